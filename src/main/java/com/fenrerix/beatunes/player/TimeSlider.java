/*
 * Draws a horizontal playback track for a player, fills the elapsed part, and turns mouse presses
 * and drags on the track into seeks. TimeSlider holds the player, the segment color scheme and the
 * tool tip provider, and fires property changes when they are set. Its private TimeSliderUI
 * listens to those changes and to the player's "duration", "song" and "time" events. It caches the
 * song's segments, duration and time in milliseconds, and repaints. When the song has fewer than
 * 100 segments, the track is drawn as colored segments, each with its own progress fill; otherwise
 * it is one plain bar.
 */
package com.fenrerix.beatunes.player;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audioplayer4j.AudioPlayer;
import com.fenrerix.beatunes.plaf.UICustomizer;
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
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.ToolTipManager;
import javax.swing.plaf.ComponentUI;

public class TimeSlider extends JComponent {

    /**
     * Base palette shared by the three schemes below; TONED_DOWN uses the darker() variant of
     * each.
     */
    public static final Color AQUA = new Color(0, 128, 255);
    private static final Color orange = new Color(255, 128, 0);
    private static final Color chartreuse = new Color(128, 255, 0);
    private static final Color rose = new Color(255, 0, 128);
    private static final Color darkGray = new Color(51, 51, 51);
    private static final Color springGreen = new Color(0, 255, 128);
    private static final Color violet = new Color(128, 0, 255);
    private static final Color lightGray = new Color(204, 204, 204);
    private static final Color mediumGray = new Color(160, 160, 160);
    private static final Color dimGray = new Color(96, 96, 96);
    private static final Color red = Color.RED;
    private static final Color green = Color.GREEN;
    private static final Color blue = Color.BLUE;
    private static final Color yellow = Color.YELLOW;


    /**
     * Type colors cover only six segment types; any other type maps to null, which makes
     * paintSegments fall back to the cycling index colors.
     */
    public static final SegmentColorScheme TONED_DOWN = new SegmentColorScheme() {

        private final Color[] cycleColors = {rose.darker(), springGreen.darker(), violet.darker(), lightGray.darker(), mediumGray.darker(), dimGray.darker(), red.darker(), green.darker(), blue.darker(), yellow.darker()};
        private final Map<Segment.Type, Color> colorsByType = new HashMap<>();
        {
            colorsByType.put(Segment.Type.INITIAL_SILENCE, darkGray.darker());
            colorsByType.put(Segment.Type.AUDIO_END, darkGray.darker());
            colorsByType.put(Segment.Type.INTRO, orange.darker());
            colorsByType.put(Segment.Type.OUTRO, orange.darker());
            colorsByType.put(Segment.Type.REFRAIN, chartreuse.darker());
            colorsByType.put(Segment.Type.VERSE, AQUA.darker());
        }

        @Override
        public Color getColor(final int index) {
            // The modulo lets any non-negative index wrap around the ten entries, so index 12
            // gives cycleColors[2].
            return cycleColors[index % cycleColors.length];
        }

        @Override
        public Color getColor(final Segment.Type type) {
            return colorsByType.get(type);
        }
    };

    public static final SegmentColorScheme POP = new SegmentColorScheme() {

        private final Color[] cycleColors = {rose, springGreen, violet, red, green, blue, yellow, dimGray};
        private final Map<Segment.Type, Color> colorsByType = new HashMap<>();

        {
            colorsByType.put(Segment.Type.INITIAL_SILENCE, darkGray);
            colorsByType.put(Segment.Type.AUDIO_END, darkGray);
            colorsByType.put(Segment.Type.INTRO, orange);
            colorsByType.put(Segment.Type.OUTRO, orange);
            colorsByType.put(Segment.Type.REFRAIN, chartreuse);
            colorsByType.put(Segment.Type.VERSE, AQUA);
        }

        @Override
        public Color getColor(final int index) {
            // With eight entries, index 9 wraps to 9 % 8 = 1 and gives springGreen.
            return cycleColors[index % cycleColors.length];
        }

        @Override
        public Color getColor(final Segment.Type type) {
            return colorsByType.get(type);
        }
    };

