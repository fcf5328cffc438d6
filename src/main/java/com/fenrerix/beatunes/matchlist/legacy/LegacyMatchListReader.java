package com.fenrerix.beatunes.matchlist.legacy;

import com.fenrerix.beatunes.matchlist.FilterSpec;
import com.fenrerix.beatunes.matchlist.LimitSpec;
import com.fenrerix.beatunes.matchlist.Operand;
import com.fenrerix.beatunes.matchlist.OperandCodecs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads match list criteria persisted as Java serialization streams and converts them to
 * {@link FilterSpec FilterSpecs}, {@link LimitSpec LimitSpecs} and seed song ids.
 * <p>
 * The historical classes are restored as stand-ins from the {@code matchlist.legacy} package:
 * class names in the stream are remapped to those stand-ins, and the restored objects are then
 * converted to the new representation.
 * Unreadable criteria are skipped with a warning.
 *
 */
public final class LegacyMatchListReader {

    /**
     * Every unreadable or unknown item is logged here and then skipped, never thrown to callers.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LegacyMatchListReader.class);

    /**
     * Historical classes lived directly in this package; stream names starting with it are
     * remapped or rejected.
     */
    private static final String PKG = "com.fenrerix.beatunes.matchlist.";
    private static final String LEGACY_PKG = PKG + "legacy.";

    /** Start of every Java serialization stream. */
    private static final byte[] STREAM_HEADER = {(byte) 0xac, (byte) 0xed, 0x00, 0x05};

    /** Historical operator simple names mapped to the new operator ids. */
    private static final Map<String, String> OPERATOR_IDS = Map.ofEntries(
            Map.entry("ContainsFilterOperator", "contains"),
            Map.entry("ContainsNotFilterOperator", "does_not_contain_operator"),
            Map.entry("StringIsFilterOperator", "is"),
            Map.entry("StringIsNotFilterOperator", "is_not"),
            Map.entry("StartsWithFilterOperator", "starts_with"),
            Map.entry("EndsWithFilterOperator", "ends_with"),
            Map.entry("IntegerIsFilterOperator", "is"),
            Map.entry("IntegerIsNotFilterOperator", "is_not"),
            Map.entry("IntegerInRange", "is_in_the_range"),
            Map.entry("IntegerIsGreaterThanFilterOperator", "is_greater_than"),
            Map.entry("IntegerIsLessThanFilterOperator", "is_less_than"),
            Map.entry("DateIsFilterOperator", "is"),
            Map.entry("DateIsNotFilterOperator", "is_not"),
            Map.entry("IsAfterFilterOperator", "is_after"),
            Map.entry("IsBeforeFilterOperator", "is_before"),
            Map.entry("DateInRangeFilterOperator", "is_in_the_range"),
            Map.entry("IsTrueFilterOperator", "is_true"),
            Map.entry("IsFalseFilterOperator", "is_false"),
            Map.entry("KeyIsFilterOperator", "is"),
            Map.entry("KeyIsNotFilterOperator", "is_not"));

    /** Historical limit filter class names mapped to the new limit type ids. */
    private static final Map<String, String> LIMIT_TYPE_IDS = Map.of(
            "SongLimitFilter", "songs",
            "MinuteLimitFilter", "minutes",
            "HourLimitFilter", "hours",
            "MBLimitFilter", "mb",
            "GBLimitFilter", "gb");

    /** Historical class names that have a (top level) stand-in in the legacy package. */
    private static final List<String> STAND_IN_CLASSES = List.of(
            "MutableSongPropertyFilter", "StringPropertyFilter", "IntegerPropertyFilter",
            "DatePropertyFilter", "BooleanPropertyFilter", "MultipleChoicePropertyFilter",
            "MutableSongPropertyFilters$RatingFilter",
            "MutableSongPropertyFilters$1", "MutableSongPropertyFilters$2",
            "MutableSongPropertyFilters$3", "MutableSongPropertyFilters$4",
            "MutableSongPropertyFilters$5", "MutableSongPropertyFilters$6",
            "FilterOperator",
            "LimitSongFilter", "SongLimitFilter", "MinuteLimitFilter",
            "HourLimitFilter", "MBLimitFilter", "GBLimitFilter");

    /** Historical class name → stand-in class, built from the two tables above. */
    private static final Map<String, Class<?>> CLASS_MAP = buildClassMap();

    private LegacyMatchListReader() {
    }

