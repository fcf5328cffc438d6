/*
 * Abstract base for read-only songs from a service that supplies only metadata. Subclasses provide
 * the basic fields, and this class answers everything else with fixed values. Analysis results,
 * their algorithm names, artwork images, custom fields, description, work and movement, and colors
 * are null. Movement count and number are 0. Artworks and mood keywords are empty. The kind is
 * music and the song reports as shared. Download throws.
 */
package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.ReadOnlyAudioSong;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;

import java.awt.Color;
import java.awt.Image;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A read-only song from a service that knows only its metadata: the analysis results (tempo, beats, segments,
 * similarities, colors...), artwork, custom fields and the other properties it doesn't know are null, 0 or empty.
 */
public abstract class MetadataOnlyAudioSong extends ReadOnlyAudioSong {

    /**
     * No id is known for such a song, so null is returned rather than a number.
     */
    public Long getId() {
        return null;
    }

    public MediaKind getMediaKind() {
        return MediaKind.MUSIC;
    }

    public Tempo getTempo() {
        return null;
    }

    /**
     * A new empty array rather than null, so callers can loop over artworks without a null check.
     */
    public AudioArtwork[] getArtworks() {
        return new AudioArtwork[0];
    }

    public Image getBackCoverImage() {
        return null;
    }

    public Image getFrontCoverImage() {
        return null;
    }

    public Beats getBeats() {
        return null;
    }

    public String getBeatsAlgorithm() {
        return null;
    }

    public CloudStatus getCloudStatus() {
        return null;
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

    public Float getDanceability() {
        return null;
    }

    public String getDanceabilityAlgorithm() {
        return null;
    }

    public Date getDateAnalyzed() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getInstrumentationAlgorithm() {
        return null;
    }

    public Loudness getLoudness() {
        return null;
    }

    /**
     * A new mutable set on each call, so a caller adding to it doesn't affect later calls.
     */
    public Set<String> getMoodKeywords() {
        return new HashSet<>();
    }

    public String getWork() {
        return null;
    }

    public String getMovement() {
        return null;
    }

    /**
     * Primitive int results cannot be null, so 0 is returned for both movement count and movement
     * number.
     */
    public int getMovementCount() {
        return 0;
    }

    public int getMovementNumber() {
        return 0;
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

    public Color getTempoColor() {
        return null;
    }

    public Color getTempoTimbreColor() {
        return null;
    }

    public TempoSpectrum getTempoSpectrum() {
        return null;
    }

    /**
     * Always reports the song as shared.
     */
    public boolean isShared() {
        return true;
    }

    /**
     * The message names the concrete subclass through getSimpleName, so the error shows which song
     * type refused the download.
     */
    public void download() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read-only");
    }
}
