package com.fenrerix.beatunes.transitionissue;

import javax.swing.Icon;

/**
 * An issue found between two consecutive songs, described by a text and shown as an icon.
 */
public class TransitionIssue {

    private final String description;
    private final Icon icon;

    public TransitionIssue(final String description, final Icon icon) {
        this.description = description;
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public Icon getIcon() {
        return icon;
    }

    /**
     * Returns just the description, so wherever the issue is shown as text it reads like
     * getDescription.
     */
    @Override
    public String toString() {
        return description;
    }
}
