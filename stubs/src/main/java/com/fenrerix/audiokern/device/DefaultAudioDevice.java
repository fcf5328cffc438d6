package com.fenrerix.audiokern.device;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * The system's default output device, the one of audioplayer4j.
 */
public final class DefaultAudioDevice {

    private DefaultAudioDevice() {
    }

    public static com.fenrerix.audioplayer4j.device.DefaultAudioDevice getInstance() {
        return com.fenrerix.audioplayer4j.device.DefaultAudioDevice.getInstance();
    }
}
