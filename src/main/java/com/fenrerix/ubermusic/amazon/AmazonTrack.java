/*
 * Adapts one product item parsed with json-simple into a read-only song, so catalog results can be
 * handled like library tracks. Only a few accessors read the item: title, artist, genre, year,
 * release date, purchase link, image URLs and sales rank. Each walks nested objects and answers
 * null or 0 as soon as a level is missing, while the remaining accessors return fixed empty
 * values. The binding and product group classify the item as album or track, which decides whether
 * its title surfaces as the song name or as the album name. Cover artwork is built once from the
 * large image URL and cached for the image getters, and instances order by sales rank.
 */
package com.fenrerix.ubermusic.amazon;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;
import com.fenrerix.audiokern.StandardAudioId;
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

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AmazonTrack.
 */
public class AmazonTrack extends ReadOnlyAudioSong implements Comparable<AmazonTrack> {
    private static final Logger LOG = LoggerFactory.getLogger(AmazonTrack.class);

    /**
     * The raw item as received; every accessor reads from it on demand, and the constructor only
     * stores the reference without checking its content.
     */
    private final JSONObject item;
    /**
     * Cached "ItemInfo" sub-object used by the name, album, year and release-date lookups; the
     * static helpers read the same key from the item again because they only receive the item.
     */
    private final JSONObject itemInfo;
    /**
     * Filled by getArtworks and null until its first call; afterwards it holds either one front
     * cover or an empty array, and either result is kept so later calls skip the lookup.
     */
    private AudioArtwork[] audioArtworks;

    /**
     * itemInfo is extracted once here and is null when the item has no "ItemInfo" key.
     */
    public AmazonTrack(JSONObject item) {
        this.item = item;
        this.itemInfo = (JSONObject) item.get("ItemInfo");
    }

    @Override
    public int compareTo(AmazonTrack o) {
        // Ascending by sales rank, so an item ranked 3 sorts before one ranked 40; items with no
        // usable rank all get Integer.MAX_VALUE and end up last, tied with each other.
        return Integer.compare(getPosition(), o.getPosition());
    }

    /**
     * Reads BrowseNodeInfo.WebsiteSalesRank.SalesRank; json-simple yields integers as Long, so the
     * value goes through Number and is narrowed with intValue. A rank object without a numeric
     * SalesRank is logged and yields Integer.MAX_VALUE.
     */
    public int getPosition() {
        final JSONObject browseNodeInfo = getBrowseNodeInfo();
        if (browseNodeInfo != null) {
            final JSONObject salesRank = (JSONObject) browseNodeInfo.get("WebsiteSalesRank");
            if (salesRank != null) {
                try {
                    return ((Number) salesRank.get("SalesRank")).intValue();
                } catch (Exception e) {
                    LOG.error("Failed to parse sales rank " + salesRank + " for item " + item, e);
                    // unparsable ranks sort last
                    return Integer.MAX_VALUE;
                }
            }
        }
        // Reached when BrowseNodeInfo or WebsiteSalesRank is absent; unlike a bad rank value, this
        // case is not logged.
        return Integer.MAX_VALUE;
    }

    /**
     * May return null; getPosition and getGenre both check for that before descending.
     */
    private JSONObject getBrowseNodeInfo() {
        return (JSONObject) item.get("BrowseNodeInfo");
    }

    @Override
    public AudioSong.MediaKind getMediaKind() {
        // Every item reports music, whatever its classification.
        return AudioSong.MediaKind.MUSIC;
    }

    public boolean isShared() {
        return false;
    }

