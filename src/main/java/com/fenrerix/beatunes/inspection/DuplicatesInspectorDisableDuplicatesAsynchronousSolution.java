/*
 * Runs in the background, disabling each chosen song of a duplicates issue in the media library
 * and storing it, one song at a time. Song ids come from the inherited list, and the application
 * is reached through the owning solution's issue and inspector.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.util.List;

/**
 * Disables the songs of a duplicates issue that the user chose, so that only one copy stays
 * enabled.
 */
class DuplicatesInspectorDisableDuplicatesAsynchronousSolution extends AsynchronousSolution {

    private final DuplicatesInspector.DisableDuplicatesSolution owner;

    DuplicatesInspectorDisableDuplicatesAsynchronousSolution(final DuplicatesInspector.DisableDuplicatesSolution owner, final Solution solution,
                                                        final String description, final String progressMessage) {
        super(solution, description, progressMessage);
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        final BeaTunes application = owner.getIssue().getInspector().getApplication();
        final List<Long> songIds = getSongIds();
        for (int i = 0; i < songIds.size(); i++) {
            // Lets an interruption stop the loop between songs; songs handled before it stay
            // disabled and stored.
            Inspector.checkInterruption();
            final AudioSong song = application.getMediaLibrary().getSong(songIds.get(i));
            // Ids with no song in the library are skipped but still count toward progress.
            if (song != null) {
                song.setEnabled(false);
                application.getMediaLibrary().store(song);
            }
            // Progress is reported before a step is complete, so the last value inside the loop is
            // (n-1)/n, for example 0.75 for four songs; the final 1 comes after the loop.
            fireProgress((float) i / songIds.size());
        }
        fireProgress(1f);
        return null;
    }
}
