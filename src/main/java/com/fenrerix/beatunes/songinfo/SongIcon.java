/*
 * Resolves front and back cover artwork for songs and turns the front cover into an icon with a
 * reflection, keeping results in small static least-recently-used caches keyed by song ID. getIcon
 * goes through getFrontCoverArtwork, and both cover getters share loadArtwork. loadArtwork checks
 * a soft-reference cache and on a miss runs a picker, either on the calling thread or, when an
 * ImageObserver is given, on one background loader thread that calls the observer when done. The
 * pickers prefer embedded artwork by kind; with online fetching on, fillFromOnlineSources searches
 * the song and several lookup services for an image with more than 450 × 450 pixels.
 * stopBackgroundFetching and startBackgroundFetching pause and resume the loader by parking a
 * blocking task in its queue.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.StandardAudioArtwork;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.PluginManager;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.ubermusic.UberMusic;
import com.fenrerix.ubermusic.coverartarchive.CoverartArchive;
import com.fenrerix.ubermusic.discogs.Discogs;
import com.fenrerix.ubermusic.lastfm.LastFM;

import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import javax.swing.ImageIcon;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SongIcon. Supplies front and back cover artwork and reflected icons for songs,
 * caching the results and optionally fetching artwork from online sources.
 */
public class SongIcon implements CoverImages {

    private static final Logger logger = LoggerFactory.getLogger(SongIcon.class);
    
