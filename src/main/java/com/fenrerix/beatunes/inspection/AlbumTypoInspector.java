/*
 * Offers fixes for groups of differing album names that the inherited TypoInspector reports for
 * the "album" song property, and narrows that detection. Before a pair counts as a typo, exclude
 * also drops names of equal length that differ only in one digit, as with numbered volumes. Each
 * remaining group becomes a TypoIssue. Its solutions are fixed at construction: the most-used
 * album when one exists, each spelling, a typed value, and a not-a-typo choice. Applying a
 * TypoSolution collects the ids of selected songs whose album differs and submits an
 * AsynchronousSolution. That task writes through iTunes scripting or directly to library songs and
 * may queue the ids for online submission.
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

public class AlbumTypoInspector extends TypoInspector {

    private static final Logger logger = LoggerFactory.getLogger(AlbumTypoInspector.class);
    /**
     * Shared by every TypoSolution of this inspector, subclasses included, so each solution id
     * gets its own numeric suffix.
     */
    private static volatile int idCounter;

    public AlbumTypoInspector(final BeaTunes application) {
        super(application, "album");
    }

    @Override
    public String getName() {
        return getApplication().localize("Misspelled_album_name");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_slight_variations_in_album_names_that_are_indicative_for_misspellings");
    }

    @Override
    protected boolean exclude(final Attribute attribute0, final Attribute attribute1) {
        if (super.exclude(attribute0, attribute1)) return true;
        final String attr0 = attribute0.getValue();
        final String attr1 = attribute1.getValue();
        if (attr0 != null && attr1 != null && attr0.length() == attr1.length()) {
            // specific album problem:
            // ignore album names that only differ in one digit, e.g. "Volume 1" and "Volume 2"
            if (hasOneDigitDifference(attr0, attr1)) return true;
        } else {
            return false;
        }
        return false;
    }

    /**
     * Compares position by position and stops at the second mismatch; callers must pass strings of
     * equal length, since a shorter b would throw. "Volume 1" vs "Volume 2" differ only at index
     * 7, both digits, so true. "Disc 12" vs "Disc 23" stop at the second mismatch, so false.
     */
    public boolean hasOneDigitDifference(final String a, final String b) {
        int nDiff = 0;
        char charA = (char)0;
        char charB = (char)0;
        for (int i = 0; i < a.length(); i++) {
            final char ca = a.charAt(i);
            final char cb = b.charAt(i);
            if (ca != cb) {
                charA = ca;
                charB = cb;
                nDiff++;
                if (nDiff > 1) return false;
            }
        }
        // charA and charB hold the single mismatch, or stay 0 for identical strings; 0 is not a
        // digit, so identical strings give false.
        if (Character.isDigit(charA) && Character.isDigit(charB)) return true;
        return false;
    }

    protected TypoIssue createIssue(final List<String> spellings) {
        return new TypoIssue(spellings);
    }

    /**
     * One reported group of album spellings. Description and solutions are fixed in the
     * constructor, while songs and ids are asked of the inspector on each call.
     */
    private class TypoIssue implements Issue {

        private List<String> spellings;
        private String description;
        private Solution[] solutions;
        private AlbumTypoInspector inspector = AlbumTypoInspector.this;

        public TypoIssue(final List<String> spellings) {
            // Assigned first because both builders below read it.
            this.spellings = spellings;
            this.description = buildDescription();
            this.solutions = buildSolutions();
        }

        /**
         * Joins the spellings with ", " for the localized message, e.g. ["Live", "Liev"] becomes
         * "Live, Liev".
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
         * Preferred most-used album first if the base class finds one, then one solution per
         * spelling, then typed input, and the not-a-typo choice last; three spellings give five or
         * six solutions.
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
     * Sets the album of the selected songs to one value; the preferred and dialog-driven variants
     * below reuse its solveIssue.
     */
    class TypoSolution implements Solution<Issue> {

        /**
         * Concrete class name plus the shared counter, so ids stay distinct across all solutions
         * of this inspector.
         */
        private final String id = getClass().getName() + "#" + (idCounter++);
        private String album;
        private Issue issue;

        /**
         * Leaves the album null; the dialog subclass uses this and sets a value before solving.
         */
        protected TypoSolution(final Issue issue) {
            this.issue = issue;    
        }

        public TypoSolution(final Issue issue, final String album) {
            this.album = album;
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

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        /**
         * Returns true once the write is queued or found unnecessary; the actual change happens
         * later in the asynchronous solution.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userTyped) {
            if (logger.isInfoEnabled()) logger.info("Changing album to: " + album);
            final String newAlbum = getAlbum();
            final List<Long> songIds = collectSongIds(songs);
            // Songs already on the target album need nothing, so no task is submitted then.
            if (!songIds.isEmpty()) {
                // Three steps per song; the iTunes track loop reports 1/3 + i/3n, e.g. for 3 songs
                // about 0.333, 0.444 and 0.556, then 1 at the end.
                final AsynchronousSolution asynchronousSolution =
                        new AsynchronousSolution(this,
                                getApplication().localize("Change_album_to_X", newAlbum),
                                getApplication().localize("Correcting_typo_in_album", newAlbum),
                                songIds.size() * 3) {
                            public Object call() throws Exception {
                                final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                                // For an iTunes library the album is written to the in-memory
                                // songs and stored, then written to iTunes through a scripting
                                // session.
                                if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                                    // write to in-memory song
                                    for (final Long id : getSongIds()) {
                                        // Ids no longer found in the library are skipped.
                                        final AudioSong song = getApplication().getMediaLibrary().getSong(id);
                                        if (song != null) {
                                            song.getImplementation(Song.class).setAlbum(newAlbum);
                                            getApplication().getMediaLibrary().store(song);
                                        }
                                    }
                                    // write to iTunes itself
                                    final Session session = JaplScript.startSession();
                                    try {
                                        final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                        // Return values are ignored only during the per-track
                                        // writes and are restored before refreshLocations.
                                        session.setIgnoreReturnValues(true);
                                        for (int i = 0; i < tracks.size(); i++) {
                                            final Track track = tracks.get(i);
                                            track.setAlbum(newAlbum);
                                            fireProgress(.33333334f + (float) i / getSteps());
                                        }
                                        session.setIgnoreReturnValues(false);
                                        refreshLocations(tracks);
                                        fireProgress(1f);
                                    } finally {
                                        // Commits the session even when a track write throws.
                                        session.commit();
                                    }
                                } else {
                                    // Other libraries get the album set directly; progress fires
                                    // only for songs still found, as i / n, e.g. 4 found songs
                                    // give 0, 0.25, 0.5, 0.75, then 1.
                                    for (int i = 0; i < getSongIds().size(); i++) {
                                        final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                        if (song != null) {
                                            song.setAlbum(newAlbum);
                                            fireProgress(((float) i / (float) getSongIds().size()));
                                        }
                                    }
                                    fireProgress(1f);
                                }
                                // Shared by both branches: ids are queued for the online database
                                // only when this preference is on.
                                if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                                    final OnlineDB onlineDb = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                                    onlineDb.queueSongIdsForSubmittal(getSongIds());
                                }
                                return null;
                            }
                        };
                // Must precede submission because call() reads the ids through getSongIds().
                asynchronousSolution.setSongIds(songIds);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        /**
         * Keeps, in the collection's iteration order, the ids of songs whose album differs from
         * the target; songs with no album compare unequal and are kept.
         */
        private List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIds = new ArrayList<Long>();
            for (final AudioSong song : songs) {
                if (!this.album.equals(song.getAlbum())) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " of album: " + song.getAlbum());
                    songIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " of album: " + song.getAlbum());
                }
            }
            if (logger.isDebugEnabled())
                logger.debug("Song list: " + songIds);
            return songIds;
        }


        public String getDescription() {
            return getApplication().localize("Change_the_album_of_the_selected_songs_to", album);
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
     * The preferred solution, created only when the base class reports a most-used album; it alone
     * returns a class id and class description.
     */
    private class MostUsedAttributeSolution extends TypoSolution {

        private AlbumTypoInspector inspector = AlbumTypoInspector.this;

        public MostUsedAttributeSolution(final Issue issue, final String album) {
            super(issue, album);
        }

        public boolean isPreferred() {
            return true;
        }

        @Override
        public String getDescription() {
            return inspector.getApplication().localize("Change_the_album_of_the_selected_songs_to_the_album_most_songs_X", getAlbum());
        }

        @Override
        public String getClassDescription() {
            return inspector.getApplication().localize("Change_the_album_of_the_songs_to_the_album_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        /**
         * The class name is shared by every instance, whereas getId stays unique per instance.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Takes the album from the user instead of a fixed spelling; the value is null until the
     * dialog is confirmed.
     */
    private class TypoInputDialogSolution extends TypoSolution {

        private AlbumTypoInspector inspector = AlbumTypoInspector.this;

        public TypoInputDialogSolution(final Issue issue) {
            super(issue);
        }

        @Override
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean userTyped) {
            final JTextField textField = new JTextField();
            final AutoCompletion autoCompletion = AutoCompletion.install(textField);
            // Completion words are the library's values for the "album" song property.
            autoCompletion.setWords(inspector.getApplication().getMediaLibrary().getSongPropertyValues("album"));
            textField.setPreferredSize(new Dimension(200, -1));
            final MessageDialog messageDialog = new MessageDialog(inspector.getInspection().getApplication().getMainWindow(), inspector.getApplication().localize("Please_enter_the_albums_name"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, textField);
            int option = messageDialog.showDialog();
            // Only OK applies the text entered, even if it is empty; any other dialog result
            // aborts.
            if (option != JOptionPane.OK_OPTION) return false;
            // Stores the typed text as this solution's album, then applies it through the
            // inherited solveIssue like any fixed spelling.
            setAlbum(textField.getText());
            return super.solveIssue(songs, true);
        }

        @Override
        public String getDescription() {
            // Fixed wording, since no album is known before the dialog is answered.
            return inspector.getApplication().localize("Enter_album_for_the_selected_songs");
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
