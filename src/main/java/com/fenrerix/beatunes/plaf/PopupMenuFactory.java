/*
 * Produces a popup menu on demand through its single create method.
 */
package com.fenrerix.beatunes.plaf;

import javax.swing.JPopupMenu;

public interface PopupMenuFactory {

    JPopupMenu create();
}
