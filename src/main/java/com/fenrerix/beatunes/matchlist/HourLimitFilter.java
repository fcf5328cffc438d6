/*
 * Limit filter that accepts songs while their summed play time stays within an hour limit, keeping
 * a running total that reset sets back to zero.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

public class HourLimitFilter extends LimitSongFilter {

    private static final long serialVersionUID = 42L;

    private transient long accumulatedTime;

    @Override
    public boolean accept(final AudioSong audioSong) {
        // Time is in milliseconds: a limit of 2 allows 7200000; a rejected song is not counted.
        if (audioSong.getTotalTime() + accumulatedTime > getLimit() * (long)1000 * 60 * 60) {
            return false;
        }
        accumulatedTime += audioSong.getTotalTime();
        return true;
    }

    @Override
    public void reset() {
        accumulatedTime = 0;
    }

    @Override
    public String getLabel() {
        return "hours";
    }
}
