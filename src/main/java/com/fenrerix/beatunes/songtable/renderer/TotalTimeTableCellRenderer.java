/*
 * Renders song durations stored in milliseconds as h:mm:ss or m:ss, right-aligned. formatProperty
 * wraps the value in a Time and passes it to toTimeString, which returns "Continuous" for -1, null
 * for under one second, and otherwise the text from buildTimeString. After the base renderer has
 * run, the cells of non-shared songs whose location ends in ".pdf" are emptied.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.Time;

import java.awt.Component;
import java.util.concurrent.TimeUnit;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Total time table cell renderer. Shows no time for PDF files.
 */
public class TotalTimeTableCellRenderer extends BasicTableCellRenderer<Integer> {

    public TotalTimeTableCellRenderer() {
        super();
    }

    public TotalTimeTableCellRenderer(final Property<? extends Integer> property) {
        super(property);
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
    	setHorizontalAlignment(SwingConstants.RIGHT);
        final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The text is cleared only after the base renderer has set it; shared songs always keep
        // their time, and the suffix check is case-sensitive.
        if (value instanceof AudioSong && !((AudioSong)value).isShared()) {
        	final String location = ((AudioSong)value).getLocation();
        	if (location != null && location.endsWith(".pdf")) { 
        		setText("");
        		setToolTipText("");
        	}
        }
        return c;
    }

    @Override
    protected Object formatProperty(final Integer rawData) {
        return rawData == null?"":toTimeString(new Time(rawData.intValue(), TimeUnit.MILLISECONDS));
    }

    public static String toTimeString(final Object timeObj) {
        if (timeObj == null)
            return "";
        final Time time = (Time)timeObj;
        String result = null;
        // -1 is compared in the Time's own unit, so here it means -1 milliseconds.
        if (time.getValue() == -1L) {
            result = BeaTunes.localizeWithoutTheme("Continuous");
        } else {
            // The conversion truncates, so 59,999 ms gives 59 seconds, and anything under 1,000 ms
            // gives 0, for which the method returns null.
            long seconds = TimeUnit.SECONDS.convert(time.getValue(), time.getTimeUnit());
            if (seconds != 0) {
                result = TotalTimeTableCellRenderer.buildTimeString(seconds);
            }
        }
        return result; 
    }
    
    /**
     * Returns a nice time string.
     * @param seconds seconds
     * @return time string in [h:mm:|m:]ss format
     */
    public static String buildTimeString(long seconds) {
        // Examples: 3725 gives "1:02:05", 125 gives "2:05" and 5 gives "0:05".
        StringBuilder sb = new StringBuilder();
        if (seconds >= 3600) {
            sb.append(seconds / 3600);
            sb.append(':');
            seconds = seconds % 3600;
        }
        String minutes = Long.toString(seconds / 60);
        // Minutes are zero-padded only after an hour prefix, so 65 seconds reads "1:05", not
        // "01:05".
        if (minutes.length() == 1 && sb.length() != 0)
            sb.append('0');
        sb.append(minutes);
        sb.append(':');
        final String secondsString = Long.toString(seconds % 60);
        if (secondsString.length() == 1)
            sb.append('0');
        sb.append(secondsString);
        return sb.toString();
    }
}
