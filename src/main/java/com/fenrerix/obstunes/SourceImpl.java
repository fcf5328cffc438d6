/*
 * Wraps a scripted iTunes source and returns its playlists, either all of them or the first one
 * matching a persistent ID.
 */
package com.fenrerix.obstunes;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;

/**
 * Wrapper around an iTunes source.
 */
public class SourceImpl extends ItemImpl implements Source {

    private final com.fenrerix.macos.itunes.Source source;

    public SourceImpl(final com.fenrerix.macos.itunes.Source source) {
        super(source);
        this.source = source;
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.Source.CLASS;
    }

    public Playlist getPlaylist(final long id) {
        // The long ID is converted to its string form and quoted into a filter clause on the
        // source's playlists.
        final Playlist[] playlists = ITunesCollections.toArray(source.getPlaylists("persistent ID is \"" + PersistentId.longToIdString(id) + "\""));
        // Only the first match is used; no match returns null.
        if (playlists.length >= 1) {
            final Playlist playlist = playlists[0];
            // The ID was just used in the query, so it is stored on the wrapper.
            if (playlist instanceof ItemImpl) ((ItemImpl)playlist).setId(id); // we know the id here... fill it in!
            return playlist;
        }
        return null;
    }

    public Playlist getPlaylist(final String id) {
        // String IDs are converted to a long and take the same lookup.
        return getPlaylist(PersistentId.idStringToLong(id));
    }

    public Playlist[] getPlaylists() {
        return ITunesCollections.toArray(source.getPlaylists());
    }
}
