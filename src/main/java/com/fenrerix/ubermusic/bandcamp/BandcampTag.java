package com.fenrerix.ubermusic.bandcamp;

import com.fenrerix.ubermusic.Tag;

import java.net.URL;

/**
 * A genre tag linked from a Bandcamp page. Bandcamp gives no counts, so each tag counts once.
 */
public class BandcampTag implements Tag {

    private final String name;
    private final URL url;

    public BandcampTag(final String name, final URL url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Always 1, so sorting these tags by count leaves them all equal.
     */
    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public URL getURL() {
        return url;
    }

    @Override
    public String toString() {
        return "BandcampTag{" +
                "name='" + name + '\'' +
                ", url=" + url +
                '}';
    }
}
