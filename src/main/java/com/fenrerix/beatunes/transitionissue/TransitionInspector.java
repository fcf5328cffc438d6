package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.core.app.ApplicationComponent;

/**
 * Inspects the transition from one song to the next and reports an issue, if any.
 */
public interface TransitionInspector extends ApplicationComponent<BeaTunes> {
    /**
     * Returns null when there is no issue, including when either song is null; syncTempo may be
     * null, meaning the songs' own tempos apply.
     */
    TransitionIssue inspect(AudioSong songA, AudioSong songB, Tempo syncTempo);
}
