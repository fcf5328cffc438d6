/*
 * Renders table header cells so that the look and feel's own header border does the painting and
 * shows the sort state. The background and both gradient paints are disabled, and each rendered
 * cell gets the UI manager's "TableHeader.cellBorder". When that border is one of two Aqua border
 * classes, the sort order and a selected flag are pushed into it by reflection. For any other
 * border, or if setting the order fails, the superclass applies the sort order. A single shared
 * instance is created lazily.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.lang.reflect.Method;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class OSXTableHeaderRenderer extends TableHeaderRenderer {
    private static final Logger logger = LoggerFactory.getLogger(OSXTableHeaderRenderer.class);
    private static OSXTableHeaderRenderer sharedInstance;

    OSXTableHeaderRenderer(){
        
    }
    /**
     * Both arguments are ignored; the superclass is given nulls.
     */
    private OSXTableHeaderRenderer(final Sorter sorter, final BeaTunes beaTunes) {
        super(null, null);
    }

    /**
     * The null check and assignment are not synchronized, so one instance results only when all
     * callers use the same thread.
     */
    public static OSXTableHeaderRenderer getSharedInstance() {
        if(sharedInstance == null) {
            sharedInstance = new OSXTableHeaderRenderer(null, null);
        }
        return sharedInstance;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        final Component result = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Set after the superclass configured the component, so this border replaces whatever
        // border the superclass set.
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return result;
    }

    protected void paintBackground(final Graphics g) {
        // intentionally left blank
    }

    /**
     * No gradient is supplied for sorted or unsorted columns, as the header border draws the
     * header instead.
     */
    protected GradientPaint getSortedBackgroundPaint(final int h) {
        return null;
    }

    protected GradientPaint getUnsortedBackgroundPaint(final int h) {
        return null;
    }

    @Override
    protected void applySortOrder() {
        final Border border = UIManager.getBorder("TableHeader.cellBorder");

        // Matched by class name, because these Aqua classes are internal to the JDK and cannot be
        // referenced directly.
        if ("apple.laf.CUIAquaTableHeaderBorder".equals(border.getClass().getName())
                || "apple.laf.AquaListHeaderBorder".equals(border.getClass().getName())) {
            try {
                // pass the sort order to the Aqua border via reflection
                final Method setSortOrderMethod = border.getClass().getDeclaredMethod("setSortOrder", Integer.TYPE);
                setSortOrderMethod.setAccessible(true);
                setSortOrderMethod.invoke(border, new Object[]{getSortOrder()});
            } catch (Exception e) {
                if(logger.isDebugEnabled())
                    logger.debug("Border class: " + border.getClass().getName());
                logger.error(e.toString(), e);
                super.applySortOrder();
            }
            // Runs even when setting the order failed; a sort order of 0 means unsorted, so any
            // nonzero order selects the border.
            try {
                // mark the Aqua border as selected if the column is sorted
                final Method setSelectedMethod = border.getClass().getDeclaredMethod("setSelected", Boolean.TYPE);
                setSelectedMethod.setAccessible(true);
                setSelectedMethod.invoke(border, new Object[]{getSortOrder() != 0});
            } catch (Exception e) {
                if(logger.isDebugEnabled())
                    logger.debug("Border class: " + border.getClass().getName());
                logger.error(e.toString(), e);
                // A failure here only logs; unlike the first step, the superclass is not asked to
                // apply the order.
                return ;
            }
        } else super.applySortOrder();
    }
}
