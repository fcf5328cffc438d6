package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.SegmentsAlgorithm;
import com.fenrerix.audiokern.segments.SimpleDiagonalPaths;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.jipes.SignalPump;
import com.fenrerix.jipes.audio.AudioBuffer;
import com.fenrerix.jipes.audio.AudioSignalSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Computes information about a song on the spot, when it is needed right away, for example the
 * segments the player jumps between.
 */
public class AutoInfo {

    private static final Logger logger = LoggerFactory.getLogger(AutoInfo.class);

    private final BeaTunes application;

    public AutoInfo(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Finds the segments (verse, refrain, ...) of the song's audio and stores them with the song.
     *
     * @param song song with a local audio file
     * @throws UnsupportedAudioFileException if the file cannot be decoded
     * @throws IOException if the file cannot be read
     */
    public void segment(final AudioSong song) throws UnsupportedAudioFileException, IOException {
        // Without a local file this fails with the song's location as the message, before anything
        // is opened.
        if (song.getFile() == null) throw new FileNotFoundException(song.getLocation());
        final File file = song.getFile().toFile();
        // The pipeline is built from the file's own format, even when the data are converted
        // below.
        final AudioFileFormat audioFileFormat = AudioSystem.getAudioFileFormat(file);
        final SegmentsAlgorithm algorithm = new SimpleDiagonalPaths();
        AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(file);
        // Data that are not PCM_SIGNED are converted. AudioSystem throws IllegalArgumentException
        // if no such conversion is available.
        if (!AudioFormat.Encoding.PCM_SIGNED.equals(audioInputStream.getFormat().getEncoding())) {
            audioInputStream = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, audioInputStream);
        }
        // Try-with-resources closes the source even when pumping throws.
        try (AudioSignalSource source = new AudioSignalSource(audioInputStream, 4096)) {
            source.setNormalize(false);
            final SignalPump<AudioBuffer> pump = new SignalPump<>();
            pump.add(algorithm.createPipeline(audioFileFormat));
            pump.setSignalSource(source);
            final Map<Object, Object> results = pump.pump();
            final Segments segments = (Segments) results.get(SegmentsAlgorithm.getAudioPumpId());
            // Without a result the song keeps its old segments. Otherwise the algorithm's simple
            // class name, "SimpleDiagonalPaths", is stored with them.
            if (segments != null) {
                song.setSegments(segments);
                song.setSegmentsAlgorithm(algorithm.getClass().getSimpleName());
            } else if (logger.isDebugEnabled()) {
                logger.debug("No segments found for " + song);
            }
        }
    }
}
