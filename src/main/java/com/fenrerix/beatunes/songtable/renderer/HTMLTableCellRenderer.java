package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.beatunes.BeaTunes;

/**
 * HTMLTableCellRenderer.
 */
public interface HTMLTableCellRenderer {

    /**
     * Render as HTML. This code should return the complete <code>td</code> tag including
     * class.
     *
     * @param object the table value
     * @param href link target
     * @param row row index
     * @param column column index
     * @param headerLabel the header this table value is displayed in
     * @return html
     */
    String renderHTML(Object object, String href, int row, int column, String headerLabel);

    /**
     * Gives the renderer the application, which it uses for localization and plugins.
     */
    void setApplication(final BeaTunes application);
}
