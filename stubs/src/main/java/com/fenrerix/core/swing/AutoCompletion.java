/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Completes what the user types in a text field from a list of words: the rest of the first
 * word that starts with the typed text (ignoring case) is inserted and selected, so that typing
 * on replaces it.
 */
public class AutoCompletion implements DocumentListener {

    private static final String CLIENT_PROPERTY = AutoCompletion.class.getName();
    private final JTextComponent textComponent;
    private Supplier<? extends Collection<String>> words = ArrayList::new;
    private boolean completing;

    private AutoCompletion(final JTextComponent textComponent) {
        this.textComponent = textComponent;
    }

    /**
     * Adds completion to a text component (replacing one installed before).
     */
    public static AutoCompletion install(final JTextComponent textComponent) {
        uninstall(textComponent);
        final AutoCompletion completion = new AutoCompletion(textComponent);
        textComponent.getDocument().addDocumentListener(completion);
        textComponent.putClientProperty(CLIENT_PROPERTY, completion);
        return completion;
    }

    public static void uninstall(final JTextComponent textComponent) {
        final Object installed = textComponent.getClientProperty(CLIENT_PROPERTY);
        if (installed instanceof AutoCompletion) {
            textComponent.getDocument().removeDocumentListener((AutoCompletion) installed);
            textComponent.putClientProperty(CLIENT_PROPERTY, null);
        }
    }

    public void setWords(final Collection<String> words) {
        final List<String> copy = words == null ? new ArrayList<>() : new ArrayList<>(words);
        this.words = () -> copy;
    }

    /**
     * @param words supplies the words each time they are needed (e.g. a list that is loaded later)
     */
    public void setWords(final Supplier<? extends Collection<String>> words) {
        this.words = words == null ? ArrayList::new : words;
    }

    @Override
    public void insertUpdate(final DocumentEvent e) {
        if (completing || e.getLength() != 1) return;
        // complete only when typing at the end
        final int caret = e.getOffset() + e.getLength();
        if (caret != e.getDocument().getLength()) return;
        SwingUtilities.invokeLater(this::complete);
    }

    @Override
    public void removeUpdate(final DocumentEvent e) {
    }

    @Override
    public void changedUpdate(final DocumentEvent e) {
    }

    private void complete() {
        final String typed = textComponent.getText();
        if (typed.isEmpty()) return;
        final String lower = typed.toLowerCase(Locale.ROOT);
        final Collection<String> candidates = words.get();
        if (candidates == null) return;
        for (final Object word : candidates) {
            if (word == null) continue;
            final String s = word.toString();
            if (s.length() > typed.length() && s.toLowerCase(Locale.ROOT).startsWith(lower)) {
                completing = true;
                try {
                    textComponent.setText(typed + s.substring(typed.length()));
                    textComponent.setCaretPosition(s.length());
                    textComponent.moveCaretPosition(typed.length());
                } finally {
                    completing = false;
                }
                return;
            }
        }
    }
}
