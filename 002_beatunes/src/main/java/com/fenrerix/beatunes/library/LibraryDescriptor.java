package com.fenrerix.beatunes.library;

import com.fenrerix.tunes.PersistentId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Comparator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains infos about a library file (iTunes xml format).
 * Most importantly its id and path.
 */
public class LibraryDescriptor {

    /**
     * Marks the start of the id value; the id runs up to the next '<'.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LibraryDescriptor.class);

    private static final String KEY_LIBRARY_PERSISTENT_ID_KEY_STRING = "<key>Library Persistent ID</key><string>";
    private static final String XML = "<?xml";

    /**
     * Orders descriptors by the last modification of their files, latest first.
     */
    public static final Comparator<LibraryDescriptor> LAST_MODIFICATION_COMPARATOR = new LastModificationComparator();


    private File file;
    private String id;

    /**
     * Constructor.
     *
     * @param file file
     * @param id   id
     */
    public LibraryDescriptor(final File file, final String id) {
        setFile(file);
        this.id = id;
    }

    /**
     * Create a library descriptor based on a file handle.
     *
     * @param file file
     */
    public LibraryDescriptor(final File file) {
        // The id stays null until readId or setId is called.
        setFile(file);
    }


    /**
     * Reads and sets the library id.
     *
     * @throws IOException when the file is missing or doesn't contain a library id.
     */
    public void readId() throws IOException {
        if (file == null) throw new IOException("No library file set");
        if (!file.exists()) throw new FileNotFoundException(file.toString());
        InputStreamReader inputStreamReader = null;
        // Only one read of at most 2048 chars is done. The id key must appear in that fragment, or
        // readId fails even if the key exists later in the file.
        final char[] buffer = new char[2048];
        int read = -1;
        try {
            // The file is decoded as UTF-8 whatever encoding its XML declaration names.
            inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            // read a file fragment
            read = inputStreamReader.read(buffer);
        } finally {
            try {
                if (inputStreamReader != null) inputStreamReader.close();
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        }
        if (read == -1) throw new IOException("Failed to read any data from: " + file);
        final String fragment = new String(buffer, 0, read);
        // quick check if buffer may be an iTunes xml
        if (!fragment.trim().startsWith(XML)) throw new IOException("Does not appear to be an XML file: " + file);
        // get persistent id
        final int idStart = fragment.indexOf(KEY_LIBRARY_PERSISTENT_ID_KEY_STRING);
        if (idStart == -1) throw new IOException("Failed to find Library Persistent ID in (start): " + file);
        // The end is searched after the key string, so an empty string element gives an empty id.
        final int idEnd = fragment.indexOf('<', idStart + KEY_LIBRARY_PERSISTENT_ID_KEY_STRING.length());
        if (idEnd == -1) throw new IOException("Failed to find Library Persistent ID in (end): " + file);
        // set the id
        this.id = PersistentId.ensure16Digits(fragment.substring(idStart + KEY_LIBRARY_PERSISTENT_ID_KEY_STRING.length(), idEnd));
        if (LOG.isDebugEnabled()) LOG.debug("Library Persistent ID for " + file + " is " + id);
    }

    /**
     * Returns the file.
     *
     * @return the file
     */
    public File getFile() {
        return file;
    }

    /**
     * Set the file of this library descriptor
     *
     * @param file file
     */
    public void setFile(final File file) {
        this.file = file;
        try {
            // Falls back to the file as given if canonicalisation fails. A null file throws inside
            // the try, is logged, and leaves file null.
            this.file = file.getCanonicalFile();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
    }

    /**
     * Tells if the library descriptor exists and is readable.
     *
     * @return <code>true</code> when the file exists and is readable, <code>false</code> otherwise
     */
    public boolean exists() {
        boolean result = false;
        if (file == null) return result;
        if (file.exists() && file.canRead()) result = true;
        return result;
    }

    /**
     * Returns the library id.
     *
     * @return library id
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the (big) number version of the library id.
     *
     * @return big number version of the id
     */
    public Long getNumericId() {
        if (id == null) return null;
        return PersistentId.idStringToLong(id);
    }

    /**
     * Sets the library id.
     *
     * @param id library id
     */
    public void setId(final String id) {
        this.id = id;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object o) {
        // Equality and hashCode use only the canonical file; the id is ignored, so two descriptors
        // with different ids can be equal.
        if (this == o) return true;
        if (!(o instanceof LibraryDescriptor)) return false;

        final LibraryDescriptor libraryDescriptor = (LibraryDescriptor)o;

        if (file != null ? !file.equals(libraryDescriptor.file) : libraryDescriptor.file != null) return false;

        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return (file != null ? file.hashCode() : 0);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "LibraryDescriptor[" + id + ": " + file + "]";
    }

    private static class LastModificationComparator implements java.util.Comparator {
        public int compare(final Object object1, final Object object2) {
            final LibraryDescriptor libraryDescriptor1 = (LibraryDescriptor)object1;
            final LibraryDescriptor libraryDescriptor2 = (LibraryDescriptor)object2;
            final File file1 = libraryDescriptor1.getFile();
            final File file2 = libraryDescriptor2.getFile();
            final Long lastModification1 = (file1 == null) ? 0 : file1.lastModified();
            final Long lastModification2 = (file2 == null) ? 0 : file2.lastModified();
            // latest library first
            return lastModification2.compareTo((lastModification1));
        }
    }
}
