/*
 * Decides whether an audio song passes a filter given as an array of regular expressions and a
 * property that selects which song fields to test. Every non-null pattern must match at least one
 * selected field, so patterns combine with AND and fields combine with OR. An empty array, or one
 * holding only nulls, accepts every song. Each pattern must match a whole field value, because
 * Matcher.matches is used rather than find, so any substring behaviour has to be written into the
 * patterns themselves. Callers reach the one shared instance through INSTANCE.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.Matcher;

import java.util.regex.Pattern;

public final class AudioSongMatcher implements Matcher<AudioSong, PlayList.SubstringFilterProperty> {

    /**
     * Shared instance; the private constructor keeps callers from creating others.
     */
    public static Matcher<AudioSong, PlayList.SubstringFilterProperty> INSTANCE = new AudioSongMatcher();

    private AudioSongMatcher() {}

    @Override
    public boolean match(final AudioSong audioSong, final Pattern[] patterns, final PlayList.SubstringFilterProperty filterProperty) {
        // Fields are read once before the loop so every pattern is tested against the same values;
        // a null field simply cannot match.
        final String name = audioSong.getName();
        final String album = audioSong.getAlbum();
        final String genre = audioSong.getGenre();
        final String artist = audioSong.getArtist();
        final String albumArtist = audioSong.getAlbumArtist();
        final String work = audioSong.getWork();
        final String movement = audioSong.getMovement();
        final String composer = audioSong.getComposer();
        final String comments = audioSong.getComments();
        // Tags are rendered into one string so a pattern can be matched against them; with null or
        // empty tags this stays null and a TAG filter rejects the song.
        final String tagString = audioSong.getTags() == null || audioSong.getTags().isEmpty() ? null : new Tags(audioSong.getTags()).toDataString();
        for (final Pattern pattern : patterns) {
            // Null entries are skipped rather than rejecting the song.
            if (pattern == null) continue;
            // A null filterProperty makes this switch throw NullPointerException once a non-null
            // pattern is reached.
            switch (filterProperty) {
                case ALL:
                    // ALL also searches genre and comments, so a pattern that matches only the
                    // genre still keeps the song.
                    if (!(
                                (name != null && pattern.matcher(name).matches())
                            || (album != null && pattern.matcher(album).matches())
                            || (genre != null && pattern.matcher(genre).matches())
                            || (artist != null && pattern.matcher(artist).matches())
                            || (albumArtist != null && pattern.matcher(albumArtist).matches())
                            || (composer != null && pattern.matcher(composer).matches())
                            || (comments != null && pattern.matcher(comments).matches())
                            || (tagString != null && pattern.matcher(tagString).matches())
                            || (work != null && pattern.matcher(work).matches())
                            || (movement != null && pattern.matcher(movement).matches())
                        )) {
                        // One pattern with no matching field rejects the song at once, and the
                        // remaining patterns are not checked.
                        return false;
                    }
                    break;
                case ALBUM:
                    if (!(album != null && pattern.matcher(album).matches())) {
                        return false;
                    }
                    break;
                case NAME:
                    if (!(name != null && pattern.matcher(name).matches())) {
                        return false;
                    }
                    break;
                case ARTIST:
                    // ARTIST accepts a match on either the track artist or the album artist.
                    if (!(
                                (artist != null && pattern.matcher(artist).matches())
                            || (albumArtist != null && pattern.matcher(albumArtist).matches())
                        )) {
                        return false;
                    }
                    break;
                case COMPOSER:
                    if (!(composer != null && pattern.matcher(composer).matches())) {
                        return false;
                    }
                    break;
                case TAG:
                    if (tagString == null || !pattern.matcher(tagString).matches()) {
                        return false;
                    }
                    break;
                case WORK:
                    if (!(work != null && pattern.matcher(work).matches())) {
                        return false;
                    }
                    break;
                case MOVEMENT:
                    if (!(movement != null && pattern.matcher(movement).matches())) {
                        return false;
                    }
                    break;
                default:
                    // any other property is matched against all fields, like ALL
                    if (!(
                                (name != null && pattern.matcher(name).matches())
                            || (album != null && pattern.matcher(album).matches())
                            || (genre != null && pattern.matcher(genre).matches())
                            || (artist != null && pattern.matcher(artist).matches())
                            || (albumArtist != null && pattern.matcher(albumArtist).matches())
                            || (composer != null && pattern.matcher(composer).matches())
                            || (comments != null && pattern.matcher(comments).matches())
                            || (tagString != null && pattern.matcher(tagString).matches())
                            || (work != null && pattern.matcher(work).matches())
                            || (movement != null && pattern.matcher(movement).matches())
                        )) {
                        return false;
                    }
                    break;
            }
        }
        // Reached only when every non-null pattern found a match.
        return true;
    }

}
