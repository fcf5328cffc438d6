/*
 * Adds file access to a Music file track. getFile reads the script location and returns its path,
 * or null when the track, its location or the path is missing, or when the script call throws.
 * getPath and getLocation build on getFile, and getLocation turns the path into a file URI with
 * host "localhost". deleteFile first checks that the file exists and then hands it to the
 * operating system's trash, and refreshFromFile asks the application to reload the track.
 */
package com.fenrerix.obstmusic;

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

/**
 * Adds file-system access to a track backed by a file.
 */
public class FileTrackImpl extends TrackImpl implements FileTrack {

    /**
     * The same script object passed to TrackImpl, kept here with its file-track type so that
     * getLocation can be called on it.
     */
    private final com.fenrerix.macos.music.FileTrack fileTrack;
    private static final Logger LOG = LoggerFactory.getLogger(FileTrackImpl.class);

    public FileTrackImpl(final com.fenrerix.macos.music.FileTrack fileTrack) {
        super(fileTrack);
        this.fileTrack = fileTrack;
    }

    /**
     * Factory calls this by reflection to check that a reference is a file track before building
     * this wrapper.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.FileTrack.CLASS; 
    }

    public String getPath() {
        final Path file = getFile();
        if (file == null) return null;
        else return file.toString();
    }

    /**
     * Overrides TrackImpl.getFile, which always returns null, so the inherited canWrite and
     * hasProtectedFileExtension see the real file for file tracks.
     */
    public Path getFile() {
        try {
            if (fileTrack == null) return null;
            final JaplScriptFile location = fileTrack.getLocation();
            return location == null? null :
                             location.getPath() == null? null :
                             location.getPath();
        } catch (RuntimeException e) {
            // A failing script call is logged and treated as no file, so callers only need a null
            // check.
            LOG.error("Failed to retrieve location: "+e);
            return null;
        }
    }

    public String getLocation() {
        try {
            final String path = getPath();
            if (path == null || "".equals(path)) return null;
            // A relative path gets a leading slash, so toUri always yields an absolute file URI.
            final Path file = path.startsWith("/") ? Paths.get(path) : Paths.get("/"+path);
            final URI uri = file.toUri();
            return new URI(uri.getScheme(), "localhost", uri.getPath(), null).toString();
        } catch (URISyntaxException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    public void deleteFile() throws IOException {
        // Throws FileNotFoundException when the track has no location or the file is gone.
        final Path file = getFile();
        if (file == null)
            throw new FileNotFoundException("File is null");
        else if (Files.notExists(file))
            throw new FileNotFoundException(file.toString());
        try {
            // A false result is logged as deleted rather than trashed.
            final boolean success = OperatingSystem.moveToTrashIfPossible(file);
            if (success) {
                if (LOG.isDebugEnabled()) LOG.debug("Moved to trash: " + file);
            }
            else {
                if (LOG.isDebugEnabled()) LOG.debug("Failed to move to trash, but deleted: " + file);
            }
        } catch (RuntimeException e) {
            // Runtime failures from the trash call reach the caller as IOException, with the cause
            // kept.
            throw new IOException("Failed to delete track: "+e, e);
        }
    }

    @Override
    public void refreshFromFile() throws IOException {
        try {
            // Any failure of the refresh becomes an IOException that names this track.
            getApplication().refresh(fileTrack);
        } catch (Exception e) {
            throw new IOException("Failed to refresh from file: "+this, e);
        }
    }
}
