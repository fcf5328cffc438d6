/*
 * Mirrors the album rule for artists. A pair scores 1 when both artists are known and differ
 * ignoring case, and 0 otherwise. getMatchFilter produces a filter whose SQL-style expression and
 * in-memory test both admit songs with a different known artist.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class ArtistRule extends ScoreRule {

	private static final long serialVersionUID = 42l;
	
    public String getId() {
        return "artist";
    }

    public String getName() {
        return getApplication().localize("Different_Artist");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_that_have_different_artists");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        // For example, "Beatles" vs "The Beatles" scores 1 and "ABBA" vs "abba" scores 0; a
        // missing artist on either side scores 0.
        float score = 0;
        final String artist = song.getArtist();
        final String otherArtist = otherSong.getArtist();
        if (artist != null && otherArtist != null) {
            if (!artist.equalsIgnoreCase(otherArtist)) {
                score = 1;
            }
        }
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        // Returns null, meaning no filter, when the song has no artist or the weight is 0.
        if (song.getArtist() != null && getWeight() != 0) {
            filter = new SongPropertyFilter() {
                // Single quotes are doubled so the lowercased artist stays inside the quoted
                // literal; O'Connor becomes 'o''connor'.
                private String expression = new StringBuilder(" lower(song.artist) != '").append(song.getArtist().toLowerCase().replace("'", "''")).append("'").toString();

                public String toExpression() {
                    return expression;
                }

                public boolean test(final AudioSong otherSong) {
                    if (otherSong.getArtist() != null && !otherSong.getArtist().equalsIgnoreCase(song.getArtist())) {
                        return true;
                    }
                    return false;
                }

                public String toString() {
                    return new StringBuilder("ArtistSongPropertyFilter(").append(toExpression()).append(")").toString();
                }

                // Equality and hash derive from toString, which holds the lowercased expression,
                // so filters built for "ABBA" and "abba" are equal.
                public int hashCode() {
                    return toString().hashCode();
                }

                public boolean equals(final Object o) {
                    if (o == null) return false;
                    if (o == this) return true;
                    return toString().equals(o.toString());
                }
            };
        }
        return filter;
    }
}
