/*
 * A Swing table column that takes its model index, header value, id and default renderer from a
 * ColumnDescriptor. Every constructor chains into the five-argument one, which passes the
 * descriptor's index to TableColumn, keeps the descriptor and copies its header value once. After
 * that, getHeaderValue reads the descriptor on every call and schedules an update of the stored
 * copy on the event thread whenever the two objects differ. The nested interface's default method
 * picks a renderer by checking specific properties first, then the property's value class, and
 * falls back to a basic renderer.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.BasicTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.BitRateTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ColorTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.CompilationTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DanceabilityTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DateTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.DoubleTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.FileSizeTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.GenreTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.IndexTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.IntegerTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.KeyTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.LanguageTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.LocationTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MeasuresPerMinuteTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MediaKindTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.MoodTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.ReplayGainTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.SampleRateTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.StringTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TempoTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TimeSignatureTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TotalTimeTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TransitionTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.TuningTableCellRenderer;
import com.fenrerix.beatunes.songtable.renderer.XofYTableCellRenderer;

import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table column whose header value and id come from a descriptor, so headers follow the descriptor
 * when it changes.
 */
public class SortableTableColumn extends TableColumn {

    /**
     * This class reads getIndex and getHeaderValue at construction, getHeaderValue again on each
     * header request, getId, and getDefaultTableCellRenderer in the constructor without a renderer
     * argument.
     */
    public interface ColumnDescriptor {
        public Property<?> getProperty();
        public String getPropertyName();
        public String getId();
        public Object getHeaderValue();
        public int getIndex();
        public String getSortId(int i);
        public String[] getSortIds();
        public boolean isSortable();
        public int sortConfigs();
        public void nextSortConfig();
        public boolean isMovable();
        public int getPreferredIndex();
        public BeaTunesTableCellRenderer getDefaultTableCellRenderer();

        /**
         * Picks the renderer for this column's property, by property for the special columns and
         * by value class for all others.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        default BeaTunesTableCellRenderer createDefaultTableCellRenderer() {
            // A raw Property lets the typed renderer constructors accept it, which is why
            // unchecked and rawtypes warnings are suppressed.
            final Property property = getProperty();
            // The null check comes before getValueClass is called, so a descriptor without a
            // property gets a basic renderer that has no property.
            if (property == null) return new BasicTableCellRenderer();
            // These identity checks come before the value-class checks, so a property listed here
            // keeps its special renderer even when its value class would also match a case below.
            if (property == Property.INDEX_PROPERTY) return new IndexTableCellRenderer();
            if (property == Property.BIT_RATE_PROPERTY) return new BitRateTableCellRenderer(property);
            if (property == Property.GENRE_PROPERTY) return new GenreTableCellRenderer(property);
            if (property == Property.LANGUAGE_PROPERTY) return new LanguageTableCellRenderer(property);
            if (property == Property.LOCATION_PROPERTY) return new LocationTableCellRenderer(property);
            if (property == Property.TIME_PROPERTY) return new TotalTimeTableCellRenderer(property);
            if (property == Property.SAMPLE_RATE_PROPERTY) return new SampleRateTableCellRenderer(property);
            if (property == Property.TUNING_PROPERTY) return new TuningTableCellRenderer(property);
            if (property == Property.MEASURES_PER_MINUTE_PROPERTY) return new MeasuresPerMinuteTableCellRenderer(property);
            if (property == Property.DANCEABILITY_PROPERTY) return new DanceabilityTableCellRenderer(property);
            // The index and transition renderers are the only special ones built without the
            // property.
            if (property == Property.TRANSITION_PROPERTY) return new TransitionTableCellRenderer();
            // The checks from here to Color, XofY and MediaKind use exact class equality, so a
            // subclass does not match; for example, a java.sql.Timestamp value class skips the
            // Date case and ends at the basic renderer.
            final Class<?> valueClass = property.getValueClass();
            if (valueClass == String.class) return new StringTableCellRenderer(property, true);
            if (valueClass == java.util.Date.class) return new DateTableCellRenderer(property);
            if (valueClass == Integer.class) return new IntegerTableCellRenderer(property);
            if (valueClass == Double.class) return new DoubleTableCellRenderer(property);
            // Every Long-valued property without a special case above is shown as a file size.
            if (valueClass == Long.class) return new FileSizeTableCellRenderer(property);
            if (valueClass == Boolean.class) return new CompilationTableCellRenderer(property);
            if (valueClass == java.awt.Color.class) return new ColorTableCellRenderer(property);
            if (valueClass == com.fenrerix.beatunes.XofY.class) return new XofYTableCellRenderer(property);
            if (valueClass == com.fenrerix.audiokern.AudioSong.MediaKind.class) return new MediaKindTableCellRenderer(property);
            // isAssignableFrom also matches subclasses and implementations, so a value class
            // assignable to more than one of these types gets the first match in this order.
            if (com.fenrerix.audiokern.bpm.Tempo.class.isAssignableFrom(valueClass)) return new TempoTableCellRenderer(property);
            if (com.fenrerix.audiokern.key.Key.class.isAssignableFrom(valueClass)) return new KeyTableCellRenderer(property);
            if (com.fenrerix.audiokern.mood.Mood.class.isAssignableFrom(valueClass)) return new MoodTableCellRenderer(property);
            if (com.fenrerix.audiokern.replaygain.ReplayGain.class.isAssignableFrom(valueClass)) return new ReplayGainTableCellRenderer(property);
            if (com.fenrerix.audiokern.timesignature.TimeSignature.class.isAssignableFrom(valueClass)) return new TimeSignatureTableCellRenderer(property);
            return new BasicTableCellRenderer(property);
        }
    }

    /**
     * Set only in the constructor and never reassigned, so the header and id always come from this
     * one descriptor.
     */
    private ColumnDescriptor columnDescriptor;

