/*
 * Reveals the selected song's file in the system file browser, which its tooltip calls Finder on a
 * Mac and Explorer elsewhere. init binds the action to a single selection in the song, match and
 * simple song tables. actionPerformed reads the song from the focused table's filter model and
 * calls showInFinder, which is static and can also be used with any song.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.core.OperatingSystem;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.nio.file.Path;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowInFinderAction
 * <p/>
 * Reveal song file in a new finder window.
 */
public class ShowInFinderAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowInFinderAction.class);

    public ShowInFinderAction(BeaTunes app) {
        super(app);
        // The shortcut is the menu modifier plus R.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public String getId() {
        return "finder.reveal";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Show_Song_File"));
        if (OperatingSystem.isMac())
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_the_song_s_file_in_a_Finder_window"));
        else 
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_the_song_s_file_in_an_Explorer_window"));
        bindListeners(SelectionCount.ONE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
    }

    public void actionPerformed(ActionEvent e) {
        final JTable songTable = (JTable)getFocusOwner();
        int viewRow = songTable.getSelectedRow();
        final FilterTableModel model = (FilterTableModel) songTable.getModel();
        // A null song from the model ends the action silently.
        final AudioSong song = (AudioSong)model.getValueAt(viewRow);
        if (song != null) {
            try {
                showInFinder(song);
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                MessageDialog d = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_find_file"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                d.showDialog();
            }
        }
    }

    public static void showInFinder(final AudioSong song) throws IOException {
        final Path file = song.getFile();
        // A song with no file path returns quietly, so the caller's error dialog covers only
        // exceptions thrown by getFile or showInFileBrowser.
        if (file == null) return;
        OperatingSystem.showInFileBrowser(file.toFile());
    }
}
