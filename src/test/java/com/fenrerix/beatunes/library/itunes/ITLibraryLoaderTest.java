/*
 * Checks that a library read through the ITLibrary framework is stored in an H2 database under a
 * temporary directory and is still there after a reopen. It also checks that later refreshes
 * delete songs gone from the framework, carry a playlist rename over to iTunes, and take their
 * songs from iTunes once no framework instance is set. The helper item builds one media item, fill
 * installs an ITLibrary holding items and three playlists, and songs flattens the stored songs
 * into a map sorted by id. fill sets ITLibrary's shared instance, so it has to run before the
 * refresh that should see its content, and forgetLibrary clears that instance after each test.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.jitlibrary.ITLibAlbum;
import com.fenrerix.jitlibrary.ITLibArtist;
import com.fenrerix.jitlibrary.ITLibDistinguishedPlaylistKind;
import com.fenrerix.jitlibrary.ITLibMediaItem;
import com.fenrerix.jitlibrary.ITLibPlaylist;
import com.fenrerix.jitlibrary.ITLibrary;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesFactory;
import com.fenrerix.tunes.ITunesRuntimeException;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;
import com.fenrerix.tunes.TunesUtilities;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * A library is loaded through the iTunesLibrary framework (here the in-memory stand-in),
 * stored in H2 and read back.
 */
class ITLibraryLoaderTest {

    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards; every database of a
     * test lives under dir/db, so a reopen in the same test finds the data written before it.
     */
    @TempDir
    Path dir;

    @AfterEach
    void forgetLibrary() {
        // The instance is static and shared, so clearing it keeps one test's framework library
        // from showing up in the next test.
        ITLibrary.setInstance(null);
    }

    /**
     * Builds an item with the given persistent id, name and length in milliseconds; album, artist
     * and modified date are the same for every item, so items differ only by id, name and time.
     */
    private static ITLibMediaItem item(final long id, final String name, final long millis) {
        final ITLibMediaItem item = new ITLibMediaItem(id);
        item.setName(name);
        item.setTotalTime(millis);
        item.setModifiedDate(new Date(1577934245000L));
        final ITLibAlbum album = new ITLibAlbum();
        album.setName("Kind of Blue");
        item.setAlbum(album);
        item.setArtist(new ITLibArtist("Miles Davis", null));
        return item;
    }

    /**
     * Fills the framework with the items given and, as Music.app shows them to scripts too, the
     * library playlist and the playlist "Jazz" (holding item 0xA2) and the podcasts playlist
     * (holding item 0xA3), if that item is given.
     */
    private static void fill(final ITunes tunes, final long jazzId, final long podcastsId, final ITLibMediaItem... items) {
        final ITLibrary itLibrary = new ITLibrary("1.4.5", null);
        // The ids are collected in the order given and become the master playlist's items, e.g.
        // three items give {0xA1, 0xA2, 0xA3}.
        final long[] ids = new long[items.length];
        for (int i = 0; i < items.length; i++) {
            itLibrary.addMediaItem(items[i]);
            ids[i] = items[i].getId();
        }
        // The master playlist takes the id of the iTunes library playlist, so the framework's
        // library playlist and the one of iTunes share an id.
        final ITLibPlaylist master = new ITLibPlaylist(tunes.getLibraryPlaylist().getId(), "Library");
        master.setMaster(true);
        master.setItemsIds(ids);
        itLibrary.addPlaylist(master);
        final ITLibPlaylist jazz = new ITLibPlaylist(jazzId, "Jazz");
        // "Jazz" holds 0xA2 whatever items are passed, so the tests always pass an item with that
        // id.
        jazz.setItemsIds(0xA2L);
        itLibrary.addPlaylist(jazz);
        final ITLibPlaylist podcasts = new ITLibPlaylist(podcastsId, "Podcasts");
        podcasts.setDistinguishedKind(ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindPodcasts);
        // With the three-item call the podcasts playlist holds 0xA3; with two items it stays
        // empty, and 0xA3 then appears nowhere in the framework.
        if (items.length > 2) podcasts.setItemsIds(0xA3L);
        itLibrary.addPlaylist(podcasts);
        // This replaces any library installed by an earlier fill, so a refresh after the second
        // fill sees only the new content.
        ITLibrary.setInstance(itLibrary);
    }

