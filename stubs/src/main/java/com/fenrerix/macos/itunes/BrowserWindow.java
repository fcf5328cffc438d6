package com.fenrerix.macos.itunes;

import com.fenrerix.japlscript.language.TypeClass;
import java.awt.Point;

/*
 * Stand-in for the outside library com.fenrerix.macos.itunes (not available here), written from its
 * callers: the scripting interface of iTunes, served in memory by com.fenrerix.macos.TunesHost.
 */

/**
 * Main window of the application.
 */
public interface BrowserWindow extends Item {
    TypeClass CLASS = new TypeClass("browser window", Item.CLASS);

    Point getPosition();

    void setPosition(Point position);
}
