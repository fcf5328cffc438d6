/*
 * Reports a language change between two songs, skipping pairs where either song or language is
 * missing, and renders both language values as text in the application's locale for the message.
 */
package com.fenrerix.beatunes.transitionissue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.beatunes.LanguageListCellRenderer;

/**
 * Inspector comparing the language of two songs.
 */
public class LanguageTransition extends AbstractTransitionInspector {

    public TransitionIssue inspect(final AudioSong songA, final AudioSong songB, final Tempo syncTempo) {
        if (songB==null || songA==null) return null;
        final String languageA = songA.getLanguage();
        final String languageB = songB.getLanguage();
        // The comparison is exact and case-sensitive on the stored values, so the same language
        // stored with different case counts as a change.
        if (languageB!=null && languageA!=null && !languageB.equals(languageA)) {
            return new TransitionIssue(getApplication().localize("Language_Change", LanguageListCellRenderer.toText(languageA, getApplication().getLocale()), LanguageListCellRenderer.toText(languageB, getApplication().getLocale())),
                                        getApplication().getLightnessAdjustedIcon("language_transition.png"));
        }
        return null;
    }
}
