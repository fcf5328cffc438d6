package com.fenrerix.audiokern.fingerprint;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Compression of the 32 bit sub-fingerprints: each value is XORed with its predecessor (neighbours
 * share most bits) and the result is deflated.
 */
public final class TuneCortexFingerprintCompression {

    private TuneCortexFingerprintCompression() {
    }

    public static byte[] compress(final int[] values) {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(bytes))) {
                int previous = 0;
                for (final int value : values) {
                    out.writeInt(value ^ previous);
                    previous = value;
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int[] uncompress(final byte[] compressed) {
        int[] values = new int[256];
        int count = 0;
        try (DataInputStream in = new DataInputStream(new InflaterInputStream(new ByteArrayInputStream(compressed)))) {
            int previous = 0;
            while (true) {
                final int value;
                try {
                    value = in.readInt() ^ previous;
                } catch (EOFException e) {
                    break;
                }
                if (count == values.length) values = Arrays.copyOf(values, count * 2);
                values[count++] = value;
                previous = value;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Arrays.copyOf(values, count);
    }
}
