/*
 * Rates two songs by musical key and turns one song's key into a database filter for candidate
 * songs. The score compares the two keys directly, while getMatchFilter walks every value of Keys
 * and keeps those that Key.isCompatible accepts, so both depend on the same compatibility test.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.Keys;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongFilters;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.type.HibernateKeyType;

import java.util.ArrayList;
import java.util.List;

/**
 * Scores harmonic compatibility: the same key scores 1, a compatible key (next to it on the circle
 * of fifths, or its relative key) scores 0.5, any other key 0.
 */
public class KeyRule extends ScoreRule {

    private static final long serialVersionUID = 42L;

    public String getId() {
        return "key";
    }

    public String getName() {
        return getApplication().localize("Harmonic_Key");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_are_in_the_same_or_a_harmonically_related_key");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        final Key key = song.getKey();
        final Key otherKey = otherSong.getKey();
        float score = 0f;
        // An unknown key on either side scores 0.
        if (key != null && otherKey != null) {
            if (key.equals(otherKey)) score = 1f;
            else if (key.isCompatible(otherKey)) score = 0.5f;
        }
        return score;
    }

    /**
     * Returns null when the song's key is unknown or the rule has no weight. Otherwise the result
     * is an OR of one equality filter for each key in Keys.values() that isCompatible accepts for
     * the song's key.
     */
    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        final Key key = song.getKey();
        if (key == null || getWeight() == 0) return null;
        // the keys that score above 0
        final List<SongPropertyFilter> filters = new ArrayList<>();
        for (final Key otherKey : Keys.values()) {
            if (key.isCompatible(otherKey)) filters.add(createKeyFilter(otherKey));
        }
        return SongFilters.createOrFilter(filters.toArray(new SongPropertyFilter[0]));
    }

    /**
     * The stored key column is compared in the short form that HibernateKeyType.keyToShort
     * produces, not as a Key object.
     */
    private static SongPropertyFilter createKeyFilter(final Key key) {
        return new GenericSongPropertyFilter("songAnnotation.key", HibernateKeyType.keyToShort(key), SongPropertyFilter.PropertyComparator.EQUAL);
    }
}
