package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * It finds no AirPlay receivers: their discovery on the network is not part of the stand-in.
 */

import java.util.ArrayList;
import java.util.List;

/**
 * The network output devices (AirPlay receivers) found; the machine's own devices are those of
 * {@link com.fenrerix.audioplayer4j.AudioDevices}.
 */
public final class AudioDevices {

    private static final List<AudioDevice> FOUND = new ArrayList<>();

    private AudioDevices() {
    }

    public static AudioDevice[] getAudioDevices() {
        synchronized (FOUND) {
            return FOUND.toArray(new AudioDevice[0]);
        }
    }

    /**
     * Listens to changes of the devices of this machine and the network.
     */
    public static void addAudioDevicesListener(final com.fenrerix.audioplayer4j.AudioDevices.AudioDevicesListener listener) {
        com.fenrerix.audioplayer4j.AudioDevices.addAudioDevicesListener(listener);
    }
}
