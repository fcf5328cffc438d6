package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import com.fenrerix.audioplayer4j.device.DefaultAudioDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * The output devices of this machine: the default device and every mixer that offers playback lines.
 * Listeners learn about devices that come and go (checked every few seconds while there are listeners).
 */
public final class AudioDevices {

    /**
     * Told when the set of devices changes.
     */
    public interface AudioDevicesListener {
        void audioDevicesChanged(AudioDevice[] oldDevices, AudioDevice[] newDevices);
    }

    private static final List<AudioDevicesListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static Thread watcher;

    private AudioDevices() {
    }

    public static AudioDevice[] getAudioDevices() {
        final List<AudioDevice> devices = new ArrayList<>();
        devices.add(DefaultAudioDevice.getInstance());
        for (final Mixer.Info info : AudioSystem.getMixerInfo()) {
            try {
                final Mixer mixer = AudioSystem.getMixer(info);
                if (mixer.isLineSupported(new Line.Info(SourceDataLine.class))) devices.add(new MixerAudioDevice(info));
            } catch (RuntimeException e) {
                // a mixer that can't be asked is no device
            }
        }
        return devices.toArray(new AudioDevice[0]);
    }

    public static synchronized void addAudioDevicesListener(final AudioDevicesListener listener) {
        LISTENERS.add(listener);
        if (watcher == null) {
            watcher = new Thread(AudioDevices::watch, "AudioDevices");
            watcher.setDaemon(true);
            watcher.start();
        }
    }

    public static void removeAudioDevicesListener(final AudioDevicesListener listener) {
        LISTENERS.remove(listener);
    }

    private static void watch() {
        AudioDevice[] devices = getAudioDevices();
        while (true) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            final AudioDevice[] current = getAudioDevices();
            if (!Arrays.equals(devices, current)) {
                for (final AudioDevicesListener listener : LISTENERS) listener.audioDevicesChanged(devices, current);
                devices = current;
            }
        }
    }
}
