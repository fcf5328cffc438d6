package com.fenrerix.ubermusic.lastfm;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.ubermusic.Artist;

import java.util.Collections;
import java.util.Set;

import org.json.simple.JSONObject;

/**
 * An artist as last.fm describes it: name, MusicBrainz id, biography and, where it comes from a
 * similar-artists list, the similarity to the artist asked about.
 */
public class LastFMArtist extends Artist {

    private final String biography;
    private final float similarity;

    /**
     * @param artist an "artist" object of a last.fm answer
     */
    LastFMArtist(final JSONObject artist) {
        // A missing or blank "mbid" gives the artist no ids at all, not an id with an empty value.
        super((String) artist.get("name"), ids((String) artist.get("mbid")));
        final JSONObject bio = (JSONObject) artist.get("bio");
        // Without a "bio" object the biography stays null.
        this.biography = bio == null ? null : (String) bio.get("content");
        final Object match = artist.get("match");
        // "match" is read through its string form, so last.fm may send it as a string or a number.
        // It is 0 when absent, and a non-numeric value throws NumberFormatException.
        this.similarity = match == null ? 0f : Float.parseFloat(match.toString());
    }

    private static Set<AudioId> ids(final String mbid) {
        if (mbid == null || mbid.isBlank()) return Collections.emptySet();
        return Collections.singleton(new StandardAudioId("MusicBrainz Artist Id", mbid));
    }

    @Override
    public String getBiography() {
        return biography;
    }

    /**
     * Similarity in [0, 1] to the artist whose similar artists were asked for, 0 otherwise.
     */
    public float getSimilarity() {
        return similarity;
    }
}
