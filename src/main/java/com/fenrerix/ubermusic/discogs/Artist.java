/*
 * Wraps one artist map from Discogs JSON, a full artist document or a search hit, copying name,
 * id, web uri, primary image uri and releases url out of it in the constructor. Getters return
 * those copies, getDocument the map itself, and URLs are built on request.
 */
package com.fenrerix.ubermusic.discogs;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Artist implements DiscogsObject {

    private static final Logger log = LoggerFactory.getLogger(Artist.class);

    private String name;
    private long artistId;
    private String webURI;
    private String imageURI;
    private Map<String,?> document;
    private String releasesURL;

    public Artist(final Map<String, ?> document) {
        this.document = document; 
        this.name = (String)document.get("name");
        // Search hits carry the name under title; name stays null if neither key exists.
        if (this.name == null) this.name = (String)document.get("title");
        this.artistId = (Long)document.get("id");
        this.webURI = (String)document.get("uri");
        final List<Map<String,String>> images;
        if ((images = (List<Map<String,String>>)document.get("images"))!=null) {
            for (final Map<String,String> image : images) {
                // Keeps the first primary image only; imageURI otherwise stays null.
                if ("primary".equals(image.get("type"))) {
                    this.imageURI = image.get("uri");
                    break;
                }
            }
        }
        this.releasesURL = (String)document.get("releases_url");

    }

    public URL getAPIURL() {
        return Discogs.Resource.ARTIST.createAPIURL(artistId);
    }

    public URL getWebURL() {
        try {
            // A uri that is not absolute, such as a relative path, is logged and yields null.
            return new URL(webURI);
        } catch (final MalformedURLException e) {
            log.error(e.toString(), e);
        }
        return null;
    }

    public Map<String, ?> getDocument() {
        return document;
    }

    public String getReleasesURL() {
        return releasesURL;
    }



    public Long getId() {
        return artistId;
    }

    public String getName() {
        return name;
    }

    public String getImageURI() {
        return imageURI;
    }

}
