package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.charts.ChartPanel;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.metric.Metric;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GoToCurrentSongAction goes to the source of the currently played song.
 * In case of a currently active playlist, the table row displaying the currently played
 * song is made visible and selected. In all other cases, the parent playlist is selected
 * and the currently played song is made visible and selected.
 */
public class GoToCurrentSongAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(GoToCurrentSongAction.class);
    private static final Metric metric = Metric.getMetric(GoToCurrentSongAction.class);

    public GoToCurrentSongAction(BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Go_to_Current_Song"));
    }

    @Override
    public String getId() {
        return "audioplayer.current.goto";
    }

    /**
     * The lookup and selection run on a separate thread, and every Swing change is passed back to
     * the event thread with invokeLater.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        metric.incCount();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PlayListPlayer player = getApplication().getPlayer();
                // Index and song are read once up front so every branch below works from the same
                // snapshot, even if the player moves on meanwhile.
                final int currentIndex = player.currentIndex();
                final AudioSong song = player.getSong();
                if (song == null) {
                    logger.warn("Failed to get current track.");
                    return;
                }
                MediaLibrary library = getApplication().getMediaLibrary();
                // if current player has a source id, directly jump there
                final Long playListId = player.getPlayListId();
                if (playListId != null) {
                    final PlayList list = library.getPlayList(playListId);
                    SwingUtilities.invokeLater(() -> {
                        final MainWindow window = getApplication().getMainWindow();
                        // A non-negative index means a row position in the playlist's table;
                        // otherwise the song is located by its id.
                        if (currentIndex >= 0) {
                            window.select(list);
                            selectRow(window.getSongTable().getTable(), currentIndex);
                        } else {
                            window.select(list, song.getId());
                            window.getSongTable().getTable().requestFocusInWindow();
                        }
                    });
                }
                // otherwise, we just know we played from some table; select row and return
                else if (currentIndex >= 0 && player.getComponent() instanceof JTable) {
                    final JTable table = (JTable) player.getComponent();
                    SwingUtilities.invokeLater(() -> selectRow(table, currentIndex));
                }
                // maybe a chart?
                else if (player.getComponent() instanceof ChartPanel) {
                    SwingUtilities.invokeLater(() -> {
                        getApplication().getMainWindow().selectCharts();
                    });
                }
                // if the player is backed by another list, just try and get the library songs
                else if (player.getIterator() instanceof ListBackedPlayListIterator) {
                    // naive approach based on media kind, use first playlist with matching media type
                    final PlayList list = library.getPlayLists().stream().filter(l ->
                            l.getDistinguishedKind() != null && new HashSet<>(
                                    Arrays.asList(
                                            l.getDistinguishedKind().getMediaKinds())
                            ).contains(song.getMediaKind())
                    ).
                            findFirst().orElse(null);
                    if (list != null) {
                        SwingUtilities.invokeLater(() -> {
                            final MainWindow window = getApplication().getMainWindow();
                            window.select(list, song.getId());
                            window.getSongTable().getTable().requestFocusInWindow();
                        });
                    }
                } else {
                    // nothing we can do
                    logger.warn("Failed to get current playlists.");
                }
            }

            // currentIndex must be a valid row; setRowSelectionInterval throws for an index
            // outside the table.
            private void selectRow(final JTable table, final int currentIndex) {
                table.setRowSelectionInterval(currentIndex, currentIndex);
                final Rectangle cellRect = table.getCellRect(currentIndex, 0, true);
                if (cellRect != null)
                    table.scrollRectToVisible(cellRect);
                table.requestFocusInWindow();
            }
        }, "GoToCurrentSong").start();
    }
}
