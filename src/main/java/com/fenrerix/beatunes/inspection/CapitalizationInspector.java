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
import com.fenrerix.core.lang.Range;
import com.fenrerix.core.lang.SpellChecker;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.awt.Dimension;
import java.text.MessageFormat;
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

/**
 * Inspector for miscapitalized names of songs.
 */
public class CapitalizationInspector extends Inspector {

    final private static Logger logger = LoggerFactory.getLogger(CapitalizationInspector.class);

    /**
     * Shared across all solutions so ids stay distinct; volatile alone does not make the increment
     * atomic.
     */
    private static volatile int idCounter;

    public CapitalizationInspector(final BeaTunes application) {
        super(application);
    }

    public String getCategory() {
        return getApplication().getLocalizedString("Title_issues");
    }

    public String getName() {
        return getApplication().getLocalizedString("Miscapitalized_title");
    }

    public String getPropertyName() {
        return "name";
    }

    public String getDescription() {
        return getApplication().getLocalizedString("This_inspection_reports_titles_that_are_not_capitalized_");
    }

    /**
     * Executes this inspection. During analysis, the method should call <code>addIssue</code> in order to add
     * any issue that is found. The method should also listen to cancellation events and call
     * <code>listener.progress</code> at appropriate times.
     *
     * @param listener a listener that should receive progress updates.
     */
    public void inspect(final InspectionProgressListener listener) {
        // Each run starts from an empty issue list, so earlier results are discarded.
        clearIssues();
        final MediaLibrary library = getApplication().getMediaLibrary();
        final Set<Capitalization> capitalizations = new HashSet<Capitalization>();
        // English always uses the rule-based capitalizer, even when no spell checker exists.
        capitalizations.add(new EnglishSongTitleCapitalization());
        try {
            // throws UnsupportedOperationException if no spell checker is available
            SpellChecker.getInstance();
            final List<String> languageValues = library.getSongPropertyValues("songAnnotation.language");
            for (String language : languageValues) {
                // English is skipped here because the rule-based capitalizer already covers it.
                if (!"eng".equals(language))
                    capitalizations.add(new SpellCheckerBasedSongTitleCapitalization(language));
            }
        } catch (UnsupportedOperationException e) {
            if (logger.isInfoEnabled()) logger.info("Will only check capitalization for English: "+e);
        }
        int overallCount = 0;
        for (final Capitalization capitalization: capitalizations) {
            // Each capitalizer gets an equal share of the bar, e.g. with 4 of them the third
            // starts at 2/4 = 0.5.
            final float base = (float)overallCount / (float)capitalizations.size();
            final List<String> songNames = library.getSongPropertyValues(
                    "name",
                    "songAnnotation.language", capitalization.getLanguage());
            int count = 0;
            for (String name : songNames) {
                // Titles the user marked as correct are skipped, and they do not advance count.
                if (getInspection().getIgnoredIssuesSet().contains(new CorrectCapitalization(name)))
                    continue;
                // Offset inside this capitalizer's share, e.g. base 0.5, 10 of 40 names, 4
                // capitalizers gives 0.5 + 0.25/4 = 0.5625.
                final float progress = base + ((float)count / (float)songNames.size())/(float)capitalizations.size();
                listener.progress(CapitalizationInspector.this, getApplication().getLocalizedString("Miscapitalized_title")+": "+name, progress);
                final String capitalizedName = capitalization.capitalize(name);
                // Only a change in the text counts as an issue, so names that are already correct
                // are not reported.
                if (!name.equals(capitalizedName))
                    addIssue(new CapitalizationIssue(name, capitalizedName));
                count++;
            }
            overallCount++;
        }
    }

    private class CapitalizationIssue implements Issue {

        private String title;
        private String description;
        private Solution[] solutions;

        private CapitalizationIssue(final String title, final String correctedTitle) {
            this.title = title;
            description = MessageFormat.format(getApplication().getLocalizedString("Suspicious_capitalization_for_X"), this.title);
            // Order sets how the options are offered: the rule-based fix first, then manual entry,
            // then dismissal.
            solutions = new Solution[] {
                    new RuleBasedSolution(this, correctedTitle),
                    new CapitalizationInputDialogSolution(this, title),
                    new NotMiscapitalizedSolution(this, title)
            };
        }

        public String getDescription() {
            return description;
        }

