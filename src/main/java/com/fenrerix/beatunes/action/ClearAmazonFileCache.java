/*
 * Clears the application's cache and shows a wait cursor on the window-level container of the
 * component that fired the action.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.peer.LightweightPeer;

import javax.swing.Action;

/**
 * The ClearAmazonFileCache action empties the cache.
 *
 */
public class ClearAmazonFileCache extends BaseAction {

    public ClearAmazonFileCache(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Clear File Cache");
        putValue(Action.SHORT_DESCRIPTION, "Removes all cached files from the harddrive.");
    }

    @Override
    public String getId() {
        return "cache.clear";
    }

    public void actionPerformed(final ActionEvent e) {
        setWindowCursor(e, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            getBeaTunes().getCache().clear();
        } finally {
            setWindowCursor(e, Cursor.getDefaultCursor());
        }
    }

    /**
     * Starts at the source component's parent and climbs while the container has a lightweight
     * peer, so the cursor lands on the first container with a native peer. If the source is not a
     * Component or no such container exists, nothing changes.
     */
    private static void setWindowCursor(final ActionEvent e, final Cursor cursor) {
        final Object source = e.getSource();
        if (source instanceof Component) {
            Container parent = ((Component)source).getParent();
            // walk through the container hierarchy until a non-lightweight container is found
            while (parent != null && parent.getPeer() instanceof LightweightPeer)
                parent = parent.getParent();
            if (parent != null) parent.setCursor(cursor);
        }
    }

}
