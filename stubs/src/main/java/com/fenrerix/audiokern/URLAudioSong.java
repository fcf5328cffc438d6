package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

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
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A song known only by its location (a file or stream URL), for example an entry of a playlist file.
 * Its name is the last part of the location; it knows no other values.
 */
public class URLAudioSong extends ReadOnlyAudioSong {

    private final String location;
    private final String name;

    public URLAudioSong(final String location) {
        this.location = location;
        final String path = location.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        final String last = path.substring(path.lastIndexOf('/') + 1);
        String decoded;
        try {
            decoded = java.net.URLDecoder.decode(last, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            decoded = last;
        }
        this.name = decoded.isEmpty() ? location : decoded;
    }

    @Override
    public String getLocation(final boolean resolve) {
        return location;
    }

    /**
     * @return the file, if the location is a file URL
     */
    @Override
    public Path getFile(final boolean resolve) {
        return location.startsWith("file:") ? new AudioSongLocation(location).getFile() : null;
    }

    @Override
    public TrackType getTrackType() {
        return location.startsWith("file:") ? TrackType.FILE : TrackType.URL;
    }

    @Override
    public String toString() {
        return "URLAudioSong[" + location + "]";
    }

    @Override
    public String getAlbum() {
        return null;
    }

    @Override
    public String getAlbumArtist() {
        return null;
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        return Collections.emptySet();
    }

    @Override
    public int getAlbumRating() {
        return 0;
    }

    @Override
    public boolean isAlbumRatingComputed() {
        return false;
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public String getArtist() {
        return null;
    }

    @Override
    public Set<AudioId> getArtistIds() {
        return Collections.emptySet();
    }

    @Override
    public int getArtworkCount() {
        return 0;
    }

    @Override
    public AudioArtwork[] getArtworks() {
        return new AudioArtwork[0];
    }

    @Override
    public Image getBackCoverImage() {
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
    public float getBeatsPerMinute() {
        return 0;
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        return null;
    }

    @Override
    public int getBitRate() {
        return 0;
    }

    @Override
    public boolean isClean() {
        return false;
    }

    @Override
    public CloudStatus getCloudStatus() {
        return CloudStatus.UNKNOWN;
    }

    @Override
    public Color getColor() {
        return null;
    }

    @Override
    public String getComments() {
        return null;
    }

    @Override
    public boolean isCompilation() {
        return false;
    }

    @Override
    public String getComposer() {
        return null;
    }

    @Override
    public String getContentRating() {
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
    public Float getDanceability() {
        return null;
    }

    @Override
    public String getDanceabilityAlgorithm() {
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
    public Date getDateModified() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public int getDiscCount() {
        return 0;
    }

    @Override
    public int getDiscNumber() {
        return 0;
    }

    @Override
    public void download() {
        // nothing to download: the song is played from its URL
    }

    @Override
    public boolean isEnabled() {
        return true;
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
    public boolean isExplicit() {
        return false;
    }

    @Override
    public byte[] getFingerprint() {
        return null;
    }

    @Override
    public float getFinish() {
        return 0;
    }

    @Override
    public Image getFrontCoverImage() {
        return null;
    }

    @Override
    public String getGenre() {
        return null;
    }

    @Override
    public String getGrouping() {
        return null;
    }

    @Override
    public boolean isHasVideo() {
        return false;
    }

    @Override
    public boolean isHD() {
        return false;
    }

    @Override
    public Long getId() {
        return null;
    }

    @Override
    public Image getImage() {
        return null;
    }

    @Override
    public Image[] getImages() {
        return new Image[0];
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return null;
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
    public String getKind() {
        return "URL";
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public Loudness getLoudness() {
        return null;
    }

    @Override
    public String getLyrics() {
        return null;
    }

    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        return Collections.emptyList();
    }

    @Override
    public float getMeasuresPerMinute() {
        return 0;
    }

    @Override
    public MediaKind getMediaKind() {
        return MediaKind.UNKNOWN;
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
    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    @Override
    public String getMovement() {
        return null;
    }

    @Override
    public int getMovementCount() {
        return 0;
    }

    @Override
    public int getMovementNumber() {
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isPartOfGaplessAlbum() {
        return false;
    }

    @Override
    public String getPath() {
        return location;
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
    public double getPlayFrequency() {
        return 0;
    }

    @Override
    public double getPlaySkipRatio() {
        return 0;
    }

    @Override
    public boolean isProtected() {
        return false;
    }

    @Override
    public boolean hasProtectedFileExtension() {
        return false;
    }

    @Override
    public boolean isPurchased() {
        return false;
    }

    @Override
    public int getRating() {
        return 0;
    }

    @Override
    public boolean isRatingComputed() {
        return false;
    }

    @Override
    public Date getReleaseDate() {
        return null;
    }

    @Override
    public int getSampleRate() {
        return 0;
    }

    @Override
    public int getSeason() {
        return 0;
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
    public boolean isShared() {
        return false;
    }

    @Override
    public String getShow() {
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
    public long getSize() {
        return 0;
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
    public String getSortAlbum() {
        return null;
    }

    @Override
    public String getSortAlbumArtist() {
        return null;
    }

    @Override
    public String getSortArtist() {
        return null;
    }

    @Override
    public String getSortComposer() {
        return null;
    }

    @Override
    public String getSortName() {
        return null;
    }

    @Override
    public String getSortShow() {
        return null;
    }

    @Override
    public BarkSpectrum getSpectrum() {
        return null;
    }

    @Override
    public float getStart() {
        return 0;
    }

    @Override
    public int getStartTime() {
        return 0;
    }

    @Override
    public int getStopTime() {
        return -1;
    }

    @Override
    public Set<String> getTags() {
        return Collections.emptySet();
    }

    @Override
    public Tempo getTempo() {
        return null;
    }

    @Override
    public Color getTempoColor() {
        return null;
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    @Override
    public Color getTempoTimbreColor() {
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
    public int getTotalTime() {
        return 0;
    }

    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public Set<AudioId> getTrackIds() {
        return Collections.emptySet();
    }

    @Override
    public int getTrackNumber() {
        return 0;
    }

    @Override
    public ReplayGain getTrackReplayGain() {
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
    public boolean isUnplayed() {
        return false;
    }

    @Override
    public int getVolumeAdjustment() {
        return 0;
    }

    @Override
    public String getWork() {
        return null;
    }

    @Override
    public boolean canWrite() {
        return false;
    }

    @Override
    public int getYear() {
        return 0;
    }
}
