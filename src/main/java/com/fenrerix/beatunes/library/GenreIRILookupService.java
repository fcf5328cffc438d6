/*
 * Contract for mapping a genre name to a looked-up string value.
 */
package com.fenrerix.beatunes.library;

public interface GenreIRILookupService {
    String lookup(final String genre);
}
