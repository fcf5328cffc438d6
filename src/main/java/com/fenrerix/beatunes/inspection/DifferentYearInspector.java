package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks for songs on the same album, that have different release years.
 */
public class DifferentYearInspector extends Inspector {

    /**
     * Shared by every solution class below, so ids built from it differ across solution types too.
     */
    private static final Logger logger = LoggerFactory.getLogger(DifferentYearInspector.class);

    /**
     * Bumped once per created solution and appended to its id, so each instance gets a distinct id
     * string.
     */
    private static volatile int instanceCounter;

    public DifferentYearInspector(final BeaTunes beaTunes) {
        super(beaTunes);
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    @Override
    public String getPropertyName() {
        return "releaseYear";
    }

    @Override
    public String getName() {
        return getApplication().localize("Same_album_different_release_year");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_belong_to_the_same_album_but_have_different_release_years_Compilations_are_ignored");
    }

    /**
     * Rebuilds the issue list from scratch. Only non-compilation albums are scanned, and a year
     * spread is then checked separately per album artist.
     */
    @Override
    public void inspect(final InspectionProgressListener listener) {

        clearIssues();

        // Album names come only from songs whose compilation flag is false; compilations are never
        // reported.
        final List<String> allAlbums = getApplication().getMediaLibrary().getSongPropertyValues("album", "compilation", Boolean.FALSE);
        int counter = 0;
        for (String album : allAlbums) {
            // The fraction is taken before the increment, so it runs from 0 up to (n-1)/n. For
            // example, 4 albums report 0, 0.25, 0.5 and 0.75.
            listener.progress(this, album, (float) counter/allAlbums.size());
            counter++;
            // This is a cheap album-wide pre-check. Only albums with more than one distinct year
            // are grouped by artist, which loads their songs.
            final Set<Integer> releaseYears = new HashSet<Integer>(getApplication().getMediaLibrary().getSongPropertyValues("year", "album", album));
            final IgnoredIssuesSet ignoredIssues = getInspection().getIgnoredIssuesSet();
            if (releaseYears.size() > 1) {
                final Map<String, List<AudioSong>> songsByAlbumArtist = groupByAlbumArtist(album);
                for (String albumArtist : songsByAlbumArtist.keySet()) {
                    List<AudioSong> songs = songsByAlbumArtist.get(albumArtist);
                    Set<Short> years = new HashSet<Short>();
                    for (AudioSong song : songs) {
                        years.add((short)song.getYear());
                    }
                    // An album that spans years only across different artists yields no issue. The
                    // set of years must differ within one artist group, and the issue is skipped
                    // if the user ignored this exact artist, album and year set.
                    if (years.size() > 1 && !ignoredIssues.contains(new MultiYearAlbum(albumArtist, album, years))) {
                        addIssue(new DifferentYearIssue(songs, albumArtist, album, years));
                    }
                }
            }
        }
    }

    /**
     * Splits an album's songs by album artist, falling back to the track artist when the album
     * artist is null or empty. If both are missing, the key is the empty string, so such songs
     * share one group.
     */
    private Map<String, List<AudioSong>> groupByAlbumArtist(String album) {
        List<AudioSong> songs = getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("album", album));
        Map<String, List<AudioSong>> result = new HashMap<String, List<AudioSong>>();
        for (AudioSong song : songs) {
            String albumArtist = song.getAlbumArtist();
            if (albumArtist == null || albumArtist.length() == 0) albumArtist = song.getArtist();
            if (albumArtist == null) albumArtist = "";
            List<AudioSong> albumSongs = result.get(albumArtist);
            if (albumSongs == null) {
                albumSongs = new ArrayList<AudioSong>();
                result.put(albumArtist, albumSongs);
            }
            albumSongs.add(song);
        }
        return result;
    }

    /**
     * Stores only persistent ids, not song objects; songs are looked up again on every getSongs()
     * call. The description and solutions are computed once, in the constructor.
     */
    private class DifferentYearIssue implements Issue {

        private List<Long> songIds;
        private Set<Short> years;
        private String album;
        private String albumArtist;
        private String description;
        private Solution[] solutions;

        public DifferentYearIssue(final List<AudioSong> songs, String albumArtist, final String album, Set<Short> years) {
            // Songs without a persistent id are left out. They can therefore never show up in
            // getSongs() or be changed by a solution.
            songIds = new ArrayList<Long>();
            for (AudioSong song : songs) {
                Long id = song.getNumericPersistentID();
                if (id != null) {
                    songIds.add(id);
                }
            }
            this.years = years;
            this.album = album;
            this.albumArtist = albumArtist;
            // Order matters: createSolutions() reads getSongs(), so songIds must already be filled
            // in at this point.
            this.description = buildDescription();
            this.solutions = createSolutions();
        }

