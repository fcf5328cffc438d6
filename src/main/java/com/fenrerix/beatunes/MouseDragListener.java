package com.fenrerix.beatunes;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Listens for mouse presses and -dragged events and sets
 * the position of a given window (e.g. a JDialog) accordingly.
 * <p/>
 * Note: Check if this is safe in case the part of the window,
 * where the mouse was pressed, is pushed out of the screen.
 */
public class MouseDragListener extends MouseAdapter implements MouseMotionListener {

    /**
     * Press point in window coordinates; stays null until the first press, so drags with no press
     * are ignored.
     */
    private Point dragStartPoint;
    private Window window;

    public MouseDragListener(final Window window) {
        this.window = window;
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        dragStartPoint = e.getPoint();
    }

    public void mouseDragged(MouseEvent e) {
        if (dragStartPoint == null) return;
        // A full-screen window on the default device must not be moved, so drags are ignored then.
        if (isFullScreen()) return;
        // Moves the window by the pointer's offset from the press point. Event coordinates are
        // window-relative, so the press point stays under the pointer.
        window.setLocation(window.getX() + (e.getX() - dragStartPoint.x), window.getY() + (e.getY() - dragStartPoint.y));
    }

    private boolean isFullScreen() {
        final GraphicsEnvironment localGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        final GraphicsDevice defaultDevice = localGraphicsEnvironment.getDefaultScreenDevice();
        if (defaultDevice.getFullScreenWindow() != null) return true;
        else return false;
    }
}
