/*
 * Wraps one release map from Discogs JSON, copying id, title, web uri, first artist, primary image
 * uri, release date, first genre and the tracklist out of it in the constructor. Tracks are
 * numbered from 1 and point back to this release. Images are loaded lazily and cached by
 * getImages, and getReleaseYear derives a year from the stored date string.
 */
package com.fenrerix.ubermusic.discogs;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Release implements DiscogsObject {

    private static final Logger log = LoggerFactory.getLogger(Release.class);

    private long releaseId;
    private String webURI;
    private String title;
    private String imageURI;
    private Artist artist;
    private String released;
    private String genre;
    private List<Track> tracks;
    private Map<String,?> document;
    private Image[] images;

    public Release(final Map<String, ?> document) {
        tracks = new ArrayList<Track>();
        this.document = document;
        this.releaseId = (Long)document.get("id");
        this.title = (String)document.get("title");
        this.webURI = (String)document.get("uri");

        List<Map<String,?>> artists;
        if ((artists = (List<Map<String,?>>) document.get("artists")) != null) {
            // Only the first listed artist is kept; an empty list would throw
            // IndexOutOfBoundsException.
            this.artist = new Artist(artists.get(0));
        }

        List<Map<String,String>> images;
        if ((images = (List<Map<String,String>>)document.get("images"))!=null) {
            for (final Map<String,String> image : images) {
                if ("primary".equals(image.get("type"))) {
                    this.imageURI = image.get("uri");
                    break;
                }
            }
        }
        this.released = (String)document.get("released");
        List<String> genres;
        // Likewise only the first genre is kept.
        if ((genres = (List<String>) document.get("genres")) != null) this.genre = genres.get(0);
        List<Map<String,String>> tracklist;
        if ((tracklist = (List<Map<String,String>>)document.get("tracklist"))!=null) {
            // Track numbers follow tracklist order starting at 1, so the third entry becomes track
            // 3.
            int i = 1;
            for (final Map<String,String> t : tracklist) {
                this.tracks.add(new Track(this, t, i++));
            }
        }
    }

    public String getWebURI() {
        return webURI;
    }

    public void setWebURI(final String webURI) {
        this.webURI = webURI;
    }

    public URL getAPIURL() {
        return Discogs.Resource.RELEASE.createAPIURL(releaseId);
    }

    public URL getWebURL() {
        if (webURI!=null && webURI.startsWith("/")) return Discogs.createWebURL(webURI);
        try {
            return new URL(webURI);
        } catch (final MalformedURLException e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    public Map<String, ?> getDocument() {
        return document;
    }

    public List<Track> getTracks() {
        // Read-only view; the list is filled only by the constructor.
        return Collections.unmodifiableList(tracks);
    }

    public Long getId() {
        return releaseId;
    }

    public String getName() {
        return title;
    }

    public String getImageURI() {
        return imageURI;
    }

    /**
     * Synchronized so concurrent callers read the image once; a loaded array is cached and
     * returned again, while a failed read returns an empty array uncached, so the next call
     * retries.
     */
    public synchronized Image[] getImages() {
        if (imageURI == null) return new Image[0];
        try {
            if (this.images!=null) return images;
            images = new Image[] {ImageIO.read(new URL(imageURI))};
            return images;
        } catch (final IOException e) {
            log.error(e.toString(), e);
            return new Image[0];
        }
    }

    public int getReleaseYear() {
        if (released == null) return 0;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            final TimeZone timeZone = TimeZone.getTimeZone("UTC");
            sdf.setTimeZone(timeZone);
            // Strict parsing rejects values such as 1999-13-01 instead of rolling them into 2000;
            // they fall through to the year split below.
            sdf.setLenient(false);
            // A full date gives its UTC year; a year-only value such as "1999", or a date with an
            // unknown month or day such as "1999-00-00", fails here and its year is parsed below.
            final Date d = sdf.parse(released);
            final Calendar c = Calendar.getInstance(timeZone);
            c.setTime(d);
            return c.get(Calendar.YEAR);
        } catch (final ParseException e) {
            log.error(e.toString(), e);
        }
        try {
            // Takes the text before the first hyphen; a value with no leading number is logged and
            // gives 0.
            return Integer.parseInt(released.split("-")[0]);
        } catch (final Exception e) {
            log.error(e.toString(), e);
        }
        return 0;
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public String getGenre() {
        return genre;
    }

    public String getArtist() {
        // Null when the document had no artists list.
        if (artist==null) return null;
        return artist.getName();
    }

}
