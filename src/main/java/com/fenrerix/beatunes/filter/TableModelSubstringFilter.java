/*
 * Filters the rows of the preceding table model by a search substring and exposes the surviving
 * rows through its own table model. The search text and the property to search are held by a
 * SubstringFilterDelegate, which also receives the document and table events. Changes to either
 * value made through the setters are announced to property listeners. applyFilter scans every
 * model row, tests it against one case-insensitive pattern per space-separated part, and rebuilds
 * two index maps, viewToModel and modelToView. The inner model reads those maps on every call to
 * turn view rows back into model rows, so they hold only until the next applyFilter.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.Matchable;
import com.fenrerix.core.Matcher;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.event.TableModelEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter that only lets through the rows whose values match all
 * space separated parts of the current substring.
 *
 * @param <T>
 * @param <M>
 */
public class TableModelSubstringFilter<T,M> extends Filter<T> implements SubstringFilterDelegate.ExtSubstringFilter {

    private static final Logger LOG = LoggerFactory.getLogger(TableModelSubstringFilter.class);

    /**
     * Shared zero-length array, so before the first applyFilter the view has no rows and any
     * non-negative lookup lands in the out-of-range branch of convertViewToModel.
     */
    private static final int[] EMPTY = new int[0];

    /**
     * For each visible row, in view order, the model row it shows; its length is the view row
     * count.
     */
    private int[] viewToModel = EMPTY;
    /**
     * For each model row, its visible position, or -1 when the row was filtered out; sized to the
     * model row count at the last applyFilter.
     */
    private int[] modelToView = EMPTY;
    private SubstringFilterTableModel<T> filteredTableModel = new SubstringFilterTableModel<>(this);
    private SubstringFilterDelegate delegate;
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Optional matcher; when set it replaces the row's own Matchable test for every non-null row,
     * and rows then need not implement Matchable.
     */
    private Matcher<T,M> matcher;

    public TableModelSubstringFilter() {
        super();
        delegate = new SubstringFilterDelegate(this);
    }

    /**
     * Returns a custom matcher or <tt>null</tt>.
     *
     * @return Matcher.
     */
    public Matcher<T,M> getMatcher() {
        return matcher;
    }

    /**
     * Set a custom matcher.
     *
     * @param matcher Matcher
     */
    public void setMatcher(Matcher<T,M> matcher) {
        this.matcher = matcher;
    }

    public void insertUpdate(final DocumentEvent event) {
        delegate.insertUpdate(event);
    }

    public void removeUpdate(final DocumentEvent event) {
        delegate.removeUpdate(event);
    }

    public void changedUpdate(final DocumentEvent event) {
        delegate.changedUpdate(event);
    }

    public String getSubstring() {
        return delegate.getSubstring();
    }

    public void setSubstring(final String substring) {
        // we don't fire an event, if the substring hasn't changed
        final String old;
        // Two nulls count as equal, and otherwise equals is called from whichever side is
        // non-null, so a change between null and a value still fires.
        if ((old = delegate.getSubstring()) == null && substring == null
                || old != null && old.equals(substring)
                || substring != null && substring.equals(old)) return;
        delegate.setSubstring(substring);
        // The delegate is updated before the event fires, so a listener that calls getSubstring
        // already sees the new value.
        propertyChangeSupport.firePropertyChange("substring", old, substring);
    }

    public void setSubstringFilterProperty(final PlayList.SubstringFilterProperty substringFilterProperty) {
        final PlayList.SubstringFilterProperty old;
        // we don't fire an event, if the substringFilterProperty hasn't changed
        if ((old = delegate.getSubstringFilterProperty()) == null && substringFilterProperty == null
                || old != null && old.equals(substringFilterProperty)
                || substringFilterProperty != null && substringFilterProperty.equals(old)) return;

        delegate.setSubstringFilterProperty(substringFilterProperty);
        propertyChangeSupport.firePropertyChange("substringFilterProperty", old, substringFilterProperty);
    }

    public PlayList.SubstringFilterProperty getSubstringFilterProperty() {
        return delegate.getSubstringFilterProperty();
    }

    public void tableChanged(final TableModelEvent tableModelEvent) {
        delegate.tableChanged(tableModelEvent);
    }

