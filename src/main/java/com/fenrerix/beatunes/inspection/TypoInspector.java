package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.MediaLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the inspections for slightly different spellings of one song property, as typos cause
 * them: distinct values whose lower case forms are only a few edits apart are reported together,
 * unless the user confirmed that two of them are meant to differ ({@link DistinctAttributes}).
 * Subclasses create the issues and may exclude more pairs.
 */
public abstract class TypoInspector extends Inspector {

    /**
     * Values shorter than this are not compared, as short names differ in few letters anyway.
     */
    private static final int MIN_LENGTH = 4;

    private final String propertyName;

    protected TypoInspector(final BeaTunes application, final String propertyName) {
        super(application);
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    /**
     * Creates the issue for a group of similar spellings.
     *
     * @param spellings similar values of the property, at least two
     * @return issue
     */
    protected abstract Issue createIssue(List<String> spellings);

    /**
     * Allowed number of edits between two spellings of the given length: one for every eight
     * characters, at least one.
     */
    private static int maxDistance(final int length) {
        // Worked example: spellings of 20 characters allow 20 / 8 = 2 edits. Anything up to 15
        // characters allows 1, because length / 8 is 0 or 1 there.
        return Math.max(1, length / 8);
    }

    @Override
    public void inspect(final InspectionProgressListener listener) {
        final List<String> values = getApplication().getMediaLibrary().getSongPropertyValues(propertyName);
        final List<String> lowerCase = new ArrayList<String>(values.size());
        // Locale.ROOT makes the comparison independent of the default locale, such as the Turkish
        // rules for "i".
        for (final String value : values) lowerCase.add(value.toLowerCase(Locale.ROOT));
        // groups of similar values, found by joining each value with all similar later ones
        final int[] group = new int[values.size()];
        // Union-find: group[i] points to another value of the same group, and a root points to
        // itself. Every value starts as its own group.
        for (int i = 0; i < group.length; i++) group[i] = i;
        for (int i = 0; i < values.size(); i++) {
            if (isCancelled()) return;
            listener.progress(this, values.get(i), (float) i / values.size());
            final String a = lowerCase.get(i);
            if (a.length() < MIN_LENGTH) continue;
            for (int j = i + 1; j < values.size(); j++) {
                final String b = lowerCase.get(j);
                // Equal lower case forms differ only in case and are left to the capitalization
                // check.
                if (b.length() < MIN_LENGTH || a.equals(b)) continue;
                final int max = maxDistance(Math.min(a.length(), b.length()));
                // The length difference is a lower bound of the edit distance, so this skips the
                // costly computation for pairs that cannot match.
                if (Math.abs(a.length() - b.length()) > max) continue;
                // With a threshold, commons-lang3 returns -1 as soon as the distance exceeds max.
                final int distance = StringUtils.getLevenshteinDistance(a, b, max);
                if (distance < 0) continue;
                if (exclude(new Attribute(values.get(i)), new Attribute(values.get(j)))) continue;
                // Joining is transitive. If a is close to b and b is close to c, all three end up
                // in one group, even when a and c are far apart.
                join(group, i, j);
            }
        }
        final List<Set<String>> groups = new ArrayList<Set<String>>();
        // One slot per index. Only slots of root values get a set, and the others stay null.
        for (int i = 0; i < group.length; i++) groups.add(null);
        for (int i = 0; i < values.size(); i++) {
            final int root = find(group, i);
            // LinkedHashSet keeps the library order of the values and drops duplicate values.
            if (groups.get(root) == null) groups.set(root, new LinkedHashSet<String>());
            groups.get(root).add(values.get(i));
        }
        final List<Issue> issues = new ArrayList<Issue>();
        for (final Set<String> spellings : groups) {
            // A group of one value has no alternative spelling, so no issue is created for it.
            if (spellings != null && spellings.size() > 1) issues.add(createIssue(new ArrayList<String>(spellings)));
        }
        addIssues(issues);
        listener.progress(this, 1f);
    }

    private static int find(final int[] group, final int i) {
        int root = i;
        while (group[root] != root) root = group[root];
        // Only i itself is pointed straight at the root. The indices in between keep their links.
        group[i] = root;
        return root;
    }

    private static void join(final int[] group, final int i, final int j) {
        // Hangs j's group below i's group. Both calls must run before the write.
        group[find(group, j)] = find(group, i);
    }

    /**
     * Tells whether two similar values are not to be reported as typos: they differ only in case
     * (the capitalization inspection covers that), or the user confirmed that they are distinct.
     *
     * @param attribute0 one value
     * @param attribute1 other value
     * @return true, if the pair is not a typo
     */
    protected boolean exclude(final Attribute attribute0, final Attribute attribute1) {
        final String value0 = attribute0.getValue();
        final String value1 = attribute1.getValue();
        // Null values are never reported, and neither are values that differ only in case.
        if (value0 == null || value1 == null || value0.equalsIgnoreCase(value1)) return true;
        return getInspection().getIgnoredIssuesSet().contains(new DistinctAttributes(value0, value1));
    }

    /**
     * The spelling that most songs use.
     *
     * @param spellings spellings
     * @return the most used spelling, or null, if several are used equally often
     */
    public String getMostUsedAttribute(final List<String> spellings) {
        String mostUsed = null;
        // Starting below zero lets the first spelling win even when no song uses it.
        int max = -1;
        boolean tie = false;
        for (final String spelling : spellings) {
            final int count = getApplication().getMediaLibrary().getSongIdsWithProperties(Collections.singletonMap(propertyName, spelling)).size();
            if (count > max) {
                max = count;
                mostUsed = spelling;
                tie = false;
            } else if (count == max) {
                // A later, higher count clears the tie. Counts 3, 3, 5 give the third spelling,
                // while 5, 3, 5 give null.
                tie = true;
            }
        }
        return tie ? null : mostUsed;
    }

    /**
     * @param spellings spellings
     * @return the songs that use one of the spellings
     */
    public Collection<AudioSong> getAffectedSongs(final List<String> spellings) {
        final MediaLibrary library = getApplication().getMediaLibrary();
        final List<AudioSong> songs = new ArrayList<AudioSong>();
        for (final String spelling : spellings) {
            // Songs are collected spelling by spelling, in the order of the list.
            songs.addAll(library.getSongsWithProperties(Collections.singletonMap(propertyName, spelling)));
        }
        return songs;
    }

    /**
     * @param spellings spellings
     * @return ids of the songs that use one of the spellings
     */
    public Collection<Long> getAffectedSongIds(final List<String> spellings) {
        final MediaLibrary library = getApplication().getMediaLibrary();
        final List<Long> songIds = new ArrayList<Long>();
        for (final String spelling : spellings) {
            songIds.addAll(library.getSongIdsWithProperties(Collections.singletonMap(propertyName, spelling)));
        }
        return songIds;
    }
}
