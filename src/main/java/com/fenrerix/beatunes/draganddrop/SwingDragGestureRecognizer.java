/*
 * Drag gesture recognizer that watches no input itself: callers hand it each gesture through
 * gestured(), which binds the component, allowed actions and triggering mouse event, then notifies
 * the listener.
 */
package com.fenrerix.beatunes.draganddrop;

import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class SwingDragGestureRecognizer extends DragGestureRecognizer {
	
	public SwingDragGestureRecognizer(DragGestureListener dgl) {
		super(DragSource.getDefaultDragSource(), null, 0, dgl);
	}
	
	@Override
	protected void registerListeners() {
		// Nothing
	}

	@Override
	protected void unregisterListeners() {
		// Nothing
	}
	
	/**
	 * The component and actions are set before firing because the listener reads them from the
	 * gesture event.
	 */
	public void gestured(JComponent c, MouseEvent e, int srcActions, int action) {
		setComponent(c);
		setSourceActions(srcActions);
		appendEvent(e);
		fireDragGestureRecognized(action, e.getPoint());
	}
	
}
