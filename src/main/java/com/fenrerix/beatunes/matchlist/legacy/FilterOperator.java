package com.fenrerix.beatunes.matchlist.legacy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Historical stand-in for legacy filter operators: it holds a single {@code operands}
 * array, read from the stream by the concrete operator classes.
 */
public abstract class FilterOperator implements Serializable {
    /**
     * Subclasses declare their own serialVersionUID to match the streams they read.
     */
    private static final long serialVersionUID = 1L;

    // read explicitly by readOperands, not by default serialization
    public transient Object[] operands = new Object[0];

    /**
     * Reads the default way and then reads the {@code operands}.
     *
     * @param in stream to read from
     * @throws IOException wrapped exception
     * @throws ClassNotFoundException wrapped exception
     */
    final void readOperands(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the non-transient fields first; the operands array follows them in the stream, so
        // this order must be kept.
        in.defaultReadObject();
        // Replaces the empty default array; a non-array object here causes a ClassCastException.
        operands = (Object[]) in.readObject();
    }
}
