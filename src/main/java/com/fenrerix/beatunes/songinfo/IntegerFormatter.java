/*
 * Converts between text and Integer values for Swing formatted text fields. Empty text parses to
 * 0, and a value whose string form is "0" displays as empty text. The shared instance is the one
 * handed out by IntegerFormatterFactory.
 */
package com.fenrerix.beatunes.songinfo;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;

public class IntegerFormatter extends JFormattedTextField.AbstractFormatter {
    public static final JFormattedTextField.AbstractFormatter instance = new IntegerFormatter();

    private NumberFormat numberFormat;

    public IntegerFormatter() {
        numberFormat = NumberFormat.getIntegerInstance();
        // With grouping off, 12345 is shown as "12345" with no separators.
        numberFormat.setGroupingUsed(false);
    }

    /**
     * @see javax.swing.JFormattedTextField$AbstractFormatter#stringToValue(String)
     */
    public Object stringToValue(final String text) throws ParseException {
        // Blank input yields 0 instead of a ParseException.
        if (text == null || text.length() == 0) return new Integer(0);
        return numberFormat.parse(text).intValue();
    }

    /**
     * @see javax.swing.JFormattedTextField$AbstractFormatter#valueToString(Object)
     */
    public String valueToString(final Object value) {
        // Only a value whose toString is exactly "0" is hidden, matching how blank text parses
        // back to 0.
        if (value == null || value.toString().length() == 0 || "0".equals(value.toString())) return "";
        return numberFormat.format(value);
    }
}
