/*
 * Describes a file-system library as a set of root directories, stored in canonical form and kept
 * in path order, and supplies the loader that syncs those roots with the database. Equality and
 * hash code depend on the roots alone, so two descriptors with different ids but the same roots
 * are equal.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.beatunes.library.HibernateMusicLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class FileSystemLibraryDescriptor extends LibraryDescriptor {

    private List<File> roots = new ArrayList<File>();
    private String libraryId;
    public static Comparator<File> FILENAME_COMPARATOR = new FileComparator();

    public FileSystemLibraryDescriptor() {
    }

    /**
     * Canonicalizing first makes different spellings of one directory collapse to one path.
     * Re-sorting after each add keeps getRoots in ascending path order, and the loader walks the
     * roots in that order.
     */
    public void addRoot(File dir) throws IOException {
        roots.add(dir.getCanonicalFile());
        Collections.sort(roots, FILENAME_COMPARATOR);
    }

    public File[] getRoots() {
        return roots.toArray(new File[roots.size()]);
    }

    public String getId() {
        return this.libraryId;
    }

    public void setId(final String id) {
        this.libraryId = id;
    }

    /**
     * True only when every root exists and is readable; with no roots it stays true.
     */
    public boolean exists() {
        boolean result = true;
        Iterator<File> it = roots.iterator();
        while (it.hasNext()) {
            final File dir = it.next();
            result &= dir.exists() && dir.canRead();
        }
        return result;
    }

    @Override
    public LibraryLoader createLibraryLoader(final HibernateMusicLibrary library) {
        return new HibernateFileSystemLibraryLoader(library);
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileSystemLibraryDescriptor that = (FileSystemLibraryDescriptor) o;

        if (!roots.equals(that.roots)) return false;

        return true;
    }

    public int hashCode() {
        return roots.hashCode();
    }

    public static class FileComparator implements Comparator<File> {
        public FileComparator() { }
        /**
         * Plain String comparison of the paths, so it is case-sensitive by char code: "/B" sorts
         * before "/a" because 'B' is 66 and 'a' is 97.
         */
        public int compare(final File f1, final File f2) {
            return f1.getPath().compareTo(f2.getPath());
        }
    }
}
