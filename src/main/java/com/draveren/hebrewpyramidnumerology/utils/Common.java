package com.draveren.hebrewpyramidnumerology.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;
import com.draveren.hebrewpyramidnumerology.webServices.RetrofitClient;

import java.util.ArrayList;

/**
 * Static helpers shared across screens: the API factory, connectivity and device id lookups, a
 * one-button alert, readers for values kept in the preferences file, and fixed number grids. The
 * class holds no mutable state, and every grid method builds new arrays on each call, so callers
 * may modify what they get back.
 */
public class Common {
    /**
     * Only read by getAPI. Keep the trailing slash, since Retrofit rejects a base URL whose path
     * does not end in "/". The system property hpn.base_url points a run at another server.
     */
    private static final String BASE_URL=System.getProperty("hpn.base_url", "https://api.example/numerology/");
    public static final String HEADER_NAME="Sample Numerology";
    /**
     * Name of the private preferences file that every getter below reads; renaming it makes all
     * stored values read back as their defaults.
     */
    public static final String MyPREFERENCES = "HPN";

    /**
     * These values are written as Unicode escapes, so they do not depend on the encoding of the
     * source file; edit them as escapes rather than pasting text. They form three groups of nine,
     * named by group and then by position.
     */
    public static final String manthram_oneOne="\u00b5\u00f5 \u00ab\u0160\u00c5\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneTwo="\u03bc\u00f5 \u00c0\u00f2\u00c1\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneThree="\u03bc\u00f5 \u00c5\u00a2\u00d5\u201e\u00c0\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneFour="\u03bc\u00f5 \u00bf\u00a1\u00b8\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneFive="\u03bc\u00f5 \u00b8\u0192\u00f2 \u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneSix="\u03bc\u00f5 \u00ab\u0160\u00c5\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneSeven="\u00b5\u00f5 \u00b8\u00a1\u00b8\u00f2 \u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneEight="\u03bc\u00f5 \u00ab\u0160\u00c5\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_oneNine="\u03bc\u00f5 \u00c5\u00a3\u00c3\u00f2\u00c5\u0192\u00a1\u00c2 \u00c5\u00a2\u00f2\u00c1\u00a7\u2020";
    public static final String manthram_twoOne="\u00c0\u00a1\u00ba \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoTwo="\u00a7\u2020\u00c1 \u00e5\u00c0\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoThree="\u00ec\u00d5\u00bd\u00a2 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoFour="\u00c0\u00f2\u00c1 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoFive="\u00cd\u00b8 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoSix="\u00be\u00db\u00f7 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoSeven="\u00b8\u00f0\u00b8 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoEight="\u00dd\u00c4 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_twoNine="\u00c5\u00a2\u00ec\u00c9 \u2020\u0160\u00be\u00a1\u00c2 \u00be\u00a3\u00c1\u2020\u00a2";
    public static final String manthram_threeOne="\u00be\u00f3\u00a7\u00bf\u00a1 \u00dd\u00f7\u00c2\u00f4 \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeTwo="\u00be\u00f3\u00a7\u00bf\u00a1 \u00ba\u00f3\u00be\u00a2\u00c3 \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeThree="\u00be\u00f3\u00a7\u00bf\u00a1 \u00cc\u00d5\u00f4 \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeFour="\u00be\u00f3\u00a7\u00bf\u00a1 \u00c3\u00a1\u00cc \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeFive="\u00be\u00f3\u00a7\u00bf\u00a1 \u00d2\u00be\u00f4 \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeSix="\u00be\u00f3\u00a7\u00bf\u00a1 \u00cd\u00ec\u00c3: \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeSeven="\u00be\u00f3\u00a7\u00bf\u00a1 \u00c1\u00f3\u00be \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeEight="\u00be\u00f3\u00a7\u00bf\u00a1 \u00a7\u00b8\u00d0\u00f4 \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";
    public static final String manthram_threeNine="\u00be\u00f3\u00a7\u00bf\u00a1 \u00ab\u00ed\u00b8\u00a1\u00c3\u00b8: \u00f4\u00c3\u00a7\u00ba\u00a1\u00be\u00c2\u00a1\u00f2.";

