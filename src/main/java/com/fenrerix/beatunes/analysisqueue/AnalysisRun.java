/*
 * Estimates how long the rest of an analysis will take from the speed measured so far. The clock
 * starts when the run is constructed, and each incAnalyzedSongs call moves the stop time and
 * counts one song, so the average is elapsed time divided by songs done. Until the first song
 * finishes, a per-song estimate read from the user preferences is used instead. dispose writes the
 * measured milliseconds per song back to the preferences, so the next run starts from it.
 */
package com.fenrerix.beatunes.analysisqueue;

import java.util.prefs.Preferences;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents one total analysis run.
 * The analysis run times itself and keeps track of the processing time
 * per song to estimate the remaining analysis time for a given count
 * of songs to go.
 */
public class AnalysisRun {

    private static final Logger logger = LoggerFactory.getLogger(AnalysisRun.class);

    private static final Preferences preferences = Preferences.userNodeForPackage(AnalysisRun.class);

    private long startTime = System.nanoTime();
    private long stopTime = startTime;
    private int songsAnalyzed = 0;
    /**
     * Falls back to 30000 ms (30 s) per song when no value has been stored yet.
     */
    private float estimatedMillisecondsPerSong = preferences.getFloat("millisecondspersong", 30000);

    public AnalysisRun() {
        if (logger.isDebugEnabled()) logger.debug("new: " + this);
    }

    /**
     * The result is in milliseconds: for example, 2,000,000,000 ns per song times 3 songs, divided
     * by 1,000,000, gives 6000 ms.
     */
    public long getRemainingTime(float remainingSongs) {
        return (long)(getNanosecondsPerSong() * remainingSongs / 1000000f);
    }

    public synchronized void incAnalyzedSongs() {
        this.stopTime = System.nanoTime();
        this.songsAnalyzed++;
        if (logger.isDebugEnabled()) logger.debug("incAnalyzedSongs: " + this);
    }

    private long getNanosecondsPerSong() {
        if (songsAnalyzed == 0) return (long)(estimatedMillisecondsPerSong * 1000000f);
        // Elapsed time ends at the last completed song, not at now, so a song still in progress
        // does not count; 60 s over 3 songs gives 20 s per song.
        long nanosecondsPerSong = (stopTime-startTime) / songsAnalyzed;
        if (nanosecondsPerSong < 0)
            logger.error("Illegal NanosecondsPerSong start="+startTime+",stopTime="+stopTime+",songsAnalyzed="+songsAnalyzed);
        return nanosecondsPerSong;
    }

    private long getMillisecondsPerSong() {
        return getNanosecondsPerSong()/1000000;
    }

    public void dispose() {
        // Stores the value when more than ten songs were measured, or when nothing is stored yet
        // and the measured value is above zero; it is stored as whole milliseconds.
        if (songsAnalyzed > 10 || (preferences.getFloat("millisecondspersong", -1) == -1 && getMillisecondsPerSong() > 0) )
            preferences.putFloat("millisecondspersong", getMillisecondsPerSong());
    }

    public String toString() {
        return "AnalysisRun[songsAnalyzed: " + songsAnalyzed +
                ", ms/song: " + getMillisecondsPerSong() +
                ", ns/song: " + getNanosecondsPerSong() + "]";
    }
}
