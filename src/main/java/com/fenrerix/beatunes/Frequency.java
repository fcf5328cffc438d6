/*
 * An immutable sample rate in hertz, compared by its integer value, with shared instances for
 * common rates and a precomputed kHz label.
 */
package com.fenrerix.beatunes;

import java.text.NumberFormat;

/**
 * Final immutable frequency value in Hz.
 */
public final class Frequency {
    /**
     * getInstance returns these shared instances for their rates, while any other rate gets a new
     * object on each call, so compare with equals rather than ==.
     */
    public final static Frequency FREQUENCY_48000HZ = new Frequency(48000);
    public final static Frequency FREQUENCY_44100HZ = new Frequency(44100);
    public final static Frequency FREQUENCY_32000HZ = new Frequency(32000);
    public final static Frequency FREQUENCY_22050HZ = new Frequency(22050);
    public final static Frequency FREQUENCY_0HZ = new Frequency(0);

    private final int frequency;

    private final String kHzText;

    private Frequency(final int frequency) {
        this.frequency = frequency;
        // The kHz text uses the default locale at construction with at least three fraction
        // digits; for example, 44100 becomes 44.1, padded to "44.100 kHz" in an English locale.
        final NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(3);
        kHzText = format.format(((float)frequency)/1000) + " kHz";
    }

    public final int getFrequency() {
        return frequency;
    }

    public static Frequency getInstance(final int frequency) {
        switch (frequency) {
            case 48000 : return FREQUENCY_48000HZ;
            case 44100 : return FREQUENCY_44100HZ;
            case 32000 : return FREQUENCY_32000HZ;
            case 22050 : return FREQUENCY_22050HZ;
            case 0     : return FREQUENCY_0HZ;
        }
        return new Frequency(frequency);
    }
    
    /**
     * The hash is the frequency itself, consistent with equals.
     */
    public final int hashCode() {
        return frequency;
    }

    public final boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof Frequency)) return false;
        final Frequency f = (Frequency) obj;
        return frequency == f.frequency;
    }

    public final String toKHzString() {
        return kHzText;
    }

    public final String toString() {
        return frequency + " Hz";
    }
}
