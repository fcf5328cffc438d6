/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.awt.Component;

/**
 * Places an action at a fixed index of a region; index -1 (the default) means at the end.
 */
public class AbsoluteActionLocation extends ActionLocation {

    private final int index;

    public AbsoluteActionLocation(final UIRegion uiRegion) {
        this(uiRegion, -1);
    }

    public AbsoluteActionLocation(final UIRegion uiRegion, final int index) {
        super(uiRegion);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected int getIndex(final Component[] children) {
        if (index < 0 || index > children.length) return children.length;
        return index;
    }

    @Override
    public String toString() {
        return "AbsoluteActionLocation[" + getUIRegionPath() + ", " + index + "]";
    }
}
