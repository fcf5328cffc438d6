package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.key.MinorKey;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.mood.MoodStrength;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Factory that manages the different registered {@link OperandCodec}s for all the different types of operands that
 * could occur in a filter. The basic operand types are registered automatically. New operand types can be added
 * by calling {@link #register(OperandCodec)}.
 */
public final class OperandCodecs {

    /**
     * The type used for null operands; decode maps it back to null regardless of value.
     */
    public static final String NULL = "null";

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ISO_INSTANT;

    private static final Map<String, OperandCodec<?>> CODECS_BY_TYPE = new LinkedHashMap<>();
    private static final Map<Class<?>, OperandCodec<?>> CODECS_BY_CLASS = new LinkedHashMap<>();

    static {
        // String
        register(new SimpleCodec<>("string", String.class, s -> s, s -> s));
        // Integer
        register(new SimpleCodec<>("int", Integer.class, String::valueOf, Integer::valueOf));
        // Long
        register(new SimpleCodec<>("long", Long.class, String::valueOf, Long::valueOf));
        // Float
        register(new SimpleCodec<>("float", Float.class, String::valueOf, Float::valueOf));
        // Double
        register(new SimpleCodec<>("double", Double.class, String::valueOf, Double::valueOf));
        // Boolean
        register(new SimpleCodec<>("boolean", Boolean.class, String::valueOf, Boolean::valueOf));
        // Date
        register(new SimpleCodec<>("date", Date.class,
                date -> DATE_FORMAT.format(Instant.ofEpochMilli(date.getTime())),
                s -> Date.from(Instant.from(DATE_FORMAT.parse(s)))));
        // Locale
        register(new SimpleCodec<>("locale", Locale.class, Locale::toLanguageTag, Locale::forLanguageTag));
        // MoodStrength
        register(new SimpleCodec<>("moodStrength", MoodStrength.class, Enum::name, MoodStrength::valueOf));
        // Mood
        register(new SimpleCodec<>("mood", Mood.class, mood -> mood.getValence() + "," + mood.getArousal(),
                OperandCodecs::parseMood));
        // Key
        register(new SimpleCodec<>("key", Key.class, key -> ((Enum<?>) key).name(), OperandCodecs::parseKey));
    }

    private OperandCodecs() {
    }

    public static synchronized void register(final OperandCodec<?> codec) {
        // Both maps are updated together; a later codec for the same type or class replaces the
        // earlier one in that map.
        CODECS_BY_TYPE.put(codec.getType(), codec);
        CODECS_BY_CLASS.put(codec.getValueClass(), codec);
    }

    /**
     * Converts the given operand into a filter operand with its type and String representation.
     * <p>
     * If the operand is {@code null}, an operand with the type {@link #NULL} and a {@code null} value is returned.
     *
     * @param value the operand
     * @return the typed operand
     * @throws IllegalArgumentException if no codec is registered for the operand's class
     */
    public static synchronized Operand encode(final Object value) {
        // Null cannot be looked up by class, so it gets its own type and no value.
        if (value == null) return new Operand(NULL, null);
        // Found by the value's runtime class, walking superclasses and their direct interfaces, so
        // e.g. a java.sql.Timestamp uses the date codec.
        final OperandCodec codec = findCodec(value.getClass());
        if (codec == null)
            throw new IllegalArgumentException("No operand codec for " + value.getClass().getName()
                    + ". Register one with OperandCodecs.register().");
        return new Operand(codec.getType(), codec.encode(value));
    }

    /**
     * Converts a filter operand with its type and String representation back into its appropriate operand.
     * <p>
     * If the stored operand is in {@link #NULL} status or has no value, then <code>null</code> is returned.
     *
     * @param operand the stored and typed operand
     * @return the operand object
     */
    public static synchronized Object decode(final Operand operand) {
        // A null value decodes to null whatever its type, matching how encodeFilters leaves null
        // values out.
        if (NULL.equals(operand.type()) || operand.value() == null) return null;
        final OperandCodec<?> codec = CODECS_BY_TYPE.get(operand.type());
        if (codec == null)
            throw new IllegalArgumentException("No operand codec for type \"" + operand.type() + "\"");
        try {
            return codec.decode(operand.value());
        } catch (final RuntimeException e) {
            throw new IllegalArgumentException(
                    "Failed to decode " + operand.type() + " operand \"" + operand.value() + "\"", e);
        }
    }

    private static OperandCodec<?> findCodec(final Class<?> valueClass) {
        for (Class<?> current = valueClass; current != null; current = current.getSuperclass()) {
            final OperandCodec<?> codec = CODECS_BY_CLASS.get(current);
            if (codec != null) return codec;
            // Only interfaces declared directly on each class are checked, not interfaces those
            // extend.
            for (final Class<?> iface : current.getInterfaces()) {
                final OperandCodec<?> ifaceCodec = CODECS_BY_CLASS.get(iface);
                if (ifaceCodec != null) return ifaceCodec;
            }
        }
        return null;
    }

    private static Key parseKey(final String string) {
        try {
            // Tries the major key names first, then falls back to minor; an unknown name throws
            // from MinorKey.valueOf.
            return MajorKey.valueOf(string);
        } catch (final IllegalArgumentException notMajor) {
            return MinorKey.valueOf(string);
        }
    }

    private static Mood parseMood(final String string) {
        final int comma = string.indexOf(',');
        if (comma < 0) throw new IllegalArgumentException("Not a mood: " + string);
        // Expects two integers separated by a comma, as written by the mood encoder; whitespace
        // around each is allowed, e.g. " 3, -2".
        return new Mood(Integer.parseInt(string.substring(0, comma).trim()),
                Integer.parseInt(string.substring(comma + 1).trim()));
    }

    /**
     * A codec for operands whose String representation is made by two plain functions.
     *
     * @param <T> The class of the operands
     */
    private record SimpleCodec<T> (String type, Class<T> valueClass, Function<T, String> encoder,
                                   Function<String, T> decoder) implements OperandCodec<T> {

        @Override
        public String getType() {
            return type;
        }

        @Override
        public Class<T> getValueClass() {
            return valueClass;
        }

        @Override
        public String encode(final T value) {
            return encoder.apply(value);
        }

        @Override
        public T decode(final String string) {
            return decoder.apply(string);
        }
    }
}
