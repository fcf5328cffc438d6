/*
 * Turns one tracklist entry of a parsed Discogs release document into a read-only audio song. The
 * constructor reads the entry's position, title, duration and Written-By extra artists. It then
 * picks a matching video from the owning release, so the release must have parsed its videos
 * before it builds any track. Album-level getters delegate to the owning DiscogsRelease, so
 * artwork, images, year, genre, artist and compilation are shared by every track of that release,
 * with artwork and images cached there on first use. Per-disc track counts and the disc count are
 * recomputed on each call by streaming the release's tracks. The identifier getters build fresh
 * sets of URL ids for the release, its artist and its images, plus a YouTube id taken from the
 * matched video.
 */
package com.fenrerix.ubermusic.discogs;

import com.fenrerix.audiokern.AudioArtwork;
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

import java.awt.Color;
import java.awt.Image;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Read-only song view of one tracklist entry. Album-level data such as artist, genre, year,
 * artwork and compilation come from the owning release. Fields this source does not provide return
 * null, 0 or false.
 */
public class DiscogsTrack extends ReadOnlyAudioSong implements DiscogsObject {

    private static final Logger LOG = LoggerFactory.getLogger(DiscogsTrack.class);
    /**
     * Reported as the instrumentation algorithm for every track, whichever of the release or the
     * inherited method supplied the value.
     */
    private static final String ALGORITHM_NAME = "Discogs;v=0.1";
    /**
     * Keeps the list index when the position is neither a plain number nor digits, non-digits,
     * digits. For example, "A1" fails both parses and stays at its list index.
     */
    private int trackNumber;
    /**
     * "2-19" gives disc 2 and track 19, and "1.03" gives disc 1 and track 3. Any other shape
     * leaves 0, and getTracks(int), getTrackCount(int) and getDiscCount() of the release group by
     * this value.
     */
    private int discNumber;
    /**
     * Kept verbatim, even when neither parse could read it.
     */
    private final String position;
    /**
     * -1 means the duration is unknown.
     */
    private int totalTime = -1;
    /**
     * The video match in the constructor lower-cases this title once a video passes the duration
     * filter, so it must be non-null whenever the release has such a video.
     */
    private String title;
    /**
     * Never null after construction, because the constructor already calls getVideos() on it.
     * Every album-level getter reads through it.
     */
    private final DiscogsRelease release;
    private String composer;
    /**
     * Null when no video matched. It is the only source for getTrackIds().
     */
    private final DiscogsVideo video;

