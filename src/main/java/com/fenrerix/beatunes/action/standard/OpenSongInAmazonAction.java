/*
 * Opens an Amazon album page for the one song selected in the focused song table, searching by
 * artist and album through the application's Amazon service. actionPerformed reads the song and
 * calls openMatchingAmazonPage up to three times: artist and album, then artist only, then album
 * only. openMatchingAmazonPage runs the search on the calling thread behind a wait cursor. It then
 * either opens a detail page in an external application or shows a popup of candidates at the
 * mouse pointer. Network failures become localized error dialogs, while data binding failures are
 * only logged.
 */
package com.fenrerix.beatunes.action.standard;

import com.amazon.webservices.awseCommerceService.ItemAttributesDocument.ItemAttributes;
import com.amazon.webservices.awseCommerceService.ItemDocument.Item;
import com.amazon.webservices.awseCommerceService.ItemSearchResponseDocument.ItemSearchResponse;
import com.amazon.webservices.awseCommerceService.ItemsDocument.Items;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.core.OperatingSystem;

import java.awt.Cursor;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.bind.DataBindingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dispatches amazon requests.
 *
 */
public class OpenSongInAmazonAction extends OpenInAction {
    
    private static final Logger log = LoggerFactory.getLogger(OpenSongInAmazonAction.class);

