package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reduces the songs of a playlist to those that may match a seed song, based on the
 * match filters of {@link ScoreRule}s.
 */
public class RuleBasedPrefilter {

    private static final Logger log = LoggerFactory.getLogger(RuleBasedPrefilter.class);

    public enum RuleReduction {REMOVE_FROM_HEAVY_END, REMOVE_FROM_LIGHT_END, REMOVE_FROM_BOTH_ENDS}

    private Map<Set<SongPropertyFilter>, Integer> songCountCache = new HashMap<Set<SongPropertyFilter>, Integer>();
    private PlayList songCountCachePlayList;

    /**
     * Return a list of songs that might be "close" to the given seedSong. Only songs that have
     * a chance of ending up on the filtered list are returned. This method does not compute a
     * score, it merely returns songs that look reasonably promising.
     *
     * @param seedSong         Song to compare with
     * @param playList         the list to pick songs from
     * @param rules            rules to consider
     * @param mandatoryFilters filters that must be adhered to
     * @return A list of songs that might be "close" to the given song. The list may contain all music from the playlist.
     */
    public Iterable<AudioSong> getPreFilteredSongs(final AudioSong seedSong, final PlayList playList, final Collection<ScoreRule> rules, final Collection<SongPropertyFilter> mandatoryFilters) {
        long t0 = System.currentTimeMillis();
        final Iterable<AudioSong> result;
        final int sourceSize = playList.getUnfilteredSize();
        if (log.isDebugEnabled()) log.debug("Source playlist has " + sourceSize + " songs.");
        // Small playlists without mandatory filters are returned whole, since prefiltering would
        // cost more than scoring every song.
        if (sourceSize > 3000 || mandatoryFilters != null && !mandatoryFilters.isEmpty()) {
            if (mandatoryFilters != null && !mandatoryFilters.isEmpty()
                    && countSongs(playList, mandatoryFilters) <= 3000) {
                result = playList.getSongs(mandatoryFilters, -1);
            } else {
                final Set<AudioSong> preFiltered = collectPreFilteredSongs(seedSong, playList, rules, mandatoryFilters);
                if (log.isDebugEnabled()) log.debug("Reduced source size from " + sourceSize + " to " + preFiltered.size());
                result = preFiltered;
            }
        } else {
            result = playList.getSongs();
        }
        if (log.isInfoEnabled())
            log.info("Prefiltering done in " + (System.currentTimeMillis() - t0) + "ms");
        return result;
    }

