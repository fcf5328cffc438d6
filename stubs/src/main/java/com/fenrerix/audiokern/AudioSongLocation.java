package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The location of a song: a URL string ("file:///..." for files) and, for files, the path.
 */
public class AudioSongLocation {

    private final String location;

    /**
     * @param location a URL, or a file path
     */
    public AudioSongLocation(final String location) {
        if (location.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !location.matches("^[a-zA-Z]:[\\\\/].*")) {
            this.location = location;
        } else {
            this.location = Paths.get(location).toAbsolutePath().toUri().toString();
        }
    }

    public AudioSongLocation(final Path file) {
        this.location = file.toAbsolutePath().toUri().toString();
    }

    public AudioSongLocation(final File file) {
        this(file.toPath());
    }

    public String getLocation() {
        return location;
    }

    /**
     * @return whether the location is a file URL
     */
    public boolean isFile() {
        return location.startsWith("file:");
    }

    /**
     * @return the file with symbolic links resolved (see {@link #toCanonical(Path)}), or null if the location is no file URL
     */
    public Path getCanonicalFile() {
        return toCanonical(getFile());
    }

    /**
     * @return the file, or null if the location is no file URL
     */
    public Path getFile() {
        if (!location.startsWith("file:")) return null;
        try {
            return Paths.get(new URI(location.replaceFirst("^file://localhost/", "file:///")));
        } catch (URISyntaxException | IllegalArgumentException e) {
            // not properly encoded
            return Paths.get(location.replaceFirst("^file:(//(localhost)?)?", ""));
        }
    }

    /**
     * @return the file with symbolic links resolved, if it exists, else its absolute normalized form
     */
    public static Path toCanonical(final Path file) {
        if (file == null) return null;
        try {
            return Files.exists(file) ? file.toRealPath() : file.toAbsolutePath().normalize();
        } catch (IOException e) {
            return file.toAbsolutePath().normalize();
        }
    }

    @Override
    public String toString() {
        return location;
    }
}
