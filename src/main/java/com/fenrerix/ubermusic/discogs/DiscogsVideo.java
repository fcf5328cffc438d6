package com.fenrerix.ubermusic.discogs;

import java.util.Map;

/**
 * A video that a Discogs release links to, such as a YouTube clip of one of its tracks.
 */
public class DiscogsVideo {

    private final DiscogsRelease release;
    private final String uri;
    private final String title;
    private final int duration;

    /**
     * @param release the release listing the video
     * @param document the video's entry of the release's "videos" array
     */
    public DiscogsVideo(final DiscogsRelease release, final Map<String, ?> document) {
        this.release = release;
        this.uri = (String) document.get("uri");
        this.title = (String) document.get("title");
        final Object duration = document.get("duration");
        // A JSON number may be parsed as Long or Double, so any Number is accepted and cut to an
        // int; a missing duration becomes 0.
        this.duration = duration == null ? 0 : ((Number) duration).intValue();
    }

    public DiscogsRelease getRelease() {
        return release;
    }

    public String getURI() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Duration in seconds, 0 if unknown.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * The release is left out of the text.
     */
    @Override
    public String toString() {
        return "DiscogsVideo{" +
                "uri='" + uri + '\'' +
                ", title='" + title + '\'' +
                ", duration=" + duration +
                '}';
    }
}
