/*
 * Clears the application's file cache under a wait cursor. The cursor is set on the nearest
 * heavyweight ancestor of the component that fired the event and is restored to the default in a
 * finally block. A null cache is skipped, and an IOException from clearing is logged, not shown to
 * the user.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.cache.Cache;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.Action;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearAmazonFileCache extends BaseAction {

    private static final Logger LOG = LoggerFactory.getLogger(ClearAmazonFileCache.class);

    public ClearAmazonFileCache(final BeaTunes app) {
        super(app);
    }

    public void init() {
        // The label is wrapped in HTML with a font size of -2, so it is drawn smaller than plain
        // labels.
        putValue(Action.NAME, "<html><font size=\"-2\">" + getApplication().localize("Clear_File_Cache") + "</html>");
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Removes_all_cached_files_from_the_harddrive"));
    }

    public String getId() {
        return "cache.clear";
    }

    public void actionPerformed(final ActionEvent e) {
        setCursorForEvent(e, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            final Cache cache = getApplication().getAmazon().getCache();
            if (cache != null) cache.clear();
        } catch (final IOException ex) {
            LOG.error("Failed to clear the file cache.", ex);
        } finally {
            setCursorForEvent(e, Cursor.getDefaultCursor());
        }
    }

    // sets the cursor on the first heavyweight ancestor of the event source
    private static void setCursorForEvent(final ActionEvent e, final Cursor cursor) {
        if (e.getSource() instanceof Component) {
            // The walk starts at the source's parent and climbs past lightweight containers; for
            // example, a button in a JPanel inside a JFrame ends at the JFrame. A source that is
            // not a Component, or a chain with no heavyweight ancestor, leaves every cursor
            // unchanged.
            Container component = ((Component) e.getSource()).getParent();
            while (component != null && component.isLightweight()) {
                component = component.getParent();
            }
            if (component != null) component.setCursor(cursor);
        }
    }
}