    private Set<AudioSong> collectPreFilteredSongs(AudioSong seedSong, PlayList playList, Collection<ScoreRule> rules, Collection<SongPropertyFilter> mandatoryFilters) {
        if (log.isDebugEnabled()) log.debug("getPreFilteredSongsInt");
        final Set<AudioSong> preFiltered = new HashSet<AudioSong>();
        final List<ScoreRule> unrestrictiveRules = new ArrayList<ScoreRule>();
        for (final ScoreRule rule : rules) {

            // only operate on rules with real filters
            Set<SongPropertyFilter> matchFilterSet;
            SongPropertyFilter matchFilter;
            // Or-filters are split into their parts so each part is counted and fetched
            // separately; rules with zero weight yield null and are skipped.
            if ((matchFilter = rule.getWeightedMatchFilter(seedSong)) != null && !(matchFilterSet = toFilterSet(matchFilter)).isEmpty()) {

                // see, if the filter matches too many songs
                for (final SongPropertyFilter subFilter : matchFilterSet) {
                    final List<SongPropertyFilter> extendedMandatoryFilters = new ArrayList<SongPropertyFilter>();
                    if (mandatoryFilters != null) extendedMandatoryFilters.addAll(mandatoryFilters);
                    extendedMandatoryFilters.add(subFilter);
                    final long tSongCount = System.currentTimeMillis();
                    final int filteredTrackCount = countSongs(playList, extendedMandatoryFilters);
                    if (log.isDebugEnabled())
                        log.debug("SongCount in " + (System.currentTimeMillis() - tSongCount) + "ms for " + subFilter +
                                " (incl. " + (mandatoryFilters == null ? 0 : mandatoryFilters.size()) +
                                " mand. filters): " + filteredTrackCount);
                    // Selective sub-filters (at most 500 matches) contribute all their songs;
                    // broader ones only mark their rule for the combining step below.
                    if (filteredTrackCount <= 500) {
                        final long tSongs = System.currentTimeMillis();
                        final List<AudioSong> songs = playList.getSongs(extendedMandatoryFilters, -1);
                        preFiltered.addAll(songs);
                        if (log.isDebugEnabled())
                            log.debug("Added to result in " + (System.currentTimeMillis() - tSongs) + " ms: " + songs.size() + " songs.");
                    } else {
                        // found a rule that matches a lot of songs! this rule may be useful later!
                        if (!unrestrictiveRules.contains(rule)) unrestrictiveRules.add(rule);
                    }
                }
            }
        }

        if (log.isDebugEnabled()) log.debug("Result before unrestrictive rules: " + preFiltered.size() + " songs.");
        // if the result is still not enough, combine matchFilters
        if (preFiltered.size() < 3000) {

            // With a single broad rule there is nothing to combine it with, so each of its broad
            // sub-filters is fetched with a limit of 1000 songs.
            if (unrestrictiveRules.size() == 1) {
                final ScoreRule candidate = unrestrictiveRules.iterator().next();
                final SongPropertyFilter matchFilter = candidate.getWeightedMatchFilter(seedSong);
                if (matchFilter != null) {
                    final Set<SongPropertyFilter> matchFilterSet = toFilterSet(matchFilter);
                    for (final SongPropertyFilter subFilter : matchFilterSet) {
                        final List<SongPropertyFilter> extendedMandatoryFilters = new ArrayList<SongPropertyFilter>();
                        if (mandatoryFilters != null) extendedMandatoryFilters.addAll(mandatoryFilters);
                        extendedMandatoryFilters.add(subFilter);
                        final long tSongCount = System.currentTimeMillis();
                        final int filteredTrackCount = countSongs(playList, extendedMandatoryFilters);
                        if (log.isDebugEnabled())
                            log.debug("SongCount in " + (System.currentTimeMillis() - tSongCount) + "ms for " + subFilter +
                                    " (incl. " + (mandatoryFilters == null ? 0 : mandatoryFilters.size()) +
                                    " mand. filters): " + filteredTrackCount);
                        if (filteredTrackCount > 500) {
                            final long tSongs = System.currentTimeMillis();
                            final List<AudioSong> songs = playList.getSongs(extendedMandatoryFilters, 1000);
                            preFiltered.addAll(songs);
                            if (log.isDebugEnabled())
                                log.debug("Added to result in " + (System.currentTimeMillis() - tSongs) + " ms: " + songs.size() + " songs.");
                        }
                    }
                }
            } else {

                Set<SongPropertyFilter> queryFilters = new HashSet<SongPropertyFilter>();

                // the following query will not narrow the result down, but at least it will return a limited number of songs

                // create several different set of filters, that will be combined with OrFilters
                // this makes sure some rules are prefered higher than others and the number
                // of songs to be fetched from the database will go down.
                final SongPropertyFilter candidateFilter0 = createPreFilter(seedSong, playList, unrestrictiveRules, mandatoryFilters, 0);
                final SongPropertyFilter candidateFilter1 = createPreFilter(seedSong, playList, unrestrictiveRules, mandatoryFilters, 1);
                final SongPropertyFilter candidateFilter2 = createPreFilter(seedSong, playList, unrestrictiveRules, mandatoryFilters, 2);
                final List<SongPropertyFilter> candidateFilters = new ArrayList<SongPropertyFilter>();
                if (candidateFilter0 != null) candidateFilters.add(candidateFilter0);
                if (candidateFilter1 != null) candidateFilters.add(candidateFilter1);
                if (candidateFilter2 != null) candidateFilters.add(candidateFilter2);

                if (!candidateFilters.isEmpty()) {
                    if (log.isDebugEnabled()) log.debug("Pre-filtering successful.");
                    queryFilters.add(SongFilters.createOrFilter(
                            candidateFilters.toArray(
                                    new SongPropertyFilter[candidateFilters.size()])));
                } else {
                    if (log.isDebugEnabled()) log.debug("Unable to pre-filter, using original filter rules.");
                    // Fallback combines the mandatory filters with every sub-filter of every rule
                    // in one set, not only the broad rules.
                    if (mandatoryFilters != null) queryFilters.addAll(mandatoryFilters);
                    for (final ScoreRule rule : rules) {
                        SongPropertyFilter matchFilter = rule.getWeightedMatchFilter(seedSong);
                        if (matchFilter != null) {
                            Set<SongPropertyFilter> matchFilterSet = toFilterSet(matchFilter);
                            for (final SongPropertyFilter subFilter : matchFilterSet) {
                                queryFilters.add(subFilter);
                            }
                        }
                    }
                }
                final long tQuery = System.currentTimeMillis();
                // The limit of 1000 keeps the fetch bounded even when the combined filters narrow
                // little.
                final List<AudioSong> songs = playList.getSongs(queryFilters, 1000);
                preFiltered.addAll(songs);
                if (log.isDebugEnabled())
                    log.debug("Fetched " + songs.size() + " songs in " + (System.currentTimeMillis() - tQuery) + "ms using " + queryFilters);
            }
            if (log.isDebugEnabled()) log.debug("Result after unrestrictive rules: " + preFiltered.size() + " songs.");
        }

        return preFiltered;
    }

