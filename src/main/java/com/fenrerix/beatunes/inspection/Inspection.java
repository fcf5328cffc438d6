package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.core.app.ApplicationComponent;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractListModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.SwingPropertyChangeSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The inspection of the library, a plugin that holds the inspectors' results: it runs all enabled
 * inspectors, answers which issues a song has, and keeps and commits the solutions the user chose.
 * If committing is delayed (see {@link InspectionPreferences#isDelayCommit()}), submitted solutions
 * wait in a list until they are committed, else they are committed right away. Solutions are
 * committed one after the other on a background thread.
 */
public class Inspection implements DetailView, ApplicationComponent<BeaTunes> {

    private static final Logger LOG = LoggerFactory.getLogger(Inspection.class);

    /**
     * Events go out on the Swing event thread, as their listeners update views.
     */
    private final PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(this, true);
    /**
     * Guarded by its own monitor, not by this. Every access locks it, including from the list
     * model.
     */
    private final List<CallableSolution> pendingSolutions = new ArrayList<CallableSolution>();
    private final SolutionListModel solutionListModel = new SolutionListModel();
    /**
     * A single thread runs all commits, so batches commit one after the other in submission order.
     * It is a daemon so it does not keep the program alive.
     */
    private final ExecutorService commitExecutor = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "CommitSolutions");
        thread.setDaemon(true);
        return thread;
    });
    private BeaTunes application;
    private IgnoredIssuesSet ignoredIssuesSet;
    private InspectionView inspectionView;
    private boolean inspecting;
    /**
     * A count, not a flag. The committing event fires only when it passes between zero and
     * non-zero.
     */
    private int committing;

    public Inspection(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public String getId() {
        return "Inspection";
    }

    @Override
    public void init() {
        ignoredIssuesSet = new IgnoredIssuesSet(application);
        try {
            // A failed read is logged, and inspection goes on with whatever the set holds.
            ignoredIssuesSet.read();
        } catch (IOException e) {
            LOG.error("Failed to read ignored issues: " + e, e);
        }
    }

    @Override
    public void shutdown() {
        // Refuses new commits; already queued batches still run within the wait below.
        commitExecutor.shutdown();
        try {
            // solutions that are being committed may finish, pending ones are dropped
            commitExecutor.awaitTermination(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            LOG.error(e.toString(), e);
        }
        if (inspectionView != null) inspectionView.shutdown();
    }

    public IgnoredIssuesSet getIgnoredIssuesSet() {
        return ignoredIssuesSet;
    }

    /**
     * All inspectors the plugins hold.
     *
     * @return inspectors, without categories
     */
    public List<Inspector> getInspectors() {
        final List<Inspector> inspectors = new ArrayList<Inspector>();
        // Categories are implementations of Inspector too, so they are left out here.
        for (final Inspector inspector : application.getPluginManager().getImplementations(Inspector.class)) {
            if (!(inspector instanceof InspectorCategory)) inspectors.add(inspector);
        }
        return inspectors;
    }

    /**
     * Issues the last inspections found for the given song.
     *
     * @param songId song id
     * @return issues, possibly empty
     */
    public List<Issue> getIssues(final Long songId) {
        final List<Issue> issues = new ArrayList<Issue>();
        for (final Inspector inspector : getInspectors()) {
            issues.addAll(inspector.getIssues(songId));
        }
        return issues;
    }

    /**
     * Inspects the library with all enabled inspectors on a background thread, one category
     * after the other. Afterwards the first inspector with issues is shown.
     */
    public void inspect() {
        // A call made while an inspection is running does nothing.
        if (isInspecting()) return;
        setInspecting(true);
        new Thread(() -> {
            try {
                for (final InspectorCategory category : InspectorCategory.getInstances(application)) {
                    if (!category.isEnabled()) continue;
                    try {
                        category.performInspection(new InspectionProgressListener() {
                            public void progress(final Inspector inspector, final String message, final float progress) {
                                category.setInspectionProgress(progress);
                            }

                            public void progress(final Inspector inspector, final float progress) {
                                category.setInspectionProgress(progress);
                            }
                        });
                    } catch (RuntimeException e) {
                        // one failing category does not keep the others from their inspection
                        LOG.error("Inspection of " + category.getName() + " failed: " + e, e);
                    }
                    // Cancelling one category also skips all the categories after it.
                    if (category.isCancelled()) break;
                }
            } finally {
                // Reset in finally, so a failure outside the per-category catch cannot leave
                // inspecting stuck at true.
                setInspecting(false);
            }
            // Selecting in the tree happens on the event thread, and is skipped when there is no
            // main window.
            SwingUtilities.invokeLater(() -> {
                if (application.getMainWindow() != null) application.getMainWindow().getPlayListTree().selectFirstInspectorWithIssues();
            });
        }, "Inspection").start();
    }

    public synchronized boolean isInspecting() {
        return inspecting;
    }

    private void setInspecting(final boolean inspecting) {
        final boolean old;
        synchronized (this) {
            old = this.inspecting;
            this.inspecting = inspecting;
        }
        // Fired outside the lock, so listeners never run while this monitor is held. No event goes
        // out when the value did not change.
        propertyChangeSupport.firePropertyChange("inspecting", old, inspecting);
    }

    /**
     * Submits the work of a solution: it is committed right away, or, if committing is delayed,
     * added to the pending solutions, joined with the last one where that one accepts it.
     *
     * @param solution work to commit
     * @return true, as the solution is always taken
     */
    public boolean submit(final CallableSolution solution) {
        // Missing preferences count as not delaying.
        if (application.getInspectionPreferences() != null && application.getInspectionPreferences().isDelayCommit()) {
            final int oldCount;
            synchronized (pendingSolutions) {
                oldCount = pendingSolutions.size();
                final CallableSolution last = oldCount == 0 ? null : pendingSolutions.get(oldCount - 1);
                // Only the last pending solution is offered the new one. A solution that an
                // earlier entry could take is appended instead.
                if (last != null && last.canAdd(solution)) {
                    if (LOG.isDebugEnabled()) LOG.debug("Combining " + last + " with " + solution);
                    last.add(solution);
                } else {
                    pendingSolutions.add(solution);
                }
            }
            // Fired outside the lock. The new count is read again later, so it may already include
            // other changes.
            fireAsynchronousSolutionsChanged(oldCount);
        } else {
            // Even without delay the solution runs on the commit thread, not the caller's.
            commit(Collections.singletonList(solution));
        }
        return true;
    }

    /**
     * The form older solutions use, see {@link #submit(CallableSolution)}.
     *
     * @param solution work to commit
     */
    public void submitAsynchronousSolution(final AsynchronousSolution solution) {
        submit(solution);
    }

    public int asynchronousSolutionCount() {
        synchronized (pendingSolutions) {
            return pendingSolutions.size();
        }
    }

    public boolean hasUncommittedSolutions() {
        return asynchronousSolutionCount() > 0;
    }

    /**
     * The pending solutions, for lists; it changes on the Swing event thread only.
     *
     * @return list model of {@link CallableSolution}s
     */
    public ListModel getAsynchronousSolutionsModel() {
        return solutionListModel;
    }

    public String getAsynchronousSolutionsLabel() {
        return application.localize("Pending_Solutions");
    }

    public Icon getSolutionIcon() {
        return application.getImageIcon("solution.png");
    }

    /**
     * Removal goes by equals. An unknown solution changes nothing, but the event still fires.
     */
    public void removeAsynchronousSolution(final CallableSolution solution) {
        final int oldCount;
        synchronized (pendingSolutions) {
            oldCount = pendingSolutions.size();
            pendingSolutions.remove(solution);
        }
        fireAsynchronousSolutionsChanged(oldCount);
    }

    public void clearAsynchronousSolutions() {
        final int oldCount;
        synchronized (pendingSolutions) {
            oldCount = pendingSolutions.size();
            pendingSolutions.clear();
        }
        fireAsynchronousSolutionsChanged(oldCount);
    }

    /**
     * Commits all pending solutions.
     */
    public void commitAsynchronousSolutions() {
        final List<CallableSolution> solutions;
        synchronized (pendingSolutions) {
            // Snapshot under the lock. The overload removes only entries still pending, so any
            // taken out meanwhile are skipped.
            solutions = new ArrayList<CallableSolution>(pendingSolutions);
        }
        commitAsynchronousSolutions(solutions);
    }

    /**
     * Commits the given pending solutions, in the order of the pending list.
     *
     * @param solutions solutions to commit
     */
    public void commitAsynchronousSolutions(final Collection<? extends CallableSolution> solutions) {
        final List<CallableSolution> toCommit = new ArrayList<CallableSolution>();
        final int oldCount;
        synchronized (pendingSolutions) {
            oldCount = pendingSolutions.size();
            for (final CallableSolution pending : new ArrayList<CallableSolution>(pendingSolutions)) {
                // Walks a copy of the pending list rather than the argument. Commit order
                // therefore follows pending order, solutions that are not pending are ignored, and
                // removing during the loop is safe.
                if (solutions.contains(pending)) {
                    toCommit.add(pending);
                    pendingSolutions.remove(pending);
                }
            }
        }
        fireAsynchronousSolutionsChanged(oldCount);
        commit(toCommit);
    }

    /**
     * Runs the solutions on the commit thread, reporting the progress of the whole batch.
     */
    private void commit(final List<CallableSolution> solutions) {
        // An empty batch queues nothing and fires no committing event.
        if (solutions.isEmpty()) return;
        commitExecutor.submit(() -> {
            // Set inside the task, so committing covers only the time the thread actually works.
            setCommitting(true);
            try {
                for (int i = 0; i < solutions.size(); i++) {
                    final CallableSolution solution = solutions.get(i);
                    // A final copy of i for the listener. E.g. with 4 solutions, the second at 0.5
                    // reports (1 + 0.5) / 4 = 0.375. Progress outside 0..1 is clamped first.
                    final int index = i;
                    // the progress of one solution is its part of the batch
                    solution.addProgressListener(progress -> propertyChangeSupport.firePropertyChange("committingSolutionsProgress",
                            null, (index + Math.max(0f, Math.min(1f, progress))) / solutions.size()));
                    try {
                        if (LOG.isDebugEnabled()) LOG.debug("Committing " + solution);
                        solution.call();
                    } catch (InterruptedException e) {
                        LOG.error("Committing " + solution + " was interrupted.", e);
                        solution.setCommitError(e);
                        // An interrupt ends the whole batch. Later solutions neither run nor get
                        // an error set.
                        break;
                    } catch (Exception e) {
                        LOG.error("Failed to commit " + solution + ": " + e, e);
                        // Any other failure is recorded on that solution only, and the batch goes
                        // on.
                        solution.setCommitError(e);
                    }
                }
            } finally {
                // In finally, so a failure cannot leave the count raised.
                setCommitting(false);
            }
        });
    }

    private void setCommitting(final boolean on) {
        final boolean old;
        final boolean now;
        synchronized (this) {
            old = committing > 0;
            committing += on ? 1 : -1;
            now = committing > 0;
        }
        if (old != now) propertyChangeSupport.firePropertyChange("committingSolutions", old, now);
    }

    public synchronized boolean isCommitting() {
        return committing > 0;
    }

    private void fireAsynchronousSolutionsChanged(final int oldCount) {
        // The list model changes only on the event thread. The count event carries the size read
        // now.
        SwingUtilities.invokeLater(solutionListModel::refresh);
        propertyChangeSupport.firePropertyChange("asynchronousSolutionCount", oldCount, asynchronousSolutionCount());
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    @Override
    public JComponent getComponent() {
        // Created on first request and reused. shutdown only shuts down a view that was created.
        if (inspectionView == null) {
            inspectionView = new InspectionView(this);
        }
        return inspectionView.getComponent();
    }

    @Override
    public String getStatusLabel() {
        if (isCommitting()) return application.localize("Committing_changes_");
        // Null means no status text while idle.
        return null;
    }

    @Override
    public boolean isIndeterminateProgress() {
        return false;
    }

    @Override
    public String toString() {
        return getId();
    }

    /**
     * Shows the pending solutions as they were when last refreshed on the event thread.
     */
    private class SolutionListModel extends AbstractListModel {

        /**
         * Replaced only in refresh, so getSize and getElementAt read it without locking
         * pendingSolutions.
         */
        private List<CallableSolution> shown = new ArrayList<CallableSolution>();

        private void refresh() {
            // The old size must be read before shown is replaced. Rows are reported as all
            // removed, then all added, e.g. 3 shown and 2 pending give removed 0..2, added 0..1.
            final int oldSize = shown.size();
            synchronized (pendingSolutions) {
                shown = new ArrayList<CallableSolution>(pendingSolutions);
            }
            if (oldSize > 0) fireIntervalRemoved(this, 0, oldSize - 1);
            if (!shown.isEmpty()) fireIntervalAdded(this, 0, shown.size() - 1);
        }

        @Override
        public int getSize() {
            return shown.size();
        }

        @Override
        public Object getElementAt(final int index) {
            return shown.get(index);
        }
    }
}
