/*
 * Event that carries the library that fired it; the constructor casts its source, so the source
 * must be an ITunesMusicLibrary.
 */
package com.fenrerix.beatunes.library;

import java.util.EventObject;

/**
 * ITunesMusicLibraryEvent.
 */
public class ITunesMusicLibraryEvent extends EventObject {

    private ITunesMusicLibrary iTunesMusicLibrary;

    public ITunesMusicLibraryEvent(Object source) {
        super(source);
        this.iTunesMusicLibrary = (ITunesMusicLibrary)source;
    }

    public ITunesMusicLibrary getITunesMusicLibrary() {
        return iTunesMusicLibrary;
    }

}
