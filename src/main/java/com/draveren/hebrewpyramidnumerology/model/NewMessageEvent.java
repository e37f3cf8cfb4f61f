/*
 * Immutable EventBus event carrying the number that HebrewPyramidTwo requests a prediction for.
 */
package com.draveren.hebrewpyramidnumerology.model;

public class NewMessageEvent {

    public final int number;

    public NewMessageEvent(int number) {
        this.number = number;
    }
}
