package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.Song;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ShowInPlayListAction
 * <p/>
 * Show the currently selected song in a playlist
 */
public class ShowInPlayListAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ShowInPlayListAction.class);

    private Song song;
    private PlayList playList;

    public ShowInPlayListAction(BeaTunes app) {
        super(app);
    }

    /**
     * Create the actions for the provided song. Does not include the ShowInPlayListAction associated
     * with the actual playList the songs currently stays on.
     *
     * @param app application
     * @param song the song
     * @param currentPlayList the playList that this actions are called from - should not be part of the created actions
     * @return list of actions
     */
    public static ShowInPlayListAction[] create(final BeaTunes app, final AudioSong song, final PlayList currentPlayList) {
        // Only songs with a Song implementation can be mapped to playlists. For any other song an
        // empty array is returned and an error is logged.
        final Song pojo = song.getImplementation(Song.class);
        if (pojo == null) {
            logger.error("Failed to create ShowInPlayListActions");
            return new ShowInPlayListAction[0];
        }
        // we must exclude the current PlayList, otherwise we have the same action twice
        final Long numericPersistentId = currentPlayList == null ? null : currentPlayList.getId();
        // Loads the song's playlist memberships before pojo.getPlayLists() is read.
        app.getMediaLibrary().fetchCollections(pojo);
        final List<ShowInPlayListAction> actions = new ArrayList<ShowInPlayListAction>();
        for (final PlayList playList : pojo.getPlayLists()) {
            // Skips the current playlist by numeric ID. When currentPlayList is null the ID is
            // null, equals never matches, and nothing is skipped.
            if (playList.getId().equals(numericPersistentId)) continue;
            // The master library playlist is always excluded.
            if (playList.isMaster()) continue;
            final ShowInPlayListAction action = new ShowInPlayListAction(app);
            action.setSong(pojo);
            action.setPlayList(playList);
            actions.add(action);
        }
        // Sorts the actions by displayed name, ignoring case. The name was set by setPlayList, so
        // every action is guaranteed to have one.
        Collections.sort(actions, new Comparator() {
            public final int compare(final Object o, final Object o1) {
                ShowInPlayListAction item1 = (ShowInPlayListAction)o, item2 = (ShowInPlayListAction)o1;
                return ((String)item1.getValue(Action.NAME)).compareToIgnoreCase((String)item2.getValue(Action.NAME));
            }
        });
        return actions.toArray(new ShowInPlayListAction[actions.size()]);
    }

    public String getId() {
        return "showinplaylist";
    }

    /**
     * Also sets the action's display NAME to the playlist's name, which the sort in create relies
     * on.
     */
    public void setPlayList(final PlayList playList) {
        this.playList = playList;
        putValue(NAME, playList.getName());
    }

    public void setSong(final Song song) {
        this.song = song;
    }

    /**
     * Selects the playlist in the tree with the song highlighted. setPlayList and setSong must
     * have been called before this runs.
     */
    public void actionPerformed(ActionEvent e) {
        getApplication().getMainWindow().getPlayListTree().select(playList, song);
    }
}
