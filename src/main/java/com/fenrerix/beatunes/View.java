package com.fenrerix.beatunes;

import javax.swing.JComponent;

/**
 * A part of the main window that shows something, known by an id.
 */
public interface View {

    /**
     * @return id of this view, also used in preference keys
     */
    String getId();

    /**
     * @return the component that shows this view
     */
    JComponent getComponent();
}
