/*
 * A FlowLayout variant whose preferred size wraps the components into rows that fit a fixed width,
 * instead of placing them all on one line. The width comes from the container's preferred width
 * when one is set, otherwise from its current width. Components are packed greedily into rows, and
 * the tallest height of each row is summed. The minimum size equals the preferred size.
 */
package com.fenrerix.beatunes.tag;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Pretty much a flow layout that considers a width
 * of the container that is smaller than the
 * preferred width of the container (that is:
 * all tags would fit in one line.
 */
public class TagLayout extends FlowLayout {

    public TagLayout() {
        // Defaults to centered rows with no gaps.
        super(CENTER, 0, 0);
    }

    public TagLayout(int align, int hgap, int vgap) {
        super(align, hgap, vgap);
    }

    public Dimension preferredLayoutSize(Container target) {
        Dimension dim = new Dimension(0, 0);
        synchronized (target.getTreeLock()) {
            int nmembers = target.getComponentCount();

            // Because the preferred width wins when set, an earlier setPreferredSize call fixes
            // the wrap width.
            dim.width = target.isPreferredSizeSet() ? target.getPreferredSize().width : target.getWidth();

            int maxwidth = 0;
            int maxheight = 0;
            boolean firstComponent = true;
            for (int i = 0; i < nmembers; i++) {
                Component m = target.getComponent(i);
                if (m.isVisible()) {
                    Dimension d = m.getPreferredSize();
                    if (firstComponent) {
                        firstComponent = false;
                        maxwidth = d.width;
                        maxheight = d.height;
                    } else if (maxwidth + d.width + getHgap() > dim.width) {
                        firstComponent = false;
                        dim.height += (maxheight + getVgap());
                        maxwidth = d.width;
                        maxheight = d.height;
                    } else {
                        maxwidth += (d.width + getHgap());
                        if (d.height > maxheight) maxheight = d.height;
                    }
                }
            }
            // Adds the last open row. With no visible components, only the vertical gap is added.
            dim.height += (maxheight + getVgap());

            Insets insets = target.getInsets();
            dim.width += insets.left + insets.right + getHgap() * 2;
            dim.height += insets.top + insets.bottom + getHgap() * 2;
        }
        return dim;
    }

    public Dimension minimumLayoutSize(Container target) {
        return preferredLayoutSize(target);
    }
}
