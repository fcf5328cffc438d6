/*
 * Reports each genre held by under 1% of the library's songs, or by a single song, as one issue,
 * unless it is in the inspection's ignored-issues set. inspect() counts songs per genre and keeps
 * all counts, most used first, in genreCounts. Each issue reads that list when it is built and
 * offers the five most used genres as replacements, plus a dialog to pick or type any genre and an
 * ignore option. A chosen genre is applied by an asynchronous job: in an iTunes library it stores
 * each song and then updates the iTunes tracks; otherwise it sets the genre on the songs directly.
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

import java.awt.Component;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspector that looks for rarely used genre values.
 */
public class RarelyUsedGenreInspector extends Inspector {

    private static final Logger log = LoggerFactory.getLogger(RarelyUsedGenreInspector.class);

    /**
     * Holds every genre with its song count, sorted most used first by inspect(). It is null until
     * the first inspect and is replaced on each run; issues built afterwards read it to choose
     * replacement genres.
     */
    private List<GenreCount> genreCounts;
    /**
     * Shared by all RarelyUsedGenreSolution instances, including the dialog subclass, to number
     * their ids.
     */
    private static volatile int instanceCounter = 0;

    public RarelyUsedGenreInspector(final BeaTunes application) {
        super(application);
    }

    @Override
    public String getName() {
        return getApplication().localize("Rarely_used_genre");
    }

    @Override
    public String getPropertyName() {
        return "genre";
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_belong_to_a_rarely_used_genre_ie_a_genre_used_by_less_than_1_of_all_songs_in_your_collection");
    }

    @Override
    public void inspect(final InspectionProgressListener listener) {
        listener.progress(this, 0f);
        final List<String> genres = getApplication().getMediaLibrary().getGenres();
        final int songsTotal = getApplication().getMediaLibrary().countSongs();
        clearIssues();
        genreCounts = new ArrayList<GenreCount>();
        final List<GenreCount> rarelyUsedGenres = new ArrayList<GenreCount>();
        for (int i=0; i<genres.size(); i++) {
            final String genre = genres.get(i);
            // Reports the share of genres finished before this one: the fifth of 20 genres (i = 4)
            // reports 0.2. This loop never reports 1.
            listener.progress(this, genre, i / (float)genres.size());
            final int countSongs = getApplication().getMediaLibrary().countSongsWithPropertyValue("genre", genre);
            final GenreCount genreCount = new GenreCount(genre, countSongs); 
            genreCounts.add(genreCount);
            // Float division gives the genre's share. 5 of 1000 songs is 0.005, below 0.01, so the
            // genre is rare; 10 of 1000 is exactly 0.01 and is not rare, because the test is
            // strict.
            final float percent = countSongs / (float) songsTotal;
            // a genre with only a single song counts as rarely used, regardless of its share
            if ((percent < 0.01f || 1 == countSongs) && !getInspection().getIgnoredIssuesSet().contains(new RareGenreDescriptor(genre))) {
                rarelyUsedGenres.add(genreCount);
                if (log.isDebugEnabled()) log.debug("Rarely used genre: '"+genre+"', "+(percent*100f)+"%");
            }
        }
        // compareTo orders by descending count, so this puts the most used genre first. The sort
        // must run before the issues below are created, because each issue reads genreCounts when
        // it builds its solutions.
        Collections.sort(genreCounts);
        Collections.sort(rarelyUsedGenres);
        // Sorting and then reversing puts the rarest genre first: counts 3 and 1 sort to [3, 1]
        // and reverse to [1, 3], and issues are added in that order.
        Collections.reverse(rarelyUsedGenres);
        for (GenreCount genreCount : rarelyUsedGenres) {
            addIssue(new RarelyUsedGenreIssue(genreCount));
        }
    }

    public List<GenreCount> getGenreCounts() {
        return genreCounts;
    }

    private static class GenreCount implements Comparable {
        private String genre;
        private int count;

        private GenreCount(final String genre, final int count) {
            this.genre = genre;
            this.count = count;
        }

        public String getGenre() {
            return genre;
        }

        public int getCount() {
            return count;
        }

        @Override
        public int compareTo(final Object o) {
            final GenreCount other = (GenreCount) o;
            // Subtracting this count from the other's sorts larger counts first: this 3 against
            // other 120 gives 117, so this one comes after. Equal counts give 0 and keep their
            // order, since Collections.sort is stable.
            return other.count - count;
        }
    }

    /**
     * One issue per rare genre. Its solutions are built once, in the constructor, so they reflect
     * genreCounts as it stood when the issue was created.
     */
    private class RarelyUsedGenreIssue implements Issue {

