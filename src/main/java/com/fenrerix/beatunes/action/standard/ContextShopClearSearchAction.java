/*
 * Clears the context shop's search field. A document listener on the field enables the action only
 * while the field holds text. A click empties the field and gives it focus again so typing can
 * resume.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.contextshop.ContextShop;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContextShopClearSearchAction extends BaseAction {

    private static final Logger logger = LoggerFactory.getLogger(ContextShopClearSearchAction.class);

    public ContextShopClearSearchAction(BeaTunes application) {
        super(application);
        // Stays disabled until the field's document first changes, because init does not check
        // text that is already present.
        setEnabled(false);
    }

    protected void loadResources() {
        // The enabled and pressed states get their own images, while both disabled keys share a
        // single image.
        putValue(Action.SMALL_ICON,         getApplication().getImageIcon("clear_disabled.png"));
        putValue("PressedIcon",       getApplication().getImageIcon("clear_pressed.png"));
        putValue("DisabledIcon",      getApplication().getImageIcon("trans_16.png"));
        putValue("DisabledSelectedIcon",     getApplication().getImageIcon("trans_16.png"));
        putValue(Action.SHORT_DESCRIPTION,  getApplication().localize("Clear_search_field"));
    }

    public void init() {
        super.init();
        final ContextShop contextShop = getContextShop();
        contextShop.getSearchTextField().getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(final DocumentEvent evt) {
                updateEnabled(evt);
            }

            public void removeUpdate(final DocumentEvent evt) {
                updateEnabled(evt);
            }

            public void changedUpdate(final DocumentEvent evt) {
                updateEnabled(evt);
            }

            // All three document events share this check. The whole text is read and the action is
            // enabled only for a non-empty string; for example, deleting the last character yields
            // length 0 and disables it.
            private void updateEnabled(final DocumentEvent evt) {
                try {
                    final String s = evt.getDocument().getText(0, evt.getDocument().getLength());
                    setEnabled(s != null && s.length() != 0);
                } catch (BadLocationException e) {
                    logger.error(e.toString(), e);
                }
            }
        });

    }

    public String getId() {
        return "contextshop.search.clear";
    }

    public void actionPerformed(ActionEvent e) {
        final ContextShop contextShop = getContextShop();
        final JTextField searchTextField = contextShop.getSearchTextField();
        // A null text empties the field, which fires removeUpdate and so disables the action.
        searchTextField.setText(null);
        searchTextField.requestFocus();
    }

    private ContextShop getContextShop() {
        return (ContextShop)getApplication().getPluginManager().getPlugin("songcontextcomponent.contextshop");
    }
}
