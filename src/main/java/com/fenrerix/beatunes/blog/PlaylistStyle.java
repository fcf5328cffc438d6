/*
 * Holds a playlist style's name and URL as a mutable pair, and its identity depends on the name
 * alone.
 */
package com.fenrerix.beatunes.blog;

public class PlaylistStyle {
    private String name;
    private String url;

    public PlaylistStyle(final String name, final String url) {
        this.name = name;
        this.url = url;
    }

    public PlaylistStyle() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * Only the name is compared, so two styles with the same name but different URLs are equal,
     * and two with null names are equal too.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistStyle that = (PlaylistStyle) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    /**
     * Get a string representation of this object.
     *
     * @return string representation of this object
     */
    public String toString() {
        // Null fields print as "null", so an empty style shows "null [null]".
        return name + " [" + url + "]";
    }

}