    public void addPropertyListener(final String propertyName, PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void applyFilter(final TableModelEvent tableModelEvent) {
        // Both maps are rebuilt from scratch on each call. matchingRows is sized for the case
        // where every row matches.
        final int rowCount = this.getPreviousTableModel().getRowCount();
        final int[] matchingRows = new int[rowCount];
        this.modelToView = new int[rowCount];
        // illegal row == -1
        Arrays.fill(this.modelToView, -1);

        int index = 0;
        for (int i = 0; i < matchingRows.length; i++) {
            final T element = this.getPreviousTableModel().getValueAt(i);
            boolean match = false;
            final String sub;
            // Null rows never match, and a row that is neither Matchable nor covered by a matcher
            // also stays unmatched.
            if (element == null) {
                match = false;
            } else if (element instanceof Matchable || this.matcher != null) {
                // A null or blank substring passes every row that got through the checks above,
                // without building any patterns.
                if ((sub = this.delegate.getSubstring()) == null || sub.trim().length() == 0) {
                    // no filtering necessary. Everything matches!
                    match = true;
                } else {
                    // transform the parts of the search string into regexp
                    // patterns
                    final String[] substringsWithDelimiters;
                    // The substring is split on single spaces, so two spaces in a row give an
                    // empty part whose pattern matches anything. Each part is quoted, so a part
                    // like "(" or "[" matches literally.
                    final Pattern[] patterns = new Pattern[(substringsWithDelimiters = sub.split(" ")).length];
                    for (int j = 0; j < patterns.length; j++) {
                        // Each part is wrapped in lazy wildcards, so a whole-value match on a
                        // single-line value succeeds wherever the part occurs, in any letter case;
                        // e.g. the search "beat it" yields patterns for "beat" and "it".
                        patterns[j] = Pattern.compile(".*?" + Pattern.quote(substringsWithDelimiters[j]) + ".*?", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                    }
                    // The custom matcher wins when present; the filter property is cast unchecked
                    // to M, so the matcher must accept that property type.
                    match = matcher == null?
                            ((Matchable)element).matches(patterns, delegate.getSubstringFilterProperty()) :
                            matcher.match(element, patterns, (M) delegate.getSubstringFilterProperty());
                }
            }
            if (match) {
                // Example: if model rows 0, 2 and 5 match, matchingRows starts 0,2,5, modelToView[2] is 1
                // and modelToView[5] is 2, and index ends at 3.
                matchingRows[index] = i;
                this.modelToView[i] = index;
                ++index;
            }
        }

        if (LOG.isDebugEnabled()) LOG.debug("buildMap() - viewToModelLength: " + index);

        // Only the first index entries are copied, so the view has exactly as many rows as
        // matched.
        this.viewToModel = new int[index];
        System.arraycopy(matchingRows, 0, this.viewToModel, 0, index);

        final String substringValue = this.delegate.getSubstring();
        // When the substring is null and an event is given, this skips to the else branch and
        // passes the event on. Without an event, the whole view is refreshed.
        if (tableModelEvent == null || substringValue != null && substringValue.length() != 0) {
            // A single-row UPDATE within range is translated to its view row, e.g. model row 5
            // with modelToView[5] == 2 fires rowsUpdated(2, 2). An update to a filtered-out row
            // fires nothing, and any other event refreshes the whole view.
            if (tableModelEvent != null && tableModelEvent.getFirstRow() == tableModelEvent.getLastRow() && tableModelEvent.getType() == TableModelEvent.UPDATE && tableModelEvent.getFirstRow() >= 0 && tableModelEvent.getFirstRow() < this.modelToView.length) {
                final int row;
                if ((row = this.modelToView[tableModelEvent.getFirstRow()]) != -1) this.filteredTableModel.fireTableRowsUpdated(row, row);
            } else {
                this.filteredTableModel.fireTableDataChanged();
            }
        } else {
            // Reached only with a non-null event and a null or empty substring; the event is
            // forwarded unchanged and keeps its model row numbers.
            this.filteredTableModel.fireTableChanged(tableModelEvent);
        }
    }

    public int convertViewToModel(final int index) {
        // An index past the last visible row maps to the model row count, one past the last model
        // row, instead of throwing; a negative index goes straight to the array.
        return (index >= this.viewToModel.length) ? this.modelToView.length : this.viewToModel[index];
    }

    public int getViewRowCount() {
        return this.viewToModel.length;
    }

    @Override
    public FilterTableModel<T> getFilteredTableModel() {
        return this.filteredTableModel;
    }

    /**
     * Table model seen by the next stage. Its row count comes from viewToModel, and each read or
     * write converts the view row to a model row and hands it to the preceding model.
     */
    private class SubstringFilterTableModel<E> extends NoopFilterTableModel<E> {
        private TableModelSubstringFilter owner;

        public SubstringFilterTableModel(final Filter<E> filter) {
            super(filter);
            // Holds the enclosing filter, which is used to reach the preceding table model.
            owner = TableModelSubstringFilter.this;
        }

        @SuppressWarnings("unchecked")
		@Override
        public TableModelSubstringFilter<E,M> getFilter() {
            return (TableModelSubstringFilter<E,M>) super.getFilter();
        }

        public int getRowCount() {
            return this.getFilter().getViewRowCount();
        }

        public Object getValueAt(final int rowIndex, final int columnIndex) {
            return owner.getPreviousTableModel().getValueAt(this.getFilter().convertViewToModel(rowIndex), columnIndex);
        }

        @SuppressWarnings("unchecked")
		public E getValueAt(final int rowIndex) {
            return (E) owner.getPreviousTableModel().getValueAt(this.getFilter().convertViewToModel(rowIndex));
        }

        public int getUnfilteredRow(final int index) {
            // Converts to a model row first, then lets the preceding model resolve that row
            // further.
            return owner.getPreviousTableModel().getUnfilteredRow(this.getFilter().convertViewToModel(index));
        }

        public int indexOf(final E aValue) {
            // With no substring the lookup goes to the preceding model. Otherwise the visible rows
            // are scanned in order with equals, and -1 means the value is not visible.
            if (owner.getSubstring() == null || owner.getSubstring().length() == 0) {
                return owner.getPreviousTableModel().indexOf(aValue);
            }
            for (int rows = getRowCount(), i = 0; i < rows; i++) {
                if (this.getValueAt(i).equals(aValue)) return i;
            }
            return -1;
        }

        public void setValueAt(final Object aValue, final int rowIndex, final int columnIndex) {
            owner.getPreviousTableModel().setValueAt(aValue, this.getFilter().convertViewToModel(rowIndex), columnIndex);
        }
    }
}
