/*
 * Declares a song filter that can also describe itself as a text expression, and the comparison
 * operators that property-based filters use. Each PropertyComparator constant pairs a symbol for
 * the expression text with an implementation that compares a song's property value against a
 * filter value; the enum's compare forwards to that implementation. EQUAL and NOT_EQUAL handle
 * null values; the ordering operators expect non-null values whose types are Comparable with each
 * other.
 */
package com.fenrerix.beatunes;

public interface SongPropertyFilter extends SongFilter {

    public String toExpression();

    public enum PropertyComparator implements PropertyComparatorImpl {
        /**
         * Two nulls count as equal; a null property value never equals a non-null filter value.
         */
        EQUAL("=", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                if (propertyValue == null) {
                    if (filterValue == null) return true;
                    else return false;
                }
                return propertyValue.equals(filterValue);
            }
        }),
        /**
         * Exactly the negation of EQUAL, including its null cases.
         */
        NOT_EQUAL("<>", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                if (propertyValue == null) {
                    if (filterValue != null) return true;
                    else return false;
                }
                if (!propertyValue.equals(filterValue)) return true;
                return false;
            }
        }),
        /**
         * Both values are cast to Comparable, so a null property value or one of a non-comparable
         * type throws when compared, as do mismatched types that compareTo rejects.
         */
        GREATER(">", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                final Comparable<Object> value = (Comparable<Object>)propertyValue;
                final Comparable<Object> filter = (Comparable<Object>)filterValue;
                return (value.compareTo(filter) > 0);
            }
        }),
        GREATER_OR_EQUAL(">=", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                final Comparable<Object> value = (Comparable<Object>)propertyValue;
                final Comparable<Object> filter = (Comparable<Object>)filterValue;
                return (value.compareTo(filter) >= 0);
            }
        }),
        LESS("<", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                final Comparable<Object> value = (Comparable<Object>)propertyValue;
                final Comparable<Object> filter = (Comparable<Object>)filterValue;
                return (value.compareTo(filter) < 0);
            }
        }),
        LESS_OR_EQUAL("<=", new PropertyComparatorImpl() {
            public final boolean compare(final Object propertyValue, final Object filterValue) {
                final Comparable<Object> value = (Comparable<Object>)propertyValue;
                final Comparable<Object> filter = (Comparable<Object>)filterValue;
                return (value.compareTo(filter) <= 0);
            }
        });


        private static final long serialVersionUID = 42L;

        /**
         * The behaviour of each constant comes from this delegate rather than from
         * constant-specific method bodies.
         */
        private PropertyComparatorImpl impl;
        private String symbol;

        PropertyComparator(final String symbol, final PropertyComparatorImpl impl) {
            this.symbol = symbol;
            this.impl = impl;
        }

        public final boolean compare(final Object propertyValue, final Object filterValue) {
            return impl.compare(propertyValue, filterValue);
        }

        /**
         * Returns the operator symbol, such as "<>" for NOT_EQUAL, which filters insert into their
         * toExpression text.
         */
        public final String getPropertyComparator() {
            return symbol;
        }
    }

    interface PropertyComparatorImpl<T> {
        public boolean compare(final T propertyValue, final T filterValue);
    }
}
