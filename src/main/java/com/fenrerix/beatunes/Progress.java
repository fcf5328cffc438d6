/*
 * Mutable holder for a progress fraction from 0 to 1.
 */
package com.fenrerix.beatunes;

public class Progress {
    private float value;

    public Progress(final float value) {
        // Checked only when assertions are enabled.
        assert value >= 0.0 && value <= 1.0;
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    /**
     * Unlike the constructor, no range check here.
     */
    public void setValue(final float value) {
        this.value = value;
    }

    public String toString() {
        return "Progress{" +
                "value=" + value +
                '}';
    }
}
