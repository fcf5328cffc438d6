/*
 * Finds library values of one text field that look like sort names, such as "Beatles, The", and
 * offers fixes for them; subclasses choose the field and the localized texts. inspect walks every
 * value of the field and tests it with isSortname. It skips values the user already confirmed and
 * files one issue per remaining value, carrying the ids of the songs with that value. Each issue
 * builds three solutions up front: move the text after the last comma to the front, ignore the
 * value, or type a replacement. Both rewriting solutions write through the subclass's Property.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.songinfo.WordListSource;
import com.fenrerix.core.lang.DefiniteArticles;
import com.fenrerix.core.lang.IndefiniteArticles;
import com.fenrerix.core.swing.AutoCompletion;

import java.awt.Dimension;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspector for the following generic problem: <br>
 * The user uses a "sort name" in the place of a regular name
 * (i.e. "Beatles, The" instead of "The Beatles").
 * The inspector uses some heuristics to determine sort names:
 * <ul>
 *     <li>The field contains a comma, but not at the very end</li>
 *     <li>The substring that follows the last comma consists only of letters or digits</li>
 *     <li>That substring is a definite or indefinite article</li>
 * </ul>
 */
public abstract class SortnameUsedAsInspector extends Inspector {
    private static final Logger logger = LoggerFactory.getLogger(SortnameUsedAsInspector.class);
    /**
     * Shared across all subclasses; each rewrite solution takes the next value when it is
     * constructed, to number its id.
     */
    private static volatile int solutionCounter;

    public SortnameUsedAsInspector(final BeaTunes beatunes) {
        super(beatunes);
        setSpeed(1000);
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Sorting_issues");
    }

    /**
     * Its name selects the values to scan, the songs to query and the autocompletion words, and
     * the Property itself reads and writes song values.
     */
    protected abstract Property<String> getProperty();

    @Override
    public String getPropertyName() {
        return getProperty().getName();
    }

