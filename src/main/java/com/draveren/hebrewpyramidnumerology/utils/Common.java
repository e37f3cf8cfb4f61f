/*
 * Holds app-wide constants and static helpers used from any screen: a factory for the INumAPI web
 * service, a network check, the device's Android ID, a one-button alert dialog, keyboard hiding,
 * typed getters over the private SharedPreferences file named by MyPREFERENCES, and fixed number
 * grids returned as lists of string rows. The class keeps no mutable state of its own, so each
 * getter reads the preferences file afresh and sees whatever was last stored there. The grid
 * methods come in two families: the ...Three methods build 3x3 grids and the ...Four methods build
 * 4x4 grids, and each call allocates a new list that callers may change without affecting later
 * calls.
 */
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

public class Common {
    /**
     * Only read by getAPI. Keep the trailing slash, since Retrofit rejects a base URL whose path
     * does not end in "/". The system property hpn.base_url points a run at another server.
     */
    private static final String BASE_URL=System.getProperty("hpn.base_url", "https://api.example/numerology/");
    public static final String HEADER_NAME="Sample Numerology";
    /**
     * Name of the SharedPreferences file that every getter below opens in MODE_PRIVATE. Changing
     * it makes all of them return their defaults (false or the empty string) until values are
     * written under the new name.
     */
    public static final String MyPREFERENCES = "HPN";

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
     * File names ending in .pdf, kept as public constants so every caller refers to the same
     * names.
     */
    public static final String HEBREW_PREDICTION="hebrew_prediction.pdf";
    public static final String NUMEROLOGY_PREDICTION="numerology_prediction.pdf";
    public static final String DATE_PREDICTION="date_prediction.pdf";
    public static final String NUMBER_PREDICTION="number_prediction.pdf";
    public static final String LUCKY_NAME="lucky_name.pdf";
    public static final String VASIYA_SAKKARAM="vasiya_sakkaram.pdf";
    public static final String NAME_LIST="name_list.pdf";

    /**
     * Passes BASE_URL to RetrofitClient.getClient and asks the object it returns to create an
     * INumAPI implementation. Any change to the base address belongs in BASE_URL or the
     * hpn.base_url property, not here.
     */
    public static INumAPI getAPI(){

        return RetrofitClient.getClient(BASE_URL).create(INumAPI.class);
    }

