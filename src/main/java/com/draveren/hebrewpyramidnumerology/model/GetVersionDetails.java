package com.draveren.hebrewpyramidnumerology.model;

/**
 * Body of the version request. SplashScreen only needs the request to succeed and reads no field.
 */
public class GetVersionDetails {
}
