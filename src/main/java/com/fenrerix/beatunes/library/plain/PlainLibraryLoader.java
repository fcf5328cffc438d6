/*
 * Rebuilds a database-only library's playlists. load creates a main "Library" playlist holding
 * every song and one playlist per supported media kind other than UNKNOWN, then installs them as
 * the library's whole playlist set. Each playlist is built inside callOnDefaultJobWithException
 * through separate transactions in a fixed order: read old settings stored under a fixed ID, merge
 * a fresh playlist carrying those settings, add song IDs, evict, reload, evict again. The main
 * playlist uses Long.MIN_VALUE and each kind playlist the negated ID of its PlayList.Kind, so
 * every load reuses the same IDs and keeps the user's sort and filter settings.
 */
package com.fenrerix.beatunes.library.plain;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.beatunes.library.MediaLibraryEvent;
import com.fenrerix.beatunes.library.SynchronizedEvent;
import com.fenrerix.core.ProgressListener;

import it.unimi.dsi.fastutil.longs.LongArrayList;
import it.unimi.dsi.fastutil.longs.LongCollection;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loader for plain libraries, which artificially creates the main library playlist
 * and one playlist per supported media kind.
 */
public class PlainLibraryLoader extends LibraryLoader {

    private static final Logger logger = LoggerFactory.getLogger(PlainLibraryLoader.class);

    /**
     * Source of the HibernateUtil through which every query and transaction here runs; fixed at
     * construction.
     */
    private final HibernateMediaLibrary<?> mediaLibrary;

    public PlainLibraryLoader(final HibernateMediaLibrary<?> mediaLibrary) {
        this.mediaLibrary = mediaLibrary;
    }

