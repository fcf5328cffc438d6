/*
 * Right-aligned float renderer for measures-per-minute values, formatted with the default locale's
 * number format to one fractional digit, with the cell left blank for null or zero.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class MeasuresPerMinuteTableCellRenderer extends BasicTableCellRenderer<Float> {
    private final NumberFormat bpmFormat;
    private static final Float zeroValue = 0f;

    public MeasuresPerMinuteTableCellRenderer() {
        bpmFormat = NumberFormat.getNumberInstance();
        // Minimum and maximum together fix exactly one decimal, so 120 becomes "120.0".
        bpmFormat.setMaximumFractionDigits(1);
        bpmFormat.setMinimumFractionDigits(1);
    }

    public MeasuresPerMinuteTableCellRenderer(final Property<? extends Float> property) {
        super(property);
        bpmFormat = NumberFormat.getNumberInstance();
        // Only the maximum is set here, so a whole value such as 120 prints as "120" while 120.5
        // prints as "120.5".
        bpmFormat.setMaximumFractionDigits(1);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
    	setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /**
     * Do not show "0.0", but "" instead, because there is either no value or
     * the value does not mean anything.
     */
    @Override
    protected Object formatProperty(final Float bpm) {
    	// Float.equals treats -0.0 as different from 0.0, so only positive zero is blanked; the
    	// null check comes first so equals never sees null.
    	return bpm == null || zeroValue.equals(bpm)? "" : bpmFormat.format(bpm);
    }

}
