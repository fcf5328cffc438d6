/*
 * Scores a pair of songs 1 when their disabled flags are equal, whether both are disabled or both
 * enabled, and 0 otherwise.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Song;

public class DisabledRule extends ScoreRule {

    public DisabledRule(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public float score(final Song song0, final Song song1) {
        return song0.isDisabled() == song1.isDisabled() ? 1 : 0;
    }

}