        public Collection<AudioSong> getSongs() {
            final MediaLibrary library = getApplication().getMediaLibrary();
            // Songs are looked up by current title at call time, so songs renamed since inspection
            // no longer match.
            return library.getSongsWithProperties(Collections.singletonMap("name", title));
        }

        public Collection<Long> getSongIds() {
            final MediaLibrary library = getApplication().getMediaLibrary();
            return library.getSongIdsWithProperties(Collections.singletonMap("name", title));
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return CapitalizationInspector.this;
        }
    }

    /**
     * Solution that changes the capitalization according to some built-in rules.
     */
    class RuleBasedSolution implements Solution<Issue> {

        private final String id;
        private Issue issue;
        // the name used for the solution
        String name;

        protected RuleBasedSolution(final Issue issue) {
            // The id is the concrete class name plus a running number, so subclasses get ids
            // prefixed with their own class.
            this.id = getClass().getName()+"#"+idCounter++;
            this.issue = issue;
        }

        private RuleBasedSolution(final Issue issue, final String name) {
            this.id = getClass().getName()+"#"+idCounter++;
            this.issue = issue;
            this.name = name;
        }

        public boolean isPreferred() {
            return true;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public Issue getIssue() {
            return issue;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public String getId() {
            return id;
        }

        public String getClassDescription() {
            return getApplication().getLocalizedString("Change_title_capitalization_according_to_built-in_rules");
        }

        public String getDescription() {
            return MessageFormat.format(getApplication().getLocalizedString("Change_title_capitalization_to_X"), name);
        }

        /**
         * Implementations of this interface should solve the issue.
         *
         * @param songsToBeSolved the set of songs that should be solved
         * @param allSelected indicates whether all songs in an issue are selected or not. This is a hint for the solution.
         * @return <code>true</code> if the issue can be considered solved for all songs in the issue.
         */
        public boolean solveIssue(final Collection<AudioSong> songsToBeSolved, final boolean allSelected) {
            // Copied so later changes to the caller's collection do not affect the queued work.
            final List<AudioSong> songs = new ArrayList<AudioSong>(songsToBeSolved);
            // Returns at once; renaming runs later on the inspection's executor, so true means
            // queued, not completed.
            getInspection().submitAsynchronousSolution(
                    new AsynchronousSolution(
                            RuleBasedSolution.this,
                            MessageFormat.format(getApplication().getLocalizedString("Change_title_capitalization_to_X"), name),
                            getApplication().getLocalizedString("Renaming_tracks")
                    ) {

                        public List<Long> getSongIds() {
                            final List<Long> ids = new ArrayList<Long>();
                            for (final AudioSong song : songs)
                                ids.add(song.getNumericPersistentID());
                            return ids;
                        }

                        public void run() {
                            final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                            if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                                final Map<Long, String> nameById = new HashMap<Long, String>();
                                /* this is the itunes branch of this functionality, let's use applescript */
                                for (final AudioSong song : songs) {
                                    final String name = song.getName();
                                    // Songs with a null name are left unchanged but are still
                                    // recorded in nameById.
                                    if (name != null) song.getImplementation(Song.class).setName(RuleBasedSolution.this.name.trim());
                                    nameById.put(song.getNumericPersistentID(), song.getName());
                                }
                                // store all the changes in iTunes
                                getApplication().getMediaLibrary().store(songsToBeSolved);
                                // Work in the session is committed in finally, so queued commands
                                // are sent even if an exception is thrown.
                                final Session session = JaplScript.startSession();
                                try {
                                    final List<Track> tracks = getTracks(getApplication(), getSongIds());
                                    session.setIgnoreReturnValues(false);
                                    for (int i = 0; i < tracks.size(); i++) {
                                        final Track track = tracks.get(i);
                                        // Tracks are matched back by persistent id because
                                        // getTracks may drop unfound tracks and shift indexes.
                                        track.setName(nameById.get(track.getId()));
                                        // update 'progress bar'
                                        fireProgress((float) i / (float) getSteps());
                                    }
                                    session.setIgnoreReturnValues(false);
                                    refreshLocations(tracks);
                                    fireProgress(1.0f);
                                } finally {
                                    session.commit();
                                }
                            } else {
                                /* not itunes */
                                for (int i = 0; i < songs.size(); i++) {
                                    final AudioSong song = songs.get(i);
                                    song.setName(RuleBasedSolution.this.name.trim());
                                    // update 'progress bar'
                                    fireProgress((float)i / (float)songs.size());
                                }
                                fireProgress(1f);
                            }
                            // Submission to the online database is optional and covers every
                            // processed song.
                            if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                                final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                                onlineDB.queueSongsForSubmittal(songs);
                            }
                        }
                    }
            );
            return true;
        }
    }

