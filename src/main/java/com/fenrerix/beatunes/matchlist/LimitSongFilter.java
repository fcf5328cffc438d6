package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

import java.io.Serializable;

/**
 * Limits the size of a match list, e.g. to 25 songs or 60 minutes. Subclasses count what they
 * accept, so {@link #reset()} must be called before each new pass. Stored serialized in
 * {@link com.fenrerix.beatunes.library.MatchListInfo}.
 */
public abstract class LimitSongFilter implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored filters readable after serialization-compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The limit is given in the unit of getLabel(), e.g. 60 with "minutes".
     */
    private int limit;

    public int getLimit() {
        return limit;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
    }

    /**
     * @param song song
     * @return true, if the song still fits into the limit; then it is counted
     */
    public abstract boolean accept(AudioSong song);

    /**
     * Forgets what was counted so far.
     */
    public abstract void reset();

    /**
     * @return unit of the limit, e.g. "songs"
     */
    public abstract String getLabel();
}
