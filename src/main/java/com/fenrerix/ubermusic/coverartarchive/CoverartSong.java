/*
 * Presents one Cover Art Archive release as a read-only song whose only content is artwork and
 * album ids. The constructor turns each Coverart into up to three artworks (full image, large
 * thumbnail, small thumbnail), files each under front or back by kind, and records each artwork
 * URL as an album id next to the release id. The image getters load from these lists, front before
 * back, and log and skip failures. Almost every other metadata getter returns null, zero, false or
 * an empty value, and equality depends only on the release id.
 */
package com.fenrerix.ubermusic.coverartarchive;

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
import java.net.MalformedURLException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Read-only song that only carries the cover art and album ids of a Cover Art Archive release.
 */
public class CoverartSong extends ReadOnlyAudioSong {

    private static final Logger LOG = LoggerFactory.getLogger(CoverartSong.class);
    /**
     * The release id this song was built for. It alone drives equals, hashCode and toString.
     */
    private final AudioId musicBrainzAlbumId;
    /**
     * Returned directly by getAlbumIds, so callers see this set itself, not a copy.
     */
    private final Set<AudioId> albumIds = new HashSet<>();
    /**
     * Receives both COVER_FRONT and OTHER artworks, so images flagged neither front nor back count
     * as front. backArtwork receives only COVER_BACK.
     */
    private final List<AudioArtwork> frontArtwork = new ArrayList<>();
    private final List<AudioArtwork> backArtwork = new ArrayList<>();

    public CoverartSong(final AudioId musicBrainzAlbumId, final List<Coverart> coverarts) {
        this.musicBrainzAlbumId = musicBrainzAlbumId;
        // The release id goes in first, so getAlbumIds contains it even when coverarts is empty or
        // every URL is malformed.
        albumIds.add(this.musicBrainzAlbumId);
        for (Coverart coverart : coverarts) {
            // Each of the three conversions has its own try block. A malformed URL skips only that
            // one artwork and never aborts the constructor. For example, an entry with a valid
            // image and large thumbnail but a malformed small thumbnail yields two artworks, two
            // URL ids and one logged error.
            try {
                final AudioArtwork artwork = coverart.getArtwork();
                intAddArtwork(artwork);
                if (artwork != null) {
                    // Only COVER_FRONT gets the plain generator name. COVER_BACK and OTHER both
                    // get the "Back" name, even though OTHER artworks are stored in frontArtwork.
                    final String generator = artwork.getKind() == AudioArtwork.Kind.COVER_FRONT ?
                            "Cover Art Archive Image URL" : "Cover Art Archive Back Image URL";
                    albumIds.add(new StandardAudioId(generator, artwork.getURI().toString()));
                }
            } catch (MalformedURLException e) {
                LOG.error(e.toString(), e);
            }
            try {
                final AudioArtwork artwork = coverart.getThumbnailLarge();
                intAddArtwork(artwork);
                if (artwork != null) {
                    // Same kind rule as above. All three artworks of one Coverart share one kind,
                    // so their three ids carry matching front or back names.
                    final String generator = artwork.getKind() == AudioArtwork.Kind.COVER_FRONT ?
                            "Cover Art Archive Large Thumb URL" : "Cover Art Archive Large Back Thumb URL";
                    albumIds.add(new StandardAudioId(generator, artwork.getURI().toString()));
                }
            } catch (MalformedURLException e) {
                LOG.error(e.toString(), e);
            }
            try {
                final AudioArtwork artwork = coverart.getThumbnailSmall();
                intAddArtwork(artwork);
                if (artwork != null) {
                    final String generator = artwork.getKind() == AudioArtwork.Kind.COVER_FRONT ?
                            "Cover Art Archive Small Thumb URL" : "Cover Art Archive Small Back Thumb URL";
                    albumIds.add(new StandardAudioId(generator, artwork.getURI().toString()));
                }
            } catch (MalformedURLException e) {
                LOG.error(e.toString(), e);
            }
        }
    }

    /**
     * Null artworks, from missing URLs or thumbnails, are ignored. Any kind other than
     * COVER_FRONT, OTHER or COVER_BACK would also be dropped, because the else branch tests only
     * COVER_BACK.
     */
    private void intAddArtwork(final AudioArtwork artwork) {
        if (artwork != null && (artwork.getKind() == AudioArtwork.Kind.COVER_FRONT || artwork.getKind() == AudioArtwork.Kind.OTHER))
            frontArtwork.add(artwork);
        else if (artwork != null && artwork.getKind() == AudioArtwork.Kind.COVER_BACK)
            backArtwork.add(artwork);
    }

