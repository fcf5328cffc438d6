/*
 * Wraps a scripted Music browser window so callers can move it through the BrowserWindow
 * interface.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.BrowserWindow;

import java.awt.Point;

public class BrowserWindowImpl extends ItemImpl implements BrowserWindow {

    private final com.fenrerix.macos.music.BrowserWindow browserWindow;

    public BrowserWindowImpl(final com.fenrerix.macos.music.BrowserWindow browserWindow) {
        super(browserWindow);
        this.browserWindow = browserWindow;
    }

    /**
     * Factory calls this reflectively to check that a reference is a browser window before
     * wrapping it.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.BrowserWindow.CLASS;
    }

    @Override
    public void setPosition(Point point) {
        browserWindow.setPosition(point);
    }
}
