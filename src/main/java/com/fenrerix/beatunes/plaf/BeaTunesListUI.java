/*
 * Wraps the look-and-feel's own list UI and forwards every ListUI call to it, changing only
 * painting. The constructor looks up the class registered under "ListUI" in the look-and-feel
 * defaults and calls its static createUI reflectively, so the delegate exists before installUI or
 * any other call reaches it. paint first fills the area below the last list row with stripes in
 * alternating colors, then lets the delegate paint the cells on top.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.accessibility.Accessible;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ListUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeaTunesListUI extends ListUI {

    private static final Logger logger = LoggerFactory.getLogger(BeaTunesListUI.class);

    /**
     * Set once in the constructor; every forwarding method relies on it being non-null.
     */
    private ListUI delegate;

    public BeaTunesListUI(final JComponent c) {
        super();
        // A missing, inaccessible or throwing createUI is logged and turned into an InternalError,
        // so no list UI exists without a delegate.
        try {
            final Class defaultUi = UIManager.getLookAndFeelDefaults().getUIClass("ListUI");
            final Method createUiMethod = defaultUi.getMethod("createUI", JComponent.class);
            delegate = (ListUI)createUiMethod.invoke(null, c);
        } catch (IllegalAccessException e) {
            logger.error(e.toString(), e);
            throw new InternalError(e.toString());
        } catch (InvocationTargetException e) {
            logger.error(e.toString(), e);
            // Also logs the exception thrown inside createUI itself, which the wrapper only
            // carries as its target.
            logger.error(e.getTargetException().toString(), e.getTargetException());
            throw new InternalError(e.toString());
        } catch (NoSuchMethodException e) {
            logger.error(e.toString(), e);
            throw new InternalError(e.toString());
        }
    }

    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesListUI(c);
    }

    public void installUI(final JComponent c) {
        delegate.installUI(c);
    }

    public void uninstallUI(final JComponent c) {
        delegate.uninstallUI(c);
    }

    /**
     * Let's just fill the place behind the list with alternative background color.
     * @param g graphics
     * @param c component
     */
    @Override
    public void paint(final Graphics g, final JComponent c) {
        final JList list = (JList)c;
        final int rows = list.getModel().getSize();
        final Rectangle clipRect = g.getClipBounds();
        final int bottom = clipRect.y + clipRect.height;
        // Row height comes from rendering a placeholder value at index 0, so the stripes assume
        // every row is as tall as that one cell.
        final int rowHeight = list.getCellRenderer().getListCellRendererComponent(list, "DummyValue", 0, false, false).getPreferredSize().height;
        // Stripes are drawn only when the rows end above the clip's bottom. Example: 3 rows of 20
        // pixels and a clip from 0 to 100 give 60 < 100, so rows 3, 4 and 5 are filled; row 4 gets
        // the alternative color and rows 3 and 5 the list background, with the part of row 5 past
        // 100 clipped.
        if (rows * rowHeight < bottom) {
            for (int r=rows; r<=bottom/rowHeight; r++) {
                final Color bg = r % 2 == 0 ? UICustomizer.getAlternativeBackgroundColor() : list.getBackground();
                g.setColor(bg);
                g.fillRect(clipRect.x, r * rowHeight, clipRect.width, rowHeight);
            }
        }
        // The delegate paints after the stripes so real cells cover them.
        delegate.paint(g, c);
    }

    public Dimension getPreferredSize(final JComponent c) {
        return delegate.getPreferredSize(c);
    }

    public Dimension getMinimumSize(final JComponent c) {
        return delegate.getMinimumSize(c);
    }

    public Dimension getMaximumSize(final JComponent c) {
        return delegate.getMaximumSize(c);
    }

    public boolean contains(final JComponent c, final int x, final int y) {
        return delegate.contains(c, x, y);
    }

    public int getAccessibleChildrenCount(final JComponent c) {
        return delegate.getAccessibleChildrenCount(c);
    }

    public Accessible getAccessibleChild(final JComponent c, final int i) {
        return delegate.getAccessibleChild(c, i);
    }

    public int locationToIndex(final JList list, final Point location) {
        return delegate.locationToIndex(list, location);
    }

    public Point indexToLocation(final JList list, final int index) {
        return delegate.indexToLocation(list, index);
    }

    public Rectangle getCellBounds(final JList list, final int index1, final int index2) {
        return delegate.getCellBounds(list, index1, index2);
    }

}
