/*
 * Describes each editable or displayable field of an AudioSong as a typed Property constant. Each
 * constant is an anonymous subclass that supplies a lookup name, a display label, an object path
 * and a value class, plus get and set methods that cast the target to AudioSong and call its
 * accessors. Some constants refuse writes by throwing, and a few refuse both reads and writes and
 * serve only as names. After all constants are built, a static block gathers them by reflection
 * into two maps, one keyed by short name and one by path-qualified name, and getInstance reads
 * those maps. setUndoable writes a value and returns a PropertyUndoableEdit whose undo and redo
 * call set again; properties that also record an analysis algorithm override it so undo puts that
 * string back.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.core.image.ImageFX;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Property<T> {

    /**
     * Used by the lookup-table initializer to report replaced or unreadable entries, and by
     * IMAGE_PROPERTY when a temporary PNG cannot be deleted.
     */
    private static final Logger logger = LoggerFactory.getLogger(Property.class);

    /**
     * This property is a name only: reading it or writing it always throws.
     */
    public static final Property<Integer> INDEX_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            // Because a read fails here, the default setUndoable also fails at its first step,
            // before any set call, so nothing is written and no edit is returned.
            throw new RuntimeException("Attempt to read name-only property: " + getName());
        }

        @Override
        public String getName() {
            return "index";
        }

        @Override
        public String getLabel() {
            // Unlike the other constants, the label here is empty. Lookups still work through the
            // name: "index" in the short-name table and "song.index" in the fully qualified table.
            return "";
        }

        @Override
        public void set(Object object, Integer value) {
            throw new RuntimeException("Attempt to read name-only property: " + getName());
        }

        // The metadata methods still answer normally even though both accessors throw, so code
        // that only inspects name, label or value class can handle this constant like any other.
        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * A plain pass-through on the default "song" path, so it is registered under "name" and
     * "song.name". Most String properties below have the same shape: get and set forward straight
     * to the matching song accessors, and null is passed on unchanged.
     */
    public static final Property<String> NAME_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getName();
        }

        @Override
        public String getName() {
            return "name";
        }

        @Override
        public String getLabel() {
            return "Name";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setName(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "description" and "song.description". The value goes to setDescription as
     * given, so setUndoable can restore a null description by writing null back.
     */
    public static final Property<String> DESCRIPTION_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getDescription();
        }

        @Override
        public String getName() {
            return "description";
        }

        @Override
        public String getLabel() {
            return "Description";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setDescription(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "artist" and "song.artist". The default setUndoable reads the old artist
     * through get before set replaces it.
     */
    public static final Property<String> ARTIST_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getArtist();
        }

        @Override
        public String getName() {
            return "artist";
        }

        @Override
        public String getLabel() {
            return "Artist";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setArtist(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "album" and "song.album", with no path override.
     */
    public static final Property<String> ALBUM_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getAlbum();
        }

        @Override
        public String getName() {
            return "album";
        }

        @Override
        public String getLabel() {
            return "Album";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setAlbum(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * The name is "albumArtist" and the label "Album_Artist". Lookups go by the name, so
     * getInstance("Album_Artist") finds nothing.
     */
    public static final Property<String> ALBUM_ARTIST_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getAlbumArtist();
        }

        @Override
        public String getName() {
            return "albumArtist";
        }

        @Override
        public String getLabel() {
            return "Album_Artist";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setAlbumArtist(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "genre" and "song.genre". Writes pass through unchanged.
     */
    public static final Property<String> GENRE_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getGenre();
        }

        @Override
        public String getName() {
            return "genre";
        }

        @Override
        public String getLabel() {
            return "Genre";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setGenre(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Boolean value passed to setCompilation as given. There is no null-to-false substitution like
     * the null-to-0 rule the track, disc and movement number properties apply.
     */
    public static final Property<Boolean> COMPILATION_PROPERTY = new Property<Boolean>() {
        @Override
        public Boolean get(Object object) {
            return ((AudioSong)object).isCompilation();
        }

        @Override
        public String getName() {
            return "compilation";
        }

        @Override
        public String getLabel() {
            return "Compilation";
        }

        @Override
        public void set(Object object, Boolean value) {
            ((AudioSong)object).setCompilation(value);
        }

        @Override
        public Class<Boolean> getValueClass() {
            return Boolean.class;
        }
    };
    /**
     * Tags are stored on the song annotation rather than the song row, as the object path shows.
     */
    public static final Property<Tags> TAGS_PROPERTY = new Property<Tags>() {
        // Each read wraps the song's tags in a new Tags object, so changing the result does not
        // change the song until set() is called.
        @Override
        public Tags get(Object object) {
            return new Tags(((AudioSong)object).getTags());
        }

        @Override
        public String getObjectPath() {
            // With this override the fully qualified key becomes "song.songAnnotation.tags", so
            // getInstance("tags") resolves but getInstance("song.tags") returns null.
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tags";
        }

        @Override
        public String getLabel() {
            return "Tags";
        }

        @Override
        public void set(Object object, Tags value) {
            // Null is passed through to clear the tags. Otherwise only the unique tag names are
            // stored, so duplicates in the value collapse.
            if (value == null)
                ((AudioSong)object).setTags(null);
            else
                ((AudioSong)object).setTags(value.getUniqueTagNames());
        }

        @Override
        public Class<Tags> getValueClass() {
            return Tags.class;
        }
    };
    /**
     * Registered under "grouping" and "song.grouping", with values passed through unchanged.
     */
    public static final Property<String> GROUPING_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getGrouping();
        }

        @Override
        public String getName() {
            return "grouping";
        }

        @Override
        public String getLabel() {
            return "Grouping";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setGrouping(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * The name is "comments" while the label is the singular "Comment", so getInstance("comment")
     * returns null and only "comments" or "song.comments" resolve here.
     */
    public static final Property<String> COMMENT_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getComments();
        }

        @Override
        public String getName() {
            return "comments";
        }

        @Override
        public String getLabel() {
            return "Comment";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setComments(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "composer" and "song.composer". It has a sort counterpart further down,
     * SORT_COMPOSER_PROPERTY, which is written separately.
     */
    public static final Property<String> COMPOSER_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getComposer();
        }

        @Override
        public String getName() {
            return "composer";
        }

        @Override
        public String getLabel() {
            return "Composer";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setComposer(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Read-only: the getter works, but set() always throws.
     */
    public static final Property<Date> DATE_ADDED_PROPERTY = new Property<Date>() {
        @Override
        public Date get(Object object) {
            return ((AudioSong)object).getDateAdded();
        }

        @Override
        public String getName() {
            return "dateAdded";
        }

        @Override
        public String getLabel() {
            return "Date_Added";
        }

        @Override
        public void set(Object object, Date value) {
            // Because set throws, setUndoable on this property reads the old date and then fails
            // without returning an edit. The song is left unchanged, since the exception comes
            // before any setter call.
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Date> getValueClass() {
            return Date.class;
        }
    };
    /**
     * Read-only in the same way as the date added. The exception message names "dateModified".
     */
    public static final Property<Date> DATE_MODIFIED_PROPERTY = new Property<Date>() {
        @Override
        public Date get(Object object) {
            return ((AudioSong)object).getDateModified();
        }

        @Override
        public String getName() {
            return "dateModified";
        }

        @Override
        public String getLabel() {
            return "Date_Modified";
        }

        @Override
        public void set(Object object, Date value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Date> getValueClass() {
            return Date.class;
        }
    };
    /**
     * Unlike the two dates above, this date is writable, so the default setUndoable can record the
     * previous analysis date and put it back on undo.
     */
    public static final Property<Date> DATE_ANALYZED_PROPERTY = new Property<Date>() {
        @Override
        public Date get(Object object) {
            return ((AudioSong)object).getDateAnalyzed();
        }

        @Override
        public String getName() {
            return "dateAnalyzed";
        }

        @Override
        public String getLabel() {
            return "Date_Analyzed";
        }

        @Override
        public void set(Object object, Date value) {
            ((AudioSong)object).setDateAnalyzed(value);
        }

        @Override
        public Class<Date> getValueClass() {
            return Date.class;
        }
    };
    /**
     * Registered under "kind" and "song.kind", and writable.
     */
    public static final Property<String> KIND_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getKind();
        }

        @Override
        public String getName() {
            return "kind";
        }

        @Override
        public String getLabel() {
            return "Kind";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setKind(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "playDateUTC" and labelled "Last_Played", so a lookup by "lastPlayed"
     * returns null. Writes throw.
     */
    public static final Property<Date> LAST_PLAYED_PROPERTY = new Property<Date>() {
        @Override
        public Date get(Object object) {
            return ((AudioSong)object).getPlayDateUTC();
        }

        @Override
        public String getName() {
            return "playDateUTC";
        }

        @Override
        public String getLabel() {
            return "Last_Played";
        }

        @Override
        public void set(Object object, Date value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Date> getValueClass() {
            return Date.class;
        }
    };
    /**
     * Kept as a String even though the label says "Episode_Number". SEASON_PROPERTY below holds an
     * Integer instead.
     */
    public static final Property<String> EPISODE_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getEpisode();
        }

        @Override
        public String getName() {
            return "episode";
        }

        @Override
        public String getLabel() {
            return "Episode_Number";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setEpisode(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "show" and "song.show". SORT_SHOW_PROPERTY below is its separately stored
     * sort value.
     */
    public static final Property<String> SHOW_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getShow();
        }

        @Override
        public String getName() {
            return "show";
        }

        @Override
        public String getLabel() {
            return "Show";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setShow(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "lyrics" on the default path, and writable.
     */
    public static final Property<String> LYRICS_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getLyrics();
        }

        @Override
        public String getName() {
            return "lyrics";
        }

        @Override
        public String getLabel() {
            return "Lyrics";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setLyrics(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> LOCATION_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getLocation();
        }

        @Override
        public String getName() {
            return "location";
        }

        @Override
        public String getLabel() {
            return "Location";
        }

        @Override
        public void set(Object object, String value) {
            // The location can be read, but any write throws, including one made through
            // setUndoable.
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * From here through SORT_SHOW_PROPERTY, six String properties pass values straight to the
     * song's sort accessors on the default "song" path. Each is registered under its camel-case
     * name, for example "sortName" and "song.sortName".
     */
    public static final Property<String> SORT_NAME_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortName();
        }

        @Override
        public String getName() {
            return "sortName";
        }

        @Override
        public String getLabel() {
            return "Sort_Name";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortName(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> SORT_ARTIST_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortArtist();
        }

        @Override
        public String getName() {
            return "sortArtist";
        }

        @Override
        public String getLabel() {
            return "Sort_Artist";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortArtist(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "sortAlbumArtist" and labelled "Sort_Album_Artist".
     */
    public static final Property<String> SORT_ALBUM_ARTIST_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortAlbumArtist();
        }

        @Override
        public String getName() {
            return "sortAlbumArtist";
        }

        @Override
        public String getLabel() {
            return "Sort_Album_Artist";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortAlbumArtist(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> SORT_ALBUM_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortAlbum();
        }

        @Override
        public String getName() {
            return "sortAlbum";
        }

        @Override
        public String getLabel() {
            return "Sort_Album";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortAlbum(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "sortComposer" and "song.sortComposer".
     */
    public static final Property<String> SORT_COMPOSER_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortComposer();
        }

        @Override
        public String getName() {
            return "sortComposer";
        }

        @Override
        public String getLabel() {
            return "Sort_Composer";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortComposer(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> SORT_SHOW_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getSortShow();
        }

        @Override
        public String getName() {
            return "sortShow";
        }

        @Override
        public String getLabel() {
            return "Sort_Show";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setSortShow(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * The name "year" is used for lookup and labels, but the SQL column is "releaseYear".
     */
    public static final Property<Integer> YEAR_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            // Returned as an Integer. In set the value is handed to setYear as given, with no
            // null-to-0 substitution.
            return ((AudioSong)object).getYear();
        }

        @Override
        public String getName() {
            return "year";
        }

        @Override
        public String getSQLName() {
            return "releaseYear";
        }

        @Override
        public String getLabel() {
            return "Year";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setYear(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Writable, unlike the play frequency and play/skip ratio further down, which throw on write.
     */
    public static final Property<Integer> PLAY_COUNT_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getPlayCount();
        }

        @Override
        public String getName() {
            return "playCount";
        }

        @Override
        public String getLabel() {
            return "Play_Count";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setPlayCount(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Registered under "skipCount" and writable; the value goes to setSkipCount unchanged.
     */
    public static final Property<Integer> SKIP_COUNT_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getSkipCount();
        }

        @Override
        public String getName() {
            return "skipCount";
        }

        @Override
        public String getLabel() {
            return "Skip_Count";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setSkipCount(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Start and stop time are two independent Integer properties, each written on its own. The
     * track, disc and movement XofY properties, by contrast, write a number and a count together.
     */
    public static final Property<Integer> START_TIME_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getStartTime();
        }

        @Override
        public String getName() {
            return "startTime";
        }

        @Override
        public String getLabel() {
            return "Start_Time";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setStartTime(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Registered under "stopTime" and "song.stopTime". Writing it does not touch the start time.
     */
    public static final Property<Integer> STOP_TIME_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getStopTime();
        }

        @Override
        public String getName() {
            return "stopTime";
        }

        @Override
        public String getLabel() {
            return "Stop_Time";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setStopTime(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Integer season number, written through unchanged, with no null substitution.
     */
    public static final Property<Integer> SEASON_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getSeason();
        }

        @Override
        public String getName() {
            return "season";
        }

        @Override
        public String getLabel() {
            return "Season";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setSeason(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Read-only and on the annotation path, so its fully qualified key is
     * "song.songAnnotation.playFrequency".
     */
    public static final Property<Double> PLAY_FREQUENCY_PROPERTY = new Property<Double>() {
        @Override
        public Double get(Object object) {
            return ((AudioSong)object).getPlayFrequency();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "playFrequency";
        }

        @Override
        public String getLabel() {
            return "Play_Frequency";
        }

        @Override
        public void set(Object object, Double value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Double> getValueClass() {
            return Double.class;
        }
    };
    /**
     * Read-only like the play frequency, and also keyed under the annotation path as
     * "song.songAnnotation.playSkipRatio".
     */
    public static final Property<Double> PLAY_SKIP_RATIO_PROPERTY = new Property<Double>() {
        @Override
        public Double get(Object object) {
            return ((AudioSong)object).getPlaySkipRatio();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "playSkipRatio";
        }

        @Override
        public String getLabel() {
            return "Play_Skip_Ratio";
        }

        @Override
        public void set(Object object, Double value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Double> getValueClass() {
            return Double.class;
        }
    };
    /**
     * The label here is "Color" but the name is "tempoTimbreColor". A lookup by "color" returns
     * TIMBRE_COLOR_PROPERTY, not this constant.
     */
    public static final Property<Color> TEMPO_TIMBRE_COLOR_PROPERTY = new Property<Color>() {
        @Override
        public Color get(Object object) {
            return ((AudioSong)object).getTempoTimbreColor();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tempoTimbreColor";
        }

        @Override
        public String getLabel() {
            return "Color";
        }

        @Override
        public void set(Object object, Color value) {
            ((AudioSong)object).setTempoTimbreColor(value);
        }

        @Override
        public Class<Color> getValueClass() {
            return Color.class;
        }
    };
    /**
     * Registered under "color" and labelled "Timbre". Its full key is "song.songAnnotation.color".
     */
    public static final Property<Color> TIMBRE_COLOR_PROPERTY = new Property<Color>() {
        @Override
        public Color get(Object object) {
            return ((AudioSong)object).getColor();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "color";
        }

        @Override
        public String getLabel() {
            return "Timbre";
        }

        @Override
        public void set(Object object, Color value) {
            ((AudioSong)object).setColor(value);
        }

        @Override
        public Class<Color> getValueClass() {
            return Color.class;
        }
    };
    /**
     * The third colour property on the annotation path, registered under "tempoColor" with the
     * label "TempoColor".
     */
    public static final Property<Color> TEMPO_COLOR_PROPERTY = new Property<Color>() {
        @Override
        public Color get(Object object) {
            return ((AudioSong)object).getTempoColor();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tempoColor";
        }

        @Override
        public String getLabel() {
            return "TempoColor";
        }

        @Override
        public void set(Object object, Color value) {
            ((AudioSong)object).setTempoColor(value);
        }

        @Override
        public Class<Color> getValueClass() {
            return Color.class;
        }
    };
    /**
     * Holds a BarkSpectrum and is writable. The default setUndoable keeps the object returned by
     * getSpectrum as the old value and hands that same reference back to setSpectrum on undo.
     */
    public static final Property<BarkSpectrum> SPECTRUM_PROPERTY = new Property<BarkSpectrum>() {
        @Override
        public BarkSpectrum get(Object object) {
            return ((AudioSong)object).getSpectrum();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "spectrum";
        }

        @Override
        public String getLabel() {
            return "Spectrum";
        }

        @Override
        public void set(Object object, BarkSpectrum value) {
            ((AudioSong)object).setSpectrum(value);
        }

        @Override
        public Class<BarkSpectrum> getValueClass() {
            return BarkSpectrum.class;
        }
    };
    /**
     * Registered under "tonalKey", not "key", with full key "song.songAnnotation.tonalKey". The
     * label shown is "Key".
     */
    public static final Property<Key> KEY_PROPERTY = new Property<Key>() {
        @Override
        public Key get(Object object) {
            return ((AudioSong)object).getKey();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tonalKey";
        }

        @Override
        public String getLabel() {
            return "Key";
        }

        // A value set through this property counts as a user entry, so the key algorithm is marked
        // "Entered". setUndoable relies on this to know what undo has to put back.
        @Override
        public void set(Object object, Key value) {
            final AudioSong audioSong = (AudioSong) object;
            audioSong.setKey(value);
            audioSong.setKeyAlgorithm("Entered");
        }

        // The algorithm string is captured before set(), because set() overwrites it with
        // "Entered". Undo must then restore it after super.undo(): super.undo() calls set(oldKey),
        // which writes "Entered" again, so restoring earlier would be overwritten.
        @Override
        public PropertyUndoableEdit<Key> setUndoable(Object object, Key value) {
            final AudioSong audioSong = (AudioSong)object;
            final Key oldKey = audioSong.getKey();

            final String keyAlgorithm = audioSong.getKeyAlgorithm();
            set(object, value);

            // This edit overrides undo() only. Redo goes through set() and so marks the key as
            // "Entered" again, which matches the original write.
            return new PropertyUndoableEdit<Key>(this, object, oldKey, value) {
                @Override
                public void undo() throws CannotUndoException {
                    // When undo runs on the Swing event thread, the UI refresh that super.undo()
                    // queues runs only after this method returns. The refresh therefore sees the
                    // restored algorithm.
                    super.undo();

                    // reset algorithm
                    audioSong.setKeyAlgorithm(keyAlgorithm);

                }
            };
        }

        @Override
        public Class<Key> getValueClass() {
            return Key.class;
        }
    };
    /**
     * Registered under "totalTime" and labelled "Time". Writes throw.
     */
    public static final Property<Integer> TIME_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getTotalTime();
        }

        @Override
        public String getName() {
            return "totalTime";
        }

        @Override
        public String getLabel() {
            return "Time";
        }

        @Override
        public void set(Object object, Integer value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * On the annotation path, unlike most text fields such as name or genre, so its full key is
     * "song.songAnnotation.language".
     */
    public static final Property<String> LANGUAGE_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getLanguage();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "language";
        }

        @Override
        public String getLabel() {
            return "Language";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setLanguage(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Read-only, like SAMPLE_RATE_PROPERTY and SIZE_PROPERTY further down.
     */
    public static final Property<Integer> BIT_RATE_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getBitRate();
        }

        @Override
        public String getName() {
            return "bitRate";
        }

        @Override
        public String getLabel() {
            return "Bit_Rate";
        }

        @Override
        public void set(Object object, Integer value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * The default setUndoable records the pair returned by get, so undo restores both halves at
     * once. For example, after disc 1 of 2 is replaced by 2 of 3, undo writes 1 of 2 back.
     */
    public static final Property<XofY> DISC_PROPERTY = new Property<XofY>() {
        // The getter builds a new XofY pair from the separate disc number and count on every call.
        @Override
        public XofY get(Object object) {
            return new XofY(((AudioSong) object).getDiscNumber(), ((AudioSong) object).getDiscCount());
        }

        @Override
        public String getName() {
            return "discNumberCount";
        }

        @Override
        public String getLabel() {
            return "Disc_Number";
        }

        // A null value clears both parts to 0. A non-null value writes number and count together,
        // for example disc 2 of 3 sets 2 and 3.
        @Override
        public void set(Object object, XofY value) {
            if (value != null) {
                ((AudioSong)object).setDiscNumber(value.getX());
                ((AudioSong)object).setDiscCount(value.getY());
            }
            else {
                ((AudioSong)object).setDiscNumber(0);
                ((AudioSong)object).setDiscCount(0);
            }
        }

        @Override
        public Class<XofY> getValueClass() {
            return XofY.class;
        }
    };
    /**
     * Shares the label "Track_Number" with TRACK_NUMBER_PROPERTY. Its name, "trackNumberCount",
     * keeps the two apart in both lookup tables.
     */
    public static final Property<XofY> TRACK_PROPERTY = new Property<XofY>() {
        @Override
        public XofY get(Object object) {
            // A new pair is built on every read, for example track 5 of 12 reads as XofY(5, 12).
            // Changing that object does not change the song.
            return new XofY(((AudioSong)object).getTrackNumber(), ((AudioSong)object).getTrackCount());
        }

        @Override
        public String getName() {
            return "trackNumberCount";
        }

        @Override
        public String getLabel() {
            return "Track_Number";
        }

        // As with discs, null clears track number and count to 0, and otherwise both are written
        // from one XofY, for example 5 of 12.
        @Override
        public void set(Object object, XofY value) {
            if (value != null) {
                ((AudioSong) object).setTrackNumber(value.getX());
                ((AudioSong) object).setTrackCount(value.getY());
            }
            else {
                ((AudioSong) object).setTrackNumber(0);
                ((AudioSong) object).setTrackCount(0);
            }
        }

        @Override
        public Class<XofY> getValueClass() {
            return XofY.class;
        }
    };
    public static final Property<Integer> TRACK_NUMBER_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            // Reads only the number half of the track pair. TRACK_PROPERTY reads the same number
            // together with the count.
            return ((AudioSong) object).getTrackNumber();
        }

        @Override
        public String getName() {
            return "trackNumber";
        }

        @Override
        public String getLabel() {
            return "Track_Number";
        }

        // A null value is stored as 0, so the song never receives a null track number.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setTrackNumber(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    public static final Property<Integer> TRACK_COUNT_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong) object).getTrackCount();
        }

        @Override
        public String getName() {
            return "trackCount";
        }

        @Override
        public String getLabel() {
            return "Track_Count";
        }

        // A null value is stored as 0.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setTrackCount(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Shares the label "Disc_Number" with DISC_PROPERTY but is registered under "discNumber", so
     * the two lookups stay separate.
     */
    public static final Property<Integer> DISC_NUMBER_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong) object).getDiscNumber();
        }

        @Override
        public String getName() {
            return "discNumber";
        }

        @Override
        public String getLabel() {
            return "Disc_Number";
        }

        // A null value is stored as 0.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setDiscNumber(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    public static final Property<Integer> DISC_COUNT_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong) object).getDiscCount();
        }

        @Override
        public String getName() {
            return "discCount";
        }

        @Override
        public String getLabel() {
            return "Disc_Count";
        }

        // A null value is stored as 0.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setDiscCount(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Registered under "rating". The value goes to setRating as given, without the null-to-0 rule
     * the track and disc number properties use.
     */
    public static final Property<Integer> MY_RATING_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getRating();
        }

        @Override
        public String getName() {
            return "rating";
        }

        @Override
        public String getLabel() {
            return "Rating";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setRating(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Read-only: set() throws UnsupportedOperationException, not the RuntimeException the other
     * read-only properties use.
     */
    public static final Property<Boolean> MY_RATING_COMPUTED_PROPERTY = new Property<Boolean>() {
        @Override
        public Boolean get(Object object) {
            // Reports whether the song's rating is flagged as computed. Because set throws,
            // setUndoable cannot be used with this property.
            return ((AudioSong)object).isRatingComputed();
        }

        @Override
        public String getName() {
            return "ratingComputed";
        }

        @Override
        public String getLabel() {
            return "Rating_Computed";
        }

        @Override
        public void set(Object object, Boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Class<Boolean> getValueClass() {
            return Boolean.class;
        }
    };
    /**
     * Registered under "albumRating" and writable. The computed flag for it is a separate,
     * read-only property.
     */
    public static final Property<Integer> ALBUM_RATING_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getAlbumRating();
        }

        @Override
        public String getName() {
            return "albumRating";
        }

        @Override
        public String getLabel() {
            return "Album_Rating";
        }

        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setAlbumRating(value);
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Read-only in the same UnsupportedOperationException style as the song rating flag.
     */
    public static final Property<Boolean> ALBUM_RATING_COMPUTED_PROPERTY = new Property<Boolean>() {
        @Override
        public Boolean get(Object object) {
            return ((AudioSong)object).isAlbumRatingComputed();
        }

        @Override
        public String getName() {
            return "albumRatingComputed";
        }

        @Override
        public String getLabel() {
            return "Album_Rating_Computed";
        }

        @Override
        public void set(Object object, Boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Class<Boolean> getValueClass() {
            return Boolean.class;
        }
    };
    /**
     * Registered under "sampleRate". Writes throw RuntimeException.
     */
    public static final Property<Integer> SAMPLE_RATE_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getSampleRate();
        }

        @Override
        public String getName() {
            return "sampleRate";
        }

        @Override
        public String getLabel() {
            return "Sample_Rate";
        }

        @Override
        public void set(Object object, Integer value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * A Long rather than an Integer, registered under "fileSize" and labelled "Size". Writes
     * throw.
     */
    public static final Property<Long> SIZE_PROPERTY = new Property<Long>() {
        @Override
        public Long get(Object object) {
            return ((AudioSong)object).getSize();
        }

        @Override
        public String getName() {
            return "fileSize";
        }

        @Override
        public String getLabel() {
            return "Size";
        }

        @Override
        public void set(Object object, Long value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Long> getValueClass() {
            return Long.class;
        }
    };
    /**
     * The getter reports the inverse of isEnabled(), while the setter passes the flag straight to
     * setDisabled. Both sides therefore mean "disabled is true".
     */
    public static final Property<Boolean> DISABLED_PROPERTY = new Property<Boolean>() {
        @Override
        public Boolean get(Object object) {
            // For an enabled song this returns false. setUndoable therefore records false, and
            // undo calls setDisabled(false), which keeps the round trip consistent.
            return !((AudioSong)object).isEnabled();
        }

        @Override
        public String getName() {
            return "disabled";
        }

        @Override
        public String getLabel() {
            return "Disabled";
        }

        @Override
        public void set(Object object, Boolean value) {
            ((AudioSong)object).setDisabled(value);
        }

        @Override
        public Class<Boolean> getValueClass() {
            return Boolean.class;
        }
    };
    /**
     * Registered under "protekted" with the label "Protected". The value comes from
     * hasProtectedFileExtension and cannot be written.
     */
    public static final Property<Boolean> PROTEKTED_PROPERTY = new Property<Boolean>() {
        @Override
        public Boolean get(Object object) {
            return ((AudioSong)object).hasProtectedFileExtension();
        }

        @Override
        public String getName() {
            return "protekted";
        }

        @Override
        public String getLabel() {
            return "Protected";
        }

        @Override
        public void set(Object object, Boolean value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());
        }

        @Override
        public Class<Boolean> getValueClass() {
            return Boolean.class;
        }
    };
    /**
     * Registered under "mood" on the annotation path. set and setUndoable also handle the mood's
     * algorithm string.
     */
    public static final Property<Mood> MOOD_PROPERTY = new Property<Mood>() {
        @Override
        public Mood get(Object object) {
            return ((AudioSong)object).getMood();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "mood";
        }

        @Override
        public String getLabel() {
            return "Mood";
        }

        @Override
        public void set(Object object, Mood value) {
            final AudioSong audioSong = (AudioSong) object;

            audioSong.setMood(value);

            // Since this is a user entry, reset the algorithm property
            audioSong.setMoodAlgorithm("Entered");
        }

        // The algorithm is captured before set() for the same reason as the key property. The
        // restore has to follow super.undo(), because that call goes back through set() and writes
        // "Entered" again.
        @Override
        public PropertyUndoableEdit<Mood> setUndoable(Object object, Mood value) {
            final AudioSong audioSong = (AudioSong)object;
            final Mood oldMood = audioSong.getMood();

            final String moodAlgorithm = audioSong.getMoodAlgorithm();
            set(object, value);

            return new PropertyUndoableEdit<Mood>(this, object, oldMood, value) {
                @Override
                public void undo() throws CannotUndoException {
                    super.undo();
                    // The captured string is written back exactly as read, so a null algorithm
                    // before the edit is passed back as null.
                    audioSong.setMoodAlgorithm(moodAlgorithm);

                }
            };
        }

        @Override
        public Class<Mood> getValueClass() {
            return Mood.class;
        }
    };
    /**
     * getValueClass() returns null here because a parameterized Set<String> has no class literal.
     * Code that uses getValueClass() must handle null.
     */
    public static final Property<Set<String>> MOOD_KEYWORDS_PROPERTY = new Property<Set<String>>() {

        @Override
        public Set<String> get(Object object) {
            return ((AudioSong)object).getMoodKeywords();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "moodKeywords";
        }

        @Override
        public String getLabel() {
            return "Mood_Keywords";
        }

        // The set is handed to setMoodKeywords as given. The id-set properties below instead copy
        // members into the song's existing set.
        @Override
        public void set(Object object, Set<String> value) {
            ((AudioSong)object).setMoodKeywords(value);
        }

        @Override
        public Class<Set<String>> getValueClass() {
            return null;
        }
    };
    /**
     * Integer tuning on the annotation path. Like key and mood, a user write also marks the tuning
     * algorithm "Entered".
     */
    public static final Property<Integer> TUNING_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getTuning();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tuning";
        }

        @Override
        public String getLabel() {
            return "Tuning";
        }

        @Override
        public void set(Object object, Integer value) {
            final AudioSong audioSong = (AudioSong) object;

            audioSong.setTuning(value);

            // Since this is a user entry, reset the algorithm property
            audioSong.setTuningAlgorithm("Entered");
        }

        // The tuning algorithm is captured and restored in the same order as for the key and mood
        // properties. Restoring it before super.undo() would leave "Entered" in place.
        @Override
        public PropertyUndoableEdit<Integer> setUndoable(Object object, Integer value) {
            final AudioSong audioSong = (AudioSong)object;
            final Integer oldTuning = audioSong.getTuning();

            final String tuningAlgorithm = audioSong.getTuningAlgorithm();
            set(object, value);

            return new PropertyUndoableEdit<Integer>(this, object, oldTuning, value) {
                @Override
                public void undo() throws CannotUndoException {
                    super.undo();
                    // Runs after super.undo() has put the old tuning back through set, which is
                    // what makes this assignment the last word on the algorithm.
                    audioSong.setTuningAlgorithm(tuningAlgorithm);

                }
            };
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };

    /**
     * Registered under "trackReplayGain" with full key "song.songAnnotation.trackReplayGain".
     */
    public static final Property<ReplayGain> TRACK_REPLAY_GAIN_PROPERTY = new Property<ReplayGain>() {
        @Override
        public ReplayGain get(Object object) {
            return ((AudioSong)object).getTrackReplayGain();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "trackReplayGain";
        }

        @Override
        public String getLabel() {
            return "Track_replay_gain";
        }

        // The track gain is set with the flag true, while the album gain below passes false.
        @Override
        public void set(Object object, ReplayGain value) {
            ((AudioSong)object).setTrackReplayGain(value, true);
        }

        @Override
        public Class<ReplayGain> getValueClass() {
            return ReplayGain.class;
        }
    };
    /**
     * The album counterpart of the track gain, registered under "albumReplayGain" on the same
     * annotation path.
     */
    public static final Property<ReplayGain> ALBUM_REPLAY_GAIN_PROPERTY = new Property<ReplayGain>() {
        @Override
        public ReplayGain get(Object object) {
            return ((AudioSong)object).getAlbumReplayGain();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "albumReplayGain";
        }

        @Override
        public String getLabel() {
            return "Album_replay_gain";
        }

        @Override
        public void set(Object object, ReplayGain value) {
            ((AudioSong)object).setAlbumReplayGain(value, false);
        }

        @Override
        public Class<ReplayGain> getValueClass() {
            return ReplayGain.class;
        }
    };
    /**
     * Registered under "timeSignature" on the annotation path. A user write marks its algorithm
     * "Entered".
     */
    public static final Property<TimeSignature> TIME_SIGNATURE_PROPERTY = new Property<TimeSignature>() {
        @Override
        public TimeSignature get(Object object) {
            return ((AudioSong) object).getTimeSignature();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "timeSignature";
        }

        @Override
        public String getLabel() {
            return "Time_Signature";
        }

        @Override
        public void set(Object object, TimeSignature value) {
            final AudioSong audioSong = (AudioSong) object;

            audioSong.setTimeSignature(value);

            // Since this is a user entry, reset the algorithm property
            audioSong.setTimeSignatureAlgorithm("Entered");
        }

        // Both the old signature and the old algorithm are read before set() changes either one.
        @Override
        public PropertyUndoableEdit<TimeSignature> setUndoable(Object object, TimeSignature value) {
            final AudioSong audioSong = (AudioSong)object;

            final TimeSignature oldSignature = audioSong.getTimeSignature();
            final String timeSignatureAlgorithm = audioSong.getTimeSignatureAlgorithm();

            set(object, value);

            return new PropertyUndoableEdit<TimeSignature>(this, object, oldSignature, value) {
                @Override
                public void undo() throws CannotUndoException {
                    // If super.undo() throws, this restore is skipped and the exception propagates
                    // to the caller.
                    super.undo();
                    audioSong.setTimeSignatureAlgorithm(timeSignatureAlgorithm);
                }
            };
        }

        @Override
        public Class<TimeSignature> getValueClass() {
            return TimeSignature.class;
        }
    };
    /**
     * Labelled "MPM" and registered under "measuresPerMinute". Any write, direct or undoable,
     * throws.
     */
    public static final Property<Float> MEASURES_PER_MINUTE_PROPERTY = new Property<Float>() {
        @Override
        public Float get(Object object) {
            return ((AudioSong)object).getMeasuresPerMinute();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "measuresPerMinute";
        }

        @Override
        public String getLabel() {
            return "MPM";
        }

        @Override
        public void set(Object object, Float value) {
            throw new RuntimeException("Attempt to write read-only property: " + getName());

        }

        @Override
        public Class<Float> getValueClass() {
            return Float.class;
        }
    };
    /**
     * Registered under "tempo" and labelled "BPM". The algorithm it resets is the beats-per-minute
     * algorithm on the song.
     */
    public static final Property<Tempo> TEMPO_PROPERTY = new Property<Tempo>() {

        @Override
        public Tempo get(Object object) {
            return ((AudioSong)object).getTempo();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "tempo";
        }

        @Override
        public String getLabel() {
            return "BPM";
        }

        @Override
        public void set(Object object, Tempo value) {
            final AudioSong audioSong = (AudioSong) object;

            audioSong.setTempo(value);

            // Since this is a user entry, reset the algorithm property
            audioSong.setBeatsPerMinuteAlgorithm("Entered");

        }

        // The pattern is the same as for the other algorithm-tracked properties. Because
        // super.undo() calls set(), which marks "Entered", the BPM algorithm is restored only
        // after it.
        @Override
        public PropertyUndoableEdit<Tempo> setUndoable(Object object, Tempo value) {
            final AudioSong audioSong = (AudioSong) object;

            final Tempo oldTempo = audioSong.getTempo();
            final String beatsPerMinuteAlgorithm = audioSong.getBeatsPerMinuteAlgorithm();

            set(object, value);

            return new PropertyUndoableEdit<Tempo>(this, object, oldTempo, value) {
                @Override
                public void undo() throws CannotUndoException {
                    super.undo();
                    // Restores the captured beats-per-minute algorithm string after super.undo()
                    // has written the old tempo back.
                    audioSong.setBeatsPerMinuteAlgorithm(beatsPerMinuteAlgorithm);
                }
            };
        }

        @Override
        public Class<Tempo> getValueClass() {
            return Tempo.class;
        }
    };
    public static final Property<Image> IMAGE_PROPERTY = new Property<Image>() {

        @Override
        public Image get(Object object) {
            return ((AudioSong)object).getImage();
        }

        @Override
        public String getName() {
            return "image";
        }

        @Override
        public String getLabel() {
            return "Artwork";
        }

        // ImageIO writes the image to a temporary PNG file, and that file is handed to the song as
        // front cover artwork. The file is deleted in the finally block whether or not adding
        // succeeded, so addFrontCoverArtwork has to finish with the file before returning.
        @Override
        public void set(Object object, Image value) {
            try {
                // createTempFile picks a new, unique name from the "image" prefix and ".png"
                // suffix, so concurrent calls do not share a file.
                final File image = File.createTempFile( "image", ".png" );
                try {
                    final boolean write = ImageIO.write( ImageFX.toBufferedImage( value ), "png", image );
                    // ImageIO.write returns false when no PNG writer accepts the image. That case
                    // is turned into an exception so the failure is not silent.
                    if ( write ) {
                        ((AudioSong)object).addFrontCoverArtwork(image );
                    } else {
                        // This RuntimeException is not an IOException, so the outer catch does not
                        // wrap it. It passes through the finally block, which deletes the file,
                        // and reaches the caller unchanged.
                        throw new RuntimeException("Failed to add front cover artwork.");
                    }
                }
                finally {
                    // A failed delete is only logged. It must not hide the artwork result or the
                    // exception already in flight.
                    try {
                        Files.deleteIfExists(image.toPath());
                    } catch (IOException e) {
                        // A delete failure is logged with the file path, and the artwork result is
                        // left as it was.
                        logger.error("Failed to delete " + image, e);
                    }
                }
            } catch (IOException e) {
                // Checked I/O failures, whether creating the temp file or writing it, surface as
                // an unchecked exception because set() declares none.
                throw new RuntimeException("Failed to add front cover artwork.", e);
            }
        }

        @Override
        public Class<Image> getValueClass() {
            return Image.class;
        }
    };
    /**
     * An array type has a class literal, so getValueClass here returns AudioArtwork[].class and
     * not null as the set-valued properties do. It shares the label "Artwork" with IMAGE_PROPERTY
     * but is registered under "artwork".
     */
    public static final Property<AudioArtwork[]> AUDIO_ARTWORKS_PROPERTY = new Property<AudioArtwork[]>() {
        @Override
        public AudioArtwork[] get(Object object) {
            return ((AudioSong)object).getArtworks();
        }

        @Override
        public String getName() {
            return "artwork";
        }

        @Override
        public String getLabel() {
            return "Artwork";
        }

        // The array goes to setArtworks as given, replacing the artworks in one call.
        // IMAGE_PROPERTY instead adds a single front cover from an image.
        @Override
        public void set(Object object, AudioArtwork[] value) {
            ((AudioSong)object).setArtworks(value);
        }

        @Override
        public Class<AudioArtwork[]> getValueClass() {
            return AudioArtwork[].class;
        }
    };
    /**
     * For the same reason getValueClass() returns null for these id sets, including the track and
     * artist variants below.
     */
    public static final Property<Set<AudioId>> ALBUM_IDS_PROPERTY = new Property<Set<AudioId>>() {
        // Registered under "albumIds" on the annotation path. The value type is a set of AudioId,
        // so getValueClass cannot name it.
        @Override
        public Set<AudioId> get(Object object) {
            return ((AudioSong)object).getAlbumIds();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "albumIds";
        }

        @Override
        public String getLabel() {
            return "Album_IDs";
        }

        // The song's own id set is updated in place rather than replaced: ids absent from value
        // are dropped, then the rest are added, which leaves the set equal to value.
        @Override
        public void set(Object object, Set<AudioId> value) {
            // For example, a song holding {a, b} given {b, c}: retainAll leaves {b}, then addAll
            // makes {b, c}.
            final Set<AudioId> albumIds = ((AudioSong)object).getAlbumIds();
            albumIds.retainAll(value);
            albumIds.addAll(value);
        }

        @Override
        public Class<Set<AudioId>> getValueClass() {
            return null;
        }
    };
    /**
     * Registered under "trackIds" with full key "song.songAnnotation.trackIds".
     */
    public static final Property<Set<AudioId>> TRACK_IDS_PROPERTY = new Property<Set<AudioId>>() {
        @Override
        public Set<AudioId> get(Object object) {
            return ((AudioSong)object).getTrackIds();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "trackIds";
        }

        @Override
        public String getLabel() {
            return "Track_IDs";
        }

        // The track id set is updated in place in the same way as the album ids.
        @Override
        public void set(Object object, Set<AudioId> value) {
            final Set<AudioId> trackIds = ((AudioSong)object).getTrackIds();
            trackIds.retainAll(value);
            trackIds.addAll(value);
        }

        @Override
        public Class<Set<AudioId>> getValueClass() {
            return null;
        }
    };
    /**
     * Registered under "artistIds" with full key "song.songAnnotation.artistIds".
     */
    public static final Property<Set<AudioId>> ARTIST_IDS_PROPERTY = new Property<Set<AudioId>>() {
        @Override
        public Set<AudioId> get(Object object) {
            return ((AudioSong)object).getArtistIds();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "artistIds";
        }

        @Override
        public String getLabel() {
            return "Artist_IDs";
        }

        // The artist id set is updated in place in the same way as the album ids.
        @Override
        public void set(Object object, Set<AudioId> value) {
            final Set<AudioId> artistIds = ((AudioSong)object).getArtistIds();
            artistIds.retainAll(value);
            artistIds.addAll(value);
        }

        @Override
        public Class<Set<AudioId>> getValueClass() {
            return null;
        }
    };
    /**
     * A name-only property: get and set always throw, so it only serves as a lookup key and label.
     */
    public static final Property<Object> TRANSITION_PROPERTY = new Property<Object>() {
        @Override
        public Object get(Object object) {
            throw new RuntimeException("Attempt to read name-only property: " + getName());
        }

        @Override
        public String getName() {
            return "transition";
        }

        @Override
        public String getLabel() {
            return "Transition";
        }

        @Override
        public void set(Object object, Object value) {
            throw new RuntimeException("Attempt to write name-only property: " + getName());
        }

        @Override
        public Class<Object> getValueClass() {
            return Object.class;
        }
    };
    /**
     * Both accessors throw UnsupportedOperationException, so this constant is usable only for its
     * name "issue", its label and its value class.
     */
    public static final Property<Issue> ISSUE_PROPERTY = new Property<Issue>() {
        @Override
        public Issue get(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object object, Issue value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getName() {
            return "issue";
        }

        @Override
        public String getLabel() {
            return "Issue";
        }

        // Keeps the wildcard return type of the abstract method rather than narrowing it to
        // Class<Issue>.
        @Override
        public Class<? extends Issue> getValueClass() {
            return Issue.class;
        }
    };
    /**
     * An enum-valued property that is writable. The value goes to setMediaKind unchanged.
     */
    public static final Property<AudioSong.MediaKind> MEDIA_KIND_PROPERTY = new Property<AudioSong.MediaKind>() {
        @Override
        public AudioSong.MediaKind get(Object object) {
            return ((AudioSong) object).getMediaKind();
        }

        @Override
        public void set(Object object, AudioSong.MediaKind value) {
            ((AudioSong)object).setMediaKind(value);
        }

        @Override
        public String getName() {
            return "mediaKind";
        }

        @Override
        public String getLabel() {
            return "Media_Kind";
        }

        @Override
        public Class<AudioSong.MediaKind> getValueClass() {
            return AudioSong.MediaKind.class;
        }
    };
    /**
     * An enum-valued property that can be read but not written. set throws
     * UnsupportedOperationException rather than the RuntimeException used by other read-only
     * constants.
     */
    public static final Property<AudioSong.CloudStatus> CLOUD_STATUS_PROPERTY = new Property<AudioSong.CloudStatus>() {
        @Override
        public AudioSong.CloudStatus get(Object object) {
            return ((AudioSong)object).getCloudStatus();
        }

        @Override
        public void set(Object object, AudioSong.CloudStatus value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getName() {
            return "cloudStatus";
        }

        @Override
        public String getLabel() {
            return "Cloud_Status";
        }

        @Override
        public Class<AudioSong.CloudStatus> getValueClass() {
            return AudioSong.CloudStatus.class;
        }
    };
    /**
     * Registered under "liking" with the label "Loved". The value is an AudioSong.Liking enum,
     * written as given.
     */
    public static final Property<AudioSong.Liking> LIKING_PROPERTY = new Property<AudioSong.Liking>() {
        @Override
        public AudioSong.Liking get(Object object) {
            return ((AudioSong)object).getLiking();
        }

        @Override
        public void set(Object object, AudioSong.Liking value) {
            ((AudioSong)object).setLiking(value);
        }

        @Override
        public String getName() {
            return "liking";
        }

        @Override
        public String getLabel() {
            return "Loved";
        }

        @Override
        public Class<AudioSong.Liking> getValueClass() {
            return AudioSong.Liking.class;
        }
    };
    /**
     * The album-level counterpart, registered under "albumLiking" with the label "Album_Loved".
     */
    public static final Property<AudioSong.Liking> ALBUM_LIKING_PROPERTY = new Property<AudioSong.Liking>() {
        @Override
        public AudioSong.Liking get(Object object) {
            return ((AudioSong)object).getAlbumLiking();
        }

        @Override
        public void set(Object object, AudioSong.Liking value) {
            ((AudioSong)object).setAlbumLiking(value);
        }

        @Override
        public String getName() {
            return "albumLiking";
        }

        @Override
        public String getLabel() {
            return "Album_Loved";
        }

        @Override
        public Class<AudioSong.Liking> getValueClass() {
            return AudioSong.Liking.class;
        }
    };
    /**
     * Registered under "instrumentation" on the annotation path, with an AudioSong.Instrumentation
     * value.
     */
    public static final Property<AudioSong.Instrumentation> INSTRUMENTATION_PROPERTY = new Property<AudioSong.Instrumentation>() {
        @Override
        public AudioSong.Instrumentation get(Object object) {
            return ((AudioSong)object).getInstrumentation();
        }

        // A user-set instrumentation also resets its algorithm to "Entered"; setUndoable restores
        // the previous algorithm on undo.
        @Override
        public void set(Object object, AudioSong.Instrumentation instrumentation) {
            final AudioSong song = (AudioSong)object;
            song.setInstrumentation(instrumentation);
            song.setInstrumentationAlgorithm("Entered");
        }

        // The instrumentation algorithm is captured before set() marks it "Entered". It is
        // restored after super.undo() has rewritten it.
        @Override
        public PropertyUndoableEdit<AudioSong.Instrumentation> setUndoable(Object object, AudioSong.Instrumentation instrumentation) {
            final AudioSong song = (AudioSong)object;
            final AudioSong.Instrumentation oldInstrumentation = song.getInstrumentation();

            final String instrumentationAlgorithm = song.getInstrumentationAlgorithm();
            set(object, instrumentation);

            return new PropertyUndoableEdit<AudioSong.Instrumentation>(this, object, oldInstrumentation, instrumentation) {
                @Override
                public void undo() throws CannotUndoException {
                    super.undo();
                    // Put back only after super.undo(), whose call to set would otherwise leave
                    // "Entered" as the algorithm.
                    song.setInstrumentationAlgorithm(instrumentationAlgorithm);

                }
            };
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "instrumentation";
        }

        @Override
        public String getLabel() {
            return "Instrumentation";
        }

        @Override
        public Class<AudioSong.Instrumentation> getValueClass() {
            return AudioSong.Instrumentation.class;
        }
    };
    /**
     * A Float property on the annotation path, registered under "danceability".
     */
    public static final Property<Float> DANCEABILITY_PROPERTY = new Property<Float>() {
        @Override
        public Float get(Object object) {
            return ((AudioSong) object).getDanceability();
        }

        // A user-set danceability marks its algorithm "Entered"; setUndoable restores the previous
        // algorithm on undo.
        @Override
        public void set(Object object, Float value) {
            final AudioSong song = (AudioSong)object;
            song.setDanceability(value);
            song.setDanceabilityAlgorithm("Entered");
        }

        // The old danceability and its algorithm are captured before set(). The algorithm is
        // restored only after super.undo(), which itself sets "Entered".
        @Override
        public PropertyUndoableEdit<Float> setUndoable(Object object, Float aFloat) {
            final AudioSong song = (AudioSong)object;
            final Float oldValue = song.getDanceability();

            final String danceabilityAlgorithm = song.getDanceabilityAlgorithm();
            set(object, aFloat);

            return new PropertyUndoableEdit<Float>(this, object, oldValue, aFloat) {
                @Override
                public void undo() throws CannotUndoException {
                    super.undo();
                    // Restores the captured algorithm string after the old danceability has been
                    // written back.
                    song.setDanceabilityAlgorithm(danceabilityAlgorithm);

                }
            };
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "danceability";
        }

        @Override
        public String getLabel() {
            return "Danceability";
        }

        @Override
        public Class<Float> getValueClass() {
            return Float.class;
        }
    };
    /**
     * A name-only property, like the transition property: every read or write throws.
     */
    public static final Property<Object> PROGRESS_PROPERTY = new Property<Object>() {
        @Override
        public Object get(Object object) {
            throw new RuntimeException("Attempt to read name-only property: " + getName());
        }

        @Override
        public void set(Object object, Object value) {
            throw new RuntimeException("Attempt to read name-only property: " + getName());
        }

        @Override
        public String getName() {
            return "progress";
        }

        @Override
        public String getLabel() {
            return "Progress";
        }

        @Override
        public Class<Object> getValueClass() {
            return Object.class;
        }
    };
    /**
     * The five custom text fields all sit on the annotation path, so "custom1" resolves to the
     * full key "song.songAnnotation.custom1".
     */
    public static final Property<String> CUSTOM1_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getCustom1();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "custom1";
        }

        @Override
        public String getLabel() {
            return "Custom1";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setCustom1(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Same shape as custom1, registered under "custom2".
     */
    public static final Property<String> CUSTOM2_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getCustom2();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "custom2";
        }

        @Override
        public String getLabel() {
            return "Custom2";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setCustom2(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> CUSTOM3_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getCustom3();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "custom3";
        }

        @Override
        public String getLabel() {
            return "Custom3";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setCustom3(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> CUSTOM4_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getCustom4();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "custom4";
        }

        @Override
        public String getLabel() {
            return "Custom4";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setCustom4(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    public static final Property<String> CUSTOM5_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getCustom5();
        }

        @Override
        public String getObjectPath() {
            return "song.songAnnotation";
        }

        @Override
        public String getName() {
            return "custom5";
        }

        @Override
        public String getLabel() {
            return "Custom5";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setCustom5(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Work and movement stay on the default song path, unlike the custom fields, so the full key
     * here is "song.work".
     */
    public static final Property<String> WORK_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getWork();
        }

        @Override
        public String getName() {
            return "work";
        }

        @Override
        public String getLabel() {
            return "Work";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setWork(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Registered under "movement" and "song.movement", with values passed through unchanged.
     */
    public static final Property<String> MOVEMENT_PROPERTY = new Property<String>() {
        @Override
        public String get(Object object) {
            return ((AudioSong)object).getMovement();
        }

        @Override
        public String getName() {
            return "movement";
        }

        @Override
        public String getLabel() {
            return "Movement";
        }

        @Override
        public void set(Object object, String value) {
            ((AudioSong)object).setMovement(value);
        }

        @Override
        public Class<String> getValueClass() {
            return String.class;
        }
    };
    /**
     * Shares the label "Movement_Number" with MOVEMENT_NUMBER_PROPERTY. get builds a new pair on
     * each call, so movement 2 of 4 reads as XofY(2, 4), and the default setUndoable restores both
     * halves together.
     */
    public static final Property<XofY> MOVEMENT_NUMBER_COUNT_PROPERTY = new Property<XofY>() {
        @Override
        public XofY get(Object object) {
            return new XofY(((AudioSong)object).getMovementNumber(), ((AudioSong)object).getMovementCount());
        }

        @Override
        public String getName() {
            return "movementNumberCount";
        }

        @Override
        public String getLabel() {
            return "Movement_Number";
        }

        // A null value resets both movement number and count to 0.
        @Override
        public void set(Object object, XofY value) {
            if (value != null) {
                ((AudioSong) object).setMovementNumber(value.getX());
                ((AudioSong) object).setMovementCount(value.getY());
            }
            else {
                ((AudioSong) object).setMovementNumber(0);
                ((AudioSong) object).setMovementCount(0);
            }
        }

        @Override
        public Class<XofY> getValueClass() {
            return XofY.class;
        }
    };
    /**
     * Writes only the number half. Movement 2 of 4 given null becomes 0 of 4.
     */
    public static final Property<Integer> MOVEMENT_NUMBER_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getMovementNumber();
        }

        @Override
        public String getName() {
            return "movementNumber";
        }

        @Override
        public String getLabel() {
            return "Movement_Number";
        }

        // A null value is stored as 0.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setMovementNumber(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };
    /**
     * Writes only the count half, leaving the movement number unchanged.
     */
    public static final Property<Integer> MOVEMENT_COUNT_PROPERTY = new Property<Integer>() {
        @Override
        public Integer get(Object object) {
            return ((AudioSong)object).getMovementCount();
        }

        @Override
        public String getName() {
            return "movementCount";
        }

        @Override
        public String getLabel() {
            return "Movement_Count";
        }

        // A null value is stored as 0.
        @Override
        public void set(Object object, Integer value) {
            ((AudioSong)object).setMovementCount(Objects.requireNonNullElse(value, 0));
        }

        @Override
        public Class<Integer> getValueClass() {
            return Integer.class;
        }
    };


    /**
     * Reads this property from the given object. Most constants cast it to AudioSong, so any other
     * argument type fails with a ClassCastException. Name-only constants throw instead of reading.
     */
    public abstract T get(Object object);

    /**
     * Writes the value to the object. Read-only and name-only constants throw rather than ignore
     * the call, so callers must know which properties are writable.
     */
    public abstract void set(Object object, T value);

    /**
     * Each constant returns a different name, and that name is its key in the short-name table. A
     * new constant that reused a name would replace the earlier entry, with only a warning.
     */
    public abstract String getName();

    /**
     * The column name defaults to getName(). Only YEAR_PROPERTY overrides it here, mapping "year"
     * to "releaseYear".
     */
    public String getSQLName() {
        return getName();
    }

    /**
     * This is the default path prefix. Properties stored with the song annotation override it with
     * "song.songAnnotation", and that changes both getFullyQualifiedName() and the lookup key.
     */
    public String getObjectPath() {
        return "song";
    }

    /**
     * Joins the object path and the name with a dot, for example "song" + "." + "name" gives
     * "song.name".
     */
    public final String getFullyQualifiedName() {
        return getObjectPath() + "." + getName();
    }

    /**
     * Labels are not lookup keys and repeat across constants, for example "Artwork" and
     * "Track_Number". The label also becomes the default presentation name of
     * PropertyUndoableEdit.
     */
    public abstract String getLabel();

    /**
     * The old value is read before set() runs; reversing these two steps would record the new
     * value as the old one. The returned edit is not registered anywhere, so the caller has to add
     * it to an undo manager.
     */
    public PropertyUndoableEdit<T> setUndoable(Object object, T value) {
        T oldValue = get(object);
        set(object, value);

        // AbstractUndoableEdit starts in the done state, so this edit can be undone straight away
        // and redone after that.
        return new PropertyUndoableEdit<T>(this, object, oldValue, value);
    }

    /**
     * Constants whose value type has a class literal return it, for example XofY.class or
     * AudioArtwork[].class. The wildcard allows a subclass of T.
     */
    public abstract Class<? extends T> getValueClass();

    @Override
    public String toString() {
        // Used in the duplicate warnings of the static block and in PropertyUndoableEdit.toString.
        // NAME_PROPERTY prints as "Property{name=name, label=Name}".
        return "Property{" +
                "name=" + getName() +
                ", label=" + getLabel() +
                '}';
    }



    /**
     * Two lookup tables, filled once by the static block below. One is keyed by the short name
     * from getName() and the other by the fully qualified name. On a duplicate key the later field
     * wins and a warning is logged.
     */
    private static final Map<String,Property<?>> propertiesByName = new HashMap<>();
    /**
     * Both maps are declared after every constant and before the static block, so they exist when
     * the loop fills them. Static fields initialize in source order, so declaring them below the
     * block would leave them null inside it.
     */
    private static final Map<String,Property<?>> propertiesByFullyQualifiedName = new HashMap<>();
    static {
        // The loop uses reflection over the declared fields. This block sits after every constant
        // in the source, so static initialization has already assigned them by the time it runs.
        // The logger is declared first for the same reason: it must exist before anything in this
        // block logs. getDeclaredFields() gives no ordering guarantee, so if two constants share a
        // name, which one ends up in the table is not defined.
        for (final Field field : Property.class.getDeclaredFields()) {
            // getType() returns the erased type, so every field declared as Property<X> matches,
            // whatever X is. Fields declared as a subclass type or an interface type would not be
            // picked up.
            if (field.getType() == Property.class) {
                // Only IllegalAccessException is handled. In that case the field is logged and
                // skipped, and the loop goes on to the remaining fields.
                try {
                    // The argument is null because the fields are static. Private access needs no
                    // setAccessible here, since this code runs inside Property itself.
                    final Property<?> property = (Property<?>)field.get(null);
                    final Property<?> replacedProperty = propertiesByName.put(property.getName(), property);
                    if (replacedProperty != null) {
                        logger.warn("Replaced property " + replacedProperty + " with " + property);
                    }
                    // For the default object path this key is "song." + name, for example
                    // "song.name". Annotation-backed properties use a longer key, for example
                    // "song.songAnnotation.tags".
                    final Property<?> replacedFqnProperty = propertiesByFullyQualifiedName.put(property.getFullyQualifiedName(), property);
                    if (replacedFqnProperty != null) {
                        logger.warn("Replaced property " + replacedFqnProperty + " with " + property);
                    }
                } catch (IllegalAccessException e) {
                    // The message names the field, so a skipped constant can be traced from the
                    // log even though it is missing from both tables.
                    logger.error("Failed to add " + field + " to property lookup table.", e);
                }
            }
        }
    }

    /**
     * The short name is tried first and the fully qualified name second, so "tags" and
     * "song.songAnnotation.tags" both resolve. Unknown names return null. The cast is unchecked:
     * the caller's T is not compared with getValueClass().
     */
    @SuppressWarnings("unchecked")
    public static <T> Property<T> getInstance(final String name) {
        // No short name contains a dot, and every fully qualified key does, so a string can match
        // at most one table. For example, "tonalKey" matches the first table and
        // "song.songAnnotation.tonalKey" the second.
        final Property<?> property = propertiesByName.get(name);
        if (property != null) return (Property<T>) property;
        // Returns null when neither table holds the name. "song.tags" is one such case, because
        // the tags property is keyed under the annotation path.
        return (Property<T>) propertiesByFullyQualifiedName.get(name);
    }


    /**
     * An undoable edit that replays a single property write on one object. It keeps references to
     * the old and new values, not copies, so mutable values such as Tags or arrays are restored as
     * whatever those objects hold when the edit is undone or redone.
     */
    public static class PropertyUndoableEdit<T> extends AbstractUndoableEdit {
        /**
         * The edit's target, kept by reference. undo and redo write to this same object through
         * property.set.
         */
        private final Object object;
        private final T oldValue;
        private final T newValue;
        /**
         * Not final, so setPresentationName can replace the label-derived default after
         * construction.
         */
        private String presentationName;
        private final Property<T> property;
        /**
         * Optional callback. It stays null unless setUIUpdate is called, and undo and redo skip
         * the refresh while it is null.
         */
        private Runnable uiUpdate;

        /**
         * The constructor runs no checks of its own. The label is read for the presentation name,
         * so property must be non-null here.
         */
        public PropertyUndoableEdit(final Property<T> property, final Object object, final T oldValue, final T newValue) {
            this.object = object;
            this.oldValue = oldValue;
            this.newValue = newValue;
            // A null label becomes an empty presentation name, because setPresentationName rejects
            // null.
            this.presentationName = property.getLabel() == null ? "" : property.getLabel();
            this.property = property;
        }

        public Runnable getUIUpdate() {
            return uiUpdate;
        }

        /**
         * The constructor takes no callback, so this setter is the only way to attach a refresh.
         * It affects only undo and redo calls made after it.
         */
        public void setUIUpdate(final Runnable uiUpdate) {
            this.uiUpdate = uiUpdate;
        }

        /**
         * super.undo() runs first. It throws CannotUndoException when the edit is not undoable and
         * flips the done state before the value is written. Any failure while writing is rethrown
         * as CannotUndoException with the original as its cause, so undo managers only ever see
         * the declared exception type.
         */
        @Override
        public void undo() throws CannotUndoException {
            super.undo();
            try {
                property.set(object, oldValue);
            }
            catch (Exception ex) {
                // CannotUndoException has only a no-argument constructor, so the original
                // exception is attached with initCause instead.
                CannotUndoException ex2 = new CannotUndoException();
                ex2.initCause(ex);
                throw ex2;
            }
            // The UI refresh is queued on the Swing event thread and is never run inline. This
            // lets undo be called off that thread, and the refresh happens after the method
            // returns.
            if (uiUpdate != null) {
                SwingUtilities.invokeLater(uiUpdate);
            }
        }

        /**
         * This mirrors undo(): the state check comes first, then newValue is written, and failures
         * are wrapped in CannotRedoException.
         */
        @Override
        public void redo() throws CannotRedoException {
            super.redo();
            try {
                property.set(object, newValue);
            }
            catch (Exception ex) {
                // Built the same way as in undo, because CannotRedoException likewise offers no
                // constructor that takes a cause.
                CannotRedoException ex2 = new CannotRedoException();
                ex2.initCause(ex);
                throw ex2;
            }
            // The same queued refresh as in undo, so one callback serves both directions.
            if (uiUpdate != null) {
                SwingUtilities.invokeLater(uiUpdate);
            }
        }

        @Override
        public String getPresentationName() {
            // AbstractUndoableEdit builds its undo and redo texts from this name. A label of
            // "Genre", for example, gives undo and redo texts that end in "Genre".
            return presentationName;
        }

        public void setPresentationName(final String presentationName) {
            // Rejecting null keeps getPresentationName non-null, as the constructor already
            // ensures for the initial value.
            if (presentationName == null) throw new NullPointerException("PresentationName must not be null");
            this.presentationName = presentationName;
        }

        @Override
        public String toString() {
            // Prints the base edit state, then the property's toString, both values and the target
            // object, all in one line.
            return super.toString() + " " + property + ", old=" + oldValue + ",new=" + newValue + ",object=" + object;
        }
    }

}
