/*
 * Groups every plugin-registered inspector by its category string and presents each group as one
 * composite Inspector. A static, lazily built registry maps category names to these composites and
 * is rebuilt when a different application instance is asked for. Enabled, partially-enabled,
 * available and issue-count states are worked out from the members; the last result of each is
 * cached so that member property events can be re-fired as category events with correct old and
 * new values. Issues are the members' issues joined in member name order, and the inner list model
 * mirrors that joined list by shifting each member's list events by that member's starting index.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.swing.AbstractListModel;
import javax.swing.Icon;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This inspector is really just a container, bundling all inspectors for a particular category.
 */
public class InspectorCategory extends Inspector {

    /**
     * Kept free of duplicates and sorted case-insensitively by name. getCategory reads element 0,
     * so a category must not be empty; initCategories adds the first inspector right after
     * creating each category.
     */
    private final List<Inspector> inspectors = new ArrayList<Inspector>();

    /**
     * Created while inspectors is still empty; each member is hooked to it later through
     * watchInspector in addInspector.
     */
    private final CategoryIssueModel issueModel;

    /**
     * A TreeMap keyed by category name, so getInstances lists categories in name order.
     */
    private static Map<String, InspectorCategory> categories;
    /**
     * The application the categories were built for; another one gets its own.
     */
    private static BeaTunes categoriesApplication;

    /**
     * The last results of isEnabled, issueCount (set in the issueCount listener), isAvailable and
     * isPartiallyEnabled, used as the old value when a property change is fired.
     */
    private boolean lastEnabled;
    private int lastIssueCount;
    private boolean lastAvailable;
    private boolean lastPartiallyEnabled;

    private InspectorCategory(final BeaTunes application) {
        super(application);
        this.issueModel = new CategoryIssueModel();
    }

    @Override
    protected Icon createIcon() {
        return getApplication().getIcon("folder.svg");
    }

    @Override
    protected Icon createDisabledIcon() {
        return createIcon();
    }

    /**
     * Synchronized on the class together with getInstances, so the static registry is never built
     * twice at once. Returns null for a category itself, and also for an inspector whose category
     * has no entry in the registry.
     */
    public synchronized static InspectorCategory getInstance(final Inspector inspector) {
        if (inspector instanceof InspectorCategory)
            return null;
        // The application is compared by reference; any other instance triggers a full rebuild.
        if (categories == null || categoriesApplication != inspector.getApplication())
            initCategories(inspector.getApplication());
        return categories.get(inspector.getCategory());
    }

    public synchronized static List<InspectorCategory> getInstances(final BeaTunes application) {
        if (categories == null || categoriesApplication != application) {
            initCategories(application);
        }
        // A copy, so callers cannot change the registry map.
        return new ArrayList<>(categories.values());
    }

    private static void initCategories(final BeaTunes application) {
        // get all categories
        categories = new TreeMap<>();
        categoriesApplication = application;
        final List<Inspector> inspectors = application.getPluginManager().getImplementations(Inspector.class);
        for (final Inspector inspector : inspectors) {
            if (inspector instanceof InspectorCategory) continue; // don't consider otherwise possibly registered categories
            final String category = inspector.getCategory();
            InspectorCategory c = categories.get(category);
            if (c == null) {
                // Uses the inspector's own application rather than the parameter.
                c = new InspectorCategory(inspector.getApplication());
                categories.put(category, c);
            }
            c.addInspector(inspector);
        }
    }

    @Override
    public boolean isBeforeFirstInspection() {
        // True when no member has been inspected yet, and also when there are no members; the loop
        // stops at the first member that has been inspected.
        boolean result = true;
        for (final Inspector inspector : inspectors) {
            if (!inspector.isBeforeFirstInspection()) {
                result = false;
                break;
            }
        }
        return result;
    }

    public List<Inspector> getInspectors() {
        // The live internal list, not a copy.
        return inspectors;
    }

