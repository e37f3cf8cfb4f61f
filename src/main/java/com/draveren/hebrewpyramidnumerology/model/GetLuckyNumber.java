package com.draveren.hebrewpyramidnumerology.model;

/**
 * Good and bad numbers for a birth number and V number, each a comma-separated list.
 */
public class GetLuckyNumber {
    private String good_no;
    private String bad_no;

    public String getGood_no() {
        return good_no;
    }

    public String getBad_no() {
        return bad_no;
    }
}
