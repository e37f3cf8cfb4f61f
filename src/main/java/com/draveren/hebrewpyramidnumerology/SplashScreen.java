/*
 * Runs the launch screen, which waits one second and then chains two web-service calls to pick the
 * next screen. First it requests version details from the server. A successful answer leads on to
 * a lookup of this device's registration record. That record then routes to the dashboard, the
 * validity-expired screen or the start page. On a verified or unverified record it also writes the
 * "showAds", "registration" and "verification" flags to shared preferences, which other screens
 * can read. On a lost connection or a failed call it shows only a toast and stays on the splash.
 */
package com.draveren.hebrewpyramidnumerology;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.StartPage;
import com.draveren.hebrewpyramidnumerology.activity.ValidityExpired;
import com.draveren.hebrewpyramidnumerology.model.GetRegisteredDevice;
import com.draveren.hebrewpyramidnumerology.model.GetVersionDetails;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {
    /**
     * Retrofit client from Common, shared by the version call and the device call.
     */
    INumAPI mService;
    AlertDialog.Builder updateDialog;
    private TextView txt_spl,txt_spl2;
    /**
     * Preferences file Common.MyPREFERENCES, opened in private mode, where the device lookup
     * stores its flags.
     */
    private SharedPreferences sharedPref;
    /**
     * Sets up a full-screen view with two fonts and schedules the connectivity check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        mService = Common.getAPI();
        sharedPref = getApplicationContext().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        // Both fonts are read from the app's assets folder, so the files must ship there under
        // exactly these names.
        Typeface robotoBlack=  Typeface.createFromAsset(this.getAssets(),"Roboto-Black.ttf");
        Typeface robotoRegular=  Typeface.createFromAsset(this.getAssets(),"Roboto-Regular.ttf");
        txt_spl= findViewById(R.id.txt_spl);
        txt_spl2= findViewById(R.id.txt_spl2);
        updateDialog  = new AlertDialog.Builder(this)
                .setTitle(R.string.update_name)
                .setMessage((R.string.update_alert));
        txt_spl.setTypeface(robotoRegular);
        txt_spl2.setTypeface(robotoBlack);

        // The handler belongs to the main thread's looper because it is created in onCreate, so
        // run() executes on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if(Common.isConnectedToInternet(getBaseContext()) ){
                    GetVersionCheck();
                }else {
                    // With no connection the screen stays here; nothing retries the check.
                    Toast.makeText(SplashScreen.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        }, 1000);
    }

    /**
     * Shows a progress dialog and queues the version request; Retrofit delivers the callbacks on
     * the main thread.
     */
    private void GetVersionCheck() {
        ProgressDialog mDialog = new ProgressDialog(SplashScreen.this);
        mDialog.setMessage("Please wait.....");
        mDialog.show();
        mService.getVersionDetails().enqueue(new Callback<GetVersionDetails>() {
            @Override
            public void onResponse(Call<GetVersionDetails> call, Response<GetVersionDetails> response) {
                // The dialog is dismissed first in both callbacks, so it never outlives the
                // request.
                mDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // getPackageInfo can throw NameNotFoundException, which the catch below
                        // only logs, leaving the user on the splash.
                        PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        // Registered devices go straight to the device lookup. Unregistered ones
                        // re-check connectivity first, because time has passed since the check in
                        // onCreate.
                        if(Common.getRegistration(SplashScreen.this)){
                            if(Common.getRegistration(SplashScreen.this)&&Common.getVerification(SplashScreen.this)){
                                GetDeviceDetails();
                            }else if(Common.getRegistration(SplashScreen.this)){
                                GetDeviceDetails();
                            }else{
                                Intent intent = new Intent(SplashScreen.this, StartPage.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.left, R.anim.right);
                                finish();
                            }
                        }else{
                            if(Common.isConnectedToInternet(getBaseContext()) ){
                                GetDeviceDetails();
                            }else {
                                Toast.makeText(SplashScreen.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx status or an empty body ends here with no navigation.
                    Toast.makeText(SplashScreen.this, " Server Error", Toast.LENGTH_LONG).show();
                }

            }

            // Network errors and body-conversion errors land here and show the throwable's
            // message.
            @Override
            public void onFailure(Call<GetVersionDetails> call, Throwable t) {
                mDialog.dismiss();
                Toast.makeText(SplashScreen.this,t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Looks up the server record for Common.getDeviceId and picks the next screen from its device
     * id, verify status and validity date.
     */
    private void GetDeviceDetails() {
        ProgressDialog mDialog = new ProgressDialog(SplashScreen.this);
        mDialog.setMessage("Please wait.....");
        mDialog.show();
        mService.getDeviceDetails(Common.getDeviceId(getBaseContext())).enqueue(new Callback<GetRegisteredDevice>() {
            @Override
            public void onResponse(Call<GetRegisteredDevice> call, Response<GetRegisteredDevice> response) {
                mDialog.dismiss();
                // Any unsuccessful or empty response falls to the final else and opens the start
                // page. The version check, by contrast, only shows a toast.
                if (response.isSuccessful() && response.body() != null) {
                    GetRegisteredDevice item = response.body();

                        // A record whose device id differs from the local one is treated as no
                        // registration and sends the user to the start page.
                        if (Common.getDeviceId(getBaseContext()).equals(item.getDevice_id())) {
                            try {
                                // Only the exact string "1" counts as verified; any other value
                                // takes the unverified branch below.
                                if(item.getVerify_status().equals("1")){
                                    // A positive day count is required. A validity date equal to
                                    // today gives 0 and opens the expired screen, while tomorrow
                                    // gives 1 and opens the dashboard.
                                    if (validityCheck(item.getValidity_date()) > 0) {
                                        SharedPreferences.Editor editor = sharedPref.edit();
                                        editor.putBoolean("showAds", false);
                                        editor.putBoolean("registration", true);
                                        // The three puts are committed together by a single
                                        // asynchronous apply().
                                        editor.putBoolean("verification", true).apply();
                                        Intent intent = new Intent(SplashScreen.this, DashBoard.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.left, R.anim.right);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(SplashScreen.this, ValidityExpired.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.left, R.anim.right);
                                        finish();
                                    }

                                }else{
                                    // For an unverified device, ads are enabled and the
                                    // registration flag is set. The "verification" key is left as
                                    // it was.
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putBoolean("showAds", true);
                                    editor.putBoolean("registration", true).apply();
                                    Intent intent = new Intent(SplashScreen.this,DashBoard.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left, R.anim.right);
                                    finish();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent intent = new Intent(SplashScreen.this, StartPage.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left, R.anim.right);
                            finish();
                        }
                } else {
                    Intent intent = new Intent(SplashScreen.this, StartPage.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left, R.anim.right);
                    finish();
                }

            }

            // On failure the dialog closes and the throwable's message is shown; no navigation
            // follows.
            @Override
            public void onFailure(Call<GetRegisteredDevice> call, Throwable t) {
                mDialog.dismiss();
                Toast.makeText(SplashScreen.this,t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }
    // Days from today until the given "dd-MM-yyyy" date
    private int validityCheck(String start_day) throws ParseException {
        // Formatting now and parsing it back truncates the current time to local midnight, so the
        // comparison counts whole calendar days. For example, at 15:30 a target two days later
        // still yields 2 rather than 1.
        Date currentTime = new Date();
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String date_current = dateFormat.format(currentTime);
        Date currentdate = new SimpleDateFormat("dd-MM-yyyy").parse(date_current);
        Date compare_dates = new SimpleDateFormat("dd-MM-yyyy").parse(start_day);
        return daysBetween(currentdate, compare_dates);
    }
    /**
     * Divides the millisecond difference by 86,400,000, and integer division truncates toward
     * zero. For example, 172,800,000 ms gives 2, and a d2 earlier than d1 gives a negative count.
     */
    public static int daysBetween(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

}
