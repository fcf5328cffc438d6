/*
 * Limit filter that accepts songs while their summed byte size stays within a gigabyte limit; the
 * running total carries over between accept calls until reset clears it.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

public class GBLimitFilter extends LimitSongFilter {

    private static final long serialVersionUID = 42L;

    private transient long accumulatedSize;

    @Override
    public boolean accept(final AudioSong audioSong) {
        // A limit of 2 allows 2147483648 bytes, computed in long; a rejected song is not added to
        // the total.
        if (audioSong.getSize() + accumulatedSize > getLimit() * (long)1024 * 1024 * 1024) {
            return false;
        }
        accumulatedSize += audioSong.getSize();
        return true;
    }

    @Override
    public void reset() {
        accumulatedSize = 0;
    }

    @Override
    public String getLabel() {
        return "GB";
    }
}
