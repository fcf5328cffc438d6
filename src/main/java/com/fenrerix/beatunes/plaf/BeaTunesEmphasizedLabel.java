package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class BeaTunesEmphasizedLabel extends JLabel {

    /**
     * True only during the offset shadow pass, so getForeground returns the emphasized color for
     * that pass.
     */
    private boolean painting;
    private boolean emphasize = true;

    public static final Color OS_X_EMPHASIZED_FONT_COLOR = new Color(255, 255, 255, 110);
    public static final Color OS_X_EMPHASIZED_FOCUSED_FONT_COLOR = new Color(0);
    public static final Color OS_X_EMPHASIZED_UNFOCUSED_FONT_COLOR = new Color(0x3f3f3f);
    private Color emphasizedColor = OS_X_EMPHASIZED_FONT_COLOR;
    private Color focusedColor = OS_X_EMPHASIZED_FOCUSED_FONT_COLOR;
    private Color unfocusedColor = OS_X_EMPHASIZED_UNFOCUSED_FONT_COLOR;

    /**
     * Creates a <code>JLabel</code> instance with no image and with an empty
     * string for the title. The label is centered vertically
     * in its display area.  The label's contents, once
     * set, will be displayed on the leading edge of the label's display area.
     */
    public BeaTunesEmphasizedLabel() {
        super();
    }

    /**
     * Creates a <code>JLabel</code> instance with the specified
     * text.  The label is aligned against the leading edge of its
     * display area, and centered vertically.
     *
     * @param text The text to be displayed by the label.
     */
    public BeaTunesEmphasizedLabel(String text) {
        super(text);
    }

    /**
     * Creates a <code>JLabel</code> instance with the specified
     * text and horizontal alignment. The label is centered vertically in its
     * display area.
     *
     * @param text The text to be displayed by the label.
     * @param horizontalAlignment One of the following constants
     *           defined in <code>SwingConstants</code>:
     *           <code>LEFT</code>,
     *           <code>CENTER</code>,
     *           <code>RIGHT</code>,
     *           <code>LEADING</code> or
     *           <code>TRAILING</code>.
     */
    public BeaTunesEmphasizedLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    /**
     * Copies only the name, short description and enabled state. Each call registers another
     * listener on the action, which keeps these values in step.
     */
    public void setAction(final Action a) {
        setText((String) a.getValue(Action.NAME));
        setToolTipText((String) a.getValue(Action.SHORT_DESCRIPTION));
        setFont(UICustomizer.getStandardFont());
        setEnabled(a.isEnabled());
        a.addPropertyChangeListener(new ActionPropertyChangeListener());
    }

    /**
     * Lets clicks on this label drive the button's model. The button is told to hide its action
     * text. The button fires on release only while it is still armed. Leaving the label disarms
     * it, and re-entering with the model still pressed re-arms it.
     */
    public void setButton(final AbstractButton button) {
        button.putClientProperty("hideActionText", Boolean.TRUE);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) {
                    button.getModel().setPressed(true);
                    button.getModel().setArmed(true);
                }
            }
            public void mouseReleased(MouseEvent e) {
                if (SwingUtilities.isLeftMouseButton(e)) {
                    button.getModel().setPressed(false);
                    button.getModel().setArmed(false);
                }
            }
            public void mouseEntered(MouseEvent e) {
                ButtonModel model = button.getModel();
                if (button.isRolloverEnabled() && !SwingUtilities.isLeftMouseButton(e))
                    model.setRollover(true);
                if (model.isPressed()) {
                    model.setArmed(true);
                }
            }
            public void mouseExited(MouseEvent e) {
                ButtonModel model = button.getModel();
                if (button.isRolloverEnabled())
                    model.setRollover(false);
                model.setArmed(false);
            }
        });
    }

    public void setEmphasize(final boolean emphasize) {
        this.emphasize = emphasize;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        // One extra pixel of height leaves room for the shadow pass drawn one pixel lower.
        dim.height++;
        return dim;
    }

    /**
     * The color is not stored. It depends on the painting flag and on whether the window is
     * focused; outside any window the label counts as unfocused.
     */
    public Color getForeground() {
        final Window rootPaneContainer = SwingUtilities.getWindowAncestor(this);
        final boolean focused = rootPaneContainer != null && rootPaneContainer.isFocused();
        return painting
                ? emphasizedColor
                : focused
                        ? focusedColor
                        : unfocusedColor;
    }

    public void setForeground(Color color) {
        focusedColor = color;
        // The emphasized color is the RGB inverse at alpha 110. For example, black (0,0,0) gives
        // (255,255,255,110), which equals OS_X_EMPHASIZED_FONT_COLOR. The unfocused color is reset
        // whatever the argument, and a null color throws.
        emphasizedColor = new Color(255-color.getRed(), 255-color.getGreen(), 255-color.getBlue(), 110);
        unfocusedColor = OS_X_EMPHASIZED_UNFOCUSED_FONT_COLOR;
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (getText() != null && !"".equals(getText())) {
            // On Mac the shadow is drawn even when disabled; elsewhere it is drawn only when
            // enabled. Empty or null text, or setEmphasize(false), skips the shadow.
            if (emphasize && (OperatingSystem.isMac()  || isEnabled())) {
                // The flag must be set before super.paintComponent and cleared before the second
                // pass, or both passes would use the same color.
                painting = true;
                g.translate(0, 1);
                super.paintComponent(g);
                g.translate(0, -1);
                painting = false;
            }
            super.paintComponent(g);
        } else {
            super.paintComponent(g);
        }
    }

    private class ActionPropertyChangeListener implements PropertyChangeListener {

        private BeaTunesEmphasizedLabel label = BeaTunesEmphasizedLabel.this;

        /**
         * Mirrors only the enabled, name and short description changes of the action.
         */
        public void propertyChange(PropertyChangeEvent e) {
            if ("enabled".equals(e.getPropertyName()))
                label.setEnabled(((Boolean) e.getNewValue()).booleanValue());
            else if (Action.NAME.equals(e.getPropertyName()))
                label.setText((String)e.getNewValue());
            else if (Action.SHORT_DESCRIPTION.equals(e.getPropertyName()))
                label.setToolTipText((String)e.getNewValue());
        }

    };

}
