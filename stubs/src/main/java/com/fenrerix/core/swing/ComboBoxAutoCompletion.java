/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * Completes what is typed into an editable combo box from the combo box's items.
 */
public final class ComboBoxAutoCompletion {

    private ComboBoxAutoCompletion() {
    }

    public static void decorate(final JComboBox<?> comboBox) {
        comboBox.setEditable(true);
        if (!(comboBox.getEditor().getEditorComponent() instanceof JTextComponent)) return;
        final AutoCompletion completion = AutoCompletion.install((JTextComponent) comboBox.getEditor().getEditorComponent());
        completion.setWords(() -> {
            final ComboBoxModel<?> model = comboBox.getModel();
            final List<String> words = new ArrayList<>();
            for (int i = 0; i < model.getSize(); i++) {
                if (model.getElementAt(i) != null) words.add(model.getElementAt(i).toString());
            }
            return words;
        });
    }
}
