/*
 * Draws, on a thin horizontal track, the segments of the current song that are similar to the part
 * now playing, and lets a click jump to the matching position in one of them. SimilaritySlider
 * holds the player and hands painting, tooltips and point-to-time mapping to its private UI
 * delegate. The delegate listens to the player's duration, song and time changes and caches the
 * song's similarities, trimmed to 500 and beat-aligned when beats exist. On each paint, tooltip or
 * click it keeps only the similarities containing the current time, with overlapping targets
 * removed. Replacing the player fires a "player" change that moves the delegate's listener to the
 * new player.
 */
package com.fenrerix.beatunes.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.segments.Similarity;
import com.fenrerix.audiokern.segments.SimilarityList;
import com.fenrerix.audioplayer4j.AudioPlayer;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Slider that shows the segments similar to the currently playing position
 * and lets the user jump to the matching position in such a segment.
 */
public class SimilaritySlider extends JComponent {

    /**
     * Source of time, duration and song for the UI; null until setPlayer is called, and changing
     * it fires the "player" event the UI relies on to re-subscribe.
     */
    private PlayListPlayer player;

    /**
     * Create a similarity slider.
     */
    public SimilaritySlider() {
        // Installs the UI delegate while the player is still null, so the delegate subscribes to a
        // player only through the later "player" property change.
        updateUI();
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Transparent, so the parent shows through wherever no bar is drawn.
        setOpaque(false);
    }

    @Override
    public void updateUI() {
        setUI(new SimilaritySliderUI(this));
    }

    /**
     * Scales the song duration by the UI's normalized position, e.g. 0.25 in a 240000 ms song
     * gives 60000. Returns -1 for points outside the track, for an unknown duration, or for a NaN
     * position, which the negated comparison also catches.
     */
    public long getTime(Point2D point) {
        final double normTime = ((SimilaritySliderUI)ui).getNormTime(point);
        final Duration durationMillis = player.getDuration();
        if (!(normTime >= 0) || durationMillis == null) return -1;
        return (long) (durationMillis.toMillis() * normTime);
    }

    public void setPlayer(final PlayListPlayer player) {
        final PlayListPlayer old = this.player;
        this.player = player;
        // Firing only on a real change avoids re-subscribing the UI's listener to the same player.
        if (old != player) {
            firePropertyChange("player", old, player);
        }
    }

    public PlayListPlayer getPlayer() {
        return player;
    }

    @Override
    public String getToolTipText(final MouseEvent event) {
        // Shows the component's tooltip only while the pointer is over a drawn bar; returning null
        // hides it everywhere else.
        if (((SimilaritySliderUI)ui).showToolTip(event))
            return super.getToolTipText();
        return null;
    }

    public void addActionListener(final ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }

