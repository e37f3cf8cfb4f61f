/*
 * Runs the app's main dashboard: it checks this device's registration with the server through
 * Retrofit, turns a typed name into a digit pyramid, and routes taps to the other feature screens.
 * On start it sets up rewarded ads and asks for storage permissions. When online it calls
 * GetDeviceDetails, which may send the user to the start or expired screens, or, when no birth
 * date is stored, chain GetDatePredictionHome and GetLuckyNumbersHome to fetch and store good and
 * bad numbers. Every name edit recomputes the letter total, the pyramid value and a good, bad or
 * neither state, and writes them to shared preferences. Internet access and Common.getShowAds gate
 * most entries.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetLuckyNumber;
import com.draveren.hebrewpyramidnumerology.model.GetRegisteredDevice;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The text watcher, the button listeners and the Retrofit callbacks all run on the main thread and
 * share this activity's fields, so values such as getDHebrewNumber and the check lists are
 * whatever the watcher or a callback last wrote.
 */
public class DashBoard extends AppCompatActivity {
    LinearLayout datePrediction,
            name_selection,
            print_share,
            about_us,
            h_p_alert;
    TextView nameEquiIn2,
            numerology_link,
            ads_free,
            app_share, app_activate,
            dash_your_name, dash_your_mobile_number;
    EditText nameInput;
    RelativeLayout no_internet_view;
    Button no_internet_try, hebBtn;
    /**
     * Each builder is replaced with a new instance before use and only serves to append onto the
     * string fields below.
     */
    StringBuilder nameBuilder, totalBuilder, hebrewBuilder, resultBuilder, equiNumericBuilder;
    LinearLayout linearlayout_ad;
    INumAPI mService;
    ScrollView scroll_dash;
    /**
     * equiNumeric holds one digit per kept character of the name, getDNumeralogyNumber is the
     * unreduced letter total as text, and getParticularDate is today's day of month without a
     * leading zero, set in getCurrent_Date_Prediction.
     */
    String currentLetter, equiNumeric, equiNumericAppend, getParticularDate, getDNumeralogyNumber;
    /**
     * Reduced digit sum of today's full date, set by getCurrent_Date_Prediction and read later in
     * GetDatePredictionHome's callback, so it must be computed before that request is sent.
     */
    int v_number;
    AlertDialog.Builder hebrewDialog, adfreeDialog, notLicenseDialog;
    /**
     * getDHebrewNumber starts as "0" and the watcher resets it to "0" on empty input; the pyramid
     * button treats "0" as no name entered. hebrewState is "1", "2" or "3" for good, bad or
     * neither.
     */
    String getDHebrewNumber = "0", getNameTotalNumber, hebrewState, nameNumber;
    /**
     * Rows of the digit pyramid, the name's own digits first and each shorter row after it,
     * rebuilt on every edit.
     */
    ArrayList<String> items;
    private SharedPreferences sharedPref;
    /**
     * Maps each upper-case letter and each digit to a one-digit value; there are 36 rows, the same
     * fixed bound the watcher's inner loop uses, so adding a row means changing that bound as
     * well.
     */
    String[][] AlphabetArray = {
            {"A", "1"}, {"B", "2"}, {"C", "3"}, {"D", "4"}, {"E", "5"}, {"F", "8"},
            {"G", "3"}, {"H", "5"}, {"I", "1"}, {"J", "1"}, {"K", "2"}, {"L", "3"},
            {"M", "4"}, {"N", "5"}, {"O", "7"}, {"P", "8"}, {"Q", "1"}, {"R", "2"},
            {"S", "3"}, {"T", "4"}, {"U", "6"}, {"V", "6"}, {"W", "6"}, {"X", "5"},
            {"Y", "1"}, {"Z", "7"}, {"0", "0"}, {"1", "1"}, {"2", "2"}, {"3", "3"},
            {"4", "4"}, {"5", "5"}, {"6", "6"}, {"7", "7"}, {"8", "8"}, {"9", "9"}
    };
    /**
     * Raw comma-split strings from the stored number lists; getCheckGoodValues and
     * getCheckBadValues hold the same entries parsed as integers for contains checks.
     */
    private ArrayList<String> getCheckGoodValue, getCheckBadValue;
    private ArrayList<Integer> getCheckGoodValues = new ArrayList<>(), getCheckBadValues = new ArrayList<>();
    /**
     * Accumulator for getNumberSum; nothing resets it, so callers use a fresh DashBoard for each
     * sum.
     */
    int sum = 0;
    /**
     * Created in RewardedVideoAds, which must run before loadRewardedVideoAd, exitApp or onDestroy
     * use it.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dash_board);
        // Ads are initialised before RewardedVideoAds fetches the shared rewarded ad instance.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The listener is attached before the first load so that closing an ad can trigger the
        // next load.
        RewardedVideoAds();
        loadRewardedVideoAd();
        // The permission request does not block; the rest of onCreate continues whatever the user
        // answers.
        filePermission();
        //Retrofit Services for Internet connection
        mService = Common.getAPI();
        //Shared Preference
        sharedPref = getApplicationContext().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        //Assign views and Intent
        dash_your_name = findViewById(R.id.dash_your_name);
        // The name and mobile fields stay hidden until GetDeviceDetails confirms a verified,
        // unexpired registration.
        dash_your_name.setVisibility(View.GONE);
        dash_your_mobile_number = findViewById(R.id.dash_your_mobile_number);
        dash_your_mobile_number.setVisibility(View.GONE);
        hebBtn = findViewById(R.id.hebBtn);
        datePrediction = findViewById(R.id.datePrediction);
        name_selection = findViewById(R.id.name_selection);
        print_share = findViewById(R.id.print_share);
        about_us = findViewById(R.id.about_us);
        nameInput = findViewById(R.id.nameInput);
        nameEquiIn2 = findViewById(R.id.nameEquiIn2);
        h_p_alert = findViewById(R.id.h_p_alert);
        numerology_link = findViewById(R.id.numerology_link);
        ads_free = findViewById(R.id.ads_free);
        app_share = findViewById(R.id.app_share);
        no_internet_view = findViewById(R.id.no_internet_view);
        // The offline view starts hidden; the startup connectivity check below decides whether it
        // or the scroll view is shown.
        no_internet_view.setVisibility(View.GONE);
        no_internet_try = findViewById(R.id.no_internet_try);
        scroll_dash = findViewById(R.id.scroll_dash);
        app_activate = findViewById(R.id.app_activate);
        linearlayout_ad = findViewById(R.id.linearlayout_ad);
        //Hebrew pyramid alert
        hebrewDialog = new AlertDialog.Builder(DashBoard.this)
                .setTitle(R.string.h_p)
                .setMessage(R.string.h_p_alert_message);
        //Ad Free app
        adfreeDialog = new AlertDialog.Builder(DashBoard.this)
                .setTitle(R.string.ad_free)
                .setMessage(R.string.ads_free);
        //Not valid for No License Dialog
        notLicenseDialog = new AlertDialog.Builder(DashBoard.this)
                .setTitle(R.string.activate_now)
                .setMessage(R.string.not_license);
        //Hebrew pyramid alert
        h_p_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder keeps the button set here, so each click only re-sets it, and show()
                // creates a fresh dialog from the builder every time.
                hebrewDialog.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                hebrewDialog.show();
            }
        });
        //Ads Free app
        ads_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adfreeDialog.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                adfreeDialog.show();
            }
        });
        //Numerology link
        numerology_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video intent is limited to the YouTube app package, so it opens only in that
                // app.
                if (Common.isConnectedToInternet(getBaseContext())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=EXAMPLE_VIDEO&list=EXAMPLE_PLAYLIST&index=4"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.google.android.youtube");
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });
        //App Activate
        app_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isConnectedToInternet(getBaseContext())) {
                    startActivity(new Intent(DashBoard.this, Verification.class));
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }

            }
        });

        //App Share
        app_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Common.isConnectedToInternet(getBaseContext())) {
                        // The store link is built from a fixed package name rather than from the
                        // running app's context.
                        String app_url = "https://play.google.com/store/apps/details?id=" + "com.draveren.hebrewpyramidnumerology";
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        i.putExtra(Intent.EXTRA_SUBJECT, "Hebrew Pyramid Numerology");
                        String sAux = "\nLet me recommend you this application\n\n";
                        sAux = sAux + app_url + "\n\n";
                        i.putExtra(Intent.EXTRA_TEXT, sAux);
                        // The chooser lets the user pick the sharing app; any exception is caught
                        // and only printed.
                        startActivity(Intent.createChooser(i, "choose one"));
                    } else {
                        Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //No Internet Retry
        no_internet_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry re-runs the whole registration check; its response handler is what
                // brings the dashboard back.
                if (Common.isConnectedToInternet(getBaseContext())) {
                    GetDeviceDetails();
                } else {
                    //If Internet Disconnected Show Alert
                    scroll_dash.setVisibility(View.GONE);
                    no_internet_view.setVisibility(View.VISIBLE);
                }

            }
        });
        //Edittext All Caps Letter
        nameInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        //If Internet is connected to check the register status
        if (Common.isConnectedToInternet(getBaseContext())) {
            // Startup registration check; when offline the dashboard is hidden behind the retry
            // view and no request is sent.
            GetDeviceDetails();
        } else {
            //If Internet Disconnected Show Alert
            scroll_dash.setVisibility(View.GONE);
            no_internet_view.setVisibility(View.VISIBLE);
        }
        // Everything is recomputed on each change, so equiNumeric, items and the totals never
        // carry over from the previous text.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String nameLetter;
                // Any non-empty raw text is processed even if filtering leaves nothing; only fully
                // empty text clears the stored values.
                if (s.length() > 0) {
                    equiNumeric = "";
                    equiNumericAppend = "";
                    //Append the name to the Individual letter
                    nameLetter = String.valueOf(s).replaceAll("[^A-Za-z0-9]", "");
                    nameBuilder = new StringBuilder();
                    nameBuilder.append(equiNumericAppend.concat(nameLetter));
                    nameBuilder.append("\n");
                    equiNumericAppend = nameBuilder.toString();
                    //Total Value
                    final int[] value = {0};
                    for (int i = 0; i < nameLetter.length(); i++) {
                        currentLetter = nameLetter.substring(i, i + 1);
                        // Scans all 36 rows; each symbol appears once, so each character appends
                        // exactly one digit. For "AB", equiNumeric becomes "12" and the total 3.
                        for (int j = 0; j < 36; j++) {
                            if (currentLetter.equalsIgnoreCase(AlphabetArray[j][0])) {
                                equiNumericBuilder = new StringBuilder();
                                equiNumericBuilder.append(equiNumeric);
                                equiNumericBuilder.append(AlphabetArray[j][1]);
                                equiNumeric = equiNumericBuilder.toString();
                                int getValue = Integer.parseInt(AlphabetArray[j][1]);
                                value[0] += getValue;
                            }
                        }
                    }
                    //To get the value of numerology number
                    totalBuilder = new StringBuilder();
                    totalBuilder.append(equiNumericAppend);
                    totalBuilder.append("Total: ");
                    // The unreduced total is what is stored as numerology_number.
                    getDNumeralogyNumber = String.valueOf(value[0]);
                    totalBuilder.append(value[0]);
                    totalBuilder.append("\n");
                    equiNumericAppend = totalBuilder.toString();
                    //To get the value of Hebrew Pyramid number
                    items = new ArrayList<String>();
                    // The pyramid starts from the name's digit string, not from its total.
                    String hebrew = equiNumeric;
                    items.add(hebrew);
                    int length;
                    // Each nextRow call shortens the row by one, so the loop ends once a row is
                    // empty; that empty row is also added to items. Example "1234" adds rows
                    // "357", "83", "2", "". It runs at least once, so a one-character name
                    // takes its own digit.
                    do {
                        items.add(nextRow(hebrew));
                        hebrew = nextRow(hebrew);
                        length = hebrew.length();
                        // The pick depends on the name's length, which equals that of equiNumeric:
                        // more than three characters takes the row after the three-digit one,
                        // exactly three takes the first derived row, and two or fewer takes the
                        // name's own digits. "1234" gives "83", "123" gives "35", "AB" gives "12".
                        if (nameLetter.length() > 3) {
                            if (length == 3) {
                                getDHebrewNumber = nextRow(hebrew);
                            }
                        } else if (nameLetter.length() > 2) {
                            if (length == 2) {
                                getDHebrewNumber = items.get(1);
                            }
                        } else {
                            getDHebrewNumber = items.get(0);
                        }
                    } while (length > 0);
                    hebrewBuilder = new StringBuilder();
                    hebrewBuilder.append(equiNumericAppend);
                    hebrewBuilder.append("Hebrew: ");
                    hebrewBuilder.append(getDHebrewNumber);
                    hebrewBuilder.append("\n");
                    equiNumericAppend = hebrewBuilder.toString();
                    //For displaying the set of values
                    for (int i = items.size() - 1; i >= 0; i--) {
                        resultBuilder = new StringBuilder();
                        resultBuilder.append(equiNumericAppend);
                        resultBuilder.append(items.get(i));
                        resultBuilder.append("\n");
                        equiNumericAppend = resultBuilder.toString();
                    }
                    //Name Good /Bad / Intermediate
                    try {
                        // getCheckGoodValues and getCheckBadValues stay empty until both number
                        // lists have been parsed, so until then every name counts as neither.
                        nameNumber = items.get(0);
                        int sumOfNameNum = value[0];
                        // Repeated digit sums bring the total to 10 or less, then 10 becomes 1: a
                        // total of 29 becomes 11 and then 2, while 19 becomes 10 and then 1.
                        while (sumOfNameNum > 10) {
                            sumOfNameNum = getSum(sumOfNameNum);
                        }
                        if (sumOfNameNum == 10) {
                            sumOfNameNum = 1;
                        }
                        getNameTotalNumber = String.valueOf(sumOfNameNum);
                        // Good is tested first, so a number present in both lists counts as good.
                        boolean getGood = getCheckGoodValues.contains(sumOfNameNum);
                        boolean getBad = getCheckBadValues.contains(sumOfNameNum);
                        if (getGood) {
                            hebrewState = "1";
                        } else if (getBad) {
                            hebrewState = "2";
                        } else {
                            hebrewState = "3";
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the pyramid value is shown on screen.
                    nameEquiIn2.setText(getDHebrewNumber);

                    // Reads the field again with the same filter as above, so hebrew_name matches
                    // the characters that were scored.
                    String nameUpper = nameInput.getText().toString().trim();
                    String nameValid = nameUpper.replaceAll("[^A-Za-z0-9]", "");
                    //Variables save in sharedpreference
                    SharedPreferences.Editor edit = sharedPref.edit();
                    edit.putString("hebrew_number", getDHebrewNumber);
                    edit.putString("numerology_number", getDNumeralogyNumber);
                    edit.putString("hebrew_name", nameValid);
                    edit.putString("total_number", getNameTotalNumber);
                    edit.putString("name_number", nameNumber);
                    edit.putString("hebrew_state", hebrewState);
                    edit.putBoolean("hebrew_status", true).apply();
                } else {
                    // Emptying the text clears only the name and the two numbers; hebrew_status
                    // and the other keys keep their last values.
                    SharedPreferences.Editor edit = sharedPref.edit();
                    edit.putString("hebrew_name", "");
                    edit.putString("hebrew_number", "");
                    edit.putString("numerology_number", "");
                    edit.apply();
                    getDHebrewNumber = "0";
                    nameEquiIn2.setText(getDHebrewNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Builds the check lists from any numbers stored earlier; GetLuckyNumbersHome rebuilds
        // them when new numbers arrive.
        buildCheckValues();

        //H_Pyramid Value Calculation
        hebBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Common.isConnectedToInternet(getBaseContext())) {
                        // When Common.getShowAds returns true, the activation dialog appears
                        // instead of the feature.
                        if (Common.getShowAds(DashBoard.this)) {
                            licenseDialog();
                        } else {
                            String fullName = nameInput.getText().toString().trim();
                            String nameValid = fullName.replaceAll("[^A-Za-z0-9]", "");
                            // An empty name or the "0" value means no pyramid was computed; the
                            // stored name data is cleared and hebrew_status set to false, and
                            // HebrewPyramid still opens.
                            if (nameValid.isEmpty() || (getDHebrewNumber.equals("0"))) {
                                nameInput.setText("");
                                nameInput.setHint("Please enter the text");
                                nameInput.requestFocus();
                                SharedPreferences.Editor edit = sharedPref.edit();
                                edit.putString("hebrew_name", "");
                                edit.putString("hebrew_number", "");
                                edit.putString("numerology_number", "");
                                edit.putBoolean("hebrew_status", false).apply();
                                startActivity(new Intent(DashBoard.this, HebrewPyramid.class));
                            } else {
                                nameInput.setHint("Enter the text");
                                nameInput.setBackgroundResource(R.drawable.edittext_bg);
                                nameInput.setHintTextColor(getResources().getColor(R.color.text_grey));
                                // total_number and hebrew_state are not written here; the watcher
                                // already stored them for this same text, since a non-"0" value
                                // means it ran.
                                SharedPreferences.Editor edit = sharedPref.edit();
                                edit.putString("hebrew_number", getDHebrewNumber);
                                edit.putString("numerology_number", getDNumeralogyNumber);
                                edit.putString("hebrew_name", nameValid);
                                edit.putString("name_number", nameNumber);
                                edit.putBoolean("hebrew_status", true).apply();
                                startActivity(new Intent(DashBoard.this, HebrewPyramid.class));
                            }
                        }
                    } else {
                        Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //DatePrediciton Calculation
        datePrediction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isConnectedToInternet(getBaseContext())) {
                    Intent intent = new Intent(DashBoard.this, DatePrediction.class);
                    overridePendingTransition(R.anim.left, R.anim.right);
                    startActivity(intent);
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        //Name Selection
        name_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isConnectedToInternet(getBaseContext())) {
                    // Same order of checks as the pyramid button: connection first, then the
                    // license gate.
                    if (Common.getShowAds(DashBoard.this)) {
                        licenseDialog();
                    } else {
                        Intent intent = new Intent(DashBoard.this, NameSelection.class);
                        overridePendingTransition(R.anim.left, R.anim.right);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        //Print and Share
        print_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isConnectedToInternet(getBaseContext())) {
                    if (Common.getShowAds(DashBoard.this)) {
                        licenseDialog();
                    } else {
                        Intent intent = new Intent(DashBoard.this, Print.class);
                        overridePendingTransition(R.anim.left, R.anim.right);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        //About us and Contact US
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The products page opens without the connection or license checks the other
                // entries use.
                Intent intent = new Intent(DashBoard.this, Products.class);
                overridePendingTransition(R.anim.left, R.anim.right);
                startActivity(intent);
            }
        });
    }

    //Shows the activation dialog for users without a license
    private void licenseDialog() {
        // Buttons are reattached to the shared builder before each new dialog is shown; activating
        // still needs a connection.
        notLicenseDialog.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("ACTIVATE NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (Common.isConnectedToInternet(getBaseContext())) {
                    startActivity(new Intent(DashBoard.this, Verification.class));
                } else {
                    Toast.makeText(DashBoard.this, R.string.no_internet, Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });
        notLicenseDialog.show();
    }

    private void filePermission() {
        // Dexter asks for both storage permissions only on API 16 and above; older versions
        // request nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new BaseMultiplePermissionsListener() {
                        // Both callbacks defer to the base listener, so the result is not acted on
                        // in this activity.
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            super.onPermissionsChecked(report);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            super.onPermissionRationaleShouldBeShown(permissions, token);
                        }
                    }).check();
        }
    }

    //For RewardedVideo Ads
    private void loadRewardedVideoAd() {
        // Starts an asynchronous load with a default request; exitApp checks isLoaded to see
        // whether it has finished.
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    private void RewardedVideoAds() {
        // Get reference to our RewardedVideoAd
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Only the close callback acts: it starts loading the next ad so a later exitApp can show
        // one.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The ad instance is released before the activity's own teardown runs.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and returns true, so the activity closes only through the exit dialog's
        // positive button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void exitApp() {
        // The ad step runs only when Common.getShowAds returns true; if no ad is ready it starts a
        // load rather than waiting, and the exit dialog is shown in every case.
        if (Common.getShowAds(DashBoard.this)) {
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
            } else {
                loadRewardedVideoAd();
            }
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("ஹீப்ரூ பிரமிட் நியூமராலஜி");
        alert.setMessage("தாங்கள் இந்த செயலியை விட்டு வெளியேற வேண்டுமா?");
        // The positive button finishes this activity; the negative button's empty handler just
        // lets the dialog close.
        alert.setPositiveButton("ஆம்", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("இல்லை", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    //Splits a comma separated list of numbers
    public ArrayList<String> getValue(String csv) {
        // Copies the fixed-size Arrays.asList view into an ArrayList. An empty string yields one
        // empty element.
        return new ArrayList<String>(Arrays.asList(csv.split(",")));
    }

    //Hebrew Pyramid Logic
    public static int getSum(int n) {
        // One pass of digit summing, not repeated: 12 gives 3 but 99 gives 18, and 0 gives 0.
        int sum = 0;
        while (n != 0) {
            sum = sum + n % 10;
            n = n / 10;
        }
        return sum;
    }

    /**
     * Each new digit is getSum of two neighbours, so a row of length L yields one of length L-1
     * and rows of length 0 or 1 yield an empty string. Neighbours add to at most 18, so every new
     * digit is a single digit: 9 and 9 give 18, then 9.
     */
    public static String nextRow(String row) {
        int len = row.length();
        String next = "";
        for (int i = 0; i < len - 1; i++) {
            next = next + getSum(Character.getNumericValue(row.charAt(i)) + Character.getNumericValue(row.charAt(i + 1)));
        }

        return next;
    }

