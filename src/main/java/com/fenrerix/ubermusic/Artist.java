/*
 * Artist keeps a display name, a set of ids and a normalized form of the name that is computed
 * once when it is built. Equality and hashing use the normalized name plus the id set, never the
 * raw name. So two artists whose names are spelled differently but normalize alike, and whose id
 * sets are equal, compare equal. equals accepts any AudioArtist and normalizes the other artist's
 * name on every call.
 */
package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.StandardAudioId;

import java.util.Collections;
import java.util.Set;

public class Artist implements AudioArtist {

    private final String normName;
    private final String name;
    private final Set<AudioId> ids;

    public Artist(final String name, final String musicbrainzId) {
        // The single id is wrapped in an immutable singleton set under a fixed generator name.
        this(name, Collections.singleton(new StandardAudioId("MusicBrainz Artist Id", musicbrainzId)));
    }

    public Artist(final String name, final Set<AudioId> ids) {
        this.ids = ids;
        this.name = name;
        // This is computed once here so that equals and hashCode need not normalize this artist's
        // name again. A null is passed as the second argument.
        normName = AudioMetaDataNormalizer.normalizeArtist(name, null);
    }

    public String getBiography() {
        // There is no biography data, so this always returns null.
        return null;
    }

    @Override
    public Set<AudioId> getIds() {
        return ids;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioArtist)) return false;

        final AudioArtist artist = (AudioArtist) o;

        // A null name stays null instead of being normalized, so a null-named artist can only
        // equal one whose normalized name is also null.
        final String otherNormName = artist.getName()==null?null:AudioMetaDataNormalizer.normalizeArtist(artist.getName(), null);
        if (normName != null ? !normName.equals(otherNormName) : otherNormName != null) return false;
        return ids != null ? ids.equals(artist.getIds()) : artist.getIds() == null;

    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so artists that are equal hash alike.
        int result = normName != null ? normName.hashCode() : 0;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "name='" + name + '\'' +
                ", normName='" + normName + '\'' +
                ", ids=" + ids +
                '}';
    }
}
