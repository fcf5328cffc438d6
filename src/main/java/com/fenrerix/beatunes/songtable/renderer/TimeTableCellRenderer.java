package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.Time;

import java.awt.Component;
import java.util.concurrent.TimeUnit;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renders a duration given in milliseconds.
 */
public class TimeTableCellRenderer extends StringTableCellRenderer<Integer> {

    public TimeTableCellRenderer() {
    }

    public TimeTableCellRenderer(Property<? extends Integer> property) {
        super(property);
    }


    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    protected Object formatProperty(final Integer val) {
        if (val == null) return "";
        return toTimeString(new Time(val, TimeUnit.MILLISECONDS));
    }

    /**
     * Expects a Time instance; any other non-null type fails the cast.
     */
    public static String toTimeString(final Object val) {
        if (val == null) return "";
        final Time time = (Time) val;
        // A value of -1 marks a continuous duration and gets a localized label instead of a time.
        if (time.getValue() == -1)  return BeaTunes.localizeWithoutTheme("Continuous");
        // Converted to whole seconds, so fractions of a second are truncated: 61999 ms becomes
        // 1:01.
        long totalTime = TimeUnit.SECONDS.convert(time.getValue(), time.getTimeUnit());
        // omit the time if it is 00:00
        if (totalTime == 0) return null;
        final StringBuilder timeBuffer = new StringBuilder();
        if (totalTime >= 3600) {
            long hours = totalTime / 3600;
            timeBuffer.append(hours);
            timeBuffer.append(':');
            totalTime %= 3600;
        }
        String minutesString = Long.toString(totalTime / 60);
        // Minutes are zero-padded only when hours are present: 3725 s gives "1:02:05", but 125 s
        // gives "2:05".
        if (minutesString.length() == 1 && timeBuffer.length() != 0) timeBuffer.append('0');
        timeBuffer.append(minutesString);
        timeBuffer.append(':');
        final String secondsString = Long.toString(totalTime % 60);
        if (secondsString.length() == 1) timeBuffer.append('0');
        timeBuffer.append(secondsString);
        return timeBuffer.toString();
    }

    /**
     * Renders the value as an HTML table cell.
     *
     * @param value value that is contained in this cell - it is up to the implementation to provide a meaningful HTML representation
     * @param additionalHtml       not used
     * @param maxCharacters        maximum row width
     * @param maxRows              maximum number of rows
     * @param fontName             id of this cell, may be null
     */
    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        return "<td class='time'" + getId(fontName) + ">" + formatProperty(extractProperty(value)) + "</td>";
    }

}