    //To get the register status of activity
    private void GetDeviceDetails() {

        // The progress dialog is dismissed in both callbacks.
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMessage("Please wait.....");
        mDialog.show();
        // Asynchronous lookup keyed by this device's ID; Retrofit delivers the callbacks below on
        // the main thread.
        mService.getDeviceDetails(Common.getDeviceId(getBaseContext())).enqueue(new Callback<GetRegisteredDevice>() {
            @Override
            public void onResponse(Call<GetRegisteredDevice> call, Response<GetRegisteredDevice> response) {
                mDialog.dismiss();

                //Server reached, show the dashboard again
                scroll_dash.setVisibility(View.VISIBLE);
                no_internet_view.setVisibility(View.GONE);

                // A failed status or empty body only shows a toast; the dashboard stays visible
                // with its defaults.
                if (response.isSuccessful() && response.body() != null) {
                    GetRegisteredDevice registeredDevice = response.body();
                    String deviceLocalId = Common.getDeviceId(getBaseContext());
                    String deviceRemoteId = registeredDevice.getDevice_id();
                    //Check the current device is matching with with stored device or not
                    if (deviceLocalId.equals(deviceRemoteId)) {
                        //Check the customer registered or not
                        try {
                            // Verified devices also need a validity date after today;
                            // validityCheck returns whole days left, so a date equal to today
                            // gives 0 and counts as expired.
                            if (registeredDevice.getVerify_status().equals("1")) {
                                if (validityCheck(registeredDevice.getValidity_date()) > 0) {

                                    //Store the details from the servers
                                    SharedPreferences.Editor mEdit = sharedPref.edit();
                                    mEdit.putString("customer_name", registeredDevice.getName().toUpperCase());
                                    mEdit.putString("mobile_number", registeredDevice.getMobile_number());
                                    mEdit.apply();
                                    // Hiding the ad layout and showing the customer details happen
                                    // only in this verified, unexpired branch.
                                    linearlayout_ad.setVisibility(View.GONE);
                                    //To set the status and remove ads
                                    dash_your_name.setVisibility(View.VISIBLE);
                                    dash_your_mobile_number.setVisibility(View.VISIBLE);
                                    dash_your_name.setText(registeredDevice.getName().toUpperCase());
                                    dash_your_mobile_number.setText(registeredDevice.getMobile_number());
                                    //If Birth date is not set, to set datails for home page
                                    if (Common.getBirthDate(DashBoard.this).equals("")) {
                                        // Fills the home-page numbers from today's date when no
                                        // birth date is stored yet.
                                        getCurrent_Date_Prediction();
                                    }
                                } else {
                                    //Validity Expired Alert Screen
                                    Intent intent = new Intent(DashBoard.this, ValidityExpired.class);
                                    overridePendingTransition(R.anim.left, R.anim.right);
                                    startActivity(intent);
                                    // finish removes the dashboard so back cannot return to it.
                                    finish();
                                }
                            } else {
                                //Store the details from the servers
                                SharedPreferences.Editor mEdit = sharedPref.edit();
                                // Unverified devices still have their name and number stored, but
                                // the ad layout and customer fields keep their initial state.
                                mEdit.putString("customer_name", registeredDevice.getName().toUpperCase());
                                mEdit.putString("mobile_number", registeredDevice.getMobile_number());
                                mEdit.apply();
                                //If Birth date is not set, to set datails for home page
                                if (Common.getBirthDate(DashBoard.this).equals("")) {
                                    getCurrent_Date_Prediction();
                                }
                            }
                        } catch (ParseException e) {
                            // A validity date that does not parse as dd-MM-yyyy ends up here and
                            // leaves the dashboard unchanged.
                            e.printStackTrace();
                        }
                    } else {
                        //Screen for First time activation so navigate to landing page
                        Intent intent = new Intent(DashBoard.this, StartPage.class);
                        overridePendingTransition(R.anim.left, R.anim.right);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(DashBoard.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetRegisteredDevice> call, Throwable t) {
                // A network failure does not switch to the offline view; only the error message is
                // shown.
                mDialog.dismiss();
                Toast.makeText(DashBoard.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    //To get the particular date details from the server
    private void getCurrent_Date_Prediction() {
        try {
            String currentDate = "";
            int number = 0;
            SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy");
            // The formatted date is stored as birth_date and drives every number computed below.
            currentDate = mdformat.format(new Date());
            //Store Birth Date in Shared Preference
            sharedPref.edit()
                    .putString("birth_date", currentDate.trim())
                    .apply();
            //For getting Birth Number
            int number1 = Integer.parseInt(firstTwo(currentDate));
            // The day of month is digit-summed until it is at most 10, then 10 becomes 1: day 29
            // gives 11 then 2, day 19 gives 10 then 1. A new DashBoard is used for each call
            // because getNumberSum adds into an instance field.
            number = new DashBoard().getNumberSum(number1);
            while (number > 10) {
                number = new DashBoard().getNumberSum(number);
            }
            if (number == 10) {
                number = 1;
            }
            //For getting Particular Date By first two digit
            switch (firstTwo(currentDate)) {
                // Days 01 to 09 lose the leading zero; days 10 to 31 fall to the default and keep
                // both digits.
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
                    getParticularDate = firstTwo(currentDate);
                    break;
            }
            //For getting V_Number
            int current = Integer.parseInt(currentDate.replace("-", ""));
            v_number = new DashBoard().getNumberSum(current);
            while (v_number > 10) {
                v_number = new DashBoard().getNumberSum(v_number);
            }
            if (v_number == 10) {
                v_number = 1;
            }
            // Called last because its callback reads v_number and getParticularDate, both set
            // above.
            GetDatePredictionHome(String.valueOf(number));
        } catch (Exception e) {
            // A parse or other failure is shown as a toast and no request is sent.
            Toast.makeText(DashBoard.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void GetDatePredictionHome(String birthNumber) {

        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setMessage("please wait.....");
        mDialog.show();
        // Requests the prediction for the reduced birth number.
        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                mDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction datePrediction = response.body();
                    // Both fields must be present, otherwise nothing is stored and the
                    // lucky-number request is skipped. The stored v_number is the local one; the
                    // server's value is only checked for null.
                    if (datePrediction.getV_number() != null && datePrediction.getBirth_number() != null) {
                        //Store the details in the Shared Preference
                        SharedPreferences.Editor edit = sharedPref.edit();
                        edit.putString("birth_number", datePrediction.getBirth_number());
                        edit.putString("v_number", String.valueOf(v_number));
                        edit.putString("particular_date", getParticularDate);
                        edit.putBoolean("birth_status", true);
                        edit.apply();
                        // GetLuckyNumbersHome stores the good and bad numbers and rebuilds the
                        // check lists from them.
                        GetLuckyNumbersHome(datePrediction.getBirth_number(), String.valueOf(v_number));
                    }
                } else {
                    Common.showCommonAlertDialog(DashBoard.this, "Server Error");
                }
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                mDialog.dismiss();
                Toast.makeText(DashBoard.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Parses the stored comma-separated good and bad numbers into the integer lists that the name
     * watcher checks.
     */
    private void buildCheckValues() {
        //Good Value
        try {
            // The lists are built at creation and again once GetLuckyNumbersHome has stored the
            // numbers. Both strings must be present, otherwise both lists stay as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // KITKAT is API 19; on older versions the lists keep their current contents.
                if (Common.getGoodNumber(this) != null && Common.getBadNumber(this) != null) {
                    getCheckGoodValue = getValue(Common.getGoodNumber(this));
                    getCheckGoodValues = new ArrayList<>();
                    for (int i = 0; i < getCheckGoodValue.size(); i++) {
                        String getGoodValue = getCheckGoodValue.get(i);
                        // Entries are trimmed before parsing, so "1, 5, 7" works; a non-numeric
                        // entry throws and the catch ends the build there, leaving the list being
                        // filled partial and any list not yet reached unchanged.
                        getCheckGoodValues.add(Integer.valueOf(getGoodValue.trim()));
                    }
                    //Bad Value
                    getCheckBadValue = getValue(Common.getBadNumber(this));
                    getCheckBadValues = new ArrayList<>();
                    for (int i = 0; i < getCheckBadValue.size(); i++) {
                        String getBadValue = getCheckBadValue.get(i);
                        getCheckBadValues.add(Integer.valueOf(getBadValue.trim()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the good and bad numbers for a birth number and v_number, stores them, then
     * refreshes the check lists.
     */
    private void GetLuckyNumbersHome(String birthNumber, String vNumber) {
        mService.getLuckyNumber(birthNumber, vNumber).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {

                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber luckyNumber = response.body();
                    //Store the details in the Shared Preference
                    SharedPreferences.Editor edit = sharedPref.edit();
                    // Values are trimmed before storage; buildCheckValues then re-reads them, so a
                    // name typed earlier keeps its previous state until the text changes again.
                    edit.putString("good_number", luckyNumber.getGood_no().trim());
                    edit.putString("bad_number", luckyNumber.getBad_no().trim());
                    edit.apply();
                    buildCheckValues();
                } else {
                    Common.showCommonAlertDialog(DashBoard.this, "Server Error");
                }
            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                // No progress dialog is involved here, so a failure only shows the message.
                Toast.makeText(DashBoard.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    //To get the first two number
    public static String firstTwo(String str) {
        // Strings shorter than two characters come back unchanged.
        return str.length() < 2 ? str : str.substring(0, 2);
    }

    //To get the sum of Number
    public int getNumberSum(int n) {
        // Recursive digit sum into the field sum: for 29 it adds 9, recurses on 2, adds 2,
        // recurses on 0 and returns 11. On a fresh instance an input of 0 returns 0.
        if (n == 0) {
            return sum;
        }
        int rem = n % 10;
        sum += rem;
        getNumberSum(n / 10);
        return sum;
    }

    //Registeration validity
    private int validityCheck(String date) throws ParseException {
        // Today is formatted and re-parsed to drop the time of day, so both dates sit at midnight
        // and daysBetween counts whole days.
        Date oDate = new Date();
        SimpleDateFormat formatterOld = new SimpleDateFormat("dd-MM-yyyy");
        String newDate = formatterOld.format(oDate);
        Date newDateFormat = new SimpleDateFormat("dd-MM-yyyy").parse(newDate);
        // Throws ParseException if the server's date is not dd-MM-yyyy; GetDeviceDetails catches
        // it.
        Date oldDateFormat = new SimpleDateFormat("dd-MM-yyyy").parse(date);
        return daysBetween(newDateFormat, oldDateFormat);
    }

    public static int daysBetween(Date d1, Date d2) {
        // A day is 86,400,000 ms, within int range; the result is d2 minus d1 divided by that and
        // truncated toward zero, so a d2 one day after d1 gives 1 and an earlier d2 gives a
        // negative count.
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
}
