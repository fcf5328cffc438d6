/*
 * Hands every formatted text field the one shared FloatFormatter, ignoring which field asks.
 */
package com.fenrerix.beatunes.songinfo;

import javax.swing.JFormattedTextField;

class FloatFormatterFactory extends JFormattedTextField.AbstractFormatterFactory {
    public static final FloatFormatterFactory INSTANCE = new FloatFormatterFactory();

    private FloatFormatterFactory() {
    }

    /**
     * @see javax.swing.JFormattedTextField.AbstractFormatterFactory#getFormatter(javax.swing.JFormattedTextField)
     */
     @Override
     public JFormattedTextField.AbstractFormatter getFormatter(final JFormattedTextField formattedTextField) {
        // All fields using this factory therefore share a single formatter and its NumberFormat.
        return FloatFormatter.instance;
    }
}
