/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.awt.Component;

/**
 * Places an action right before or after the control of another action (by id) in a region; if
 * that action is not there, at the end.
 */
public class RelativeActionLocation extends ActionLocation {

    public enum RelativePosition {
        BEFORE, AFTER
    }

    private final RelativePosition position;
    private final String actionId;

    public RelativeActionLocation(final UIRegion uiRegion, final RelativePosition position, final String actionId) {
        super(uiRegion);
        this.position = position;
        this.actionId = actionId;
    }

    public RelativePosition getPosition() {
        return position;
    }

    public String getActionId() {
        return actionId;
    }

    @Override
    protected int getIndex(final Component[] children) {
        for (int i = 0; i < children.length; i++) {
            if (actionId.equals(getActionId(children[i]))) {
                return position == RelativePosition.BEFORE ? i : i + 1;
            }
        }
        return children.length;
    }

    @Override
    public String toString() {
        return "RelativeActionLocation[" + getUIRegionPath() + ", " + position + " " + actionId + "]";
    }
}
