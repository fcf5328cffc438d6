/*
 * Offers fixes for groups of differing album artist spellings that the inherited TypoInspector
 * reports for the "albumArtist" song property. For each group, createIssue builds a TypoIssue. At
 * construction the issue fixes a localized description and an ordered array of solutions: the
 * most-used spelling when one exists, each spelling in turn, a free-text dialog, and a not-a-typo
 * choice. Applying a TypoSolution narrows the selected songs to those whose album artist differs
 * from the target and passes their ids to an AsynchronousSolution submitted to the inspection.
 * That background task writes the value through iTunes scripting or straight into the library
 * songs, and may queue the ids for online submission.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.swing.AutoCompletion;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlbumArtistTypoInspector extends TypoInspector {

    private static final Logger logger = LoggerFactory.getLogger(AlbumArtistTypoInspector.class);
    /**
     * Shared by every TypoSolution of this inspector, subclasses included, to give each solution
     * instance a distinct numeric suffix in its id; it only ever increases.
     */
    private static volatile int idCounter;

    public AlbumArtistTypoInspector(final BeaTunes application) {
        // Passes "albumArtist" as the song property the base class inspects; the input dialog
        // below loads its completion words with the same key.
        super(application, "albumArtist");
    }

    @Override
    public String getName() {
        return getApplication().localize("Misspelled_album_artist_name");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_slight_variations_in_album_albumArtists_names_that_are_indicative_for_misspellings");
    }

    @Override
    protected Issue createIssue(final List<String> spellings) {
        return new TypoIssue(spellings);
    }

    /**
     * One reported group of spellings. Description and solutions are built once in the constructor
     * and kept, while songs and song ids are asked of the inspector on every call.
     */
    private class TypoIssue implements Issue {

        private List<String> spellings;
        private String description;
        private Solution[] solutions;
        private AlbumArtistTypoInspector inspector = AlbumArtistTypoInspector.this;

        public TypoIssue(final List<String> spellings) {
            // Must be assigned before the two builders below, since both read it.
            this.spellings = spellings;
            this.description = buildDescription();
            this.solutions = buildSolutions();
        }

        /**
         * Joins the spellings with ", " and passes the result into the localized message, e.g.
         * ["Abc", "Abd"] becomes the argument "Abc, Abd".
         */
        private String buildDescription() {
            final StringBuilder description = new StringBuilder();
            final Iterator<String> iterator = spellings.iterator();
            while (iterator.hasNext()) {
                description.append(iterator.next());
                if (iterator.hasNext()) description.append(", ");
            }
            return inspector.getApplication().localize("Multiple_spellings_for", description.toString());
        }

        /**
         * Order of the result: the preferred most-used spelling first when the base class finds
         * one, then one solution per spelling in list order, then typed input, and last the
         * not-a-typo choice. Two spellings with a most-used one give five solutions; without it,
         * four.
         */
        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            final String mostUsedAttribute = getMostUsedAttribute(spellings);
            if (mostUsedAttribute != null) {
                solutions.add(new MostUsedAttributeSolution(this, mostUsedAttribute));
            }
            for (final String spelling : spellings) {
                solutions.add(new TypoSolution(this, spelling));
            }
            solutions.add(new TypoInputDialogSolution(this));
            solutions.add(new NoTypoSolution(this, spellings));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public Collection<AudioSong> getSongs() {
            // Not cached here; each call hands the issue's spellings to the inspector afresh.
            return getAffectedSongs(spellings);
        }

        @Override
        public Collection<Long> getSongIds() {
            return getAffectedSongIds(spellings);
        }

        @Override
        public Solution[] getSolutions() {
            return solutions;
        }

        @Override
        public Inspector getInspector() {
            return inspector;
        }
    }

    /**
     * Sets the album artist of the selected songs to one value; the preferred and dialog-driven
     * variants below reuse its solveIssue.
     */
    class TypoSolution implements Solution<Issue> {

        /**
         * Concrete class name plus the shared counter, so a subclass instance carries its own
         * class name; the fourth solution created gets suffix "#3", since the counter starts at 0.
         */
        private final String id = getClass().getName() + "#" + (idCounter++);
        private String albumArtist;
        private Issue issue;

        /**
         * Leaves the album artist null; the dialog subclass uses this and sets a value before
         * delegating to solveIssue.
         */
        protected TypoSolution(final Issue issue) {
            this(issue, null);
        }

        public TypoSolution(final Issue issue, final String albumArtist) {
            this.albumArtist = albumArtist;
            this.issue = issue;
        }

        @Override
        public boolean isPreferred() {
            return false;
        }

        @Override
        public Issue getIssue() {
            return issue;
        }

        public String getAlbumArtist() {
            return albumArtist;
        }

        public void setAlbumArtist(String albumArtist) {
            this.albumArtist = albumArtist;
        }

        /**
         * Returns true once the write is queued or found unnecessary, not when it completes; the
         * actual change happens later in the asynchronous solution.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userTyped) {
            final String albumArtist = getAlbumArtist();
            final List<Long> songIds = new ArrayList<Long>();
            for (final AudioSong song : songs) {
                // Songs already carrying the target value are left out; songs with no album artist
                // compare unequal and are included.
                if (!this.albumArtist.equals(song.getAlbumArtist())) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                    songIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                }
            }
            if (logger.isDebugEnabled())
                logger.debug("Song list: " + songIds);
            // When every song already has the value nothing is submitted, yet true is still
            // returned.
            if (!songIds.isEmpty()) {
                // Three steps per song, so getSteps() is 3n; in the iTunes branch the track loop
                // reports 1/3 + i/3n, e.g. for n = 2 about 0.333 and 0.5, then 1 after
                // refreshLocations.
                final AsynchronousSolution asynchronousSolution =
                        new AsynchronousSolution(this,
                                getApplication().localize("Change_album_artist_to_X", albumArtist),
                                getApplication().localize("Correcting_typo_in_album_artist", albumArtist),
                                songIds.size() * 3) {
                            public Object call() throws Exception {
                                final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                                // For an iTunes library the value is written twice: first into the
                                // in-memory library songs, which are then stored, then into iTunes
                                // through a scripting session.
                                if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                                    // write to in-memory song
                                    for (final Long id : getSongIds()) {
                                        // Ids whose song is no longer in the library are skipped.
                                        final AudioSong song = getApplication().getMediaLibrary().getSong(id);
                                        if (song != null) {
                                            song.getImplementation(Song.class).setAlbumArtist(albumArtist);
                                            getApplication().getMediaLibrary().store(song);
                                        }
                                    }
                                    // write to iTunes itself
                                    final Session session = JaplScript.startSession();
                                    try {
                                        final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                        // Return values are ignored only while the tracks are
                                        // updated and are switched back on before
                                        // refreshLocations, so that call runs with them.
                                        session.setIgnoreReturnValues(true);
                                        for (int i = 0; i < tracks.size(); i++) {
                                            final Track track = tracks.get(i);
                                            track.setAlbumArtist(albumArtist);
                                            fireProgress(.33333334f + (float) i / getSteps());
                                        }
                                        session.setIgnoreReturnValues(false);
                                        refreshLocations(tracks);
                                        fireProgress(1f);
                                    } finally {
                                        // Runs even when a track update throws, so the session is
                                        // committed in every case.
                                        session.commit();
                                    }
                                } else {
                                    // Other libraries get the value set directly on each song;
                                    // progress is i / n, e.g. 4 songs report 0, 0.25, 0.5, 0.75,
                                    // then 1 below, with missing songs skipped but still counted.
                                    for (int i = 0; i < getSongIds().size(); i++) {
                                        final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                        if (song != null) {
                                            song.setAlbumArtist(albumArtist);
                                        }
                                        fireProgress((float) i / getSongIds().size());
                                    }
                                    fireProgress(1f);
                                }
                                // Runs after either branch; the ids are queued for the online
                                // database only when this preference is on.
                                if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                                    final OnlineDB onlineDb = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                                    onlineDb.queueSongIdsForSubmittal(getSongIds());
                                }
                                return null;
                            }
                        };
                // Must be set before submitting, since call() reads the ids back through
                // getSongIds().
                asynchronousSolution.setSongIds(songIds);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_album_artist_of_the_selected_songs_to", albumArtist);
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
     * The preferred solution, created only when the base class reports a most-used spelling;
     * unlike the other solutions here it returns a class id and class description.
     */
    private class MostUsedAttributeSolution extends TypoSolution {

        private AlbumArtistTypoInspector inspector = AlbumArtistTypoInspector.this;

        public MostUsedAttributeSolution(final Issue issue, final String albumArtist) {
            super(issue, albumArtist);
        }

        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            return inspector.getApplication().localize("Change_the_album_artist_of_the_selected_songs_to_the_album_artist_most_songs_X", getAlbumArtist());
        }

        public String getClassDescription() {
            return inspector.getApplication().localize("Change_the_album_artist_of_the_songs_to_the_album_artist_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        /**
         * The class name is the same for every instance, while getId stays unique per instance.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Takes its value from the user instead of a fixed spelling; it starts with a null album
     * artist.
     */
    private class TypoInputDialogSolution extends TypoSolution {

        private AlbumArtistTypoInspector inspector = AlbumArtistTypoInspector.this;

        public TypoInputDialogSolution(final Issue issue) {
            super(issue);
        }

        @Override
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userTyped) {
            final JTextField textField = new JTextField();
            final AutoCompletion autoCompletion = AutoCompletion.install(textField);
            // Completion words are the library's values for the albumArtist song property.
            autoCompletion.setWords(inspector.getApplication().getMediaLibrary().getSongPropertyValues("albumArtist"));
            textField.setPreferredSize(new Dimension(200, -1));
            final MessageDialog messageDialog = new MessageDialog(inspector.getInspection().getApplication().getMainWindow(), inspector.getApplication().localize("Please_enter_the_album_artists_name"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, textField);
            int option = messageDialog.showDialog();
            // Only explicit OK goes ahead with the text entered, which may be empty. Any other
            // result, including closing the dialog, aborts.
            if (option != JOptionPane.OK_OPTION) return false;
            // The typed text becomes this solution's value, so getAlbumArtist returns it
            // afterwards; the inherited solveIssue then filters and writes exactly as for a fixed
            // spelling.
            setAlbumArtist(textField.getText());
            return super.solveIssue(songs, true);
        }

        @Override
        public String getDescription() {
            // Fixed wording, since no value is known until the dialog is answered.
            return inspector.getApplication().localize("Enter_album_artist_for_the_selected_songs");
        }

        @Override
        public String getClassDescription() {
            return null;
        }

        @Override
        public String getClassId() {
            return null;
        }

    }
}
