package com.fenrerix.beatunes;

/**
 * <p>Title: DetailView</p>
 * <p>Description: Interface for detail views</p>
 *
 */
public interface DetailView extends View {

    /**
     * Text shown in the status area while this view is active.
     */
    public String getStatusLabel();
    /**
     * True when the view's progress cannot be measured, so an indeterminate indicator is shown.
     */
    public boolean isIndeterminateProgress();
    
}
