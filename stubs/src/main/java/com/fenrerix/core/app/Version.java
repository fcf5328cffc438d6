/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.util.ArrayList;
import java.util.List;

/**
 * A dotted version number such as "5.2.1" or "1.6.0_17". Numbers are compared part by part; a
 * missing part counts as 0, and a part with letters compares by its leading number, then by text.
 */
public class Version implements Comparable<Version> {

    private final String versionString;
    private final List<String> parts = new ArrayList<>();

    public Version(final String versionString) {
        this.versionString = versionString == null ? "" : versionString.trim();
        for (final String part : this.versionString.split("[._\\-]")) {
            if (!part.isEmpty()) parts.add(part);
        }
    }

    public String getVersionString() {
        return versionString;
    }

    public int getMajor() {
        return number(0);
    }

    public int getMinor() {
        return number(1);
    }

    public int getMicro() {
        return number(2);
    }

    private int number(final int index) {
        if (index >= parts.size()) return 0;
        final String part = parts.get(index);
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) end++;
        if (end == 0) return 0;
        try {
            return Integer.parseInt(part.substring(0, end));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private String suffix(final int index) {
        if (index >= parts.size()) return "";
        return parts.get(index).replaceFirst("^[0-9]+", "");
    }

    public boolean isGreaterThan(final Version other) {
        return other != null && compareTo(other) > 0;
    }

    public boolean isLowerThan(final Version other) {
        return other != null && compareTo(other) < 0;
    }

    @Override
    public int compareTo(final Version other) {
        final int n = Math.max(parts.size(), other.parts.size());
        for (int i = 0; i < n; i++) {
            final int c = Integer.compare(number(i), other.number(i));
            if (c != 0) return c;
            final String s1 = suffix(i);
            final String s2 = other.suffix(i);
            // "1.0b1" is before "1.0": a suffix marks a pre-release
            if (s1.isEmpty() != s2.isEmpty()) return s1.isEmpty() ? 1 : -1;
            final int t = s1.compareTo(s2);
            if (t != 0) return t;
        }
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        int n = parts.size();
        while (n > 0 && number(n - 1) == 0 && suffix(n - 1).isEmpty()) n--;
        for (int i = 0; i < n; i++) h = 31 * h + number(i) + suffix(i).hashCode();
        return h;
    }

    @Override
    public String toString() {
        return versionString;
    }
}
