/*
 * Toolbar action that empties the main window's search field and puts focus back in it. The
 * constructor sets the tooltip and the icon variants and leaves the action disabled. init then
 * adds a listener to the field's document, so each insert, removal or attribute change re-reads
 * the whole text and enables the action only while the field holds text. init reaches the field
 * through getMainWindow, so it can only run once the main window and its search field exist.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * ClearSearchAction clears the content of the search field.
 *
 */
public class ClearSearchAction extends BaseAction {
    private static final Logger logger = LogManager.getLogger(ClearSearchAction.class);

    public ClearSearchAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(BaseAction.SHORT_DESCRIPTION, "Clear search field.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("clear.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("clear_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        // Starts disabled because no document event has yet reported any text; the listener added
        // in init changes this.
        setEnabled(false);
    }

    public void init() {
        // listen to document events
        getBeaTunes().getMainWindow().getSearchTextField().getDocument().addDocumentListener(new DocumentListener(){
            public void insertUpdate(DocumentEvent e) {
                updateEnabledState(e);
            }
            public void removeUpdate(DocumentEvent e) {
                updateEnabledState(e);
            }
            public void changedUpdate(DocumentEvent e) {
                updateEnabledState(e);
            }
            private void updateEnabledState(final DocumentEvent e) {
                try {
                    // Reads the whole document rather than the event's changed range, so the
                    // enabled state reflects the full field; getText(0, getLength()) asks for
                    // exactly the stored range.
                    final String text = e.getDocument().getText(0, e.getDocument().getLength());
                    setEnabled(text != null && text.length() != 0);
                } catch (BadLocationException exception) {
                    logger.error(exception, exception);
                }
            }
        });
    }

    public String getId() {
        return "search.clear";
    }

    public void actionPerformed(final ActionEvent e) {
        final JTextField field = getBeaTunes().getMainWindow().getSearchTextField();
        // Passing null clears the field just as an empty string would; the resulting removeUpdate
        // disables this action again.
        field.setText(null);
        field.requestFocus();
    }
}
