/*
 * Builds a playlist from the rows selected in the focused table and names it after the songs'
 * shared artist, or shared artist and album, when they have one. init binds enablement to a
 * selection of one or more songs in the song table, match table or detail view. actionPerformed
 * acts only when the focus owner is a JTable with a FilterTableModel. It gathers the non-null
 * songs in selection order, creates the playlist, inserts them at index 0, adds the playlist to
 * the tree, selects it and starts name editing. Script errors are logged; other runtime errors are
 * logged and rethrown; the cursor is reset in finally.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.japlscript.JaplScriptException;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a new playlist based on the currently selected songs.
 */
public class NewPlayListFromSelectionAction extends BaseAction {

    private final static Logger logger = LoggerFactory.getLogger(NewPlayListFromSelectionAction.class);

    public NewPlayListFromSelectionAction(final BeaTunes app) {
        super(app);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()|KeyEvent.SHIFT_MASK));
        setEnabled(false);
    }

    public String getId() {
        return "playlist.newfromselection";
    }

    @Override
    public void init() {
        putValue(NAME, getApplication().localize("New_Playlist_from_Selection"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Creates_a_new_playlist_from_the_selected_songs"));
        bindListeners(SelectionCount.ONE_OR_MORE, BaseAction.EnabledView.SONG_TABLE, BaseAction.EnabledView.MATCH_TABLE, BaseAction.EnabledView.DETAIL_VIEW);
    }

    public void actionPerformed(final ActionEvent e) {
        try {
            getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            final JComponent focusOwner = getFocusOwner();
            // With any other component focused, nothing happens apart from the cursor change.
            if (focusOwner != null && focusOwner instanceof JTable) {
                final JTable table = (JTable)focusOwner;
                final int[] selectedRows = table.getSelectedRows();
                final FilterTableModel model = (FilterTableModel)table.getModel();
                // Check if selected tracks all have same artist or album
                // If that is the case use that as the name of the playlist
                final AudioSong[] selectedSongs = new AudioSong[selectedRows.length];
                final List persistentIDs = new ArrayList();
                AudioSong firstSong = null;
                // Both flags start true and are ANDed for each song, so a single mismatch clears
                // them for good.
                boolean singleAlbum = true;
                boolean singleArtist = true;
                final List<AudioSong> songList = new ArrayList<AudioSong>();
                for (int i=0; i<selectedSongs.length; i++) {
                    selectedSongs[i] = (AudioSong)model.getValueAt(selectedRows[i]);
                    if (selectedSongs[i] != null) {
                        // The first non-null song is the reference for every later song; it is
                        // also compared with itself, which fails only when its own album or artist
                        // is null or empty.
                        if (firstSong == null) firstSong = selectedSongs[i];
                        songList.add(selectedSongs[i]);
                        final String firstAlbum = firstSong.getAlbum();
                        // For example, albums "A", "A", "B" give true, true, false, so singleAlbum
                        // ends false.
                        singleAlbum &= firstAlbum != null && !"".equals(firstAlbum) && firstAlbum.equals(selectedSongs[i].getAlbum());
                        final String firstArtist = firstSong.getArtist();
                        singleArtist &= firstArtist != null && !"".equals(firstArtist) && firstArtist.equals(selectedSongs[i].getArtist());
                        // Songs without an id are left out; the collected IDs are counted for the
                        // log message below.
                        if (selectedSongs[i] != null && selectedSongs[i].getId() != null)
                            persistentIDs.add((selectedSongs[i]).getId());
                    }
                }
                // Shared artist and album gives "Artist - Album", a shared artist alone gives the
                // artist, anything else gives null for ITunesLibraryDescriptor libraries or the
                // localized "untitled". For example, three songs by X from albums P, P, Q give
                // "X"; if every row yields null, firstSong stays null and the fallback applies.
                final String name = singleArtist && firstSong != null? (singleAlbum? firstSong.getArtist()+ " - " +firstSong.getAlbum(): firstSong.getArtist() ): (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor? null : getApplication().localize("untitled"));
                final PlayList destPlayList = getApplication().getMediaLibrary().createPlayList(getApplication().getNewPlaylistParentID(), name);
                // Songs are inserted at position 0 in selection order before the playlist is added
                // to the tree.
                destPlayList.addSongs(0, songList);
                getApplication().getMainWindow().getPlayListTree().addPlaylist(destPlayList);
                if (logger.isInfoEnabled()) {
                    logger.info("Created beaTunes playlist - now adding "+persistentIDs.size()+ " tracks to iTunes playlist.");
                }
                final DefaultMutableTreeNode node = getPlayListTreeNode(destPlayList);
                final TreePath path = new TreePath(node.getPath());
                final JTree tree = getApplication().getMainWindow().getPlayListTree().getPlayListTree();
                tree.setSelectionPath(path);
                tree.startEditingAtPath(path);
            }
        } catch (JaplScriptException ex) {
            logger.error(ex.toString(), ex);
        } catch (RuntimeException ex) {
            logger.error(ex.toString(), ex);
            // Rethrown after logging, so the caller still sees the failure.
            throw ex;
        } finally {
            getApplication().getMainWindow().setCursor(null);
        }
    }
}
