package com.fenrerix.beatunes;

import org.apache.commons.lang.StringEscapeUtils;

public final class HTMLSupport {

    private HTMLSupport() {
        // don't instantiate me
    }

    public static String fromHTML(final String s) {
        return StringEscapeUtils.unescapeHtml(s);
    }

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
                sb.append("&lt;br/&gt;");
            } else {
                final int ci = 0xffff & c;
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


    public static String toNonBreakingSpaces(final String s) {
        return s.replace(" ", "&nbsp;");
    }

}
