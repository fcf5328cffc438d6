/*
 * Formats Date values in the default locale's medium date and short time style; null shows as
 * empty text.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.text.DateFormat;
import java.util.Date;

public class DateTableCellRenderer extends BasicTableCellRenderer<Date> {

    /**
     * Created once for each renderer, with the same styles in both constructors, and not once for
     * each cell.
     */
    private final DateFormat format;

    public DateTableCellRenderer() {
        super();
        this.format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    }

    public DateTableCellRenderer(final Property<? extends Date> property) {
        super(property);
        this.format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    }

    @Override
    protected Object formatProperty(final Date value) {
        if (value == null) return "";
        return format.format(value);
    }
}