        private GenreCount genreCount;
        private Solution[] solutions;
        private RarelyUsedGenreInspector inspector;

        public RarelyUsedGenreIssue(final GenreCount genreCount) {
            this.inspector=RarelyUsedGenreInspector.this;
            this.genreCount = genreCount;
            this.solutions = buildSolutions();
        }

        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            // Solutions come in a fixed order: the genre dialog first, then up to five of the most
            // used genres, then the ignore option.
            solutions.add(inspector.new RarelyUsedGenreInputDialogSolution(this));
            final List<GenreCount> genreCounts = inspector.getGenreCounts();
            // When the library has few genres, the top five may include the issue's own genre.
            // collectSongIds then skips the songs already in that genre.
            for (int i=0; i<5 && i<genreCounts.size(); i++) {
                solutions.add(inspector.new RarelyUsedGenreSolution(this, genreCounts.get(i).getGenre()));
            }
            solutions.add(new IgnoreRareGenreSolution(this, genreCount.getGenre()));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        @Override
        public String getDescription() {
            return inspector.getApplication().localize("Genre_is_rarely_used", genreCount.getGenre(), genreCount.getCount());
        }


        @Override
        public Collection<AudioSong> getSongs() {
            // Songs are looked up again on each call using the single genre criterion, so the
            // result follows the library's current contents.
            return inspector.getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("genre", genreCount.getGenre()));
        }

        @Override
        public Collection<Long> getSongIds() {
            return inspector.getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("genre", genreCount.getGenre()));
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
     * Solution for rarely used genres.
     */
    class RarelyUsedGenreSolution implements Solution<Issue> {
        private final String uniqueId;
        
        private String genre;
        private Issue issue;

        {
            // Runs for both constructors. Because getClass() gives the runtime class, a dialog
            // solution's id carries its own class name before the shared counter value.
            uniqueId = getClass().getName() + "#" + instanceCounter++;
        }


        /**
         * Leaves genre null. The dialog subclass must call setGenre before solveIssue, because
         * collectSongIds calls equals on the genre.
         */
        protected RarelyUsedGenreSolution(final Issue issue) {
            this.issue = issue;
        }

