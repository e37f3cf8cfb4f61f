package com.draveren.hebrewpyramidnumerology.activity;

import androidx.fragment.app.Fragment;

import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidOne;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidTwo;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidThree;

/**
 * The Hebrew pyramid screen: the name and its pyramid, the Hebrew number's prediction and the
 * name (numerology) prediction, one page each.
 */
public class HebrewPyramid extends PagesActivity {

    @Override
    protected Fragment createPage(int position) {
        switch (position) {
            case 0:
                return new HebrewPyramidOne();
            case 1:
                return new HebrewPyramidTwo();
            default:
                return new HebrewPyramidThree();
        }
    }

    /**
     * Shows the page at index (0 to 2); the pages call it from their buttons.
     */
    public void switchFragment(int index) {
        showPage(index);
    }
}
