/*
 * Renders language values as display text from LanguageListCellRenderer.toText. It uses the
 * application's locale, or Locale.US when no application is set. The HTML path converts the
 * extracted value the same way and hands the text to the superclass's renderHTML.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.LanguageListCellRenderer;
import com.fenrerix.beatunes.Property;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders languages.
 */
public class LanguageTableCellRenderer extends StringTableCellRenderer<String> {

    /**
     * Creates a new LanguageTableCellRenderer.
     */
    public LanguageTableCellRenderer() {
    }

    /**
     * Creates a new LanguageTableCellRenderer.
     *
     * @param property the rendered property
     */
    public LanguageTableCellRenderer(final Property<? extends String> property) {
        super(property);
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Resets any icon left from a previous cell before rendering the text.
        setIcon(null);
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected Object formatProperty(final String extractedValue) {
        return LanguageListCellRenderer.toText(extractedValue, getApplication() == null ? Locale.US : getApplication().getLocale());
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        // Unlike formatProperty, this requires an application to be set, since its locale is used
        // without a fallback.
        return super.renderHTML(LanguageListCellRenderer.toText(extractProperty(object), getApplication().getLocale()), href, row, column, headerLabel);
    }
}
