/*
 * Adapts a source from the Music scripting bridge to the Source interface. Playlists are found by
 * sending a filter on persistent ID to the source, and results go through
 * MusicCollections.toArray.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Source;

/**
 * Wrapper around a Music source.
 */
public class SourceImpl extends ItemImpl implements Source {

    private final com.fenrerix.macos.music.Source source;

    public SourceImpl(final com.fenrerix.macos.music.Source source) {
        super(source);
        this.source = source;
    }

    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.Source.CLASS;
    }

    /**
     * Returns the first playlist with this persistent ID, or null.
     */
    @Override
    public Playlist getPlaylist(final long id) {
        // The numeric id is turned into its string form by PersistentId and quoted inside the
        // filter expression. No match yields an empty array and hence null.
        final Playlist[] playlists = MusicCollections.toArray(source.getPlaylists("persistent ID is \"" + PersistentId.longToIdString(id) + "\""));
        if (playlists.length == 0) return null;
        ((ItemImpl) playlists[0]).setId(id);
        return playlists[0];
    }

    @Override
    public Playlist getPlaylist(final String id) {
        // The string form is converted to a number and looked up through the numeric overload, so
        // both overloads go through the same filter query.
        return getPlaylist(PersistentId.idStringToLong(id));
    }

    @Override
    public Playlist[] getPlaylists() {
        return MusicCollections.toArray(source.getPlaylists());
    }
}
