package com.fenrerix.tunes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/*
 * Stand-in for the outside library com.fenrerix.tunes (not available here), written from its callers.
 */

/**
 * Artwork iTunes has downloaded, kept in its cache folder next to the library file:
 * <code>Album Artwork/Cache/&lt;library id&gt;/&lt;a&gt;/&lt;b&gt;/&lt;c&gt;/&lt;library id&gt;-&lt;track id&gt;.itc</code>,
 * where a, b and c are the last three hex digits of the track id, from the last one on, in
 * decimal. An .itc file holds a header followed by the image.
 */
public class ITunesDownloadedArtwork {

    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    private final Path cacheFolder;
    private final String libraryId;

    /**
     * @param albumArtwork the "Album Artwork" folder
     * @param libraryId persistent id of the library source
     */
    public ITunesDownloadedArtwork(final Path albumArtwork, final long libraryId) {
        this.libraryId = PersistentId.longToIdString(libraryId);
        this.cacheFolder = albumArtwork.resolve("Cache").resolve(this.libraryId);
    }

    private Path getFile(final long songId) {
        final String trackId = PersistentId.longToIdString(songId);
        Path folder = cacheFolder;
        for (int i = 1; i <= 3; i++) {
            folder = folder.resolve(String.format("%02d", Character.digit(trackId.charAt(trackId.length() - i), 16)));
        }
        return folder.resolve(libraryId + "-" + trackId + ".itc");
    }

    /**
     * @param artwork cache, may be null
     * @param songId persistent id of the track
     * @param libraryPlaylist library playlist of the track (the file is found without it)
     * @return stream of the image, or null, if there is none
     */
    public static InputStream openPrimaryArtworkStreamFromCache(final ITunesDownloadedArtwork artwork, final long songId,
                                                                final LibraryPlaylist libraryPlaylist) {
        if (!isPrimaryArtworkInCache(artwork, songId, libraryPlaylist)) return null;
        try {
            final byte[] itc = Files.readAllBytes(artwork.getFile(songId));
            final int start = Math.min(indexOf(itc, JPEG), indexOf(itc, PNG));
            return start == Integer.MAX_VALUE ? null : new ByteArrayInputStream(itc, start, itc.length - start);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isPrimaryArtworkInCache(final ITunesDownloadedArtwork artwork, final long songId,
                                                  final LibraryPlaylist libraryPlaylist) {
        return artwork != null && Files.isReadable(artwork.getFile(songId));
    }

    public static void removeFromCache(final ITunesDownloadedArtwork artwork, final long songId) {
        if (artwork == null) return;
        try {
            Files.deleteIfExists(artwork.getFile(songId));
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return index of the first occurrence of the signature, or Integer.MAX_VALUE
     */
    private static int indexOf(final byte[] data, final byte[] signature) {
        outer:
        for (int i = 0; i <= data.length - signature.length; i++) {
            for (int j = 0; j < signature.length; j++) {
                if (data[i + j] != signature[j]) continue outer;
            }
            return i;
        }
        return Integer.MAX_VALUE;
    }
}
