/*
 * Moves playback backwards. When the playing song has segments, it jumps to the start of the
 * current or the previous segment; otherwise it jumps back about sixty seconds, rounded to whole
 * bars when the beats are SteadyBeats. A listener on the player's song property enables the action
 * only while a song is loaded, and switches the action's name and overlay between the segment and
 * long-jump variants. A listener on the application's player property moves that song listener
 * whenever the player is replaced. The seek runs on a worker thread, and the chosen overlay is
 * then flashed on the event thread.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.beats.SteadyBeats;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.Segments;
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

public class PreviousSegmentAction extends BaseAction {
    private static final Metric metric = Metric.getMetric(PreviousSegmentAction.class);

    private SymbolOverlay previousSegmentOverlay;
    private SymbolOverlay jumpOverlay;

    /**
     * Whichever of the two overlays fits the current song; it is set by updateOverlayForSong and
     * read after each jump.
     */
    private SymbolOverlay overlay;
    /**
     * Kept as a single instance so the same object can be removed from the old player.
     */
    private PropertyChangeListener songListener;

    public PreviousSegmentAction(BeaTunes application) {
        super(application);
        // On a Mac the shortcut is menu key plus Shift plus Left; elsewhere it is Shift plus Left.
        if (OperatingSystem.isMac())
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.SHIFT_DOWN_MASK));
        else
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, InputEvent.SHIFT_DOWN_MASK));
    }

    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Previous_Segment"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Previous_Segment"));
        // Reads the song from the application's current player rather than from the event.
        songListener = evt -> updateOverlayForSong(getApplication().getPlayer().getSong());
        getApplication().addPropertyChangeListener("player",
                (PropertyChangeEvent evt) -> {
                    // Moving the listener keeps updates arriving after the player is replaced; a
                    // null old or new player is skipped.
                    removeSongListener((PlayListPlayer)evt.getOldValue());
                    addSongListener((PlayListPlayer)evt.getNewValue());
                });
        final PlayListPlayer player = getApplication().getPlayer();
        addSongListener(player);
        // Syncs once now, since the listener fires only on later song changes.
        updateOverlayForSong(player.getSong());
    }

    @Override
    protected void loadResources() {
        previousSegmentOverlay = new SymbolOverlay(150, PlayerActionShapes.PREVIOUS_SEGMENT);
        previousSegmentOverlay.addTo(getApplication().getMainWindow());
        // The label matches the long jump made when a song has no segments, which is sixty seconds
        // or slightly less after bar rounding.
        jumpOverlay = new StringOverlay(150, "-60\"");
        jumpOverlay.addTo(getApplication().getMainWindow());
    }

    private void updateOverlayForSong(final AudioSong song) {
        // With no song the action is disabled, and overlay and the name keep their previous
        // values.
        this.setEnabled(song != null);
        if (song != null) {
            if (song.getSegments() != null) {
                this.overlay = previousSegmentOverlay;
                putValue(Action.NAME, getApplication().localize("Previous_Segment"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Previous_Segment"));
            }
            else {
                this.overlay = jumpOverlay;
                putValue(Action.NAME, getApplication().localize("Long_Jump_Backwards"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Long_Jump_Backwards"));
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
        return "audioplayer.segment.previous";
    }

    public void actionPerformed(final ActionEvent ev) {
        metric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        final AudioSong song = player.getSong();
        if (song == null)
            return;
        final Duration time = player.getTime();
        // A null time counts as position 0.
        final long currentTime = time == null? 0 : time.toMillis();

        // Determine the segment in the segment list that we're currently in
        long newPos = 0;
        final Beats beats = song.getBeats();
        if (song.getSegments() != null) {
            Segment previous = null;
            Segments segments = song.getSegments();
            // When beats exist, the segments returned by alignWith are searched instead of the raw
            // ones.
            if (beats != null) {
                // align segments with beats
                segments = segments.alignWith(beats);
            }
            // If no segment matches, newPos stays 0 and playback restarts from the beginning.
            for (final Segment segment : segments) {
                // More than a second into a segment, the jump goes to that segment's start. The
                // half-second tolerance means a segment that ended under 500 ms ago still counts.
                // With segments [0,10000) and [10000,25000), a time of 12000 jumps to 10000, and a
                // time of 10700 jumps to 0.
                if (segment.getStart() + 1000 < currentTime
                        && segment.getStart() + segment.getDuration() > currentTime - 500) {
                    newPos = segment.getStart();
                    break;
                }
                else if (segment.getStart() <= currentTime
                        && segment.getStart() + segment.getDuration() > currentTime - 500) {
                    // Within the first second of a segment, the jump goes to the previous
                    // segment's start, or to 0 for the first segment.
                    newPos = previous == null? 0: previous.getStart();
                    break;
                }

                previous = segment;
            }
        }
        else {
            // we have no segments -> go back n seconds (round it a bit to match bar)
            long newTime;
            // Rounds the jump down to whole bars using integer division. At 500000 µs per beat in
            // 4/4, a bar is 2,000,000 µs and the jump is 30 bars, or 60,000 ms. At 480000 µs per
            // beat it is 31 bars, or 59,520 ms.
            if (beats instanceof SteadyBeats) {
                // round newTime to number of bars
                final SteadyBeats steadyBeats = (SteadyBeats)beats;
                final long microSecondsPerBeat = steadyBeats.getMicroSecondsPerBeat();
                final long microSecondsPerBar;
                if (song.getTimeSignature() != null) {
                    microSecondsPerBar = microSecondsPerBeat * song.getTimeSignature().getNumerator();
                }
                else {
                    // With no time signature, four beats per bar are assumed.
                    microSecondsPerBar = microSecondsPerBeat * 4;
                }
                // the * stuff rounds to the last bar
                newTime = currentTime - ((60 * 1000 * 1000) / microSecondsPerBar) * microSecondsPerBar / 1000;
            }
            else {
                // just shift by n milliseconds
                newTime = currentTime - 60 * 1000;
            }
            // Clamped so that jumping back near the start lands at 0.
            newPos = Math.max(0, newTime);
        }
        final long newTime = newPos;
        // The seek happens off the event thread; the overlay is shown on the event thread after
        // setTime returns.
        final Thread thread = new Thread(() -> {
            player.setTime(Duration.ofMillis(newTime));
            SwingUtilities.invokeLater(() -> {
                overlay.positionInCenterOf(getApplication().getMainWindow());
                overlay.setVisible(true);
            });
        }, "PreviousSegment");
        thread.start();
    }
}
