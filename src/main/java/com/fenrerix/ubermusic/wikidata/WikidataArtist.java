/*
 * Builds an Artist from a Wikidata Entity, using the entity's name and a set of external
 * identifiers read from its properties. extractIds always adds the Wikidata id and adds each other
 * id only when the entity holds a value for it. Each lookup goes through getProperty, so for a
 * multi-valued property only one value is kept.
 */
package com.fenrerix.ubermusic.wikidata;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.StandardAudioId;
import com.fenrerix.ubermusic.Artist;

import java.util.HashSet;
import java.util.Set;

public class WikidataArtist extends Artist {

    public WikidataArtist(final Entity entity) {
        // The entity must not be null, since getName is called on it before extractIds checks for
        // null.
        super(entity.getName(), extractIds(entity));
    }

    private static Set<AudioId> extractIds(final Entity entity) {
        final Set<AudioId> ids = new HashSet<>();
        if (entity != null) {
            ids.add(new StandardAudioId("Wikidata Artist Id", entity.getId()));
            final String musicbrainz = entity.getProperty(Entity.WDT_MUSICBRAINZ_ARTIST);
            if (musicbrainz != null)
                ids.add(new StandardAudioId("MusicBrainz Artist Id", musicbrainz));
            final String spotify = entity.getProperty(Entity.WDT_SPOTIFY_ARTIST);
            if (spotify != null)
                ids.add(new StandardAudioId("Spotify Artist Id", spotify));
            final String discogs = entity.getProperty(Entity.WDT_DISCOGS_ARTIST);
            // The stored value is joined to the site's artist path, so this id carries a full page
            // URL rather than the bare value.
            if (discogs != null)
                ids.add(new StandardAudioId("Discogs Artist URL", "http://www.discogs.com/artist/" + discogs));
            final String twitter = entity.getProperty(Entity.WDT_TWITTER);
            if (twitter != null)
                ids.add(new StandardAudioId("Twitter Id", twitter));
            final String instagram = entity.getProperty(Entity.WDT_INSTAGRAM);
            if (instagram != null)
                ids.add(new StandardAudioId("Instagram Artist Id", instagram));
            final String facebook = entity.getProperty(Entity.WDT_FACEBOOK);
            if (facebook != null)
                ids.add(new StandardAudioId("Facebook Id", facebook));
            final String imdb = entity.getProperty(Entity.WDT_IMDB_ARTIST);
            if (imdb != null)
                ids.add(new StandardAudioId("IMBD Artist Id", imdb));
            // Uses the locale fallback of getWikipediaURL: default locale, then English, then any
            // article found.
            final String wikipediaURL = entity.getWikipediaURL();
            if (wikipediaURL != null)
                ids.add(new StandardAudioId("Wikipedia Artist URL", wikipediaURL));
            final String website = entity.getProperty(Entity.WDT_OFFICIAL_WEBSITE);
            if (website != null)
                ids.add(new StandardAudioId("Official Artist URL", website));
            final String youtube = entity.getProperty(Entity.WDT_YOU_TUBE_CHANNEL);
            if (youtube != null)
                ids.add(new StandardAudioId("YouTube Channel Id", youtube));
        }
        return ids;
    }
}
