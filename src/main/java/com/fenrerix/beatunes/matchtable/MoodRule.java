package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Scores how close two moods lie in the valence/arousal plane (each axis -100 to 100): the same
 * mood scores 1, and the score falls linearly to 0 at a distance of 100.
 */
public class MoodRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    /**
     * Distance at and beyond which two moods score 0.
     */
    private static final float MAX_DISTANCE = 100f;

    public MoodRule() {
    }

    public MoodRule(final float weight) {
        super(weight);
    }

    public String getId() {
        return "mood";
    }

    public String getName() {
        return getApplication().localize("Similar_Mood");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_a_similar_mood");
    }

    /**
     * Symmetric in both songs. For example, a valence difference of 30 and an arousal difference
     * of 40 give distance 50 and score 0.5.
     */
    public float score(final AudioSong song, final AudioSong otherSong) {
        final Mood mood = song.getMood();
        final Mood otherMood = otherSong.getMood();
        float score = 0f;
        // An unknown mood on either side scores 0.
        if (mood != null && otherMood != null) {
            final float dv = mood.getValence() - otherMood.getValence();
            final float da = mood.getArousal() - otherMood.getArousal();
            // This is the Euclidean distance. Differences of 60 in valence and 80 in arousal give
            // exactly 100.
            final float distance = (float) Math.sqrt(dv * dv + da * da);
            // The comparison is strict, so a distance of exactly 100 keeps the score at 0 and no
            // score is ever negative.
            if (distance < MAX_DISTANCE) score = 1f - distance / MAX_DISTANCE;
        }
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final Mood mood = song.getMood();
        // No filter is built for a song without a mood or for a rule weighted 0.
        if (mood == null || getWeight() == 0) return null;
        // the square around the mood that holds every mood scoring above 0
        return SongFilters.createAndFilter(
                new GenericSongPropertyFilter("songAnnotation.mood.moodByValence", mood.getValence() - (int) MAX_DISTANCE, SongPropertyFilter.PropertyComparator.GREATER),
                new GenericSongPropertyFilter("songAnnotation.mood.moodByValence", mood.getValence() + (int) MAX_DISTANCE, SongPropertyFilter.PropertyComparator.LESS),
                new GenericSongPropertyFilter("songAnnotation.mood.moodByArousal", mood.getArousal() - (int) MAX_DISTANCE, SongPropertyFilter.PropertyComparator.GREATER),
                new GenericSongPropertyFilter("songAnnotation.mood.moodByArousal", mood.getArousal() + (int) MAX_DISTANCE, SongPropertyFilter.PropertyComparator.LESS));
    }
}
