/*
 * Defines one comparator per song-table column and registers each of them in a static map under
 * the name it reports. Text columns go through one shared collator set to primary strength, so
 * case and accents do not separate values. Numeric columns compare by int difference or by the
 * boxed types' compare methods. Many comparators break ties by calling another, forming chains
 * such as album artist, then artist, then album, then track number. Comparators that read
 * library-only fields unwrap each AudioSong to its Song and build the key with sortInt, which
 * prefers the explicit sort value over the plain one.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.SongAnnotation;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.beatunes.library.type.HibernateColorType;

import java.awt.Color;
import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class SongComparatorSet {

    /**
     * One collator is shared by every text comparison here. Collator.getInstance() creates it for
     * the default locale when the class loads, and the static block below fixes its settings
     * before any comparator can run.
     */
    private static final Collator collator = Collator.getInstance();
    /**
     * Maps each comparator's getName() value to the comparator. It uses the raw Comparator type,
     * so callers get unchecked comparators back. The second static block fills it, and that block
     * must run after all comparator fields are assigned.
     */
    public static Map<String, Comparator> COMPARATORS = new HashMap<String, Comparator>();

    static {
        // Primary strength compares base letters only, so "cafe", "Café" and "CAFE" compare equal
        // and fall through to whatever tie-breaker the comparator has.
        collator.setStrength(Collator.PRIMARY);
        // Canonical decomposition makes a precomposed accented letter equal to the same base
        // letter followed by a combining mark.
        collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private SongComparatorSet() {}

    /**
     * A Comparator that also reports the key it is stored under in COMPARATORS.
     */
    public static interface NamedComparator<T> extends Comparator<T> {
        public String getName();
    }

    /**
     * Compares total time as a plain int difference, and only the sign matters: 3000 against 2500
     * gives 500, which places the first song after the second.
     */
    public static final NamedComparator<AudioSong> TOTALTIME_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "totalTime";
        }
        public int compare(AudioSong first, AudioSong second) {
            return first.getTotalTime() - second.getTotalTime();
        }
    };
    /**
     * Equal flags give 0. Otherwise a protected first song returns -1 and an unprotected one
     * returns 1, so protected songs come before unprotected ones in ascending order.
     */
    public static final NamedComparator<AudioSong> PROTECTED_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "protekted";
        }
        public int compare(AudioSong first, AudioSong second) {
            if (first.isProtected() == second.isProtected()) return 0;
            else if (second.isProtected() && !first.isProtected()) return 1;
            else return -1;
        }
    };
    /**
     * An enabled first song against a disabled second returns 1, and the reverse returns -1, so
     * disabled songs sort ahead of enabled ones when ascending.
     */
    public static final NamedComparator<AudioSong> DISABLED_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "disabled";
        }
        public int compare(AudioSong first, AudioSong second) {
            if (first.isEnabled() == second.isEnabled()) return 0;
            else if (first.isEnabled() && !second.isEnabled()) return 1;
            else return -1;
        }
    };
    /**
     * Compares years by difference: 1999 against 2004 gives -5, so the older song comes first.
     */
    public static final NamedComparator<AudioSong> YEAR_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "releaseYear";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getYear() - o2.getYear();
        }
    };
    /**
     * Float.compare keeps fractional tempos apart, where an int difference of 120.4 and 120.1
     * would truncate to 0. It also gives NaN a fixed place above every other value.
     */
    public static final NamedComparator<AudioSong> BPM_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "exactBPM";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return Float.compare(o1.getBeatsPerMinute(), o2.getBeatsPerMinute());
        }
    };
    /**
     * Compares play count by difference. It also serves as the tie-breaker for the play/skip ratio
     * ordering.
     */
    public static final NamedComparator<AudioSong> PLAYCOUNT_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "playCount";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getPlayCount() - o2.getPlayCount();
        }
    };
    /**
     * Double.compare keeps small fractional frequencies distinct. There is no tie-breaker, so
     * equal frequencies return 0.
     */
    public static final NamedComparator<AudioSong> PLAYFREQUENCY_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "playFrequency";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return Double.compare(o1.getPlayFrequency(), o2.getPlayFrequency());
        }
    };
    /**
     * Compares the ratio first, then play count. Two songs both at ratio 0.5 with 10 and 4 plays
     * compare as 6, which places the more-played song later.
     */
    public static final NamedComparator<AudioSong> PLAYSKIPRATIO_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "playSkipRatio";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = Double.compare(o1.getPlaySkipRatio(), o2.getPlaySkipRatio());
            if (result == 0) return PLAYCOUNT_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares skip count by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> SKIPCOUNT_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "skipCount";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getSkipCount() - o2.getSkipCount();
        }
    };
    /**
     * The key is the sort-artist field if set, else the artist, lower-cased by sortInt. Ties go to
     * the album ordering and then track number, so one artist's songs group by album and then by
     * track. ALBUM_COMPARATOR is declared further down, but the reference is only read when
     * compare runs, after class initialization has assigned it.
     */
    public static final NamedComparator<AudioSong> ARTIST_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortArtistInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            // The lookup requires every compared AudioSong to be backed by a Song. Any other
            // implementation fails here.
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            final int result = collator.compare(sortInt(song1.getSortArtist(), song1.getArtist()), sortInt(song2.getSortArtist(), song2.getArtist()));
            if (result ==0) return ALBUM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * A null grouping becomes an empty string, so the collator never receives null and a missing
     * grouping equals an empty one. There is no tie-breaker.
     */
    public static final NamedComparator<AudioSong> GROUPING_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "grouping";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return collator.compare(o1.getGrouping() == null ? "" : o1.getGrouping(), o2.getGrouping() == null ? "" : o2.getGrouping());
        }
    };
    /**
     * Uses the same sortInt key scheme as the artist ordering, applied to the album fields. Ties
     * go to track number; disc number is not part of this chain.
     */
    public static final NamedComparator<AudioSong> ALBUM_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortAlbumInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            final int result = collator.compare(sortInt(song1.getSortAlbum(), song1.getAlbum()), sortInt(song2.getSortAlbum(), song2.getAlbum()));
            if (result ==0) return TRACK_NUMBER_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares the album artist key, then the whole artist chain: artist, album, track number. Two
     * songs with the same album artist and no sort album artist tie here, so their own artist
     * fields decide.
     */
    public static final NamedComparator<AudioSong> ALBUM_ARTIST_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortAlbumArtistInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            final int result = collator.compare(sortInt(song1.getSortAlbumArtist(), song1.getAlbumArtist()), sortInt(song2.getSortAlbumArtist(), song2.getAlbumArtist()));
            if (result ==0) return ARTIST_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * A null genre becomes empty. Equal genres, which under primary strength include "Rock" and
     * "rock", fall through to the artist chain.
     */
    public static final NamedComparator<AudioSong> GENRE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "genre";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getGenre() == null ? "" : o1.getGenre(), o2.getGenre() == null ? "" : o2.getGenre());
            if (result == 0) return ARTIST_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares sortInt of sort name and name, with no tie-breaker. It is the fallback for
     * SORT_NAME_COMPARATOR.
     */
    public static final NamedComparator<AudioSong> NAME_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortNameInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            return collator.compare(sortInt(song1.getSortName(), song1.getName()), sortInt(song2.getSortName(), song2.getName()));
        }
    };
    /**
     * A missing color counts as black. The operands are reversed (second minus first), so a song
     * whose getHSB value is larger sorts earlier.
     */
    public static final NamedComparator<AudioSong> COLOR_HSB_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "hsb";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return HibernateColorType.getHSB(o2.getColor() == null ? Color.BLACK : o2.getColor()) - HibernateColorType.getHSB(o1.getColor() == null ? Color.BLACK : o1.getColor());
        }
    };
    /**
     * Compares packed ARGB ints, second minus first, with a missing color treated as black. Opaque
     * black packs to -16777216 and opaque white to -1, so black against white gives -1 -
     * (-16777216) = 16777215, and white sorts before black.
     */
    public static final NamedComparator<AudioSong> COLOR_RGB_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "rgb";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return (o2.getColor() == null ? Color.BLACK : o2.getColor()).getRGB() - (o1.getColor() == null ? Color.BLACK : o1.getColor()).getRGB();
        }
    };
    /**
     * Each call builds a Tags from each annotation's tags and compares their data strings. A song
     * without an annotation, or with null tags, contributes an empty string.
     */
    public static final NamedComparator<AudioSong> TAG_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "concatTags";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song s1 = o1.getImplementation(Song.class);
            final Song s2 = o2.getImplementation(Song.class);
            final SongAnnotation annotation1 = s1.getSongAnnotation();
            final SongAnnotation annotation2 = s2.getSongAnnotation();
            return collator.compare((annotation1 != null && annotation1.getTags() != null) ? new Tags(annotation1.getTags()).toDataString() : "",
                    (annotation2 != null && annotation2.getTags() != null) ? new Tags(annotation2.getTags()).toDataString() : "");
        }
    };
    /**
     * A null language becomes empty, and ties fall to the artist chain.
     */
    public static final NamedComparator<AudioSong> LANGUAGE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "language";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getLanguage() == null ? "" : o1.getLanguage(), o2.getLanguage() == null ? "" : o2.getLanguage());
            if (result == 0) return ARTIST_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Turns each key into one int: its ordinal, plus 12 when minor, or -1 when there is no key.
     * Ordinal 3 minor gives 15 and ordinal 3 major gives 3, so the major form comes first. Equal
     * numbers fall through to genre and then the artist chain.
     */
    public static final NamedComparator<AudioSong> KEY_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "tonalKey";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int k1 = -1;
            if (o1.getKey() != null) {
                k1 = o1.getKey().ordinal();
                if (o1.getKey().isMinor()) k1 += 12;
            }
            int k2 = -1;
            if (o2.getKey() != null) {
                k2 = o2.getKey().ordinal();
                if (o2.getKey().isMinor()) k2 += 12;
            }
            final int result = k1 - k2;
            if (result == 0) return GENRE_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares bit rate by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> BIT_RATE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "bitRate";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getBitRate() - o2.getBitRate();
        }
    };
    /**
     * Compares artwork count by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> ARTWORK_COUNT_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "artworkCount";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getArtworkCount() - o2.getArtworkCount();
        }
    };

    /**
     * Null comments become empty strings before collation, so a song without comments ties with
     * one whose comments are empty.
     */
    public static final NamedComparator<AudioSong> COMMENT_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "comments";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final String comments1 = o1.getComments() == null ? "" : o1.getComments();
            final String comments2 = o2.getComments() == null ? "" : o2.getComments();
            return collator.compare(comments1, comments2);
        }
    };
    /**
     * Builds the composer key through sortInt. Ties skip artist and go straight to album, then
     * track number.
     */
    public static final NamedComparator<AudioSong> COMPOSER_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortComposerInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            final int result = collator.compare(sortInt(song1.getSortComposer(), song1.getComposer()), sortInt(song2.getSortComposer(), song2.getComposer()));
            if (result ==0) return ALBUM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Timestamps are cut to whole minutes since the epoch, so 90,000 ms and 119,999 ms both become
     * minute 1 and tie. A null date counts as minute 0. The long difference is clamped into the
     * int range rather than cast directly, so its sign survives.
     */
    public static final NamedComparator<AudioSong> DATE_ADDED_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "dateAdded";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final long da1 = o1.getDateAdded() == null ? 0 : o1.getDateAdded().getTime() / (60 * 1000);
            final long da2 = o2.getDateAdded() == null ? 0 : o2.getDateAdded().getTime() / (60 * 1000);
            final long result = da1 - da2;
            return result > Integer.MAX_VALUE ? Integer.MAX_VALUE : result < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int)result;
        }
    };
    /**
     * Applies the same minute truncation, null-as-zero rule and clamping as the date-added
     * ordering, to the modification date.
     */
    public static final NamedComparator<AudioSong> DATE_MODIFIED_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "dateModified";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final long dm1 = o1.getDateModified() == null ? 0 : o1.getDateModified().getTime() / (60 * 1000);
            final long dm2 = o2.getDateModified() == null ? 0 : o2.getDateModified().getTime() / (60 * 1000);
            final long result = dm1 - dm2;
            return result > Integer.MAX_VALUE ? Integer.MAX_VALUE : result < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int)result;
        }
    };
    /**
     * Compares disc number by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> DISC_NUMBER_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "discNumber";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getDiscNumber() - o2.getDiscNumber();
        }
    };
    /**
     * Compares track number by difference. It ends the album-based chains, with no further
     * fallback.
     */
    public static final NamedComparator<AudioSong> TRACK_NUMBER_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "trackNumber";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getTrackNumber() - o2.getTrackNumber();
        }
    };

    /**
     * A null kind becomes empty before collation, and there is no tie-breaker.
     */
    public static final NamedComparator<AudioSong> KIND_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "kind";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return collator.compare(o1.getKind() == null ? "" : o1.getKind(), o2.getKind() == null ? "" : o2.getKind());
        }
    };
    /**
     * Uses explicit less-than and equality tests instead of subtraction, so the result is only
     * ever -1, 0 or 1.
     */
    public static final NamedComparator<AudioSong> PLAY_DATE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "playDate";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            if (o1.getPlayDate() < o2.getPlayDate()) return -1;
            else if (o1.getPlayDate() == o2.getPlayDate()) return 0;
            else return 1;
        }
    };
    /**
     * Compares rating by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> RATING_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "rating";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getRating() - o2.getRating();
        }
    };
    /**
     * Compares album rating by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> ALBUM_RATING_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "albumRating";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getAlbumRating() - o2.getAlbumRating();
        }
    };
    /**
     * Compares sample rate by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> SAMPLE_RATE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sampleRate";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getSampleRate() - o2.getSampleRate();
        }
    };

    /**
     * Builds the show key through sortInt from sort show and show, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> SHOW_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortSeriesInt";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final Song song1 = o1.getImplementation(Song.class);
            final Song song2 = o2.getImplementation(Song.class);
            return collator.compare(sortInt(song1.getSortShow(), song1.getShow()), sortInt(song2.getSortShow(), song2.getShow()));
        }
    };
    /**
     * A null location becomes empty before collation, and there is no tie-breaker.
     */
    public static final NamedComparator<AudioSong> LOCATION_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "location";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return collator.compare(o1.getLocation() == null ? "" : o1.getLocation(), o2.getLocation() == null ? "" : o2.getLocation());
        }
    };
    /**
     * Compares season by difference, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> SEASON_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "season";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return o1.getSeason() - o2.getSeason();
        }
    };
    /**
     * Episode is compared as text, character by character, so "10" sorts before "9" because '1'
     * precedes '9'.
     */
    public static final NamedComparator<AudioSong> EPISODE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "episode";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return collator.compare(o1.getEpisode() == null ? "" : o1.getEpisode(), o2.getEpisode() == null ? "" : o2.getEpisode());
        }
    };
    /**
     * Long.compare avoids narrowing the size difference to an int.
     */
    public static final NamedComparator<AudioSong> SIZE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "fileSize";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return Long.compare(o1.getSize(), o2.getSize());
        }
    };
    /**
     * Reads the raw sort-name field from AudioSong, with null as empty. Songs without a sort name
     * all tie here and are then ordered by NAME_COMPARATOR, which falls back to the plain name.
     */
    public static final NamedComparator<AudioSong> SORT_NAME_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortName";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getSortName() == null ? "" : o1.getSortName(), o2.getSortName() == null ? "" : o2.getSortName());
            if (result == 0) return NAME_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Reads the raw sort-artist text. Unlike ARTIST_COMPARATOR, it does not fall back to the
     * artist when the field is unset. Ties go to the raw sort-album ordering and then track
     * number.
     */
    public static final NamedComparator<AudioSong> SORT_ARTIST_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortArtist";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getSortArtist() == null ? "" : o1.getSortArtist(), o2.getSortArtist() == null ? "" : o2.getSortArtist());
            if (result ==0) return SORT_ALBUM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Ties skip artist and go straight to the raw sort-album ordering, then track number.
     */
    public static final NamedComparator<AudioSong> SORT_ALBUM_ARTIST_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortAlbumArtist";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getSortAlbumArtist() == null ? "" : o1.getSortAlbumArtist(), o2.getSortAlbumArtist() == null ? "" : o2.getSortAlbumArtist());
            if (result ==0) return SORT_ALBUM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares raw sort-album text with null as empty. Ties go to track number.
     */
    public static final NamedComparator<AudioSong> SORT_ALBUM_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortAlbum";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getSortAlbum() == null ? "" : o1.getSortAlbum(), o2.getSortAlbum() == null ? "" : o2.getSortAlbum());
            if (result ==0) return TRACK_NUMBER_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares raw sort-composer text with null as empty. Ties go to the raw sort-album ordering.
     */
    public static final NamedComparator<AudioSong> SORT_COMPOSER_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortComposer";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            final int result = collator.compare(o1.getSortComposer() == null ? "" : o1.getSortComposer(), o2.getSortComposer() == null ? "" : o2.getSortComposer());
            if (result ==0) return SORT_ALBUM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Compares raw sort-show text with null as empty, with no tie-breaker.
     */
    public static final NamedComparator<AudioSong> SORT_SHOW_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "sortShow";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            return collator.compare(o1.getSortShow() == null ? "" : o1.getSortShow(), o2.getSortShow() == null ? "" : o2.getSortShow());
        }
    };
    /**
     * Compares measures per minute first, then time signature, whose own ties go to BPM, where the
     * chain ends.
     */
    public static final NamedComparator<AudioSong> MPM_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "measuresPerMinute";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int result = Float.compare(o1.getMeasuresPerMinute(), o2.getMeasuresPerMinute());
            if (result == 0) result = TIME_SIGNATURE_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Second minus first, so higher tunings sort first, and a missing tuning counts as 0.
     * intValue() drops any fractional part, so two tunings differing by less than one unit can tie
     * and fall through to the key ordering.
     */
    public static final NamedComparator<AudioSong> TUNING_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "tuning";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int result = (o2.getTuning() == null ? 0 : o2.getTuning().intValue()) - (o1.getTuning() == null ? 0 : o1.getTuning().intValue());
            if (result == 0) result = KEY_COMPARATOR.compare(o1, o2);
            return result;
        }
    };

    /**
     * Reads each track's replay-gain decibel change, 0 when there is none. It compares second
     * against first, so larger changes come first.
     */
    public static final NamedComparator<AudioSong> TRACK_REPLAYGAIN_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "trackReplayGain";
        }
        public int compare(AudioSong song1, AudioSong song2) {
            final ReplayGain replayGain1 = song1.getTrackReplayGain();
            final ReplayGain replayGain2 = song2.getTrackReplayGain();
            return Float.compare((replayGain2 == null ? 0 : replayGain2.getDecibelChange()),
                    (replayGain1 == null ? 0 : replayGain1.getDecibelChange()));
        }
    };

    /**
     * Packs angle and strength into one truncated int: angle times 1000 divided by pi, times 101,
     * plus strength. An angle of pi/2 with strength 5 gives 500 * 101 + 5 = 50505. No mood gives
     * -1. Equal values fall through to key, genre and the artist chain.
     */
    public static final NamedComparator<AudioSong> MOOD_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "moodByAngle";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int m1 = -1;
            if (o1.getMood() != null) {
                final Mood mood1 = o1.getMood();
                m1 = (int)(mood1.getAngle() * 1000 / Math.PI * 101 + mood1.getStrength());
            }
            int m2 = -1;
            if (o2.getMood() != null) {
                final Mood mood2 = o2.getMood();
                m2 = (int)(mood2.getAngle() * 1000 / Math.PI * 101 + mood2.getStrength());
            }
            final int result = m1 - m2;
            if (result == 0) return KEY_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Computes valence times 1000 plus arousal, so valence decides and arousal only separates
     * equal valences: valence 3 with arousal 7 gives 3007. A missing mood gives -1, and ties go to
     * the key ordering.
     */
    public static final NamedComparator<AudioSong> MOOD_VALENCE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "moodByValence";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int m1 = -1;
            if (o1.getMood() != null) {
                final Mood mood1 = o1.getMood();
                m1 = mood1.getValence() * 1000 + mood1.getArousal();
            }
            int m2 = -1;
            if (o2.getMood() != null) {
                final Mood mood2 = o2.getMood();
                m2 = mood2.getValence() * 1000 + mood2.getArousal();
            }
            final int result = m1 - m2;
            if (result == 0) return KEY_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Mirrors the valence ordering with the weights swapped: arousal 7 with valence 3 gives 7003.
     * A missing mood gives -1, and ties go to the key ordering.
     */
    public static final NamedComparator<AudioSong> MOOD_AROUSAL_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "moodByArousal";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int m1 = -1;
            if (o1.getMood() != null) {
                final Mood mood1 = o1.getMood();
                m1 = mood1.getArousal() * 1000 + mood1.getValence();
            }
            int m2 = -1;
            if (o2.getMood() != null) {
                final Mood mood2 = o2.getMood();
                m2 = mood2.getArousal() * 1000 + mood2.getValence();
            }
            final int result = m1 - m2;
            if (result == 0) return KEY_COMPARATOR.compare(o1, o2);
            return result;
        }
    };
    /**
     * Computes numerator times 1000 plus denominator, so 3/4 becomes 3004 and 6/8 becomes 6008,
     * and the numerator decides first. No time signature gives -1, and ties go to BPM.
     */
    public static final NamedComparator<AudioSong> TIME_SIGNATURE_COMPARATOR = new NamedComparator<AudioSong>() {
        public String getName() {
            return "timeSignature";
        }
        public int compare(AudioSong o1, AudioSong o2) {
            int s1 = -1;
            if (o1.getTimeSignature() != null) {
                final TimeSignature timeSignature1 = o1.getTimeSignature();
                s1 = timeSignature1.getNumerator() * 1000 + timeSignature1.getDenominator();
            }
            int s2 = -1;
            if (o2.getTimeSignature() != null) {
                final TimeSignature timeSignature2 = o2.getTimeSignature();
                s2 = timeSignature2.getNumerator() * 1000 + timeSignature2.getDenominator();
            }
            final int result = s1 - s2;
            if (result == 0) return BPM_COMPARATOR.compare(o1, o2);
            return result;
        }
    };

    static {
        // This block runs after every comparator field above is assigned, because static
        // initializers execute in textual order. Placed earlier, each getName() call would hit a
        // null field. Every comparator declared here is registered, and their names are all
        // distinct, so no entry overwrites another.
        COMPARATORS.put(TOTALTIME_COMPARATOR.getName(), TOTALTIME_COMPARATOR);
        COMPARATORS.put(PROTECTED_COMPARATOR.getName(), PROTECTED_COMPARATOR);
        COMPARATORS.put(DISABLED_COMPARATOR.getName(), DISABLED_COMPARATOR);
        COMPARATORS.put(YEAR_COMPARATOR.getName(), YEAR_COMPARATOR);
        COMPARATORS.put(BPM_COMPARATOR.getName(), BPM_COMPARATOR);
        COMPARATORS.put(PLAYCOUNT_COMPARATOR.getName(), PLAYCOUNT_COMPARATOR);
        COMPARATORS.put(PLAYFREQUENCY_COMPARATOR.getName(), PLAYFREQUENCY_COMPARATOR);
        COMPARATORS.put(SKIPCOUNT_COMPARATOR.getName(), SKIPCOUNT_COMPARATOR);
        COMPARATORS.put(ARTIST_COMPARATOR.getName(), ARTIST_COMPARATOR);
        COMPARATORS.put(ALBUM_COMPARATOR.getName(), ALBUM_COMPARATOR);
        COMPARATORS.put(ALBUM_ARTIST_COMPARATOR.getName(), ALBUM_ARTIST_COMPARATOR);
        COMPARATORS.put(GENRE_COMPARATOR.getName(), GENRE_COMPARATOR);
        COMPARATORS.put(NAME_COMPARATOR.getName(), NAME_COMPARATOR);
        COMPARATORS.put(COLOR_HSB_COMPARATOR.getName(), COLOR_HSB_COMPARATOR);
        COMPARATORS.put(COLOR_RGB_COMPARATOR.getName(), COLOR_RGB_COMPARATOR);
        COMPARATORS.put(TAG_COMPARATOR.getName(), TAG_COMPARATOR);
        COMPARATORS.put(LANGUAGE_COMPARATOR.getName(), LANGUAGE_COMPARATOR);
        COMPARATORS.put(KEY_COMPARATOR.getName(), KEY_COMPARATOR);
        COMPARATORS.put(BIT_RATE_COMPARATOR.getName(), BIT_RATE_COMPARATOR);
        COMPARATORS.put(ARTWORK_COUNT_COMPARATOR.getName(), ARTWORK_COUNT_COMPARATOR);
        COMPARATORS.put(COMMENT_COMPARATOR.getName(), COMMENT_COMPARATOR);
        COMPARATORS.put(COMPOSER_COMPARATOR.getName(), COMPOSER_COMPARATOR);
        COMPARATORS.put(DATE_ADDED_COMPARATOR.getName(), DATE_ADDED_COMPARATOR);
        COMPARATORS.put(DATE_MODIFIED_COMPARATOR.getName(), DATE_MODIFIED_COMPARATOR);
        COMPARATORS.put(DISC_NUMBER_COMPARATOR.getName(), DISC_NUMBER_COMPARATOR);
        COMPARATORS.put(TRACK_NUMBER_COMPARATOR.getName(), TRACK_NUMBER_COMPARATOR);
        COMPARATORS.put(KIND_COMPARATOR.getName(), KIND_COMPARATOR);
        COMPARATORS.put(PLAY_DATE_COMPARATOR.getName(), PLAY_DATE_COMPARATOR);
        COMPARATORS.put(RATING_COMPARATOR.getName(), RATING_COMPARATOR);
        COMPARATORS.put(ALBUM_RATING_COMPARATOR.getName(), ALBUM_RATING_COMPARATOR);
        COMPARATORS.put(SAMPLE_RATE_COMPARATOR.getName(), SAMPLE_RATE_COMPARATOR);
        COMPARATORS.put(SHOW_COMPARATOR.getName(), SHOW_COMPARATOR);
        COMPARATORS.put(LOCATION_COMPARATOR.getName(), LOCATION_COMPARATOR);
        COMPARATORS.put(SEASON_COMPARATOR.getName(), SEASON_COMPARATOR);
        COMPARATORS.put(EPISODE_COMPARATOR.getName(), EPISODE_COMPARATOR);
        COMPARATORS.put(SIZE_COMPARATOR.getName(), SIZE_COMPARATOR);
        COMPARATORS.put(PLAYSKIPRATIO_COMPARATOR.getName(), PLAYSKIPRATIO_COMPARATOR);
        COMPARATORS.put(SORT_NAME_COMPARATOR.getName(), SORT_NAME_COMPARATOR);
        COMPARATORS.put(SORT_ARTIST_COMPARATOR.getName(), SORT_ARTIST_COMPARATOR);
        COMPARATORS.put(SORT_ALBUM_ARTIST_COMPARATOR.getName(), SORT_ALBUM_ARTIST_COMPARATOR);
        COMPARATORS.put(SORT_ALBUM_COMPARATOR.getName(), SORT_ALBUM_COMPARATOR);
        COMPARATORS.put(SORT_COMPOSER_COMPARATOR.getName(), SORT_COMPOSER_COMPARATOR);
        COMPARATORS.put(SORT_SHOW_COMPARATOR.getName(), SORT_SHOW_COMPARATOR);
        COMPARATORS.put(GROUPING_COMPARATOR.getName(), GROUPING_COMPARATOR);
        COMPARATORS.put(MPM_COMPARATOR.getName(), MPM_COMPARATOR);
        COMPARATORS.put(TIME_SIGNATURE_COMPARATOR.getName(), TIME_SIGNATURE_COMPARATOR);
        COMPARATORS.put(MOOD_COMPARATOR.getName(), MOOD_COMPARATOR);
        COMPARATORS.put(MOOD_AROUSAL_COMPARATOR.getName(), MOOD_AROUSAL_COMPARATOR);
        COMPARATORS.put(MOOD_VALENCE_COMPARATOR.getName(), MOOD_VALENCE_COMPARATOR);
        COMPARATORS.put(TUNING_COMPARATOR.getName(), TUNING_COMPARATOR);
        COMPARATORS.put(TRACK_REPLAYGAIN_COMPARATOR.getName(), TRACK_REPLAYGAIN_COMPARATOR);
    }


    /**
     * Sort key as the library stores it: the lower-cased sort value if there is one, else the
     * lower-cased value, else an empty string.
     */
    private static String sortInt(final String sortValue, final String value) {
        // toLowerCase() uses the default locale. A sort value of "Alpha" with value "The Alpha"
        // gives "alpha"; only when the sort value is null is the plain value used.
        if (sortValue != null) return sortValue.toLowerCase();
        return value == null ? "" : value.toLowerCase();
    }
}
