/*
 * Factory methods that build the borders used for window edges and song-table cells. Window
 * borders draw a one-pixel line on one side in colours from UICustomizer, and table-cell borders
 * alternate by row index between the table's alternate row colour and an off-white.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.beatunes.songtable.renderer.TableCell3DBorder;
import com.fenrerix.core.swing.WindowFocusBorder;

import javax.swing.UIManager;
import javax.swing.border.Border;

public final class BeaTunesBorders {

    private BeaTunesBorders() {
    }

    /**
     * Get a window focus border with a line at the top.
     *
     * @return the window focus border.
     */
    public static Border createTopWindowFocusBorder() {
        return new WindowFocusBorder(1, 0, 0, 0, UICustomizer.getDarkBorder(), UICustomizer.getDividerColor());
    }

    public static Border createBottomWindowFocusBorder() {
        return new WindowFocusBorder(0, 0, 1, 0,
                UICustomizer.getDarkBorder(),
                UICustomizer.getDividerColor());
    }

    public static Border createTableCellBorder(int index, boolean leadSelected) {
        // The lead-selected cell gets the shared EMPTY_BORDER instead of a row-coloured border.
        if (leadSelected) return TableCell3DBorder.EMPTY_BORDER;
        return createTableCellBorder(index);
    }

    public static Border createTableCellBorder(int index) {
        // Row 0 is even and gets the off-white border, row 1 gets the alternate row colour, and so
        // on.
        return index % 2 == 0 ? createEvenTableCellBorder() : createOddTableCellBorder();
    }

    public static Border createOddTableCellBorder() {
        return TableCell3DBorder.create(UIManager.getColor("Table.alternateRowColor"));
    }

    public static Border createEvenTableCellBorder() {
        return TableCell3DBorder.create(UICustomizer.getOffWhite());
    }

}
