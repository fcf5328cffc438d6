/*
 * Base class for library inspectors: a subclass implements inspect(listener) and reports findings
 * through addIssue or addIssues, which append to the issue list, index each issue under its song
 * ids and register its solutions by id. performInspection marks the inspector as inspecting,
 * clears the previous run's issues, runs inspect and always clears the flag again; inspect() does
 * the same on a new thread. Changes to enabled, available, inspecting, progress, icon and issue
 * count are recorded on the calling thread and then announced as property changes on the Swing
 * event dispatch thread. The IssueModel holds a separate copy of the issues that is only touched
 * on that thread, so list views see changes in the same order as the events that describe them.
 * The inspector view is built on demand and held through a soft reference.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.DetailView;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Inspector implements DetailView, ApplicationComponent<BeaTunes> {

    private static Logger logger = LoggerFactory.getLogger(Inspector.class);

    /**
     * Protected so subclasses can fire their own events; listeners register per property name
     * through addPropertyChangeListener.
     */
    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Used by getStatusLabel; the constructor fixes it to exactly one fraction digit, so a
     * progress of 0.4567 is shown as 45.7 percent.
     */
    private NumberFormat percentFormat = NumberFormat.getPercentInstance();

    private boolean enabled = true;
    private boolean available = true;

    private BeaTunes application;
    private List<Issue> issues;
    private Icon icon;
    private Icon disabledIcon;
    /**
     * Soft reference, so the view can be reclaimed under memory pressure; getInspectorView builds
     * a new one when it is gone.
     */
    private Reference<InspectorView> inspectorViewRef;

    private final IssueModel issueModel = new IssueModel();
    /**
     * Synchronized map, filled by whichever thread adds issues and read through getSolution.
     */
    private Map<String, Solution> solutionsById = Collections.synchronizedMap(new HashMap<String, Solution>());
    private boolean inspecting;
    private float inspectionProgress;
    /**
     * Maps each song id to the issues that name it; lists are created on first use by indexIssue
     * and dropped by unindexIssue once empty.
     */
    private Map<Long, List<Issue>> issuesBySongId = Collections.synchronizedMap(new HashMap<Long, List<Issue>>());
    /**
     * Set by cancel and reset by clearIssues at the start of every performInspection; subclasses
     * poll it through isCancelled.
     */
    private boolean cancelled;
    /**
     * Stays true until setInspecting(true) is first called and is never set back.
     */
    private boolean beforeFirstInspection = true;
    /**
     * Zero until a subclass calls setSpeed.
     */
    private int speed;

    protected Inspector(final BeaTunes application) {
        this.application = application;
        this.issues = new ArrayList<Issue>();
        // The application is assigned before this call so the default createIcon can load the
        // image.
        this.icon = createIcon();
        percentFormat.setMaximumFractionDigits(1);
        percentFormat.setMinimumFractionDigits(1);
        // When the display's content scale factor changes the icon is created again; setIcon then
        // drops the cached gray version and fires "icon".
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setIcon(createIcon());
            }
        });
    }

    protected Icon createIcon() {
        // Without an application there is no icon, so getIcon may return null.
        return application == null?null:application.getImageIcon("issue.png");
    }

    public void init() {
    }

    public void shutdown() {
        // Only a view that was created and not yet reclaimed needs shutting down.
        final InspectorView inspectorView = inspectorViewRef == null ? null : inspectorViewRef.get();
        if (inspectorView != null) {
            inspectorView.shutdown();
        }
    }

    /**
     * Returns the application instance.
     *
     * @return the application instance
     */
    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Sets the application instance.
     *
     * @param application the application instance
     */
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public JComponent getComponent() {
        return getInspectorView().getComponent();
    }

    public InspectorView getInspectorView() {
        InspectorView inspectorView = inspectorViewRef == null ? null : inspectorViewRef.get();
        if (inspectorView == null) {
            inspectorView = new InspectorView(this);
            inspectorViewRef = new SoftReference<InspectorView>(inspectorView);
        }
        return inspectorView;
    }

    public boolean isIndeterminateProgress() {
        // Progress counts as indeterminate whenever an inspection runs, regardless of the reported
        // fraction.
        return isInspecting();
    }

    public String getStatusLabel() {
        if (isInspecting()) {
            // With a name of "X" and a progress of 0.25 this gives "X... 25.0%"; when idle the
            // result is null.
            return getName() + "... " + percentFormat.format(getInspectionProgress());
        }
        return null;
    }

    public Icon getIcon() {
        if (isEnabled()) return icon;
        // The gray icon is built once and cached until setIcon installs a different normal icon.
        if (disabledIcon == null) {
            disabledIcon = createDisabledIcon();
        }
        return disabledIcon;
    }

    protected Icon createDisabledIcon() {
        return createDisabledIcon(icon);
    }

    protected ImageIcon createDisabledIcon(Icon icon) {
        // The icon is drawn into a buffered image, brought to one-to-one resolution, grayed and
        // returned to HiDPI resolution before being wrapped as an ImageIcon.
        return new ImageIcon(ImageFX.toHiDPIResolution(ImageFX.toGray(ImageFX.toOneToOneResolution(ImageFX.toBufferedImage(icon)))));
    }

    protected void setIcon(final Icon newIcon) {
        final Icon oldIcon = this.icon;
        this.icon = newIcon;
        // Reference comparison: only a different Icon object clears the cached gray icon and fires
        // an event.
        if (oldIcon != newIcon) {
            disabledIcon = null;
            // Old and new values are captured in finals, so the deferred event carries this
            // change's values even if another change happens before it runs.
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("icon", oldIcon, newIcon);
                }
            });
        }
    }
    
    public Inspection getInspection() {
        // Looked up from the plugin manager on each call, not cached.
        return application.getPluginManager().getImplementation(Inspection.class);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean value) {
        final boolean oldEnabled = this.enabled;
        this.enabled = value;
        // No event when the value is unchanged.
        if (oldEnabled != value) {
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("enabled", oldEnabled, value);
                }
            });
        }
    }

    /**
     * True, if only some of the inspections this inspector stands for are enabled.
     *
     * @return false for a single inspector
     */
    public boolean isPartiallyEnabled() {
        return false;
    }

    /**
     * Relative speed of this inspection, larger is faster.
     *
     * @return speed
     */
    public int getSpeed() {
        return speed;
    }

    protected void setSpeed(final int speed) {
        this.speed = speed;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(final boolean value) {
        final boolean oldAvailable = this.available;
        this.available = value;
        if (oldAvailable != value) {
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("available", oldAvailable, value);
                }
            });
        }
    }

    public String getCategory() {
        // Localized again on each call.
        return getApplication().localize("GENERAL_ISSUES");
    }

    /**
     * Returns the inspector category the given inspector instance belongs to.
     *
     * @return inspector category
     */
    public InspectorCategory getInspectorCategory() {
        return InspectorCategory.getInstance(this);
    }

    public String getId() {
        // Keeps the text after the last dot, e.g. com.x.FooInspector gives "FooInspector"; for a
        // class in the default package lastIndexOf returns -1 and the whole name is kept, and a
        // nested class keeps its "Outer$Inner" form.
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1);
    }
        
    public abstract String getName();

    public abstract String getDescription();

    public abstract void inspect(InspectionProgressListener listener);
    
    /**
     * Runs the inspection on a new thread named "Inspector".
     */
    public void inspect() {
        // Both listener callbacks only store the progress value; the message is dropped.
        new Thread(new Runnable() {
            public void run() {
                performInspection(new InspectionProgressListener() {
                    public void progress(final Inspector inspector, final String message, final float progress) {
                        setInspectionProgress(progress);
                    }

                    public void progress(final Inspector inspector, final float progress) {
                        setInspectionProgress(progress);
                    }
                });
            }
        }, "Inspector").start();
    }

    /**
     * Replaces the issues of the last inspection by those the abstract inspect finds, in the
     * calling thread; the finally block clears the inspecting flag even when inspect throws.
     *
     * @param listener progress listener
     */
    public void performInspection(final InspectionProgressListener listener) {
        // Setting the flag first also ends beforeFirstInspection and announces the start before
        // the old issues are cleared.
        setInspecting(true);
        try {
            // clearIssues also resets the cancelled flag, so a cancel from an earlier run does not
            // stop this one.
            clearIssues();
            inspect(listener);
        } finally {
            setInspecting(false);
        }
    }

    /**
     * Throws, if the current thread was interrupted, so that long running work stops when it is
     * cancelled.
     *
     * @throws InterruptedException if the current thread was interrupted
     */
    public static void checkInterruption() throws InterruptedException {
        // Thread.interrupted clears the interrupt status as it tests it, so the status is handed
        // over to the thrown exception.
        if (Thread.interrupted()) throw new InterruptedException();
    }

    public float getInspectionProgress() {
        return inspectionProgress;
    }

    public void setInspectionProgress(final float value) {
        final float oldProgress = this.inspectionProgress;
        this.inspectionProgress = value;
        // An unchanged float value produces no event and no status refresh.
        if (oldProgress != value) {
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("inspectionProgress", oldProgress, value);
                    // The status label is refreshed only when this inspector is the main window's
                    // current detail view.
                    if (getApplication().getMainWindow().getDetailView() == Inspector.this) {
                        getApplication().getMainWindow().updateDetailViewStatusLabel();
                    }
                }
            });
        }
    }
    
    public boolean isInspecting() {
        return inspecting;
    }

    public void setInspecting(final boolean value) {
        // Only the start of an inspection affects beforeFirstInspection; ending one leaves it as
        // it is.
        if (value) {
            this.beforeFirstInspection = false;
        }
        final boolean oldInspecting = this.inspecting;
        this.inspecting = value;
        if (oldInspecting != value) {
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("inspecting", oldInspecting, value);
                    if (getApplication().getMainWindow().getDetailView() == Inspector.this) {
                        getApplication().getMainWindow().updateDetailViewStatusLabel();
                    }
                }
            });
        }
    }

    public boolean isBeforeFirstInspection() {
        return beforeFirstInspection;
    }

    public List<Issue> getIssues(final Long songId) {
        // An unknown song id gets a fresh empty list that is not stored; a known id returns the
        // live indexed list itself.
        List<Issue> issuesForSong = issuesBySongId.get(songId);
        if (issuesForSong == null) return new ArrayList<Issue>();
        return issuesForSong;
    }

    public List<Issue> getIssues() {
        // Returns the live list; clearIssues replaces it with a new list, so a reference held from
        // before keeps the old issues.
        return issues;
    }

    public int issueCount() {
        return issues.size();
    }

    protected void addIssue(final Issue<?> issue) {
        // The list, the song index and the solution map change at once on the caller's thread, the
        // model copy only later on the event dispatch thread.
        final int oldSize = issues.size();
        this.issues.add(issue);
        // A song id listed twice by the same issue indexes the issue twice under that id.
        for (final Long songId : issue.getSongIds()) {
            indexIssue(songId, issue);
        }
        for (Solution solution : issue.getSolutions()) {
            // A solution whose id is already registered replaces the earlier one.
            this.solutionsById.put(solution.getId(), solution);
        }
        executeInEventDispatchThread(new Runnable() {
            public void run() {
                // The new issue sits at the model's old size, so the added interval is [index, index].
                final int index = issueModel.elements.size();
                issueModel.elements.add(issue);
                issueModel.fireIntervalAdded(Inspector.this, index, index);
                // The new size is read when the event runs, so it may already include issues added
                // after this one.
                propertyChangeSupport.firePropertyChange("issueCount", oldSize, issues.size());
            }
        });
    }

    protected void addIssues(final Collection<? extends Issue> issuesToAdd) {
        // A null or empty collection changes nothing and fires no event.
        if (issuesToAdd == null || issuesToAdd.isEmpty()) return;
        final int oldSize = issues.size();
        this.issues.addAll(issuesToAdd);
        // Snapshot taken now, so the deferred model update does not see later changes to the
        // caller's collection.
        final List<Issue> added = new ArrayList<Issue>(issuesToAdd);
        for (final Issue<?> issue : issuesToAdd) {
            for (final Long songId : issue.getSongIds()) {
                indexIssue(songId, issue);
            }
            for (Solution solution : issue.getSolutions()) {
                this.solutionsById.put(solution.getId(), solution);
            }
        }
        executeInEventDispatchThread(new Runnable() {
            public void run() {
                final int start = issueModel.elements.size();
                issueModel.elements.addAll(added);
                // If the model holds 3 issues and 2 are added, the added interval is [3, 4].
                issueModel.fireIntervalAdded(Inspector.this, start, start + added.size() -1);
                propertyChangeSupport.firePropertyChange("issueCount", oldSize, issues.size());
            }
        });
    }

    public void removeIssue(final Issue issue) {
        final int oldSize = issues.size();
        // indexOf compares with equals, and only the first equal issue is removed.
        final int index = issues.indexOf(issue);
        if (index != -1) {
            this.issues.remove(index);
            for (Solution solution : issue.getSolutions()) {
                solutionsById.remove(solution.getId());
                // Solutions are unregistered and closed at once, before the user interface hears
                // of the removal.
                solution.close();
            }
            unindexIssue(issue);
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("issueCount", oldSize, issues.size());
                    // Removes at the position the issue had in the issue list, which relies on the
                    // model copy having the same order when this runs.
                    issueModel.elements.remove(index);
                    issueModel.fireIntervalRemoved(Inspector.this, index, index);
                }
            });
        }
    }

    /**
     * Removes all issues in the given collection.
     * This implementation tries hard not to throw lots of events.
     *
     * @param issuesToRemove issues to remove
     */
    public void removeIssues(final Collection<? extends Issue> issuesToRemove) {
        if (issues.isEmpty()) return;
        final int oldSize = issues.size();
        // Positions are looked up once per issue from this map; for issues that are equal by
        // equals, the later position wins.
        final Map<Issue, Integer> indexByIssue = new HashMap<Issue, Integer>();
        for (int i = 0; i < issues.size(); i++) {
            indexByIssue.put(issues.get(i), i);
        }
        final List<IndexedIssue> indexedIssues = new ArrayList<IndexedIssue>();
        for (Issue issue : issuesToRemove) {
            final Integer index;
            // Issues not in the list are skipped without notice.
            if ( (index = indexByIssue.get(issue)) != null) {
                indexedIssues.add(new IndexedIssue(index, issue));
                for (Solution solution : issue.getSolutions()) {
                    solutionsById.remove(solution.getId());
                }
                unindexIssue(issue);
            }
        }
        if (indexedIssues.isEmpty()) return;
        // Sorted by former position, so the first and last entries give the span of the removal.
        Collections.sort(indexedIssues);
        final int firstIndex = indexedIssues.get(0).index;
        final int lastIndex = indexedIssues.get(indexedIssues.size()-1).index;
        for (final IndexedIssue indexedIssue : indexedIssues) {
            // remove(Object) drops the first equal element; a failure is only logged.
            final boolean success = issues.remove(indexedIssue.issue);
            if (!success) logger.error("Issue wasn't properly removed: " + indexedIssue.issue);
            for (Solution solution : indexedIssue.issue.getSolutions()) solution.close();
        }
        executeInEventDispatchThread(new Runnable() {
            public void run() {
                propertyChangeSupport.firePropertyChange("issueCount", oldSize, issues.size());
                // The model copy is also cleaned by equality, one element per removed issue.
                for (final IndexedIssue indexedIssue : indexedIssues) issueModel.elements.remove(indexedIssue.issue);
                // Positions 2, 3 and 4 give 4 - 2 + 1 = 3, equal to the count, so one interval
                // event [2, 4] is fired; positions 2 and 5 give 4, not 2, so a contents-changed
                // event with -1, -1 tells listeners to read the whole list again.
                if (lastIndex-firstIndex+1 == indexedIssues.size()) {
                    issueModel.fireIntervalRemoved(Inspector.this, firstIndex, lastIndex);
                } else {
                    issueModel.fireContentsChanged(Inspector.this, -1, -1);
                }
            }
        });
    }

    /**
     * Custom class to keep track of issues and their indexes for deletion.
     */
    private static class IndexedIssue implements Comparable {
        private int index;
        private Issue issue;

        private IndexedIssue(final int index, final Issue issue) {
            this.index = index;
            this.issue = issue;
        }

        /**
         * Compares this object with the specified object for order.
         *
         * @param o the object to be compared.
         * @return a negative integer, zero, or a positive integer as this object
         *         is less than, equal to, or greater than the specified object.
         * @throws ClassCastException if the specified objects's type prevents it
         *                            from being compared to this Object.
         */
        public int compareTo(final Object o) {
            final IndexedIssue other = (IndexedIssue)o;
            // Positions are non-negative list indexes, so the subtraction cannot overflow and the
            // order is ascending by position.
            return index - other.index;
        }
    }

    protected static void executeInEventDispatchThread(final Runnable runnable) {
        // On the event dispatch thread the work runs at once; from other threads it is queued,
        // keeping the order of the calls.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    /**
     * Sets the issue list to an empty list.
     */
    protected void clearIssues() {
        // Resetting here gives each new inspection a fresh cancellation state.
        cancelled = false;
        final int oldSize = issues.size();
        for (final Issue issue : issues) {
            // Solutions of the old issues are closed before the list is dropped.
            for (final Solution solution : issue.getSolutions()) solution.close();
        }
        // A new list rather than clear(), so callers holding the previous list from getIssues keep
        // its contents.
        this.issues = new ArrayList<Issue>();
        this.issuesBySongId.clear();
        this.solutionsById.clear();
        if (oldSize != 0) {
            executeInEventDispatchThread(new Runnable() {
                public void run() {
                    propertyChangeSupport.firePropertyChange("issueCount", oldSize, 0);
                    final int modelSize = issueModel.elements.size();
                    issueModel.elements.clear();
                    // The model's own size is used because queued additions may not have reached
                    // it yet; a model of 5 issues gives the interval [0, 4].
                    if (modelSize > 0) issueModel.fireIntervalRemoved(Inspector.this, 0, modelSize-1);
                }
            });
        }
    }

    private void indexIssue(final Long songId, final Issue issue) {
        // The first issue for a song creates its list and stores it in the map.
        List<Issue> issuesForSong = issuesBySongId.get(songId);
        if (issuesForSong == null) {
            issuesForSong = new ArrayList<Issue>();
            issuesBySongId.put(songId, issuesForSong);
        }
        issuesForSong.add(issue);
    }

    private void unindexIssue(final Issue issue) {
        // Iterating a view of a synchronized map needs the map's own lock held by hand, as
        // Collections.synchronizedMap requires.
        synchronized (issuesBySongId) {
            for (Iterator<Map.Entry<Long, List<Issue>>> i=issuesBySongId.entrySet().iterator(); i.hasNext();) {
                final Map.Entry<Long, List<Issue>> entry = i.next();
                // The per-song list, not the inspector's issues field of the same name.
                final List<Issue> issues = entry.getValue();
                // Removes one occurrence per song list.
                if (issues.remove(issue)) {
                    // If this was the issue list's last element, remove the empty list
                    if (issues.isEmpty()) i.remove();
                }
            }
        }
    }

    public ListModel getIssueModel() {
        return issueModel;
    }

    public Solution getSolution(final String solutionId) {
        // Null for an id that no current issue has registered.
        return solutionsById.get(solutionId);
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(propertyName, l);
    }

    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(propertyName, l);
    }

    public String toString() {
        return getId() + " " + getName();
    }

    /**
     * Refresh the locations on the given itunes tracks.
     *
     * @param tunesTracks tracks
     */
    protected void refreshLocations(final List<com.fenrerix.tunes.Track> tunesTracks) {
        for (final com.fenrerix.tunes.Track tunesTrack : tunesTracks) {
            // Tracks the media library does not know are skipped.
            final com.fenrerix.audiokern.AudioSong audioSong = getApplication().getMediaLibrary().getSong(tunesTrack.getId());
            if (audioSong != null) {
                try {
                    // A failed cast or lookup is caught as a RuntimeException and logged, and the
                    // loop goes on with the next track; a null location leaves the song's stored
                    // location unchanged.
                    final String location = tunesTrack.cast(com.fenrerix.tunes.FileTrack.class).getLocation();
                    if (logger.isDebugEnabled()) logger.debug("previous location: " + audioSong.getLocation());
                    if (location != null) {
                        audioSong.setLocation(location);
                        if (logger.isDebugEnabled()) logger.debug("current location: " + location);
                    } else {
                        if (logger.isDebugEnabled()) logger.debug("current location is null");
                    }
                } catch (RuntimeException e) {
                    logger.error("Failed to refresh location: " + e.toString(), e);
                }
            }
        }
    }

    /**
     * Returns the property name of this inspector.
     *
     * @return property name
     */
    public abstract String getPropertyName();

    /**
     * Cancel the current inspection.
     */
    public synchronized void cancel() {
        // Synchronized together with isCancelled, so a flag set on one thread is seen by the
        // inspection thread.
        cancelled = true;
    }

    /**
     * Checks if cancellation is requested.
     *
     * @return true, if cancellation was requested, false otherwise
     */
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * List model holding its own copy of the inspector's issues; the copy is changed only on the
     * event dispatch thread, in step with the events the model fires.
     */
    private class IssueModel extends AbstractListModel {

        private Inspector inspector;
        private final List<Issue> elements = new ArrayList<Issue>();

        private IssueModel() {
            this.inspector = Inspector.this;
        }

        /**
         * Returns the element at the specified position in this list.
         *
         * @param index index of element to return.
         * @throws IndexOutOfBoundsException if the index is out of range (index
         *                                   &lt; 0 || index &gt;= size()).
         */
        public Object getElementAt(final int index) {
            return elements.get(index);
        }

        /**
         * Returns the length of the list.
         *
         */
        public int getSize() {
            return elements.size();
        }

        /**
         * Made public so the inspector can notify listeners of added issues.
         */
        public void fireIntervalAdded(final Object source, final int index0, final int index1) {
            super.fireIntervalAdded(source, index0, index1);
        }

        /**
         * Made public so the inspector can notify listeners of removed issues.
         */
        public void fireIntervalRemoved(final Object source, final int index0, final int index1) {
            super.fireIntervalRemoved(source, index0, index1);
        }

        /**
         * Overridden so the inspector can notify listeners of changed contents.
         */
        protected void fireContentsChanged(final Object source, final int index0, final int index1) {
            super.fireContentsChanged(source, index0, index1);
        }

    }
}
