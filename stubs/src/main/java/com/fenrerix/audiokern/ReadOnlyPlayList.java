package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Base of playlists that cannot be changed (for example charts of a web service): changes throw
 * {@link UnsupportedOperationException}; sorting and filtering are ignored.
 */
public abstract class ReadOnlyPlayList implements PlayList {

    @Override
    public boolean canAddItem() {
        return false;
    }

    @Override
    public void addSongIds(final List<Long> songIds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void addSongIds(final int filteredIndex, final List<Long> songIds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void addSongs(final int filteredIndex, final List<AudioSong> songs) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void addSongs(final int filteredIndex, final String... trackIds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setAllItems(final boolean allItems) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setAudiobooks(final boolean audiobooks) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setChildPlayLists(final List<PlayList> childLists) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDistinguishedKind(final Kind distinguishedKind) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setDescription(final String description) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public void setFolder(final boolean folder) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setGeniusTrackID(final int geniusTrackID) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setId(final Long id) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public <T> T getImplementation(final Class<T> c) {
        return c.isInstance(this) ? c.cast(this) : null;
    }

    @Override
    public boolean canInsertItem() {
        return false;
    }

    @Override
    public boolean isItemsEditable() {
        return false;
    }

    @Override
    public void setLiking(final AudioSong.Liking liking) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMaster(final boolean master) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMovies(final boolean movies) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setMusic(final boolean music) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setName(final String name) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setParentId(final Long parentId) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setParentPlayList(final PlayList parentPlayList) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPodcasts(final boolean podcasts) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setPurchasedMusic(final boolean purchasedMusic) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void removeAllSongs() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public boolean removeSongs(final Collection<Long> songIds, final boolean suppressSync) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public boolean removeSongs(final int... filteredIndices) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSmartCriteria(final String smartInfo) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSmartInfo(final String smartInfo) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public List<Long> getSongIds(final Set<? extends SongFilter> filters) {
        return getSongIds();
    }

    @Override
    public void setSongIds(final List<Long> songIds) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSongs(final List<AudioSong> songs) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final SortDirection direction) {
        return getSongs();
    }

    @Override
    public Iterable<AudioSong> getSongsOrderedBy(final String propertyName, final SortDirection direction, final int limit) {
        return getSongs();
    }

    @Override
    public void setSortDirection(final SortDirection sortDirection) {
        // a read-only list keeps its order and shows all its songs
    }

    @Override
    public void setSpecialPlayListInfo(final SpecialPlayListInfo matchListInfo) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setTvShows(final boolean tvShows) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setVideos(final boolean videos) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    @Override
    public void setSubstringFilter(final String substringFilter, final SubstringFilterProperty substringFilterProperty) {
        // a read-only list keeps its order and shows all its songs
    }

    @Override
    public int moveSongs(final int[] fromIndices, final int toIndex) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }
}
