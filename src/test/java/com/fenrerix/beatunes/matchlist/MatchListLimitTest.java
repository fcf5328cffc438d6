/*
 * Checks the limit filters made by MatchListDialog.createLimitSongFilter. A minute limit adds up
 * song times and rejects a song that would exceed the total, a song limit counts accepted songs,
 * and reset starts a new count. getLabel returns the unit the filter was created with.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.library.Song;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Length limits of a match list, as chosen in the match list editor.
 */
class MatchListLimitTest {

    /**
     * Only the total time, in milliseconds, is set, as that is all the limits read.
     */
    private static Song song(final int totalTime) {
        final Song song = new Song();
        song.setTotalTime(totalTime);
        return song;
    }

    @Test
    void minuteLimitAcceptsSongsUntilTheTimeIsUsedUp() {
        final LimitSongFilter limit = MatchListDialog.createLimitSongFilter("minutes", 10);
        limit.reset();
        // 4 minutes, then 5 make 9; 2 more would make 11, but a 1-minute song reaches exactly 10
        // and is accepted, so the limit itself counts as fitting.
        assertTrue(limit.accept(song(4 * 60000)));
        assertTrue(limit.accept(song(5 * 60000)));
        // would make 11 minutes
        assertFalse(limit.accept(song(2 * 60000)));
        // a shorter one still fits
        assertTrue(limit.accept(song(60000)));
        limit.reset();
        // After reset nothing is used, so a single song of exactly 10 minutes fits.
        assertTrue(limit.accept(song(10 * 60000)));
    }

    @Test
    void songLimitCountsSongs() {
        final LimitSongFilter limit = MatchListDialog.createLimitSongFilter("songs", 2);
        limit.reset();
        assertTrue(limit.accept(song(1)));
        assertTrue(limit.accept(song(1)));
        // With a limit of 2 the third song is rejected, whatever its length.
        assertFalse(limit.accept(song(1)));
        assertEquals("songs", limit.getLabel());
        assertEquals("GB", MatchListDialog.createLimitSongFilter("GB", 1).getLabel());
        assertEquals("hours", MatchListDialog.createLimitSongFilter("hours", 1).getLabel());
    }
}
