/*
 * Decodes a song's audio file into a new temporary WAV file, handing decoding, progress reporting
 * and cancellation to one shared MultiSystemAudioFileConverter. The song's location is parsed as a
 * URL and decoded into a local file path. If that file exists, it is converted and the temporary
 * file is returned without being deleted here. If it does not exist, the error is logged and
 * FileNotFoundException is thrown.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.MultiSystemAudioFileConverter;
import com.fenrerix.audiokern.Operation;
import com.fenrerix.audiokern.ProgressListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class WaveConverter implements Operation {

    private static final Logger logger = LogManager.getLogger(WaveConverter.class);

    private MultiSystemAudioFileConverter converter;

    public WaveConverter() {
        converter = new MultiSystemAudioFileConverter();
    }

    public File convert(final Song song, final ProgressListener listener) throws IOException, UnsupportedAudioFileException {
        File source;
        final File converted = File.createTempFile("beaTunes", ".wav");
        converter.addProgressListener(listener);
        final URL songURL = new URL(song.getLocation());
        // Plus signs are escaped first because URLDecoder turns '+' into a space: /a+b%20c.mp3
        // becomes /a+b c.mp3 rather than /a b c.mp3.
        source = new File(URLDecoder.decode(songURL.getPath().replace("+", "%2B"), "UTF-8"));
        if (source.exists()) {
            // Target format is 44100 Hz, 16-bit, 2 channels, signed, big-endian PCM.
            converter.convert(source, converted, new AudioFormat(44100, 16, 2, true, true));
        } else {
            logger.error("SourceFile " + source + " does not exist.");
            throw new FileNotFoundException(source.toString());
        }
        return converted;
    }

    public String getName() {
        return "Decoding audio file...";
    }

    public void cancel() {
        converter.cancel();
    }

    public boolean canBeCancelled() {
        return converter.canBeCancelled();
    }

    public boolean isCancelled() {
        return converter.isCancelled();
    }
}
