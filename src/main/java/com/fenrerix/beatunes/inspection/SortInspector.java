/*
 * Finds songs whose sort value for one name property does not fit their regular name, and offers
 * fixes. inspect walks every distinct sort value in the media library and groups the songs holding
 * it by regular name and language. It reports one issue per group: either the sort value is not
 * contained in the name (nor in its "last word, rest" form), or the name is longer by a prefix
 * that is not an article of the song's language. Each issue carries an ordered list of solutions.
 * SortNameSolution writes the new value through an asynchronous job, to iTunes tracks in one
 * JaplScript session and to library songs. SortNameInputDialogSolution asks the user for the value
 * first, and subclasses bind the property, the song and track accessors, and all texts.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.lang.Articles;
import com.fenrerix.core.lang.DefiniteArticles;
import com.fenrerix.core.lang.IndefiniteArticles;
import com.fenrerix.core.lang.Languages;
import com.fenrerix.core.swing.AutoCompletion;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SortInspector extends Inspector {

    /**
     * Shared logger for every subclass, named after SortNameInspector rather than this class.
     */
    protected static final Logger LOG = LoggerFactory.getLogger(SortNameInspector.class);
    /**
     * Counter shared by all instances and subclasses; each SortNameSolution reads and increments
     * it to build its id.
     */
    protected static volatile int id = 0;

    protected SortInspector(final BeaTunes application) {
        super(application);
    }

    /**
     * Name of the library property holding the sort value; inspect uses it to list distinct values
     * and to query songs by value, and the input dialog uses it for autocompletion.
     */
    @Override
    public abstract String getPropertyName();

    @Override
    public String getCategory() {
        return getApplication().localize("Sorting_issues");
    }


    /**
     * Texts for the background job; the argument is null when the sort value is to be reset rather
     * than set to a new value.
     */
    protected abstract String getAsynchronousSolutionDescription(final String newSortName);

    protected abstract String getAsynchronousSolutionProgressMessage(String newSortName);

    protected abstract String getSolutionDescription(final String sortName, final String regularName);

    protected abstract String getSolutionClassDescription(final String sortName, final String regularName);

    protected abstract String getInappropriateSortNameDescription(final String sortName, final String language);

    protected abstract String getInputDescription();

    protected abstract String getInputPrompt();

    /**
     * These accessors are the only places where the inspector reads or writes the concrete name
     * fields of songs and tracks.
     */
    protected abstract String getRegularName(AudioSong song);

    protected abstract String getSortName(AudioSong song);

    protected abstract void setSortName(AudioSong song, String sortName);

    protected abstract String getTrackSortName(Track track);

    protected abstract void setTrackSortName(Track track, String sortName);

    /**
     * Checks name fields to see if there are sort name issues.
     *
     * @param listener updates progress
     */
    public void inspect(final InspectionProgressListener listener) {
        final MediaLibrary library = getApplication().getMediaLibrary();
        // Issues from a previous run are dropped first, so each call reports from scratch.
        clearIssues();
        // Distinct sort values; each one is handled as one outer step of the progress bar.
        final List<String> sortNames = library.getSongPropertyValues(getPropertyName());
        int i = 0;
        for (final String sortName: sortNames) {
            // Progress at the start of this sort value, e.g. with 4 values the third (i=2) starts
            // at 0.5.
            final float f = (float)i/(float)sortNames.size();
            final List<AudioSong> songs = library.getSongsWithProperties(Collections.singletonMap(getPropertyName(), sortName));
            // Songs sharing regular name and language yield one issue instead of one per song;
            // differing languages are kept apart because the article check depends on the
            // language.
            final Map<NameLanguageKey, List<AudioSong>> map = new HashMap<NameLanguageKey, List<AudioSong>>();
            for (final AudioSong song: songs) {
                final NameLanguageKey key = new NameLanguageKey(song);
                List<AudioSong> slist = map.get(key);
                if (slist == null)  {
                    slist = new ArrayList<AudioSong>();
                    map.put(key, slist);
                }
                slist.add(song);
            }
            int j = 0;
            for (final List<AudioSong> songSublist: map.values()) {
                // The first song stands for its group, since all songs in it share sort value,
                // regular name and language.
                final AudioSong song = songSublist.get(0);
                // Adds this group's share within the current value: with 4 values, i=1, 2 groups
                // and j=1 this gives 0.25 + 1/2/4 = 0.375.
                listener.progress(this, getRegularName(song), f+(float)j/(float)map.values().size()/(float)sortNames.size());
                j++;

                final String regularName = getRegularName(song);
                // Name and sort value pairs held in the ignored issues set are skipped entirely.
                if (!getInspection().getIgnoredIssuesSet().contains(new CorrectSortName(regularName, sortName))) {
                    // The comparison ignores case, and a null name compares as an empty string.
                    final String regularLowerCase = regularName == null ? "" : regularName.toLowerCase();
                    final String sortNameLowerCase = sortName.toLowerCase();
                    // A sort value that is not a substring passes only if it equals the flipped
                    // name: "the band" with "band, the" passes, while with "bands" it yields a
                    // not-substring issue and the group is done.
                    if (regularLowerCase.indexOf(sortNameLowerCase) == -1) {
                        final String swapped = flip(regularLowerCase);
                        if (!sortNameLowerCase.equals(swapped)) {
                            addIssue(createNotSubstringIssue(songSublist));
                            continue;
                        }
                    }
                    // Only a shorter sort value can lack an article; since it is a substring here,
                    // equal length means equal text.
                    if (sortNameLowerCase.length() < regularLowerCase.length()) {
                        final String language = song.getLanguage();
                        // Without a language no article list can be chosen, so the group passes.
                        if (language != null) {
                            final Locale documentLocale = Languages.getLocale(language);
                            final List<String> articleStrings = new ArrayList<String>();
                            final Articles definiteArticles = DefiniteArticles.getArticles(documentLocale);
                            if (definiteArticles != null)
                                articleStrings.addAll(Arrays.asList(definiteArticles.getArticleStrings()));
                            final Articles indefiniteArticles = IndefiniteArticles.getArticles(documentLocale);
                            if (indefiniteArticles != null)
                                articleStrings.addAll(Arrays.asList(indefiniteArticles.getArticleStrings()));
                            // If the song's language has no known articles, the group also passes.
                            if (!articleStrings.isEmpty()) {
                                boolean ok = false;
                                for (String article : articleStrings) {
                                    // Accepted only when the name is exactly one article, a space
                                    // and the sort value, so "the band" to "band" passes but "the
                                    // live band" to "band" does not.
                                    if ((article+" "+sortNameLowerCase).equals(regularLowerCase)) {
                                        ok = true;
                                        break;
                                    }
                                }
                                if (!ok) {
                                    // find possible locales of removed prefix
                                    final int diff = regularLowerCase.length() - sortNameLowerCase.length();
                                    Locale[] possibleLocales = new Locale[0];
                                    // With a difference of one character the prefix cannot be an
                                    // article followed by a space, so no locales are suggested.
                                    if (diff > 1) {
                                        final List<Locale> possibleLocaleList = new ArrayList<Locale>();
                                        final String prefix = regularLowerCase.substring(0, diff).trim();
                                        possibleLocaleList.addAll(findArticleLocales(prefix, diff, DefiniteArticles.values()));
                                        possibleLocaleList.addAll(findArticleLocales(prefix, diff, IndefiniteArticles.values()));
                                        // The song's own locale is dropped, since its articles
                                        // already failed the check above.
                                        possibleLocaleList.remove(documentLocale);
                                        possibleLocales = possibleLocaleList.toArray(new Locale[possibleLocaleList.size()]);
                                    }
                                    // The issue is raised even when no locale matched; it then
                                    // only lacks the change-language suggestions.
                                    addIssue(createRemovedWrongArticleIssue(songSublist, possibleLocales));
                                }
                            }
                        }
                    }
                }
            }
            i++;
        }
    }

    /**
     * Moves the last word of the given name to the front, separated by a comma,
     * e.g. "the band" becomes "band, the".
     *
     * @param name name
     * @return flipped name or <code>null</code>, if name is <code>null</code>
     */
    private static String flip(final String name) {
        if (name == null) return null;
        // Only the last word moves: "a b c" becomes "c, a b", and a name without a space is
        // returned unchanged.
        final int lastSpace = name.lastIndexOf(' ');
        if (lastSpace != -1) return name.substring(lastSpace + 1) + ", " + name.substring(0, lastSpace);
        return name;
    }

    /**
     * Key used to sort out duplicates.
     * The key changes with name or language.
     */
    private class NameLanguageKey {

        private String regularName;
        private String language;

        /**
         * Both values are copied at construction, so later edits to the song do not move it into
         * another group.
         */
        private NameLanguageKey(final AudioSong song) {
            this.regularName = getRegularName(song);
            this.language = song.getLanguage();
        }

        /**
         * Null-safe equality on both fields, kept consistent with hashCode, which the HashMap
         * grouping in inspect relies on.
         */
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof NameLanguageKey)) return false;

            final NameLanguageKey key = (NameLanguageKey) o;

            if (language != null ? !language.equals(key.language) : key.language != null) return false;
            if (regularName != null ? !regularName.equals(key.regularName) : key.regularName != null) return false;

            return true;
        }

        public int hashCode() {
            int result;
            result = (regularName != null ? regularName.hashCode() : 0);
            result = 31 * result + (language != null ? language.hashCode() : 0);
            return result;
        }
    }

    /**
     * Factory hooks through which inspect creates its issues, so subclasses can return their own
     * issue types.
     */
    protected SortNameNotSubstringIssue createNotSubstringIssue(List<AudioSong> songs) {
        return new SortNameNotSubstringIssue(songs);
    }

    protected SortNameRemovedWrongArticleIssue createRemovedWrongArticleIssue(List<AudioSong> songs, Locale[] locales) {
        return new SortNameRemovedWrongArticleIssue(songs, locales);
    }

    /**
     * Collects the locale of each article set that allows the given length difference and contains
     * the prefix exactly, adding one entry per matching string.
     */
    private static List<Locale> findArticleLocales(final String prefix, int diff, final Articles[] articles) {
        final List<Locale> list = new ArrayList<Locale>();
        for (final Articles article: articles) {
            if (article.isLengthDiffPossibleNumber(diff)) {
                for (String articleString : article.getArticleStrings()) {
                    if (articleString.equals(prefix))
                        list.add(article.getLocale());
                }
            }
        }
        return list;
    }

    /**
     * Issue for a group whose sort value neither occurs in the name nor equals its flipped form.
     */
    private class SortNameNotSubstringIssue implements Issue {

        private SortInspector inspector;
        private List<AudioSong> songs;
        private String description;
        private Solution[] solutions;
        private String regularName;
        private String sortName;

        public SortNameNotSubstringIssue(final List<AudioSong> songs) {
            this.inspector = SortInspector.this;
            this.songs = songs;
            final AudioSong song = songs.get(0);
            this.regularName = getRegularName(song);
            this.sortName = getSortName(song);
            description = getApplication().localize("does_not_contain", regularName, sortName);
            final List<Solution> solutionList = new ArrayList<Solution>();
            // First solution sets the sort value to the full name, which the subclass texts
            // describe as removing the sort name.
            solutionList.add(inspector.new SortNameSolution(this, regularName, regularName));
            // try to split at a space or apostrophe
            final String after;
            if (regularName == null) after = null;
            else {
                // Offers the part after the first space or apostrophe: "The Band" gives "Band",
                // "O'Brien" gives "Brien", and "Guns N' Roses" splits at the earlier space into
                // "N' Roses".
                final int space = regularName.indexOf(' ');
                final int apostrophe = regularName.indexOf('\'');
                if ((space == -1 && apostrophe == -1) ||
                        (space == regularName.length()-1 && apostrophe == regularName.length()-1)) after = null;
                else {
                    if (space    == -1) after = regularName.substring(apostrophe+1);
                    else if (apostrophe == -1) after = regularName.substring(space+1);
                    else after = regularName.substring(Math.min(space, apostrophe)+1);
                }
            }
            if (after != null) {
                solutionList.add(inspector.new SortNameSolution(this, after, regularName));
            }
            // A null sort value means a reset to the default, which SortNameSolution.solveIssue
            // handles separately.
            solutionList.add(inspector.new SortNameSolution(this, null, regularName));
            solutionList.add(inspector.new SortNameInputDialogSolution(this));
            // Last solution accepts the current name and sort value pair as correct.
            solutionList.add(new CorrectSortNameSolution(this, regularName, sortName));
            solutions = solutionList.toArray(new Solution[solutionList.size()]);
        }

        public String getDescription() {
            return description;
        }

        public Collection<AudioSong> getSongs() {
            return songs;
        }

        /**
         * Persistent IDs of the non-null songs, gathered in a set so duplicates collapse.
         */
        public Collection<Long> getSongIds() {
            final Set<Long> songIds = new HashSet<Long>();
            for (AudioSong song: songs) {
                if (song != null)
                    songIds.add(song.getNumericPersistentID());
            }
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return inspector;
        }
    }

    /**
     * Issue for a group whose sort value drops a prefix of the name that is not an article of the
     * song's language; the given locales are the languages whose articles match that prefix.
     */
    private class SortNameRemovedWrongArticleIssue implements Issue {

        private SortInspector inspector;
        private List<AudioSong> songs;
        private String description;
        private Solution[] solutions;
        private String sortName;
        private String regularName;

        public SortNameRemovedWrongArticleIssue(List<AudioSong> songs, Locale[] languages) {
            this.inspector = SortInspector.this;
            this.songs = songs;
            final AudioSong song = songs.get(0);
            regularName = getRegularName(song);
            sortName = getSortName(song);
            // The language appears in the description by its display name in the application's
            // locale.
            final String language = Languages.getDisplayLanguage(song.getLanguage(), getApplication().getLocale());
            description = getInappropriateSortNameDescription(sortName, language);
            solutions = createSolutions(languages);
        }

        /**
         * Order: full name, user input, reset, one change-language solution per suggested locale
         * by three-letter ISO code, a free change-language dialog, and finally acceptance of the
         * current pair.
         */
        private Solution[] createSolutions(final Locale[] possibleLanguages) {
            final List<Solution> solutionList = new ArrayList<Solution>();
            solutionList.add(inspector.new SortNameSolution(this, regularName, regularName));
            solutionList.add(inspector.new SortNameInputDialogSolution(this));
            solutionList.add(inspector.new SortNameSolution(this, null, regularName));
            for (final Locale language: possibleLanguages)
                solutionList.add(new DifferentLanguageInspector.DifferentLanguageSolution(this, language.getISO3Language()));
            solutionList.add(new DifferentLanguageInspector.DifferentLanguageInputDialogSolution(this));
            solutionList.add(new CorrectSortNameSolution(this, regularName, sortName));
            return solutionList.toArray(new Solution[solutionList.size()]);
        }

        public String getDescription() {
            return description;
        }

        public Collection<AudioSong> getSongs() {
            return songs;
        }

        public Collection<Long> getSongIds() {
            final Set<Long> songIds = new HashSet<Long>();
            for (AudioSong song: songs) {
                if (song != null)
                    songIds.add(song.getNumericPersistentID());
            }
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return inspector;
        }
    }

    /**
     * Tries to solve the issue by setting the sort name property of the problematic songs to
     * a different value.
     */
    private class SortNameSolution implements Solution<Issue> {

        private String sortName;
        private Issue issue;

        /**
         * Id made from the class name and the shared counter value, which is incremented on each
         * construction.
         */
        private String solutionId = this.getClass().getName()+"#"+(id++);
        private String regularName;

        /**
         * Creates a solution without a sort name.
         *
         * @param issue issue this solution is related to
         */
        protected SortNameSolution(final Issue issue) {
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Sets the sort name.
         *
         * @param sortName the new sort name
         * @param issue related issue (for selection of songs)
         * @param regularName something like the regular or default name of the song to be used
         */
        public SortNameSolution(final Issue issue, final String sortName, final String regularName) {
            this.sortName = sortName;
            this.issue = issue;
            this.regularName = regularName;
        }

        public Issue getIssue() {
            return issue;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(final String sortName) {
            this.sortName = sortName;
        }

        /**
         * Schedules the change as an AsynchronousSolution and returns true at once; with no
         * selected songs nothing is scheduled, yet true is still returned.
         */
        public boolean solveIssue(final Collection<AudioSong> selectedSongs, final boolean confirm) {
            if (LOG.isInfoEnabled()) LOG.info("Changing "+getPropertyName()+" to: "+sortName);
            // The value is captured before the job is built, so the job writes the value held at
            // submit time even if setSortName is called later.
            final String savedSortName = getSortName();
            if (!selectedSongs.isEmpty()) {
                // Two steps per song, one for iTunes and one for the library, so 3 songs give 6
                // steps.
                final AsynchronousSolution
                        solution = new AsynchronousSolution(this,
                        getAsynchronousSolutionDescription(savedSortName),
                        getAsynchronousSolutionProgressMessage(savedSortName),
                        selectedSongs.size()<<1 /* itunes and repository */) {
                    public Object call() throws Exception {
                        final LibraryDescriptor descriptor = SortInspector.this.getApplication().getMediaLibrary().getLibraryDescriptor();
                        // iTunes libraries need the track changes pushed to iTunes; other
                        // libraries only update their songs.
                        if (descriptor instanceof ITunesLibraryDescriptor) {
                            // batch the track changes in one session
                            final Session session = JaplScript.startSession();
                            try {
                                final List<Track> tracks = getTracks(SortInspector.this.getApplication(), getSongIds());
                                // When resetting, return values are kept because each track's
                                // resulting sort value is read back below.
                                session.setIgnoreReturnValues(savedSortName != null);
                                for (int i = 0; i < tracks.size(); i++) {
                                    final Track track = tracks.get(i);
                                    // A reset writes an empty string to the track and copies the
                                    // value iTunes then reports into the library song, so both
                                    // agree; track i is paired with song ID i, so getTracks must
                                    // keep the order of getSongIds.
                                    setTrackSortName(track, savedSortName == null?"":savedSortName);
                                    if (savedSortName == null) {
                                        final AudioSong song = SortInspector.this.getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                        if (song != null) {
                                            final String trackSortName = getTrackSortName(track);
                                            SortInspector.this.setSortName((AudioSong) song.getImplementation(Song.class), trackSortName);
                                            SortInspector.this.getApplication().getMediaLibrary().store(song);
                                        }
                                    }
                                    // With 6 steps the loop reports 0.5, about 0.667 and about
                                    // 0.833 before the final 1.
                                    fireProgress(0.5f + (float)i / (float)getSteps());
                                }
                                fireProgress(1);
                            } finally {
                                // Committing in finally sends the batched track changes even when
                                // a step throws.
                                session.commit();
                            }
                            // The library songs receive a new value only after the session is
                            // committed, whereas a reset already updated them inside the loop.
                            if (savedSortName != null) {
                                for (Long songId : getSongIds()) {
                                    final AudioSong song = SortInspector.this.getApplication().getMediaLibrary().getSong(songId);
                                    if (song != null) {
                                        SortInspector.this.setSortName((AudioSong) song.getImplementation(Song.class), savedSortName);
                                        SortInspector.this.getApplication().getMediaLibrary().store(song);
                                    }
                                }
                            }
                        } else {
                            // Without iTunes a reset changes nothing here; only the final progress
                            // is reported.
                            if (savedSortName != null) {
                                for (int i = 0; i < getSongIds().size(); i++) {
                                    final AudioSong song = SortInspector.this.getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                    if (song != null) {
                                        SortInspector.this.setSortName(song,
                                                savedSortName);
                                        fireProgress((float) i / (float) getSongIds().size());
                                    }
                                }
                            }
                            fireProgress(1);
                        }
                        // When this preference is on, the changed song IDs are queued for
                        // submittal to the online database.
                        if (SortInspector.this.getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = SortInspector.this.getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }
                };
                solution.setSongs(selectedSongs);
                getInspection().submitAsynchronousSolution(solution);
            }
            return true;
        }

        public String getDescription() {
            return getSolutionDescription(sortName, regularName);
        }

        public String getClassDescription() {
            return getSolutionClassDescription(sortName, regularName);
        }

        public String getId() {
            return solutionId;
        }

        /**
         * @return class id for grouped display of solutions. In case if <code>sortName==null</code> we will return
         * <code>getClass().getName()+"_default"</code>, else if <code>sortName.equals(regularName)</code> we will use
         * <code>getClass().getName()+"_remove"</code> as the class id.
         */
        public String getClassId() {
            if (sortName == null) return getClass().getName()+"_default";
            else if (sortName.equals(regularName)) return getClass().getName()+"_remove";
            else return null;
        }
    }

    /**
     * Solution that displays an input dialog, so the user can choose a new name.
     */
    private class SortNameInputDialogSolution extends SortNameSolution {

        private SortInspector inspector;

        public SortNameInputDialogSolution(final Issue issue) {
            super(issue);
            this.inspector = SortInspector.this;
        }

        public boolean solveIssue(final Collection<AudioSong> selectedSongs, final boolean confirm) {
            final JTextField textField = new JTextField();
            textField.setPreferredSize(new Dimension(200, -1));
            // Autocompletion offers every existing value of the property in the library.
            AutoCompletion.install(textField).setWords(inspector.getApplication().getMediaLibrary().getSongPropertyValues(inspector.getPropertyName()));
            // The field is prefilled with the name only when exactly one song is selected; with
            // several songs it starts empty.
            if (selectedSongs.size() == 1) {
                final AudioSong song = selectedSongs.iterator().next();
                textField.setText(inspector.getRegularName(song));
                textField.setSelectionStart(0);
                textField.setSelectionEnd(textField.getText().length());
            }
            final MessageDialog inputDialog =
                    new MessageDialog(
                            inspector.getInspection().getApplication().getMainWindow(),
                            inspector.getInputPrompt(),
                            JOptionPane.QUESTION_MESSAGE,
                            JOptionPane.OK_CANCEL_OPTION,
                            textField);
            // Any dialog result but 0 (OK) is treated as cancel: nothing changes and false is
            // returned.
            if (inputDialog.showDialog() != JOptionPane.OK_OPTION) return false;
            // The typed text is used as is, so an empty field sets an empty sort value instead of
            // a reset.
            setSortName(textField.getText());
            // Delegates to the parent, which schedules the job with the entered value.
            return super.solveIssue(selectedSongs, true);
        }

        public String getDescription() {
            return inspector.getInputDescription();
        }

        /**
         * Unlike the parent, this solution has no class description or class id.
         */
        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }
}
