package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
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
}
