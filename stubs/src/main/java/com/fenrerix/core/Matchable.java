/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.util.regex.Pattern;

/**
 * An object that can tell whether it matches search patterns, in the fields a property selects.
 *
 * @param <P> type that selects the fields
 */
public interface Matchable<P> {

    boolean matches(Pattern[] patterns, P property);
}
