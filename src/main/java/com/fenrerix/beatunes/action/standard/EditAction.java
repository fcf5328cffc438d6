/*
 * Base for the clipboard edit actions, working on whichever component has focus through its
 * TransferHandler and the system clipboard. The subclass's getId picks the operation: "cut"
 * exports with MOVE, "copy" with COPY, and "paste" reads the clipboard contents and then imports
 * them into the component.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.UIManager;

public abstract class EditAction extends BaseAction {
    public EditAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The metric is keyed by the concrete subclass, so each edit action is counted separately.
        Metric.getMetric(getClass()).incCount();
        final JComponent component = getFocusOwner();
        if (component != null) {
            final TransferHandler transferHandler = component.getTransferHandler();
            final Clipboard clipboard = getClipboard(component);
            Transferable transferable = null;
            try {
                //get the transferable
                if (clipboard != null && transferHandler != null && getId() != null) {
                    if ("cut".equals(getId())) {
                        transferHandler.exportToClipboard(component, clipboard, TransferHandler.MOVE);
                    } else if ("copy".equals(getId())) {
                        transferHandler.exportToClipboard(component, clipboard, TransferHandler.COPY);
                    } else if ("paste".equals(getId())) {
                        // Paste only reads the contents inside the try; the import happens
                        // afterwards, so only clipboard access errors are caught.
                        transferable = clipboard.getContents(null);
                    }
                }
            } catch (IllegalStateException ex) {
                // When the clipboard is unavailable, the look and feel gives its error feedback
                // and the action stops.
                UIManager.getLookAndFeel().provideErrorFeedback(component);
                return;
            }

            // transferable is set only on the paste path, which also required a non-null
            // transferHandler, so the handler cannot be null here.
            if (transferable != null) {
                TransferHandler.TransferSupport support = new TransferHandler.TransferSupport(component, transferable);
                transferHandler.importData(support);
            }
        }
    }

    private Clipboard getClipboard(final JComponent component) {
        return component.getToolkit().getSystemClipboard();
    }
}
