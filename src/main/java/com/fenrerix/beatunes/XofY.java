package com.fenrerix.beatunes;

import java.io.Serializable;

/**
 * A number together with the count it belongs to, like track 3 of 12. Zero means unknown.
 */
public class XofY implements Serializable, Comparable<XofY> {

    /**
     * A fixed id keeps serialized instances readable across builds as long as x and y stay the
     * only fields.
     */
    private static final long serialVersionUID = 42L;

    private final int x;
    private final int y;

    public XofY(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Orders by x, then by y.
     */
    public int compareTo(final XofY that) {
        // Integer.compare cannot overflow the way subtraction can. An unknown 0 sorts before every
        // positive number.
        if (x != that.x) return Integer.compare(x, that.x);
        return Integer.compare(y, that.y);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final XofY that = (XofY) o;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        // Example: 3/12 gives 31 * 3 + 12 = 105.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        // Example: "3/12"; "0/0" when both parts are unknown.
        return x + "/" + y;
    }
}
