/*
 * Supplies the look for a CategoryLabel toggle button as a centred inner JLabel that mirrors the
 * button's text and opaque state. Listeners keep the two in sync: selection switches the text
 * colour between the table colours and swaps the border between the selected and unselected tag
 * borders. The background colour comes from the alternative background colour with its saturation
 * strengthened. It only shows once the button is made opaque, because both the button and the
 * label start transparent.
 */
package com.fenrerix.beatunes.blog;

import com.fenrerix.beatunes.TagBorder;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryLabelUI extends BasicButtonUI {
    private static final Logger log = LoggerFactory.getLogger(CategoryLabelUI.class);

    /**
     * Swing calls this once per component, and each call returns a fresh delegate, so the
     * listeners set up in installUI belong to a single label.
     */
    public static ComponentUI createUI(final JComponent c) {
        return new CategoryLabelUI();
    }

    /**
     * BasicButtonUI looks up its defaults in UIManager under keys that start with this prefix.
     */
    public String getPropertyPrefix() {
        return "CategoryLabel.";
    }

    public void installUI(final JComponent c) {
        super.installUI(c);
        c.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        final JLabel label = new JLabel();
        c.add(label);
        // The component must be a CategoryLabel; any other button fails this cast.
        final CategoryLabel categoryLabel = (CategoryLabel)c;
        label.setFont(UICustomizer.getStandardFont());
        categoryLabel.setOpaque(false);
        label.setForeground(UIManager.getColor("Table.foreground"));
        label.setOpaque(false);
        final Color base = UICustomizer.getAlternativeBackgroundColor();
        final float[] hsb = new float[3];
        // The HSB form keeps the hue and brightness and boosts only the saturation. For example,
        // saturation 0.05 becomes 0.5, and 0.2 would become 2.0, which is capped at 1.
        Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);
        // raise the saturation tenfold, capped at 1
        final float sat = Math.min(hsb[1]*10, 1);
        final float bright = hsb[2];
        if (log.isDebugEnabled()) log.debug("Sat: " + sat);
        if (log.isDebugEnabled()) log.debug("Bright: " + bright);
        final Color selectedColor = Color.getHSBColor(hsb[0], sat, bright);
        if (log.isDebugEnabled()) log.debug("Color: " + selectedColor);
        categoryLabel.setBackground(selectedColor);
        categoryLabel.setBorder(TagBorder.UNSELECTED_BORDER);
        // Making the button opaque also makes the inner label opaque, so the selected background
        // shows behind the text.
        categoryLabel.addPropertyChangeListener("opaque", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                label.setOpaque(categoryLabel.isOpaque());
            }
        });
        categoryLabel.addItemListener(new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                if (categoryLabel.isSelected()) {
                    final Color foreground = UIManager.getColor("Table.selectionForeground");
                    label.setForeground(foreground);
                    categoryLabel.setBorder(TagBorder.SELECTED_BORDER);
                } else {
                    label.setForeground(UIManager.getColor("Table.foreground"));
                    categoryLabel.setBorder(TagBorder.UNSELECTED_BORDER);
                }
            }
        });
        categoryLabel.addPropertyChangeListener("text", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                label.setText(categoryLabel.getText());
            }
        });
    }

    /**
     * The empty paint means the basic button painting is left out, so what shows is the inner
     * label and the border.
     */
    public void paint(final Graphics g, final JComponent c) {}
}
