package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * Key of the {@link Similarities} a structure analysis stores in the pump's results.
 */
public final class SimilaritiesAlgorithm {

    private static final String AUDIO_PUMP_ID = "similarities";

    private SimilaritiesAlgorithm() {
    }

    public static Object getAudioPumpId() {
        return AUDIO_PUMP_ID;
    }
}
