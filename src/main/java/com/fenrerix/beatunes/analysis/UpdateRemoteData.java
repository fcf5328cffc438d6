/*
 * Refreshes a song's remote listening statistics from its reference song: processBefore copies six
 * values and stamps the update date, and skip() reads that date first, so a song is refreshed at
 * most once every ten days. The constructor turns online resources on, so new tasks fetch
 * reference data.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;

import javax.persistence.Entity;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UpdateRemoteData.
 */
@Entity
public class UpdateRemoteData extends SongAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(UpdateRemoteData.class);

    public UpdateRemoteData() {
        // Enabled at construction, so every new instance uses online data unless the flag is
        // turned off later.
        setUseOnlineResources(true);
    }

    @Override
    public String getName() {
        return getApplication().localize("Update_popularity");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Update_popularity_When_building_playlists_");
    }

    /**
     * Copies popularity, rating, play frequency, skip ratio, loved and disliked from the reference
     * song and stamps the update time, unless skip() reports fresh data.
     */
    @Override
    public void processBefore(Task previous) {
        // This skip() only reads the song's update date and sets no skipped or succeeded state on
        // the task.
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("Skipped " + getSong());
            return;
        }
        ReferenceSong referenceSong = getReferenceSong();
        AudioSong song = getSong();
        if (LOG.isDebugEnabled()) {
            LOG.debug("Updating remote data using " + referenceSong);
            LOG.debug(" popularity    = " + referenceSong.getPopularity());
            LOG.debug(" rating        = " + referenceSong.getRemoteRating());
            LOG.debug(" playFrequency = " + referenceSong.getRemotePlayFrequency());
            LOG.debug(" playSkipRatio = " + referenceSong.getRemotePlaySkipRatio());
            LOG.debug(" loved         = " + referenceSong.getRemoteLoved());
            LOG.debug(" disliked      = " + referenceSong.getRemoteDisliked());
        }
        song.setRemoteDisliked(referenceSong.getRemoteDisliked());
        song.setRemoteLoved(referenceSong.getRemoteLoved());
        song.setRemotePlayFrequency(referenceSong.getRemotePlayFrequency());
        song.setRemotePlaySkipRatio(referenceSong.getRemotePlaySkipRatio());
        song.setPopularity(referenceSong.getPopularity());
        song.setRemoteRating(referenceSong.getRemoteRating());
        // Stamped with the current time after the copy; skip() measures from this date, so without
        // it every run would fetch again.
        song.setRemoteUpdateDate(new Date());
    }

    /**
     * Songs never updated are always processed; otherwise they are skipped for 10 days after the
     * last update.
     */
    @Override
    public boolean skip() {
        final Date remoteUpdateDate = getSong().getRemoteUpdateDate();
        if (remoteUpdateDate == null) {
            return false;
        }
        // A stored date later than now gives a negative duration, whose toDays is below 10, so
        // such a song is skipped.
        final Duration duration = Duration.between(remoteUpdateDate.toInstant(), Instant.now());
        // toDays truncates, so 9 days 23 hours still counts as 9 and is skipped.
        return duration.toDays() < 10;
    }
}
