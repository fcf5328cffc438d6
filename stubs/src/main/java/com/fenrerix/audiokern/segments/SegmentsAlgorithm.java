package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * A structure analysis. Its pipeline stores the {@link Segments} under {@link #getAudioPumpId()}.
 */
public abstract class SegmentsAlgorithm {

    private static final String AUDIO_PUMP_ID = "segments";

    public static Object getAudioPumpId() {
        return AUDIO_PUMP_ID;
    }

    public abstract SignalProcessor<AudioBuffer, ?> createPipeline(AudioFileFormat audioFileFormat);

    /**
     * @return null: the whole track is needed
     */
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        return null;
    }
}
