/*
 * Swing transfer handler that starts drags through its own recognizer so it can attach a drag
 * image. exportAsDrag keeps only the requested actions the component allows and passes the mouse
 * event to one static SwingDragGestureRecognizer. Its DragHandler then calls createTransferable,
 * which asks the subclass for data and, on success, renders the icon through the
 * DragImageRenderer. The handler starts the drag with that icon and turns off autoscrolling on the
 * component for the drag. dragDropEnd restores autoscrolling and calls exportDone with the drop
 * action, or with NONE.
 */
package com.fenrerix.beatunes.draganddrop;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.JavaVersion;
import com.fenrerix.core.OperatingSystem;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.TransferHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.awt.dnd.SunDragSourceContextPeer;
import sun.awt.dnd.SunDropTargetContextPeer;

public abstract class VisualTransferHandler extends TransferHandler {
    
    private static final Logger logger = LoggerFactory.getLogger(VisualTransferHandler.class);
    /**
     * Icon from the last successful createTransferable; getVisualRepresentation returns it
     * whatever transferable is passed.
     */
    private Icon visualRepresentation;
    /**
     * Shared by every instance of every subclass and created on the first drag.
     */
    private static SwingDragGestureRecognizer dragGestureRecognizer;
    private DragImageRenderer dragImageRenderer;
    
    
    public DragImageRenderer getDragImageRenderer() {
		return dragImageRenderer;
	}

	public void setDragImageRenderer(DragImageRenderer dragImageRenderer) {
		this.dragImageRenderer = dragImageRenderer;
	}

	@Override
    public Icon getVisualRepresentation(Transferable t) {
        return this.visualRepresentation;
    }
    
    public void setVisualRepresentation(Icon visualRepresentation) {
        this.visualRepresentation = visualRepresentation;
    }
	
	/**
	 * With no renderer set the icon is cleared, so the drag starts without an image.
	 */
	public void createVisualRepresentation(final JComponent c) {
		final DragImageRenderer dragImageRenderer;
		if ((dragImageRenderer = getDragImageRenderer()) != null) {
			setVisualRepresentation(dragImageRenderer.createVisualRepresentation(c));
		} else {
			setVisualRepresentation(null);
		}
	}
    
    @Override
    public final Transferable createTransferable(final JComponent c) {
        if (logger.isDebugEnabled()) logger.debug("createTransferable() for " + c);
        Transferable result;
        // When the subclass returns null, no icon is rendered and the earlier one stays in place.
        if ((result = createTransferableImpl(c)) != null) {
            createVisualRepresentation(c);
        }
        return result;
    }
    
    protected abstract Transferable createTransferableImpl(final JComponent c);
    
    /**
     * Creates an array of ids, using the
     * getId() method defined in AudioSong as id.
     * This method will return null
     * if songs is null.
     *
     * @param songs a list of songs
     * @return an array of ids
     */
    protected Long[] toIdArray(final AudioSong[] songs) {
        // A null array gives null; null songs and songs without an id are dropped, so three songs
        // with one missing id give a two-element array.
        if (songs == null) return null;
        final List<Long> result = new ArrayList<Long>(songs.length);
        for (final AudioSong song : songs) {
            if (song == null) continue;
            if (song.getId() == null) continue;
            result.add(song.getId());
        }
        return result.toArray(new Long[result.size()]);
    }
    
	@Override
    public void exportDone(final JComponent c, final Transferable t, final int action) {
		if (logger.isDebugEnabled()) logger.debug("exportDone()");
	  	super.exportDone(c, t, action);
    }

	@Override
    public void exportAsDrag(final JComponent comp, final InputEvent e, final int action) {
		if (logger.isDebugEnabled()) logger.debug("exportAsDrag() comp "+comp);
	  
	  	int allowed = getSourceActions(comp);
	    // Only actions that are both allowed and requested survive: allowed COPY_OR_MOVE with
	    // requested MOVE leaves MOVE, while allowed COPY with requested MOVE leaves NONE.
	    int recognized = allowed & action;
	
	    if (!(e instanceof MouseEvent)) {
	    	recognized = TransferHandler.NONE;
	    }
	    
	    // Nothing can be dragged, or there is no display, so the export ends at once with NONE.
	    if (recognized == TransferHandler.NONE 
	            || GraphicsEnvironment.isHeadless()) {
	        exportDone(comp, null, TransferHandler.NONE);
	        return;
	    }
	    
	    if (dragGestureRecognizer == null) {
	        dragGestureRecognizer = new SwingDragGestureRecognizer(new DragHandler());
	    }
	    
	    dragGestureRecognizer.gestured(comp, (MouseEvent)e, allowed, recognized);
	}
    
