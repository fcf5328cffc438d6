/*
 * Supplies the default behaviour for themes and the shared background-painting path. A theme is
 * always available, needs no restart and provides no resources or localized strings unless a
 * subclass overrides these. To paint a background, paintBackground(g, c) asks
 * getBackgroundPaint(c) for a paint and then fills the container with it. getBackgroundPaint(c)
 * decides whether the container counts as focused and passes that flag to the abstract
 * getBackgroundPaint(container, focused), which each concrete theme implements.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Window;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AbstractTheme is an abstract Theme implementation. Specific
 * themes can easily be created by extending this class.
 */
public abstract class AbstractTheme implements Theme {

    private static final Logger log = LoggerFactory.getLogger(AbstractTheme.class);

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean requiresRestart() {
        return false;
    }

    @Override
    public URL getResource(String pathname) {
        return null;
    }

    @Override
    public String getLocalizedString(String key) {
        return null;
    }


    /**
     * Fills the whole container, from its origin to its width and height, with the given paint. It
     * then puts back the previous paint so the caller's Graphics is left as it was found.
     */
    public void paintBackground(Graphics g, Container c, Paint p) {
        Graphics2D g2 = (Graphics2D) g;
        Paint save = g2.getPaint();
        g2.setPaint(p);
        g2.fillRect(0, 0, c.getWidth(), c.getHeight());
        g2.setPaint(save);
    }

    @Override
    public void paintBackground(Graphics g, Container c) {
        // Nothing is painted while the container is not showing, or when no ancestor implements
        // RootPaneContainer. In that case the area keeps whatever the component painted before.
        if (c.isShowing()) {
            final RootPaneContainer rootPaneContainer = getRootPaneContainer(c);
            if (rootPaneContainer == null)
                return;
            if (log.isDebugEnabled())
                log.debug("rootPaneContainer: " + rootPaneContainer);
            final Paint paint = getBackgroundPaint(c);
            paintBackground(g, c, paint);
        }
    }

    /**
     * Returns whether the window containing c is focused.
     * @param c Component
     * @return boolean
     */
    protected boolean hasFocus(final Container c) {
        Window w = SwingUtilities.getWindowAncestor(c);
        if (w != null)
            if (w.isFocused())
                return true;
        return false;
    }

    /**
     * Returns the RootPaneContainer for the container c.
     * @param c Component
     * @return RootPaneContainer
     */
    static public RootPaneContainer getRootPaneContainer(Container c) {
        Container rpc = c;
        // The walk starts with c itself, so a window or frame passed in directly is returned as
        // is. When the parent chain ends, rpc is null and the cast below returns null.
        while (!(rpc instanceof RootPaneContainer)) {
            rpc = rpc.getParent();
            if (rpc == null) {
                if (log.isDebugEnabled())
                    log.debug("Failed to find parent.");
                break;
            }
        }
        return (RootPaneContainer) rpc;
    }

    @Override
    public Paint getBackgroundPaint(Container container) {
        // The focus state comes from the enclosing window, not from the component's own keyboard
        // focus.
        boolean focused = hasFocus(container);
        if (container instanceof JComponent) {
            // A component can force the unfocused look by setting this client property to
            // Boolean.TRUE. Any other value, including null, leaves the window focus state in
            // charge.
            Object value = ((JComponent)container).getClientProperty("JPanel.alwaysUnfocusedBackground");
            if(Boolean.TRUE.equals(value)) {
                focused = false;
            }
        }
        return getBackgroundPaint(container, focused);
    }

    @Override
    public Paint getFocusedBackgroundPaint(Container container) {
        // Returns the focused paint whatever the real focus state is, and ignores the
        // alwaysUnfocusedBackground property.
        return getBackgroundPaint(container, true);
    }

    public abstract Paint getBackgroundPaint(Container container, boolean focused);

}