    private class CapitalizationInputDialogSolution extends RuleBasedSolution {
        private String text;
        public CapitalizationInputDialogSolution(final Issue issue, final String text) {
            super(issue);
            this.text = text;
        }

        /**
         * Implementations of this interface should solve the issue.
         *
         * @param songsToBeSolved the set of songs that should be solved
         * @param allSelected indicates whether all songs in an issue are selected or not. This is a hint for the solution.
         * @return <code>true</code> if the issue can be considered solved for all songs in the issue.
         */
        public boolean solveIssue(final Collection<AudioSong> songsToBeSolved, final boolean allSelected) {
            final JTextField textField = new JTextField(text);
            textField.setPreferredSize(new Dimension(200, -1));
            final MessageDialog md = new MessageDialog(getInspection().getApplication().getMainWindow(),
                    getApplication().getLocalizedString("Please_enter_the_songs_title"),
                    JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, textField);
            // Only OK goes on with the field's text; any other close result aborts.
            if (md.showDialog() != JOptionPane.OK_OPTION) return false;
            setName(textField.getText());
            // Passes allSelected as true whatever the caller gave.
            return super.solveIssue(songsToBeSolved, true);
        }

        public boolean isPreferred() {
            return false;
        }

        public String getDescription() {
            return getApplication().getLocalizedString("Enter_title_for_the_selected_songs");
        }

        public String getClassDescription() {
            return null;
        }

        /**
         * Null class id and class description; this solution has no class-level identity.
         */
        public String getClassId() {
            return null;
        }
    }

    private interface Capitalization {
        String capitalize(String s);
        String getLanguage();
    }

    /**
     * This class creates a crude parser for song titles to add uppercase letters
     * at the beginning of every word.
     */
    private abstract static class AbstractCapitalization implements Capitalization {

        private String language;

        protected AbstractCapitalization(final String language) {
            this.language = language;
        }

        /**
         * Each piece keeps its ending punctuation, so joining the pieces rebuilds the input
         * exactly; "A (b)" gives "A (", "b)".
         */
        protected static List<String> splitAtPunctuation(final String text) {
            final List<String> list = new ArrayList<String>();
            final StringBuilder builder = new StringBuilder();
            for (char character : text.toCharArray()) {
                switch (character) {
                    case '.':
                    case '!':
                    case '/':
                    case '?':
                    case ':':
                    case ')':
                    case '(':
                    case '[':
                    case ']':
                    case '"':
                    case '\u2014': // not a normal hyphen, but an em dash
                        builder.append(character);
                        list.add(builder.toString());
                        builder.setLength(0);
                        break;
                    default:
                        builder.append(character);
                }
            }
            // The trailing remainder after the last delimiter; an empty input gives an empty list.
            if (builder.length() != 0) list.add(builder.toString());
            return list;
        }

        protected static List<String> splitAtWhitespace(final String name) {
            final List<String> list = new ArrayList<String>();
            final StringBuilder builder = new StringBuilder();
            for (char character: name.toCharArray()) {
                // Whitespace and hyphens stay on the end of the word, so "re-do it" gives "re-",
                // "do ", "it" and joining loses nothing.
                if (Character.isWhitespace(character) || character == '-') {
                    builder.append(character);
                    list.add(builder.toString());
                    builder.setLength(0);
                } else builder.append(character);
            }
            if (builder.length() != 0) list.add(builder.toString());
            return list;
        }

        public String getLanguage() {
            return language;
        }

        public final String capitalize(final String name) {
            final Locale locale = Languages.getLocale(getLanguage());
            // Unknown language codes fall back to the JVM default locale for case changes.
            return capitalizeWith(name, locale == null ? Locale.getDefault() : locale);
        }

        /**
         * Capitalizes the given text.
         *
         * @param text    text that should be capitalized
         * @param local the locale that should be used for changing the case.
         * @return the capitalized text.
         */
        public abstract String capitalizeWith(final String text, final Locale local);

