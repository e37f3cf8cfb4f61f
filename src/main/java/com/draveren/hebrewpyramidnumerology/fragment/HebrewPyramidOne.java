/*
 * Turns a typed name into a digit pyramid, stores the results for the next screen, and fetches
 * lucky numbers for a picked birth date from a web service. Each text change runs
 * hebrewCalculation, which maps characters to digits and builds rows by adding neighbouring
 * digits. From these it derives a Hebrew number, a numerology sum and a reduced total, marks the
 * total good or bad against lists loaded earlier, and writes everything to shared preferences. The
 * confirm button posts the Hebrew number on the EventBus, saves it and asks the HebrewPyramid
 * activity to show fragment 1. Picking a birth date reduces the day and the whole date to single
 * digits, then calls getDatePrediction and getLuckyNumber in turn, and the comma-separated good
 * and bad numbers that come back fill the lists hebrewCalculation checks against.
 */
package com.draveren.hebrewpyramidnumerology.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.activity.HebrewPyramid;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetLuckyNumber;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEvent;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared state between the text watcher, the confirm button, the date
 * listener and the Retrofit callbacks, so each of these reads the values the others last wrote.
 */
public class HebrewPyramidOne extends Fragment {
    View view;
    INumAPI mService;
    EditText hebrew_name_et;
    Button hebrew_btn,d_b_btn;
    TextView get_num_number_txt,get_hebrew_number_txt,get_lucky_number_txt,
            get_total_number_txt,hebrew_display;
    ImageView get_total_number_img;

    private SharedPreferences sharedPref;
    /**
     * Parsed good and bad totals. They start empty, so a name checked before any lucky numbers are
     * loaded matches neither list.
     */
    private ArrayList<Integer> getCheckGoodValues = new ArrayList<>(),getCheckBadValues = new ArrayList<>();
    /**
     * Raw comma-separated pieces from getValue, kept before they are trimmed and parsed into the
     * integer lists above.
     */
    private ArrayList<String> getCheckGoodValue,getCheckBadValue;
    /**
     * Pyramid rows: entry 0 holds the name's mapped digits, each later entry is one digit shorter,
     * and the last is the empty string that ends the loop.
     */
    ArrayList<String> items;
    /**
     * hebrewState holds "1" for good, "2" for bad and "3" for neither; nameNumber holds row 0 of
     * the pyramid.
     */
    private String hebrewState,nameNumber;
    String equiNumericAppend;
    String currentLetter;
    String getNumeralogyNumber;
    /**
     * getHebrewNumber starts at "0", the value the confirm button reads as no calculated name;
     * equiNumeric holds the row currently being reduced.
     */
    String getHebrewNumber="0",equiNumeric,getNameTotalNumber;

    /**
     * The birth day without a leading zero, e.g. "7" for the 7th, stored when the date prediction
     * succeeds.
     */
    String getParticularDate;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    /**
     * Pairs each of the 26 letters with a value and each digit with itself, 36 rows in all; the
     * lookup loop in hebrewCalculation depends on that count.
     */
    String[][] AlphabetArray = {
            {"A", "1"}, {"B", "2"}, {"C", "3"}, {"D", "4"}, {"E", "5"},
            {"F", "8"}, {"G", "3"}, {"H", "5"}, {"I", "1"}, {"J", "1"}, {"K", "2"},
            {"L", "3"}, {"M", "4"}, {"N", "5"}, {"O", "7"}, {"P", "8"}, {"Q", "1"},
            {"R", "2"}, {"S", "3"}, {"T", "4"}, {"U", "6"}, {"V", "6"}, {"W", "6"},
            {"X", "5"}, {"Y", "1"}, {"Z", "7"},
            {"0","0"},
            {"1","1"},
            {"2","2"},
            {"3","3"},
            {"4","4"},
            {"5","5"},
            {"6","6"},
            {"7","7"},
            {"8","8"},
            {"9","9"}

    };

    /**
     * Scratch builders, recreated on each use in hebrewCalculation.
     */
    StringBuilder numResult;

