/*
 * Scores a pair of songs 1 when both have album names that differ ignoring case, and 0 otherwise,
 * including when either album is missing. getMatchFilter builds the filter for one song, giving an
 * SQL-style expression for querying and an in-memory test that admit the same other songs.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class AlbumRule extends ScoreRule {

	private static final long serialVersionUID = 42l;

    public String getName() {
        return getApplication().localize("Different_Album");
    }

    public String getDescription() {
        return getApplication().localize("Matches_two_songs_with_different_album_names");
    }

    public String getId() {
        return "album";
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        // Both albums must be known; "Live" vs "LIVE" scores 0, "Live" vs "Studio" scores 1.
        float score = 0;
        final String album = song.getAlbum();
        final String otherAlbum = otherSong.getAlbum();
        if (album != null && otherAlbum != null) {
            if (!album.equalsIgnoreCase(otherAlbum)) {
                score = 1;
            }
        }
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        // Returns null, meaning no filter, when the song has no album or the weight is 0.
        if (song.getAlbum() != null && getWeight() != 0) {
            filter = new SongPropertyFilter() {
                // Single quotes are doubled so the lowercased album fits in a quoted literal;
                // "Rock 'n' Roll" becomes 'rock ''n'' roll'.
                private String expression = new StringBuilder(" lower(song.album) != '").append(song.getAlbum().toLowerCase().replace("'", "''")).append("'").toString();

                public String toExpression() {
                    return expression;
                }

                public boolean test(final AudioSong otherSong) {
                    if (otherSong.getAlbum() != null && !otherSong.getAlbum().equalsIgnoreCase(song.getAlbum())) {
                        return true;
                    }
                    return false;
                }

                public String toString() {
                    return new StringBuilder("AlbumSongPropertyFilter(").append(toExpression()).append(")").toString();
                }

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
