/*
 * Turns qualifying mouse clicks into ActionEvents for the DoubleClickListener given at
 * construction.
 */
package com.fenrerix.beatunes;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter MouseEvents and generated ActionEvents upon double-clicks - to be added as a MouseListener.
 */
public class DoubleClickMouseAdapter extends MouseAdapter {

    private final static Logger logger = LoggerFactory.getLogger(DoubleClickMouseAdapter.class);

    private DoubleClickListener listener;

    public DoubleClickMouseAdapter(final DoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void mouseClicked(final MouseEvent e) {
        if (logger.isDebugEnabled()) logger.debug("popup trigger: "+e.isPopupTrigger());
        // Fires only when the click count is exactly 2 with the primary button and no popup
        // trigger, so a triple click (count 3) passes silently. The event has id 0 and no command
        // but keeps the click's time and modifiers.
        if (e.getClickCount() == 2
                && !e.isPopupTrigger()
                && e.getButton() == MouseEvent.BUTTON1)
            listener.doubleClick(new ActionEvent(this, 0, null, e.getWhen(), e.getModifiers()));
    }
}
