/*
 * Runs a bundled JavaScript for Automation script through osascript to read extra song properties,
 * then stores them in the Hibernate Song records. updateSongs writes the requested ids as a JSON
 * array of persistent id strings to a temp file, copies the script resource to a second temp file,
 * starts the process and returns a Processor. updateAllSongs does the same without an id file. The
 * process starts before the Processor is returned; calling the Processor blocks until exit, then
 * stream-parses the result JSON and calls updateSong once per song object. Closing the Processor
 * deletes its temp files.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.tunes.PersistentId;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongIterator;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.hibernate.JDBCException;
import org.hibernate.Transaction;
import org.json.simple.parser.ContentHandler;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates songs with properties that are not part of the iTunes .xml file, but
 * can be obtained via OSA scripting (osascript).
 */
public class ITLibraryExtraProperties {

    private static final Logger LOG = LoggerFactory.getLogger(ITLibraryExtraProperties.class);
    /**
     * Shared by every PumpedProcess, which submits two pump tasks to it; a cached pool makes new
     * threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Supplies the HibernateMediaLibrary that updateSong writes through.
     */
    private final ITLibraryLoader loader;

    public ITLibraryExtraProperties(final ITLibraryLoader loader) {
        this.loader = loader;
    }

    /**
     * Update a given list of ids.
     *
     * @param ids ids
     * @return a callable, which when calls result in a (blocking) update
     * @throws IOException if anything goes wrong
     */
    public Processor updateSongs(final LongArrayList ids) throws IOException {
        LOG.info("Starting update of " + ids.size() + " songs.");
        // Three temp files: the id list the script reads, the script itself, and the JSON the
        // script writes.
        final Path modified = Files.createTempFile("modified", ".json");
        final Path script = Files.createTempFile("music_properties", ".scpt");
        final Path result = Files.createTempFile("properties", ".json");
        LOG.info("modified = " + modified);
        LOG.info("script   = " + script);
        LOG.info("result   = " + result);
        // The id file is complete before the process starts, because the script reads it as soon
        // as it runs.
        writeSongIds(ids, modified);
        // createTempFile has already made an empty file at this path, so without REPLACE_EXISTING
        // Files.copy would throw FileAlreadyExistsException. The resource name resolves relative
        // to this class's package.
        Files.copy(ITLibraryExtraProperties.class.getResourceAsStream("music_properties.scpt"), script, StandardCopyOption.REPLACE_EXISTING);
        // Argument order is script, id file, result file. Passing an array keeps paths that
        // contain spaces as single arguments.
        final String[] args = new String[]{"osascript", "-l", "JavaScript", script.toAbsolutePath().toString(), modified.toAbsolutePath().toString(), result.toAbsolutePath().toString()};
        // The process starts here, so the script runs while the caller still holds the unstarted
        // Processor.
        final PumpedProcess pumpedProcess = new PumpedProcess(args);
        // If waitFor throws, for an I/O error or a nonzero exit, readProperties is skipped and the
        // exception propagates from call.
        return new Processor(script, modified, result) {
            @Override
            public Void call() throws Exception {
                pumpedProcess.waitFor();
                readProperties(getOutput());
                return null;
            }
        };
    }

    /**
     * Update a _all_ songs.
     *
     * @return a callable, which when calls result in a (blocking) update
     * @throws IOException if anything goes wrong
     */
    public Processor updateAllSongs() throws IOException {
        LOG.info("Starting update of _all_ songs.");
        final Path script = Files.createTempFile("music_all_properties", ".scpt");
        final Path result = Files.createTempFile("properties", ".json");
        LOG.info("script = " + script);
        LOG.info("result = " + result);
        Files.copy(ITLibraryExtraProperties.class.getResourceAsStream("music_all_properties.scpt"), script, StandardCopyOption.REPLACE_EXISTING);
        // Unlike updateSongs, the script gets only the result path and no id list.
        final String[] args = new String[]{"osascript", "-l", "JavaScript", script.toAbsolutePath().toString(), result.toAbsolutePath().toString()};
        final PumpedProcess pumpedProcess = new PumpedProcess(args);
        // A null input makes dispose skip the id file.
        return new Processor(script, null, result) {
            @Override
            public Void call() throws Exception {
                pumpedProcess.waitFor();
                readProperties(getOutput());
                return null;
            }
        };
    }

