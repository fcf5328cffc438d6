/*
 * Gives each operator class name that LegacyMatchListReader expects a nested class here, so a
 * serialized FilterOperators$Name object resolves to one of these classes and restores its
 * operands. The reader's class map loads each as FilterOperators$Name from this package, and
 * toSpec later cuts the name after the dollar sign to look up the new operator id, so the nested
 * class names must stay in step with the OPERATOR_IDS keys. Every nested class reads its operand
 * array the same way, through FilterOperator.readOperands.
 */
package com.fenrerix.beatunes.matchlist.legacy;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Historical stand-ins mirroring the old {@code FilterOperators} holder:
 * same top-level container class name and inner static nested classes as the origin; the inner
 * operator classes read their {@code operands} array from the stream.
 *
 */
public final class FilterOperators {

    /**
     * Never instantiated; the class only serves as the outer name in FilterOperators$Name.
     */
    private FilterOperators() {
    }

    /**
     * The simple name is looked up verbatim in OPERATOR_IDS; renaming it makes Class.forName fail
     * in standIn, so building the reader's class map throws IllegalStateException.
     */
    public static class ContainsFilterOperator extends FilterOperator {
        /**
         * Must equal the serialVersionUID in the stream's class descriptor; on a mismatch
         * ObjectInputStream throws InvalidClassException, which read catches, so the whole
         * criteria list is dropped.
         */
        private static final long serialVersionUID = 42L;

        /**
         * Called by serialization for this class level; it delegates so the default fields are
         * read first and the operand array follows, matching the stream layout. Without it
         * operands would stay null, because field initializers of a serializable class do not run
         * on deserialization, and toSpec would then drop the filter.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class ContainsNotFilterOperator extends FilterOperator {
        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    /**
     * StringIs, IntegerIs, DateIs and KeyIs are separate classes because the stream names each
     * one, though all four map to the same id, is.
     */
    public static class StringIsFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class StringIsNotFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class StartsWithFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class EndsWithFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IntegerIsFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IntegerIsNotFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    /**
     * No FilterOperator suffix here; the OPERATOR_IDS key is the bare name IntegerInRange, so
     * operatorSimpleName matches it as written.
     */
    public static class IntegerInRange extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IntegerIsGreaterThanFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IntegerIsLessThanFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class DateIsFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class DateIsNotFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IsAfterFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IsBeforeFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    /**
     * Maps to is_in_the_range like IntegerInRange; toSpec passes the operand array through
     * OperandCodecs.encode one element at a time, whatever its length.
     */
    public static class DateInRangeFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IsTrueFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class IsFalseFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    public static class KeyIsFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }

    /**
     * Each operand becomes one Operand in the same order; if encode throws a RuntimeException for
     * any element, the whole filter is skipped, not just that operand.
     */
    public static class KeyIsNotFilterOperator extends FilterOperator {

        private static final long serialVersionUID = 42L;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            readOperands(in);
        }
    }
}
