package com.fenrerix.beatunes.matchlist;

/**
 * Functionality dealing with the creation and interpretation of String values of one type of operands.
 *
 * @param <T> The class of this codec's operand values
 */
public interface OperandCodec<T> {

    /**
     * @return a unique type id for this codec's operands
     */
    String getType();

    /**
     * @return the operand class this codec is able to process
     */
    Class<T> getValueClass();

    /**
     * Converts the given value into its String representation.
     *
     * @param value the value to encode
     * @return a String representation of value
     */
    String encode(T value);

    /**
     * Converts the String representation produced by {@link #encode(Object)} back into an instance of this type.
     *
     * @param string the String representation of a value
     * @return the value
     */
    T decode(String string);
}
