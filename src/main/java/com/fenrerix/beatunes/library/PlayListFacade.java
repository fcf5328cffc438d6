package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.IndexedId;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.PlayListIterator;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.audiokern.SpecialPlayListInfo;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.core.wrap.WrapperFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Base class that forwards the PlayList interface to a wrapped delegate. Songs and playlists it
 * hands out are re-wrapped through the library descriptor, and events from the delegate are
 * re-sourced to this facade.
 */
public abstract class PlayListFacade implements PlayList {

    protected PlayList playList;
    protected MediaLibrary musicLibrary;
    protected ExecutorService executor;

    private WrapperFactory<AudioSong> audioSongWrapperFactory;
    private WrapperFactory<PlayList> playListWrapperFactory;
    private PropertyChangeSupport propertyChangeSupport;
    private List<ListDataListener> listDataListeners;
    private ListDataListener facadeListDataListener;

    protected PlayListFacade(final PlayList playList, final MediaLibrary musicLibrary) {
        this.playList = playList;
        this.musicLibrary = musicLibrary;
        // The executor is taken from the library once, at construction time, so a later change on
        // the library is not seen here.
        executor = this.musicLibrary.getTunesExecutor();
        // Wraps every song handed out through the library descriptor, so callers see the library's
        // song type rather than the delegate's raw objects.
        audioSongWrapperFactory = new AbstractWrapperFactory<AudioSong>() {
            public AudioSong wrapSong(final AudioSong song) {
                return musicLibrary.getLibraryDescriptor().wrap(song);
            }

            @Override
            public Object wrap(final Object object) {
                return wrapSong((AudioSong) object);
            }
        };
        // Wraps child, parent and path playlists the same way, so navigating the tree stays inside
        // facades.
        playListWrapperFactory = new AbstractWrapperFactory<PlayList>() {
            public PlayList wrapPlayList(final PlayList list) {
                return musicLibrary.getLibraryDescriptor().wrap(list);
            }

            @Override
            public Object wrap(final Object object) {
                return wrapPlayList((PlayList) object);
            }
        };
        // A single relay listener is registered on the delegate. It rebuilds each event with this
        // facade as source, so listeners never see the wrapped list as the event source.
        facadeListDataListener = new ListDataListener() {
            public void intervalAdded(final ListDataEvent e) {
                if (listDataListeners != null) {
                    final ListDataEvent event = new ListDataEvent(PlayListFacade.this, e.getType(), e.getIndex0(), e.getIndex1());
                    for (final ListDataListener listener : listDataListeners)
                        listener.intervalAdded(event);
                }
            }

            public void intervalRemoved(final ListDataEvent e) {
                if (listDataListeners != null) {
                    final ListDataEvent event = new ListDataEvent(PlayListFacade.this, e.getType(), e.getIndex0(), e.getIndex1());
                    for (final ListDataListener listener : listDataListeners)
                        listener.intervalRemoved(event);
                }
            }

            // Move and repaint events keep their subclass type when re-sourced. Without this,
            // listeners that check for them with instanceof would only get a plain
            // CONTENTS_CHANGED event.
            public void contentsChanged(final ListDataEvent e) {
                if (listDataListeners != null) {
                    final ListDataEvent event;
                    if (e instanceof MoveListDataEvent)
                        event = new MoveListDataEvent(PlayListFacade.this, (MoveListDataEvent)e);
                    else if (e instanceof RepaintListDataEvent)
                        event = new RepaintListDataEvent(PlayListFacade.this, e.getIndex0(), e.getIndex1());
                    else
                        event = new ListDataEvent(PlayListFacade.this, e.getType(), e.getIndex0(), e.getIndex1());
                    for (final ListDataListener listener : listDataListeners)
                        listener.contentsChanged(event);
                }
            }
        };
    }

    public PlayList getPlayList() {
        return playList;
    }

