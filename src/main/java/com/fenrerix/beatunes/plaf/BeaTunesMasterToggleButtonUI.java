/*
 * A look-and-feel delegate for toggle buttons that paints a rounded, inset background behind
 * selected buttons and while a button is pressed, choosing the colour by whether the button's
 * window is focused. Colours come from UIManager keys with the MasterToggleButton prefix and are
 * read once in installDefaults. Enabled text uses the selected foreground when selected, disabled
 * text is drawn etched, and icons are greyed while the window is unfocused. The preferred height
 * is raised to at least 100 pixels times the scale factor.
 */
package com.fenrerix.beatunes.plaf;

import com.explodingpixels.widgets.WindowUtils;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class BeaTunesMasterToggleButtonUI extends BasicToggleButtonUI {

    /**
     * Greyed copy of sourceIcon, rebuilt when the button's icon is replaced by a different
     * instance.
     */
    private Icon disabledIcon;
    private Icon sourceIcon;
    private Color selectedForeground;
    private Color selectedBackground;
    private Color pressedBackground;

    public static ComponentUI createUI(final JComponent c) {
        return new BeaTunesMasterToggleButtonUI();
    }

    protected void installDefaults(final AbstractButton button) {
        super.installDefaults(button);
        selectedForeground = UIManager.getColor("MasterToggleButton.selectedForeground");
        selectedBackground = UIManager.getColor("MasterToggleButton.selectedBackground");
        pressedBackground = UIManager.getColor("MasterToggleButton.pressedBackground");
    }

    protected String getPropertyPrefix() {
        return "MasterToggleButton.";
    }

    public void update(final Graphics g, final JComponent c) {
        final AbstractButton button = (AbstractButton) c;
        if (button.isContentAreaFilled() && c.isEnabled()) {
            final ButtonModel buttonModel = button.getModel();
            // The cast requires the model to be a JToggleButton.ToggleButtonModel; any other model
            // type throws ClassCastException.
            if (((JToggleButton.ToggleButtonModel) buttonModel).isSelected()) {
                // Filled before super.update so the regular painting lands on top of the selected
                // background.
                paintFilledBackground(g, button);
            }
        }
        super.update(g, c);
    }

    private void paintFilledBackground(final Graphics g, final AbstractButton button) {
        if (button.isContentAreaFilled()) {
            // A focused window shows the selected colour, and an unfocused one falls back to the
            // pressed colour.
            if (WindowUtils.isParentWindowFocused(button)) {
                g.setColor(selectedBackground);
            } else {
                g.setColor(pressedBackground);
            }
            fillRoundedBackground(g, button);
        }
    }

    private void fillRoundedBackground(Graphics g, AbstractButton button) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int sf = ImageFX.getScaleFactor();
        // Inset and arc grow with the scale factor: at factor 2 on an 80x40 button the fill starts
        // at (6,6), is 68x28 and has a 12-pixel arc.
        int i = 3 * sf;
        g.fillRoundRect(i, i, button.getWidth() - i * 2, button.getHeight() - i * 2, 6 * sf, 6 * sf);
    }

    protected void paintButtonPressed(final Graphics g, final AbstractButton button) {
        if (button.isContentAreaFilled()) {
            // Fills only while the mouse is held down over the button.
            if (button.getModel().isArmed() && button.getModel().isPressed()) {
                g.setColor(pressedBackground);
                fillRoundedBackground(g, button);
            }
        }
    }

    protected void paintText(Graphics g, JComponent c, Rectangle textRect, String text) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();
        FontMetrics fm = c.getFontMetrics(g.getFont());
        int mnemonicIndex = b.getDisplayedMnemonicIndex();

        Graphics2D g2 = (Graphics2D) g;

        if (model.isEnabled()) {
            if (model.isSelected()) g.setColor(selectedForeground);
            else g.setColor(b.getForeground());
            // Both coordinates are offset by getTextShiftOffset, and the baseline is the top of
            // the text rectangle plus the font ascent.
            BasicGraphicsUtils.drawStringUnderlineCharAt(c, g2, text, mnemonicIndex,
                    textRect.x + getTextShiftOffset(),
                    textRect.y + fm.getAscent() + getTextShiftOffset());
        } else {
            // Disabled text is etched: a lighter copy at the baseline, then a darker copy one
            // pixel up and left drawn over it.
            g.setColor(b.getBackground().brighter());
            BasicGraphicsUtils.drawStringUnderlineCharAt(c, g2, text, mnemonicIndex,
                    textRect.x, textRect.y + fm.getAscent());
            g.setColor(b.getBackground().darker());
            BasicGraphicsUtils.drawStringUnderlineCharAt(c, g2, text, mnemonicIndex,
                    textRect.x - 1, textRect.y + fm.getAscent() - 1);
        }
    }

    /**
     * This method paints a gray version of the icon when the toggle-button is "unfocused".
     *
     * @param g     the Graphics to paint the icon on.
     * @param b     the button to paint the icon of.
     * @param iconRect the bounding rectangle to paint the icon within.
     */
    protected void paintIcon(final Graphics g, final AbstractButton b, final Rectangle iconRect) {
        final ButtonModel buttonModel = b.getModel();
        // Focused windows and disabled buttons take the standard path, which picks the button's
        // disabled icon itself.
        if (WindowUtils.isParentWindowFocused(b) || !buttonModel.isEnabled()) {
            super.paintIcon(g, b, iconRect);
        } else {
            final Icon icon = b.getIcon();
            // The grey icon is rebuilt when none exists yet or the button's icon was replaced.
            if ((disabledIcon == null || icon != sourceIcon) && icon != null) {
                disabledIcon = ImageFX.createDisabledIcon(icon);
                sourceIcon = icon;
            }
            if (disabledIcon != null) {
                disabledIcon.paintIcon(b, g, iconRect.x, iconRect.y);
            }
        }
    }

    public Dimension getPreferredSize(JComponent c) {
        Dimension d = super.getPreferredSize(c);
        // At scale factor 1, a button 24 pixels high reports a height of 100; taller heights are
        // kept.
        return new Dimension(d.width, Math.max(d.height, 100 * ImageFX.getScaleFactor()));
    }
}
