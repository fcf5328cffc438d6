/*
 * Right-aligned renderer for integer sample rates that turns each non-zero value into a kilohertz
 * string through Frequency and leaves null or zero blank.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Frequency;
import com.fenrerix.beatunes.Property;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class SampleRateTableCellRenderer extends BasicTableCellRenderer<Integer> {
    /**
     * Boxed zero compared with equals, so the Integer argument is never unboxed and a null has
     * already been handled.
     */
    private static final Integer zeroValue = 0;

    public SampleRateTableCellRenderer() {
        super();
    }

    public SampleRateTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Alignment is reset on every call before delegating, and the base renderer then fills in
        // the text from formatProperty.
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /**
     * Do not show a zero sample rate, but "" instead, because there is either no value or
     * the value does not mean anything.
     */
    @Override
    protected Object formatProperty(final Integer rawData) {
        // Frequency.getInstance is only reached for non-null, non-zero rates.
        return rawData == null || zeroValue.equals(rawData) ? "" : Frequency.getInstance(rawData).toKHzString();
    }

}
