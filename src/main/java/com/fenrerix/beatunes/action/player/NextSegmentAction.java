/*
 * Moves playback forward either to the next song segment or, for songs without segments, by about
 * one minute, and shows a matching overlay over the main window. init registers a song listener on
 * the player and moves it to the new player whenever the application's player changes. Each song
 * change decides the mode: the action is enabled only when a song is loaded, and the mode sets the
 * overlay, name and tooltip. actionPerformed computes the target time, then seeks on a new thread
 * and posts the overlay to the Swing event thread.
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
import java.awt.geom.Area;
import java.beans.PropertyChangeListener;
import java.time.Duration;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class NextSegmentAction extends BaseAction {
    private final static Metric metric = Metric.getMetric(NextSegmentAction.class);

    /**
     * This field and jumpOverlay are created in loadResources and added to the main window.
     */
    private SymbolOverlay nextSegmentOverlay;
    private SymbolOverlay jumpOverlay;
    /**
     * Points at one of the two overlays, chosen by updateOverlay for the latest song;
     * actionPerformed shows this one.
     */
    private SymbolOverlay overlay;
    /**
     * Kept in a field so the same instance can be added to one player and later removed from it.
     */
    private PropertyChangeListener songListener;

    public NextSegmentAction(BeaTunes application) {
        super(application);
        if (OperatingSystem.isMac()) {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | InputEvent.SHIFT_DOWN_MASK));
        } else {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, InputEvent.SHIFT_DOWN_MASK));
        }
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Next_Segment"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Next_Segment"));
        // Assigned before any add or remove call below, since those calls pass this field.
        songListener = ev -> updateOverlay(getApplication().getPlayer().getSong());
        getApplication().addPropertyChangeListener("player", ev -> {
            removeSongListener((PlayListPlayer) ev.getOldValue());
            addSongListener((PlayListPlayer) ev.getNewValue());
        });
        final PlayListPlayer player = getApplication().getPlayer();
        addSongListener(player);
        // Evaluates the song that is already loaded, because the listener only reacts to later
        // changes.
        updateOverlay(player.getSong());
    }

    @Override
    protected void loadResources() {
        nextSegmentOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.NEXT_SEGMENT});
        nextSegmentOverlay.addTo(getApplication().getMainWindow());

        jumpOverlay = new StringOverlay(150, "+60\"");
        jumpOverlay.addTo(getApplication().getMainWindow());
    }

    private void updateOverlay(final AudioSong song) {
        setEnabled(song != null);
        if (song != null) {
            if (song.getSegments() != null) {
                overlay = nextSegmentOverlay;
                putValue(NAME, getApplication().localize("Next_Segment"));
                putValue(SHORT_DESCRIPTION, getApplication().localize("Next_Segment"));
            } else {
                overlay = jumpOverlay;
                putValue(NAME, getApplication().localize("Long_Jump_Forward"));
                putValue(SHORT_DESCRIPTION, getApplication().localize("Long_Jump_Forward"));
            }
        }
    }

    private void addSongListener(final PlayListPlayer player) {
        if (player != null)
            player.addPropertyChangeListener("song", songListener);
    }

    private void removeSongListener(final PlayListPlayer player) {
        if (player != null)
            player.removePropertyChangeListener("song", songListener);
    }

    @Override
    public String getId() {
        return "audioplayer.segment.next";
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        metric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        final AudioSong song = player.getSong();
        if (song == null) return;
        final Duration durationTime = player.getTime();
        // A null player time is treated as the start of the song.
        final long time = durationTime == null ? 0 : durationTime.toMillis();
        // first, figure out what to do: jump to next segment or jump by a minute
        final Beats beats = song.getBeats();
        final long nextTime;
        if (song.getSegments() != null) {
            // next segment
            Segments segments = song.getSegments();
            if (beats != null) segments = segments.alignWith(beats);
            long nextSegment = 0;
            for (Segment segment : segments) {
                // Only a segment starting more than 500 ms after the current time counts, so one
                // just ahead of the playhead is skipped. If none qualifies, nextSegment stays 0
                // and playback returns to the start.
                if (segment.getStart() - time > 500) {
                    nextSegment = segment.getStart();
                    break;
                }
            }
            nextTime = nextSegment;
        } else {
            // just jump by a minute
            final long nextMinute;
            if (beats instanceof SteadyBeats) {
                final long microPerBeat = ((SteadyBeats) beats).getMicroSecondsPerBeat();
                final long microPerBar;
                if (song.getTimeSignature() != null) {
                    microPerBar = microPerBeat * song.getTimeSignature().getNumerator();
                } else {
                    // Without a time signature, four beats per bar are assumed.
                    microPerBar = microPerBeat * 4;
                }
                // Integer division keeps whole bars only. For example, 461538 µs per beat in 4/4
                // gives 1846152 µs per bar, and 60000000 / 1846152 = 32 bars, or 59076864 µs. The
                // jump is then 59076 ms instead of a full minute, while 500000 µs per beat gives
                // exactly 60000 ms.
                final long barsPerMinute = 60000000 / microPerBar;
                // don't do then millis because of rounding problems
                final long microsOfWholeBars = microPerBar * barsPerMinute;
                nextMinute = time + (microsOfWholeBars / 1000);
            } else
                nextMinute = time + 60000;
            // The target is capped at the song's total time, so it never exceeds it.
            nextTime = Math.min(song.getTotalTime(), nextMinute);
        }
        // Seeking runs on its own thread, and the overlay is posted only after setTime returns.
        new Thread(() -> {
            player.setTime(Duration.ofMillis(nextTime));
            SwingUtilities.invokeLater(() -> {
                overlay.positionInCenterOf(getApplication().getMainWindow());
                overlay.setVisible(true);
            });
        }, "NextSegment").start();
    }
}
