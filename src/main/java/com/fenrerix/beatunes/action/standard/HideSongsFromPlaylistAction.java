/*
 * Drives a match-table refresh and ties whether it is enabled to the playlist tree's selection.
 * init registers a selection listener on the main window's playlist tree, loadResources sets the
 * segmented-button icons and tooltip, and actionPerformed looks up the match-table plugin by id
 * and updates it with the selected song. Enablement only follows the selection after init has run,
 * because nothing else in this class calls setEnabled.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.playlisttree.PlayListTree;

import java.awt.event.ActionEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideSongsFromPlaylistAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(HideSongsFromPlaylistAction.class);

    public HideSongsFromPlaylistAction(BeaTunes application) {
        super(application);
    }

    /**
     * Supplies the segmented-button icons for the normal, pressed, disabled, disabled-selected and
     * selected states from one image.
     */
    protected void loadResources() {
		putValue(SMALL_ICON, getApplication().getImageIcon("song_matching_hide_matches.png", "segmentedTextured", "only", false, false));
		putValue("PressedIcon", getApplication().getImageIcon("song_matching_hide_matches.png", "segmentedTextured", "only", true, false));
		putValue("DisabledIcon", getApplication().getImageIcon("song_matching_hide_matches.png", "segmentedTextured", "only", false, true));
		putValue("DisabledSelectedIcon", getApplication().getImageIcon("song_matching_hide_matches.png", "segmentedTextured", "only", true, true));
		// Passes the same flags as the pressed icon, so the selected and pressed states show the
		// same image.
		putValue("SelectedIcon", getApplication().getImageIcon("song_matching_hide_matches.png", "segmentedTextured", "only", true, false));
		putValue(SHORT_DESCRIPTION, getApplication().localize("Hide_matches_that_already_appear_in_the_current_playlist"));
    }

	/**
	 * The action is identified by this fixed string rather than by its class.
	 */
	public String getId() {
		return "match.hide.songs.from.playlist";
	}

	/* (non-Javadoc)
     * @see com.fenrerix.beatunes.action.BaseAction#init()
     */
	public void init() {
        super.init();
        final PlayListTree playListTree = getApplication().getMainWindow().getPlayListTree();
        // The listener goes on the inner tree's selection model and only reacts to later changes,
        // so the enabled state is not set when init runs.
        playListTree.getPlayListTree().getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // A null selection leaves the enabled state unchanged.
                PlayList selectedPlayList = playListTree.getSelectedPlayList();
                // Disabled for the master library and the built-in media kind playlists; enabled
                // for other playlists.
                if (selectedPlayList != null)
                    setEnabled(!selectedPlayList.isMaster() && !selectedPlayList.isMusic() && !selectedPlayList.isAudiobooks() && !selectedPlayList.isTvShows() && !selectedPlayList.isMovies() && !selectedPlayList.isVideos() && !selectedPlayList.isPodcasts());
            }
        });
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent event) {
        // Refreshes the match table for the song currently selected in the song table.
        final MatchTable matchTable = (MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable");
        // The plugin found under this id is cast to MatchTable with no null or type check, so it
        // must be registered as a MatchTable before this runs.
        matchTable.update(getApplication().getMainWindow().getSongTable().getSelectedSong());
    }

}
