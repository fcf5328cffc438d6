package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.net.URL;
import java.util.regex.Pattern;

/**
 * An identifier of a song, album or artist, issued by a named generator (for example an ISRC, or a
 * MusicBrainz id).
 */
public interface AudioId {

    /**
     * Generators whose ids have a known form; the constant's name is the generator name in upper case.
     */
    enum Type {
        ISRC("ISRC", "[A-Z]{2}-?[A-Z0-9]{3}-?[0-9]{2}-?[0-9]{5}"),
        UPC("UPC", "[0-9]{12}"),
        EAN("EAN", "[0-9]{13}"),
        ASIN("ASIN", "[A-Z0-9]{10}");

        private final String name;
        private final Pattern pattern;

        Type(final String name, final String pattern) {
            this.name = name;
            this.pattern = Pattern.compile(pattern);
        }

        public String getName() {
            return name;
        }

        /**
         * @return whether <code>id</code> has the form of ids of this generator
         */
        public boolean isValid(final String id) {
            return id != null && pattern.matcher(id.trim().toUpperCase()).matches();
        }
    }

    String getGeneratorName();

    URL getGeneratorURL();

    void setGeneratorURL(URL generatorURL);

    String getGeneratorVersion();

    String getId();
}
