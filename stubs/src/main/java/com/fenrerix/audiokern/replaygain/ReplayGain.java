package com.fenrerix.audiokern.replaygain;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.Locale;

/**
 * A ReplayGain value: the change in decibels that brings a track (or album) to the reference loudness,
 * and its peak sample value at the given bits per sample. String form: "decibelChange;peak;bitsPerSample".
 */
public class ReplayGain implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Which ReplayGain a player applies.
     */
    public enum Type { NONE, TRACK, ALBUM }

    private float decibelChange;
    private int peak;
    private int bitsPerSample = 16;

    public ReplayGain() {
    }

    /**
     * Parses the string form "decibelChange;peak;bitsPerSample" (peak and bits are optional).
     */
    public ReplayGain(final String s) {
        final String[] parts = s.split(";");
        decibelChange = Float.parseFloat(parts[0].trim());
        if (parts.length > 1) peak = Integer.parseInt(parts[1].trim());
        if (parts.length > 2) bitsPerSample = Integer.parseInt(parts[2].trim());
    }

    public float getDecibelChange() {
        return decibelChange;
    }

    public void setDecibelChange(final float decibelChange) {
        this.decibelChange = decibelChange;
    }

    public int getPeak() {
        return peak;
    }

    public void setPeak(final int peak) {
        this.peak = peak;
    }

    public int getBitsPerSample() {
        return bitsPerSample;
    }

    public void setBitsPerSample(final int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    /**
     * @return the peak relative to full scale (1.0)
     */
    public float getRelativePeak() {
        return bitsPerSample <= 0 ? 0 : peak / (float) ((1L << (bitsPerSample - 1)) - 1);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ReplayGain)) return false;
        final ReplayGain that = (ReplayGain) o;
        return Float.compare(decibelChange, that.decibelChange) == 0 && peak == that.peak && bitsPerSample == that.bitsPerSample;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(decibelChange) * 31 + peak;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%.2f;%d;%d", decibelChange, peak, bitsPerSample);
    }
}
