package com.fenrerix.beatunes.songtable.renderer;

/**
 * Pulls one typed property out of a table row value for a renderer.
 */
public interface PropertyExtractor<T> {
    T getProperty(Object key);

    /**
     * Returns the name of the property that is being extracted.
     *
     * @return name of the property
     */
    String getPropertyName();
}
