/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.animation;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * Shows or hides a component by sliding it in or out: its preferred height (for UP and DOWN) or
 * width (for LEFT and RIGHT) grows from 0 or shrinks to 0 over the given time. Starting toggles
 * the component's visibility.
 */
public class SlideAnimator {

    public enum Direction { UP, DOWN, LEFT, RIGHT }

    private static final int FRAME_MILLIS = 15;
    private final JComponent component;
    private final int durationMillis;
    private Direction direction = Direction.DOWN;
    private JComponent relativeComponent;

    public SlideAnimator(final JComponent component, final int durationMillis) {
        this.component = component;
        this.durationMillis = durationMillis;
    }

    public void setDirection(final Direction direction) {
        if (direction != null) this.direction = direction;
    }

    /**
     * @param relativeComponent component that gives up or takes the room (revalidated while
     *                          sliding), may be null
     */
    public void setRelativeComponent(final JComponent relativeComponent) {
        this.relativeComponent = relativeComponent;
    }

    public void start() {
        final boolean show = !component.isVisible();
        final Dimension saved = component.isPreferredSizeSet() ? component.getPreferredSize() : null;
        if (show) {
            component.setPreferredSize(null);
            component.setVisible(true);
        }
        final Dimension full = component.getPreferredSize();
        final boolean vertical = direction == Direction.UP || direction == Direction.DOWN;
        final long start = System.currentTimeMillis();
        final Timer timer = new Timer(FRAME_MILLIS, null);
        timer.addActionListener(e -> {
            final float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) Math.max(1, durationMillis));
            final float f = show ? t : 1f - t;
            component.setPreferredSize(vertical
                    ? new Dimension(full.width, Math.round(full.height * f))
                    : new Dimension(Math.round(full.width * f), full.height));
            revalidate();
            if (t >= 1f) {
                timer.stop();
                component.setPreferredSize(saved);
                if (!show) component.setVisible(false);
                revalidate();
            }
        });
        timer.start();
    }

    private void revalidate() {
        final Container parent = component.getParent();
        if (parent != null) {
            parent.revalidate();
            parent.repaint();
        }
        if (relativeComponent != null) relativeComponent.revalidate();
    }
}
