/*
 * Orders songs by last play date, most recent first; a song never played is treated as played on 1
 * January 2000, local time.
 */
package com.fenrerix.beatunes.library;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class RecentlyPlayedComparator implements Comparator<Song> {

    private static final int YEAR_2000 = 2000;
    // Date counts years from 1900
    private static final long LONG_AGO =  new Date(YEAR_2000 - 1900, Calendar.JANUARY, 1).getTime();
    private static final long ONE_SECOND = 1000;

    /**
     * Each timestamp is divided by 1000 before subtracting, so plays in the same second compare
     * equal: 12,400 ms and 12,900 ms both become 12 and give 0.
     */
    public int compare(final Song s1, final Song s2) {
        final long s1time, s2time;
        if (s1.getPlayDateUTC()!=null) s1time = s1.getPlayDateUTC().getTime();
        else s1time = LONG_AGO;
        if (s2.getPlayDateUTC()!=null) s2time = s2.getPlayDateUTC().getTime();
        else s2time = LONG_AGO;
        // compare on second level
        return (int)(s2time / ONE_SECOND - s1time / ONE_SECOND);
    }
}
