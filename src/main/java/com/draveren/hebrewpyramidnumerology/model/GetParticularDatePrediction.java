/*
 * Carries a prediction result as three strings, predictions_data, predictions_view and error_msg,
 * with plain getters and setters. It has the same fields as GetPrediction but is a separate type,
 * so code expecting one cannot be given the other.
 */
package com.draveren.hebrewpyramidnumerology.model;

public class GetParticularDatePrediction {
    private String predictions_data;
    private String predictions_view;
    private String error_msg;

    public String getPredictions_data() {
        return predictions_data;
    }

    public void setPredictions_data(String predictions_data) {
        this.predictions_data = predictions_data;
    }

    public String getPredictions_view() {
        return predictions_view;
    }

    public void setPredictions_view(String predictions_view) {
        this.predictions_view = predictions_view;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
