/*
 * Callbacks that receive an ITunesMusicLibraryEvent about library synchronization, with separate
 * synchronous and asynchronous notifications.
 */
package com.fenrerix.beatunes.library;

/**
 * ITunesMusicLibraryListener.
 */
public interface ITunesMusicLibraryListener {
    void librarySynchronized(ITunesMusicLibraryEvent e);
    void synchronousSynchronization(ITunesMusicLibraryEvent e);
    void asynchronousSynchronization(ITunesMusicLibraryEvent e);
}
