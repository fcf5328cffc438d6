/*
 * Holds an audio bit rate in kbps as an immutable value with a display label built once.
 * getInstance returns a shared constant for the nine listed rates and a new object for any other
 * value, so two BitRate objects with the same rate may be different objects; compare them with
 * equals, never with ==.
 */
package com.fenrerix.beatunes;

/**
 * <p>Title: BitRate</p>
 * <p>Description: Bit rate class.</p>
 */
public final class BitRate {

    public static final BitRate BITRATE_1411KBPS = new BitRate(1411);
    public static final BitRate BITRATE_320KBPS  = new BitRate(320);
    public static final BitRate BITRATE_256KBPS  = new BitRate(256);
    public static final BitRate BITRATE_192KBPS  = new BitRate(192);
    public static final BitRate BITRATE_160KBPS  = new BitRate(160);
    public static final BitRate BITRATE_128KBPS  = new BitRate(128);
    public static final BitRate BITRATE_64KBPS   = new BitRate(64);
    public static final BitRate BITRATE_32KBPS   = new BitRate(32);
    public static final BitRate BITRATE_24KBPS   = new BitRate(24);

    private final int bitRate;
    private final String label;

    private BitRate(final int bitRate) {
        this.bitRate = bitRate;
        this.label = bitRate + " kbps";
    }

    public final int getBitRate() {
        return bitRate;
    }

    /**
     * Example: getInstance(192) returns BITRATE_192KBPS itself, while getInstance(200) builds a
     * new BitRate whose label is "200 kbps". Zero and negative values are not checked and simply
     * get their own new instance.
     */
    public static BitRate getInstance(final int bitRate) {
        switch(bitRate) {
            case 320 : return BITRATE_320KBPS;
            case 256 : return BITRATE_256KBPS;
            case 192 : return BITRATE_192KBPS;
            case 128 : return BITRATE_128KBPS;
            case 160 : return BITRATE_160KBPS;
            case 64: return BITRATE_64KBPS;
            case 32: return BITRATE_32KBPS;
            case 24: return BITRATE_24KBPS;
            case 1411 : return BITRATE_1411KBPS;
            default : return new BitRate(bitRate);
        }
    }

    /**
     * Hash and equality rest only on the numeric rate, so a shared constant and a newly built
     * instance with the same rate match as keys in hash-based collections.
     */
    public final int hashCode() {
        return bitRate;
    }

    public final boolean equals(final Object o) {
        if (o == null || !(o instanceof BitRate))
            return false;
        final BitRate that = (BitRate)o;
        if (this.bitRate == that.bitRate)
            return true;
        return false;
    }

    public final String toString() {
        return label;
    }

}
