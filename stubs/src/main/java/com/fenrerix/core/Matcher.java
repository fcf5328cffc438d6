/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.util.regex.Pattern;

/**
 * Tells whether an object matches search patterns, in the fields a property selects.
 *
 * @param <T> type of the objects
 * @param <P> type that selects the fields
 */
public interface Matcher<T, P> {

    boolean match(T object, Pattern[] patterns, P property);
}