    public void download() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }

    public AudioSong.CloudStatus getCloudStatus() {
        return null;
    }

    @Override
    public String getName() {
        // Only items classified as single tracks expose a title here; an album's title comes from
        // getAlbum instead, so at most one of the two is non-null for a given item.
        if (isTrack(item)) {
            JSONObject title = (JSONObject) itemInfo.get("Title");
            if (title != null) {
                return (String) title.get("DisplayValue");
            }
        }
        return null;
    }

    public String getDescription() {
        return null;
    }

    @Override
    public String getArtist() {
        return extractArtist(item);
    }

    @Override
    public String getAlbumArtist() {
        // The contributor found by extractArtist doubles as album artist only for album items; for
        // tracks getArtist still returns it but this returns null.
        if (isAlbum(item)) {
            return extractArtist(item);
        } else {
            return null;
        }
    }

    public String getComposer() {
        return null;
    }

    @Override
    public String getAlbum() {
        // Mirror of getName: the same Title.DisplayValue is used, but only when isAlbum holds.
        if (isAlbum(item)) {
            JSONObject title = (JSONObject) itemInfo.get("Title");
            if (title != null) {
                return (String) title.get("DisplayValue");
            }
        }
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

    public String getGrouping() {
        return null;
    }

    /**
     * Uses the DisplayName of the first browse node only, treating it as a hyphenated id. It
     * strips a "-music" or "-musik" ending, then maps a few known ids to fixed names or
     * capitalizes the rest. Example: "hard-rock-and-metal-music" becomes "hard-rock-and-metal" and
     * then "Hard Rock/Metal"; "indie-pop" becomes "Indie pop".
     */
    public String getGenre() {
        String genre = null;
        JSONObject browseNodeInfo = getBrowseNodeInfo();
        if (browseNodeInfo != null) {
            JSONArray browseNodes = (JSONArray) browseNodeInfo.get("BrowseNodes");
            if (browseNodes != null && !browseNodes.isEmpty()) {
                JSONObject firstBrowseNode = (JSONObject) browseNodes.get(0);
                genre = (String) firstBrowseNode.get("DisplayName");
            }
        }
        // some genres end with the word music
        if (genre != null && genre.endsWith("-music")) {
            // String.replace acts on every occurrence of the text; with one occurrence at the end,
            // as in "country-music", the result is "country".
            genre = genre.replace("-music", "");
        }
        if (genre != null && genre.endsWith("-musik")) {
            // Same stripping for the "-musik" ending, checked after the "-music" one, so
            // "rock-musik" becomes "rock".
            genre = genre.replace("-musik", "");
        }
        // map some known genre ids to readable names
        if (genre != null && genre.equals("dance-and-dj")) {
            return "Electronic Dance Music";
        } else if (genre != null && genre.equals("movie-scores")) {
            return "Film Score";
        } else if (genre != null && genre.equals("hard-rock-and-metal")) {
            return "Hard Rock/Metal";
        } else if (genre != null && genre.equals("album-oriented-rock")) {
            return "Album-oriented Rock";
        } else if (genre != null && genre.equals("alternative-metal")) {
            return "Alternative Metal";
        } else if (genre != null && genre.equals("r-b")) {
            return "R&B";
        } else if (genre != null && genre.equals("soundtracks")) {
            return "Soundtrack";
        } else if (genre != null && genre.equals("rap-hip-hop")) {
            return "Rap/Hip Hop";
        } else if (genre != null) {
            // capitalize first letter and replace - with space
            genre = (genre.substring(0, 1).toUpperCase() + genre.substring(1)).replace('-', ' ');
        }
        // Null when there is no browse node or it has no DisplayName; otherwise either a mapped
        // name or the capitalized, space-separated id.
        return genre;
    }

    public String getKind() {
        // Returns the raw Classifications.Binding display text, such as "Audio CD" or "MP3 Music",
        // the same value that isAlbum and isTrack test.
        return getBinding(item);
    }

    public long getSize() {
        return 0;
    }

    @Override
    public int getTotalTime() {
        return 0;
    }

    @Override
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

    @Override
    public int getTrackNumber() {
        return 0;
    }

    public int getDiscNumber() {
        return 0;
    }

    public int getDiscCount() {
        return 0;
    }

    @Override
    public int getYear() {
        // Tries ContentInfo.PublicationDate first and falls back to ProductInfo.ReleaseDate; only
        // the first four characters are used, so "2019-05-03T00:00:00Z" yields 2019.
        final JSONObject contentInfo = (JSONObject) itemInfo.get("ContentInfo");
        if (contentInfo != null) {
            final JSONObject dateObject = (JSONObject) contentInfo.get("PublicationDate");
            if (dateObject != null) {
                String dateString = (String) dateObject.get("DisplayValue");
                try {
                    // Any failure here, such as a value shorter than four characters or one
                    // starting with non-digits, is logged, and control moves on to the release
                    // date instead of returning.
                    return Integer.parseInt(dateString.substring(0, 4));
                } catch (Exception e) {
                    LOG.error("Failed to parse publication date: " + dateString, e);
                }
            }
        }
        final JSONObject productInfo = (JSONObject) itemInfo.get("ProductInfo");
        if (productInfo != null) {
            final JSONObject dateObject = (JSONObject) productInfo.get("ReleaseDate");
            if (dateObject != null) {
                String dateString = (String) dateObject.get("DisplayValue");
                try {
                    return Integer.parseInt(dateString.substring(0, 4));
                } catch (Exception e) {
                    LOG.error("Failed to parse release date: " + dateString, e);
                }
            }
        }
        // 0 means no year could be read from either source.
        return 0;
    }

    public Date getDateModified() {
        return null;
    }

    public Date getDateAdded() {
        return null;
    }

    public Date getDateAnalyzed() {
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

    @Override
    public String getComments() {
        return null;
    }

    public int getPlayCount() {
        return 0;
    }

    public long getPlayDate() {
        return 0;
    }

    public Date getPlayDateUTC() {
        return null;
    }

    public int getSkipCount() {
        return 0;
    }

    public Date getSkipDate() {
        return null;
    }

    public Date getReleaseDate() {
        // Unlike getYear, this reads only ProductInfo.ReleaseDate, never the publication date, and
        // returns a full Date or null.
        final JSONObject productInfo = (JSONObject) itemInfo.get("ProductInfo");
        Date date = null;
        if (productInfo != null) {
            final JSONObject releaseDate = (JSONObject) productInfo.get("ReleaseDate");
            if (releaseDate != null) {
                date = parseDateFromDisplayValue(releaseDate);
            }
        }
        return date;
    }

    /**
     * Tries three patterns in turn and keeps the first successful parse: an ISO timestamp with an
     * offset (X accepts "Z" as well as "+01:00"), then a plain date, then a timestamp with a
     * literal 'Z'. Each failed attempt logs an error, so a plain "2019-05-03" logs one error
     * before it parses on the second try. Null comes back when all three fail.
     */
    private static Date parseDateFromDisplayValue(JSONObject dateObject) {
        Date date = null;
        String dateString = (String) dateObject.get("DisplayValue");
        try {
            // With this pattern "2019-05-03T00:00:00Z" parses to midnight UTC on that day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            date = format.parse(dateString);
        } catch (ParseException e) {
            LOG.error("Failed to parse release date: " + dateString, e);
        }
        if (date == null) {
            try {
                // parse(String) only needs a matching prefix, so this pattern would also accept a
                // full timestamp and drop its time; trying the full pattern first keeps the time
                // part when it is present.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                date = format.parse(dateString);
            } catch (ParseException e) {
                LOG.error("Failed to parse release date: " + dateString, e);
            }
        }
        if (date == null) {
            try {
                // The quoted 'Z' is plain text with no zone meaning, so a value matched here is
                // read in the JVM's default time zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                date = format.parse(dateString);
            } catch (ParseException e) {
                LOG.error("Failed to parse release date: " + dateString, e);
            }
        }
        // Null when all three patterns failed.
        return date;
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

    public int getArtworkCount() {
        // Triggers the lazy artwork lookup, so the count is 0 or 1.
        return getArtworks().length;
    }

    public Image getImage() {
        // The image is produced by the artwork's getImage, so a RuntimeException raised while
        // loading it is caught here and turned into null.
        try {
            final AudioArtwork[] artworks = getArtworks();
            return artworks.length > 0 ? artworks[0].getImage() : null;
        } catch (RuntimeException e) {
            LOG.error("Failed to load image for " + this, e);
            return null;
        }
    }

    public Image[] getImages() {
        try {
            final AudioArtwork[] artworks = getArtworks();
            // Every artwork is loaded; if any one throws, the whole result becomes an empty array
            // rather than a partial one.
            return artworks.length > 0 ? Arrays.stream(artworks).map(AudioArtwork::getImage) .toArray(Image[]::new) : new Image[0];
        } catch (RuntimeException e) {
            LOG.error("Failed to load (some) image for " + this, e);
            return new Image[0];
        }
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

    @Override
    public boolean isCompilation() {
        return false;
    }

    @Override
    public Long getId() {
        String asin = getASIN();
        // The id is the ASIN string's hashCode widened to long, so it stays within int range and
        // two different ASINs can share an id.
        return (long) asin.hashCode();
    }

    public String getASIN() {
        return (String) item.get("ASIN");
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isDisabled() {
        return false;
    }

    public AudioSong.TrackType getTrackType() {
        return AudioSong.TrackType.REMOTE;
    }

    public boolean isUnplayed() {
        return true;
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

    public String getLocation(boolean refresh) {
        return null;
    }

    public URL getPurchaseURL() {
        try {
            // The item's DetailPageURL serves as the purchase link; a value that is not a valid
            // URL is logged and gives null.
            return new URL((String) item.get("DetailPageURL"));
        } catch (MalformedURLException e) {
            LOG.error(e.toString(), e);
            return null;
        }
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

    public Path getFile(boolean refresh) {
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
        // Shared immutable empty set; callers cannot add tags to it.
        return Collections.emptySet();
    }

    public Key getKey() {
        return null;
    }

    public String getKeyAlgorithm() {
        return null;
    }

    public BarkSpectrum getSpectrum() {
        return null;
    }

    public Color getColor() {
        return null;
    }

    public Color getTempoColor() {
        return null;
    }

    public Color getTempoTimbreColor() {
        return null;
    }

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
        // A new zero-length array on each call rather than null.
        return new byte[0];
    }

    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getTrackIds() {
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        // Collects up to three ids, one for each primary image size that has a URL; the set is
        // empty when the item has no images.
        Set<AudioId> id = new HashSet<>();
        final String largeURL = getImageURL(item,"Large");
        final String mediumURL = getImageURL(item,"Medium");
        final String smallURL = getImageURL(item,"Small");
        if (largeURL != null) {
            id.add(new StandardAudioId("Amazon Large Image URL", largeURL));
        }
        if (mediumURL != null) {
            id.add(new StandardAudioId("Amazon Medium Image URL", mediumURL));
        }
        if (smallURL != null) {
            id.add(new StandardAudioId("Amazon Small Image URL", smallURL));
        }
        return id;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return Collections.emptySet();
    }

    public String getLyrics() {
        return null;
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        return Collections.emptyList();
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

    public Float getDanceability() {
        return null;
    }

    public String getDanceabilityAlgorithm() {
        return null;
    }

    public String getInstrumentationAlgorithm() {
        return null;
    }

    public Mood getMood() {
        return null;
    }

    public String getMoodAlgorithm() {
        return null;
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
        return getImage();
    }

    public Image getBackCoverImage() {
        return null;
    }

    public AudioArtwork[] getArtworks() {
        // Only the first call does the work; its result, including an empty array, is stored in
        // audioArtworks.
        if (audioArtworks == null) {
            final String url = getImageURL(item,"Large");
            if (url != null) {
                try {
                    audioArtworks = new AudioArtwork[]{
                            StandardAudioArtwork.createLazily(new URL(url), AudioArtwork.Kind.COVER_FRONT)
                    };
                    // Returns at once so that the empty-array assignment below is skipped on
                    // success.
                    return audioArtworks;
                } catch (IOException e) {
                    // This also covers a malformed URL, since MalformedURLException is an
                    // IOException; the field then falls through to an empty array and the lookup
                    // is not retried.
                    LOG.error(e.toString(), e);
                }
            }
            audioArtworks = new AudioArtwork[0];
        }
        return audioArtworks;
    }

    @Nullable
    private static String getImageURL(final JSONObject item, final String size) {
        // Follows Images.Primary.<size>.URL with size "Large", "Medium" or "Small" as passed by
        // the callers; the result is null if any level is missing.
        String url = null;
        final JSONObject images = (JSONObject) item.get("Images");
        if (images != null) {
            final JSONObject primaryImages = (JSONObject) images.get("Primary");
            if (primaryImages != null) {
                final JSONObject largeImage = (JSONObject) primaryImages.get(size);
                if (largeImage != null) {
                    url = (String) largeImage.get("URL");
                }
            }
        }
        return url;
    }

    private static String getBinding(final JSONObject item) {
        // Static so that the classification helpers work from the item alone; null at any missing
        // level.
        final JSONObject itemInfo = (JSONObject) item.get("ItemInfo");
        if (itemInfo != null) {
            final JSONObject classifications = (JSONObject) itemInfo.get("Classifications");
            if (classifications != null) {
                final JSONObject binding = (JSONObject) classifications.get("Binding");
                if (binding != null) {
                    return (String) binding.get("DisplayValue");
                }
            }
        }
        return null;
    }

    private static String getProductGroup(final JSONObject item) {
        final JSONObject itemInfo = (JSONObject) item.get("ItemInfo");
        if (itemInfo != null) {
            final JSONObject classifications = (JSONObject) itemInfo.get("Classifications");
            if (classifications != null) {
                final JSONObject productGroup = (JSONObject) classifications.get("ProductGroup");
                if (productGroup != null) {
                    return (String) productGroup.get("DisplayValue");
                }
            }
        }
        return null;
    }

    /**
     * True when the product group names a downloadable album or music group, or the binding is a
     * physical format (CD, vinyl, cassette, LP). Either test suffices, so an item with an album
     * product group counts as an album whatever its binding.
     */
    private static boolean isAlbum(final JSONObject item) {
        final String binding = getBinding(item);
        final String productGroup = getProductGroup(item);
        return "DOWNLOADABLE_MUSIC_ALBUM".equals(productGroup) || "ABIS_MUSIC".equals(productGroup)
                || "Audio CD".equals(binding) || "Vinyl".equals(binding) || "Audio Cassette".equals(binding) || "LP Record".equals(binding);
    }

    private static boolean isTrack(final JSONObject item) {
        // Album status wins: an item matching both rules is treated as an album only.
        if (isAlbum(item)) return false;

        final String binding = getBinding(item);
        final String productGroup = getProductGroup(item);
        // Both values must match, so a digital purchase with a different binding is neither track
        // nor album, and getName and getAlbum both return null for it.
        return "Digital Music Purchase".equals(productGroup) && "MP3 Music".equals(binding);
    }

    private static String extractArtist(JSONObject item) {
        // Walks ItemInfo.ByLineInfo.Contributors in list order and returns the name of the first
        // contributor whose RoleType is "primary_contributor" or "artist". Neither role is
        // preferred over the other, so list position decides; null entries are skipped.
        String artist = null;
        final JSONObject itemInfo = (JSONObject) item.get("ItemInfo");
        if (itemInfo != null) {
            final JSONObject byLineInfo = (JSONObject) itemInfo.get("ByLineInfo");
            if (byLineInfo != null) {
                final JSONArray contributors = (JSONArray) byLineInfo.get("Contributors");
                if (contributors != null) {
                    for (Object c : contributors) {
                        final JSONObject contributor = (JSONObject) c;
                        if (contributor != null) {
                            if ("primary_contributor".equals(contributor.get("RoleType"))) {
                                return (String) contributor.get("Name");
                            } else if ("artist".equals(contributor.get("RoleType"))) {
                                return (String) contributor.get("Name");
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no contributor had either role; artist is never assigned, so this is
        // null.
        return artist;
    }

}
