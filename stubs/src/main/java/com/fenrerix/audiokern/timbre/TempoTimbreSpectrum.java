package com.fenrerix.audiokern.timbre;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * Its "principal components" are a fixed projection (a cosine transform of each spectrum), a plain
 * stand-in for components learned from a collection.
 */

import com.fenrerix.audiokern.bpm.TempoSpectrum;

import java.awt.Color;

/**
 * Rhythm and timbre of a track together.
 */
public class TempoTimbreSpectrum {

    private static final int COMPONENTS_PER_SPECTRUM = 4;

    private final float[] components;

    public TempoTimbreSpectrum(final TempoSpectrum tempoSpectrum, final BarkSpectrum barkSpectrum) {
        final float[] tempo = cosineTransform(tempoSpectrum.getData());
        final float[] timbre = cosineTransform(barkSpectrum.getData());
        components = new float[2 * COMPONENTS_PER_SPECTRUM];
        for (int i = 0; i < COMPONENTS_PER_SPECTRUM; i++) {
            components[2 * i] = timbre[i];
            components[2 * i + 1] = tempo[i];
        }
    }

    private static float[] cosineTransform(final float[] data) {
        final float[] result = new float[COMPONENTS_PER_SPECTRUM];
        final int n = data.length;
        if (n == 0) return result;
        for (int k = 0; k < COMPONENTS_PER_SPECTRUM; k++) {
            double sum = 0;
            for (int i = 0; i < n; i++) sum += data[i] * Math.cos(Math.PI / n * (i + 0.5) * k);
            result[k] = (float) (sum / n);
        }
        return result;
    }

    /**
     * @return the components, most significant first
     */
    public float[] getPrincipalComponents() {
        return components.clone();
    }

    public Color toColor() {
        final float[] c = components;
        return new Color(squash(c[0]), squash(c[1] * 2), squash(c[2] * 4));
    }

    private static float squash(final float value) {
        return (float) (1 / (1 + Math.exp(-4 * value)));
    }
}
