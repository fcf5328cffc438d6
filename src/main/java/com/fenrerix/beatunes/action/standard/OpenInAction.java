package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;

import java.awt.event.ActionEvent;

/**
 * OpenInAction. An action responsible for opening a song,
 * a document in the browser or whatever.
 *
 */
public abstract class OpenInAction extends BaseAction {


    /**
     * Adds no behaviour; it only groups the actions that open something in another program.
     */
    public OpenInAction(BeaTunes application) {
        super(application);
    }

    /**
     * Opens the given song (or its artist) elsewhere. Actions that only open the song selected in
     * the focused table override {@link #actionPerformed(ActionEvent)} instead.
     *
     * @param song song
     */
    public void open(final AudioSong song) {
        throw new UnsupportedOperationException(getId() + " only opens the selected song.");
    }

    /**
     * Opens the song selected in the selection view.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        final AudioSong song = getSelectedSong();
        if (song != null) open(song);
    }

    /**
     * Enables this action while exactly one song is selected in a song table; the song's artist
     * is what it opens.
     */
    protected void bindArtistListeners() {
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

}
