/*
 * Holds an iTunes music library in memory: a PListLoader parses the library property-list file,
 * then processMusicLibrary builds the track map, the albums and the playlists and attaches song
 * annotations read from an XML database. Query methods walk the loaded songs and use JavaBeans
 * introspection to read a named property from Song or SongAnnotation. Annotation saving is
 * throttled: store either submits a job to the executor or marks a save as pending,
 * cancelRefreshOnNextUpdate writes every annotation and resets the timer, and shutdown flushes a
 * pending save. Playlists pass through a unifier keyed by persistent ID, so a reload reuses those
 * already seen.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.OperationProgressDialog;
import com.fenrerix.beatunes.TunesUtilities;
import com.fenrerix.beatunes.matchlist.MatchListInfo;
import com.fenrerix.core.PList;
import com.fenrerix.core.ProgressListener;
import com.fenrerix.core.XmlDB;

import java.awt.Color;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemoryMusicLibrary extends ITunesMusicLibrary {

    /**
     * Shared by this class and its inner loader for progress, error and timing messages; debug and
     * info calls are guarded so their strings are only built when that level is on.
     */
    static final Logger LOG = LoggerFactory.getLogger(MemoryMusicLibrary.class);

    /**
     * Filled from the plist root by PListLoader.processMusicLibrary; stays null until a library
     * has been processed.
     */
    private String applicationVersion;
    private String libraryPersistentID;
    /**
     * Keyed by the plist "Track ID" converted to int, not by persistent ID; setPlaylistSongs
     * resolves playlist items through this map.
     */
    private Map<Integer, Song> songs;
    /**
     * Replaced as a whole by loadPlaylists once every playlist has been bound and linked, so
     * readers see either the old list or the new one.
     */
    private List<PlayList> playLists;
    /**
     * Keyed by artist and album; only songs with a non-empty artist and a non-empty album are
     * grouped here, and it is null before the first load.
     */
    private Map<Album.Key, Album> albums;
    /**
     * Looks up songs by numeric persistent ID for getSongWithPersistentIDImpl and cancelRefresh;
     * the loader interns every parsed song through it.
     */
    private Unifier<Song> songUnifier;
    /**
     * Keeps playlists by persistent ID across reloads, so loadPlaylists can update an existing
     * PlayList object instead of creating a new one.
     */
    private Unifier<PlayList> playListUnifier;
    private XmlDB<SongAnnotation> songAnnotationsDB;
    /**
     * The master playlist found while loading playlists; countSongs reports 0 while it is null.
     */
    private PlayList library;
    /**
     * Time in epoch milliseconds of the last completed annotation write; starting at 0 makes the
     * first store call see a gap far above ten minutes.
     */
    private long lastAnnotationSave;
    /**
     * Set when store defers a save; it is cleared only by cancelRefreshOnNextUpdate and blocks
     * annotation reloading in processMusicLibrary.
     */
    private boolean pendingAnnotationSave;
    private boolean persistAnnotations = true;

    /**
     * Picks the annotation file in the application home directory, or the default constant when no
     * application is given, as in tests; the library counts as a new database when that file does
     * not exist yet.
     */
    public MemoryMusicLibrary(final BeaTunes application) {
        super(application);
        this.songUnifier = new Unifier<Song>();
        this.playListUnifier = new Unifier<PlayList>();
        final File annotationFile;
        if (application != null)
            annotationFile = new File(application.getHomeDir(), "beaTunes Music Library.xml");
        else
            annotationFile = DEFAULT_BEATUNES1_MUSIC_LIBRARY;
        this.songAnnotationsDB = new XmlDB<SongAnnotation>(annotationFile);
        // Must run before anything writes the annotation file, because existence is checked only
        // here.
        this.setNewDatabase(!annotationFile.exists());
    }

    /**
     * Tells if we shall persist song annotation after song changes are detected and we shall load song annotations
     * while reading in an iTunes library.
     * If <code>true</code>, we'll persist.
     * @return <code>true</code> or <code>false</code>
     */
    public boolean isPersistAnnotations() {
        return persistAnnotations;
    }

    /**
     * Decides whether we shall persist song annotation after song changes are detected and we shall load song annotations
     * while reading in an iTunes library.
     * @param persistAnnotations <code>true</code> if song annotations shall be persisted
     */
    public void setPersistAnnotations(final boolean persistAnnotations) {
        this.persistAnnotations = persistAnnotations;
    }

    @Override
    public PlayList createPlayList() {
        return new MemoryPlayList();
    }

    @Override
    public PlayList createPlayList(final int index, final String playListPersistentID, final String name, final boolean folder) {
        // Uses the no-argument factory, so subclasses overriding it also change this overload; the
        // index argument is not used.
        final MemoryPlayList playList = (MemoryPlayList)createPlayList();
        playList.setPlaylistPersistentID(playListPersistentID);
        playList.setName(name);
        playList.setFolder(folder);
        return playList;
    }

    @Override
    protected String getApplicationVersionImpl() {
        return applicationVersion;
    }

    @Override
    protected String getLibraryPersistentIDImpl() {
        return libraryPersistentID;
    }

    @Override
    public void store(final MatchListInfo matchList) {
        throw new RuntimeException("not implemented");
    }

    @Override
    public MatchListInfo getMatchListWithPlaylistID(final Long playlistID) {
        throw new RuntimeException("not implemented");
    }

    @Override
    protected PlayList getLibraryImpl() {
        return library;
    }

    @Override
    public int countSongs() {
        // The master playlist is only known after loadPlaylists, so before a load the count is 0
        // instead of an exception.
        if (getLibraryImpl() == null) return 0;
        return getLibraryImpl().countSongs();
    }

    @Override
    public int countSongsWithPropertyValue(final String propertyName, final Object value) {
        // Scans every song through getSongsWithPropertyValue; an unknown property or a reflection
        // failure yields an empty list and so a count of 0.
        final List<Song> songs = getSongsWithPropertyValue(propertyName, value);
        return songs.size();
    }

    @Override
    protected Song getSongWithPersistentIDImpl(final Long persistentID) {
        Song song = null;
        if (persistentID != null) {
            // lenient: do not throw an exception if null (just return null)
            song = songUnifier.get(persistentID);
        }
        return song;
    }

    @Override
    public void store(final Iterable<Song> songs) {
        // The songs argument is not read; this goes through the same timing rule as a single-song
        // store.
        store((Song)null);
    }

    @Override
    public void deletePlayList(final long playListPersistentID) {
        final PlayList playList;
        // Removes the playlist only from the current list; the playlist unifier and any parent's
        // child list keep their references.
        if ((playList = getPlayList(playListPersistentID)) != null) {
            playLists.remove(playList);
        }
    }

    @Override
    public void store(final Song song) {
        // Throttles annotation saves: if the last write is more than ten minutes old a save job
        // goes to the executor, otherwise the save is only flagged as pending for shutdown to
        // flush. For example, a gap of 300000 ms (5 minutes) is below 600000 ms and sets the
        // pending flag, while 700000 ms submits the job.
        try {
            final long now = System.currentTimeMillis();
            final long diff = now - lastAnnotationSave;
            // 10 * 60 * 1000 = 600000 ms; the comparison is strict, so exactly ten minutes still
            // counts as recent.
            if (diff > 10 * 60 * 1000) { // last change more than 10 minutes ago?
                if (LOG.isDebugEnabled())
                    LOG.debug("Time since last annotation change: " + (diff/1000) + "s");
                executor.submit(new MemoryMusicLibraryClosure3(this));
            } else {
                pendingAnnotationSave = true;
                if (LOG.isDebugEnabled())
                    LOG.debug("Time since last annotation change: " + (diff/1000) + "s. Annotations save is pending.");
            }
        }
        catch (IOException ioe) {
            LOG.error(ioe.toString(), ioe);
        }
    }

    @Override
    public Map<Long, Spectrum> getSpectra() {
        // Keyed by numeric persistent ID; songs without an annotation or without a spectrum are
        // left out.
        final Map<Long, Spectrum> spectra = new HashMap<Long, Spectrum>();
        for (final Song song : getSongs()) {
            if (song.getSongAnnotation() != null && song.getSongAnnotation().getSpectrum() != null)
                spectra.put(song.getNumericPersistentID(), song.getSongAnnotation().getSpectrum());
        }
        return spectra;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateColors(final Map<Long, Color> colors, final boolean overwriteAutoColor, final boolean overwriteManualColor) {
        // Sets the color on each song's annotation at once; embedding into the audio file runs
        // later through TunesUtilities.invokeLater, only when the general preferences ask for it,
        // and a failure there is logged without stopping the other songs. The two overwrite flags
        // are not read here.
        for (final Map.Entry<Long, Color> entry : colors.entrySet()) {
            // Looks the song up by persistent ID; each key in colors is expected to match a loaded
            // song.
            final Song song = getSongWithPersistentID(entry.getKey());
            song.createSongAnnotation().setColor(entry.getValue());
            if (getApplication().getGeneralPreferences().isEmbedAudioMetaData()) {
                TunesUtilities.invokeLater(new Runnable() {
                    public void run() {
                        try {
                            final AudioMetaData audioMetaData;
                            if ((audioMetaData = song.getAudioMetaData()) != null)
                                audioMetaData.setColor(entry.getValue());
                        } catch (final Exception e) {
                            LOG.error("Failed to embed audio meta data: " + e.toString(), e);
                        }
                    }
                });
            }

        }
        // flushes annotations
        store((Song)null);

    }

    @Override
    public void store(final PlayList playlist) {}

    @Override
    public TagCollection getTagCollection() {
        return new TagCollection(getSongs());
    }

    @Override
    public List<String> getGenres() {
        // Collects genres into a set to drop duplicates, skips null and empty values, then sorts
        // them in natural String order, which is case-sensitive.
        final Iterator<Song> songs = getSongIterator();
        if (!songs.hasNext())
            return new ArrayList<String>();
        final Set<String> genres = new HashSet<String>();
        while (songs.hasNext()) {
            final String genre = songs.next().getGenre();
            if (genre != null && genre.length() != 0)
                genres.add(genre);
        }
        final List<String> result = new ArrayList<String>(genres);
        Collections.sort(result);
        return result;
    }

    @Override
    public List getSongPropertyValues(final String property) {
        try {
            // Resolves the bean property by name, reads it from each song, drops null and
            // empty-string values and removes duplicates with a set; the result is sorted only
            // when the property type is String. Any reflection failure is logged and an empty list
            // returned.
            final PropertyDescriptor pd = findPropertyDescriptor(property);
            if (pd == null) {
                LOG.error("Failed to find property descriptor for " + property);
                return new ArrayList();
            }
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList();
            final Set values = new HashSet();
            while (songs.hasNext()) {
                final Song song = songs.next();
                // Always reads from the song, so the descriptor must describe a property the song
                // itself has.
                final Object value = pd.getReadMethod().invoke(song);
                if (value != null) {
                    if (value instanceof String) {
                        if (((String)value).length() != 0)
                            values.add(value);
                    } else
                        values.add(value);
                }
            }
            // Element order comes from the HashSet and is unspecified for non-String properties.
            final List result = new ArrayList(values);
            if (pd.getPropertyType() == String.class)
                Collections.sort(result);
            return result;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList();
    }

    @Override
    public List getSongPropertyValues(final String returnProperty, final String restrictionProperty, final Object restriction) {
        try {
            // Returns distinct values of one property from the songs whose restriction property
            // equals the restriction; either property may carry the "songAnnotation." prefix to be
            // read from the song's annotation instead.
            final PropertyDescriptor property = findPropertyDescriptor(returnProperty);
            if (property == null) {
                LOG.error("Failed to find property descriptor for " + returnProperty);
                return new ArrayList();
            }
            final PropertyDescriptor restrictionProp = findPropertyDescriptor(restrictionProperty);
            if (restrictionProp == null) {
                LOG.error("Failed to find restriction property descriptor for " + restrictionProperty);
                return new ArrayList();
            }
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList();
            final Set values = new HashSet();
            while (songs.hasNext()) {
                final Song song = songs.next();
                // restriction performed here:
                // 1. determine where to get object for restriction value (song or annotation)
                Object obj = restrictionProperty.startsWith("songAnnotation.") ? song.getSongAnnotation() : song;
                if (obj != null) {
                    // 2. compare
                    if (restriction.equals(restrictionProp.getReadMethod().invoke(obj))) {
                        // 1. determine where to get object for result value (song or annotation)
                        obj = returnProperty.startsWith("songAnnotation.") ? song.getSongAnnotation() : song;
                        if (obj != null) {
                            // 2. get value
                            final Object value = property.getReadMethod().invoke(obj);
                            if (value != null) {
                                if (value instanceof String) {
                                    if (((String)value).length() != 0)
                                        values.add(value);
                                } else
                                    values.add(value);
                            }
                        }
                    }
                }
            }
            // As in the single-property variant, only String results are sorted; other types keep
            // the set's order.
            final List result = new ArrayList(values);
            if (property.getPropertyType() == String.class)
                Collections.sort(result);
            return result;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList();
    }

    @Override
    public List<String> getDuplicateTitles() {
        try {
            // Counts each non-empty title in a map and returns the titles seen more than once; for
            // example names "Intro", "Intro", "Outro" give counts 2 and 1, so only "Intro" is
            // returned. Comparison is exact and case-sensitive, and result order follows the
            // HashMap.
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList<String>();
            final Map<String, Integer> titles = new HashMap<String, Integer>();
            while (songs.hasNext()) {
                final Song song = songs.next();
                final String title = song.getName();
                if (title != null && title.length() != 0) {
                    final Integer amount = titles.get(title);
                    if (amount == null)
                        titles.put(title, 1);
                    else
                        titles.put(title, amount+1);
                }
            }
            final List<String> result = new ArrayList<String>();
            for (final Map.Entry<String, Integer> titleAndAmount : titles.entrySet()) {
                if (titleAndAmount.getValue() > 1)
                    result.add(titleAndAmount.getKey());
            }
            return result;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList<String>();
    }

    @Override
    public List<String> getDuplicateTrackIds() {
        try {
            // Same counting as getDuplicateTitles, but over the track ID strings in every song
            // annotation; songs without an annotation or without track IDs add nothing.
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList<String>();
            final Map<String, Integer> trackIds = new HashMap<String, Integer>();
            while (songs.hasNext()) {
                final SongAnnotation sa = songs.next().getSongAnnotation();
                if (sa != null) {
                    final Set<Id> ids = sa.getTrackIds();
                    if (ids != null) {
                        for (final Id id : ids) {
                            final String tid = id.getId();
                            if (tid != null && tid.length() != 0) {
                                final Integer amount = trackIds.get(tid);
                                if (amount == null)
                                    trackIds.put(tid, 1);
                                else
                                    trackIds.put(tid, amount+1);
                            }
                        }
                    }
                }
            }
            final List<String> result = new ArrayList<String>();
            for (final Map.Entry<String, Integer> idAndAmount : trackIds.entrySet()) {
                if (idAndAmount.getValue() > 1)
                    result.add(idAndAmount.getKey());
            }
            return result;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList<String>();
    }

    /**
     * Properties that start with "songAnnotation.", "tags", "trackIds", "albumIds" or "artistIds"
     * are looked up on SongAnnotation, all others on Song; the superclass is the stop class, so
     * only properties introduced by the class itself are found. Returns null when no descriptor
     * has the name.
     */
    private static PropertyDescriptor findPropertyDescriptor(final String property) throws IntrospectionException {
        final PropertyDescriptor[] pds;
        final BeanInfo info;
        if (property.startsWith("songAnnotation.") || property.startsWith("tags") || property.startsWith("trackIds") || property.startsWith("albumIds") || property.startsWith("artistIds")) {
            info = Introspector.getBeanInfo(SongAnnotation.class, SongAnnotation.class.getSuperclass());
        }
        else
            info = Introspector.getBeanInfo(Song.class, Song.class.getSuperclass());
        pds = info.getPropertyDescriptors();
        PropertyDescriptor pd = null;
        // Strips the prefix, so "songAnnotation.color" is matched as "color"; a name such as
        // "tags" is matched as given.
        final String propertyName = property.startsWith("songAnnotation.") ? property.substring("songAnnotation.".length()) : property;
        for (final PropertyDescriptor propertyDescriptor : pds) {
            if (propertyDescriptor.getName().equals(propertyName)) {
                pd = propertyDescriptor;
                break;
            }

        }
        return pd;
    }

    @Override
    public List<Song> getSongsWithPropertyValue(final String property, final Object value) {
        try {
            // Returns the songs whose property equals value using equals; a null value selects
            // songs whose property is null. No conversion is made, so the value must have the same
            // type the read method returns, since for example an Integer never equals a Long.
            final PropertyDescriptor pd = findPropertyDescriptor(property);
            if (pd == null) {
                LOG.error("Failed to find property descriptor for " + property);
                return new ArrayList<Song>();
            }
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList<Song>();
            final List<Song> filteredSongs = new ArrayList<Song>();
            while (songs.hasNext()) {
                final Song song = songs.next();
                final Object objectValue = pd.getReadMethod().invoke(song);
                if (value == null && objectValue == null) {
                    filteredSongs.add(song);
                    continue;
                }
                if (value != null && value.equals(objectValue)) {
                    filteredSongs.add(song);
                }
            }
            return filteredSongs;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList<Song>();
    }

    @Override
    public List<Song> getSongsWithPropertyLikeValue(final String property, final String value) {
        try {
            // Substring match on a String property: a song is kept when its value contains the
            // given text, case-sensitively; a null value selects songs whose property is null.
            final PropertyDescriptor pd = findPropertyDescriptor(property);
            if (pd == null) {
                LOG.error("Failed to find property descriptor for " + property);
                return new ArrayList<Song>();
            }
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList<Song>();
            final List<Song> filteredSongs = new ArrayList<Song>();
            while (songs.hasNext()) {
                final Song song = songs.next();
                final Object objectValue = pd.getReadMethod().invoke(song);
                try {
                    // A non-String property fails this cast for every song; each failure is logged
                    // as a warning and that song is skipped.
                    final String stringValue = (String)objectValue;
                    if (value == null && objectValue == null) {
                        filteredSongs.add(song);
                        continue;
                    }
                    if (value != null && stringValue != null && stringValue.contains(value)) {
                        filteredSongs.add(song);
                    }
                } catch (ClassCastException cce) {
                    LOG.warn(cce.toString(), cce);
                }
            }
            return filteredSongs;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList<Song>();

    }

    @Override
    public Iterable<Song> getSongs(final Collection<Long> persistentIDs) {
        // Keeps one entry per requested ID in request order; an ID with no matching song, or a
        // null ID, adds null to the result.
        final List<Song> result = new ArrayList<Song>();
        for (final Long persistentID : persistentIDs) {
            result.add(getSongWithPersistentIDImpl(persistentID));
        }
        return result;
    }

    @Override
    public List<Song> getSongsWithoutPropertyValue(final String property, final Object value) {
        try {
            // Inverse of getSongsWithPropertyValue: with a null value it returns songs whose
            // property is non-null, otherwise songs whose property does not equal value, including
            // songs where it is null.
            final PropertyDescriptor pd = findPropertyDescriptor(property);
            if (pd == null) {
                LOG.error("Failed to find property descriptor for " + property);
                return new ArrayList<Song>();
            }
            final Iterator<Song> songs = getSongIterator();
            if (!songs.hasNext())
                return new ArrayList<Song>();
            final List<Song> filteredSongs = new ArrayList<Song>();
            while (songs.hasNext()) {
                final Song song = songs.next();
                final Object objectValue = pd.getReadMethod().invoke(song);
                if (value == null && objectValue != null) {
                    filteredSongs.add(song);
                    continue;
                }
                if (value != null && !value.equals(objectValue)) {
                    filteredSongs.add(song);
                }
            }
            return filteredSongs;
        } catch (Exception ex) {
            LOG.error(ex.toString(), ex);
        }
        return new ArrayList<Song>();
    }

    @Override
    protected List<PlayList> getPlayListsImpl() {
        return playLists;
    }

    @Override
    protected Album getAlbumImpl(final Album.Key key) {
        // Albums exist only after the loader has processed a library; before that every lookup
        // yields null.
        if (albums == null)
            return null;
        return albums.get(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected LibraryLoader createLibraryLoader() {
        // Loader without progress reporting; its run parses the file and processMusicLibrary must
        // be called afterwards to fill this library.
        return new PListLoader(getLibraryFile());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected LibraryLoader createLibraryLoader(final OperationProgressDialog progressDialog) {
        // The done callback runs in the loader's finally block, so the progress dialog is disposed
        // even when parsing fails.
        return new PListLoader(getLibraryFile(), progressDialog.getOperationProgressListener(), new Runnable() {
            /**
             * Runs when loading of library is done.
             */
            public void run() {
                progressDialog.dispose();
            }
        });
    }

    /**
     * Rebuilds the playlist list from the plist "Playlists" array in two passes: the first binds
     * each playlist and its songs and indexes them by persistent ID, the second links each child
     * to its parent. Must run after the songs map is filled, because playlist items are resolved
     * through it. If the array is missing, the old playlists stay in place.
     */
    private void loadPlaylists(final Map<String, Object> root) {
        if (LOG.isDebugEnabled())
            LOG.debug("Loading playlists...");
        final List<PlayList> newPlayLists = new ArrayList<PlayList>();

        final List<Map> playListsData = (List<Map>) root.get("Playlists");
        if (playListsData == null) {
            LOG.error("No playlists found.");
            return;
        }
        final Map<String, PlayList> playListsByPersistentIDs = new HashMap<String, PlayList>();
        for (final Map map : playListsData) {
            PlayList playList;
            // A playlist already known to the unifier is reused, so references held elsewhere stay
            // valid across reloads.
            if ((playList = playListUnifier.get(ITunesMusicLibrary.idStringToLong((String) map.get("Playlist Persistent ID")))) == null) {
                playList = createPlayList();
                playList.setPlaylistPersistentID((String) map.get("Playlist Persistent ID"));
                playListUnifier.add(playList);
            } else {
                // cleanup the old parent/child relationship
                playList.setParentPersistentID(null);
                playList.getChildPlayLists().clear();
                playList.setParentPlayList(null);
            }
            PlayListBinder.bind(playList, map);
            setPlaylistSongs(playList, (List<Map<String, Long>>) map.get("Playlist Items"));
            if (playList.getPlaylistPersistentID() != null) playListsByPersistentIDs.put(playList.getPlaylistPersistentID(), playList);
            newPlayLists.add(playList);
            // The master playlist becomes the library playlist used by countSongs and
            // getLibraryImpl.
            if (playList.isMaster())
                library = playList;
        }
        // set all parent playlists:
        for (final PlayList playList : newPlayLists) {
            // we need to set the parents of all playlists:
            if (playList.getParentPersistentID() != null) {
                // Parents are resolved only in this second pass, because a child may come before
                // its parent in the plist array; a parent ID with no match leaves the playlist
                // without a parent.
                final PlayList parent = playListsByPersistentIDs.get(playList.getParentPersistentID());
                if (parent != null) {
                    playList.setParentPlayList(parent);
                    // The contains check keeps a child from being listed twice under the same
                    // parent.
                    if (!parent.getChildPlayLists().contains(playList))
                        parent.getChildPlayLists().add(playList);
                }
            }
        }

        playLists = newPlayLists;

        if (LOG.isInfoEnabled()) LOG.info("The iTunes library contains " + playLists.size() + " playlists.");
        if (LOG.isDebugEnabled())
            LOG.debug("Loading playlists... done.");
    }

    /**
     * Converts each item's Long "Track ID" to an int key into the songs map; items without a match
     * are logged and left out, so the playlist can end up shorter than its plist entry. A null
     * item list leaves the playlist's songs unchanged.
     */
    private void setPlaylistSongs(final PlayList playlist, final List<Map<String, Long>> playListItems) {
        if (playListItems == null)
            return;
        final List<Song> tracks = new ArrayList<Song>();
        for (final Map<String, Long> trackData : playListItems) {
            final Long trackID = trackData.get("Track ID");
            final Integer id = trackID == null ? null : trackID.intValue();
            final Song track = songs.get(id);
            if (track != null)
                tracks.add(track);
            else
                LOG.error("Failed to find song with track id " + id + " to add to playlist " + playlist.getName());
        }
        playlist.setSongs(tracks);
    }

    @Override
    public List<Song> getSongsWithFileAndSize(final String file, final int size) {
        // Filters by exact size first, then by file name only, ignoring the directory; a null file
        // name returns all songs of that size.
        final List<Song> sameSize = getSongsWithSize(size);
        if (file == null)
            return sameSize;
        // filter listed songs further for same file name
        final List<Song> sameFilenameAndSize = new ArrayList<Song>();
        for (final Song song : sameSize) {
            String fileName = null;
            final File f;
            if ((f = song.getFile()) != null)
                fileName = f.getName();
            if (file.equals(fileName))
                sameFilenameAndSize.add(song);
        }
        return sameFilenameAndSize;
    }

    private List<Song> getSongsWithSize(final int size) {
        final List<Song> songs = new ArrayList<Song>();
        for (final Song song : getSongs()) {
            if (song.getSize() == size)
                songs.add(song);
        }
        return songs;
    }

    @Override
    public List<Song> getSongsWithNameArtistAlbumTotalTime(final String name, final String artist, final String album, final int totalTime) {
        // Candidates are songs within one second of the given total time; name, artist and album
        // are then compared ignoring case. Any null argument yields an empty list.
        final List<Song> sameTotalTime = getSongsWithTotalTimeNear(totalTime, 1000);
        // filter listed songs further for same name, artist, album
        final List<Song> sameNameArtistAlbumAndTotalTime = new ArrayList<Song>();
        for (final Song song : sameTotalTime) {
            if (name != null && name.equalsIgnoreCase(song.getName())
                && artist != null && artist.equalsIgnoreCase(song.getArtist())
                && album != null && album.equalsIgnoreCase(song.getAlbum()))
                sameNameArtistAlbumAndTotalTime.add(song);
        }
        return sameNameArtistAlbumAndTotalTime;
    }


    @Override
    public Set<Song> getSongsWithTrackIdTotalTime(final Set<Id> ids, final int totalTime) {
        // A song qualifies when its total time is within one second and its annotation holds at
        // least one of the given IDs; the set keeps a song once even if several IDs match.
        if (ids == null || ids.isEmpty()) return new HashSet<Song>();

        final List<Song> matchingTrackIdTotalTime = getSongsWithTotalTimeNear(totalTime, 1000);
        final Set<Song> idsWithTrackIdAndTotalTime = new HashSet<Song>();
        for (final Song song : matchingTrackIdTotalTime) {
            final SongAnnotation songAnnotation = song.getSongAnnotation();
            for (final Id id : ids) {
                if (songAnnotation != null && songAnnotation.getTrackIds() != null && songAnnotation.getTrackIds().contains(id)) {
                    idsWithTrackIdAndTotalTime.add(song);
                }
            }
        }
        return idsWithTrackIdAndTotalTime;
    }

    /**
     * Keeps songs whose total time lies within 1000 ms either side, bounds included; for a
     * totalTime of 200000 that is 199000 through 201000.
     */
    private List<Song> getSongsWithTotalTimeNear(final int totalTime, final int toleranceInMillis) {
        final List<Song> songs = new ArrayList<Song>();
        for (final Song song : getSongs()) {
            if (song.getTotalTime() >= totalTime-1000 && song.getTotalTime() <= totalTime+1000)
                songs.add(song);
        }
        return songs;
    }

    @Override
    public int countUnprotectedSongsAddedAfter(final Date time) {
        return getUnprotectedSongsAddedAfter(time).size();
    }

    @Override
    public List<Song> getUnprotectedSongsAddedAfter(final Date time) {
        // Strictly after: a song added at exactly the given time is not counted. Protected songs
        // are always excluded.
        final List<Song> songs = new ArrayList<Song>();
        for (final Song song : getSongs()) {
            if (!song.isProtected() && song.getDateAdded().getTime() > time.getTime())
                songs.add(song);
        }
        return songs;
    }

    @Override
    public Set<Album.Key> getRecentlyPlayedAlbums(final int max) {
        return getTopAlbums(new RecentlyPlayedComparator(), max);
    }

    @Override
    public Set<Album.Key> getHighlyRatedAlbums(final int max) {
        return getTopAlbums(new RatingComparator(), max);
    }

    @Override
    public Set<Album.Key> getAllTimesFavoriteAlbums(final int max) {
        return getTopAlbums(new AllTimeFavoritesComparator(), max);
    }

    @Override
    public Set<Album.Key> getRecentlyAddedAlbums(final int max) {
        return getTopAlbums(new RecentlyAddedComparator(), max);
    }

    /**
     * Sorts a copy of all songs with the given comparator and walks from the front, adding each
     * song's album key until max distinct keys are collected or songs run out; songs lacking
     * artist or album are skipped. For max = 3 and sorted songs from albums A, A, B, C, D, the
     * loop stops after C with keys A, B and C. The returned HashSet does not keep the ranking
     * order.
     */
    private Set<Album.Key> getTopAlbums(final Comparator<Song> comparator, final int max) {
        final Set<Album.Key> topAlbums = new HashSet<Album.Key>();
        final List<Song> songs = new ArrayList<Song>();
        final Iterable<Song> songIterable = getSongs();
        // Copies the songs first so sorting never reorders the library's own collection.
        if (songIterable instanceof Collection) songs.addAll((Collection<? extends Song>) songIterable);
        else for (final Song song : songIterable) songs.add(song);

        Collections.sort(songs, comparator);
        for (int i=0; topAlbums.size()<max && i<songs.size(); i++) {
            final Song song = songs.get(i);
            if (song.getArtist() != null && song.getAlbum() != null) {
                topAlbums.add(new Album(song).getKey());
            }
        }
        return topAlbums;
    }

    /**
     * Writes the annotations of all songs to the annotations database,
     * if annotations are persisted.
     *
     * @throws IOException on errors.
     */
    synchronized final void cancelRefreshOnNextUpdate() throws IOException {
        if (persistAnnotations) {
            if (LOG.isDebugEnabled())
                LOG.debug("Storing song annotations...");
            final List<SongAnnotation> annotations = new ArrayList<SongAnnotation>();
            for (final Song song : songs.values()) {
                final SongAnnotation annotation = song.getSongAnnotation();
                if (annotation != null)
                    annotations.add(annotation);
            }
            // Writes the full set of current annotations, not only changed ones; afterwards the
            // pending flag is cleared and the ten-minute window in store restarts.
            this.songAnnotationsDB.write(annotations);
            this.pendingAnnotationSave = false;
            this.lastAnnotationSave = System.currentTimeMillis();
            if (LOG.isDebugEnabled())
                LOG.debug("Storing song annotations... Done.");
        }
    }

    @Override
    public void init() {
    }
    /**
     * Shutdown this library.
     */
    public void shutdown() {
        // last chance to store pending annotation changes
        if (pendingAnnotationSave) {
            if (LOG.isDebugEnabled())
                LOG.debug("Storing pending annotation changes...");
            try {
                cancelRefreshOnNextUpdate();
            } catch (final IOException ioe) {
                LOG.error(ioe.toString(), ioe);
            }
            if (LOG.isDebugEnabled())
                LOG.debug("Storing pending annotation changes... Done.");
        }
    }

    /**
     * Reads every annotation from the database and attaches it to the song with the same
     * persistent ID; annotations for songs not in the current library are ignored, and ones
     * without an ID are logged.
     */
    private synchronized void cancelRefresh() throws IOException {
        if (LOG.isDebugEnabled())
            LOG.debug("Annotating songs...");
        final Collection<SongAnnotation> annotations = songAnnotationsDB.read();
        for (final SongAnnotation annotation : annotations) {
            final String persistentID = annotation.getPersistentID();
            if (persistentID != null) {
                final Song song = songUnifier.get(ITunesMusicLibrary.idStringToLong(persistentID));
                if (song != null) {
                    song.setSongAnnotation(annotation);
                }
            } else
                LOG.error("SongAnnotation " + annotation + " lacks persistent ID.");
        }
        if (LOG.isDebugEnabled())
            LOG.debug("Annotating songs... Done.");
    }

    /**
     * Two-phase loader: run parses the plist file and records any failure, and
     * processMusicLibrary, which must be called after run, rethrows that failure or copies the
     * parsed data into the enclosing library.
     */
    private class PListLoader extends LibraryLoader {

        private PList plist;
        /**
         * Points at the enclosing library; processMusicLibrary writes its fields through this
         * reference.
         */
        private MemoryMusicLibrary musicLibrary;

        /**
         * Initializes this importer with the given iTunes Music Library file.
         *
         * @param iTunesLibraryFile the file.
         * @param progressListener  progress listener notified about loading progress of library
         * @param doneRunnable      runnable notifier that loading has finished
         */
        public PListLoader(final File iTunesLibraryFile, final ProgressListener progressListener, final Runnable doneRunnable) {
            super(iTunesLibraryFile, progressListener, doneRunnable);
            this.musicLibrary = MemoryMusicLibrary.this;
        }

        /**
         * Initializes this importer with the given iTunes Music Library file.
         *
         * @param iTunesLibraryFile the file.
         */
        public PListLoader(final File iTunesLibraryFile) {
            super(iTunesLibraryFile);
            this.musicLibrary = MemoryMusicLibrary.this;
        }

        @Override
        public void run() {
            // Throwable is caught so a parse failure reaches the caller later through
            // processMusicLibrary instead of ending the thread silently.
            try {
                if (progressListener != null)
                    plist = new PList(file, progressListener);
                else
                    plist = new PList(file);
                plist.parse();
            } catch (final Throwable t) {
                this.throwable = t;
            } finally {
                if (doneRunnable != null)
                    doneRunnable.run();
            }
        }

        @Override
        public void processMusicLibrary() throws Throwable {
            // Rethrows the failure recorded by run before the missing plist root is touched.
            if (this.throwable != null)
                throw this.throwable;
            final Map<String, Object> root = (Map<String, Object>) plist.getRoot();
            this.musicLibrary.applicationVersion = (String) root.get("Application Version");
            this.musicLibrary.libraryPersistentID = (String) root.get("Library Persistent ID");
            this.musicLibrary.getLibraryDescriptor().setId(this.musicLibrary.libraryPersistentID);
            final BeaTunes application = this.musicLibrary.getApplication();
            if (application != null) {
                // Preferences are stored after the library descriptor takes the new persistent ID.
                application.storePreferences();
            }

            // load tracks
            final Map<String, Map<String, Object>> tracks = (Map<String, Map<String, Object>>) root.get("Tracks");
            // New maps are built locally and assigned to the library only when complete, so the
            // previous songs and albums stay visible during the loop.
            final Map<Integer, Song> songs = new HashMap<Integer, Song>();
            final Map<Album.Key, Album> albums = new HashMap<Album.Key, Album>();

            for (final Map<String, Object> trackData : tracks.values()) {
                final Song s = new Song();
                SongBinder.bind(s, trackData);
                // The song returned by the unifier is the one kept, not necessarily the freshly
                // bound one.
                final Song song = this.musicLibrary.songUnifier.intern(s);
                songs.put(song.getTrackID(), song);
                if (song.getArtist() != null && song.getArtist().length() > 0 && song.getAlbum() != null && song.getAlbum().length() > 0) {
                    // The first song of an artist and album pair creates the Album; later songs
                    // with the same key are added to it.
                    final Album album = albums.get(new Album.Key(song));
                    if (album == null) {
                        final Album newAlbum = new Album(song);
                        albums.put(newAlbum.getKey(), newAlbum);
                    } else album.add(song);
                }
            }
            this.musicLibrary.songs = songs;
            this.musicLibrary.albums = albums;

            if (LOG.isInfoEnabled()) LOG.info("The iTunes library contains " + this.musicLibrary.songs.size() + " songs.");

            // Annotation loading is skipped when the load thread was interrupted, and also when a
            // save is still pending, so that annotations from the file do not replace ones whose
            // write has not yet happened.
            if (this.musicLibrary.persistAnnotations && !Thread.currentThread().isInterrupted()) {
                // load annotations
                if (!musicLibrary.pendingAnnotationSave)
                    this.musicLibrary.cancelRefresh();
                else
                    if (LOG.isDebugEnabled()) LOG.debug("Skipping loading of annotations, since there are pending writes.");
            }

            // Playlists are loaded last and only if the load was not cancelled, since they depend
            // on the songs map built above.
            if (!Thread.currentThread().isInterrupted()) {
                // do this last, only if load has not been cancelled
                // load playlists
                this.musicLibrary.loadPlaylists(root);

            }
        }
    }


}
