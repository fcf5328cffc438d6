/*
 * Lays out the CategoryLabel elements of a ListModel as wrapping child components and keeps a
 * running count of how many are selected. The list data listener adds and removes children as the
 * model changes, and the shared item listener changes the count on each selection change. Every
 * change of the count fires a "selectedCount" property change. Each child's index is expected to
 * equal its model index. The Scrollable methods and the overridden sizes make the panel wrap to
 * its viewport's width and scroll only vertically.
 */
package com.fenrerix.beatunes.blog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.Scrollable;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CategoryPanel extends JPanel implements Scrollable {

    private ListModel model;
    private ListDataListener listDataListener = new ListDataListener() {
        public void intervalAdded(final ListDataEvent e) {
            // Inserts a label for every added element at its model index, so child order matches
            // the model.
            for (int i = e.getIndex0(); i <= e.getIndex1(); i++) {
                // Every model element must be a CategoryLabel, or this cast fails.
                final CategoryLabel categoryLabel = (CategoryLabel)model.getElementAt(i);
                categoryLabel.addItemListener(itemListener);
                add(categoryLabel, i);
            }
            revalidate();
            repaint();
        }

        public void intervalRemoved(final ListDataEvent e) {
            // Reads the child components, not the model, because the elements are already gone
            // from the model when this fires.
            for (int i = e.getIndex1(); i >= e.getIndex0(); i--) {
                final CategoryLabel categoryLabel = (CategoryLabel)getComponent(i);
                categoryLabel.removeItemListener(itemListener);
                if (categoryLabel.isSelected()) {
                    // The count is reduced by hand because a removed label fires no deselection
                    // event.
                    selectedCount--;
                    firePropertyChange("selectedCount", selectedCount+1, selectedCount);
                }
                remove(categoryLabel);
            }
            revalidate();
            repaint();
        }

        public void contentsChanged(final ListDataEvent e) {
            revalidate();
            repaint();
        }
    };
    private ItemListener itemListener;
    private int selectedCount;

    public CategoryPanel() {
        setModel(new DefaultListModel());
        
        // menu shortcut + A selects all
        this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), "selectall");
        // Select all goes through setSelected, so each label that was not yet selected fires an
        // item event and the count rises once for it.
        this.getActionMap().put("selectall", new AbstractAction() {
            public void actionPerformed(final ActionEvent e) {
                for (int i = 0; i < model.getSize(); i++) {
                    final CategoryLabel categoryLabel = (CategoryLabel)model.getElementAt(i);
                    categoryLabel.setSelected(true);
                }
            }
        });
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        setBackground(UIManager.getColor("TextField.background"));
        super.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        this.itemListener = new ItemListener() {
            public void itemStateChanged(final ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    selectedCount++;
                    firePropertyChange("selectedCount", selectedCount-1, selectedCount);
                } else if (e.getStateChange() == ItemEvent.DESELECTED) {
                    selectedCount--;
                    firePropertyChange("selectedCount", selectedCount+1, selectedCount);
                }
            }
        };
        // A click on the panel's empty area deselects every label and takes the focus, so the
        // shortcut binding can then fire.
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(final MouseEvent e) {
                for (int i = 0; i < model.getSize(); i++) {
                    final CategoryLabel categoryLabel = (CategoryLabel)model.getElementAt(i);
                    categoryLabel.setSelected(false);
                }
                requestFocus();
            }
        });
    }

    public ListModel getModel() {
        return model;
    }

    /**
     * Swapping the model removes the old labels and subtracts their selections. It then appends
     * the new labels and counts theirs, and fires a single change from the old count to the new
     * one. Setting the same model again changes nothing.
     */
    public void setModel(final ListModel model) {
        if (this.model != model) {
            final int oldCount = selectedCount;
            if (this.model != null) {
                this.model.removeListDataListener(listDataListener);
                for (int i = 0; i < this.model.getSize(); i++) {
                    final CategoryLabel categoryLabel = (CategoryLabel)this.model.getElementAt(i);
                    categoryLabel.removeItemListener(itemListener);
                    if (categoryLabel.isSelected()) selectedCount--;
                    remove(categoryLabel);
                }
            }
            // Labels already in the new model get the item listener, and the selected ones count.
            if (model != null) {
                for (int i = 0; i < model.getSize(); i++) {
                    final CategoryLabel categoryLabel = (CategoryLabel)model.getElementAt(i);
                    categoryLabel.addItemListener(itemListener);
                    if (categoryLabel.isSelected()) selectedCount++;
                    add(categoryLabel);
                }
                model.addListDataListener(listDataListener);
            }
            firePropertyChange("selectedCount", oldCount, selectedCount);
        }
        this.model = model;
    }

    /**
     * Builds a new array in model order by checking each element's state, so it does not depend on
     * the running count. Null and non-CategoryLabel elements are skipped.
     */
    public CategoryLabel[] getSelected() {
        final List<CategoryLabel> selected = new ArrayList<CategoryLabel>();
        for (int i = 0; i < model.getSize(); i++) {
            Object e;
            if ((e = model.getElementAt(i)) != null && e instanceof CategoryLabel && ((CategoryLabel)e).isSelected())
                selected.add((CategoryLabel)e);
        }
        return selected.toArray(new CategoryLabel[selected.size()]);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    // implementation of javax.swing.Scrollable

    public int getScrollableUnitIncrement(final Rectangle rectangle, final int orientation, final int direction) {
        // One scroll unit is a row: the first label's height plus the layout's gap of 2. For
        // example, an 18-pixel label gives 20.
        if (getComponentCount() > 0) {
            return getComponent(0).getPreferredSize().height + 2;
        }
        return 20;
    }

    public int getScrollableBlockIncrement(final Rectangle rectangle, final int orientation, final int direction) {
        if (getComponentCount() > 0) {
            final int unitIncrement = getComponent(0).getPreferredSize().height + 2;
            // This rounds the visible height down to whole rows. With rows of 20 and a height of
            // 95, the result is 80.
            return (rectangle.height/unitIncrement)*unitIncrement;
        }
        return 20;
    }

    /**
     * Following the viewport's width lets FlowLayout wrap the labels onto new rows instead of
     * scrolling sideways.
     */
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public boolean getScrollableTracksViewportHeight() {
        if (getParent() instanceof JViewport) {
            final JViewport parent = (JViewport)getParent();
            // The panel stretches to a taller viewport so its background fills the empty space
            // below the labels.
            if (parent.getHeight() > getPreferredSize().height) return true;
            return false;
        }
        return false;
    }

    /**
     * The requested width is ignored: the panel always takes its parent's width, or 500 when it
     * has no parent.
     */
    public void setBounds(final int x, final int y, final int width, final int height) {
        if (getParent() != null)
            super.setBounds(x, y, getParent().getWidth(), height);
        else
            super.setBounds(x, y, 500, height);
    }

    /**
     * The preferred height comes from where the labels already sit, so it reflects the last layout
     * pass.
     */
    public Dimension getPreferredSize() {
        return new Dimension(getWidth(), getPreferredHeight());
    }

    /**
     * super gives JComponent's usual preferred size, not the overridden one that is built from the
     * current bounds.
     */
    public Dimension getPreferredScrollableViewportSize() {
        return super.getPreferredSize();
    }

    /**
     * The height is the lowest bottom edge of any child plus the vertical gap. For example, a
     * child at y 46 and 18 pixels high gives 64 + 2 = 66. With no children it is just the gap.
     */
    private int getPreferredHeight() {
        int height = 0;
        for (int i = 0, n = getComponentCount(); i < n; i++) {
            final Component c = getComponent(i);
            final Rectangle b = c.getBounds();
            final int bh = b.y + b.height;
            if (bh > height) {
                height = bh;
            }
        }
        height += ((FlowLayout)getLayout()).getVgap();
        return height;
    }

}
