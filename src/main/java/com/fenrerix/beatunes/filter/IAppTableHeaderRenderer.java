/*
 * Table header renderer with an emphasized left-aligned label, no border and gradient backgrounds
 * whose colors depend on whether the column is sorted; everything else is inherited from
 * TableHeaderRenderer.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class IAppTableHeaderRenderer extends TableHeaderRenderer {

    /**
     * Created lazily on the first request, with no sorter and no application.
     */
    private static IAppTableHeaderRenderer sharedInstance;

	public IAppTableHeaderRenderer() {
	    this(null, null);
	}
	
    /**
     * Creates an TableHeaderRenderer that will sort columns using the specified
     * sorter and show sort state.
     * 
     * @param sorter sorter
     * @param application application
     */
	public IAppTableHeaderRenderer(final Sorter sorter, final BeaTunes application) {
	    super(sorter, application);
        // Runs after the superclass constructor, so no border is left on the header.
        setBorder(null);
	}

    public static IAppTableHeaderRenderer getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new IAppTableHeaderRenderer(null, null);
        }
        return sharedInstance;
    }
    
    @Override
    protected JLabel createLabel() {
        return new BeaTunesEmphasizedLabel("", SwingConstants.LEFT);
    }

    @Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
    
    @Override
    protected GradientPaint getSortedBackgroundPaint(int height) {
        final Color c1 = new Color(0xc2cfdd);
        final Color c2 = new Color(0x7d93b2);
        // Vertical gradient from the first color at the top to the second at the given height,
        // used for the sorted column.
        return new GradientPaint((float)0, 0, c1, 0, height, c2);
    }

    @Override
    protected GradientPaint getUnsortedBackgroundPaint(int height) {
        final Color c1 = new Color(0xfafafa);
        final Color c2 = new Color(0xededed);
        // Same vertical layout as the sorted paint, used for unsorted columns.
        return new GradientPaint((float)0, 0, c1, 0, height, c2);
    }
    
}
