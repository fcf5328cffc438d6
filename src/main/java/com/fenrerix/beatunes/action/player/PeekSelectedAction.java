/*
 * Play-selected variant that starts playback at the song's first refrain that is not its first
 * segment, or otherwise at its first such verse. It works by overriding PlaySelectedAction's
 * hooks. preOpen pauses the player, and preProcess segments songs that have no segments yet,
 * showing a wait cursor on the main window meanwhile.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.songinfo.AutoInfo;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.SymbolOverlay;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.io.IOException;
import java.time.Duration;

import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple action that starts playback at a point of the song where some 'core' of the song decidedly begins.
 */
public class PeekSelectedAction extends PlaySelectedAction {

    private static final Logger log = LoggerFactory.getLogger(PeekSelectedAction.class);

    private static final Metric metric = Metric.getMetric(PeekSelectedAction.class);

    public PeekSelectedAction(final BeaTunes application) {
        super(application);
    }

    @Override
    public String getId() {
        return "audioplayer.peekselected";
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Peek"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Starts_playback_at_a_prominent_spot"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx() | KeyEvent.ALT_DOWN_MASK));
    }

    @Override
    protected void loadResources() {
        // Reuses the inherited playPauseOverlay field, filled here with the single PEEK symbol.
        playPauseOverlay = new SymbolOverlay(150, new Area[]{PlayerActionShapes.PEEK});
        playPauseOverlay.addTo(getApplication().getMainWindow());
    }

    @Override
    protected void preOpen(PlayListPlayer player) {
        player.pause();
    }

    @Override
    protected void setStartTime(final PlayListPlayer player) {
        final Segments segments = player.getSong().getSegments();
        if (segments != null) {
            int i = 0;
            boolean found = false;
            for (final Segment segment : segments) {
                // Requiring i > 0 skips the first segment in list order. For example, [REFRAIN,
                // VERSE, REFRAIN] starts at the second refrain, and only the first qualifying
                // segment is used.
                if (segment.getType() == Segment.Type.REFRAIN && i > 0) {
                    player.setTime(Duration.ofMillis(segment.getStart()));
                    found = true;
                    break;
                }
                i++;
            }
            // The verse search runs only when no refrain after the first segment exists. If
            // neither is found, or segments is null, the start time is left unchanged.
            if (!found) { // no refrain, find verse
                i = 0;
                for (final Segment segment : segments) {
                    if (segment.getType() == Segment.Type.VERSE && i > 0) {
                        player.setTime(Duration.ofMillis(segment.getStart()));
                        break;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    protected void preProcess(AudioSong song) {
        // Counted on every call, including when the song is null or already segmented.
        metric.incCount();
        // Segmentation runs only for a non-null song whose segments are still null.
        if (song != null && song.getSegments() == null) {
            // Cursor changes are posted to the event thread with invokeLater.
            SwingUtilities.invokeLater(() -> {
                getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            });
            try {
                new AutoInfo(getApplication()).segment(song);
            } catch (final UnsupportedAudioFileException | IOException e) {
                log.error(e.toString(), e);
            } finally {
                // The finally block restores the default cursor even when segmentation throws,
                // including for exception types not caught above.
                SwingUtilities.invokeLater(() -> {
                    getApplication().getMainWindow().setCursor(null);
                });
            }
        }
    }
}
