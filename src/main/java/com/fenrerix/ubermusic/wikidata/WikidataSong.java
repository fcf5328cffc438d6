/*
 * Adapts Wikidata entities for an artist, an album, a recording and a song into the read-only song
 * model used by the rest of the program. The constructor reads everything it needs from those
 * entities once: name, artist, album, genre, language, year, release date, compilation flag and
 * the external id sets. It keeps only the entity ids, and the entity getters fetch the full
 * entities again through the shared Wikidata instance. Every audio-analysis, library, playback and
 * file property returns a fixed empty value (null, 0, false or an empty collection). The only
 * values that depend on the entities are those computed in the constructor.
 */
package com.fenrerix.ubermusic.wikidata;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioGenre;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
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
import com.fenrerix.genres.GenreOntology;

import java.awt.Color;
import java.awt.Image;
import java.io.IOException;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable after construction: all fields are final and set in the constructor, so a change in
 * Wikidata is not reflected until a new instance is built.
 */
public class WikidataSong extends ReadOnlyAudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(WikidataSong.class);

    /**
     * Used both during construction (for the genre ontology) and later to look up entities by id,
     * so it must not be null.
     */
    private final Wikidata wikidata;
    /**
     * Only the ids are kept, not the entities. Each entity getter looks its entity up again by id,
     * and any of these ids may be null when the matching entity was not supplied.
     */
    private final String artistEntityId;
    private final String albumEntityId;
    private final String recordingEntityId;
    private final String songEntityId;
    /**
     * Each value comes from the first entity that has it, in the order recording, then album, then
     * artist; the artist and album names come only from their own entity. Each is null when no
     * entity supplies it.
     */
    private final String name, artist, album, genre, language;
    private final boolean compilation;
    /**
     * Zero means no year could be read from either the recording or the album.
     */
    private final int year;
    private final Date releaseDate; // can be null
    /**
     * Built once in the constructor and returned directly by the getters, so callers see the same
     * mutable sets.
     */
    private final Set<AudioId> albumIds, artistIds, trackIds;

    /**
     * Every entity argument may be null, and each derived value then falls back or stays null. The
     * genre line calls wikidata.getGenreOntology(), so wikidata itself must be non-null.
     */
    public WikidataSong(final Wikidata wikidata, final Entity artistEntity, final Entity albumEntity, final Entity recordingEntity, final Entity songEntity) {
        this.wikidata = wikidata;
        this.artistEntityId = artistEntity != null ? artistEntity.getId() : null;
        this.albumEntityId = albumEntity != null ? albumEntity.getId() : null;
        this.recordingEntityId = recordingEntity != null ? recordingEntity.getId() : null;
        this.songEntityId = songEntity != null ? songEntity.getId() : null;
        this.artist = artistEntity != null ? artistEntity.getName() : null;
        this.genre = getGenre(wikidata.getGenreOntology(), recordingEntity, albumEntity, artistEntity);
        this.language = getLanguage(recordingEntity, albumEntity, artistEntity);
        this.artistIds = getArtistIds(artistEntity);
        // An album counts as a compilation if it is an instance of the Q222910 entity, or if its
        // form-of-creative-work value equals that same IRI. A null album gives false.
        this.compilation = albumEntity != null && (albumEntity.isInstanceOf("http://www.wikidata.org/entity/Q222910") || "http://www.wikidata.org/entity/Q222910".equals(getFormOfCreativeWork(albumEntity)));
        this.album = albumEntity != null ? albumEntity.getName() : null;
        final int songYear = getYear(recordingEntity);
        final int albumYear = getYear(albumEntity);
        // The recording takes precedence, and the album is used only when the recording yields 0.
        // For example, a recording with no date and an album dated 1991 gives 1991.
        this.year = songYear == 0 ? albumYear : songYear;
        final Date songReleaseDate = getReleaseDate(recordingEntity);
        final Date albumReleaseDate = getReleaseDate(albumEntity);
        // Same precedence as the year, but the two are computed independently. A recording whose
        // date string has a parsable year yet fails the full timestamp pattern gets its year from
        // itself and its release date from the album.
        this.releaseDate = songReleaseDate == null ? albumReleaseDate : songReleaseDate;
        this.albumIds = getAlbumIds(albumEntity);
        this.name = recordingEntity != null ? recordingEntity.getName() : null;
        // Track ids are the union of the recording's and the song's ids. Because this is a
        // HashSet, entries that compare equal are kept once.
        this.trackIds = new HashSet<>();
        this.trackIds.addAll(getTrackIds(recordingEntity));
        this.trackIds.addAll(getTrackIds(songEntity));
    }

    public Wikidata getWikidata() {
        return wikidata;
    }

    /**
     * Performs a fresh lookup on every call instead of returning a stored entity. I/O and parse
     * failures are logged and turned into null, so a null result can mean either that no artist id
     * exists or that the lookup failed. The other three entity getters follow the same pattern.
     */
    public Entity getArtistEntity() {
        if (artistEntityId == null) return null;
        try {
            return wikidata.getEntity(artistEntityId);
        } catch (IOException | ParseException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    public Entity getAlbumEntity() {
        if (albumEntityId == null) return null;
        try {
            return wikidata.getEntity(albumEntityId);
        } catch (IOException | ParseException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    public Entity getRecordingEntity() {
        if (recordingEntityId == null) return null;
        try {
            return wikidata.getEntity(recordingEntityId);
        } catch (IOException | ParseException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    public Entity getSongEntity() {
        if (songEntityId == null) return null;
        try {
            return wikidata.getEntity(songEntityId);
        } catch (IOException | ParseException e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Fixed values describing a shared, remote, read-only music item that does not depend on any
     * entity data.
     */
    @Override
    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    @Override
    public boolean isShared() {
        return true;
    }

    /**
     * No local copy can be made of a Wikidata song, so callers must not call this method.
     */
    @Override
    public void download() {
        throw new UnsupportedOperationException("Wikidata track is read-only");
    }

    /**
     * No cloud state applies, so null is returned rather than a status value.
     */
    @Override
    public CloudStatus getCloudStatus() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    /**
     * Returns the same value as getArtist, because the constructor stores no separate album-artist
     * name.
     */
    @Override
    public String getAlbumArtist() {
        return artist; // TODO: should actually store album entity!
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
        return album;
    }

    @Override
    public String getGrouping() {
        return null;
    }

    @Override
    public String getGenre() {
        return genre;
    }

    /**
     * Tries the recording, then the album, then the artist, and stops at the first entity with at
     * least one genre the ontology recognizes. For example, a recording with no known genres and
     * an album with one falls through to the album's genres.
     */
    private static String getGenre(final GenreOntology ontology, final Entity recordingEntity, final Entity albumEntity, final Entity artistEntity) {
        String genre = getGenre(ontology, recordingEntity);
        if (genre == null) genre = getGenre(ontology, albumEntity);
        if (genre == null) genre = getGenre(ontology, artistEntity);
        return genre;
    }

    /**
     * Returns null for a null entity, for an entity with no genre property, and when none of its
     * genre IRIs map to a genre in the ontology. The last case lets the caller fall back to the
     * next entity.
     */
    private static String getGenre(final GenreOntology ontology, final Entity entity) {
        if (entity != null) {
            final Set<String> genres = entity.getProperties("http://www.wikidata.org/prop/direct/P136");
            if (!genres.isEmpty()) {
                // Unknown IRIs map to null and are dropped. The remaining names are joined with
                // "/", in the set's iteration order.
                final String genreString = genres.stream()
                        .map(ontology::getGenreWithIRI)
                        .filter(Objects::nonNull)
                        .map(AudioGenre::getName)
                        .reduce("", (acc, newValue) -> {
                            // Starting from an empty accumulator, the first name is used as is,
                            // with no leading slash. For example, names Rock and Pop reduce to
                            // "Rock/Pop".
                            if (acc.isEmpty()) return newValue;
                            else return acc + "/" + newValue;
                        });
                // An empty result means no IRI was recognized. It is reported as null rather than
                // as an empty genre name.
                if (!genreString.isEmpty()) return genreString;
            }
        }
        return null;
    }

    @Override
    public String getKind() {
        return null;
    }

    /**
     * Numeric properties without a Wikidata source report 0, which callers must treat as unknown
     * rather than as a real measurement.
     */
    @Override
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

    @Override
    public int getTrackNumber() {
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
        return year;
    }

    /**
     * Reads only the first four characters of the publication-date string. For example,
     * "1991-01-01T00:00:00Z" gives "1991" and then 1991.
     */
    private static int getYear(final Entity entity) {
        if (entity != null) {
            final String date = entity.getProperty("http://www.wikidata.org/prop/direct/P577");
            // Strings of three characters or fewer, like a missing property, yield 0 without any
            // parse attempt.
            if (date != null && date.length() > 3)
                try {
                    final String yearString = date.substring(0, 4);
                    // Four non-digit leading characters raise NumberFormatException, which is
                    // logged below and turned into 0.
                    return Integer.parseInt(yearString);
                } catch (final NumberFormatException e) {
                    LOG.error("Failed to parse first four chars of date " + date, e);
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
        return releaseDate;
    }

    /**
     * Unlike getYear, this method requires the whole timestamp pattern. Any other shape is logged
     * and yields null, which the constructor treats as "try the album".
     */
    private static Date getReleaseDate(final Entity entity) {
        if (entity != null) {
            final String date = entity.getProperty("http://www.wikidata.org/prop/direct/P577");
            if (date != null) {
                // e.g. "1991-01-01T00:00:00Z"
                try {
                    // A new formatter is created on each call, so no formatter state is shared
                    // between calls. The 'Z' in the pattern is a literal character, not a zone
                    // designator.
                    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    // Because the literal Z is not parsed as a zone, setting UTC here is what
                    // makes the parsed instant UTC rather than the JVM default zone.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return format.parse(date);
                } catch (final java.text.ParseException e) {
                    LOG.error("Failed to parse " + date, e);
                }
            }
        }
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
        return 0;
    }

    @Override
    public Image getImage() {
        return null;
    }

    /**
     * Returns a new empty array each time, never null, so callers can iterate without a null
     * check.
     */
    @Override
    public Image[] getImages() {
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

    /**
     * Precomputed in the constructor from the album entity only.
     */
    @Override
    public boolean isCompilation() {
        return compilation;
    }

    @Override
    public Long getId() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    /**
     * Marks the item as remote, consistent with it having no file, path or location.
     */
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

    /**
     * No location exists whatever the refresh flag is; getFile and getPath below behave the same
     * way.
     */
    @Override
    public String getLocation(boolean refresh) {
        return null;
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
    public Path getFile(boolean refresh) {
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
        return 0;
    }

    @Override
    public Tempo getTempo() {
        return null;
    }

    /**
     * Collection-valued properties return empty collections, while object-valued ones return null.
     */
    @Override
    public Set<String> getTags() {
        return Collections.emptySet();
    }

    @Override
    public Key getKey() {
        return null;
    }

    @Override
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
        return null;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    /**
     * Same precedence as the genre: recording, then album, then artist. An entity whose language
     * is not one of the recognized ones counts as having none, and the next entity is tried.
     */
    private static String getLanguage(final Entity recordingEntity, final Entity albumEntity, final Entity artistEntity) {
        String language = getLanguageOfWork(recordingEntity);
        if (language == null) language = getLanguageOfWork(albumEntity);
        if (language == null) language = getLanguageOfWork(artistEntity);
        return language;
    }

    /**
     * Null-safe helper. It returns the raw property value, which the constructor compares against
     * a full entity IRI.
     */
    private static String getFormOfCreativeWork(final Entity entity) {
        if (entity == null) return null;
        return entity.getProperty("http://www.wikidata.org/prop/direct/P7937");
    }

    /**
     * Only a fixed set of language entity ids is recognized. Any other id, or a missing property,
     * gives null.
     */
    private static String getLanguageOfWork(final Entity entity) {
        if (entity != null) {
            final String language = entity.getProperty("http://www.wikidata.org/prop/direct/P407");
            if (language != null) {
                // Takes the last path segment of the IRI. For example, ".../entity/Q188" becomes
                // "Q188". A value with no slash gives lastIndexOf -1, so the whole string is used.
                final String id = language.substring(language.lastIndexOf('/') + 1);
                // Each case builds a Locale from a three-letter code and returns its
                // getISO3Language(), so the result is that three-letter code. For example, Q188
                // gives "deu".
                switch (id) {
                    case "Q1860":
                        return new Locale("eng").getISO3Language(); // English Q1860
                    case "Q188":
                        return new Locale("deu").getISO3Language(); // German
                    case "Q150":
                        return new Locale("fra").getISO3Language(); // French
                    case "Q1321":
                        return new Locale("spa").getISO3Language(); // Spanish
                    case "Q652":
                        return new Locale("ita").getISO3Language(); // Italian
                    case "Q5146":
                        return new Locale("por").getISO3Language(); // Portuguese
                    case "Q7411":
                        return new Locale("nld").getISO3Language(); // Dutch
                    case "Q9027":
                        return new Locale("swe").getISO3Language(); // Swedish
                    case "Q1412":
                        return new Locale("fin").getISO3Language(); // Finnish
                    case "Q9035":
                        return new Locale("dan").getISO3Language(); // Danish
                    case "Q9043":
                        return new Locale("nor").getISO3Language(); // Norwegian
                    case "Q7737":
                        return new Locale("rus").getISO3Language(); // Russian
                    case "Q9129":
                        return new Locale("ell").getISO3Language(); // Greek
                    case "Q256":
                        return new Locale("tur").getISO3Language(); // Turkish
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty array rather than null, matching getImages and getArtworks.
     */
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
        return trackIds;
    }

    /**
     * Used for both the recording and the song entity. The Wikidata id is always added for a
     * non-null entity, and every other id only when its property or Wikipedia URL is present. A
     * null entity gives an empty set.
     */
    private static Set<AudioId> getTrackIds(final Entity songOrRecordingEntity) {
        final Set<AudioId> ids = new HashSet<>();
        if (songOrRecordingEntity != null) {
            // TODO: map to entity IRI!
            ids.add(new StandardAudioId("Wikidata Track Id", songOrRecordingEntity.getId()));
            final String spotify = songOrRecordingEntity.getProperty("http://www.wikidata.org/prop/direct/P2207");
            if (spotify != null)
                ids.add(new StandardAudioId("Spotify Track Id", spotify));
            // The Wikipedia link comes from the entity itself rather than from a direct property
            // lookup.
            final String wikipediaURL = songOrRecordingEntity.getWikipediaURL();
            if (wikipediaURL != null)
                ids.add(new StandardAudioId("Wikipedia Track URL", wikipediaURL));
            final String youtube = songOrRecordingEntity.getProperty("http://www.wikidata.org/prop/direct/P1651");
            if (youtube != null)
                ids.add(new StandardAudioId("YouTube Id", youtube));
            final String metroLyrics = songOrRecordingEntity.getProperty("http://www.wikidata.org/prop/direct/P2624");
            if (metroLyrics != null)
                ids.add(new StandardAudioId("MetroLyrics Id", metroLyrics));
        }
        return ids;
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        return albumIds;
    }

    /**
     * The same scheme as for tracks, applied to the album entity: the Wikidata id always, then
     * each optional id that is present. A null album gives an empty set.
     */
    private static Set<AudioId> getAlbumIds(final Entity albumEntity) {
        final Set<AudioId> ids = new HashSet<>();
        if (albumEntity != null) {
            // TODO: map to entity IRI!
            ids.add(new StandardAudioId("Wikidata Album Id", albumEntity.getId()));
            final String spotify = albumEntity.getProperty("http://www.wikidata.org/prop/direct/P2205");
            if (spotify != null)
                ids.add(new StandardAudioId("Spotify Album Id", spotify));
            final String discogs = albumEntity.getProperty("http://www.wikidata.org/prop/direct/P1954");
            if (discogs != null)
                ids.add(new StandardAudioId("Discogs Master URL", "http://www.discogs.com/master/" + discogs));
            final String website = albumEntity.getProperty("http://www.wikidata.org/prop/direct/P856");
            if (website != null)
                ids.add(new StandardAudioId("Official Release URL", website));
            final String wikipediaURL = albumEntity.getWikipediaURL();
            if (wikipediaURL != null)
                ids.add(new StandardAudioId("Wikipedia Release URL", wikipediaURL));
        }
        return ids;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return artistIds;
    }

    /**
     * Combines the shared artist ids from addArtistIds with the MusicBrainz id. A null artist
     * gives an empty set.
     */
    private static Set<AudioId> getArtistIds(final Entity artistEntity) {
        final Set<AudioId> ids = new HashSet<>();
        // Fills the set passed in rather than returning a new one, so further ids can be added to
        // the same set afterwards.
        addArtistIds(artistEntity, ids);
        if (artistEntity != null) {
            final String musicbrainz = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P434");
            if (musicbrainz != null)
                ids.add(new StandardAudioId("MusicBrainz Artist Id", musicbrainz));
        }
        return ids;
    }

    /**
     * Adds to the caller's set and does nothing for a null artist. The Wikidata id is always
     * added, and each other id only when present. Discogs values are turned into full artist URLs
     * in the same way as album masters.
     */
    private static void addArtistIds(final Entity artistEntity, final Set<AudioId> ids) {
        if (artistEntity != null) {
            // TODO: map to entity IRI!
            ids.add(new StandardAudioId("Wikidata Artist Id", artistEntity.getId()));
            final String spotify = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P1902");
            if (spotify != null)
                ids.add(new StandardAudioId("Spotify Artist Id", spotify));
            final String discogs = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P1953");
            if (discogs != null)
                ids.add(new StandardAudioId("Discogs Artist URL", "http://www.discogs.com/artist/" + discogs));
            final String twitter = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P2002");
            if (twitter != null)
                ids.add(new StandardAudioId("Twitter Id", twitter));
            final String instagram = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P2003");
            if (instagram != null)
                ids.add(new StandardAudioId("Instagram Artist Id", instagram));
            final String facebook = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P2013");
            if (facebook != null)
                ids.add(new StandardAudioId("Facebook Id", facebook));
            final String imdb = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P345");
            if (imdb != null)
                ids.add(new StandardAudioId("IMBD Artist Id", imdb));
            final String wikipediaURL = artistEntity.getWikipediaURL();
            if (wikipediaURL != null) {
                ids.add(new StandardAudioId("Wikipedia Artist URL", wikipediaURL));
            }
            final String website = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P856");
            if (website != null)
                ids.add(new StandardAudioId("Official Artist URL", website));
            final String youtube = artistEntity.getProperty("http://www.wikidata.org/prop/direct/P2397");
            if (youtube != null)
                ids.add(new StandardAudioId("YouTube Channel Id", youtube));
        }
    }

    /**
     * Lyrics and every analysis result below return null, and their algorithm names are null too,
     * so callers must handle both being absent.
     */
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
    public String getInstrumentationAlgorithm() {
        return null;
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

    /**
     * The loudness and spectral statistics are boxed types so that null can mean "not available"
     * rather than zero.
     */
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
        return null;
    }

    @Override
    public Image getBackCoverImage() {
        return null;
    }

    /**
     * Returns an empty array, consistent with getArtworkCount returning 0.
     */
    @Override
    public AudioArtwork[] getArtworks() {
        return new AudioArtwork[0];
    }

    /**
     * Shows only the entity ids, with an empty string for a missing one. The "song" label shows
     * the recording id, not the song entity id.
     */
    @Override
    public String toString() {
        return "WikidataSong{" +
                "artist=" + (artistEntityId == null ? "" : artistEntityId) +
                ",album=" + (albumEntityId == null ? "" : albumEntityId) +
                ",song=" + (recordingEntityId == null ? "" : recordingEntityId) +
                "}";
    }
}
