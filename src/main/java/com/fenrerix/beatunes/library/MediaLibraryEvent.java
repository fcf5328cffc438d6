/*
 * An event whose source is the MediaLibrary that changed; the getter casts that source back.
 */
package com.fenrerix.beatunes.library;

import java.util.EventObject;

/**
 * Signals a library change.
 */
public class MediaLibraryEvent extends EventObject {

    public MediaLibraryEvent(MediaLibrary library) {
        super(library);
    }

    public MediaLibrary getMediaLibrary() {
        return (MediaLibrary) getSource();
    }
}
