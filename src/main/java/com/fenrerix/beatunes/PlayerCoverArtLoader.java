package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

import java.awt.Image;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads cover art off the event dispatch thread.
 * <p>
 * Only the request for the most recent song is applied. Requests that are
 * superseded while still queued are skipped without loading their artwork;
 * requests that were already running are completed but their result is
 * discarded. Already loaded artwork is neither invalidated nor released by
 * this loader.
 * </p>
 */
final class PlayerCoverArtLoader {

    private static final Logger log = LoggerFactory.getLogger(PlayerCoverArtLoader.class);

    /**
     * A single daemon thread handles requests in submission order and does not keep the JVM alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "PlayerCoverArtLoader");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Converts artwork to the icon shown in the player. {@code null} artwork
     * means that there is no cover art or that it could not be loaded, and
     * has to be converted as well.
     */
    private final Function<Image, Icon> imageToIcon;

    /**
     * Receives the created icon. The icon may be {@code null}.
     */
    private final Consumer<Icon> iconConsumer;

    /**
     * Volatile because it is written by the caller, read on the loader thread, and read on the EDT
     * to drop stale results.
     */
    private volatile AudioSong currentSong;

    /**
     * @param imageToIcon conversion of artwork to an icon. It is called on the
     *                    loader thread.
     * @param iconConsumer receiver of the result. It is always called on the
     *                     event dispatch thread.
     */
    PlayerCoverArtLoader(final Function<Image, Icon> imageToIcon, final Consumer<Icon> iconConsumer) {
        this.imageToIcon = imageToIcon;
        this.iconConsumer = iconConsumer;
    }

    /**
     * Loads the artwork of the given song and the corresponding icon. Any
     * previous request that has not started yet is skipped. Requests for a
     * newer song obsolete already running requests for older songs. Only the
     * result of the most recent request is applied; the conversion runs on the
     * loader thread, the consumer on the event dispatch thread.
     *
     * @param song song whose artwork is required; may be {@code null}
     * @return the {@link Future} of the request
     */
    Future<?> load(final AudioSong song) {
        this.currentSong = song;
        return executor.submit(() -> {
            // if the song has changed in the meantime, we don't have to load the cover art anymore, it would be discarded anyway
            if (this.currentSong != song) return;
            try {
                // The conversion runs even for null artwork, so that "no cover" also produces an
                // icon.
                final Icon icon = imageToIcon.apply(loadArtwork(song));
                // hand the result over on the event dispatch thread
                SwingUtilities.invokeLater(() -> {
                    // Songs are compared by identity, so a newer request for an equal but
                    // different song object still discards this result.
                    if (this.currentSong == song)
                        iconConsumer.accept(icon);
                });
            } catch (RuntimeException e) {
                // The failure is only logged and the consumer is not called, so the previous icon
                // stays visible.
                log.error("Failed to create the artwork icon of {}", song, e);
            }
        });
    }

    /**
     * Loads the artwork of the given song without failing on broken artwork.
     *
     * @param song song whose artwork is required; may be {@code null}
     * @return the loaded artwork or {@code null} if there is no artwork
     *         or the artwork could not be loaded
     */
    private static Image loadArtwork(final AudioSong song) {
        // A null song gives null artwork, so the icon function still decides what to show.
        if (song == null) return null;
        try {
            return song.getImage();
        } catch (final RuntimeException e) {
            log.error("Failed to load the artwork of {}", song, e);
            return null;
        }
    }

}
