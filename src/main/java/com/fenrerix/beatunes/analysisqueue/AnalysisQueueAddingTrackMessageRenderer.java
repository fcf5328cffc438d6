/*
 * Builds the progress dialog text for each item being added. A Long is treated as a song numeric
 * persistent ID and looked up in the media library. When a song is found, the text becomes the
 * localized "Adding_track" message with the song name and an optional artist part. Any other
 * object, or an ID with no matching song, falls back to its toString, and null gives an empty
 * string.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.DiscreteProgressDialog;

/**
 * Tells the user what we are about to do.
 */
class AnalysisQueueAddingTrackMessageRenderer implements DiscreteProgressDialog.DiscreteProgressMessageRenderer {

    private AnalysisQueue analysisQueue;

    AnalysisQueueAddingTrackMessageRenderer(AnalysisQueue analysisQueue) {
        this.analysisQueue = analysisQueue;
    }

    @Override
    public String render(final Object object) {
        // Fallback text, kept when the object is not a Long or no song is found.
        String result = object == null ? "" : object.toString();
        if (object instanceof Long) {
            final Long songNumericPersistentID = (Long) object;
            if (AnalysisQueue.logger.isDebugEnabled()) AnalysisQueue.logger.debug("Trying to get song from library...");
            final AudioSong song = analysisQueue.getApplication().getMediaLibrary().getSong(
                    songNumericPersistentID);
            if (AnalysisQueue.logger.isDebugEnabled()) AnalysisQueue.logger.debug("Got song from library...");
            if (song != null) {
                // A null name becomes the localized "unnamed". The artist part carries its own
                // leading space, for example " by Y" for artist Y, so that a missing artist leaves
                // no trailing space.
                final String songName = song.getName() == null ? analysisQueue.getApplication().localize("unnamed") : song.getName();
                final String artistName = song.getArtist() == null ? "" : " " + analysisQueue.getApplication().localize("by") + " " + song.getArtist();
                result = analysisQueue.getApplication().localize("Adding_track", songName, artistName);
            }
        }
        return result;
    }

}
