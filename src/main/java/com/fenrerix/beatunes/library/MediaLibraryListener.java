/*
 * Callbacks around library synchronization, each receiving an event that carries the library.
 */
package com.fenrerix.beatunes.library;

public interface MediaLibraryListener {

    void librarySynchronized(MediaLibraryEvent evt);
    void synchronousSynchronization(MediaLibraryEvent evt);
    void asynchronousSynchronization(MediaLibraryEvent evt);

}
