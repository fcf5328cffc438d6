package com.fenrerix.beatunes.matchlist;

import java.util.List;

/**
 * Persistent description of a condition that a song has to satisfy in order to be admitted into a match
 * list.
 *
 * @param property the song property the condition is about
 * @param operator the operation that compares the song with its operands
 * @param operands the values the operation compares against, or an empty list if the operation takes no
 *                 operands; a {@code null} argument is stored as an empty list
 */
public record FilterSpec(String property, String operator, List<Operand> operands) {

    public FilterSpec {
        // Both checks run before the record is built, so every FilterSpec can be encoded without
        // null handling.
        if (property == null)
            throw new IllegalArgumentException("FilterSpec property must not be null");
        if (operator == null)
            throw new IllegalArgumentException("FilterSpec operator must not be null");
        // List.copyOf makes the operands unmodifiable and detached from the caller's list; it also
        // rejects null elements with a NullPointerException.
        operands = operands == null ? List.of() : List.copyOf(operands);
    }
}
