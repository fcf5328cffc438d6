/*
 * Exposes one song record, held as a string-keyed property map, through the read-only song
 * interface, so the record can be read wherever an AudioSong is expected. One factory takes a
 * wrapper map carrying a numeric persistent id plus the nested record; the other takes the record
 * alone and leaves the id null. Each getter looks up one key and converts the raw value through a
 * few typed helpers: numeric narrowing with per-getter defaults, UTC stamp parsing under a lock on
 * a format shared by all instances, string-to-object constructors for key, mood, gain, signature
 * and spectrum, and lists of maps turned into id sets or weighted tags. Cover art follows a chain:
 * the album ids are searched against a ranked list of URL generators, and the winning URL is
 * loaded through a "cache:" URL connection. Writes, and fields the record does not carry, throw
 * UnsupportedOperationException.
 */
package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.KeyFactory;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.spectrum.Spectrum;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.GeneralPreferences;
import com.fenrerix.beatunes.library.Id;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.ubermusic.Tag;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Read-only view of a song record held as a property map, one key per field. Getters convert the
 * raw values on each call; setters, mutators and fields with no reference data throw
 * UnsupportedOperationException.
 */
public class ReferenceSong extends ReadOnlyAudioSong {

    /**
     * The format is shared by every instance and SimpleDateFormat is not thread-safe, so
     * getDateProperty parses while holding the format's lock. Strings look like
     * "20240101T120000Z", a literal T and Z around a compact date and
     * time.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
    static {
        // Without the UTC zone the literal 'Z' would be ignored and stamps would be read in the
        // JVM's default zone, shifting every parsed date by the local offset.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Failures in date parsing and image loading are written to this logger at error level and are
     * not rethrown, so callers see only a null result.
     */
    private static final Logger logger = LoggerFactory.getLogger(ReferenceSong.class);

    /**
     * Every getter reads its key from this map. Values are strings, Numbers, Booleans, and lists
     * of maps for ids and tags. It is the caller's map, not a copy, and a value of the wrong type
     * shows up only as a ClassCastException in the getter that reads it.
     */
    private Map<String, Object> properties;
    /**
     * Set only by createWithNumericPersistentID. It stays null for songs built from a bare map,
     * and getPersistentID and toString report that null.
     */
    private Long numericPersistentID;

    /**
     * Leaves both fields null; the factories fill them right after construction. Any getter called
     * on an instance that has no property map fails with NullPointerException on properties.get.
     */
    protected ReferenceSong() {
    }

    /**
     * Builds a song from a wrapper map holding "numericPersistentID" and a nested "referenceSong"
     * property map. The id must already be a Long; any other Number type fails the cast with
     * ClassCastException rather than the IllegalArgumentException below.
     */
    public static ReferenceSong createWithNumericPersistentID(final Map<String, Object> map) {
        final ReferenceSong song = new ReferenceSong();
        // A map without this key yields null here and is rejected just below. A map that is itself
        // null fails with NullPointerException on this call.
        song.numericPersistentID = (Long) map.get("numericPersistentID");
        if (song.numericPersistentID == null)
            throw new IllegalArgumentException("Missing numericPersistentID");
        // The nested map is kept as is, not copied, so later changes to it show through every
        // getter.
        song.properties = (Map<String, Object>) map.get("referenceSong");
        // The id is checked first, so a map lacking both keys reports the missing id. A
        // referenceSong value that is not a Map fails the cast above with ClassCastException.
        if (song.properties == null)
            throw new IllegalArgumentException("Missing referenceSong");
        return song;
    }

