/*
 * Action that forces a check against the iTunes music library. If the library reports that it
 * needs a refresh, it runs a manual refresh. Otherwise it tells the user, in an information
 * dialog, that the two are already synchronized. I/O, parser-setup and SAX parsing failures are
 * logged only, with no dialog shown.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ITunesMusicLibrary;
import com.fenrerix.beatunes.MessageDialog;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class SynchronizeAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(SynchronizeAction.class);

    public SynchronizeAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(NAME, "Synchronize");
        putValue(SHORT_DESCRIPTION, "Force synchronization with iTunes Music Library.");
        // Platform menu modifier plus Shift and Y.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|Event.SHIFT_MASK));
    }

    public String getId() {
        return "itunes.synchronize";
    }

    public void actionPerformed(ActionEvent e) {
        try {
            final ITunesMusicLibrary iTunesMusicLibrary = getBeaTunes().getiTunesMusicLibrary();
            // The refresh runs only when the library says one is needed, so a manual sync never
            // repeats work that is not needed.
            if (iTunesMusicLibrary.needsRefresh()) {
                iTunesMusicLibrary.manualRefresh();
            } else {
                new MessageDialog(getBeaTunes().getMainWindow(), "beaTunes and iTunes are already synchronized.", JOptionPane.INFORMATION_MESSAGE, -1).showDialog();
            }
        } catch (IOException ex) {
            logger.error(ex, ex);
        } catch (ParserConfigurationException ex) {
            logger.error(ex, ex);
        } catch (SAXException ex) {
            logger.error(ex, ex);
        }
    }
}
