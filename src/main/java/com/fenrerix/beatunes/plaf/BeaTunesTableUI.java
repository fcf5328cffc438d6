/*
 * Wraps the look-and-feel's own table UI, created reflectively from the "TableUI" entry of the
 * look-and-feel defaults, and forwards every TableUI call to it. installUI additionally removes a
 * set of menu-shortcut key bindings from the table's parent input map. paint lets the delegate
 * draw the real rows first, then fills the space below them with alternating stripes and continues
 * the vertical grid lines down to the bottom of the clip.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.accessibility.Accessible;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.TableUI;
import javax.swing.table.TableColumnModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeaTunesTableUI extends TableUI {

    private static final Logger logger = LoggerFactory.getLogger(BeaTunesTableUI.class);

    private TableUI delegate;

    public BeaTunesTableUI(final JComponent c) {
        super();
        // Failures while creating the delegate are logged and rethrown as InternalError, so the
        // wrapper is never left without one.
        try {
            final Class defaultUi = UIManager.getLookAndFeelDefaults().getUIClass("TableUI");
            final Method createUiMethod = defaultUi.getMethod("createUI", JComponent.class);
            delegate = (TableUI)createUiMethod.invoke(null, c);
        } catch (IllegalAccessException e) {
            logger.error(e.toString(), e);
            throw new InternalError(e.toString());
        } catch (InvocationTargetException e) {
            logger.error(e.toString(), e);
            logger.error(e.getTargetException().toString(), e.getTargetException());
            throw new InternalError(e.toString());
        } catch (NoSuchMethodException e) {
            logger.error(e.toString(), e);
            throw new InternalError(e.toString());
        }
    }

    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesTableUI(c);
    }

    public void installUI(final JComponent c) {
        delegate.installUI(c);
        // remove the menu shortcut key bindings inherited from the parent input map
        final InputMap inputMap = c.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // Only the parent map is changed; a binding placed directly in the table's own map stays
        // in place.
        InputMap parent = inputMap.getParent();
        if (parent != null) {
            // The toolkit's menu shortcut mask is the platform's menu accelerator modifier, so the
            // same code covers Command on macOS and Control elsewhere.
            final int accelerator = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_UP, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ADD, accelerator));
            parent.remove(KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, accelerator));
        }
    }

    public void uninstallUI(final JComponent c) {
        delegate.uninstallUI(c);
    }

    /**
     * Let's just fill the place behind the table with alternative background color.
     * @param g graphics
     * @param c component
     */
    @Override
    public void paint(final Graphics g, final JComponent c) {
        // The delegate paints first, unlike the list UI, so the stripes and lines are drawn
        // afterwards and only below the real rows.
        delegate.paint(g, c);
        final JTable table = (JTable) c;
        final int rows = table.getRowCount();
        final Rectangle clipRect = g.getClipBounds();
        final int bottom = clipRect.y + clipRect.height;
        // Example: 2 rows of 16 pixels and a clip from 0 to 80 give 32 < 80, so rows 2 to 5 are
        // filled, rows 2 and 4 with the alternative color and rows 3 and 5 with the table
        // background.
        if (rows * table.getRowHeight() < bottom) {
            for (int r = rows; r <= (bottom / table.getRowHeight()); r++) {
                final Color bg = r % 2 == 0 ? UICustomizer.getAlternativeBackgroundColor() : table.getBackground();
                g.setColor(bg);
                g.fillRect(clipRect.x, r * table.getRowHeight(), clipRect.width, table.getRowHeight());
            }
            if (table.getShowVerticalLines()) {
                // A fixed light gray, not the table's own grid color.
                g.setColor(gridColor);
                final TableColumnModel columnModel = table.getColumnModel();
                int x = 0;
                // Each line sits one pixel left of the running column edge. Example: widths 100
                // and 50 put lines at x 99 and 149, from y 32 down to the clip bottom.
                for (int i = 0; i < columnModel.getColumnCount(); i++) {
                    x += columnModel.getColumn(i).getWidth();
                    g.drawLine(x - 1, rows * table.getRowHeight(), x - 1, bottom);
                }
            }
        }
    }

    /**
     * Used only for the grid lines that extend below the last row.
     */
    private static final Color gridColor = new Color(0xD9D9D9);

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

}
