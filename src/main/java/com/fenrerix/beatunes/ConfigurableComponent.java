package com.fenrerix.beatunes;

import javax.swing.Icon;
import javax.swing.JComponent;

import nu.xom.Element;

/**
 * <p>Title: ConfigurableComponent</p>
 * <p>Description: Implement ConfigurableComponent if you want to be loaded, saved and configurable.</p>
 *
 */
public interface ConfigurableComponent {
    /** Returns immutable identifier for localization etc. */
    public String getId();
    /** Returns panel with preferences editor. Can be <code>null</code>. */
    public JComponent getPreferenceView();
    /** Icon or <code>null</code>. */
    public Icon getIcon();
    /** Human readable, localized name or <code>null</code>. */
    public String getName();
    /** Localized tooltip or <code>null</code>. */
    public String getToolTip();
    /**
     * Writes this component's settings into the given XML element.
     */
    public void store(Element xmlElement) throws ConfigurationException;
    /**
     * Reads settings back from an element written by store.
     */
    public void load(Element xmlElement) throws ConfigurationException;
}