    private void addInspector(final Inspector inspector) {
        if (!inspectors.contains(inspector)) {
            inspectors.add(inspector);
            // Re-sorting after each add keeps getIssues, getInspectors and the issue model offsets
            // in the same name order.
            Collections.sort(inspectors, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            issueModel.watchInspector(inspector);
            // Any member's enabled change recomputes the aggregate flags. The getters overwrite
            // lastEnabled and lastPartiallyEnabled, so the next event is compared with this
            // result, and an event is fired only when the category-level value really changes.
            inspector.addPropertyChangeListener("enabled", evt -> {
                final boolean oldEnabled = lastEnabled;
                final boolean newEnabled = isEnabled();
                if (oldEnabled != newEnabled)
                    propertyChangeSupport.firePropertyChange("enabled", oldEnabled, newEnabled);
                final boolean oldPartiallyEnabled = lastPartiallyEnabled;
                final boolean newPartiallyEnabled = isPartiallyEnabled();
                if (oldPartiallyEnabled != newPartiallyEnabled)
                    propertyChangeSupport.firePropertyChange("partiallyEnabled", oldPartiallyEnabled, newPartiallyEnabled);
            });
            // Called for its side effect: it primes lastEnabled so the first member event has a
            // correct old value.
            isEnabled();
            inspector.addPropertyChangeListener("available", evt -> {
                final boolean oldAvailable = lastAvailable;
                final boolean newAvailable = isAvailable();
                if (oldAvailable != newAvailable)
                    propertyChangeSupport.firePropertyChange("available", oldAvailable, newAvailable);
            });
            // Primes lastAvailable in the same way.
            isAvailable();
            inspector.addPropertyChangeListener("issueCount", evt -> {
                final int oldIssueCount = lastIssueCount;
                final int newIssueCount = issueCount();
                // issueCount does not cache its result, so the cache is updated here by hand.
                lastIssueCount = newIssueCount;
                if (oldIssueCount != newIssueCount)
                    propertyChangeSupport.firePropertyChange("issueCount", oldIssueCount, newIssueCount);
            });
            issueCount();
        }
    }

    @Override
    public String getName() {
        return getCategory();
    }

    @Override
    public String getCategory() {
        // Throws IndexOutOfBoundsException if the category has no members.
        return inspectors.get(0).getCategory();
    }

    @Override
    public String getDescription() {
        return getCategory();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Each member fires its own enabled event, and the listener fires a category event only
        // when the aggregate changes.
        for (final Inspector inspector : inspectors) {
            inspector.setEnabled(enabled);
        }
    }

    @Override
    public boolean isEnabled() {
        // Enabled when at least one member is enabled. With three members and only one enabled,
        // this returns true and isPartiallyEnabled also returns true.
        boolean result = false;
        for (final Inspector inspector : inspectors) {
            if (inspector.isEnabled()) {
                result = true;
                break;
            }
        }
        lastEnabled = result;
        return result;
    }

    @Override
    public boolean isPartiallyEnabled() {
        // Partial means at least one member is enabled and at least one is disabled; an empty
        // category gives false.
        boolean hasEnabled = false;
        boolean hasDisabled = false;
        for (final Inspector inspector : inspectors) {
            if (inspector.isEnabled()) hasEnabled = true;
            else hasDisabled = true;
        }
        lastPartiallyEnabled = hasEnabled && hasDisabled;
        return hasEnabled && hasDisabled;
    }

    @Override
    public void setAvailable(final boolean available) {
        for (final Inspector inspector : inspectors) {
            inspector.setAvailable(available);
        }
    }

    @Override
    public boolean isAvailable() {
        // Available when at least one member is available.
        boolean result = false;
        for (final Inspector inspector : inspectors) {
            if (inspector.isAvailable()) {
                result = true;
                break;
            }
        }
        lastAvailable = result;
        return result;
    }

    /**
     * Runs the enabled members one after another and maps each member's progress into an equal
     * share of the whole. For example, the third of four members (offset 2/4 = 0.5) reporting 0.5
     * is forwarded as 0.5/4 + 0.5 = 0.625.
     */
    @Override
    public void inspect(final InspectionProgressListener inspectionProgressListener) {
        // clear all inspectors ...
        inspectors.forEach(Inspector::clearIssues);
        // ... first
        int i = 0;
        // Taken after all members are cleared. Disabled members therefore end up with no issues,
        // and members enabled during the run are not inspected.
        final List<Inspector> enabledInspectors = getEnabledInspectors();
        for (final Inspector inspector : enabledInspectors) {
            final float offset = i * 1.0f / enabledInspectors.size();
            inspector.performInspection(new InspectionProgressListener() {
                @Override
                public void progress(final Inspector source, final String status, final float percentage) {
                    inspectionProgressListener.progress(source, status, percentage / enabledInspectors.size() + offset);
                    // The member itself records its own unscaled progress.
                    inspector.setInspectionProgress(percentage);
                }

                @Override
                public void progress(final Inspector source, final float percentage) {
                    inspectionProgressListener.progress(source, percentage / enabledInspectors.size() + offset);
                    inspector.setInspectionProgress(percentage);
                }
            });
            // Once a member reports cancellation, the members after it are skipped.
            if (inspector.isCancelled()) break;
            i++;
        }
    }

    private List<Inspector> getEnabledInspectors() {
        return inspectors.stream().filter(Inspector::isEnabled).collect(Collectors.toList());
    }

    @Override
    public String getPropertyName() {
        return null;
    }

    @Override
    public List<Issue> getIssues(final Long tid) {
        // A fresh list on each call, ordered by member name.
        final List<Issue> list = new ArrayList<>();
        for (final Inspector inspector : inspectors) {
            list.addAll(inspector.getIssues(tid));
        }
        return list;
    }

    @Override
    public List<Issue> getIssues() {
        final List<Issue> list = new ArrayList<>();
        for (final Inspector inspector : inspectors) {
            list.addAll(inspector.getIssues());
        }
        return list;
    }

    @Override
    public int issueCount() {
        // Recomputed from the members on every call.
        return inspectors.stream().map(Inspector::issueCount).mapToInt(i -> i).sum();
    }

    @Override
    protected void addIssue(final Issue issue) {
        // Issues come only from the member inspectors, so adding them to the category directly is
        // rejected.
        throw new UnsupportedOperationException("addIssue not supported in " + getClass().getName());
    }

    @Override
    protected void addIssues(final Collection<? extends Issue> issues) {
        throw new UnsupportedOperationException("addIssues not supported in " + getClass().getName());
    }

    @Override
    public void removeIssue(final Issue issue) {
        // Passed to every member.
        inspectors.forEach(inspector -> inspector.removeIssue(issue));
    }

    @Override
    public void removeIssues(final Collection<? extends Issue> issues) {
        inspectors.forEach(inspector -> inspector.removeIssues(issues));
    }

    @Override
    protected void clearIssues() {
        inspectors.forEach(Inspector::clearIssues);
    }

    @Override
    public void cancel() {
        inspectors.forEach(Inspector::cancel);
    }

    @Override
    public boolean isCancelled() {
        // True as soon as any member is cancelled.
        return inspectors.stream().anyMatch(Inspector::isCancelled);
    }

    @Override
    public ListModel<Issue> getIssueModel() {
        return issueModel;
    }

    @Override
    public Solution getSolution(final String solutionKey) {
        // first non-null solution offered by one of the contained inspectors
        return inspectors.stream().map(inspector -> inspector.getSolution(solutionKey)).filter(s -> s!=null).findFirst().orElse(null);
    }

    /**
     * Flattens the members' issue models into one list model. It listens to each member model and
     * keeps a snapshot of the joined issues.
     */
    private class CategoryIssueModel extends AbstractListModel<Issue> implements ListDataListener {

        /**
         * Each member's starting index in the joined list. With members A (3 issues), B (2) and C,
         * the offsets are 0, 3 and 5, so B's index 1 appears at index 4.
         */
        private final Map<Inspector, Integer> offsets = new HashMap<>();
        private List<Issue> issues = null;

        private CategoryIssueModel() {
            inspectors.forEach(inspector -> inspector.getIssueModel().addListDataListener(this));
            refreshOffsets();
        }

        private void watchInspector(final Inspector inspector) {
            inspector.getIssueModel().addListDataListener(this);
            refreshOffsets();
        }

        /**
         * Synchronized with getIssues, so readers never see offsets and snapshot from different
         * refreshes.
         */
        private synchronized void refreshOffsets() {
            int i = 0;
            for (final Inspector inspector : inspectors) {
                offsets.put(inspector, i);
                i = i + inspector.issueCount();
            }
            // getSize and getElementAt read only this snapshot, so the model changes only when a
            // refresh happens.
            issues = InspectorCategory.this.getIssues();
        }

        private synchronized List<Issue> getIssues() {
            return issues;
        }


        @Override
        public Issue getElementAt(final int index) {
            return getIssues().get(index);
        }

        @Override
        public int getSize() {
            return getIssues().size();
        }

        @Override
        public void fireIntervalAdded(final Object source, final int index0, final int index1) {
            // Overridden only to widen AbstractListModel's protected fire methods to public; the
            // behaviour is unchanged.
            super.fireIntervalAdded(source, index0, index1);
        }

        @Override
        public void fireIntervalRemoved(final Object source, final int index0, final int index1) {
            super.fireIntervalRemoved(source, index0, index1);
        }

        @Override
        public void intervalAdded(final ListDataEvent e) {
            // The event source is looked up as an Inspector. Events whose source has no recorded
            // offset still refresh the snapshot but are not forwarded.
            final Integer offset = offsets.get((Inspector) e.getSource());
            refreshOffsets();
            if (offset != null) {
                // Shifts the member's indexes by its offset. Example: B at offset 3 adds index 1,
                // which is forwarded as index 4.
                fireIntervalAdded(e.getSource(), e.getIndex0() + offset, e.getIndex1() + offset);
            }
        }

        @Override
        public void intervalRemoved(final ListDataEvent e) {
            // The offset is taken before refreshing. It depends only on the members sorted before
            // the source, whose counts this event does not change.
            final Integer offset = offsets.get((Inspector) e.getSource());
            refreshOffsets();
            if (offset != null) {
                fireIntervalRemoved(e.getSource(), e.getIndex0() + offset, e.getIndex1() + offset);
            }
        }

        @Override
        public void contentsChanged(final ListDataEvent e) {
            final Integer offset = offsets.get((Inspector) e.getSource());
            refreshOffsets();
            if (offset != null) {
                // Changed rows are forwarded with the same offset shift as additions and removals.
                fireContentsChanged(e.getSource(), e.getIndex0() + offset, e.getIndex1() + offset);
            }
        }
    }
}