    public OpenSongInAmazonAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "amazon.open";
    }

    public void init() {
        putValue(Action.NAME, getApplication().localize("Open_in_Amazon"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Opens_the_Amazon_web_page_corresponding_to_the_selected_song"));
        // Enabling is bound to a selection count of one in the song, match and simple song tables.
        bindListeners(SelectionCount.ONE, new EnabledView[]{EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE});
    }

    public void actionPerformed(final ActionEvent event) {
        final JComponent focus = getFocusOwner();
        // Only a focused JTable is handled; any other focus owner makes the action do nothing.
        if (focus != null && focus instanceof JTable) {
            final JTable table = (JTable) focus;
            final int row = table.getSelectedRow();
            // Assumes the focused table is backed by a FilterTableModel; any other model type
            // throws ClassCastException here.
            final FilterTableModel model = (FilterTableModel) table.getModel();
            final AudioSong song = (AudioSong) model.getValueAt(row);
            if (song != null) {
                try {
                    final String artist = song.getArtist();
                    final String album = song.getAlbum();
                    boolean found = openMatchingAmazonPage(table, artist, album);
                    // The fallbacks run only when both fields are known, because otherwise the
                    // first call was already a single-field search; with artist "X" and album null
                    // only getMusicAlbum("X", null) is tried.
                    if (!found && artist != null && album != null) {
                        found = openMatchingAmazonPage(table, artist, null);
                    }
                    if (!found && artist != null && album != null) {
                        found = openMatchingAmazonPage(table, null, album);
                    }
                    // Reached only when every search came back without any items; a popup shown
                    // for the user to choose from counts as found.
                    if (!found) {
                        if (log.isInfoEnabled()) log.info(new StringBuilder("Failed to find Amazon entry for Song ").append(song.getName()).append(" by ").append(artist).append(" album ").append(album).toString());
                        final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("No_Amazon_matches_found"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                        md.setVisible(true);
                    }
                } catch (final NoRouteToHostException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                } catch (final UnknownHostException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Failed_to_establish_Internet_connection"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                } catch (final IOException e) {
                    final MessageDialog md = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_connection_error_occurred", e.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    md.setVisible(true);
                    log.error(e.toString(), e);
                } catch (final DataBindingException e) {
                    log.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Returns true once a page is opened or a choice popup is shown, and false only when no item
     * group in the response contains any item.
     */
    private boolean openMatchingAmazonPage(final JTable table, final String artist, final String album) throws IOException, DataBindingException {
        boolean found = false;
        final MainWindow mainWindow = getApplication().getMainWindow();
        final ItemSearchResponse response;
        try {
            // The wait cursor covers only the blocking search call; the finally block restores the
            // default cursor even when the search throws.
            mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            response = mainWindow.getApplication().getAmazon().getMusicAlbum(artist, album);
        } catch (final org.apache.xmlbeans.XmlException e) {
            // Wrapped in the unchecked DataBindingException so that the caller's catch handles it.
            throw new DataBindingException(e);
        } finally {
            mainWindow.setCursor(null);
        }
        for (final Items items : response.getItemsList()) {
            final List<Item> listOfAmazonReleases = items.getItemList();
            // A single result with a page URL is opened directly, without checking that its title
            // or artist match.
            if (listOfAmazonReleases.size() == 1 && listOfAmazonReleases.get(0).getDetailPageURL() != null) {
                OperatingSystem.openWithExternalApplication(new URL(listOfAmazonReleases.get(0).getDetailPageURL()));
                found = true;
                break;
            }
            if (listOfAmazonReleases.size() > 0 && listOfAmazonReleases.get(0).getDetailPageURL() != null) {
                final ItemAttributes itemAttributes = listOfAmazonReleases.get(0).getItemAttributes();
                // The direct match needs the title to equal the album and, below, the first listed
                // artist to equal the artist, ignoring case; equalsIgnoreCase(null) is false, so
                // the artist-only and album-only searches always go on to the popup.
                if (itemAttributes != null && itemAttributes.getTitle() != null && itemAttributes.getTitle().equalsIgnoreCase(album) && itemAttributes.getArtistList() != null) {
                    final String albumArtist;
                    // An empty artist list becomes "", which matches only when the song's artist
                    // is also "".
                    if (itemAttributes.getArtistList().isEmpty()) albumArtist = ""; else albumArtist = itemAttributes.getArtistList().get(0);
                    if (albumArtist.equalsIgnoreCase(artist)) {
                        // found perfect match in Amazon
                        OperatingSystem.openWithExternalApplication(new URL(listOfAmazonReleases.get(0).getDetailPageURL()));
                        found = true;
                        break;
                    }
                }
            }
            // Empty groups are skipped so that a later group in the response can still supply
            // results.
            if (listOfAmazonReleases.isEmpty()) {
                continue;
            }
            // The popup lists every item of this group that has a page URL, labelled "artist:
            // title (date)"; for artist A, title T and publication date P the entry reads "A: T
            // (P)".
            final JPopupMenu popupMenu = new JPopupMenu();
            final JLabel label = new JLabel(getApplication().localize("Please_choose_one_of_the_following"));
            popupMenu.add(label);
            popupMenu.addSeparator();
            for (final Item item : listOfAmazonReleases) {
                final String detailPageURL = item.getDetailPageURL();
                if (detailPageURL != null) {
                    final String artistName;
                    if (item.getItemAttributes().getArtistList().isEmpty()) artistName = "";
                    else artistName = item.getItemAttributes().getArtistList().get(0) + ": ";
                    final String date;
                    if (item.getItemAttributes().getPublicationDate() == null) date = "";
                    else date = new StringBuilder(" (").append(item.getItemAttributes().getPublicationDate()).append(")").toString();
                    // Each entry keeps its own detailPageURL, and a failure to open it is only
                    // logged.
                    popupMenu.add(new AbstractAction() {
                        {
                            putValue(Action.NAME, artistName + item.getItemAttributes().getTitle() + date);
                        }

                        public void actionPerformed(final ActionEvent e) {
                            try {
                                OperatingSystem.openWithExternalApplication(new URL(detailPageURL));
                            } catch (final IOException e1) {
                                log.error(e1.toString(), e1);
                            }
                        }
                    });
                }
            }
            final Point location = new Point(MouseInfo.getPointerInfo().getLocation());
            // The screen position of the pointer is converted to table coordinates so the popup
            // appears under the mouse.
            SwingUtilities.convertPointFromScreen(location, table);
            popupMenu.show(table, location.x, location.y);
            // Showing the popup ends the search as found, so no fallback search or "no matches"
            // dialog follows while the user chooses.
            found = true;
            break;
        }
        return found;
    }
}