    /**
     * Songs made this way carry no persistent id, so getNumericPersistentID and getPersistentID
     * return null for them.
     */
    public static ReferenceSong createWithReferenceSongMap(final Map<String, Object> referenceSongMap) {
        // Rejecting null here moves the failure to creation time; otherwise the first getter would
        // throw NullPointerException.
        if (referenceSongMap == null)
            throw new IllegalArgumentException("Missing referenceSong");
        final ReferenceSong song = new ReferenceSong();
        // The caller's map is stored without copying, the same sharing as in the other factory.
        song.properties = referenceSongMap;
        return song;
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) throws UnsupportedOperationException {
        // Registering a listener throws instead of being ignored, so generic code that observes
        // songs has to skip this type or catch the exception.
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + getClass());
    }

    /**
     * The per-property overload fails the same way, so neither route to change notification is
     * open.
     */
    public void addPropertyChangeListener(final String propertyName, PropertyChangeListener listener) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + getClass());
    }

    @Override
    public boolean isShared() {
        // A fixed answer that does not depend on the property map.
        return false;
    }

    /**
     * Checks only that both keys are present; a null value or a wrong type still passes here and
     * fails later in createWithNumericPersistentID.
     */
    public static boolean isValidMap(final Map<String, Object> map) {
        if (map == null) return false;
        if (map.containsKey("numericPersistentID") && map.containsKey("referenceSong")) return true;
        else return false;
    }

    public Long getId() {
        // getLongProperty returns a primitive, so the boxed result is 0 rather than null when the
        // map has no "id"; a caller testing getId() == null never sees a missing id.
        return getLongProperty("id");
    }

    @Override
    public Long getNumericPersistentID() {
        // Returns the field set at creation. It is not read from the property map, so a
        // "numericPersistentID" key inside the nested record is ignored.
        return numericPersistentID;
    }

    public Object getProperty(final String name) {
        // Raw access with no conversion. The returned object is the one held in the map, so
        // changing a returned list or map changes what later getters see.
        return properties.get(name);
    }

    public String getStringProperty(final String name) {
        // The cast fails with ClassCastException when the key holds a non-String, for example a
        // Number stored under a text key.
        return (String) properties.get(name);
    }

    /**
     * Returns null both when the property is absent and when it does not match the UTC stamp
     * format; parse failures are logged, not thrown.
     */
    public Date getDateProperty(final String name) {
        // The cast comes before the null check, so a non-String value fails with
        // ClassCastException rather than being treated as missing.
        final String dateString = (String) properties.get(name);
        if (dateString == null) return null;
        try {
            synchronized (dateFormat) {
                // SimpleDateFormat is lenient by default, and parse(String) stops at the end of
                // the pattern. Out-of-range fields therefore roll over (a month of 13 becomes
                // January of the next year), and trailing text is ignored instead of raising
                // ParseException.
                return dateFormat.parse(dateString);
            }
        } catch (ParseException pe) {
            // Logged with its stack trace, then swallowed.
            logger.error(pe.toString(), pe);
            return null;
        }
    }

    /**
     * All numeric getters accept any Number and narrow it, so a long or double stored in the map
     * is silently truncated by intValue or floatValue. A non-Number value fails with
     * ClassCastException.
     */
    public Integer getIntegerProperty(final String name) {
        // intValue narrows without range checks: a stored long of 3000000000 wraps to -1294967296,
        // and a double of 2.9 becomes 2 because the fraction is cut toward zero.
        final Number value = (Number) properties.get(name);
        return value == null ? null : value.intValue();
    }

    public int getIntProperty(final String name) {
        // Delegates with a default of 0, so missing counts and numbers such as disc or track
        // number read as 0.
        return getIntProperty(name, 0);
    }

    /**
     * A missing property gives def; a stored 0 is returned as 0, so callers cannot tell 0 from
     * absent when def is 0.
     */
    public int getIntProperty(final String name, final int def) {
        final Number value = (Number) properties.get(name);
        return value == null ? def : value.intValue();
    }

    /**
     * A missing value reads as 0, which getId also returns for a song without an id.
     */
    public long getLongProperty(final String name) {
        final Number value = (Number) properties.get(name);
        // A stored Double is cut by longValue, so 12.7 reads as 12.
        return value == null ? 0l : value.longValue();
    }

    public float getFloatProperty(final String name) {
        // Missing reads as 0f. A Double such as 0.1 is rounded to the nearest float, so the result
        // can differ from the stored value in its last digits.
        final Number value = (Number) properties.get(name);
        return value == null ? 0f : value.floatValue();
    }

    /**
     * Unlike getFloatProperty, absence is reported as null so callers can tell an unknown measure
     * from a real 0.
     */
    public Float getFloatObjectProperty(final String name) {
        final Number value = (Number) properties.get(name);
        // Applies the same narrowing as getFloatProperty; only the missing case differs.
        return value == null ? null : value.floatValue();
    }

    /**
     * Absent or null values read as false; any non-Boolean value fails the cast.
     */
    public boolean getBooleanProperty(final String name) {
        final Boolean value = (Boolean) properties.get(name);
        // Comparing through Boolean.TRUE.equals avoids unboxing, which would throw
        // NullPointerException for a missing value.
        return Boolean.TRUE.equals(value);
    }

    /**
     * Each list entry is one map turned into an Id; a missing list yields an empty set, never
     * null. Entries that compare equal collapse into one.
     */
    private Set<AudioId> getIdSetProperty(final String name) {
        // An unchecked cast: only the outer List type is checked here. An element that is not a
        // Map fails later, inside the loop, when it is assigned to valueMap.
        final List<Map<String, String>> idList = (List<Map<String, String>>) getProperty(name);
        // A new set is built on each call, so getAlbumIds, getArtistIds and getTrackIds hand out
        // independent sets that callers may change without touching the map.
        final Set<AudioId> idSet = new HashSet<AudioId>();
        if (idList != null)
            for (Map<String, String> valueMap : idList)
                idSet.add(new Id(valueMap));
        return idSet;
    }

    /**
     * Values are parsed as TKEY strings; what happens on an unparseable string is left to
     * KeyFactory.
     */
    public Key getKeyProperty(final String name) {
        final String value = (String) properties.get(name);
        // A missing "key" entry gives null here without calling KeyFactory.
        return value == null ? null : KeyFactory.parseTKEY(value);
    }

    public Mood getMoodProperty(final String name) {
        final String value = (String) properties.get(name);
        // The stored string goes to the Mood constructor, which decides its format. A missing key
        // gives null rather than an empty Mood.
        return value == null ? null : new Mood(value);
    }

    public ReplayGain getReplayGainProperty(final String name) {
        final String value = (String) properties.get(name);
        // Shared by getTrackReplayGain and getAlbumReplayGain, which pass different keys to it.
        return value == null ? null : new ReplayGain(value);
    }

    public TimeSignature getTimeSignatureProperty(final String name) {
        final String value = (String) properties.get(name);
        // Feeds getTimeSignature and, through it, getMeasuresPerMinute, whose zero check relies on
        // the null returned here for a missing key.
        return value == null ? null : new TimeSignature(value);
    }

    public Spectrum getSpectrumProperty(final String name) {
        final String value = (String) properties.get(name);
        // Only getSpectrum calls this, and it wraps the result in a BarkSpectrum.
        return value == null ? null : new Spectrum(value);
    }

    /**
     * Sources are tried in a fixed order, largest Cover Art Archive image first, then its
     * thumbnails, then the Amazon sizes; the first album id whose generator matches wins. Returns
     * null when no album id carries any of these generators.
     */
    public String getCoverArtURL() {
        // getAlbumIds builds a new set from the map on each call, so it is read once here and
        // reused for all six lookups. Each lookup scans the whole set, so there are at most six
        // passes.
        final Set<AudioId> albumIds = getAlbumIds();
        String url;
        // A matching id whose value is null does not end the search, because only a non-null URL
        // returns early; the next source is tried instead.
        url = getIdValueByGenerator(albumIds, "Cover Art Archive Image URL");
        if (url != null) return url;
        url = getIdValueByGenerator(albumIds, "Cover Art Archive Large Thumb URL");
        if (url != null) return url;
        url = getIdValueByGenerator(albumIds, "Cover Art Archive Small Thumb URL");
        if (url != null) return url;
        url = getIdValueByGenerator(albumIds, "Amazon Large Image URL");
        if (url != null) return url;
        url = getIdValueByGenerator(albumIds, "Amazon Medium Image URL");
        if (url != null) return url;
        url = getIdValueByGenerator(albumIds, "Amazon Small Image URL");
        // The last lookup's result is returned as is, null included.
        return url;
    }

    /**
     * Returns the value of the first id whose generator name matches exactly, or null when none
     * does. Since ids is a HashSet, which of several matching ids is returned is not defined.
     */
    private static String getIdValueByGenerator(Set<AudioId> ids, final String generator) {
        String idValue = null;
        for (final AudioId id : ids)
            if (generator.equals(id.getGeneratorName())) {
                idValue = id.getId();
                break;
            }
        return idValue;
    }

    public int getUserSongCount() {
        // The explicit default of 0 makes a missing count read as no user songs.
        return getIntProperty("userSongCount", 0);
    }

    /**
     * Reads the image fresh on every call, with no caching in this class; null means no cover URL
     * or a failed read.
     */
    @Override
    public Image getImage() {
        // getImages and getFrontCoverImage both call this method, so each of them starts its own
        // fetch.
        final String coverArtURL = getCoverArtURL();
        if (coverArtURL != null) {
            InputStream is = null;
            try {
                is = new URL("cache:" + coverArtURL).openConnection(GeneralPreferences.getProxy()).getInputStream();
                // ImageIO.read returns null when no registered reader recognises the bytes, so an
                // unsupported image format also ends in null rather than an exception.
                return ImageIO.read(ImageIO.createImageInputStream(is));
            } catch (MalformedURLException me) {
                // Logged and swallowed; control passes through the finally block to the final
                // return null.
                logger.error(me.toString(), me);
            } catch (IOException io) {
                // Network and decoding errors take the same path: they are logged, then the method
                // returns null.
                logger.error(io.toString(), io);
            } finally {
                // The stream is closed here even when ImageIO.read has already returned, so a
                // failing close is only logged and never replaces the returned image.
                if (is != null) try {
                    is.close();
                } catch (IOException io) {
                    logger.error(io.toString(), io);
                }
            }
        }
        // Reached when there is no cover URL or one of the caught failures occurred.
        return null;
    }

    /**
     * Never returns null: an empty array stands for no image.
     */
    public Image[] getImages() {
        Image image = getImage();
        // At most one image is returned, since only the single best-ranked cover URL is loaded.
        return image == null ? new Image[0] : new Image[]{image};
    }

    public boolean addAlbumId(AudioId id) {
        // Every id mutator throws. The id getters return fresh sets, so adding to those sets does
        // not reach the map either.
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public boolean addAlbumIds(Set<? extends AudioId> id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public boolean addArtistId(AudioId id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public boolean addArtistIds(Set<? extends AudioId> id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public boolean addTrackId(AudioId id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public boolean addTrackIds(Set<? extends AudioId> id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public boolean canWrite() {
        // Throws rather than returning false, so a caller probing whether a song can be written
        // must catch UnsupportedOperationException for this type.
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public AudioId createAudioId() {
        // Both createAudioId overloads throw, so new ids cannot be made through a reference song.
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public AudioId createAudioId(String generator, String id) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public String getAlbum() {
        return getStringProperty("album");
    }

    @Override
    public String getAlbumArtist() {
        return getStringProperty("albumArtist");
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        // Rebuilt from the "albumIds" list on each call; getCoverArtURL depends on it for its
        // generator search.
        return getIdSetProperty("albumIds");
    }

    @Override
    public int getAlbumRating() {
        return getIntProperty("albumRating");
    }

    @Override
    public String getArtist() {
        return getStringProperty("artist");
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return getIdSetProperty("artistIds");
    }

    @Override
    public int getArtworkCount() {
        // Reads only the stored count. getArtworks throws for this type, so a positive count does
        // not mean the artworks can be fetched here.
        return getIntProperty("artworkCount");
    }

    public AudioMetaData getAudioMetaData() {
        // Both overloads of getAudioMetaData throw, whatever the refresh flag is.
        throw new UnsupportedOperationException("AudioMetaData is unavailable in ReferenceSongs");
    }

    public AudioMetaData getAudioMetaData(boolean refresh) {
        throw new UnsupportedOperationException("AudioMetaData is unavailable in ReferenceSongs");
    }

    @Override
    public float getBeatsPerMinute() {
        // A missing tempo reads as 0, which getMeasuresPerMinute treats as unknown.
        return getFloatProperty("beatsPerMinute");
    }

    @Override
    public int getBitRate() {
        return getIntProperty("bitRate");
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        // The map key is "bpmAlgorithm", shorter than the method name, so the key has to be
        // spelled that way in the record.
        return getStringProperty("bpmAlgorithm");
    }

    @Override
    public String getTuningAlgorithm() {
        return getStringProperty("tuningAlgorithm");
    }

    @Override
    public String getMoodAlgorithm() {
        return getStringProperty("moodAlgorithm");
    }

    @Override
    public String getTimeSignatureAlgorithm() {
        return getStringProperty("timeSignatureAlgorithm");
    }

    /**
     * Colour is never stored for reference songs, so this is always null.
     */
    @Override
    public Color getColor() {
        return null;
    }

    @Override
    public String getComments() {
        return getStringProperty("comments");
    }

    @Override
    public String getComposer() {
        return getStringProperty("composer");
    }

    public String getContentRating() {
        return getStringProperty("contentRating");
    }

    @Override
    public Date getDateAdded() {
        // Fields such as the date added throw instead of returning null, so code that walks every
        // field of a song has to handle this exception.
        throw new UnsupportedOperationException("DateAdded is unavailable in ReferenceSongs");
    }

    @Override
    public Date getDateModified() {
        // The modification date is read from the "lastModified" key and parsed as a UTC stamp; a
        // malformed stamp gives null.
        return getDateProperty("lastModified");
    }

    @Override
    public int getDiscCount() {
        return getIntProperty("discCount");
    }

    @Override
    public int getDiscNumber() {
        return getIntProperty("discNumber");
    }

    @Override
    public String getEpisode() {
        return getStringProperty("episode");
    }

    public int getEpisodeOrder() {
        return getIntProperty("episodeOrder");
    }

    @Override
    public String getLyrics() {
        return getStringProperty("lyrics");
    }

    @Override
    public void setLyrics(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        // The lyrics string is passed on as read, null when the map has none;
        // AudioMetaDataNormalizer decides what a null yields.
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(getLyrics());
    }

    @Override
    public Path getFile() {
        throw new UnsupportedOperationException("File is unavailable in ReferenceSongs");
    }

    public float getFinish() {
        throw new UnsupportedOperationException("Finish is unavailable in ReferenceSongs");
    }

    @Override
    public String getGenre() {
        return getStringProperty("genre");
    }

    @Override
    public String getGrouping() {
        return getStringProperty("grouping");
    }

    @Override
    public Key getKey() {
        // Read from the "key" entry through getKeyProperty; a missing entry gives null.
        return getKeyProperty("key");
    }

    @Override
    public String getKeyAlgorithm() {
        return getStringProperty("keyAlgorithm");
    }

    @Override
    public String getKind() {
        return getStringProperty("kind");
    }

    @Override
    public String getLanguage() {
        return getStringProperty("language");
    }

    @Override
    public String getLocation() {
        // getLocation, getFile and getPath all throw, so no file-system locator can be obtained
        // from this type.
        throw new UnsupportedOperationException("Location is unavailable in ReferenceSongs");
    }

    @Override
    public void setLocation(String s) {
        // The setter reports the field as unavailable rather than read-only, matching the getter's
        // message.
        throw new UnsupportedOperationException("Location is unavailable in ReferenceSongs");
    }

    /**
     * Returns this song only when it is an instance of the requested type, otherwise null.
     */
    @Override
    public <T> T getImplementation(Class<T> aClass) {
        // With AudioSong.class or ReferenceSong.class this returns the song itself, since
        // getImplementations lists it as an AudioSong. With an unrelated class such as
        // String.class it returns null.
        if (aClass.isInstance(this)) return (T) this;
        else return null;
    }

    /**
     * A fresh list is built on each call, so callers may modify it without affecting the song.
     */
    public List<AudioSong> getImplementations() {
        final ArrayList<AudioSong> list = new ArrayList<AudioSong>();
        // The list holds this song and nothing else.
        list.add(this);
        return list;
    }

    @Override
    public String getName() {
        return getStringProperty("name");
    }

    @Override
    public String getPath() {
        throw new UnsupportedOperationException("Path is unavailable in ReferenceSongs");
    }

    /**
     * Null when the song was created without a numeric persistent id; otherwise the long is
     * rendered as the string form PersistentId uses.
     */
    @Override
    public String getPersistentID() {
        // The id is read through getNumericPersistentID, so a subclass overriding that getter also
        // changes the string returned here.
        if (getNumericPersistentID() == null) return null;
        else return PersistentId.longToIdString(getNumericPersistentID());
    }

    @Override
    public int getPlayCount() {
        // Play counts, dates and skip statistics all throw; the stored remote figures are read
        // through the getRemote getters further down.
        throw new UnsupportedOperationException("PlayCount is unavailable in ReferenceSongs");
    }

    @Override
    public long getPlayDate() {
        throw new UnsupportedOperationException("PlayDate is unavailable in ReferenceSongs");
    }

    @Override
    public Date getPlayDateUTC() {
        throw new UnsupportedOperationException("PlayDateUTC is unavailable in ReferenceSongs");
    }

    @Override
    public double getPlayFrequency() {
        // getRemotePlayFrequency reads the stored "playFrequency" value; this getter throws
        // regardless of what the map holds.
        throw new UnsupportedOperationException("PlayFrequency is unavailable in ReferenceSongs");
    }

    @Override
    public double getPlaySkipRatio() {
        // Likewise, the stored "playSkipRatio" is readable only through getRemotePlaySkipRatio.
        throw new UnsupportedOperationException("PlaySkipRatio is unavailable in ReferenceSongs");
    }

    @Override
    public int getRating() {
        // Reads the same "rating" key as getRemoteRating with the same default of 0, so the two
        // return equal values.
        return getIntProperty("rating", 0);
    }

    public Date getReleaseDate() {
        // Parsed like getDateModified; a stamp that fails to parse gives null.
        return getDateProperty("releaseDate");
    }

    @Override
    public int getSampleRate() {
        throw new UnsupportedOperationException("SampleRate is unavailable in ReferenceSongs");
    }

    @Override
    public int getSeason() {
        return getIntProperty("season");
    }

    @Override
    public String getShow() {
        return getStringProperty("show");
    }

    @Override
    public long getSize() {
        throw new UnsupportedOperationException("Size is unavailable in ReferenceSongs");
    }

    @Override
    public int getSkipCount() {
        throw new UnsupportedOperationException("SkipCount is unavailable in ReferenceSongs");
    }

    public Date getSkipDate() {
        throw new UnsupportedOperationException("SkipDate is unavailable in ReferenceSongs");
    }

    @Override
    public String getSortAlbum() {
        return getStringProperty("sortAlbum");
    }

    @Override
    public String getSortAlbumArtist() {
        return getStringProperty("sortAlbumArtist");
    }

    @Override
    public String getSortArtist() {
        return getStringProperty("sortArtist");
    }

    @Override
    public String getSortComposer() {
        return getStringProperty("sortComposer");
    }

    @Override
    public String getSortName() {
        return getStringProperty("sortName");
    }

    @Override
    public String getSortShow() {
        return getStringProperty("sortShow");
    }

    @Override
    public BarkSpectrum getSpectrum() {
        // The stored string goes through Spectrum first and is then wrapped in BarkSpectrum. A
        // missing "spectrum" key yields null without constructing either.
        final Spectrum spectrum = getSpectrumProperty("spectrum");
        return spectrum == null ? null : new BarkSpectrum(spectrum);
    }

    public float getStart() {
        throw new UnsupportedOperationException("Start is unavailable in ReferenceSongs");
    }

    @Override
    public int getStartTime() {
        throw new UnsupportedOperationException("StartTime is unavailable in ReferenceSongs");
    }

    @Override
    public int getStopTime() {
        throw new UnsupportedOperationException("StopTime is unavailable in ReferenceSongs");
    }

    /**
     * The names of the weighted tags; empty if there are none.
     */
    @Override
    public Set<String> getTags() {
        final Set<String> tags = new HashSet<String>();
        // Built from getWeightedTags, which already drops entries without a name. Two weighted
        // tags with the same name give one entry, and the counts are dropped.
        for (final Tag tag : getWeightedTags()) tags.add(tag.getName());
        return tags;
    }

    /**
     * A missing total time reads as -1, unlike most int getters here, which default to 0, so
     * callers can tell an unknown length from a zero one.
     */
    @Override
    public int getTotalTime() {
        return getIntProperty("totalTime", -1);
    }

    @Override
    public int getTrackCount() {
        return getIntProperty("trackCount");
    }

    @Override
    public Set<AudioId> getTrackIds() {
        return getIdSetProperty("trackIds");
    }

    @Override
    public int getTrackNumber() {
        return getIntProperty("trackNumber");
    }

    @Override
    public TrackType getTrackType() {
        final String trackType = getStringProperty("trackType");
        // Upper-casing with Locale.US keeps the result independent of the default locale, where
        // rules such as the Turkish dotless i could change letters. A name with no matching
        // TrackType constant makes valueOf throw IllegalArgumentException.
        return trackType == null ? null : TrackType.valueOf(trackType.toUpperCase(Locale.US));
    }

    @Override
    public int getVolumeAdjustment() {
        return getIntProperty("volumeAdjustment");
    }

    @Override
    public int getYear() {
        return getIntProperty("year");
    }

    @Override
    public boolean hasProtectedFileExtension() {
        throw new UnsupportedOperationException("ProtectedFileExtension is unavailable in ReferenceSongs");
    }

    public boolean isAlbumRatingComputed() {
        throw new UnsupportedOperationException("AlbumRatingComputed is unavailable in ReferenceSongs");
    }

    public boolean isClean() {
        // Missing flags like this one read as false through getBooleanProperty.
        return getBooleanProperty("clean");
    }

    @Override
    public boolean isCompilation() {
        return getBooleanProperty("compilation");
    }

    public boolean isDisabled() {
        throw new UnsupportedOperationException("Disabled is unavailable in ReferenceSongs");
    }

    @Override
    public boolean isEnabled() {
        throw new UnsupportedOperationException("Enabled is unavailable in ReferenceSongs");
    }

    public boolean isExplicit() {
        return getBooleanProperty("explicit");
    }

    @Override
    public boolean isHasVideo() {
        return getBooleanProperty("hasVideo");
    }

    public boolean isHD() {
        // The key is the upper-case "HD", unlike the lower camel case of the other flag keys.
        return getBooleanProperty("HD");
    }

    @Override
    public boolean isMovie() {
        return getBooleanProperty("movie");
    }

    @Override
    public boolean isMusicVideo() {
        return getBooleanProperty("musicVideo");
    }

    public boolean isPartOfGaplessAlbum() {
        return getBooleanProperty("partOfGaplessAlbum");
    }

    public boolean isPodcast() {
        return getBooleanProperty("podcast");
    }

    @Override
    public boolean isProtected() {
        throw new UnsupportedOperationException("Protected is unavailable in ReferenceSongs");
    }

    public boolean isPurchased() {
        throw new UnsupportedOperationException("Purchased is unavailable in ReferenceSongs");
    }

    public boolean isRatingComputed() {
        throw new UnsupportedOperationException("RatingComputed is unavailable in ReferenceSongs");
    }

    @Override
    public boolean isTvShow() {
        return getBooleanProperty("tvShow");
    }

    public boolean isUnplayed() {
        throw new UnsupportedOperationException("Unplayed is unavailable in ReferenceSongs");
    }

    @Override
    public void setAlbum(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setAlbumArtist(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setAlbumIds(Set<? extends AudioId> ids) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setAlbumRating(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setArtist(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setArtistIds(Set<? extends AudioId> ids) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setBeatsPerMinute(float v) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setBeatsPerMinuteAlgorithm(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTuningAlgorithm(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setMoodAlgorithm(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTimeSignatureAlgorithm(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setClean(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setColor(Color color) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setComments(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setCompilation(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setComposer(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setContentRating(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setDisabled(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setDiscCount(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setDiscNumber(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setEnabled(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setEpisode(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setEpisodeOrder(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setExplicit(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setFinish(float v) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setGenre(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setGrouping(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setHasVideo(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setHD(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setKey(Key key) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setKeyAlgorithm(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setKind(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setLanguage(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setMovie(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setMusicVideo(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setName(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setPartOfGaplessAlbum(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setPlayCount(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setPlayDate(long l) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setPlayDateUTC(Date date) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setRating(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setReleaseDate(Date date) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setSeason(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setShow(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSkipCount(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setSkipDate(Date date) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortAlbum(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortAlbumArtist(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortArtist(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortComposer(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortName(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSortShow(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setSpectrum(BarkSpectrum spectrum) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setStart(float v) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setStartTime(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setStopTime(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTags(Set<String> strings) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTrackCount(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setTrackIds(Set<? extends AudioId> ids) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTrackNumber(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setTrackType(String s) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setTvShow(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setUnplayed(boolean b) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setVolumeAdjustment(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setYear(int i) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public byte[] getFingerprint() {
        throw new UnsupportedOperationException("Fingerprint is unavailable in ReferenceSongs");
    }

    @Override
    public void setFingerprint(byte[] bytes) {
        throw new UnsupportedOperationException("Fingerprint is unavailable in ReferenceSongs");
    }

    @Override
    public Integer getTuning() {
        // Null means no tuning was stored; a stored long or double is narrowed by
        // getIntegerProperty.
        return getIntegerProperty("tuning");
    }

    @Override
    public void setTuning(Integer value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public float getMeasuresPerMinute() {
        final float bpm = getBeatsPerMinute();
        // getTimeSignature parses the "timeSignature" string afresh and returns null when it is
        // absent.
        final TimeSignature signature = getTimeSignature();
        // A zero tempo or a missing signature yields 0 instead of dividing; a signature whose
        // numerator is 0 is not caught here. With 120 bpm in 4/4 the result is 120 / 4 = 30
        // measures per minute.
        if (bpm == 0 || signature == null) return 0;
        // The division is done in float, so 90 bpm in 4/4 gives 22.5 rather than a cut-down 22.
        return bpm / signature.getNumerator();
    }

    @Override
    public void setMood(Mood value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Mood getMood() {
        return getMoodProperty("mood");
    }

    @Override
    public void setTimeSignature(TimeSignature signature) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public TimeSignature getTimeSignature() {
        return getTimeSignatureProperty("timeSignature");
    }

    @Override
    public Float getRMSMean() {
        return getFloatObjectProperty("rmsMean");
    }

    public void setRMSMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getRMSStandardDeviation() {
        return getFloatObjectProperty("rmsStandardDeviation");
    }

    public void setRMSStandardDeviation(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    /**
     * The key "spectralFlux" lacks the "Mean" suffix used by the other spectral keys; the name
     * must match what the property map holds.
     */
    public Float getSpectralFluxMean() {
        return getFloatObjectProperty("spectralFlux");
    }

    public void setSpectralFluxMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    /**
     * Read from "spectralVariability", again without a "Mean" suffix in the key.
     */
    public Float getSpectralVariabilityMean() {
        return getFloatObjectProperty("spectralVariability");
    }

    public void setSpectralVariabilityMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getSpectralCentroidMean() {
        return getFloatObjectProperty("spectralCentroidMean");
    }

    public void setSpectralCentroidMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getSpectralSpreadMean() {
        return getFloatObjectProperty("spectralSpreadMean");
    }

    public void setSpectralSpreadMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return getFloatObjectProperty("relativeSpectralEntropyMean");
    }

    public void setRelativeSpectralEntropyMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setSpectralNoveltyMean(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return getFloatObjectProperty("spectralFluctuationPeak");
    }

    public void addFrontCoverArtwork(File file) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void addBackCoverArtwork(File file) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setFrontCoverArtwork(File... files) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setBackCoverArtwork(File... files) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Float getSpectralNoveltyMean() {
        // This key does carry the "Mean" suffix, unlike "spectralFlux" and "spectralVariability".
        return getFloatObjectProperty("spectralNoveltyMean");
    }

    public void setSpectralFluctuationPeak(Float value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public void setTrackReplayGain(ReplayGain value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    public void setAlbumReplayGain(ReplayGain value) {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public ReplayGain getTrackReplayGain() {
        // Parsed from the "trackReplayGain" string. The album gain uses its own key, so either one
        // can be present without the other.
        return getReplayGainProperty("trackReplayGain");
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return getReplayGainProperty("albumReplayGain");
    }

    @Override
    public MediaKind getMediaKind() {
        throw new UnsupportedOperationException("MediaKind is unavailable in ReferenceSongs");
    }

    @Override
    public Tempo getTempo() {
        // Throws even though getBeatsPerMinute returns a stored value; callers needing the tempo
        // should use that float.
        throw new UnsupportedOperationException("Tempo is unavailable in ReferenceSongs");
    }

    @Override
    public AudioArtwork[] getArtworks() {
        throw new UnsupportedOperationException("Artworks is unavailable in ReferenceSongs");
    }

    @Override
    public Image getBackCoverImage() {
        // Only the front cover is served, through getFrontCoverImage; the back cover throws.
        throw new UnsupportedOperationException("BackCoverImage is unavailable in ReferenceSongs");
    }

    @Override
    public Beats getBeats() {
        throw new UnsupportedOperationException("Beats is unavailable in ReferenceSongs");
    }

    @Override
    public String getBeatsAlgorithm() {
        throw new UnsupportedOperationException("BeatsAlgorithm is unavailable in ReferenceSongs");
    }

    @Override
    public CloudStatus getCloudStatus() {
        throw new UnsupportedOperationException("CloudStatus is unavailable in ReferenceSongs");
    }

    @Override
    public String getCustom1() {
        throw new UnsupportedOperationException("Custom1 is unavailable in ReferenceSongs");
    }

    @Override
    public String getCustom2() {
        throw new UnsupportedOperationException("Custom2 is unavailable in ReferenceSongs");
    }

    @Override
    public String getCustom3() {
        throw new UnsupportedOperationException("Custom3 is unavailable in ReferenceSongs");
    }

    @Override
    public String getCustom4() {
        throw new UnsupportedOperationException("Custom4 is unavailable in ReferenceSongs");
    }

    @Override
    public String getCustom5() {
        throw new UnsupportedOperationException("Custom5 is unavailable in ReferenceSongs");
    }

    @Override
    public Date getDateAnalyzed() {
        throw new UnsupportedOperationException("DateAnalyzed is unavailable in ReferenceSongs");
    }

    @Override
    public String getDescription() {
        throw new UnsupportedOperationException("Description is unavailable in ReferenceSongs");
    }

    @Override
    public Loudness getLoudness() {
        // Throws, although track and album replay gain are readable through their own getters.
        throw new UnsupportedOperationException("Loudness is unavailable in ReferenceSongs");
    }

    @Override
    public Set<String> getMoodKeywords() {
        throw new UnsupportedOperationException("MoodKeywords is unavailable in ReferenceSongs");
    }

    @Override
    public Segments getSegments() {
        throw new UnsupportedOperationException("Segments is unavailable in ReferenceSongs");
    }

    @Override
    public String getSegmentsAlgorithm() {
        throw new UnsupportedOperationException("SegmentsAlgorithm is unavailable in ReferenceSongs");
    }

    @Override
    public Similarities getSimilarities() {
        throw new UnsupportedOperationException("Similarities is unavailable in ReferenceSongs");
    }

    @Override
    public String getSimilaritiesAlgorithm() {
        throw new UnsupportedOperationException("SimilaritiesAlgorithm is unavailable in ReferenceSongs");
    }

    @Override
    public Color getTempoColor() {
        throw new UnsupportedOperationException("TempoColor is unavailable in ReferenceSongs");
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        throw new UnsupportedOperationException("TempoSpectrum is unavailable in ReferenceSongs");
    }

    @Override
    public Color getTempoTimbreColor() {
        throw new UnsupportedOperationException("TempoTimbreColor is unavailable in ReferenceSongs");
    }

    @Override
    public void download() {
        throw new UnsupportedOperationException("ReferenceSongs are read-only");
    }

    @Override
    public Image getFrontCoverImage() {
        // Delegates to getImage, so each call loads the cover again.
        return getImage();
    }

    @Override
    public Float getDanceability() {
        return getFloatObjectProperty("danceability");
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return getStringProperty("danceabilityAlgorithm");
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return getStringProperty("instrumentationAlgorithm");
    }

    @Override
    public String getWork() {
        return getStringProperty("work");
    }

    @Override
    public String getMovement() {
        return getStringProperty("movement");
    }

    @Override
    public int getMovementCount() {
        return getIntProperty("movementCount");
    }

    @Override
    public int getMovementNumber() {
        return getIntProperty("movementNumber");
    }

    @Override
    public float getPopularity() {
        // A missing popularity reads as 0f, not null, so it cannot be told apart from a real 0.
        return getFloatProperty("popularity");
    }

    public int getRemoteRating() {
        return getIntProperty("rating");
    }

    public float getRemotePlayFrequency() {
        return getFloatProperty("playFrequency");
    }

    public float getRemotePlaySkipRatio() {
        return getFloatProperty("playSkipRatio");
    }

    public float getRemoteLoved() {
        // Read through getFloatProperty, so a missing value reads as 0, the same as for "disliked"
        // below.
        return getFloatProperty("loved");
    }

    public float getRemoteDisliked() {
        return getFloatProperty("disliked");
    }

    /**
     * Whether the online database knows a fingerprint of this song.
     */
    public boolean hasFingerprint() {
        // The value is compared without a cast, so a non-Boolean value such as the string "true"
        // reads as false here, while getBooleanProperty would throw for it.
        return Boolean.TRUE.equals(properties.get("hasFingerprint"));
    }

    /**
     * The tags users gave this song, each with its weight, from a list of
     * <code>{"name": ..., "count": ...}</code> maps; empty if there are none.
     */
    public List<Tag> getWeightedTags() {
        final List<Tag> tags = new ArrayList<Tag>();
        // Unchecked cast; each element is cast to Map only when the loop reaches it.
        final List<Map<String, Object>> list = (List<Map<String, Object>>) properties.get("weightedTags");
        if (list == null) return tags;
        for (final Map<String, Object> map : list) {
            final String name = (String) map.get("name");
            // The cast is checked per entry, so a count stored as text throws ClassCastException.
            // A missing count is kept as null and reported as 0.
            final Number count = (Number) map.get("count");
            // Entries without a name are skipped rather than added with a null name, so getTags
            // never sees a null.
            if (name == null) continue;
            // name and count are captured from this iteration, so each Tag keeps its own values. A
            // count stored as 12.0 reads as 12 through intValue, and toString gives "rock(12)" for
            // a tag named rock.
            tags.add(new Tag() {
                public String getName() {
                    return name;
                }

                public int getCount() {
                    return count == null ? 0 : count.intValue();
                }

                public URL getURL() {
                    // These tags carry no link, so getURL returns null.
                    return null;
                }

                @Override
                public String toString() {
                    return name + "(" + getCount() + ")";
                }
            });
        }
        return tags;
    }

    /**
     * Prints the whole property map, which can be long when lyrics or a spectrum are present.
     */
    @Override
    public String toString() {
        // For a song made from a bare map, the id part prints as "null".
        return "ReferenceSong@" + numericPersistentID + "[" + properties + "]";
    }
}