    /**
     * Maps each stored song id to "name/totalTime/mediaKind", e.g. 0xA1 to "So What/562000/MUSIC";
     * Map equality ignores order, so the result can be compared with Map.of.
     */
    private static Map<Long, String> songs(final HibernateMediaLibrary<?> library) {
        final Map<Long, String> songs = new TreeMap<>();
        for (final AudioSong song : library.getSongs()) songs.put(song.getId(), song.getName() + "/" + song.getTotalTime() + "/" + song.getMediaKind());
        return songs;
    }

    @Test
    void loadsFrameworkLibraryAndReadsSongsAndPlaylistsBack() throws Exception {
        final ITunes tunes = ITunesFactory.createITunes();
        // The playlists are created in iTunes first so that their ids can be given to fill, which
        // makes the framework's playlists share ids with the iTunes ones.
        final Playlist jazz = tunes.getLibraryPlaylist().createPlaylist();
        jazz.setName("Jazz");
        final Playlist podcasts = tunes.getLibraryPlaylist().createPlaylist();
        podcasts.setName("Podcasts");
        fill(tunes, jazz.getId(), podcasts.getId(), item(0xA1L, "So What", 562000), item(0xA2L, "Blue in Green", 337000), item(0xA3L, "Talk", 60000));
        final ITLibraryDescriptor descriptor = new ITLibraryDescriptor(tunes.getLibrarySource().getId());

        // The library is filled, shut down and opened again at the same path, so the assertions
        // below read what was stored in the database.
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            // the extra properties come from a script of Music.app, which is not here
            ((ITLibraryLoader) library.getLibraryLoader()).setLoadExtraProperties(false);
            library.refresh(true, true);
        } finally {
            // Shutting down in finally closes the database even if the refresh fails, so the
            // reopen at the same path can open it.
            library.shutdown();
        }

        final HibernateMediaLibrary<TestLibraries.App> reopened = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            // the songs of the podcasts playlist become podcasts
            assertEquals(Map.of(0xA1L, "So What/562000/MUSIC", 0xA2L, "Blue in Green/337000/MUSIC", 0xA3L, "Talk/60000/PODCAST"), songs(reopened));
            final PlayList jazzList = reopened.getPlayList(jazz.getId());
            assertEquals("Jazz", jazzList.getName());
            final List<String> names = new ArrayList<>();
            for (final AudioSong song : jazzList.getSongs()) names.add(song.getName());
            assertEquals(List.of("Blue in Green"), names);
            // Three means the library playlist counts every item, the podcast included.
            assertEquals(3, reopened.getLibrary().getSize());

            // the next synchronization deletes what is gone from the framework's library
            fill(tunes, jazz.getId(), podcasts.getId(), item(0xA1L, "So What", 562000), item(0xA2L, "Blue in Green", 337000));
            ((ITLibraryLoader) reopened.getLibraryLoader()).setLoadExtraProperties(false);
            // This refresh runs with the two-item library, in which 0xA3 is in no playlist and not
            // in the framework at all.
            reopened.refresh(true, true);
            assertEquals(Map.of(0xA1L, "So What/562000/MUSIC", 0xA2L, "Blue in Green/337000/MUSIC"), songs(reopened));

            // a new name of the playlist reaches iTunes (the iTunes work queued before is done first)
            descriptor.wrap(reopened.getPlayList(jazz.getId())).setName("Cool Jazz");
            // The empty task returns only after work queued earlier has run, so the next line does
            // not read the name from before the rename.
            TunesUtilities.invokeAndWait(() -> { });
            assertEquals("Cool Jazz", jazz.getName());

