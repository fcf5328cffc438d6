package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.ProgressListener;

import java.io.IOException;
import java.nio.file.Path;

public interface PlayListExporter {

    /**
     * @return the extension of the pathname that this exporter offers (without the ".",
     * so something like "m3u")
     */
    String getFileExtension();

    /**
     * Defaults to the simple class name, so renaming an implementation changes its id.
     */
    default String getId() {
        return getClass().getSimpleName();
    }

    /**
     * @return default implementation returns the extension in uppercase
     */
    default String getDescription() {
        return getFileExtension().toUpperCase();
    }

    void export(Path file, PlayList playList, boolean shortenPathsWhereCommon, ProgressListener listener) throws IOException;

}
