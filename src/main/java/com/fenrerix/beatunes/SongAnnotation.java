/*
 * Holds analysis results attached to a song: color, precise tempo, key, spectrum and tags, plus a
 * persistent ID. Song reads the tempo and tags from it.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.spectrum.Spectrum;

import java.awt.Color;
import java.io.Serializable;

public class SongAnnotation implements Serializable {
    private Color color;
    /**
     * Stays 0 until set, and Song.getExactBPM treats 0 as unset and falls back to the song's
     * integer tempo.
     */
    private float exactBPM;
    private String persistentID;
    private Key key;
    private Spectrum spectrum;
    private Tags tags;

    public Tags getTags() {
        return tags;
    }

    public void setTags(final Tags tags) {
        this.tags = tags;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(final Key key) {
        this.key = key;
    }

    public String getPersistentID() {
        return persistentID;
    }

    public void setPersistentID(final String persistentID) {
        this.persistentID = persistentID;
    }

    public Spectrum getSpectrum() {
        return spectrum;
    }

    public void setSpectrum(final Spectrum spectrum) {
        this.spectrum = spectrum;
    }

    /**
     * Returns color, if spectrum information is available. Otherwise returns null.
     */
    public Color getColor() {
        // A color stored while no spectrum is set stays hidden and shows again once a spectrum is
        // set.
        if (spectrum == null) return null;
        return this.color;
    }

    public void setColor(final Color color) {
        this.color = color;
    }

    public float getExactBPM() {
        return exactBPM;
    }

    public void setExactBPM(final float exactBPM) {
        this.exactBPM = exactBPM;
    }
}
