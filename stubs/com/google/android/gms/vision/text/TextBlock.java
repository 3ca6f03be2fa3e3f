package com.google.android.gms.vision.text;

/** Stands in for Play Services Vision's TextBlock (not served): one paragraph of recognized text. */
public class TextBlock {
    private final String value;

    TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
