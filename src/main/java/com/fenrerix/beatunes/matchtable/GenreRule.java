/*
 * Scores genre likeness at three levels: 1 for genres equal ignoring case, 0.5 when one genre
 * string contains the other, and 0 otherwise. getMatchFilter builds a filter for songs whose
 * lowercased genre contains this song's lowercased genre.
 */
package com.fenrerix.beatunes.matchtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.SongPropertyFilter;

public class GenreRule extends ScoreRule {

	private static final long serialVersionUID = 42l;
	
    public String getId() {
        return "genre";
    }

    public String getName() {
        return getApplication().localize("Similar_Genre");
    }

    public String getDescription() {
        return getApplication().localize("Matches_songs_with_the_same_or_a_similar_genre");
    }

    public float score(final AudioSong song, final AudioSong otherSong) {
        final String genre = song.getGenre();
        final String genre2 = otherSong.getGenre();
        float score = 0;
        if (genre != null && genre2 != null) {
            if (genre.equalsIgnoreCase(genre2)) {
                score = 1;
            } else if (genre.contains(genre2) || genre2.contains(genre)) {
                score = 0.5f;
            }
        }
        return score;
    }

    public SongPropertyFilter getMatchFilter(final AudioSong song) {
        SongPropertyFilter filter = null;
        if (song.getGenre() != null && getWeight() != 0) {
            filter = new SongPropertyFilter() {
                // Lowercased once and shared by the expression and the test, so both match the
                // same songs.
                private String genreLower = song.getGenre().toLowerCase();
                // Quotes are doubled for the literal and the genre is wrapped in % wildcards. For
                // example, "Rock" gives " lower(song.genre) like '%rock%'", which admits "Hard
                // Rock".
                private String expression = new StringBuilder(" lower(song.genre) like '%").append(genreLower.replace("'", "''")).append("%'").toString();

                public String toExpression() {
                    return expression;
                }

                public boolean test(final AudioSong otherSong) {
                    if (otherSong.getGenre() != null && otherSong.getGenre().toLowerCase().contains(genreLower)) {
                        return true;
                    }
                    return false;
                }

                public String toString() {
                    return new StringBuilder("GenreSongPropertyFilter(").append(toExpression()).append(")").toString();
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
