/*
 * Shows a full-screen landing layout whose one button starts Registration with a slide animation
 * and then closes this screen.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.draveren.hebrewpyramidnumerology.R;

/**
 * Landing page for a device the server doesn't know. Its button leads to Registration.
 */
public class StartPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start_page);

        // There is no null check, so the layout must contain start_register or onCreate throws.
        findViewById(R.id.start_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartPage.this, Registration.class);
                startActivity(intent);
                // Called right after startActivity so the two animations replace the default
                // transition for this switch.
                overridePendingTransition(R.anim.left, R.anim.right);
                // Finishing takes this screen off the back stack, so Back from Registration does
                // not return here.
                finish();
            }
        });
    }
}
