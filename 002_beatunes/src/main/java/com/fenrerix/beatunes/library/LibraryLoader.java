/*
 * Abstract base for a Runnable library load task that holds the file to load, an optional progress
 * listener, a completion callback and a Throwable field, and leaves run and processMusicLibrary to
 * subclasses.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.ProgressListener;

import java.io.File;

public abstract class LibraryLoader implements Runnable {

    protected Throwable throwable;
    protected File file;
    protected ProgressListener progressListener;
    protected Runnable doneRunnable;

    public LibraryLoader(final File file, final ProgressListener progressListener, final Runnable doneRunnable) {
        this.file = file;
        this.progressListener = progressListener;
        this.doneRunnable = doneRunnable;
    }

    /**
     * Leaves the progress listener and completion callback null.
     */
    public LibraryLoader(final File file) {
        this(file, null, null);
        this.file = file;
    }

    public abstract void run();

    public abstract void processMusicLibrary() throws Throwable;
}