    @Override
    public HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return this.mediaLibrary;
    }

    /**
     * Rebuilds the main playlist and one playlist per media kind, then replaces the library's
     * playlist set. The event reports empty change sets.
     */
    @Override
    protected MediaLibraryEvent load(final LibraryDescriptor libraryDescriptor, final ProgressListener progressListener) {
        // The main playlist is built first but appended last, so the list holds the kind playlists
        // in supportedValues order followed by the main playlist.
        final PlayList master = createMasterPlaylist();
        final List<PlayList> playLists =
                Arrays.stream(AudioSong.MediaKind.supportedValues()).filter(kind -> kind != AudioSong.MediaKind.UNKNOWN)
                        .map(this::createKindPlaylist)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
        playLists.add(master);
        // Replaces the full playlist set rather than merging it with the playlists already held.
        getHibernateMediaLibrary().setPlayLists(playLists);
        return new SynchronizedEvent(getHibernateMediaLibrary(), new SynchronizedEvent.Changes(), new SynchronizedEvent.Changes());
    }


    private PlayList createMasterPlaylist() {
        final HibernateMediaLibrary hibernateMediaLibrary = getHibernateMediaLibrary();
        // The second argument is the RuntimeException handed to callOnDefaultJobWithException for
        // a failed build.
        return (PlayList) hibernateMediaLibrary.callOnDefaultJobWithException(() -> {
            if (logger.isInfoEnabled()) logger.info("Creating artificial main/library playlist");
            final HibernateUtil hibernateUtil = hibernateMediaLibrary.getHibernateUtil();
            // All song IDs are read up front; their count later becomes the playlist size without
            // a second query.
            final List<Long> songIds = hibernateUtil.executeTransaction((Session session) ->
                    session.createQuery("select id from Song", Long.class).list());
            //read user properties or default attributes of a master playlist
            final HibernatePlayList masterSettings = hibernateUtil.executeTransaction(session ->
                    (HibernatePlayList) session.find(HibernatePlayList.class, Long.MIN_VALUE));
            final HibernatePlayList master = new HibernatePlayList(hibernateMediaLibrary);
            if (masterSettings != null) {
                // read user properties from old master
                master.setSortColumnProperty(masterSettings.getSortColumnProperty());
                master.setSortDirection(masterSettings.getSortDirection());
                master.setSortProperties(masterSettings.getSortProperties());
                master.setSubstringFilter(masterSettings.getSubstringFilter(), masterSettings.getSubstringFilterProperty());
                master.setSyncTempo(masterSettings.getSyncTempo());
            }
            // Flags, name and ID are set after copying settings, so they never come from the
            // stored row.
            master.setMaster(true);
            master.setAllItems(true);
            master.setName("Library");
            master.setId(Long.MIN_VALUE);
            hibernateUtil.executeTransaction(session -> {
                // Writes the fresh object under the fixed ID; the merge result is discarded and
                // master itself is used for addSongs.
                session.merge(master);
            });
            // the master playlist contains all songs
            hibernateUtil.executeTransaction(session -> {
                master.addSongs(session, new LongArrayList(songIds));
            });
            // Detaching master means the find below is not served this same instance from the
            // session.
            hibernateUtil.executeTransaction((Session session) -> session.evict(master));
            final HibernatePlayList result = hibernateUtil.executeTransaction(session -> {
                final HibernatePlayList reloaded = session.find(HibernatePlayList.class, master.getId());
                reloaded.setHibernateMediaLibrary(hibernateMediaLibrary);
                reloaded.setMaster(true);
                reloaded.setAllItems(true);
                // Library reference, flags and size are reapplied on the reloaded object; for
                // example 1,200 queried IDs give size 1200 without counting the playlist's
                // entries.
                reloaded.setSize(songIds.size());
                return reloaded;
            });
            // The returned playlist is detached, so later changes to it are not tracked by that
            // session.
            hibernateUtil.executeTransaction((Session session) -> session.evict(result));
            return result;
        }, new RuntimeException("Failed to create master."));
    }

    private PlayList createKindPlaylist(final AudioSong.MediaKind kind) {
        final HibernateMediaLibrary hibernateMediaLibrary = getHibernateMediaLibrary();
        return (PlayList) hibernateMediaLibrary.callOnDefaultJobWithException(() -> {
            if (logger.isInfoEnabled()) logger.info("Creating " + kind + " playlist");
            final HibernateUtil hibernateUtil = hibernateMediaLibrary.getHibernateUtil();
            final HibernatePlayList distinguished = new HibernatePlayList(hibernateMediaLibrary);

            distinguished.setMaster(false);
            distinguished.setAllItems(false);
            // Kind.get can return null for a media kind with no playlist kind; that case takes the
            // else branch and yields null, which load filters out.
            final PlayList.Kind kindPl = PlayList.Kind.get(kind);
            if (kindPl != null) {
                distinguished.setDistinguishedKind(kindPl);
                distinguished.setName(distinguished.getDistinguishedKind().getLabel());
                // One fixed ID per kind: a kind ID of 3, for example, gives playlist ID -3, so
                // each load finds the previous row's settings.
                final long id = -distinguished.getDistinguishedKind().getId();
                final HibernatePlayList distinguishedSettings = hibernateUtil.executeTransaction(session ->
                        (HibernatePlayList) session.find(HibernatePlayList.class, id));
                if (distinguishedSettings != null) {
                    // read user properties from old playlist
                    distinguished.setSortColumnProperty(distinguishedSettings.getSortColumnProperty());
                    distinguished.setSortDirection(distinguishedSettings.getSortDirection());
                    distinguished.setSortProperties(distinguishedSettings.getSortProperties());
                    distinguished.setSubstringFilter(distinguishedSettings.getSubstringFilter(), distinguishedSettings.getSubstringFilterProperty());
                    distinguished.setSyncTempo(distinguishedSettings.getSyncTempo());
                }
                // the ID is derived from the distinguished kind
                distinguished.setId(id);
                // all songs of this media kind
                final LongCollection songIds = hibernateUtil.executeTransaction((Session session) ->
                        new LongArrayList(session.createQuery("select song.id from Song as song where song.mediaKind = :kind", Long.class)
                                .setParameter("kind", kind).list()));
                hibernateUtil.executeTransaction(session -> {
                    session.merge(distinguished);
                });
                hibernateUtil.executeTransaction(session -> {
                    distinguished.addSongs(session, songIds);
                });
                // Same evict, reload, evict sequence as the main playlist, so the returned object
                // is a detached, freshly read row.
                hibernateUtil.executeTransaction((Session session) -> session.evict(distinguished));

                final HibernatePlayList result = hibernateUtil.executeTransaction(session -> {
                    final HibernatePlayList reloaded = session.find(HibernatePlayList.class, distinguished.getId());
                    reloaded.setHibernateMediaLibrary(hibernateMediaLibrary);
                    reloaded.setMaster(false);
                    reloaded.setAllItems(false);
                    // Size comes from the queried ID count, as for the main playlist.
                    reloaded.setSize(songIds.size());
                    return reloaded;
                });

                hibernateUtil.executeTransaction((Session session) -> session.evict(result));

                return result;
            } else {
                // No playlist is made for this kind; the warning is the only trace of the skip.
                logger.warn("Failed to set distinguished kind of playlist for media kind " + kind);
                return null;
            }
        }, new RuntimeException("Failed to create " + kind + " playlist."));
    }
}
