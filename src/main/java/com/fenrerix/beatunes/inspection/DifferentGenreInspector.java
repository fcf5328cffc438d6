/*
 * Finds artists whose songs carry more than one genre and offers ways to make them consistent. The
 * inspect method gathers every artist and album artist name, asks the media library for the genres
 * used under that name, and records an issue when more than one genre appears and the case is not
 * in the ignored set. Each issue builds its description and solutions once, when it is
 * constructed. A chosen genre solution collects the songs whose genre differs and hands their ids
 * to an asynchronous job, which writes the new genre and may queue the songs for online
 * submission.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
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
import java.util.Iterator;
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
 *
 * This inspector looks at the genre used by artists.
 * If there are different genres used by the same artist on different songs,
 * this counts as an issue.
 * 
 */
public class DifferentGenreInspector extends Inspector {

    /**
     * Shared by the inspector and all of its inner issue and solution classes.
     */
    private static final Logger logger = LoggerFactory.getLogger(DifferentGenreInspector.class);

    /**
     * Static, so the counter is shared by every solution instance of every inspector; each new
     * DifferentGenreSolution reads it and advances it.
     */
    private static volatile int idCounter;

    public DifferentGenreInspector(final BeaTunes application) {
        super(application);
    }

    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    /**
     * Names the song property that this inspection is about.
     */
    public String getPropertyName() {
        return "genre";
    }

    public String getName() {
        return getApplication().localize("Same_artist_different_genre");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_the_same_artist_or_album_artist_but_different_genres");
    }

    /**
     * Rebuilds the issue list from scratch on each call, so issues from an earlier run never carry
     * over.
     */
    public void inspect(final InspectionProgressListener progressListener) {
        final long t = System.currentTimeMillis();
        clearIssues();
        final Set<String> artists = new HashSet<String>();
        final MediaLibrary library = getApplication().getMediaLibrary();
        if (logger.isDebugEnabled()) logger.debug("Getting all artists...");
        // Artist and album artist names go into one set, so a name used in both fields is checked
        // only once.
        artists.addAll(library.getSongPropertyValues("artist", new ArrayList<String>()));
        if (logger.isDebugEnabled()) logger.debug("Getting all albumArtists...");
        artists.addAll(library.getSongPropertyValues("albumArtist", new ArrayList<String>()));
        // The literal compilation artist name is left out, since songs under it are expected to
        // span many genres.
        artists.remove("Various Artists");
        int i = 0;
        for (final String artist: artists) {
            // Progress is reported before the counter advances, so it runs from 0 up to (n-1)/n;
            // for 4 artists it reports 0, 0.25, 0.5 and 0.75. An empty set never enters the loop,
            // so there is no division by zero.
            progressListener.progress(this, artist, (float)i/(float)artists.size());
            i++;
            final Set<String> genres = new HashSet<String>();
            // Genres are merged from songs matching the name as artist and as album artist. Any
            // null or empty value the library returns counts as a distinct genre here, so an
            // artist with one real genre plus untagged songs is still reported.
            genres.addAll(library.getSongPropertyValues("genre", "artist", artist));
            genres.addAll(library.getSongPropertyValues("genre", "albumArtist", artist));
            final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
            // The ignored set is checked with the same artist and genre set that
            // MultiGenreArtistSolution records, which lets a user permanently accept an artist's
            // mix of genres.
            if (genres.size() > 1 && ! ignoredIssuesSet.contains(new MultiGenreArtist(artist, genres)))
                addIssue(new DifferentGenreIssue(artist, genres));
        }
        if (logger.isDebugEnabled()) logger.debug("Found " + issueCount() + " issues in " + (System.currentTimeMillis() - t) + "ms");
    }


    /**
     * Holds one artist and the set of genres found for it. The artist and genres must be assigned
     * before buildDescription and buildSolutions run, because both read them.
     */
    private class DifferentGenreIssue implements Issue {

        private Set<String> genres;
        private String artist;
        private String description;
        private Solution[] solutions;

        public DifferentGenreIssue(final String artist, final Set<String> genres) {
            this.genres = genres;
            this.artist = artist;
            this.description = buildDescription();
            this.solutions = buildSolutions();
        }

        /**
         * Lists the genres comma-separated in set iteration order, with null or empty entries
         * shown as the localized no_genre text, then wraps them in the localized Genres_for
         * message with the artist.
         */
        private String buildDescription() {
            final StringBuilder sb = new StringBuilder();
            for (final Iterator<String> i = genres.iterator(); i.hasNext(); ) {
                String genre = i.next();
                if (genre != null && genre.length() > 0)
                    sb.append(genre);
                else
                    sb.append(getApplication().localize("no_genre"));
                if (i.hasNext()) sb.append(", ");
            }
            return getApplication().localize("Genres_for", artist, sb.toString());
        }

