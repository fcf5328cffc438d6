/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import javax.swing.Icon;

/**
 * Header value of a table column that is shown as an icon (and a label, if any) with a tooltip.
 */
public interface TableHeaderValue {

    Icon getIcon();

    Icon getSelectedIcon();

    String getLabel();

    String getToolTipText();
}