    /**
     * The third LinkedHashMap argument makes iteration follow access order, so removeEldestEntry
     * drops the least recently used icon once a put brings the size to 21, keeping at most 20.
     * Values are soft references the garbage collector may clear, which lookups treat as a miss.
     */
    private static final Map<Long, SoftReference<ImageIcon>> iconCache = Collections.synchronizedMap(new LinkedHashMap<Long, SoftReference<ImageIcon>>(16, .75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<Long, SoftReference<ImageIcon>> eldest) {
            return size() > 20;
        }
    });
    /**
     * Front covers by song ID, with the same access-ordered eviction, capped at 50 entries.
     */
    private static final Map<Long, SoftReference<AudioArtwork>> frontCoverCache = Collections.synchronizedMap(new LinkedHashMap<Long, SoftReference<AudioArtwork>>(16, .75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<Long, SoftReference<AudioArtwork>> eldest) {
            return size() > 50;
        }
    });
    /**
     * Back covers by song ID, capped at 50 entries like the front cache.
     */
    private static final Map<Long, SoftReference<AudioArtwork>> backCoverCache = Collections.synchronizedMap(new LinkedHashMap<Long, SoftReference<AudioArtwork>>(16, .75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<Long, SoftReference<AudioArtwork>> eldest) {
            return size() > 50;
        }
    });
    /**
     * Strong references to the 10 most recently loaded artworks; while an artwork sits here, its
     * soft reference in the front or back cache cannot be cleared.
     */
    private static final Map<Long, AudioArtwork> recentArtworkCache = Collections.synchronizedMap(new LinkedHashMap<Long, AudioArtwork>(16, .75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<Long, AudioArtwork> eldest) {
            return size() > 10;
        }
    });
    /**
     * Maps an artwork to the first equal instance stored, so artwork equal by AudioArtwork's
     * equals and hashCode is shared across songs; holds at most 10.
     */
    private static final Map<AudioArtwork, AudioArtwork> canonicalArtworkCache = Collections.synchronizedMap(new LinkedHashMap<AudioArtwork, AudioArtwork>(16, .75f, true) {
        @Override
        protected boolean removeEldestEntry(final Map.Entry<AudioArtwork, AudioArtwork> eldest) {
            return size() > 10;
        }
    });
    /**
     * Shared placeholder, recognised by identity (==) in getIcon.
     */
    private static final AudioArtwork noArtwork = StandardAudioArtwork.createNoArtworkAvailableArtwork(600);
    /**
     * Reflected icon built once from the placeholder and then handed out for every song without
     * artwork.
     */
    private ImageIcon noArtworkIcon;

    private BeaTunes application;
    /**
     * With a single thread, background loads run one at a time in submission order, and the pause
     * task from stopBackgroundFetching blocks every load queued after it.
     */
    private final ExecutorService imageLoader = Executors.newSingleThreadExecutor(r -> new Thread(r, "SongIcon-ImageLoader"));
    private final Object fetchLock = new Object();
    /**
     * Written under this object's monitor and read by the pause task under fetchLock.
     */
    private boolean fetchingStopped = false;
    private boolean fetchImagesOnline;
    /**
     * Only takes effect on macOS; see pickFrontCover.
     */
    private boolean useFirstImageAsFrontCoverArtwork;


    public SongIcon(final BeaTunes application) {
        this.application = application;
    }

    public boolean isFetchImagesOnline() {
        return this.fetchImagesOnline;
    }

    public void setFetchImagesOnline(final boolean b) {
        this.fetchImagesOnline = b;
    }

    public boolean isUseFirstImageAsFrontCoverArtwork() {
        return this.useFirstImageAsFrontCoverArtwork;
    }

    public void setUseFirstImageAsFrontCoverArtwork(final boolean b) {
        this.useFirstImageAsFrontCoverArtwork = b;
    }

    public void stopLoader() {
        // shutdownNow interrupts the running task and drops queued loads; the executor rejects any
        // later submit from loadArtwork.
        imageLoader.shutdownNow();
    }

    public synchronized void stopBackgroundFetching() {
        // Keeps repeated calls from queueing more than one blocking task.
        if (fetchingStopped) return;
        fetchingStopped = true;

        // block the single loader thread until fetching is started again
        imageLoader.submit(() -> {
            synchronized (fetchLock) {
                while (fetchingStopped) {
                    try {
                        // wait releases fetchLock while blocked, so startBackgroundFetching can
                        // take it to notify; the 5-second timeout re-checks the flag even if a
                        // notify is missed.
                        fetchLock.wait(5000);
                    } catch (final InterruptedException e) {
                        logger.error(e.toString(), e);
                    }
                }
            }
        });
    }

    public synchronized void startBackgroundFetching() {
        // The flag is cleared before notifying, so the woken task's loop condition sees false and
        // the task ends, freeing the loader thread.
        fetchingStopped = false;
        synchronized (fetchLock) {
            fetchLock.notifyAll();
        }
    }


    public BeaTunes getApplication() {
        return application;
    }

    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    public ImageIcon getIcon(final AudioSong song) {
        return getIcon(140, song);
    }

    /**
     * The cache key is the song ID alone, so once an icon is cached, a later call with a different
     * height returns the same icon.
     */
    public ImageIcon getIcon(final int height, final AudioSong song) {
        // determine ID of song. If there is no ID, bail.
        final Long id = song.getId();
        // Songs without an ID get no icon and nothing is cached.
        if (id==null) return null;

        SoftReference<ImageIcon> iconRef = iconCache.get(id);
        ImageIcon icon = iconRef != null? iconRef.get():null;
        if (icon!=null) { // icon is not null
            if (logger.isDebugEnabled()) logger.debug("Found cached icon...");
        } else { // icon is null
            if (logger.isDebugEnabled()) logger.debug("Icon not found in cache...");
            // The null observer makes loadArtwork load synchronously on this thread.
            AudioArtwork artwork = getFrontCoverArtwork(song, null);
            Image frontCoverImage = artwork != null? artwork.getImage():null;

            // determine which image to use
            if (noArtworkIcon!=null && (artwork==noArtwork || frontCoverImage==null)) {
                if (logger.isDebugEnabled()) logger.debug("No image found, using cached No Artwork image: "+noArtworkIcon);
                icon = noArtworkIcon; // shared ImageIcon for all songs without artwork
                iconCache.put(id, new SoftReference<>(icon));
            } else {
                // add a reflection
                final BufferedImage image = ImageFX.addReflection(frontCoverImage, height);
                icon = new ImageIcon(image);
                if (artwork==noArtwork) noArtworkIcon = icon;
                iconCache.put(id, new SoftReference<>(icon));
            }
        }
        return icon;
    }

    @Override
    public void invalidateCache(final AudioSong song) {
        final Long id = song.getId();
        if (id==null) return;
        // canonicalArtworkCache is keyed by artwork, not ID, so it is left alone.
        frontCoverCache.remove(id);
        backCoverCache.remove(id);
        recentArtworkCache.remove(id);
        iconCache.remove(id);

        final LibraryDescriptor libraryDescriptor = application.getMediaLibrary().getLibraryDescriptor();
        if (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor) {
            // Only for the two descriptor types ITunesLibraryDescriptor and ITLibraryDescriptor is
            // the primary artwork also dropped from the application's tunes cache.
            application.getTunes().removePrimaryArtworkFromCache(id);
        }
    }

    /**
     * Returns a placeholder image indicating that no front cover art image is available.
     *
     * @return AudioArtwork
     */
    @Override
    public AudioArtwork getPlaceHolder() {
        return noArtwork;
    }

    @Override
    public AudioArtwork getFrontCoverArtwork(final AudioSong song, final ImageObserver imageObserver) {
        return loadArtwork(song, imageObserver, frontCoverCache, () -> pickFrontCover(song));
    }

    @Override
    public AudioArtwork getBackCoverArtwork(final AudioSong song, final ImageObserver imageObserver) {
        return loadArtwork(song, imageObserver, backCoverCache, () -> pickBackCover(song));
    }

    /**
     * Returns the cached artwork or the placeholder without waiting when an observer is given; the
     * real image arrives later through the observer's imageUpdate.
     */
    private AudioArtwork loadArtwork(final AudioSong song, // nullable
                                     final ImageObserver imageObserver,
                                     final Map<Long, SoftReference<AudioArtwork>> cache,
                                     final Supplier<AudioArtwork> loader) {
        if (song == null) return noArtwork;
        final Long id = song.getId();
        // Without an ID nothing can be cached, so the loader runs on the calling thread every
        // time, even when an observer is given.
        if (id == null) return loader.get();
        SoftReference<AudioArtwork> artworkRef = cache.get(id);
        AudioArtwork artwork = artworkRef != null ? artworkRef.get() : null;
        if (artwork == null) {
            // the following will load the image and notify the image observer
            Runnable r = () -> {
                try {
                    // check again if the image is already there
                    // this may have been caused by a race condition when modifying the cache
                    SoftReference<AudioArtwork> artworkRef2 = cache.get(id);
                    AudioArtwork artwork2 = artworkRef2 != null ? artworkRef2.get() : null;
                    // Several requests for the same song can be queued before the first finishes;
                    // later tasks find the cached result here and skip the loader.
                    if (artwork2 != null) return; // a different thread has succeeded in putting the image in the cache
                    // load it the hard way...
                    AudioArtwork a = loader.get();
                    if (a != null) {
                        // The pickers return noArtwork rather than null when nothing is found, so
                        // the placeholder is cached per song as well.
                        a = canonicalize(a);
                        cache.put(id, new SoftReference<>(a));
                        recentArtworkCache.put(id, a);
                    }
                    final Image i = (a != null) ? a.getImage() : null;
                    if (i != null && imageObserver != null) {
                        // ALLBITS tells the observer the image is complete; the width and height
                        // may be -1 if the image has not finished loading.
                        imageObserver.imageUpdate(i, ImageObserver.ALLBITS, 0, 0, i.getWidth(null), i.getHeight(null));
                    }
                } catch (final Exception e) {
                    logger.error("Failed to load artwork for " + song, e);
                }
            };
            // If there is no image observer defined, we may as well
            // load the image the hard way immediately.
            if (imageObserver != null) {
                // Returns at once; on a miss artwork is still null here, so the placeholder is
                // returned below.
                imageLoader.submit(r);
            } else {
                r.run();
                // The task does not return its result, so it is read back from the cache; if the
                // loader gave null nothing was cached and the placeholder is used.
                artworkRef = cache.get(id);
                artwork = artworkRef != null ? artworkRef.get() : null;
            }
        }
        // Also covers cached artwork whose image is null.
        if (noArtwork != null && (artwork == null || artwork.getImage() == null)) {
            artwork = noArtwork;
        }
        return artwork;
    }

    /**
     * Once 10 newer artworks have pushed an instance out, the next equal artwork becomes the new
     * canonical instance.
     */
    private AudioArtwork canonicalize(final AudioArtwork a) {
        AudioArtwork canonicalInstance = canonicalArtworkCache.get(a);
        if (canonicalInstance != null) {
            return canonicalInstance;
        }
        canonicalArtworkCache.put(a, a);
        return a;
    }

    private AudioArtwork pickFrontCover(final AudioSong song) {
        AudioArtwork artworkToUse = null;
        // on mac, optionally use the song's primary image as front cover
        if (useFirstImageAsFrontCoverArtwork && OperatingSystem.isMac()) {
            final Image itunesFrontCover = song.getImage();
            if (itunesFrontCover != null) {
                // The song's primary image carries no kind, so it is wrapped as OTHER.
                artworkToUse = new StandardAudioArtwork(itunesFrontCover, AudioArtwork.Kind.OTHER);
            }
        }

        if (artworkToUse == null) {
            final AudioArtwork[] artworks = song.getArtworks();
            // first, try to find an explicit front cover artwork
            for (final AudioArtwork a : artworks) {
                // The first COVER_FRONT wins, then the first OTHER, in the song's artwork order.
                if (a.getKind() == AudioArtwork.Kind.COVER_FRONT) {
                    artworkToUse = a;
                    break;
                }
            }
            // second, try to find an artwork with kind AudioArtwork.OTHER
            if (artworkToUse == null) {
                for (final AudioArtwork a : artworks) {
                    if (a.getKind() == AudioArtwork.Kind.OTHER) {
                        artworkToUse = a;
                        break;
                    }
                }
            }
        }

        if (fetchImagesOnline) {
            // Runs even when embedded artwork was found; it is replaced if it is too small and a
            // large enough candidate turns up.
            artworkToUse = fillFromOnlineSources(song, artworkToUse, AudioArtwork.Kind.COVER_FRONT);
        }

        // ok, still nothing? use no artwork available placeholder image
        if (noArtwork != null && (artworkToUse == null || artworkToUse.getImage() == null)) {
            artworkToUse = noArtwork;
        }

        return artworkToUse;
    }

    private AudioArtwork pickBackCover(final AudioSong song) {
        AudioArtwork artworkToUse = null;
        final AudioArtwork[] artworks = song.getArtworks();
        // first, try to find an explicit back cover artwork
        for (final AudioArtwork a : artworks) {
            // Unlike the front cover, there is no fallback to OTHER artwork.
            if (a.getKind() == AudioArtwork.Kind.COVER_BACK) {
                artworkToUse = a;
                break;
            }
        }

        if (fetchImagesOnline) {
            artworkToUse = fillFromOnlineSources(song, artworkToUse, AudioArtwork.Kind.COVER_BACK);
        }

        // ok, still nothing? use no artwork available placeholder image
        if (noArtwork != null && (artworkToUse == null || artworkToUse.getImage() == null)) {
            artworkToUse = noArtwork;
        }

        return artworkToUse;
    }

    private static boolean isLargeEnough(final AudioArtwork a) {
        try {
            final Image i = a.getImage();
            if (i == null) return false;
            waitForImage(i);
            int w = i.getWidth(null);
            int h = i.getHeight(null);
            // Strictly greater than 202500 pixels: 450 × 450 is false, 451 × 450 is true, and 600
            // × 300 = 180000 is false. Any exception, including an interrupt while waiting, counts
            // as too small.
            return w * h > 450 * 450;
        } catch (final Exception e) {
            logger.error("Failed to load artwork " + a, e);
            return false;
        }
    }

    private static void waitForImage(final Image image) throws InterruptedException {
        if (image instanceof BufferedImage) {
            // will already be loaded
            return;
        }
        // getWidth(null) returns -1 while the size is still unknown.
        int w = image.getWidth(null);
        if (w != -1) return; // will already be loaded
        // MediaTracker needs a component, so a throwaway Label serves; waitForID blocks until the
        // image has loaded or failed.
        final MediaTracker mt = new MediaTracker(new Label());
        mt.addImage(image, 0);
        mt.waitForID(0);
    }

    /**
     * Input of more than 450 × 450 pixels is returned unchanged; otherwise candidates come from
     * the song's own largest artwork of the kind, then Discogs, then Last.fm, Cover Art Archive
     * and OnlineDB, the last three only while nothing large enough has been found.
     */
    private AudioArtwork fillFromOnlineSources(final AudioSong song,
                                               final AudioArtwork artworkToUseParam,
                                               final AudioArtwork.Kind kind) {
        AudioArtwork artworkToUse = artworkToUseParam;
        AudioArtwork lastArtworkTried = artworkToUseParam;
        if (artworkToUse == null || artworkToUse.getImage() == null || !isLargeEnough(artworkToUse)) {
            if (artworkToUse != null) {
                if (logger.isDebugEnabled()) logger.debug("Embedded artwork is kinda small: " + artworkToUse);
            }
            // From here only a large enough candidate sets artworkToUse; a small input survives
            // only through lastArtworkTried.
            artworkToUse = null;
            // otherwise, try to find an artwork of the requested kind
            AudioArtwork otherArtwork = findArtworkOfKind(song, kind);
            if (otherArtwork != null) {
                lastArtworkTried = otherArtwork;
                if (isLargeEnough(otherArtwork)) {
                    artworkToUse = otherArtwork;
                }
            }
            // maybe Discogs knows...
            final PluginManager pluginManager = getApplication().getPluginManager();
            // Discogs is asked even when the song's own artwork was large enough, and a large
            // enough Discogs result replaces it.
            otherArtwork = lookupOnline(song, kind, pluginManager.getImplementation(Discogs.class));
            if (otherArtwork != null) {
                lastArtworkTried = otherArtwork;
                if (isLargeEnough(otherArtwork)) {
                    artworkToUse = otherArtwork;
                }
            }
            // ok, still nothing? maybe Last.fm knows...
            if (artworkToUse == null) {
                otherArtwork = lookupOnline(song, kind, pluginManager.getImplementation(LastFM.class));
                if (otherArtwork != null) {
                    lastArtworkTried = otherArtwork;
                    if (isLargeEnough(otherArtwork)) {
                        artworkToUse = otherArtwork;
                    }
                }
            }
            // ok, still nothing? maybe Coverart Archive knows...
            if (artworkToUse == null) {
                otherArtwork = lookupOnline(song, kind, pluginManager.getImplementation(CoverartArchive.class));
                if (otherArtwork != null) {
                    lastArtworkTried = otherArtwork;
                    if (isLargeEnough(otherArtwork)) {
                        artworkToUse = otherArtwork;
                    }
                }
            }
            // ok, still nothing? maybe online DB knows...
            if (artworkToUse == null) {
                otherArtwork = lookupOnline(song, kind, pluginManager.getImplementation(OnlineDB.class));
                if (otherArtwork != null) {
                    lastArtworkTried = otherArtwork;
                    if (isLargeEnough(otherArtwork)) {
                        artworkToUse = otherArtwork;
                    }
                }
            }
        }
        // if nothing large enough was found, fall back to the last artwork tried
        if (artworkToUse == null && lastArtworkTried != null) {
            // Example: embedded 300 × 300, no Discogs result, Last.fm 400 × 400; neither is large
            // enough, so the Last.fm image is returned as the most recent candidate.
            artworkToUse = lastArtworkTried;
        }
        return artworkToUse;
    }

    private AudioArtwork lookupOnline(final AudioSong song, final AudioArtwork.Kind kind, final UberMusic uberMusic) {
        if (logger.isDebugEnabled()) logger.debug("Trying to fetch " + kind + " image for " + song + " from " + uberMusic);
        AudioArtwork result = null;
        try {
            // Only the first match is used; an empty or null list, or any exception, gives null.
            final List<AudioSong> songs = uberMusic.lookup(song);
            if (songs!=null && !songs.isEmpty()) {
                final AudioSong related = songs.get(0);
                result = findArtworkOfKind(related, kind);
            }
        } catch (final Exception e) {
            logger.error("Failed to fetch "+kind+" artwork for " + song + " from "+uberMusic, e);
        }
        return result;
    }

    /**
     * Finds the largest artwork of a certain {@link com.fenrerix.audiokern.AudioArtwork.Kind},
     * or <code>null</code> if no artwork of that kind was found.
     * @param song the song
     * @param kind the kind of artwork we are looking for
     * @return the largest artwork
     */
    @Nullable
    private AudioArtwork findArtworkOfKind(final AudioSong song, final AudioArtwork.Kind kind) {
        AudioArtwork maxArtwork = null;
        final AudioArtwork[] artworks = song.getArtworks();
        for (final AudioArtwork a : artworks) {
            if (a.getKind() == kind) {
                // pickLarger switches only on a strictly larger area, so among equal sizes the
                // earlier artwork stays.
                if (maxArtwork==null) maxArtwork = a;
                else maxArtwork = pickLarger(maxArtwork, a);
            }
        }
        // if we did not find a front cover, just take the largest "other" artwork
        if (maxArtwork == null && kind == AudioArtwork.Kind.COVER_FRONT) {
            for (final AudioArtwork a : artworks) {
                if (a.getKind() == AudioArtwork.Kind.OTHER) {
                    if (maxArtwork==null) maxArtwork = a;
                    else maxArtwork = pickLarger(maxArtwork, a);
                }
            }
        }
        return maxArtwork;
    }

    /**
     * Compares areas by width times height and returns artwork2 only when it is strictly larger. If an image fails to load,
     * artwork1 is returned.
     */
    private AudioArtwork pickLarger(final AudioArtwork artwork1, final AudioArtwork artwork2) {
        AudioArtwork result = artwork1;
        try {
            final Image image2 = artwork2.getImage();
            final Image image1 = artwork1.getImage();
            waitForImage(image2);
            waitForImage(image1);
            final int area2 = image2.getWidth(null) * image2.getHeight(null);
            final int area1 = image1.getWidth(null) * image1.getHeight(null);
            // Example: 500 × 500 = 250000 against 600 × 400 = 240000 keeps artwork1.
            if (area1 < area2) {
                result = artwork2;
            }
        } catch (final Exception e) {
            logger.error("Failed to load " + artwork1 + " or " + artwork2);
        }
        return result;
    }
}