    @Override
    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    public boolean isShared() {
        return true;
    }

    public CloudStatus getCloudStatus() {
        // The song has no cloud state, so this is null rather than a status value.
        return null;
    }

    /**
     * Always throws, because the song has no local media to fetch.
     */
    public void download() {
        throw new UnsupportedOperationException("Coverart song is read-only");
    }

    @Override
    public String getName() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    @Override
    public String getArtist() {
        return null;
    }

    @Override
    public String getAlbumArtist() {
        return null;
    }

    public String getComposer() {
        return null;
    }

    @Override
    public String getAlbum() {
        return null;
    }

    public String getGrouping() {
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

    public String getGenre() {
        return null;
    }

    public String getKind() {
        return null;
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
        return null;
    }

    /**
     * Counts stored artworks, not Coverart entries. Two entries that each have an image and both
     * thumbnails give 6.
     */
    public int getArtworkCount() {
        return frontArtwork.size() + backArtwork.size();
    }

    /**
     * Tries only the first front artwork. If loading it throws, this falls back to the first back
     * artwork rather than to later front ones. It returns null when both fail or both lists are
     * empty. The first front artwork is normally the full image of the first front entry, because
     * the constructor adds images before thumbnails.
     */
    public Image getImage() {
        if (!frontArtwork.isEmpty()) {
            try {
                return frontArtwork.get(0).getImage();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        if (!backArtwork.isEmpty()) {
            try {
                return backArtwork.get(0).getImage();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return null;
    }

    /**
     * Loads every artwork, front first and then back, in insertion order. Artworks whose loading
     * throws are logged and left out, so the array can be shorter than getArtworkCount.
     */
    public Image[] getImages() {
        final java.util.List<Image> images = new ArrayList<>();
        for (AudioArtwork artwork : frontArtwork) {
            try {
                images.add(artwork.getImage());
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        for (AudioArtwork artwork : backArtwork) {
            try {
                images.add(artwork.getImage());
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        return images.toArray(new Image[images.size()]);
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
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public TrackType getTrackType() {
        // Reported as REMOTE; getFile and getPath return null because there is no local path.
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

    public String getLocation(boolean refresh) {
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
        // An empty immutable set rather than null, so callers can iterate without a null check.
        // The same holds for the mood keywords and the track and artist ids.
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
        // A fresh empty array rather than null, unlike most object getters here, so callers can
        // read its length safely.
        return new byte[0];
    }

    @Override
    public Set<AudioId> getTrackIds() {
        return Collections.emptySet();
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        // This set always holds at least the release id, plus one id for each artwork URL that
        // converted successfully.
        return albumIds;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return Collections.emptySet();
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

    public Instrumentation getInstrumentation() {
        return null;
    }

    public String getInstrumentationAlgorithm() {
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

    /**
     * Unlike getImage, this walks every front artwork in turn and returns the first one that
     * loads. A broken full image therefore falls back to its thumbnails. It returns null if none
     * load or the list is empty.
     */
    public Image getFrontCoverImage() {
        for (AudioArtwork artwork : frontArtwork)
            try {
                return artwork.getImage();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        return null;
    }

    /**
     * Same fallback order as getFrontCoverImage, but over the back artworks only.
     */
    public Image getBackCoverImage() {
        for (AudioArtwork artwork : backArtwork)
            try {
                return artwork.getImage();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        return null;
    }

    /**
     * Returns a new array with front artworks first and then back. Changing the array leaves the
     * internal lists untouched.
     */
    public AudioArtwork[] getArtworks() {
        final List<AudioArtwork> list = new ArrayList<>();
        list.addAll(frontArtwork);
        list.addAll(backArtwork);
        return list.toArray(new AudioArtwork[list.size()]);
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

    /**
     * Two songs are equal when their release ids are equal or both null, whatever their artwork or
     * URL ids.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // CoverartSong.
        if (o == null || getClass() != o.getClass()) return false;

        final CoverartSong that = (CoverartSong)o;

        if (musicBrainzAlbumId != null ? !musicBrainzAlbumId.equals(that.musicBrainzAlbumId) : that.musicBrainzAlbumId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal songs get equal hash codes;
        // a null id hashes to 0.
        return musicBrainzAlbumId != null ? musicBrainzAlbumId.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Shows only the release id; the artwork lists are omitted.
        return "CoverartSong{" + musicBrainzAlbumId + '}';
    }
}
