/*
 * Orders songs by date added, newest first; a song with no date added counts as added on 1 January
 * 2000, local time.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;

import java.util.Comparator;
import java.util.Date;

/**
 * Compares songs by date added, descending.
 */
public class RecentlyAddedComparator implements Comparator<AudioSong> {

    private static final int YEAR_2000 = 2000;
    // java.util.Date counts years from 1900
    private static final long LONG_AGO = new Date(YEAR_2000 - 1900, 0, 1).getTime();

    @Override
    public int compare(AudioSong o1, AudioSong o2) {
        final long ts1 = o1.getDateAdded() != null ? o1.getDateAdded().getTime() : LONG_AGO;
        final long ts2 = o2.getDateAdded() != null ? o2.getDateAdded().getTime() : LONG_AGO;
        // An explicit three-way comparison is used because subtracting the long timestamps and
        // casting to int could flip the sign.
        return ts2 < ts1 ? -1 : (ts2 == ts1 ? 0 : 1);
    }

}
