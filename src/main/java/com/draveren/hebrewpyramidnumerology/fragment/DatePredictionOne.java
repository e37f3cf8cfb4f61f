/*
 * Turns a date in dd-MM-yyyy form into two reduced numbers and fetches a prediction and lucky
 * numbers from the remote API. On creation it runs once with the date Common.getBirthDate returns,
 * or with today's date when that is empty; picking a date in the dialog runs the same steps again.
 * Each run stores the date, reduces the day and the whole date to small numbers, then calls
 * GetDatePrediction. When that succeeds, it fills the result views, saves values in shared
 * preferences, posts an event and chains GetLuckyNumbers. The results area stays hidden until the
 * first request succeeds and the next-page button until the second does; an interstitial ad may
 * follow the second.
 */
package com.draveren.hebrewpyramidnumerology.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.DatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetLuckyNumber;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEventTwo;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatePredictionOne extends Fragment {
    Button dob_p_btn, d_p_h;
    TextView txt_1, txt_2, txt_3, txt_4, txt_5, txt_6, txt_7, txt_8, txt_9, txt_10;
    INumAPI mService;
    TextView txt_11, txt_12, txt_13, txt_14, txt_15, txt_16, txt_17, txt_18;
    private SharedPreferences sharedPref;
    /**
     * Day of month without its leading zero, so "07" becomes "7" and "25" stays "25"; it is saved
     * as particular_date when the prediction arrives.
     */
    String getParticularDate;
    private InterstitialAd mInterstitialAd;
    /**
     * Reduced digit sum of the whole date, computed locally before the request; the response
     * callback reads it when saving, displaying and asking for lucky numbers.
     */
    int v_number;
    EditText ext_d_o_b;
    View view;
    /**
     * Running total for getNumberSum. Only getNumberSum touches it and never resets it, which is
     * why each reduction below runs on a fresh instance, where it starts at zero.
     */
    int sum = 0;
    /**
     * Assigned further down than the click listener that passes it to the dialog; the handler
     * reads the field only when tapped, and by then it is set.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    ScrollView scrollView3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_date_prediction_one, container, false);
        // Loads an interstitial up front so one may be ready when GetLuckyNumbers succeeds.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts another load after each close, so a later show has an ad available.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        mService = Common.getAPI();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Preferences are opened only on KITKAT and later; every path that writes to them
            // starts from code behind the same version check.
            sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        }
        scrollView3 = view.findViewById(R.id.scrollView3);
        // Kept hidden until GetDatePrediction gets a response carrying both numbers.
        scrollView3.setVisibility(View.INVISIBLE);
        ext_d_o_b = view.findViewById(R.id.ext_d_o_b);
        dob_p_btn = view.findViewById(R.id.dob_p_btn);
        d_p_h = view.findViewById(R.id.d_p_h);
        txt_1 = view.findViewById(R.id.txt_1);
        txt_2 = view.findViewById(R.id.txt_2);
        txt_3 = view.findViewById(R.id.txt_3);
        txt_4 = view.findViewById(R.id.txt_4);
        txt_5 = view.findViewById(R.id.txt_5);
        txt_6 = view.findViewById(R.id.txt_6);
        txt_7 = view.findViewById(R.id.txt_7);
        txt_8 = view.findViewById(R.id.txt_8);
        txt_9 = view.findViewById(R.id.txt_9);
        txt_10 = view.findViewById(R.id.txt_10);
        txt_11 = view.findViewById(R.id.txt_11);
        txt_12 = view.findViewById(R.id.txt_12);
        txt_13 = view.findViewById(R.id.txt_13);
        txt_14 = view.findViewById(R.id.txt_14);
        txt_15 = view.findViewById(R.id.txt_15);
        txt_16 = view.findViewById(R.id.txt_16);
        txt_17 = view.findViewById(R.id.txt_17);
        txt_18 = view.findViewById(R.id.txt_18);
        // Hidden until GetLuckyNumbers succeeds.
        dob_p_btn.setVisibility(View.INVISIBLE);
        ext_d_o_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today's date each time, not on the previously chosen one.
                DatePickerDialog dialog = new DatePickerDialog(
                        getActivity(),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so January arrives as 0 and becomes 1.
                month = month + 1;
                String temp_month = null;
                String temp_day = String.valueOf(day);
                String temp_month1 = String.valueOf(month);
                // Left-pads days 1 to 9 to two digits; days 10 to 31 match no case and keep the
                // value temp_day already holds.
                switch (temp_day) {
                    case "1":
                        temp_day = "01";
                        break;
                    case "2":
                        temp_day = "02";
                        break;
                    case "3":
                        temp_day = "03";
                        break;
                    case "4":
                        temp_day = "04";
                        break;
                    case "5":
                        temp_day = "05";
                        break;
                    case "6":
                        temp_day = "06";
                        break;
                    case "7":
                        temp_day = "07";
                        break;
                    case "8":
                        temp_day = "08";
                        break;
                    case "9":
                        temp_day = "09";
                        break;
                }
                // Same padding for the month, but here the default branch must set temp_month
                // itself, because it starts as null.
                switch (temp_month1) {
                    case "1":
                        temp_month = "01";
                        break;
                    case "2":
                        temp_month = "02";
                        break;
                    case "3":
                        temp_month = "03";
                        break;
                    case "4":
                        temp_month = "04";
                        break;
                    case "5":
                        temp_month = "05";
                        break;
                    case "6":
                        temp_month = "06";
                        break;
                    case "7":
                        temp_month = "07";
                        break;
                    case "8":
                        temp_month = "08";
                        break;
                    case "9":
                        temp_month = "09";
                        break;
                    default:
                        temp_month = String.valueOf(month);
                        break;
                }

                // Builds the dd-MM-yyyy layout the later steps rely on: the first two characters
                // are the day, and removing the dashes leaves eight digits, which fit in an int.
                String date = temp_day + "-" + temp_month + "-" + year;
                ext_d_o_b.setText(date);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))) {
                        try {

                            // Written before any parsing, so the chosen date stays saved even if a
                            // later step throws.
                            sharedPref.edit().putString("birth_date", date.trim()).apply();
                            // Reduces the day: sum its digits, repeat while the result is above
                            // 10, and map exactly 10 to 1. Day 19 gives 10, then 1; day 29 gives
                            // 11, then 2. Each getNumberSum call uses a new instance so that the
                            // accumulating field starts at zero.
                            int get_b_no = new DatePredictionOne().getNumberSum
                                    (Integer.parseInt(firstTwo(date)));
                            while (get_b_no > 10) {
                                get_b_no = new DatePredictionOne().getNumberSum(get_b_no);
                            }
                            if (get_b_no == 10) {
                                get_b_no = 1;
                            }

                            // Strips the leading zero from days 01 to 09; days 10 to 31 are kept
                            // as they are.
                            switch (firstTwo(date)) {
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
                                    getParticularDate = firstTwo(date);
                                    break;
                            }

                            // Reduces the whole date the same way; a date whose eight digits add
                            // up to 29 goes 29, then 11, then 2.
                            v_number = new DatePredictionOne().getNumberSum
                                    (Integer.parseInt(date.replace("-", "")));
                            while (v_number > 10) {
                                v_number = new DatePredictionOne().getNumberSum(v_number);
                            }
                            if (v_number == 10) {
                                v_number = 1;
                            }
                            // Only the reduced day is sent. The callback later reads v_number and
                            // getParticularDate from the fields.
                            GetDatePrediction(String.valueOf(get_b_no));
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Hides the keyboard whether or not the connection check passed.
                    Common.hideKeyboardFrom(Objects.requireNonNull(getActivity()), view);
                }
            }
        };
        // Initial load uses the stored date when Common.getBirthDate returns a non-empty string,
        // and otherwise today's date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))) {
                if (Common.getBirthDate(getActivity()).equals("")) {
                    getCurrent_Date_Prediction();
                } else {
                    getCurrent_Date_PredictionAd(Common.getBirthDate(getActivity()));
                }
            } else {
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }


        d_p_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Closes the host activity.
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
        });
        dob_p_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    ((DatePrediction) Objects.requireNonNull(getActivity())).switchFragmentDate(1);
                }
            }
        });

        return view;
    }

    /**
     * Runs the same steps as onDateSet for today's date, and also writes that date into the input
     * field and preferences. The day is reduced through getNumberSum on a new DashBoard, the whole
     * date through this class.
     */
    private void getCurrent_Date_Prediction() {
        try {
            // The dd-MM-yyyy pattern matches what onDateSet builds, so firstTwo and the
            // eight-digit parse hold for it too.
            String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            sharedPref.edit().putString("birth_date", date.trim()).apply();
            ext_d_o_b.setText(date);
            int get_b_no = new DashBoard().getNumberSum
                    (Integer.parseInt(firstTwo(date)));
            while (get_b_no > 10) {
                get_b_no = new DashBoard().getNumberSum(get_b_no);
            }
            if (get_b_no == 10) {
                get_b_no = 1;
            }

            switch (firstTwo(date)) {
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
                    getParticularDate = firstTwo(date);
                    break;
            }

            v_number = new DatePredictionOne().getNumberSum
                    (Integer.parseInt(date.replace("-", "")));
            while (v_number > 10) {
                v_number = new DatePredictionOne().getNumberSum(v_number);
            }
            if (v_number == 10) {
                v_number = 1;
            }
            GetDatePrediction(String.valueOf(get_b_no));
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same steps for a date supplied by the caller, which must already be in dd-MM-yyyy form;
     * otherwise a parse fails and its message appears as a toast.
     */
    private void getCurrent_Date_PredictionAd(String date) {
        try {
            sharedPref.edit().putString("birth_date", date.trim()).apply();
            ext_d_o_b.setText(date);
            int get_b_no = new DashBoard().getNumberSum
                    (Integer.parseInt(firstTwo(date)));
            while (get_b_no > 10) {
                get_b_no = new DashBoard().getNumberSum(get_b_no);
            }
            if (get_b_no == 10) {
                get_b_no = 1;
            }

            switch (firstTwo(date)) {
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
                    getParticularDate = firstTwo(date);
                    break;
            }

            v_number = new DatePredictionOne().getNumberSum
                    (Integer.parseInt(date.replace("-", "")));
            while (v_number > 10) {
                v_number = new DatePredictionOne().getNumberSum(v_number);
            }
            if (v_number == 10) {
                v_number = 1;
            }
            GetDatePrediction(String.valueOf(get_b_no));
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the first two characters, or the whole string if it is shorter. For dd-MM-yyyy input
     * this is the zero-padded day, such as "07".
     */
    public static String firstTwo(String str) {
        return str.length() >= 2 ? str.substring(0, 2) : str;
    }

    /**
     * Adds the last digit into the field sum, then recurses on the remaining digits. The recursive
     * result is discarded because the field already carries the running total. For 25, sum becomes
     * 5, then 7, and 7 is returned. A second call on the same instance adds to the earlier total,
     * and 0 returns the current sum unchanged.
     */
    public int getNumberSum(int number) {
        if (number == 0) {
            return sum;
        }
        sum = sum + number % 10; // calculate sum
        number = number / 10; // move to the next digit
        getNumberSum(number);  // recursive call
        return sum;
    }

    /**
     * Shows a progress dialog and requests the prediction for the reduced day; both callback paths
     * dismiss the dialog first.
     */
    private void GetDatePrediction(String b_number) {
        final ProgressDialog mProgress = new ProgressDialog(getActivity());
        mProgress.setMessage("Please wait.....");
        mProgress.show();
        mService.getDatePrediction(b_number).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(@NonNull Call<GetDatePrediction> call, @NonNull Response<GetDatePrediction> response) {
                mProgress.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction mResponse = response.body();
                    // If either number is missing, nothing is shown or saved, and the results stay
                    // hidden.
                    if (mResponse.getV_number() != null && mResponse.getBirth_number() != null) {
                        scrollView3.setVisibility(View.VISIBLE);
                        // Posts the server's birth number as an int, so it must be a plain decimal
                        // string; parseInt throws otherwise.
                        EventBus.getDefault().post(new NewMessageEventTwo(Integer.parseInt(mResponse.getBirth_number())));
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("birth_number", mResponse.getBirth_number());
                        // Saves the locally computed v_number; the response's own v_number is only
                        // checked for null.
                        editor.putString("v_number", String.valueOf(v_number));
                        editor.putString("particular_date", getParticularDate);
                        // Marks the prediction as complete in preferences, next to the values
                        // saved above.
                        editor.putBoolean("birth_status", true);
                        editor.apply();

                        txt_1.setText(String.format(": %s", mResponse.getDate_of_birth()));
                        txt_2.setText(String.format(": %s", mResponse.getBirth_number()));
                        txt_3.setText(String.format(": %s", v_number));
                        txt_4.setText(String.format(": %s", mResponse.getGraham()));
                        txt_5.setText(mResponse.getLucky_date());
                        txt_6.setText(mResponse.getFavorable_date());
                        txt_7.setText(mResponse.getUnfavorable_date());
                        txt_8.setText(mResponse.getLucky_stone());
                        txt_9.setText(mResponse.getLucky_metal());
                        txt_10.setText(String.format(": %s", mResponse.getLucky_day()));
                        txt_11.setText(String.format(": %s", mResponse.getLucky_direction()));
                        txt_12.setText(mResponse.getLucky_god());
                        txt_13.setText(mResponse.getLucky_colors());
                        txt_14.setText(mResponse.getUnlucky_colors());
                        txt_15.setText(mResponse.getRuled_numbers());
                        // Places the graham value before a fixed literal suffix.
                        txt_18.setText(String.format("%s \u00ac\u00be\u00a2\u00ec\u00b8 \u00b1\u00f1\u00b8\u00fb", mResponse.getGraham()));
                        // Chains the second request with the server's birth number and the local
                        // v_number, so lucky numbers load only after a complete prediction.
                        GetLuckyNumbers(mResponse.getBirth_number(), String.valueOf(v_number));

                    }
                } else {
                    // Reached when the HTTP status is not successful or the body is null.
                    Common.showCommonAlertDialog(getActivity(), "Server Error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetDatePrediction> call, @NonNull Throwable t) {
                mProgress.dismiss();
                // Network or conversion failure: shows the throwable's message.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Fetches good and bad numbers for the pair, saves them trimmed but shows them as received,
     * and reveals the next button; this call shows no progress dialog.
     */
    private void GetLuckyNumbers(String birthNumber, String vNumber) {
        mService.getLuckyNumber(birthNumber, vNumber).
                enqueue(new Callback<GetLuckyNumber>() {
                    @Override
                    public void onResponse(@NonNull Call<GetLuckyNumber> call, @NonNull Response<GetLuckyNumber> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            GetLuckyNumber mResponse = response.body();
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("good_number", mResponse.getGood_no().trim());
                            editor.putString("bad_number", mResponse.getBad_no().trim());
                            editor.apply();
                            txt_16.setText(mResponse.getGood_no());
                            txt_17.setText(mResponse.getBad_no());
                            // The button to move on appears only after both requests have
                            // succeeded.
                            dob_p_btn.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // The ad is shown only when the stored setting allows it and the
                                // screen is still open. If none is loaded yet, a load starts and
                                // nothing is shown this time.
                                if (getActivity() != null && Common.getShowAds(getActivity())) {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                    }
                                }
                            }

                        } else {
                            // Reached when the HTTP status is not successful or the body is null;
                            // the button stays hidden.
                            Common.showCommonAlertDialog(getActivity(), "Server Error");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetLuckyNumber> call, @NonNull Throwable t) {
                        // Shows the failure message; the button stays hidden, and the saved
                        // prediction values remain.
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

    }
}
