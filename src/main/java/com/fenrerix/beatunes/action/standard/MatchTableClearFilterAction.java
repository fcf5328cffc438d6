/*
 * Drives the clear button of the match table's filter field: disabled while the field is empty
 * and, when triggered, emptying the field and returning focus to it. Enablement follows the
 * field's document through a listener attached in init, which looks up the match table plugin and
 * so relies on that plugin being registered by then.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clears the match table's filter text field.
 */
public class MatchTableClearFilterAction extends BaseAction {

    private final static Logger logger = LoggerFactory.getLogger(MatchTableClearFilterAction.class);

    public MatchTableClearFilterAction(final BeaTunes app) {
        super(app);
        // Starts disabled; only a document event reporting non-empty text can enable it.
        setEnabled(false);
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getImageIcon("clear_disabled.png"));
        putValue("PressedIcon", getApplication().getImageIcon("clear_pressed.png"));
        putValue("DisabledIcon", getApplication().getImageIcon("trans_16.png"));
        putValue("DisabledSelectedIcon", getApplication().getImageIcon("trans_16.png"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Clear_filter"));
    }

    public void init() {
        super.init();
        // bind action to filter text field
        final MatchTable matchTable = (MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable");
        matchTable.getFilterTextField().getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent e) {
                updateEnabled(e);
            }

            public void removeUpdate(final DocumentEvent e) {
                updateEnabled(e);
            }

            public void changedUpdate(final DocumentEvent e) {
                updateEnabled(e);
            }

            // Shared by all three document events: re-reads the whole text and enables the action
            // only when it has at least one character, so deleting the last character of "a"
            // leaves "" and disables it.
            private void updateEnabled(final DocumentEvent e) {
                try {
                    final String text = e.getDocument().getText(0, e.getDocument().getLength());
                    setEnabled(text != null && text.length() != 0);
                } catch (BadLocationException e1) {
                    // Logged, not rethrown, so the enabled state stays as it was.
                    logger.error(e1.toString(), e1);
                }

            }
        });
    }

    public String getId() {
        return "match.filter.clear";
    }

    public void actionPerformed(final ActionEvent e) {
        final SongTable songTable = getApplication().getMainWindow().getSongTable();
        // The plugin is looked up again at action time rather than kept from init.
        final MatchTable matchTable = (MatchTable)songTable.getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable");
        final JTextField textField = matchTable.getFilterTextField();
        // Clearing the text fires a removal event, which disables this action through the listener
        // bound in init.
        textField.setText(null);
        textField.requestFocus();
    }

}
