/*
 * Scores songs by whether their artists appear among the similar artists of another song, taken
 * from the LastFM plugin and, when that yields nothing, from the Wikidata plugin.
 * findSimilarArtists keys each lookup by album artist, artist or song id, and keeps the results in
 * a bounded access-ordered cache used by score, bulkWeightedScores and getMatchFilter. artistScore
 * compares normalized names and MusicBrainz artist ids, keeping the strongest match.
 * getMatchFilter turns the similar artists present in the library into an expression on artist and
 * album artist.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.swing.Job;
import com.fenrerix.ubermusic.Similarity;
import com.fenrerix.ubermusic.UberMusic;
import com.fenrerix.ubermusic.lastfm.LastFM;
import com.fenrerix.ubermusic.wikidata.Wikidata;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimilarArtistRule extends ScoreRule {

    private static final Logger log = LoggerFactory.getLogger(SimilarArtistRule.class);
    /**
     * Per-instance cache from lookup key to similar-artist strengths.
     */
    private final Cache cache = new Cache();

    public SimilarArtistRule() {
        super();
    }

    public SimilarArtistRule(final float weight) {
        super(weight);
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_similar_artists");
    }

    @Override
    public String getName() {
        return getApplication().localize("Similar_Artist");
    }

    @Override
    public String getId() {
        return "similarArtist";
    }

    /**
     * Fetches the MusicBrainz artist ids of all songs in one library call, then scores each song
     * against the seed; the seed itself, found by identity or equals, gets 0. A song with no ids
     * is scored with an empty id set, so only name matches can count. Each song is passed as the
     * favorite and the seed as the other song, so the similar artists looked up are those of the
     * seed.
     */
    public Map<Long, Float> bulkWeightedScores(List<AudioSong> songs, AudioSong seed, Float currentPopularity, boolean isSeedSong) {
        long beforeMs = System.currentTimeMillis();
        final MediaLibrary library = getApplication().getMediaLibrary();
        final Map<Long, Set<AudioId>> albumArtistIds = library.getArtistIds(songs.stream().map(AudioSong::getId).collect(Collectors.toSet()), List.of("MusicBrainz Artist Id"));
        final Map<Long, Float> result = new HashMap<>();
        for (AudioSong song : songs) {
            if (song == seed || song.equals(seed)) {
                result.put(song.getId(), 0f);
            } else {
                final Set<AudioId> ids = albumArtistIds.get(song.getId());
                final Set<String> idStrings = ids==null? Set.of() : ids.stream().map(AudioId::getId).collect(Collectors.toSet());
                result.put(song.getId(), weightedScore(song, seed, idStrings));
            }
        }
        return result;
    }

    private float weightedScore(final AudioSong favoriteSong, final AudioSong otherSong, Set<String> otherSongArtistIds) {
        // A zero weight returns before any similar-artist lookup.
        if (getWeight()==0.f) return 0f;
        long beforeMs = System.currentTimeMillis();
        final float score = artistScore(favoriteSong, otherSong, otherSongArtistIds);
        assert score<=1.f && score>=0.f : "Score of " +getClass().getSimpleName() + " not in valid range: " + score;
        return getWeight() * score;
    }

    @Override
    public float score(final AudioSong favoriteSong, final AudioSong otherSong) {
        // Only ids whose generator name is "MusicBrainz Artist Id" are kept, taken from
        // favoriteSong's artist ids.
        final Set<AudioId> otherSongArtistIds = favoriteSong.getArtistIds();
        final Set<String> otherArtistIdsString = otherSongArtistIds.stream().filter(it -> "MusicBrainz Artist Id".equals(it.getGeneratorName())).map(AudioId::getId).collect(Collectors.toSet());
        return artistScore(favoriteSong, otherSong, otherArtistIdsString);
    }

    @NotNull
    private Float artistScore(final AudioSong favoriteSong, final AudioSong otherSong, final Set<String> otherSongArtistIds) {
        // Similar artists of otherSong are indexed two ways: by normalized name, and by the id of
        // the first of each artist's ids; both maps keep the strength as value.
        final Map<AudioArtist, Float> similarArtists = findSimilarArtists(otherSong);
        final Map<String, Float> normalizedNames = new HashMap<>();
        final Map<String, Float> artistIds = new HashMap<>();
        similarArtists.forEach(
                (artist, score) -> {
                    normalizedNames.put(AudioMetaDataNormalizer.normalizeArtist(artist.getName(), null), score);
                    if (!artist.getIds().isEmpty()) artistIds.put(artist.getIds().iterator().next().getId(), score);
                }
        );
        float positiveScore = 0f;
        // artist names first
        if (favoriteSong.getAlbumArtist()!=null && !favoriteSong.getAlbumArtist().isBlank()) {
            final Float score = normalizedNames.get(AudioMetaDataNormalizer.normalizeArtist(favoriteSong.getAlbumArtist().strip(), null));
            if (score!=null) positiveScore = Math.max(score, positiveScore);
        }
        if (favoriteSong.getArtist()!=null && !favoriteSong.getArtist().isBlank()) {
            final Float score = normalizedNames.get(AudioMetaDataNormalizer.normalizeArtist(favoriteSong.getArtist().strip(), null));
            if (score!=null) positiveScore = Math.max(score, positiveScore);
        }
        for (String artistIdString : otherSongArtistIds) {
            final Float score = artistIds.get(artistIdString);
            if (score != null) positiveScore = Math.max(score, positiveScore);
        }
        // A positive strength s becomes 0.5 + s/2, e.g. 0.4 becomes 0.7, so any match scores above
        // 0.5; no match stays 0.
        if (positiveScore >0f) positiveScore = 0.5f + positiveScore * 0.5f;
        return positiveScore;
    }

    @Override
    public SongPropertyFilter getMatchFilter(final AudioSong template) {
        // No filter is built without an artist or album artist, or when the rule carries no
        // weight; a lookup that finds no similar artists also yields null.
        if ((template.getArtist()==null && template.getAlbumArtist()==null) || getWeight()==0f) return null;

        final Set<AudioArtist> similarArtists = getSimilarArtists(template);
        if (similarArtists.isEmpty()) return null;
        // Null here means the library names could not be read, and then every similar artist is
        // kept.
        final Set<String> libraryArtists = getLibraryArtistNames();
        // Each name is quoted with its single quotes doubled and followed by a comma, e.g. the
        // name O'Neil becomes 'O''Neil' plus a comma; with no names left, the reduction falls back
        // to a lone comma.
        String artists = similarArtists.stream()
                .map(AudioArtist::getName)
                .filter(s -> libraryArtists==null || libraryArtists.contains(s))
                .map(s -> "'" + s.replace("'", "''") + "',").reduce((s, s2) -> s+s2).orElse(",");
        if (artists.length()==1) {
            log.warn("No similar artists in library: " + template);
        }
        // Dropping the last character removes the trailing comma, so the lone-comma case leaves an
        // empty literal list.
        final String artistLiterals = artists.substring(0, artists.length() - 1);
        final String expression = " (song.artist in (" + artistLiterals + ") or song.albumArtist in (" + artistLiterals + "))";
        return new SongPropertyFilter() {

            @Override
            public String toExpression() {
                return expression;
            }

            @Override
            public boolean test(final AudioSong song) {
                // Every song passes test; the narrowing happens only through the expression.
                return true;
            }

            @Override
            public String toString() {
                return "SimilarArtistSongPropertyFilter(" + toExpression() + ")";
            }

            @Override
            public int hashCode() {
                return toString().hashCode();
            }

            @Override
            public boolean equals(final Object o) {
                if (o==null) return false;
                if (o==this) return true;
                return toString().equals(o.toString());
            }
        };
    }

    private Set<AudioArtist> getSimilarArtists(final AudioSong song) {
        return findSimilarArtists(song).keySet();
    }

    private Map<AudioArtist, Float> findSimilarArtists(AudioSong song) {
        String key;
        // The key prefers the stripped album artist, then the stripped artist, then the song id,
        // so songs sharing an album artist share one cache entry.
        if (song.getAlbumArtist()!=null && !song.getAlbumArtist().isBlank()) {
            key = song.getAlbumArtist().strip();
        } else if (song.getArtist()!=null && !song.getArtist().isBlank()) {
            key = song.getArtist().strip();
        } else {
            key = Long.toString(song.getId());
        }
        Map<AudioArtist, Float> result = cache.get(key);
        if (result != null) return result;

        final UberMusic lastFM = (UberMusic)getApplication().getPluginManager().getImplementation(LastFM.class);
        final UberMusic wikidata = (UberMusic)getApplication().getPluginManager().getImplementation(Wikidata.class);

        result = new HashMap<>();
        addSimilarArtists(lastFM, song, result);
        // Wikidata is asked only when LastFM added nothing, including when the LastFM lookup
        // failed.
        if (result.isEmpty()) {
            addSimilarArtists(wikidata, song, result);
        }
        // Empty results are cached too, so a key with no similar artists is not looked up again
        // while it stays cached.
        cache.put(key, result);
        return result;
    }

    private void addSimilarArtists(final UberMusic ubermusic, AudioSong seedSong, final Map<AudioArtist, Float> result) {
        try {
            final Set<Similarity<AudioArtist>> similarArtists = ubermusic.getSimilarArtists(seedSong);
            similarArtists.forEach((similarity -> {
                // An artist reported more than once keeps its highest strength.
                final Float score = result.get(similarity.get());
                if (score == null || score < similarity.getStrength()) result.put(similarity.get(), similarity.getStrength());
            }));
        } catch (IOException e) {
            log.error("Failed to look up similar songs using " + ubermusic + " for " + seedSong, e);
        }
    }

    private static class Cache extends LinkedHashMap<String, Map<AudioArtist, Float>> {

        public Cache() {
            // Access order makes get refresh an entry, so eviction removes the least recently used
            // key.
            super(32, 0.75f, true);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Map<AudioArtist, Float>> eldest) {
            // Once a put pushes the size past 100, the eldest entry is dropped, holding the cache
            // at 100 entries.
            final boolean full = size() > 100;
            if (full && log.isDebugEnabled()) log.debug("Cache is full.");
            return full;
        }
    }

    private @Nullable Set<String> getLibraryArtistNames() {
        Set<String> libraryArtists = null;
        try {
            final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
            // Both value queries run through the default job and are waited for one after the
            // other; their union covers names that appear only as album artist.
            final Set<String> artists = Job.getDefaultJob().submit(() -> {
                final List<String> list = mediaLibrary.getSongPropertyValues("song.artist");
                return new HashSet<>(list);
            }).get();
            final Set<String> albumArtists = Job.getDefaultJob().submit(() -> {
                final List<String> list = mediaLibrary.getSongPropertyValues("song.albumArtist");
                return new HashSet<>(list);
            }).get();
            libraryArtists = new HashSet<>(artists);
            libraryArtists.addAll(albumArtists);
            if (log.isDebugEnabled()) log.debug("Library has " + libraryArtists.size() + " different artists.");
        } catch (InterruptedException | ExecutionException e) {
            // On interruption or failure the method returns null, which getMatchFilter treats as
            // no library restriction.
            log.error("Failed to find possible values for artists/albumArtists.", e);
        }
        return libraryArtists;
    }
}
