/*
 * Swing action that shows or hides the table of songs matching the selected song, driven by the
 * main window's track-matcher toggle button. When that button is selected, it unselects the
 * context-shop button and puts the match table's component into the song table's shared context
 * slot. When the button is unselected, it clears the slot. The action is enabled only while the
 * window's "detailView" property changes to a SongTable.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

public class ShowHideTrackMatcher extends BaseAction {
    
    public ShowHideTrackMatcher(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Show Matching Songs");
        putValue(SHORT_DESCRIPTION, "Shows songs matching the currently selected song.");
        // Platform menu modifier plus T, without Shift, so Cmd+T on macOS and Ctrl+T elsewhere.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        putValue(SMALL_ICON, new ImageIcon(MainWindow.class.getResource("trackmatcher.png")));
        putValue("SelectedIcon", new ImageIcon(MainWindow.class.getResource("trackmatcher_selected.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("trackmatcher_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("trackmatcher_disabled.png")));
    }

    public String getId() {
        return "match.show.hide";
    }

    public void init() {
        getBeaTunes().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object detailView = evt.getNewValue();
                // Switching the detail view to anything other than a SongTable disables the action
                // until a SongTable comes back.
                setEnabled(detailView instanceof SongTable);
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
        final JComponent matchTable = getBeaTunes().getMainWindow().getSongTable().getMatchTable().getComponent();
        final JToggleButton matcherButton = getBeaTunes().getMainWindow().getShowTrackMatcherButton();
        final JToggleButton shopButton = getBeaTunes().getMainWindow().getShowContextShopButton();
        final JComponent component;
        final boolean showMatching = matcherButton.isSelected();
        if (showMatching) {
            // This unselects the shop button only visually; its action does not run, and the slot
            // is simply overwritten below.
            shopButton.setSelected(false);
            component = matchTable;
        } else {
            component = null;
        }
        // Passing null here removes whichever panel currently fills the slot.
        getBeaTunes().getMainWindow().getSongTable().setSongContextComponent(component);
    }

}
