/*
 * Lets a drag source supply the icon shown while a component is dragged.
 */
package com.fenrerix.beatunes.draganddrop;

import javax.swing.Icon;
import javax.swing.JComponent;

public interface DragImageRenderer {
    
    Icon createVisualRepresentation(JComponent c);

}
