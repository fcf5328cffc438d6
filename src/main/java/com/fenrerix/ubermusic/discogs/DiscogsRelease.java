/*
 * Turns one parsed Discogs JSON document, a release or a master, into typed values that the
 * getters then read. The constructor does all the parsing in one pass. It reads videos, id, title,
 * web URI, first artist, image URIs, date, genre and style flags, the tracklist, compilation
 * markers, type, format and main release. Artwork and decoded images are built only when first
 * requested and are then cached under the object's lock, and getImages builds on getArtworks. The
 * release year is derived from the stored date string each time it is asked for.
 */
package com.fenrerix.ubermusic.discogs;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;

import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.simple.JSONArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A set of Discogs tracks in a particular medium.
 */
public class DiscogsRelease implements DiscogsObject {

    private static final Logger LOG = LoggerFactory.getLogger(DiscogsRelease.class);
    /**
     * Holds the strings of the document's "format" list, which is a different key from the
     * "formats" objects scanned for compilation markers; it is an empty set when the key is
     * absent.
     */
    private final Set<String> format;
    /**
     * Set to -1 when the document has no "main_release"; this sentinel also decides the inferred
     * type.
     */
    private final long mainRelease;
    private String type;
    private long id;
    private String name;
    private String primaryImageURI;
    private List<String> secondaryImageURIs = new ArrayList<>();
    private String releaseDate;
    private String genre;
    private List<DiscogsTrack> tracks = new ArrayList<>();
    private Map<String, ?> document;
    private Artist artist;
    /**
     * Null until the first getImages call, which fills it and keeps it.
     */
    private Image[] images;
    private String webURI;
    /**
     * Null until the first getArtworks call; after that the same array is returned every time.
     */
    private AudioArtwork[] artworks;
    private boolean compilation;
    /**
     * Stays UNKNOWN unless the genres or styles below override it; the acoustic style is checked
     * last, so it wins over an electronic genre.
     */
    private AudioSong.Instrumentation instrumentation = AudioSong.Instrumentation.UNKNOWN;
    private List<DiscogsVideo> videos = new ArrayList<>();