        /**
         * Counts how many songs use each non-empty genre while tracking the leader. A tie with the
         * current maximum clears the leader, and a later strictly larger count restores it. For
         * songs Rock, Pop, Rock: Rock reaches 1 and leads, Pop ties at 1 and clears it, Rock
         * reaches 2 and leads again, so a most-used solution for Rock is offered.
         */
        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            final Map<String, Integer> counts = new HashMap<String, Integer>();
            String mostUsedGenre = null;
            int card = 0;
            for (final AudioSong song: getSongs()) {
                final String genre;
            	if ((genre = song.getGenre()) != null && genre.length() > 0) {
            		Integer current = counts.get(genre);
            		if (current == null)
            			current = 0;
            		current++;
            		counts.put(genre, current);
            		if (current > card) {
            			card = current;
            			mostUsedGenre = genre;
            		} else if (current == card)
            			mostUsedGenre = null;
            	}
            }
            // One fixed-genre solution is offered per non-empty genre. The free-input dialog and
            // the accept-as-is solution are always added, and the preferred most-used solution
            // only when there is a single leader.
            for (final String genre: genres) {
                if (genre != null && genre.length() > 0)
                    solutions.add(new DifferentGenreSolution(this, genre));
            }
            solutions.add(new DifferentGenreInputDialogSolution(this));
            if (mostUsedGenre != null)
            	solutions.add(new MostUsedGenreSolution(this, mostUsedGenre));
            solutions.add(new MultiGenreArtistSolution(this, this.artist, this.genres));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        public String getDescription() {
            return description;
        }

