/*
 * Moves playback of the current song forward. It jumps to the nearest later point that a
 * similarity maps the current time onto; if the song has no similarities, it jumps by about ten
 * seconds, rounded down to whole bars when the beat is steady. A "player" listener on the
 * application moves the shared "song" listener from each replaced player to the new one. Each song
 * change enables or disables the action and sets which overlay and label are used, based on
 * whether the song has segments. actionPerformed later shows the overlay chosen there.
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
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.beans.PropertyChangeListener;
import java.time.Duration;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Action for advancing to next similar part in current song. Each press of the corresponding key will jump
 * the audio to the smallest translated similarity &gt; current time.
 * If no similarity could be identified, will advance by 10".
 */
public class NextSimilarityAction extends BaseAction {

    /**
     * Incremented on every press, including presses made while no song is loaded.
     */
    private static final Metric metric = Metric.getMetric(NextSimilarityAction.class);

    private SymbolOverlay nextSimilarityOverlay;
    private SymbolOverlay jumpOverlay;
    /**
     * Overlay shown after a jump; points at one of the two overlays above and keeps its last value
     * while no song is loaded.
     */
    private SymbolOverlay overlay;
    /**
     * The same instance must be passed to both add and remove, so that detaching from an old
     * player removes exactly what was attached.
     */
    private PropertyChangeListener songListener;

    public NextSimilarityAction(final BeaTunes application) {
        super(application);
        // On macOS the menu shortcut modifier is added to Alt+Right; on other systems the shortcut
        // is plain Alt+Right.
        if (OperatingSystem.isMac())
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_DOWN_MASK|Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
        else
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_DOWN_MASK));
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Next_Similarity"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Next_Similarity"));
        // Ignores the event's value and reads the song from whatever player the application holds
        // at that moment.
        songListener = event -> updateForSong(getApplication().getPlayer().getSong());
        // The helpers skip null, so a player that appears or disappears is handled without special
        // cases.
        getApplication().addPropertyChangeListener("player", event -> {
            removeSongListener((PlayListPlayer)event.getOldValue());
            addSongListener((PlayListPlayer)event.getNewValue());
        });
        final PlayListPlayer player = getApplication().getPlayer();
        addSongListener(player);
        // Sets the initial state for a song that is already loaded, because the listener only
        // fires on later changes.
        updateForSong(player.getSong());
    }

    @Override
    protected void loadResources() {
        nextSimilarityOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.NEXT_SIMILARITY});
        nextSimilarityOverlay.addTo(getApplication().getMainWindow());
        jumpOverlay = new StringOverlay(150, "+10\"");
        jumpOverlay.addTo(getApplication().getMainWindow());
    }

    private void updateForSong(final AudioSong song) {
        // With a null song only the enabled flag changes; the overlay and labels stay as they
        // were.
        setEnabled(song != null);
        if (song != null) {
            if (song.getSegments()!= null) {
                overlay = nextSimilarityOverlay;
                putValue(NAME, getApplication().localize("Next_Similarity"));
                putValue(SHORT_DESCRIPTION, getApplication().localize("Next_Similarity"));
            } else {
                overlay = jumpOverlay;
                putValue(NAME, getApplication().localize("Short_Jump_Forward"));
                putValue(SHORT_DESCRIPTION, getApplication().localize("Short_Jump_Forward"));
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
        return "audioplayer.similarity.next";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final PlayListPlayer player = getApplication().getPlayer();
        final AudioSong song = player.getSong();
        if (song == null) return;
        final Duration time = player.getTime();
        // A null time counts as the start of the song.
        long currentTime = time == null ? 0: time.toMillis();
        final long millisNextTime;
        final Beats beats = song.getBeats();
        if (song.getSimilarities() == null) {
            long next;
            if (beats instanceof SteadyBeats) {
                // try to jump by a whole number of bars
                final long microSecondsPerBeat = ((SteadyBeats)beats).getMicroSecondsPerBeat();
                final long microSecondsPerBar;
                if (song.getTimeSignature() != null)
                    microSecondsPerBar = microSecondsPerBeat * song.getTimeSignature().getNumerator();
                else
                    microSecondsPerBar = microSecondsPerBeat * 4;
                // Integer division rounds down to whole bars. For example, 500,000 µs per beat in
                // 3/4 gives 1,500,000 µs per bar; 10,000,000 / 1,500,000 = 6 bars, which is 9,000
                // ms. In 4/4 the same beat gives a 10,000 ms jump. A bar longer than ten seconds
                // gives a jump of zero.
                next = currentTime + (1000*10*1000/microSecondsPerBar)*microSecondsPerBar/1000;
            } else next = currentTime + 1000*10;
            // Capped at the song's total time, so the jump never passes the end.
            millisNextTime = Math.min(song.getTotalTime(), next);
        } else {
            Similarities similarities = song.getSimilarities();
            // With beats available, the similarities are aligned to them before the search.
            if (beats != null)
                similarities = similarities.alignWith(beats);
            millisNextTime = findNextSimilarTime(currentTime, similarities);
        }
        // -1 from findNextSimilarTime means there is no later similar point, so nothing moves and
        // no overlay is shown.
        if (millisNextTime >= 0) {
            // move time asynchronously
            new Thread(() -> {
                player.setTime(Duration.ofMillis(millisNextTime));
                SwingUtilities.invokeLater(() -> {
                    overlay.positionInCenterOf(getApplication().getMainWindow());
                    overlay.setVisible(true);
                });
            }, "NextSimilarity").start();
        }
    }

    /**
     * Only similarities that contain the time are considered, and the smallest translated time
     * strictly after it wins. For example, at 30,000 ms with mappings to 95,000, 62,000 and 12,000
     * the result is 62,000. It returns -1 when nothing is later.
     */
    private long findNextSimilarTime(final long timeMillis, Similarities similarities) {
        long next = Long.MAX_VALUE;
        for (final Similarity similarity : similarities) {
            if (similarity.contains(timeMillis)) {
                final long nextSimilarTime = similarity.translate(timeMillis);
                if (nextSimilarTime > timeMillis && nextSimilarTime < next) next = nextSimilarTime;
            }
        }
        return next == Long.MAX_VALUE ? -1 : next;
    }

}
