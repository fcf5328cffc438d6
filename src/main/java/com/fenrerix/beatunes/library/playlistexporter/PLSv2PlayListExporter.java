/*
 * Writes a playlist in PLS version 2 format as ISO-8859-1 text. The file starts with a [playlist]
 * header, then has File, Title and Length keys for each song numbered from 1, and ends with
 * NumberOfEntries and Version. export runs the loop and asks the private helpers for each song's
 * location, display text and duration. There is no UTF-8 retry here, so an unmappable character
 * reaches the caller as an IOException.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.ProgressListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PLSv2PlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(PLSv2PlayListExporter.class);

    public String getFileExtension() {
        return "pls";
    }

    public void export(final Path file, final PlayList playList, final boolean encodeAsRelativePaths, final ProgressListener listener) throws IOException {
        // The size only feeds the progress fraction and stays 0 without a listener.
        final int size = listener != null ? playList.getUnfilteredSize() : 0;
        int i = 0;
        try (final BufferedWriter writer = Files.newBufferedWriter(file, StandardCharsets.ISO_8859_1)) {
            writer.write("[playlist]");
            writer.newLine();
            final Path baseDirectory = file.getParent();
            for (final AudioSong song : playList.getSongs()) {
                i++;
                // The counter is raised before writing, so the first song yields File1, Title1 and
                // Length1.
                writer.write("File" + i + "=" + resolveLocation(baseDirectory, song, encodeAsRelativePaths));
                writer.newLine();
                // Missing artist or name fields get placeholders, giving for example unknown
                // artist - Song.
                writer.write("Title" + i + "=" + getDisplayArtist(song) + " - " + getDisplayTitle(song));
                writer.newLine();
                // Length is in whole seconds, or -1 when the time is unknown or the song streams
                // over http:.
                writer.write("Length" + i + "=" + getDurationSeconds(song));
                writer.newLine();
                if (listener != null && size != 0) listener.progress((float)i/size);
            }
            // After the loop, i equals the number of songs written, which is the count
            // NumberOfEntries has to declare.
            writer.write("NumberOfEntries="+i);
            writer.newLine();
            writer.write("Version=2");
            writer.newLine();
        }
    }

    private String resolveLocation(final Path baseFile, final AudioSong song, final boolean encodeAsRelativePaths) throws IOException {
        if (ExportedLocations.isWebAddress(song.getLocation())) {
            return song.getLocation();
        } else if (song.getFile() != null) {
            final Path file = AudioSongLocation.toCanonical(song.getFile());
            if (encodeAsRelativePaths) {
                try {
                    // A base directory on a different root, or a null one, makes relativize throw,
                    // and the absolute path is written instead.
                    return baseFile.relativize(file).toString();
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
            return "iCloud";
        } else {
            logger.warn("Location unknown: " + song);
            return "unknown location";
        }
    }

    private int getDurationSeconds(final AudioSong song) {
        final int duration;
        if (song.getTotalTime() < 0 || (song.getLocation() != null && song.getLocation().toLowerCase().startsWith("http:"))) {
            duration = -1;
        } else {
            duration = song.getTotalTime() / 1000;
        }
        return duration;
    }

    private String getDisplayTitle(AudioSong song) {
        String title = song.getName();
        if (title == null || title.length() == 0) title = "unknown title";
        return title;
    }

    private String getDisplayArtist(AudioSong song) {
        String artist = song.getArtist();
        if (artist == null || artist.length() == 0) artist = "unknown artist";
        return artist;
    }


}
