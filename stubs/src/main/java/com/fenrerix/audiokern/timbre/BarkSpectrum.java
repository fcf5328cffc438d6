package com.fenrerix.audiokern.timbre;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.QuantizedSpectrum;
import com.fenrerix.audiokern.spectrum.Spectrum;

import java.awt.Color;

/**
 * The timbre of a track: relative energies of the critical (Bark) bands.
 */
public class BarkSpectrum extends Spectrum {

    private static final long serialVersionUID = 1L;

    public BarkSpectrum(final byte[] bytes) {
        super(bytes);
    }

    public BarkSpectrum(final float[] data) {
        super(data);
    }

    public BarkSpectrum(final QuantizedSpectrum spectrum) {
        super(spectrum.getBytes());
    }

    /**
     * A color for this timbre: the hue follows the spectral centroid (dark sounds red, bright sounds
     * blue), the saturation how uneven the bands are, the brightness the overall energy.
     */
    public Color toColor() {
        return spectrumColor(getData());
    }

    static Color spectrumColor(final float[] data) {
        if (data.length == 0) return Color.BLACK;
        double sum = 0;
        double weighted = 0;
        float max = 0;
        float min = 1;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
            weighted += i * data[i];
            max = Math.max(max, data[i]);
            min = Math.min(min, data[i]);
        }
        final float centroid = sum == 0 ? 0 : (float) (weighted / sum / Math.max(1, data.length - 1));
        final float saturation = 0.3f + 0.7f * (max - min);
        final float brightness = 0.4f + 0.6f * (float) Math.min(1, sum / data.length * 2);
        return Color.getHSBColor(centroid * 0.75f, saturation, brightness);
    }
}