        /**
         * Lists the years in set iteration order, joined by ", ". A zero year is shown with the
         * localized "no year" text instead of 0.
         */
        private String buildDescription() {
            final StringBuilder sb = new StringBuilder();
            final Iterator<Short> yearIterator = years.iterator();
            Short year;
            while (yearIterator.hasNext()) {
                year = yearIterator.next();
                if (year != null && year != 0) {
                    sb.append(year);
                } else {
                    sb.append(getApplication().localize("no_year"));
                }
                if (yearIterator.hasNext()) {
                    sb.append(", ");
                }
            }
            return getApplication().localize("Release_years_for", album, sb.toString());
        }

        /**
         * The offered solutions are, in order: the dominant year if one exists, each nonzero year
         * in ascending order, a manual year entry, marking the album as a compilation, and
         * accepting the album as multi-year.
         */
        private Solution[] createSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            Map<Short, Integer> yearCount = new HashMap<Short, Integer>();
            Short dominantYear = null;
            int dominantYearCount = 0;
            for (AudioSong song : getSongs()) {
                Short year = (short)song.getYear();
                // Songs with year 0 count as having no year, so they never add to a year's tally.
                if (year != null && year != 0) {
                    Integer yearCounter = yearCount.get(year);
                    if (yearCounter == null) yearCounter = 0;
                    yearCounter++;
                    yearCount.put(year, yearCounter);
                    // A count that equals the current leader's clears the suggestion until some
                    // year gets ahead again. So 2001, 2001, 2002, 2002 gives no dominant year,
                    // while 2001, 2002, 2002 gives 2002.
                    if (yearCounter > dominantYearCount) {
                        dominantYear = year;
                        dominantYearCount = yearCounter;
                    } else if (yearCounter == dominantYearCount) dominantYear = null;
                }
            }
            if (dominantYear != null) {
                solutions.add(new DominantYearSolution(this, dominantYear));
            }
            // Sorting the years puts the fixed-year choices in ascending order. Year 0 is left out
            // because it cannot be a target.
            final List<Short> yearList = new ArrayList<Short>(years);
            Collections.sort(yearList);
            for (Short year : yearList) {
                if (year != null && year != 0) {
                    solutions.add(new DifferentYearSolution(this, year));
                }
            }
            solutions.add(new DifferentYearInputDialogSolution(this));
            solutions.add(new MakeCompilationSolution(this));
            solutions.add(new MultiYearAlbumSolution(this, albumArtist, album, years));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        /**
         * Provides a short description of the issue.
         *
         * @return a description
         */
        @Override
        public String getDescription() {
            return description;
        }

        /**
         * Provides a list of songs that are in this issue.
         *
         * @return a possibly empty list
         */
        @Override
        public Collection<AudioSong> getSongs() {
            // Builds a new list on each call. Songs removed from the library since the inspection
            // ran are silently dropped.
            final List<AudioSong> songs = new ArrayList<AudioSong>();
            for (Long id : songIds) {
                AudioSong song = getApplication().getMediaLibrary().getSong(id);
                if (song != null) {
                    songs.add(song);
                }
            }
            return songs;
        }

        @Override
        public Collection<Long> getSongIds() {
            return songIds;
        }

        /**
         * Provides a list of solutions. Only one of the solutions
         * will be applied when solveIssue() is called on the issue.
         *
         * @return a list of solutions
         */
        @Override
        public Solution[] getSolutions() {
            return solutions;
        }

        @Override
        public Inspector getInspector() {
            return DifferentYearInspector.this;
        }
    }

    /**
     * User can choose a predefined year.
     */
    class DifferentYearSolution implements Solution<Issue> {

        /**
         * Field initializer: runs before either constructor body, so every instance takes one
         * counter value.
         */
        private final String id = getClass().getName() + "#" + instanceCounter++;

        /**
         * The year to change to.
         */
        private Short year;
        /**
         * The issue this solution is addressing.
         */
        private Issue issue;

        /**
         * Leaves year null. A subclass must call setYear before solveIssue does anything, because
         * collectSongIdsToChange selects no song while year is null.
         */
        protected DifferentYearSolution(final Issue issue) {
            this.issue = issue;
        }