        /**
         * Upcases only the first letter and leaves the rest, e.g. "'til" becomes "'Til"; the flag
         * name reads the opposite way.
         */
        protected static String capitalizeInitials(final String text, final Locale locale) {
            final StringBuilder builder = new StringBuilder();
            boolean firstCharacterSeen = true;
            for (char character: text.toCharArray()) {
                if (Character.isLetter(character) && firstCharacterSeen) {
                    // system dependant upper case
                    builder.append(new String(new char[] { character }).toUpperCase(locale));
                    firstCharacterSeen = false;
                } else {
                    builder.append(character);
                }
            }
            return builder.toString();
        }

    }

    /**
     * This class creates a crude parser for song titles to add uppercase letters
     * at the beginning of every word.
     * ---
     * Idea is this:
     * split into 'clauses'
     * - a clause is separated by a period, colon, exclamation mark, question mark, slash,
     * a bracket, a quote or an em dash.
     *
     * For every word within the clause
     * - numbers and ordinals are lowercased
     * - all uppercase words longer than three characters are lowercased first
     * - if the word is not the first and not the last in the clause and
     * is contained in SMALL_WORDS, it is converted to lowercase
     * - for every other word, the first letter is upcased
     * Finally, known phrasal verbs get their capitalization from PHRASAL_VERBS.
     */
    private static class EnglishSongTitleCapitalization extends AbstractCapitalization {

        /**
         * Looked up after non-letters are stripped and lowercased, so "The " and "of," still
         * match.
         */
        private final static Set<String> SMALL_WORDS = new HashSet<String>(Arrays.asList(
                "a", "an", "the",
                "and", "but",  "or",  "nor",
                "as",  "at",   "by",  "for", "in", "of",
                "on",  "to",   "but", "cum", "mid",
                "off", "per",  "qua", "re",  "up",
                "via", "n",    "o"
        ));

        /**
         * English phrasal verbs.
         */
        private final static Set<String> PHRASAL_VERBS = new HashSet<String>(Arrays.asList(
                "Beat Up",    "Blow Out",   "Break Down", "Break Into", "Break Up",
                "Bring Up",   "Call Off",   "Call On",    "Call Up",    "Carry On",
                "Come Back",  "Come Down",  "Come On",    "Come Out",   "Come Over",
                "Do Over",    "Fill In",    "Fill Out",   "Find Out",   "Get Along",
                "Get Around", "Get By",     "Get Over",   "Get Through","Get Up",
                "Give Back",  "Give Up",    "Go Along",   "Go Away",    "Go On",
                "Go Over",    "Hand In",    "Hang Up",    "Hold On",    "Keep On",
                "Keep Up",    "Leave Out",  "Let Down",   "Look For",   "Look Into",
                "Look Like",  "Look Out",   "Look Over",  "Look Up",    "Make Out",
                "Make Up",    "Pack Up",    "Pass Out",   "Pick Out",   "Pick Up",
                "Put Away",   "Put Off",    "Put On",     "Put Out",    "Put Up",
                "Roll Over",  "Run Into",   "Run Out",    "Run Over",   "Show Up",
                "Take After", "Take Back",  "Take Off",   "Take On",    "Take Up",
                "Talk Back",  "Talk Over",  "Throw Away", "Try On",     "Turn Down",
                "Turn In",    "Turn Off",   "Turn On",    "Use Up",     "Wait On"
        ));

        public EnglishSongTitleCapitalization() {
            super("eng");
        }