    /**
     * Bare file names with an extension and no directory part.
     */
    public static final String HEBREW_PREDICTION="hebrew_prediction.pdf";
    public static final String NUMEROLOGY_PREDICTION="numerology_prediction.pdf";
    public static final String DATE_PREDICTION="date_prediction.pdf";
    public static final String NUMBER_PREDICTION="number_prediction.pdf";
    public static final String LUCKY_NAME="lucky_name.pdf";
    public static final String VASIYA_SAKKARAM="vasiya_sakkaram.pdf";
    public static final String NAME_LIST="name_list.pdf";

    /**
     * Calls create on the client for BASE_URL each time, so every call returns a new INumAPI
     * proxy.
     */
    public static INumAPI getAPI(){

        return RetrofitClient.getClient(BASE_URL).create(INumAPI.class);
    }

    /**
     * Returns true as soon as any network reports CONNECTED. Returns false when the service is
     * unavailable, when the list is null or empty, or when nothing is connected. Only link state
     * is read; no request is sent.
     */
    public static boolean isConnectedToInternet(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * ANDROID_ID comes back as a string and may be null; it changes after a factory reset, so it
     * is not a permanent hardware id.
     */
    public static String getDeviceId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Shows the text with a single OK button that dismisses the dialog; back press also closes it
     * because cancelable is left at its default. The context has to be able to host a window, such
     * as an Activity, or show() fails.
     */
    public static void showCommonAlertDialog(Context context, String status){
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(context);
        View view= LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.common_alert,null);
        TextView commonText=view.findViewById(R.id.common_txt);
        Button okBtn=view.findViewById(R.id.common_btn);

        builder.setView(view);

        commonText.setText(status);

        // The dialog must exist before the listener is set, because the click handler captures
        // this final reference in order to dismiss it.
        final android.app.AlertDialog dialog=builder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }


  /**
   * This and the readers below each open the same private preferences file and return false or ""
   * when the key was never stored, so an absent value looks the same as a stored empty one. Each
   * key here must match the key used when the value is written.
   */
  public static boolean getRegistration(Context context){
     SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
     boolean registration = sharedPreferences.getBoolean("registration", false);
     return registration;
  }

    public static boolean getVerification(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean verification = sharedPreferences.getBoolean("verification", false);
        return verification;
    }
    public static boolean getShowAds(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean show_ads = sharedPreferences.getBoolean("showAds", false);
        return show_ads;
    }

