package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.audiokern.bpm.Tempo;

/**
 * Something that takes the sync tempo of a playlist into account (songs played at that tempo change their key).
 */
public interface SyncTempoAware {

    void setSyncTempo(Tempo syncTempo);
}