    /**
     * Holds the temp paths of one run. The base call does nothing; the subclasses in updateSongs
     * and updateAllSongs add the wait and the parse.
     */
    public static class Processor implements AutoCloseable, Callable<Void> {

        /**
         * A shared instance with all paths null whose call, dispose and close do nothing.
         */
        public static final Processor EMPTY = new Processor(null, null, null) {
            @Override
            public Void call() {
                return null;
            }

            @Override
            public void dispose() {

            }

            @Override
            public void close() {

            }
        };

        private final Path script;
        private final Path input;
        private final Path output;

        public Processor(final Path script, final Path input, final Path output) {
            this.script = script;
            this.input = input;
            this.output = output;
        }

        public Path getScript() {
            return script;
        }

        public Path getInput() {
            return input;
        }

        public Path getOutput() {
            return output;
        }

        @Override
        public Void call() throws Exception {
            return null;
        }

        /**
         * Each delete has its own try, so a failure on one file is logged and the other files are
         * still removed; nothing is thrown.
         */
        public void dispose() {
            try {
                if (input != null) Files.deleteIfExists(input);
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
            try {
                if (script != null) Files.deleteIfExists(script);
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
            try {
                if (output != null) Files.deleteIfExists(output);
            } catch (IOException e) {
                LOG.error(e.toString(), e);
            }
        }

        /**
         * Lets try-with-resources remove the temp files.
         */
        @Override
        public void close() {
            dispose();
        }
    }

    /**
     * Drains stdout and stderr on executor threads while the process runs, so the child is not
     * blocked on a full pipe buffer while waitFor is waiting.
     */
    public static class PumpedProcess {

        private final Process process;
        private final Future<?> stdoutFuture;
        private final Future<?> stderrFuture;
        private final ReaderPump stdoutPump;
        private final ReaderPump stderrPump;

        public PumpedProcess(final String[] args) throws IOException {
            // Runtime.exec starts the process at once and throws IOException if osascript cannot
            // be launched.
            this(Runtime.getRuntime().exec(args));
        }

        public PumpedProcess(final Process process) {
            this.process = process;
            this.stdoutPump = new ReaderPump(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            this.stderrPump = new ReaderPump(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8));
            // Pumps are submitted at construction, before any waitFor call, so output is drained
            // from the start.
            this.stdoutFuture = EXECUTOR.submit(stdoutPump);
            this.stderrFuture = EXECUTOR.submit(stderrPump);
        }

        /**
         * Wait for the script to finish processing.
         *
         * @throws IOException when anything goes wrong
         */
        public void waitFor() throws IOException {

            // -1 is only the initial value; if process.waitFor is interrupted, an exception is
            // thrown before exitCode is used.
            int exitCode = -1;
            try {
                exitCode = process.waitFor();
                if (LOG.isDebugEnabled()) LOG.debug("Exit value: " + exitCode);
            } catch (InterruptedException e) {
                throw new IOException("Process was interrupted. " + process, e);
            }
            // Joining the futures after exit makes sure both pumps have reached end of stream and
            // set their fields. Future.get also makes those fields visible to this thread.
            // ReaderPump catches IOException itself, so ExecutionException here comes only from an
            // unchecked throwable in run; its cause is wrapped in an IOException.
            try {
                stderrFuture.get();
                stdoutFuture.get();
            } catch (InterruptedException e) {
                throw new IOException(e.toString(), e);
            } catch (ExecutionException e) {
                LOG.error(e.toString(), e);
                throw new IOException(e.toString(), e.getCause());
            }
            if (LOG.isDebugEnabled() && stdoutPump.getValue() != null && !stdoutPump.getValue().isEmpty()) {
                final String output = stdoutPump.getValue();
                LOG.debug("Return value: " + output);
            }
            // Read errors are checked before the exit code, stderr first, so a pump failure is
            // reported even when the process exited with 0.
            if (stderrPump.getIOException() != null) {
                throw stderrPump.getIOException();
            }
            if (stdoutPump.getIOException() != null) {
                throw stdoutPump.getIOException();
            }
            // For example, exit code 1 raises "Unknown Error. Exit code=1, " followed by the
            // stripped stderr text.
            if (exitCode != 0) {
                final String errorOutput = stderrPump.getValue();
                throw new RuntimeException("Unknown Error. Exit code=" + exitCode + ", " + errorOutput);
            }
        }

        /**
         * Buffers the whole stream in memory. value stays null until the stream ends; value and
         * ioException are read only after the Future completes.
         */
        private static class ReaderPump implements Runnable {
            private final Reader reader;
            private String value;
            private IOException ioException;

            public ReaderPump(final Reader reader) {
                this.reader = reader;
            }

            public String getValue() {
                return value;
            }

            public IOException getIOException() {
                return ioException;
            }

            /**
             * Read into a buffer and build a string. Obviously this is not meant for
             * high output environments.
             */
            @Override
            public void run() {
                final char[] buffer = new char[1024];
                int n;
                final StringBuilder output = new StringBuilder();
                try {
                    while ((n = reader.read(buffer)) != -1) {
                        output.append(buffer, 0, n);
                    }
                    // strip drops surrounding whitespace such as a trailing newline, so empty
                    // output gives an empty string.
                    value = output.toString().strip();
                } catch (IOException e) {
                    if (LOG.isDebugEnabled()) LOG.debug(e.toString(), e);
                    // On a read error, value holds the exception text instead of output, so the
                    // exit-code message shows that text.
                    value = e.toString();
                    ioException = e;
                } finally {
                    try {
                        // Closing the reader also closes the process stream under it.
                        reader.close();
                    } catch (IOException e) {
                        if (LOG.isDebugEnabled()) LOG.debug(e.toString(), e);
                    }
                }
            }
        }

    }

    /**
     * Event-driven parse of {"<persistent id>": {"<property>": value, ...}, ...}. depth counts
     * open objects: entries at depth 1 are song ids, and the objects at depth 2 hold one song's
     * properties. Each song is saved by updateSong as soon as its object closes, during the parse,
     * so every song commits in its own transaction. Primitives inside arrays or deeper objects are
     * stored under the last depth-2 key, and a later value overwrites an earlier one.
     */
    private void readProperties(final Path file) throws IOException, ParseException {
        final JSONParser jsonParser = new JSONParser();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            jsonParser.parse(reader, new ContentHandler() {

                private long songId;
                private String key;
                private Map<String, Object> properties;
                private int depth;

                @Override
                public void startJSON() {
                }

                @Override
                public void endJSON() {
                }

                @Override
                public boolean startObject() {
                    // Trace of {"A":{"x":1}}: the outer object gives depth 1, entry "A" sets
                    // songId, the inner object gives depth 2 and a new map, entry "x" sets key,
                    // primitive stores x=1, and the inner endObject saves song A.
                    ++depth;
                    if (depth == 2) {
                        // A fresh map for each song keeps one song's properties from carrying over
                        // to the next.
                        properties = new HashMap<>();
                    }
                    return true;
                }

                @Override
                public boolean endObject() {
                    // updateSong runs before the decrement because depth is still 2 while the song
                    // object closes.
                    if (depth == 2) updateSong(songId, properties);
                    --depth;
                    return true;
                }

                @Override
                public boolean startObjectEntry(final String key) {
                    if (depth == 1) {
                        // The inverse of the longToIdString conversion used in writeSongIds.
                        songId = PersistentId.idStringToLong(key);
                    }
                    if (depth == 2) {
                        this.key = key;
                    }
                    return true;
                }

                @Override
                public boolean endObjectEntry() {
                    return true;
                }

                @Override
                public boolean startArray() {
                    return true;
                }

                @Override
                public boolean endArray() {
                    return true;
                }

                @Override
                public boolean primitive(final Object value) {
                    // json-simple gives Long for integers, Double for decimals, Boolean, String,
                    // or null for JSON null; HashMap accepts null values.
                    properties.put(key, value);
                    return true;
                }
            });
        }
    }

