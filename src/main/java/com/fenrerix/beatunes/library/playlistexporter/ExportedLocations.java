package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Computes values used to reference songs in exported playlists.
 */
final class ExportedLocations {

    private static final Logger logger = LoggerFactory.getLogger(ExportedLocations.class);

    static final String ICLOUD = "iCloud";

    private ExportedLocations() {
    }

    /**
     * Returns the location value for the given song, relative to rootPath if possible.
     *
     * @param song               song to write
     * @param rootPath           destination root path
     * @param useRelativePathPls whether to use a relative path
     * @param normalizeUnicode   whether to normalize Unicode locations in a safe way
     * @return location to write, or null if the song cannot be exported safely
     */
    static String of(final AudioSong song, final Path rootPath, final boolean useRelativePathPls, final boolean normalizeUnicode) {
        final String location = song.getLocation();
        // Web addresses are written unchanged, without path handling.
        if (isWebAddress(location)) {
            return location;
        }

        // Only songs with a local file get a path; otherwise shared songs get the ICLOUD marker
        // and all others null.
        final Path songFile = song.getFile(true);
        if (songFile != null) {
            final Path exportFile = normalizeUnicode ? composed(songFile) : songFile;
            if (useRelativePathPls) {
                try {
                    // Example: root /music/lists and file /music/a/b.mp3 give ../a/b.mp3.
                    return rootPath.relativize(exportFile).toString();
                } catch (IllegalArgumentException e) {
                    if (logger.isDebugEnabled()) logger.debug("Failed to relativize {} for {}", exportFile, rootPath);
                }
            }
            return exportFile.toString();
        }
        if (song.isShared()) {
            return ICLOUD;
        }
        return null;
    }

    static boolean isWebAddress(final String location) {
        if (location == null) return false;
        // Locale.US keeps lower-casing independent of the default locale.
        final String normalized = location.toLowerCase(Locale.US);
        return normalized.startsWith("http:") || normalized.startsWith("https:");
    }

    /**
     * Returns a composed Unicode path when the resulting path exists.
     */
    static Path composed(final Path path) {
        final String pathAsStr = path.toString();
        // Already NFC paths are returned without touching the file system.
        if (Normalizer.isNormalized(pathAsStr, Normalizer.Form.NFC)) {
            return path;
        }
        final Path composed = path.getFileSystem().getPath(Normalizer.normalize(pathAsStr, Normalizer.Form.NFC));
        // The NFC form is used only if a file exists under it, so the exported path still points
        // to an existing file.
        return Files.exists(composed) ? composed : path;
    }
}
