/*
 * Finds songs whose audio files carry no embedded artwork although the external player's artwork
 * cache holds a primary image for them, and offers to embed that image or to ignore the finding.
 * inspect walks the library ids whose stored artworkCount is 0, checks each one against its file
 * metadata and the cache, and groups songs that share an album and main artist into one issue, so
 * a whole album yields a single entry. Each issue builds two solutions: one that embeds the image
 * and renders a preview thumbnail in the background, and one that ignores the issue. The embed
 * solution's callable reads the cached image bytes once and adds them as front cover to every song
 * it was given. The inspector is available only while the library descriptor reports an external
 * player library.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.songinfo.SongIcon;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.image.ImageScaler;
import com.fenrerix.tunes.TunesUtilities;

import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.imageio.ImageIO;

import org.jaudiotagger.tag.id3.valuepair.ImageFormats;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArtworkNotEmbeddedInspector extends Inspector {

    private static final Logger LOGGER = LoggerFactory.getLogger(ArtworkNotEmbeddedInspector.class);
    /**
     * Shared by all EmbedArtworkSolution instances to make their ids distinct; each construction
     * takes the current value and then increments it.
     */
    private static volatile int solutionCounter = 0;
    /**
     * File URI of the framed placeholder PNG. The first inspect call builds it under the class
     * lock, and solutions whose thumbnail file is gone reuse it. It stays null if writing failed,
     * and the next run tries again.
     */
    private static String placeholderUrl;

    public ArtworkNotEmbeddedInspector(final BeaTunes application) {
        super(application);
        // Starts disabled; availability is decided separately in init.
        setSpeed(10);
        setEnabled(false);
    }

    /**
     * Scales the placeholder icon to fit a 240 by 240 box, frames it, writes it as PNG to a temp
     * file, and returns that file's URI, or null when any step throws IOException.
     */
    private static String createPlaceholderUrl() {
        final Image placeHolder = new SongIcon(null).getPlaceHolder().getImage();
        final int PREVIEW_SIZE = 240;
        try {
            final BufferedImage scaledImage = ImageScaler.scale((BufferedImage) placeHolder, PREVIEW_SIZE, PREVIEW_SIZE, RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
            final BufferedImage framedImage = ImageFX.createPictureFrame(scaledImage, scaledImage.getWidth(null), scaledImage.getHeight(null));
            final File placeholderFile = File.createTempFile("placeholder", ".png");
            // The file must exist for the whole JVM because its URI is cached in a static field;
            // it is removed only at exit.
            placeholderFile.deleteOnExit();
            ImageIO.write(framedImage, "png", placeholderFile);
            return placeholderFile.toURI().toString();
        } catch (IOException e) {
            LOGGER.error("Failed to create placeholder image.", e);
        }
        return null;
    }

    /**
     * Only an external player reads artwork from its own cache instead of the files.
     */
    private static boolean isExternalPlayerLibrary(final LibraryDescriptor descriptor) {
        // A null descriptor counts as not external, which makes the inspector unavailable.
        return descriptor != null && descriptor.isExternalPlayerLibrary();
    }

    @Override
    public void init() {
        super.init();
        // The listener follows later descriptor changes; the direct call on the next line covers
        // the descriptor already set, which no event reports.
        getApplication().getMediaLibrary().addPropertyChangeListener("libraryDescriptor", evt -> setAvailable(isExternalPlayerLibrary((LibraryDescriptor) evt.getNewValue())));
        setAvailable(isExternalPlayerLibrary(getApplication().getMediaLibrary().getLibraryDescriptor()));
    }

    @Override
    public String getName() {
        return getApplication().localize("Artwork_exists_but_is_not_embedded");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Reports_tracks_that_iTunes_has_artwork_for_but_");
    }

    @Override
    public void inspect(final InspectionProgressListener observer) {
        // The class lock makes concurrent inspections build the placeholder at most once; a null
        // result is retried by the next call.
        synchronized (ArtworkNotEmbeddedInspector.class) {
            if (placeholderUrl == null) {
                placeholderUrl = createPlaceholderUrl();
            }
        }
        final MediaLibrary library = getApplication().getMediaLibrary();
        // Ids already placed in an issue; later songs of the same group are skipped, so an album
        // produces one issue rather than one per track.
        final Set<Long> handledIds = new HashSet<>();
        int count = 0;
        // The stored artworkCount is only a prefilter; each candidate is checked again against its
        // file below, because the stored count can be stale.
        final List<Long> filteredIds = library.getSongIdsWithProperties(Collections.singletonMap("artworkCount", (byte) 0));
        for (final Long id : filteredIds) {
            if (isCancelled()) break;
            count++;
            final AudioSong song = library.getSong(id);
            if (song != null) {
                // Progress is count over candidates, e.g. 25 of 200 gives 0.125; songs that cannot
                // be loaded still advance count but report nothing.
                observer.progress(this, song.getName(), (float) count / filteredIds.size());
            }
            // Skips a song that is gone, already covered, or has embedded artwork after all
            // (isArtworkMissing then corrects the stored count), and one whose cache holds no
            // image that could be embedded.
            if (
                    song == null
                            || handledIds.contains(song.getId()) // this one has already been covered by a different issue
                            || !isArtworkMissing(song)
                            // make sure, there is actually artwork in the cache that could be embedded into the files
                            || !library.getTunes().isPrimaryArtworkInCache(song)
                    )
                continue;
            try {
                final List<Long> songIdsWithSameProblem;
                // With an album name, the group starts as every library song with exactly that
                // album name; without one, the song forms an issue on its own.
                if (song.getAlbum() != null && !song.getAlbum().isEmpty()) {
                    songIdsWithSameProblem = library.getSongIdsWithProperties(Collections.singletonMap("album", song.getAlbum()));
                    // Narrowing happens only when an artist is known and the song is not a
                    // compilation; otherwise all album-name matches stay in the group.
                    if ((song.getAlbumArtist() != null && !song.getAlbumArtist().isEmpty())
                            || (song.getArtist() != null && !song.getArtist().isEmpty())) {
                        // at least one of the artists is not empty
                        final String main = (song.getAlbumArtist() != null && !song.getAlbumArtist().isEmpty()) ? song.getAlbumArtist() : song.getArtist();
                        if (main.isEmpty()) {
                            LOGGER.error("Artist is empty string. That sucks.");
                        }
                        // The main artist is the album artist if set, else the artist. A song
                        // stays only if one of its artist fields equals the main artist and its
                        // file has no artwork. E.g. an album "Live" by A keeps A's tracks and
                        // drops another artist's "Live".
                        if (!song.isCompilation()) {
                            // find out, whether album name, albumArtist and artist are identical for all the songs in the suspected problem group...
                            for (final AudioSong s : library.getSongs(songIdsWithSameProblem)) {
                                if ((!main.equals(s.getArtist()) && !main.equals(s.getAlbumArtist())) || !isArtworkMissing(s)) {
                                    // different album artist or artist or there is actually artwork embedded, so remove from this problem set
                                    songIdsWithSameProblem.remove(s.getId());
                                }
                            }
                        }
                    }
                } else {
                    songIdsWithSameProblem = Collections.singletonList(id);
                }

                // The issue is titled by the song name when the group holds one id and by the
                // album otherwise, e.g. a 12-track group shows its album name. The current id
                // becomes the primary song whose cached image is embedded.
                final ArtworkNotEmbeddedIssue issue = new ArtworkNotEmbeddedIssue(id, songIdsWithSameProblem, songIdsWithSameProblem.size() == 1 ? song.getName() :song.getAlbum());
                addIssue(issue);
                // "handle" all songs that will be part of this issue to prevent issue flooding!
                handledIds.addAll(songIdsWithSameProblem);
            } catch (final Exception ex) {
                // A failure for one song is logged, and the loop goes on with the next candidate.
                LOGGER.error(ex.toString(), ex);
            }
        }
    }

    /**
     * Checks, whether the embedded artwork count is 0.
     *
     * @param song suspicious song.
     * @return false, when we don't know enough to make a good decision.
     */
    private boolean isArtworkMissing(final AudioSong song) {
        // Returns true only when file metadata is available and reports zero embedded images.
        // Missing metadata or any exception yields false, so an uncertain song is never reported.
        try {
            final AudioMetaData metaData = song.getImplementation(AudioMetaData.class);
            if (metaData == null) return false;
            final int artworkCount = metaData.getArtworkCount();
            if (artworkCount != 0) {
                // there is embedded artwork, so keep the library's artwork count in sync
                final Song libSong = song.getImplementation(Song.class);
                // Writes only when the counts differ and persists artworkCount, so the prefilter
                // in the next inspect no longer selects this song.
                if (libSong != null && libSong.getArtworkCount() != artworkCount) {
                    libSong.setArtworkCount(artworkCount);
                    getApplication().getMediaLibrary().store(song, "artworkCount");
                }
                return false;
            }
            return true;
        } catch (final Exception ex) {
            LOGGER.error(ex.toString(), ex);
        }
        return false;
    }

    @Override
    public String getPropertyName() {
        // The same property that inspect filters on and isArtworkMissing stores.
        return "artworkCount";
    }

    /**
     * Groups the affected ids under one display name. Both solutions are built in the constructor,
     * so creating an issue already starts the embed solution's thumbnail rendering.
     */
    class ArtworkNotEmbeddedIssue implements Issue<ArtworkNotEmbeddedInspector> {

        private final List<Long> songIds;
        /**
         * The song whose cached artwork is embedded first and whose id keys the ignore record.
         */
        private final Long primarySongId;
        private final String name;
        private final Solution[] solutions;

        ArtworkNotEmbeddedIssue(final Long primarySongId, final List<Long> songIds, final String name) {
            this.songIds = songIds;
            this.primarySongId = primarySongId;
            this.name = name;
            this.solutions = new Solution[]{
                    new EmbedArtworkSolution(this),
                    new DontEmbedArtworkSolution(this)
            };
        }

        public String getName() {
            return name;
        }

        public Long getPrimarySongId() {
            return primarySongId;
        }

        /**
         * Returns a short description describing this issue.
         *
         * @return short description, localized.
         */
        @Override
        public String getDescription() {
            return ArtworkNotEmbeddedInspector.this.getApplication().localize("Artwork_for_X_is_not_embedded", name);
        }

        /**
         * Returns song ids of all songs related to this issue.
         *
         * @return song ids.
         */
        @Override
        public Collection<Long> getSongIds() {
            // Returns the list given to the constructor: either the library's album query result
            // after narrowing in inspect, or a singleton list.
            return songIds;
        }

        /**
         * Returns all solutions suggested for this issue.
         *
         * @return solutions.
         */
        @Override
        public Solution[] getSolutions() {
            return solutions;
        }

        /**
         * Instance of the inspector creating this issue.
         *
         * @return inspector.
         */
        @Override
        public ArtworkNotEmbeddedInspector getInspector() {
            return ArtworkNotEmbeddedInspector.this;
        }
    }

    class EmbedArtworkSolution implements Solution<ArtworkNotEmbeddedIssue> {
        /**
         * Per-instance id made of the class name, '#' and the shared counter, e.g. suffix #7 for
         * the eighth instance created.
         */
        private final String instanceId = getClass().getName() + '#' + solutionCounter++;
        private final ArtworkNotEmbeddedIssue issue;
        /**
         * Volatile because close clears it while getDescription may read it from another thread;
         * it is null after close or when the temp file could not be created.
         */
        private volatile File thumbnailFile;
        /**
         * Size of the original cached image, written by the background thumbnail task.
         * getDescription reads it after waiting on thumbnailFuture, and it stays 0 if no image
         * arrives.
         */
        private int thumbnailHeight;
        private int thumbnailWidth;
        private Future<?> thumbnailFuture;
        /**
         * Makes close idempotent.
         */
        private volatile boolean closed;

        EmbedArtworkSolution(final ArtworkNotEmbeddedIssue issue) {
            this.issue = issue;
            // Thumbnail work starts at construction so the preview can be ready before
            // getDescription needs it.
            createThumbnail();
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> songs, final boolean isCommit) {
            final CallableSolution result = new CallableSolution(this, getApplication().localize("Embed_artwork_into_X", issue.getName()), getApplication().localize("Embedding_artwork_into_X", issue.getName())) {

                @Override
                public Void call() throws Exception {
                    InputStream is = null;
                    final MediaLibrary library = getApplication().getMediaLibrary();
                    try {
                        // The primary song's cached image is tried first; if no stream comes back,
                        // each of the callable's songs is tried in order and the first stream
                        // found is used.
                        final AudioSong song = library.getSong(issue.getPrimarySongId());
                        is = library.getTunes().openPrimaryArtworkStreamFromCache(song);
                        if (is == null) {
                            LOGGER.warn("Failed to get artwork from cache for primary id. Trying secondary ones.");
                            for (final Long songId : getSongIds()) {
                                final AudioSong songForArtwork = library.getSong(songId);
                                is = library.getTunes().openPrimaryArtworkStreamFromCache(songForArtwork);
                                if (is != null) break;
                            }
                            // When no song has a cached image, call fails with an exception naming
                            // the ids and the issue name instead of embedding nothing.
                            if (is == null)
                                throw new NullPointerException("Failed to get artwork from iTunes for song id " + issue.getPrimarySongId() + " and album song ids " + getSongIds() + ": '" + issue.getName() + "'");
                        }
                        // The whole image is read once, and every song's artwork object shares the
                        // same byte array.
                        final byte[] bytes = readStream(is);
                        // The mime type comes from the leading bytes of the data itself.
                        final String mimeType = ImageFormats.getMimeTypeForBinarySignature(bytes);
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("Got image with length " + bytes.length + "bytes and mime type " + mimeType + ".");
                        }
                        int count = 0;
                        for (final Long songId : getSongIds()) {
                            checkInterruption();
                            // Each song has its own try, so a failing file is logged and the
                            // remaining songs still get the artwork.
                            try {
                                final AudioSong audioSong = library.getSong(songId);
                                if (audioSong != null) {
                                    final AudioSong metaData = (AudioSong) audioSong.getImplementation(AudioMetaData.class);
                                    if (metaData != null) {
                                        // The artwork supplies only the raw bytes, the detected
                                        // mime type and the front cover kind; it offers no decoded
                                        // image and no external URI.
                                        metaData.addArtwork(new AudioArtwork() {
                                            @Override
                                            public Image getImage() {
                                                // we don't pay the time needed to construct the image
                                                return null;
                                            }

                                            @Override
                                            public byte[] getImageData() {
                                                return bytes;
                                            }

                                            @Override
                                            public String getMimeType() {
                                                return mimeType;
                                            }

                                            @Override
                                            public AudioArtwork.Kind getKind() {
                                                return AudioArtwork.Kind.COVER_FRONT;
                                            }

                                            @Override
                                            public URI getURI() {
                                                // we don't use external files
                                                return null;
                                            }
                                        });
                                    } else {
                                        LOGGER.warn("Failed to get AudioMetaData object for " + songId + ".");
                                    }
                                } else {
                                    LOGGER.warn("Failed to obtain song object via library.getSong(" + songId + "). Timeout?");
                                }
                            } catch (final Exception e) {
                                LOGGER.error("Failed to embed image into " + songId + ": " + e, e);
                            }
                            // Progress advances for every id, including skipped or failed ones,
                            // e.g. the 3rd of 12 fires 0.25.
                            count++;
                            fireProgress((float) count / getSongIds().size());
                        }
                        // Reports completion even when the id list is empty and the loop fired
                        // nothing.
                        fireProgress(1f);
                    } finally {
                        // Closes the stream on every exit path whenever one was opened, including
                        // when an embed step throws.
                        if (is != null) try {
                            is.close();
                        } catch (final IOException ex) {
                            LOGGER.error(ex.toString(), ex);
                        }
                    }
                    return null;
                }

                // Copies the stream to its end in chunks of at most 64 KiB, so a 150 KiB image
                // needs at least three reads.
                private byte[] readStream(final InputStream is) throws IOException {
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    final int BUFFER_SIZE = 64 * 1024;
                    final byte[] buffer = new byte[BUFFER_SIZE];
                    int n;
                    while ((n = is.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    return out.toByteArray();
                }
            };
            // Replaces the empty song list set by the constructor with the songs chosen for this
            // run.
            result.setSongs(songs);
            return result;
        }

        public void createThumbnail() {
            try {
                // The temp file exists before the async task runs, so getDescription has a file
                // URI even while rendering is pending; the file stays empty if the cache has no
                // image.
                this.thumbnailFile = File.createTempFile("thumbnail", ".png");
                // The song is looked up on the calling thread; only cache access and rendering run
                // through TunesUtilities.invokeLater, whose Future getDescription waits on.
                final AudioSong song = getApplication().getMediaLibrary().getSong(issue.getPrimarySongId());
                this.thumbnailFuture = TunesUtilities.invokeLater(() -> {
                    final Image image = getApplication().getMediaLibrary().getTunes().getPrimaryArtworkFromCache(song);
                    if (image != null) {
                        thumbnailWidth = image.getWidth(null);
                        thumbnailHeight = image.getHeight(null);
                        final int PREVIEW_SIZE = 240;
                        // Scaled to fit 240 by 240 and then framed at exactly 240 by 240; the
                        // recorded width and height keep the original size.
                        final BufferedImage scaledImage = ImageScaler.scale((BufferedImage) image, PREVIEW_SIZE, PREVIEW_SIZE, RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
                        final BufferedImage framedImage = ImageFX.createPictureFrame(scaledImage, PREVIEW_SIZE, PREVIEW_SIZE);
                        try {
                            ImageIO.write(framedImage, "PNG", thumbnailFile);
                        } catch (final IOException ex) {
                            LOGGER.error(ex.toString(), ex);
                        }
                    } else
                        LOGGER.error("Failed to get artwork from cache for: " + song + ". Could not create temp thumbnail  " + thumbnailFile);
                });
            } catch (IOException e) {
                LOGGER.error(e.toString(), e);
            }
        }

        /**
         * A description, describing how this solution will handle this particular issue.
         * This is a short description, which is presented to the user in a table.
         *
         * @return description.
         */
        @Override
        public String getDescription() {
            // A timeout or failure is only logged; the description is built anyway from whatever
            // size and file exist at that moment.
            try {
                // wait for the image to arrive, but only for a maximum of 5 seconds or we'll block the UI
                thumbnailFuture.get(5, TimeUnit.SECONDS);
            } catch (final InterruptedException | ExecutionException | TimeoutException e) {
                LOGGER.error(e.toString(), e);
            }
            // After close the thumbnail file is null, so the shared placeholder URI is shown
            // instead.
            final String fileString = this.thumbnailFile == null? placeholderUrl:this.thumbnailFile.toURI().toString();
            return getApplication().localize("Embed_artwork_", thumbnailWidth, thumbnailHeight, fileString, 120, 120);
        }

        /**
         * The description of this class of solutions.
         *
         * @return description.
         */
        @Override
        public String getClassDescription() {
            return getApplication().localize("Embed_artwork");
        }

        /**
         * Unique identifier of this solution.
         *
         * @return id.
         */
        @Override
        public String getId() {
            return instanceId;
        }

        /**
         * Id unique for this class of solutions.
         *
         * @return class id.
         */
        @Override
        public String getClassId() {
            // The same for every instance, whereas getId differs per instance.
            return getClass().getName();
        }

        /**
         * Returns the issue this solution is for.
         *
         * @return issue.
         */
        @Override
        public ArtworkNotEmbeddedIssue getIssue() {
            return issue;
        }

        File getThumbnailFile() {
            return this.thumbnailFile;
        }

        @Override
        public void close() {
            // Repeated calls return at once.
            if (this.closed) return;
            this.closed = true;
            // cancel(false) stops a render that has not started yet but does not interrupt one
            // already running.
            if (this.thumbnailFuture != null) this.thumbnailFuture.cancel(false);
            final File file = this.thumbnailFile;
            if (file != null) {
                // Cleared before deleting, so getDescription falls back to the placeholder.
                this.thumbnailFile = null;
                // A failed delete is reported only if the file still exists; a file that is
                // already missing is not treated as an error.
                if (!file.delete()) {
                    if (file.exists())
                        LOGGER.error("Failed to delete " + file);
                }
            }
        }
    }

    /**
     * Static, so it reaches the application through the issue's inspector. Ignoring is recorded as
     * a DontEmbedArtwork descriptor for the primary song id only, not for the group's other ids.
     */
    private static class DontEmbedArtworkSolution extends IgnoreIssueSolution<ArtworkNotEmbeddedIssue> {
        private DontEmbedArtworkSolution(final ArtworkNotEmbeddedIssue issue) {
            super(issue
                    , issue.getInspector().getApplication().localize("Confirm_that_artwork_should_not_be_embedded")
                    , issue.getInspector().getApplication().localize("Ignoring_embeddable_artwork")
                    , new DontEmbedArtwork(issue.getPrimarySongId().longValue())
            );
        }
    }

}
