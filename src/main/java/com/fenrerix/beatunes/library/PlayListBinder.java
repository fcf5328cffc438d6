/*
 * Copies entries from a property map, keyed by names such as "Name" or "Parent Persistent ID",
 * onto a PlayList; each boolean flag is set from whether its key has a value.
 */
package com.fenrerix.beatunes.library;

import java.util.Map;

public final class PlayListBinder {

    private PlayListBinder() {
    }

    public static void bind(final PlayList playList, final Map<String, Object> properties) {
        playList.setName((String)properties.get("Name"));
        // Any non-null value sets the flag to true, whatever that value is, and an absent key sets
        // it to false.
        playList.setFolder(properties.get("Folder") != null);
        playList.setParentPersistentID((String)properties.get("Parent Persistent ID"));
        playList.setPlaylistPersistentID((String)properties.get("Playlist Persistent ID"));
        playList.setMaster(properties.get("Master") != null);
        playList.setVideos(properties.get("Videos") != null);
        playList.setTvShows(properties.get("TV Shows") != null);
        playList.setMusic(properties.get("Music") != null);
        playList.setAudiobooks(properties.get("Audiobooks") != null);
        playList.setMovies(properties.get("Movies") != null);
        playList.setPodcasts(properties.get("Podcasts") != null);
        playList.setSmartInfo((String)properties.get("Smart Info"));
        // The numeric entries must be Long values and are narrowed to int; if one is missing, the
        // playlist's current genius track id or distinguished kind is left as it is.
        final Long geniusTrackId;
        if ((geniusTrackId = (Long)properties.get("Genius Track ID")) != null)
            playList.setGeniusTrackID(geniusTrackId.intValue());

        playList.setPartyShuffle(properties.get("Party Shuffle") != null);
        playList.setPurchasedMusic(properties.get("Purchased Music") != null);
        final Long distinguishedKind;
        if ((distinguishedKind = (Long)properties.get("Distinguished Kind")) != null)
            playList.setDistinguishedKind(distinguishedKind.intValue());
    }
}
