/*
 * Orders songs by UTC play date, most recent first; a song never played counts as played on 1
 * January 2000, local time, so it sorts after any later play.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.Comparator;
import java.util.Date;

/**
 * Sort by play date.
 */
public class RecentlyPlayedComparator implements Comparator<AudioSong> {

    private static final int YEAR_2000 = 2000;
    // java.util.Date counts years from 1900
    private static final long LONG_AGO = new Date(YEAR_2000 - 1900, 0, 1).getTime();
    private static final long ONE_SECOND = 1000;

    @Override
    public int compare(AudioSong o1, AudioSong o2) {
        final long playDate1 = o1.getPlayDateUTC() != null ? o1.getPlayDateUTC().getTime() : LONG_AGO;
        final long playDate2 = o2.getPlayDateUTC() != null ? o2.getPlayDateUTC().getTime() : LONG_AGO;
        // compare at one-second granularity, most recent first
        final long seconds1 = playDate1 / ONE_SECOND;
        final long seconds2 = playDate2 / ONE_SECOND;
        return seconds2 < seconds1 ? -1 : (seconds2 == seconds1 ? 0 : 1);
    }

}
