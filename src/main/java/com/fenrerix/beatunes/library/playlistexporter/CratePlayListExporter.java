/*
 * Writes a playlist as a Serato .crate file by copying a bundled template over the target and
 * appending one track record per song. Each record is an "otrk" tag and byte length wrapping a
 * "ptrk" tag, its length and the path in UTF-16BE. resolveLocation chooses the string (web
 * address, canonical file path, "iCloud" or "unknown"), and normalizePath strips a drive or volume
 * prefix and the leading separator. Progress is reported per song as a fraction of the playlist's
 * unfiltered size, then 1.
 */
package com.fenrerix.beatunes.library.playlistexporter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.AudioSongLocation;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.PlayListExporter;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.ProgressListener;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates Serato .crate files.
 */
public class CratePlayListExporter implements PlayListExporter {

    private static final Logger logger = LoggerFactory.getLogger(CratePlayListExporter.class);

    @Override
    public String getFileExtension() {
        return "crate";
    }

    @Override
    public void export(Path file, PlayList playList, boolean relative, ProgressListener progressListener) throws IOException {
        // With no listener, or an empty playlist, total stays 0 and the per-song progress calls
        // are skipped, which also avoids dividing by zero.
        int total = progressListener != null ? playList.getUnfilteredSize() : 0;
        // The template supplies the file header; it must be written before the stream is opened in
        // APPEND mode, since the track records go after it.
        Files.copy(CratePlayListExporter.class.getResourceAsStream("template.crate"), file, StandardCopyOption.REPLACE_EXISTING);
        try (final DataOutputStream out = new DataOutputStream(Files.newOutputStream(file, StandardOpenOption.APPEND))) {
            int index = 0;
            Path basePath = file.getParent();
            for (AudioSong song : playList.getSongs()) {
                index++;
                writeTrack(out, song, basePath, false);
                // E.g. the 3rd of 4 songs reports 0.75; the call after the loop reports 1 in every
                // case.
                if (progressListener != null && total != 0) progressListener.progress(index / (float)total);
            }
        }
        if (progressListener != null) progressListener.progress(1f);
    }

    private void writeTrack(DataOutputStream out, AudioSong song, Path basePath, boolean relative) throws IOException {
        final String location = resolveLocation(basePath, song, relative);
        // UTF-16BE has no byte order mark, and the length is in bytes, e.g. "a/b.mp3" gives 14.
        final byte[] locationData = normalizePath(location).getBytes(StandardCharsets.UTF_16BE);
        out.write("otrk".getBytes(StandardCharsets.US_ASCII));
        // The outer length counts the inner 4-byte tag, the 4-byte length and the data, so 14
        // bytes of path gives 22.
        out.writeInt(locationData.length + 8);
        out.write("ptrk".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(locationData.length);
        out.write(locationData);
    }

    @NotNull
    private String resolveLocation(final Path basePath, final AudioSong song, final boolean relative) {
        if (ExportedLocations.isWebAddress(song.getLocation())) {
            return song.getLocation();
        } else if (song.getFile()!=null) {
            Path file = AudioSongLocation.toCanonical(song.getFile());
            // relativize throws when the two paths have different roots, e.g. other drives, so the
            // absolute path is used instead.
            if (relative) {
                try {
                    return basePath.relativize(file).toString();
                } catch (Exception e) {
                    if (logger.isDebugEnabled())
                        logger.debug("Failed to relativize " + file + " for " + file);
                    return file.toString();
                }
            } else {
                return file.toString();
            }
        } else if (song.isShared()){
            return "iCloud";
        }
        return "unknown";
    }

    @NotNull
    private static String normalizePath(String path) {
        if (OperatingSystem.isWindows()) {
            // E.g. "C:\Music\a.mp3" finds ":\" at 1 and becomes "Music/a.mp3".
            int driveIndex = path.indexOf(":\\");
            if (driveIndex != -1 && path.length() > driveIndex+2) {
                return path.substring(driveIndex + 2).replace('\\', '/');
            } else if (path.startsWith("\\")) {
                return path.substring(1).replace('\\', '/');
            } else {
                return path.replace('\\', '/');
            }

        } else {
            // E.g. "/Volumes/Ext/Music/a.mp3" finds the slash after "Ext" at 12 and becomes
            // "Music/a.mp3", dropping the volume name.
            if (path.startsWith("/Volumes/")) {
                final int driveIndex = path.indexOf('/', "/Volumes/".length());
                if (driveIndex != -1 && path.length()>driveIndex) {
                    return path.substring(driveIndex+1);
                }
            }
            // Other absolute paths only lose the leading slash, e.g. "/Users/x/a.mp3" becomes
            // "Users/x/a.mp3".
            if (path.startsWith("/")) {
                return path.substring(1);
            }
            return path;
        }
    }
}
