package com.fenrerix.audiokern.spectrum;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.QuantizedSpectrum;

/**
 * A spectrum of a track: relative energies (0..1) of its frequency bands. String form: comma-separated values.
 */
public class Spectrum extends QuantizedSpectrum {

    private static final long serialVersionUID = 1L;

    public Spectrum(final byte[] bytes) {
        super(bytes);
    }

    public Spectrum(final float[] data) {
        super(data);
    }

    /**
     * Parses comma-separated values in 0..1; an empty string gives an empty spectrum.
     */
    public Spectrum(final String s) {
        super(parse(s));
    }

    private static float[] parse(final String s) {
        if (s == null || s.trim().isEmpty()) return new float[0];
        final String[] parts = s.split(",");
        final float[] data = new float[parts.length];
        for (int i = 0; i < parts.length; i++) data[i] = Float.parseFloat(parts[i].trim());
        return data;
    }
}
