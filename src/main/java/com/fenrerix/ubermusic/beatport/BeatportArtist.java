/*
 * Builds an Artist from a Beatport JSON object, taking its name, its id as the single audio id,
 * and an optional biography, which stays null when absent.
 */
package com.fenrerix.ubermusic.beatport;

import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.ubermusic.Artist;

import java.util.Collections;

import org.json.simple.JSONObject;

public class BeatportArtist extends Artist {

    private final String biography;

    public BeatportArtist(final JSONObject artistObject) {
        // The id is turned into text by string concatenation, so a numeric id works and a missing
        // one becomes "null".
        super((String) artistObject.get("name"), Collections.singleton(new StandardAudioId("Beatport Artist Id", "" + artistObject.get("id"))));
        biography = (String) artistObject.get("biography");
    }

    @Override
    public String getBiography() {
        return biography;
    }
}
