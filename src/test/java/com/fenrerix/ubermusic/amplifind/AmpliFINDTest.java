/*
 * Exercises AmpliFIND in two ways. It generates PUIDs for local files through a genpuid tool
 * installed into a temporary directory, and it looks up track metadata for a PUID from a local
 * MusicDNS server. Class-level setup starts the server once, points musicdns.url at it, installs
 * the tool into the @TempDir and swaps java.library.path to that directory. Teardown undoes each
 * of those steps, so the tests in the class share the server and the directory. The last test
 * parses a metadata document directly and uses neither.
 */
package com.fenrerix.ubermusic.amplifind;

import static com.fenrerix.ubermusic.TestSongs.song;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioId;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.calvovan.ns.mmd1.MetadataDocument;
import org.calvovan.ns.mmd1.TrackDocument;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import servers.musicdns.MusicDNSServer;

/**
 * AmpliFIND with the genpuid stand-in (PUIDs of files, as ImportMusicIPMetaData and ObtainMusicIPPUIDsAction get
 * them) and against the MusicDNS replacement server (metadata of a PUID).
 */
class AmpliFINDTest {

    /**
     * This PUID is listed in the server's single track, so a lookup by it finds that track.
     */
    private static final String PUID = "0c8a5a4f-1e2b-4c3d-9e8f-001122334455";
    private static MusicDNSServer server;
    /**
     * Holds the java.library.path value from before setup so that teardown can put it back.
     */
    private static String libraryPath;
    @TempDir
    static Path dir;

    @BeforeAll
    static void start() throws Exception {
        server = new MusicDNSServer(0, "<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\"><track-list>"
                + "<track id=\"t1\"><title>Turn Tail</title><duration>182000</duration><artist id=\"a1\"><name>Young Knives</name></artist>"
                + "<release-list><release id=\"r1\"><title>Voices of Animals and Men</title><track-list offset=\"3\"/></release></release-list>"
                + "<puid-list><puid id=\"" + PUID + "\"/></puid-list></track></track-list></metadata>");
        // The base URL is given with its path and a trailing '?', ready for a query string.
        System.setProperty("musicdns.url", server.getURL() + "ofa/1/track?");
        genpuid.Genpuid.install(dir.toFile());
        libraryPath = System.getProperty("java.library.path");
        // From here on the tests run with the temp directory as the only library path.
        System.setProperty("java.library.path", dir.toString());
    }

    @AfterAll
    static void stop() {
        server.stop();
        System.clearProperty("musicdns.url");
        // Restores the library path that setup saved.
        System.setProperty("java.library.path", libraryPath);
    }

    @Test
    void generatesThePuidOfAFile() throws Exception {
        final File file = Files.write(dir.resolve("song.mp3"), new byte[] {1, 2, 3}).toFile();
        final MetadataDocument.Metadata metadata = new AmpliFIND().puidLookup(file, true);
        // The test expects the PUID to be the name-based (MD5) UUID of the file's three bytes.
        final String puid = UUID.nameUUIDFromBytes(new byte[] {1, 2, 3}).toString();
        // The PUID is checked twice: as a puid attribute on the track element and as the first
        // entry of its puid list.
        assertEquals(puid, metadata.getTrack().selectAttribute(new QName("puid")).getDomNode().getNodeValue());
        assertEquals(puid, metadata.getTrack().getPuidList().getPuidList().get(0).getId());
    }

    @Test
    void generatesPuidsOfSeveralFilesNamedByTheirPaths() throws Exception {
        final File one = Files.write(dir.resolve("one.mp3"), new byte[] {1}).toFile();
        // The second file name contains a non-ASCII character, so the path asserted below also
        // checks that such names survive.
        final File two = Files.write(dir.resolve("tw\u00f6.mp3"), new byte[] {2}).toFile();
        // The asserts expect one track per file in argument order, each with a file attribute that
        // holds the absolute path.
        final TrackDocument.Track[] tracks = new AmpliFIND().puidLookup(one, two);
        assertEquals(2, tracks.length);
        assertEquals(two.getAbsolutePath(), tracks[1].selectAttribute(new QName("file")).getDomNode().getNodeValue());
        assertEquals(UUID.nameUUIDFromBytes(new byte[] {2}).toString(), tracks[1].getPuidList().getPuidList().get(0).getId());
    }

    @Test
    void looksUpTheMetadataOfAPuid() throws Exception {
        // The song carries only a PUID as its track id; name, artist and album must all come from
        // the server.
        final AudioSong song = song("trackIds", Set.of(new StandardAudioId("MusicIP PUID", PUID)));
        final List<AudioSong> songs = new AmpliFIND().lookup(song);
        assertEquals(1, songs.size());
        assertEquals("Turn Tail", songs.get(0).getName());
        assertEquals("Young Knives", songs.get(0).getArtist());
        assertEquals("Voices of Animals and Men", songs.get(0).getAlbum());
        // The release's track-list offset is 3 and the expected track number is 4, so the offset
        // is read as zero-based.
        assertEquals(4, songs.get(0).getTrackNumber());
    }

    @Test
    void readsTheGenreAndYearOfEachTrackOfATrackList() throws Exception {
        // Calls the song factory directly on a document with two tracks, whose genre and
        // first-release-date elements sit in a second namespace.
        final List<AudioSong> songs = AmpliFINDAudioSong.create(MetadataDocument.Factory.parse("<metadata xmlns=\"http://calvovan.org/ns/mmd-1.0#\""
                + " xmlns:mip=\"http://musicip.com/ns/mip-1.0#\"><track-list>"
                + "<track id=\"t1\"><title>One</title><mip:genre-list><mip:genre><name>Rock</name></mip:genre></mip:genre-list><mip:first-release-date>1999</mip:first-release-date></track>"
                + "<track id=\"t2\"><title>Two</title><mip:genre-list><mip:genre><name>Jazz</name></mip:genre></mip:genre-list><mip:first-release-date>1958</mip:first-release-date></track>"
                + "</track-list></metadata>").getMetadata());
        assertEquals("Rock", songs.get(0).getGenre());
        assertEquals("Jazz", songs.get(1).getGenre());
        // Each track keeps its own genre and year; the year is read from the second track's
        // first-release-date text.
        assertEquals(1958, songs.get(1).getYear());
    }
}
