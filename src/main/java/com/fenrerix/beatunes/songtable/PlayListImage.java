/*
 * Draws a playlist as a strip of bars, one per song, and keeps the strip's selection in step with
 * a song table. Three property enums pick what each bar shows: its width comes from SongWidth, its
 * height from SongHeight and its fill from SongColor. Every change to the playlist, the chosen
 * properties or the ordering mode goes through updateDataPoints, which builds an immutable
 * DataPoint list off the event thread and then asks for a repaint. PlayListImageUI paints that
 * list, maps the mouse position to a bar through getIndex, and writes clicks and drags into the
 * table's selection model. The table's selection is then mirrored back into the highlighted bars.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.filter.SongTableRowSorter;
import com.fenrerix.beatunes.filter.SubstringRowFilter;
import com.fenrerix.beatunes.library.type.HibernateColorType;
import com.fenrerix.beatunes.songtable.renderer.DanceabilityTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TotalTimeTableCellRenderer;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.swing.Job;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.plaf.ComponentUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Works only once setSongTable has been called, because building data points, refreshing the
 * selection and building tooltips all read songTable without a null check.
 */
public class PlayListImage extends JComponent {
    /**
     * Holds the chosen width, height and colour properties and the ordering flag, shared by every
     * instance through the package node, so they persist across runs.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(PlayListImage.class);
    private static final Logger logger = LoggerFactory.getLogger(PlayListImage.class);

    /**
     * Upper bound on the number of bars; above it the strip draws nothing at all rather than bars
     * that are too thin to use.
     */
    private final static int MAX_DATAPOINTS = 1000;

    /**
     * A song attribute that can drive one visual axis: toValue gives the number to draw,
     * toDescription gives the tooltip text, and set installs the property on the image's matching
     * axis so callers need not know which axis it belongs to.
     */
    interface SongImageProperty<T> {
        String getLabel();

        T toValue(BeaTunes beaTunes, AudioSong song);
        String toDescription(BeaTunes beaTunes, AudioSong song);
        void set(PlayListImage playListImage);
    }

