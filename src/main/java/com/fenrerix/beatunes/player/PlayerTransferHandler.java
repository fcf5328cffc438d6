/*
 * Accepts drops onto the player and starts playback of what was dropped, without ever exporting
 * data itself. canImport admits a transfer that offers a file list, the inherited URL flavor or
 * the inherited string flavor. importData then reads the first of these it supports, in that same
 * order, wraps it in an AudioSongLocation and hands it to application.play.
 */
package com.fenrerix.beatunes.player;

import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.draganddrop.VisualTransferHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerTransferHandler extends VisualTransferHandler {

    private static final Logger logger = LoggerFactory.getLogger(PlayerTransferHandler.class);

    /**
     * Target of every successful drop; each imported item goes to its play method.
     */
    private final BeaTunes application;

    public PlayerTransferHandler(final BeaTunes application) {
        this.application = application;
    }

    /**
     * The player does not export any data.
     * @param component component
     * @return always {@code null}
     */
    @Override
    protected Transferable createTransferableImpl(final JComponent component) {
        return null;
    }

    @Override
    public boolean canImport(final TransferHandler.TransferSupport support) {
        // A single matching flavor is enough to accept the drop; which flavor is actually read is
        // decided later in importData.
        for (final DataFlavor dataFlavor : support.getDataFlavors()) {
            if (DataFlavor.javaFileListFlavor.match(dataFlavor)) return true;
            if (urlDataFlavor.match(dataFlavor)) return true;
            if (stringDataFlavor.match(dataFlavor)) return true;
        }
        return false;
    }

    @Override
    public boolean importData(final TransferHandler.TransferSupport support) {
        // Only the first supported flavor is tried; if reading it fails, the error is logged and
        // false is returned with no fallback to the URL or string flavors.
        if (support.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            try {
                final List<File> files = (List<File>) support.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
                // An empty list counts as a failed drop; with several files only the first is
                // played, e.g. dropping three tracks plays just the first.
                if (files.isEmpty()) return false;
                final File file = files.get(0);
                application.play(new AudioSongLocation(file));
                return true;
            } catch (UnsupportedFlavorException | IOException e) {
                logger.error(e.toString(), e);
            }
        } else if (support.isDataFlavorSupported(urlDataFlavor)) {
            try {
                final URL url = (URL)support.getTransferable().getTransferData(urlDataFlavor);
                // The URL is passed on in its string form, the same constructor the string flavor
                // uses.
                application.play(new AudioSongLocation(url.toString()));
                return true;
            } catch (UnsupportedFlavorException | IOException e) {
                logger.error(e.toString(), e);
            }
        } else if (support.isDataFlavorSupported(stringDataFlavor)) {
            try {
                final String urlString = (String)support.getTransferable().getTransferData(stringDataFlavor);
                application.play(new AudioSongLocation(urlString));
                return true;
            } catch (UnsupportedFlavorException | IOException e) {
                logger.error(e.toString(), e);
            }

        }
        return false;
    }
}
