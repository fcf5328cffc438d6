/*
 * Describes an iTunes library by its canonical library file and a persistent id. readId finds the
 * id by scanning only the first 2048 characters of the file for the "Library Persistent ID" key,
 * without parsing the whole XML. Equality and hashing use only the file, so two descriptors for
 * the same canonical path are equal even when their ids differ. The nested comparator puts iTunes
 * descriptors newest file first and sorts other descriptor kinds before them.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.HibernateMusicLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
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
 * Describes an iTunes library.
 *
 * @see LibraryDescriptor
 */
public class ITunesLibraryDescriptor extends LibraryDescriptor {
    private static final Logger LOG = LoggerFactory.getLogger(ITunesLibraryDescriptor.class);

    /**
     * Holds the canonical form of the file when setFile could compute it, otherwise the file as
     * given.
     */
    private File file;
    /**
     * Stays null after the one-argument constructor until readId or setId assigns it.
     */
    private String libraryPersistentId;
    
    public static final Comparator<LibraryDescriptor> LAST_MODIFICATION_COMPARATOR = new LastModificationComparator();
    
    public ITunesLibraryDescriptor(File libraryFile, String libraryPersistentId) {
        setFile(libraryFile);
        this.libraryPersistentId = libraryPersistentId;
    }
    
    public ITunesLibraryDescriptor(File libraryFile) {
        setFile(libraryFile);
    }
    
    /**
     * Try to determine the library persistent id.
     * 
     * @throws IOException if it is not possible to retrieve this id.
     */
    public void readId() throws IOException {
        // The file must be set and must exist before any reading is tried.
        if (file == null)
            throw new IOException("No library file set");
        if (!file.exists())
            throw new FileNotFoundException(file.toString());
        InputStreamReader in = null;
        int read = -1;
        // Only one read call is made, and it can return fewer than 2048 characters, so the id key
        // has to appear within whatever that single read returned.
        final char[] buffer = new char[2048];
        try {
            in = new InputStreamReader(new FileInputStream(file), "UTF-8");
            read = in.read(buffer);
        } finally {
            if (in != null) try {
                in.close();
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        }
        // A result of -1 means the read hit end of stream at once, for example on an empty file.
        if (read == -1)
            throw new IOException("Failed to read any data from: " + file);

        final String contents = new String(buffer, 0, read);
        // Trimming lets leading whitespace before the XML declaration pass the check.
        if (!contents.trim().startsWith("<?xml"))
            throw new IOException("Does not appear to be an XML file: " + file);
        
        // The key and string tags must be adjacent with no whitespace between them, or this search
        // fails.
        int libraryIdIndex = contents.indexOf("<key>Library Persistent ID</key><string>");
        if (libraryIdIndex == -1) 
            throw new IOException("Failed to find Library Persistent ID in (start): " + file);
        int libraryIdIndexEnd = libraryIdIndex + "<key>Library Persistent ID</key><string>".length();
        // The id ends at the next '<', which is the closing string tag; if that tag was cut off by
        // the buffer limit, the result is -1.
        int libraryIdIndexEndEnd = contents.indexOf('<', libraryIdIndexEnd);
        if (libraryIdIndexEndEnd == -1) 
            throw new IOException("Failed to find Library Persistent ID in (end): " + file);
        // The raw text between the tags goes through PersistentId.ensure16Digits before it is
        // stored.
        libraryPersistentId = PersistentId.ensure16Digits(contents.substring(libraryIdIndexEnd, libraryIdIndexEndEnd));
        if (LOG.isDebugEnabled())
            LOG.debug("Library Persistent ID for " + file + " is " + this.libraryPersistentId);
    }
    
    public File getFile() {
        return file;
    }

    public void setFile(File libraryFile) {
        this.file = libraryFile;
        // If getCanonicalFile throws, the error is logged and the plain file is kept; a null
        // argument throws here too, which is caught, leaving the file null.
        try {
            this.file = libraryFile.getCanonicalFile();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
    }

    /* (non-Javadoc)
      * @see com.fenrerix.beatunes.library.LibraryDescriptor#getId()
      */
    @Override
    public String getId() {
        return libraryPersistentId;
    }

    @Override
    public void setId(final String libraryPersistentId) {
        this.libraryPersistentId = libraryPersistentId;
    }

    /* (non-Javadoc)
      * @see com.fenrerix.beatunes.library.LibraryDescriptor#exists()
      */
    @Override
    public boolean exists() {
        // A descriptor counts as existing only when its file is set, present and readable.
        return file != null && file.exists() && file.canRead()?true:false;
    }

    /* (non-Javadoc)
      * @see com.fenrerix.beatunes.library.LibraryDescriptor#createLibraryLoader(HibernateMusicLibrary)
      */
    @Override
    public LibraryLoader createLibraryLoader(final HibernateMusicLibrary library) {
        return new HibernateITunesLibraryLoader(library);
    }
    
    /* (non-Javadoc)
      * @see java.lang.Object#equals(java.lang.Object)
      */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ITunesLibraryDescriptor)) return false;

        final ITunesLibraryDescriptor that = (ITunesLibraryDescriptor) o;

        // The persistent id takes no part in equality, which matches hashCode using only the file.
        if (file != null ? !file.equals(that.file) : that.file != null) return false;
        return true;
    }

    /* (non-Javadoc)
      * @see java.lang.Object#hashCode()
      */
    @Override
    public int hashCode() {
        return file != null ? file.hashCode() : 0;
    }
    
    /* (non-Javadoc)
      * @see java.lang.Object#toString()
      */
    @Override
    public String toString() {
        return "ITunesLibraryDescriptor[" + this.libraryPersistentId + ": " + file + "]";
    }
    
    /**
     * Helps to sort iTunes library descriptors by their last modification dates.
     */
    public static class LastModificationComparator implements Comparator<LibraryDescriptor> {
        /**
         * Sorts newest first, e.g. d1 modified at 1000 and d2 at 2000 gives 2000 compared to 1000,
         * a positive result, so d1 sorts after d2; a null file counts as time 0 and goes last
         * among iTunes descriptors.
         */
        public int compare(LibraryDescriptor d1, LibraryDescriptor d2) {
            if (d1 instanceof ITunesLibraryDescriptor && d2 instanceof ITunesLibraryDescriptor) {
                final File f1 = ((ITunesLibraryDescriptor)d1).getFile();
                final File f2 = ((ITunesLibraryDescriptor)d2).getFile();
                final Long lastModified1 = f1 == null ? 0l : f1.lastModified();
                final Long lastModified2 = f2 == null ? 0l : f2.lastModified();
                return lastModified2.compareTo(lastModified1);
                
            } else if (d1 instanceof ITunesLibraryDescriptor) {
                return 1;
                
            } else if (d2 instanceof ITunesLibraryDescriptor) {
                return -1;
            }
            
            return 0;
        }
    }
}
