/*
 * Checks the scores of single match rules, then the matcher that works with weighted lists of
 * them. Each test builds songs with song(), which sets only the fields a rule reads, and key()
 * turns an Open Key code into a key constant. The first tests call score() on one rule, always
 * with the same first song. The last two tests pass a rule list from rules() to SimilarityMatcher.
 * One picks and orders the matches of a seed song, and the other chains songs on from a start
 * song.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.Keys;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.beatunes.library.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Scores of the match rules, and matching and ordering songs with them, as the match table
 * and reordering a playlist do.
 */
class MatchRulesTest {

    /**
     * Counter for song ids, shared by every test in the class and never reset, so each song made
     * here gets a distinct id whatever tests ran before.
     */
    private static long nextId = 1;

    /**
     * Builds a song that belongs to no library and sets only its id, name, tempo, key, mood and
     * genre; a null key, mood or genre stands for an unknown value.
     */
    static Song song(final String name, final float bpm, final Key key, final Mood mood, final String genre) {
        final Song song = new Song();
        song.setId(nextId++);
        song.setName(name);
        song.setBeatsPerMinute(bpm);
        song.setKey(key);
        song.setMood(mood);
        song.setGenre(genre);
        return song;
    }

    /**
     * Searches every Keys value for the given Open Key code and throws for a code that none has,
     * so a mistyped code fails the test instead of becoming the null that stands for an unknown
     * key.
     */
    private static Key key(final String openKeyCode) {
        for (final Key key : Keys.values()) {
            if (key.getOpenKeyCode().equals(openKeyCode)) return key;
        }
        throw new IllegalArgumentException(openKeyCode);
    }

    @Test
    void keyRuleRewardsSameAndHarmonicKeys() {
        final KeyRule rule = new KeyRule();
        final Song c = song("c", 120, key("1d"), null, null);
        assertEquals(1f, rule.score(c, song("same", 120, key("1d"), null, null)));
        assertEquals(0.5f, rule.score(c, song("dominant", 120, key("2d"), null, null)));
        assertEquals(0.5f, rule.score(c, song("subdominant", 120, key("12d"), null, null)));
        assertEquals(0.5f, rule.score(c, song("relative", 120, key("1m"), null, null)));
        // 7d is six steps round the wheel from 1d, the farthest a key can be, and scores nothing.
        assertEquals(0f, rule.score(c, song("far", 120, key("7d"), null, null)));
        assertEquals(0f, rule.score(c, song("unknown", 120, null, null, null)));
    }

    @Test
    void moodRuleFallsWithDistance() {
        final MoodRule rule = new MoodRule();
        final Song happy = song("happy", 120, null, new Mood(60, 40), null);
        assertEquals(1f, rule.score(happy, song("same", 120, null, new Mood(60, 40), null)), 1e-6);
        // The two moods lie 50 apart, because differences of 30 and 40 give sqrt(900 + 1600); at
        // that distance the rule is expected to give half credit.
        assertEquals(0.5f, rule.score(happy, song("near", 120, null, new Mood(30, 0), null)), 1e-6);
        // About 143 apart (differences of 130 and 60), which is far enough for zero.
        assertEquals(0f, rule.score(happy, song("sad", 120, null, new Mood(-70, -20), null)));
        assertEquals(0f, rule.score(happy, song("unknown", 120, null, null, null)));
    }

    @Test
    void bpmRuleGivesHalfCreditForDoubleTempo() {
        final BPMRule rule = new BPMRule();
        final Song song = song("a", 120, null, null, null);
        assertEquals(1f, rule.score(song, song("b", 120, null, null, null)), 1e-6);
        // 240 is exactly twice 120 and gets half credit, while 150, a quarter faster, gets nothing
        // below.
        assertEquals(0.5f, rule.score(song, song("c", 240, null, null, null)), 1e-6);
        assertEquals(0f, rule.score(song, song("d", 150, null, null, null)));
        // A song with a tempo of 0 gets no credit against a 120 BPM song.
        assertEquals(0f, rule.score(song, song("e", 0, null, null, null)));
    }

    @Test
    void groupingRuleIgnoresCaseButNotMissingGroupings() {
        final GroupingRule rule = new GroupingRule();
        final Song a = song("a", 0, null, null, null);
        final Song b = song("b", 0, null, null, null);
        a.setGrouping("Set 1");
        b.setGrouping("set 1");
        assertEquals(1f, rule.score(a, b));
        b.setGrouping("Set 2");
        assertEquals(0f, rule.score(a, b));
        a.setGrouping(null);
        b.setGrouping(null);
        // Two missing groupings are equal, yet they don't count as a match.
        assertEquals(0f, rule.score(a, b));
    }

    @Test
    void matchingSongsComeBestFirstAndLeaveOutSeedAndWeakMatches() {
        // Genre has weight 0 here, so only tempo and key decide, and the other genre of poor does
        // not lower its score.
        final List<ScoreRule> rules = rules(1f, 1f);
        final Song seed = song("seed", 120, key("1d"), null, "House");
        final Song best = song("best", 120, key("1d"), null, "House");
        final Song good = song("good", 121, key("2d"), null, "House");
        final Song poor = song("poor", 90, key("7m"), null, "Jazz");
        // 0.3 is the lowest score a song needs to be returned.
        final SimilarityMatcher matcher = new SimilarityMatcher(0.3f);
        // The seed is passed in among the candidates and must not come back as its own match; the
        // candidates are in an order unlike the expected one.
        final List<AudioSong> matches = matcher.findMatchingSongs(Arrays.asList(poor, seed, good, best), seed, rules);
        assertEquals(Arrays.asList(best, good), matches);
    }

    @Test
    void sortingChainsEachSongToItsBestSuccessor() {
        final Song start = song("start", 100, null, null, null);
        final Song s103 = song("103", 103, null, null, null);
        final Song s106 = song("106", 106, null, null, null);
        final Song s109 = song("109", 109, null, null, null);
        // Key has weight 0, so tempo alone decides: from 100 the nearest song is 103, from 103 it
        // is 106, and then 109, while threshold 0 drops no song from the chain.
        final List<AudioSong> sorted = new SimilarityMatcher(0).sort(start, new ArrayList<>(Arrays.asList(s109, s106, start, s103)), rules(1f, 0f));
        assertEquals(Arrays.asList(start, s103, s106, s109), sorted);
    }

    /**
     * BPM, key and genre rules, genre without weight.
     */
    private static List<ScoreRule> rules(final float bpmWeight, final float keyWeight) {
        final BPMRule bpmRule = new BPMRule();
        bpmRule.setWeight(bpmWeight);
        final KeyRule keyRule = new KeyRule();
        keyRule.setWeight(keyWeight);
        final GenreRule genreRule = new GenreRule();
        genreRule.setWeight(0f);
        return Arrays.asList(bpmRule, keyRule, genreRule);
    }
}
