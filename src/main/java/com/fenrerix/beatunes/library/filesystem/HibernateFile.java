/*
 * Holds one stored song's id, file location and modification time for the sync merge. The location
 * string is turned into a File by Song.locationToFile and the Date into epoch milliseconds, so it
 * compares directly with File.lastModified.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.beatunes.library.Song;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class HibernateFile {

    private File file;
    private File canonicalFile;
    private long lastModified;
    private long persistentId;

    private HibernateFile(long persistentId, File file, long lastModified) {
        this.persistentId = persistentId;
        this.lastModified = lastModified;
        this.file = file;
    }

    public HibernateFile(long persistentId, Object[] objects) {
        this(persistentId, Song.locationToFile((String)objects[0]), ((Date)objects[1]).getTime());
    }

    /**
     * The file is canonicalized on first use and then cached, so it compares in the same form as
     * the canonical roots.
     */
    public File getFile() throws IOException {
        if (canonicalFile == null) {
            canonicalFile = file.getCanonicalFile();
        }
        return canonicalFile;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getPersistentId() {
        return persistentId;
    }

    public String toString() {
        return "HibernateFile@" + persistentId + "[" + file + "," + lastModified + "]";
    }
}
