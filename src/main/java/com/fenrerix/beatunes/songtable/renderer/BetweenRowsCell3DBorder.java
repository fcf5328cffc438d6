/*
 * Paints a cell border that links two rows: each horizontal edge is either a straight line or a
 * curved shape whose pocket is filled with the background colour. The line colours come from the
 * selection colour through UICustomizer.createColor with negative offsets. paintBorder builds both
 * paths, fills the chosen ones, strokes the lines over them, and then restores the colour and
 * antialiasing. The insets reuse the vertical insets of TableCell3DBorder.EMPTY_BORDER, with 13
 * pixels on each side.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.swing.border.AbstractBorder;

public class BetweenRowsCell3DBorder extends AbstractBorder {

    private final Color background;
    private final Color topLine;
    private final Color bottomLine;
    private final boolean paintTop;
    private final boolean paintBottom;

    public BetweenRowsCell3DBorder(final Color background, final Color selected, final boolean paintTop, final boolean paintBottom) {
        super();
        // The top line is offset by the program's off increment and the bottom line by a fixed 10,
        // both negated.
        topLine = UICustomizer.createColor(selected, -UICustomizer.getOffIncrement());
        bottomLine = UICustomizer.createColor(selected, -10);
        this.background = background;
        this.paintTop = paintTop;
        this.paintBottom = paintBottom;
    }

    @Override
    public void paintBorder(final Component comp, final Graphics g, final int x, final int y, final int width, final int height) {
        final Graphics2D g2 = (Graphics2D) g;
        final Object oldHint = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        final Color oldColor = g2.getColor();
        final int padding = 10;
        final int cornerOffset = 5;
        // padding is the horizontal run of each curve and cornerOffset places its control points;
        // maxX is where the right curve begins. With x = 0 and width = 100, the flat part runs
        // from 10 to 90 and the right curve ends at 100.
        final int maxX = x + width - padding;
        g2.setColor(topLine);
        // Starts at the top-left corner, curves down to half height minus one, runs flat, and
        // curves back up to the top-right corner.
        final GeneralPath top = new GeneralPath();
        top.moveTo(x, y);
        top.curveTo(x + cornerOffset, y,
            x + cornerOffset, y + height / 2 - 1,
            x + padding, y + height / 2 - 1);
        top.lineTo(x + width - padding, y + height / 2 - 1);
        top.curveTo(maxX + cornerOffset, y + height / 2 - 1,
            maxX + cornerOffset, y,
            maxX + padding, y);
        // Mirrors the top path from the bottom-right corner to the bottom-left corner at half
        // height; with a height of 20 the top's flat part lies at y = 9 and the bottom's at y =
        // 10, one pixel apart.
        final GeneralPath bottom = new GeneralPath();
        bottom.moveTo(x + width, y + height);
        bottom.curveTo(maxX + cornerOffset, y + height,
            maxX + cornerOffset, y + height / 2,
            maxX, y + height / 2);
        bottom.lineTo(x + padding, y + height / 2);
        bottom.curveTo(x + cornerOffset, y + height / 2,
            x + cornerOffset, y + height - 1,
            x, y + height);

        if (paintTop) {
            final GeneralPath selectedSelection = new GeneralPath();
            selectedSelection.append(top, false);
            // Closing the path joins its end to its start with a straight segment along the row
            // edge, which gives a region that can be filled.
            selectedSelection.closePath();
            g2.setColor(background);
            g2.fill(selectedSelection);
        }

        if (paintBottom) {
            final GeneralPath transparentSelection = new GeneralPath();
            transparentSelection.append(bottom, false);
            transparentSelection.closePath();
            g2.setColor(background);
            g2.fill(transparentSelection);
        }

        // The lines are drawn after the fills so the fills cannot cover them; an edge without the
        // curve gets a straight line across the full width.
        g2.setColor(topLine);
        if (paintTop) g2.draw(top);
        else g2.drawLine(x, y, x + width, y);

        g2.setColor(bottomLine);
        if (paintBottom) g2.draw(bottom);
        else g2.drawLine(x, y + height, x + width, y + height);

        g2.setColor(oldColor);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);

    }

    @Override
    public Insets getBorderInsets(final Component comp, final Insets insets) {
        final Insets i = TableCell3DBorder.EMPTY_BORDER.getBorderInsets(null);
        // The component is ignored, and the left and right insets of 13 are wider than the
        // 10-pixel curve run.
        insets.set(i.top, 13, i.bottom, 13);
        return insets;
    }

    @Override
    public Insets getBorderInsets(final Component c) {
        final Insets i = TableCell3DBorder.EMPTY_BORDER.getBorderInsets(null);

        // Hands a new Insets to the two-argument form, which overwrites all four values anyway.
        return getBorderInsets(c, new Insets(i.top, 13, i.bottom, 13));
    }
}
