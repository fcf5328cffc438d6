/*
 * Opens an Amazon page for the one song selected in the focused song or match table.
 * actionPerformed reads that song and calls openAmazonPage up to three times with different artist
 * and album pairs, stopping at the first call that succeeds. It shows a dialog when nothing was
 * found or a network error occurs. openAmazonPage asks the Amazon client held by the BeaTunes
 * instance for matching albums and walks each Items group of the response. It then either opens a
 * detail URL in the external viewer or pops up a menu of candidates for the user to pick from.
 */
package com.fenrerix.beatunes.action;

import com.amazon.webservices.awseCommerceService.x20060215.ItemDocument;
import com.amazon.webservices.awseCommerceService.x20060215.ItemSearchResponseDocument;
import com.amazon.webservices.awseCommerceService.x20060215.ItemsDocument;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ExternalViewer;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlException;

/**
 * Action that opens the Amazon web page with the song's album/artist info in it.
 */
public class OpenSongInAmazonAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(OpenSongInAmazonAction.class);

    public OpenSongInAmazonAction(BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Open in Amazon");
        putValue(Action.SHORT_DESCRIPTION, "Opens the Amazon web page corresponding to the selected song.");
    }

    @Override
    public String getId() {
        return "amazon.open";
    }

    @Override
    public void init() {
        // Requiring exactly one selected row makes getSelectedRow in actionPerformed return the
        // single selection rather than the first of several.
        bindListeners(SelectionCount.ONE,
                      EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE);
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        // The cast relies on the focus owner being one of the tables bound in init, whose models
        // are FilterTableModels.
        final JTable table = (JTable)getFocusOwner();
        final int row = table.getSelectedRow();
        final FilterTableModel model = (FilterTableModel)table.getModel();
        // A null value for the row ends the action silently, with no dialog.
        final Song song = (Song)model.getValueAt(row);
        if (song != null) {
            try {
                final String artist = song.getArtist();
                final String album = song.getAlbum();
                // Tries artist and album first. Only if both are known does it retry with artist
                // alone, then album alone.
                boolean found = openAmazonPage(artist, album);
                // With artist "X" and a null album, only the first search for ("X", null) runs,
                // and a failure goes straight to the not-found message.
                if (!found && artist != null && album != null) {
                    // try artist only
                    found = openAmazonPage(artist, null);
                }
                if (!found && artist != null && album != null) {
                    // try album now
                    found = openAmazonPage(null, album);
                }
                // Also reached when every search came back empty, not only when the lookup is
                // refused.
                if (!found) {
                    if (logger.isInfoEnabled())
                        logger.info("Failed to find Amazon entry for Song " + song.getName() +
                                    " by " + artist + " album " + album);
                    MessageDialog md = new MessageDialog(
                            getBeaTunes().getMainWindow(),
                            "No Amazon matches found.",
                            JOptionPane.INFORMATION_MESSAGE,
                            JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                }
            } catch (NoRouteToHostException ex) {
                // Both unknown-host cases show the same connection message. These catches must
                // come before the IOException catch because both exception types are subclasses of
                // IOException.
                MessageDialog md = new MessageDialog(
                        getBeaTunes().getMainWindow(),
                        "Failed to establish Internet connection.",
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
                md.setVisible(true);
                logger.error(ex, ex);
            } catch (UnknownHostException ex) {
                MessageDialog md = new MessageDialog(
                        getBeaTunes().getMainWindow(),
                        "Failed to establish Internet connection.",
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
                md.setVisible(true);
                logger.error(ex, ex);
            } catch (IOException ex) {
                // Any other I/O failure puts the exception's text into the HTML message, so the
                // user sees the cause.
                MessageDialog md = new MessageDialog(
                        getBeaTunes().getMainWindow(),
                        "<html>A connection error occurred.<br>" + ex.toString() + "</html>",
                        JOptionPane.ERROR_MESSAGE,
                        JOptionPane.DEFAULT_OPTION);
                md.setVisible(true);
                logger.error(ex, ex);
            } catch (XmlException ex) {
                // XML parsing failures are only logged; the user gets no dialog and no not-found
                // message.
                logger.error(ex, ex);
            }
        }
    }

    /**
     * Returns true once a page was opened or a choice menu was shown. Only the first Items group
     * that yields one of these counts.
     */
    private boolean openAmazonPage(final String artist, final String album) throws IOException, XmlException {
        // Stays false when the response holds no Items groups or every group is empty.
        boolean found = false;
        final ItemSearchResponseDocument.ItemSearchResponse itemSearchResponse = getBeaTunes().getMainWindow().getBeaTunes().getAmazon().getAlbum(artist, album);
        // getItemsList is cast to a typed list, so each element is taken to be an Items group.
        for (final ItemsDocument.Items items : (List<ItemsDocument.Items>) itemSearchResponse.getItemsList()) {
            final List<ItemDocument.Item> itemList = items.getItemList();
            // A single hit with a URL is opened directly, without checking title or artist.
            if (itemList.size() == 1 && itemList.get(0).getDetailPageURL() != null) {
                ExternalViewer.displayURL(new URL(itemList.get(0).getDetailPageURL()));
                found = true;
                break;
            }
            else if (itemList.size() >= 1 && itemList.get(0).getDetailPageURL() != null &&
                     itemList.get(0).getItemAttributes() != null &&
                     itemList.get(0).getItemAttributes().getTitle() != null &&
                     itemList.get(0).getItemAttributes().getTitle().equalsIgnoreCase(album) && 
                     itemList.get(0).getItemAttributes().getArtistList() != null && // could be missing
                     (itemList.get(0).getItemAttributes().getArtistList().isEmpty() ? "" : itemList.get(0).getItemAttributes().getArtistArray(0))
                            .equalsIgnoreCase(artist)) {
                // Reached for several hits when the first item's title equals album and its first
                // artist equals artist, both ignoring case. With an empty artist list, "" is
                // compared instead. For an artist-only search, album is null, and
                // equalsIgnoreCase(null) is false, so this branch never matches.
                ExternalViewer.displayURL(new URL(itemList.get(0).getDetailPageURL()));
                found = true;
                break;
            }
            else if (!itemList.isEmpty()) {
                // Any other non-empty group becomes a menu. Only items with a detail URL get an
                // entry, below a fixed prompt and a separator.
                final JPopupMenu menu = new JPopupMenu();
                menu.add(new JLabel("Please choose one of the following:"));
                menu.addSeparator();
                for (final ItemDocument.Item item : itemList) {
                    final String url = item.getDetailPageURL();
                    if (url != null) {
                        // Copied into a final local so the anonymous action below can read the
                        // item when building its label.
                        final ItemDocument.Item current = item;
                        // Labels read "artist: title (date)", and the artist and date parts are
                        // dropped when absent.
                        final String prefix = current.getItemAttributes().getArtistList().isEmpty() ? "" : current.getItemAttributes().getArtistArray(0) + ": ";
                        final String suffix = (current.getItemAttributes().getPublicationDate() == null ? "" : " (" + current.getItemAttributes().getPublicationDate() + ")");
                        menu.add(new AbstractAction() {
                            {
                                // The instance initializer sets the menu label once, when the
                                // entry is created, from the values captured above.
                                putValue(Action.NAME, prefix + current.getItemAttributes().getTitle() + suffix);
                            }

                            // Choosing an entry opens its URL. A failure to build the URL or open
                            // it is only logged.
                            public void actionPerformed(final ActionEvent e) {
                                try {
                                    ExternalViewer.displayURL(new URL(url));
                                } catch (IOException ex) {
                                    logger.error(ex, ex);
                                }
                            }
                        });
                    }
                }
                // getMousePosition returns null when the pointer is outside the song table, so
                // the menu is then shown at the table's top left corner.
                Point location = getBeaTunes().getMainWindow().getSongTable().getSongTable().getMousePosition();
                if (location == null) location = new Point();
                menu.show(getBeaTunes().getMainWindow().getSongTable().getSongTable(), location.x, location.y);
                // Counts as found as soon as the menu is shown, before the user picks anything.
                // actionPerformed therefore runs no further searches and shows no not-found
                // dialog.
                found = true;
                break;
            }
        }
        return found;
    }
}
