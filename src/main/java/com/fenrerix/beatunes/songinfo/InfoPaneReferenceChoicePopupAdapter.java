/*
 * Builds a popup menu for a component, listing the checker's album-specific reference values in
 * sorted order under a "Change to..." label. Choosing an item writes that value into the checker's
 * component: a formatted text field gets the value set and committed, and any other component gets
 * text only when the value is a String.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.PopupMenuMouseAdapter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class InfoPaneReferenceChoicePopupAdapter extends PopupMenuMouseAdapter {
    final InfoPane.ReferenceChecker checker;

    InfoPaneReferenceChoicePopupAdapter(final InfoPane.ReferenceChecker checker, final Component component) {
        super(component);
        this.checker = checker;
    }

    @Override
    public JPopupMenu getPopupMenu() {
        final JPopupMenu menu = new JPopupMenu();
        menu.add(new JLabel("Change to..."));
        menu.addSeparator();
        // Copying the set into a list lets it be sorted without touching the checker's set; the
        // raw sort needs mutually comparable elements, or it throws ClassCastException.
        final List referenceList = new ArrayList(checker.getAlbumSpecificReferenceSet());
        Collections.sort(referenceList);
        for (final Object reference : referenceList) {
            final JMenuItem menuItem = new JMenuItem();
            menuItem.setAction(new AbstractAction() {
                {
                    // "Name" is the Action.NAME key, so this becomes the item's label.
                    this.putValue("Name", reference.toString());
                }

                @Override
                public void actionPerformed(final ActionEvent e) {
                    if (checker.component instanceof JFormattedTextField) {
                        JFormattedTextField field = (JFormattedTextField) checker.component;
                        field.setValue(reference);
                        try {
                            // A parse failure is logged, not rethrown.
                            field.commitEdit();
                        } catch (ParseException ex) {
                            InfoPane.log.error(ex.toString(), ex);
                        }
                    } else if (reference instanceof String) {
                        checker.component.setText((String) reference);
                    }
                }
            });
            menu.add(menuItem);
        }
        return menu;
    }
}
