/*
 * Shared base for actions that scale the BPM of every selected song by a fixed factor chosen by
 * the subclass. For each song it picks the most precise starting tempo and multiplies it, then
 * records the exact result in the song's annotation. It then queues a write of the rounded value
 * to the track and updates the song object. Afterwards it notifies the tables and stores the
 * annotations once, but only if any songs were selected.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.SongAnnotation;
import com.fenrerix.beatunes.SongPropertyWriter;
import com.fenrerix.tunes.Track;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * ManipulateBPMAction is a superclass for bpm manipulation actions for selected songs.
 *
 */
public abstract class ManipulateBPMAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ManipulateBPMAction.class);
    /**
     * Set once in the constructor and applied to every song in actionPerformed.
     */
    private float bpmFactor;

    protected ManipulateBPMAction(final BeaTunes beaTunes, final float bpmFactor) {
        super(beaTunes);
        this.bpmFactor = bpmFactor;
    }

    public void init() {
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    public void actionPerformed(final ActionEvent e) {
        final List<Song> songs = getSelectedSongs();
        for (final Song s : songs) {
            final SongAnnotation songAnnotation = s.getSongAnnotation();
            // The exact annotation BPM is the base only if it is non-zero and still rounds to the
            // song's integer BPM; otherwise the integer BPM is used. For example, with factor 2,
            // an exact 119.6 with bpm 120 gives 239.2, while bpm 118 gives 236.
            final float newBPM = (songAnnotation != null && songAnnotation.getExactBPM() != 0 && Math.round(songAnnotation.getExactBPM()) == s.getBpm()? songAnnotation.getExactBPM(): s.getBpm()) * bpmFactor;
            // A song with no BPM yields zero and is skipped, so no annotation is created and no
            // write is queued.
            if (newBPM == 0) continue;
            // A song without an annotation gets a new one, tied to its persistent ID, before the
            // exact value is set.
            final SongAnnotation sa = songAnnotation != null? songAnnotation: new SongAnnotation();
            if (songAnnotation == null) {
                sa.setPersistentID(s.getPersistentID());
                s.setSongAnnotation(sa);
            }
            sa.setExactBPM(newBPM);
            // schedule an update of itunes
            JaplUtilities.invokeLater(new SongPropertyWriter(getBeaTunes(), s) {
                public void writeProperty(final Track track) {
                    track.setBpm(Math.round(newBPM));
                }
            });
            // update song object
            s.setBpm(Math.round(newBPM));
        }
        fireSelectedTableRowsUpdated();
        // store changes
        if (!songs.isEmpty())
            try {
                // A failed store is only logged; the in-memory song and annotation changes remain.
                getBeaTunes().getiTunesMusicLibrary().storeAnnotations(true, false);
            } catch (IOException e1) {
                logger.error(e1, e1);
            }
    }
}
