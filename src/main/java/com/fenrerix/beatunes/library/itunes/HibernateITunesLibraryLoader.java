package com.fenrerix.beatunes.library.itunes;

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
import com.fenrerix.tunes.LibraryPlaylist;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;

import gnu.trove.TLongCollection;
import gnu.trove.set.TLongSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads an iTunes library and optionally informs about progress.
 */
public class HibernateITunesLibraryLoader extends LibraryLoader {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateITunesLibraryLoader.class);

    private final HibernateMediaLibrary<?> hibernateMediaLibrary;
    private final HibernateITunesLibraryParser parser;

    // matchlist id -> time it was first found missing (negative until it was found missing a second time)
    private final Map<Long, Long> missingMatchlistTimes;

    /**
     * Create a new LibraryLoader for the given media library.
     *
     * @param hibernateMediaLibrary the target library.
     */
    public HibernateITunesLibraryLoader(final HibernateMediaLibrary hibernateMediaLibrary) {
        super();
        this.missingMatchlistTimes = new HashMap<>();
        Objects.requireNonNull(hibernateMediaLibrary);
        this.parser = new HibernateITunesLibraryParser(this);
        this.hibernateMediaLibrary = hibernateMediaLibrary;
        // tell tunes which library file to use
        final ITunesLibraryDescriptor descriptorToLoad = (ITunesLibraryDescriptor) hibernateMediaLibrary.getLibraryDescriptor();
        // The file is set on the tunes executor rather than the calling thread; failures are only
        // logged, so construction never fails because of it.
        hibernateMediaLibrary.getTunesExecutor().execute(() -> {
            try {
                hibernateMediaLibrary.getTunes().setMusicLibraryFile(descriptorToLoad.getFile());
            } catch (final Exception e) {
                LOG.error(e.toString(), e);
            }
        });
    }

    @Override
    public HibernateMediaLibrary<?> getHibernateMediaLibrary() {
        return hibernateMediaLibrary;
    }

    /**
     * Uses the {@link HibernateITunesLibraryParser} to load the entire library
     * and then stores the result in the {@link HibernateMediaLibrary}.
     * If a {@link ProgressListener} is given, it is handed to the parser
     * to notify about progress.
     *
     * @param source           the library
     * @param progressListener a ProgressListener or <code>null</code>
     * @throws Exception when the loading fails
     */
    @Override
    public synchronized MediaLibraryEvent load(final LibraryDescriptor source, final ProgressListener progressListener) throws Exception {
        final ITunesLibraryDescriptor descriptor = (ITunesLibraryDescriptor) source;

        if (progressListener != null) {
            parser.setProgressListener(progressListener);
        }

        parser.parse(descriptor.getFile());

        // library application version
        hibernateMediaLibrary.setApplicationVersion(parser.getApplicationVersion());

        // tunes file
        hibernateMediaLibrary.getTunes().setMusicLibraryFile(descriptor.getFile());

        // playlist
        // always use the newly parsed playlists
        List<PlayList> playLists = new ArrayList<>(parser.getPlayLists());
        // Without a master playlist among the parsed ones, an artificial one holding every parsed
        // song is added before the list is stored.
        boolean containsMaster = false;
        for (final PlayList playList : playLists) {
            // we require a master playlist containing all songs
            if (playList.isMaster()) containsMaster = true;
            // we only set the media kind for specific playlists
            final PlayList.Kind distinguishedKind = playList.getDistinguishedKind();

            // Songs in these distinguished playlists get their media kind rewritten; playlists of
            // other kinds leave song media kinds untouched.
            if (distinguishedKind == PlayList.Kind.AUDIOBOOKS || distinguishedKind == PlayList.Kind.AUDIOBOOKS2) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.AUDIOBOOK);
            } else if (distinguishedKind == PlayList.Kind.PODCASTS) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.PODCAST);
            } else if (distinguishedKind == PlayList.Kind.TV_SHOWS) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.TV_SHOW);
            } else if (distinguishedKind == PlayList.Kind.MOVIES) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.MOVIE);
            } else if (distinguishedKind == PlayList.Kind.I_TUNES_U) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.ITUNES_U);
            } else if (distinguishedKind == PlayList.Kind.MUSIC_VIDEOS) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.MUSIC_VIDEO);
            } else if (distinguishedKind == PlayList.Kind.VOICE_MEMOS) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.VOICE_MEMO);
            } else if (distinguishedKind == PlayList.Kind.HOME_VIDEOS) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.HOME_VIDEO);
            } else if (distinguishedKind == PlayList.Kind.BOOKS || distinguishedKind == PlayList.Kind.BOOKS2) {
                updateMediaKind(playList.getId(), AudioSong.MediaKind.BOOK);
            }
        }
        if (!containsMaster) {
            playLists.add(createMasterPlaylist(parser.getPersistentSongIds()));
        }
        hibernateMediaLibrary.setPlayLists(playLists);

        // songs
        final List<Long> deletedSongIds = deleteOrphanedSongs();

        // clean up
        final List<Long> deletedPlaylistIds = deleteOrphanedPlaylists();

        // Analysis
        if (parser.isFirstParse()) {
            // re-create statistics on first parse
            hibernateMediaLibrary.updateSelectivity();
        }
        // Cleared after the statistics update so only the first successful load recreates
        // selectivity.
        parser.setFirstParse(false);
        return new SynchronizedEvent(hibernateMediaLibrary,
                new SynchronizedEvent.Changes(
                        parser.getPersistentSongIds().size(),
                        parser.getAddedSongs().toArray(),
                        parser.getUpdatedSongs().toArray(),
                        parser.getOrphanedSongIds().toArray()),
                new SynchronizedEvent.Changes(playLists.size(),
                        parser.getAddedPlayLists().toArray(),
                        parser.getUpdatedPlayLists().toArray(),
                        toLongArray(deletedPlaylistIds))
        );
    }

    /**
     * The iterator yields exactly size() elements; a null element would throw on unboxing.
     */
    private static long[] toLongArray(final Collection<Long> deletedPlaylistIds) {
        long[] result = new long[deletedPlaylistIds.size()];
        final Iterator<Long> it = deletedPlaylistIds.iterator();
        for (int i=0; i<result.length; i++) {
            result[i] = it.next();
        }
        return result;
    }

    private void updateMediaKind(final long listId, final AudioSong.MediaKind mediaKind) {
        if (LOG.isInfoEnabled()) LOG.info("Updating " + mediaKind + " property");
        Callable<Object> task = () -> {
            hibernateMediaLibrary.getHibernateUtil().executeTransaction(session -> {
                // The media kind is stored by its enum ordinal, so reordering AudioSong.MediaKind
                // changes what existing rows mean.
                final String sql = "update Songs s set mediaKind = " + mediaKind.ordinal() +
                        " where s.mediaKind <> " + mediaKind.ordinal() + " and s.id in " +
                        "(select playlistItems_id from PlayLists_Songs where playLists_id = " + listId + ")";
                final SQLQuery query = session.createSQLQuery(sql);
                final int rowsUpdated = query.executeUpdate();
                if (LOG.isInfoEnabled()) LOG.info("Updated " + rowsUpdated + " rows for property " + mediaKind);
            });
            return null;
        };
        // Runs on the default job and waits up to 180 time units; failure surfaces as the given
        // RuntimeException.
        getHibernateMediaLibrary().callOnDefaultJobWithException(task, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_180, new RuntimeException("Failed to update " + mediaKind + "."));
    }

    /**
     * Create and store an artificial master playlist that contains
     * all the given songs.
     *
     * @param songIds TLongSet
     * @return the created playlist object
     */
    private PlayList createMasterPlaylist(final TLongSet songIds) {
        if (LOG.isInfoEnabled()) LOG.info("Failed to find master playlist, creating artificial one");
        Callable<PlayList> task = () -> {
            final HibernateUtil hibernateUtil = hibernateMediaLibrary.getHibernateUtil();

            final LibraryPlaylist source = hibernateMediaLibrary.getTunes().getLibraryPlaylist();
            final HibernatePlayList pendingResult = new HibernatePlayList(hibernateMediaLibrary);
            pendingResult.setMaster(true);
            pendingResult.setAllItems(true);
            pendingResult.setName(source.getName());
            pendingResult.setId(source.getId());
            // Saving, adding songs and evicting happen in separate transactions; the playlist is
            // then re-read so the returned object is the stored state, with flags and size
            // reapplied.
            hibernateUtil.executeTransaction((Session session) -> session.saveOrUpdate(pendingResult));
            hibernateUtil.executeTransaction((Session session) -> pendingResult.addSongs(session, songIds));
            hibernateUtil.executeTransaction((Session session) -> session.evict(pendingResult));
            final PlayList result = hibernateUtil.executeTransaction(session -> {
                final HibernatePlayList storedResult = session.get(HibernatePlayList.class, pendingResult.getId());
                storedResult.setHibernateMediaLibrary(hibernateMediaLibrary);
                storedResult.setMaster(true);
                storedResult.setAllItems(true);
                // The size is set from the song id set rather than counted from the stored rows.
                storedResult.setSize(songIds.size());
                return storedResult;
            });
            // The result is evicted so callers hold a detached object outside any session.
            hibernateUtil.executeTransaction((Session session) -> session.evict(result));
            return result;
        };
        return getHibernateMediaLibrary().callOnDefaultJobWithException(task, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_10000, new RuntimeException("Failed to create artificial master."));
    }

    /**
     * Delete all songs from the library that are no longer
     * part of the iTunes library.
     *
     * @return list of ids of orphaned songs
     */
    private List<Long> deleteOrphanedSongs() {
        final List<Long> orphanedSongs = toList(parser.getOrphanedSongIds());
        if (LOG.isDebugEnabled()) LOG.debug("Deleting " + orphanedSongs.size() + " songs that don't exist anymore.");
        hibernateMediaLibrary.getLibrary().removeSongs(orphanedSongs);
        return orphanedSongs;
    }

    private static List<Long> toList(final TLongCollection longCollection) {
        final List<Long> result = new ArrayList<>(longCollection.size());
        // Returning true keeps the Trove iteration going over every element.
        longCollection.forEach(l -> { result.add(l); return true;});
        return result;
    }

    /**
     * Delete orphaned playlists - playlist that don't exist in iTunes anymore.
     *
     * @return list of ids of orphaned playlists
     */
    private List<Long> deleteOrphanedPlaylists() {
        Callable<List<Long>> task = () -> {
            final Set<Long> playListIds = hibernateMediaLibrary.getPlayLists().stream().map(PlayList::getId).collect(Collectors.toSet());
            final List<Long> result = new ArrayList<>();
            // Matchlists are handled before regular playlists, each in its own transaction, and
            // both compare against the playlists as stored after setPlayLists.
            result.addAll(hibernateMediaLibrary.getHibernateUtil().executeTransaction((Session session) -> HibernateITunesLibraryLoader.this.deleteMissingMatchlists(session, playListIds)));
            result.addAll(hibernateMediaLibrary.getHibernateUtil().executeTransaction((Session session) -> HibernateITunesLibraryLoader.this.deleteMissingPlaylists(session, playListIds)));
            return result;
        };
        return getHibernateMediaLibrary().callOnDefaultJobWithException(task, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_180, new RuntimeException("Failed to delete orphaned playlists."));
    }

    /**
     * Deletes regular playlists that are not part of the current playlists
     * and can't be found in iTunes anymore.
     *
     * @param session    Hibernate session
     * @param currentIds contains ids of all playlists we just encountered in our current iTunes dom
     * @return list of ids of orphaned playlists
     */
    private List<Long> deleteMissingPlaylists(final Session session, final Set<Long> currentIds) {
        // Note: we are storing matchlists as well - skip them
        final List<Long> playListsNotInITunesAnymore = session.createQuery("select playlist.id from HibernatePlayList as playlist where matchListInfoID is null").list();
        // Only ids absent from the parsed playlists are candidates; each one is still checked
        // against the tunes source before deleting.
        playListsNotInITunesAnymore.removeAll(currentIds);
        final List<Long> deletedIds = new ArrayList<>();
        // delete playlists that don't exist anymore
        if (LOG.isDebugEnabled())
            LOG.debug("Deleting " + playListsNotInITunesAnymore.size() + " playlists that don't exist anymore.");
        for (Long id : playListsNotInITunesAnymore) {
            Playlist playlist = null;
            try {
                // A lookup failure is logged and keeps the playlist; only a playlist that the
                // tunes source does not have is deleted.
                playlist = hibernateMediaLibrary.getTunes().getLibrarySource().getPlaylist(id);
            } catch (Exception e) {
                LOG.error(e.toString(), e);
                continue;
            }
            if (playlist == null) {
                if (LOG.isDebugEnabled())
                    LOG.debug("Deleting playlist with persistent id " + id + "/" + PersistentId.longToIdString(id));
                session.delete(new HibernatePlayList(id));
                deletedIds.add(id);
            } else if (LOG.isDebugEnabled())
                LOG.debug("Playlist " + id + "/" + PersistentId.longToIdString(id) + " still exists in iTunes.");
        }
        return deletedIds;
    }

    /**
     * Deletes matchlists that are not part of the current playlists.
     * A matchlist is only deleted once it was found missing at least twice before
     * and more than 5 minutes have passed since it was first found missing.
     *
     * @param session    Hibernate session
     * @param currentIds contains ids of all playlists we just encountered in our current iTunes dom
     * @return list of ids of orphaned playlists
     */
    private List<Long> deleteMissingMatchlists(final Session session, final Set<Long> currentIds) {
        // Note we are storing regular playlists, too - skip them
        final List<Long> matchListsInDB = session.createQuery("select playlist.id from HibernatePlayList as playlist where matchListInfoID is not null").list();
        List<Long> result = new ArrayList<>();
        matchListsInDB.removeAll(currentIds);
        missingMatchlistTimes.keySet().removeAll(currentIds);
        if (LOG.isDebugEnabled()) LOG.debug("Found " + matchListsInDB.size() + " matchlists that don't seem to exist anymore.");
        for (Long id : matchListsInDB) {
            final Long missingSince = missingMatchlistTimes.get(id);
            if (missingSince == null) {
                // First sighting stores the time negated, so a negative value means "seen missing
                // once" and still keeps when it started.
                missingMatchlistTimes.put(id, -System.currentTimeMillis());
                if (LOG.isDebugEnabled())  LOG.debug("Marked matchlist " + id + "/" + PersistentId.longToIdString(id) + " as missing.");
            } else if (missingSince < 0) {
                // Second sighting flips the sign to positive; the time of the first sighting is
                // kept, not the current time.
                missingMatchlistTimes.put(id, -missingSince);
                if (LOG.isDebugEnabled())  LOG.debug("Matchlist " + id + "/" + PersistentId.longToIdString(id) + " was found missing a second time.");
            } else {
                // only if it was found missing at least twice before, and it has been a while, we delete
                if (System.currentTimeMillis() - missingSince > 5 * 60 * 1000L) {
                    if (LOG.isDebugEnabled()) LOG.debug("Deleting Matchlist " + id + "/" + PersistentId.longToIdString(id));
                    session.delete(new HibernatePlayList(id));
                    // Removing the entry means a later disappearance of the same id starts
                    // counting from scratch.
                    missingMatchlistTimes.remove(id);
                    result.add(id);
                }
            }
        }
        return result;
    }

}
