package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Rows of the {@link MatchTable}: the songs that match the selected song, best match first.
 */
public class MatchTableModel extends AbstractSongTableModel<AudioSong> {

    private List<AudioSong> matchingSongs = new ArrayList<>();

    public MatchTableModel(final BeaTunes application) {
        super(application);
    }

    public List<AudioSong> getMatchingSongs() {
        // Returns the current list itself. setMatchingSongs replaces it and never changes it in
        // place.
        return matchingSongs;
    }

    /**
     * Replaces the rows. May be called from any thread; the table learns of it on the event
     * dispatch thread.
     *
     * @param matchingSongs the matching songs, best first
     */
    public void setMatchingSongs(final List<AudioSong> matchingSongs) {
        // The copy is taken on the caller's thread, so later changes to the argument do not reach
        // the rows.
        final List<AudioSong> songs = new ArrayList<>(matchingSongs);
        if (SwingUtilities.isEventDispatchThread()) {
            this.matchingSongs = songs;
            fireTableDataChanged();
        } else {
            // Runs again on the event dispatch thread, where the first branch swaps the list and
            // fires the change.
            SwingUtilities.invokeLater(() -> setMatchingSongs(songs));
        }
    }

    public int getRowCount() {
        return matchingSongs.size();
    }

    public AudioSong getValueAt(final int row) {
        // Out-of-range rows give null instead of an exception.
        if (row < 0 || row >= matchingSongs.size()) return null;
        return matchingSongs.get(row);
    }

    @Override
    public int indexOf(final AudioSong song) {
        return matchingSongs.indexOf(song);
    }
}