    /**
     * Maps a song to an RGB int for the bar fill; a null value means the song lacks the attribute,
     * and paint fills such bars light gray.
     */
    static enum SongColor implements SongImageProperty<Integer> {
        KEY("Key") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                // Checked on the raw key, but the colour comes from getSyncedKey, so with tempo
                // sync on it can differ from the key stored on the song.
                if (song.getKey() == null) return null;
                return getSyncedKey(beaTunes, song).getKeyCodeColor().getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                if (song.getKey() == null) return "";
                return beaTunes.getGeneralPreferences().getKeyTextRenderer().toKeyString(getSyncedKey(beaTunes, song));
            }
        },
        TIMBRE("Timbre") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getColor() == null ? null : song.getColor().getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getColor() == null ? "" : song.getColor().getRed() + ":" + song.getColor().getGreen() + ":" + song.getColor().getBlue();
            }
        },
        COLOR("Color") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getTempoTimbreColor() == null ? null : song.getTempoTimbreColor().getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getTempoTimbreColor() == null ? "" : song.getTempoTimbreColor().getRed() + ":" + song.getTempoTimbreColor().getGreen() + ":" + song.getTempoTimbreColor().getBlue();
            }
        },
        MOOD("Mood") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                // Uses the mood's red/green saturation colour; the matching tooltip text comes
                // from the mood column's renderer, so both read the same way.
                return song.getMood() == null ? null : song.getMood().getRedGreenSaturation().getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return MoodTableCellRenderer.getDescriptiveText(song.getMood(), beaTunes);
            }
        },
        BPM("BPM") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                // A tempo of 0 counts as unknown and gives no colour, not the colour Tempo assigns
                // to 0 BPM.
                return song.getBeatsPerMinute() == 0 ? null : Tempo.getColor(song.getBeatsPerMinute()).getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getBeatsPerMinute() == 0 ? "" : formatNumber(song.getBeatsPerMinute()) + " BPM";
            }
        },
        DANCEABILITY("Danceability") {
            public Integer toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getDanceability() == null ? null : DanceabilityTableCellRenderer.getColor(song.getDanceability()).getRGB();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                // Scales danceability by ten and rounds, so 0.73 shows as 7.
                return song.getDanceability() == null ? "" : Integer.toString(Math.round(song.getDanceability() * 10));
            }
        };

        private final String label;

        SongColor(final String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public void set(final PlayListImage playListImage) {
            playListImage.setSongColor(this);
        }

    }

    /**
     * Uses the default locale with at most one fraction digit, so 127.96 becomes "128" in an
     * English locale; a new NumberFormat is made per call, so callers on different threads do not
     * share an instance.
     */
    static private String formatNumber(float f) {
        final NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        return nf.format(f);
    }

    /**
     * Maps a song to a bar height; max is the top of a fixed scale, and -1 tells paint to derive
     * the range from the data, ignoring zero heights when it looks for the smallest one.
     */
    static enum SongHeight implements SongImageProperty<Float> {
        KEY("Key", 13) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                // A missing key yields 0 rather than null, because the height is a primitive float
                // in DataPoint.
                if (song.getKey() == null) return 0f;
                return (float) getSyncedKey(beaTunes, song).getOpenKeyCodeNumeral();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                if (song.getKey() == null) return "";
                return beaTunes.getGeneralPreferences().getKeyTextRenderer().toKeyString(getSyncedKey(beaTunes, song));
            }
        },
        TIMBRE("Timbre", 16777215) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getColor() == null ? 0 : (float) HibernateColorType.getHSB(song.getColor());
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                if (song.getColor() == null) return "";
                return song.getColor().getRed() + ":" + song.getColor().getGreen() + ":" + song.getColor().getBlue();
            }
        },
        COLOR("Color", 16777215) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getTempoTimbreColor() == null ? 0 : (float) HibernateColorType.getHSB(song.getTempoTimbreColor());
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                if (song.getTempoTimbreColor() == null) return "";
                return song.getTempoTimbreColor().getRed() + ":" + song.getTempoTimbreColor().getGreen() + ":" + song.getTempoTimbreColor().getBlue();
            }
        },
        /**
         * Offsets arousal by 100 so that a negative value still gives a positive bar on the 0..210
         * scale; a song with no mood sits at the midpoint of 100.
         */
        AROUSAL("Intensity", 210) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getMood() == null ? 100 : (float)(song.getMood().getArousal()+100);
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                // Removes the offset again, so a song without mood shows "0.0", the float string
                // of 100 - 100.
                return "" + (toValue(beaTunes, song)-100);
            }
        },
        VALENCE("Positiveness", 210) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getMood() == null ? 100 : (float)(song.getMood().getValence()+100);
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return "" + (toValue(beaTunes, song)-100);
            }
        },
        BPM("BPM", 260) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getBeatsPerMinute();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getBeatsPerMinute() == 0 ? "" : formatNumber(song.getBeatsPerMinute()) + " BPM";
            }
        },
        MPM("MPM", 110) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getMeasuresPerMinute();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                // Shows nothing when the beats per minute are 0, even if measures per minute has a
                // value.
                return song.getBeatsPerMinute() == 0 ? "" : formatNumber(song.getMeasuresPerMinute()) + " MPM";
            }
        },
        RATING("Rating", 110) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getRating();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                // Dividing by 20 turns the stored rating into stars, e.g. 80 becomes 4.0.
                return "" + song.getRating()/20f;
            }
        },
        /**
         * A max of -1 here and on the following count and year properties means there is no fixed
         * scale; paint fits the vertical range to the values actually present.
         */
        PLAY_FREQUENCY("Play_Frequency", -1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getPlayFrequency();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return "" + song.getPlayFrequency();
            }
        },
        YEAR("Year", -1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getYear();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getYear() == 0 ? "" : "" + song.getYear();
            }
        },
        PLAY_COUNT("Play_Count", -1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getPlayCount();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getPlayCount() == 0 ? "" : "" + song.getPlayCount();
            }
        },
        SKIP_COUNT("Skip_Count", -1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getSkipCount();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getSkipCount() == 0 ? "" : "" + song.getSkipCount();
            }
        },
        PLAY_SKIP_RATIO("Play_Skip_Ratio", -1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return (float)song.getPlaySkipRatio();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getPlaySkipRatio() == 0 ? "" : "" + song.getPlaySkipRatio();
            }
        },
        DANCEABILITY("Danceability", 1) {
            public Float toValue(final BeaTunes beaTunes, final AudioSong song) {
                return song.getDanceability() == null ? 0 : song.getDanceability();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return song.getDanceability() == null ? "" : Integer.toString(Math.round(song.getDanceability() * 10));
            }
        };

        /**
         * Top of the vertical scale, or a negative value when paint must compute the range itself.
         */
        private final float max;
        private final String label;

        SongHeight(final String label, final float max) {
            this.max = max;
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }

        public float getMax() {
            return max;
        }

        @Override
        public void set(final PlayListImage playListImage) {
            playListImage.setSongHeight(this);
        }
    }

    /**
     * Decides each bar's share of the total width; getIndex and paint both divide the component
     * width by the sum of these values.
     */
    static enum SongWidth implements SongImageProperty<Long> {
        TIME("Time") {
            public Long toValue(final BeaTunes beaTunes, final AudioSong song) {
                // Total time in milliseconds, which the description below converts to seconds for
                // display.
                return (long) song.getTotalTime();
            }

            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                // A negative total time is labelled Continuous instead of being formatted as a
                // duration.
                return song.getTotalTime() < 0 ? beaTunes.localize("Continuous") : TotalTimeTableCellRenderer.buildTimeString(TimeUnit.SECONDS.convert(song.getTotalTime(), TimeUnit.MILLISECONDS));
            }
        },
        CONSTANT("Constant") {
            public Long toValue(final BeaTunes beaTunes, final AudioSong song) {
                // Every song gets one unit, so all bars are equally wide and sumLengths equals the
                // song count.
                return 1L;
            }

            @Override
            public String toDescription(final BeaTunes beaTunes, final AudioSong song) {
                return "-";
            }

        };

        private final String label;

        SongWidth(final String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }

        public void set(final PlayListImage playListImage) {
            playListImage.setSongWidth(this);
        }
    }

    /**
     * Passing true makes listeners receive their events on the event dispatch thread.
     */
    private final PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
    /**
     * Holds the selection in unfiltered playlist indices when the strip shows all songs in
     * original order, since the table's own model then uses different row numbers.
     */
    private final ListSelectionModel internalSelectionModel = new DefaultListSelectionModel();
    /**
     * If false, the image really just mirrors the original order of songs.
     */
    private boolean filterOrder = true;
    private PlayList playList;
    private SongWidth songWidth = SongWidth.TIME;
    private SongHeight songHeight = SongHeight.AROUSAL;
    private SongColor songColor = SongColor.MOOD;
    /**
     * Replaced as a whole by setDataPoints and never changed in place, so readers that took a
     * reference through getDataPoints can iterate it while a new list is being built.
     */
    private List<DataPoint> dataPoints = new ArrayList<>();
    /**
     * The pending computation, kept so that a newer request can cancel it.
     */
    private Future<?> loaderFuture;
    private SongTable songTable;

    /**
     * Sorting, filtering and tempo sync only change what the strip shows when it follows the
     * filtered order, so data points are rebuilt only then; the selection is refreshed in both
     * modes because table row numbers shift either way.
     */
    private final PropertyChangeListener playListListener = event -> {
        if ("substringFilter".equals(event.getPropertyName())
                || "sortDirection".equals(event.getPropertyName())
                || "sortProperties".equals(event.getPropertyName())
                || "syncTempo".equals(event.getPropertyName())) {
            if (filterOrder) updateDataPoints();
            refreshSelection();
        }
        // In original-order mode a change in the filtered size leaves the bars as they are, so
        // only the filtered view rebuilds here.
        if (("size".equals(event.getPropertyName()) || "filteredSize".equals(event.getPropertyName()))
                && filterOrder) {
            updateDataPoints();
        }
    };

    /**
     * Any change to the list's contents, added, removed or edited, rebuilds all data points
     * instead of patching the affected range.
     */
    private final ListDataListener playListDataListener = new ListDataListener() {
        @Override
        public void intervalAdded(final ListDataEvent e) {
            updateDataPoints();
        }

        @Override
        public void intervalRemoved(final ListDataEvent e) {
            updateDataPoints();
        }

        @Override
        public void contentsChanged(final ListDataEvent e) {
            updateDataPoints();
        }
    };

    /**
     * updateUI runs first so the mouse listeners are installed before anything else. Each setter
     * also calls updateDataPoints, but no playlist is set yet, so nothing is computed. A stored
     * name that no enum constant matches makes valueOf throw; the exception is logged and the
     * later settings keep their field defaults.
     */
    public PlayListImage() {
        updateUI();
        try {
            setSongWidth(SongWidth.valueOf(preferences.get("width", SongWidth.TIME.toString())));
            setSongHeight(SongHeight.valueOf(preferences.get("height", SongHeight.BPM.toString())));
            setSongColor(SongColor.valueOf(preferences.get("color", SongColor.COLOR.toString())));
            setFilterOrder(preferences.getBoolean("mirror_order", Boolean.FALSE));
        }
        catch (Exception e) {
            logger.error("Failed to read preferences: " + e, e);
        }
        // Registering with the shared tooltip manager is what makes Swing call the getToolTipText
        // override below.
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    @Override
    public void updateUI() {
        setUI(new PlayListImageUI(this));
    }

    /**
     * Persists the choice and starts a recomputation even when the same value is set again.
     */
    public void setSongColor(final SongColor songColor) {
        this.songColor = songColor;
        preferences.put("color", songColor.toString());
        updateDataPoints();
    }

    public void setSongHeight(final SongHeight songHeight) {
        this.songHeight = songHeight;
        preferences.put("height", songHeight.toString());
        updateDataPoints();
    }

    public void setSongWidth(final SongWidth songWidth) {
        this.songWidth = songWidth;
        preferences.put("width", songWidth.toString());
        updateDataPoints();
    }

    public SongColor getSongColor() {
        return songColor;
    }

    public SongHeight getSongHeight() {
        return songHeight;
    }

    public SongWidth getSongWidth() {
        return songWidth;
    }

    public boolean isFilterOrder() {
        return filterOrder;
    }

    /**
     * The preference is written on every call, but data points and selection are rebuilt only when
     * the flag actually changes and a table is attached. PropertyChangeSupport fires no event when
     * the old and new values are equal.
     */
    public void setFilterOrder(final boolean filterOrder) {
        final boolean old = this.filterOrder;
        this.filterOrder = filterOrder;
        preferences.putBoolean("mirror_order", filterOrder);
        if (old != filterOrder && songTable != null) {
            updateDataPoints();
            refreshSelection();
        }
        propertyChangeSupport.firePropertyChange("filterOrder", old, filterOrder);
    }

    /**
     * Returns the index of the song at the point {@code p}.
     * 
     * @param p a point
     * @return index of the song, -1 if it doesn't exist.
     */
    public int getIndex(final Point p) {
        // Walks the cumulative widths scaled to the component: with lengths 100 and 300 and a
        // width of 200 the factor is 0.5, so x = 40 falls below 50 and gives 0, x = 120 falls
        // below 200 and gives 1, and x = 200 or more gives -1. An empty list also gives -1.
        final List<DataPoint> dataPoints = getDataPoints();
        final long max = sumLengths(dataPoints);

        double end = 0;
        for (int i = 0; i < dataPoints.size(); i++) {
            final DataPoint dataPoint = dataPoints.get(i);
            final double xx = p.getX();
            final double factor = (double) getWidth() / (double) max;
            end += dataPoint.getLength();
            if (xx < end * factor) {
                return i;
            }
        }
        return -1;
    }

    public void setSongTable(final SongTable songTable) {
        this.songTable = songTable;
        // Only settled selections are mirrored; events fired during a drag in the table are
        // skipped until it ends.
        this.songTable.getTable().getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                refreshSelection();
            }
        });
        // Copies the table's selection mode so the internal model accepts the same kinds of
        // selection as the table.
        internalSelectionModel.setSelectionMode(this.songTable.getTable().getSelectionModel().getSelectionMode());
    }

    public SongTable getSongTable() {
        return songTable;
    }

    /**
     * An empty strip clears its internal selection; otherwise the table's selected rows are copied
     * in. Both run deferred through Job.runLater.
     */
    private void refreshSelection() {
        if (getDataPoints().isEmpty()) {
            if (logger.isDebugEnabled()) logger.debug("Clearing selection, as we don't have any datapoints, so selection is pointless.");
            Job.runLater(internalSelectionModel::clearSelection);
        }
        else {
            if (logger.isDebugEnabled()) logger.debug("Setting selection for " + songTable.getTable().getSelectedRowCount() + " items.");
            Job.runLater(() -> selectRows(songTable.getTable().getSelectedRows()));
        }
    }

    private void selectRows(final int[] rows) {
        // Table rows follow the filtered order, so they are translated to unfiltered indices
        // before they are stored in the internal model used in original-order mode.
        final int[] unfilteredRows = playList.unfilteredIndices(rows);
        internalSelectionModel.clearSelection();
        for (final int row : unfilteredRows)
            internalSelectionModel.addSelectionInterval(row, row);
        // The repaint goes to the event dispatch thread because this method runs from a
        // Job.runLater task.
        SwingUtilities.invokeLater(this::repaint);
    }

    public PlayList getPlayList() {
        return playList;
    }

    /**
     * Listeners move from the old playlist to the new one, so events from the old list no longer
     * trigger rebuilds; data points are rebuilt only when the new list is not equal to the old
     * one.
     */
    public void setPlayList(final PlayList playList) {
        final PlayList old = this.playList;
        this.playList = playList;
        if (old != null) old.removePropertyChangeListener(playListListener);
        this.playList.addPropertyChangeListener(playListListener);
        if (old != null) old.removeListDataListener(playListDataListener);
        this.playList.addListDataListener(playListDataListener);
        if (old == null || !old.equals(playList)) updateDataPoints();
        propertyChangeSupport.firePropertyChange("playList", old, playList);
    }

    /**
     * Synchronized so that two concurrent requests cannot both keep a future. cancel(false) drops
     * a computation still waiting in the queue but does not interrupt one already running.
     */
    private synchronized void updateDataPoints() {
        if (playList != null) {
            if (loaderFuture != null) {
                loaderFuture.cancel(false);
                loaderFuture = null;
            }
            loaderFuture = Job.getDefaultJob().submit(this::computeDataPoints);
        }
    }

    /**
     * Builds the list on a background thread, publishes it with setDataPoints and then schedules a
     * repaint; the EDT check enforces that it never runs on the event thread.
     */
    private void computeDataPoints() {

        if (logger.isDebugEnabled()) logger.debug("Computing rectangles for " + playList);
        if (SwingUtilities.isEventDispatchThread())
            throw new RuntimeException("Method must not be called from EDT.");
        if (playList == null) return;
        if (logger.isDebugEnabled()) logger.debug("PlayList.class=" + playList.getClass());
        // Sizes the work by the same view that is iterated below: the filtered songs when
        // following the table's order, otherwise all songs.
        final int size = filterOrder ? playList.getSize() : playList.getUnfilteredSize();
        if (logger.isDebugEnabled()) logger.debug("Size=" + size);
        final List<DataPoint> currentDataPoints = getDataPoints();
        // An oversized or negative size publishes an empty list; a repaint is needed only if bars
        // were visible before.
        if (size > MAX_DATAPOINTS || size < 0) {
            setDataPoints(Collections.emptyList());
            if (!currentDataPoints.isEmpty()) SwingUtilities.invokeLater(this::repaint);
            if (logger.isDebugEnabled()) logger.debug("Computing rectangles for " + playList + ". Bailed.");
            return;
        }
        final Iterable<AudioSong> songs = filterOrder ? playList.getFilteredSongs() : playList.getSongs();
        final List<DataPoint> dataPoints = new ArrayList<>(size);
        // The songs are counted again while iterating because the iterable can yield more entries
        // than the size read earlier, and the cap must hold either way.
        for (final AudioSong song : songs) {
            final BeaTunes beaTunes = songTable.getApplication();
            String toolTipText = song.getName();
            if (song.getArtist() != null && !song.getArtist().isEmpty()) {
                toolTipText += " " + beaTunes.localize("by") + " " + song.getArtist();
            }
            // All three values and their descriptions are computed now, so tooltips and painting
            // never touch the song objects again.
            final DataPoint dataPoint = new DataPoint(
                    toolTipText,
                    songHeight.toValue(beaTunes, song), songWidth.toValue(beaTunes, song),
                    songColor.toValue(beaTunes, song),
                    songHeight.toDescription(beaTunes, song), songWidth.toDescription(beaTunes, song), songColor.toDescription(beaTunes, song));
            dataPoints.add(dataPoint);
            if (dataPoints.size() > MAX_DATAPOINTS) {
                setDataPoints(Collections.emptyList());
                if (!currentDataPoints.isEmpty()) SwingUtilities.invokeLater(this::repaint);
                if (logger.isDebugEnabled()) logger.debug("Computing rectangles for " + playList + ". Bailed, because dataPoints.size() = " + dataPoints.size() + " is greater than MAX_DATAPOINTS = " + MAX_DATAPOINTS);
                return;
            }
        }
        if (logger.isDebugEnabled()) logger.debug("Setting " + dataPoints.size() + " datapoints.");
        setDataPoints(dataPoints);
        SwingUtilities.invokeLater(this::repaint);
    }

    private synchronized List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    /**
     * Chooses the model whose index space matches the bar order: the table's own model for the
     * filtered order, the internal unfiltered one otherwise.
     */
    private ListSelectionModel getSelectionModel() {
        return filterOrder ? songTable.getTable().getSelectionModel() : internalSelectionModel;
    }

    private synchronized void setDataPoints(final List<DataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    /**
     * Returns 0 for an empty list; every caller checks for emptiness or only loops over the list,
     * so that zero is never used as a divisor.
     */
    private long sumLengths(final List<DataPoint> dataPoints) {
        long length = 0;
        for (final DataPoint datapoint : dataPoints) {
            length += datapoint.getLength();
        }
        return length;
    }

    /**
     * An immutable snapshot of one song's bar: the tooltip title, the three raw values and their
     * display strings.
     */
    private static class DataPoint {
        private final String heightDescription;
        private final String lengthDescription;
        private final float height;
        /**
         * Kept as a nullable RGB int so that a missing colour can be told apart from black.
         */
        private final Integer color;
        private final String description;
        private final long length;
        private final String colorDescription;

        private DataPoint(final String description, final float height, final long length, final Integer color, final String heightDescription, final String lengthDescription, final String colorDescription) {
            this.description = description;
            this.height = height;
            this.length = length;
            this.color = color;
            this.colorDescription = colorDescription;
            this.heightDescription = heightDescription;
            this.lengthDescription = lengthDescription;
        }

        public String getDescription() {
            return description;
        }

        private String getColorDescription() {
            return colorDescription;
        }

        private String getHeightDescription() {
            return heightDescription;
        }

        private String getLengthDescription() {
            return lengthDescription;
        }

        private Color getColor() {
            // Makes a new opaque Color on each call; null passes through so paint can pick a
            // fallback colour.
            return color == null ? null : new Color(color);
        }

        private float getHeight() {
            return height;
        }

        private long getLength() {
            return length;
        }
    }

    @Override
    public String getToolTipText(final MouseEvent event) {
        if (songTable != null) {
            final int index = this.getIndex(event.getPoint());
            if (index >= 0) {
                final int dataPointIndex = index;
                final List<DataPoint> dataPoints = getDataPoints();
                // Checked again because the list can be replaced by a background computation
                // between getIndex and this read.
                if (dataPoints != null && dataPoints.size() > dataPointIndex && dataPointIndex >= 0) {
                    final DataPoint dataPoint = dataPoints.get(dataPointIndex);
                    final BeaTunes beaTunes = this.getSongTable().getApplication();
                    if (songWidth == SongWidth.CONSTANT) {
                        return "<html>" + HTMLSupport.toHTML(dataPoint.getDescription())
                                + "<br>" + beaTunes.localize(songColor.getLabel()) + ": " + dataPoint.getColorDescription()
                                + "<br>" + beaTunes.localize(songHeight.getLabel()) + ": " + dataPoint.getHeightDescription()
                                + "<br>" + beaTunes.localize(songWidth.getLabel()) + "</html>";
                    }
                    else {
                        return "<html>" + HTMLSupport.toHTML(dataPoint.getDescription())
                                + "<br>" + beaTunes.localize(songColor.getLabel()) + ": " + dataPoint.getColorDescription()
                                + "<br>" + beaTunes.localize(songHeight.getLabel()) + ": " + dataPoint.getHeightDescription()
                                + "<br>" + beaTunes.localize(songWidth.getLabel()) + ": " + dataPoint.getLengthDescription() + "</html>";
                    }
                }
            }
        }
        return super.getToolTipText();
    }

    /**
     * Reads the main window's tempo-sync toggle and target tempo. When sync is on and the song has
     * a tempo, it returns the song's key for that BPM target; otherwise it returns the stored key,
     * which may be null.
     */
    private static Key getSyncedKey(final BeaTunes beaTunes, final AudioSong song) {
        final SongTable songTable = beaTunes.getMainWindow().getSongTable();
        final Key syncedKey;
        if (songTable.getSyncButtonModel().isSelected() && song.getTempo() != null) {
            syncedKey = song.getSyncTempoKey(new Tempo((Float) songTable.getSyncTempoModel().getValue(), TempoUnit.BPM));
        }
        else {
            syncedKey = song.getKey();
        }
        return syncedKey;
    }

    /**
     * Paints the bars and turns mouse gestures into selection changes on the song table;
     * hoverIndex is the bar index drawn with the lighter highlight, -1 for none.
     */
    private static class PlayListImageUI extends ComponentUI {

        private final PlayListImage playListImage;
        private final MouseAdapter mouseAdapter;
        private int hoverIndex = -1;

        private PlayListImageUI(final PlayListImage playListImage) {
            this.playListImage = playListImage;
            mouseAdapter = new MouseAdapter() {
                // The image index of the last press or drag position; each drag extends the
                // selection from here, and it then moves to the current index so that fast moves
                // leave no gaps.
                private int anchorIndex = -1;

                @Override
                public void mouseEntered(final MouseEvent e) {
                    final int index = playListImage.getIndex(e.getPoint());
                    if (index >= 0) {
                        // The index is mapped in a deferred task, and the repaint is then sent
                        // back to the event dispatch thread.
                        Job.runLater(() -> {
                            hoverIndex = playListImage.isFilterOrder() ? toFilteredIndex(index) : index;
                            SwingUtilities.invokeLater(playListImage::repaint);
                        });
                    }
                }

                @Override
                public void mouseMoved(final MouseEvent e) {
                    final int index = playListImage.getIndex(e.getPoint());
                    if (index >= 0) {
                        Job.runLater(() -> {
                            final int newIndex = playListImage.isFilterOrder() ? toFilteredIndex(index) : index;
                            // Repaints only when the hovered bar actually changes, which avoids a
                            // repaint for every pixel of mouse movement.
                            if (hoverIndex != newIndex) {
                                hoverIndex = newIndex;
                                SwingUtilities.invokeLater(playListImage::repaint);
                            }
                        });
                    }
                }

                @Override
                public void mouseExited(final MouseEvent e) {
                    hoverIndex = -1;
                    playListImage.repaint();
                }

                @Override
                public void mousePressed(final MouseEvent e) {
                    final int index = playListImage.getIndex(e.getPoint());
                    final JTable table = playListImage.getSongTable().getTable();
                    final ListSelectionModel listSelectionModel = table.getSelectionModel();
                    Job.runLater(() -> {
                        int rowIndex = toFilteredIndex(index);
                        anchorIndex = index;
                        SwingUtilities.invokeLater(() -> {
                            // Without the platform's menu shortcut key a click selects just this
                            // row and scrolls it into view, or clears the selection when the bar
                            // has no filtered row or lies outside any bar; with the key held, the
                            // click toggles the row in or out of the selection.
                            if ((e.getModifiersEx() & Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()) == 0) {
                                // plain vanilla click to select a value
                                if (rowIndex < 0) listSelectionModel.clearSelection();
                                else {
                                    listSelectionModel.setSelectionInterval(rowIndex, rowIndex);
                                    table.scrollRectToVisible(new Rectangle(table.getCellRect(rowIndex, 0, true)));
                                }
                            } else if (listSelectionModel.isSelectedIndex(rowIndex)) {
                                // deselect
                                listSelectionModel.removeSelectionInterval(rowIndex, rowIndex);
                            } else {
                                // add row to selection
                                listSelectionModel.addSelectionInterval(rowIndex, rowIndex);
                            }
                            // Moving focus to the table makes the next keyboard navigation start
                            // from the selection just made.
                            table.requestFocusInWindow();
                        });
                    });
                }

                @Override
                public void mouseDragged(final MouseEvent e) {
                    final int index = playListImage.getIndex(e.getPoint());
                    final JTable table = playListImage.getSongTable().getTable();
                    final ListSelectionModel listSelectionModel = table.getSelectionModel();
                    final SongTableRowSorter rowSorter = (SongTableRowSorter) table.getRowSorter();
                    final SubstringRowFilter substringRowFilter = rowSorter.getRowFilter();
                    // When the table is neither sorted nor filtered, image order and row order
                    // match, so one contiguous interval from the anchor covers the drag.
                    if (anchorIndex != -1 && rowSorter.getSortKeys().isEmpty() && (substringRowFilter == null || substringRowFilter.getSubstring() == null || substringRowFilter.getSubstring().isBlank())) {
                        final int anchor = anchorIndex;
                        Job.runLater(() -> {
                            final int index1 = toFilteredIndex(index);
                            SwingUtilities.invokeLater(() -> listSelectionModel.addSelectionInterval(anchor, index1));
                        });
                    }
                    else if (anchorIndex != -1) {
                        // Otherwise a contiguous run of bars can be scattered over the table, so
                        // each index between anchor and pointer is mapped and added on its own;
                        // e.g. anchor 2 and pointer 5 give the indices 2, 3, 4 and 5.
                        final int start = Math.min(index, anchorIndex), end = Math.max(index, anchorIndex);
                        final int[] rowIndices = new int[end - start + 1];
                        for (int i = start; i <= end; i++) rowIndices[i - start] = i;
                        Job.runLater(() -> {
                            final int[] filteredIndices = toFilteredIndices(rowIndices);
                            SwingUtilities.invokeLater(() -> {
                                for (final int filteredIndex: filteredIndices) {
                                    // A negative result means the song is not in the filtered view
                                    // and is skipped.
                                    if (filteredIndex >= 0) listSelectionModel.addSelectionInterval(filteredIndex, filteredIndex);
                                }
                            });
                        });
                    }
                    else {
                        // With no anchor yet, only the bar under the pointer is added.
                        Job.runLater(() -> {
                            final int rowIndex = toFilteredIndex(index);
                            if (rowIndex >= 0) SwingUtilities.invokeLater(() -> listSelectionModel.addSelectionInterval(rowIndex, rowIndex));
                        });
                    }
                    anchorIndex = index;
                }
            };
        }

        /**
         * Bars already follow the filtered order when filterOrder is set, so indices pass through
         * unchanged; otherwise they are mapped through the table model's playlist.
         */
        private int[] toFilteredIndices(final int[] indices) {
            return playListImage.isFilterOrder() ? indices : playListImage.getSongTable().getFilterTableModel().getPlayList().filteredIndices(indices);
        }

        private int toFilteredIndex(final int index) {
            return playListImage.isFilterOrder() ? index : playListImage.getSongTable().getFilterTableModel().getPlayList().filteredIndices(new int[]{index})[0];
        }

        /**
         * The adapter belongs to this UI instance, so each updateUI call installs a new adapter
         * and uninstalls the old one.
         */
        @Override
        public void installUI(final JComponent c) {
            playListImage.addMouseListener(mouseAdapter);
            playListImage.addMouseMotionListener(mouseAdapter);
        }

        @Override
        public void uninstallUI(final JComponent c) {
            playListImage.removeMouseListener(mouseAdapter);
            playListImage.removeMouseMotionListener(mouseAdapter);
        }

        @Override
        public void paint(final Graphics g, final JComponent c) {
            // Works on a copy of the Graphics so the antialiasing hint does not leak to the
            // caller, and disposes it in finally, also after the early return for an empty list.
            final Graphics2D g2d = (Graphics2D)g.create();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            try {
                final List<DataPoint> dataPoints = playListImage.getDataPoints();
                if (dataPoints.isEmpty()) return;
                // With a fixed scale min is 0 and max is the property's ceiling, e.g. 260 for BPM,
                // so a 130 BPM bar fills half the height.
                float min = 0, max = playListImage.getSongHeight().getMax();
                // a max of -1 means: we don't know the maximum value for this parameter
                if (playListImage.getSongHeight().getMax() < 0) {
                    float smallest = Float.MAX_VALUE;
                    for (final DataPoint dataPoint : dataPoints) {
                        if (dataPoint.getHeight() > max) max = dataPoint.getHeight();
                        if (dataPoint.getHeight() < smallest && dataPoint.getHeight() != 0f) smallest = dataPoint.getHeight();
                    }
                    // if min and max are equal, we use a fixed range
                    if (max == smallest) {
                        min = max-5;
                        max = 10;
                    }
                    // if we have a range, we add some boundaries
                    else if (smallest != Float.MAX_VALUE) {
                        min = smallest;
                        max = max-min;
                        min = smallest - max/10;
                    }
                    max = max + max/5;
                }

                final long max1 = playListImage.sumLengths(dataPoints);
                final float factor = (float)c.getWidth()/(float)max1;
                // The vertical scale maps max units to the full height; because each bar's y plus
                // its height equals heightFactor times max, every bar stands on the bottom edge.
                final float heightFactor = c.getHeight()/max;

                int i = 0;
                long start = 0;
                for (final DataPoint dataPoint : dataPoints) {
                    {
                        // A full-height column behind the bar, shifted left by one pixel, takes
                        // the highlight; selection is drawn darker than hover and both are
                        // translucent, so a selected and hovered bar shows both layers.
                        final Rectangle2D.Float rectangle = new Rectangle2D.Float(
                                start * factor  - 1f, 0f,
                                dataPoint.getLength() * factor, heightFactor * max
                        );
                        if (playListImage.getSelectionModel().isSelectedIndex(i)) {
                            g2d.setColor(new Color(128,128,128,110));
                            g2d.fill(rectangle);
                        }
                        if (hoverIndex == i) {
                            g2d.setColor(new Color(192,192,192,110));
                            g2d.fill(rectangle);
                        }
                    }
                    {
                        // Drops one pixel to leave a gap between neighbouring bars, with a minimum
                        // of half a pixel so that very short songs stay visible.
                        final float width = Math.max(.5f, dataPoint.getLength()* factor -1f);
                        int scaleFactor = ImageFX.getScaleFactor();
                        // The corner radius follows the bar width up to 4 and is multiplied by
                        // ImageFX.getScaleFactor(), like the stroke below.
                        final float arc = Math.min(width, 4) * scaleFactor;
                        final RoundRectangle2D.Float rectangle = new RoundRectangle2D.Float(start * factor,
                                heightFactor * (max - dataPoint.getHeight() + min),
                                width, heightFactor * (dataPoint.getHeight() - min),
                                arc, arc);
                        final Color color = dataPoint.getColor();
                        g2d.setColor(color == null ? Color.LIGHT_GRAY : color);
                        g2d.fill(rectangle);
                        g2d.setColor(color);
                        g2d.setStroke(new BasicStroke(1 * scaleFactor));
                        g2d.draw(rectangle);
                    }
                    // Both the x offset and the index advance together, so bar i lines up with
                    // selection index i and with getIndex's hit test.
                    start += dataPoint.getLength();
                    i++;
                }
            }
            finally {
                g2d.dispose();
            }
        }
    }
}
