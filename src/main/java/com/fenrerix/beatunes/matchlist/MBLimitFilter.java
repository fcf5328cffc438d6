/*
 * Limit filter that accepts songs while their summed byte size stays within a megabyte limit; the
 * total persists across accept calls until reset.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

public class MBLimitFilter extends LimitSongFilter {

    private static final long serialVersionUID = 42L;

    private transient long accumulatedSize;

    @Override
    public boolean accept(final AudioSong audioSong) {
        // A limit of 5 allows 5242880 bytes; a song that would push past it is rejected and the
        // total stays as it was.
        if (audioSong.getSize() + accumulatedSize > getLimit() * (long)1024 * 1024) {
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
        return "MB";
    }
}
