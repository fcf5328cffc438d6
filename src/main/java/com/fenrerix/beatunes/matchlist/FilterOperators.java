/*
 * Supplies the operators that match-list conditions offer for text, whole numbers, decimals,
 * dates, times, booleans, languages, keys, moods and mood strengths. Factory methods return fresh
 * instances, and typed lists return them in display order. Each operator combines a name, an
 * operand count and its own operand editor with two tests: toExpression renders a SQL fragment
 * that begins with the comparison and follows the column name, and accept checks a value in
 * memory. The date, boolean, language, key, mood and mood-strength operators return true from
 * accept for every value, so only their SQL narrows results. For serialization each operator keeps
 * its editor transient and writes the editor's operand array after its default fields; on reading,
 * it builds a new editor of the constructor's kind and restores those operands into it. Date
 * operators format through their own UTC SimpleDateFormat, and the static initializer puts the
 * shared editor format into UTC as well.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.mood.MoodStrength;
import com.fenrerix.beatunes.library.type.HibernateKeyType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members and private nested operator classes, so callers obtain operators
 * solely through the create methods and use them through the FilterOperator interface.
 */
public final class FilterOperators {
    static {
        // Runs once, when this class is first loaded. It puts the shared operand editor format
        // into UTC, so dates the editors show and dates the operators turn into SQL fall on the
        // same day boundary.
        FilterOperandEditors.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private FilterOperators() {
        // prevent instantiation
    }

    /**
     * Case-insensitive substring operator with a single-string editor; its SQL form wraps the
     * operand in % wildcards on both sides.
     */
    public static FilterOperator createContainsFilterOperator() {
        return new ContainsFilterOperator();
    }

    /**
     * Negated substring operator; its SQL form also counts NULL columns as not containing the
     * text.
     */
    public static FilterOperator createContainsNotFilterOperator() {
        return new ContainsNotFilterOperator();
    }

    /**
     * Whole-string equality; accept ignores case on both sides, and the SQL form compares against
     * the lower-cased operand.
     */
    public static FilterOperator createStringIsFilterOperator() {
        return new StringIsFilterOperator();
    }

    /**
     * Inverse of the string "is" operator, with the same lower-casing and quote doubling of the
     * operand.
     */
    public static FilterOperator createStringIsNotFilterOperator() {
        return new StringIsNotFilterOperator();
    }

    /**
     * Prefix match; the SQL pattern puts the wildcard after the operand only.
     */
    public static FilterOperator createStartsWithFilterOperator() {
        return new StartsWithFilterOperator();
    }

    /**
     * Suffix match; the SQL pattern puts the wildcard before the operand only.
     */
    public static FilterOperator createEndsWithFilterOperator() {
        return new EndsWithFilterOperator();
    }

    /**
     * Each call builds new instances. Lists do not share operators, and their editors hold their
     * own operands. The array order is the order in which the operators are offered.
     */
    public static FilterOperator[] createStringFilterOperators() {
        // Every operator constructor creates its own editor, so each element is ready for editing
        // as soon as the array is returned.
        return new FilterOperator[] {
                createContainsFilterOperator(),
                createContainsNotFilterOperator(),
                createStringIsFilterOperator(),
                createStringIsNotFilterOperator(),
                createStartsWithFilterOperator(),
                createEndsWithFilterOperator()};
    }


    /**
     * Integer equality rendered as " = n"; accept relies on equals of the boxed value.
     */
    public static FilterOperator createIntegerIsFilterOperator() {
        return new IntegerIsFilterOperator();
    }

    /**
     * Integer inequality, the negation of the integer "is" operator for the same operand.
     */
    public static FilterOperator createIntegerIsNotFilterOperator() {
        return new IntegerIsNotFilterOperator();
    }

    /**
     * Two-operand inclusive range whose bounds may be entered in either order.
     */
    public static FilterOperator createIntegerInRangeFilterOperator() {
        return new IntegerInRange();
    }

    /**
     * Strict greater-than; accept compares int values after truncating both sides.
     */
    public static FilterOperator createIntegerIsGreaterThanFilterOperator() {
        return new IntegerIsGreaterThanFilterOperator();
    }

    /**
     * Strict less-than, with the same int truncation in accept.
     */
    public static FilterOperator createIntegerIsLessThanFilterOperator() {
        return new IntegerIsLessThanFilterOperator();
    }

    /**
     * New instances on each call, with range last. The order matches the double, time and
     * mood-strength lists.
     */
    public static FilterOperator[] createIntegerFilterOperators() {
        // The four one-operand operators come first, followed by the two-operand range.
        return new FilterOperator[] {
                createIntegerIsFilterOperator(),
                createIntegerIsNotFilterOperator(),
                createIntegerIsGreaterThanFilterOperator(),
                createIntegerIsLessThanFilterOperator(),
                createIntegerInRangeFilterOperator()};
    }


    /**
     * Decimal equality; accept uses equals on the boxed value, so the value and operand types must
     * match.
     */
    public static FilterOperator createDoubleIsFilterOperator() {
        return new DoubleIsFilterOperator();
    }

    /**
     * Decimal inequality, negating the decimal "is" operator.
     */
    public static FilterOperator createDoubleIsNotFilterOperator() {
        return new DoubleIsNotFilterOperator();
    }

    /**
     * Two-operand inclusive range computed in doubles.
     */
    public static FilterOperator createDoubleInRangeFilterOperator() {
        return new DoubleInRangeFilterOperator();
    }

    /**
     * Strict greater-than compared as double, so fractional parts count.
     */
    public static FilterOperator createDoubleIsGreaterThanFilterOperator() {
        return new DoubleIsGreaterThanFilterOperator();
    }

    /**
     * Strict less-than compared as double.
     */
    public static FilterOperator createDoubleIsLessThanFilterOperator() {
        return new DoubleIsLessThanFilterOperator();
    }

    /**
     * New instances on each call, in the same order as the integer list: is, is not, greater,
     * less, then range.
     */
    public static FilterOperator[] createDoubleFilterOperators() {
        return new FilterOperator[] {
                createDoubleIsFilterOperator(),
                createDoubleIsNotFilterOperator(),
                createDoubleIsGreaterThanFilterOperator(),
                createDoubleIsLessThanFilterOperator(),
                createDoubleInRangeFilterOperator()};
    }


    /**
     * Compares against the midnight of the operand's UTC day with ">".
     */
    public static FilterOperator createIsAfterFilterOperator() {
        return new IsAfterFilterOperator();
    }

    /**
     * Compares against the midnight of the operand's UTC day with "<".
     */
    public static FilterOperator createIsBeforeFilterOperator() {
        return new IsBeforeFilterOperator();
    }

    /**
     * Whole-day range from the earlier date's midnight to the midnight after the later date.
     */
    public static FilterOperator createDateInRangeFilterOperator() {
        return new DateInRangeFilterOperator();
    }

    /**
     * One-day window from the operand's UTC midnight to the next midnight.
     */
    public static FilterOperator createDateIsFilterOperator() {
        return new DateIsFilterOperator();
    }

    /**
     * Excludes the one-day window that the date "is" operator selects.
     */
    public static FilterOperator createDateIsNotFilterOperator() {
        return new DateIsNotFilterOperator();
    }

    /**
     * New instances on each call. Equality operators come first, as in the other typed lists.
     */
    public static FilterOperator[] createDateFilterOperators() {
        // Each date operator builds its own UTC formatter in its constructor, so the returned
        // operators share no formatting state.
        return new FilterOperator[] {
                createDateIsFilterOperator(),
                createDateIsNotFilterOperator(),
                createIsAfterFilterOperator(),
                createIsBeforeFilterOperator(),
                createDateInRangeFilterOperator()};
    }


    /**
     * Time equality; SQL compares the column with the operand's millisecond count.
     */
    public static FilterOperator createTimeIsFilterOperator() {
        return new TimeIsFilterOperator();
    }

    /**
     * Time inequality on the millisecond count.
     */
    public static FilterOperator createTimeIsNotFilterOperator() {
        return new TimeIsNotFilterOperator();
    }

    /**
     * Two-operand inclusive range over millisecond counts.
     */
    public static FilterOperator createTimeInRangeFilterOperator() {
        return new TimeInRangeFilterOperator();
    }

    /**
     * Strict greater-than over millisecond counts.
     */
    public static FilterOperator createTimeIsGreaterThanFilterOperator() {
        return new TimeIsGreaterThanFilterOperator();
    }

    /**
     * Strict less-than over millisecond counts.
     */
    public static FilterOperator createTimeIsLessThanFilterOperator() {
        return new TimeIsLessThanFilterOperator();
    }

    /**
     * New instances in the same order as the integer and decimal lists, with range last.
     */
    public static FilterOperator[] createTimeFilterOperators() {
        return new FilterOperator[] {
                createTimeIsFilterOperator(),
                createTimeIsNotFilterOperator(),
                createTimeIsGreaterThanFilterOperator(),
                createTimeIsLessThanFilterOperator(),
                createTimeInRangeFilterOperator()};
    }


    /**
     * Operand-less operator whose SQL is always " = false".
     */
    public static FilterOperator createIsFalseFilterOperator() {
        return new IsFalseFilterOperator();
    }

    /**
     * Operand-less operator whose SQL is always " = true".
     */
    public static FilterOperator createIsTrueFilterOperator() {
        return new IsTrueFilterOperator();
    }

    /**
     * "Is true" is offered before "is false"; neither takes an operand.
     */
    public static FilterOperator[] createBooleanFilterOperators() {
        return new FilterOperator[] {
                createIsTrueFilterOperator(),
                createIsFalseFilterOperator()};
    }


    /**
     * Language inequality by three-letter ISO 639 code; with no language selected it means "has
     * any language".
     */
    public static FilterOperator createLanguageIsNotFilterOperator() {
        return new LanguageIsNotFilterOperator();
    }

    /**
     * Language equality by three-letter code; with no language selected it means "has no
     * language".
     */
    public static FilterOperator createLanguageIsFilterOperator() {
        return new LanguageIsFilterOperator();
    }

    /**
     * "Is" comes first, then "is not", as in the key and mood lists.
     */
    public static FilterOperator[] createLanguageFilterOperators() {
        return new FilterOperator[] {
                createLanguageIsFilterOperator(),
                createLanguageIsNotFilterOperator()};
    }

    /**
     * Key inequality on the short value produced by HibernateKeyType.keyToShort.
     */
    public static FilterOperator createKeyIsNotFilterOperator() {
        return new KeyIsNotFilterOperator();
    }

    /**
     * Key equality on the same short value.
     */
    public static FilterOperator createKeyIsFilterOperator() {
        return new KeyIsFilterOperator();
    }

    /**
     * New instances, with "is" before "is not".
     */
    public static FilterOperator[] createKeyFilterOperators() {
        return new FilterOperator[] {
                createKeyIsFilterOperator(),
                createKeyIsNotFilterOperator()};
    }

    /**
     * Mood inequality by category ordinal.
     */
    public static FilterOperator createMoodIsNotFilterOperator() {
        return new MoodIsNotFilterOperator();
    }

    /**
     * Mood equality by category ordinal.
     */
    public static FilterOperator createMoodIsFilterOperator() {
        return new MoodIsFilterOperator();
    }

    /**
     * New instances, with "is" before "is not".
     */
    public static FilterOperator[] createMoodFilterOperators() {
        return new FilterOperator[] {
                createMoodIsFilterOperator(),
                createMoodIsNotFilterOperator()};
    }

    /**
     * Excludes the numeric band covered by one mood strength.
     */
    public static FilterOperator createMoodStrengthIsNotFilterOperator() {
        return new MoodStrengthIsNotFilterOperator();
    }

    /**
     * Selects the numeric band covered by one mood strength.
     */
    public static FilterOperator createMoodStrengthIsFilterOperator() {
        return new MoodStrengthIsFilterOperator();
    }

    /**
     * Matches values at or above the strength's upper boundary.
     */
    public static FilterOperator createMoodStrengthIsGreaterThanFilterOperator() {
        return new MoodStrengthIsGreaterThanFilterOperator();
    }

    /**
     * Matches values below the strength's lower boundary.
     */
    public static FilterOperator createMoodStrengthIsLessThanFilterOperator() {
        return new MoodStrengthIsLessThanFilterOperator();
    }

    /**
     * Two-strength operator spanning from the lower of the two lower boundaries to the higher of
     * the two upper ones.
     */
    public static FilterOperator createMoodStrengthInRangeFilterOperator() {
        return new MoodStrengthInRangeFilterOperator();
    }

    /**
     * Five new instances, in the same order as the integer, decimal and time lists.
     */
    public static FilterOperator[] createMoodStrengthFilterOperators() {
        return new FilterOperator[] {
                createMoodStrengthIsFilterOperator(),
                createMoodStrengthIsNotFilterOperator(),
                createMoodStrengthIsGreaterThanFilterOperator(),
                createMoodStrengthIsLessThanFilterOperator(),
                createMoodStrengthInRangeFilterOperator()};
    }


    /**
     * Case-insensitive substring operator. Its SQL fragment is a LIKE pattern, and its accept
     * performs the same test in Java.
     */
    private static class ContainsFilterOperator implements FilterOperator {

        /**
         * The fixed value keeps old serialized filters readable after the class changes, as long
         * as its serial form stays compatible. It is the same in every operator.
         */
        private static final long serialVersionUID = 42L;

        /**
         * The editor is transient and is rebuilt in readObject. Only its operands are written to
         * the stream.
         */
        private transient FilterOperandEditor editor;

        /**
         * A single-string editor matches getOperandCount of 1, and readObject rebuilds the same
         * type.
         */
        private ContainsFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        /**
         * Returns the field itself, so changes made through this editor change the operands that
         * writeObject later writes.
         */
        public FilterOperandEditor getEditor() {
            return editor;
        }

        /**
         * Replaces the editor without checks; a null editor makes writeObject throw a
         * NullPointerException.
         */
        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier, the same for every instance and independent of the operands.
         */
        public String getName() {
            return "contains";
        }

        /**
         * columnName is not used here; the fragment starts with the comparison itself.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches only the empty string, not every row.
            if (operands.length == 0 || operands[0] == null) return " = ''";
            // The operand is lower-cased and each single quote is doubled, so the text stays
            // inside the SQL literal. The input O'Neil becomes " like '%o''neil%'".
            return new StringBuilder(" like '%")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("%'")
                    .toString();
        }

        /**
         * Value "Yellow Submarine" with operand "SUB" passes, because both sides are lower-cased
         * before contains runs.
         */
        public boolean accept(final Object o, final Object... operands) {
            // Comparison is case-insensitive on both sides. It needs a non-null value and at least
            // one operand, or a NullPointerException or an out-of-bounds error follows.
            return o.toString().toLowerCase().contains(operands[0].toString().toLowerCase());
        }

        /**
         * A single operand, the search text, as the single-string editor provides.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Default fields are written first, then the operand array. readObject must read them in
         * the same order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            // No instance field is written here, because static and transient fields are skipped.
            // Calling it first still places the default field block ahead of the extra data, where
            // defaultReadObject expects it.
            out.defaultWriteObject();
            // The operands go out as one object, the array returned by the editor.
            out.writeObject(editor.getOperands());
        }

        /**
         * Reads in the order writeObject wrote: default fields first, then the operand array.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The editor type must match the one the constructor creates. If it does not, the
            // restored operator edits its operands with a different editor than a new one would.
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            // The cast fails with ClassCastException if the next object in the stream is not an
            // Object array.
            editor.setOperands((Object[]) in.readObject());
        }
    }

    /**
     * Complement of the contains operator, both in SQL and in accept.
     */
    private static class ContainsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Uses the same single-string editor type as the contains operator.
         */
        private ContainsNotFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "does_not_contain_operator";
        }

        /**
         * This string operator reads columnName because its NULL check must name the column again.
         * Column title with operand Live gives " not like '%live%' or title is null".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches any non-empty string.
            if (operands.length == 0 || operands[0] == null) return " != ''";
            // In SQL, NOT LIKE on a NULL column is unknown, and such a row would drop out. The "or
            // ... is null" clause keeps NULL columns as "not containing".
            return new StringBuilder(" not like '%")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("%' or ").append(columnName).append(" is null")
                    .toString();
        }

        /**
         * Value "Live at Home" with operand "LIVE" gives false; "Studio Take" gives true.
         */
        public boolean accept(final Object o, final Object... operands) {
            // The negation of the contains check. A null value throws instead of counting as a
            // match.
            return !o.toString().toLowerCase().contains(operands[0].toString().toLowerCase());
        }


        /**
         * A single operand, the excluded text.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Uses the same stream layout as the contains operator: default fields, then the operand
         * array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds a single-string editor and hands it the array read from the stream.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }
    
    /**
     * Whole-string equality; accept ignores case on both sides.
     */
    private static class StringIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-string editor, matching getOperandCount of 1.
         */
        private StringIsFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Several other types share the name "is", so the name alone does not identify the operand
         * type.
         */
        public String getName() {
            return "is";
        }

        /**
         * Operand "Rock 'n' Roll" gives " = 'rock ''n'' roll'".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches only the empty string.
            if (operands.length == 0 || operands[0] == null) return " = ''";
            // The operand is lower-cased and its quotes are doubled. The comparison is written in
            // SQL as plain equality.
            return new StringBuilder(" = '")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("'")
                    .toString();
        }

        /**
         * "ROCK" against operand "rock" passes, but "rock " with a trailing space fails, because
         * nothing is trimmed.
         */
        public boolean accept(final Object o, final Object... operands) {
            // Equality ignores case on both sides.
            return o.toString().toLowerCase().equals(operands[0].toString().toLowerCase());
        }

        /**
         * A single operand, the text to compare with.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the editor's operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-string editor before restoring its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Inverse of string equality, both in SQL and in accept.
     */
    private static class StringIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-string editor, matching getOperandCount of 1.
         */
        private StringIsNotFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_not";
        }