            // unfilled, the framework gives the library of iTunes
            final Path tone = dir.resolve("Tone.wav");
            TestLibraries.writeWav(tone, 1);
            // This gives iTunes a song the framework never had, so the next refresh shows where
            // its songs came from.
            tunes.getLibraryPlaylist().addFiles(tone);
            // With no instance set, the next refresh takes its songs from iTunes.
            ITLibrary.setInstance(null);
            reopened.refresh(true, true);
            final List<String> loaded = new ArrayList<>();
            for (final AudioSong song : reopened.getSongs()) loaded.add(song.getName());
            // Only "Tone" is left: the framework's songs are gone because iTunes' library holds
            // only the file just added.
            assertEquals(List.of("Tone"), loaded);
            // The playlist keeps the name given through the descriptor, which iTunes now reports
            // as well.
            assertEquals("Cool Jazz", reopened.getPlayList(jazz.getId()).getName());
        } finally {
            reopened.shutdown();
        }
    }

    @Test
    void keepsAPlaylistThatITunesFailsToLookUp() throws Exception {
        final ITunes tunes = ITunesFactory.createITunes();
        final Playlist jazz = tunes.getLibraryPlaylist().createPlaylist();
        jazz.setName("Jazz");
        // This playlist is only needed for its id, which fill uses for the podcasts playlist.
        final long podcastsId = tunes.getLibraryPlaylist().createPlaylist().getId();
        fill(tunes, jazz.getId(), podcastsId, item(0xA1L, "So What", 562000), item(0xA2L, "Blue in Green", 337000));
        final ITLibraryDescriptor descriptor = new ITLibraryDescriptor(tunes.getLibrarySource().getId());
        // A one-element array lets the test switch the failure on after the anonymous class
        // captured it.
        final boolean[] lookupFails = {false};
        // while lookupFails is set, iTunes can't be asked for a playlist (it is busy)
        final HibernateMediaLibrary<TestLibraries.App> library = new HibernateMediaLibrary<>(new TestLibraries.App()) {
            @Override
            public ITunes getTunes() {
                final ITunes real = super.getTunes();
                // Until the flag is set, the real iTunes is returned, so the first refresh loads
                // normally.
                if (!lookupFails[0]) return real;
                // The proxied Source throws on every getPlaylist call and forwards any other
                // method to the real library source.
                final Source source = (Source) Proxy.newProxyInstance(Source.class.getClassLoader(), new Class<?>[]{Source.class}, (p, m, args) -> {
                    if (m.getName().equals("getPlaylist")) throw new ITunesRuntimeException("iTunes is busy");
                    return m.invoke(real.getLibrarySource(), args);
                });
                // The ITunes proxy hands out the failing Source for getLibrarySource and forwards
                // every other call to the real object.
                return (ITunes) Proxy.newProxyInstance(ITunes.class.getClassLoader(), new Class<?>[]{ITunes.class},
                        (p, m, args) -> m.getName().equals("getLibrarySource") ? source : m.invoke(real, args));
            }
        };
        // The library is built by hand rather than through TestLibraries.open so that getTunes can
        // be overridden; directory and descriptor are set before init.
        library.setDatabaseDir(dir.resolve("db").toFile());
        library.setLibraryDescriptor(descriptor);
        library.init();
        try {
            ((ITLibraryLoader) library.getLibraryLoader()).setLoadExtraProperties(false);
            library.refresh(true, true);
            // the framework no longer shows "Jazz", and iTunes can't tell whether it still has it
            fill(tunes, 0xB9L, podcastsId, item(0xA1L, "So What", 562000), item(0xA2L, "Blue in Green", 337000));
            // The flag is set only after the first refresh has stored "Jazz", so only the second
            // refresh meets the failing lookup.
            lookupFails[0] = true;
            library.refresh(true, true);
        } finally {
            library.shutdown();
        }
        final HibernateMediaLibrary<TestLibraries.App> reopened = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            // "Jazz" is still stored after reopening, although the framework has dropped its id
            // and iTunes could not be asked about it.
            assertNotNull(reopened.getPlayList(jazz.getId()));
        } finally {
            reopened.shutdown();
        }
    }
}
