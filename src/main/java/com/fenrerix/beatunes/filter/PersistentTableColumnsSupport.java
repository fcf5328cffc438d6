/*
 * Saves the column layout of a filter table column model in preferences and restores it. Each
 * column is stored by display position as two ints: its model index under the prefix plus the
 * position, and its width under the prefix plus "width." plus the position. Loading reads
 * positions from 0 upward until a key is missing, looking each model index up in the possible
 * columns.
 */
package com.fenrerix.beatunes.filter;

import java.util.Enumeration;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.table.TableColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores and loads table column configurations in preferences.
 */
public final class PersistentTableColumnsSupport {
    private static final Logger logger = LoggerFactory.getLogger(PersistentTableColumnsSupport.class);

    private PersistentTableColumnsSupport() {}

    /**
     * Persists the columns of <code>songTableColumnModel</code> in <code>preferences</code>
     * with <code>prefix</code> as key prefix.
     */
    public static void storeTableColumns(final FilterTableColumnModel songTableColumnModel, final Preferences preferences, final String prefix) {
        if (logger.isDebugEnabled())
            logger.debug("storeTableColumns()... " + songTableColumnModel.getColumnCount());
        int i = 0;
        for (final Enumeration e = songTableColumnModel.getColumns(); e.hasMoreElements(); i++) {
            final TableColumn column = (TableColumn) e.nextElement();
            preferences.putInt(prefix + i, column.getModelIndex());
            preferences.putInt(prefix + "width." + i, column.getWidth());
        }
        // Loading stops at the first missing index key, so removing the key just past the last
        // column hides leftovers of a longer earlier layout; e.g. storing 3 columns after 5
        // removes prefix3, so prefix4 is never reached.
        if (preferences.get(prefix + i, null) != null)
            preferences.remove(prefix + i);
        try {
            preferences.flush();
        } catch (BackingStoreException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Loads song table columns stored under the given prefix into the given <code>songTableColumnModel</code>.
     */
    public static void loadTableColumns(final FilterTableColumnModel songTableColumnModel, final Preferences preferences, final String prefix) {
        // Only an empty column model is filled, so loading twice adds no duplicate columns.
        if(songTableColumnModel.getColumnCount() != 0) {
            return ;
        }
        try {
            int i = 0;
            TableColumn lastTableColumn = null;
            // A missing key yields -1 and ends the loop; an id outside the possible columns
            // throws, which the catch logs, keeping the columns added so far.
            for(int id = preferences.getInt(prefix + i, -1); id >= 0; i++, id = preferences.getInt(prefix + i, -1)) {
                final TableColumn tableColumn = songTableColumnModel.getPossibleTableColumns()[id];
                tableColumn.setPreferredWidth(preferences.getInt(prefix + "width." + i, tableColumn.getPreferredWidth()));
                final Object identifier = tableColumn.getIdentifier();
                // Rating columns get width 100 whatever width was stored.
                if ("Rating".equals(identifier) || "Album_Rating".equals(identifier)) {
                    tableColumn.setPreferredWidth(100);
                }
                songTableColumnModel.addColumn(tableColumn);
                lastTableColumn = tableColumn;
            }
            // copy into model if we don't have anything yet
            if(i == 0 || (i == 1 && "".equals(lastTableColumn.getHeaderValue()))) {
                // A single column with an empty header counts as no layout, so it is removed
                // before all possible columns are added in order.
                if (i == 1)
                    songTableColumnModel.removeColumn(lastTableColumn);
                for (final TableColumn column : songTableColumnModel.getPossibleTableColumns()) {
                    songTableColumnModel.addColumn(column);
                }
            }
        } catch (final Exception e) {
            logger.error("Failure while loading table columns...", e);
        }
    }

    /**
     * True when a first column index is stored under the prefix, the key loading starts from.
     */
    public static boolean hasTableColumnsPreferences(final Preferences preferences, final String prefix) {
        if(preferences.getInt(prefix + 0, -1) != -1)
            return true;
        return false;
    }
}
