/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

/**
 * A place in the user interface, named by a path from the application object, e.g.
 * "mainWindow.JMenuBar.components:2": each dot-separated step is a bean property (getter), and
 * "name:N" takes element N of an array or list property. A step that names a class
 * ("JMenuBar") finds the first child component of that class (for a JFrame, its menu bar).
 */
public interface UIRegion {

    String getPath();
}
