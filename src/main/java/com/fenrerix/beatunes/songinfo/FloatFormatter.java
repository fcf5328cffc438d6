/*
 * Converts between text and Float values for Swing formatted text fields, keeping at most one
 * fraction digit. Empty text parses to 0, and a zero value displays as empty text, so a blank
 * field and 0 stand for each other. A single shared instance is built once here and handed out by
 * FloatFormatterFactory.
 */
package com.fenrerix.beatunes.songinfo;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;

class FloatFormatter extends JFormattedTextField.AbstractFormatter {
    public static final JFormattedTextField.AbstractFormatter instance = new FloatFormatter();

    private NumberFormat numberFormat;

    private FloatFormatter() {
        numberFormat = NumberFormat.getNumberInstance();
        // Output is rounded to one decimal, so 3.14f shows as "3.1" in the default locale's
        // notation.
        numberFormat.setMaximumFractionDigits(1);
    }

    /**
     * @see javax.swing.JFormattedTextField$AbstractFormatter#stringToValue(String)
     */
    public Object stringToValue(final String text) throws ParseException {
        // Blank input yields 0 instead of a ParseException, so clearing the field commits zero.
        if (text == null || text.length() == 0) return new Float(0f);
        return numberFormat.parse(text).floatValue();
    }

    /**
     * @see javax.swing.JFormattedTextField$AbstractFormatter#valueToString(Object)
     */
    public String valueToString(final Object value) {
        // Hides null, empty and any Number equal to zero, mirroring stringToValue so a zero value
        // shows as a blank field.
        if (value == null || value.toString().length() == 0 || value instanceof Number && ((Number)value).floatValue() == 0) return "";
        return numberFormat.format(value);
    }
}