    StringBuilder subResult;



    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hebrew_pyramid_one, container, false);
        mService = Common.getAPI();

        // open the app preferences
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        }


        hebrew_name_et = view.findViewById(R.id.hebrew_name_et);
        get_num_number_txt = view.findViewById(R.id.get_num_number_txt);
        get_hebrew_number_txt = view.findViewById(R.id.get_hebrew_number_txt);
        get_lucky_number_txt = view.findViewById(R.id.get_lucky_number_txt);
        get_total_number_img = view.findViewById(R.id.get_total_number_img);
        // Hidden until hebrewCalculation classifies a total as good or bad.
        get_total_number_img.setVisibility(View.INVISIBLE);
        get_total_number_txt = view.findViewById(R.id.get_total_number_txt);
        hebrew_display = view.findViewById(R.id.hebrew_display);
        hebrew_btn = view.findViewById(R.id.hebrew_btn);
        d_b_btn = view.findViewById(R.id.d_b_btn);

        // mDateSetListener is read when the button is clicked, and it is assigned further down
        // before the view is returned, so the dialog receives the listener.
        d_b_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on today's date; Calendar months are zero-based, matching
                // DatePicker.
                DatePickerDialog dialog = new DatePickerDialog(
                        getActivity(),android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                dialog.show();

            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker reports months zero-based, so January arrives as 0 and becomes 1
                // here.
                month = month + 1;
                String currentDay = String.valueOf(day);
                // Days 1 to 9 are padded to two digits so firstTwo later reads exactly the day; 10
                // to 31 have no case and stay as they are.
                switch (currentDay) {
                    case "1":
                        currentDay = "01";
                        break;
                    case "2":
                        currentDay = "02";
                        break;
                    case "3":
                        currentDay = "03";
                        break;
                    case "4":
                        currentDay = "04";
                        break;
                    case "5":
                        currentDay = "05";
                        break;
                    case "6":
                        currentDay = "06";
                        break;
                    case "7":
                        currentDay = "07";
                        break;
                    case "8":
                        currentDay = "08";
                        break;
                    case "9":
                        currentDay = "09";
                        break;
                }
                String getMonth = String.valueOf(month);
                // Months are padded the same way; the default branch reassigns the unchanged
                // two-digit month.
                switch (getMonth) {
                    case "1":
                        getMonth = "01";
                        break;
                    case "2":
                        getMonth = "02";
                        break;
                    case "3":
                        getMonth = "03";
                        break;
                    case "4":
                        getMonth = "04";
                        break;
                    case "5":
                        getMonth = "05";
                        break;
                    case "6":
                        getMonth = "06";
                        break;
                    case "7":
                        getMonth = "07";
                        break;
                    case "8":
                        getMonth = "08";
                        break;
                    case "9":
                        getMonth = "09";
                        break;
                    default:
                        getMonth = String.valueOf(month);
                        break;
                }
                String getYear = String.valueOf(year);
                // Builds a dd-MM-yyyy string, e.g. 7 March 1990 becomes "07-03-1990".
                String birthDate = currentDay + "-" + getMonth + "-" + getYear;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The date is saved and the service called only when online; otherwise a toast
                    // is shown and nothing is stored.
                    if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))) {
                        try {
                            // save birth date
                            sharedPref.edit().putString("birth_date", birthDate.trim()).apply();

                            // getNumberSum adds into its instance field sum, which is never reset,
                            // so each call uses a fresh instance to start from zero. Day 29 gives
                            // 11, then 2; day 19 gives 10, which becomes 1.
                            int finalValue=new HebrewPyramidOne().getNumberSum(Integer.parseInt(firstTwo(birthDate)));
                            // Reduces while above 10 and then maps 10 to 1, so the day value ends
                            // in the range 1 to 9.
                            while (finalValue>10){
                                finalValue=new HebrewPyramidOne().getNumberSum(finalValue);
                            }
                            if (finalValue==10){
                                finalValue=1;
                            }

                            // Strips the day's leading zero, so "07" becomes "7" while "29" stays
                            // "29".
                            switch (firstTwo(birthDate)) {
                                case "01":
                                    getParticularDate = "1";
                                    break;
                                case "02":
                                    getParticularDate = "2";
                                    break;
                                case "03":
                                    getParticularDate = "3";
                                    break;
                                case "04":
                                    getParticularDate = "4";
                                    break;
                                case "05":
                                    getParticularDate = "5";
                                    break;
                                case "06":
                                    getParticularDate = "6";
                                    break;
                                case "07":
                                    getParticularDate = "7";
                                    break;
                                case "08":
                                    getParticularDate = "8";
                                    break;
                                case "09":
                                    getParticularDate = "9";
                                    break;
                                default:
                                    getParticularDate = firstTwo(birthDate);
                                    break;
                            }


                              // Removing the dashes gives ddMMyyyy, and parseInt drops a leading
                              // zero without changing the digit sum. "07031990" becomes 7031990,
                              // which sums to 29, then 11, then 2. It goes into a field because
                              // the prediction callback reads it later.
                              v_number=new HebrewPyramidOne().getNumberSum(Integer.parseInt(birthDate.replace("-", "")));
                              while (v_number>10){
                                  v_number=new HebrewPyramidOne().getNumberSum(v_number);
                              }
                             if (v_number==10){
                                 v_number=1;
                             }



                            // The request sends only the reduced day value; the whole-date value
                            // is stored once the response arrives.
                            GetDatePrediction(String.valueOf(finalValue));
                        } catch (Exception e) {
                            // Any exception thrown in the block above, such as a parse failure, is
                            // shown as its message in a toast.
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }

                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The keyboard is hidden whether or not the device was online.
                    Common.hideKeyboardFrom(Objects.requireNonNull(getActivity()),view);
                }

            }
        };

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // With the Hebrew status already set, this jumps straight to fragment 1, and the
                // restore code below still runs.
                if (Common.getHebrewStatus(Objects.requireNonNull(getActivity()))) {
                    ((HebrewPyramid) Objects.requireNonNull(getActivity())).switchFragment(1);
                }
                // The text watcher is not attached yet, so setText here triggers no calculation
                // and hebrewCalculation is called explicitly. The good and bad lists are still
                // empty at this point; onResume, which the fragment lifecycle runs after this,
                // calculates again once they are filled below.
                if (Common.getHebrewName(Objects.requireNonNull(getActivity())) != null) {
                    hebrew_name_et.setText(Common.getHebrewName(getActivity()));
                    get_lucky_number_txt.setText(": " + Common.getGoodNumber(getActivity()));
                    hebrewCalculation(Common.getHebrewName(getActivity()));
                } else {
                    get_lucky_number_txt.setText(": " + Common.getGoodNumber(getActivity()));
                    hebrew_name_et.setText("");
                }


                // Both saved strings must exist before either list is rebuilt. A piece that is not
                // an integer throws, and the catch below handles it.
                if (Common.getGoodNumber(Objects.requireNonNull(getActivity())) != null && Common.getBadNumber(getActivity()) != null) {

                    getCheckGoodValue = getValue(Common.getGoodNumber(getActivity()));
                    getCheckGoodValues = new ArrayList<>();
                    for (int i = 0; i < getCheckGoodValue.size(); i++) {
                        String goodValue = getCheckGoodValue.get(i);
                        getCheckGoodValues.add(Integer.parseInt(goodValue.trim()));
                    }

                    getCheckBadValue = getValue(Common.getBadNumber(getActivity()));
                    getCheckBadValues = new ArrayList<>();
                    for (int j = 0; j < getCheckBadValue.size(); j++) {
                        String badValue = getCheckBadValue.get(j);
                        getCheckBadValues.add(Integer.parseInt(badValue.trim()));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }



        // Typed letters become upper case, although the table lookup ignores case anyway.
        hebrew_name_et.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        hebrew_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recalculates. Clearing the field instead blanks the saved name keys
                // and resets the displayed numbers.
                if (s.length() > 0) {

                    hebrewCalculation(s.toString());


                } else {
                    SharedPreferences.Editor get_hPreferences = sharedPref.edit();

                    get_hPreferences.putString("hebrew_name", "");
                    get_hPreferences.putString("hebrew_number", "");
                    get_hPreferences.putString("total_number", "");
                    get_hPreferences.putString("numerology_number", "");
                    get_hPreferences.apply();
                    isNotChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        hebrew_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String hebrewInput = hebrew_name_et.getText().toString().trim();
                    // Keeps only ASCII letters and digits, so "AB C-1" becomes "ABC1".
                    hebrewInput = hebrewInput.replaceAll("[^A-Za-z0-9]", "");
                    // A Hebrew number of "0" comes from the initial value or from isNotChange,
                    // meaning no name has been calculated since the field was last cleared.
                    if (!hebrewInput.isEmpty() && !getHebrewNumber.equals("0")) {

                        hebrew_name_et.setHint("Enter the text");
                        hebrew_name_et.setBackgroundResource(R.drawable.edittext_bg);
                        hebrew_name_et.setHintTextColor(getResources().getColor(R.color.text_grey));

                        // post hebrew number
                        EventBus.getDefault().post(new NewMessageEvent(Integer.parseInt(getHebrewNumber)));

                        // Writes the same keys as hebrewCalculation, using the values from the
                        // last calculation.
                        SharedPreferences.Editor get_hPreferences = sharedPref.edit();
                        get_hPreferences.putString("hebrew_number", getHebrewNumber);
                        get_hPreferences.putString("numerology_number", getNumeralogyNumber);
                        get_hPreferences.putString("total_number", getNameTotalNumber);
                        get_hPreferences.putString("name_number", nameNumber);
                        get_hPreferences.putString("hebrew_state", hebrewState);
                        get_hPreferences.putString("hebrew_name", hebrewInput);
                        get_hPreferences.apply();

                        // switch to the next fragment
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            ((HebrewPyramid) Objects.requireNonNull(getActivity())).switchFragment(1);
                        }



                    } else {
                        // Setting empty text fires the text watcher, which clears the saved name
                        // keys and resets the numbers before the error hint appears.
                        hebrew_name_et.setText("");
                        hebrew_name_et.setHintTextColor(getResources().getColor(R.color.red));
                        hebrew_name_et.setHint("Please enter the text");
                        hebrew_name_et.setBackgroundResource(R.drawable.edittext_bg_error);
                        hebrew_name_et.requestFocus();

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        return view;





    }

    /**
     * Computes every name value from s, updates the views and saves the results. The digit string
     * and the sum come from the table. The pyramid repeats nextRow until a row is empty, the
     * Hebrew number is taken from the row lengths, and the total is the sum reduced to one digit.
     * Empty input clears the saved keys instead.
     */
    @SuppressLint("SetTextI18n")
    private void hebrewCalculation(String s) {
        int result=0;
        if (s.length() > 0) {

            equiNumeric = "";
            equiNumericAppend = "";

            for (int i = 0; i < s.length(); i++) {

                // Characters are looked up one at a time.
                currentLetter = s.substring(i, i + 1);
                // Each table key appears once, so a character matches at most one row. Characters
                // outside the table, such as spaces, add neither a digit nor a value.
                for (int j = 0; j < 36; j++) {
                    if (currentLetter.equalsIgnoreCase(AlphabetArray[j][0])) {

                        numResult=new StringBuilder();
                        numResult.append(equiNumeric);

                        numResult.append(AlphabetArray[j][1]);
                        equiNumeric = numResult.toString();
                        // result is the plain sum of the values; "ABCD" maps to "1234" and a sum
                        // of 10.
                        result += Integer.parseInt(AlphabetArray[j][1]);

                    }
                }


            }

            // get numeralogy number
            getNumeralogyNumber=String.valueOf(result);

            items = new ArrayList<>();
            items.add(equiNumeric);

            int count;

            // Rows are added until nextRow returns an empty string, so the last entry in items is
            // always "". The loop runs at least once, so a one-digit name takes its own digit.
            do {

                // Each new row is one digit shorter than the row before it.
                items.add(nextRow(equiNumeric));

                equiNumeric = nextRow(equiNumeric);

                count = equiNumeric.length();

                // These thresholds use the number of digits, row 0's length, so characters that
                // map to nothing don't count.
                if (items.get(0).length() > 3) {

                    if (count == 3) {
                        // nextRow applied to a three-digit row yields a two-digit string.
                        getHebrewNumber = (nextRow(equiNumeric));
                    }
                }else if (items.get(0).length() > 2){
                    // For "123" the rows are "35" and "8", so once two digits are reached the
                    // Hebrew number is row 1, "35".
                    if (count == 2) {
                        getHebrewNumber = items.get(1);
                    }
                }else {

                        // With two digits or fewer, row 0 itself is used.
                        getHebrewNumber = items.get(0);

                }

            } while (count > 0);



            // Rows are appended from last to first so the apex comes out on top. The first entry
            // is the empty row, so "1234" displays as an empty line followed by 2, 83, 357 and
            // 1234, each ending in a newline.
            for (int i =items.size()-1; i >=0; i--) {

                  subResult=new StringBuilder();
                  subResult.append(equiNumericAppend);

                 subResult.append(items.get(i));
                subResult.append("\n");
                  equiNumericAppend = subResult.toString();


            }
            try {
                // A sum of 46 gives 10, which becomes 1; 99 gives 18 and then 9; 29 gives 11 and
                // then 2. Only a sum of 0 yields 0.
                int total = getSum(result);  // getting total number

                while (total > 10) {
                    total = getSum(total);
                }

                if (total==10){
                    total=1;
                }


                // The name number saved is row 0, the full mapped digit string.
                nameNumber = items.get(0); // get name number
                getNameTotalNumber = String.valueOf(total);

                // The lists stay empty until lucky numbers are loaded, so until then the name
                // counts as neither good nor bad.
                boolean isCheckGood = getCheckGoodValues.contains(total);
                boolean isCheckBad = getCheckBadValues.contains(total);
                // A total found in both lists counts as good, because the good check comes first.
                if (isCheckGood) {
                    get_total_number_img.setVisibility(View.VISIBLE);

                    get_total_number_img.setImageResource(R.drawable.check_good);
                    hebrewState="1";
                } else if (isCheckBad) {
                    get_total_number_img.setVisibility(View.VISIBLE);

                    get_total_number_img.setImageResource(R.drawable.check_bad);
                    hebrewState="2";
                } else {
                    get_total_number_img.setVisibility(View.INVISIBLE);
                    hebrewState="3";
                }




                get_total_number_txt.setText(" : " + getNameTotalNumber);
                get_hebrew_number_txt.setText(" : " + getHebrewNumber);
                get_num_number_txt.setText(" : " + getNumeralogyNumber);

                hebrew_display.setText(equiNumericAppend);




                // The saved name is read back from the field and stripped the same way as on the
                // button, not taken from s.
                String hebrewInput = hebrew_name_et.getText().toString().trim();
                hebrewInput = hebrewInput.replaceAll("[^A-Za-z0-9]", "");

                SharedPreferences.Editor get_hPreferences = sharedPref.edit();
                get_hPreferences.putString("hebrew_number", getHebrewNumber);
                get_hPreferences.putString("numerology_number", getNumeralogyNumber);
                get_hPreferences.putString("total_number", getNameTotalNumber);
                get_hPreferences.putString("name_number", nameNumber);
                get_hPreferences.putString("hebrew_state", hebrewState);
                get_hPreferences.putString("hebrew_name", hebrewInput);
                get_hPreferences.apply();

            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            // Reached only for empty input; it clears the same keys as the text watcher does.
            SharedPreferences.Editor get_hPreferences = sharedPref.edit();

            get_hPreferences.putString("hebrew_name", "");
            get_hPreferences.putString("hebrew_number", "");
            get_hPreferences.putString("total_number", "");
            get_hPreferences.putString("numerology_number", "");
            get_hPreferences.apply();
            isNotChange();
        }
    }



    /**
     * The fields receive display strings such as " : 0", not numbers; the Hebrew number gets "0",
     * the value hebrew_btn treats as no name.
     */
    private void isNotChange(){
        getNameTotalNumber = " : 0";
        getHebrewNumber = "0";
        getNumeralogyNumber = " : 0";
        get_hebrew_number_txt.setText(" : 0");
        get_num_number_txt.setText(getNumeralogyNumber);
        get_total_number_txt.setText(getNameTotalNumber);
        hebrew_display.setText("");
        get_total_number_img.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a progress dialog, requests the prediction for the reduced day, and on a complete
     * answer stores the birth values and chains into GetLuckyNumbers.
     */
    private void GetDatePrediction(String finalValue) {

        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage("Please wait.....");
        mDialog.show();

        mService.getDatePrediction(finalValue).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                mDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        GetDatePrediction result = response.body();
                        // Both fields must be present. The v_number stored is the one computed
                        // locally from the full date, not the value in the response.
                        if (result.getV_number() != null && result.getBirth_number() != null) {
                            SharedPreferences.Editor get_hPreferences = sharedPref.edit();

                            get_hPreferences.putString("birth_number", result.getBirth_number());
                            get_hPreferences.putString("v_number", String.valueOf(v_number));
                            get_hPreferences.putString("particular_date", getParticularDate);
                            get_hPreferences.putBoolean("birth_status", true);
                            get_hPreferences.apply();
                            // The birth number from the response and the local whole-date value
                            // are passed on to the lucky-number request.
                            GetLuckyNumbers(result.getBirth_number(), String.valueOf(v_number));


                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                // The dialog is dismissed on failure as well as on success.
                mDialog.dismiss();
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Recalculates the saved name each time the fragment resumes, so the good and bad icon uses
     * whatever lists were loaded by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.getHebrewName(Objects.requireNonNull(getActivity())) != null) {

                get_lucky_number_txt.setText(": " + Common.getGoodNumber(getActivity()));
                hebrewCalculation(Common.getHebrewName(getActivity()));
            } else {

                get_lucky_number_txt.setText(": " + Common.getGoodNumber(getActivity()));
                hebrew_name_et.setText("");

            }
        }

    }

    /**
     * Fetches the good and bad numbers for a birth number and date value, saves them, shows the
     * good ones, and rebuilds the integer lists.
     */
    private void GetLuckyNumbers(String birthNumber, String vNumber) {
        mService.getLuckyNumber(birthNumber, vNumber).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                if (response.isSuccessful() && response.body() != null) {

                    GetLuckyNumber result = response.body();
                    SharedPreferences.Editor get_hPreferences = sharedPref.edit();

                    // The stored strings are trimmed, while the text view below shows the
                    // untrimmed good string.
                    String good_string = result.getGood_no().trim();
                    String bad_string = result.getBad_no().trim();

                    get_hPreferences.putString("good_number", good_string);
                    get_hPreferences.putString("bad_number", bad_string);
                    get_hPreferences.apply();
                    get_lucky_number_txt.setText(result.getGood_no());
                    // The lists are replaced outright. The icon for the current name is not
                    // redrawn here; the new lists take effect at the next hebrewCalculation.
                    if (result.getGood_no() != null && result.getBad_no() != null) {
                        getCheckGoodValue = getValue(result.getGood_no());
                        getCheckGoodValues = new ArrayList<>();
                        for (int i = 0; i < getCheckGoodValue.size(); i++) {
                            String goodValue = getCheckGoodValue.get(i);
                            getCheckGoodValues.add(Integer.parseInt(goodValue.trim()));
                        }

                        getCheckBadValue = getValue(result.getBad_no());
                        getCheckBadValues = new ArrayList<>();
                        for (int j = 0; j < getCheckBadValue.size(); j++) {
                            String badValue = getCheckBadValue.get(j);
                            getCheckBadValues.add(Integer.parseInt(badValue.trim()));
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Splits on commas without trimming, e.g. "1, 5,9" gives "1", " 5" and "9", so callers trim
     * each piece before parsing.
     */
    public ArrayList<String> getValue(String value) {
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }

    /**
     * A single pass of digit summing, e.g. 46 gives 10, not 1; callers loop for further reduction.
     * 0 gives 0.
     */
    public static int getSum(int n) {
        int sum = 0;
        while (n != 0) {
            sum = sum + (n % 10);
            n = n / 10;
        }
        return sum;
    }

    /**
     * Returns the first two characters, or the whole string when it is shorter than two.
     */
    public static String firstTwo(String word) {
        return word.length() >= 2? word.substring(0, 2) : word;
    }

    /**
     * Accumulator for getNumberSum; it keeps its value between calls on the same instance.
     */
    int sum = 0;
    /**
     * Whole-date value from the last date pick, read later by the prediction callback.
     */
    int v_number;
    /**
     * Adds the digits of n into sum recursively and returns the running sum. On a fresh instance,
     * getNumberSum(29) returns 11; a second call on that instance would add to 11.
     */
    public int getNumberSum(int n)
    {
        if (n == 0)
        {
            return sum;
        }

        // add the last element of
        // number in sum and recursive
        // call function again
        sum += n % 10;
        getNumberSum(n / 10);
        return sum;
    }

      /**
       * Builds the next pyramid row by adding each overlapping pair of neighbouring digits and
       * summing the digits of the result once. "1234" becomes "357". A pair adds to at most 18, so
       * each result is one digit (10 gives 1, 18 gives 9). Input of one or zero characters yields
       * "".
       */
      public static String nextRow(String word) {

        int length = word.length();

        String row = "";

        for (int i = 0 ; i < length-1;) {

            char first = word.charAt(i);

            // The pre-increment advances i by exactly one per pass, so the pairs overlap: (0,1),
            // then (1,2), and so on.
            char second = word.charAt(++i);

             // The rows hold only digits, since row 0 is built solely from table values.
             int digit = getSum(Character.getNumericValue(first) + Character.getNumericValue(second));

             row = row + String.valueOf(digit);

        }

        return row;
    }
}
