/*
 * Adapts the song sort orders from SongComparatorSet so that analysis queue tasks can be sorted by
 * fields of the song each task holds. One private wrapper class does the adapting: it orders null
 * tasks and tasks without a song first, then hands the two songs to the wrapped song comparator
 * and reuses that comparator's name. Each song comparator gets one public wrapper constant. A
 * static block then files the wrappers in a shared map under those names, so a caller can look up
 * the task ordering by the same name a song sort uses.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.songtable.SongComparatorSet;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds constants only: the class is final and its one constructor is private, so it is neither
 * subclassed nor instantiated, and all access goes through its static fields.
 */
public final class TaskComparatorSet {

    /**
     * Maps a comparator name, as returned by getName, to the task comparator for it, and is filled
     * by the static block when the class is initialized. Because each wrapper reports its song
     * comparator's name, a name taken from a song sort finds the task sort for the same field
     * here. It is a plain HashMap with no synchronization, and this class writes to it only in the
     * static block.
     */
    public static Map<String, Comparator> COMPARATORS = new HashMap<String, Comparator>();

    /**
     * Private so that no instances are made; every member is static.
     */
    private TaskComparatorSet() {
    }

    /**
     * Wraps one song comparator and lifts it to tasks by comparing the tasks' songs. It implements
     * the raw NamedComparator type, so compare receives Object and casts; a non-null argument that
     * is not a Task throws ClassCastException at the cast.
     */
    private static class TaskComparator implements SongComparatorSet.NamedComparator {
        /**
         * The song ordering that decides every comparison in which both tasks carry a song; it is
         * set once in the constructor and not reassigned in this class.
         */
        private SongComparatorSet.NamedComparator<AudioSong> songComparator;

        /**
         * Stores the song comparator as given; a null argument is not rejected here and only fails
         * later, when getName or compare dereferences it.
         */
        public TaskComparator(final SongComparatorSet.NamedComparator<AudioSong> songComparator) {
            this.songComparator = songComparator;
        }

        /**
         * Returns the wrapped comparator's name unchanged, which lets the static block key the map
         * by the names the song comparators use.
         */
        public String getName() {
            return songComparator.getName();
        }

        /**
         * Orders two tasks in three stages: null tasks, then tasks whose song is null, then the
         * song comparator. At each null stage a null sorts before a non-null value, and two nulls
         * compare equal. For example, with task1 null and task2 present the result is -1, so empty
         * entries come first in an ascending sort; with both tasks present but only task2's song
         * null the result is 1, which puts task2 first.
         */
        public int compare(Object o1, Object o2) {
            // Casting null yields null rather than throwing, so the null checks below still see
            // null tasks.
            final Task task1 = (Task) o1;
            final Task task2 = (Task) o2;
            // These checks must run before any getSong call, which would throw
            // NullPointerException on a null task; once the chain falls through, both tasks are
            // non-null.
            if (task1 == null && task2 == null) {
                return 0;
            } else if (task1 == null && task2 != null) {
                return -1;
            } else if (task1 != null && task2 == null) {
                return 1;
            }
            // Reached only when both tasks are non-null. getSong is called again for each check
            // and for the final compare, so the result relies on it returning the same song on
            // each call.
            if (task1.getSong() == null && task2.getSong() == null) {
                return 0;
            } else if (task1.getSong() == null && task2.getSong() != null) {
                return -1;
            } else if (task1.getSong() != null && task2.getSong() == null) {
                return 1;
            }
            // Both songs are non-null here, so the wrapped comparator never receives a null song
            // from this wrapper; its result is returned unchanged, keeping the song ordering's
            // direction and sign.
            return songComparator.compare(task1.getSong(), task2.getSong());
        }
    }

