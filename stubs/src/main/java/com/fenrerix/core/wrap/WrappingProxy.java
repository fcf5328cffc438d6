/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.wrap;

/**
 * Implemented by the proxies of {@link WrappingProxyFactory}: they pass calls on to their source
 * object and wrap the results of {@link Wrap}-marked methods.
 *
 * @param <T> type of the source
 */
public interface WrappingProxy<T> {

    /**
     * @return the object the calls go to
     */
    T getSource();

    /**
     * Sets the factory that wraps results marked with <code>@Wrap(type)</code>.
     */
    void registerFactory(Class<?> type, WrapperFactory<?> factory);

    /**
     * @return the factory for the type, or <code>null</code>
     */
    WrapperFactory<?> getFactory(Class<?> type);
}
