/*
 * Clear button for the match table's filter field. It starts disabled; init then listens to the
 * field's document and enables the button exactly when the field holds text. Running the action
 * empties the field and returns focus to it, and the resulting document event disables the button
 * again.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class MatchTableClearFilterAction extends BaseAction {

    private static final Logger logger = LogManager.getLogger(MatchTableClearFilterAction.class);

    public MatchTableClearFilterAction(final BeaTunes beaTunes) {
        super(beaTunes);
        putValue(SHORT_DESCRIPTION, "Clear filter.");
        putValue(SMALL_ICON, new ImageIcon(MainWindow.class.getResource("clear.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("clear_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        setEnabled(false);
    }

    public void init() {
        final MatchTable matchTable = getBeaTunes().getMainWindow().getSongTable().getMatchTable();
        matchTable.getFilterTextField().getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent e) {
                updateFilterState(e);
            }

            public void removeUpdate(final DocumentEvent e) {
                updateFilterState(e);
            }

            public void changedUpdate(final DocumentEvent e) {
                updateFilterState(e);
            }

            // All three event kinds share this method, which reads the whole document text rather
            // than the change, so the state always matches the current content. On a
            // BadLocationException the enabled state stays as it was and only the error is logged.
            private void updateFilterState(DocumentEvent e) {
                String txt;
                try {
                    txt = e.getDocument().getText(0, e.getDocument().getLength());
                    setEnabled(txt != null && txt.length() != 0);
                }
                catch (BadLocationException e1) {
                    logger.error(e1, e1);
                }

            }
        });
    }

    public String getId() {
        return "match.filter.clear";
    }

    public void actionPerformed(ActionEvent e) {
        final SongTable songTable = getBeaTunes().getMainWindow().getSongTable();
        final MatchTable matchTable = songTable.getMatchTable();
        final JTextField filter = (JTextField)matchTable.getFilterTextField();
        // Emptying the text fires a removal event, which runs updateFilterState and disables this
        // action.
        filter.setText(null);
        // Focus returns to the field so the user can type a new filter right away.
        filter.requestFocus();
    }

}
