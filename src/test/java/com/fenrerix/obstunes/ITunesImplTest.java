/*
 * Writes a small library XML, points TunesHost.LIBRARY_PROPERTY at it and obtains the ITunes
 * object from ITunesFactory once for all tests. The library has two tracks, a master playlist
 * holding both and a Jazz playlist holding only the second. The tests drive playback, volume and
 * mute, edit the Jazz playlist and read it back by both forms of its id, and set a track's liking.
 * All tests share the one static instance, so player and playlist state carries from one test to
 * the next.
 */
package com.fenrerix.obstunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.macos.TunesHost;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.PlayerState;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/**
 * iTunes is controlled through the iTunes the program obtains (ITunesFactory, ITunesImpl
 * over the in-memory iTunes of the stubs, started with a library XML file).
 */
class ITunesImplTest {

    /**
     * Tracks 1 and 2 have persistent ids A1 and A2 in hex; the tests look tracks and playlists up
     * by these ids as longs (0xA1L, 0xB1L) or as the full hex string.
     */
    private static final String LIBRARY = """
        <?xml version="1.0" encoding="UTF-8"?>
        <plist version="1.0"><dict>
        <key>Library Persistent ID</key><string>00000000000000C0</string>
        <key>Tracks</key><dict>
          <key>1</key><dict><key>Track ID</key><integer>1</integer><key>Name</key><string>Blue Train</string>
            <key>Persistent ID</key><string>00000000000000A1</string><key>Track Type</key><string>File</string></dict>
          <key>2</key><dict><key>Track ID</key><integer>2</integer><key>Name</key><string>So What</string>
            <key>Persistent ID</key><string>00000000000000A2</string><key>Track Type</key><string>File</string></dict>
        </dict>
        <key>Playlists</key><array>
          <dict><key>Name</key><string>Library</string><key>Master</key><true/>
            <key>Playlist Persistent ID</key><string>00000000000000B0</string><key>Playlist Items</key><array>
            <dict><key>Track ID</key><integer>1</integer></dict><dict><key>Track ID</key><integer>2</integer></dict></array></dict>
          <dict><key>Name</key><string>Jazz</string><key>Playlist Persistent ID</key><string>00000000000000B1</string>
            <key>Playlist Items</key><array><dict><key>Track ID</key><integer>2</integer></dict></array></dict>
        </array>
        </dict></plist>
        """;

    @TempDir
    static Path dir;
    private static ITunes tunes;

    @BeforeAll
    static void startITunes() throws Exception {
        final Path library = Files.writeString(dir.resolve("iTunes Library.xml"), LIBRARY);
        // Set before the factory is called, so the ITunes object is opened on this file.
        System.setProperty(TunesHost.LIBRARY_PROPERTY, library.toString());
        tunes = ITunesFactory.createITunes();
    }

    @Test
    void controlsThePlayer() {
        // Playback starts at the master playlist's first track, Blue Train.
        tunes.playPause();
        assertEquals(PlayerState.PLAYING, tunes.getPlayerState());
        assertEquals("Blue Train", tunes.getCurrentTrack().getName());
        tunes.next();
        assertEquals("So What", tunes.getCurrentTrack().getName());
        tunes.previous();
        assertEquals("Blue Train", tunes.getCurrentTrack().getName());
        tunes.playPause();
        assertEquals(PlayerState.PAUSED, tunes.getPlayerState());

        tunes.setVolume(0.35f);
        assertEquals(0.35f, tunes.getVolume(), 0.001f);
        tunes.setMute(true);
        assertTrue(tunes.getMute());

        final Playlist jazz = tunes.getLibrarySource().getPlaylist(0xB1L);
        tunes.play(jazz);
        assertEquals("Jazz", tunes.getCurrentPlaylist().getName());
        // Playing a playlist starts at its first track.
        assertEquals(jazz.getTrack(0).getId(), tunes.getCurrentTrack().getId());
    }

    @Test
    void writesPlaylistChangesBack() {
        final Playlist jazz = tunes.getLibrarySource().getPlaylist(0xB1L);
        // Jazz holds A2; adding A1 makes it A2, A1, and deleting track 0 removes A2, leaving A1
        // alone.
        jazz.addTracks(0xA1L);
        jazz.getTrack(0).delete();

        // Looked up again by its hex id string, so the check sees the stored playlist rather than
        // the object that was edited.
        final Playlist again = tunes.getLibrarySource().getPlaylist("00000000000000B1");
        assertEquals(1, again.getTrackCount());
        assertEquals(0xA1L, again.getTrack(0).getId());
        // Removing a track from a playlist leaves it in the library, which still holds both
        // tracks.
        assertEquals(2, tunes.getLibraryPlaylist().getTrackCount());
    }

    @Test
    void dislikingALovedTrackUnlovesItAndSongsReadAsMusic() {
        final Track track = tunes.getLibraryPlaylist().getTrack(0);
        // Loving and then disliking leaves only DISLIKED.
        track.setLiking(AudioSong.Liking.LOVED);
        track.setLiking(AudioSong.Liking.DISLIKED);
        assertEquals(AudioSong.Liking.DISLIKED, track.getLiking());
        // The XML names no media kind for the track, yet it reads as MUSIC.
        assertEquals(AudioSong.MediaKind.MUSIC, track.getMediaKind());
    }
}
