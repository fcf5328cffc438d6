/*
 * Adapts a SongContextView to the SongContextComponent base class: its id, its updates and its
 * Swing component all come from the wrapped view.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import javax.swing.JComponent;

/**
 * View that delegates to another view.
 */
public class DelegatingSongContextComponent extends SongContextComponent {

    private SongContextView songContextView;

    public DelegatingSongContextComponent(final BeaTunes beaTunes, final SongContextView songContextView) {
        super(beaTunes);
        this.songContextView = songContextView;
        // The action id is copied once here, so a later change to the view's id is not seen; a
        // null view fails here with a NullPointerException.
        setShowHideActionId(songContextView.getShowHideActionId());
    }

    @Override
    public String getId() {
        if (songContextView == null) return null;
        return songContextView.getId();
    }

    @Override
    public void update(final AudioSong song) {
        songContextView.update(song);
    }

    @Override
    public JComponent getComponent() {
        return songContextView.getComponent();
    }

    @Override
    public String toString() {
        return "DelegatingSongContextComponent{" +
                "id=" + getId() +
                ", songContextView=" + songContextView +
                '}';
    }
}