    /**
     * number is the 1-based list index and serves as the fallback track number. discNumber stays 0
     * unless the position carries a disc prefix.
     */
    public DiscogsTrack(final DiscogsRelease release, final Map<String, ?> document, final int number) {
        // Set before the position is parsed, so any failed or unmatched parse still leaves a
        // usable track number.
        this.trackNumber = number;
        this.release = release;
        position = (String)document.get("position");
        // A null or whitespace-only position skips parsing entirely, leaving the list index and
        // disc 0.
        if (position != null && !position.isBlank()) {
            try {
                // A purely numeric position such as "7" overrides the list index.
                trackNumber = Integer.parseInt(position);
            } catch (NumberFormatException e) {
                // see whether it contains disc number, e.g. "2-19"
                final Pattern pattern = Pattern.compile("(\\d+)\\D+(\\d+)");
                final Matcher matcher = pattern.matcher(position);
                // matches() needs the whole position to fit the pattern. A leading letter, as in
                // "CD1-5", or a trailing letter, as in "2-19a", gives no match and keeps the
                // defaults.
                if (matcher.matches()) {
                    final String disc = matcher.group(1);
                    final String track = matcher.group(2);
                    // Both groups hold only digits, so this parse can fail only when the number is
                    // too large for an int.
                    try {
                        discNumber = Integer.parseInt(disc);
                    } catch (NumberFormatException e1) {
                        LOG.error("Failed to parse disc number '" + position + "': " + e1);
                    }
                    // A failure here keeps the list index as the track number, even though the
                    // disc number above may already be set.
                    try {
                        trackNumber = Integer.parseInt(track);
                    } catch (NumberFormatException e1) {
                        LOG.error("Failed to parse track number '" + position + "': " + e1);
                    }
                }
            }
        }
        title = (String)document.get("title");
        final String duration = (String)document.get("duration");
        if (duration != null && !duration.isBlank()) {
            try {
                // Duration is split on ':' or '.' into seconds. "4:35" gives (4*60+35)*1000 =
                // 275000 ms, and "1:02:03" gives 3723000 ms. More than three parts, or a
                // non-numeric part, leaves totalTime at -1.
                final String[] tokens = duration.split("[\\:\\.]");
                // A single token counts as seconds, so "95" gives 95000 ms. Trailing empty tokens
                // are dropped by split, so "4:" is also read as 4 s.
                if (tokens.length == 1)
                    totalTime = Integer.parseInt(tokens[0]) * 1000;
                else if (tokens.length == 2)
                    totalTime = (Integer.parseInt(tokens[0]) * 60 + Integer.parseInt(tokens[1])) * 1000;
                else if (tokens.length == 3)
                    totalTime = (Integer.parseInt(tokens[0]) * 60 * 60 + Integer.parseInt(tokens[1]) * 60 + Integer.parseInt(tokens[2])) * 1000;
            } catch (Exception e) {
                // The duration stays -1 on failure, and the video match below then treats the
                // track as 0 s long.
                LOG.warn("Failed to parse duration: " + e.toString(), e);
            }
        }
        final List<Map<String,?>> extraartists = (List<Map<String, ?>>)document.get("extraartists");
        if (extraartists != null) {
            // Shared by the lambda below, which can only append to it and cannot reassign a local
            // variable.
            final StringBuilder sb = new StringBuilder();
            // The composer is every "Written-By" extra artist, passed through Discogs.stripIndex
            // and joined with ", " in document order. It stays null when there is none.
            extraartists.stream().filter(artist -> "Written-By".equals(artist.get("role"))).forEachOrdered(artist -> {
                // The separator goes only between names, so a single writer yields just that name.
                if (sb.length() != 0)
                    sb.append(", ");
                sb.append(Discogs.stripIndex(artist.get("name")));
            });
            if (sb.length() > 0)
                composer = sb.toString();
        }
        // This must run after totalTime and title are set. A video matches when its duration is
        // within 10 s of the track's and its title contains the track title, ignoring case. The
        // first match wins. With an unknown duration, -1/1000 is 0, so only videos shorter than 10
        // s qualify.
        this.video = release.getVideos().stream()
            .filter(video -> Math.abs((totalTime/1000) - video.getDuration()) < 10)
            .filter(video -> video.getTitle().toLowerCase().contains(title.toLowerCase()))
            .findFirst()
            .orElse(null);
    }

    @Override
    public Long getId() {
        // Tracks have no Discogs id or URL of their own. The URL getters throw instead.
        return null;
    }

    @Override
    public URL getAPIURL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getWebURL() {
        throw new UnsupportedOperationException();
    }

    public DiscogsRelease getRelease() {
        return release;
    }

    /**
     * Returns the whole release document. The tracklist entry map passed to the constructor is not
     * retained.
     */
    public Map<String, ?> getDocument() {
        return release.getDocument();
    }

    /**
     * The raw position string, such as "2-19", unlike the parsed track and disc numbers.
     */
    public String getPosition() {
        return this.position;
    }

    @Override
    public AudioSong.MediaKind getMediaKind() {
        return AudioSong.MediaKind.MUSIC;
    }


    public boolean isShared() {
        return true;
    }

    public void download() {
        throw new UnsupportedOperationException("Discogs track is read-only");
    }

    public AudioSong.CloudStatus getCloudStatus() {
        return null;
    }

