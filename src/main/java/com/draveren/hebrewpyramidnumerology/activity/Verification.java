/*
 * Shows the details registered for this device and checks a licence key against the remote
 * service. onCreate binds the views, forces upper-case key input and, when online, calls
 * GetDeviceDetails to fill in the name, mobile number and two contact numbers. The verify button
 * rejects a blank key and passes the rest to verifyKey, which sends the key with the device id
 * from Common. A successful reply writes flags into the shared preferences also used by
 * Registration, then opens DashBoard.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.model.GetRegisteredDevice;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Verification extends AppCompatActivity {

    TextView verify_your_name, verify_your_mobile_number, contact_number_one, contact_number_two;

    EditText verify_your_licence_key;

    Button verifyBtn, verifyActivate;
    /**
     * A builder, not a dialog: each show() call on it creates and displays a new AlertDialog from
     * the same title and message.
     */
    AlertDialog.Builder verifyActivateDialog;
    INumAPI mService;
    private SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_verification);

        mService = Common.getAPI();

        sharedPref = getApplicationContext().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);

        verify_your_name = findViewById(R.id.verify_your_name);
        verify_your_mobile_number = findViewById(R.id.verify_your_mobile_number);
        contact_number_one = findViewById(R.id.contact_number_one);
        contact_number_two = findViewById(R.id.contact_number_two);

        verify_your_licence_key = findViewById(R.id.verify_your_licence_key);

        verifyBtn = findViewById(R.id.verifyBtn);

        verifyActivate = findViewById(R.id.verifyActivate);

        // Title and message come from string resources and are set once. The button is added on
        // each click.
        verifyActivateDialog = new AlertDialog.Builder(this).setTitle(R.string.activate_verify)
                .setMessage(R.string.activate_verify_message);


        verifyActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive button is set again on every tap, which replaces the earlier one.
                // CLOSE only dismisses the dialog.
                verifyActivateDialog.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                verifyActivateDialog.show();
            }

        });

        // AllCaps changes typed letters to upper case as they are entered, so ab12 is shown and
        // sent as AB12.
        verify_your_licence_key.setFilters(new InputFilter[] {new InputFilter.AllCaps()});


        // Details are fetched once, when the screen is created. Without a connection the fields
        // stay empty until the activity is recreated.
        if (Common.isConnectedToInternet(getBaseContext())) {
            GetDeviceDetails();
        } else {
            Toast.makeText(Verification.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
        }

        verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Common.isConnectedToInternet(getBaseContext())) {
                    String lickey = verify_your_licence_key.getText().toString().trim();
                    // Only a blank key is rejected locally. Its format is left to the server.
                    if (lickey.isEmpty()) {
                        verify_your_licence_key.setText("");
                        verify_your_licence_key.setHintTextColor(getResources().getColor(R.color.red));
                        verify_your_licence_key.setHint("Please enter valid licence key");
                        verify_your_licence_key.setBackgroundResource(R.drawable.edittext_bg_error);
                        verify_your_licence_key.requestFocus();
                    } else {

                        verify_your_licence_key.setHint("Please enter valid licence key");
                        verify_your_licence_key.setBackgroundResource(R.drawable.edittext_bg);
                        verify_your_licence_key.setHintTextColor(getResources().getColor(R.color.text_grey));

                       // Reached only with a non-empty trimmed key while online.
                       verifyKey(lickey);
                    }
                } else {
                    Toast.makeText(Verification.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends the key and this device's id to the verification endpoint. The progress dialog is
     * dismissed in both callbacks.
     */
    private void verifyKey(String key) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        String device_id = Common.getDeviceId(getBaseContext());

        mService.getDeviceVerification(key, device_id).enqueue(new Callback<GetRegisteredDevice>() {
            @Override
            public void onResponse(Call<GetRegisteredDevice> call, Response<GetRegisteredDevice> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetRegisteredDevice currentValues = response.body();
                    // An empty error message is the only success condition checked. The success
                    // message is not read here.
                    if (TextUtils.isEmpty(currentValues.getError_msg())) {
                        // showAds is switched off and verification is recorded together. apply
                        // writes them asynchronously.
                        SharedPreferences.Editor ed = sharedPref.edit();
                        ed.putBoolean("showAds",false);
                        ed.putBoolean("verification", true).apply();
                        Toast.makeText(Verification.this, "Verification successfully", Toast.LENGTH_LONG).show();
                        // finishAffinity, from API 16, clears every activity in the task, so Back
                        // from DashBoard does not reach registration screens. Older versions only
                        // close this screen.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Intent verify_one = new Intent(Verification.this, DashBoard.class);
                            overridePendingTransition(R.anim.left, R.anim.right);
                            startActivity(verify_one);
                            finishAffinity();
                        } else {
                            finish();
                        }
                    } else {
                        Toast.makeText(Verification.this, "Verification failed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Verification.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetRegisteredDevice> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Verification.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Loads what the server holds for this device's id and shows it only when the returned device
     * id matches the local one.
     */
    private void GetDeviceDetails() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        String device_id = Common.getDeviceId(getBaseContext());

        mService.getDeviceDetails(device_id).enqueue(new Callback<GetRegisteredDevice>() {
            @Override
            public void onResponse(Call<GetRegisteredDevice> call, Response<GetRegisteredDevice> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetRegisteredDevice currentValues = response.body();
                    // A mismatched or absent device id in the reply is treated as a failed
                    // registration, and the fields are left unset.
                    if (Common.getDeviceId(getBaseContext()).equals(currentValues.getDevice_id())) {
                        verify_your_name.setText(currentValues.getName().toUpperCase());
                        verify_your_mobile_number.setText(currentValues.getMobile_number());
                        contact_number_one.setText(currentValues.getContact_number_1());
                        contact_number_two.setText(currentValues.getContact_number_2());
                    } else {
                        Toast.makeText(Verification.this, "Device Registration failed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Verification.this, "Server Error", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetRegisteredDevice> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Verification.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
