package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.persistence.Entity;
import javax.sound.sampled.AudioFileFormat;

/**
 * Defines interface for audio analysis tasks.
 */
@Entity
public abstract class AudioAnalysisTask<T> extends Task {

    /**
     * Audio analysis tasks are not counted toward progress by default.
     */
    protected AudioAnalysisTask() {
        setProgressRelevant(false);
    }

    /**
     * Defines the part of the song that needs to be played so that the
     * analysis can succeed.
     *
     * @param audioFileFormat format of song
     * @return audio clip
     */
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        return null;
    }

    /**
     * Returning null means this task adds no processor to the audio pipeline.
     */
    public SignalProcessor<AudioBuffer, T> createPipeline(final AudioFileFormat audioFileFormat) {
        return null;
    }

    /**
     * The audio algorithm this task runs, for tasks that name one. Its class names the stored
     * results.
     *
     * @return a new algorithm instance, or null
     */
    public Object createAudioAlgorithm() {
        return null;
    }

    /**
     * Name under which results of the given algorithm are stored, e.g. "DFADanceability;v=5.2.0".
     *
     * @param algorithmClass algorithm class
     * @return algorithm name with the program version
     */
    protected static String getAlgorithmName(final Class<?> algorithmClass) {
        return algorithmClass.getSimpleName() + ";v=" + BeaTunes.getVersion();
    }
}
