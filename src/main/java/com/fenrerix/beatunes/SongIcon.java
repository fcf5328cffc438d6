/*
 * Produces song artwork icons with a reflection added and caches them by song location in a map
 * shared by all instances, which keeps at most 20 entries. Songs without artwork get a reflected
 * version of the bundled no-artwork image, which each instance builds once and then reuses.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.image.ImageFX;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for song icon creation.
 */
public class SongIcon {

    private static final Logger log = LoggerFactory.getLogger(SongIcon.class);

    private BeaTunes application;
    private ImageIcon noArtworkIcon;
    private Image noArtworkImage;

    /**
     * Cache for icons. We keep the last 20 song artworks in the cache.
     */
    private static Map<String, ImageIcon> iconCache = new LinkedHashMap<String, ImageIcon>() {
        protected final boolean removeEldestEntry(Map.Entry<String, ImageIcon> eldest) {
            //trivial default cache size of 20
            return size() > 20;
        }
    };

    public SongIcon(final BeaTunes _application) {
        super();
        application = _application;
        noArtworkImage = _application.getImageIcon("no_artwork_available.png").getImage();
    }

    public BeaTunes getBeaTunes() {
        return application;
    }

    public void setApplication(final BeaTunes beaTunes) {
        application = beaTunes;
    }

    public ImageIcon getIcon(final AudioSong song) {
        final String location;
        // Locations are the cache keys, so a song without a location gets no icon.
        if ((location = song.getLocation()) == null) return null;
        ImageIcon icon;
        if ((icon = iconCache.get(location)) != null) {
            if (log.isDebugEnabled()) log.debug("Found cached icon...");
        }
        else {
            if (log.isDebugEnabled()) log.debug("Icon not found in cache...");
            Image image = song.getImage();
            // Reuses the prebuilt no-artwork icon once it exists; the first song without artwork
            // falls into the else branch, which builds that icon.
            if (noArtworkIcon != null && image == null) {
                if (log.isDebugEnabled()) log.debug("No image found, using cached No Artwork image: " + noArtworkIcon);
                icon = noArtworkIcon;
                iconCache.put(location, noArtworkIcon);
            }
            else {
                if (image == null) {
                    if (log.isDebugEnabled()) log.debug("No image found, creating No Artwork image");
                    image = noArtworkImage;
                }
                final BufferedImage reflectedImage;
                reflectedImage = ImageFX.addReflection(image, 140);
                icon = new ImageIcon(reflectedImage);
                // The identity comparison marks the icon just built from the no-artwork image, so
                // it is kept for later songs that lack artwork.
                if (image == noArtworkImage) noArtworkIcon = icon;
                iconCache.put(location, icon);
            }
        }
        return icon;
    }
}
