/*
 * Filters song table rows by matching a stored substring against one song property. include reads
 * the row's song from the model and passes it to match. match splits the substring on spaces,
 * turns each word into a case-insensitive literal pattern, and hands the pattern array to the song
 * matcher, or to the song itself when it is Matchable and no matcher is set. equals and hashCode
 * use the stripped substring and the property, so filters built from "  rock " and "rock" are
 * equal.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList.SubstringFilterProperty;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.library.AudioSongMatcher;
import com.fenrerix.core.Matchable;
import com.fenrerix.core.Matcher;

import java.util.regex.Pattern;

import javax.swing.RowFilter;

/**
 * RowFilter with a substring.
 */
public class SubstringRowFilter extends RowFilter<AbstractSongTableModel, Integer> {

    private final Matcher<AudioSong, SubstringFilterProperty> matcher = AudioSongMatcher.INSTANCE;
    private final String substring;
    private final SubstringFilterProperty property;

    /**
     * Constructor.
     *
     * @param property      property to compare substring with
     * @param substring     substring to use in filter
     */
    public SubstringRowFilter(final SubstringFilterProperty property, final String substring) {
        this.property = property;
        // A null substring becomes "" and surrounding whitespace is removed. An empty result makes
        // match accept every non-null song.
        this.substring = substring == null ? "" : substring.strip();
    }

    public String getSubstring() {
        return substring;
    }

    public SubstringFilterProperty getSubstringFilterProperty() {
        return property;
    }

    @Override
    public boolean include(Entry<? extends AbstractSongTableModel, ? extends Integer> entry) {
        // The identifier is the model row index. The value is cast to AudioSong, so the model must
        // return songs from getValueAt(int).
        return match((AudioSong)entry.getModel().getValueAt(entry.getIdentifier()));
    }

    protected boolean match(final AudioSong song) {
        // Rows with no song are always excluded.
        if (song == null || (!(song instanceof Matchable) && matcher == null)) return false;
        final String s = getSubstring();
        // A blank substring includes every non-null song without building any pattern.
        if (s == null || s.strip().length() == 0) return true;
        // Splits on single spaces, so "a  b" yields "a", "" and "b". The empty word gives a
        // pattern that matches any text.
        final String[] words = s.split(" ");
        final Pattern[] searchPatterns = new Pattern[words.length];
        for (int i = 0; i<searchPatterns.length; i++) {
            // Words go into the regex quoted, so characters such as "(" or "*" match
            // literally.
            searchPatterns[i] = Pattern.compile(".*?" + Pattern.quote(words[i]) + ".*?", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        }
        if (matcher == null) {
            return ((Matchable)song).matches(searchPatterns, getSubstringFilterProperty());
        } else {
            return matcher.match(song, searchPatterns, getSubstringFilterProperty());
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SubstringRowFilter that = (SubstringRowFilter) o;

        if (substring != null ? !substring.equals(that.substring) : that.substring != null) return false;
        // The property is compared by identity (==), not with equals.
        return property == that.property;
    }

    @Override
    public int hashCode() {
        int result = substring != null ? substring.hashCode() : 0;
        result = 31 * result + (property != null ? property.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubstringRowFilter{" +
                "substring='" + substring + '\'' +
                ", property=" + property +
                '}';
    }
}