    public SortableTableColumn(final ColumnDescriptor columnDescriptor, final boolean resizable, final int width) {
        // Delegates with no cell editor, which ends up using the descriptor's default renderer.
        this(columnDescriptor, resizable, width, (TableCellEditor) null);
    }

    /**
     * Renders with the descriptor's default renderer.
     */
    public SortableTableColumn(final ColumnDescriptor columnDescriptor, final boolean resizable, final int width, final TableCellEditor cellEditor) {
        // Calls the descriptor before it is stored, so the descriptor must not be null.
        this(columnDescriptor, resizable, width, columnDescriptor.getDefaultTableCellRenderer(), cellEditor);
    }

    public SortableTableColumn(final ColumnDescriptor columnDescriptor, final boolean resizable, final int width, final int minWidth, final int maxWidth, final TableCellRenderer cellRenderer, final TableCellEditor cellEditor) {
        this(columnDescriptor, resizable, width, cellRenderer, cellEditor);
        // Applied after the chained constructor has set the width; TableColumn pulls the width
        // into the new range, so a width of 80 with a minimum of 100 becomes 100.
        setMinWidth(minWidth);
        setMaxWidth(maxWidth);
    }

    public SortableTableColumn(final ColumnDescriptor columnDescriptor, final boolean resizable, final int width, final TableCellRenderer cellRenderer, final TableCellEditor cellEditor) {
        // The descriptor's index becomes the column's model index.
        super(columnDescriptor.getIndex(), width, cellRenderer, cellEditor);
        this.columnDescriptor = columnDescriptor;
        // Writing the inherited field directly fires no property change while the column is being
        // built.
        this.headerValue = columnDescriptor.getHeaderValue();
        setResizable(resizable);
    }

    /**
     * Returns the header value of the column descriptor.
     *
     * If it differs from the stored header value, the stored value is
     * updated later on the event thread, so that listeners are notified.
     *
     * @return Object
     */
    public Object getHeaderValue() {
        // Compared by identity, so an equal but new header object also schedules an update.
        if (headerValue != columnDescriptor.getHeaderValue()) {
            // setHeaderValue notifies property listeners, so it is deferred to the event thread
            // rather than run inside this getter. Each call made while the values differ queues
            // another update.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The descriptor is read again when the update runs, so the stored value is
                    // the one that is current at that moment, not the one seen when the update was
                    // scheduled.
                    setHeaderValue(columnDescriptor.getHeaderValue());
                }
            });
        }
        // Returns the descriptor's current value at once, even before the stored value is updated.
        return columnDescriptor.getHeaderValue();
    }

    public String getId() {
        // Taken from the descriptor on each call, separate from TableColumn's identifier.
        return columnDescriptor.getId();
    }

    public ColumnDescriptor getColumnDescriptor() {
        return columnDescriptor;
    }
}