    /**
     * Returns {@code true} if the given bytes look like a (historical) Java serialization stream.
     *
     * @param bytes persisted criteria
     * @return true, if serialized
     */
    public static boolean isSerializedStream(byte[] bytes) {
        // Null and inputs shorter than four bytes are not streams; an empty array returns false.
        if (bytes == null || bytes.length < STREAM_HEADER.length) {
            return false;
        }
        for (int i = 0; i < STREAM_HEADER.length; i++) {
            if (bytes[i] != STREAM_HEADER[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the persisted filters and converts them to new filter specs.
     * Unreadable filters are skipped with a warning.
     *
     * @param bytes persisted filters (serialization stream)
     * @return filter specs
     */
    public static List<FilterSpec> readFilters(byte[] bytes) {
        List<FilterSpec> specs = new ArrayList<>();
        Object read = read(bytes);
        // A null result or a non-List top-level object gives an empty list, not an exception.
        if (!(read instanceof List)) {
            return specs;
        }
        for (Object o : (List<?>) read) {
            if (o instanceof MutableSongPropertyFilter) {
                FilterSpec spec = toSpec((MutableSongPropertyFilter) o);
                if (spec != null) {
                    specs.add(spec);
                }
            } else {
                LOG.warn("Ignoring unexpected match list filter of type {}",
                        o == null ? "null" : o.getClass().getName());
            }
        }
        return specs;
    }

    /**
     * Reads the persisted limits and converts them to new limit specs.
     * Unreadable or unknown limits are skipped with a warning.
     *
     * @param bytes persisted limits (serialization stream)
     * @return limit specs
     */
    public static List<LimitSpec> readLimits(byte[] bytes) {
        List<LimitSpec> specs = new ArrayList<>();
        Object read = read(bytes);
        if (!(read instanceof List)) {
            return specs;
        }
        for (Object o : (List<?>) read) {
            if (o instanceof LimitSongFilter) {
                LimitSongFilter historical = (LimitSongFilter) o;
                String typeId = LIMIT_TYPE_IDS.get(simpleName(historical.getClass()));
                if (typeId == null) {
                    LOG.warn("Ignoring limit song filter of unknown historical type {}",
                            historical.getClass().getName());
                } else {
                    // The int limit widens into the LimitSpec unchanged, so 5 hours becomes
                    // ("hours", 5).
                    specs.add(new LimitSpec(typeId, historical.limit));
                }
            } else {
                LOG.warn("Ignoring unexpected limit song filter of type {}",
                        o == null ? "null" : o.getClass().getName());
            }
        }
        return specs;
    }

    /**
     * Reads the ids of the seed songs from the persisted seeds.
     *
     * @param bytes persisted seeds (serialization stream)
     * @return ids of the seed songs
     */
    public static List<Long> readSeedSongIds(byte[] bytes) {
        List<Long> ids = new ArrayList<>();
        Object read = read(bytes);
        if (!(read instanceof List)) {
            return ids;
        }
        for (Object o : (List<?>) read) {
            // Accepts any Number and narrows or widens it to long; an Integer 42 becomes 42L.
            if (o instanceof Number) {
                ids.add(((Number) o).longValue());
            } else {
                LOG.warn("Ignoring non-numeric seed song id {}", o);
            }
        }
        return ids;
    }

    private static FilterSpec toSpec(MutableSongPropertyFilter filter) {
        if (filter.property == null) {
            LOG.warn("Ignoring legacy match list filter without a property");
            return null;
        }
        Object filterOperator = filter.filterOperator;
        if (!(filterOperator instanceof FilterOperator)) {
            LOG.warn("Ignoring legacy match list filter for \"{}\" without an operator", filter.property);
            return null;
        }
        FilterOperator operator = (FilterOperator) filterOperator;
        // Uses the text after '$', so FilterOperators$IsTrueFilterOperator is looked up as
        // IsTrueFilterOperator.
        String operatorId = OPERATOR_IDS.get(operatorSimpleName(operator.getClass()));
        if (operatorId == null) {
            LOG.warn("Ignoring legacy match list filter for \"{}\": unknown historical operator {}",
                    filter.property, operator.getClass().getName());
            return null;
        }
        List<Operand> operands = new ArrayList<>();
        // All operands must encode, or the whole filter is dropped, so a spec never holds a
        // partial operand list.
        try {
            for (Object operand : operator.operands) {
                operands.add(OperandCodecs.encode(operand));
            }
        } catch (RuntimeException e) {
            LOG.warn("Ignoring legacy match list filter for \"{}\": its operands cannot be encoded.", filter.property, e);
            return null;
        }
        return new FilterSpec(filter.property, operatorId, operands);
    }

    /**
     * Restores the serialized object from the given bytes, mapping the historical class names to the
     * legacy stand-ins. Returns {@code null} if the bytes are not a readable serialization stream.
     */
    private static Object read(byte[] bytes) {
        if (!isSerializedStream(bytes)) {
            // Empty input and null are dropped silently; only non-empty foreign data is logged.
            if (bytes != null && bytes.length > 0) {
                LOG.warn("Ignoring match list criteria that are not a serialization stream: {}", abbreviate(bytes));
            }
            return null;
        }
        // The remapping stream resolves every class, so nothing outside the allowed names is ever
        // loaded.
        try (ObjectInputStream in = new RemappingObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            LOG.warn("Failed to read legacy match list criteria; they will be dropped.", e);
            return null;
        }
    }

    private static Map<String, Class<?>> buildClassMap() {
        Map<String, Class<?>> map = new HashMap<>();
        for (String name : STAND_IN_CLASSES) {
            map.put(PKG + name, standIn(name));
        }
        for (String name : OPERATOR_IDS.keySet()) {
            map.put(PKG + "FilterOperators$" + name, standIn("FilterOperators$" + name));
        }
        return map;
    }

    private static Class<?> standIn(String name) {
        try {
            return Class.forName(LEGACY_PKG + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Missing legacy stand-in for " + name, e);
        }
    }

    private static String simpleName(Class<?> clazz) {
        // Assumes the class lives in the legacy package; for other classes the result is
        // meaningless.
        return clazz.getName().substring(LEGACY_PKG.length());
    }

    private static String operatorSimpleName(Class<?> clazz) {
        String name = simpleName(clazz);
        int dollarIndex = name.indexOf('$');
        // Keeps only the nested name; a top-level name without '$' is returned unchanged.
        return dollarIndex < 0 ? name : name.substring(dollarIndex + 1);
    }

    private static String abbreviate(byte[] bytes) {
        // Logged only for data lacking the stream header, decoded as UTF-8 and cut to 200
        // characters plus an ellipsis.
        String string = new String(bytes, StandardCharsets.UTF_8);
        return string.length() <= 200 ? string : string.substring(0, 200) + "\u2026";
    }

    /**
     * Resolves historical {@code com.fenrerix.beatunes.matchlist.*} class names in the stream to
     * the legacy stand-ins; such names without a stand-in are rejected. Other classes from
     * {@code java.lang}, {@code java.util} and {@code com.fenrerix.*} (and arrays of them) are
     * resolved the default way, all remaining classes are rejected.
     */
    private static final class RemappingObjectInputStream extends ObjectInputStream {

        private RemappingObjectInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            String name = desc.getName();
            Class<?> mapped = CLASS_MAP.get(name);
            if (mapped == null && name.startsWith("[L") && name.endsWith(";")) {
                Class<?> component = CLASS_MAP.get(name.substring(2, name.length() - 1));
                if (component != null) {
                    return Array.newInstance(component, 0).getClass();
                }
            }
            if (mapped != null) {
                return mapped;
            }
            // Checked before the allow-list: without this, historical names would pass as
            // com.fenrerix classes and be loaded by their original names.
            if (name.startsWith(PKG)) {
                throw new ClassNotFoundException("No legacy stand-in for " + name);
            }
            if (!isResolvable(name)) {
                throw new ClassNotFoundException("Unexpected class in legacy match list criteria: " + name);
            }
            return super.resolveClass(desc);
        }

        private static boolean isResolvable(String name) {
            String element = name;
            if (element.startsWith("[")) {
                while (element.startsWith("[")) {
                    element = element.substring(1);
                }
                // A single character after the brackets is a primitive type code such as "[I",
                // which is always allowed.
                if (element.length() == 1) {
                    return true;
                }
                // Anything else after the brackets must be an "L...;" class reference.
                if (!element.startsWith("L") || !element.endsWith(";")) {
                    return false;
                }
                element = element.substring(1, element.length() - 1);
            }
            int dot = element.lastIndexOf('.');
            // Classes in the default package are rejected.
            if (dot < 0) {
                return false;
            }
            String pkg = element.substring(0, dot);
            // Only exact java.lang and java.util are allowed, not their subpackages; every
            // com.fenrerix subpackage is allowed.
            return pkg.equals("java.lang") || pkg.equals("java.util") || pkg.startsWith("com.fenrerix.");
        }
    }
}
