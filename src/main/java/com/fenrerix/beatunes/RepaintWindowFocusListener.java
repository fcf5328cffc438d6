/*
 * Repaints a window each time it gains or loses focus, so anything drawn differently by focus
 * state is refreshed.
 */
package com.fenrerix.beatunes;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class RepaintWindowFocusListener extends WindowAdapter {

    public void windowGainedFocus(final WindowEvent event) {
        event.getWindow().repaint();
    }

    public void windowLostFocus(final WindowEvent event) {
        event.getWindow().repaint();
    }
}