    /**
     * One instance serves all drags through the shared recognizer; savedAutoscrolls carries the
     * component's setting from the start of a drag to dragDropEnd.
     */
    private static class DragHandler implements DragGestureListener, DragSourceListener {

        private boolean savedAutoscrolls;
        
		private DragHandler() {
            // Nothing to do
        }
		
        @Override
        public void dragGestureRecognized(DragGestureEvent dge) {
        	JComponent c = (JComponent)dge.getComponent();
        	// Assumes the dragged component's transfer handler is a VisualTransferHandler; the
        	// cast fails otherwise.
        	VisualTransferHandler transferHandler = (VisualTransferHandler)c.getTransferHandler();
        	Transferable t = transferHandler.createTransferable(c);
            if (t != null) {
                savedAutoscrolls = c.getAutoscrolls();
                c.setAutoscrolls(false);
                try {
                    // On macOS the JDK's internal drag state is cleared first; if that call throws
                    // InvalidDnDOperationException, the reset and its log line are skipped.
                    if (OperatingSystem.isMac()) {
                        try {
                            SunDragSourceContextPeer.setDragDropInProgress(false);
                            SunDropTargetContextPeer.setCurrentJVMLocalSourceTransferable(null);
                            logger.error("==== Had to reset DragAndDrop state ====");
                        } catch (InvalidDnDOperationException e) {
                            // ok, no reset necessary
                        }
                    }
                    Icon visualRepresentation = transferHandler.getVisualRepresentation(t);
                    if (visualRepresentation instanceof ImageIcon) {
                        ImageIcon ii = (ImageIcon)visualRepresentation;
                        // The offset places the image relative to the cursor: a 64 by 32 icon gets
                        // (-32, -32) on macOS with Java 7 or later, (-32, -16) on older macOS, and
                        // (32, 16) elsewhere.
                        if (OperatingSystem.isMac() && JavaVersion.isJava7OrLater()) {
                        	dge.startDrag(null, ii.getImage(), new Point(-visualRepresentation.getIconWidth()/2, -visualRepresentation.getIconHeight()), t, this);
                        } else if (OperatingSystem.isMac()) {
                            dge.startDrag(null, ii.getImage(), new Point(-visualRepresentation.getIconWidth()/2, -visualRepresentation.getIconHeight()/2), t, this);
                        } else {
                            dge.startDrag(null, ii.getImage(), new Point(visualRepresentation.getIconWidth()/2,visualRepresentation.getIconHeight()/2), t, this);
                        }
                    } else {
                        // An icon that is not an ImageIcon, or no icon at all, gives a drag
                        // without an image.
                        dge.startDrag(null, t, this);
                    }
                    // autoscrolls are restored in dragDropEnd()
                    return;
                } catch (RuntimeException re) {
                    // If starting the drag throws, autoscrolling is restored here and the export
                    // is ended with NONE below.
                    c.setAutoscrolls(savedAutoscrolls);
                }
            }
            // Reached when the transferable is null or startDrag threw; a drag that started
            // returns above and ends in dragDropEnd.
            transferHandler.exportDone(c, t, TransferHandler.NONE);
        }

        @Override
        public void dragEnter(DragSourceDragEvent event) {
        }

        @Override
        public void dragOver(DragSourceDragEvent event) {
        }

        @Override
        public void dragExit(DragSourceEvent event) {
            // Nothing
        }

        @Override
        public void dragDropEnd(DragSourceDropEvent event) {
        	DragSourceContext dsc = event.getDragSourceContext();
        	JComponent c = (JComponent)dsc.getComponent();
        	VisualTransferHandler transferHandler = (VisualTransferHandler)c.getTransferHandler();
            // A failed drop is reported as NONE, so subclasses see the real action only after
            // success.
            if (event.getDropSuccess()) {
                transferHandler.exportDone(c, dsc.getTransferable(), event.getDropAction());
            } else {
            	transferHandler.exportDone(c, dsc.getTransferable(), TransferHandler.NONE);
            }
            // Restores the value saved in dragGestureRecognized, which relies on this shared
            // handler running one drag at a time.
            c.setAutoscrolls(savedAutoscrolls);
        }

        @Override
        public void dropActionChanged(DragSourceDragEvent event) {
        }
        
    }
    
}
