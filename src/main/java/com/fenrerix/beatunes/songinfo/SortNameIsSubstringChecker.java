/*
 * Compares a sort-name field with a name field, ignoring case, and underlines in red where the
 * sort name stops matching. No highlight is shown when the sort name is a substring of the name or
 * equals the name reordered as "last, first". Each document event recomputes the highlight from
 * scratch. The constructor does not register the listener with any document, so the caller has to
 * add it.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.UnderlineHighlighter;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SortNameIsSubstringChecker implements DocumentListener {

    private static final Logger logger = LoggerFactory.getLogger(SortNameIsSubstringChecker.class);

    private UnderlineHighlighter highlighter;
    private JTextComponent sortNameComponent;
    private JTextComponent nameComponent;

    public SortNameIsSubstringChecker(final JTextComponent nameComponent, final JTextComponent sortNameComponent) {
        this.nameComponent = nameComponent;
        this.sortNameComponent = sortNameComponent;
        highlighter = new UnderlineHighlighter(Color.RED, UnderlineHighlighter.SPELL_CHECK_STROKE);
        // Installing the highlighter on the sort-name field and checking at once makes the initial
        // text marked before any edit.
        this.sortNameComponent.setHighlighter(highlighter);
        updateHighlight();
    }

    /**
     * @see javax.swing.event.DocumentListener#insertUpdate(DocumentEvent)
     */
    public void insertUpdate(final DocumentEvent event) {
        updateHighlight();
    }

    /**
     * @see javax.swing.event.DocumentListener#removeUpdate(DocumentEvent)
     */
    public void removeUpdate(final DocumentEvent event) {
        updateHighlight();
    }

    /**
     * @see javax.swing.event.DocumentListener#changedUpdate(DocumentEvent)
     */
    public void changedUpdate(final DocumentEvent event) {
        updateHighlight();
    }

    private void updateHighlight() {
        final String name = nameComponent.getText() == null ? "" : nameComponent.getText().toLowerCase();
        final String sortName = sortNameComponent.getText() == null ? "" : sortNameComponent.getText().toLowerCase();

        try {
            // Clears old underlines first so that each check reflects only the current text.
            highlighter.removeAllHighlights();
        } catch (NullPointerException e) {
            // ignored
        }
        // An empty sort name is always a substring, so it is never flagged.
        if (name.indexOf(sortName) == -1) {
            int begin = 0;
            final String revertedName = reverseArtist(name);
            // The name "john smith" reverses to "smith, john", which is accepted as a valid sort
            // name.
            if (!sortName.equals(revertedName)) {
                // The empty prefix always matches and the full sort name never does, so the loop
                // always breaks with begin at least 0.
                for (int i = 0; i <= sortName.length(); i++) {
                    if (name.indexOf(sortName.substring(0, i)) == -1) {
                        // For name "abba" and sort name "abc", the prefixes "a" and "ab" match but
                        // "abc" fails at i=3. That gives begin 2, the index of 'c' where matching
                        // breaks.
                        begin = i - 1;
                        break;
                    }
                }
                highlighter.setColor(Color.RED);
                try {
                    // The end argument is the sort-name length, at least 1.
                    highlighter.addHighlight(begin, Math.max(sortName.length(), 1));
                } catch (BadLocationException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Turns "first last" into "last, first", splitting at the last space.
     */
    private static String reverseArtist(final String name) {
        if (name == null) return null;
        final int lastSpace = name.lastIndexOf(' ');
        if (lastSpace != -1) {
            // Splitting at the last space turns "ludwig van beethoven" into "beethoven, ludwig
            // van". A name with no space is returned unchanged.
            return name.substring(lastSpace + 1) + ", " + name.substring(0, lastSpace);
        }
        return name;
    }
}
