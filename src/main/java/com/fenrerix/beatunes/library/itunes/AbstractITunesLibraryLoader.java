package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.library.HibernateUtil;
import com.fenrerix.beatunes.library.LibraryLoader;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for library loaders that delegate to other music player backends (like iTunes).
 */
public abstract class AbstractITunesLibraryLoader extends LibraryLoader {
    private static final Logger logger = LoggerFactory.getLogger(AbstractITunesLibraryLoader.class);

    // maximum time between two sightings of a missing genius list in ms (5min)
    protected static final long MATCHLIST_GRACE_PERIOD_MS = 5 * 60 * 1000L;
    /**
     * Maps library-level playlist kinds to the media kind of their items; both AUDIOBOOKS variants
     * and both BOOKS variants collapse to one media kind each.
     */
    protected static final Map<PlayList.Kind, AudioSong.MediaKind> KIND_TO_MEDIA_KIND = Map.ofEntries(
            Map.entry(PlayList.Kind.AUDIOBOOKS, AudioSong.MediaKind.AUDIOBOOK),
            Map.entry(PlayList.Kind.AUDIOBOOKS2, AudioSong.MediaKind.AUDIOBOOK),
            Map.entry(PlayList.Kind.PODCASTS, AudioSong.MediaKind.PODCAST),
            Map.entry(PlayList.Kind.TV_SHOWS, AudioSong.MediaKind.TV_SHOW),
            Map.entry(PlayList.Kind.MOVIES, AudioSong.MediaKind.MOVIE),
            Map.entry(PlayList.Kind.I_TUNES_U, AudioSong.MediaKind.ITUNES_U),
            Map.entry(PlayList.Kind.MUSIC_VIDEOS, AudioSong.MediaKind.MUSIC_VIDEO),
            Map.entry(PlayList.Kind.VOICE_MEMOS, AudioSong.MediaKind.VOICE_MEMO),
            Map.entry(PlayList.Kind.HOME_VIDEOS, AudioSong.MediaKind.HOME_VIDEO),
            Map.entry(PlayList.Kind.BOOKS, AudioSong.MediaKind.BOOK),
            Map.entry(PlayList.Kind.BOOKS2, AudioSong.MediaKind.BOOK)
    );

    // when was a particular list id not found the first time?
    protected final Map<Long, Long> matchListGoMissingDate = new HashMap<>();

    /**
     * A matchlist is deleted only on its third sighting as missing, and only if more than
     * MATCHLIST_GRACE_PERIOD_MS passed since the first. The first sighting stores -now as a marker
     * for "seen once", the second flips it to +now' of the first time. Example: first miss at 1000
     * stores -1000, second stores 1000, a third at 301001 returns true.
     */
    static boolean shouldDeleteMatchList(final long matchListId, final Map<Long, Long> goMissingDates, final long now) {
        final Long missingSince = goMissingDates.get(matchListId);
        if (missingSince == null) {
            goMissingDates.put(matchListId, -now);
            if (logger.isDebugEnabled()) logger.debug("Marked matchlist {} as missing.", matchListId);
            // we won't delete it on the spot, but return false here in order to give some grace period
            return false;
        }
        // A negative value means only one sighting so far; flipping the sign keeps the original
        // timestamp while recording the second sighting.
        if (missingSince < 0) {
            // we recorded the missing event previously, but apparently we haven't had as many fails, yet
            goMissingDates.put(matchListId, -missingSince);
            if (logger.isDebugEnabled()) logger.debug("Matchlist {} was found missing a second time.", matchListId);
            // we won't delete it on the spot, but return false here in order to give some grace period
            return false;
        }
        // Positive value is the time of the first sighting; the grace period counts from there,
        // not from the last sighting.
        return now - missingSince > MATCHLIST_GRACE_PERIOD_MS;
    }

    /**
     * Checks whether a playlist still exists and removes it, if it doesn't.
     *
     * @param persistentId persistent id of the playlist
     * @return true - if we had to delete it, false otherwise
     */
    protected boolean deleteOrphanedPlayList(final Session session, final Long persistentId) {
        // Any failure looking up the playlist is logged and keeps the playlist, so only a
        // missing playlist leads to deletion.
        Playlist playlist = null;
        try {
            playlist = getHibernateMediaLibrary().getTunes().getLibrarySource().getPlaylist(persistentId);
        } catch (Exception e) {logger.error(e.toString(), e); return false;}
        if (playlist != null) {
            if (logger.isDebugEnabled()) logger.debug("Playlist {}/{} still exists in iTunes.", persistentId, PersistentId.longToIdString(persistentId));
            return false;
        } else {
            if (logger.isDebugEnabled()) logger.debug("Deleting playlist with persistent id {}/{}", persistentId, PersistentId.longToIdString(persistentId));
            // getReference avoids loading the entity before removing it.
            session.remove(session.getReference(HibernatePlayList.class, persistentId));
            return true;
        }
    }