    public static boolean getHebrewStatus(Context context){

        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean hebrewStatus=sharedPreferences.getBoolean("hebrew_status", false);
        return hebrewStatus;
    }
    public static String getHebrewNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String hebrewNumber=sharedPreferences.getString("hebrew_number", "");
        return hebrewNumber;
    }

    public static String getHebrewState(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("hebrew_state", "");
    }

    public static String getHebrewName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("hebrew_name", "");
    }

    public static String getV_number(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("v_number", "");
    }

    public static String getParticular_date(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("particular_date", "");
    }

    public static String getNumerologyNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("numerology_number", "");
    }

    public static String getBirthNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("birth_number", "");
    }

    public static String getBirthDate(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("birth_date", "");
    }

    public static String getNameNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("name_number", "");
    }

    public static String getTotalNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("total_number", "");
    }

    public static boolean getBirthStatus(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("birth_status", false);
    }

    public static String getCustomerName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("customer_name", "");
    }

    public static String getMobileNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("mobile_number", "");
    }


    public static String getGoodNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("good_number", "");
    }

    public static String getBadNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("bad_number", "");
    }

    /**
     * The key read here is "final_star_name".
     */
    public static String getStarName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("final_star_name", "");
    }

    /**
     * v must be attached to a window; a detached view has no window token and the call then hides
     * nothing. Flag 0 adds no extra condition on hiding.
     */
    public static void hideKeyboardFrom(Context context, View v) {
       InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
       imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns a new 3x3 grid as three rows of numeric strings, top row first. Every row, column
     * and both diagonals sum to 15, e.g. 6+7+2, 6+1+8 and 6+5+4. Each other xThree grid is this
     * one with a constant added to every cell, so editing a cell here does not change them.
     */
    public static ArrayList<String[]> oneThree(){


        String[] elevenSeven=new String[3];
        elevenSeven[0]="6";
        elevenSeven[1]="7";
        elevenSeven[2]="2";

        String[] twelveEight=new String[3];
        twelveEight[0]="1";
        twelveEight[1]="5";
        twelveEight[2]="9";


        String[] thirteenNine=new String[3];
        thirteenNine[0]="8";
        thirteenNine[1]="3";
        thirteenNine[2]="4";

        // Row order matters: index 0 is the top row, and the column and diagonal sums only hold
        // with the rows in this order.
        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(elevenSeven);
        arrayList.add(twelveEight);
        arrayList.add(thirteenNine);



        return arrayList;
    }

    /**
     * Returns a new 4x4 grid, four rows of four numeric strings, top row first. The sixteen cells
     * are 1 + 9k for k from 0 to 15, i.e. 1, 10, 19 up to 136, each used once. Unlike the 3x3
     * grids, the rows do not share a sum: 301, 211, 301, 283.
     */
    public static ArrayList<String[]> oneFour(){

        String[] dateList_one=new String[4];
        dateList_one[0]="1";
        dateList_one[1]="127";
        dateList_one[2]="136";
        dateList_one[3]="37";

        String[] dateList_two=new String[4];
        dateList_two[0]="73";
        dateList_two[1]="10";
        dateList_two[2]="46";
        dateList_two[3]="82";

        String[] dateList_three=new String[4];
        dateList_three[0]="109";
        dateList_three[1]="55";
        dateList_three[2]="19";
        dateList_three[3]="118";

        String[] dateList_four=new String[4];
        dateList_four[0]="64";
        dateList_four[1]="91";
        dateList_four[2]="100";
        dateList_four[3]="28";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(dateList_one);
        arrayList.add(dateList_two);
        arrayList.add(dateList_three);
        arrayList.add(dateList_four);
        return arrayList;
    }

    /**
     * This is oneThree with 1 added to every cell, so each row, column and diagonal sums to 18,
     * e.g. 7+8+3 and 7+6+5.
     */
    public static ArrayList<String[]> twoThree(){


        String[] eightFive=new String[3];
        eightFive[0]="7";
        eightFive[1]="8";
        eightFive[2]="3";

        String[] nineSix=new String[3];
        nineSix[0]="2";
        nineSix[1]="6";
        nineSix[2]="10";


        String[] tenSeven=new String[3];
        tenSeven[0]="9";
        tenSeven[1]="4";
        tenSeven[2]="5";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(eightFive);
        arrayList.add(nineSix);
        arrayList.add(tenSeven);



        return arrayList;
    }

    /**
     * The sixteen cells are 2 + 9k for k from 0 to 15, from 2 up to 137, each used once.
     */
    public static ArrayList<String[]> twoFour(){

        String[] two=new String[4];
        two[0]="2";
        two[1]="110";
        two[2]="128";
        two[3]="83";

        String[] thirtyEight=new String[4];
        thirtyEight[0]="38";
        thirtyEight[1]="11";
        thirtyEight[2]="137";
        thirtyEight[3]="92";

        String[] seventyFour=new String[4];
        seventyFour[0]="74";
        seventyFour[1]="47";
        seventyFour[2]="20";
        seventyFour[3]="101";

        String[] fiftyNine=new String[4];
        fiftyNine[0]="56";
        fiftyNine[1]="65";
        fiftyNine[2]="119";
        fiftyNine[3]="29";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(two);
        arrayList.add(thirtyEight);
        arrayList.add(seventyFour);
        arrayList.add(fiftyNine);
        return arrayList;
    }

    /**
     * This is oneThree with 4 added to every cell; each row, column and diagonal sums to 27, e.g.
     * 10+11+6.
     */
    public static ArrayList<String[]> threeThree(){


        String[] tenEleven=new String[3];
        tenEleven[0]="10";
        tenEleven[1]="11";
        tenEleven[2]="6";

        String[] fiveNine=new String[3];
        fiveNine[0]="5";
        fiveNine[1]="9";
        fiveNine[2]="13";


        String[] twelveSeven=new String[3];
        twelveSeven[0]="12";
        twelveSeven[1]="7";
        twelveSeven[2]="8";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(tenEleven);
        arrayList.add(fiveNine);
        arrayList.add(twelveSeven);



        return arrayList;
    }

    /**
     * Returns a new 4x4 grid; rows are added top to bottom in the order they are declared.
     */
    public static ArrayList<String[]> threeFour(){

        String[] oneTwentynine=new String[4];
        oneTwentynine[0]="129";
        oneTwentynine[1]="3";
        oneTwentynine[2]="39";
        oneTwentynine[3]="84";

        String[] oneThirtynine=new String[4];
        oneThirtynine[0]="138";
        oneThirtynine[1]="12";
        oneThirtynine[2]="48";
        oneThirtynine[3]="120";

        String[] seventyFive=new String[4];
        seventyFive[0]="75";
        seventyFive[1]="21";
        seventyFive[2]="57";
        seventyFive[3]="111";

        String[] HundredTwo=new String[4];
        HundredTwo[0]="102";
        HundredTwo[1]="30";
        HundredTwo[2]="66";
        HundredTwo[3]="93";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(oneTwentynine);
        arrayList.add(oneThirtynine);
        arrayList.add(seventyFive);
        arrayList.add(HundredTwo);
        return arrayList;
    }

    /**
     * This is oneThree with 7 added to every cell; each row, column and diagonal sums to 36, e.g.
     * 13+14+9.
     */
    public static ArrayList<String[]> fourThree(){


        String[] thirteenFourteen=new String[3];
        thirteenFourteen[0]="13";
        thirteenFourteen[1]="14";
        thirteenFourteen[2]="9";

        String[] eightTwelve=new String[3];
        eightTwelve[0]="8";
        eightTwelve[1]="12";
        eightTwelve[2]="16";


        String[] fifteenTen=new String[3];
        fifteenTen[0]="15";
        fifteenTen[1]="10";
        fifteenTen[2]="11";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(thirteenFourteen);
        arrayList.add(eightTwelve);
        arrayList.add(fifteenTen);



        return arrayList;
    }

    /**
     * The sixteen cells are 4 + 9k for k from 0 to 15, from 4 up to 139, each used once.
     */
    public static ArrayList<String[]> fourFour(){

        String[] sixtySeven=new String[4];
        sixtySeven[0]="67";
        sixtySeven[1]="76";
        sixtySeven[2]="130";
        sixtySeven[3]="58";

        String[] OnethirtyNine=new String[4];
        OnethirtyNine[0]="139";
        OnethirtyNine[1]="4";
        OnethirtyNine[2]="22";
        OnethirtyNine[3]="94";

        String[] HundredThree=new String[4];
        HundredThree[0]="103";
        HundredThree[1]="13";
        HundredThree[2]="31";
        HundredThree[3]="121";

        String[] fourty=new String[4];
        fourty[0]="40";
        fourty[1]="112";
        fourty[2]="85";
        fourty[3]="49";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(sixtySeven);
        arrayList.add(OnethirtyNine);
        arrayList.add(HundredThree);
        arrayList.add(fourty);
        return arrayList;
    }

    /**
     * This is oneThree with 3 added to every cell; each row, column and diagonal sums to 24, e.g.
     * 9+10+5.
     */
    public static ArrayList<String[]> fifthThree(){


        String[] nineTen=new String[3];
        nineTen[0]="9";
        nineTen[1]="10";
        nineTen[2]="5";

        String[] fourEight=new String[3];
        fourEight[0]="4";
        fourEight[1]="8";
        fourEight[2]="12";


        String[] elevenSix=new String[3];
        elevenSix[0]="11";
        elevenSix[1]="6";
        elevenSix[2]="7";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(nineTen);
        arrayList.add(fourEight);
        arrayList.add(elevenSix);



        return arrayList;
    }

    /**
     * The sixteen cells are 5 + 9k for k from 0 to 15, from 5 up to 140, each used once.
     */
    public static ArrayList<String[]> fifthFour(){

        String[] five=new String[4];
        five[0]="5";
        five[1]="86";
        five[2]="95";
        five[3]="68";

        String[] HundredFour=new String[4];
        HundredFour[0]="104";
        HundredFour[1]="14";
        HundredFour[2]="77";
        HundredFour[3]="59";

        String[] HundredThirteen=new String[4];
        HundredThirteen[0]="113";
        HundredThirteen[1]="50";
        HundredThirteen[2]="23";
        HundredThirteen[3]="32";

        String[] fourtyOne=new String[4];
        fourtyOne[0]="41";
        fourtyOne[1]="140";
        fourtyOne[2]="122";
        fourtyOne[3]="131";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(five);
        arrayList.add(HundredFour);
        arrayList.add(HundredThirteen);
        arrayList.add(fourtyOne);
        return arrayList;
    }

    /**
     * This is oneThree with 5 added to every cell; each row, column and diagonal sums to 30, e.g.
     * 11+12+7.
     */
    public static ArrayList<String[]> sixThree(){


        String[] elevenTwelve=new String[3];
        elevenTwelve[0]="11";
        elevenTwelve[1]="12";
        elevenTwelve[2]="7";

        String[] SixTen=new String[3];
        SixTen[0]="6";
        SixTen[1]="10";
        SixTen[2]="14";


        String[] ThirteenEight=new String[3];
        ThirteenEight[0]="13";
        ThirteenEight[1]="8";
        ThirteenEight[2]="9";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(elevenTwelve);
        arrayList.add(SixTen);
        arrayList.add(ThirteenEight);



        return arrayList;
    }

    /**
     * The sixteen cells are 6 + 9k for k from 0 to 15, from 6 up to 141, each used once.
     */
    public static ArrayList<String[]> sixFour(){

        String[] six=new String[4];
        six[0]="6";
        six[1]="96";
        six[2]="141";
        six[3]="33";

        String[] HundredTwentythree=new String[4];
        HundredTwentythree[0]="123";
        HundredTwentythree[1]="42";
        HundredTwentythree[2]="87";
        HundredTwentythree[3]="69";

        String[] sixty=new String[4];
        sixty[0]="60";
        sixty[1]="78";
        sixty[2]="51";
        sixty[3]="132";

        String[] Twentyfour=new String[4];
        Twentyfour[0]="24";
        Twentyfour[1]="105";
        Twentyfour[2]="114";
        Twentyfour[3]="15";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(six);
        arrayList.add(HundredTwentythree);
        arrayList.add(sixty);
        arrayList.add(Twentyfour);
        return arrayList;
    }

    /**
     * This is oneThree with 8 added to every cell; each row, column and diagonal sums to 39, e.g.
     * 14+15+10.
     */
    public static ArrayList<String[]> sevenThree(){


        String[] FourTeenFifteen=new String[3];
        FourTeenFifteen[0]="14";
        FourTeenFifteen[1]="15";
        FourTeenFifteen[2]="10";

        String[] NineThirteen=new String[3];
        NineThirteen[0]="9";
        NineThirteen[1]="13";
        NineThirteen[2]="17";


        String[] SixteenEleven=new String[3];
        SixteenEleven[0]="16";
        SixteenEleven[1]="11";
        SixteenEleven[2]="12";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(FourTeenFifteen);
        arrayList.add(NineThirteen);
        arrayList.add(SixteenEleven);



        return arrayList;
    }

    /**
     * The sixteen cells are 7 + 9k for k from 0 to 15, from 7 up to 142, each used once.
     */
    public static ArrayList<String[]> sevenFour(){

        String[] seven=new String[4];
        seven[0]="7";
        seven[1]="142";
        seven[2]="97";
        seven[3]="70";

        String[] Sixteen=new String[4];
        Sixteen[0]="16";
        Sixteen[1]="79";
        Sixteen[2]="133";
        Sixteen[3]="61";

        String[] TwentyFive=new String[4];
        TwentyFive[0]="25";
        TwentyFive[1]="124";
        TwentyFive[2]="88";
        TwentyFive[3]="52";

        String[] ThirtyFour=new String[4];
        ThirtyFour[0]="34";
        ThirtyFour[1]="106";
        ThirtyFour[2]="115";
        ThirtyFour[3]="43";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(seven);
        arrayList.add(Sixteen);
        arrayList.add(TwentyFive);
        arrayList.add(ThirtyFour);
        return arrayList;
    }

    /**
     * This is oneThree with 6 added to every cell; each row, column and diagonal sums to 33, e.g.
     * 12+13+8.
     */
    public static ArrayList<String[]> eightThree(){


        String[] TwelveThirteen=new String[3];
        TwelveThirteen[0]="12";
        TwelveThirteen[1]="13";
        TwelveThirteen[2]="8";

        String[] SevenEleven=new String[3];
        SevenEleven[0]="7";
        SevenEleven[1]="11";
        SevenEleven[2]="15";


        String[] FourteenNine=new String[3];
        FourteenNine[0]="14";
        FourteenNine[1]="9";
        FourteenNine[2]="10";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(TwelveThirteen);
        arrayList.add(SevenEleven);
        arrayList.add(FourteenNine);



        return arrayList;
    }

    /**
     * The sixteen cells are 8 + 9k for k from 0 to 15, from 8 up to 143, each used once.
     */
    public static ArrayList<String[]> eightFour(){

        String[] SixtyTwo=new String[4];
        SixtyTwo[0]="62";
        SixtyTwo[1]="134";
        SixtyTwo[2]="53";
        SixtyTwo[3]="125";

        String[] ninetyEight=new String[4];
        ninetyEight[0]="98";
        ninetyEight[1]="8";
        ninetyEight[2]="26";
        ninetyEight[3]="116";

        String[] hundredseven=new String[4];
        hundredseven[0]="107";
        hundredseven[1]="17";
        hundredseven[2]="35";
        hundredseven[3]="89";

        String[] eighty=new String[4];
        eighty[0]="80";
        eighty[1]="44";
        eighty[2]="143";
        eighty[3]="71";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(SixtyTwo);
        arrayList.add(ninetyEight);
        arrayList.add(hundredseven);
        arrayList.add(eighty);
        return arrayList;
    }

    /**
     * This is oneThree with 2 added to every cell; each row, column and diagonal sums to 21, e.g.
     * 8+9+4.
     */
    public static ArrayList<String[]> nineThree(){


        String[] EightNine=new String[3];
        EightNine[0]="8";
        EightNine[1]="9";
        EightNine[2]="4";

        String[] ThreeSeven=new String[3];
        ThreeSeven[0]="3";
        ThreeSeven[1]="7";
        ThreeSeven[2]="11";


        String[] TenFive=new String[3];
        TenFive[0]="10";
        TenFive[1]="5";
        TenFive[2]="6";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(EightNine);
        arrayList.add(ThreeSeven);
        arrayList.add(TenFive);



        return arrayList;
    }

    /**
     * The sixteen cells are the multiples of 9 from 9 up to 144, each used once.
     */
    public static ArrayList<String[]> nineFour(){

        String[] FiftyFour=new String[4];
        FiftyFour[0]="54";
        FiftyFour[1]="144";
        FiftyFour[2]="99";
        FiftyFour[3]="45";

        String[] hundredThriteenFive=new String[4];
        hundredThriteenFive[0]="135";
        hundredThriteenFive[1]="81";
        hundredThriteenFive[2]="36";
        hundredThriteenFive[3]="117";

        String[] hundredtwentysix=new String[4];
        hundredtwentysix[0]="126";
        hundredtwentysix[1]="27";
        hundredtwentysix[2]="90";
        hundredtwentysix[3]="63";


        String[] seventyTwo=new String[4];
        seventyTwo[0]="72";
        seventyTwo[1]="108";
        seventyTwo[2]="18";
        seventyTwo[3]="9";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(FiftyFour);
        arrayList.add(hundredThriteenFive);
        arrayList.add(hundredtwentysix);
        arrayList.add(seventyTwo);
        return arrayList;
    }

}
