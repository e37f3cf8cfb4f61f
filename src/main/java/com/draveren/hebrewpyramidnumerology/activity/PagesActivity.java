/*
 * Gives each three-page screen a full-screen window whose ViewPager is backed by an adapter fixed
 * at three positions. A subclass supplies the fragment for each position through createPage and
 * moves between pages through showPage, which relies on onCreate having set viewPager first.
 */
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

/**
 * A full-screen activity that shows three pages, one fragment each, in a ViewPager.
 */
public abstract class PagesActivity extends AppCompatActivity {
    private ViewPager viewPager;

    /**
     * The fragment for the page at position (0 to 2).
     */
    protected abstract Fragment createPage(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pages);
        viewPager = findViewById(R.id.pager);
        // With this behaviour only the shown page is resumed; neighbouring pages held by the pager
        // stay started, so work done in their onStart, such as event registration, still runs.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return createPage(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    /**
     * Shows the page at index (0 to 2).
     */
    protected void showPage(int index) {
        viewPager.setCurrentItem(index);
    }
}
