/*
 * Lets a component accept dropped or pasted songs and merges them into the seed songs of the
 * dialog given at construction. Only an AudioSong array under a JVM-local object flavor is
 * accepted. Existing seeds keep their order and new songs follow, with duplicates by equals
 * dropped.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.AudioSong;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transfer Handler that adds dropped songs to the seed songs of a
 * {@link MatchListDialog}.
 */
public class SeedSongTableTransferHandler extends TransferHandler {
    private static final Logger logger = LoggerFactory.getLogger(SeedSongTableTransferHandler.class);

    private static DataFlavor audioSongFlavor;
    static { try {
        // javaJVMLocalObjectMimeType matches only objects passed within the same JVM; if the class
        // lookup fails, the flavor stays null and the error is only logged.
        audioSongFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType +
            ";class=\"" + AudioSong[].class.getName() + "\"");
    } catch (ClassNotFoundException e) {
        logger.error("Failed to set up flavors: " + e, e);
    }}

    private MatchListDialog dialog;

    public SeedSongTableTransferHandler(final MatchListDialog dialog) {
        this.dialog = dialog;
    }

    public boolean importData(final JComponent comp, final Transferable t) {
        // Rejects transfers that offer no matching flavor before any data is read.
        if (canImport(comp, t.getTransferDataFlavors())) {
            try {
                List<AudioSong> newList = new ArrayList<AudioSong>();
                AudioSong[] incomingSongs = (AudioSong[])t.getTransferData(audioSongFlavor);
                // Existing seeds go first, so a drop only appends; contains uses equals, so a song
                // already seeded or dropped twice is kept once, at its first position.
                for (AudioSong seedSong : dialog.getSeedSongs()) {
                    if (!newList.contains(seedSong)) newList.add(seedSong);
                }
                for (AudioSong song : incomingSongs) {
                    if (!newList.contains(song)) newList.add(song);
                }
                // Returns true only after setSeedSongs runs; any exception from reading the data,
                // including a failed cast, is logged and yields false.
                dialog.setSeedSongs(newList);
                return true;
            } catch (UnsupportedFlavorException f) {
                logger.error(f.toString(), f);
                return false;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                return false;
            }
        }
        return false;
    }

    public int getSourceActions( final JComponent c ) {
        return COPY;
    }

    public boolean canImport( final JComponent c, final DataFlavor[] flavors ) {
        if (logger.isDebugEnabled()) logger.debug("canImport() " + (Arrays.asList(flavors)));
        return hasMatchingFlavor(flavors);
    }

    private static boolean hasMatchingFlavor(final DataFlavor[] flavors) {
        boolean result = false;
        for (final DataFlavor flavor : flavors) {
            // DataFlavor.match compares MIME type and representation class, so the array class
            // must match exactly; if the flavor failed to build, match gets null and nothing
            // matches.
            if (flavor.match(audioSongFlavor)) {
                result = true;
                break;
            }
        }
        return result;
    }


}
