package com.draveren.hebrewpyramidnumerology.model;

/**
 * One spinner entry, shown by its name.
 */
public class Category {
    private String name;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
