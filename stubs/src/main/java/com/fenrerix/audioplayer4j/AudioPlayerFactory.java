package com.fenrerix.audioplayer4j;

/*
 * Stand-in for the outside library com.fenrerix.audioplayer4j (not available here), written from its callers.
 */

import java.io.IOException;
import java.net.URI;

import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Creates players.
 */
public final class AudioPlayerFactory {

    private AudioPlayerFactory() {
    }

    /**
     * Opens a (paused) player for a resource.
     *
     * @param uri file or http(s) URI of the audio
     * @param audioDevice device to play to; null for the default device
     * @throws UnsupportedAudioFileException if the audio can't be decoded
     */
    public static AudioPlayer open(final URI uri, final AudioDevice audioDevice) throws IOException, UnsupportedAudioFileException {
        return new JavaSoundPlayer(uri, audioDevice);
    }
}
