package com.draveren.hebrewpyramidnumerology.model;

/**
 * The server's record of a device, as registration, verification and the details lookup return
 * it. Only the fields that apply are present, so the rest read back null.
 */
public class GetRegisteredDevice {
    private String device_id;
    private String name;
    private String mobile_number;
    private String verify_status;
    private String validity_date;
    private String contact_number_1;
    private String contact_number_2;
    private String error_msg;
    private String success_msg;

    public String getDevice_id() {
        return device_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public String getValidity_date() {
        return validity_date;
    }

    public String getContact_number_1() {
        return contact_number_1;
    }

    public String getContact_number_2() {
        return contact_number_2;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getSuccess_msg() {
        return success_msg;
    }
}