        /**
         * Operand "Jazz" gives " != 'jazz'".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches only non-empty strings.
            if (operands.length == 0 || operands[0] == null) return " != ''";
            // The operand is lower-cased and its quotes are doubled before the inequality.
            return new StringBuilder(" != '")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("'")
                    .toString();
        }

        /**
         * "JAZZ" against operand "jazz" gives false, and "Jazz Funk" gives true.
         */
        public boolean accept(final Object o, final Object... operands) {
            return !o.toString().toLowerCase().equals(operands[0].toString().toLowerCase());
        }

        /**
         * A single operand, the text to exclude.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the editor, then restores the operands in the order they were written.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Case-insensitive prefix operator.
     */
    private static class StartsWithFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-string editor, matching getOperandCount of 1.
         */
        private StartsWithFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "starts_with";
        }

        /**
         * columnName is not used; the operand gets the same lower-casing and quote doubling as in
         * the other string operators.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches only the empty string.
            if (operands.length == 0 || operands[0] == null) return " = ''";
            // The wildcard sits only after the operand, so the match is anchored at the start. The
            // operand "ab" gives " like 'ab%'".
            return new StringBuilder(" like '")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("%'")
                    .toString();
        }

        /**
         * An empty operand matches every value, because every string starts with the empty string.
         */
        public boolean accept(final Object o, final Object... operands) {
            return o.toString().toLowerCase().startsWith(operands[0].toString().toLowerCase());
        }

        /**
         * A single operand, the prefix.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-string editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Case-insensitive suffix operator.
     */
    private static class EndsWithFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-string editor, matching getOperandCount of 1.
         */
        private EndsWithFilterOperator() {
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "ends_with";
        }

        /**
         * columnName is not used; only the operand shapes the pattern.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand matches only the empty string.
            if (operands.length == 0 || operands[0] == null) return " = ''";
            // The wildcard sits only before the operand, so the match is anchored at the end. The
            // operand "ab" gives " like '%ab'".
            return new StringBuilder(" like '%")
                    .append(operands[0].toString().toLowerCase().replace("'", "''"))
                    .append("'")
                    .toString();
        }

        /**
         * "Song.MP3" with operand ".mp3" passes, because both sides are lower-cased first.
         */
        public boolean accept(final Object o, final Object... operands) {
            return o.toString().toLowerCase().endsWith(operands[0].toString().toLowerCase());
        }


        /**
         * A single operand, the suffix.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-string editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleStringFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }



    /**
     * Integer equality. The SQL side writes the operand's text form, and accept uses equals.
     */
    private static class IntegerIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-integer editor, matching getOperandCount of 1.
         */
        private IntegerIsFilterOperator() {
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand is treated as 0.
            if (operands.length == 0 || operands[0] == null) return " = 0";
            // The operand goes in as its toString gives it, so Integer 42 yields " = 42".
            return new StringBuilder(" = ")
                    .append(operands[0].toString())
                    .toString();
        }

        /**
         * A null value o throws a NullPointerException, because equals is called on it.
         */
        public boolean accept(final Object o, final Object... operands) {
            // equals also checks the boxed type, so an Integer value never equals a Long operand
            // of the same number.
            return o.equals(operands[0]);
        }


        /**
         * A single operand, the number to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-integer editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Integer inequality.
     */
    private static class IntegerIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-integer editor, matching getOperandCount of 1.
         */
        private IntegerIsNotFilterOperator() {
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_not";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand excludes 0.
            if (operands.length == 0 || operands[0] == null) return " != 0";
            // Integer 5 yields " != 5".
            return new StringBuilder(" != ")
                    .append(operands[0].toString())
                    .toString();
        }

        /**
         * A null operand gives true for any non-null value, because equals(null) returns false.
         */
        public boolean accept(final Object o, final Object... operands) {
            // equals compares boxed types as well, so a value of a different Number type always
            // counts as "not equal".
            return !o.equals(operands[0]);
        }

        /**
         * A single operand, the excluded number.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-integer editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Inclusive range over int values. toExpression also handles one operand or none, while accept
     * needs both operands.
     */
    private static class IntegerInRange implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        private IntegerInRange() {
            // The two-operand editor matches getOperandCount of 2.
            editor = new FilterOperandEditors.DoubleIntegerFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * The decimal, date, time and mood-strength range operators share this name.
         */
        public String getName() {
            return "is_in_the_range";
        }

        /**
         * The branch is chosen by array length alone; a null element fails at intValue with a
         * NullPointerException.
         */
        public String toExpression(final String columnName, final Object... operands) {
            if (operands.length == 2) {
                // max and min put the operands in ascending order, so the entered order does not
                // matter. Operands 10 and 3 produce " between 3 and 10".
                final int upperBoundary = Math.max(((Number) operands[0]).intValue(), ((Number) operands[1]).intValue());
                // intValue truncates fractions, so operands 7.9 and 2.1 give " between 2 and 7".
                final int lowerBoundary = Math.min(((Number) operands[0]).intValue(), ((Number) operands[1]).intValue());
                return new StringBuilder(" between ")
                        .append(lowerBoundary)
                        .append(" and ")
                        .append(upperBoundary)
                        .toString();
            }
            // A single operand is read as the upper bound, with 0 as the lower one. Operand 7
            // produces " between 0 and 7".
            if (operands.length == 1) {
                // The single operand goes in through append(Object), without intValue, so a
                // fractional value keeps its fraction in this branch.
                return new StringBuilder(" between 0 and ")
                        .append(operands[0])
                        .toString();
            }
            // Without operands, only the value 0 matches.
            return " = 0";
        }

        public boolean accept(final Object o, final Object... operands) {
            // A value of 7.9 is tested as 7, so it passes against bounds 3 and 7.
            final int value = ((Number) o).intValue();
            // As in toExpression, the bounds are put in ascending order and both are included.
            // Both operands must be present.
            final int lowerBoundary = Math.min(((Number) operands[0]).intValue(), ((Number) operands[1]).intValue());
            final int upperBoundary = Math.max(((Number) operands[0]).intValue(), ((Number) operands[1]).intValue());
            // With bounds 3 and 10, the values 3 and 10 both pass and 11 fails.
            if (value >= lowerBoundary && value <= upperBoundary) return true;
            return false;
        }

        /**
         * Two operands, matching the two-integer editor built in the constructor.
         */
        public int getOperandCount() {
            return 2;
        }

        /**
         * Writes default fields, then the two-element operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the two-integer editor, then restores the pair of bounds.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.DoubleIntegerFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Strict greater-than over int values.
     */
    private static class IntegerIsGreaterThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-integer editor, matching getOperandCount of 1.
         */
        private IntegerIsGreaterThanFilterOperator() {
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_greater_than";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " > 0";
            // append(Object) writes the operand's toString, so Integer 120 gives " > 120".
            return new StringBuilder(" > ")
                    .append(operands[0])
                    .toString();
        }

        /**
         * Value 5.9 and operand 5 both become 5, so 5 > 5 gives false.
         */
        public boolean accept(final Object o, final Object... operands) {
            // Both sides are cut to int. Fractional operands lose their fraction before the
            // comparison.
            return (((Number) o).intValue() > ((Number) operands[0]).intValue());
        }

        /**
         * A single operand, the threshold.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-integer editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Strict less-than over int values.
     */
    private static class IntegerIsLessThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-integer editor, matching getOperandCount of 1.
         */
        private IntegerIsLessThanFilterOperator() {
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_less_than";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " < 0";
            // Integer 60 gives " < 60".
            return new StringBuilder(" < ")
                    .append(operands[0])
                    .toString();
        }

        /**
         * Value 4 and operand 4.5 compare as 4 < 4, which is false.
         */
        public boolean accept(final Object o, final Object... operands) {
            return (((Number) o).intValue() < ((Number) operands[0]).intValue());
        }

        /**
         * A single operand, the threshold.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-integer editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleIntegerFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Decimal equality.
     */
    private static class DoubleIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-double editor, matching getOperandCount of 1.
         */
        private DoubleIsFilterOperator() {
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand is treated as 0.
            if (operands.length == 0 || operands[0] == null) return " = 0";
            // For a Double operand, toString gives text such as "1.5", or scientific notation such
            // as "1.0E10" for large magnitudes.
            return new StringBuilder(" = ")
                    .append(operands[0].toString())
                    .toString();
        }

        /**
         * The types must match as well: a Double value never equals an Integer operand of the same
         * number.
         */
        public boolean accept(final Object o, final Object... operands) {
            // Double.equals compares bit patterns. NaN equals NaN, and 0.0 does not equal -0.0.
            return o.equals(operands[0]);
        }

        /**
         * A single operand, the number to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-double editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Decimal inequality.
     */
    private static class DoubleIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-double editor, matching getOperandCount of 1.
         */
        private DoubleIsNotFilterOperator() {
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_not";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand excludes 0.
            if (operands.length == 0 || operands[0] == null) return " != 0";
            // Double 2.5 gives " != 2.5".
            return new StringBuilder(" != ")
                    .append(operands[0].toString())
                    .toString();
        }

        /**
         * A Double value and an Integer operand of equal size count as different, so the value is
         * accepted.
         */
        public boolean accept(final Object o, final Object... operands) {
            // Negation of Double.equals, with the same rules for NaN and signed zero.
            return !o.equals(operands[0]);
        }

        /**
         * A single operand, the excluded number.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-double editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Inclusive range compared in doubles. toExpression handles one operand or none, while accept
     * needs two.
     */
    private static class DoubleInRangeFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        private DoubleInRangeFilterOperator() {
            // The two-operand editor matches getOperandCount of 2.
            editor = new FilterOperandEditors.DoubleDoubleFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_in_the_range";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // The branch is chosen by array length alone; the operands must be Numbers, or the
            // casts fail.
            if (operands.length == 2) {
                // The same ordering rule as the integer range, in doubles. Operands 2.5 and 1.0
                // produce " between 1.0 and 2.5".
                final double upperBoundary = Math.max(((Number) operands[0]).doubleValue(), ((Number) operands[1]).doubleValue());
                final double lowerBoundary = Math.min(((Number) operands[0]).doubleValue(), ((Number) operands[1]).doubleValue());
                // append(double) writes the bounds as Double.toString does, so Integer operands 3
                // and 1 still appear as "1.0" and "3.0".
                return new StringBuilder(" between ")
                        .append(lowerBoundary)
                        .append(" and ")
                        .append(upperBoundary)
                        .toString();
            }
            // A single operand is the upper bound, with 0 as the lower one. It is appended as
            // given, not converted to double.
            if (operands.length == 1) {
                return new StringBuilder(" between 0 and ")
                        .append(operands[0])
                        .toString();
            }
            // With no operands, only the value 0 matches.
            return " = 0";
        }

        public boolean accept(final Object o, final Object... operands) {
            // The value may be any Number; doubleValue keeps fractions, so 2.75 passes between
            // bounds 2.5 and 3.
            final double value = ((Number) o).doubleValue();
            // Bounds are put in ascending order and both are included, and two operands are required.
            final double lowerBoundary = Math.min(((Number) operands[0]).doubleValue(), ((Number) operands[1]).doubleValue());
            final double upperBoundary = Math.max(((Number) operands[0]).doubleValue(), ((Number) operands[1]).doubleValue());
            // With bounds 1.0 and 2.5, the value 2.5 passes and 2.51 fails.
            if (value >= lowerBoundary && value <= upperBoundary) return true;
            return false;
        }

        /**
         * Two operands, matching the two-double editor.
         */
        public int getOperandCount() {
            return 2;
        }

        /**
         * Writes default fields, then the two-element operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the two-double editor, then restores both bounds.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.DoubleDoubleFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Strict greater-than compared in doubles.
     */
    private static class DoubleIsGreaterThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-double editor, matching getOperandCount of 1.
         */
        private DoubleIsGreaterThanFilterOperator() {
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_greater_than";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " > 0";
            // Double 0.5 gives " > 0.5".
            return new StringBuilder(" > ")
                    .append(operands[0])
                    .toString();
        }

        public boolean accept(final Object o, final Object... operands) {
            // Value 5.5 is greater than operand 5 here, while the integer version turns both into
            // 5.
            return (((Number) o).doubleValue() > ((Number) operands[0]).doubleValue());
        }

        /**
         * A single operand, the threshold.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-double editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Strict less-than compared in doubles.
     */
    private static class DoubleIsLessThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single-double editor, matching getOperandCount of 1.
         */
        private DoubleIsLessThanFilterOperator() {
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_less_than";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " < 0";
            // Double 0.25 gives " < 0.25".
            return new StringBuilder(" < ")
                    .append(operands[0])
                    .toString();
        }

        public boolean accept(final Object o, final Object... operands) {
            // Value 4.9 is less than operand 5, since no truncation happens.
            return (((Number) o).doubleValue() < ((Number) operands[0]).doubleValue());
        }

        /**
         * A single operand, the threshold.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single-double editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDoubleFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Date operator whose whole condition lives in toExpression; accept lets every value through.
     */
    private static class IsAfterFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        /**
         * In SimpleDateFormat, digits, ':' and '.' are not pattern letters, so "00:00:00.0" is
         * copied as literal text. Every date therefore becomes midnight of its day, whatever its
         * time of day. The field is not transient, so defaultWriteObject serializes it together
         * with its time zone.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        /**
         * Rebuilt in readObject, like every operator's editor; only dateFormat travels as a
         * regular field.
         */
        private transient FilterOperandEditor editor;

        private IsAfterFilterOperator() {
            // UTC makes the midnight cut independent of the local zone. Without it, the same
            // stored date could fall on different days on different machines.
            this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Single date editor, matching getOperandCount of 1.
            this.editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_after";
        }

        /**
         * The operand is cut to midnight and compared with ">", so rows later on the chosen day
         * itself also match. The literal has the form 'D 00:00:00.0' for the operand's UTC day D.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing operand compares against today's midnight in UTC. Any row later than that
            // midnight matches.
            if (operands.length == 0) return new StringBuilder(" > '")
                    .append(dateFormat.format(new Date()))
                    .append("'")
                    .toString();
            // The operand is cut to its UTC midnight first. A date with a time of day still
            // compares against the start of its day.
            return new StringBuilder(" > '")
                    .append(dateFormat.format((Date) operands[0]))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering for this operator; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the reference date.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Here defaultWriteObject writes real data: the non-transient dateFormat, including its
         * pattern and UTC zone. The operand array follows.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Field initializers and the constructor do not run when the object is read back, so
         * dateFormat and its zone come only from the stream; only the editor is rebuilt by hand.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Date operator for rows before the reference day; SQL carries the whole condition.
     */
    private static class IsBeforeFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        /**
         * Same midnight-only pattern as the "is after" operator. Any change to it must be made in
         * all five date operators.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        /**
         * Rebuilt in readObject; only dateFormat is written as a field.
         */
        private transient FilterOperandEditor editor;

        /**
         * Uses the same UTC zone as the "is after" operator, so both pick the same midnight for a
         * given date.
         */
        private IsBeforeFilterOperator() {
            this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Single date editor, matching getOperandCount of 1.
            this.editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_before";
        }

        /**
         * The literal has the form 'D 00:00:00.0' for the operand's UTC day D, compared with "<".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing operand compares against today's UTC midnight.
            if (operands.length == 0) return new StringBuilder(" < '")
                    .append(dateFormat.format(new Date()))
                    .append("'")
                    .toString();
            // The operand is cut to midnight, so "before" excludes the chosen day itself.
            return new StringBuilder(" < '")
                    .append(dateFormat.format((Date) operands[0]))
                    .append("'")
                    .toString();

        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * A single operand, the reference date.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes dateFormat with the default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * dateFormat comes back from the stream; the single date editor is rebuilt before its
         * operands are restored.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Date range covering whole UTC days, with SQL doing all the filtering.
     */
    private static class DateInRangeFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        /**
         * Same midnight-only pattern as the other date operators. The range bounds rely on it to
         * snap to whole days.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        /**
         * Rebuilt in readObject with the two-date editor.
         */
        private transient FilterOperandEditor editor;

        private DateInRangeFilterOperator() {
            // UTC keeps the day boundaries here the same as in the other date operators.
            this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The two-date editor matches getOperandCount of 2.
            this.editor = new FilterOperandEditors.DoubleDateFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * The integer, decimal, time and mood-strength range operators share this name.
         */
        public String getName() {
            return "is_in_the_range";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // The branch is chosen by operand count; the operands must be Date instances, or the
            // casts fail.
            if (operands.length == 2) {
                // max and min make the order of the two operands irrelevant. The later date is
                // always the upper bound, even if the user entered it first.
                final long upperBoundary = Math.max(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
                // Dates are compared by getTime, so the earlier instant becomes the lower bound
                // before formatting cuts it to midnight.
                final long lowerBoundary = Math.min(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
                // 86400000 ms is 24 * 60 * 60 * 1000, one day. Adding it moves the upper bound to
                // midnight after the last chosen day, so rows anywhere on that day fall inside the
                // range. For example, choosing day D twice gives "between 'D 00:00:00.0' and 'D+1
                // 00:00:00.0'".
                return new StringBuilder(" between '")
                        .append(dateFormat.format(new Date(lowerBoundary)))
                        .append("' and '")
                        .append(dateFormat.format(new Date(upperBoundary+ /* one day*/86400000)))
                        .append("'")
                        .toString();
            }
            // With a single date, the range covers just that day, from its midnight to the next
            // midnight.
            if (operands.length == 1) {
                // A date at 15:00 on day D gives 'D 00:00:00.0' and 'D+1 00:00:00.0', because
                // formatting drops the time of day.
                return new StringBuilder(" between '")
                        .append(dateFormat.format((Date) operands[0]))
                        .append("' and '")
                        .append(dateFormat.format(new Date(((Date) operands[0]).getTime() + /* one day*/86400000)))
                        .append("'")
                        .toString();
            }
            // Without operands, the range falls back to today in UTC, from midnight to the
            // following midnight.
            return new StringBuilder(" between '")
                    .append(dateFormat.format(new Date()))
                    .append("' and '")
                    .append(dateFormat.format(new Date(System.currentTimeMillis()+ /* one day*/86400000)))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * Two operands, matching the two-date editor.
         */
        public int getOperandCount() {
            return 2;
        }

        /**
         * Writes dateFormat with the default fields, then the two-date operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the two-date editor, then restores both dates.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.DoubleDateFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Date equality, expressed as a one-day window in SQL.
     */
    private static class DateIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        /**
         * Same midnight-only pattern. "Is" on a date becomes a window of one whole day.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        /**
         * Rebuilt in readObject with the single date editor.
         */
        private transient FilterOperandEditor editor;

        /**
         * UTC matches the other date operators, so "is" and "is not" split days at the same
         * instants.
         */
        private DateIsFilterOperator() {
            this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * The name "is" is shared with the equality operators of other types.
         */
        public String getName() {
            return "is";
        }

        /**
         * This window has the same form as the one-date case of the date range operator.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand means today. The window runs from today's UTC midnight to
            // the next midnight.
            if (operands.length == 0 || operands[0] == null) return new StringBuilder(" between '")
                    .append(dateFormat.format(new Date()))
                    .append("' and '")
                    .append(dateFormat.format(new Date(System.currentTimeMillis()+ /* one day*/86400000)))
                    .append("'")
                    .toString();
            // Equality on a date is a one-day window, not an exact timestamp match. Timestamps
            // with any time of day on that date fall inside it.
            return new StringBuilder(" between '")
                    .append(dateFormat.format((Date) operands[0]))
                    .append("' and '")
                    .append(dateFormat.format(new Date(((Date) operands[0]).getTime()+ /* one day*/86400000)))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the day to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes dateFormat with the default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single date editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Date inequality, expressed as the outside of a one-day window.
     */
    private static class DateIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        /**
         * Same midnight-only pattern. "Is not" excludes exactly the window that "is" selects.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00.0");
        /**
         * Rebuilt in readObject with the single date editor.
         */
        private transient FilterOperandEditor editor;

        /**
         * UTC keeps the excluded window aligned with the one the date "is" operator selects.
         */
        private DateIsNotFilterOperator() {
            this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_not";
        }

        /**
         * For an operand on day D, rows from 'D 00:00:00.0' through 'D+1 00:00:00.0' are excluded.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand excludes today's window, the mirror of "is" without an
            // operand.
            if (operands.length == 0 || operands[0] == null) return new StringBuilder(" not between '")
                    .append(dateFormat.format(new Date()))
                    .append("' and '")
                    .append(dateFormat.format(new Date(System.currentTimeMillis()+ /* one day*/86400000)))
                    .append("'")
                    .toString();
            // Negates exactly the window built by the "is" date operator for the same operand.
            return new StringBuilder(" not between '")
                    .append(dateFormat.format((Date) operands[0]))
                    .append("' and '")
                    .append(dateFormat.format(new Date(((Date) operands[0]).getTime()+ /* one day*/86400000)))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the day to exclude.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes dateFormat with the default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single date editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleDateFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }



    /**
     * Time equality over millisecond counts.
     */
    private static class TimeIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single time editor, matching getOperandCount of 1.
         */
        private TimeIsFilterOperator() {
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Times are written into SQL as their millisecond count from getTime(). A null operand
            // compares against 0.
            if (operands.length == 0 || operands[0] == null) return " = 0";
            // A time 90 seconds after the epoch has getTime 90000 and gives " = 90000".
            return new StringBuilder(" = ")
                    .append(((Date) operands[0]).getTime())
                    .toString();
        }

        /**
         * Date.equals compares getTime values, so two Date objects with the same millisecond count
         * are equal.
         */
        public boolean accept(final Object o, final Object... operands) {
            return o.equals(operands[0]);
        }


        /**
         * A single operand, the time to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single time editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Time inequality over millisecond counts.
     */
    private static class TimeIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single time editor, matching getOperandCount of 1.
         */
        private TimeIsNotFilterOperator() {
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_not";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Same millisecond representation as the "is" time operator. A null operand excludes
            // 0.
            if (operands.length == 0 || operands[0] == null) return " != 0";
            // A time of 90000 ms gives " != 90000".
            return new StringBuilder(" != ")
                    .append(((Date) operands[0]).getTime())
                    .toString();
        }

        /**
         * A value with the same millisecond count as the operand is rejected; every other value
         * passes.
         */
        public boolean accept(final Object o, final Object... operands) {
            return !o.equals(operands[0]);
        }

        /**
         * A single operand, the excluded time.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single time editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Inclusive time range over millisecond counts, in SQL and in accept.
     */
    private static class TimeInRangeFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        private TimeInRangeFilterOperator() {
            // The two-time editor matches getOperandCount of 2.
            editor = new FilterOperandEditors.DoubleTimeFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_in_the_range";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // The branch is chosen by operand count; both operands must be Date instances.
            if (operands.length == 2) {
                // Time operands are compared by their raw getTime() millisecond values, not as
                // dates formatted to text.
                final int upperBoundary = (int) Math.max(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
                final int lowerBoundary = (int) Math.min(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
                // Times of 5000 and 1000 ms give " between 1000 and 5000" in either entry order.
                return new StringBuilder(" between ")
                        .append(lowerBoundary)
                        .append(" and ")
                        .append(upperBoundary)
                        .toString();
            }
            // A single time is the upper bound, from 0 up.
            if (operands.length == 1) {
                // The bound is appended as the long from getTime, so 90000 ms gives " between 0
                // and 90000".
                return new StringBuilder(" between 0 and ")
                        .append(((Date) operands[0]).getTime())
                        .toString();
            }
            // With no operands, only the value 0 matches.
            return " = 0";
        }

        public boolean accept(final Object o, final Object... operands) {
            // All three values go through getTime() and are cast to int before comparing. As in
            // toExpression, the bounds are put in ascending order and both are included.
            final int value = (int) ((Date) o).getTime();
            final int lowerBoundary = (int) Math.min(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
            final int upperBoundary = (int) Math.max(((Date) operands[0]).getTime(), ((Date) operands[1]).getTime());
            // With bounds 1000 and 5000, the values 1000 and 5000 pass and 5001 fails.
            if (value >= lowerBoundary && value <= upperBoundary) return true;
            return false;
        }

        /**
         * Two operands, matching the two-time editor.
         */
        public int getOperandCount() {
            return 2;
        }

        /**
         * Writes default fields, then the two-element operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the two-time editor, then restores both bounds.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.DoubleTimeFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }
    }

    /**
     * Strict greater-than over millisecond counts.
     */
    private static class TimeIsGreaterThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single time editor, matching getOperandCount of 1.
         */
        private TimeIsGreaterThanFilterOperator() {
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_greater_than";
        }

        /**
         * An operand of 90000 ms gives " > 90000".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " > 0";
            // The column is compared with the operand's millisecond count.
            return new StringBuilder(" > ")
                    .append(((Date) operands[0]).getTime())
                    .toString();
        }

        public boolean accept(final Object o, final Object... operands) {
            // Both sides are cast from long millis to int before the comparison.
            return ((int) ((Date) o).getTime() > (int) ((Date) operands[0]).getTime());
        }

        /**
         * A single operand, the threshold time.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single time editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Strict less-than over millisecond counts.
     */
    private static class TimeIsLessThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Single time editor, matching getOperandCount of 1.
         */
        private TimeIsLessThanFilterOperator() {
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_less_than";
        }

        /**
         * An operand of 90000 ms gives " < 90000".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // A missing or null operand compares against 0.
            if (operands.length == 0 || operands[0] == null) return " < 0";
            // The column is compared with the operand's millisecond count.
            return new StringBuilder(" < ")
                    .append(((Date) operands[0]).getTime())
                    .toString();
        }

        public boolean accept(final Object o, final Object... operands) {
            // Both sides are cast from long millis to int before the comparison.
            return ((int) ((Date) o).getTime() < (int) ((Date) operands[0]).getTime());
        }


        /**
         * A single operand, the threshold time.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the single time editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.SingleTimeFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }
    }


    /**
     * Operator with a fixed expression; its editor holds no operands to edit.
     */
    private static class IsFalseFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        private IsFalseFilterOperator() {
            // No operand editor is needed, because getOperandCount returns 0. The (possibly empty)
            // operand array is still written and read back.
            editor = new FilterOperandEditors.NoFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_false";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A boolean operator takes no operand. Its expression is fixed.
            return " = false";
        }

        public boolean accept(final Object o, final Object... operands) {
            // SQL does the filtering; accept lets every value through.
            return true;
        }

        /**
         * Zero operands, so callers need not show any operand input.
         */
        public int getOperandCount() {
            return 0;
        }

        /**
         * The editor's operand array is still written, so the stream holds one object after the
         * default fields.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the operand-less editor and consumes the array written by writeObject.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.NoFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Operator with a fixed expression and no operands.
     */
    private static class IsTrueFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * Uses the same operand-less editor as "is false".
         */
        private IsTrueFilterOperator() {
            editor = new FilterOperandEditors.NoFilterOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is_true";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A boolean operator takes no operand. Its expression is fixed.
            return " = true";
        }

        /**
         * SQL does the filtering; accept lets every value through, and only " = true" narrows
         * results.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * Zero operands.
         */
        public int getOperandCount() {
            return 0;
        }

        /**
         * Still writes the editor's operand array, keeping the stream layout shared by all
         * operators.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the operand-less editor and reads back the written array.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.NoFilterOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Language inequality, filtered in SQL only.
     */
    private static class LanguageIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts operands[0] to Locale, so this editor's operand must be a Locale.
         */
        private LanguageIsNotFilterOperator() {
            editor = new FilterOperandEditors.LanguageOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_not";
        }

        /**
         * The English locale gives " != 'eng'".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // Without a language, "is not" matches every row that has a language set.
            if (operands.length == 0 || operands[0] == null) return " is not null ";
            // The locale is stored by its three-letter ISO 639 code from getISO3Language. Its
            // quotes are doubled for the SQL literal.
            return new StringBuilder(" != '")
                    .append(((Locale) operands[0]).getISO3Language().replace("'", "''"))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the language to exclude.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the language editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.LanguageOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Language equality, filtered in SQL only.
     */
    private static class LanguageIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts the operand from this editor to Locale.
         */
        private LanguageIsFilterOperator() {
            editor = new FilterOperandEditors.LanguageOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Without a language, "is" matches rows where no language is set.
            if (operands.length == 0 || operands[0] == null) return " is null ";
            // getISO3Language gives "eng" for English, so the fragment becomes " = 'eng'". It
            // throws MissingResourceException when the locale has no three-letter code.
            return new StringBuilder(" = '")
                    .append(((Locale) operands[0]).getISO3Language().replace("'", "''"))
                    .append("'")
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the language to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the language editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.LanguageOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Key inequality, filtered in SQL only.
     */
    private static class KeyIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts the operand from this editor to Key.
         */
        private KeyIsNotFilterOperator() {
            editor = new FilterOperandEditors.KeyOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_not";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Keys are compared as the short value given by HibernateKeyType.keyToShort. An
            // operand is required: a missing one ends in an out-of-bounds error.
            return new StringBuilder(" != ")
                    .append(HibernateKeyType.keyToShort((Key) operands[0]))
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the key to exclude.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the key editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.KeyOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Key equality, filtered in SQL only.
     */
    private static class KeyIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts the operand from this editor to Key.
         */
        private KeyIsFilterOperator() {
            editor = new FilterOperandEditors.KeyOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // A key operand is required here, just as for "is not".
            return new StringBuilder(" = ")
                    .append(HibernateKeyType.keyToShort((Key) operands[0]))
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the key to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the key editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.KeyOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Mood inequality, filtered in SQL only.
     */
    private static class MoodIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts the operand from this editor to Mood.
         */
        private MoodIsNotFilterOperator() {
            editor = new FilterOperandEditors.MoodOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_not";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Moods are compared by category ordinal. A Mood operand is required.
            return new StringBuilder(" != ")
                    .append(((Mood) operands[0]).getCategoryOrdinal())
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the mood to exclude.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the mood editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.MoodOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Mood equality, filtered in SQL only.
     */
    private static class MoodIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * toExpression casts the operand from this editor to Mood.
         */
        private MoodIsFilterOperator() {
            editor = new FilterOperandEditors.MoodOperandEditor();
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(FilterOperandEditor editor) {
            this.editor = editor;
        }

        public String getName() {
            return "is";
        }

        public String toExpression(final String columnName, final Object... operands) {
            // Moods are compared by category ordinal. A Mood operand is required.
            return new StringBuilder(" = ")
                    .append(((Mood) operands[0]).getCategoryOrdinal())
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }


        /**
         * A single operand, the mood to match.
         */
        public int getOperandCount() {
            return 1;
        }

        /**
         * Writes default fields, then the operand array.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(editor.getOperands());
        }

        /**
         * Rebuilds the mood editor, then restores its operands.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            editor = new FilterOperandEditors.MoodOperandEditor();
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Excludes the band of one mood strength, the same band the "is" operator selects.
     */
    private static class MoodStrengthIsNotFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * The constructor is public, but the class is private, so only code inside FilterOperators
         * can call it.
         */
        public MoodStrengthIsNotFilterOperator() {
            // The editor goes through setEditor. Any subclass override of it would run from within
            // the constructor.
            setEditor(new FilterOperandEditors.MoodStrengthOperandEditor());
        }

        /**
         * A fixed identifier returned by every instance.
         */
        public String getName() {
            return "is_not";
        }

        /**
         * The upper boundary is treated as exclusive, so 1 is subtracted for the inclusive SQL
         * BETWEEN. The result is the complement of the "is" operator for the same strength.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // operands[0] must be a MoodStrength; there is no length check, so an empty array
            // throws ArrayIndexOutOfBoundsException.
            final MoodStrength moodStrength = (MoodStrength) operands[0];
            // Boundaries 20 and 40 give " not between 20 and 39".
            return new StringBuilder(" not between ")
                    .append(moodStrength.getLowerBoundary())
                    .append(" and ")
                    .append(moodStrength.getUpperBoundary()-1)
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * A single operand, the strength whose band is excluded.
         */
        public int getOperandCount() {
            return 1;
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(final FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Reads the editor through getEditor rather than the field.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(getEditor().getOperands());
        }

        /**
         * Reads default fields, then the operand array, in the order writeObject wrote them.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The local variable shadows the field; after setEditor both refer to the same editor,
            // so setOperands reaches the installed one.
            final FilterOperandEditor editor = new FilterOperandEditors.MoodStrengthOperandEditor();
            // The editor is installed before its operands are restored, as in the constructor.
            setEditor(editor);
            editor.setOperands((Object[]) in.readObject());
        }

    }


    /**
     * Selects the band of one mood strength, filtered in SQL only.
     */
    private static class MoodStrengthIsFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * The editor goes in through setEditor, as in the other mood-strength operators.
         */
        public MoodStrengthIsFilterOperator() {
            setEditor(new FilterOperandEditors.MoodStrengthOperandEditor());
        }

        public String getName() {
            return "is";
        }

        /**
         * Each strength covers the range from its lower boundary up to, but not including, its
         * upper one. BETWEEN includes both ends, so 1 comes off the upper boundary. Boundaries 20
         * and 40 give " between 20 and 39".
         */
        public String toExpression(final String columnName, final Object... operands) {
            // operands[0] must be a MoodStrength; an empty array throws
            // ArrayIndexOutOfBoundsException.
            final MoodStrength moodStrength = (MoodStrength) operands[0];
            return new StringBuilder(" between ")
                    .append(moodStrength.getLowerBoundary())
                    .append(" and ")
                    .append(moodStrength.getUpperBoundary()-1)
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * A single operand, the strength to match.
         */
        public int getOperandCount() {
            return 1;
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(final FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Writes default fields, then the operand array obtained through getEditor.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(getEditor().getOperands());
        }

        /**
         * Restores fields in the written order: default fields, then the operand array.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // A fresh mood-strength editor is installed through setEditor before the operands are
            // set on it.
            final FilterOperandEditor editor = new FilterOperandEditors.MoodStrengthOperandEditor();
            setEditor(editor);
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Matches values from one strength's upper boundary upward, filtered in SQL only.
     */
    private static class MoodStrengthIsGreaterThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * The editor goes in through setEditor, as in the other mood-strength operators.
         */
        public MoodStrengthIsGreaterThanFilterOperator() {
            setEditor(new FilterOperandEditors.MoodStrengthOperandEditor());
        }

        public String getName() {
            return "is_greater_than";
        }

        /**
         * "Greater than" a strength starts at that strength's exclusive upper boundary, so ">=" is
         * used. The upper boundary 40 matches values from 40 up.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // Unlike the "is" operator, no 1 is subtracted here; the upper boundary is used as it
            // stands.
            final MoodStrength moodStrength = (MoodStrength) operands[0];
            return new StringBuilder(" >= ")
                    .append(moodStrength.getUpperBoundary())
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * A single operand, the reference strength.
         */
        public int getOperandCount() {
            return 1;
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(final FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Writes default fields, then the operand array obtained through getEditor.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(getEditor().getOperands());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // A fresh mood-strength editor is installed before the operands are restored.
            final FilterOperandEditor editor = new FilterOperandEditors.MoodStrengthOperandEditor();
            setEditor(editor);
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Matches values below one strength's lower boundary, filtered in SQL only.
     */
    private static class MoodStrengthIsLessThanFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        /**
         * The editor goes in through setEditor, as in the other mood-strength operators.
         */
        public MoodStrengthIsLessThanFilterOperator() {
            setEditor(new FilterOperandEditors.MoodStrengthOperandEditor());
        }

        public String getName() {
            return "is_less_than";
        }

        /**
         * "Less than" a strength ends below that strength's inclusive lower boundary.
         */
        public String toExpression(final String columnName, final Object... operands) {
            // Lower boundary 20 gives " < 20", so values up to 19 match.
            final MoodStrength moodStrength = (MoodStrength) operands[0];
            return new StringBuilder(" < ")
                    .append(moodStrength.getLowerBoundary())
                    .toString();
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * A single operand, the reference strength.
         */
        public int getOperandCount() {
            return 1;
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(final FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Writes default fields, then the operand array obtained through getEditor.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(getEditor().getOperands());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // A fresh mood-strength editor is installed before the operands are restored.
            final FilterOperandEditor editor = new FilterOperandEditors.MoodStrengthOperandEditor();
            setEditor(editor);
            editor.setOperands((Object[]) in.readObject());
        }

    }

    /**
     * Range across two mood strengths, filtered in SQL only.
     */
    private static class MoodStrengthInRangeFilterOperator implements FilterOperator {

        private static final long serialVersionUID = 42L;

        private transient FilterOperandEditor editor;

        public MoodStrengthInRangeFilterOperator() {
            // The two-strength editor matches getOperandCount of 2.
            setEditor(new FilterOperandEditors.DoubleMoodStrengthOperandEditor());
        }

        public String getName() {
            return "is_in_the_range";
        }

        /**
         * The branch is chosen by operand count; each operand must be a MoodStrength.
         */
        public String toExpression(final String columnName, final Object... operands) {
            if (operands.length == 2) {
                // The combined range runs from the lowest lower boundary to the highest upper
                // boundary of the two strengths. Bounds 0–20 and 40–60 give " between 0 and 59".
                final int upperBoundary = Math.max(((MoodStrength) operands[0]).getUpperBoundary(), ((MoodStrength) operands[1]).getUpperBoundary());
                // Taking the minimum lower and maximum upper boundary makes the order of the two
                // strengths irrelevant, and every band between them is covered too: 0–20 with
                // 40–60 also takes in 20–40.
                final int lowerBoundary = Math.min(((MoodStrength) operands[0]).getLowerBoundary(), ((MoodStrength) operands[1]).getLowerBoundary());
                return new StringBuilder(" between ")
                        .append(lowerBoundary)
                        .append(" and ")
                        .append(upperBoundary-1)
                        .toString();
            }
            // A single strength gives exactly that strength's range.
            if (operands.length == 1) {
                // One strength gives the same band as the mood-strength "is" operator.
                final MoodStrength moodStrength = (MoodStrength) operands[0];
                return new StringBuilder(" between ")
                        .append(moodStrength.getLowerBoundary())
                        .append(" and ")
                        .append(moodStrength.getUpperBoundary()-1)
                        .toString();
            }
            // Without operands, only the value 0 matches.
            return " = 0";
        }

        /**
         * SQL does the filtering; accept lets every value through.
         */
        public boolean accept(final Object o, final Object... operands) {
            return true;
        }

        /**
         * Two operands, matching the two-strength editor.
         */
        public int getOperandCount() {
            return 2;
        }

        public FilterOperandEditor getEditor() {
            return editor;
        }

        public void setEditor(final FilterOperandEditor editor) {
            this.editor = editor;
        }

        /**
         * Writes default fields, then the two-element operand array obtained through getEditor.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(getEditor().getOperands());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The two-strength editor is rebuilt and installed through setEditor before both
            // operands are restored.
            final FilterOperandEditor editor = new FilterOperandEditors.DoubleMoodStrengthOperandEditor();
            setEditor(editor);
            editor.setOperands((Object[]) in.readObject());
        }

    }

}
