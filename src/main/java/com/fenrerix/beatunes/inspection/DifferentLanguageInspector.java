/*
 * Finds artists whose songs, matched by artist or album artist, carry more than one language
 * value, and reports each one as an issue with ways to unify the language. inspect gathers the
 * distinct artist names from the media library and queries the language values for each. It skips
 * artists whose combination is already in the inspection's ignored-issues set. Each issue builds
 * its description and solution list once, when it is constructed. A chosen solution turns the
 * selected songs into IDs and hands an asynchronous job to the inspection, which sets each song's
 * language and may queue the IDs for online submittal.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.LanguageListCellRenderer;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.lang.Languages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DifferentLanguageInspector extends Inspector {

    private static final Logger LOG = LoggerFactory.getLogger(DifferentLanguageInspector.class);

    public DifferentLanguageInspector(final BeaTunes application) {
        super(application);
    }

    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    public String getPropertyName() {
        return "language";
    }

    public String getName() {
        return getApplication().localize("Same_artist_different_language");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_the_same_artist_or_album_artist_but_different_languages");
    }

    /**
     * Clears earlier issues before scanning. Progress is reported before the counter increments,
     * so with 4 artists the listener sees 0, 0.25, 0.5 and 0.75.
     */
    public void inspect(final InspectionProgressListener listener) {
        clearIssues();
        final Set<String> artists = new HashSet<String>();
        final MediaLibrary library = getApplication().getMediaLibrary();
        // Collecting into a set means a name found both as artist and as album artist is inspected
        // once.
        artists.addAll(library.getSongPropertyValues("artist", new ArrayList<>()));
        artists.addAll(library.getSongPropertyValues("albumArtist", new ArrayList<>()));
        // The literal compilation name is removed, so it is never reported, whatever languages its
        // songs have.
        artists.remove("Various Artists");
        int count = 0;
        for (final String artist : artists) {
            listener.progress(this, artist, count/(float)artists.size());
            count++;
            final Set<String> languages = new HashSet<String>();
            // The set may hold a null or empty entry, which counts as one more value. For example,
            // {"eng", ""} has size 2 and is reported.
            languages.addAll(library.getSongPropertyValues("songAnnotation.language", "artist", artist));
            languages.addAll(library.getSongPropertyValues("songAnnotation.language", "albumArtist", artist));
            final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
            // More than one distinct value is required, and a matching entry in the ignored set
            // suppresses the issue.
            if (languages.size() > 1 && !ignoredIssuesSet.contains(new MultiLanguageArtist(artist, languages))) {
                addIssue(new DifferentLanguageIssue(artist, languages));
            }
        }
    }

    /**
     * Keeps the artist and the language set found at inspection time. getSongs and getSongIds
     * query the library again on every call, while the description and solutions stay fixed.
     */
    private class DifferentLanguageIssue implements Issue {

        private Set<String> languages;

        private String artist;

        private String description;

        private Solution[] solutions;

        public DifferentLanguageIssue(final String artist, final Set<String> languages) {
            this.languages = languages;
            this.artist = artist;
            // Both fields must be assigned before these calls, because the build methods read
            // them.
            description = buildDescription();
            solutions = buildSolutions();
        }

        /**
         * Joins display names with ", ", and a null or empty code is shown as the localized
         * no_language text. The order follows HashSet iteration, so it is not fixed.
         */
        private String buildDescription() {
            final StringBuilder sb = new StringBuilder();
            final Iterator<String> it = languages.iterator();
            while (it.hasNext()) {
                final String language = it.next();
                if (language != null && language.length() > 0)
                    sb.append(Languages.getDisplayLanguage(language, getApplication().getLocale()));
                else
                    sb.append(getApplication().localize("no_language"));
                if (it.hasNext()) {
                    sb.append(", ");
                }
            }
            return getApplication().localize("Languages_for", artist, sb.toString());
        }

        private Solution[] buildSolutions() {
            final List<Solution> solutions = new ArrayList<Solution>();
            // find the most frequently used language for this artist
            final Map<String,Integer> languageUseCount = new HashMap<String,Integer>();
            // A tie for the top count resets mostUsed to null, and only a strictly higher count
            // sets it again. Songs eng, deu, eng give eng; songs eng, eng, deu, deu end in a tie
            // and give null. Songs without a language are not counted.
            int max = 0;
            String mostUsed = null;
            for (final AudioSong song : getSongs()) {
                final String language = song.getLanguage();
                if (language != null && language.length() > 0) {
                    Integer useCount = languageUseCount.get(language);
                    if (useCount == null) useCount = 0;
                    useCount++;
                    languageUseCount.put(language, useCount);
                    if (useCount > max) {
                        max = useCount;
                        mostUsed = language;
                    } else if (useCount == max) {
                        mostUsed = null;
                    }
                }
            }
            // Offers one solution for each non-empty language, then clearing the language, then
            // the unique most-used language if there is one, then a free choice, then marking the
            // artist as multi-language.
            for (final String language : languages) {
                if (language != null && language.length() > 0)
                    solutions.add(new DifferentLanguageSolution(this, language));
            }
            solutions.add(new DifferentLanguageSolution(this, null));
            if (mostUsed != null) {
                solutions.add(new MostUsedLanguageSolution(this, mostUsed));
            }
            solutions.add(new DifferentLanguageInputDialogSolution(this));
            solutions.add(new MultiLanguageArtistSolution(this, artist, languages));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        public String getDescription() {
            return description;
        }

        /**
         * Unites the results of the artist and album-artist queries, fetched fresh on each call.
         */
        public Collection<AudioSong> getSongs() {
            final Set<AudioSong> songs = new HashSet<>();
            songs.addAll(getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("artist", artist)));
            songs.addAll(getApplication().getMediaLibrary().getSongsWithProperties(Collections.singletonMap("albumArtist", artist)));
            return songs;
        }

        @Override
        public Collection<Long> getSongIds() {
            // The Long set counts once any ID that both queries return.
            final Set<Long> songIds = new HashSet<Long>();
            songIds.addAll(getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("artist", artist)));
            songIds.addAll(getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap("albumArtist", artist)));
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return DifferentLanguageInspector.this;
        }
    }

    public static class DifferentLanguageSolution implements Solution<Issue> {

        /**
         * Each instance takes the next value of the shared static counter, giving ids such as the
         * class name followed by "#3".
         */
        private final String id = getClass().getName() + "#" + (idCounter++);

        private String language;
        private Issue issue;

        /**
         * Leaves language null until setLanguage is called; the dialog subclass relies on this.
         */
        protected DifferentLanguageSolution(final Issue issue) {
            this.issue = issue;
        }

        public DifferentLanguageSolution(final Issue issue, final String language) {
            this.language = language;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false; // this one is never preferred
        }

        public Issue getIssue() {
            return issue;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(final String language) {
            this.language = language;
        }

        /**
         * Captures the language when called, so a later setLanguage does not change a submitted
         * job. Returns true as soon as the job is handed over, before any song changes. forceAll
         * is not read here.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean forceAll) {
            if (LOG.isInfoEnabled()) LOG.info("Changing language to: " + language);
            final String actualLanguage = getLanguage();
            final String displayLanguage = actualLanguage == null ? getApplication().localize("no_language") :
                    Languages.getDisplayLanguage(actualLanguage, getApplication().getLocale());
            final AsynchronousSolution job = new AsynchronousSolution(this,
                    getApplication().localize("Change_language_to_X", displayLanguage),
                    getApplication().localize("Changing_language_to", (displayLanguage))) {

                public Object call() throws Exception {
                    // IDs whose song is no longer in the library are skipped. With 10 IDs,
                    // progress runs 0.0, 0.1 … 0.9.
                    for (int i=0; i<getSongIds().size(); i++) {
                        final AudioSong song = DifferentLanguageSolution.this.getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                        if (song!=null) {
                            song.setLanguage(actualLanguage);
                            fireProgress((float) i / getSongIds().size());
                        }
                    }
                    // Submittal happens only when the preference is set, and it passes the whole
                    // ID list, including skipped IDs.
                    if (DifferentLanguageSolution.this.getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        final OnlineDB onlineDB = DifferentLanguageSolution.this.getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }
            };
            // Only songs whose language differs from the target reach the job.
            job.setSongIds(collectSongIds(songs));
            issue.getInspector().getInspection().submitAsynchronousSolution(job);
            return true;
        }

        /**
         * Keeps songs whose language differs from the target. With target "eng" and songs eng, deu
         * and null, the deu and null songs are kept. With a null target, every song with a
         * non-null language is kept, including an empty string.
         */
        private List<Long> collectSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIdsThatHaveChanged = new ArrayList<Long>();
            for (final AudioSong song : songs) {
                final String songLanguage = song.getLanguage();
                // a null target language means "no language"
                if ((language != null && !language.equals(songLanguage)) || (language == null && songLanguage != null)) {
                    if (LOG.isDebugEnabled()) LOG.debug("Added to song list    : " + song.getName() + ", language: " + songLanguage);
                    songIdsThatHaveChanged.add(song.getNumericPersistentID());
                } else {
                    if (LOG.isDebugEnabled()) LOG.debug("NOT added to song list    : " + song.getName() + ", language: " + songLanguage);
                }
            }
            if (LOG.isDebugEnabled()) LOG.debug("Song list: " + songIdsThatHaveChanged);
            return songIdsThatHaveChanged;
        }

        public String getDescription() {
            if (language == null)
                return getApplication().localize("Change_the_language_of_the_selected_songs_to_no_language");
            else
                return getApplication().localize("Change_the_language_of_the_selected_songs_to", Languages.getDisplayLanguage(language, issue.getInspector().getApplication().getLocale()));
        }

        /**
         * Only the no-language variant returns a class description; instances set to a specific
         * language return null.
         */
        public String getClassDescription() {
            if (language == null)
                return getDescription();
            return null;
        }

        public BeaTunes getApplication() {
            return issue.getInspector().getApplication();
        }

        public String getId() {
            return id;
        }

        /**
         * Only the no-language variant returns a class id, so all such solutions share one.
         */
        public String getClassId() {
            if (language == null)
                return this.getClass().getName();
            return null;
        }
    }

    public static class MostUsedLanguageSolution extends DifferentLanguageSolution {

        public MostUsedLanguageSolution(final Issue issue, final String language) {
            super(issue, language);
        }

        /**
         * Overrides the parent's false, making the unique most-used language the preferred choice.
         */
        public boolean isPreferred() {
            return true; // this one is preferred
        }

        public String getDescription() {
            return getApplication().localize("Change_the_language_of_the_selected_songs_to_the_language_most_songs_X",
                Languages.getDisplayLanguage(getLanguage(), getIssue().getInspector().getApplication().getLocale()));
        }

        public String getClassDescription() {
            return getApplication().localize("Change_the_language_of_the_selected_songs_to_the_language_most_songs_");
        }

        public String getId() {
            return super.getId();
        }

        /**
         * Unlike the parent, it returns the class name whatever the language.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    public static class DifferentLanguageInputDialogSolution extends DifferentLanguageSolution {

        public DifferentLanguageInputDialogSolution(final Issue issue) {
            super(issue);
        }

        /**
         * Asks the user for a language in a modal combo-box dialog and applies it through the
         * parent, passing forceAll as true.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean forceAll) {
            final JComboBox combobox = new JComboBox(LanguageComboBox.values(getIssue().getInspector().getApplication().getLocale()));
            combobox.setOpaque(false);
            final LanguageListCellRenderer renderer = new LanguageListCellRenderer();
            renderer.setApplication(getIssue().getInspector().getApplication());
            combobox.setRenderer(renderer);
            combobox.setEditable(false);
            final MessageDialog messageDialog = new MessageDialog(getIssue().getInspector().getInspection().getApplication().getMainWindow(),
                    getApplication().localize("Please_select_a_language"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, combobox);
            final int answer = messageDialog.showDialog();
            // Anything but OK (0) cancels; returning false leaves the songs unchanged and
            // submits no job.
            if (answer != JOptionPane.OK_OPTION) return false;
            // The combo values are Locale objects.
            final Locale locale = (Locale)combobox.getSelectedItem();
            // Stores the three-letter ISO code (Locale.GERMAN gives "deu"). A null selection
            // becomes no language, which the parent treats as clearing.
            setLanguage(locale==null?null:locale.getISO3Language());
            return super.solveIssue(songs, true);
        }

        public String getDescription() {
            return getApplication().localize("Choose_another_language_for_the_selected_songs");
        }

        /**
         * A chosen language cannot be known ahead of time, so no class description or class id is
         * given.
         */
        public String getClassDescription() {
            return null;
        }

        public String getClassId() {
            return null;
        }
    }

    /**
     * Shared by every solution class, starting at 0 and never reset, so ids keep growing for the
     * life of the class.
     */
    private static volatile int idCounter = 0;
}
