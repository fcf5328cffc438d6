/*
 * Callback for a double-click, delivered as an ActionEvent.
 */
package com.fenrerix.beatunes;

import java.awt.event.ActionEvent;

public interface DoubleClickListener {

    void doubleClick(final ActionEvent e);
}
