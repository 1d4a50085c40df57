/** Stand-in for the maker's image-editing library (com.stark.imgedit): the value range each colour-tune slider spans (brightness and saturation are factors, 1 = unchanged; contrast 0 = unchanged). */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 1f);

    private final float min;
    private final float max;

    ColorTuneRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return max - min;
    }
}
