package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.lang.Languages;
import com.fenrerix.core.swing.AutoCompletion;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports albums that are not compilations, contain songs by more than one artist
 * and have no album artist.
 */
public class MissingAlbumArtistInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(MissingAlbumArtistInspector.class);

    /**
     * Shared by every solution type to build ids that are distinct within a run. The increment is
     * not atomic even though the field is volatile.
     */
    private static volatile int idCounter = 0;

    public MissingAlbumArtistInspector(final BeaTunes application) {
        super(application);
    }

    /**
     * Returns the real name of this inspector.
     *
     * @return inspector name
     */
    @Override
    public String getName() {
        return getApplication().localize("Missing_album_artist");
    }

    /**
     * Returns the name of the property that is inspected for this type.
     *
     * @return property name
     */
    @Override
    public String getPropertyName() {
        return "albumArtist";
    }

    /**
     * Returns a description of this inspection method. Try to give an executive summary of
     * how this inspector works.
     *
     * @return description of inspector
     */
    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_no_album_artist_but_belong_to_the_same_album_which_is_not_a_compilation");
    }

    /**
     * Checks the library and records all issues that need fixing.
     * Inspection progress is communicated to interested <code>InspectionProgressListener</code> implementations.
     *
     * @param inspectionProgressListener gets notified of the current overall inspection progress.
     */
    @Override
    public void inspect(final InspectionProgressListener inspectionProgressListener) {
        clearIssues();
        final MediaLibrary musicLibrary = getApplication().getMediaLibrary();
        // The album values are queried against "compilation" with false, so albums already marked
        // as compilations are never inspected.
        final List<String> allAlbums = musicLibrary.getSongPropertyValues("album", "compilation", false);
        int i = 0;
        for (final String album : allAlbums) {
            // Progress is reported before the increment, so it runs from 0 up to (n-1)/n and never
            // reports 1 here.
            inspectionProgressListener.progress(this, album, ((float) i) / ((float) allAlbums.size()));
            i++;
            // Albums that are null or blank are skipped, yet they still count toward progress, so
            // the fraction still reaches the end of the list.
            if (album != null && album.trim().length() != 0) {
                final List<String> artistsForAlbum = musicLibrary.getSongPropertyValues("artist", "album", album);
                // At least two distinct artists are required; a single-artist album without an
                // album artist is not reported.
                if (artistsForAlbum != null && artistsForAlbum.size() > 1) {
                    final List<String> albumArtistsForAlbum = musicLibrary.getSongPropertyValues("albumArtist", "album", album);
                    // Any album artist value on any song of the album counts as present, so partly
                    // tagged albums are not reported.
                    if (albumArtistsForAlbum == null || albumArtistsForAlbum.isEmpty()) {
                        // album has no album artist; skip it if the user chose to ignore it
                        final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
                        // The ignore check builds a probe with an empty artist set, so ignoring
                        // only works if the ignored-issues set matches these entries by album
                        // alone.
                        if (!ignoredIssuesSet.contains(new MultiAlbumArtistAlbum(album, new HashSet<String>()))) {
                            // The artist list is fetched again here instead of reusing
                            // artistsForAlbum, and it is wrapped in a set so duplicate artist
                            // names collapse into one solution each.
                            addIssue(new MissingAlbumArtistIssue(album, new HashSet<String>(musicLibrary.getSongPropertyValues("artist", "album", album))));
                        }
                    }
                }
            }
        }
    }

    private class MissingAlbumArtistIssue implements Issue {

        private Set<String> artists;
        private String album;
        private String description;
        private Solution[] solutions;

        public MissingAlbumArtistIssue(final String album, final Set<String> artists) {
            this.artists = artists;
            this.album = album;
            this.description = getApplication().localize("Album_is_missing_an_album_artist", this.album);
            this.solutions = createSolutions();
        }

        private Solution[] createSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            // A most-used suggestion is only computed when the issue holds more or fewer than one
            // distinct artist. With exactly one artist, the per-artist solution below is marked
            // preferred instead.
            if (artists.size() != 1) {
                // suggest the artist that appears most often, if there is a single one
                final Map<String, Integer> countMap = new HashMap<String, Integer>();
                int most = 0;
                String mostName = null;
                for (AudioSong song : getSongs()) {
                    final String artist = song.getArtist();
                    if (artist != null && artist.length() > 0) {
                        Integer count = countMap.get(artist);
                        if (count == null) count = 0;
                        count++;
                        countMap.put(artist, count);
                        // Tracks the single most frequent artist while counting. A tie at the
                        // current maximum clears the candidate, and the next song by any artist
                        // who reaches a higher count sets it again. Example: A, B, A, B ends with
                        // both at 2 and no candidate, but A, B, A ends with A.
                        if (count > most) {
                            most = count;
                            mostName = artist;
                        } else if (count == most) {
                            mostName = null;
                        }
                    }
                }
                if (mostName != null) solutions.add(new MostUsedArtistSolution(this, mostName));
            }
            for (String artist : artists) {
                solutions.add(new MissingAlbumArtistSolution(this, artist, artists.size() == 1));
            }
            solutions.add(new MissingAlbumArtistInputDialogSolution(this));
            solutions.add(new MakeCompilationSolution(this, album));
            // An empty artist set is passed, matching the probe the inspection uses to look up
            // ignored albums.
            solutions.add(new MultiAlbumArtistSolution(this, album, new HashSet<String>()));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        public String getDescription() {
            return description;
        }

        public Collection<AudioSong> getSongs() {
            return getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("album", album));
        }

        public Collection<Long> getSongIds() {
            return getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("album", album));
        }

        public Solution[] getSolutions() {
            return this.solutions;
        }

        public Inspector getInspector() {
            return MissingAlbumArtistInspector.this;
        }
    }

    /**
     * Represents a possible solution.
     */
    class MissingAlbumArtistSolution implements Solution<Issue> {

        private String albumArtist;
        private Issue issue;
        private boolean preferred;
        /**
         * The id combines the concrete class name with the shared counter, e.g.
         * "...MostUsedArtistSolution#7"; subclasses keep this id.
         */
        private final String id = getClass().getName() + '#' + (idCounter++);

        protected MissingAlbumArtistSolution(final Issue issue) {
            this(issue, null, false);
        }

        public MissingAlbumArtistSolution(final Issue issue, final String albumArtist) {
            this(issue, albumArtist, false);
        }

        /**
         * @return true, if this solution is the most preferred solution; false otherwise
         */
        public boolean isPreferred() {
            return this.preferred;
        }

        public MissingAlbumArtistSolution(final Issue issue, final String albumArtist, final boolean preferred) {
            this.albumArtist = albumArtist;
            this.issue = issue;
            this.preferred = preferred;
        }

        /**
         * Returns the issue this solution applies to.
         *
         * @return issue
         */
        public Issue getIssue() {
            return issue;
        }

        public String getAlbumArtist() {
            return albumArtist;
        }

        public void setAlbumArtist(final String albumArtist) {
            this.albumArtist = albumArtist;
        }

        /**
         * Solve an issue by making 1 or more updates to <code>AudioSong</code>s.
         *
         * @param songs           the songs to solve the issue for; the passed songs should be modified in memory
         *                        according to implementation needs
         * @param userInteraction indicates whether the solution was invoked by active interaction with the user
         * @return true, if solving the issue was successful; false if not
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userInteraction) {
            if (logger.isInfoEnabled()) logger.info("Changing albumartist to: " + albumArtist);
            final String newAlbumArtist = getAlbumArtist();
            final List<Long> songIds = collectSongIds(songs);
            // When every song already has the target value, nothing is submitted, but the method
            // still reports success.
            if (!songIds.isEmpty()) {
                final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this, getApplication().localize("Change_album_artist_to_X", newAlbumArtist), getApplication().localize("Changing_album_artist_to", newAlbumArtist), songIds.size() * 3) {
                    @Override
                    public Void call() throws Exception {
                        return solveSongs();
                    }

                    private Void solveSongs() throws Exception {
                        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            // Each song is updated in the library's own store first, and only then
                            // are the tracks written through the scripting session.
                            for (final Long songId : getSongIds()) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                                if (song != null) {
                                    song.getImplementation(Song.class).setAlbumArtist(newAlbumArtist);
                                    getApplication().getMediaLibrary().store(song);
                                }
                            }
                            // The session is committed in the finally block, so writes already
                            // issued are committed even if a later step throws.
                            final Session session = JaplScript.startSession();
                            try {
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                // Return values are ignored only during the batch of setter calls
                                // and turned back on before the locations are refreshed.
                                session.setIgnoreReturnValues(true);
                                for (int i = 0, tracksSize = tracks.size(); i < tracksSize; i++) {
                                    final Track track = tracks.get(i);
                                    track.setAlbumArtist(newAlbumArtist);
                                    // Progress starts at one third because the total steps are
                                    // three per song id; the first third belongs to the in-memory
                                    // update loop above, which reports nothing, so the track loop
                                    // covers the rest. Example: 4 songs give 12 steps, and the
                                    // track loop reports 0.333, 0.417, 0.5, 0.583 before jumping
                                    // to 1.
                                    fireProgress(0.33333334f + ((float) i) / getSteps());
                                }
                                session.setIgnoreReturnValues(false);
                                MissingAlbumArtistInspector.this.refreshLocations(tracks);
                                fireProgress(1f);
                            } finally {
                                session.commit();
                            }
                        } else {
                            // other libraries: set the value on the song directly
                            for (int i = 0; i < getSongIds().size(); i++) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {
                                    song.setAlbumArtist(newAlbumArtist);
                                    fireProgress(((float) i) / getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }
                        // optionally submit the changes to the database
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }
                };
                asynchronousSolution.setSongIds(songIds);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        private List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIds = new ArrayList<Long>();
            for (AudioSong song : songs) {
                // Songs whose album artist already equals the target are left out. This throws if
                // albumArtist is null, which the single-argument constructor allows until
                // setAlbumArtist is called.
                if (!albumArtist.equals(song.getAlbumArtist())) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                    songIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                }
            }
            if (logger.isDebugEnabled()) logger.debug("Song list: " + songIds);
            return songIds;
        }

        /**
         * Returns an executive summary about this specific solution. Try to phase description just like you
         * would in a menu item or tool tip. No HTML or any other markup tags allowed.
         *
         * @return solution short description
         */
        public String getDescription() {
            return getApplication().localize("Change_the_album_artist_of_the_selected_songs_to", albumArtist);
        }

        /**
         * Returns a description of this type of solutions. It can that of the specific solution, but most of the time, the description of this type of solution is more general than that.
         *
         * @return class description, or null
         */
        public String getClassDescription() {
            // Only the preferred per-artist solution has a class description and class id, which
            // lets it be grouped with same-type solutions on other issues. Non-preferred ones
            // return null and stay individual.
            if (preferred)
                return getApplication().localize("Change_the_album_artist_to_be_the_same_as_the_artist");
            return null;
        }

        public String getId() {
            return this.id;
        }

        public String getClassId() {
            // A null class id keeps this solution out of class-level grouping.
            if (preferred) return getClass().getName();
            return null;
        }
    }

    public class MostUsedArtistSolution extends MissingAlbumArtistSolution {
        public MostUsedArtistSolution(final Issue issue, final String artist) {
            super(issue, artist);
        }

        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            // The album artist is passed through the display-language lookup with the application
            // locale before it is inserted into the text.
            return getApplication().localize("Change_the_album_artist_of_the_selected_songs_to_the_artist_most_songs_X", Languages.getDisplayLanguage(getAlbumArtist(),
                    getIssue().getInspector().getApplication().getLocale()));
        }

        public String getClassDescription() {
            return getApplication().localize("Change_the_album_artist_of_the_songs_to_the_artist_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        /**
         * Unlike the base class, this always returns a class id and is always preferred,
         * regardless of the flag passed to the constructor.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Allows the user to select an album artist from combo box.
     */
    private class MissingAlbumArtistInputDialogSolution extends MissingAlbumArtistSolution {

        public MissingAlbumArtistInputDialogSolution(final Issue issue) {
            super(issue);
        }

        /**
         * Solve an issue by making 1 or more updates to <code>AudioSong</code>s.
         *
         * @param songs           the songs to solve the issue for; the passed songs should be modified in memory
         *                        according to implementation needs
         * @param userInteraction indicates whether the solution was invoked by active interaction with the user
         * @return true, if solving the issue was successful; false if not
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userInteraction) {
            // The choices are the distinct artists and album artists of the given songs, sorted by
            // collator.
            final JComboBox combo = new JComboBox(collectArtists(songs).toArray());
            combo.setOpaque(false);
            combo.setRenderer(new DefaultListCellRenderer() {
                public Component getListCellRendererComponent(final JList list,
                                                              Object value,
                                                              final int index,
                                                              final boolean isSelected,
                                                              final boolean cellHasFocus) {
                    // shorten long entries to 50 characters
                    if (value instanceof String && ((String) value).length() > 50) {
                        final String str = (String) value;
                        value = str.substring(0, 50) + "...";
                    }
                    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
            });
            // The combo box is editable so a name not in the list can be typed, with
            // auto-completion drawing on every album artist in the library.
            combo.setEditable(true);
            final AutoCompletion autoCompletion = AutoCompletion.install((JTextComponent) combo.getEditor().getEditorComponent());
            autoCompletion.setWords(getApplication().getMediaLibrary().getSongPropertyValues("albumArtist"));
            // show message dialog with combo (question message, ok/cancel options)
            final MessageDialog messageDialog = new MessageDialog(getInspection().getApplication().getMainWindow(),
                    getApplication().localize("Please_select_or_enter_the_album_artist"),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.OK_CANCEL_OPTION,
                    combo);
            // anything but 0 (OK) means cancelled or closed
            if (messageDialog.showDialog() != JOptionPane.OK_OPTION) return false;
            // An edited value comes back as the typed string; a null or empty selection is passed
            // on unchecked.
            setAlbumArtist((String) combo.getSelectedItem());
            return super.solveIssue(songs, true);
        }

        private List<String> collectArtists(final Collection<AudioSong> songs) {
            final Set<String> artistNames = new HashSet<String>();
            for (AudioSong song : songs) {
                final String artist = song.getArtist();
                if (artist != null && artist.length() > 0) artistNames.add(artist);
                final String albumArtist = song.getAlbumArtist();
                if (albumArtist != null && albumArtist.length() > 0) artistNames.add(albumArtist);
            }
            final List<String> artistList = new ArrayList<String>(artistNames);
            final Collator collator = Collator.getInstance(getApplication().getLocale());
            // Primary strength makes the sort ignore case and accents, e.g. "abba" and "ABBA" sort
            // together, though both stay in the list because the set compares exact strings.
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(artistList, collator);
            return artistList;
        }


        /**
         * Returns an executive summary about this specific solution. Try to phase description just like you
         * would in a menu item or tool tip. No HTML or any other markup tags allowed.
         *
         * @return solution short description
         */
        public String getDescription() {
            return getApplication().localize("Choose_another_album_artist_for_the_selected_songs");
        }

        /**
         * Returns a description of this type of solutions. It can that of the specific solution, but most of the time, the description of this type of solution is more general than that.
         *
         * @return always null
         */
        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }

    /**
     * Represents a possible solution.
     */
    class MakeCompilationSolution implements Solution<Issue> {

        private Issue issue;
        private String album;
        private final String id = getClass().getName() + '#' + (idCounter++);

        public MakeCompilationSolution(final Issue issue, final String album) {
            this.issue = issue;
            this.album = album;
        }

        /**
         * @return true, if this solution is the most preferred solution; false otherwise
         */
        public boolean isPreferred() {
            return false;
        }

        /**
         * Returns the issue this solution applies to.
         *
         * @return issue
         */
        public Issue getIssue() {
            return issue;
        }

        /**
         * Solve an issue by making 1 or more updates to <code>AudioSong</code>s.
         *
         * @param songs           the songs to solve the issue for; the passed songs should be modified in memory
         *                        according to implementation needs
         * @param userInteraction indicates whether the solution was invoked by active interaction with the user
         * @return true, if solving the issue was successful; false if not
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userInteraction) {
            if (logger.isInfoEnabled()) logger.info("Changing album to be a compilation: " + album);
            final List<Long> songIds = collectSongIds(songs);
            if (!songIds.isEmpty()) {
                // Two steps are counted per song id: one for the library update and one for the
                // track write.
                final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this, getApplication().localize("Mark_X_as_compilation", album), getApplication().localize("Marking_X_as_compilation", album), songIds.size() << 1) {
                    @Override
                    public Void call() throws Exception {
                        return solveSongs();
                    }

                    private Void solveSongs() throws Exception {
                        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            // Here the session is opened before the library updates, unlike the
                            // album-artist path, so those updates fall inside the try block as
                            // well.
                            final Session session = JaplScript.startSession();
                            try {
                                for (final Long songId : getSongIds()) {
                                    final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                                    if (song != null) {
                                        song.getImplementation(Song.class).setCompilation(true);
                                        getApplication().getMediaLibrary().store(song);
                                    }
                                }
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                session.setIgnoreReturnValues(true);
                                for (int i = 0, tracksSize = tracks.size(); i < tracksSize; i++) {
                                    final Track track = tracks.get(i);
                                    // Progress starts at one half because the total steps are two
                                    // per song id; the first half belongs to the in-memory update
                                    // loop, which reports nothing. Example: 5 songs give 10 steps,
                                    // and the loop reports 0.5, 0.6, 0.7, 0.8, 0.9 before 1.
                                    fireProgress(0.5f + ((float) i) / getSteps());
                                    track.setCompilation(true);
                                }
                                session.setIgnoreReturnValues(false);
                                MissingAlbumArtistInspector.this.refreshLocations(tracks);
                                fireProgress(1f);
                            } finally {
                                session.commit();
                            }
                        } else {
                            for (int i = 0; i < getSongIds().size(); i++) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {
                                    song.setCompilation(true);
                                    fireProgress(((float) i) / getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }
                        // optionally submit the changes to the database
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }
                };
                asynchronousSolution.setSongIds(songIds);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        /**
         * Only songs not already marked as compilations are collected, so repeating this solution
         * changes nothing.
         */
        private static List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIds = new ArrayList<Long>();
            for (AudioSong song : songs) {
                if (!song.isCompilation()) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " on: " + song.getAlbum());
                    songIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " on: " + song.getAlbum());
                }
            }
            if (logger.isDebugEnabled()) logger.debug("Song list: " + songIds);
            return songIds;
        }

        /**
         * Returns an executive summary about this specific solution. Try to phase description just like you
         * would in a menu item or tool tip. No HTML or any other markup tags allowed.
         *
         * @return solution short description
         */
        public String getDescription() {
            return getApplication().localize("Mark_the_album_X_as_a_compilation", album);
        }

        /**
         * Returns a description of this type of solutions. It can that of the specific solution, but most of the time, the description of this type of solution is more general than that.
         *
         * @return class description
         */
        public String getClassDescription() {
            return getApplication().localize("Mark_the_album_as_a_compilation");
        }

        public String getId() {
            return this.id;
        }

        public String getClassId() {
            return getClass().getName();
        }
    }

}
