/*
 * Presents one Beatport track, given as a parsed JSON object, as a read-only song whose getters
 * read the map each time they are called. Only the name, artists, release, label, genre, length,
 * position, track number, year, BPM, key, IDs, sample location and artwork come from the JSON;
 * every other property returns a fixed null, zero, false or empty value. The one cached state is
 * the artwork array, which getArtworks builds once under the object's lock and which getImage,
 * getImages and getFrontCoverImage all read through. Sorting by compareTo follows getPosition,
 * which prefers the JSON "position" over the value given to setPosition.
 */
package com.fenrerix.ubermusic.beatport;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nothing but artwork is cached, so each getter reflects the map as it is at call time and repeats
 * any parsing, such as the key, on every call.
 */
public class BeatportTrack extends ReadOnlyAudioSong implements Comparable<BeatportTrack> {

    private static final Logger LOG = LoggerFactory.getLogger(BeatportTrack.class);

    /**
     * Source of all track data; it is used without a null check, so a null here fails on the first
     * getter that reads it.
     */
    private final JSONObject json;
    /**
     * Null means not yet built; after the first getArtworks call it holds either the small and
     * full-size covers or an empty array, and it is never rebuilt.
     */
    private AudioArtwork[] audioArtworks;
    /**
     * Fallback position, used only when the JSON has no numeric "position".
     */
    private int position = 0;

    public BeatportTrack(final JSONObject json) {
        this.json = json;
    }

    @Override
    public int compareTo(final BeatportTrack o) {
        // Ascending by position, e.g. a track at position 3 sorts before one at 5; equal positions
        // compare as 0.
        return Integer.compare(getPosition(), o.getPosition());
    }

    @Override
    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    @Override
    public boolean isShared() {
        return false;
    }

    @Override
    public void download() {
        // Always throws, since a preview track has no local file to fetch.
        throw new UnsupportedOperationException("Beatport track is read-only");
    }

    @Override
    public CloudStatus getCloudStatus() {
        return null;
    }

