package com.fenrerix.beatunes.matchlist;

/**
 * A single value that an {@link FilterSpec operator} compares a song property against, together with a String
 * identifier of its type - see {@link OperandCodecs}.
 *
 * @param type the operand type ID, for example {@code date} or {@code moodStrength}
 * @param value the String representation of the value as created by the respective {@link OperandCodec}
 */
public record Operand(String type, String value) {
    public Operand {
        // Only the type is required; a null value is allowed and means a null operand.
        if (type == null)
            throw new IllegalArgumentException("Operand type must not be null");
    }
}
