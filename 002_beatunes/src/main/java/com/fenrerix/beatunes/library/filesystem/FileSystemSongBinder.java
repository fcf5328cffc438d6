/*
 * Copies tag and stream fields from audio metadata onto a song, and adds facts about the file
 * itself: its location as a URL string, its last-modified date and its size.
 */
package com.fenrerix.beatunes.library.filesystem;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.beatunes.library.Song;

import java.io.IOException;
import java.util.Date;

public final class FileSystemSongBinder {

    private FileSystemSongBinder() {
        // avoid instances
    }

    public static void bind(final Song song, final AudioMetaData audioMetaData) throws IOException {
        song.setTrackType("File");
        song.setName(audioMetaData.getName());
        song.setSortName(audioMetaData.getSortName());
        song.setArtist(audioMetaData.getArtist());
        song.setSortArtist(audioMetaData.getSortArtist());
        song.setAlbum(audioMetaData.getAlbum());
        song.setSortAlbum(audioMetaData.getSortAlbum());
        song.setAlbumArtist(audioMetaData.getAlbumArtist());
        song.setSortAlbumArtist(audioMetaData.getSortAlbumArtist());
        song.setLocation(audioMetaData.getFile().toURI().toURL().toString().replace("file:", "file://localhost"));
        song.setDateModified(new Date(audioMetaData.getFile().lastModified()));
        song.setTotalTime(audioMetaData.getTotalTime());
        song.setBitRate(audioMetaData.getBitRate());
        song.setSampleRate(audioMetaData.getSampleRate());
        // The file length is a long and is narrowed to int here.
        song.setSize((int)audioMetaData.getFile().length());
        // Only the first bind sets the added date, so rebinding an existing song during an update
        // keeps it.
        if (song.getDateAdded() == null) song.setDateAdded(new Date());
    }

}