    public static final SegmentColorScheme GRAY = new SegmentColorScheme() {

        private final Color[] cycleColors = {mediumGray, dimGray, lightGray, Color.LIGHT_GRAY};
        private final Map<Segment.Type, Color> colorsByType = new HashMap<>();

        {
            colorsByType.put(Segment.Type.INITIAL_SILENCE, darkGray);
            colorsByType.put(Segment.Type.AUDIO_END, darkGray);
            colorsByType.put(Segment.Type.INTRO, dimGray);
            colorsByType.put(Segment.Type.OUTRO, dimGray);
            colorsByType.put(Segment.Type.REFRAIN, Color.GRAY);
            colorsByType.put(Segment.Type.VERSE, Color.DARK_GRAY);
        }

        @Override
        public Color getColor(final int index) {
            // Only four entries, so labels start repeating gray shades from the fifth distinct
            // label.
            return cycleColors[index % cycleColors.length];
        }

        @Override
        public Color getColor(final Segment.Type type) {
            return colorsByType.get(type);
        }
    };

    private PlayListPlayer player;

    /**
     * POP is the default, so a new slider shows saturated colors until another scheme is set.
     */
    private SegmentColorScheme segmentColorScheme = POP;
    /**
     * defaultToolTip is a static field, so it already holds its value when this instance field is
     * initialized, even though it is declared further down.
     */
    private SegmentToolTip segmentToolTip = defaultToolTip;

    /**
     * Creates a new time slider
     */
    public TimeSlider() {
        // Installs a fresh TimeSliderUI, which registers the mouse, property and tool tip
        // listeners this component depends on.
        updateUI();
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setBackground(UICustomizer.getOffWhite());
        setForeground(UICustomizer.getOffBlack());
        // Not opaque: the UI's paint never fills the background, so the parent shows through
        // around the track.
        setOpaque(false);
    }

    @Override
    public void updateUI() {
        // Each call builds a new UI instance; setUI uninstalls the previous UI first, so listeners
        // are not registered twice.
        setUI(new TimeSliderUI(this));
    }

    /**
     * Translate a point on the slider to a time.
     *
     * @param point point to map.
     * @return the time or < 0
     */
    public long getTime(Point2D point) {
        // normTime is -1 for points outside the track; for example, a duration of 200000 ms and
        // normTime 0.25 give 50000.
        final double normTime = ((TimeSliderUI)ui).getNormTime(point);
        Duration duration = player.getDuration();
        if (normTime >= 0 && duration != null) return (long) (duration.toMillis() * normTime);
        return -1;
    }

    /**
     * Sets the current player.
     *
     * @param player the current player
     */
    public void setPlayer(final PlayListPlayer player) {
        // Events fire only when the player reference actually changes; the UI's
        // playerChangeListener then moves its playerListener from the old player to the new one.
        final PlayListPlayer previous = this.player;
        this.player = player;
        if (previous != player) {
            firePropertyChange("player", previous, player);
        }
    }

    /**
     * Return the player currently associated with this slider.
     * @return player
     */
    public PlayListPlayer getPlayer() {
        return player;
    }

    public SegmentColorScheme getSegmentColorScheme() {
        return segmentColorScheme;
    }

    public void setSegmentColorScheme(final SegmentColorScheme segmentColorScheme) {
        final SegmentColorScheme previous = this.segmentColorScheme;
        this.segmentColorScheme = segmentColorScheme;
        // This fires on every call, but firePropertyChange itself drops events whose old and new
        // values are equal and non-null; otherwise the UI listener repaints with the new colors.
        firePropertyChange("segmentColorScheme" , previous, segmentColorScheme);
    }

    /**
     * Get the tool tip implementation used.
     * @return tool tip
     */
    public SegmentToolTip getSegmentToolTip() {
        return segmentToolTip;
    }

    /**
     * Set the tool tip implementation used.
     * @param segmentToolTip tool tip
     */
    public void setSegmentToolTip(SegmentToolTip segmentToolTip) {
        SegmentToolTip previous = this.segmentToolTip;
        this.segmentToolTip = segmentToolTip;
        firePropertyChange("segmentToolTip", previous, segmentToolTip);
    }