    /**
     * For two ids this writes ["<id1>","<id2>"], each id converted with longToIdString; an empty
     * list writes [].
     */
    private void writeSongIds(final LongArrayList ids, final Path output) throws IOException {
        try (Writer writer = Files.newBufferedWriter(output, StandardCharsets.UTF_8, StandardOpenOption.CREATE)) {
            writer.write("[");
            final LongIterator iterator = ids.iterator();
            while (iterator.hasNext()) {
                writer.write("\"" + PersistentId.longToIdString(iterator.nextLong()) + "\"");
                // Writes a comma only when another id follows, so there is no trailing comma.
                if (iterator.hasNext()) {
                    writer.write(",");
                }
            }
            writer.write("]");
        }
    }

    /**
     * Saves one song's parsed properties through callOnDefaultJobWithException. It passes 600L and
     * a prepared exception whose message names the song id and its properties. An id with no
     * matching Song still commits an empty transaction.
     */
    private void updateSong(final long songId, final Map<String, Object> properties) {
        final HibernateMediaLibrary hibernateMediaLibrary = loader.getHibernateMediaLibrary();
        final HibernateUtil hibernateUtil = hibernateMediaLibrary.getHibernateUtil();
        hibernateMediaLibrary.callOnDefaultJobWithException(() -> {
            hibernateUtil.execute(session -> {
                Transaction transaction = null;
                try {
                    transaction = session.beginTransaction();
                    final Song song = session.find(Song.class, songId);
                    if (song != null) {
                        // Numbers are read as Number because json-simple gives Long, and intValue
                        // narrows each one to int.
                        final Number movementNumber = (Number) properties.get("movementNumber");
                        final Number movementCount = (Number) properties.get("movementCount");
                        final Number episodeNumber = (Number) properties.get("episodeNumber");
                        final Number seasonNumber = (Number) properties.get("seasonNumber");
                        // The four numeric fields change only when their key is present; the
                        // string setters below get null when a key is absent.
                        if (movementNumber != null) {
                            song.setMovementNumber(movementNumber.intValue());
                        }
                        if (movementCount != null) {
                            song.setMovementCount(movementCount.intValue());
                        }
                        if (episodeNumber != null) {
                            song.setEpisodeOrder(episodeNumber.intValue());
                        }
                        if (seasonNumber != null) {
                            song.setSeason(seasonNumber.intValue());
                        }
                        song.setEnabled((Boolean) properties.get("enabled"));
                        song.setWork((String) properties.get("work"));
                        song.setMovement((String) properties.get("movement"));
                        song.setEpisode((String) properties.get("episodeID"));
                        final Boolean disliked = (Boolean) properties.get("disliked");
                        final Boolean favorited = (Boolean) properties.get("favorited");
                        // If either flag is true, both flags are copied; if both are false, the
                        // liking is reset to UNKNOWN.
                        if (favorited || disliked) {
                            song.setDisliked(disliked);
                            song.setLoved(favorited);
                        } else {
                            song.setLiking(AudioSong.Liking.UNKNOWN);
                        }
                        final Boolean albumFavorited = (Boolean) properties.get("albumFavorited");
                        final Boolean albumDisliked = (Boolean) properties.get("albumDisliked");
                        // Album liking follows the same rule: both false resets to UNKNOWN,
                        // otherwise both flags are copied.
                        if (!albumDisliked && !albumFavorited) {
                            song.setAlbumLiking(AudioSong.Liking.UNKNOWN);
                        } else {
                            song.setAlbumLoved(albumFavorited);
                            song.setAlbumDisliked(albumDisliked);
                        }
                        song.setShow((String) properties.get("show"));
                        song.setSortShow((String) properties.get("sortShow"));
                        // A missing status or the literal text "null" maps to UNKNOWN; any other
                        // value is upper-cased and looked up, e.g. "matched" becomes
                        // CloudStatus.MATCHED. An unknown name throws IllegalArgumentException,
                        // which is logged here, so the song keeps its old cloud status while the
                        // other changes still commit.
                        final String cloudStatus = (String) properties.get("cloudStatus");
                        try {
                            if ("null".equalsIgnoreCase(cloudStatus) || cloudStatus == null) {
                                song.setCloudStatus(AudioSong.CloudStatus.UNKNOWN);
                            } else {
                                song.setCloudStatus(AudioSong.CloudStatus.valueOf(cloudStatus.toUpperCase()));
                            }
                        } catch (RuntimeException e) {
                            LOG.warn("Failed to parse cloud status '" + cloudStatus + "'.", e);
                        }
                    }
                    transaction.commit();
                    return null;
                } catch (JDBCException e) {
                    hibernateUtil.handleException(e);
                    LOG.error("Failed to save " + songId + ", " + properties, e);
                    if (transaction != null) {
                        transaction.rollback();
                    }
                    throw e;
                } catch (RuntimeException e) {
                    LOG.error("Failed to save " + songId + ", " + properties, e);
                    if (transaction != null) {
                        transaction.rollback();
                    }
                    throw e;
                }
            });
            // The outer job returns null once hibernateUtil.execute has finished.
            return null;
        }, 600L, new RuntimeException("Failed to process song: " + songId + ", " + properties));
    }

}
