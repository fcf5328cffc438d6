/*
 * Shared base for song liking toggles; subclasses supply the liking value they apply and the id of
 * the opposing action. The action keeps a toggle button model that mirrors the current table
 * selection. Selection listeners on the song table and the match table recompute it on a
 * background thread. actionPerformed writes the chosen liking to every selected song and clears
 * the opposing action's toggle. When a preference is set, it also queues each song for online
 * submission.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;

import java.awt.event.ActionEvent;
import java.util.stream.StreamSupport;

import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LikingAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(LikingAction.class);

    /**
     * Timestamp of the previous action event, used to drop rapid repeats.
     */
    private long lastWhen;

    public LikingAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue("ButtonModel", new JToggleButton.ToggleButtonModel());
    }

    @NotNull
    protected abstract String getOtherId();

    @Override
    public void init() {
        super.init();
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.SIMPLE_SONG_TABLE);
        JTable songTable = getApplication().getMainWindow().getSongTable().getTable();
        // init expects the match table plugin to be registered under this id, since its table is
        // used without a check.
        MatchTable matchTable = (MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable");
        JTable matchJTable = matchTable.getTable();
        songTable.getSelectionModel().addListSelectionListener(e -> onSelectionChanged(e, songTable));
        matchJTable.getSelectionModel().addListSelectionListener(e -> onSelectionChanged(e, matchJTable));
    }

    private void onSelectionChanged(ListSelectionEvent e, JTable table) {
        // Events marked as still adjusting are skipped; only the settled selection is evaluated.
        if (!e.getValueIsAdjusting()) {
            int[] selection = table.getSelectedRows();
            // Empty selections and selections of more than 100 rows clear the toggle without
            // scanning any songs.
            if (selection.length == 0 || selection.length > 100) {
                SwingUtilities.invokeLater(()->getButtonModel().setSelected(false));
                return;
            }
            new Thread(() -> {
                // The toggle ends up selected if at least one selected song already has this
                // action's liking. For example, three selected songs with one LOVED select the
                // Loved toggle.
                Boolean isLiked = StreamSupport.stream(getSelectedSongs(table).spliterator(), false).anyMatch(song -> song.getLiking() == getLiking());
                SwingUtilities.invokeLater(()->getButtonModel().setSelected(isLiked));
            }, "LikingModelUpdate"+ getLiking()).start();
        }
    }

    @NotNull
    protected abstract AudioSong.Liking getLiking();

    public boolean isSupported() {
        // supported on macOS or for directory based libraries
        return OperatingSystem.isMac() || (getApplication().getMediaLibrary() != null && getApplication().getMediaLibrary().getLibraryDescriptor() instanceof FileSystemLibraryDescriptor);
    }

    public void actionPerformed(final ActionEvent e) {
        final long lastWhen = this.lastWhen;
        this.lastWhen = e.getWhen();

        // ignore events that come right after each other, see https://bugs.openjdk.java.net/browse/JDK-8216971
        if (e.getWhen()-lastWhen < 500) {
            log.debug("Ignoring event because of https://bugs.openjdk.java.net/browse/JDK-8216971");
            return;
        }
        final Metric metric = Metric.getMetric(this.getClass());
        metric.incCount();
        if (getSelectionView() instanceof JTable table) {
            // Clearing the opposing toggle keeps the two buttons exclusive, matching the single
            // liking value a song holds.
            getApplication().getActionManager().getAction(getOtherId()).getButtonModel().setSelected(false);
            // The button model's selected state decides the value: selected applies this action's
            // liking, deselected resets songs to UNKNOWN.
            final AudioSong.Liking liking = getButtonModel().isSelected() ? getLiking() : AudioSong.Liking.UNKNOWN;
            getSelectedSongs(table).forEach(audioSong -> {
                audioSong.setLiking(liking);
                if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                    final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                    onlineDB.queueSongIdForSubmittal(audioSong.getId());
                    // The queue is flushed once per song, so each change is submitted immediately
                    // rather than batched.
                    onlineDB.flushSubmittalQueue(); // submit right away
                }
            });
            fireSelectedRowsChanged(table);
        }
    }

}