    @Override
    public String getName() {
        // Both keys are cast to String, so a non-string value throws ClassCastException.
        final String name = (String) json.get("name");
        final String mixName = (String) json.get("mix_name");
        // The mix is appended only when both parts exist, e.g. "Blue" and "Extended Mix" give
        // "Blue (Extended Mix)"; a missing mix gives the plain name, and a missing name gives null
        // even if a mix is present.
        if (mixName !=null && name!=null)
            return name + " (" + mixName + ")";
        return name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getArtist() {
        final Object artists = json.get("artists");
        if (artists instanceof List) {
            // The reduce starts from "" and adds a separator only once something is accumulated,
            // so names ["A", "B"] become "A, B"; an empty list reduces to "" and falls through to
            // the remixers.
            final String artist = ((List<Map<String, ?>>) artists).stream().map(a -> (String)a.get("name")).reduce("", (a, b) -> a.isEmpty() ? b : a + ", " + b);
            if (artist !=null && !artist.isEmpty())
                return artist;
        }
        // Remixers are used only when "artists" is absent, not a list, or joins to an empty
        // string.
        final Object remixers = json.get("remixers");
        if (remixers instanceof List) {
            final String remixer = ((List<Map<String, ?>>) remixers).stream().map(a -> (String)a.get("name")).reduce("", (a, b) -> a.isEmpty() ? b : a + ", " + b);
            if (remixer !=null && !remixer.isEmpty())
                return remixer;
        }
        return null;
    }

    @Override
    public String getAlbumArtist() {
        return null;
    }

    @Override
    public String getWork() {
        return null;
    }

    @Override
    public String getMovement() {
        return null;
    }

    @Override
    public int getMovementNumber() {
        return 0;
    }

    @Override
    public int getMovementCount() {
        return 0;
    }

    @Override
    public String getComposer() {
        return null;
    }

    @Override
    public String getAlbum() {
        final Object release = json.get("release");
        if (release instanceof Map) {
            return (String) ((Map<?, ?>) release).get("name");
        }
        return null;
    }

    @Override
    public String getGrouping() {
        // The grouping field carries the label's name.
        final Object label = json.get("label");
        if (label instanceof Map) {
            return (String) ((Map<?, ?>) label).get("name");
        }
        return null;
    }

    @Override
    public String getGenre() {
        final Object genres = json.get("genre");
        if (genres instanceof Map) {
            return (String) ((Map<?, ?>) genres).get("name");
        }
        return null;
    }

    @Override
    public String getKind() {
        // Fixed value, independent of the JSON.
        return "MP4 LoFi Preview";
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public int getTotalTime() {
        final Object lengthMs = json.get("length_ms");
        if (lengthMs instanceof Number) {
            // The unboxing cast requires the value to be a Long, as json-simple parses integers; a
            // Double or Integer throws ClassCastException, and lengths above Integer.MAX_VALUE ms
            // wrap when narrowed.
            return (int) (long) lengthMs;
        }
        return 0;
    }

    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public int getStartTime() {
        return 0;
    }

    @Override
    public int getStopTime() {
        return 0;
    }

    @Override
    public float getStart() {
        return 0;
    }

    @Override
    public float getFinish() {
        return 0;
    }

    public int getPosition() {
        // The JSON value wins, so setPosition only takes effect for tracks whose JSON lacks
        // "position"; e.g. JSON position 2 returns 2 even after setPosition(7).
        final Object position = json.get("position");
        if (position instanceof Number) {
            return ((Number) position).intValue();
        }
        return this.position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    @Override
    public int getTrackNumber() {
        final Object trackNumber = json.get("track_number");
        if (trackNumber instanceof Number) {
            return ((Number) trackNumber).intValue();
        }
        return 0;
    }

    @Override
    public int getDiscNumber() {
        return 0;
    }

    @Override
    public int getDiscCount() {
        return 0;
    }

    @Override
    public int getYear() {
        final Object releaseDate = json.get("new_release_date");
        if (releaseDate instanceof String) {
            try {
                // The year is the first four characters of the release string, so a string
                // starting with four digits yields that number; a shorter or non-numeric string
                // throws, is logged and gives 0.
                return Integer.parseInt(((String) releaseDate).substring(0, 4));
            } catch (final Exception e) {
                LOG.error("Failed to parse releaseDate: " + releaseDate, e);
                return 0;
            }
        }
        return 0;
    }

    @Override
    public Date getDateModified() {
        return null;
    }

    @Override
    public Date getDateAdded() {
        return null;
    }

    @Override
    public Date getDateAnalyzed() {
        return null;
    }

    @Override
    public int getBitRate() {
        return 0;
    }

    @Override
    public int getSampleRate() {
        return 0;
    }

    @Override
    public int getVolumeAdjustment() {
        return 0;
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        return null;
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public String getComments() {
        return null;
    }

    @Override
    public int getPlayCount() {
        return 0;
    }

    @Override
    public long getPlayDate() {
        return 0;
    }

    @Override
    public Date getPlayDateUTC() {
        return null;
    }

    @Override
    public int getSkipCount() {
        return 0;
    }

    @Override
    public Date getSkipDate() {
        return null;
    }

    @Override
    public Date getReleaseDate() {
        return null;
    }

    @Override
    public String getCustom1() {
        return null;
    }

    @Override
    public String getCustom2() {
        return null;
    }

    @Override
    public String getCustom3() {
        return null;
    }

    @Override
    public String getCustom4() {
        return null;
    }

    @Override
    public String getCustom5() {
        return null;
    }

    @Override
    public int getArtworkCount() {
        final Object release = json.get("release");
        // The release value is cast to a Map without a type check, so a non-map value throws
        // ClassCastException.
        if (release != null) {
            final Map<String, ?> r = (Map<String, ?>) release;
            Map<String, ?> releaseImage = (Map<String, ?>) r.get("image");
            if (releaseImage != null) {
                // Two matches the small and full-size entries that getArtworks builds from the
                // release image.
                return 2;
            }
        }
        return 0;
    }

    @Override
    public Image getImage() {
        try {
            final AudioArtwork[] artworks = getArtworks();
            // Index 0 is the 250x250 cover, so this returns the small image.
            return artworks.length>0?artworks[0].getImage():null;
        } catch (RuntimeException e) {
            LOG.error("Failed to load image for " + this, e);
            return null;
        }
    }

    @Override
    public Image[] getImages() {
        try {
            final AudioArtwork[] artworks = getArtworks();
            if (artworks.length>0) {
                // Each artwork's image is loaded in array order; a failure on any one discards all
                // and returns an empty array.
                return Arrays.stream(artworks).map(AudioArtwork::getImage).toArray(Image[]::new);
            }
        } catch (RuntimeException e) {
            LOG.error("Failed to load (some) image for " + this, e);
        }
        return new Image[0];
    }

    @Override
    public int getRating() {
        return 0;
    }

    @Override
    public int getAlbumRating() {
        return 0;
    }

    @Override
    public boolean isRatingComputed() {
        return false;
    }

    @Override
    public boolean isAlbumRatingComputed() {
        return false;
    }

    @Override
    public String getShow() {
        return null;
    }

    @Override
    public int getSeason() {
        return 0;
    }

    @Override
    public String getEpisode() {
        return null;
    }

    @Override
    public int getEpisodeOrder() {
        return 0;
    }

    @Override
    public boolean isCompilation() {
        return false;
    }

    @Override
    public Long getId() {
        // Returns null when "id" is absent; a non-Long value throws ClassCastException.
        return (Long) json.get("id");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public TrackType getTrackType() {
        return TrackType.REMOTE;
    }

    @Override
    public boolean isUnplayed() {
        return false;
    }

    @Override
    public boolean isClean() {
        return false;
    }

    @Override
    public boolean isHasVideo() {
        return false;
    }

    @Override
    public boolean isProtected() {
        return false;
    }

    @Override
    public String getLocation(final boolean refresh) {
        // The location is the preview sample URL; refresh has no effect.
        return (String) json.get("sample_url");
    }

    @Override
    public URL getPurchaseURL() {
        try {
            // Built from getId, so a track without an id yields a URL ending in "null".
            return new URL("https://www.beatport.com/track/beatunes/" + getId());
        } catch (final MalformedURLException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    @Override
    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    @Override
    public boolean isExplicit() {
        return false;
    }

    @Override
    public boolean isHD() {
        return false;
    }

    @Override
    public String getSortArtist() {
        return null;
    }

    @Override
    public String getSortAlbum() {
        return null;
    }

    @Override
    public String getSortName() {
        return null;
    }

    @Override
    public String getSortAlbumArtist() {
        return null;
    }

    @Override
    public String getSortComposer() {
        return null;
    }

    @Override
    public String getSortShow() {
        return null;
    }

    @Override
    public String getContentRating() {
        return null;
    }

    @Override
    public boolean isPurchased() {
        return false;
    }

    @Override
    public double getPlayFrequency() {
        return 0;
    }

    @Override
    public double getPlaySkipRatio() {
        return 0;
    }

    @Override
    public Path getFile(final boolean refresh) {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public boolean canWrite() {
        return false;
    }

    @Override
    public boolean hasProtectedFileExtension() {
        return false;
    }

    @Override
    public float getBeatsPerMinute() {
        final Object bpm = json.get("bpm");
        if (bpm instanceof Number)
            return ((Number) bpm).floatValue();
        return 0;
    }

    @Override
    public Tempo getTempo() {
        final float bpm = getBeatsPerMinute();
        // A BPM of 0 means the JSON had no numeric "bpm", so no tempo is reported.
        return bpm == 0 ? null : new Tempo(bpm, TempoUnit.BPM);
    }

    @Override
    public Set<String> getTags() {
        return Collections.emptySet();
    }

    @Override
    public Key getKey() {
        final Object key = json.get("key");
        if (key instanceof Map) {
            // The key map must hold a "chord_type" map, since its "name" is read without a null
            // check.
            final Map<String, ?> standard = (Map<String, ?>)key;
            final StringBuilder sb = new StringBuilder();
            // A missing letter is appended as the text "null", which parseTKEY then receives.
            sb.append(standard.get("letter"));
            final boolean flat = Boolean.TRUE.equals(standard.get("is_flat"));
            final boolean sharp = Boolean.TRUE.equals(standard.get("is_sharp"));
            final boolean minor = "Minor".equals(((Map<String, ?>)standard.get("chord_type")).get("name"));
            if (flat) sb.append('b');
            if (sharp) sb.append('#');
            // Suffixes follow the letter in flat, sharp, minor order, e.g. letter "A", is_flat
            // true and chord type "Minor" give "Abm".
            if (minor) sb.append('m');
            return KeyFactory.parseTKEY(sb.toString());
        }
        return null;
    }

    @Override
    public String getKeyAlgorithm() {
        // Reports the source only when a key was parsed, so the key is built twice per call path
        // that also needs getKey.
        return getKey()==null ? null : "Beatport";
    }

    @Override
    public BarkSpectrum getSpectrum() {
        return null;
    }

    @Override
    public Color getColor() {
        return null;
    }

    @Override
    public Color getTempoColor() {
        return null;
    }

    @Override
    public Color getTempoTimbreColor() {
        return null;
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        // Same rule as the key algorithm: no BPM means no algorithm name.
        return getBeatsPerMinute()==0 ? null : "Beatport";
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public byte[] getFingerprint() {
        return new byte[0];
    }

    @Override
    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getTrackIds() {
        // Holds zero, one or two IDs: the ISRC when present and the Beatport track id when getId
        // is non-null.
        final Set<AudioId> ids = new HashSet<>();
        final Object  isrc = json.get("isrc");
        if (isrc!=null) {
            ids.add(new StandardAudioId("ISRC",(String) isrc));
        }
        final Long id = getId();
        if (id != null) {
            ids.add(new StandardAudioId("Beatport Track Id", Long.toString(id)));
        }
        return ids;
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        final Object release = json.get("release");
        if (release instanceof Map) {
            // The release id is cast to Long, so a missing id gives the empty set while a non-Long
            // value throws.
            Long id = (Long) ((Map) release).get("id");
            if (id != null) {
                return Collections.singleton(new StandardAudioId("Beatport Release Id", Long.toString(id)));
            }
        }
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getArtistIds() {
        final Object artists = json.get("artists");
        if (artists instanceof List) {
            // Each artist must have a Long "id"; an empty list gives an empty set, while a missing
            // "artists" gives null rather than an empty set.
            return ((List<Map<String, ?>>) artists).stream().map(a->(Long)a.get("id")).map(id->new StandardAudioId("Beatport Artist Id", Long.toString(id))).collect(Collectors.toSet());
        }
        return null;
    }

    @Override
    public String getLyrics() {
        return null;
    }

    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        return null;
    }

    @Override
    public Integer getTuning() {
        return null;
    }

    @Override
    public String getTuningAlgorithm() {
        return null;
    }

    @Override
    public float getMeasuresPerMinute() {
        return 0;
    }

    @Override
    public Float getDanceability() {
        return null;
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return null;
    }

    @Override
    public Instrumentation getInstrumentation() {
        // Every track reports electronic instrumentation with Beatport as its source.
        return Instrumentation.ELECTRONIC;
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return "Beatport";
    }

    @Override
    public Mood getMood() {
        return null;
    }

    @Override
    public String getMoodAlgorithm() {
        return null;
    }

    @Override
    public TimeSignature getTimeSignature() {
        return null;
    }

    @Override
    public String getTimeSignatureAlgorithm() {
        return null;
    }

    @Override
    public Beats getBeats() {
        return null;
    }

    @Override
    public String getBeatsAlgorithm() {
        return null;
    }

    @Override
    public Segments getSegments() {
        return null;
    }

    @Override
    public String getSegmentsAlgorithm() {
        return null;
    }

    @Override
    public Similarities getSimilarities() {
        return null;
    }

    @Override
    public String getSimilaritiesAlgorithm() {
        return null;
    }

    @Override
    public Loudness getLoudness() {
        return null;
    }

    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public Float getSpectralFluxMean() {
        return null;
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return null;
    }

    @Override
    public Image getFrontCoverImage() {
        // The front cover is the same small image that getImage returns.
        return getImage();
    }

    @Override
    public Image getBackCoverImage() {
        return null;
    }

    /**
     * Synchronized so concurrent first calls build and assign the cache once; all later calls
     * return the same array instance.
     */
    @Override
    public synchronized AudioArtwork[] getArtworks() {
        if (audioArtworks == null) {
            final Object release = json.get("release");
            if (release != null) {
                final Map<String, ?> r = (Map<String, ?>) release;
                final Map<String, ?> releaseImage = (Map<String, ?>) r.get("image");
                if (releaseImage != null) {
                    final String url = (String) releaseImage.get("uri");
                    if (url != null) {
                        try {
                            // small
                            final String url250 = url.replaceFirst("/image_size/\\d+x\\d+/", "/image_size/250x250/");
                            // The small cover must stay first, because getImage and
                            // getFrontCoverImage take index 0; createLazily defers the download
                            // until an image is requested.
                            audioArtworks = new AudioArtwork[] {
                                StandardAudioArtwork.createLazily(new URL(url250), AudioArtwork.Kind.COVER_FRONT),
                                StandardAudioArtwork.createLazily(new URL(url), AudioArtwork.Kind.COVER_FRONT)};
                            return audioArtworks;
                        } catch (final IOException e) {
                            LOG.error(e.toString(), e);
                        }
                    }
                }
            }
            // Caching the empty array means tracks without usable artwork skip the lookup on later
            // calls.
            audioArtworks = new AudioArtwork[0];
        }
        return audioArtworks;
    }

    @Override
    public String toString() {
        // Built from the live getters, so each call re-reads the JSON and re-parses the key.
        return "BeatportTrack@" + getId() +
            "[name=" + getName() +
            ",artist=" + getArtist() +
            ",album=" + getAlbum() +
            ",genre=" + getGenre() +
            ",bpm=" + getBeatsPerMinute()+
            ",key=" + getKey() + "]";
    }
}
