/*
 * Clears the context shop's own search field and puts focus back in it. Like the main search clear
 * action, it starts disabled. init attaches a listener to the field's document, so any insert,
 * removal or attribute change recomputes whether the field holds text. Both init and
 * actionPerformed reach the field through getContextShop, which walks from the main window through
 * the song table each time.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.contextshop.ContextShop;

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
 * ContextShopClearSearchAction clears the content of the context shop search field.
 *
 */
public class ContextShopClearSearchAction extends BaseAction {
    private static final Logger logger = LogManager.getLogger(ContextShopClearSearchAction.class);

    public ContextShopClearSearchAction(BeaTunes beaTunes) {
        super(beaTunes);
        putValue(BaseAction.SHORT_DESCRIPTION, "Clear search field.");
        putValue(Action.SMALL_ICON, new ImageIcon(MainWindow.class.getResource("clear.png")));
        putValue("PressedIcon", new ImageIcon(MainWindow.class.getResource("clear_pressed.png")));
        putValue("DisabledIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        putValue("DisabledSelectedIcon", new ImageIcon(MainWindow.class.getResource("clear_disabled.png")));
        // Disabled until the document listener first sees text in the field.
        setEnabled(false);
    }

    public void init() {
        // listen to document events
        getContextShop().getSearchTextField().getDocument().addDocumentListener(new DocumentListener(){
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
                    // The full text is read so that the state covers the whole field, not just the
                    // changed range; an empty document gives length 0 and disables the action.
                    final String text = e.getDocument().getText(0, e.getDocument().getLength());
                    setEnabled(text != null && text.length() != 0);
                } catch (BadLocationException exception) {
                    logger.error(exception, exception);
                }
            }
        });
    }

    public String getId() {
        return "contextshop.search.clear";
    }

    public void actionPerformed(final ActionEvent e) {
        final JTextField field = getContextShop().getSearchTextField();
        // A null text empties the field, which fires removeUpdate and disables the action; focus
        // then returns to the field for a new query.
        field.setText(null);
        field.requestFocus();
    }


    /**
     * Looks up the context shop on every call instead of caching it, so each caller acts on
     * whatever shop the song table currently holds.
     */
    private ContextShop getContextShop() {
        return getBeaTunes().getMainWindow().getSongTable().getContextShop();
    }
}
