/*
 * Replaces the contents of one iTunes playlist with a list of song ids captured when the task is
 * built. It runs as a task: the new tracks are appended, and then the original ones are deleted
 * from the front, within one scripting session that is committed at the end.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ITunesPlaylistModifier implements Runnable {
	private static final Logger log = LoggerFactory.getLogger(ITunesPlaylistModifier.class);
	private final Long playlistId;
	private final List<Long> songIds;
	private final MediaLibrary musicLibrary;

	public ITunesPlaylistModifier(final MediaLibrary musicLibrary, final PlayList playList) {
		this.playlistId = playList.getId();
		this.songIds = playList.getSongIds();
		this.musicLibrary = musicLibrary;
	}

	public void run() {
		final ITunes tunes = musicLibrary.getTunes();
		Session session = null;
		try {
			final Playlist playlist = tunes.getLibrarySource().getPlaylist(playlistId);
			// The count is read before adding, so it says how many original tracks to remove. For
			// example, with 3 originals and 4 new ids there are 7 tracks, and deleting index 0
			// three times leaves the 4 new ones.
			final int size = playlist.getTrackCount();

			/*
			 * Add all new tracks first, then delete the original tracks from the front of the playlist.
			 */
			session = JaplScript.startSession();
			playlist.addTracks(songIds.toArray(new Long[songIds.size()]));
			session.setIgnoreReturnValues(true);
			for (int i=0, deleteIndex=0; i<size; i++)
				try {
					final Track track = playlist.getTrack(deleteIndex);
					if (track != null) track.delete();
				} catch (IndexOutOfBoundsException e) {
					// skip the index that could not be deleted
					log.error("Failed to delete a track. Original track index=" + i + ". Continuing with next index.", e);
					// When a position cannot be deleted, later deletions move one position further
					// along so the loop does not stop on it.
					deleteIndex++;
				}
		} catch (final Exception e) {
			log.error("Failed to modify playlist: " + e.toString(), e);
		} finally {
			try {
				// Committed in finally so queued script commands are sent even after a failure.
				if (session != null) session.commit();
			} catch (final Exception e) {
				log.error("Failed to modify playlist (session commit failure): " + e.toString(), e);
			}
		}
	}
}
