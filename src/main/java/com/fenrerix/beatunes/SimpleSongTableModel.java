package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

/**
 * This model implements a simple collection of audio songs as a vertical list with columns.
 *
 * You have to populate this model with the list of songs you want displayed.
 *
 * All operations on the list of songs are done on the EDT.
 *
 */
public class SimpleSongTableModel extends AbstractSongTableModel<AudioSong> {

    private final List<AudioSong> songs;

    /**
     * The list is used directly without copying; setSongs clears and refills it, so it must be
     * mutable and is shared with the caller.
     */
    public SimpleSongTableModel(final BeaTunes tunes, final List<AudioSong> songs) {
        super(tunes);
        this.songs = songs;
    }

    public SimpleSongTableModel(final BeaTunes tunes) {
        this(tunes, new ArrayList<>());
    }

    public SimpleSongTableModel(final List<AudioSong> songs) {
        // No BeaTunes instance is passed to the superclass.
        this(null, songs);
    }

    /**
     * Safe to call from any thread. Off the EDT the update is asynchronous, so reads right after
     * this call may still see the old songs.
     */
    public void setSongs(final Collection<AudioSong> tracks) {
        if (SwingUtilities.isEventDispatchThread())
            setSongsEDT(tracks);
        else
            SwingUtilities.invokeLater(() -> setSongsEDT(tracks));
    }

    private void setSongsEDT(Collection<AudioSong> tracks) {
        final List<AudioSong> copy = new ArrayList<>(tracks);
        this.songs.clear();
        this.songs.addAll(copy);
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return songs.size();
    }

    @Override
    public AudioSong getValueAt(final int row) {
        return songs.get(row);
    }

    @Override
    public int indexOf(final AudioSong audioSong) {
        return songs.indexOf(audioSong);
    }

    @Override
    public int indexOf(final long id) {
        // Returns -1 when no song has this id; the id is boxed to match getId's boxed values, and
        // all ids are collected on every call.
        return songs.stream().map(AudioSong::getId).collect(Collectors.toList()).indexOf(id);
    }
}
