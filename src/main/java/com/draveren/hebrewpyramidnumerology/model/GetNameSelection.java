/*
 * Holds three string fields, a star name plus male and female names, each with a plain getter and
 * setter; fields stay null until set, and setters store any value, null included.
 */
package com.draveren.hebrewpyramidnumerology.model;

public class GetNameSelection {

    private String star_name;

    private String male_name;

    private String female_name;

    public String getStar_name() {
        return star_name;
    }

    public void setStar_name(String star_name) {
        this.star_name = star_name;
    }

    public String getMale_name() {
        return male_name;
    }

    public void setMale_name(String male_name) {
        this.male_name = male_name;
    }

    public String getFemale_name() {
        return female_name;
    }

    public void setFemale_name(String female_name) {
        this.female_name = female_name;
    }
}