    /**
     * Returns a new mutable set with either the parts of an or-filter or the single filter; never
     * empty for a non-null argument.
     */
    private static Set<SongPropertyFilter> toFilterSet(final SongPropertyFilter matchFilter) {
        final Set<SongPropertyFilter> matchFilterSet = new HashSet<SongPropertyFilter>();
        if (matchFilter instanceof SongFilters.OrFilter) {
            matchFilterSet.addAll(((SongFilters.OrFilter) matchFilter).getSongPropertyFilterSet());
        } else {
            matchFilterSet.add(matchFilter);
        }
        return matchFilterSet;
    }

    private SongPropertyFilter createPreFilter(AudioSong seedSong, PlayList playList, List<ScoreRule> rules, Collection<SongPropertyFilter> mandatoryFilters, int offset) {


        Set<SongPropertyFilter> result = null;
        Set<SongPropertyFilter> ruleFilters = null;
        int lastNumberOfRuleFilters = 0;
        
        // try to find a set of filters, that matches less than 1000 songs
        for (int i = 2; i <= rules.size(); i++) {
            // take i unrestrictive rules, starting at offset
            ruleFilters = selectRuleFilters(seedSong, rules, i, offset, RuleReduction.REMOVE_FROM_LIGHT_END);

            // Fewer than two filters means the offset ran past the list or the remaining rules
            // yield no filter, so larger i cannot help.
            if (ruleFilters.size() < 2) break; // fewer than two filters, stop pre-filtering

            // add any mandatory filters
            if (mandatoryFilters != null) ruleFilters.addAll(mandatoryFilters);
            // Duplicate or null filters can leave the set unchanged when i grows; the count would
            // then repeat and is skipped.
            if (lastNumberOfRuleFilters == ruleFilters.size()) continue; // no need to run the query again!
            lastNumberOfRuleFilters = ruleFilters.size();
            final long tMandatory = System.currentTimeMillis();
            final int count = countSongs(playList, ruleFilters);
            if (log.isDebugEnabled())
                log.debug("PreFilter2 - Number of matches with " + lastNumberOfRuleFilters +
                        " preFilters (incl. " + (mandatoryFilters == null ? 0 : mandatoryFilters.size()) +
                        " mand. filters) found in " + (System.currentTimeMillis() - tMandatory) + "ms: " + count);
            if (count < 1000) {
                // now we have a valid set of filters
                result = new HashSet<SongPropertyFilter>();
                result.addAll(ruleFilters);
                break;
            }
        }
        // Null when no combination got below 1000 songs, which callers treat as no candidate.
        if (result == null || result.isEmpty()) return null;
        else return SongFilters.createAndFilter(result.toArray(new SongPropertyFilter[result.size()]));
    }

    /**
     * Counts are cached per filter set for the playlist last counted, so a reused instance can
     * return counts that no longer match a changed playlist.
     */
    private int countSongs(PlayList playList, Collection<SongPropertyFilter> filters) {

        // The key is an unordered copy, so the same filters in another order hit the same entry.
        final Set<SongPropertyFilter> set = new HashSet<SongPropertyFilter>(filters);
        if (songCountCachePlayList != playList) {
            songCountCache.clear();
            songCountCachePlayList = playList;
        }
        Integer count;
        if ( (count = songCountCache.get(set)) != null) {
            if (log.isDebugEnabled()) log.debug("countSongs() cache hit for " + set);
            return count;
        }
        count = playList.countSongs(filters);
        songCountCache.put(set, count);
        return count;
    }

    private static Set<SongPropertyFilter> selectRuleFilters(final AudioSong seedSong, final List<ScoreRule> rules,
                                                             final int number,
                                                             final int offset,
                                                             final RuleBasedPrefilter.RuleReduction reduction) {
        Set<SongPropertyFilter> ruleFilters = new HashSet<SongPropertyFilter>();
        // Takes up to number rules starting at offset; fewer when the list ends first.
        for (int j = offset; j < rules.size() && j < number+offset; j++) {
            ScoreRule rule = null;
            switch (reduction) {
                case REMOVE_FROM_LIGHT_END:
                    rule = rules.get(j);
                    break;
                case REMOVE_FROM_HEAVY_END:
                    rule = rules.get(rules.size()-j-1);
                    break;
                case REMOVE_FROM_BOTH_ENDS:
                    // Walks outward from the middle: for 5 rules, j = 0,1,2,3,4 gives indexes
                    // 2,1,3,0,4.
                    final int idx = rules.size()/2 + ((j+1)/2) * (j%2==0?1:-1);
                    rule = rules.get(idx);
                    break;
            }
            SongPropertyFilter matchFilter;
            if ((matchFilter = rule.getWeightedMatchFilter(seedSong)) != null) ruleFilters.add(matchFilter);
        }
        return ruleFilters;
    }
}
