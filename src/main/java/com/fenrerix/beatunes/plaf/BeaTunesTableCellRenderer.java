package com.fenrerix.beatunes.plaf;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.KeyboardFocusManager;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public interface BeaTunesTableCellRenderer extends TableCellRenderer {

    void setApplication(BeaTunes application);

    /**
     * @return The table is focused and the cell is selected.
     */
    default boolean isFocusedAndSelected(JTable table, boolean isSelected) {
        // Uses the permanent focus owner, so a temporary focus change does not clear the
        // highlight. The table itself must own focus.
        return isSelected && KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() == table;
    }

    /**
     * @return {@code true} if the renderer should show a tooltip; {@code false} otherwise.
     */
    boolean isShowTooltip();

    void setShowTooltip(boolean showTooltip);
}
