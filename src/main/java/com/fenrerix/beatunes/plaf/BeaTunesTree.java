/*
 * JTree carrying a smooth-scrolling flag seeded from the BeaTunesTree.smoothScrolling default,
 * which is false when unset, and changeable through its setter.
 */
package com.fenrerix.beatunes.plaf;

import javax.swing.JTree;
import javax.swing.UIManager;

public class BeaTunesTree extends JTree {

    private boolean smoothScrolling;

    public BeaTunesTree() {
        this.setSmoothScrolling(UIManager.getBoolean("BeaTunesTree.smoothScrolling"));
    }

    public boolean isSmoothScrolling() {
        return smoothScrolling;
    }

    public void setSmoothScrolling(final boolean smoothScrolling) {
        this.smoothScrolling = smoothScrolling;
    }

}