    @Override
    public void inspect(final InspectionProgressListener debug) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        for (final String name : mediaLibrary.<String>getSongPropertyValues(getPropertyName())) {
            // Checked before each value, so a cancelled run stops between values and keeps the
            // issues already added.
            if (isCancelled()) {
                return; // cancelled
            }
            if (isSortname(name)) {
                // Previously ignored values are matched by a CorrectName built from the same
                // string, so this key must stay built the same way as in IgnoreSortnameSolution.
                if (!getInspection().getIgnoredIssuesSet().contains(new CorrectName(name))) {
                    // list of all songs with that name
                    final List<Long> songIds = mediaLibrary.getSongIdsWithProperties(Collections.singletonMap(getPropertyName(), name));
                    addIssue(new SortnameUsedAsIssue(name, songIds));
                }
            }
        }
    }

    /**
     * Returns true only when the stripped text after the last comma consists solely of letters or
     * digits and, once lowercased, equals an article string. For "Beatles, The" the suffix "The"
     * becomes "the" and is flagged if it is among those strings. For "Earth, Wind & Fire" the
     * suffix contains spaces and '&', so the result is false.
     */
    private boolean isSortname(final String name) {
        if (name == null) return false;
        final int comma = name.lastIndexOf(',');
        if (comma < 0 || comma == name.length()-1) return false; // comma is not within name
        final String suffix = name.substring(comma + 1).strip();
        // Whitespace-only text after the comma, as in "Beatles, ", strips to empty.
        if (suffix.isEmpty()) return false;
        for (final char c : suffix.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) return false;
        }
        // check, whether the string after the comma is an article
        final String lowercaseSuffix = suffix.toLowerCase(Locale.US);
        for (final DefiniteArticles da : DefiniteArticles.values()) {
            for (final String article : da.getArticleStrings()) {
                if (article.equals(lowercaseSuffix)) return true;
            }
        }
        for (final IndefiniteArticles ia : IndefiniteArticles.values()) {
            for (final String article : ia.getArticleStrings()) {
                if (article.equals(lowercaseSuffix)) return true;
            }
        }
        return false;
    }

    protected abstract String getIssueDescription(final String name);
    protected abstract String getCallableSolutionDescription(final String name);
    protected abstract String getCallableSolutionProgressMessage(final String name);
    protected abstract String getSolutionDescription(final String oldName, final String newName);
    protected abstract String getSolutionClassDescription();
    protected abstract String getInputDescription();
    protected abstract String getInputPrompt();
    protected abstract String getConfirmIgnoreProgressMessage(final String name);
    protected abstract String getConfirmIgnoreDescription(final String name);

    /**
     * Holds one flagged value and the ids of the songs found with it during inspect.
     */
    private class SortnameUsedAsIssue implements Issue {

        private final String name;
        private final List<Long> songIds;

        private Solution[] solutions;

        private SortnameUsedAsIssue(final String name, final List<Long> songIds) {
            this.songIds = songIds;
            this.name = name;
            createSolutions();
        }

        public String getName() {
            return this.name;
        }

        private void createSolutions() {
            // The solutions are created eagerly, so each rewrite solution computes its proposal
            // while inspect is still running.
            this.solutions = new Solution[]{
                    new MoveSuffixToFrontSolution(this),
                    new IgnoreSortnameSolution(this),
                    new SortNameInputDialogSolution(this)
            };
        }

        public String getDescription() {
            return SortnameUsedAsInspector.this.getIssueDescription(name);
        }

        public Collection<Long> getSongIds() {
            return this.songIds;
        }

        public Solution[] getSolutions() {
            return this.solutions;
        }

        public SortnameUsedAsInspector getInspector() {
            return SortnameUsedAsInspector.this;
        }
    }


    private class IgnoreSortnameSolution extends IgnoreIssueSolution<SortnameUsedAsIssue> {

        private IgnoreSortnameSolution(final SortnameUsedAsIssue issue) {
            // The confirm texts and the CorrectName key all derive from the flagged value.
            super(issue,
                  getConfirmIgnoreDescription(issue.getName()),
                  getConfirmIgnoreProgressMessage(issue.getName()),
                  new CorrectName(issue.getName()));
        }
    }

    private class MoveSuffixToFrontSolution implements Solution<SortnameUsedAsIssue> {
        /**
         * getClass() yields the runtime class, so the dialog subclass's ids carry its own class
         * name before the counter value.
         */
        private final String solutionId = getClass().getName() + "#" + solutionCounter++;
        private final SortnameUsedAsIssue issue;
        private String newName;

        private MoveSuffixToFrontSolution(final SortnameUsedAsIssue issue) {
            this.issue = issue;
            final int comma = this.issue.name.lastIndexOf(',');
            // Relies on the value containing a comma, which isSortname guarantees. "Beatles, the"
            // gives the stripped suffix "the", capitalized to "The", then a space and "Beatles",
            // so the result is "The Beatles".
            this.newName = capitalize(this.issue.name.substring(comma + 1).strip()) + ' '
                           + this.issue.name.substring(0, comma);
        }

        private String capitalize(final String name) {
            // Strings shorter than two characters are uppercased whole, so "a" becomes "A" and an
            // empty string stays empty. Longer strings have only their first character uppercased.
            if (name.length() < 2) return name.toUpperCase();
            else  return name.substring(0, 1).toUpperCase() + name.substring(1);
        }

        public void setNewName(final String newName) {
            // call() reads newName when it runs, so the value set last before then is the one
            // written.
            this.newName = newName;
        }

        public CallableSolution createCallable(final Collection<AudioSong> selected, final boolean isAutopilot) {
            // The description and progress message are fixed from newName at this point.
            return new CallableSolution(this, selected, getCallableSolutionDescription(newName), getCallableSolutionProgressMessage(newName), selected.size() * 2) {

                public Void call() throws Exception {
                    final Property property = MoveSuffixToFrontSolution.this.issue.getInspector().getProperty();
                    final MediaLibrary mediaLibrary = SortnameUsedAsInspector.this.getApplication().getMediaLibrary();
                    for (final Long songId : getSongIds()) {
                        final AudioSong song = mediaLibrary.getSong(songId);
                        // Ids the library no longer resolves to a song are skipped instead of
                        // failing the run.
                        if (song != null) {
                            property.set(song, MoveSuffixToFrontSolution.this.newName);
                        }
                    }
                    if (logger.isDebugEnabled()) logger.debug("Done.");
                    fireProgress(1);
                    return null;
                }
            };
        }

        /**
         * Sorting solutions are considered preferred solutions.
         * @return true
         */
        public boolean isPreferred() {
            return true;
        }

        public String getDescription() {
            return getSolutionDescription(this.issue.name, this.newName);
        }

        public String getClassDescription() {
            return getSolutionClassDescription();
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public SortnameUsedAsIssue getIssue() {
            return issue;
        }
    }

    // Solution with a modal dialog wanting user input
    private class SortNameInputDialogSolution extends MoveSuffixToFrontSolution {

        public SortNameInputDialogSolution(final SortnameUsedAsIssue issue) {
            super(issue);
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> selected, final boolean isAutopilot) {
            final JTextField inputField = new JTextField();
            inputField.setPreferredSize(new Dimension(200, -1));
            AutoCompletion.install(inputField).setWords(WordListSource.getInstance(getPropertyName(), getApplication()));
            // With exactly one song selected, the field starts with that song's value, fully
            // selected so typing replaces it; otherwise it starts empty.
            if (selected.size() == 1) {
                final AudioSong song = selected.iterator().next();
                final String oldName = getIssue().getInspector().getProperty().get(song);
                inputField.setText(oldName);
                inputField.setSelectionStart(0);
                inputField.setSelectionEnd(oldName.length());
            }

            final MessageDialog dialog = new MessageDialog(getInspection().getApplication().getMainWindow(),
                    getInputPrompt(), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, inputField);
            // Any answer but OK returns null and builds no callable.
            if (dialog.showDialog() != JOptionPane.OK_OPTION) return null;
            else {
                // The typed text is used unchanged, and isAutopilot is passed as true whatever the
                // caller gave.
                setNewName(inputField.getText());
                return super.createCallable(selected, true);
            }
        }

        /**
         * This solution is not considered a preferred solution.
         * @return false
         */
        @Override
        public boolean isPreferred() {
            return false;
        }

        @Override
        public String getDescription() {
            return getInputDescription();
        }

        @Override
        public String getClassDescription() {
            // Unlike the parent, the class description and class id are null here.
            return null;
        }

        @Override
        public String getClassId() {
            return null;
        }
    }
}