    /**
     * Reports whether any network the ConnectivityManager knows of is in the CONNECTED state, and
     * stops at the first one found. It returns false when the service is missing, when the network
     * list is null or empty, or when every entry is in another state such as CONNECTING. A
     * connected link does not prove that the server behind getAPI can be reached.
     */
    public static boolean isConnectedToInternet(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, so this check makes the method answer false instead of
        // throwing.
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    // Example: with a Wi-Fi entry DISCONNECTED and a mobile entry CONNECTED, the
                    // loop skips the first entry and returns true on the second.
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string as the platform reports it through the
     * context's ContentResolver, without changing it.
     */
    public static String getDeviceId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Shows a dialog built from the common_alert layout, with status as its message and the
     * layout's own button wired to close it. It must run on the UI thread with a context that can
     * host a dialog window, because show() attaches a window.
     */
    public static void showCommonAlertDialog(Context context, String status){
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(context);
        // Inflated with a null parent, so no container supplies layout params; setView below
        // places the view in the dialog's content.
        View view= LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.common_alert,null);
        TextView commonText=view.findViewById(R.id.common_txt);
        Button okBtn=view.findViewById(R.id.common_btn);

        builder.setView(view);

        // status is shown as given; a null status leaves the TextView empty.
        commonText.setText(status);

        // The dialog must be created before the listener is set, because the click handler needs
        // this final reference to dismiss it. create() builds the dialog but does not show it.
        final android.app.AlertDialog dialog=builder.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing is the button's only action; no result is passed back to whoever
                // called showCommonAlertDialog.
                dialog.dismiss();

            }
        });

        // show() returns at once, so code after the call runs while the dialog is still visible.
        dialog.show();
    }


  /**
   * Reads the boolean stored under the key registration. An absent key yields false, so a file
   * with nothing stored reads as not registered.
   */
  public static boolean getRegistration(Context context){
     SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
     boolean registration = sharedPreferences.getBoolean("registration", false);
     return registration;
  }

    /**
     * Same pattern for the key verification: it reads false until true is stored under it.
     */
    public static boolean getVerification(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean verification = sharedPreferences.getBoolean("verification", false);
        return verification;
    }
    /**
     * The key is showAds, in camelCase, while every other key here is a single word or uses
     * underscores. An absent value gives false.
     */
    public static boolean getShowAds(Context context){
        SharedPreferences sharedPreferences=context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean show_ads = sharedPreferences.getBoolean("showAds", false);
        return show_ads;
    }

    /**
     * Boolean under hebrew_status, false when the key is absent.
     */
    public static boolean getHebrewStatus(Context context){

        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        boolean hebrewStatus=sharedPreferences.getBoolean("hebrew_status", false);
        return hebrewStatus;
    }
    /**
     * The string getters from here on return the empty string when the key is absent. If a value
     * of another type was stored under the same key, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static String getHebrewNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String hebrewNumber=sharedPreferences.getString("hebrew_number", "");
        return hebrewNumber;
    }

    /**
     * Key hebrew_state; the empty string means the key is unset.
     */
    public static String getHebrewState(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("hebrew_state", "");
    }

    /**
     * Key hebrew_name, returned exactly as stored.
     */
    public static String getHebrewName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("hebrew_name", "");
    }

    /**
     * Key v_number. The value is kept as a String, so an unset value comes back as "" rather than
     * 0.
     */
    public static String getV_number(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("v_number", "");
    }

    /**
     * Key particular_date; there is no date parsing or format check here.
     */
    public static String getParticular_date(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("particular_date", "");
    }

    /**
     * Stored and returned as a String. A caller that parses it must handle "" for an unset key,
     * since Integer.parseInt("") throws NumberFormatException.
     */
    public static String getNumerologyNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("numerology_number", "");
    }

    /**
     * Key birth_number, with the same empty-string default.
     */
    public static String getBirthNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("birth_number", "");
    }

    /**
     * Key birth_date, which is separate from particular_date above; both are plain strings.
     */
    public static String getBirthDate(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("birth_date", "");
    }

    /**
     * Key name_number, returned as text.
     */
    public static String getNameNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("name_number", "");
    }

    /**
     * Key total_number. This class only reads it and computes no total from the birth or name
     * numbers.
     */
    public static String getTotalNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("total_number", "");
    }

    /**
     * Boolean under birth_status, false when the key is absent.
     */
    public static boolean getBirthStatus(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("birth_status", false);
    }

    /**
     * Key customer_name, returned with no trimming or validation.
     */
    public static String getCustomerName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("customer_name", "");
    }

    /**
     * Key mobile_number. It stays a String, so leading zeros or a plus sign are kept as stored.
     */
    public static String getMobileNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("mobile_number", "");
    }


    /**
     * Key good_number, with the empty-string default.
     */
    public static String getGoodNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("good_number", "");
    }

    /**
     * Key bad_number, with the empty-string default.
     */
    public static String getBadNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("bad_number", "");
    }

    /**
     * The stored key is final_star_name, which differs from the method name; renaming the method
     * does not change which key is read.
     */
    public static String getStarName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString("final_star_name", "");
    }

    /**
     * Hides the soft keyboard for the window that v belongs to. Only v's window token is used, so
     * v can be any view in that window. Flag 0 sets neither HIDE_IMPLICIT_ONLY nor
     * HIDE_NOT_ALWAYS, so the hide is requested without those conditions.
     */
    public static void hideKeyboardFrom(Context context, View v) {
       InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
       imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns the base 3x3 grid, one String[] per row, top row first. It holds 1 to 9 once each,
     * and every row, column and both diagonals add to 15: the rows are 6+7+2, 1+5+9 and 8+3+4, the
     * columns 6+1+8, 7+5+3 and 2+9+4, and the diagonals 6+5+4 and 2+5+8. Each other ...Three
     * method returns this same layout with a fixed amount added to every cell, so each of its
     * lines adds to 15 plus three times that amount.
     */
    public static ArrayList<String[]> oneThree(){


        String[] rowOne=new String[3];
        rowOne[0]="6";
        rowOne[1]="7";
        rowOne[2]="2";

        String[] rowTwo=new String[3];
        rowTwo[0]="1";
        rowTwo[1]="5";
        rowTwo[2]="9";


        String[] rowThree=new String[3];
        rowThree[0]="8";
        rowThree[1]="3";
        rowThree[2]="4";

        // Rows are added top to bottom, so get(r)[c] is row r, column c. New arrays and a new list
        // are made on each call, so the caller owns them.
        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Returns a 4x4 grid of the sixteen values 1 + 9k for k from 0 to 15 (1, 10, 19 and so on up
     * to 136), each used once, so each value leaves remainder 1 when divided by 9. Unlike the 3x3
     * grids, the rows do not share one sum: the first row gives 1+127+136+37 = 301 and the second
     * gives 73+10+46+82 = 211.
     */
    public static ArrayList<String[]> oneFour(){

        String[] rowOne=new String[4];
        rowOne[0]="1";
        rowOne[1]="127";
        rowOne[2]="136";
        rowOne[3]="37";

        String[] rowTwo=new String[4];
        rowTwo[0]="73";
        rowTwo[1]="10";
        rowTwo[2]="46";
        rowTwo[3]="82";

        String[] rowThree=new String[4];
        rowThree[0]="109";
        rowThree[1]="55";
        rowThree[2]="19";
        rowThree[3]="118";

        String[] rowFour=new String[4];
        rowFour[0]="64";
        rowFour[1]="91";
        rowFour[2]="100";
        rowFour[3]="28";


        // Four rows of length 4; code that indexes these lists must not assume the length 3 used
        // by the ...Three methods.
        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout with 1 added to each cell (6 becomes 7, the centre 5 becomes 6), so each
     * row, column and diagonal adds to 18, for example 7+8+3 and 7+6+5.
     */
    public static ArrayList<String[]> twoThree(){


        String[] rowOne=new String[3];
        rowOne[0]="7";
        rowOne[1]="8";
        rowOne[2]="3";

        String[] rowTwo=new String[3];
        rowTwo[0]="2";
        rowTwo[1]="6";
        rowTwo[2]="10";


        String[] rowThree=new String[3];
        rowThree[0]="9";
        rowThree[1]="4";
        rowThree[2]="5";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Sixteen values 2 + 9k for k from 0 to 15, each used once: 2, 11, 20 and so on up to 137, all
     * leaving remainder 2 mod 9.
     */
    public static ArrayList<String[]> twoFour(){

        String[] rowOne=new String[4];
        rowOne[0]="2";
        rowOne[1]="110";
        rowOne[2]="128";
        rowOne[3]="83";

        String[] rowTwo=new String[4];
        rowTwo[0]="38";
        rowTwo[1]="11";
        rowTwo[2]="137";
        rowTwo[3]="92";

        String[] rowThree=new String[4];
        rowThree[0]="74";
        rowThree[1]="47";
        rowThree[2]="20";
        rowThree[3]="101";

        String[] rowFour=new String[4];
        rowFour[0]="56";
        rowFour[1]="65";
        rowFour[2]="119";
        rowFour[3]="29";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 4 (6 becomes 10, the centre becomes 9), so each line adds to 27,
     * for example 10+11+6 and 6+9+12.
     */
    public static ArrayList<String[]> threeThree(){


        String[] rowOne=new String[3];
        rowOne[0]="10";
        rowOne[1]="11";
        rowOne[2]="6";

        String[] rowTwo=new String[3];
        rowTwo[0]="5";
        rowTwo[1]="9";
        rowTwo[2]="13";


        String[] rowThree=new String[3];
        rowThree[0]="12";
        rowThree[1]="7";
        rowThree[2]="8";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 3 + 9k, from 3 to 138, each used once; here the smallest value, 3, sits in the second
     * cell of the top row.
     */
    public static ArrayList<String[]> threeFour(){

        String[] rowOne=new String[4];
        rowOne[0]="129";
        rowOne[1]="3";
        rowOne[2]="39";
        rowOne[3]="84";

        String[] rowTwo=new String[4];
        rowTwo[0]="138";
        rowTwo[1]="12";
        rowTwo[2]="48";
        rowTwo[3]="120";

        String[] rowThree=new String[4];
        rowThree[0]="75";
        rowThree[1]="21";
        rowThree[2]="57";
        rowThree[3]="111";

        String[] rowFour=new String[4];
        rowFour[0]="102";
        rowFour[1]="30";
        rowFour[2]="66";
        rowFour[3]="93";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 7, with centre 12, so each line adds to 36, for example 13+14+9 and
     * 13+12+11.
     */
    public static ArrayList<String[]> fourThree(){


        String[] rowOne=new String[3];
        rowOne[0]="13";
        rowOne[1]="14";
        rowOne[2]="9";

        String[] rowTwo=new String[3];
        rowTwo[0]="8";
        rowTwo[1]="12";
        rowTwo[2]="16";


        String[] rowThree=new String[3];
        rowThree[0]="15";
        rowThree[1]="10";
        rowThree[2]="11";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 4 + 9k, from 4 to 139, each used once; 4 sits in the second row, second column.
     */
    public static ArrayList<String[]> fourFour(){

        String[] rowOne=new String[4];
        rowOne[0]="67";
        rowOne[1]="76";
        rowOne[2]="130";
        rowOne[3]="58";

        String[] rowTwo=new String[4];
        rowTwo[0]="139";
        rowTwo[1]="4";
        rowTwo[2]="22";
        rowTwo[3]="94";

        String[] rowThree=new String[4];
        rowThree[0]="103";
        rowThree[1]="13";
        rowThree[2]="31";
        rowThree[3]="121";

        String[] rowFour=new String[4];
        rowFour[0]="40";
        rowFour[1]="112";
        rowFour[2]="85";
        rowFour[3]="49";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 3, with centre 8, so each line adds to 24, for example 9+10+5 and
     * 4+8+12.
     */
    public static ArrayList<String[]> fiveThree(){


        String[] rowOne=new String[3];
        rowOne[0]="9";
        rowOne[1]="10";
        rowOne[2]="5";

        String[] rowTwo=new String[3];
        rowTwo[0]="4";
        rowTwo[1]="8";
        rowTwo[2]="12";


        String[] rowThree=new String[3];
        rowThree[0]="11";
        rowThree[1]="6";
        rowThree[2]="7";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 5 + 9k, from 5 to 140, each used once, all leaving remainder 5 mod 9.
     */
    public static ArrayList<String[]> fiveFour(){

        String[] rowOne=new String[4];
        rowOne[0]="5";
        rowOne[1]="86";
        rowOne[2]="95";
        rowOne[3]="68";

        String[] rowTwo=new String[4];
        rowTwo[0]="104";
        rowTwo[1]="14";
        rowTwo[2]="77";
        rowTwo[3]="59";

        String[] rowThree=new String[4];
        rowThree[0]="113";
        rowThree[1]="50";
        rowThree[2]="23";
        rowThree[3]="32";

        String[] rowFour=new String[4];
        rowFour[0]="41";
        rowFour[1]="140";
        rowFour[2]="122";
        rowFour[3]="131";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 5, with centre 10, so each line adds to 30, for example 11+12+7 and
     * 7+10+13.
     */
    public static ArrayList<String[]> sixThree(){


        String[] rowOne=new String[3];
        rowOne[0]="11";
        rowOne[1]="12";
        rowOne[2]="7";

        String[] rowTwo=new String[3];
        rowTwo[0]="6";
        rowTwo[1]="10";
        rowTwo[2]="14";


        String[] rowThree=new String[3];
        rowThree[0]="13";
        rowThree[1]="8";
        rowThree[2]="9";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 6 + 9k, from 6 to 141, each used once; 141 is in the top row next to 96.
     */
    public static ArrayList<String[]> sixFour(){

        String[] rowOne=new String[4];
        rowOne[0]="6";
        rowOne[1]="96";
        rowOne[2]="141";
        rowOne[3]="33";

        String[] rowTwo=new String[4];
        rowTwo[0]="123";
        rowTwo[1]="42";
        rowTwo[2]="87";
        rowTwo[3]="69";

        String[] rowThree=new String[4];
        rowThree[0]="60";
        rowThree[1]="78";
        rowThree[2]="51";
        rowThree[3]="132";

        String[] rowFour=new String[4];
        rowFour[0]="24";
        rowFour[1]="105";
        rowFour[2]="114";
        rowFour[3]="15";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 8, with centre 13, so each line adds to 39, for example 14+15+10
     * and 14+13+12.
     */
    public static ArrayList<String[]> sevenThree(){


        String[] rowOne=new String[3];
        rowOne[0]="14";
        rowOne[1]="15";
        rowOne[2]="10";

        String[] rowTwo=new String[3];
        rowTwo[0]="9";
        rowTwo[1]="13";
        rowTwo[2]="17";


        String[] rowThree=new String[3];
        rowThree[0]="16";
        rowThree[1]="11";
        rowThree[2]="12";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 7 + 9k, from 7 to 142, each used once, all leaving remainder 7 mod 9.
     */
    public static ArrayList<String[]> sevenFour(){

        String[] rowOne=new String[4];
        rowOne[0]="7";
        rowOne[1]="142";
        rowOne[2]="97";
        rowOne[3]="70";

        String[] rowTwo=new String[4];
        rowTwo[0]="16";
        rowTwo[1]="79";
        rowTwo[2]="133";
        rowTwo[3]="61";

        String[] rowThree=new String[4];
        rowThree[0]="25";
        rowThree[1]="124";
        rowThree[2]="88";
        rowThree[3]="52";

        String[] rowFour=new String[4];
        rowFour[0]="34";
        rowFour[1]="106";
        rowFour[2]="115";
        rowFour[3]="43";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 6, with centre 11, so each line adds to 33, for example 12+13+8 and
     * 7+11+15.
     */
    public static ArrayList<String[]> eightThree(){


        String[] rowOne=new String[3];
        rowOne[0]="12";
        rowOne[1]="13";
        rowOne[2]="8";

        String[] rowTwo=new String[3];
        rowTwo[0]="7";
        rowTwo[1]="11";
        rowTwo[2]="15";


        String[] rowThree=new String[3];
        rowThree[0]="14";
        rowThree[1]="9";
        rowThree[2]="10";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Values 8 + 9k, from 8 to 143, each used once; 8 sits in the second row, second column.
     */
    public static ArrayList<String[]> eightFour(){

        String[] rowOne=new String[4];
        rowOne[0]="62";
        rowOne[1]="134";
        rowOne[2]="53";
        rowOne[3]="125";

        String[] rowTwo=new String[4];
        rowTwo[0]="98";
        rowTwo[1]="8";
        rowTwo[2]="26";
        rowTwo[3]="116";

        String[] rowThree=new String[4];
        rowThree[0]="107";
        rowThree[1]="17";
        rowThree[2]="35";
        rowThree[3]="89";

        String[] rowFour=new String[4];
        rowFour[0]="80";
        rowFour[1]="44";
        rowFour[2]="143";
        rowFour[3]="71";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

    /**
     * The oneThree layout plus 2, with centre 7, so each line adds to 21, for example 8+9+4 and
     * 4+7+10.
     */
    public static ArrayList<String[]> nineThree(){


        String[] rowOne=new String[3];
        rowOne[0]="8";
        rowOne[1]="9";
        rowOne[2]="4";

        String[] rowTwo=new String[3];
        rowTwo[0]="3";
        rowTwo[1]="7";
        rowTwo[2]="11";


        String[] rowThree=new String[3];
        rowThree[0]="10";
        rowThree[1]="5";
        rowThree[2]="6";

        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);



        return arrayList;
    }

    /**
     * Multiples of 9 from 9 to 144, each used once. Because each ...Four method uses a different
     * remainder mod 9, the nine 4x4 grids together hold every number from 1 to 144 exactly once.
     */
    public static ArrayList<String[]> nineFour(){

        String[] rowOne=new String[4];
        rowOne[0]="54";
        rowOne[1]="144";
        rowOne[2]="99";
        rowOne[3]="45";

        String[] rowTwo=new String[4];
        rowTwo[0]="135";
        rowTwo[1]="81";
        rowTwo[2]="36";
        rowTwo[3]="117";

        String[] rowThree=new String[4];
        rowThree[0]="126";
        rowThree[1]="27";
        rowThree[2]="90";
        rowThree[3]="63";


        String[] rowFour=new String[4];
        rowFour[0]="72";
        rowFour[1]="108";
        rowFour[2]="18";
        // 9, the smallest value in this grid, sits in the bottom-right cell.
        rowFour[3]="9";


        ArrayList<String[]> arrayList=new ArrayList<>();
        arrayList.add(rowOne);
        arrayList.add(rowTwo);
        arrayList.add(rowThree);
        arrayList.add(rowFour);
        return arrayList;
    }

}
