/*
 * Action that reveals the selected song's file in the operating system's file browser. It reads
 * the one selected row from the focused table and gets its Song from the FilterTableModel. On
 * macOS it asks Finder to reveal the file through JaplScript, queued with
 * JaplUtilities.invokeLater. On other systems it starts explorer.exe with the /SELECT switch.
 * Failures are only logged and the user sees nothing.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.japlscript.File;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.osx.finder.Application;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class ShowInFinderAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(ShowInFinderAction.class);

    public ShowInFinderAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Show Song File");
        // The tooltip is picked once, when the action is built, to name the platform's file
        // browser.
        if (UICustomizer.isMac()) {
            putValue(SHORT_DESCRIPTION, "Show the song's file in a Finder window.");
        } else {
            putValue(SHORT_DESCRIPTION, "Show the song's file in an Explorer window.");
        }
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public String getId() {
        return "finder.reveal";
    }

    public void init() {
        // These settings match what actionPerformed expects: a focused JTable with exactly one
        // selected row.
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE});
    }

    public void actionPerformed(ActionEvent e) {
        // The casts assume the focus owner is a JTable backed by a FilterTableModel.
        // getSelectedRow gives the first selected row, or -1 if none.
        final JTable table = (JTable) getFocusOwner();
        final int row = table.getSelectedRow();
        final FilterTableModel model = (FilterTableModel) table.getModel();
        final Song song = (Song) model.getValueAt(row);
        if (song == null) return;
        if (UICustomizer.isMac()) {
            // The Finder call is queued rather than made inline, so the exception below is caught
            // inside the Runnable, not by this method.
            JaplUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        final Application finder = JaplScript.getApplication(Application.class, "Finder");
                        finder.reveal(new File(song.getFile()));
                    } catch (IOException ex) {
                        logger.error(ex, ex);
                    }
                }
            });
        } else {
            try {
                // For a file at C:\Music\My Song.mp3 this builds: explorer.exe
                // /SELECT,"C:\Music\My Song.mp3". The quotes keep the spaced path together.
                final String command = "explorer.exe /SELECT,\"" + song.getFile().getAbsolutePath() + "\"";
                if (logger.isDebugEnabled()) logger.debug(command);
                // The started process is neither waited on nor read from.
                Runtime.getRuntime().exec(command);
            } catch (IOException ex) {
                logger.error(ex, ex);
            }
        }
    }

}
