package com.fenrerix.beatunes;

import org.apache.commons.lang.StringEscapeUtils;

public final class HTMLSupport {

    private HTMLSupport() {
        // don't instantiate me
    }

    /**
     * Turns HTML entities back into characters, using Commons Lang.
     */
    public static String fromHTML(final String s) {
        return StringEscapeUtils.unescapeHtml(s);
    }

    /**
     * Escapes the four markup characters and turns \n into <br/>. A character at 160 or above
     * becomes a decimal reference, e.g. 'é' (233) becomes "&#233;". Each half of a surrogate pair
     * gets its own reference.
     */
    public static String toHTML(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0, len = s.length(); i < len; i++) {
            final char c = s.charAt(i);
            if (c == '"') {
                sb.append("&quot;");
            } else if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (c == '\n') {
                sb.append("<br/>");
            } else {
                // Unsigned value of the UTF-16 code unit.
                final int ci = 0xffff & c;
                // Below 160, characters are kept as they are, including control characters other
                // than \n, such as \t.
                if (ci < 160) {
                    sb.append(c);
                }
                else {
                    sb.append("&#");
                    sb.append(Integer.toString(ci));
                    sb.append(';');
                }
            }
        }
        return sb.toString();
    }


    /**
     * Escapes the text for HTML and breaks it into lines of at most the given length, preferably
     * right after one of the given characters, else at the last space, else in the middle of a
     * word.
     *
     * @param s text, e.g. an exception message
     * @param breakAfter characters after which a line may end, e.g. ":;"
     * @param maxLineLength maximum number of characters per line
     * @return HTML text with &lt;br&gt; between the lines
     */
    public static String insertHTMLLineBreaks(final String s, final String breakAfter, final int maxLineLength) {
        final StringBuilder sb = new StringBuilder(s.length() + 16);
        int lineStart = 0;
        // maxLineLength must be at least 1; otherwise end never moves past lineStart and the loop
        // does not advance.
        while (s.length() - lineStart > maxLineLength) {
            int end = -1;
            // Scans backwards from the last character that still fits down to lineStart + 1. With
            // lineStart 0 and length 10, this checks positions 9 to 1.
            for (int i = lineStart + maxLineLength - 1; i > lineStart && end < 0; i--) {
                if (breakAfter.indexOf(s.charAt(i)) >= 0) end = i + 1;
            }
            if (end < 0) {
                // A space exactly at lineStart + maxLineLength is accepted. The line then holds a
                // full maxLineLength characters, and the trailing space is trimmed.
                final int space = s.lastIndexOf(' ', lineStart + maxLineLength);
                // If there is no usable space, the break falls in the middle of a word after
                // exactly maxLineLength characters.
                end = space > lineStart ? space + 1 : lineStart + maxLineLength;
            }
            // Lengths are counted before escaping, so an escaped line can be longer than
            // maxLineLength.
            sb.append(toHTML(s.substring(lineStart, end).trim())).append("<br>");
            lineStart = end;
        }
        return sb.append(toHTML(s.substring(lineStart).trim())).toString();
    }

    public static String toNonBreakingSpaces(final String s) {
        // Only plain spaces are replaced, not tabs or other whitespace.
        return s.replace(" ", "&nbsp;");
    }

}
