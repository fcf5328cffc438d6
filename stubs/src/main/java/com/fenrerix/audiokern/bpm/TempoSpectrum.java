package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.QuantizedSpectrum;

import java.awt.Color;

/**
 * The rhythm of a track: relative strengths of the periodicities in its onsets, from slow to fast tempos.
 */
public class TempoSpectrum extends QuantizedSpectrum {

    private static final long serialVersionUID = 1L;

    public TempoSpectrum(final byte[] bytes) {
        super(bytes);
    }

    public TempoSpectrum(final QuantizedSpectrum spectrum) {
        super(spectrum.getBytes());
    }

    /**
     * A color for this rhythm: the hue follows the dominant tempo band (slow red to fast blue), the
     * saturation how pronounced it is.
     */
    public Color toColor() {
        final float[] data = getData();
        if (data.length == 0) return Color.BLACK;
        int peak = 0;
        double sum = 0;
        for (int i = 0; i < data.length; i++) {
            if (data[i] > data[peak]) peak = i;
            sum += data[i];
        }
        final float mean = (float) (sum / data.length);
        final float hue = peak / (float) Math.max(1, data.length - 1) * 0.75f;
        return Color.getHSBColor(hue, Math.min(1f, 0.3f + (data[peak] - mean)), 0.5f + 0.5f * data[peak]);
    }
}
