/*
 * Moves playback backwards, either to the latest earlier spot that a similarity maps the current
 * time to or about ten seconds back when the song has no similarities. In the second case the jump
 * is rounded down to whole bars if the beats are steady. In init a listener on the application's
 * "player" property moves the shared song listener from the old player to the new one. That song
 * listener enables the action and picks the overlay and name to show. actionPerformed computes the
 * target time on the calling thread, sets it on a new thread, and shows the chosen overlay on the
 * EDT.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.beats.SteadyBeats;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.Similarity;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.StringOverlay;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.Duration;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Jumps back to an earlier similar spot, or 10 seconds back when the song has no similarities.
 */
public class PreviousSimilarityAction extends BaseAction {
    private static final Metric metric = Metric.getMetric(PreviousSimilarityAction.class);

    private SymbolOverlay previousSimilarityOverlay;
    private SymbolOverlay jumpOverlay;

    /**
     * The overlay that actionPerformed shows, as last picked by updateOverlayForSong; it stays
     * null until a non-null song has been seen.
     */
    private SymbolOverlay overlay;
    /**
     * Kept in a field so that removeSongListener detaches the same instance that addSongListener
     * attached.
     */
    private PropertyChangeListener songListener;

    public PreviousSimilarityAction(BeaTunes application) {
        super(application);
        // On Mac the accelerator is menu shortcut plus Alt plus Left; elsewhere it is Alt plus
        // Left.
        if (OperatingSystem.isMac())
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.ALT_DOWN_MASK));
        else
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.ALT_DOWN_MASK));
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Previous_Similarity"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Previous_Similarity"));
        // The event's values are ignored; the listener reads the song back from whatever player
        // the application currently holds.
        songListener = evt -> updateOverlayForSong(getApplication().getPlayer().getSong());
        getApplication().addPropertyChangeListener("player",
                (PropertyChangeEvent evt) -> {
                    // Either side may be null; the add and remove helpers skip null players.
                    removeSongListener((PlayListPlayer)evt.getOldValue());
                    addSongListener((PlayListPlayer)evt.getNewValue());
                });
        final PlayListPlayer player = getApplication().getPlayer();
        addSongListener(player);
        // Syncs the enabled state, name and overlay with a song that may already be loaded before
        // any "song" event arrives.
        updateOverlayForSong(player.getSong());
    }

    @Override
    protected void loadResources() {
        previousSimilarityOverlay = new SymbolOverlay(150, PlayerActionShapes.PREVIOUS_SIMILARITY);
        previousSimilarityOverlay.addTo(getApplication().getMainWindow());
        // Shown in place of the similarity symbol when the song has no segments.
        jumpOverlay = new StringOverlay(150, "-10\"");
        jumpOverlay.addTo(getApplication().getMainWindow());
    }

    private void updateOverlayForSong(final AudioSong song) {
        // With no song the action is only disabled, and the previous overlay and name are kept.
        this.setEnabled(song != null);
        if (song != null) {
            // The mode is chosen by segments here, but actionPerformed checks similarities; the
            // two can differ.
            if (song.getSegments() != null) {
                this.overlay = previousSimilarityOverlay;
                putValue(Action.NAME, getApplication().localize("Previous_Similarity"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Previous_Similarity"));
            }
            else {
                this.overlay = jumpOverlay;
                putValue(Action.NAME, getApplication().localize("Short_Jump_Backwards"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Short_Jump_Backwards"));
            }
        }
    }

    private void addSongListener(PlayListPlayer player) {
        if (player != null)
            player.addPropertyChangeListener("song", songListener);
    }

    private void removeSongListener(PlayListPlayer player) {
        if (player != null)
            player.removePropertyChangeListener("song", songListener);
    }

    public String getId() {
        return "audioplayer.similarity.previous";
    }
    
    public void actionPerformed(final ActionEvent ev) {
        metric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        final AudioSong song = player.getSong();
        if (song == null)
            return;
        final Duration time = player.getTime();
        // A null time counts as the start of the song.
        final long currentTime = time == null? 0: time.toMillis();

        // Determine the similarity in the similarities list that we're currently in
        long newPos = 0;
        Beats beats = song.getBeats();
        if (song.getSimilarities() == null) {
            // we have no similarities -> go back n seconds (round it a bit to match bar)
            long newTime;
            if (beats instanceof SteadyBeats) {
                // round newTime to number of bars
                final SteadyBeats steadyBeats = (SteadyBeats)beats;
                // Example in 3/4 with 500000 µs per beat: a bar is 1500000 µs, 10000000 / 1500000
                // gives 6 whole bars, and 6 * 1500000 / 1000 is 9000 ms back.
                final long microSecondsPerBeat = steadyBeats.getMicroSecondsPerBeat();
                final long microSecondsPerBar;
                if (song.getTimeSignature() != null) {
                    microSecondsPerBar = microSecondsPerBeat * song.getTimeSignature().getNumerator();
                }
                else {
                    // Without a time signature, a bar is taken to be four beats.
                    microSecondsPerBar = microSecondsPerBeat * 4;
                }
                // Whole bars in 10 s, times bar length in ms. At 500000 µs per beat, 4/4: 5 bars,
                // 10000 ms back.
                newTime = currentTime - ((10 * 1000 * 1000) / microSecondsPerBar) * microSecondsPerBar / 1000;
            }
            else {
                // just shift by n milliseconds
                newTime = currentTime - 10 * 1000;
            }
            // This clamps to the start of the song, so this branch never yields -1 and always
            // jumps.
            newPos = Math.max(0, newTime);
        }
        else {
            Similarities similarities = song.getSimilarities();
            if (beats != null) {
                // align similarities with beats
                similarities = similarities.alignWith(beats);
            }
            // Alignment only happens when beats exist; otherwise the raw similarity times are
            // used.
            newPos = findPreviousSimilarTime(currentTime, similarities);
        }
        // -1 means no earlier similar spot was found, so the action does nothing.
        if (newPos >= 0) {
            final long newTime = newPos;
            // setTime runs on its own thread, and only the overlay update is handed back to the
            // EDT.
            final Thread thread = new Thread(() -> {
                player.setTime(Duration.ofMillis(newTime));
                SwingUtilities.invokeLater(() -> {
                    overlay.positionInCenterOf(getApplication().getMainWindow());
                    overlay.setVisible(true);
                });
            }, "PreviousSimilarity");
            thread.start();
        }
    }

    /**
     * Latest time before currentTime that any similarity containing currentTime maps to, or -1 if
     * none.
     */
    private long findPreviousSimilarTime(final long currentTime, final Similarities similarities) {
        long newPos;
        newPos = -1;
        // Each similarity that contains currentTime proposes a translated time, and the largest
        // one strictly before currentTime wins. For example, at 60000 ms, candidates of 20000,
        // 45000 and 70000 give 45000.
        for (final Similarity similarity : similarities) {
            if (similarity.contains(currentTime)) {
                final long similarTime = similarity.translate(currentTime);
                if (similarTime < currentTime && similarTime > newPos) {
                    newPos = similarTime;
                }
            }
        }
        return newPos;
    }
}