    public void removeActionListener(final ActionListener listener) {
        listenerList.remove(ActionListener.class, listener);
    }

    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    protected void fireActionPerformed(final ActionEvent event) {
        final Object[] listeners = listenerList.getListenerList();
        // Built lazily, once, and shared by all listeners, with this slider as its source in place
        // of the original one; stays null if no ActionListener is registered.
        ActionEvent sliderEvent = null;
        // listener list holds class/listener pairs, notify last-added first
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                if (sliderEvent == null) {
                    final String actionCommand = event.getActionCommand();
                    sliderEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand, event.getWhen(), event.getModifiers());
                }
                ((ActionListener) listeners[i + 1]).actionPerformed(sliderEvent);
            }
        }
    }

    /**
     * Holds the painting state derived from the player and converts between pixel positions and
     * normalized times; each instance is bound to one slider.
     */
    private static class SimilaritySliderUI extends ComponentUI {

        /**
         * Horizontal margin taken off the usable width, half on each side, so the normalized
         * positions 0 and 1 stay inside the component.
         */
        public static final int KNOB_WIDTH = 4;

        /**
         * Height of each bar in unscaled pixels; it also sets the corner arcs.
         */
        public static final int LINE_HEIGHT = 6;
        private static final Color translucentWhite = new Color(255, 255, 255, 191);

        /**
         * Song length in ms, or -1 while unknown.
         */
        private long durationMillis;
        /**
         * Current playback position in ms, the reference point for filtering, painting and
         * seeking.
         */
        private long timeMillis;
        private AudioSong song;
        private Similarities similarities;
        private final SimilaritySlider slider;
        /**
         * Keeps the cached state in step with the player: a new duration also re-reads the
         * player's time, a new song reloads the similarities, and a time change repaints.
         */
        private final PropertyChangeListener propertyListener = new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent event) {
                if ("duration".equals(event.getPropertyName())) {
                    final Duration duration = (Duration)event.getNewValue();
                    durationMillis = duration == null ? -1 : duration.toMillis();
                    updateTime(null);
                }
                else if ("song".equals(event.getPropertyName())) {
                    song = (AudioSong)event.getNewValue();
                    similarities = loadSimilarities(song);
                }
                else if ("time".equals(event.getPropertyName())) {
                    updateTime((Duration)event.getNewValue());
                }
            }
        };

        /**
         * With no time given, asks the player for it and falls back to 0 when there is no player
         * or no time; repaints in both cases.
         */
        private void updateTime(Duration newTime) {
            if (newTime == null) {
                final AudioPlayer ap = (AudioPlayer) slider.getPlayer();
                final Duration playerTime = ap == null ? null : ap.getTime();
                timeMillis = playerTime == null ? 0 : playerTime.toMillis();
            } else {
                timeMillis = newTime.toMillis();
            }
            slider.repaint();
        }

        private SimilaritySliderUI(final SimilaritySlider slider) {
            this.slider = slider;
        }

        private final MouseAdapter mouseListener = new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent event) {
                seekTo(event);
            }

            private void seekTo(final MouseEvent event) {
                final PlayListPlayer player = slider.getPlayer();

                // Clicks do nothing until a player, a song with similarities and a cached
                // similarity set all exist.
                if (player == null || player.getSong() == null || player.getSong().getSimilarities() == null
                        || SimilaritySliderUI.this.similarities == null) return;

                final double normTime = getNormTime(event.getPoint());
                // Clicked time, e.g. a click at the middle of a 200000 ms song gives 100000.
                final long newTime = (long)(player.getDuration().toMillis() * normTime);
                final long oldTime = timeMillis;

                // what segment have we landed on?
                for (final Similarity similarity : filterSimilarities(SimilaritySliderUI.this.similarities, oldTime)) {
                    if (similarity.isDuringA(newTime) && similarity.isDuringB(oldTime)
                            || similarity.isDuringB(newTime) && similarity.isDuringA(oldTime)) {
                        // Seeks to the current position's counterpart in the other occurrence, not
                        // to the exact clicked time, so playback goes on at the same relative
                        // point of the similar segment.
                        player.setTime(Duration.ofMillis(similarity.translate(oldTime)));
                        break;
                    }
                }
            }
        };

        /**
         * Subtracts the left inset and half the knob width, then divides by the usable width, e.g.
         * width 206 with 1 px insets leaves 200, and x 103 becomes 100/200 = 0.5. Points left of
         * or past the track return -1; a usable width of zero with x at 0 yields NaN.
         */
        public double getNormTime(final Point2D point) {
            final Insets insets = slider.getInsets();
            final int width = slider.getWidth() - insets.left - insets.right - KNOB_WIDTH;
            final double x = point.getX() - insets.left - KNOB_WIDTH / 2.0;
            if (x < 0 || x > width) return -1;
            // clicked position in the normalized scale of the slider (between 0 and 1)
            return x / width;
        }

        @Override
		public void installUI(final JComponent c) {
			c.addMouseListener(mouseListener);
            // Seeds the state from a player that is already set; otherwise the state stays empty
            // until the "player" listener below runs.
            final PlayListPlayer player = ((SimilaritySlider)c).getPlayer();
            if (player != null) {
                player.addPropertyChangeListener(propertyListener);
                song = player.getSong();
                similarities = loadSimilarities(song);
                // Without a song the duration is unknown and marked with -1.
                durationMillis = song == null ? -1 : song.getTotalTime();
            }
            // Moves the shared listener from the old player to the new one and reloads song,
            // similarities, duration and time from whatever player is now set, including null.
            c.addPropertyChangeListener("player", event -> {
                final AudioPlayer oldPlayer = (AudioPlayer)event.getOldValue();
                final AudioPlayer newPlayer = (AudioPlayer)event.getNewValue();
                if (oldPlayer != null) oldPlayer.removePropertyChangeListener(propertyListener);
                if (newPlayer != null) newPlayer.addPropertyChangeListener(propertyListener);
                final PlayListPlayer current = slider.getPlayer();
                song = current == null ? null : current.getSong();
                similarities = loadSimilarities(song);
                final Duration duration = current == null ? null : current.getDuration();
                durationMillis = duration == null ? -1 : duration.toMillis();
                updateTime(null);
            });
            c.setBackground(UIManager.getColor("SimilaritySlider.background"));
            c.setForeground(UIManager.getColor("SimilaritySlider.foreground"));
		}
        
        @Override
		public void uninstallUI(final JComponent c) {
            // Detaches the click handling and the subscription to the current player.
            c.removeMouseListener(mouseListener);
            final PlayListPlayer player = ((SimilaritySlider)c).getPlayer();
            if (player != null) player.removePropertyChangeListener(propertyListener);
		}

        /**
         * Returns the song's own similarities when there are at most maxSimilarities; otherwise
         * copies them into a SimilarityList and passes the limit to its trim. Null stays null.
         */
        private Similarities trimSimilarities(final AudioSong song, final int maxSimilarities) {
            final Similarities similarities = song.getSimilarities();
            if (similarities == null || similarities.count() <= maxSimilarities) return similarities;
            final List<Similarity> similaritiesAsList = new ArrayList<>();
            for (final Similarity similarity : similarities) similaritiesAsList.add(similarity);
            final SimilarityList trimmed = new SimilarityList(similaritiesAsList);
            trimmed.trim(maxSimilarities);
            return trimmed;
        }

        /**
         * Keeps the similarities containing time, then drops those whose other occurrence overlaps
         * another one's; the cached set is left as it is because a new list is built.
         */
        private Similarities filterSimilarities(final Similarities similarities, final long time) {
            final List<Similarity> list = findContaining(similarities, time);
            removeOverlaps(list, time);
            return new SimilarityList(list);
        }

        /**
         * Compares every pair by the occurrence that does not contain time and marks the shorter
         * similarity of each overlapping pair, or the one at i when the durations are equal;
         * marked entries are skipped in later comparisons. E.g. targets at 10000 for 5000 ms and
         * at 12000 for 8000 ms overlap, so the 5000 ms one is removed.
         */
        private void removeOverlaps(final List<Similarity> similarities, final long time) {
            final Set<Similarity> overlap = new HashSet<>();
            final int size = similarities.size();
            for (int i = 0; i < size; i++) {
                final Similarity s0 = similarities.get(i);
                if (overlap.contains(s0)) continue;
                for (int j = 0; j < size; j++) {
                    if (i == j) continue;
                    final Similarity s1 = similarities.get(j);
                    if (overlap.contains(s1)) continue;
                    if (getPath(s0, time).overlap(getPath(s1, time))) {
                        overlap.add(s0.getDuration() > s1.getDuration() ? s1 : s0);
                    }
                }
            }
            similarities.removeAll(overlap);
        }

        /**
         * Picks the occurrence opposite the one holding time, B when time falls in A and A
         * otherwise; both have the similarity's duration.
         */
        private Path getPath(final Similarity simi, final long time) {
            return simi.isDuringA(time) ? new Path(simi.getB(), simi.getDuration()) : new Path(simi.getA(), simi.getDuration());
        }

        private static class Path {
            private final long start;
            private final long length;

            private Path(long start, long length) {
                this.start = start;
                this.length = length;
            }

            /**
             * Half-open intervals, so touching ranges such as start 0 length 10 and start 10 do
             * not overlap.
             */
            public boolean overlap(final Path other) {
                return start <= other.start && start + length > other.start
                                || start >= other.start && start < other.start + other.length;
            }
        }


        @NotNull
        private List<Similarity> findContaining(final Similarities similarities, final long time) {
            return similarities.stream().filter(similarity -> similarity.contains(time)).collect(Collectors.toList());
        }

        @Nullable
        private Similarities loadSimilarities(final AudioSong song) {
            // Capped at 500 similarities; when the song has beats, alignWith adjusts the set to
            // them.
            if (song == null) return null;
            final Similarities similarities = trimSimilarities(song, 500);
            if (similarities == null) return null;
            final Beats beats = song.getBeats();
            return beats != null ? similarities.alignWith(beats) : similarities;
        }

        /**
         * Applies paint's start and end formulas to each filtered similarity and reports whether
         * the pointer's x falls inside the half-open range of one of the bars.
         */
        public boolean showToolTip(final MouseEvent event) {
            if (similarities != null) {
                final Similarities similarities = filterSimilarities(this.similarities, timeMillis);
                final Insets insets = slider.getInsets();
                final int width = slider.getWidth() - insets.left - insets.right - KNOB_WIDTH;
                for (final Similarity similarity : similarities) {
                    final long start = similarity.isDuringA(timeMillis) ? similarity.getB() : similarity.getA();
                    final double startX = (start / (double)durationMillis) * width + insets.left + KNOB_WIDTH / 2.0;
                    final double endX = (((double)(start + similarity.getDuration()) / durationMillis) * width) + insets.left + KNOB_WIDTH / 2.0;
                    if (event.getPoint().getX() >= startX && event.getPoint().getX() < endX) return true;
                }
            }
            return false;
        }

        @Override
        public void paint(final Graphics g, final JComponent c) {
            // Works on a copy of the graphics context, so the scaling and translation do not
            // affect other painting; the copy is disposed at the end.
            final Graphics2D g2d = (Graphics2D)g.create();
            final int scale = ImageFX.getScaleFactor();
            // x2 for retina displays
            g2d.scale(scale, scale);

            g2d.setColor(c.getForeground());
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            final Insets insets = c.getInsets();
            // Dimensions are divided by the scale, so that after scaling the drawing covers the
            // same device pixels.
            final int width = (c.getWidth() - insets.left - insets.right) / scale;
            final int height = (c.getHeight() - insets.top - insets.bottom) / scale;

            final int actualWidth = width - KNOB_WIDTH;

            g2d.setStroke(new BasicStroke(0.5f));
            // Moves the origin past the left inset and half the knob, the same offset getNormTime
            // uses.
            g2d.translate(insets.left + KNOB_WIDTH / 2, insets.top);
            if (similarities != null) {
                for (final Similarity similarity : filterSimilarities(similarities, timeMillis)) {
                    // Each bar is drawn at the occurrence opposite the current time.
                    final long start = similarity.isDuringA(timeMillis) ? similarity.getB() : similarity.getA();

                    final double startX = (start / (double)durationMillis) * actualWidth;
                    final double maxWidth = actualWidth - startX;
                    // The foreground bar spans the whole similar segment, and the background bar
                    // covers it up to the current time's counterpart. E.g. a 200000 ms song, width
                    // 100, start 50000, duration 20000 and counterpart 60000 give startX 25,
                    // widthB 9.5 and widthA 4.5. Both are clipped at the end of the track and
                    // shortened by 0.5.
                    final double widthB = Math.min(maxWidth, (similarity.getDuration() / (double)this.durationMillis) * actualWidth - 0.5);
                    final double widthA = Math.min(maxWidth, ((similarity.translate(this.timeMillis) - start) / (double)durationMillis) * actualWidth - 0.5);
                    final Shape shapeB = createRoundRect(startX, 0, widthB, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);
                    final Shape shapeA = createRoundRect(startX, 0, widthA, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);
                    g2d.setPaint(c.getForeground());
                    g2d.fill(shapeB);
                    g2d.setPaint(c.getBackground());
                    g2d.fill(shapeA);
                }
            }
            g2d.dispose();
        }

        private Shape createRoundRect(final double x, final double y, final double width, final double height, final double arcWidth, final double arcHeight) {
            // Halves both arcs, so a 6 px bar gets 3 px corner arcs.
            return new RoundRectangle2D.Double(x, y, width, height, arcWidth / 2, arcHeight / 2);
        }
        
        @Override
        public Dimension getPreferredSize(final JComponent c) {
            // x2 for retina displays
            final int scale = ImageFX.getScaleFactor();
            // 100 by 10 logical pixels, multiplied by the display scale factor.
            return new Dimension(100 * scale, 10 * scale);
        }
    }
}
