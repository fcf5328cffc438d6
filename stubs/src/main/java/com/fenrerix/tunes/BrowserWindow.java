package com.fenrerix.tunes;

import java.awt.Point;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Main window of iTunes.
 */
public interface BrowserWindow extends Item {

    void setPosition(Point point);
}
