/*
 * Adds the songs selected in a table to whatever the player is currently playing, and keeps the
 * menu label and enabled state in step with the player. The constructor builds one listener that
 * recomputes name and enabled state. init attaches it to the current player's "playListId"
 * property, moves it whenever the application's "player" property switches players, and adds it to
 * selection-view changes, so init must run before the state follows the player. actionPerformed
 * sends the ids to the library playlist on a background job, or, when there is no playlist id but
 * the player iterates over a plain list, appends the songs to that list.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.Job;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddToCurrentPlayListAction extends BaseAction {
	private static final Logger logger = LoggerFactory.getLogger(AddToCurrentPlayListAction.class);
	private static final Metric metric = Metric.getMetric(AddToCurrentPlayListAction.class);
    /**
     * Kept as one instance so the exact same reference can be removed from the old player when the
     * player is swapped.
     */
    private final PropertyChangeListener playerListener;

	public AddToCurrentPlayListAction(final BeaTunes application) {
		super(application);
        playerListener = event -> updateNameAndEnabled();
	}

	@Override
	public void init() {
		super.init();
		putValue(NAME, getApplication().localize("Add_to_currently_playing_playlist", ""));
        // Enter combined with the platform menu shortcut modifier.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
		putValue(SHORT_DESCRIPTION, getApplication().localize("Add_to_the_playlist_you_are_currently_listening_to"));
		// Moves the listener from the outgoing player to the incoming one, so only the active
		// player triggers updates.
		getApplication().addPropertyChangeListener("player", event -> {
            final PlayListPlayer oldPlayer = (PlayListPlayer)event.getOldValue();
            if (oldPlayer != null)
                oldPlayer.removePropertyChangeListener("playListId", playerListener);
            final PlayListPlayer newPlayer = (PlayListPlayer) event.getNewValue();
            if (newPlayer != null)
                newPlayer.addPropertyChangeListener("playListId", playerListener);
        });
		// Covers the player present at init time; later replacements are handled by the "player"
		// listener above.
		getApplication().getPlayer().addPropertyChangeListener("playListId", playerListener);
		addSelectionViewListener(playerListener);
		updateNameAndEnabled();
	}

	/**
	 * Runs two checks in order, and the second overrides the first. First, a library playlist that
	 * accepts items enables the action and shows its name in the label, for example "(Party)".
	 * Second, a list-backed iterator always enables the action with the plain label.
	 */
	private void updateNameAndEnabled() {
		boolean enabled = false;
		final MatchTable matchTable = getApplication().getPluginManager().getImplementation(MatchTable.class);
		final PlayListPlayer player = getApplication().getPlayer();
		// The playlist check is skipped only when the selection view is the match table and its
		// items are not editable; any other view, or an editable match table, proceeds.
		if (!(getSelectionView() == matchTable.getTable()
                && !matchTable.getFilterTableModel().isItemsEditable())) {
			final Long playListId = player.getPlayListId();
			if (playListId != null) {
				final PlayList playList = getApplication().getMediaLibrary().getPlayList(playListId);
				if (playList != null) {
                    enabled = playList.canAddItem();
					putValue(NAME, getApplication().localize("Add_to_currently_playing_playlist", "(" + playList.getName() + ")"));
				}
			}
			// Clears a playlist name left over from an earlier update when the current playlist is
			// missing or read-only.
			if (!enabled) putValue(NAME, getApplication().localize("Add_to_currently_playing_playlist", ""));
		}
        // This applies even in the read-only match-table case that skipped the check above.
        if (player.getIterator() instanceof ListBackedPlayListIterator) {
            enabled = true;
            putValue(NAME, getApplication().localize("Add_to_currently_playing_playlist", ""));

        }
		setEnabled(enabled);
	}

	@Override
	public String getId() {
    	return "addto.playlist.current";
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		metric.incCount();
		// The wait cursor is reset in the finally block, even if the add throws.
		getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// Selection views that are not tables make this a no-op.
			if (getSelectionView() instanceof JTable) {
                final PlayListPlayer player = getApplication().getPlayer();
                final Long playListId = player.getPlayListId();
                if (playListId != null) {
                    final PlayList playList = getApplication().getMediaLibrary().getPlayList(playListId);
                    if (playList != null) {
                        // The ids are read and boxed on the calling thread, and only the add
                        // itself is deferred to the job.
                        final List<Long> songIds = toLongList(getSelectedSongIds());
                        Job.runLater(() -> playList.addSongIds(songIds));
                    }
                } else if (player.getIterator() instanceof ListBackedPlayListIterator) {
                    List<Long> ids = LongStream.of(getSelectedSongIds()).boxed().collect(Collectors.toList());
                    final Iterable<AudioSong> songs = getApplication().getMediaLibrary().getSongs(ids);
                    // Songs go straight into the iterator's backing list, on the current thread,
                    // in the order getSongs returns them.
                    for (AudioSong song : songs) {
                        (((ListBackedPlayListIterator) player.getIterator()).getList()).add(song);
                    }
                }
			}
		}
        finally {
            getApplication().getMainWindow().setCursor(null);
		}
	}

	/**
	 * Boxes each id in the same order; an empty array yields an empty list.
	 */
	private static List<Long> toLongList(final long[] ids) {
		final List<Long> list = new ArrayList<>();
		for (long id : ids) {
			list.add(Long.valueOf(id));
		}
		return list;
	}
}
