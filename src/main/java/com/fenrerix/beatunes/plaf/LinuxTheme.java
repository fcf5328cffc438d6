/*
 * Light theme for Linux that reuses the Windows theme's settings, installing the base
 * look-and-feel before them.
 */
package com.fenrerix.beatunes.plaf;

public class LinuxTheme extends WindowsTheme {

    @Override
    public String getDescription() {
        return "Light";
    }

    @Override
    public void activate() {
        // The base look-and-feel must be in place before the inherited activation writes its
        // defaults.
        UICustomizer.installBaseLookAndFeel();
        super.activate();
    }

    @Override
    public String toString() {
        return "Linux";
    }
}
