package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Decoded audio of a clip of a song: a wave file (by URL), or its content in memory.
 */
public class AudioResource {

    /** A resource without audio. */
    public static final AudioResource EMPTY_AUDIORESOURCE = new AudioResource(new byte[0], AudioClip.EMPTY_CLIP);

    private final URL url;
    private final AudioClip clip;
    private byte[] data;

    public AudioResource(final URL url, final AudioClip clip) {
        this.url = url;
        this.clip = clip;
    }

    /**
     * @param data content of a wave file
     */
    public AudioResource(final byte[] data, final AudioClip clip) {
        this.url = null;
        this.data = data;
        this.clip = clip;
    }

    public AudioClip getAudioClip() {
        return clip;
    }

    /**
     * @return size of the content in bytes
     */
    public long getContentLength() throws IOException {
        if (data != null) return data.length;
        if (url == null) return 0;
        final URLConnection connection = url.openConnection();
        return connection.getContentLengthLong();
    }

    /**
     * @return a resource with this resource's content in memory
     */
    public AudioResource createMemoryAudioSource() throws IOException {
        if (data != null) return this;
        try (InputStream in = url.openStream()) {
            return new AudioResource(in.readAllBytes(), clip);
        }
    }

    /**
     * @return the decoded audio
     */
    public AudioInputStream getAudioInputStream() throws IOException, UnsupportedAudioFileException {
        if (data != null) return AudioSystem.getAudioInputStream(new ByteArrayInputStream(data));
        return AudioSystem.getAudioInputStream(url);
    }

    /**
     * Drops the content held in memory.
     */
    public void freeResources() {
        if (url != null) data = null;
    }

    @Override
    public String toString() {
        return "AudioResource[" + (url != null ? url : (data == null ? 0 : data.length) + " bytes") + ", " + clip + "]";
    }
}
