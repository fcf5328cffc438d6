/*
 * Compares two XML property-list library files and writes three patch files: one for added, one
 * for deleted and one for modified entries. Each patch gets every shared skeleton line (preamble,
 * section headers, closing lines) plus only the entries of its own kind. The old and new readers
 * move forward together: shared lines must match, and each entry section (tracks first, then
 * playlists) is read in batches, keyed by persistent ID. An old entry is matched against new
 * entries read ahead in the new file. Any mismatch in the shared structure raises an IOException
 * so the caller can fall back to a full sync.
 */
package com.fenrerix.beatunes.library.itunes;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ITunesLibraryFileDiff {

    private final static Logger logger = LoggerFactory.getLogger(ITunesLibraryFileDiff.class);

    /**
     * Caps how many entries an entry map may hold. The cap applies both to each batch of old
     * entries and to the read-ahead window of new entries.
     */
    private int readAheadLimit = 500; // limits the number of items we will read-ahead

    public int getReadAheadLimit() {
        return readAheadLimit;
    }

    public void setReadAheadLimit(final int readAheadLimit) {
        this.readAheadLimit = readAheadLimit;
    }

    /**
     * Opens both inputs and all three outputs as ISO-8859-1 and delegates to the reader-based
     * diff. It closes all five streams in the finally block, whatever the outcome.
     */
    public void diff(File oldLib, File newLib,
                     File addPatch, File delPatch, File modPatch) throws IOException {
        if (logger.isDebugEnabled())
            logger.debug("Creating diff files for old file " + oldLib + "(" + (oldLib.length()/1024) + "kb)" +
                    " and new file " + newLib + "(" + (newLib.length()/1024) + "kb)");
        // The ratio is made symmetric so either direction counts the same. For example, old 600kb
        // and new 500kb gives 1.2, and old 500kb and new 600kb gives 0.833, which is inverted to
        // 1.2. This only logs a warning and never stops the diff.
        float sizeRatio = ((float)oldLib.length())/((float)newLib.length());
        if (sizeRatio < 1) sizeRatio = 1/sizeRatio;
        if (sizeRatio > 1.2) logger.warn("Old/new size ratio is greater than 1.2: " + sizeRatio);
        final long startTime = System.currentTimeMillis();
        BufferedReader reader1 = null;
        BufferedReader reader2 = null;
        BufferedWriter addWriter = null;
        BufferedWriter delWriter = null;
        BufferedWriter modWriter = null;
        try {
            // ISO-8859-1 maps every byte to exactly one char and back, so copied lines reach the
            // patches byte for byte, whatever the file's real encoding.
            reader1 = new BufferedReader(
                    new InputStreamReader(new FileInputStream(oldLib), StandardCharsets.ISO_8859_1), 1024 * 512);
            reader2 = new BufferedReader(
                    new InputStreamReader(new FileInputStream(newLib), StandardCharsets.ISO_8859_1), 1024 * 512);
            addWriter = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(addPatch), StandardCharsets.ISO_8859_1));
            delWriter = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(delPatch), StandardCharsets.ISO_8859_1));
            modWriter = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(modPatch), StandardCharsets.ISO_8859_1));
            diff(reader1, reader2, addWriter, delWriter, modWriter);
            if (logger.isDebugEnabled())
                logger.debug("Created diff files in " + (System.currentTimeMillis()-startTime) + "ms");
        } finally {
            // Each close has its own try/catch, so a failure closing one stream is logged and the
            // remaining streams still get closed.
            if (reader1 != null) {
                try {
                    reader1.close();
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (reader2 != null) {
                try {
                    reader2.close();
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (addWriter != null) {
                try {
                    addWriter.close();
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (delWriter != null) {
                try {
                    delWriter.close();
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (modWriter != null) {
                try {
                    modWriter.close();
                } catch (final IOException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Walks both files in lockstep: the preamble, the tracks section, three shared lines, the
     * playlists section, then the tail. Callers must pass readers that support mark/reset, because
     * entry parsing and the peek before each entry depend on it.
     */
    public void diff(BufferedReader oldLib, BufferedReader newLib,
              BufferedWriter addWriter, BufferedWriter delWriter, BufferedWriter modWriter) throws IOException {
        String line1 = oldLib.readLine();
        String line2 = newLib.readLine();
        // Lines before the exact tracks key line must be equal. The one exception is an old line
        // containing a Date key, which may differ; in that case the old file's line is what gets
        // written.
        while (!"\t<key>Tracks</key>".equals(line1)) {
            if (line1.equals(line2) || line1.contains("<key>Date</key>")) {
                // compare content until the '<key>Tracks</key>' line
                writeLine(line1, addWriter, delWriter, modWriter);
                line1 = oldLib.readLine();
                line2 = newLib.readLine();
            } else {
                throw new IOException("Preamble different:\n" +
                        "  old: " + line1 + "\n" +
                        "  new: " + line2);
            }
        }
        // The tracks key line itself is shared, so it goes into all three patches before the
        // tracks dict is opened.
        writeLine(line1, addWriter, delWriter, modWriter);
        copySharedLine(oldLib, newLib, addWriter, delWriter, modWriter); // writes <dict> line
        // Each track starts with a line beginning with two tabs and a key tag, the track ID key
        // inside the tracks dict. Peeking stops at the first line without that prefix, which is
        // the closing dict line.
        diffEntries(oldLib, newLib, addWriter, delWriter, modWriter, new KeyWritableFactory<Track>() {
            public Track create(final BufferedReader in) throws IOException {
                return new Track(in);
            }
            @Override
            public String getStartKey() {
                return "\t\t<key>";
            }
            @Override
            public String toString() {
                return "KeyWritableFactory<Track>";
            }
        });
        // These three lines are the end of the tracks dict and the next two header lines. Each
        // must be identical in both files, or copySharedLine aborts.
        copySharedLine(oldLib, newLib, addWriter, delWriter, modWriter); // writes </dict>
        // ensure that we now find the [Playlists] array!
        copySharedLine(oldLib, newLib, addWriter, delWriter, modWriter);
        // ensure that we now find the [Playlist]
        copySharedLine(oldLib, newLib, addWriter, delWriter, modWriter);
        diffEntries(oldLib, newLib, addWriter, delWriter, modWriter, new KeyWritableFactory<Playlist>() {
            public Playlist create(final BufferedReader in) throws IOException {
                return new Playlist(in);
            }
            @Override
            public String getStartKey() {
                return "\t\t<dict>";
            }
            
            @Override
            public String toString() {
                return "KeyWritableFactory<Playlist>";
            }
        });
        // copy the rest of the file
        String line;
        // Copies the tail until the old file ends. Lines the new file has beyond that point are
        // never read or compared.
        do {
            line = copySharedLine(oldLib, newLib, addWriter, delWriter, modWriter);
        } while (line != null);
        // The writers belong to the caller here, so they are flushed but not closed.
        delWriter.flush();
        addWriter.flush();
        modWriter.flush();
    }

    /**
     * Reads one line from each file and requires them to be equal, then writes the old line to all
     * three patches. When the old file is exhausted it returns null without checking the new line.
     * This null is how the tail loop ends.
     */
    private String copySharedLine(BufferedReader oldLib, BufferedReader newLib,
                                  BufferedWriter addWriter, BufferedWriter delWriter, BufferedWriter modWriter) throws IOException {
        final String oldLine, newLine;
        oldLine = oldLib.readLine();
        newLine = newLib.readLine();
        if (oldLine != null && !oldLine.equals(newLine)) {
            throw new IOException("Expected the same lines, but found different ones." +
                    " oldLine: " + oldLine + ", newLine: " + newLine + " Aborting diff file creation.");
        }
        writeLine(oldLine, addWriter, delWriter, modWriter);
        return oldLine;
    }

    /**
     * Processes old entries one batch at a time. Each old entry is looked up among new entries
     * read ahead. A match with the same text counts as identical; a match with different text
     * writes the new version to the mod patch; no match writes the old version to the del patch.
     * New entries still unmatched at the end of a batch are written as additions. Unread new
     * entries left after the last old batch stay in the reader and make the next shared-line check
     * fail.
     */
    private <T extends KeyWritable> void diffEntries(BufferedReader oldLib, BufferedReader newLib,
                                                        BufferedWriter addWriter, BufferedWriter delWriter, BufferedWriter modWriter,
                                                        KeyWritableFactory<T> factory)
            throws IOException {
        final Map<String, T> oldEntries = new LinkedHashMap<>();
        final Map<String, T> newEntries = new LinkedHashMap<>();
        int modCount = 0;
        int eqCount = 0;
        final Set<String> deleted = new HashSet<>();
        final Set<String> added = new HashSet<>();
        // read entries in batches
        readEntries(oldLib, oldEntries, factory);
        // The loop ends when readEntries finds no further line starting with the factory's start
        // key in the old file.
        while (!oldEntries.isEmpty()) {
            for (final T oldEntry : oldEntries.values()) {
                final String id = oldEntry.getKey();
                // A key seen again in the old file after it was marked deleted means a duplicate
                // key, so the diff is abandoned.
                if (deleted.contains(id)) {
                    throw new IOException("Found key " + id + " in old file, even though we already marked it as deleted." +
                            " Factory: " + factory +
                            ". Aborting diff file creation.");
                }
                // An entry is written as added when its batch ends unmatched. If that key later
                // appears in a newer old batch, the new file's order has drifted beyond the
                // read-ahead window, and a correct patch is no longer possible.
                if (added.contains(id)) {
                    throw new IOException("Found key " + id + " in old file, even though we already marked it as new." +
                            " Factory: " + factory +
                            ". Aborting diff file creation.");
                }
                final T newTrack = findEntry(id, newEntries, newLib, factory);
                if (newTrack != null) {
                    if (!oldEntry.equals(newTrack)) {
                        newTrack.writeTo(modWriter);
                        ++modCount;
                    } else {
                        ++eqCount;
                    }
                    // Removing matched entries leaves only unmatched ones in the map. It also
                    // frees room below readAheadLimit, so a later findEntry miss can read further
                    // ahead.
                    newEntries.remove(id);
                } else {
                    oldEntry.writeTo(delWriter);
                    deleted.add(oldEntry.getKey());
                }
            }
            // Clearing the old batch makes the next readEntries call fill it with up to
            // readAheadLimit fresh entries.
            oldEntries.clear();
            // the leftovers in newEntries are additions
            for (T newTrack : newEntries.values()) {
                newTrack.writeTo(addWriter);
                added.add(newTrack.getKey());
            }
            newEntries.clear();
            readEntries(oldLib, oldEntries, factory);
        }
        if (logger.isInfoEnabled())
            logger.info("Found " + eqCount + " identical, " + modCount + " modified, " + deleted.size() + " deleted, and " + added.size() + " new entries for " + factory);
        // A section with no identical entries is treated as unreliable, and this includes an empty
        // section. Throwing makes the caller do a full re-sync rather than apply a patch that
        // replaces everything.
        if (eqCount == 0) {
            throw new IOException("No identical items found. Forcing re-sync through this exception.");
        }
    }

    /**
     * Returns entry <code>id</code>. If <code>id</code> does not exist in <code>map</code>, will read
     * ahead via <code>reader</code>.
     * @param id entry id
     * @param map caching map
     * @param reader reader
     * @throws IOException if something goes wrong
     */
    private <T extends KeyWritable> T findEntry(final String id, final Map<String, T> map,
                                                final BufferedReader reader, KeyWritableFactory<T> factory)
            throws IOException {
        // On a miss, at most readAheadLimit minus the current map size new entries are read. For
        // example, with limit 500 and 480 cached, only 20 more are read before giving up, and the
        // old entry is then reported as deleted.
        T entry = map.get(id);
        if (entry == null) {
            // we need to read some more ...
            readEntries(reader, map, factory);
            entry = map.get(id);
        }
        return entry;
    }

    /**
     * Reads some more entries from the reader.
     * @param reader reader
     * @param entries map of entries to add to
     * @throws IOException if something goes wrong
     * @return true, if more entries have been added
     */
    private <T extends KeyWritable> boolean readEntries(final BufferedReader reader,
                                                           final Map<String, T> entries,
                                                           KeyWritableFactory<T> factory)
            throws IOException {
        final int sizeBeforeReading = entries.size();
        // The mark allows one line to be read as a peek and then rewound. The peeked line must fit
        // in 1024 chars, or reset fails.
        reader.mark(1024);
        String line = reader.readLine(); // check, if we have some more entries to read
        // Stops at end of input, at a line that does not start an entry, or when the map reaches
        // readAheadLimit. A duplicate key overwrites the earlier entry without growing the map.
        while (line != null && line.startsWith(factory.getStartKey()) && entries.size() < readAheadLimit) {
            // Rewinds to the start of the peeked line so the factory parses the entry from its
            // first line.
            reader.reset();
            // read ahead
            final T entry = factory.create(reader);
            entries.put(entry.getKey(), entry);
            reader.mark(1024);
            line = reader.readLine(); // check, if we have some more entry to read
        }
        // Rewinds the peeked line that was not consumed. The next reader, usually copySharedLine,
        // then sees it as its first line.
        reader.reset(); // ignore the one unmatched line
        // Returns true only if at least one new key entered the map.
        return sizeBeforeReading != entries.size();
    }

    private void writeLine(final String line, final BufferedWriter addWriter, final BufferedWriter delWriter,
                           final BufferedWriter modWriter) throws IOException {
        if (line != null) {
            addWriter.write(line);
            addWriter.write('\n');
            delWriter.write(line);
            delWriter.write('\n');
            modWriter.write(line);
            modWriter.write('\n');
        }
    }

    /**
     * Returns the first offset where search occurs, or -1. Candidate start offsets are those below
     * srcOffset+srcLength-search.length.
     */
    private static int indexOfChars(final char[] search, final char[] src, final int srcOffset, final int srcLength) {
        if (search.length > src.length) return -1;
        int result = -1;
        for (int offset=srcOffset; offset < srcOffset+srcLength-search.length; ++offset) {
            boolean contains = true;
            for (int i=0; i<search.length; ++i) {
                if (search[i] != src[offset+i]) {
                    contains = false;
                    break;
                }
            }
            if (contains) {
                result = offset;
                break;
            }
        }
        return result;
    }

    /**
     * Linear scan for the first occurrence of one char in the given range. Returns -1 if it is
     * absent.
     */
    private static int indexOfChar(final char search, final char[] src, final int srcOffset, final int srcLength) {
        int result = -1;
        for (int offset=srcOffset; offset<srcOffset+srcLength; ++offset) {
            if (search == src[offset]) {
                result = offset;
                break;
            }
        }
        return result;
    }

    /**
     * An entry parsed from the library. It keeps its raw text for writing and a key used for
     * matching across the two files.
     */
    private static interface KeyWritable {
        String getKey();
        void writeTo(Writer out) throws IOException;
    }

    /**
     * getStartKey is the prefix that marks a line as the first line of an entry. create parses one
     * whole entry from a reader positioned at that line.
     */
    private static interface KeyWritableFactory<T extends KeyWritable> {

        String getStartKey();
        T create(BufferedReader reader) throws IOException;

    }

    private static class Track implements KeyWritable {

        /**
         * The end marker uses the platform line separator. It matches only if the file's line
         * endings are the same as the platform's.
         */
        private final static String endMarker = "\t\t</dict>" + System.getProperty("line.separator");
        private final static char[] endMarkerChars = endMarker.toCharArray();

        private String key;
        private char[] content;
        private CharArrayWriter buffer = new CharArrayWriter(1024);

        /**
         * Inits Track by reading content from the reader.
         * Will stop reading when the parser expects
         * the next entry.
         *
         * @param reader reader
         * @throws IOException if something goes wrong
         */
        private Track(final BufferedReader reader) throws IOException {
            // The char array is used as two halves. Each read fills the upper half [512,1024), and
            // the previous chunk is kept in the lower half. This lets a marker that straddles two
            // reads still be found.
            final char[] chars = new char[1024];
            reader.mark(512);
            int read;
            while ((read = reader.read(chars, 512, 512)) != -1) {
                // note: end marker may span across read buffer
                final int end = indexOfChars(endMarkerChars, chars, 512-endMarker.length(), 512+endMarker.length());
                // The search window starts endMarker.length() chars before the upper half, so a
                // marker that began in the previous chunk is still found.
                if (end != -1) {
                    // found tail marker
                    // we read too much, go back
                    reader.reset();
                    // Consumes exactly up to the end of the marker after rewinding to the start of
                    // the chunk. For example, with a 10-char marker found at 700, it skips and
                    // buffers 700-512+10 = 198 chars.
                    reader.skip(end-512+endMarker.length());
                    buffer.write(chars, 512, end-512+endMarker.length());
                    break;
                } else {
                    buffer.write(chars, 512, read);
                    // Each chunk re-marks with limit 512. The next read of at most 512 chars
                    // therefore stays within the mark, and reset still works.
                    reader.mark(512);
                    System.arraycopy(chars, 512, chars, 0, 512);
                }
            }
            final String content = buffer.toString();
            // The key is the text between the first persistent ID string tag and the next '<'. If
            // no key is found, the constructor throws.
            final int key = content.indexOf("Persistent ID</key><string>");
            if (key != -1) {
                final String endKey = "<";
                final int endKeyPos = content.indexOf(endKey.charAt(0), key+"Persistent ID</key><string>".length());
                if (endKeyPos != -1) {
                    this.key = content.substring(key+"Persistent ID</key><string>".length(), endKeyPos);
                }
            }
            if (this.key == null) {
                throw new IOException("Failed to extract key from: "+ content);
            }
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public void writeTo(Writer out) throws IOException {
            buffer.writeTo(out);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Track track = (Track)o;
            // The size check and the key check are cheap early exits. The full char comparison
            // runs only when both pass, using content arrays that are cached lazily.
            if (buffer.size() != track.buffer.size()) return false;
            if (!key.equals(track.key)) return false;
            if (!Arrays.equals(this.getContent(), track.getContent())) return false;
            return true;
        }

        private char[] getContent() {
            if (this.content == null) {
                this.content = buffer.toCharArray();
            }
            return this.content;
        }

        /**
         * Hashing the key alone agrees with equals, because equal tracks always have equal keys.
         */
        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }

    private static class Playlist implements KeyWritable {

        /**
         * This marker starts with a line separator, so only a closing dict at the start of its own
         * line ends a playlist.
         */
        private final static String endMarker = System.getProperty("line.separator") + "\t\t</dict>" + System.getProperty("line.separator");
        private final static char[] endMarkerChars = endMarker.toCharArray();
        private final static char[] idMarkerChars = "\t\t\t<key>Playlist Persistent ID</key>".toCharArray();

        private String key;
        private char[] content;
        private CharArrayWriter buffer = new CharArrayWriter(1024);

        /**
         * Inits Playlist by reading content from the reader.
         * Will stop reading when the parser expects
         * the next entry or the end of the playlist section.
         *
         * @param reader reader
         * @throws IOException if something goes wrong
         */
        private Playlist(final BufferedReader reader) throws IOException {
            final char[] chars = new char[1024];
            reader.mark(512);
            int read;
            while ((read = reader.read(chars, 512, 512)) != -1) {
                // The key search covers both halves of the array. It runs only until a key is
                // found, and it skips chunks whose ID line is not yet complete up to a newline.
                if (key == null) {
                    final int keyBegin = indexOfChars(idMarkerChars, chars, 0, 1024);
                    if (keyBegin != -1) {
                        final int newLine = indexOfChar('\n', chars, keyBegin, 1024-keyBegin);
                        if (newLine != -1) {
                            // The key is the whole ID line from its leading tabs up to, but not
                            // including, '\n'. It is not just the ID value, and a '\r' before the
                            // '\n' stays in it.
                            this.key = new String(chars, keyBegin, newLine-keyBegin);
                        }
                    }
                }
                // note: end marker may span across read buffer
                int end = indexOfChars(endMarkerChars, chars, 512-endMarker.length(), 512+endMarker.length());
                if (end != -1) {
                    // we read too much, go back
                    reader.reset();
                    reader.skip(end-512+endMarker.length());
                    buffer.write(chars, 512, end-512+endMarker.length());
                    break;
                } else {
                    buffer.write(chars, 512, read);
                    reader.mark(512);
                    System.arraycopy(chars, 512, chars, 0, 512);
                }
            }
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public void writeTo(Writer out) throws IOException {
            buffer.writeTo(out);
        }

        private char[] getContent() {
            if (this.content == null) {
                this.content = buffer.toCharArray();
            }
            return this.content;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Playlist playlist = (Playlist)o;
            if (buffer.size() != playlist.buffer.size()) return false;
            if (!key.equals(playlist.key)) return false;
            if (!Arrays.equals(getContent(), playlist.getContent())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }

    /**
     * Runs one diff on fixed file locations, writing the add, del and mod patches to the working
     * directory, and prints the elapsed milliseconds.
     */
    public static void main(final String[] args) throws IOException {
        final ITunesLibraryFileDiff diff = new ITunesLibraryFileDiff();
        final long start = System.currentTimeMillis();
        diff.diff(new File("/Users/someuser/Music/iTunes/iTunes Music Library.xml.last"),
                new File("/Users/someuser/Music/iTunes/iTunes Music Library.xml"), new File("add"), new File("del"), new File("mod"));
        System.out.println(System.currentTimeMillis() - start + "ms");
    }
}
