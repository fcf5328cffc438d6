/*
 * Header renderer variant that paints header backgrounds as vertical gradients from top to bottom.
 * Sorted headers fade from the UI's alternative background color to a darker shade of it, and
 * unsorted ones fade from a brightened fixed header color down to that color.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Color;
import java.awt.GradientPaint;

class WindowsTableHeaderRenderer extends TableHeaderRenderer {

    private static final Color HEADER_COLOR = new Color(212, 208, 200);
    private static WindowsTableHeaderRenderer sharedInstance = null;

    WindowsTableHeaderRenderer(final Sorter sorter, final BeaTunes tunes) {
        super(sorter, tunes);
    }

    WindowsTableHeaderRenderer() {
        super();
    }

    public static WindowsTableHeaderRenderer getSharedInstance() {
        // Created on the first call with no sorter and no tunes, then reused for every later call.
        if (sharedInstance == null) sharedInstance = new WindowsTableHeaderRenderer(null, null);
        return sharedInstance;
    }

    protected GradientPaint getSortedBackgroundPaint(final int height) {
        return new GradientPaint(0f, 0f, UICustomizer.getAlternativeBackgroundColor(), 0f, height, UICustomizer.getAlternativeBackgroundColor().darker());
    }

    protected GradientPaint getUnsortedBackgroundPaint(final int height) {
        return new GradientPaint(0f, 0f, HEADER_COLOR.brighter(), 0f, height, HEADER_COLOR);
    }
}