    /**
     * Unlike regular playlists, matchlists are not checked against the player; their removal
     * depends only on the grace-period bookkeeping in matchListGoMissingDate.
     */
    protected boolean deleteOrphanedMatchList(final Session session, final Long matchListId) {
        if (shouldDeleteMatchList(matchListId, matchListGoMissingDate, System.currentTimeMillis())) {
            if (logger.isDebugEnabled()) logger.debug("Deleting matchlist {}/{}", matchListId, PersistentId.longToIdString(matchListId));
            session.remove(session.getReference(HibernatePlayList.class, matchListId));
            // Dropping the entry resets the counter, so a matchlist with the same id would need
            // three new sightings before another deletion.
            matchListGoMissingDate.remove(matchListId);
            return true;
        } else
            return false;
    }

    /**
     * Checks for and removes playlists in beaTunes that no longer exist in the external player.
     *
     * @return list of persistent ids of playlists that got removed
     */
    protected List<Long> deleteOrphanedPlayLists() {

        final HibernateUtil hibernateUtil = getHibernateMediaLibrary().getHibernateUtil();

        // delete orphaned matchlists (these are playlists with a matchListInfoID not null)
        final List<Long> matchListIds = getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            // Ids the media library still knows about; whatever remains in the database beyond
            // these counts as orphaned.
            final Set<Long> persistentIds = getHibernateMediaLibrary().getPlayLists().stream()
                    .map(PlayList::getId)
                    .collect(Collectors.toSet());
            matchListGoMissingDate.keySet().removeAll(persistentIds);
            final List<Long> orphanedPlaylistIds = hibernateUtil.executeTransaction((Session session) ->
                    session.createQuery("select playlist.id from HibernatePlayList as playlist where matchListInfoID is not null", Long.class).list());
            // The query result is mutated in place, so it must be a modifiable list.
            orphanedPlaylistIds.removeAll(persistentIds);
            return orphanedPlaylistIds;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_60, new RuntimeException("Failed to determine playlist ids."));
        if (logger.isDebugEnabled()) logger.debug("Deleting {} matchlists that don't exist anymore.", matchListIds.size());
        final List<Long> deletedMatchLists = new ArrayList<>();
        // Each deletion runs in its own transaction and job, so one failure does not roll back the
        // others.
        for (final Long matchListId : matchListIds) {
            if (getHibernateMediaLibrary().callOnDefaultJobWithException(() ->
                    hibernateUtil.executeTransaction((Session session) ->
                            deleteOrphanedMatchList(session, matchListId)), HibernateMediaLibrary.TIMEOUT_IN_SECONDS_30, new RuntimeException("Failed to delete orphaned matchlist "+matchListId)))
                deletedMatchLists.add(matchListId);
        }

