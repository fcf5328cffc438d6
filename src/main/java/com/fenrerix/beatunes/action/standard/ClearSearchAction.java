/*
 * Clears the search text field and gives focus back to it. The action starts disabled, and two
 * listeners keep its state up to date. Edits to the field's document enable it whenever the text
 * is non-empty. A change of the main window's detail view enables it only when the new view is a
 * SongTable and the field holds text.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clears the search text field.
 */
public class ClearSearchAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(ClearSearchAction.class);

    public ClearSearchAction(final BeaTunes app) {
        super(app);
        setEnabled(false);
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getImageIcon("clear_disabled.png"));
        putValue("PressedIcon", getApplication().getImageIcon("clear_pressed.png"));
        // set invisible disabled and disabled selected icons
        putValue("DisabledIcon", getApplication().getImageIcon("trans_16.png"));
        putValue("DisabledSelectedIcon", getApplication().getImageIcon("trans_16.png"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Clear_search_field"));
    }

    public void init() {
        super.init();
        getApplication().getMainWindow().getSearchTextField().getTextField().getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent e) {
                updateEnabledState(e);
            }

            public void removeUpdate(final DocumentEvent e) {
                updateEnabledState(e);
            }

            public void changedUpdate(final DocumentEvent e) {
                updateEnabledState(e);
            }

            private void updateEnabledState(final DocumentEvent e) {
                try {
                    // Reads the whole document rather than just the change, so the state reflects
                    // the resulting text; a BadLocationException is only logged and leaves the
                    // enabled state as it was.
                    final String text = e.getDocument().getText(0, e.getDocument().getLength());
                    setEnabled(text != null && text.length() != 0);
                } catch (final BadLocationException e1) {
                    log.error(e1.toString(), e1);
                }
            }
        });
        getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                final Object selectedView = evt.getNewValue();
                // The new view comes from the event, but the text is read from the field itself;
                // switching to any view other than a SongTable disables the action even when the
                // field holds text.
                final String text = getApplication().getMainWindow().getSearchTextField().getTextField().getText();
                setEnabled(selectedView instanceof SongTable && text != null && text.length() > 0);
            }
        });
    }

    @Override
    public String getId() {
        return "search.clear";
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final JTextField searchTextField = getApplication().getMainWindow().getSearchTextField().getTextField();
        // Setting null empties the document, which fires removeUpdate and so disables this action
        // through the document listener; focus then returns to the field for a new search.
        searchTextField.setText(null);
        searchTextField.requestFocus();
    }

}
