/*
 * Abstract action that multiplies the tempo of every selected song by a fixed factor supplied by a
 * subclass. It is enabled only while one or more songs are selected in the song or match table.
 * After the changes it reports the selected rows as updated. If the preference for submitting
 * manually entered values is on, it also queues the songs with the OnlineDB plugin.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.onlinedb.OnlineDB;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ManipulateBPMAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ManipulateBPMAction.class);

    private float bpmFactor;

    protected ManipulateBPMAction(final BeaTunes application, float bpmFactor) {
        super(application);
        this.bpmFactor = bpmFactor;
    }

    @Override
    public void init() {
         bindListeners(SelectionCount.ONE_OR_MORE,
                new BaseAction.EnabledView[]{BaseAction.EnabledView.SONG_TABLE, BaseAction.EnabledView.MATCH_TABLE});
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        boolean didUpdate = false;
        final Iterable<AudioSong> songs = getSelectedSongs();
        final Iterator<AudioSong> selectedSongs = songs.iterator();
        while (selectedSongs.hasNext()) {
            didUpdate = true;
            final AudioSong song = selectedSongs.next();
            final float oldBPM = song.getBeatsPerMinute();
            final float newBPM = oldBPM * bpmFactor;
            // A product of zero is not written, so a song with tempo 0 keeps it. Otherwise, for
            // example, 120 with factor 2 becomes 240.
            if (newBPM != 0) song.setBeatsPerMinute(newBPM);
        }
        fireSelectedTableRowsUpdated();
        if (didUpdate) {
            if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                onlineDB.queueSongsForSubmittal(songs);
            }
        }
    }
}
