package com.draveren.hebrewpyramidnumerology.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidOne;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidTwo;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidThree;

/**
 * The Hebrew pyramid screen: the name and its pyramid, the Hebrew number's prediction and the name (numerology) prediction, one page each.
 */
public class HebrewPyramid extends AppCompatActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hebrew_pyramid);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new HebrewPyramidOne();
                    case 1:
                        return new HebrewPyramidTwo();
                    default:
                        return new HebrewPyramidThree();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    /**
     * Shows the page at index (0 to 2); the pages call it from their buttons.
     */
    public void switchFragment(int index) {
        viewPager.setCurrentItem(index);
    }
}
