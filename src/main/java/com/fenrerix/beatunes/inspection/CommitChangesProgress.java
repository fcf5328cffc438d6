/*
 * Shows one progress dialog for committing a list of asynchronous solutions one after another. The
 * constructor copies the list, registers the dialog as progress listener on each solution, sets an
 * operation that cannot be cancelled and hides the OK button. progress() turns the current
 * solution's own fraction into an overall fraction, and increaseSolutionIndex() moves on to the
 * next solution. Both methods refresh the message label on the Swing event thread from the current
 * solution's progress message.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.core.Operation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CommitChangesProgress.
 */
public class CommitChangesProgress extends OperationProgressDialog {

    private static final Logger logger = LoggerFactory.getLogger(CommitChangesProgress.class);

    private List<AsynchronousSolution> solutions = new ArrayList<AsynchronousSolution>();
    /**
     * Zero-based position of the solution now running, which also counts the solutions already
     * finished when overall progress is computed; at or past the list size no message is looked
     * up.
     */
    private int solutionIndex;
    private BeaTunes application;

    public CommitChangesProgress(final MainWindow parent, final List<AsynchronousSolution> solutions) {
        super(parent);
        this.application = parent.getApplication();
        this.solutions.addAll(solutions);
        for (final AsynchronousSolution s : solutions) s.addProgressListener(this);
        setTitle(getApplication().localize("Committing_Changes"));
        // The commit cannot be cancelled: canBeCancelled and isCancelled always return false, and
        // cancel does nothing.
        setOperation(new Operation() {
            public String getName() {
                return getApplication().localize("Committing_changes_");
            }
            public boolean canBeCancelled() {
                return false;
            }
            public void cancel() {
            }
            public boolean isCancelled() {
                return false;
            }
        });
        setOKVisible(false);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void increaseSolutionIndex() {
        if (logger.isDebugEnabled()) logger.debug("===== solution index: " + solutionIndex + " =====");
        solutionIndex++;
        // The label change is queued onto the Swing event thread, and the message is only replaced
        // when the next solution's message is non-null and differs from the one shown.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    if (solutionIndex < solutions.size()) {
                        final String newMessage = solutions.get(solutionIndex).getProgressMessage();
                        if (newMessage != null && !newMessage.equals(getMessage())) {
                            if (logger.isDebugEnabled())
                                logger.debug("Setting message label to: " + newMessage);
                            setMessage(newMessage);
                        }
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        });
    }

    public void progress(final float percentage) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The dialog is only made visible by a progress event, not at construction.
                setVisible(true);
                try {
                    if (solutionIndex < solutions.size()) {
                        final String newMessage = solutions.get(solutionIndex).getProgressMessage();
                        if (newMessage != null && !newMessage.equals(getMessage())) {
                            if (logger.isDebugEnabled())
                                logger.debug("Setting message label to: " + newMessage);
                            setMessage(newMessage);
                        }
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        });
        // Overall fraction = (finished solutions + current fraction) / solution count; e.g. with 4
        // solutions, index 1 and percentage 0.5 this gives 1.5 * 100 / 400 = 0.375. Unlike the
        // label update, this runs on the calling thread.
        super.progress((solutionIndex + percentage) * 100f / (solutions.size() * 100f));
    }
}
