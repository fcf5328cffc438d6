/*
 * Adapts MemoryMusicLibrary.cancelRefreshOnNextUpdate to Runnable, whose run cannot throw the
 * IOException that call declares.
 */
package com.fenrerix.beatunes.library;

import java.io.IOException;

// runs the library's deferred work, logging I/O failures
class MemoryMusicLibraryClosure3 implements Runnable {
    private MemoryMusicLibrary library;
    MemoryMusicLibraryClosure3(MemoryMusicLibrary library) {
        this.library = library;
    }

    public void run() {
        try {
            library.cancelRefreshOnNextUpdate();
        } catch (IOException e) {
            MemoryMusicLibrary.LOG.error(e.toString(), e);
        }
    }
}