    /**
     * Removes a <code>PropertyChangeListener</code> from the listener list.
     *
     * @param listener a <code>PropertyChangeListener</code> object
     */
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        initPropertyChangeSupport();
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Adds a <code>PropertyChangeListener</code> to the listener list.
     *
     * @param listener a <code>PropertyChangeListener</code> object
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        initPropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Adds a <code>PropertyChangeListener</code> for a specific property. The listener
     * will receive a <code>PropertyChangeEvent</code> only when a call on the bean's
     * <code>setProperty</code> method provides a <code>property</code>name
     * that matches the listener's expressed interest.
     *
     * @param propertyName The property name.
     * @param listener     the listener.
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        initPropertyChangeSupport();
        propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Created lazily on the first listener call, whether add or remove, and only then hooked to
     * the delegate. Being synchronized keeps the delegate from getting two forwarders when threads
     * race here. The forwarder is never detached, even after all listeners are removed.
     */
    private synchronized void initPropertyChangeSupport() {
        if (propertyChangeSupport == null) {
            propertyChangeSupport = new PropertyChangeSupport(this);
            playList.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    // Re-fires the event with this facade as source and keeps the name and old and
                    // new values. PropertyChangeSupport drops the event when old and new values
                    // are equal and not null.
                    propertyChangeSupport.firePropertyChange(new PropertyChangeEvent(PlayListFacade.this, evt.getPropertyName(), evt.getOldValue(), evt.getNewValue()));
                }
            });
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getElementAt(int index) {
        return playList.getElementAt(index);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void addListDataListener(final ListDataListener l) {
        // Adding a listener a second time moves it to the end of the list instead of adding a
        // duplicate.
        if (listDataListeners != null && !listDataListeners.isEmpty())
            // multiple registers just replace the old one
            listDataListeners.remove(l);
        else {
            // The relay is attached to the delegate only when the first listener arrives, so an
            // unobserved facade adds no listener to it.
            listDataListeners = new ArrayList<ListDataListener>();
            playList.addListDataListener(facadeListDataListener);
        }
        listDataListeners.add(l);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void removeListDataListener(final ListDataListener l) {
        if (listDataListeners != null) {
            listDataListeners.remove(l);
            // The relay is detached once no listeners are left; a later add attaches it again.
            if (listDataListeners.isEmpty())
                playList.removeListDataListener(facadeListDataListener);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Long getId() {
        return playList.getId();
    }

    /**
     * {@inheritDoc}
     */
    public Long getParentId() {
        return playList.getParentId();
    }

    /**
     * {@inheritDoc}
     */
    public SpecialPlayListInfo getSpecialPlayListInfo() {
        return playList.getSpecialPlayListInfo();
    }

    /**
     * {@inheritDoc}
     */
    public Long getSpecialPlayListInfoId() {
        return playList.getSpecialPlayListInfoId();
    }

    public AudioSong.Liking getLiking() {
        return playList.getLiking();
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription() {
        return playList.getDescription();
    }

    /**
     * Returns whether the playlist is a special playlist, like "podcasts", "tv shows", etc.
     *
     * @return <code>true</code> or <code>false</code>
     */
    public boolean isSpecialPlayList() {
        return playList.isSpecialPlayList();
    }

    /**
     * Returns the <code>PlayList</code>s kind, null if it is no distinguished <code>PlayList</code>.
     *
     * @return <code>Kind</code> or <code>null</code>
     */
    public Kind getDistinguishedKind() {
        return playList.getDistinguishedKind();
    }

    /**
     * Returns <code>true</code> if this playlist is a special audio book playlist, <code>false</code> otherwise.
     *
     * @return front-facing playlist?
     */
    public boolean isAudiobooks() {
        return playList.isAudiobooks();
    }

    /**
     * Returns <code>true</code> if this playlist is a special movies playlist, <code>false</code> otherwise.
     *
     * @return front-facing playlist?
     */
    public boolean isMovies() {
        return playList.isMovies();
    }

    /**
     * Returns <code>true</code> if this playlist is a special music playlist, <code>false</code> otherwise.
     *
     * @return front-facing playlist?
     */
    public boolean isMusic() {
        return playList.isMusic();
    }

    /**
     * Returns <code>true</code> if this playlist is a special tv shows playlist, <code>false</code> otherwise.
     *
     * @return front-facing playlist?
     */
    public boolean isTvShows() {
        return playList.isTvShows();
    }

    /**
     * Returns <code>true</code> if this playlist is a special podcasts playlist, <code>false</code> otherwise.
     *
     * @return front-facing playlist?
     */
    public boolean isPodcasts() {
        return playList.isPodcasts();
    }

    /**
     * Returns the child playlists.
     *
     * @return child <code>PlayList</code>s
     */
    public List<PlayList> getChildPlayLists() {
        // The wrapper factory converts the whole list, so callers get wrapped children instead of
        // raw delegate playlists.
        return playListWrapperFactory.wrap(playList.getChildPlayLists());
    }

    /**
     * Returns the parent.
     *
     * @return parent
     */
    public PlayList getParentPlayList() {
        final PlayList parentPlayList = playList.getParentPlayList();
        return (PlayList) playListWrapperFactory.wrap(parentPlayList);
    }

    /**
     * Returns the playlist path.
     *
     * @return playlist path
     */
    public PlayList[] getPlayListPath() {
        final PlayList[] playListPath = playList.getPlayListPath();
        final PlayList[] lists = new PlayList[playListPath.length];
        // Each path element is wrapped on its own into a new array, so the delegate's array is
        // never changed.
        for (int i=0; i<playListPath.length;i++)
            lists[i] = (PlayList) playListWrapperFactory.wrap(playListPath[i]);
        return lists;
    }

    /**
     * Returns the name of this playlist.
     *
     * @return name
     */
    public String getName() {
        return playList.getName();
    }

    /**
     * Returns <code>true</code> if this playlist is the master playlist, <code>false</code> otherwise.
     *
     * @return master playlist?
     */
    public boolean isMaster() {
        return playList.isMaster();
    }

    /**
     * Returns <code>true</code> if this playlist is the library playlist, <code>false</code> otherwise.
     *
     * @return library playlist?
     */
    public boolean isLibrary() {
        return playList.isLibrary();
    }

    public int getGeniusTrackID() {
        return playList.getGeniusTrackID();
    }

    public boolean isGeniusPlaylist() {
        return playList.isGeniusPlaylist();
    }

    public boolean isAllItems() {
        return playList.isAllItems();
    }

    public String getSmartInfo() {
        return playList.getSmartInfo();
    }

    public boolean isSmartPlaylist() {
        return playList.isSmartPlaylist();
    }

    public String getSmartCriteria() {
        return playList.getSmartCriteria();
    }

    public boolean isVideos() {
        return playList.isVideos();
    }

    /**
     * Returns the list of song ids that are currently found accepted by the list of filters.
     *
     * @return song ids
     */
    public List<Long> getFilteredSongIds() {
        return playList.getFilteredSongIds();
    }

    /**
     * Returns the list of indexed song ids.
     *
     * @return indexed song ids
     */
    public IndexedId[] getIndexedSongIds() {
        return playList.getIndexedSongIds();
    }

    public List<Long> getSongIds() {
        return playList.getSongIds();
    }

    /**
     * Returns the list of song ids that are currently found accepted by the list of given filters.
     *
     * @param filters song filters
     * @return song ids
     */
    public List<Long> getSongIds(final Set<? extends SongFilter> filters) {
        return playList.getSongIds(filters);
    }

    /**
     * Returns an iterable of songs in this playlist.
     *
     * @return lazy iterator
     */
    public Iterable<AudioSong> getSongs() {
        return audioSongWrapperFactory.wrap(playList.getSongs());
    }

    /**
     * Returns an iterable of songs in this playlist, ordered by a particular <code>property</code> in a
     * specific <code>direction</code>.
     *
     * @param property  song property
     * @param direction sort direction
     * @return lazy iterator
     */
    public Iterable<AudioSong> getSongsOrderedBy(final String property, final SortDirection direction) {
        return audioSongWrapperFactory.wrap(playList.getSongsOrderedBy(property, direction));
    }

    /**
     * Returns an iterable of songs in this playlist, ordered by a particular <code>property</code> in a
     * specific <code>direction</code>. This method will only return up to <code>limit</code> results.
     *
     * @param property  song property
     * @param direction sort direction
     * @param limit     query limit
     * @return lazy iterator
     */
    public Iterable<AudioSong> getSongsOrderedBy(final String property, final SortDirection direction, final int limit) {
        return audioSongWrapperFactory.wrap(playList.getSongsOrderedBy(property, direction, limit));
    }


    /**
     * Returns a list of songs in this playlist that match a specific <code>filter</code>.
     *
     * @return list of songs
     */
    public List<AudioSong> getSongs(final Collection<? extends SongFilter> filter, final int limit) {
        return audioSongWrapperFactory.wrap(playList.getSongs(filter, limit));
    }

    /**
     * Returns a filtered song iterator.
     *
     * @return song iterator
     */
    public Iterable<AudioSong> getFilteredSongs() {
        // Like the other song getters, this result goes through the song wrapper.
        return audioSongWrapperFactory.wrap(playList.getFilteredSongs());
    }

    /**
     * Returns a <code>ListIterator</code> of the song ids that are currently
     * found accepted by the specified list of <code>SongFilter</code>s.
     *
     * @param index - index of first element to be returned from the
     *              list iterator (by a call to the next method)
     * @return a <code>ListIterator</code> over the songIds
     */
    public PlayListIterator<AudioSong> filteredListIterator(final int index) {
        // The cast assumes the wrapper factory returns an iterator of the same kind when given a
        // PlayListIterator.
        return (PlayListIterator<AudioSong>) audioSongWrapperFactory.wrap(playList.filteredListIterator(index));
    }

    /**
     * Returns the number of songs in the playlist that match the given set of filters.
     *
     * @param filters song filter(s)
     * @return number of songs
     */
    public int countSongs(final Collection<? extends SongFilter> filters) {
        return playList.countSongs(filters);
    }

    public int getUnfilteredSize() {
        return playList.getUnfilteredSize();
    }


    /**
     * Returns the index of the song with id <code>id</code> or -1 if the song was
     * not found.
     *
     * @param id song id
     * @return index or -1
     */
    public int indexOf(final Long id) {
        return playList.indexOf(id);
    }

    /**
     * Set the list of song ids.
     *
     * @param songIds song ids
     */
    public void setSongIds(final List<Long> songIds) {
        // The library playlist refuses to have its whole song list replaced. The check is made on
        // the delegate before anything is changed.
        if (playList.isLibrary())
            throw new UnsupportedOperationException("Can't remove all songs from library.");
        playList.setSongIds(songIds);
    }

    /**
     * Removes all the songs from this playlist.
     */
    public void removeAllSongs() {
        // The same guard as in setSongIds: clearing the library playlist throws before the
        // delegate is touched.
        if (playList.isLibrary())
            throw new UnsupportedOperationException("Can't remove all songs from library.");
        playList.removeAllSongs();
    }

    public int[] unfilteredIndices(final int... filteredIndices) {
        return playList.unfilteredIndices(filteredIndices);
    }

    public int[] filteredIndices(final int... unfilteredIndices) {
        return playList.filteredIndices(unfilteredIndices);
    }

    public AudioSong getSong(final int index) {
        return (AudioSong) audioSongWrapperFactory.wrap(playList.getSong(index));
    }

    public Long getIdAt(final int index) {
        return playList.getIdAt(index);
    }

    /**
     * Returns whether a song with the given id is contained in this playlist.
     *
     * @param songId song id
     * @return true or false
     */
    public boolean contains(final Long songId) {
        return playList.contains(songId);
    }

    /**
     * Returns whether this entry is a folder playlist.
     *
     * @return folder playlist?
     */
    public boolean isFolder() {
        return playList.isFolder();
    }

    /**
     * Returns whether this entry's parent is a folder playlist.
     *
     * @return parent playlist folder?
     */
    public boolean isParentAFolder() {
        return playList.isParentAFolder();
    }

    /**
     * Returns whether this entry is a user playlist (a file playlist)
     *
     * @return user playlist?
     */
    public boolean isUserPlaylist() {
        return playList.isUserPlaylist();
    }

    public boolean isPurchasedMusic() {
        return playList.isPurchasedMusic();
    }

    public boolean isItemsEditable() {
        return playList.isItemsEditable();
    }

    public boolean canInsertItem() {
        return playList.canInsertItem();
    }

    public boolean canAddItem() {
        return playList.canAddItem();
    }

    public boolean isEditable() {
        return playList.isEditable();
    }

    public int getSize() {
        return playList.getSize();
    }

    public long getTotalTime() {
        return playList.getTotalTime();
    }

    public long getUnfilteredTime() {
        return playList.getUnfilteredTime();
    }

    public long getFileSize() {
        return playList.getFileSize();
    }

    public boolean isAggregateDataAvailable() {
        return playList.isAggregateDataAvailable();
    }

    /**
     * Returns a synchronization tempo.
     *
     * @return tempo
     */
    public Tempo getSyncTempo() {
        return playList.getSyncTempo();
    }

    /**
     * Set the sync tempo.
     *
     * @param syncTempo tempo
     */
    public void setSyncTempo(final Tempo syncTempo) {
        playList.setSyncTempo(syncTempo);
    }

    /**
     * Returns the current sort column property.
     *
     * @return sort column property
     */
    public String getSortColumnProperty() {
        return playList.getSortColumnProperty();
    }


    /**
     * Sets the column header property.
     *
     * @param sortColumnProperty sort column header property
     */
    public void setSortColumnProperty(final String sortColumnProperty) {
        playList.setSortColumnProperty(sortColumnProperty);
    }

    /**
     * Returns a sort property by index.
     *
     * @param index sort property index
     * @return sort property
     */
    public String getSortProperty(final int index) {
        return playList.getSortProperty(index);
    }

    /**
     * Returns sort property names.
     *
     * @return sort properties
     */
    public String[] getSortProperties() {
        return playList.getSortProperties();
    }

    /**
     * Returns the current substring filter.
     *
     * @return substring filter
     */
    public String getSubstringFilter() {
        return playList.getSubstringFilter();
    }

    /**
     * Returns the substring filter property.
     *
     * @return filter property
     */
    public SubstringFilterProperty getSubstringFilterProperty() {
        return playList.getSubstringFilterProperty();
    }

    /**
     * Sets sort properties.
     *
     * @param sortProperties sort properties
     */
    public void setSortProperties(final String... sortProperties) {
        playList.setSortProperties(sortProperties);
    }

    /**
     * Sets the current sort direction.
     *
     * @param sortDirection sort direction
     */
    public void setSortDirection(final SortDirection sortDirection) {
        playList.setSortDirection(sortDirection);
    }

    /**
     * Returns the sort direction.
     *
     * @return sort direction
     */
    public SortDirection getSortDirection() {
        return playList.getSortDirection();
    }

    /**
     * Sets the substring filter.
     *
     * @param filterString filter
     * @param property     property
     */
    public void setSubstringFilter(final String filterString, final SubstringFilterProperty property) {
        playList.setSubstringFilter(filterString, property);
    }

    /**
     * The hash comes from the delegate while equality is by identity. Two facades over one
     * playlist share a hash but are never equal.
     */
    public int hashCode() {
        return playList.hashCode();
    }

    /**
     * Returns whether this <code>PlayList</code> is identical to its argument.
     *
     * @param obj object
     * @return true of false
     */
    public boolean equals(final Object obj) {
        return this == obj;
    }

    public String toString() {
        return playList.toString();
    }
}
