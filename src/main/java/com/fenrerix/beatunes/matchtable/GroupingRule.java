package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Full credit for songs in the same grouping, ignoring case.
 */
public class GroupingRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "grouping";
    }

    public String getName() {
        return getApplication().localize("Same_Grouping");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_belong_to_the_same_grouping");
    }

    /**
     * equalsIgnoreCase returns false for a null argument, so only this song's grouping needs the
     * null check.
     */
    public float score(final AudioSong song, final AudioSong otherSong) {
        final String grouping = song.getGrouping();
        final String otherGrouping = otherSong.getGrouping();
        // A missing or empty grouping never counts as the same.
        return grouping != null && !grouping.isEmpty() && grouping.equalsIgnoreCase(otherGrouping) ? 1f : 0f;
    }

    /**
     * No filter is built without a grouping or at weight 0, where the rule cannot add to the
     * score. Example: the grouping O'Brien becomes the literal 'O''Brien'.
     */
    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final String grouping = song.getGrouping();
        if (grouping == null || grouping.isEmpty() || getWeight() == 0) return null;
        // Single quotes are doubled so the grouping stays one SQL string literal.
        return new GenericSongPropertyFilter("grouping", "'" + grouping.replace("'", "''") + "'", SongPropertyFilter.PropertyComparator.EQUAL);
    }
}
