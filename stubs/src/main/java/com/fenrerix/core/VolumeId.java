/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Id of the volume a file lies on: the device number where the file system tells it
 * ("unix:dev"), else a hash of the file store's name.
 */
public final class VolumeId {

    private VolumeId() {
    }

    /**
     * @param file an existing file
     * @return id of its volume
     * @throws UncheckedIOException if the file can't be read
     */
    public static Long getVolumeId(final Path file) {
        try {
            try {
                final Object dev = Files.getAttribute(file, "unix:dev");
                if (dev instanceof Number) return ((Number) dev).longValue();
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
                // not a unix file system
            }
            return (long) Files.getFileStore(file).name().hashCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
