/*
 * Immutable event holding one int, shaped like NewMessageEvent but a distinct type, so subscribers
 * to NewMessageEvent do not receive it.
 */
package com.draveren.hebrewpyramidnumerology.model;

public class NewMessageEventTwo {

    public final int number;

    public NewMessageEventTwo(int number) {
        this.number = number;
    }
}
