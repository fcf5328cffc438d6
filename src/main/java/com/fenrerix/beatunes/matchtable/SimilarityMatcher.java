package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scores candidate songs against reference songs using weighted ScoreRules, and orders songs into
 * a chain where each song follows its best-scoring predecessor.
 */
public class SimilarityMatcher {

    private static final Logger logger = LoggerFactory.getLogger(SimilarityMatcher.class);

    private float threshold;

    public SimilarityMatcher() {
        threshold = 0.5f;
    }

    public SimilarityMatcher(float threshold) {
        this.setThreshold(threshold);
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(final float threshold) {
        this.threshold = threshold;
    }

    public List<AudioSong> findMatchingSongs(final Iterable<AudioSong> songList, final AudioSong song, final Collection<ScoreRule> rules) {
        return findMatches(songList, new AudioSong[]{song}, rules);
    }

    /**
     * Returns the songs of sourceList whose score reaches the threshold, best score first. An
     * interrupted thread stops the scan early, or yields an empty list if the interrupt is seen
     * after sorting.
     */
    private List<AudioSong> findMatches(final Iterable<AudioSong> sourceList, final AudioSong[] destListArray, final Collection<ScoreRule> rules) {
        if (logger.isDebugEnabled()) {
            logger.debug("findMatches()");
        }
        final List<Match> matchings = sourceList instanceof Collection ? new ArrayList<Match>(((Collection<AudioSong>) sourceList).size()) : new ArrayList<Match>();
        for (final AudioSong sourceSong : sourceList) {
            if (Thread.currentThread().isInterrupted()) break;
            final float score = computeScore(sourceSong, destListArray, rules);
            // A threshold of zero or below keeps every song, including those scoring exactly 0,
            // such as duplicates of a reference song.
            if (score >= threshold || threshold <= 0) {
                matchings.add(new Match(sourceSong, score));
            }
        }
        if (logger.isInfoEnabled()) logger.info("Number of matches: " + matchings.size());
        Collections.sort(matchings);
        if (Thread.currentThread().isInterrupted()) return new ArrayList<AudioSong>();
        final List<AudioSong> result = new ArrayList<AudioSong>(matchings.size());
        for (final Match match : matchings) {
            if (logger.isDebugEnabled()) logger.debug(match.getScore() + "\t" + match.getSong().getName());
            result.add(match.getSong());
        }
        return result;
    }

    /**
     * Returns weighted hits divided by the highest possible positive weight, with reference song i
     * weighted 1/2^i. For three references with normalized scores 1, 0.5 and 0: (1 + 0.25 + 0) /
     * (1 + 0.5 + 0.25) is about 0.71.
     */
    private static float computeScore(AudioSong sourceSong, AudioSong[] playlist, Collection<ScoreRule> rules) {
        float hits = 0;
        float total = 0;
        for (int i = 0; i < playlist.length; i++) {
            final AudioSong song = playlist[i];
            // A candidate equal to any reference song scores 0, so a song is not matched with
            // itself.
            if (sourceSong == song || sourceSong.equals(song)) return 0;
            float trackScore = 0;
            float positiveTrackScore = 0;
            for (final ScoreRule rule : rules) {
                trackScore += rule.weightedScore(sourceSong, song);
                // Negative weights add to hits but not to the maximum, so a song can score below
                // zero.
                positiveTrackScore += Math.max(0, rule.getWeight());
            }
            if (logger.isDebugEnabled() && positiveTrackScore > 0) logger.debug(i + ":\t" + trackScore / positiveTrackScore);
            if (logger.isDebugEnabled() && positiveTrackScore <= 0) {
                logger.debug("possible pos score is 0");
            }
            // The shift grows with i. playlist holds at most four songs when called from
            // buildChain.
            hits += trackScore / (1 << i); // first matters more
            total += positiveTrackScore / (1 << i); // first matters more
        }
        if (logger.isDebugEnabled() && total > 0) logger.debug("A:\t" + (hits / total));
        if (logger.isDebugEnabled() && total <= 0) {
            logger.debug("total possible pos score is 0");
        }

        // With no positive weight at all, the score is defined as 0 rather than dividing by zero.
        return total == 0 ? 0 : hits / total;
    }

    /**
     * Sorts the given song list using the specified sort rules.
     *
     * @param startSong song to start from. If <code>null</code>, no
     * song gets pinned.
     * @param sourceList list of songs to sort
     * @param rules      rules to use for sorting
     * @return sorted songs
     */
    public List<AudioSong> sort(final AudioSong startSong, final Iterable<AudioSong> sourceList, final Collection<ScoreRule> rules) {
        final long start = System.currentTimeMillis();
        if (logger.isDebugEnabled()) logger.debug("Sorting list of songs.");

        // Reduce rules to those we deem suitable for sorting.
        Set<ScoreRule> suitableSortRules = new HashSet<ScoreRule>();
        for (final ScoreRule rule : rules) {
            if (rule.isSuitableForSorting()) {
                suitableSortRules.add(rule);
            }
        }

        // Chunking keeps each buildChain pass at 110 songs, because a full chain costs roughly
        // quadratic scoring work.
        final int songsPerChunk = 100;
        final int saveSongCount = 10; // 10% overlap of one chunk
        final Map<AudioSong, List<AudioSong>> chunkMap = new HashMap<AudioSong, List<AudioSong>>();
        int sourceSongCount = 0;
        List<AudioSong> currentSourceList = new ArrayList<AudioSong>();

        if (startSong != null) {
            currentSourceList.add(startSong);
            sourceSongCount++;
        }

        // chunk into groups of maximum songsPerChunk songs
        for (final AudioSong song : sourceList) {
            // Songs equal to startSong are skipped because startSong was already added at the
            // front.
            if (startSong == null || !startSong.equals(song) || startSong == null) {
                currentSourceList.add(song);
                sourceSongCount++;
            }
            // Each full chunk of 110 is chained, and only the first 100 are kept. The 10 songs
            // from the tail go back into the pool for the next chunk, so poor tail matches get
            // another chance.
            if (currentSourceList.size() == songsPerChunk + saveSongCount) {
                // Only the first chunk is pinned to startSong. Later chunks start from whatever
                // song is first in their pool.
                final List<AudioSong> sortedSourceList = buildChain(chunkMap.isEmpty() ? startSong : null, currentSourceList, suitableSortRules);
                currentSourceList.clear();
                // move the songs beyond songsPerChunk at the end of the sorted list
                // back into the current source list, so they get sorted with the next chunk
                while (sortedSourceList.size() > songsPerChunk) currentSourceList.add(sortedSourceList.remove(sortedSourceList.size() - 1));
                // Chunks are keyed by their first song. The chaining step below relies on that key
                // to look a chunk up.
                chunkMap.put(sortedSourceList.get(0), sortedSourceList);
            }
        }
        // this gets the things that are left in sourceList
        // that is, if songsPerChunk (+saveSongCount) doesn't divide the song number
        if (!currentSourceList.isEmpty()) {
            // The leftover chunk is pinned only when the entire input fit into this one chunk.
            final List<AudioSong> sortedSourceList = buildChain((sourceSongCount <= songsPerChunk) ? startSong : null, currentSourceList, suitableSortRules);
            chunkMap.put(sortedSourceList.get(0), sortedSourceList);
            currentSourceList.clear();
        }

        if (logger.isDebugEnabled())
            logger.debug("Created " + chunkMap.size() + " sorted chunks with " + songsPerChunk + " each.");

        //now set up results by chaining the sorted chunks
        final List<AudioSong> resultSongList = new ArrayList<AudioSong>();
        if (chunkMap.isEmpty()) return resultSongList;
        // Without a start song, an arbitrary chunk from the HashMap comes first.
        List<AudioSong> tmpSongList = startSong == null ? chunkMap.values().iterator().next() : chunkMap.get(startSong);
        resultSongList.addAll(tmpSongList);
        // now we have one sorted chunk in resultlist
        // bulding a chain by searching the matching
        // sorted chunk beginning
        chunkMap.remove(tmpSongList.get(0));
        // we pass the last song of the result and the beginnings of the
        // remaining chunks to buildChain to find the best next chunk
        while (!chunkMap.isEmpty()) {
            final List<AudioSong> startSongs = new ArrayList<AudioSong>();
            startSongs.add(resultSongList.get(resultSongList.size() - 1));
            // TODO this is ineffective, we create a new ArrayList every time
            // maybe build ArrayList up completely once and just change the
            // first entry each run
            startSongs.addAll(chunkMap.keySet());

            // Chaining only the current last song plus the chunk heads puts the best-matching head
            // at index 1, and that chunk is appended next.
            tmpSongList = buildChain(startSongs.get(0), startSongs, suitableSortRules);
            tmpSongList = chunkMap.get(tmpSongList.get(1));
            resultSongList.addAll(tmpSongList);
            chunkMap.remove(tmpSongList.get(0));
        }
        if (logger.isInfoEnabled()) logger.info("Sorting done in " + (System.currentTimeMillis() - start) + "ms");
        return resultSongList;
    }

    private List<AudioSong> buildChain(final AudioSong startSong, final List<AudioSong> sourceList, final Collection<ScoreRule> rules) {
        final List<AudioSong> newList = new ArrayList<AudioSong>();
        // the first chunk will be started with the user defined song
        // that chunk gets therefore automatically sorted
        AudioSong currentSong;
        // The start song is removed from sourceList if present, and sourceList is consumed in
        // place.
        currentSong = startSong == null ? sourceList.get(0) : startSong;
        sourceList.remove(currentSong);
        newList.add(currentSong);

        while (!sourceList.isEmpty()) {
            // use last 4 songs for scoring
            final AudioSong[] destListArray = new AudioSong[Math.min(4, newList.size())];
            // Fills the array with the last up to four songs, most recent first, so index 0
            // carries the most weight in computeScore.
            for (int i = destListArray.length; --i >= 0; destListArray[i] = newList.get(newList.size() - 1 - i)) ;
            final List<AudioSong> nearestSongs = findMatches(sourceList, destListArray, rules);

            // this should never happen
            if (nearestSongs.isEmpty()) {
                logger.error("Failed to find matching songs.\nDestList: " + newList + "\nSourceListCopy: " + sourceList);
                // If nothing matches, the remaining songs are appended in their current order.
                newList.addAll(sourceList);
                break;
            }
            currentSong = nearestSongs.get(0);
            sourceList.remove(currentSong);
            newList.add(currentSong);
        }
        return newList;
    }


    private static class Match implements Comparable {

        private AudioSong song;
        private float score;

        public Match(final AudioSong song, final float score) {
            this.song = song;
            this.score = score;
        }

        /** {@inheritDoc} */
        public int compareTo(final Object o) {
            // Sorts by descending score. Scores are scaled by 10000 before truncation, so
            // differences below 0.0001 compare as equal.
            return (int) ((((Match) o).score * 10000) - score * 10000);
        }

        public AudioSong getSong() {
            return song;
        }

        public float getScore() {
            return score;
        }
    }
}
