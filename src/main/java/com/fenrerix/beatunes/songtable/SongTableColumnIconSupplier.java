/*
 * Acts as a column header value that shows an SVG icon fetched through the application with
 * lightness adjustment, together with an optional label and tool tip. The selected-state icon
 * comes from a separate resource when one is named; otherwise it is derived from the normal icon.
 * setApplication must be called before either icon is requested, since both icon methods go
 * through the application field.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;
import com.fenrerix.core.swing.TableHeaderValue;

import javax.swing.Icon;

/**
 * Supplies dark themed and light themed swing icons for a song table column.
 */
public class SongTableColumnIconSupplier implements TableHeaderValue {

    /**
     * Not final and not set by the constructor; it is injected later through setApplication.
     */
    private BeaTunes application;
    private final String resourceName;
    private final String selectedResourceName;
    private final String label;
    private final String toolTipText;

    public SongTableColumnIconSupplier(final String resourceName, final String selectedResourceName, final String label, final String toolTipText) {
        this.resourceName = resourceName;
        this.selectedResourceName = selectedResourceName;
        this.label = label;
        this.toolTipText = toolTipText;
    }

    @Override
    public Icon getIcon() {
        return application.getLightnessAdjustedIcon(resourceName);
    }

    @Override
    public Icon getSelectedIcon() {
        // With a null selectedResourceName, the selected icon is converted from getIcon. With a
        // named resource, the icon is loaded by name without lightness adjustment.
        return selectedResourceName != null ? application.getIcon(selectedResourceName) : ThemedSVGIcon.toSelected(getIcon());
    }

    public String getResourceName() {
        return resourceName;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getToolTipText() {
        return toolTipText;
    }

    /**
     * Compares resourceName, selectedResourceName and label. The tool tip and application are
     * ignored, so suppliers differing only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SongTableColumnIconSupplier that = (SongTableColumnIconSupplier) o;

        if (resourceName != null ? !resourceName.equals(that.resourceName) : that.resourceName != null) return false;
        if (selectedResourceName != null ? !selectedResourceName.equals(that.selectedResourceName) : that.selectedResourceName != null)
            return false;
        return label != null ? label.equals(that.label) : that.label == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, each null counting as 0, so equal
        // suppliers always get equal hashes.
        int result = resourceName != null ? resourceName.hashCode() : 0;
        result = 31 * result + (selectedResourceName != null ? selectedResourceName.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SongTableColumnIconSupplier{" +
                "resourceName='" + resourceName + '\'' +
                ", selectedResourceName='" + selectedResourceName + '\'' +
                ", label='" + label + '\'' +
                '}';
    }
}
