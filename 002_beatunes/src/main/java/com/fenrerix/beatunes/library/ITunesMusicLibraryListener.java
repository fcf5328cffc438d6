/*
 * Callback receiving an ITunesMusicLibraryEvent through librarySynchronized.
 */
package com.fenrerix.beatunes.library;

public interface ITunesMusicLibraryListener {

    void librarySynchronized(ITunesMusicLibraryEvent evt);
}