        public RarelyUsedGenreSolution(final Issue issue, final String genre) {
            this.genre = genre;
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

        public String getGenre() {
            return genre;
        }

        public void setGenre(final String genre) {
            this.genre = genre;
        }


        @Override
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
            if (log.isInfoEnabled()) log.info("Changing genre to: " + genre);
            // This local copy shadows the field and is what the asynchronous job captures, so a
            // later setGenre does not change a job that is already submitted.
            final String genre = getGenre();
            // Only songs not already in the target genre are kept. If none remain, nothing is
            // submitted and the method still returns true.
            final List<Long> trackList = collectSongIds(songs);
            if (!trackList.isEmpty()) {
                final AsynchronousSolution asynchronousSolution
                        = new AsynchronousSolution(this,
                        RarelyUsedGenreInspector.this.getApplication().localize("Change_genre_to_X", genre),
                        RarelyUsedGenreInspector.this.getApplication().localize("Changing_genre_to", genre), trackList.size() << 1/* 2 steps for each song: java and applescript */) {

                    private Void applyGenre() throws Exception {
                        final LibraryDescriptor libraryDescriptor = RarelyUsedGenreInspector.this.getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            // first update "our" library
                            for (final Long songId : getSongIds()) {
                                final AudioSong audioSong = RarelyUsedGenreInspector.this.getApplication().getMediaLibrary().getSong(songId);
                                if (audioSong != null) {
                                    audioSong.getImplementation(Song.class).setGenre(genre);
                                    RarelyUsedGenreInspector.this.getApplication().getMediaLibrary().store(audioSong);
                                }
                            }
                            // then write changes through to iTunes, if iTunes library
                            final Session session = JaplScript.startSession();
                            // The session is committed in the finally block even when setting a
                            // track's genre throws.
                            try {
                                List<Track> tracks = getTracks(RarelyUsedGenreInspector.this.getApplication(), getSongIds());
                                session.setIgnoreReturnValues(true);
                                for (int i = 0; i < tracks.size(); i++) {
                                    tracks.get(i).setGenre(genre);
                                    // Progress covers only the second half: with 4 songs,
                                    // getSteps() is 8, so the loop reports 0.5, 0.625, 0.75 and
                                    // 0.875, and 1 follows after the loop.
                                    fireProgress(0.5f + i / (float) getSteps());
                                }
                                fireProgress(1f);
                            } finally {
                                session.commit();
                            }
                        } else {
                            // Without an iTunes library, the genre is set on each AudioSong
                            // directly and no store call follows here. Progress runs at i/n, so 4
                            // songs report 0, 0.25, 0.5 and 0.75, then 1; a missing song reports
                            // nothing.
                            for (int i = 0; i < getSongIds().size(); i++) {
                                final AudioSong song = RarelyUsedGenreInspector.this.getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {
                                    song.setGenre(genre);
                                    fireProgress(i / (float) getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }
                        // After either branch, if the preference to submit manually entered values
                        // is on, the changed ids are queued with the OnlineDB plugin.
                        if (RarelyUsedGenreInspector.this.getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = RarelyUsedGenreInspector.this.getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }

                    @Override
                    public Object call() throws Exception {
                        return applyGenre();
                    }

                };
                // The job receives the filtered ids, not the songs passed in; call() reads them
                // through getSongIds.
                asynchronousSolution.setSongIds(trackList);
                getInspection().submitAsynchronousSolution(asynchronousSolution);
            }
            return true;
        }

        private List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> trackList = new ArrayList<Long>();
            for (final AudioSong o : songs) {
                // The match is exact and case-sensitive: a song tagged 'rock' is changed when the
                // target is 'Rock'. A song with no genre is kept, since equals on null is false.
                if (!genre.equals(o.getGenre())) {
                    if (log.isDebugEnabled()) log.debug("Added to song list    : " + o.getName() + ", genre: " + o.getGenre());
                    trackList.add(o.getNumericPersistentID());
                } else {
                    if (log.isDebugEnabled()) log.debug("NOT added to song list    : " + o.getName() + ", genre: " + o.getGenre());
                }
            }
            if (log.isDebugEnabled()) log.debug("Song list: " + trackList);
            return trackList;
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Change_the_genre_of_the_selected_songs_to", genre);
        }

        @Override
        public String getClassDescription() {
            return null;
        }

        @Override
        public String getId() {
            return uniqueId;
        }

        @Override
        public String getClassId() {
            return null;
        }

    }

    private class RarelyUsedGenreInputDialogSolution extends RarelyUsedGenreSolution {

        private RarelyUsedGenreInspector inspector;

        public RarelyUsedGenreInputDialogSolution(final Issue issue) {
            super(issue);
            this.inspector=RarelyUsedGenreInspector.this;
        }

        @Override
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
            // Lists every library genre in collator order. The combo is made editable below, so a
            // new genre can also be typed in.
            final JComboBox combo = new JComboBox(getSortedGenres().toArray());
            combo.setOpaque(false);
            combo.setRenderer(new DefaultListCellRenderer() {
                @Override
                public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                    final Object formattedValue;
                    // Only the display is shortened: a 60-character genre shows as its first 50
                    // characters plus '...', 53 characters in all, while the selected value stays
                    // whole.
                    if (value instanceof String && ((String) value).length() > 50) {
                        final String stringValue = (String) value;
                        formattedValue = stringValue.substring(0, 50) + "...";
                    } else {
                        formattedValue = value;
                    }
                    return super.getListCellRendererComponent(list, formattedValue, index, isSelected, cellHasFocus);
                }
            });
            combo.setEditable(true);
            final JTextComponent editor = (JTextComponent) combo.getEditor().getEditorComponent();
            final AutoCompletion autoCompletion = AutoCompletion.install(editor);
            // Completion suggests every genre value stored on songs, fetched when the dialog
            // opens.
            autoCompletion.setWords(inspector.getApplication().getMediaLibrary().getSongPropertyValues("genre"));
            final MessageDialog messageDialog = new MessageDialog(inspector.getInspection().getApplication().getMainWindow(), inspector.getApplication().localize("Please_select_or_enter_a_genre"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, combo);
            // Only OK goes on. Cancelling or closing the dialog any other way aborts.
            if (messageDialog.showDialog() != JOptionPane.OK_OPTION) return false;
            // The item is the chosen or typed text. It becomes the genre before the parent logic
            // filters the songs and submits the change.
            setGenre((String) combo.getSelectedItem());
            // Always passes true for addToUndo, whatever the caller gave.
            return super.solveIssue(songs, true);
        }

        private List<String> getSortedGenres() {
            final List<String> genres = inspector.getApplication().getMediaLibrary().getGenres();
            final Collator collator = Collator.getInstance(inspector.getApplication().getLocale());
            // PRIMARY strength compares base letters only, so case and accents are ignored when
            // ordering: 'electro' and 'Électro' sort together.
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(genres, collator);
            return genres;
        }

        @Override
        public String getDescription() {
            return inspector.getApplication().localize("Choose_another_genre_for_the_selected_songs");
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