        public final String capitalizeWith(final String name, final Locale locale) {
            final StringBuilder builder = new StringBuilder();
            for (String region : splitAtPunctuation(name)) {
                final List<String> words = splitAtWhitespace(region);
                // Phrasal-verb search starts here so earlier clauses are never rewritten again.
                final int nameBuilderOffset = builder.length();
                for (int i = 0; i < words.size(); i++) {
                    final String word = words.get(i);
                    final boolean last = i == words.size() - 1;
                    final boolean first = i == 0;
                    final String setWord;
                    if (isNumberOrOrdinal(word))
                        setWord = word.toLowerCase(locale);
                    else {
                        // All-caps words of more than three letters (trimmed) are lowered first,
                        // so "HELLO" becomes "Hello" while "ABC" stays.
                        final String tempWord = word.equals(word.toUpperCase(locale)) && (word.trim().length() > 3) ? word.toLowerCase(locale) : word;
                        // The first and last word of a clause are always capitalized, even small
                        // words.
                        setWord = !first && !last && SMALL_WORDS.contains(stripToLowerLetters(tempWord)) ? tempWord.toLowerCase(locale) : capitalizeInitials(tempWord, locale);
                    }
                    builder.append(setWord);
                }
                for (String phrasalVerb : PHRASAL_VERBS) {
                    final int idx;
                    // Only the first match of each verb per clause is replaced; the search relies
                    // on lowercasing not changing the string length.
                    if ((idx = builder.toString().toLowerCase(locale).indexOf(phrasalVerb.toLowerCase(locale), nameBuilderOffset)) >= 0)
                        builder.replace(idx, idx + phrasalVerb.length(), phrasalVerb);
                }
            }
            return builder.toString();
        }

        private static String stripToLowerLetters(final String word) {
            final StringBuilder builder = new StringBuilder();
            for (char c: word.toCharArray()) {
                if (Character.isLetter(c)) builder.append(Character.toLowerCase(c));
            }
            return builder.toString();
        }

        /**
         * Check if a word is a number or an ordinal like 1st, 2nd, 3rd, 4th, 5th, ...
         *
         * @param word word to check
         * @return <code>true</code> if the word is a number or an ordinal
         */
        private static boolean isNumberOrOrdinal(final String word) {
            // Digits then any ending: "42" is true, "1st" and "2nd" are true, "abc" is false.
            final char[] characters = word.trim().toCharArray();
            int i = 0;
            // check if it starts with a number
            for (; (i < characters.length) && Character.isDigit(characters[i]); i++) {}
            // Also true for blank words, since zero digits equals zero characters.
            if (i == characters.length) return true;
            if (i == 0) return false;
            // check if it ends with 'st', 'nd', 'rd', 'th'
            final String ending = word.toLowerCase().substring(i, Math.min(i+2,word.length()));
            if (!"st".equals(ending) && !"nd".equals(ending) && !"rd".equals(ending) && !"th".equals(ending)) return false;
            return true;
        }
    }

    private static class SpellCheckerBasedSongTitleCapitalization extends AbstractCapitalization {

        public SpellCheckerBasedSongTitleCapitalization(final String language) {
            super(language);
        }

        public final String capitalizeWith(final String name, final Locale locale) {
            final StringBuilder builder = new StringBuilder();
            for (String region : splitAtPunctuation(name)) {
                final List<String> words = splitAtWhitespace(region);
                for (int i = 0; i < words.size(); i++) {
                    final String word = words.get(i);
                    final boolean first = i == 0;
                    final String setWord;
                    // Only the first word of each clause is forced to a capital; others change
                    // only by spell-checker advice.
                    if (first)
                        setWord = capitalizeInitials(word, locale);
                    else {
                        final SpellChecker spellChecker = SpellChecker.getInstance();
                        final Range range;
                        final String[] guesses;

                        // Only the first flagged range in each word is looked at.
                        if ((range = spellChecker.check(word, 0, getLanguage())) != null &&
                                (guesses = spellChecker.guesses(word, range, getLanguage())) != null &&
                                guesses.length > 0) {
                            // we found a mistake
                            final String replacement = findEqualIgnoreCase(word.substring(range.getLocation(),
                                    range.getLocation()+range.getLength()), guesses);
                            // Only a guess that differs in case alone is used, so spelling is
                            // never changed, only case.
                            if (replacement != null) {
                                // a guess differs only in case, so we use it
                                final StringBuilder correctedWord = new StringBuilder(word);
                                correctedWord.replace(range.getLocation(), range.getLocation()+range.getLength(), replacement);
                                setWord = correctedWord.toString();
                            } else {
                                // no guess differs only in case, keep it as is
                                setWord = word;
                            }
                        } else {
                            // no mistake found, keep it as is
                            setWord = word;
                        }
                    }
                    builder.append(setWord);
                }
            }
            return builder.toString();
        }

        private static String findEqualIgnoreCase(final String key, final String[] array) {
            for (String element : array)
                if (key.equalsIgnoreCase(element)) return element;
            return null;
        }
    }

}
