package com.fenrerix.beatunes.plaf;

import javax.swing.JPanel;

/**
 * A variant of the {@link JPanel} whose UI is delegated to the UnifiedToolBarUI.
 * The only thing this class does is to use the UI class id
 * UnifiedToolBarUI instead of "PanelUI".
 *
 */
public class BeaTunesUnifiedToolBar extends JPanel {
    @Override
    public String getUIClassID() {
        // UIManager looks up this key, so a theme must register a UI class under
        // "UnifiedToolBarUI" (LeopardTheme.activate does).
        return "UnifiedToolBarUI";
    }
}
