/*
 * Ejects discs through the application's Tunes object and briefly shows an eject symbol over the
 * main window when it succeeds. init builds the overlay once, and it hides and disables the action
 * where an external player is not supported. actionPerformed hands the eject to
 * TunesUtilities.invokeLater and comes back to the Swing thread only to show the overlay. Errors
 * are logged and reported in a dialog.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.LibraryPlatformSupport;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.SymbolOverlay;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EjectCDAction extends BaseAction {
    private final static Metric metric = Metric.getMetric(EjectCDAction.class);
    private final static Logger logger = LoggerFactory.getLogger(EjectCDAction.class);

    /**
     * Created only in init, so init must run before actionPerformed can show it.
     */
    private SymbolOverlay ejectOverlay;

    public EjectCDAction(final BeaTunes application) {
        super(application);
        // Menu shortcut modifier plus E, set once in the constructor rather than in init.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        putValue(NAME, getApplication().localize("Eject_Disc"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Ejects_all_Audio_and_MP3_CDs"));
        // The guard stops repeated init calls from adding a second overlay to the main window.
        if (ejectOverlay == null) {
            ejectOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.EJECT});
            ejectOverlay.addTo(getApplication().getMainWindow());
        }
        // Where an external player is unsupported, the action is both hidden and disabled, and
        // nothing here turns it back on.
        if (!LibraryPlatformSupport.getInstance().isExternalPlayerSupported()) {
            setVisible(false);
            setEnabled(false);
        }
    }

    @Override
    public String getId() {
        return "cd.eject";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        TunesUtilities.invokeLater(() -> {
            try {
                getApplication().getTunes().eject();
                // The eject runs through TunesUtilities.invokeLater, so showing the overlay is
                // posted back to the Swing thread.
                SwingUtilities.invokeLater(() -> {
                    ejectOverlay.positionInCenterOf(getApplication().getMainWindow());
                    ejectOverlay.setVisible(true);
                });
            } catch (RuntimeException ex) {
                logger.error(ex.toString(), ex);
                // The error text comes from MessageDialog.toErrorString and is placed into the
                // localized message.
                new MessageDialog(getApplication().getMainWindow(), getApplication().localize("An_error_occurred_X", MessageDialog.toErrorString(ex)), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
            }
        });
    }

}
