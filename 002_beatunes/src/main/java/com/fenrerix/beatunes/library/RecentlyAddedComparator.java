/*
 * Orders songs by date added, newest first; a song with no date added is treated as added on 1
 * January 2000, local time.
 */
package com.fenrerix.beatunes.library;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class RecentlyAddedComparator implements Comparator<Song> {

    private static final int YEAR_2000 = 2000;
    // Date counts years from 1900
    private static final long LONG_AGO =  new Date(YEAR_2000 - 1900, Calendar.JANUARY, 1).getTime();

    public int compare(final Song s1, final Song s2) {
        final long s1time, s2time;
        if (s1.getDateAdded()!=null) s1time = s1.getDateAdded().getTime();
        else s1time = LONG_AGO;
        if (s2.getDateAdded()!=null) s2time = s2.getDateAdded().getTime();
        else s2time = LONG_AGO;
        // The arguments are swapped so that the later timestamp sorts first, e.g. a 2010 song
        // before a 2005 song.
        return Long.compare(s2time, s1time);
    }
}
