/*
 * Walks a directory tree depth first and yields only non-directory files, visiting each
 * directory's entries in ascending path order. Instead of keeping a stack, it resumes each search
 * from the last returned file. findNext takes the entry after that file in its parent, descends
 * into directories, and climbs to the parent when a directory is used up, stopping at the root.
 */
package com.fenrerix.beatunes.library.filesystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class SortedFileIterator implements Iterator<File> {

    private File root, next, current;
    /**
     * Keeps the last five listings and evicts the oldest inserted when a sixth is added, so
     * resuming and climbing reuse the sorted list that indexOf searches instead of listing the
     * directory again.
     */
    private LinkedHashMap<File, List<File>> directoryCache = new LinkedHashMap<File, List<File>>() {
        protected boolean removeEldestEntry(final Map.Entry<File, List<File>> eldest) {
            return size() > 5;
        }
    };
    private static final List<File> EMPTY_LIST = new ArrayList<File>();

    public SortedFileIterator(final File root) {
        this.root = root;
    }

    public boolean hasNext() {
        if (this.next == null) {
            // prepare next
            if (this.current == null) {
                this.next = findNext(this.root, null);
            } else {
                // Resuming in current's parent, with current as the anchor, yields the file that
                // comes after it.
                this.next = findNext(this.current.getParentFile(), this.current);
            }
            // prepare for current
            if (this.next != null) this.current = this.next;
        }
        return this.next != null;
    }

    public File next() {
        if (hasNext()) {
            final File result = this.next;
            this.next = null;
            return result;
        } else {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Example: the root holds a/ containing x.mp3, and b.mp3. From (root, null), a is a directory,
     * so the search enters it and returns x.mp3. From (a, x.mp3), x is last, so the search climbs
     * with after = a and returns b.mp3. From (root, b.mp3), nothing is bigger, and reaching the
     * root ends the walk with null.
     */
    private File findNext(File dir, File after) {
        while (true) {
            List<File> files = this.directoryCache.get(dir);
            if (files == null) {
                if (dir == null) {
                    files = EMPTY_LIST;
                } else {
                    final File[] array = dir.listFiles();
                    if (array == null) {
                        files = EMPTY_LIST;
                    } else {
                        Arrays.sort(array, FileSystemLibraryDescriptor.FILENAME_COMPARATOR);
                        files = Arrays.asList(array);
                    }
                }
                this.directoryCache.put(dir, files);
            }
            if (!files.isEmpty() && !files.get(files.size()-1).equals(after)) { // something is bigger
                File result;
                if (after == null) {
                    result = files.get(0);
                }
                else result = files.get(files.indexOf(after) + 1);
                if (result.isDirectory()) {
                    after = null;
                    dir = result;
                } else {
                    return result;
                }
            }
            else {
                if (dir.equals(this.root)) return null;
                after = dir;
                dir = dir.getParentFile();
            }
        }

    }


}
