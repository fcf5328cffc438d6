package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import javax.sound.sampled.AudioFileFormat;

/**
 * Computes one song property from the audio. The pipeline's id is the property name, so the pump
 * stores the value under it.
 */
public interface SongPropertyAnalyzer {

    /**
     * @return bean property name of {@link AudioSong} this analyzer computes, e.g. "spectralCentroidMean"
     */
    String getPropertyName();

    /**
     * @return name of the algorithm, stored as the property's algorithm
     */
    String getName();

    SignalProcessor<AudioBuffer, ?> createPipeline();

    /**
     * @return the part of the track needed, or null for all of it
     */
    AudioClip getRequiredClip(AudioFileFormat audioFileFormat);
}
