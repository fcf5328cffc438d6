package com.fenrerix.beatunes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * Opens the search field's find popup below the find label when the label is pressed.
 */
class SearchTextFieldFindPopupOpener extends MouseAdapter {
    private final JComponent findLabel;
    private final JPopupMenu findPopup;

    SearchTextFieldFindPopupOpener(final JComponent findLabel, final JPopupMenu findPopup) {
        this.findLabel = findLabel;
        this.findPopup = findPopup;
    }

    @Override
    public void mousePressed(final MouseEvent e) {
        // Opens on press rather than click. The popup's top-left corner sits at the label's
        // bottom-left corner, so it drops just below the label.
        findPopup.show(findLabel, 0, findLabel.getHeight());
    }
}