    public DiscogsRelease(final Map<String, ?> document) {
        this.document = document;
        final JSONArray videoArray = (JSONArray)document.get("videos");
        if (videoArray != null) {
            for (Object videoDocument : videoArray) {
                try {
                    // A video entry that throws is logged and skipped, so one bad entry cannot
                    // stop the release from being built.
                    videos.add(new DiscogsVideo(this, (Map)videoDocument));
                } catch (Exception e) {
                    LOG.warn("Failed to add video: " + e, e);
                }
            }
        }

        // The id must be present and held as a Long, because the cast unboxes it directly.
        this.id = (long)document.get("id");
        this.name = (String)document.get("title");
        this.webURI = (String)document.get("uri");

        // check for primary artist
        final List<Map<String, ?>> artists = (List<Map<String, ?>>)document.get("artists");
        if (artists != null) {
            // Only the first listed artist is kept.
            this.artist = new Artist(artists.get(0));
        }

        // find primary image
        final List<Map<String, ?>> images = (List<Map<String, ?>>)document.get("images");
        if (images != null) {
            // The first image typed "primary" is used, and any later primary images are ignored.
            for (Map<String, ?> img : images)
                if ("primary".equals(img.get("type"))) {
                    this.primaryImageURI = (String)img.get("uri");
                    break;
                }
            // Every secondary image is kept, in document order.
            for (Map<String, ?> img : images) {
                if ("secondary".equals(img.get("type"))) {
                    secondaryImageURIs.add((String) img.get("uri"));
                }
            }
        }
        
        // release date
        this.releaseDate = (String)document.get("released");
        if (releaseDate == null) {

            final Object year = document.get("year");
            // When only a year is given, for example 1998, the date becomes "1998", and
            // getReleaseYear reads that through its four-character fallback.
            releaseDate = year != null ? year.toString(): null;
        }

        // genre
        final List<String> genres = (List<String>)document.get("genres");
        if (genres != null) {
            // The first genre is stored as the genre, but every genre is searched for
            // "electronic", ignoring case.
            this.genre = genres.get(0);
        
            final boolean electronic = genres.stream().anyMatch(genreName -> "electronic".equalsIgnoreCase(genreName));
            if (electronic)
                this.instrumentation = AudioSong.Instrumentation.ELECTRONIC;
        }

        final List<String> styles = (List<String>)document.get("styles");
        if (styles != null) {
            // Runs after the genre check so that a release tagged both Electronic and Acoustic
            // ends up ACOUSTIC.
            final boolean acoustic = styles.stream().anyMatch(styleName -> "acoustic".equalsIgnoreCase(styleName));
            if (acoustic)
                this.instrumentation = AudioSong.Instrumentation.ACOUSTIC;
        }
        
        // tracklist
        final List<Map<String,?>> tracklist = (List<Map<String, ?>>)document.get("tracklist");
        if (tracklist != null) {
            // Tracks are numbered from 1 in tracklist order, and each DiscogsTrack receives its
            // position.
            int number = 1;
            for (Map<String, ?> track : tracklist) {
                tracks.add(new DiscogsTrack(this, track, number++));
            }
        }

        // format and format descriptions
        final List<Map<String, ?>> formats = (List<Map<String, ?>>)document.get("formats");
        if (formats != null) {
            for (Map<String, ?> format : formats) {
                // a compilation is recognized by the word "compilation" in a format description
                final List<String> descriptions = (List<String>) format.get("descriptions");
                if (descriptions != null) {
                    for (String description : descriptions) {
                        // A case-insensitive substring match, so "Compilation" and "Unofficial
                        // Compilation" both count; break only leaves this format's list, but the
                        // flag never goes back to false.
                        if (description != null && description.toLowerCase().contains("compilation")) {
                            compilation = true;
                            break;
                        }
                    }
                }
            }
        }
        

        this.type = (String)document.get("type");
        // The list is copied into a HashSet, so duplicate format names collapse into one.
        this.format = document.get("format") == null? new HashSet<>(): new HashSet<>((List<String>)document.get("format"));
        this.mainRelease = document.get("main_release") == null? -1L: (long)document.get("main_release");
        // With no explicit type, a document that names a main release is taken as a master; for
        // example, main_release 123 gives "master", and an absent key gives "release".
        if (this.type == null)
            this.type =  mainRelease == -1L? "release": "master";
    }

    public List<DiscogsVideo> getVideos() {
        return videos;
    }

    public String getType() {
        return type;
    }

    public Set<String> getFormat() {
        return format;
    }

    public long getMainRelease() {
        return mainRelease;
    }

    public boolean isCompilation() {
        return compilation;
    }

    public AudioSong.Instrumentation getInstrumentation() {
        return instrumentation;
    }

    public String getWebURI() {
        return webURI;
    }

    public void setWebURI(final String webURI) {
        this.webURI = webURI;
    }

    @Override
    public URL getAPIURL() {
        return Discogs.Resource.RELEASE.createAPIURL(id);
    }

    @Override
    public URL getWebURL() {
        // Site-relative URIs such as "/release/1" are resolved through Discogs.createWebURL, and
        // anything else is parsed as an absolute URL; a malformed value is logged and null is
        // returned.
        if (webURI != null && webURI.startsWith("/"))
            return Discogs.createWebURL(webURI);
        else
            try {
                return new URL(webURI);
            } catch (MalformedURLException e) {
                LOG.error(e.toString(), e);
            }
        return null;
    }

    public Map<String, ?> getDocument() {
        return document;
    }

    public List<DiscogsTrack> getTracks() {
        // Callers get a read-only view of the track list.
        return Collections.unmodifiableList(tracks);
    }