        /**
         * Union of the songs matched by artist and by album artist; the set keeps a song that
         * matches both from appearing twice. The library is queried on each call, so the result
         * reflects the library's current state.
         */
        public Collection<AudioSong> getSongs() {
            final Set<AudioSong> songs = new HashSet<AudioSong>();
            songs.addAll(getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("artist", artist)));
            songs.addAll(getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("albumArtist", artist)));
            return songs;
        }

        public Collection<Long> getSongIds() {
            final Set<Long> songIds = new HashSet<Long>();
            songIds.addAll(getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("artist", artist)));
            songIds.addAll(getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("albumArtist", artist)));
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        /**
         * Returns the enclosing inspector instance, not a new one.
         */
        public Inspector getInspector() {
            return DifferentGenreInspector.this;
        }
    }

    class DifferentGenreSolution implements Solution<Issue> {
        /**
         * The id is the runtime class name plus the counter value, so subclasses get ids with
         * their own class name.
         */
        private final String id = getClass().getName() + '#' + idCounter++;
        private String genre;
        private Issue issue;

        /**
         * Leaves the genre unset; the caller must call setGenre before solveIssue, as the input
         * dialog subclass does.
         */
        protected DifferentGenreSolution(final Issue issue) {
            this.issue = issue;
        }

        public DifferentGenreSolution(final Issue issue, final String genre) {
            this.genre = genre;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public Issue getIssue() {
            return issue;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(final String genre) {
            this.genre = genre;
        }

        /**
         * Songs that already have the target genre are skipped. If none remain, nothing is
         * submitted, but true is still returned. The actual change runs later as an asynchronous
         * solution.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            if (logger.isInfoEnabled()) logger.info("Changing genre to: " + genre);
            final String genre = getGenre();
            final List<Long> songIdsToChange = collectSongIdsToChange(songs);
            if (!songIdsToChange.isEmpty()) {
                // The step count is twice the number of songs, so the iTunes path can use the
                // first half for the local store and the second half for iTunes.
                final AsynchronousSolution solution =
                        new AsynchronousSolution(this,
                            getApplication().localize("Change_genre_to_X", genre),
                            getApplication().localize("Changing_genre_to", genre),
                            songIdsToChange.size()<<1) {

                    public Object call() throws Exception {
                        return updateSongs();
                    }

                    private Void updateSongs() throws Exception {

                        final LibraryDescriptor descriptor = getApplication().getMediaLibrary().getLibraryDescriptor();

                        // For an iTunes-backed library, the genre is first stored in the local
                        // library and then written to iTunes through a scripting session.
                        if (descriptor instanceof ITunesLibraryDescriptor) {

                            // 1st: set in our library
                            for (final Long id: getSongIds()) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(id);
                                if (song != null) {
                                    song.getImplementation(Song.class).setGenre(genre);
                                    getApplication().getMediaLibrary().store(song);
                                }
                            }
                            // 2nd: set in iTunes
                            final Session session = JaplScript.startSession();
                            try {
                                // getSongIds here belongs to the asynchronous solution and returns
                                // the list set just before submission, not the issue's full song
                                // set.
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                session.setIgnoreReturnValues(true);
                                for (int i=0;i<tracks.size();i++) {
                                    final Track track = tracks.get(i);
                                    track.setGenre(genre);
                                    // Progress starts at one half; with 10 songs there are 20
                                    // steps, so track 4 reports 0.5 + 4/20 = 0.7.
                                    fireProgress(0.5f + (float)i/getSteps());
                                }
                                fireProgress(1);
                            } finally {
                                // The session is committed in the finally block, so the commands
                                // already queued are still sent if setting a track's genre throws.
                                session.commit();
                            }
                        } else {
                            // For other libraries, the genre is set on each song found, and
                            // progress is reported only for songs the library still returns.
                            for (int i = 0; i < getSongIds().size(); i++) {
                                final Long songId = getSongIds().get(i);
                                final AudioSong audioSong = getApplication().getMediaLibrary().getSong(songId);
                                if (audioSong != null) {
                                    audioSong.setGenre(genre);
                                    fireProgress((float)i/getSongIds().size());
                                }
                            }
                            fireProgress(1);
                        }

                        // 3rd: submit
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }

                };
                // The ids must be set before the solution is submitted, because updateSongs reads
                // them through getSongIds.
                solution.setSongIds(songIdsToChange);
                getInspection().submitAsynchronousSolution(solution);
            }
            return true;
        }

        private List<Long> collectSongIdsToChange(final Collection<AudioSong> songs) {
            final List<Long> songIdsToChange = new ArrayList<Long>();
            for (final AudioSong song: songs) {
            	// The target genre is the receiver of equals, so songs with a null genre are
            	// compared without failing and are always added.
            	if (!genre.equals(song.getGenre())) {
            		if (logger.isDebugEnabled()) logger.debug("Added to song list    : " + song.getName() + ", genre: " + song.getGenre());
            		songIdsToChange.add(song.getNumericPersistentID());
            	} else {
            		if (logger.isDebugEnabled()) logger.debug("NOT added to song list    : " + song.getName() + ", genre: " + song.getGenre());
            	}
            }
            if (logger.isDebugEnabled()) logger.debug("Song list: " + songIdsToChange);
            return songIdsToChange;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_genre_of_the_selected_songs_to", genre);
        }

        public String getClassDescription() {
            return null;
        }

        public String getId() {
            return id;
        }

        public String getClassId() {
            return null;
        }
    }

    /**
     * The single-leader genre from buildSolutions, marked as preferred. Unlike the base class, it
     * returns a class id and class description.
     */
    private class MostUsedGenreSolution extends DifferentGenreSolution {

    	public MostUsedGenreSolution(final Issue issue, final String genre) {
    		super(issue, genre);
    	}
    	
        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_genre_of_the_selected_songs_to_the_genre_most_songs_X", getGenre());
        }

        public String getClassDescription() {
            return getApplication().localize("Change_the_genre_of_the_songs_to_the_genre_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        /**
         * The class name serves as the class id, so all instances of this solution share one class
         * id, while the per-instance id comes from the base class.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Lets the user pick an existing genre or type a new one, then reuses the base solveIssue with
     * that genre.
     */
    private class DifferentGenreInputDialogSolution extends DifferentGenreSolution {

        public DifferentGenreInputDialogSolution(final Issue issue) {
            super(issue);
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            final JComboBox comboBox = new JComboBox(getSortedGenres().toArray());
            comboBox.setOpaque(false);
            // Long genre names are cut for display only. A 60-character name shows its first 50
            // characters plus "...", while the full value stays in the model.
            comboBox.setRenderer(new DefaultListCellRenderer() {
                public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                    Object val = value;
                    if (val instanceof String) {
                        final String s = (String)val;
                        final int maxLen = 50;
                        if (s.length() > maxLen)
                            val = s.substring(0, maxLen) + "...";
                    }
                    return super.getListCellRendererComponent(list, val, index, isSelected, cellHasFocus);
                }
            });
            // The combo box is editable so a genre not yet in the library can be typed, and
            // autocompletion offers every genre value in the library.
            comboBox.setEditable(true);
            AutoCompletion.install((JTextComponent)comboBox.getEditor().getEditorComponent())
                    .setWords(getApplication().getMediaLibrary().getSongPropertyValues("genre"));
            final MessageDialog dlg = new MessageDialog(getInspection().getApplication().getMainWindow(),
                    getApplication().localize("Please_select_or_enter_a_genre"),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.OK_CANCEL_OPTION,
                    comboBox);
            // anything but 0 (OK) means the dialog was cancelled or closed
            if (dlg.showDialog() != JOptionPane.OK_OPTION) return false;
            // The selected item, either picked or typed, becomes the genre before the base class
            // collects and changes the songs, so the base never runs with an unset genre here.
            setGenre((String)comboBox.getSelectedItem());
            return super.solveIssue(songs, true);
        }

        /**
         * Sorts the list returned by getGenres in place with a locale collator. PRIMARY strength
         * ignores case and accent differences, so "Rock" and "rock" compare as equal and keep
         * their relative order.
         */
        private List<String> getSortedGenres() {
            final List<String> genres = getApplication().getMediaLibrary().getGenres();
            final Collator collator = Collator.getInstance(getApplication().getLocale());
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(genres, collator);
            if (logger.isDebugEnabled()) logger.debug("Genres: " + genres);
            return genres;
        }

        public String getDescription() {
            return getApplication().localize("Choose_another_genre_for_the_selected_songs");
        }

        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }

}