        // delete orphaned playlists
        final List<Long> playlistIds = getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            final Set<Long> persistentIds = getHibernateMediaLibrary().getPlayLists().stream()
                    .map(PlayList::getId)
                    .collect(Collectors.toSet());
            final List<Long> orphanedPlaylistIds = hibernateUtil.executeTransaction((Session session) ->
                    session.createQuery("select playlist.id from HibernatePlayList as playlist where matchListInfoID is null", Long.class).list());
            orphanedPlaylistIds.removeAll(persistentIds);
            return orphanedPlaylistIds;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_60, new RuntimeException("Failed to determine playlist ids."));
        if (logger.isDebugEnabled()) logger.debug("Deleting {} playlists that don't exist anymore.", playlistIds.size());
        final List<Long> deletedPlaylists = new ArrayList<>();
        for (final Long playlistId : playlistIds) {
            if (getHibernateMediaLibrary().callOnDefaultJobWithException(() ->
                    hibernateUtil.executeTransaction((Session session) ->
                            deleteOrphanedPlayList(session, playlistId)), HibernateMediaLibrary.TIMEOUT_IN_SECONDS_30, new RuntimeException("Failed to delete orphaned playlist "+playlistId)))
                deletedPlaylists.add(playlistId);
        }
        // Regular playlists come first in the result, then matchlists.
        final List<Long> deleted = new ArrayList<>();
        deleted.addAll(deletedPlaylists);
        deleted.addAll(deletedMatchLists);
        return deleted;
    }

    /**
     * Deletes the songs that are no longer part of the player's library from all playlists and
     * from the database.
     *
     * @param orphanedSongIds ids of the songs that are gone from the player's library
     */
    protected void deleteOrphanedSongs(final List<Long> orphanedSongIds) {
        if (logger.isDebugEnabled()) logger.debug("Deleting {} songs that don't exist anymore.", orphanedSongIds.size());
        if (orphanedSongIds.isEmpty()) return;
        getHibernateMediaLibrary().getLibrary().removeSongs(orphanedSongIds, true);
    }

    /**
     * Sets the media kind of all songs of a playlist, e.g. of the player's audiobooks playlist.
     *
     * @param playListId id of the playlist
     * @param mediaKind media kind of its songs
     */
    protected void updateKindForAllSongsInPlaylist(final long playListId, final AudioSong.MediaKind mediaKind) {
        if (logger.isInfoEnabled()) logger.info("Updating {} property", mediaKind);
        getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            // the media kind is stored by its ordinal
            final int rows = getHibernateMediaLibrary().getHibernateUtil().executeTransaction((Session session) ->
                    session.createSQLQuery("update Songs s set mediaKind = :kind where s.mediaKind <> :kind and s.id in "
                            + "(select playlistItems_id from PlayLists_Songs where playLists_id = :playListId)")
                            .setParameter("kind", mediaKind.ordinal())
                            .setParameter("playListId", playListId)
                            .executeUpdate());
            if (logger.isInfoEnabled()) logger.info("Updated {} rows for property {}", rows, mediaKind);
            return null;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_180, new RuntimeException("Failed to update " + mediaKind + "."));
    }

    /**
     * Brings the play frequencies up to date. The database computes a song's play frequency from its
     * play count and the time since it was added whenever it writes the song's row, so the rows of
     * all played songs are written again.
     */
    protected void updatePlayFrequencies() {
        getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            final int rows = getHibernateMediaLibrary().getHibernateUtil().executeTransaction((Session session) ->
                    session.createSQLQuery("update Songs set playCount = playCount where playCount > 0").executeUpdate());
            if (logger.isDebugEnabled()) logger.debug("Updated the play frequencies of {} songs.", rows);
            return null;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_600, new RuntimeException("Failed to update play frequencies."));
    }

    /**
     * Switches the database to settings for a fast first import, or back to the regular ones.
     * A failure is only logged.
     *
     * @param enabled true for the fast import settings
     */
    protected void enableFastImportSettings(final boolean enabled) {
        if (logger.isInfoEnabled()) logger.info("enableFastImportSettings({})", enabled);
        try {
            getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
                getHibernateMediaLibrary().getHibernateUtil().enableFastImportSettings(enabled);
                return null;
            }, new RuntimeException("Failed to set fast import settings to " + enabled));
        } catch (RuntimeException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Creates an artificial master playlist, if there is no master playlist provided by iTunes.
     *
     * @param songIds ids of songs to add
     * @return hibernate playlist
     */
    protected PlayList createArtificialMaster(final LongSet songIds) {
        if (logger.isInfoEnabled()) logger.info("Failed to find master playlist, creating artificial one");
        return getHibernateMediaLibrary().callOnDefaultJobWithException(() -> {
            final HibernateMediaLibrary hibernateMediaLibrary = getHibernateMediaLibrary();
            final HibernateUtil hibernateUtil = hibernateMediaLibrary.getHibernateUtil();

            // establish empty master list
            final HibernatePlayList master = new HibernatePlayList(hibernateMediaLibrary);
            // The artificial master reuses the id and name of the player's library playlist so
            // later lookups by that id find it.
            master.setId(hibernateMediaLibrary.getTunes().getLibraryPlaylist().getId());
            master.setMaster(true);
            master.setAllItems(true);
            master.setName(hibernateMediaLibrary.getTunes().getLibraryPlaylist().getName());

            // The master row must be merged in its own transaction before songs are added, so the
            // song insert can refer to it.
            hibernateUtil.executeTransaction(session -> {
                session.merge(master);
            });

            // insert songs
            hibernateUtil.executeTransaction(session -> {
                master.addSongs(session, songIds);
            });

            // Evicting the in-memory instance forces the next find to read the persisted state
            // rather than this detached copy.
            hibernateUtil.executeTransaction((Session session) -> session.evict(master));

            // set correct size
            HibernatePlayList persisted = hibernateUtil.executeTransaction(session -> {
                final HibernatePlayList reloaded = session.find(HibernatePlayList.class, master.getId());
                // The media library reference is set again because the reloaded entity comes from
                // the database without it.
                reloaded.setHibernateMediaLibrary(hibernateMediaLibrary);
                reloaded.setMaster(true);
                reloaded.setAllItems(true);
                // Size is taken from the requested id set, not counted from the stored songs.
                reloaded.setSize(songIds.size());
                return reloaded;
            });

            // The returned playlist is detached so callers don't hold a session-bound entity.
            hibernateUtil.executeTransaction((Session session) -> session.evict(persisted));

            return persisted;
        }, HibernateMediaLibrary.TIMEOUT_IN_SECONDS_10000, new RuntimeException("Failed to create artificial master."));
    }
}
