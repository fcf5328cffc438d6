/*
 * Adapts the bridge browser window to the BrowserWindow interface and passes position changes
 * straight through to the bridge object.
 */
package com.fenrerix.obstunes;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.BrowserWindow;

import java.awt.Point;

public class BrowserWindowImpl extends ItemImpl implements BrowserWindow {

    private final com.fenrerix.macos.itunes.BrowserWindow browserWindow;

    public BrowserWindowImpl(final com.fenrerix.macos.itunes.BrowserWindow browserWindow) {
        super(browserWindow);
        this.browserWindow = browserWindow;
    }

    /**
     * Factory calls this by reflection to check that a reference is a browser window before
     * constructing one.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.BrowserWindow.CLASS;
    }

    @Override
    public void setPosition(final Point point) {
        browserWindow.setPosition(point);
    }
}
