/*
 * Builds a playlist from the rows selected in the focused table, creates a matching iTunes
 * playlist through createEmptyiTunesPlaylist, and adds the new playlist to the playlist tree.
 * actionPerformed gathers the selected songs into the new PlayList. It tracks whether every song
 * shares the first song's non-empty artist and album, and collects the song files that exist on
 * disk. buildPlaylistName turns those two flags into a name; when it returns null, the iTunes
 * playlist's own name is used. The iTunes rename and file adds are queued through
 * JaplUtilities.invokeLater in one script session, while the tree is refreshed and put into edit
 * mode on the new node in this call.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.JaplUtilities;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.Song;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Playlist;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Action that takes the currently selected songs in the focused table and creates a new play list with these songs.
 */
public class NewPlayListFromSelectionAction extends BaseAction {
    private static final Logger logger = LogManager.getLogger(NewPlayListFromSelectionAction.class);

    /**
     * Creates a new NewPlayListFromSelectionAction.
     *
     * @param beatunes beaTunes instance
     */
    public NewPlayListFromSelectionAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "New Playlist from Selection");
        putValue(Action.SHORT_DESCRIPTION, "Creates a new playlist from the selected songs.");
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.SHIFT_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        setEnabled(false);
    }

    @Override
    public String getId() {
        return "playlist.newfromselection";
    }

    @Override
    public void init() {
        // Enables the action for a selection of one or more items in the song table, match table
        // or detail view.
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.DETAIL_VIEW);
    }

    /**
     * Do it.
     *
     * @param e the action event
     */
    public void actionPerformed(final ActionEvent e) {
        try {
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            final PlayList newPlaylist = new PlayList();
            // Both casts assume the focused component is a JTable backed by a FilterTableModel;
            // any other focus owner throws ClassCastException.
            final JTable table = (JTable)getFocusOwner();
            final int[] rows = table.getSelectedRows();
            final FilterTableModel model = (FilterTableModel)table.getModel();
            // Only the array's length is read, as the loop bound; the songs themselves go into
            // playlistItems.
            final Song[] songs = new Song[rows.length];

            // Both flags start true and are AND-ed once per added song, so a single mismatch keeps
            // them false for the rest of the loop.
            boolean albumMatches = true;
            boolean artistMatches = true;

            List<File> files = new ArrayList<File>();
            List<Song> playlistItems = newPlaylist.getPlaylistItems();
            for (int i=0; i<songs.length; i++) {
                Song song = (Song) model.getValueAt(rows[i]);
                // Rows whose model value is null are skipped, so the playlist can hold fewer songs
                // than were selected.
                if (song == null) continue;
                playlistItems.add(song);

                // check album
                String album = playlistItems.get(0).getAlbum();
                // Compares against the first added song, so on the first pass this only checks
                // that its album is non-null and non-empty; albums "A", "A", "B" leave the flag
                // true, true, then false.
                albumMatches &= album != null && !"".equals(album) && album.equals(song.getAlbum());

                // check artist
                String artist = playlistItems.get(0).getArtist();
                artistMatches &= artist != null && !"".equals(artist) && artist.equals(song.getArtist());

                // add file to list for later use in itunes
                try {
                    final File f = song.getFile();
                    // Only files that exist are sent to iTunes. A song whose file is missing, or
                    // whose getFile throws IOException, still stays in the beaTunes playlist.
                    if (f.exists()) {
                        files.add(f);
                    }
                } catch (IOException e1) {
                    logger.error(e1, e1);
                }
            }

            // create new iTunes playlist
            final Playlist iTunesPlaylist = createEmptyiTunesPlaylist();

            String customName = buildPlaylistName(artistMatches, albumMatches, newPlaylist);
            // With a custom name the local playlist gets it now, while iTunes is renamed later in
            // the queued task; otherwise both keep the iTunes name.
            newPlaylist.setName(customName == null ? iTunesPlaylist.getName() : customName);
            // The iTunes playlist ID ties the local PlayList to the one just created in iTunes.
            newPlaylist.setPlaylistID(iTunesPlaylist.getId().getValue());

            addPlaylistToTree(newPlaylist);

            // Copy captured by the Runnable below.
            final String finalCustomName = customName;
            JaplUtilities.invokeLater(new Runnable() {
                public void run() {
                    Session session = JaplScript.startSession();
                    try {
                        // Return values of the queued script calls are not needed, since only the
                        // rename and file adds are performed.
                        session.setIgnoreReturnValues(true);
                        if (finalCustomName != null)
                            iTunesPlaylist.setName(finalCustomName);
                        iTunesPlaylist.addFiles(files.toArray(new File[files.size()]));
                    } finally {

                        // Commit sits in finally, so the session is completed even when setName or
                        // addFiles throws.
                        session.commit();
                    }
                }
            });

            // refresh models
            getBeaTunes().getMainWindow().refreshModels();

            // start name editing
            final TreePath treePath = new TreePath(new Object[]{newPlaylist.getParent(), newPlaylist});
            // The two-level path of parent and playlist selects the new node; editing then starts
            // so the user can type a name right away.
            final JTree playListTree = getBeaTunes().getMainWindow().getPlayListTree().getPlayListTree();
            playListTree.setSelectionPath(treePath);
            playListTree.startEditingAtPath(treePath);
        } catch (JaplScriptException e1) {
            // Only JaplScriptException is caught here; the finally block restores the cursor on
            // every exit, including unchecked exceptions.
            logger.error(e1, e1);
        } finally {
            getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Returns null unless the artist matched and at least one song was added. For all songs by "X"
     * on "Y" it gives "X - Y"; if the albums differ it gives "X"; an album match alone still gives
     * null.
     */
    private static String buildPlaylistName(final boolean artistMatches, final boolean albumMatches, final PlayList newPlaylist) {
        String name = null;
        if (artistMatches && !newPlaylist.getPlaylistItems().isEmpty()) {
            // Reached only when artistMatches is true and at least one song was added.
            Song firstSong = newPlaylist.getPlaylistItems().get(0);
            name = albumMatches ? firstSong.getArtist() + " - " + firstSong.getAlbum() : firstSong.getArtist();
        }
        return name;
    }
}
