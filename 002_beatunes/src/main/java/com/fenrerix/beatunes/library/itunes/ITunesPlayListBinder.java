/*
 * Copies a parsed playlist property map onto a PlayList. Strings are cast directly, and flag keys
 * become true when they are present with any non-null value. The two Long values are narrowed to
 * int and set only when present.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.beatunes.library.PlayList;

import java.util.Map;

public final class ITunesPlayListBinder {

    private ITunesPlayListBinder() {}

    public static void bind(final PlayList playlist,
                            final Map<String, Object> properties) {
        playlist.setName((String)properties.get("Name"));
        // A present key sets the flag true whatever its value is, so even a Boolean false stored
        // under "Folder" yields true.
        playlist.setFolder(properties.get("Folder")!=null);
        playlist.setParentPersistentID((String)properties.get("Parent Persistent ID"));
        playlist.setPlaylistPersistentID((String)properties.get("Playlist Persistent ID"));
        playlist.setMaster(properties.get("Master")!=null);
        playlist.setVideos(properties.get("Videos")!=null);
        playlist.setTvShows(properties.get("TV Shows")!=null);
        playlist.setMusic(properties.get("Music")!=null);
        playlist.setAudiobooks(properties.get("Audiobooks")!=null);
        playlist.setMovies(properties.get("Movies")!=null);
        playlist.setPodcasts(properties.get("Podcasts")!=null);
        playlist.setSmartInfo((String)properties.get("Smart Info"));
        // The cast expects a Long, and intValue narrows it; when the key is absent, the playlist's
        // existing value is left unchanged.
        final Long geniusTrackId = (Long)properties.get("Genius Track ID");
        if (geniusTrackId != null) playlist.setGeniusTrackID(geniusTrackId.intValue());
        playlist.setPartyShuffle(properties.get("Party Shuffle")!=null);
        playlist.setPurchasedMusic(properties.get("Purchased Music")!=null);
        final Long distinguishedKind = (Long)properties.get("Distinguished Kind");
        if (distinguishedKind != null) playlist.setDistinguishedKind(distinguishedKind.intValue());
    }
}
