package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * BeaTunesEmphasizedButtonUITemplate. Paints the button text twice,
 * once offset by one pixel in a translucent color, using a wrapped button.
 */
public class BeaTunesEmphasizedButtonUITemplate extends BasicButtonUI {

    /**
     * Draws the text once, one pixel lower in white at alpha 110, then again in place in the
     * button's own color. The second pass lands on top of the first.
     */
    protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
        AbstractButton wrappedButton = BeaTunesEmphasizedButtonUIFactory.wrapButton(b);
        installUI(wrappedButton);
        g.translate(0, 1);
        wrappedButton.setForeground(new Color(255, 255, 255, 110));
        super.paintText(g, wrappedButton, textRect, text);
        wrappedButton.setForeground(b.getForeground());
        g.translate(0, -1);
        super.paintText(g, wrappedButton, textRect, text);
    }

}
