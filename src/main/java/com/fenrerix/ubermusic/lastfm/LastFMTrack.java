/*
 * Adapts one track record, already parsed from JSON, into the read-only song model. The
 * constructor pulls out the track object and its optional artist, album and toptags sub-objects,
 * and each getter either reads from those or returns a fixed empty value. Genre, mood keywords and
 * instrumentation are derived from the top-tag names. Genre works by matching normalized tags
 * against the ID3 genre list, which a static block builds once. Artwork is built from the album's
 * image list on first request and cached, and so is the mood, which getMood fetches through the
 * owning LastFM instance; getMoodAlgorithm reports a name only after that fetch has produced a
 * mood.
 */
package com.fenrerix.ubermusic.lastfm;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.audiokern.audiometadata.ID3;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.ubermusic.Tag;

import java.awt.Color;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastFMTrack extends ReadOnlyAudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(LastFMTrack.class);
    /**
     * Shared empty object substituted for an absent artist, album or toptags object, so lookups
     * through orElse yield null instead of failing; the code here only ever reads from it.
     */
    private static final JSONObject EMPTY_JSON_OBJECT = new JSONObject();
    /**
     * Name reported by getInstrumentationAlgorithm and getMoodAlgorithm when those tag-based
     * values are available.
     */
    public static final String ALGORITHM_NAME = "LastFMTopTag;v=0.1";

    private final LastFM lastFM;
    /**
     * Full parsed response, kept only for toString; the fields below hold references to its
     * sub-objects.
     */
    private final JSONObject map;
    private final JSONObject track;
    private final Optional<JSONObject> artist;
    private final Optional<JSONObject> album;
    private final Optional<JSONObject> topTags;
    /**
     * Filled by the first getArtworks call; null means not yet built, and an empty array means no
     * usable image URL was found.
     */
    private AudioArtwork[] artworks;
    /**
     * Set by getMood only when a fetch yields a non-null mood, so while it stays null each getMood
     * call tries again.
     */
    private Mood mood;

    /**
     * Maps the normalized form of each ID3 genre name to its original spelling, so a tag that
     * normalizes to the same key resolves to the canonical genre.
     */
    private static Map<String, String> GENRE_MAP = new HashMap<>();

    static {
        for (String s : ID3.GENRES) {
            GENRE_MAP.put(AudioMetaDataNormalizer.normalizeAlbum(s, null), s);
        }
    }

    LastFMTrack(final LastFM lastFM, final JSONObject map) {
        this.lastFM = lastFM;
        this.map = map;
        // The response must hold a track object; without one, track is null and the next line
        // throws NullPointerException.
        this.track = (JSONObject) map.get("track");
        // Artist, album and toptags may be absent; wrapping them lets getters fall back to
        // EMPTY_JSON_OBJECT.
        this.artist = Optional.ofNullable((JSONObject) track.get("artist"));
        this.album = Optional.ofNullable((JSONObject) track.get("album"));
        this.topTags = Optional.ofNullable((JSONObject) track.get("toptags"));
    }

    public URL getURL() {
        try {
            return new URL((String) track.get("url"));
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
            // A malformed url value is logged and reported as null rather than thrown.
            return null;
        }
    }

    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    public boolean isShared() {
        return true;
    }

    public void download() {
        // The track type is REMOTE and nothing here can write, so download is refused with an
        // exception.
        throw new UnsupportedOperationException("LastFM track is read-only");
    }

    /**
     * Current cloud status of the track.
     *
     * @return status
     */
    public CloudStatus getCloudStatus() {
        return null;
    }

    public Float getDanceability() {
        return null;
    }

    /**
     * Gets the name of the danceability algorithm used to calculate this track's danceability.
     *
     * @return algorithm name
     */
    public String getDanceabilityAlgorithm() {
        return null;
    }

    /**
     * Determines the instrumentation.
     *
     * @return instrumentation
     */
    public Instrumentation getInstrumentation() {
        return getInstrumentationBasedOnGenreAndTags();
    }

    public String getInstrumentationAlgorithm() {
        // Evaluates the instrumentation again and names the tag algorithm only when the result is
        // something other than UNKNOWN.
        return getInstrumentation() != Instrumentation.UNKNOWN ? ALGORITHM_NAME : null;
    }

    public String getName() {
        return track == null ? null : (String) track.get("name");
    }

    public String getDescription() {
        return null;
    }

    public String getArtist() {
        return (String) artist.orElse(EMPTY_JSON_OBJECT).get("name");
    }

    public String getAlbumArtist() {
        return null;
    }

    public String getWork() {
        return null;
    }

    public String getMovement() {
        return null;
    }

    public int getMovementNumber() {
        return 0;
    }

    public int getMovementCount() {
        return 0;
    }

    public String getComposer() {
        return null;
    }

    public String getAlbum() {
        return (String) album.orElse(EMPTY_JSON_OBJECT).get("title");
    }

    public String getGrouping() {
        return null;
    }

    public String getGenre() {
        final Set<String> tags = getTags();
        for (final String s : tags) {
            // Tags are tried in the order getTags keeps, so the first tag whose normalized form
            // matches an ID3 genre wins; for tags ["seen live", "Rock"], if only the second
            // matches, its ID3 spelling is returned.
            final String key = AudioMetaDataNormalizer.normalizeAlbum(s, null);
            if (GENRE_MAP.containsKey(key))
                return GENRE_MAP.get(key);
        }
        // Reached when no tag matched, including when the track has no toptags at all.
        return null;
    }

    public String getKind() {
        return null;
    }

    public long getSize() {
        return -1L;
    }

    public int getTotalTime() {
        // Duration arrives as a JSON string and is parsed; a missing or non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf((String) track.get("duration"));
    }

    public int getTrackCount() {
        return 0;
    }

    public int getStartTime() {
        return 0;
    }

    public int getStopTime() {
        return 0;
    }

    public float getStart() {
        return 0;
    }

    public float getFinish() {
        return 0;
    }

    private static Object getAttributeValue(final JSONObject object, final String attributeName) {
        final JSONObject attr = (JSONObject) object.get("@attr");
        final Object attributeValue;
        if (attr != null)
            attributeValue = attr.get(attributeName);
        else
            attributeValue = null;
        return attributeValue;
    }

    public int getTrackNumber() {
        final Object attributeValue = getAttributeValue(album.orElse(EMPTY_JSON_OBJECT), "position");
        if (attributeValue == null) return 0;
        // toString accepts the position whether it was parsed as a string or a number; for
        // "@attr":{"position":"4"} the result is 4.
        return Integer.valueOf(attributeValue.toString());
    }

    public int getDiscNumber() {
        return 0;
    }

    public int getDiscCount() {
        return 0;
    }

    public int getYear() {
        return 0;
    }

    public java.util.Date getDateModified() {
        return null;
    }

    public java.util.Date getDateAdded() {
        return null;
    }

    public java.util.Date getDateAnalyzed() {
        return null;
    }

    public int getBitRate() {
        return 0;
    }

    public int getSampleRate() {
        return 0;
    }

    public int getVolumeAdjustment() {
        return 0;
    }

    public ReplayGain getTrackReplayGain() {
        return null;
    }

    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    public String getComments() {
        return null;
    }

    public int getPlayCount() {
        // Parsed the same way as the duration, with the same NumberFormatException on a missing or
        // non-numeric value.
        return Integer.valueOf((String) track.get("playcount"));
    }

    public long getPlayDate() {
        return 0;
    }

    public java.util.Date getPlayDateUTC() {
        return null;
    }

    public int getSkipCount() {
        return 0;
    }

    public java.util.Date getSkipDate() {
        return null;
    }

    public java.util.Date getReleaseDate() {
        return null;
    }

    public int getArtworkCount() {
        // Counts raw image entries, including those with empty or malformed URLs that getArtworks
        // skips, so this count and the artwork array length can differ.
        final JSONArray images = (JSONArray) album.orElse(EMPTY_JSON_OBJECT).get("image");
        if (images == null) return 0;
        return images.size();
    }

    public java.awt.Image getImage() {
        final AudioArtwork[] artworks = getArtworks();
        // Index 0 is the largest of extralarge, large, medium or small that is present, and
        // otherwise the single extra entry getArtworks appends.
        return artworks.length > 0 ? artworks[0].getImage() : null;
    }

    public java.awt.Image[] getImages() {
        final AudioArtwork[] artworks = getArtworks();
        // Returns at most one image, the same one getImage returns, or an empty array when there
        // is no artwork.
        return artworks.length > 0 ? new java.awt.Image[]{artworks[0].getImage()} : new java.awt.Image[]{};
    }

    public int getRating() {
        return 0;
    }

    public int getAlbumRating() {
        return 0;
    }

    public boolean isRatingComputed() {
        return false;
    }

    public boolean isAlbumRatingComputed() {
        return false;
    }

    public String getShow() {
        return null;
    }

    public int getSeason() {
        return 0;
    }

    public String getEpisode() {
        return null;
    }

    public int getEpisodeOrder() {
        return 0;
    }

    public boolean isCompilation() {
        if (getAlbum() == null) return false;
        final String lowerCaseAlbum = getAlbum().toLowerCase();
        // Case-insensitive substring test: "The Best Of 1990" and "Greatest Hits" both count, and
        // any album title without either phrase does not.
        return lowerCaseAlbum.contains("best of") || lowerCaseAlbum.contains("greatest");
    }

    public Long getId() {
        final Object id = track.get("id");
        if (id == null) return null;
        // The id is read as a JSON string of digits; an absent id gives null.
        return Long.valueOf((String) id);
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isDisabled() {
        return false;
    }

    public TrackType getTrackType() {
        return TrackType.REMOTE;
    }

    public boolean isUnplayed() {
        return false;
    }

    public boolean isClean() {
        return false;
    }

    public boolean isHasVideo() {
        return false;
    }

    public boolean isProtected() {
        return false;
    }

    public String getLocation(final boolean throwException) {
        return null;
    }

    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    public boolean isExplicit() {
        return false;
    }

    public boolean isHD() {
        return false;
    }

    public String getSortArtist() {
        return null;
    }

    public String getSortAlbum() {
        return null;
    }

    public String getSortName() {
        return null;
    }

    public String getSortAlbumArtist() {
        return null;
    }

    public String getSortComposer() {
        return null;
    }

    public String getSortShow() {
        return null;
    }

    public String getContentRating() {
        return null;
    }

    public boolean isPurchased() {
        return false;
    }

    public double getPlayFrequency() {
        return 0;
    }

    public double getPlaySkipRatio() {
        return 0;
    }

    public Path getFile(final boolean throwException) {
        return null;
    }

    public String getPath() {
        return null;
    }

    public boolean canWrite() {
        return false;
    }

    public boolean hasProtectedFileExtension() {
        return false;
    }

    public float getBeatsPerMinute() {
        return 0;
    }

    public Tempo getTempo() {
        return null;
    }

    public Set<String> getTags() {
        // LinkedHashSet keeps the response's tag order, which getGenre relies on, and drops
        // repeated names.
        final Set<String> set = new LinkedHashSet<>();
        final Object tags = topTags.orElse(EMPTY_JSON_OBJECT).get("tag");
        if (tags != null) {
            // The tag member may be an array of tag objects or a single bare object; both shapes
            // are read, and any other shape yields an empty set.
            if (tags instanceof JSONArray) {
                for (final Object tag : (JSONArray) tags) {
                    final JSONObject t = (JSONObject) tag;
                    // Null array elements are skipped.
                    if (t != null)
                        set.add((String) t.get("name"));
                }
            } else if (tags instanceof JSONObject) {
                final JSONObject t = (JSONObject) tags;
                set.add((String) t.get("name"));
            }
        }
        return set;
    }

    public Key getKey() {
        return null;
    }

    public String getKeyAlgorithm() {
        return null;
    }

    @Override
    public BarkSpectrum getSpectrum() {
        return null;
    }

    @Override
    public Color getColor() {
        return null;
    }

    public Color getTempoColor() {
        return null;
    }

    public Color getTempoTimbreColor() {
        return null;
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    public String getBeatsPerMinuteAlgorithm() {
        return null;
    }

    public String getLanguage() {
        return null;
    }

    public byte[] getFingerprint() {
        return new byte[0];
    }

    public Set<AudioId> getTrackIds() {
        final Set<AudioId> ids = new HashSet<>();
        final String mbid = (String) track.get("mbid");
        // A blank or absent mbid adds nothing, so each of these id sets holds zero or one entry.
        if (mbid != null && !mbid.isBlank()) {
            final StandardAudioId id = new StandardAudioId("http://calvovan.org", mbid);
            ids.add(id);
        }
        return ids;
    }

    public Set<AudioId> getAlbumIds() {
        final Set<AudioId> ids = new HashSet<>();
        // Uses the same blank check as the track id but with its own namespace label; the artist
        // ids below follow the same pattern.
        final String mbid = (String) album.orElse(EMPTY_JSON_OBJECT).get("mbid");
        if (mbid != null && !mbid.isBlank()) {
            final StandardAudioId id = new StandardAudioId("MusicBrainz Album Id", mbid);
            ids.add(id);
        }
        return ids;
    }

    public Set<AudioId> getArtistIds() {
        final Set<AudioId> ids = new HashSet<>();
        final String mbid = (String) artist.orElse(EMPTY_JSON_OBJECT).get("mbid");
        if (mbid != null && !mbid.isBlank()) {
            final StandardAudioId id = new StandardAudioId("MusicBrainz Artist Id", mbid);
            ids.add(id);
        }
        return ids;
    }

    public String getLyrics() {
        return null;
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        return null;
    }

    public Integer getTuning() {
        return null;
    }

    public String getTuningAlgorithm() {
        return null;
    }

    public float getMeasuresPerMinute() {
        return 0;
    }

    @Override
    public Set<String> getMoodKeywords() {
        // Each tag is tested on its own with Mood.guessMood, and only the tags for which it finds
        // a mood are kept.
        return getTags().stream()
                .filter(tag -> Mood.guessMood(new String[]{tag}) != null)
                .collect(Collectors.toSet());
    }

    @Override
    public Mood getMood() {
        // On first use, fetches the tags through the owning LastFM instance and derives the mood
        // from them.
        if (mood == null) {
            try {
                final List<Tag> tags = lastFM.getTags(this);
                mood = LastFM.deriveMood(tags);
            } catch (Exception e) {
                // A failure is logged and leaves mood null, so this call returns null and the next
                // call retries.
                LOG.error("Failed to fetch tags", e);
            }
        }
        return mood;
    }

    public String getMoodAlgorithm() {
        // Reads only the cached field, so it returns null until getMood has run and produced a
        // mood.
        return mood == null ? null : ALGORITHM_NAME;
    }

    public TimeSignature getTimeSignature() {
        return null;
    }

    public String getTimeSignatureAlgorithm() {
        return null;
    }

    public Beats getBeats() {
        return null;
    }

    public String getBeatsAlgorithm() {
        return null;
    }

    public Segments getSegments() {
        return null;
    }

    public String getSegmentsAlgorithm() {
        return null;
    }

    public Similarities getSimilarities() {
        return null;
    }

    public String getSimilaritiesAlgorithm() {
        return null;
    }

    public Loudness getLoudness() {
        return null;
    }

    public Float getRMSMean() {
        return null;
    }

    public Float getRMSStandardDeviation() {
        return null;
    }

    public Float getSpectralCentroidMean() {
        return null;
    }

    public Float getSpectralSpreadMean() {
        return null;
    }

    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    public Float getSpectralNoveltyMean() {
        return null;
    }

    public Float getSpectralFluctuationPeak() {
        return null;
    }

    public Float getSpectralFluxMean() {
        return null;
    }

    public Float getSpectralVariabilityMean() {
        return null;
    }

    public Image getFrontCoverImage() {
        final AudioArtwork[] artworks = getArtworks();
        // Same choice as getImage: the first, largest available cover, or null.
        return artworks.length > 0 ? artworks[0].getImage() : null;
    }

    public Image getBackCoverImage() {
        return null;
    }

    @Override
    public AudioArtwork[] getArtworks() {
        // Built once; later calls return the same array instance.
        if (artworks != null)
            return artworks;
        final JSONArray images = (JSONArray) album.orElse(EMPTY_JSON_OBJECT).get("image");
        if (images == null || images.isEmpty()) {
            // An album without images caches an empty array, so the JSON is not scanned again.
            return this.artworks = new AudioArtwork[0];
        }
        this.artworks = new AudioArtwork[1];
        // Keyed by size label, so a later image of the same size replaces an earlier one, and
        // entries without a size share the key unknown_size.
        final Map<String, URL> urls = new HashMap<>();
        for (final Object image : images) {
            try {
                final JSONObject i = (JSONObject) image;
                final String size = (String) i.get("size");
                final String url = (String) i.get("#text");
                // Entries with a missing or empty #text are logged at info level and skipped.
                if (url != null && !url.isEmpty()) {
                    final URL u = new URL(url);
                    if (size != null) {
                        urls.put(size, u);
                    } else
                        urls.put("unknown_size", u);
                } else
                    if (LOG.isInfoEnabled())
                        LOG.info("No image URL found for size " + size);
            } catch (MalformedURLException e) {
                // A malformed URL drops only that entry; the loop continues with the rest.
                LOG.warn("Failed to create URL for " + image, e);
            }
        }
        if (urls.isEmpty()) {
            // Every entry was empty or malformed, so the empty result is cached.
            return this.artworks = new AudioArtwork[0];
        }
        final List<AudioArtwork> list = new ArrayList<>(urls.size());
        // Known sizes are added largest first, so index 0 is the biggest available cover.
        if (urls.containsKey("extralarge"))
            list.add(StandardAudioArtwork.createLazily(urls.get("extralarge"), AudioArtwork.Kind.COVER_FRONT));
        if (urls.containsKey("large"))
            list.add(StandardAudioArtwork.createLazily(urls.get("large"), AudioArtwork.Kind.COVER_FRONT));
        if (urls.containsKey("medium"))
            list.add(StandardAudioArtwork.createLazily(urls.get("medium"), AudioArtwork.Kind.COVER_FRONT));
        if (urls.containsKey("small"))
            list.add(StandardAudioArtwork.createLazily(urls.get("small"), AudioArtwork.Kind.COVER_FRONT));
        // One more entry is appended from whichever URL the HashMap iterates first, so the array
        // is one longer than the number of known sizes found; with small and large entries the
        // result is [large, small, one of those two].
        list.add(StandardAudioArtwork.createLazily(urls.values().iterator().next(), AudioArtwork.Kind.COVER_FRONT));
        this.artworks = list.toArray(new AudioArtwork[list.size()]);
        return this.artworks;
    }

    public String getCustom1() {
        return null;
    }

    public String getCustom2() {
        return null;
    }

    public String getCustom3() {
        return null;
    }

    public String getCustom4() {
        return null;
    }

    public String getCustom5() {
        return null;
    }

    public String toString() {
        // Appends the whole parsed response map to the prefix.
        return "LastFMSong" + map;
    }


}
