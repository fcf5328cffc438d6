package com.fenrerix.obstunes;

import com.fenrerix.core.OperatingSystem;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.FileTrack;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTrackImpl extends TrackImpl implements FileTrack {

    private final com.fenrerix.macos.itunes.FileTrack fileTrack;

    private static final Logger LOG = LoggerFactory.getLogger(FileTrackImpl.class);

    public FileTrackImpl(final com.fenrerix.macos.itunes.FileTrack fileTrack) {
        super(fileTrack);
        this.fileTrack = fileTrack;
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.FileTrack.CLASS;
    }

    /**
     * Returns the path to this file.
     *
     * @return path or null, if not known
     */
    @Override
    public String getPath() {
        final Path file = getFile();
        return file == null ? null : file.toString();
    }

    /**
     * Returns the path to this file as a local file location URL.
     *
     * @return location or null, if not known
     */
    @Override
    public String getLocation() {
        try {
            final String path = getPath();
            if (path == null || "".equals(path)) return null;

            // A relative path is treated as absolute from the root, so "a/b.mp3" becomes
            // "/a/b.mp3".
            final Path file = path.startsWith("/") ? Paths.get(path) : Paths.get("/" + path);
            final URI uri = file.toUri();

            return new URI(uri.getScheme(), "localhost", uri.getPath(), null).toString();
        } catch (final URISyntaxException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Returns the local file of this track, if it can be determined. If not,
     * <code>null</code> is returned.
     *
     * @return file or null
     */
    @Override
    public Path getFile() {
        try {
            // fileTrack may be undefined
            if ( fileTrack == null ) {
                return null;
            }

            // The scripting call can throw when the location is missing; that is logged and mapped
            // to null.
            final JaplScriptFile location = fileTrack.getLocation();
            return location == null || location.getPath() == null ? null : location.getPath();
        } catch (final RuntimeException e) {
            LOG.error("Failed to retrieve location: " + e);
            return null;
        }
    }

    /**
     * Deletes the track's file. The track itself is being left alone.
     *
     * @throws java.io.IOException in case something goes wrong
     */
    public void deleteFile() throws IOException {
        final Path file = getFile();
        // Both a null and a nonexistent file fail before any trash attempt.
        if (file == null)
            throw new FileNotFoundException("File is null");
        else if (Files.notExists(file))
            throw new FileNotFoundException(file.toString());
        try {
            // A false result still means the file was deleted, just not into the trash.
            final boolean success = OperatingSystem.moveToTrashIfPossible(file);
            if (success) {
                if (LOG.isDebugEnabled()) LOG.debug("Moved to trash: " + file);
            } else {
                if (LOG.isDebugEnabled()) LOG.debug("Failed to move to trash, but deleted: " + file);
            }
        } catch (final RuntimeException e) {
            throw new IOException("Failed to delete track: " + e, e);
        }
    }

    /**
     * Updates track information by reading it from file.
     *
     * @throws IOException in case the track could not be updated
     */
    public void refreshFromFile() throws IOException {
        try {
            // Any failure, checked or not, is wrapped so callers deal with IOException only.
            getApplication().refresh(fileTrack);
        } catch (final Exception e) {
            throw new IOException("Failed to refresh from file: "+this, e);
        }
    }
}
