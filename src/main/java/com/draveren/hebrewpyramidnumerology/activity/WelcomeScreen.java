/*
 * Runs a three-slide introduction in a ViewPager, with a row of dot indicators and Next, Skip and
 * Got-it buttons, then opens DashBoard. onCreate builds the dots before any page is shown, colours
 * the first dot active, and installs MyViewPagerAdapter and pageChangeListener. The listener keeps
 * the dots and button visibility in step with the current page. Skip and Got-it both start
 * DashBoard and finish this activity.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draveren.hebrewpyramidnumerology.R;

public class WelcomeScreen extends AppCompatActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    /**
     * The slide order here sets both the page count and the number of dots. Adding a layout adds a
     * page and a dot with no other change.
     */
    private int[] layouts = {
            R.layout.intro_slide1,
            R.layout.intro_slide2,
            R.layout.intro_slide3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the layout is drawn behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        setContentView(R.layout.activity_welcome_screen);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        // Every button goes to this activity's onClick, which tells them apart by view id.
        setBtnClickListener(R.id.btn_got_it);
        setBtnClickListener(R.id.btn_next);
        setBtnClickListener(R.id.btn_skip);
        // The dots must exist before updateBottomDots runs, or that call returns without doing
        // anything.
        addBottomDots();
        // Passing 0 for both positions colours dot 0 inactive and then active, so the first dot
        // ends up highlighted.
        updateBottomDots(0,0);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void setBtnClickListener(int id) {
        Button button = findViewById(id);
        if(button != null) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Does nothing when the id is not in the layout, so a missing button does not crash.
     */
    private void showHideView(int id, int show) {
        View view = findViewById(id);
        if(view != null) {
            view.setVisibility(show);
        }
    }

    /**
     * finish keeps the intro off the back stack once DashBoard opens.
     */
    private void launchHomeScreen() {
        startActivity(new Intent(WelcomeScreen.this, DashBoard.class));
        overridePendingTransition(R.anim.right, R.anim.left);
        finish();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Remembers the last selected page, so only that dot is turned back to inactive.
        int prevPos = 0;
        @Override
        public void onPageSelected(int position) {
            updateBottomDots(prevPos, position);
            // With three layouts the last page is index 2. There Next and Skip are hidden and
            // Got-it is shown; any earlier page shows the reverse.
            boolean isLastPage = position == layouts.length - 1;
            showHideView(R.id.btn_next, isLastPage ? View.GONE : View.VISIBLE);
            showHideView(R.id.btn_skip, isLastPage ? View.GONE : View.VISIBLE);
            showHideView(R.id.btn_got_it, isLastPage ? View.VISIBLE : View.GONE);
            prevPos = position;
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Clears the container first, so calling it again does not double the dots. It then adds one
     * large text dot per slide layout.
     */
    private void addBottomDots() {
        if(dotsLayout == null || layouts == null) return;

        int totalDots = layouts.length;

        dotsLayout.removeAllViews();
        dots = new TextView[totalDots];

        for (int i = 0; i < dots.length; i++){
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dotsLayout.addView(dots[i]);
        }
    }

    private void updateBottomDots(int prevPos, int pos) {
        // Out-of-range indexes are ignored, so a position past the dot count never throws.
        if(dots == null || dots.length <= prevPos || dots.length <= pos) return;
        dots[prevPos].setTextColor(getResources().getColor(R.color.dot_inactive));
        dots[pos].setTextColor(getResources().getColor(R.color.dot_active));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                showNextSlide();
                break;
            case R.id.btn_got_it:
            case R.id.btn_skip:
                launchHomeScreen();
                break;
        }
    }

    /**
     * Advances one page only while another exists. For example, page 1 goes to page 2, and on page
     * 2 next would be 3, which is not below 3, so nothing happens. setCurrentItem triggers
     * onPageSelected, which updates the dots.
     */
    private void showNextSlide() {
        int next = viewPager.getCurrentItem() + 1;
        if(viewPager != null && next < layouts.length) {
            viewPager.setCurrentItem(next);
        }
    }

    /**
     * Inner class, so it reads the activity's layouts array and inflater service directly.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates without attaching and then adds the view itself. The view is returned as
            // the page key, which isViewFromObject and destroyItem rely on.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts != null ? layouts.length : 0;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Pages are keyed by their own view, so an identity check is enough.
            return view == obj;
        }
    }
}
