/*
 * Scores song similarity by shared tag names and builds a filter that selects songs carrying any
 * of a song's tags. score returns the share of the candidate's distinct tag names that the source
 * also has, from 0 to 1. getMatchFilter ORs one equality filter per unique tag name.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.Tags;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rule that compares tags.
 */
public class TagsRule extends ScoreRule {

    private static final long serialVersionUID = 42L;


    public TagsRule() {
    }

    public String getId() {
        return "tags";
    }

    public String getName() {
        return getApplication().localize("Similar_Tags");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_tags_in_common");
    }

    public float score(final AudioSong sourceSong, final AudioSong candidateSong) {
        // Null and empty tag values both become null, so either case falls through to a score of
        // 0.
        final Tags sourceTags = sourceSong.getTags() != null && !sourceSong.getTags().isEmpty() ? new Tags(sourceSong.getTags()) : null;
        final Tags candidateTags = candidateSong.getTags() != null && !candidateSong.getTags().isEmpty() ? new Tags(candidateSong.getTags()) : null;

        float score;

        if (sourceTags != null && candidateTags != null) {
            // Copied into a HashSet because retainAll mutates it. For example, candidate {rock,
            // live, 90s} and source {rock, 90s, jazz} keep 2 of 3, so the score is 0.667. The
            // candidate's count is the denominator, so swapping the two songs can change the
            // result.
            final Set<String> candidateTagNames = new HashSet<String>(candidateTags.getTagNames());
            final int candidateTagNameCount = candidateTagNames.size();
            // Guards the division when a non-empty tag value yields no tag names.
            if (candidateTagNameCount != 0) {
                candidateTagNames.retainAll(sourceTags.getTagNames());
                final int equalTagNamesCount = candidateTagNames.size();
                score = (float) equalTagNamesCount / (float) candidateTagNameCount;
            } else score = 0.0f;
        } else {
            score = 0.0f;
        }

        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final Tags tags = new Tags(song.getTags());
        // A zero weight or a song without tag names gives no filter.
        if (getWeight() == 0 || tags.getTagNames().isEmpty()) return null;
        final List<SongPropertyFilter> tagFilters = new ArrayList<SongPropertyFilter>();
        for (final String tagName : tags.getUniqueTagNames()) {
            tagFilters.add(new GenericSongPropertyFilter("tags",
                    "name",
                    "'" + tagName.replace("'", "''") + "'",
                    SongPropertyFilter.PropertyComparator.EQUAL));
        }
        return SongFilters.createOrFilter(tagFilters.toArray(new SongPropertyFilter[tagFilters.size()]));
    }

}
