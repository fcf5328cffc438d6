package com.fenrerix.beatunes.plaf;

import javax.swing.JPanel;

public class BeaTunesBackgroundPanel extends JPanel {

    /**
     * Returns an ID used to map the component UI.
     *
     * @return String ID for the component UI
     */
    public String getUIClassID() {
        // UIManager looks up this panel's UI delegate under this key.
        return "BackgroundUI";
    }

}
