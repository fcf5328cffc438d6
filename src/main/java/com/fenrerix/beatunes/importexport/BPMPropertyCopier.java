/*
 * Copies an imported BPM onto a library song, writing it only when the replace rule allows, the
 * imported value is non-zero and it differs from the exact BPM kept in the song's annotation; the
 * BPM algorithm is copied along with it. The return value reports whether anything was written.
 */
package com.fenrerix.beatunes.importexport;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SongAnnotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BPMPropertyCopier extends PropertyCopier {
    private static final Logger log = LoggerFactory.getLogger(BPMPropertyCopier.class);

    public BPMPropertyCopier(final BeaTunes application) {
        super(application, "bpm", "Beats_per_Minute_BPM");
    }

    @Override
    public boolean copy(final ImportExportSong importExportSong, final AudioSong audioSong) throws PropertyCopyException {
        setChanged(false);
        // check for existing value
        if (!isReplaceExistingValue() && audioSong.getBeatsPerMinute()!=0f) {
            if (log.isDebugEnabled())
                log.debug("Skipped, since a value is already set.");
            return isChanged();
        }
        // check new value
        final Float bpm = importExportSong.getBpm();
        //noinspection FloatingPointEquality
        if (bpm==0f) {
            if (log.isDebugEnabled())
                log.debug("Skipped, since the new value is not set.");
            return isChanged();
        }
        // check existing value in SongAnnotation
        final Song song = audioSong.getImplementation(Song.class);
        final SongAnnotation songAnnotation = song.getSongAnnotation();
        // without an annotation, there is no existing value to compare against
        final Float bpm_old = songAnnotation == null ? null : Float.valueOf(songAnnotation.getExactBPM());
        if (!equals(bpm, bpm_old)) {
            // set value
            if (log.isDebugEnabled())
                log.debug("Changing BPM to "+bpm);
            // The BPM and its algorithm are written together and only in this branch, so an
            // unchanged BPM leaves the stored algorithm as it was.
            audioSong.setBeatsPerMinute(bpm);
            // set algorithm
            audioSong.setBeatsPerMinuteAlgorithm(importExportSong.getBpmAlgorithm()==null?null:importExportSong.getBpmAlgorithm());
            setChanged(true);
        } else {
            if (log.isDebugEnabled())
                log.debug("Skipped, since same value.");
        }
        return isChanged();
    }
}
