/*
 * Lists the song properties a substring filter can match against, each with a display label.
 */
package com.fenrerix.beatunes.filter;

/**
 * Properties that substring filters can filter on.
 */
public enum SubstringFilterProperty {

    ALL("All"),
    ARTIST("Artist"),
    ALBUM("Album"),
    COMPOSER("Composer"),
    SONG("Song"),
    TAG("Tag");

    /**
     * Plain label string, not a localization key.
     */
    private String label;

    SubstringFilterProperty(final String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
