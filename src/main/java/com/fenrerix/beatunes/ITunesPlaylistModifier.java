package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.ITunesMusicLibrary;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.RepeatMode;
import com.fenrerix.tunes.Source;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modifies an existing <code>PlayList</code> in iTunes. After modification, the original playlist is removed and a new one inserted
 * with the new contents and properties of the original playlist.
 *
 * Runnable is either to be called now, or to be put on the EventQueue.
 * 
 */
public final class ITunesPlaylistModifier implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(ITunesPlaylistModifier.class);

    private final PlayList playList;
    private final Iterable<Song> songs;
    private BeaTunes beaTunes;

    /**
     * Takes the song list now, so the songs added later are those present when this object was
     * built.
     */
    private ITunesPlaylistModifier(final BeaTunes beaTunes, final PlayList playList) {
        this.beaTunes = beaTunes;
        this.playList = playList;
        this.songs = playList.getSongs();
    }

    public static void modifyNow(final BeaTunes beaTunes, final PlayList playList) {
        new ITunesPlaylistModifier(beaTunes, playList).run();
    }

    public static void modifyLater(final BeaTunes beaTunes, final PlayList playList) {
        TunesUtilities.invokeLater(new ITunesPlaylistModifier(beaTunes, playList));
    }

    public final void run() {
        final ITunes tunes = beaTunes.getTunes();
        Session session = null;
        Playlist newTunesList = null;
        Playlist oldTunesList;
        try {
            session = JaplScript.startSession();
            final Source librarySource = tunes.getLibrarySource();
            // Shuffle and repeat are read from the existing list before anything is created, so
            // they can be copied over.
            oldTunesList = librarySource.getPlaylist(playList.getNumericPlaylistPersistentID());
            final boolean shuffle = oldTunesList.getShuffle();
            final RepeatMode songRepeat = oldTunesList.getSongRepeat();
            // Without a parent playlist the new list goes to the library top level.
            Playlist parent = tunes.getLibraryPlaylist();
            if (playList.getParentPlayList() != null) {
                parent = librarySource.getPlaylist(playList.getParentPlayList().getNumericPlaylistPersistentID());
            }
            // create a new list
            if (playList.isFolder()) {
                newTunesList = parent.createFolder();
            } else {
                newTunesList = parent.createPlaylist();
            }
            // keep new list id
            final Long oldPersistentID = playList.getNumericPersistentID();
            // A null id leaves the stored playlist with its old id, which is then deleted just
            // below.
            String newIdString = newTunesList.getPersistentId();
            if (newIdString != null) {
                final long newId = ITunesMusicLibrary.idStringToLong(newIdString);
                playList.setNumericPlaylistPersistentID(newId);
            }
            // add the new list to the BeaTunes library immediately
            beaTunes.getiTunesMusicLibrary().store(playList);
            // delete the old entry from our music library
            beaTunes.getiTunesMusicLibrary().deletePlayList(oldPersistentID);
            // copy all properties to imported play list and delete the old one
            newTunesList.setName(playList.getName());
            newTunesList.setShuffle(shuffle);
            newTunesList.setSongRepeat(songRepeat);
            final List<Long> trackIds = new ArrayList<>();
            for (final Song song : songs) {
                // Null songs and songs without a persistent id are skipped rather than failing the
                // whole copy.
                if (song != null && song.getNumericPersistentID() != null) {
                    trackIds.add(song.getNumericPersistentID());
                }
            }
            newTunesList.addTracks(trackIds.toArray(new Long[trackIds.size()]));
            // The old list is deleted only after the new one is fully filled, so a failure leaves
            // the original in place.
            oldTunesList.delete();
        } catch (final Exception e) {
            log.error(e.toString(), e);
            // Removes the half-built list; the library store and delete above are not undone.
            if (newTunesList != null) {
                try {
                    newTunesList.delete();  // clean up this broken thing
                } catch (final Exception e2) {
                    log.error(e2.toString(), e2);
                }
            }
        } finally {
            try {
                // If startSession threw, session is null and this NullPointerException is logged,
                // not thrown.
                session.commit();
            } catch (final Exception e) {
                log.error(e.toString(), e);
            }
        }
    }
}
