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

/**
 * Reports groups of similar artist names. It offers to unify them to the most used spelling, to
 * any listed spelling, or to a spelling the user types, or else to mark them as no typo.
 */
public class ArtistTypoInspector extends TypoInspector {

    private static final Logger logger = LoggerFactory.getLogger(ArtistTypoInspector.class);

    /** counter for unique solution ids */
    private static volatile int idCounter = 0;

    public ArtistTypoInspector(BeaTunes beaTunes) {
        super(beaTunes, "artist");
    }

    public String getName() {
        return getApplication().localize("Misspelled_artist_name");
    }

    /**
     * Description.
     *
     * @return String
     */
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_slight_variations_in_artists_names_that_are_indicative_for_misspellings");
    }


    /**
     * Create an issue that reports a typo.
     *
     * @param typos a list of property values that are similar
     * @return Issue
     */
    protected Issue createIssue(final List<String> typos) {
        return new TypoIssue(typos);
    }

    private class TypoIssue implements Issue {

        private List<String> artists;
        // cached values
        private String description;
        private Solution[] solutions;

        /**
         * Create a TypoIssue. Objects of this type represent the typos.
         * @param artists artists which are reported to be similar
         */
        public TypoIssue(final List<String> artists) {
            this.artists = artists;
            // Description and solutions are built once when the issue is created, so later changes
            // to the artists list are not reflected.
            this.description = buildDescription();
            this.solutions = buildSolutions();
        }

        private String buildDescription() {
            final StringBuilder artistsString = new StringBuilder();
            for (Iterator<String> iterator = artists.iterator(); iterator.hasNext();) {
                final String artist = iterator.next();
                artistsString.append(artist);
                if (iterator.hasNext()) artistsString.append(", ");
            }
            return getApplication().localize("Multiple_spellings_for", artistsString.toString());
        }

        /**
         * Build solutions.
         * @return Solution[]
         */
        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            // The most-used solution is added only if a most-used artist is found, and it is
            // placed first.
            final String mostUsedArtist = getMostUsedAttribute(artists);
            if (mostUsedArtist != null)
                 solutions.add(new MostUsedAttributeSolution(this, mostUsedArtist));
            for (Iterator<String> iterator = artists.iterator(); iterator.hasNext();) {
                final String artist = iterator.next();
                // One solution per spelling. The most-used spelling therefore appears twice, once
                // as the preferred entry.
                solutions.add(new TypoSolution(this, artist));
            }
            solutions.add(new TypoInputDialogSolution(this));
            solutions.add(new NoTypoSolution(this, artists));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        /**
         * A description of the issue. This text should be phrased in a way that
         * it reads like a property description.
         * @return String
         */
        public String getDescription() {
            return description;
        }

        /**
         * All songs that should be handled. Not equals null.
         * @return Collection
         */
        public Collection<AudioSong> getSongs() {
            return getAffectedSongs(artists);
        }

        /**
         * All song ids that should be handled. Not equals null.
         * @return Collection
         */
        public Collection<Long> getSongIds() {
            return getAffectedSongIds(artists);
        }

        /**
         * Possible solutions. Not equals null.
         * @return Solution[]
         */
        public Solution[] getSolutions() {
            return solutions;
        }

        /**
         * Creating inspection. Not equals null.
         * @return Inspector
         */
        public Inspector getInspector() {
            return ArtistTypoInspector.this;
        }
    }

    class TypoSolution implements Solution<Issue> {

        private final String id = getClass().getName() + "#" + idCounter++;
        private String artist;
        private Issue issue;

        /**
         * Create a typo solution without an artist.
         * Extending classes should take care of setting the correct
         * artist via <code>setArtist</code>. The artist can also change
         * from the time the object is created to the time the solution is
         * applied.
         * @param issue issue
         */
        protected TypoSolution(final Issue issue) {
            // Leaves artist null. Calling solveIssue before setArtist would fail in
            // selectChangedSongIds.
            this(issue, null);
        }

        /**
         * Create a solution that changes the artist of songs to the given artist.
         * @param issue issue
         * @param artist artist
         */
        public TypoSolution(final Issue issue, final String artist) {
            this.artist = artist;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public Issue getIssue() {
            return issue;
        }

        /**
         * Gets the artist.
         * @return artist
         */
        public String getArtist() {
            return artist;
        }

        /**
         * Sets the artist.
         *
         * @param artist artist
         */
        public void setArtist(final String artist) {
            this.artist = artist;
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean confirm) {
            if (logger.isInfoEnabled()) logger.info("Changing artist to: " + artist);
            final String correctArtist = getArtist();
            // Only songs whose artist actually differs are changed. If none differ, nothing is
            // submitted, yet true is still returned.
            final List<Long> songList = selectChangedSongIds(songs);
            if (!songList.isEmpty()) {
                // Steps are three per song, and the scripted loop starts its progress at one third
                // to match that.
                final AsynchronousSolution solution = new AsynchronousSolution(this, getApplication().localize("Change_artist_to_X", correctArtist), getApplication().localize("Correcting_typo_in_artist", correctArtist), songList.size()*3) {
                    public Object call() throws Exception {
                        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            for(final Long persistentId : getSongIds()) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(persistentId);
                                if (song != null) {
                                    song.getImplementation(Song.class).setArtist(correctArtist);
                                    getApplication().getMediaLibrary().store(song);
                                }
                            }
                            final Session session = JaplScript.startSession();
                            try {
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());

                                // Return values are ignored while the artist is set in bulk. They
                                // are re-enabled before the locations are read back.
                                session.setIgnoreReturnValues(true);
                                for (int i=0; i<tracks.size(); i++) {
                                    tracks.get(i).setArtist(correctArtist);
                                    fireProgress(1f/3f + (float)i/getSteps());
                                }
                                // finally get location info right to ensure that we have the right file name.
                                session.setIgnoreReturnValues(false);
                                refreshLocations(tracks);


                                fireProgress(1f);
                            } finally {
                                // Commits in finally, so scripted changes made before a failure
                                // are still sent.
                                session.commit();
                            }
                        } else {
                            AudioSong song;
                            for (int i=0; i<getSongIds().size(); i++) {
                                song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {
                                    song.setArtist(correctArtist);
                                    fireProgress((float)i/getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }
                };
                solution.setSongIds(songList);

                getInspection().submitAsynchronousSolution(solution);
            }
            return true;
        }

        private List<Long> selectChangedSongIds(final Collection<AudioSong> songs) {
            final List<Long> songList = new ArrayList<Long>();
            for (final AudioSong song : songs) {
                // artist.equals guards against a null song artist. A song whose artist is null
                // counts as changed.
                if (!artist.equals(song.getArtist())) {
                    if (logger.isDebugEnabled()) logger.debug("Added to song list    : " + song.getName() + " by artist: " + song.getArtist());
                    songList.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled()) logger.debug("NOT added to song list    : " + song.getName() + " by artist: " + song.getArtist());
                }
            }
            if (logger.isDebugEnabled()) logger.debug("Song list: " + songList);
            return songList;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_artist_of_the_selected_songs_to", artist);
        }

        public String getClassDescription() {
            return null;
        }

        /**
         * The id - an identifier that must be unique.
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * The class id - a unique id for all instances of this class. An example is "always delete this song".
         * @return String
         */
        public String getClassId() {
            return null;
        }
    }

    private class MostUsedAttributeSolution extends TypoSolution {

        public MostUsedAttributeSolution(final Issue issue, final String artist) {
            super(issue, artist);
        }

        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Change_the_artist_of_the_selected_songs_to_the_artist_most_songs_X", getArtist());
        }

        public String getClassDescription() {
            return getApplication().localize("Change_the_artist_of_the_songs_to_the_artist_most_songs_");
        }

        /**
         * The id - an identifier that must be unique.
         * @return String
         */
        public String getId() {
            // Delegates to the inherited per-instance id. It is overridden only to attach its own
            // documentation.
            return super.getId();
        }

        /**
         * The class id - a unique id for all instances of this class. An example is "always delete this song".
         * This could be implemented as a getter for a constant string field. Not equals to null.
         * @return String
         */
        public String getClassId() {
            // Unlike its parent, returns a non-null class id, so this choice can be treated as one
            // kind of solution across issues.
            return getClass().getName();
        }

    }

    /**
     * Lets the user enter a more suitable artist.
     */
    private class TypoInputDialogSolution extends TypoSolution {

        public TypoInputDialogSolution(final Issue issue) {
            super(issue);
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean confirm) {
            final AutoCompletion completion;
            final JTextField artistTextField = new JTextField();
            completion = AutoCompletion.install(artistTextField);
            completion.setWords(getApplication().getMediaLibrary().getSongPropertyValues("artist"));
            // A height of -1 with only the width of 200 meant to matter. What the layout does with
            // a negative height is up to Swing.
            artistTextField.setPreferredSize(new Dimension(200,-1));
            // message type 3 (question), option type 2 (ok/cancel)
            final MessageDialog messageDialog = new MessageDialog(getInspection().getApplication().getMainWindow(),
                            getApplication().localize("Please_enter_the_artists_name"),
                            JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
                            artistTextField);
            final int answer = messageDialog.showDialog();
            // 0 means OK; cancelling or closing the dialog aborts
            if (answer != JOptionPane.OK_OPTION) return false;
            // The typed text is used as entered, and an empty string is accepted. Confirmation is
            // then forced to true.
            setArtist(artistTextField.getText());
            return super.solveIssue(songs, true);
        }

        public String getDescription() {
            return getApplication().localize("Enter_artist_for_the_selected_songs");
        }

        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }

}
