package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.core.metric.Metric;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class PlayNextAction extends BaseAction {

    private final static Metric metric = Metric.getMetric(PlayNextAction.class);

    private final PropertyChangeListener playerListener;

    public PlayNextAction(final BeaTunes app) {
        super(app);
        // One listener is shared so the same instance can later be removed from an old player.
        playerListener = event -> updateEnabledState();
    }

    @Override
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Insert_after_currently_playing_song"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Insert_song_right_after_the_song_you_are_currently_listening_to"));
        // Moves the playListId listener when the player is replaced, so enabled state keeps
        // tracking the active player.
        getApplication().addPropertyChangeListener("player", event -> {
            // remove listener from old player
            final PlayListPlayer oldValue = (PlayListPlayer) event.getOldValue();
            if (oldValue != null) {
                oldValue.removePropertyChangeListener("playListId", playerListener);
            }
            // add listener to new player
            final PlayListPlayer newValue = (PlayListPlayer) event.getNewValue();
            if (newValue != null) {
                newValue.addPropertyChangeListener("playListId", playerListener);
            }
        });
        // The listener is also registered on the current player, since the property change only
        // covers later replacements.
        getApplication().getPlayer().addPropertyChangeListener("playListId", playerListener);
        addSelectionViewListener(playerListener);
        updateEnabledState();
    }

    private void updateEnabledState() {
        final MatchTable matchTable = getApplication().getPluginManager().getImplementation(MatchTable.class);
        boolean enabled = false;
        final PlayListPlayer player = getApplication().getPlayer();
        // we cannot add from the match table, unless its items are editable
        if (getSelectionView() != matchTable.getTable() || matchTable.getFilterTableModel().isItemsEditable()) {
            final int currentIndex = player.currentIndex();
            final Long currentPlayListId = player.getPlayListId();
            if (currentPlayListId != null && currentIndex >= 0) {
                // ok, we can only support adding right after a song being played, not to the end
                final PlayList playList = getApplication().getMediaLibrary().getPlayList(currentPlayListId);
                if (playList != null) {
                    enabled = playList.canInsertItem();
                }
            }
        }
        // support adding, if we can simply put new songs into the iterator
        if (player.getIterator() instanceof ListBackedPlayListIterator) {
            enabled = true;
        }
        setEnabled(enabled);
    }

    @Override
    public String getId() {
        return "insertinto.playlist.current";
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        metric.incCount();
        getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            if (getSelectionView() instanceof JTable) {
                final PlayListPlayer player = getApplication().getPlayer();
                final int currentIndex = player.currentIndex();
                final Long currentPlayListId = player.getPlayListId();
                // Playlist insertion takes priority; the iterator path is only used when nothing
                // from a playlist is playing.
                if (currentPlayListId != null && currentIndex >= 0) {
                    // ok, we can only support adding right after a song being played, not to the end
                    final PlayList playList = getApplication().getMediaLibrary().getPlayList(currentPlayListId);
                    if (playList != null) {
                        // Insert right after the playing song, e.g. current index 4 inserts at 5.
                        playList.addSongIds(currentIndex + 1, toLongList(getSelectedSongIds()));
                    }
                } else if (player.getIterator() instanceof ListBackedPlayListIterator) {
                    final List<Long> songIds = LongStream.of(getSelectedSongIds()).boxed().collect(Collectors.toList());
                    for (final AudioSong song : getApplication().getMediaLibrary().getSongs(songIds)) {
                        player.getIterator().add(song);
                    }
                    // We just pushed the iterator which means that we have to rewind it a little.
                    // If we won't do that, the player might advance to the song after inserted song instead of the
                    // inserted song itself.
                    for (int i = 0; i < songIds.size(); i++) {
                        player.getIterator().previous();
                    }
                }
            }
        } finally {
            getApplication().getMainWindow().setCursor(null);
        }
    }

    private static List<Long> toLongList(final long[] longs) {
        final List<Long> result = new ArrayList<>();
        for (final long l : longs) result.add(l);
        return result;
    }
}
