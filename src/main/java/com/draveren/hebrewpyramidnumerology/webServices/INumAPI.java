/*
 * Declares the remote endpoints for the app's registration, licence and prediction features as a
 * Retrofit service interface. Retrofit turns each method into an HTTP request against the base URL
 * of the Retrofit instance that creates it. Each method returns an unexecuted Call, so the caller
 * must run it with execute or enqueue. One GET reads version details, and every other method POSTs
 * form fields.
 */
package com.draveren.hebrewpyramidnumerology.webServices;

import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetLuckyNumber;
import com.draveren.hebrewpyramidnumerology.model.GetNameSelection;
import com.draveren.hebrewpyramidnumerology.model.GetParticularDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetPrediction;
import com.draveren.hebrewpyramidnumerology.model.GetRegisteredDevice;
import com.draveren.hebrewpyramidnumerology.model.GetVersionDetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface INumAPI {

    /**
     * Takes no parameters, so it sends only the bare path with no query string.
     */
    @GET("GetVersion_code_update.php")
    Call<GetVersionDetails> getVersionDetails();


    @FormUrlEncoded
    @POST("GetRegisteredDevice.php")
    Call<GetRegisteredDevice> getRegisteredDevice(@Field("name") String name,
                                                  @Field("email") String email,
                                                  @Field("mobile_number") String mobile_number,
                                                  @Field("device_id") String device_id);

    /**
     * Shares the GetRegisteredDevice response model with registration and device lookup.
     */
    @FormUrlEncoded
    @POST("GetDeviceVerification.php")
    Call<GetRegisteredDevice> getDeviceVerification(@Field("licence_key") String licence_key,
                                                    @Field("device_id") String device_id);

    @FormUrlEncoded
    @POST("GetDeviceDetails.php")
    Call<GetRegisteredDevice> getDeviceDetails(@Field("device_id") String device_id);

    @FormUrlEncoded
    @POST("GetLuckyNumbers.php")
    Call<GetLuckyNumber> getLuckyNumber(@Field("birth_number") String birth_number,
                                          @Field("v_number") String v_number);

    @FormUrlEncoded
    @POST("GetSelectName.php")
    Call<GetNameSelection> getSelectName(@Field("star_name") String star_name);

    /**
     * The server reads the name_prediction_id key, not the Java parameter name number.
     */
    @FormUrlEncoded
    @POST("GetNamePrediction.php")
    Call<GetPrediction> getNamePrediction(@Field("name_prediction_id") String number);


    @FormUrlEncoded
    @POST("GetDatePrediction.php")
    Call<GetDatePrediction> getDatePrediction(@Field("birth_number") String birth_number);


    /**
     * The date argument goes out under the key date_prediction_id.
     */
    @FormUrlEncoded
    @POST("GetParticularDatePrediction.php")
    Call<GetParticularDatePrediction> getParticularDatePrediction(@Field("date_prediction_id")String date);

    /**
     * Parses into the same GetPrediction model as getNamePrediction.
     */
    @FormUrlEncoded
    @POST("GetHebrewPrediction.php")
    Call<GetPrediction> getHebrewPrediction(@Field("hebrew_id") String number);
}
