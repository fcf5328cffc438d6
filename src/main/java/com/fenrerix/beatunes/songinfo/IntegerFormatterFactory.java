/*
 * Hands every formatted text field the one shared IntegerFormatter, ignoring which field asks.
 */
package com.fenrerix.beatunes.songinfo;

import javax.swing.JFormattedTextField;

class IntegerFormatterFactory extends JFormattedTextField.AbstractFormatterFactory {
    public static final IntegerFormatterFactory INSTANCE = new IntegerFormatterFactory();

    private IntegerFormatterFactory() {
    }

    /**
     * @see javax.swing.JFormattedTextField.AbstractFormatterFactory#getFormatter(javax.swing.JFormattedTextField)
     */
     @Override
     public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField formattedTextField) {
        // The field argument is unused, so every field gets the same formatter.
        return IntegerFormatter.instance;
    }

}