    public List<DiscogsTrack> getTracks(int discNumber) {
        // Returns a new read-only list on each call, holding only the tracks on the given disc.
        return Collections.unmodifiableList(
            tracks.stream()
                    .filter(track -> track.getDiscNumber() == discNumber)
                    .collect(Collectors.toList()));
    }

    @Override
    public Long getId() {
        return id;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    public String getPrimaryImageURI() {
        return this.primaryImageURI;
    }

    public List<String> getSecondaryImageURIs() {
        return this.secondaryImageURIs;
    }

    public synchronized Image[] getImages() {
        if (this.images != null)
            return this.images;
        final AudioArtwork[] artworks = getArtworks();
        // An artwork whose image fails to load is logged and left out, so the result can be
        // shorter than getArtworks().
        final List<Image> list = new ArrayList<>(artworks.length);
        for (final AudioArtwork artwork : artworks) {
            try {
                list.add(artwork.getImage());
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
        }
        this.images = list.toArray(new Image[list.size()]);
        return this.images;
    }

    public synchronized AudioArtwork[] getArtworks() {
        if (this.artworks != null)
            return this.artworks;
        if (primaryImageURI == null && secondaryImageURIs.isEmpty()) {
            // The empty array is cached too, so later calls return at once.
            this.artworks = new AudioArtwork[0];
        } else {
            List<AudioArtwork> list = new ArrayList<>();
            if (primaryImageURI != null)
                try {
                    // The primary image becomes the front cover and every secondary image a back
                    // cover; a malformed URI is logged and dropped.
                    list.add(StandardAudioArtwork.createLazily(new URL(primaryImageURI), AudioArtwork.Kind.COVER_FRONT));
                } catch (MalformedURLException e) {
                    LOG.error(e.toString(), e);
                }
            for (final String uri : secondaryImageURIs) {
                try {
                    list.add(StandardAudioArtwork.createLazily(new URL(uri), AudioArtwork.Kind.COVER_BACK));
                } catch (MalformedURLException e) {
                    LOG.error(e.toString(), e);
                }
            }
            this.artworks = list.toArray(new AudioArtwork[list.size()]);
        }
        return this.artworks;
    }

    public int getReleaseYear() {
        // Stays 0 when there is no date or when neither parse succeeds.
        int releaseYear = 0;
        if (this.releaseDate != null) {
            // parse full date
            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                final TimeZone utc = TimeZone.getTimeZone("UTC");
                dateFormat.setTimeZone(utc);
                // Strict parsing rejects dates such as "1998-00-00", which then fall through to
                // the year-only path and give 1998.
                dateFormat.setLenient(false);
                final Date date = dateFormat.parse(this.releaseDate);
                final Calendar calendar = Calendar.getInstance(utc);
                calendar.setTime(date);
                releaseYear = calendar.get(Calendar.YEAR);
            } catch (Exception e) {
                // fallback: try year only
                try {
                    // Reads the leading four characters, so "1998" or "1998-05" give 1998, while a
                    // string shorter than four characters throws and is logged here.
                    releaseYear = Integer.parseInt(this.releaseDate.substring(0, 4));
                } catch (Exception e1) {
                    LOG.error("Failed to parse " + this.releaseDate + " with format yyyy-MM-dd and yyyy.");
                }
            }
        }
        return releaseYear;
    }

    public int getTrackCount(int discNumber) {
        return (int)tracks.stream().filter(track -> track.getDiscNumber() == discNumber).count();
    }

    public int getDiscCount() {
        // Counts distinct disc numbers; for tracks on discs 1, 1 and 2 this returns 2.
        return (int)tracks.stream().map(DiscogsTrack::getDiscNumber).distinct().count();
    }

    public String getGenre() {
        return genre;
    }

    public String getArtist() {
        // Returns null when the document had no artists list.
        return artist == null? null: artist.getName();
    }

    public Long getArtistId() {
        return artist == null? null: artist.getId();
    }
}
