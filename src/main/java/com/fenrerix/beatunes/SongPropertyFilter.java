/*
 * Declares filters that compare one song property with a value, together with the comparison
 * operators they use. Each PropertyComparator constant pairs a symbol with a
 * PropertyComparatorImpl. getPropertyComparator returns the symbol, which is written into
 * where-clause fragments. The impl performs the same comparison on values, and compare on the
 * constant forwards to it.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.SongFilter;

/**
 * Filter songs based on their property value
 */
@Deprecated
public interface SongPropertyFilter extends SongFilter {

    enum PropertyComparator implements PropertyComparatorImpl {

        /**
         * EQUAL and NOT_EQUAL handle null: two nulls are equal, and a null is not equal to a
         * non-null value.
         */
        EQUAL("=", (o1, o2) -> {if (o1==null) return o2==null; else return o1.equals(o2);}),
        NOT_EQUAL("<>", (o1, o2) -> {if (o1==null) return o2!=null; else return !o1.equals(o2);}),
        /**
         * The ordering comparators cast both arguments to Comparable. Values that are not
         * Comparable raise ClassCastException, and a null first argument raises
         * NullPointerException. Example: GREATER.compare(5, 3) is true because compareTo returns a
         * positive value.
         */
        GREATER(">", new PropertyComparatorImpl() {
            public boolean compareValues(final Comparable o1, final Comparable o2) {
                return o1.compareTo(o2)>0;
            }

            @Override
            public boolean compare(final Object o1, final Object o2) {
                return compareValues((Comparable)o1, (Comparable)o2);
            }
        }),
        GREATER_OR_EQUAL(">=", new PropertyComparatorImpl() {
            public boolean compareValues(final Comparable o1, final Comparable o2) {
                return o1.compareTo(o2)>=0;
            }

            @Override
            public boolean compare(final Object o1, final Object o2) {
                return compareValues((Comparable)o1, (Comparable)o2);
            }
        }),
        LESS("<", new PropertyComparatorImpl() {
            public boolean compareValues(final Comparable o1, final Comparable o2) {
                return o1.compareTo(o2)<0;
            }

            @Override
            public boolean compare(final Object o1, final Object o2) {
                return compareValues((Comparable)o1, (Comparable)o2);
            }
        }),
        LESS_OR_EQUAL("<=", new PropertyComparatorImpl() {
            public boolean compareValues(final Comparable o1, final Comparable o2) {
                return o1.compareTo(o2)<=0;
            }

            @Override
            public boolean compare(final Object o1, final Object o2) {
                return compareValues((Comparable)o1, (Comparable)o2);
            }
        }),
        ;

        private static final long serialVersionUID = 42L;
        private String symbol;
        private PropertyComparatorImpl impl;

        PropertyComparator(final String symbol, final PropertyComparatorImpl impl) {
            this.symbol = symbol;
            this.impl = impl;
        }

        @Override
        public boolean compare(final Object o1, final Object o2) {
            return impl.compare(o1, o2);
        }

        public String getPropertyComparator() {
            return symbol;
        }
    }

    /**
     * The enum uses this interface raw, so its compare and the lambdas passed to the constants
     * receive plain Object arguments.
     */
    interface PropertyComparatorImpl<T> {

        boolean compare(T o1, T o2);
    }
}
