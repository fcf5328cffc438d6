/*
 * Describes one iTunes XML library file. It canonicalises the path, reads the library persistent
 * id from the start of the file when none is supplied, and reports the file's modification time
 * for refresh checks. It also creates the Hibernate-backed loader and wraps songs and playlists in
 * iTunes-specific views. Equality and hashing depend on the file alone, and the nested comparator
 * puts the most recently modified iTunes files first.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.tunes.PersistentId;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Describes an iTunes library on disk.
 */
public class ITunesLibraryDescriptor extends LibraryDescriptor {

    private static final Logger LOG = LoggerFactory.getLogger(ITunesLibraryDescriptor.class);

    /**
     * Always holds the value returned by AudioSongLocation.toCanonical, because setFile is the
     * only writer.
     */
    private Path file;
    private String id;

    /**
     * Shared stateless instance, so callers can sort without creating a comparator each time.
     */
    public static final Comparator<LibraryDescriptor> LAST_MODIFICATION_COMPARATOR = new LastModificationComparator();

    /**
     * Construct iTunesLibraryDescriptor.
     *
     * @param file iTunes XML file
     * @param id   library id
     */
    public ITunesLibraryDescriptor(final Path file, final String id) {
        setFile(file);
        this.id = id;
        // Only a missing id triggers a file read; an IOException is logged and leaves id null.
        if (this.id == null) {
            // will read data from XML file
            try {
                readId();
            } catch (IOException e) {
                LOG.warn("Failed to read missing library id for " + file, e);
            }
        }

    }

    /**
     * Construct iTunesLibraryDescriptor.
     *
     * @param file iTunes XML file
     */
    public ITunesLibraryDescriptor(final Path file) {
        setFile(file);
        try {
            readId();
        } catch (Exception e) {
            LOG.warn("Failed to read library id for " + file, e);
        }
    }

    @Override
    public String getName() {
        return "iTunes";
    }

    /**
     * Parses the id from the file's opening characters without a full XML parse, stores it in id
     * and returns it.
     */
    public String readId() throws IOException {
        if (id != null && file == null) throw new IOException("No library file set");
        if (Files.notExists(file)) throw new FileNotFoundException(file.toString());
        if (!Files.isReadable(file)) throw new IOException("File is not readable: " + file);
        // Only the first 2048 characters are examined, so the id key must appear near the top of
        // the file.
        final char[] buffer = new char[2048];
        try (final Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            // A single read call may return fewer characters than the buffer holds; only those are
            // searched.
            final int read = in.read(buffer);
            if (read == -1) throw new IOException("Failed to read any data from: " + file);
            String test = new String(buffer, 0, read);
            // Leading whitespace is ignored before checking for the XML declaration.
            if (!test.trim().startsWith("<?xml")) throw new IOException("Does not appear to be an XML file: " + file);
            final int idStartIndex = test.indexOf("<key>Library Persistent ID</key><string>");
            if (idStartIndex == -1) throw new IOException("Failed to find Library Persistent ID in (start): " + file);
            // The id ends at the next '<' after the 40-character marker; for example, a marker
            // found at index 100 puts the id text at 140 up to the following tag.
            final int idEndIndex = test.indexOf('<', idStartIndex + "<key>Library Persistent ID</key><string>".length());
            if (idEndIndex == -1) throw new IOException("Failed to find Library Persistent ID in (end): " + file);
            // The raw text passes through PersistentId.ensure16Digits before it is stored.
            this.id = PersistentId.ensure16Digits(test.substring(idStartIndex + "<key>Library Persistent ID</key><string>".length(), idEndIndex));
            if (LOG.isDebugEnabled()) LOG.debug("Library Persistent ID for " + file + " is " + this.id);
        }
        return id;
    }

    public Path getFile() {
        return file;
    }

    @Override
    public long getLastModified() throws IOException {
        // A descriptor without a file reports 0 rather than failing.
        long lastModified = 0;
        if (file != null) {
            lastModified = Files.getLastModifiedTime(file).toMillis();
        }
        return lastModified;
    }

    @Override
    public boolean needsRefresh(final long lastKnown) throws IOException {
        // A missing file always counts as needing a refresh; otherwise any difference from the
        // last known time does, including an older time.
        return file == null || getLastModified() != lastKnown;
    }

    public void setFile(final Path file) {
        if (LOG.isDebugEnabled()) LOG.debug("Setting file " + file);
        // Canonicalising here lets equals and hashCode treat different spellings of the same path
        // alike, insofar as toCanonical unifies them.
        this.file = AudioSongLocation.toCanonical(file);
        if (LOG.isDebugEnabled()) LOG.debug("File is now " + this.file);
    }

    @Override
    public String getIdAsString() {
        return id;
    }

    @Override
    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public boolean exists() {
        return (file != null && Files.exists(file) && Files.isReadable(file));
    }

    @Override
    public boolean isExternalPlayerLibrary() {
        return true;
    }

    @Override
    public LibraryLoader createLibraryLoader() {
        return new HibernateITunesLibraryLoader((HibernateMediaLibrary)getMediaLibrary());
    }

    @Override
    public AudioSong wrap(final AudioSong audioSong) {
        // Returns null when there is no media library or the song has no Song implementation,
        // instead of wrapping an incomplete song.
        if (audioSong == null || getMediaLibrary() == null || audioSong.getImplementation(Song.class) == null) return null;
        return new ITunesAudioSong(audioSong.getImplementation(Song.class), getMediaLibrary());
    }

    @Override
    public PlayList wrap(final PlayList playList) {
        if (playList == null) return null;
        return new ITunesPlayList(playList.getImplementation(HibernatePlayList.class), getMediaLibrary());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ITunesLibraryDescriptor)) return false;

        final ITunesLibraryDescriptor that = (ITunesLibraryDescriptor) o;

        // Only the file is compared; two descriptors with different ids but the same file are
        // equal.
        if (file != null ? !file.equals(that.file) : that.file != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (file != null ? file.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ITunesLibraryDescriptor[" + id + ": " + file + "]";
    }

    /**
     * Orders iTunes descriptors by descending modification time and puts them before other
     * descriptor types.
     */
    public static class LastModificationComparator implements Comparator<LibraryDescriptor> {

        @Override
        public int compare(final LibraryDescriptor desc1, final LibraryDescriptor desc2) {
            if (desc1 instanceof ITunesLibraryDescriptor &&
                    desc2 instanceof ITunesLibraryDescriptor) {
                try {
                    final Path file1 = ((ITunesLibraryDescriptor)desc1).getFile();
                    final Path file2 = ((ITunesLibraryDescriptor)desc2).getFile();
                    // A descriptor without a file counts as time 0, so it sorts after those with
                    // files.
                    final Long lastModified1 = file1 == null ? 0 : Files.getLastModifiedTime(file1).toMillis();
                    final Long lastModified2 = file2 == null ? 0 : Files.getLastModifiedTime(file2).toMillis();
                    // The arguments are reversed, so newer files sort first; for example, times
                    // 200 and 100 give -1 for desc1 with 200.
                    return lastModified2.compareTo(lastModified1);
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
            // we want ITunesLibraryDescriptors to be sorted first
            if (desc1 instanceof ITunesLibraryDescriptor && desc2 instanceof ITunesLibraryDescriptor) return 0;
            // Reached after an IOException too, in which case two iTunes descriptors compare as
            // equal.
            if (desc1 instanceof ITunesLibraryDescriptor) return -1;
            else if (desc2 instanceof ITunesLibraryDescriptor) return 1;
            return 0;
        }
    }
}
