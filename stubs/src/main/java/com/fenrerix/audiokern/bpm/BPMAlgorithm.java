package com.fenrerix.audiokern.bpm;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * A tempo detection. Its pipeline's output, a Float BPM (negative if none was found), is stored
 * under {@link Rayshoot#getAudioPumpId()}.
 */
public interface BPMAlgorithm {

    void setBPMRange(BPMRange bpmRange);

    /**
     * @param quality 0 (fast) .. 1 (thorough)
     */
    void setQuality(float quality);

    SignalProcessor<AudioBuffer, Float> createPipeline(AudioFileFormat audioFileFormat);

    AudioClip getRequiredClip(AudioFileFormat audioFileFormat);
}
