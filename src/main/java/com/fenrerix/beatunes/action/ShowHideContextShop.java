/*
 * Swing action that shows or hides the album-info panel under the song table, driven by the main
 * window's context-shop toggle button. When that button is selected, it unselects the
 * track-matcher button and installs the shop component in the song table's single context slot.
 * When the button is unselected, it clears the slot. The track-matcher action uses the same slot
 * and button pair, so each action unselects the other's button to keep the two buttons in step
 * with what is shown.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

public class ShowHideContextShop extends BaseAction {

    public ShowHideContextShop(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Show Album Info");
        putValue(SHORT_DESCRIPTION, "Shows additional information about the selected album.");
        // Shift plus the platform menu shortcut modifier and M, so Cmd+Shift+M on macOS and
        // Ctrl+Shift+M elsewhere.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|Event.SHIFT_MASK));
        putValue(SMALL_ICON, new ImageIcon(MainWindow.class.getResource("contextshop.png")));
        putValue("SelectedIcon", new ImageIcon(MainWindow.class.getResource("contextshop_selected.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("contextshop_disabled.png")));
        // The disabled-selected state reuses the plain disabled image.
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("contextshop_disabled.png")));
    }

    public String getId() {
        return "contextshop.show.hide";
    }

    public void init() {
        getBeaTunes().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Object detailView = evt.getNewValue();
                // Any new "detailView" value that is not a SongTable, null included, disables the
                // action.
                setEnabled(detailView instanceof SongTable);
            }
        });
    }

    public void actionPerformed(final ActionEvent e) {
        final JComponent contextShop = getBeaTunes().getMainWindow().getSongTable().getContextShop().getComponent();
        final JToggleButton matcherButton = getBeaTunes().getMainWindow().getShowTrackMatcherButton();
        final JToggleButton shopButton = getBeaTunes().getMainWindow().getShowContextShopButton();
        final JComponent component;
        // The decision follows the button's current selection rather than anything in the event.
        final boolean showShop = shopButton.isSelected();
        if (showShop) {
            // setSelected on a JToggleButton fires no ActionEvent, so this only resets the matcher
            // button's look and does not run the matcher action.
            matcherButton.setSelected(false);
            component = contextShop;
        } else {
            // Null empties the context area.
            component = null;
        }
        getBeaTunes().getMainWindow().getSongTable().setSongContextComponent(component);
    }

}
