/*
 * Renders a Boolean column as a centered checkbox image with a tooltip. Checkbox images come from
 * an off-screen JCheckBox that is sized to its preferred size and wrapped in an Icon, which paints
 * the component whenever the icon is drawn. The constructor builds four icons once: checked and
 * unchecked, each in a plain and a selected variant. For each cell, the render method picks one of
 * them from the extracted value and the selection flag, so an icon replaced through a setter
 * applies to every cell rendered afterwards. Tooltips are localized through the application when
 * one is set, and otherwise fall back to fixed HTML text.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class EnabledTableCellRenderer extends BasicTableCellRenderer<Boolean> {
    private String enabledToolTipLabel = "Enabled";
    private String disabledToolTipLabel = "Disabled";
    private Icon enabledIcon;
    private Icon enabledSelectedIcon;
    private Icon disabledIcon;
    private Icon disabledSelectedIcon;

    /**
     * Requests the "mini" size variant, a client property that only look-and-feels supporting
     * JComponent.sizeVariant act on.
     */
    public static Icon paintCheckBox(final boolean checked) {
        return paintCheckBox(checked, "mini");
    }

    public static Icon paintCheckBox(final boolean checked, final String sizeVariant) {
        final JCheckBox checkBox = new JCheckBox();
        checkBox.setOpaque(false);
        checkBox.setBorder(null);
        // A null variant skips the client property, so the look-and-feel's default checkbox size
        // is used.
        if (sizeVariant != null)
            checkBox.putClientProperty("JComponent.sizeVariant", sizeVariant);
        checkBox.setSelected(checked);
        final Dimension preferredSize = checkBox.getPreferredSize();
        // The checkbox is never added to a container or laid out, so its bounds are set here to
        // give it an area to paint into.
        checkBox.setBounds(0, 0, preferredSize.width, preferredSize.height);
        // The icon keeps this checkbox, so its checked state is fixed once the icon exists.
        return paintComponent(checkBox);
    }

    public static Icon paintComponent(Component c) {
        // The component must already have bounds, because the icon paints it exactly as it is.
        return new ComponentIcon(c);
    }


    public EnabledTableCellRenderer(final Property<? extends Boolean> property) {
        super(property);
        initIcons();
    }

    /**
     * Selected and unselected variants start as identical images and only differ if a caller
     * replaces one through the setters.
     */
    private void initIcons() {
        enabledIcon = paintCheckBox(true);
        enabledSelectedIcon = paintCheckBox(true);
        disabledIcon = paintCheckBox(false);
        disabledSelectedIcon = paintCheckBox(false);
    }

    public String getDisabledToolTipLabel() {
        return disabledToolTipLabel;
    }

    public String getEnabledToolTipLabel() {
        return enabledToolTipLabel;
    }

    public void setDisabledToolTipLabel(String disabledToolTipLabel) {
        this.disabledToolTipLabel = disabledToolTipLabel;
    }

    public void setEnabledToolTipLabel(String enabledToolTipLabel) {
        this.enabledToolTipLabel = enabledToolTipLabel;
    }

    @Override
    public Icon getDisabledIcon() {
        return disabledIcon;
    }

    @Override
    public void setDisabledIcon(Icon disabledIcon) {
        this.disabledIcon = disabledIcon;
    }

    public Icon getDisabledSelectedIcon() {
        return disabledSelectedIcon;
    }

    public void setDisabledSelectedIcon(Icon disabledSelectedIcon) {
        this.disabledSelectedIcon = disabledSelectedIcon;
    }

    public Icon getEnabledIcon() {
        return enabledIcon;
    }

    public void setEnabledIcon(Icon enabledIcon) {
        this.enabledIcon = enabledIcon;
    }

    public Icon getEnabledSelectedIcon() {
        return enabledSelectedIcon;
    }

    public void setEnabledSelectedIcon(Icon enabledSelectedIcon) {
        this.enabledSelectedIcon = enabledSelectedIcon;
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // The row value is withheld from the base call; the cell's content is derived from value
        // below and shown only as an icon.
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        if (value == null) {
            setIcon(null);
        } else {
            final Boolean checked = extractProperty(value);
            // A null extracted value takes the unchecked branch, so a row without the property
            // still shows an empty box.
            if (checked != null && checked) {
                // checked
                setHorizontalAlignment(SwingConstants.CENTER);
                // With no application there is nothing to localize through, so fixed English HTML
                // is used; a null label removes the tooltip entirely.
                if (getApplication() != null) {
                    if (getEnabledToolTipLabel() != null) {
                        setToolTipText(getApplication().localize(getEnabledToolTipLabel()));
                    } else {
                        setToolTipText(null);
                    }
                } else {
                    setToolTipText("<html>Checked.</html>");
                }
                if (isSelected)
                    setIcon(getEnabledSelectedIcon());
                else
                    setIcon(getEnabledIcon());
            } else {
                // unchecked
                if (getApplication() != null) {
                    if (getDisabledToolTipLabel() != null) {
                        setToolTipText(getApplication().localize(getDisabledToolTipLabel()));
                    } else {
                        setToolTipText(null);
                    }
                } else {
                    setToolTipText("<html>Unchecked.</html>");
                }
                setHorizontalAlignment(SwingConstants.CENTER);
                if (isSelected)
                    setIcon(getDisabledSelectedIcon());
                else
                    setIcon(getDisabledIcon());
            }
        }
        return this;
    }

    /**
     * Icon backed by a live component: each paint draws the component, and width and height are
     * read from its current preferred size, so later changes to the component show up.
     */
    private static class ComponentIcon implements Icon {
        private final Component component;

        private ComponentIcon(Component component) {
            this.component = component;
        }

        @Override
        public void paintIcon(Component ignore, Graphics g, int x, int y) {
            // Working on a copy keeps the translation out of the caller's Graphics; dispose
            // releases the copy. The extra one-pixel upward shift is added on top of the requested
            // origin.
            final Graphics2D g2 = (Graphics2D) g.create();
            g2.translate(x, y - 1);
            component.paint(g2);
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return component.getPreferredSize().width;
        }

        @Override
        public int getIconHeight() {
            return component.getPreferredSize().height;
        }
    }
}
