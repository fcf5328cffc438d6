/*
 * Names the places in the main window, plus the song context menu, where actions can go, tying
 * each to a fixed path string that getPath returns; the menu constants differ only in the index
 * after "components:", from 0 for the file menu to 6 for help.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.core.app.UIRegion;

public enum BeaTunesUIRegion implements UIRegion {
    MAIN_TOOLBAR("mainWindow.mainToolBar"),
    LOWER_LEFT_BUTTON_PANEL("mainWindow.lowerLeftButtonPanel"),
    LOWER_RIGHT_BUTTON_PANEL("mainWindow.lowerRightButtonPanel"),
    MASTER_BUTTON_PANEL("mainWindow.masterButtonPanel"),
    ANALYSIS_QUEUE_BUTTON_PANEL("mainWindow.analysisQueueButtonPanel"),
    FILE_MENU("mainWindow.JMenuBar.components:0"),
    EDIT_MENU("mainWindow.JMenuBar.components:1"),
    VIEW_MENU("mainWindow.JMenuBar.components:2"),
    ITUNES_MENU("mainWindow.JMenuBar.components:3"),
    TOOL_MENU("mainWindow.JMenuBar.components:4"),
    WINDOW_MENU("mainWindow.JMenuBar.components:5"),
    HELP_MENU("mainWindow.JMenuBar.components:6"),
    SONG_CONTEXT_MENU("songContextMenu");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String path;

    BeaTunesUIRegion(final String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
