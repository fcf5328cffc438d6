/*
 * Copies the fields of one iTunes playlist property map onto a PlayList, reading each key with a
 * cast to the type it expects. Content flags are derived both from key presence and from the
 * distinguished kind. One static switch, shared by all callers, decides whether an unknown
 * distinguished kind throws or only logs.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.tunes.PersistentId;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ITunesPlayListBinder {
	private static final Logger log = LoggerFactory.getLogger(ITunesPlayListBinder.class);

	/**
	 * Global setting read by getDistinguishedKind; false means unknown kinds are logged and bound
	 * as null.
	 */
	private static boolean exceptionOnUnknownDistinguishedKind = false;

	private ITunesPlayListBinder() {}

	public static boolean isExceptionOnUnknownDistinguishedKind() {
		return exceptionOnUnknownDistinguishedKind;
	}

	public static void setExceptionOnUnknownDistinguishedKind(final boolean exceptionOnUnknownDistinguishedKind) {
		ITunesPlayListBinder.exceptionOnUnknownDistinguishedKind = exceptionOnUnknownDistinguishedKind;
	}

	public static void bind(final PlayList playList, final Map<String, Object> playListMap) {
		final PlayList.Kind distinguishedKind = getDistinguishedKind(playListMap);
		playList.setDistinguishedKind(distinguishedKind);
		playList.setName(getName(playListMap));
		playList.setDescription(getDescription(playListMap));
		playList.setLiking(getLiking(playListMap));
		// Flags test only whether the key is present, so any non-null value, even Boolean.FALSE,
		// sets the flag.
		playList.setFolder(playListMap.get("Folder") != null);
		playList.setParentId(getParentId(playListMap));
		playList.setId(getPlaylistId(playListMap));
		playList.setMaster(playListMap.get("Master") != null);
		// The distinguished kind also sets the matching flag, so a map whose kind resolves to
		// MUSIC gets music true even with no "Music" key.
		playList.setTvShows(playListMap.get("TV Shows") != null || distinguishedKind == PlayList.Kind.TV_SHOWS);
		playList.setMusic(playListMap.get("Music") != null || distinguishedKind == PlayList.Kind.MUSIC);
		playList.setAudiobooks(playListMap.get("Audiobooks") != null || distinguishedKind == PlayList.Kind.AUDIOBOOKS || distinguishedKind == PlayList.Kind.AUDIOBOOKS2);
		playList.setMovies(playListMap.get("Movies") != null || distinguishedKind == PlayList.Kind.MOVIES);
		playList.setPodcasts(playListMap.get("Podcasts") != null || distinguishedKind == PlayList.Kind.PODCASTS);
		playList.setSmartInfo((String) playListMap.get("Smart Info"));
		final Long geniusTrackID = (Long)playListMap.get("Genius Track ID");
		// Set only when present, so an absent key leaves the earlier value; the long is narrowed
		// to int.
		if (geniusTrackID != null) playList.setGeniusTrackID(geniusTrackID.intValue());
		playList.setPurchasedMusic(playListMap.get("Purchased Music") != null || distinguishedKind == PlayList.Kind.PURCHASED);
	}

	public static PlayList.Kind getDistinguishedKind(final Map<String, Object> playListMap) {
		final Long distinguishedKindId = (Long) playListMap.get("Distinguished Kind");
		PlayList.Kind distinguishedKind;
		if (distinguishedKindId != null) {
			// A missing key gives null. An id with no matching kind also gives null after a
			// warning, or throws if the static switch is on.
			distinguishedKind = PlayList.Kind.get(distinguishedKindId.intValue());
			if (distinguishedKind == null) {
				if (isExceptionOnUnknownDistinguishedKind())
					throw new RuntimeException("Unrecognized distinguished kind: " + distinguishedKindId + "/" + getName(playListMap));
				else
					log.warn("Unrecognized distinguished kind: " + distinguishedKindId + "/" + getName(playListMap));
			}
		} else {
			distinguishedKind = null;
		}
		return distinguishedKind;
	}

	public static Long getParentId(Map<String, Object> playListMap) {
		// Parent and playlist ids are persistent id strings converted to Long; top level playlists
		// have no parent.
		final String parentId = (String) playListMap.get("Parent Persistent ID");
		return parentId == null ? null : PersistentId.idStringToLong(parentId);
	}

	public static String getName(Map<String, Object> playListMap) {
		return (String) playListMap.get("Name");
	}

	public static String getDescription(Map<String, Object> playListMap) {
		return (String) playListMap.get("Description");
	}

	public static AudioSong.Liking getLiking(Map<String, Object> playListMap) {
		final Boolean loved = (Boolean) playListMap.get("Loved");
		final Boolean disliked = (Boolean) playListMap.get("Disliked");
		// Loved takes precedence, so a map with both Loved and Disliked true yields LOVED.
		if (Boolean.TRUE.equals(loved)) return AudioSong.Liking.LOVED;
		else if (Boolean.TRUE.equals(disliked)) return AudioSong.Liking.DISLIKED;
		else return AudioSong.Liking.UNKNOWN;
	}

	public static String getPlaylistPersistentId(Map<String, Object> playListMap) {
		return (String) playListMap.get("Playlist Persistent ID");
	}

	public static Long getPlaylistId(Map<String, Object> playListMap) {
		// Same key as getPlaylistPersistentId, but converted to the numeric id that is stored on
		// the PlayList.
		return PersistentId.idStringToLong((String) playListMap.get("Playlist Persistent ID"));
	}

}