    /**
     * Add listener.
     *
     * @param l ActionListener
     */
    public void addActionListener(ActionListener l) {
        // Listeners go into JComponent's shared listenerList, keyed by ActionListener.class so
        // that other listener types stored there are kept apart.
        listenerList.add(ActionListener.class, l);
    }

    /**
     * Remove listener.
     *
     * @param l ActionListener
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }

    /**
     * Returns all registered action listeners.
     *
     * @return an array of action listeners
     */
    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    /**
     * Fire an action performed event.
     *
     * @param e event to fire
     */
    protected void fireActionPerformed(ActionEvent e) {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        ActionEvent clone = null;
        // listenerList stores alternating class and listener entries, so the loop steps by two
        // from the last pair back to the first. It builds one event, with this slider as its
        // source, and hands that same event to every listener.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // Lazily create the event:
                if (clone == null) {
                    String actionCommand = e.getActionCommand();
                    clone = new ActionEvent(this,
                            ActionEvent.ACTION_PERFORMED,
                            actionCommand,
                            e.getWhen(),
                            e.getModifiers());
                }
                ((ActionListener) listeners[i + 1]).actionPerformed(clone);
            }
        }
    }

    @Override
    public String getToolTipText(final MouseEvent event) {
        // Swing only calls this because installUI registers the component with ToolTipManager; the
        // text depends on which segment lies under the mouse.
        return ((TimeSliderUI)ui).getToolTipText(event);
    }

    /**
     * Holds the cached song state that paint, seeking and tool tips read. duration and time are in
     * milliseconds, and duration is -1 once the player reports an unknown duration.
     */
    private static class TimeSliderUI extends ComponentUI {

        public static final int KNOB_WIDTH = 2;
        public static final int KNOB_HEIGHT = 12;
        public static final int LINE_HEIGHT = 6;

        private static final Color translucentWhite = new Color(255, 255, 255, 191);

        private long duration;
        private long time;
        private AudioSong song;
        private final TimeSlider slider;
        private Segments segments;

        /**
         * Attached to the current player only. A "duration" event also refetches the time, so the
         * knob and fill stay consistent with the new length.
         */
        private final PropertyChangeListener playerListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                if ("duration".equals(evt.getPropertyName())) {
                    Duration duration = (Duration)evt.getNewValue();

                    TimeSliderUI.this.duration = duration==null? -1: duration.toMillis();
                    updateTime(null);
                } else if ("song".equals(evt.getPropertyName())) {
                    song = (AudioSong)evt.getNewValue();
                    // Segments are recomputed only here and are not set in installUI, so the plain
                    // bar is drawn until the player reports a song.
                    segments = getSegments();
                } else if ("time".equals(evt.getPropertyName())) {
                    updateTime((Duration)evt.getNewValue());
                }
            }
        };

        /**
         * A null argument means the time is read from the player, or set to 0 when there is no
         * player or time; either path ends with a repaint.
         */
        private void updateTime(Duration d) {
            if (d == null) {
                AudioPlayer player = (AudioPlayer) slider.getPlayer();
                Duration playerTime = player == null ? null : player.getTime();
                time = (playerTime == null ? 0 : playerTime.toMillis());
            } else {
                time = d.toMillis();
            }
            slider.repaint();
        }

        /**
         * Keeps playerListener attached to whichever player the slider holds, reacting to the
         * slider's "player" property changes.
         */
        private final PropertyChangeListener playerChangeListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                AudioPlayer oldPlayer = (AudioPlayer)evt.getOldValue();
                AudioPlayer player = (AudioPlayer)evt.getNewValue();
                if (oldPlayer != null) oldPlayer.removePropertyChangeListener(playerListener);
                if (player != null) player.addPropertyChangeListener(playerListener);
            }
        };

        private final PropertyChangeListener colorSchemeListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                // The time does not change here; the call is used for its repaint, so the track is
                // redrawn in the new colors.
                updateTime(null);
            }
        };

        private TimeSliderUI(final TimeSlider slider) {
            this.slider = slider;
        }

        /**
         * Listens for both press and drag, so a click jumps to the point and dragging keeps
         * seeking as the mouse moves.
         */
        private final MouseAdapter mouseHandler = new MouseAdapter() {

            public void mouseDragged(final MouseEvent e) {
                seek(e);
            }

            public void mousePressed(final MouseEvent e) {
                seek(e);
            }

            private void seek(final MouseEvent e) {
                double normTime = getNormTime(e.getPoint());
                if (normTime < 0 && e.getX() > slider.getWidth() / 2) normTime = 1;
                final Duration duration = slider.getPlayer().getDuration();
                // A point right of the track seeks to the end. A point left of it gives normTime -1,
                // which the max turns into a seek to the start. An unknown duration also seeks to 0.
                final long time = duration == null ? 0 : Math.max(0, (long) (duration.toMillis() * normTime));
                slider.getPlayer().setTime(Duration.ofMillis(time));
            }
        };

        /**
         * Convert a point to a normalized time between 0 and 1.
         * @param point the point to convert
         * @return normalized time
         */
        public double getNormTime(final Point2D point) {
            final Insets insets = slider.getInsets();
            // Track width in pixels, excluding the insets and the knob width, so normTime 1 puts
            // the knob's left edge at the track end. For example, with a width of 202 and 1-pixel
            // insets, this gives 202 - 2 - 2 = 198.
            final int width = slider.getWidth() - insets.left - insets.right - KNOB_WIDTH;
            final double xPos = point.getX() - insets.left - 1; // correct for left border

            // Points left of the track or right of its end return -1. The caller in seek maps
            // that to the nearer end, and getTime returns -1 for it.
            if (xPos < 0 || xPos > width) return -1;
            // For example, with width 198, x = 100 and a left inset of 1, xPos is 98 and the
            // result is 98 / 198, about 0.495.
            return xPos / width;
        }

        @Override
        public void installUI(final JComponent c) {
            // The same adapter serves both listener types, because MouseAdapter implements both
            // interfaces.
            c.addMouseMotionListener(mouseHandler);
            c.addMouseListener(mouseHandler);
            final PlayListPlayer player = ((TimeSlider) c).getPlayer();
            if (player != null) {
                player.addPropertyChangeListener(playerListener);
                // The song and its total time are seeded from the player at install, because the
                // listener only learns about later changes.
                song = player.getSong();
                if (song != null) duration = song.getTotalTime();
            }
            // Scoped to the "player" and "segmentColorScheme" properties only; other slider
            // property changes do not reach these listeners.
            c.addPropertyChangeListener("player", playerChangeListener);
            c.addPropertyChangeListener("segmentColorScheme", colorSchemeListener);

            // register as a tool tip component
            ToolTipManager.sharedInstance().registerComponent(c);
        }

        @Override
        public void uninstallUI(final JComponent c) {
            // Removes everything installUI registered, so a later updateUI leaves no stale
            // listeners on the component or on the player.
            ToolTipManager.sharedInstance().unregisterComponent(c);
            
            c.removeMouseListener(mouseHandler);
            c.removeMouseMotionListener(mouseHandler);
            c.removePropertyChangeListener("player", playerChangeListener);
            c.removePropertyChangeListener("segmentColorScheme", colorSchemeListener);
            final AudioPlayer player = (AudioPlayer) ((TimeSlider)c).getPlayer();
            if (player != null) player.removePropertyChangeListener(playerListener);
        }

        private Segments getSegments() {
            final Beats beats = song != null? song.getBeats(): null;
            final Segments segments = song != null? song.getSegments(): null;

            if (segments != null) {
                // When beats are available, segments are aligned to them; without beats, the raw
                // segments are used, and without segments, the result is null.
                return beats != null ? segments.alignWith(beats) : segments;
            }

            return null;
        }

        public String getToolTipText(final MouseEvent e) {
            if (segments == null) return null;
            final Insets insets = slider.getInsets();
            final int width = slider.getWidth() - insets.left - insets.right - KNOB_WIDTH;

            for (final Segment segment: segments) {
                // Maps the segment's end time to a slider x coordinate, matching the track offset
                // of insets.left + 1. For example, an end of 50000 ms in 200000 ms on width 198
                // with a left inset of 1 gives 49.5 + 2 = 51.5.
                final double xPosAfterSegment = (double) (segment.getStart() + segment.getDuration()) / duration * width + insets.left + 1;
                // Segments are visited in order, so the first segment whose end lies right of the
                // mouse is the one under it.
                if (xPosAfterSegment > e.getPoint().getX()) {
                    return slider.getSegmentToolTip().getToolTip(segment);
                }
            }
            return null;
        }

        @Override
        public void paint(final Graphics g, final JComponent c) {
            // Draws on a copy of the graphics, so the scale and hints set below do not leak into
            // the caller's context.
            final Graphics2D g2 = (Graphics2D)g.create();
            final int scale = ImageFX.getScaleFactor();
            g2.scale(scale, scale);

            g2.setColor(c.getForeground());
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

            final Insets insets = slider.getInsets();
            // Sizes are divided by the scale factor, because the graphics are already scaled and
            // drawing works in logical pixels.
            final int width = (slider.getWidth() - insets.left - insets.right) / scale; // width of the actual slider track
            final int height = (slider.getHeight() - insets.top - insets.bottom) / scale;
            // compensate for knob nib
            final int lineWidth = width - KNOB_WIDTH;

            // Progress is capped at 1 and is 0 while duration is 0. For example, time 30000 in
            // duration 120000 on lineWidth 98 gives 0.25 and a position of 24.5.
            float totalProgress = Math.min(duration != 0 ? (float)time/duration:0, 1);
            float currentPosition = lineWidth * totalProgress;
            // draw sliding line
            final Graphics2D g2Track = (Graphics2D) g2.create();
            g2Track.setStroke(new BasicStroke(.5f)); // clean up jagged trace with thin line
            // The vertical offset of 3 centers the 6-high line on the 12-high knob, since (12 - 6)
            // / 2 = 3.
            g2Track.translate(insets.left + 1, insets.top + 3); // add padding
            // Both null segments and 100 or more segments fall back to the plain bar.
            if (segments == null || segments.count() >= 100) {
                paintPlain(c, lineWidth, totalProgress, g2Track);
            } else {
                paintSegments(c, lineWidth, totalProgress, g2Track);
            }
            g2Track.dispose();

            paintKnob(c, g2, insets, currentPosition, g2Track);

            g2.dispose();
        }

        private void paintPlain(final JComponent c, final int lineWidth, final float totalProgress, final Graphics2D g2Track) {
            // The whole track is drawn first in a brighter tint; the elapsed part is then drawn
            // over it in the foreground color.
            Shape line = createRoundRect(0, 0, lineWidth, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);
            Shape progressLine = createRoundRect(0, 0, lineWidth * totalProgress, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);

            g2Track.setPaint(c.getForeground().brighter().brighter());
            g2Track.fill(line);
            g2Track.setPaint(c.getForeground());
            g2Track.fill(progressLine);
        }

        /**
         * For each segment, the full segment is drawn in its color, then its elapsed part in an
         * adjusted shade on top; the area after the last segment is filled separately.
         */
        private void paintSegments(final JComponent c, final int lineWidth, final float normTime, final Graphics2D g2Track) {
            // color segments
            final Map<String, Color> labelColorMap = new HashMap<>();
            double lastPosition = 0;
            for (final Segment segment : segments) {
                // Only the first character of the label is kept, so labels sharing an initial
                // share a color; this needs a non-empty label.
                final String label = segment.getLabel().substring(0, 1);
                final SegmentColorScheme segmentColorScheme = slider.getSegmentColorScheme();
                Color color = segmentColorScheme.getColor(segment.getType());
                // Type colors take priority. Otherwise each new initial gets the next index color
                // in order of first appearance: with no type colors, labels "A1", "B", "A2" get
                // indexes 0, 1 and 0 again.
                if (color == null) {
                    color = labelColorMap.get(label);
                    if (color == null) {
                        color = segmentColorScheme.getColor(labelColorMap.size());
                        labelColorMap.put(label, color);
                    }
                }
                final double startX = (double) segment.getStart() / duration * lineWidth;
                // Subtracting half a pixel leaves a visible gap between adjacent segments.
                final double segmentLineWidth = (double) segment.getDuration() / duration * lineWidth - 0.5; // make gap between segments
                // After the loop, this holds the end of the last segment iterated, so the fill-in
                // below assumes segments come in time order.
                lastPosition = startX + segmentLineWidth;
                // Clamped to the segment's own width; for segments that start after the current
                // time the value is negative, and the check below then skips the fill.
                final double progressLineWidth = Math.min(segmentLineWidth, (double) (time - segment.getStart()) / duration * lineWidth - 0.5);

                Shape line = createRoundRect(startX, 0, segmentLineWidth, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);
                Shape progressLine = createRoundRect(startX, 0, progressLineWidth, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);

                g2Track.setPaint(color);
                g2Track.fill(line);
                if (progressLineWidth > 0) {
                    g2Track.setPaint(UICustomizer.createColor(color, -30));
                    g2Track.fill(progressLine);
                }
            }
            // if need be, fill in the rest of the slider track
            if (lastPosition < lineWidth) {
                Shape line = createRoundRect(lastPosition, 0, lineWidth - lastPosition, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);
                Shape progressLine = createRoundRect(lastPosition, 0, lineWidth * normTime - lastPosition, LINE_HEIGHT, LINE_HEIGHT, LINE_HEIGHT);

                g2Track.setPaint(c.getForeground());
                g2Track.fill(line);
                if (lineWidth * normTime > lastPosition) {
                    g2Track.setPaint(c.getForeground().brighter().brighter());
                    g2Track.fill(progressLine);
                }
            }
        }

        private void paintKnob(final JComponent c, final Graphics2D g2, final Insets insets, final float currentPosition, final Graphics2D g2Track) {
            // paint slider knob
            if (duration >= 0) {
                g2.translate(insets.left, insets.top); // add border
                final Shape knob = createRoundRect(currentPosition, 0, KNOB_WIDTH, KNOB_HEIGHT, KNOB_WIDTH, KNOB_WIDTH);
                g2Track.setPaint(c.getBackground());
                g2.fill(knob);
            }
        }

        @Override
        public Dimension getPreferredSize(final JComponent c) {
            final int scale = ImageFX.getScaleFactor();
            // 100 by 14 logical pixels, where 14 is the 6-pixel line plus 8, both multiplied by
            // the display scale.
            return new Dimension(scale * 100, scale * (LINE_HEIGHT + 8));
        }

        private Shape createRoundRect(double x, double y, double w, double h, double angleWidth, double angleHeight) {
            // The arc arguments are halved, so a call with 6 and 6 produces corner arcs 3 pixels
            // across.
            return new RoundRectangle2D.Double(x, y, w, h, angleWidth / 2, angleHeight / 2);
        }
    }

    /**
     * The index form is used for segments whose type has no color (a null result). The index grows
     * with each distinct label initial, so implementations must accept any non-negative index.
     */
    public interface SegmentColorScheme {
        Color getColor(int index);
        Color getColor(Segment.Type type);
    }

    /**
     * Given the segment under the mouse; the text returned is shown as the slider's tool tip.
     */
    public interface SegmentToolTip {
        String getToolTip(Segment segment);
    }

    private final static SegmentToolTip defaultToolTip = segment -> {
        final String typeDescription;
        switch (segment.getType()) {
            case INTRO:
                typeDescription = "Intro";
                break;
            case OUTRO:
                typeDescription = "Outro";
                break;
            case REFRAIN:
            // Refrains and verses share one description, while types not listed fall through to a
            // description built from the segment's label.
            case VERSE:
                typeDescription = "Refrain or Verse";
                break;
            case INITIAL_SILENCE:
                typeDescription = "Initial Silence";
                break;
            case AUDIO_END:
                typeDescription = "Final Silence";
                break;
            default:
                typeDescription = "Segment " + segment.getLabel();
                break;
        }
        return typeDescription;
    };

}
