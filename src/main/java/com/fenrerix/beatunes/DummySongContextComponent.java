/*
 * A song context component that does nothing: its lifecycle and update calls are no-ops, and its
 * component is an empty panel. It returns null for both the show/hide action and the status label.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.action.standard.SongContextComponentShowHideAction;
import com.fenrerix.beatunes.songtable.SongContextComponent;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class DummySongContextComponent extends SongContextComponent {
    private JPanel panel;

    public DummySongContextComponent(final BeaTunes application) {
        super(application);
        // Created once, so every getComponent call returns the same empty panel.
        panel = new JPanel();
    }

    public SongContextComponentShowHideAction getShowHideAction() {
        return null;
    }

    public void init() {
    }

    public void shutdown() {
    }

    public String getId() {
        return "songcontextcomponent.dummy";
    }

    public void update(final AudioSong song) {
    }

    public JComponent getComponent() {
        return panel;
    }

    public String getStatusLabel() {
        return null;
    }
}
