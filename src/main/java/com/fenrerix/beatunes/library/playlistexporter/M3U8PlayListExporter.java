/*
 * Writes a playlist as an extended M3U text file with one location line per song, and is the base
 * for the plain M3U variant through its protected charset and comment settings. export reads the
 * configured charset and hands the work to writePlayList. If encoding fails with a charset other
 * than UTF-8, the whole file is written again in UTF-8. For each song, writePlayList writes an
 * optional #EXTINF line built from getDurationSeconds, getDisplayArtist and getDisplayTitle, then
 * the path from resolveLocation. Progress goes to the optional listener as a fraction of the
 * playlist's unfiltered size.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.ProgressListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static java.nio.charset.StandardCharsets.UTF_8;

public class M3U8PlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(M3U8PlayListExporter.class);

    /**
     * When false, the header block and every #EXTINF line are left out, so the file holds only
     * locations; the M3U subclass clears this flag.
     */
    private boolean writeComments = true;
    /**
     * Charset for the first write attempt; export falls back to UTF-8 only when this is something
     * else.
     */
    private Charset charset = UTF_8;

    public String getFileExtension() {
        return "m3u8";
    }

    public void export(final Path file, final PlayList playList, final boolean encodeAsRelativePaths, final ProgressListener listener) throws IOException {
        final Charset charset = getCharset();
        try {
            writePlayList(file, playList, encodeAsRelativePaths, listener, charset);
        } catch (CharacterCodingException e) {
            // Files.newBufferedWriter reports unmappable characters rather than replacing them, so
            // a title with characters outside ISO-8859-1 fails here. When UTF-8 is already in use,
            // there is nothing left to fall back to.
            if (charset.equals(UTF_8)) {
                // rethrow, something else went wrong
                throw e;
            } else {
                logger.warn("Failed to write certain characters using " + charset + ". Will try again with UTF-8.");
                // The retry reopens and truncates the file. It writes a byte order mark because
                // the charset is now UTF-8, and progress starts again from zero.
                writePlayList(file, playList, encodeAsRelativePaths, listener, UTF_8);
            }
        }
    }

    private void writePlayList(final Path file, final PlayList playList, final boolean encodeAsRelativePaths, final ProgressListener listener, final Charset charset) throws IOException {
        // The size only feeds the progress fraction; without a listener it stays 0 and the
        // division below is skipped.
        final int size = listener != null ? playList.getUnfilteredSize() : 0;
        int i = 0;
        try (final BufferedWriter writer = Files.newBufferedWriter(file, charset)) {
            // Relative paths are computed against the playlist's own directory. This is null when
            // file has no parent, and resolveLocation's catch then writes an absolute path.
            final Path baseDirectory = file.getParent();
            if (UTF_8.equals(charset)) {
                // The byte order mark is written only for UTF-8, so ISO-8859-1 output starts
                // directly with content.
                writer.write('\ufeff');
            }
            if (isWriteComments()) {
                writer.write("#EXTM3U");
                writer.newLine();
                writer.write("#Name: "+playList.getName());
                writer.newLine();
                writer.write("#Date: "+new Date());
                writer.newLine();
                writer.write("#Generator: "+getClass().getName());
                writer.newLine();
                writer.write("#Creator: "+System.getProperty("user.name"));
                writer.newLine();
                if (encodeAsRelativePaths) {
                    writer.write("#Base: " + baseDirectory);
                    writer.newLine();
                } else {
                    writer.write("#Absolute paths");
                    writer.newLine();
                }
                // A blank line separates the header block from the entries.
                writer.newLine();
            }
            for (final AudioSong song : playList.getSongs()) {
                i++;
                if (isWriteComments()) {
                    // For a song by Artist named Song that lasts 215,500 ms, this writes
                    // #EXTINF:215,Artist - Song.
                    writer.write("#EXTINF:" + getDurationSeconds(song) + "," + getDisplayArtist(song) + " - " + getDisplayTitle(song));
                    writer.newLine();
                }
                writer.write(resolveLocation(baseDirectory, song, encodeAsRelativePaths));
                writer.newLine();
                // Checking size avoids a division by zero, and the float cast keeps the fraction:
                // song 3 of 12 reports 0.25.
                if (listener != null && size != 0) listener.progress((float)i/size);
            }
        }
        // Sent after the writer has closed, so listeners see 1 even for an empty playlist, but not
        // when writing threw.
        if (listener != null) listener.progress(1f);
    }

    protected boolean isWriteComments() {
        return writeComments;
    }

    protected void setWriteComments(boolean writeComments) {
        this.writeComments = writeComments;
    }


    protected Charset getCharset() {
        return charset;
    }

    protected void setCharset(Charset charset) {
        this.charset = charset;
    }

    /**
     * The order of precedence is: http location as is, then the file path, then the iCloud marker
     * for shared songs, then a placeholder. Only the lowercase prefixes "http:" and "https:" count;
     * other locations fall through to the file checks.
     */
    private String resolveLocation(final Path location, final AudioSong song, final boolean encodeAsRelativePaths) throws IOException {
        if (ExportedLocations.isWebAddress(song.getLocation())) {
            return song.getLocation();
        } else if (song.getFile() != null) {
            final Path file = AudioSongLocation.toCanonical(song.getFile());
            if (encodeAsRelativePaths) {
                try {
                    // Path.relativize throws for paths it cannot relate, such as ones on different
                    // roots, and a null base directory fails too; both cases fall back to the
                    // absolute path.
                    return location.relativize(file).toString();
                } catch (Exception e) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to relativize " + file + " for " + file);
                    }
                    return file.toString();
                }
            } else {
                return file.toString();
            }
        } else if (song.isShared()) {
            // A shared song with neither a web address nor a local file gets a fixed marker
            // instead of a path.
            return "iCloud";
        } else {
            logger.warn("Location unknown: " + song);
            return "unknown location";
        }
    }

    private int getDurationSeconds(final AudioSong song) {
        final int duration;
        // The duration is unknown for negative times and for locations that start with http: in
        // any case. https: is not tested, so such locations still get a duration.
        if (song.getTotalTime() < 0 || (song.getLocation() != null && song.getLocation().toLowerCase().startsWith("http:"))) {
            duration = -1;
        } else {
            // Integer division truncates, so 215,999 ms becomes 215 seconds.
            duration = song.getTotalTime() / 1000;
        }
        return duration;
    }

    private String getDisplayTitle(AudioSong song) {
        String title = song.getName();
        // Null and empty names both get the placeholder.
        if (title == null || title.length() == 0) title = "unknown title";
        return title;
    }

    private String getDisplayArtist(AudioSong song) {
        String artist = song.getArtist();
        if (artist == null || artist.length() == 0) artist = "unknown artist";
        return artist;
    }


}