    /**
     * Each constant below wraps the SongComparatorSet comparator of the same name. They are built
     * in textual order during class initialization, before the static block runs. Each is declared
     * with Task as the element type while the wrapper implements the raw interface, so the
     * assignment compiles as an unchecked conversion.
     */
    public static final SongComparatorSet.NamedComparator<Task> LANGUAGE_COMPARATOR = new TaskComparator(SongComparatorSet.LANGUAGE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> TOTALTIME_COMPARATOR = new TaskComparator(SongComparatorSet.TOTALTIME_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> BPM_COMPARATOR = new TaskComparator(SongComparatorSet.BPM_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> PROTECTED_COMPARATOR = new TaskComparator(SongComparatorSet.PROTECTED_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> DISABLED_COMPARATOR = new TaskComparator(SongComparatorSet.DISABLED_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> ARTIST_COMPARATOR = new TaskComparator(SongComparatorSet.ARTIST_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> ALBUM_COMPARATOR = new TaskComparator(SongComparatorSet.ALBUM_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> ALBUM_ARTIST_COMPARATOR = new TaskComparator(SongComparatorSet.ALBUM_ARTIST_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> GENRE_COMPARATOR = new TaskComparator(SongComparatorSet.GENRE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> NAME_COMPARATOR = new TaskComparator(SongComparatorSet.NAME_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> COLOR_HSB_COMPARATOR = new TaskComparator(SongComparatorSet.COLOR_HSB_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> COLOR_RGB_COMPARATOR = new TaskComparator(SongComparatorSet.COLOR_RGB_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> TAG_COMPARATOR = new TaskComparator(SongComparatorSet.TAG_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> YEAR_COMPARATOR = new TaskComparator(SongComparatorSet.YEAR_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> GROUPING_COMPARATOR = new TaskComparator(SongComparatorSet.GROUPING_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> PLAYCOUNT_COMPARATOR = new TaskComparator(SongComparatorSet.PLAYCOUNT_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> PLAYFREQUENCY_COMPARATOR = new TaskComparator(SongComparatorSet.PLAYFREQUENCY_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SKIPCOUNT_COMPARATOR = new TaskComparator(SongComparatorSet.SKIPCOUNT_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> BIT_RATE_COMPARATOR = new TaskComparator(SongComparatorSet.BIT_RATE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> COMMENT_COMPARATOR = new TaskComparator(SongComparatorSet.COMMENT_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> COMPOSER_COMPARATOR = new TaskComparator(SongComparatorSet.COMPOSER_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> DATE_ADDED_COMPARATOR = new TaskComparator(SongComparatorSet.DATE_ADDED_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> DATE_MODIFIED_COMPARATOR = new TaskComparator(SongComparatorSet.DATE_MODIFIED_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> DISC_NUMBER_COMPARATOR = new TaskComparator(SongComparatorSet.DISC_NUMBER_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> KIND_COMPARATOR = new TaskComparator(SongComparatorSet.KIND_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> PLAY_DATE_COMPARATOR = new TaskComparator(SongComparatorSet.PLAY_DATE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> RATING_COMPARATOR = new TaskComparator(SongComparatorSet.RATING_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> ALBUM_RATING_COMPARATOR = new TaskComparator(SongComparatorSet.ALBUM_RATING_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SAMPLE_RATE_COMPARATOR = new TaskComparator(SongComparatorSet.SAMPLE_RATE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SHOW_COMPARATOR = new TaskComparator(SongComparatorSet.SHOW_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SEASON_COMPARATOR = new TaskComparator(SongComparatorSet.SEASON_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> EPISODE_COMPARATOR = new TaskComparator(SongComparatorSet.EPISODE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SIZE_COMPARATOR = new TaskComparator(SongComparatorSet.SIZE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> TRACK_NUMBER_COMPARATOR = new TaskComparator(SongComparatorSet.TRACK_NUMBER_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> LOCATION_COMPARATOR = new TaskComparator(SongComparatorSet.LOCATION_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> KEY_COMPARATOR = new TaskComparator(SongComparatorSet.KEY_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> PLAYSKIPRATIO_COMPARATOR = new TaskComparator(SongComparatorSet.PLAYSKIPRATIO_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_NAME_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_NAME_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_ARTIST_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_ARTIST_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_ALBUM_ARTIST_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_ALBUM_ARTIST_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_ALBUM_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_ALBUM_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_COMPOSER_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_COMPOSER_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> SORT_SHOW_COMPARATOR = new TaskComparator(SongComparatorSet.SORT_SHOW_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> MOOD_COMPARATOR = new TaskComparator(SongComparatorSet.MOOD_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> MOOD_AROUSAL_COMPARATOR = new TaskComparator(SongComparatorSet.MOOD_AROUSAL_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> MOOD_VALENCE_COMPARATOR = new TaskComparator(SongComparatorSet.MOOD_VALENCE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> TIME_SIGNATURE_COMPARATOR = new TaskComparator(SongComparatorSet.TIME_SIGNATURE_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> MPM_COMPARATOR = new TaskComparator(SongComparatorSet.MPM_COMPARATOR);
    public static final SongComparatorSet.NamedComparator<Task> TUNING_COMPARATOR = new TaskComparator(SongComparatorSet.TUNING_COMPARATOR);
    /**
     * Any constant added to this list also needs a put in the static block below before it can be
     * found by name in COMPARATORS.
     */
    public static final SongComparatorSet.NamedComparator<Task> TRACK_REPLAYGAIN_COMPARATOR = new TaskComparator(SongComparatorSet.TRACK_REPLAYGAIN_COMPARATOR);

    static {
        // The static block runs after all field initializers above it, because Java initializes
        // static members in textual order. Moving it above the constants would make each getName
        // call hit a null field and fail class initialization. Each wrapper is stored under its
        // song comparator's name, and a put with a name already in the map replaces the earlier
        // entry, so each name maps to one comparator. The order of the puts has no effect on
        // lookups, since HashMap keeps no order.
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
        COMPARATORS.put(MOOD_COMPARATOR.getName(), MOOD_COMPARATOR);
        COMPARATORS.put(TUNING_COMPARATOR.getName(), TUNING_COMPARATOR);
        COMPARATORS.put(TRACK_REPLAYGAIN_COMPARATOR.getName(), TRACK_REPLAYGAIN_COMPARATOR);
    }
}
