/*
 * Holds the filter rows and keeps the list of MatchListFilter objects in the same order as the
 * child components. Rows are added with GridBagConstraints that put each one on its own line,
 * which take effect only when the panel's layout is a GridBagLayout. Each change revalidates the
 * panel and fires a listSize property change when the count differs, and remove actions are
 * enabled only while more than one row exists. As a Scrollable, the panel tracks the viewport's
 * width but not its height, so rows fill the width and scroll vertically.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.beatunes.BeaTunes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Scrollable;

public class MatchListFilterList extends JPanel implements Scrollable  {

    private BeaTunes application;
    private List<MatchListFilter> filters = new ArrayList<>();

    public MatchListFilterList(final BeaTunes application) {
        this.application = application;
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Read-only view; changes go through add, set and remove so the components and the remove
     * actions stay in step.
     */
    public List<MatchListFilter> getMatchListFilters() {
        return Collections.unmodifiableList(filters);
    }

    public int getListSize() {
        return filters.size();
    }

    public void addMatchListFilter(final MatchListFilter filter) {
        final GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 2;
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.gridx = 0;
        // Rows added here get 2 pixels of spacing above and below; rows installed by
        // setMatchListFilters get none.
        gc.insets = new Insets(2, 0, 2, 0);
        filters.add(filter);
        add(filter.getComponent(), gc);
        // Going from one row to two enables every row's remove action, including the first row's,
        // which started disabled.
        if (filters.size() > 1) {
            for(MatchListFilter f: filters) {
                f.getRemoveAction().setEnabled(true);
            }
        }
        revalidate();
        // The old value is the size minus one, since exactly one row was added.
        firePropertyChange("listSize", filters.size()-1, filters.size());
    }

    public void setMatchListFilters(final MatchListFilter[] filters) {
        final int formerSize = this.filters.size();
        // Drops all existing rows from both the list and the panel before installing the given
        // ones in array order.
        this.filters.clear();
        removeAll();
        for(MatchListFilter filter: filters) {
            GridBagConstraints gc = new GridBagConstraints();
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.weightx = 2;
            gc.gridwidth = GridBagConstraints.REMAINDER;
            gc.gridx = 0;
            this.filters.add(filter);
            add(filter.getComponent(), gc);
        }
        // With zero or one row, remove actions keep their current state; a newly built
        // MatchListFilter starts with remove disabled.
        if (filters.length > 1) {
            for(MatchListFilter f: filters) {
                f.getRemoveAction().setEnabled(true);
            }
        }
        revalidate();
        // Fires only when the count changes; for example, replacing 3 rows with 3 others fires
        // nothing.
        if (formerSize != this.filters.size()) {
            firePropertyChange("listSize", formerSize, this.filters.size());
        }
    }

    public void removeMatchListFilter(final MatchListFilter filter) {
        final int formerSize = filters.size();
        filters.remove(filter);
        remove(filter.getComponent());
        // Back to a single row: its remove action is disabled so the last remaining row cannot be
        // removed.
        if (filters.size() == 1) filters.get(0).getRemoveAction().setEnabled(false);
        revalidate();
        // A filter that was not in the list leaves the count unchanged, so no event fires.
        if (formerSize != filters.size()) {
            firePropertyChange("listSize", formerSize, filters.size());
        }
    }

    @Override
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    @Override
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        // Scrolls by the first row's minimum height, so a 30-pixel row gives 30 pixels per unit
        // and 90 per block; an empty list scrolls by 1.
        final Component c = (getComponentCount() > 0) ? getComponent(0) : null;
        if (c == null) {
            return 1;
        }
        return c.getMinimumSize().height;
    }

    @Override
    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        return getScrollableUnitIncrement(visibleRect, orientation, direction) * 3;
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        return false;
    }
}
