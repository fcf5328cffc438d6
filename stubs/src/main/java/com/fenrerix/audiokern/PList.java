package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The property list reader is the one of com.fenrerix.core.
 */

import java.io.File;
import java.io.IOException;

/**
 * Reader for XML property lists (see {@link com.fenrerix.core.PList}), with this package's progress listener.
 *
 * @param <T> type of the root value
 */
public class PList<T> extends com.fenrerix.core.PList<T> {

    public PList(final File file) throws IOException {
        super(file);
    }

    public PList(final File file, final ProgressListener progressListener) throws IOException {
        super(file, progressListener == null ? null : progressListener::progress);
    }
}
