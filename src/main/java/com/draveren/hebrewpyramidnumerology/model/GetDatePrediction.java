/*
 * Holds the fields of a date-based prediction as plain strings, each with a getter and a setter
 * and no logic between them. Nothing converts, validates or links the fields, so each one is read
 * and written on its own.
 */
package com.draveren.hebrewpyramidnumerology.model;

public class GetDatePrediction {
    /**
     * Every field starts as null and stays null until its setter is called. Getters return the
     * stored value with no default, so callers must handle null.
     */
    private String general_prediction_print;

    /**
     * date_of_birth and birth_number are kept as strings, so any parsing or arithmetic on them is
     * left to the caller.
     */
    private String date_of_birth;

    private String birth_number;

    private String v_number;

    private String graham;

    /**
     * lucky_date, favorable_date and unfavorable_date each hold one string. Any list they contain
     * is kept as text, with no splitting here.
     */
    private String lucky_date;

    private String favorable_date;

    private String unfavorable_date;

    private String lucky_stone;

    private String lucky_metal;

    private String lucky_day;

    private String lucky_direction;

    private String lucky_god;

    /**
     * lucky_colors and unlucky_colors are likewise single strings rather than collections.
     */
    private String lucky_colors;

    private String unlucky_colors;

    private String ruled_numbers;

    /**
     * general_prediction and general_prediction_print are independent, so setting one does not
     * change the other.
     */
    private String general_prediction;

    /**
     * The two vasiya_sakkaram image fields hold strings, not image data; no loading or decoding
     * happens in this class.
     */
    private String vasiya_sakkaram_image_one;

    private String vasiya_sakkaram_image_two;

    private String vasiya_sakkaram_common;

    /**
     * manthram_one to manthram_three are separate fields rather than a list. Adding a fourth needs
     * a new field with its own getter and setter.
     */
    private String manthram_one;

    private String manthram_two;

    private String manthram_three;

    public String getGeneral_prediction_print() {
        return general_prediction_print;
    }

    /**
     * Setters overwrite the field without checks, so null or empty strings are stored as given.
     */
    public void setGeneral_prediction_print(String general_prediction_print) {
        this.general_prediction_print = general_prediction_print;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getBirth_number() {
        return birth_number;
    }

    public void setBirth_number(String birth_number) {
        this.birth_number = birth_number;
    }

    public String getV_number() {
        return v_number;
    }

    public void setV_number(String v_number) {
        this.v_number = v_number;
    }

    public String getGraham() {
        return graham;
    }

    public void setGraham(String graham) {
        this.graham = graham;
    }

    public String getLucky_date() {
        return lucky_date;
    }

    public void setLucky_date(String lucky_date) {
        this.lucky_date = lucky_date;
    }

    public String getFavorable_date() {
        return favorable_date;
    }

    public void setFavorable_date(String favorable_date) {
        this.favorable_date = favorable_date;
    }

    public String getUnfavorable_date() {
        return unfavorable_date;
    }

    public void setUnfavorable_date(String unfavorable_date) {
        this.unfavorable_date = unfavorable_date;
    }

    public String getLucky_stone() {
        return lucky_stone;
    }

    public void setLucky_stone(String lucky_stone) {
        this.lucky_stone = lucky_stone;
    }

    public String getLucky_metal() {
        return lucky_metal;
    }

    public void setLucky_metal(String lucky_metal) {
        this.lucky_metal = lucky_metal;
    }

    public String getLucky_day() {
        return lucky_day;
    }

    public void setLucky_day(String lucky_day) {
        this.lucky_day = lucky_day;
    }

    public String getLucky_direction() {
        return lucky_direction;
    }

    public void setLucky_direction(String lucky_direction) {
        this.lucky_direction = lucky_direction;
    }

    public String getLucky_god() {
        return lucky_god;
    }

    public void setLucky_god(String lucky_god) {
        this.lucky_god = lucky_god;
    }

    public String getLucky_colors() {
        return lucky_colors;
    }

    public void setLucky_colors(String lucky_colors) {
        this.lucky_colors = lucky_colors;
    }

    public String getUnlucky_colors() {
        return unlucky_colors;
    }

    public void setUnlucky_colors(String unlucky_colors) {
        this.unlucky_colors = unlucky_colors;
    }

    public String getRuled_numbers() {
        return ruled_numbers;
    }

    public void setRuled_numbers(String ruled_numbers) {
        this.ruled_numbers = ruled_numbers;
    }

    public String getGeneral_prediction() {
        return general_prediction;
    }

    public void setGeneral_prediction(String general_prediction) {
        this.general_prediction = general_prediction;
    }

    public String getVasiya_sakkaram_image_one() {
        return vasiya_sakkaram_image_one;
    }

    public void setVasiya_sakkaram_image_one(String vasiya_sakkaram_image_one) {
        this.vasiya_sakkaram_image_one = vasiya_sakkaram_image_one;
    }

    public String getVasiya_sakkaram_image_two() {
        return vasiya_sakkaram_image_two;
    }

    public void setVasiya_sakkaram_image_two(String vasiya_sakkaram_image_two) {
        this.vasiya_sakkaram_image_two = vasiya_sakkaram_image_two;
    }

    public String getVasiya_sakkaram_common() {
        return vasiya_sakkaram_common;
    }

    public void setVasiya_sakkaram_common(String vasiya_sakkaram_common) {
        this.vasiya_sakkaram_common = vasiya_sakkaram_common;
    }

    public String getManthram_one() {
        return manthram_one;
    }

    public void setManthram_one(String manthram_one) {
        this.manthram_one = manthram_one;
    }

    public String getManthram_two() {
        return manthram_two;
    }

    public void setManthram_two(String manthram_two) {
        this.manthram_two = manthram_two;
    }

    public String getManthram_three() {
        return manthram_three;
    }

    public void setManthram_three(String manthram_three) {
        this.manthram_three = manthram_three;
    }
}
