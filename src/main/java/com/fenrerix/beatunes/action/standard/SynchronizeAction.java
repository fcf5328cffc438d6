/*
 * Menu action that forces the media library to resynchronize with iTunes. actionPerformed asks the
 * library whether a refresh is needed and either runs synchronize or shows an information dialog
 * saying both are already in sync. synchronize is public and can also be called directly, in which
 * case it always refreshes and passes its checked exceptions to the caller. Only inside
 * actionPerformed are those exceptions caught and logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.MediaLibrary;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class SynchronizeAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(SynchronizeAction.class);

    public SynchronizeAction(final BeaTunes application) {
        super(application);
        // Menu shortcut plus Shift plus Y.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_MASK));
    }

    /**
     * Sets only the localized name and tooltip; no listener is bound here, so nothing in this
     * class changes the action's enabled state.
     */
    public void init() {
        putValue(Action.NAME, getApplication().localize("Synchronize"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Force_synchronization_with_iTunes_Music_Library"));
    }

    public String getId() {
        return "itunes.synchronize";
    }

    public void actionPerformed(final ActionEvent event) {
        try {
            final MediaLibrary library = getApplication().getMediaLibrary();
            // A full refresh runs only when the library reports that it needs one; otherwise the
            // user just gets a message.
            if (library.needsRefresh()) {
                synchronize();
            } else {
                final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("beaTunes_and_iTunes_are_already_synchronized"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            }
        } catch (final IOException e) {
            log.error(e.toString(), e);
        } catch (final ParserConfigurationException e) {
            log.error(e.toString(), e);
        } catch (final SAXException e) {
            log.error(e.toString(), e);
        }
    }

    public void synchronize()
            throws IOException, ParserConfigurationException, SAXException {
        final MediaLibrary library = getApplication().getMediaLibrary();
        // The public entry point always refreshes, without the needsRefresh check that
        // actionPerformed makes.
        library.refresh(true, true);
    }

}
