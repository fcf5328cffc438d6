package com.fenrerix.beatunes;

/**
 * Version and date of this build.
 */
public final class Timestamp {

    /** Version of this build, "major.minor.micro", with "-SNAPSHOT" for development builds. */
    public static final String VERSION = "5.2.0";

    /** Build date in milliseconds since 1970-01-01. */
    public static final long BUILD_TIME = 1735689600000L;

    /**
     * Holds only constants and is never instantiated.
     */
    private Timestamp() {
    }
}