        @Override
        public boolean isPreferred() {
            return false;
        }

        public DifferentYearSolution(final Issue issue, final Short year) {
            this.year = year;
            this.issue = issue;
        }

        @Override
        public Issue getIssue() {
            return issue;
        }

        public Short getYear() {
            return year;
        }

        public void setYear(final Short year) {
            this.year = year;
        }

        /**
         * Generally, the solution to release year issues is to change the release year to be
         * the default year. In designing the solution, we need to consider two lists of
         * AudioSongs. <code>issue.getSongs()</code> gives you the list of songs, that contain
         * the issue. It is safe to have all of these songs changed to
         * the default year. However, if a user has selected a subset of songs and then runs the
         * inspection, the resulting issues found will only address songs from the filtered
         * set of songs. All other songs are supposedly not to be touched in the user's
         * workflow. This second list is what is passed in as <code>library</code>, which
         * will be the filtered list of songs.
         */
        @Override
        public boolean solveIssue(final Collection<AudioSong> library, final boolean testing) {
            // Only songs in library whose year differs from the target are queued. If none differ,
            // nothing is submitted, but true is still returned.
            if (logger.isInfoEnabled()) logger.info("Changing year to: " + year);
            final Short defaultYear = getYear();
            final List<Long> songsToChangeIds = collectSongIdsToChange(library);
            if (!songsToChangeIds.isEmpty()) {
                // The step count is twice the song count. The first half covers the local store
                // and the second half the iTunes writes, which is why the loops below report from
                // 0.5 upward.
                AsynchronousSolution solution = new AsynchronousSolution(this,
                        getApplication().localize("Change_year_to_X", defaultYear.toString()),
                        getApplication().localize("Changing_year_to", defaultYear.toString()),
                        songsToChangeIds.size()*2) {

                    private Void applyYearChange() throws Exception {
                        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        // For an iTunes-backed library the year is written twice: first into the
                        // local song store, then to the iTunes tracks through a scripting session.
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            for (Long songId : getSongIds()) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                                if (song != null) {
                                    song.getImplementation(Song.class).setYear(defaultYear.shortValue());
                                    getApplication().getMediaLibrary().store(song);
                                }
                            }

                            /* use JaplScript to write the year to the tracks in iTunes */
                            final Session session = JaplScript.startSession();
                            try {
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                // Return values of the per-track set calls are not waited for.
                                // commit() in the finally block flushes the session even when a
                                // write throws.
                                session.setIgnoreReturnValues(true);
                                for (int i = 0; i < tracks.size(); i++) {
                                    final Track track = tracks.get(i);
                                    track.setYear(defaultYear.shortValue());
                                    // With 4 songs the steps are 8, so i = 0..3 reports 0.5,
                                    // 0.625, 0.75 and 0.875 before the final 1.0.
                                    fireProgress(0.5F + (float)i/getSteps());
                                }
                                fireProgress(1f);
                            } finally {
                                session.commit();
                            }
                        } else {
                            for (int i = 0; i < getSongIds().size(); i++) {
                                AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {

                                    //@todo Need to handle testing!

                                    song.setYear(defaultYear.shortValue());
                                    fireProgress((float)i/ getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }

                        //submit to online db
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }

                    @Override
                    public Object call() throws Exception {
                        return applyYearChange();
                    }
                };
                solution.setSongIds(songsToChangeIds);
                getInspection().submitAsynchronousSolution(solution);
            } // if
            return true;
        }

        /**
         * Test each song, whether it has a different year than the new album year.
         *
         * @param library     all songs in the library
         * @return a list of song ids
         */
        private List<Long> collectSongIdsToChange(final Collection<AudioSong> library) {
            final List<Long> songsToChangeIds = new ArrayList<Long>();
            for (AudioSong song : library) {
                // Compares the year as an Integer, since getYear() is compared through equals. A
                // song already on the target year is left alone.
                if (year != null && (! new Integer(year.shortValue()).equals(song.getYear()))) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + ", year: " + song.getYear());
                    songsToChangeIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + ", year: " + song.getYear());
                }
            }
            if (logger.isDebugEnabled())
                logger.debug("Song list: " + songsToChangeIds);
            return songsToChangeIds;
        }

        @Override
        public String getDescription() {
            // Grouping is disabled so that a year such as 2004 renders as "2004" rather than
            // "2,004".
            final MessageFormat messageFormat =
                    new MessageFormat(getApplication().localize("Change_the_release_year_of_the_selected_songs_to"));
            final NumberFormat nf = NumberFormat.getIntegerInstance();
            nf.setGroupingUsed(false);
            messageFormat.setFormatByArgumentIndex(0, nf);
            return messageFormat.format(new Object[] { year });
        }

        /**
         * Description for the user to understand, when he is presented with
         * this solution.
         *
         * @return a description for the user
         */
        @Override
        public String getClassDescription() {
            // Null class id and description: every fixed-year choice counts as its own instance,
            // not as a reusable class of solution.
            return null;
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * By default, no two instances of a solution can have the same class id.
         *
         * @return an id of the class exactly representing the solution
         */
        @Override
        public String getClassId() {
            return null;
        }
    }


    /**
     * Suggests the year that most songs of the album already have.
     */
    public class DominantYearSolution extends DifferentYearSolution {

        private DifferentYearInspector inspector;

        public DominantYearSolution(final Issue issue, final Short year) {
            super(issue, year);
            this.inspector = DifferentYearInspector.this;
        }

        @Override
        public boolean isPreferred() {
            return true;
        }

        @Override
        public String getDescription() {
            return inspector.getApplication().localize("Change_the_year_of_the_selected_songs_to_the_year_most_songs_X", "" + getYear());
        }

        @Override
        public String getClassDescription() {
            return inspector.getApplication().localize("Change_the_year_of_the_selected_songs_to_the_year_most_songs_");
        }

        @Override
        public String getId() {
            return super.getId();
        }

        @Override
        public String getClassId() {
            return this.getClass().getName();
        }
    }


    /**
     * User can choose year by hand.
     */
    private class DifferentYearInputDialogSolution extends DifferentYearSolution {

        private DifferentYearInspector inspector;

        public DifferentYearInputDialogSolution(final Issue issue) {
            super(issue);
            this.inspector = DifferentYearInspector.this;
        }

        /**
         * Pre-fills the spinner with the earliest nonzero year among the given songs, or the
         * current year if none have one. The range is widened to include that year: from min(1900,
         * year) to max(current year, year).
         */
        @Override
        public boolean solveIssue(final Collection<AudioSong> library, final boolean testing) {
            /*
              Create a dialog that asks the user for a new year.
             */
            Set<Integer> years = new HashSet<Integer>();
            for (AudioSong song : library) {
                Integer year = song.getYear();
                if (year != null && year != 0) {
                    years.add(year);
                }
            }
            List<Integer> yearList = new ArrayList<Integer>(years);
            Collections.sort(yearList);
            Integer[] yearArray = yearList.toArray(new Integer[yearList.size()]);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int year = (yearArray.length == 0) ? currentYear : yearArray[0];

            final SpinnerNumberModel numberModel = new SpinnerNumberModel();
            numberModel.setMinimum(Math.min(1900, year));
            numberModel.setMaximum(Math.max(currentYear, year));
            numberModel.setValue(year);
            final JSpinner spinner = new JSpinner(numberModel);
            // The "#" pattern shows the year without grouping separators.
            spinner.setEditor(new JSpinner.NumberEditor(spinner, "#"));

            // display the dialog
            final MessageDialog messageDialog = new MessageDialog(
                    inspector.getInspection().getApplication().getMainWindow(),
                    getApplication().localize("Please_enter_the_release_year"),
                    JOptionPane.QUESTION_MESSAGE,
                    JOptionPane.OK_CANCEL_OPTION,
                    spinner);
            int selection = messageDialog.showDialog();

            // Only OK goes on with the spinner value; any other dialog result aborts. The parent
            // call is passed testing = true.
            if (selection != JOptionPane.OK_OPTION) {
                return false;
            }

            // set the chosen year
            setYear(((Number)spinner.getValue()).shortValue());

            // apply the chosen year to the songs
            return super.solveIssue(library, true);
        }


        @Override
        public String getDescription() {
            return inspector.getApplication().localize("Choose_another_release_year_for_the_selected_songs");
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

    /**
     * Sets the compilation flag on the songs instead of changing years. Later inspections skip the
     * album because only non-compilation albums are scanned.
     */
    class MakeCompilationSolution implements Solution<Issue> {

        private final String id = getClass().getName() + "#" + instanceCounter++;

        private Issue issue;
        private String album;

        public MakeCompilationSolution(final Issue issue) {
            this.issue = issue;
            // Takes the album name from the first song of the issue. This needs the issue to
            // resolve at least one song when the solution is built.
            this.album = ((AudioSong) issue.getSongs().iterator().next()).getAlbum();
        }

        @Override
        public boolean isPreferred() {
            return false;
        }

        @Override
        public Issue getIssue() {
            return issue;
        }

        /**
         * Make all songs of this album compilation songs.
         *
         * @param library a list of songs
         * @param testing preview or real?
         * @return <tt>true</tt> or <tt>false</tt>, depending on, whether this solution could be applied
         */
        @Override
        public boolean solveIssue(final Collection<AudioSong> library, final boolean testing) {
            if (logger.isInfoEnabled()) logger.info("Changing album to be a compilation: " + album);
            final List<Long> songsToChangeIds = collectNonCompilationSongIds(library);
            if (!songsToChangeIds.isEmpty()) {
                AsynchronousSolution solution = new AsynchronousSolution(this,
                        getApplication().localize("Mark_album_X_as_compilation", album),
                        getApplication().localize("Marking_X_as_compilation", album),
                        songsToChangeIds.size()*2) {

                    private Void applyCompilationChange() throws Exception {
                        LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                            final Session session = JaplScript.startSession();
                            try{
                                for (Long songId : getSongIds()) {
                                    final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                                    if (song != null) {
                                        song.getImplementation(Song.class).setCompilation(true);
                                        getApplication().getMediaLibrary().store(song);
                                    }
                                }

                                /* use JaplScript to mark the tracks in iTunes as compilation */
                                final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                // Return values are ignored only while the compilation flags are
                                // written. They are turned back on before refreshLocations, whose
                                // results are needed.
                                session.setIgnoreReturnValues(true);
                                for (int i = 0; i < tracks.size(); i++) {
                                    Track track = tracks.get(i);
                                    // Progress here is reported before each write rather than
                                    // after. With 4 songs (8 steps) it reports 0.5 to 0.875,
                                    // followed by 1.0.
                                    fireProgress(0.5f+(float)i/getSteps());
                                    track.setCompilation(true);
                                }
                                session.setIgnoreReturnValues(false);
                                // refresh
                                refreshLocations(tracks);
                                fireProgress(1f);
                            } finally {
                                session.commit();
                            }
                        } else {
                            for (int i = 0; i < getSongIds().size(); i++) {
                                AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {

                                    //@todo Need to handle testing!

                                    song.setCompilation(true);
                                    fireProgress((float)i/ getSongIds().size());
                                }
                            }
                            fireProgress(1f);
                        }

                        //submit to online db
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }

                    @Override
                    public Object call() throws Exception {
                        return applyCompilationChange();
                    }
                };
                solution.setSongIds(songsToChangeIds);
                getInspection().submitAsynchronousSolution(solution);
            }
            return true;
        }

        /**
         * Test each song, whether it is already a compilation. If it is not,
         * add it to the list of songs that need to be changed to be
         * on a compilation.
         *
         * @param library     all songs in the library
         * @return a list of song ids
         */
        private static List<Long> collectNonCompilationSongIds(final Collection<AudioSong> library) {
            final List<Long> songsToChangeIds = new ArrayList<Long>();
            for (AudioSong song : library) {
                // Songs already flagged as compilation are skipped, so applying this again changes
                // nothing.
                if (!song.isCompilation()) {
                    if (logger.isDebugEnabled())
                        logger.debug("Added to song list    : " + song.getName() + " on: " + song.getAlbum());
                    songsToChangeIds.add(song.getNumericPersistentID());
                } else {
                    if (logger.isDebugEnabled())
                        logger.debug("NOT added to song list    : " + song.getName() + " on: " + song.getAlbum());
                }
            }
            if (logger.isDebugEnabled())
                logger.debug("Song list: " + songsToChangeIds);
            return songsToChangeIds;
        }

        /**
         * Description for the user to understand, when he is presented with
         * this solution.
         *
         * @return a description for the user
         */
        @Override
        public String getDescription() {
            return getApplication().localize("Mark_the_album_X_as_a_compilation", album);
        }

        /**
         * Description for the user to understand, when he is presented with
         * this solution.
         *
         * @return a description for the user
         */
        @Override
        public String getClassDescription() {
            return getApplication().localize("Mark_the_album_as_a_compilation");
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * By default, no two instances of a solution can have the same class id.
         *
         * @return an id of the class exactly representing the solution
         */
        @Override
        public String getClassId() {
            // The class name as class id groups every instance as one kind of solution.
            return this.getClass().getName();
        }
    }

}
