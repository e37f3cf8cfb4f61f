package com.draveren.hebrewpyramidnumerology.activity;

import androidx.fragment.app.Fragment;

import com.draveren.hebrewpyramidnumerology.fragment.DatePredictionOne;
import com.draveren.hebrewpyramidnumerology.fragment.DatePredictionTwo;
import com.draveren.hebrewpyramidnumerology.fragment.DatePredictionThree;

/**
 * The date prediction screen: the birth date's numbers, its predictions and its vasiya
 * sakkaram, one page each.
 */
public class DatePrediction extends PagesActivity {

    @Override
    protected Fragment createPage(int position) {
        switch (position) {
            case 0:
                return new DatePredictionOne();
            case 1:
                return new DatePredictionTwo();
            default:
                return new DatePredictionThree();
        }
    }

    /**
     * Shows the page at index (0 to 2); the pages call it from their buttons.
     */
    public void switchFragmentDate(int index) {
        showPage(index);
    }
}
