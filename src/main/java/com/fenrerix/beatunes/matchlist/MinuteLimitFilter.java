/*
 * Limits a run of songs by total playing time. accept adds each song's time to a running total and
 * rejects any song that would push the total past the limit converted by 60000 per minute, for
 * example 60 minutes giving 3,600,000 in getTotalTime's units; a rejected song leaves the total
 * unchanged. reset clears the total between runs.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

public class MinuteLimitFilter extends LimitSongFilter {

    private static final long serialVersionUID = 42L;
    private transient long accumulatedTime;

    @Override
    public boolean accept(final AudioSong song) {
        if (song.getTotalTime()+accumulatedTime > getLimit() * 60000L) return false;
        accumulatedTime += song.getTotalTime();
        return true;
    }

    @Override
    public void reset() {
        accumulatedTime = 0;
    }

    @Override
    public String getLabel() {
        return "minutes";
    }
}