    @Override
    public String getName() {
        return title;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Every track of a release reports the same album title.
     */
    @Override
    public String getAlbum() {
        return release.getName();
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

    /**
     * The name of the release's first listed artist, or null when the release document had no
     * artists list.
     */
    @Override
    public String getArtist() {
        return release.getArtist();
    }

    @Override
    public int getTrackNumber() {
        return trackNumber;
    }

    @Override
    public int getTrackCount() {
        // Counts only the tracks on this track's disc.
        return release.getTrackCount(discNumber);
    }

    public String getGenre() {
        return release.getGenre();
    }

    /**
     * Re-parses the release date on every call. It gives 0 when the year is missing or unreadable.
     */
    @Override
    public int getYear() {
        return release.getReleaseYear();
    }

    /**
     * The first call builds the release's artwork array. That count can exceed getImages().length,
     * because images that fail to load are dropped.
     */
    public int getArtworkCount() {
        return release.getArtworks().length;
    }

    public AudioArtwork[] getArtworks() {
        return release.getArtworks();
    }

    /**
     * The first call on any track of the release loads every image, and all tracks then share the
     * cached array.
     */
    public Image[] getImages() {
        return release.getImages();
    }

    /**
     * Normally the primary cover. If the primary image is missing or failed to load, this is the
     * first secondary image instead.
     */
    public Image getImage() {
        Image[] images = getImages();
        if (images.length > 0)
            return images[0];
        return null;
    }

    public boolean canWrite() {
        return false;
    }

    @Override
    public String getAlbumArtist() {
        return null;
    }

    /**
     * A new set is built on each call, so callers may modify it. The HashSet keeps no order among
     * the ids.
     */
    @Override
    public Set<AudioId> getAlbumIds() {
        final Set<AudioId> albumIdSet = new HashSet<>();
        // The URL path follows the release type. The type is always "release" or "master" unless
        // the document supplied some other explicit value.
        if ("release".equals(release.getType()))
            albumIdSet.add(new StandardAudioId("Discogs Release URL", "http://www.discogs.com/release/" + release.getId()));
        else if ("master".equals(release.getType()))
            albumIdSet.add(new StandardAudioId("Discogs Master URL", "http://www.discogs.com/master/" + release.getId()));
        // The primary artwork URI is exported as given, even when getArtworks() skipped it as
        // malformed.
        if (release.getPrimaryImageURI() != null)
            albumIdSet.add(new StandardAudioId("Discogs Primary Artwork URL", release.getPrimaryImageURI()));
        // Only the first secondary image URI is exported.
        if (!release.getSecondaryImageURIs().isEmpty())
            albumIdSet.add(new StandardAudioId("Discogs Secondary Artwork URL", release.getSecondaryImageURIs().get(0)));
        return albumIdSet;
    }

    public int getAlbumRating() {
        return 0;
    }

    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        // Empty when the release had no artists list or its first artist has no id.
        final Set<AudioId> artistIdSet = new HashSet<>();
        if (getRelease() != null && getRelease().getArtistId() != null)
            artistIdSet.add(new StandardAudioId("Discogs Artist URL", "http://www.discogs.com/artist/" + getRelease().getArtistId()));
        return artistIdSet;
    }

    public float getBeatsPerMinute() {
        return 0;
    }

    public Beats getBeats() {
        return null;
    }

    public Loudness getLoudness() {
        return null;
    }

    public Segments getSegments() {
        return null;
    }

    public String getSegmentsAlgorithm() {
        return null;
    }

    public Tempo getTempo() {
        return null;
    }

    public int getBitRate() {
        return 0;
    }

    public String getBeatsPerMinuteAlgorithm() {
        return null;
    }

    public String getBeatsAlgorithm() {
        return null;
    }

    public Similarities getSimilarities() {
        return null;
    }

    public String getSimilaritiesAlgorithm() {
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

    @Override
    public String getComments() {
        return null;
    }

    public String getComposer() {
        return composer;
    }

    public String getContentRating() {
        return null;
    }

    public Date getDateAdded() {
        return null;
    }

    public Date getDateModified() {
        return null;
    }

    public Date getDateAnalyzed() {
        return null;
    }

    /**
     * Tracks without a disc prefix count as disc 0, so a release with positions "1-1" and "3"
     * reports 2 discs.
     */
    public int getDiscCount() {
        return release.getDiscCount();
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public String getEpisode() {
        return null;
    }

    public int getEpisodeOrder() {
        return 0;
    }

    public Path getFile(boolean refresh) {
        return null;
    }

    public byte[] getFingerprint() {
        return null;
    }

    /**
     * Start, finish, start time and stop time report -1 rather than 0, in the same way totalTime
     * uses -1 for an unknown duration.
     */
    public float getFinish() {
        return -1;
    }

    public String getGrouping() {
        return null;
    }

    public Key getKey() {
        return null;
    }

    public String getKeyAlgorithm() {
        return null;
    }

    public String getKind() {
        return null;
    }

    public String getLanguage() {
        return null;
    }

    public String getLocation(boolean refresh) {
        return null;
    }

    public String getLyrics() {
        return null;
    }

    public List<TermFrequency> getLyricsTermFrequencies() {
        return null;
    }

    public float getMeasuresPerMinute() {
        return 0.0f;
    }

    /**
     * An immutable empty set, so callers cannot add keywords to it.
     */
    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    public Mood getMood() {
        return null;
    }

    public String getMoodAlgorithm() {
        return null;
    }

    public Float getDanceability() {
        return null;
    }

    public String getDanceabilityAlgorithm() {
        return null;
    }

    public AudioSong.Instrumentation getInstrumentation() {
        // Instrumentation from the release's genres or styles takes precedence. The inherited
        // genre and tag based method is only used when the release's value is UNKNOWN.
        return release.getInstrumentation() == AudioSong.Instrumentation.UNKNOWN ? getInstrumentationBasedOnGenreAndTags() : release.getInstrumentation();
    }

    public String getInstrumentationAlgorithm() {
        // The algorithm name is reported only when some instrumentation was determined.
        return getInstrumentation() != AudioSong.Instrumentation.UNKNOWN ? ALGORITHM_NAME : null;
    }

    public String getPath() {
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

    public double getPlayFrequency() {
        return 0f;
    }

    public double getPlaySkipRatio() {
        return 0f;
    }

    public int getRating() {
        return 0;
    }

    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    public Date getReleaseDate() {
        return null;
    }

    public Float getRMSMean() {
        return null;
    }

    public Float getRMSStandardDeviation() {
        return null;
    }

    public Float getSpectralFluctuationPeak() {
        return null;
    }

    /**
     * Same result as getImage(), so the same fallback to a secondary image applies.
     */
    public Image getFrontCoverImage() {
        return getImage();
    }

    public Image getBackCoverImage() {
        final Image[] images = getImages();
        // Index 1 is the first secondary image only when a primary image exists and loaded,
        // because getImages() drops images that fail to load.
        return images.length > 1 ? images[1] : null;
    }

    public Float getSpectralNoveltyMean() {
        return null;
    }

    public Float getSpectralFluxMean() {
        return null;
    }

    public Float getSpectralVariabilityMean() {
        return null;
    }

    public int getSampleRate() {
        return 0;
    }

    public int getSeason() {
        return 0;
    }

    public String getShow() {
        return null;
    }

    public long getSize() {
        return 0;
    }

    public int getSkipCount() {
        return 0;
    }

    public Date getSkipDate() {
        return null;
    }

    public String getSortAlbum() {
        return null;
    }

    public String getSortAlbumArtist() {
        return null;
    }

    public String getSortArtist() {
        return null;
    }

    public String getSortComposer() {
        return null;
    }

    public String getSortName() {
        return null;
    }

    public String getSortShow() {
        return null;
    }

    public Float getSpectralCentroidMean() {
        return null;
    }

    public Float getSpectralSpreadMean() {
        return null;
    }

    public BarkSpectrum getSpectrum() {
        return null;
    }

    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    public float getStart() {
        return -1;
    }

    public int getStartTime() {
        return -1;
    }

    public int getStopTime() {
        return -1;
    }

    public Set<String> getTags() {
        return Collections.emptySet();
    }

    public TimeSignature getTimeSignature() {
        return null;
    }

    public String getTimeSignatureAlgorithm() {
        return null;
    }

    @Override
    public Set<AudioId> getTrackIds() {
        final Set<AudioId> ids = new HashSet<>();
        if (video != null && video.getURI().contains("//www.youtube.com/watch?v=")) {
            final String uri = video.getURI();
            final int equals = uri.lastIndexOf('=');
            // Skips a URI that ends in '=', so an empty id is never added.
            if (equals < uri.length() - 1)
                ids.add(new StandardAudioId("YouTube Id", uri.substring(equals + 1)));
        }
        return ids;
    }

    public ReplayGain getTrackReplayGain() {
        return null;
    }

    /**
     * Marks the track as remote, which fits getFile() and getLocation() both returning null.
     */
    public AudioSong.TrackType getTrackType() {
        return AudioSong.TrackType.REMOTE;
    }

    public Integer getTuning() {
        return null;
    }

    public String getTuningAlgorithm() {
        return null;
    }

    public int getVolumeAdjustment() {
        return 0;
    }

    public boolean hasProtectedFileExtension() {
        return false;
    }

    public boolean isAlbumRatingComputed() {
        return false;
    }

    public boolean isClean() {
        return true;
    }

    @Override
    public boolean isCompilation() {
        return release.isCompilation();
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isExplicit() {
        return false;
    }

    public boolean isHasVideo() {
        return false;
    }

    public boolean isHD() {
        return false;
    }

    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    public boolean isProtected() {
        return false;
    }

    public boolean isPurchased() {
        return false;
    }

    public boolean isRatingComputed() {
        return false;
    }

    public boolean isUnplayed() {
        return false;
    }

    /**
     * Milliseconds parsed from the duration, or -1 when it was missing or unreadable.
     */
    @Override
    public int getTotalTime() {
        return totalTime;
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

    @Override
    public String toString() {
        // getTrackCount() streams the release's tracks on every call.
        return getClass().getSimpleName() + "@" + release.getType() + "-" + release.getId() + "[name=\"" + title + "\",album=\"" + getAlbum() +"\",artist=\"" + getArtist() + "\",track=" + getTrackNumber() + "/" + getTrackCount()+ "]";
    }
}
