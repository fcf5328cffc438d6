/*
 * Describes a media library made of file system root folders. Roots are canonicalized and kept
 * sorted by song location, so two descriptors with the same roots added in any order are equal,
 * and the random id plays no part in equality. The descriptor creates a Hibernate-based loader for
 * the library. It also wraps songs and playlists in file system variants bound to the same media
 * library. It reports no modification time and asks for a refresh on every check.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.tunes.PersistentId;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileSystemLibraryDescriptor extends LibraryDescriptor {
    private static final Logger log = LoggerFactory.getLogger(FileSystemLibraryDescriptor.class);

    private final List<Path> roots = new ArrayList<>();
    private String idString;
    private static final Comparator<Path> pathComparator = new PathComparator();

    public FileSystemLibraryDescriptor() {
        // A random id built from the high 64 bits of a UUID; setId can replace it.
        this.idString = ""+ PersistentId.longToIdString(UUID.randomUUID().getMostSignificantBits());
    }

    public void addRoot(final Path root) {
        this.roots.add(AudioSongLocation.toCanonical(root));
        // Sorting after each add makes the list order independent of the order in which roots are
        // added.
        roots.sort(pathComparator);
    }

    public String getName() {
        return "FileSystem";
    }

    public Path[] getRoots() {
        return roots.toArray(new Path[roots.size()]);
    }

    public long getLastModified() {
        return 0l;
    }

    public boolean needsRefresh(final long time) {
        return true;
    }

    public String getIdAsString() {
        return this.idString;
    }

    public void setId(final String id) {
        this.idString = id;
    }

    public boolean exists() {
        boolean result = true;
        for (final Path root : roots) {
            // True only if every root exists and is readable; with no roots the result is true.
            result &= Files.exists(root) && Files.isReadable(root);
        }
        return result;
    }

    public LibraryLoader createLibraryLoader() {
        // Expects the media library to be a HibernateMediaLibrary; any other type throws
        // ClassCastException.
        return new HibernateFileSystemLibraryLoader((HibernateMediaLibrary)getMediaLibrary());
    }

    public AudioSong wrap(final AudioSong song) {
        if (song == null) return null;
        // Unwraps the Song implementation and rewraps it for this descriptor's media library.
        return new FileSystemAudioSong(song.getImplementation(Song.class), getMediaLibrary());
    }

    public PlayList wrap(final PlayList playList) {
        if (playList == null) return null;
        return new FileSystemPlayList(playList.getImplementation(HibernatePlayList.class), getMediaLibrary());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final FileSystemLibraryDescriptor that = (FileSystemLibraryDescriptor) obj;

        if (!roots.equals(that.roots)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.roots.hashCode();
    }

    @Override
    public String toString() {
        return "FileSystemLibraryDescriptor{" +
                "id='" + idString + '\'' +
                ", roots=" + roots +
                '}';
    }

    private static class PathComparator implements Comparator {
        public int compareLocations(final Path first, final Path second) {
            try {
                final AudioSongLocation firstLoc = new AudioSongLocation(first);
                final AudioSongLocation secondLoc = new AudioSongLocation(second);
                // Paths are compared by their song locations; if building or comparing these
                // throws, the error is logged and the natural Path order is used.
                return firstLoc.getLocation().compareTo(secondLoc.getLocation());
            } catch (Exception e) {
                log.error(e.toString(), e);
            }
            return first.compareTo(second);
        }

        @Override
        public int compare(final Object o1, final Object o2) {
            return compareLocations((Path)o1, (Path)o2);
        }

    }
}
