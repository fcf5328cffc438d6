/*
 * Paints toggle buttons that form one segment of a segmented group, drawing rounded fills,
 * outlines and delimiters through the static helpers of BeaTunesSegmentedButtonUI before the basic
 * toggle-button painting runs. The border comes from UI defaults by the button's segment position,
 * first when defaults are installed and again through a listener on JButton.segmentPosition
 * whenever that property changes. Painting varies with selection state and with whether the parent
 * window has focus, and in an unfocused window an enabled button's icon is swapped for a disabled
 * version.
 */
package com.fenrerix.beatunes.plaf;

import com.explodingpixels.widgets.WindowUtils;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Segmented toggle button UI.
 */
public class BeaTunesSegmentedToggleButtonUI extends BasicToggleButtonUI {

    /**
     * Both constants are built with hasalpha set, so their top byte is used as alpha and they
     * blend with what lies beneath; the unfocused selected fill reuses the pressed colour.
     */
    public static final Color PRESSED_BACKGROUND = new Color(0x55B3B3B3, true);
    public static final Color SELECTED_BACKGROUND = new Color(0x55808080, true);
    public static final Color UNFOCUSED_SELECTED_BACKGROUND = PRESSED_BACKGROUND;

    /**
     * Created on first need in paintIcon from the button's icon and reused for later paints.
     */
    private Icon disabledIcon;

    /**
     * Each call returns a new instance, so the cached disabled icon belongs to a single button.
     */
    public static ComponentUI createUI(JComponent c) {
        return new BeaTunesSegmentedToggleButtonUI();
    }

    @Override
    protected void installDefaults(AbstractButton b) {
        super.installDefaults(b);
        updateBorder(b);
    }

    @Override
    protected void installListeners(AbstractButton b) {
        super.installListeners(b);
        b.addPropertyChangeListener("JButton.segmentPosition", segmentPositionListener);
    }

    @Override
    protected void uninstallListeners(AbstractButton b) {
        b.removePropertyChangeListener("JButton.segmentPosition", segmentPositionListener);
        super.uninstallListeners(b);
    }

    /**
     * For position "only" the key is SegmentedToggleButton.border; any other value p, including
     * null, gives SegmentedToggleButton.border.p, so each position needs its own border entry in
     * the defaults.
     */
    private void updateBorder(AbstractButton b) {
        String position = BeaTunesSegmentedButtonUI.getPosition(b);
        if ("only".equals(position)) {
            LookAndFeel.installBorder(b, getPropertyPrefix() + "border");
        } else {
            LookAndFeel.installBorder(b, getPropertyPrefix() + "border." + position);
        }
    }

    /**
     * Initialized with the instance, before installListeners can run, and takes the button from
     * the event source.
     */
    private final PropertyChangeListener segmentPositionListener = evt -> updateBorder((AbstractButton)evt.getSource());

    @Override
    protected String getPropertyPrefix() {
        return "SegmentedToggleButton.";
    }

    @Override
    public void update(Graphics g, JComponent c) {
        AbstractButton b = (AbstractButton)c;
        // Backgrounds go down before super.update so the basic UI's text and icon land on top;
        // buttons with content area filling off get no background.
        if (b.isContentAreaFilled()) {
            if (b.getModel().isSelected()) {
                paintSelected(g, b);
            } else {
                paintUnselected(g, b);
            }
        }
        super.update(g, c);
    }

    private void paintSelected(Graphics g, AbstractButton c) {
        if (c.isContentAreaFilled()) {
            if (WindowUtils.isParentWindowFocused(c)) {
                g.setColor(Color.LIGHT_GRAY);
                BeaTunesSegmentedButtonUI.drawRoundRect(g, c);
                g.setColor(SELECTED_BACKGROUND);
                BeaTunesSegmentedButtonUI.fillRoundRect(g, c);
                g.setColor(Color.LIGHT_GRAY);
                BeaTunesSegmentedButtonUI.drawDelimiter(g, c);
            } else {
                g.setColor(UNFOCUSED_SELECTED_BACKGROUND);
                BeaTunesSegmentedButtonUI.fillRoundRect(g, c);
                g.setColor(c.getBackground().darker());
                BeaTunesSegmentedButtonUI.drawRoundRect(g, c);
            }
        }
    }

    private void paintUnselected(Graphics g, AbstractButton c) {
        if (c.isContentAreaFilled()) {
            if (WindowUtils.isParentWindowFocused(c)) {
                // Filling the shape once shifted down by SF and once in place leaves a light gray
                // strip SF pixels tall along the bottom edge.
                g.translate(0, BeaTunesSegmentedButtonUI.SF);
                g.setColor(Color.LIGHT_GRAY);
                BeaTunesSegmentedButtonUI.fillRoundRect(g, c);
                g.translate(0, -BeaTunesSegmentedButtonUI.SF);
                g.setColor(c.getBackground());
                BeaTunesSegmentedButtonUI.fillRoundRect(g, c);
                g.setColor(Color.LIGHT_GRAY);
                BeaTunesSegmentedButtonUI.drawDelimiter(g, c);
            } else {
                // In an unfocused window unselected segments get only an outline, stroked at three
                // quarters of SF.
                g.setColor(BeaTunesSegmentedButtonUI.UNFOCUSED_OUTLINE);
                ((Graphics2D)g).setStroke(new BasicStroke(0.75f * BeaTunesSegmentedButtonUI.SF));
                BeaTunesSegmentedButtonUI.drawRoundRect(g, c);
            }
        }
    }

    /**
     * Fills the button's round rectangle with the current color.
     */
    private void paintRoundRectFill(final Graphics g, final AbstractButton c) {
        BeaTunesSegmentedButtonUI.fillRoundRect(g, c);
    }

    @Override
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        if (b.isContentAreaFilled()) {
            g.setColor(PRESSED_BACKGROUND);
            paintRoundRectFill(g, b);
        }
    }

    @Override
    protected void paintIcon(Graphics g, AbstractButton b, Rectangle iconRect) {
        final ButtonModel model = b.getModel();
        // The disabled look applies only when the window lacks focus and the button is enabled;
        // disabled buttons and focused windows use the basic painting.
        if (!WindowUtils.isParentWindowFocused(b) && model.isEnabled()) {
            if (disabledIcon == null && b.getIcon() != null) {
                disabledIcon = ImageFX.createDisabledIcon(b.getIcon());
            }
            if (disabledIcon != null) {
                disabledIcon.paintIcon(b, g, iconRect.x, iconRect.y);
            }
        } else {
            super.paintIcon(g, b, iconRect);
        }
    }

}
