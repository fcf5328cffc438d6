package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.util.Arrays;

/**
 * A spectrum whose values (0..1) are stored in one byte each (0..127).
 */
public class QuantizedSpectrum implements Serializable {

    private static final long serialVersionUID = 1L;

    private final byte[] bytes;

    public QuantizedSpectrum(final byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /**
     * @param data values in 0..1 (others are clipped)
     */
    public QuantizedSpectrum(final float[] data) {
        this.bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) bytes[i] = (byte) Math.round(Math.max(0f, Math.min(1f, data[i])) * 127);
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    /**
     * @return the values in 0..1
     */
    public float[] getData() {
        final float[] data = new float[bytes.length];
        for (int i = 0; i < data.length; i++) data[i] = Math.max(0, bytes[i]) / 127f;
        return data;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof QuantizedSpectrum && Arrays.equals(((QuantizedSpectrum) o).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(getData());
    }
}
