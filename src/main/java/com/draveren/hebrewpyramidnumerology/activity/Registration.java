/*
 * Collects a user's name, mobile number and email, checks them field by field, and registers the
 * device with a remote service through Retrofit. onCreate binds the views and wires three click
 * handlers. The register button runs the validation chain and, once every check and the terms
 * checkbox pass, calls GetDeviceRegistration with the device id from Common. The terms and contact
 * links open dialogs that are reused on each opening. The server reply decides whether the
 * activity stores registration flags and moves to WelcomeScreen, moves to StartPage, or stays with
 * a toast.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.model.GetRegisteredDevice;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Registration extends AppCompatActivity {

    EditText your_full_name, your_mobile_number, your_email_address;

    AppCompatCheckBox checkAgree;

    Button regBtn;

    TextView termsView, call_alert;

    /**
     * Each dialog is created once here and refilled through setContentView every time it is shown,
     * so its buttons are looked up and rebound on each opening.
     */
    Dialog terConDialog, callDialog;
    /**
     * Retrofit service from Common.getAPI. In this class it is used only by GetDeviceRegistration.
     */
    INumAPI mService;
    private SharedPreferences sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws. Together with
        // the fullscreen flag, this hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_registration);

        mService = Common.getAPI();

        // Verification writes to this same "HPN" file, so the key names used here must match there.
        sharedPref = getApplicationContext().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        terConDialog = new Dialog(this);

        callDialog = new Dialog(this);

        your_full_name = findViewById(R.id.your_full_name);
        your_mobile_number = findViewById(R.id.your_mobile_number);
        your_email_address = findViewById(R.id.your_email_address);

        checkAgree = findViewById(R.id.checkAgree);
        termsView = findViewById(R.id.termsView);
        call_alert = findViewById(R.id.call_alert);

        regBtn = findViewById(R.id.regBtn);

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Connectivity is checked first on every tap. When offline, only the toast is
                // shown and no field is validated.
                if (Common.isConnectedToInternet(getBaseContext())) {

                    String name = your_full_name.getText().toString().trim();
                    String mobNo = your_mobile_number.getText().toString().trim();
                    String email = your_email_address.getText().toString().trim();

                    // The checks form one else-if chain, so only the first failing field is
                    // cleared, marked red and focused. The request is sent only when all checks
                    // pass. Clearing the text is what makes the red hint visible.
                    if (name.isEmpty()) {
                        your_full_name.setText("");
                        your_full_name.setHintTextColor(getResources().getColor(R.color.red));
                        your_full_name.setHint("Please enter your name");
                        your_full_name.setBackgroundResource(R.drawable.edittext_bg_error);
                        your_full_name.requestFocus();
                    } else if (mobNo.isEmpty()) {
                        your_mobile_number.setText("");
                        your_mobile_number.setHintTextColor(getResources().getColor(R.color.red));
                        your_mobile_number.setHint("Please enter your mobile number");
                        your_mobile_number.setBackgroundResource(R.drawable.edittext_bg_error);
                        your_mobile_number.requestFocus();

                        // The name passed this time, so its normal hint, background and grey hint
                        // colour are restored after an earlier error.
                        your_full_name.setHint("Full Name");
                        your_full_name.setBackgroundResource(R.drawable.edittext_bg);
                        your_full_name.setHintTextColor(getResources().getColor(R.color.text_grey));
                    } else if (mobNo.length() != 10) {
                        your_mobile_number.setText("");
                        your_mobile_number.setHintTextColor(getResources().getColor(R.color.red));
                        your_mobile_number.setHint("Please enter your valid mobile number");
                        your_mobile_number.setBackgroundResource(R.drawable.edittext_bg_error);
                        your_mobile_number.requestFocus();

                    } else if (email.isEmpty()) {
                        your_email_address.setText("");
                        your_email_address.setHintTextColor(getResources().getColor(R.color.red));
                        your_email_address.setHint("Please enter your email address");
                        your_email_address.setBackgroundResource(R.drawable.edittext_bg_error);
                        your_email_address.requestFocus();

                        // The mobile number passed this time, so its normal styling is restored.
                        your_mobile_number.setHint("Mobile Number");
                        your_mobile_number.setBackgroundResource(R.drawable.edittext_bg);
                        your_mobile_number.setHintTextColor(getResources().getColor(R.color.text_grey));
                    } else if (!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                        your_email_address.setText("");
                        your_email_address.setHintTextColor(getResources().getColor(R.color.red));
                        your_email_address.setHint("Please enter your valid email address");
                        your_email_address.setBackgroundResource(R.drawable.edittext_bg_error);
                        your_email_address.requestFocus();
                    } else if (!checkAgree.isChecked()) {
                        showTermsAndConditionsDialog();
                    } else {

                        // Every field is valid by now, so the email field's normal styling is
                        // restored before the request.
                        your_email_address.setHint("Email Address");
                        your_email_address.setBackgroundResource(R.drawable.edittext_bg);
                        your_email_address.setHintTextColor(getResources().getColor(R.color.text_grey));

                        // Verification later reads the same device id from Common to look up and
                        // verify this registration.
                        String device_id = Common.getDeviceId(getBaseContext());

                        GetDeviceRegistration(name, email, mobNo, device_id);
                    }
                } else {
                    Toast.makeText(Registration.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTermsAndConditionsDialog();
            }
        });

        call_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowCallDialog();
            }
        });
    }

    /**
     * Shows the contact dialog with two dial buttons and one mail button. Each button dismisses
     * the dialog after starting its intent.
     */
    private void ShowCallDialog() {
        callDialog.setContentView(R.layout.contact_popup);

        Button call_one = callDialog.findViewById(R.id.call_1);
        Button call_two = callDialog.findViewById(R.id.call_2);
        Button send_mail = callDialog.findViewById(R.id.send_mail);

        call_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the user still places the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("5550100001")));
                startActivity(phoneIntent);
                callDialog.dismiss();
            }
        });

        call_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("5550100002")));
                startActivity(phoneIntent);
                callDialog.dismiss();
            }
        });

        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
                callDialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape show. requireNonNull throws
        // if the dialog has no window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(callDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        callDialog.show();
    }

    /**
     * Builds a plain-text ACTION_SEND intent with a fixed recipient, subject and body, and lets
     * the user pick a mail app from a chooser.
     */
    private void sendEmail() {

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"info@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Skyreader");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Main content");

        // Any exception from startActivity, such as no app handling the intent, is shown as a
        // short toast instead of crashing the activity.
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose an Email Client"));
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the validated fields and device id to the registration endpoint while a progress
     * dialog blocks the screen. Both callbacks dismiss the dialog.
     */
    private void GetDeviceRegistration(String name, String email, String mobNo, String device_id) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();

        // enqueue runs the call off the main thread. Retrofit on Android delivers the callbacks on
        // the main thread, so the UI can be touched in them.
        mService.getRegisteredDevice(name, email, mobNo, device_id).enqueue(new Callback<GetRegisteredDevice>() {
            @Override
            public void onResponse(Call<GetRegisteredDevice> call, Response<GetRegisteredDevice> response) {
                progressDialog.dismiss();
                // A non-2xx status or an empty body is reported as a server error, and the user
                // stays on this screen to retry.
                if (response.isSuccessful() && response.body() != null) {
                    GetRegisteredDevice currentValues = response.body();

                    // The two message fields pick the outcome. An empty error with an empty
                    // success message is handled as a new registration. An empty error with a
                    // success message shows "already registered" and stays. Any error message
                    // moves to StartPage.
                    if (TextUtils.isEmpty(currentValues.getError_msg())) {
                        if (TextUtils.isEmpty(currentValues.getSuccess_msg())) {
                            // Both flags are written in one editor and committed by the single
                            // apply. Registration sets showAds to true; Verification later sets it
                            // to false.
                            SharedPreferences.Editor ed = sharedPref.edit();
                            ed.putBoolean("showAds",true);
                            ed.putBoolean("registration", true).apply();
                            Toast.makeText(Registration.this, "Registration successfully", Toast.LENGTH_LONG).show();
                            Intent registration_one = new Intent(Registration.this, WelcomeScreen.class);
                            startActivity(registration_one);
                            overridePendingTransition(R.anim.left, R.anim.right);
                            // finish removes this screen, so Back from WelcomeScreen does not
                            // return to the form.
                            finish();
                        } else {
                            Toast.makeText(Registration.this, "Device already registered", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Intent registration_one = new Intent(Registration.this, StartPage.class);
                        startActivity(registration_one);
                        overridePendingTransition(R.anim.left, R.anim.right);
                        finish();


                    }
                } else {
                    Toast.makeText(Registration.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetRegisteredDevice> call, Throwable t) {
                // Network or conversion failures end here. The throwable's message is shown as-is.
                progressDialog.dismiss();
                Toast.makeText(Registration.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Refills the terms dialog each time. Its agree button ticks checkAgree and closes the dialog.
     */
    private void showTermsAndConditionsDialog() {
        terConDialog.setContentView(R.layout.terms_and_conditions);
        Button btnAgreeFor = terConDialog.findViewById(R.id.btnAgree);
        btnAgreeFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                checkAgree.setChecked(true);
                terConDialog.dismiss();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(terConDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        terConDialog.show();
    }
}
