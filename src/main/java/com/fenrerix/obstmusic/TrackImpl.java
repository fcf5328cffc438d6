/*
 * Adapts a track object exposed by the Music application's scripting proxy to the Track and
 * AudioSong interfaces, so generic audio code can read and write library metadata. Plain fields
 * such as album, artist, counts and sort names are forwarded one to one to the wrapped proxy. A
 * few are converted on the way: media kinds by constant name, liking from two boolean flags, the
 * 1-based script index, start and finish seconds to milliseconds, and the "m:ss" time string.
 * Artwork is written by saving image bytes to a temporary file and having the application read
 * that file as a picture into an artwork addressed by its 1-based index. Properties the
 * application does not hold are answered with null, 0 or empty values, or rejected with
 * UnsupportedOperationException.
 */
package com.fenrerix.obstmusic;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioMetaDataNormalizer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoSpectrum;
import com.fenrerix.audiokern.bpm.TempoUnit;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.replaygain.Loudness;
import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.segments.Segments;
import com.fenrerix.audiokern.segments.Similarities;
import com.fenrerix.audiokern.timbre.BarkSpectrum;
import com.fenrerix.audiokern.timesignature.TimeSignature;
import com.fenrerix.core.lang.TermFrequency;
import com.fenrerix.japlscript.execution.JaplScriptException;
import com.fenrerix.japlscript.language.Picture;
import com.fenrerix.japlscript.language.ReferenceImpl;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.macos.music.Artwork;
import com.fenrerix.macos.music.Ecls;
import com.fenrerix.macos.music.Emdk;
import com.fenrerix.macos.music.Ertk;
import com.fenrerix.macos.music.FileTrack;
import com.fenrerix.macos.music.SharedTrack;
import com.fenrerix.macos.music.UrlTrack;
import com.fenrerix.tunes.PersistentId;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.Track;

import java.awt.Color;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both this class and its ItemImpl superclass work on the same proxy object, handed over in the
 * constructor, so inherited item behaviour and the track accessors here address one application
 * object.
 */
public class TrackImpl extends ItemImpl implements Track {

    private static final Logger LOG = LoggerFactory.getLogger(TrackImpl.class);

    /**
     * Typed proxy for the track in the application; the fully qualified name keeps it apart from
     * the Track interface this class implements. Assigned once and never replaced, so one
     * TrackImpl always addresses the same track.
     */
    private final com.fenrerix.macos.music.Track track;

    /**
     * Wraps an existing proxy; the same object goes to ItemImpl so both layers refer to the same
     * track.
     */
    public TrackImpl(final com.fenrerix.macos.music.Track track) {
        super(track);
        this.track = track;
    }

    /**
     * Looks a track up by its persistent id: PersistentId.longToIdString turns the long into the
     * application's id string. That string is spliced into a reference selecting the first track
     * of the library playlist of the library source with that persistent ID, relative to a freshly
     * created application reference. The id is then stored through setId so the object carries the
     * numeric value it was built from.
     */
    public TrackImpl(final long id) {
        this(new ReferenceImpl("(first track of item 1 of library playlists of (first source where kind is library) where persistent ID is \"" + PersistentId.longToIdString(id) + "\")", MusicImpl.createApplication().getApplicationReference()).cast(com.fenrerix.macos.music.Track.class));
        setId(id);
    }

    /**
     * Exposes the scripting class constant for tracks so callers can compare type classes without
     * needing an instance.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.music.Track.CLASS;
    }

    /**
     * Change notification is not offered: both add and both remove variants throw
     * UnsupportedOperationException, while the two getPropertyChangeListeners variants return a
     * new empty array, so code that only inspects listeners keeps working.
     */
    @Override
    public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + this.getClass());
    }

    @Override
    public void addPropertyChangeListener(final String property, final PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + this.getClass());
    }

    @Override
    public void removePropertyChangeListener(final String property, final PropertyChangeListener listener) {
        throw new UnsupportedOperationException("removePropertyChangeListener is not supported by " + this.getClass());
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        throw new UnsupportedOperationException("removePropertyChangeListener is not supported by " + this.getClass());
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners(final String property) {
        return new PropertyChangeListener[0];
    }

    @Override
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return new PropertyChangeListener[0];
    }

    @Override
    public void setDescription(final String name) {
        track.setDescription(name);
    }

    @Override
    public String getDescription() {
        return track.getDescription();
    }

    /**
     * The application keeps no analysis date, so this reports null and the setter below throws;
     * getPopularity and getRemoteUpdateDate follow the same pattern with 0 and null.
     */
    @Override
    public Date getDateAnalyzed() {
        return null;
    }

    @Override
    public void setDateAnalyzed(final Date date) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public float getPopularity() {
        return 0;
    }

    @Override
    public void setPopularity(final float popularity) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * The remote statistics have no counterpart in the application; each of these setters rejects
     * writes with UnsupportedOperationException.
     */
    @Override
    public void setRemoteDisliked(final float remoteDisliked) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setRemoteLoved(final float remoteLoved) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setRemotePlayFrequency(final float remotePlayFrequency) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setRemotePlaySkipRatio(final float remotePlaySkipRatio) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setRemoteRating(final int remoteRating) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Date getRemoteUpdateDate() {
        return null;
    }

    @Override
    public void setRemoteUpdateDate(final Date remoteUpdateDate) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Resolves the track's container and wraps it as a PlaylistImpl. Any exception, for example
     * when the container cannot be cast to a playlist, yields null without logging, so callers
     * must handle a null playlist.
     */
    @Override
    public Playlist getPlaylist() {
        try {
            return new PlaylistImpl(track.getContainer().cast(com.fenrerix.macos.music.Playlist.class));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Downloading is only requested for tracks whose type class is the shared-track class (see
     * isShared); for file, URL or other tracks a warning is logged and nothing else happens.
     */
    @Override
    public void download() {
        if (isShared()) {
            getApplication().download(track);
        } else {
            LOG.warn("Track " + track + " is not shared. Call to download will be ignored.");
        }
    }

    /**
     * Maps the application's cloud status to AudioSong.CloudStatus by constant name, so the Ecls
     * constant's toString must equal a CloudStatus name. A name with no match, or a failure
     * fetching the status, is logged as an error and gives null instead of an exception.
     */
    @Override
    public AudioSong.CloudStatus getCloudStatus() {
        try {
            final Ecls ecls = track.getCloudStatus();
            return AudioSong.CloudStatus.valueOf(ecls.toString());
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Writes the media kind by name, except MUSIC, which becomes the application's SONG kind;
     * getMediaKind applies the reverse mapping. A kind without a same-named Emdk constant, or a
     * null kind (kind.toString() then throws), is caught and logged as a warning, and the track's
     * kind stays as it was because valueOf fails before the write.
     */
    public void setMediaKind(final AudioSong.MediaKind kind) {
        try {
            if (kind == AudioSong.MediaKind.MUSIC)
                track.setMediaKind(Emdk.SONG);
            else
                track.setMediaKind(Emdk.valueOf(kind.toString()));
        } catch (Exception e) {
            LOG.warn("Failed to set media kind to " + kind, e);
        }
    }

    /**
     * The media kind is fetched outside the try block, so a failure talking to the application
     * propagates; only the name conversion falls back to UNKNOWN, which also covers a null kind
     * because emdk.toString() then throws inside the try.
     */
    @Override
    public AudioSong.MediaKind getMediaKind() {
        final Emdk emdk = track.getMediaKind();
        try {
            // SONG maps back to MUSIC. Other Music kinds without a same-named MediaKind constant
            // become UNKNOWN instead of throwing.
            if (emdk == Emdk.SONG)
                return AudioSong.MediaKind.MUSIC;
            return AudioSong.MediaKind.valueOf(emdk.toString());
        } catch (Exception e) {
            LOG.warn("Failed convert AppleScript media kind '" + emdk + "' to AudioSong.MediaKind", e);
            return AudioSong.MediaKind.UNKNOWN;
        }
    }

    /**
     * For example, the first track of its container has script index 1 and is reported as 0.
     */
    @Override
    public int getIndex() {
        // index starts with 1 in apple script land
        return track.getIndex() - 1;
    }

    /**
     * Distinguishes shared tracks purely by comparing the proxy's type class with
     * SharedTrack.CLASS; download and getTrackType both rely on this test.
     */
    @Override
    public boolean isShared() {
        return SharedTrack.CLASS.equals(track.getTypeClass());
    }

    /**
     * Deletion and playback are requested through the application object obtained from ItemImpl,
     * passing the wrapped proxy as the target.
     */
    @Override
    public void delete() {
        getApplication().delete(track);
    }

    @Override
    public void play() {
        getApplication().play(track, false);
    }

    @Override
    public int getDatabaseID() {
        return track.getDatabaseId();
    }

    /**
     * From here on most plain metadata accessors forward directly to the matching property of the
     * proxy, with no caching in this class, so a value read twice is fetched twice from the proxy.
     */
    @Override
    public String getAlbumArtist() {
        return track.getAlbumArtist();
    }

    @Override
    public void setAlbumArtist(final String albumArtist) {
        track.setAlbumArtist(albumArtist);
    }

    @Override
    public String getAlbum() {
        return track.getAlbum();
    }

    @Override
    public void setAlbum(final String album) {
        track.setAlbum(album);
    }

    @Override
    public String getWork() {
        return track.getWork();
    }

    @Override
    public void setWork(final String work) {
        track.setWork(work);
    }

    @Override
    public String getMovement() {
        return track.getMovement();
    }

    @Override
    public void setMovement(final String movement) {
        track.setMovement(movement);
    }

    @Override
    public int getMovementNumber() {
        return track.getMovementNumber();
    }

    @Override
    public void setMovementNumber(final int number) {
        track.setMovementNumber(number);
    }

    @Override
    public int getMovementCount() {
        return track.getMovementCount();
    }

    @Override
    public void setMovementCount(final int count) {
        track.setMovementCount(count);
    }

    /**
     * Returns this object only when it is an instance of the requested class, otherwise null; the
     * unchecked cast cannot fail because isInstance has just been checked.
     */
    @Override
    public <T> T getImplementation(final Class<T> klass) {
        return (klass.isInstance(this))? (T)this : null;
    }

    /**
     * Builds a new mutable single-element list on each call, holding only this track, so callers
     * may change it without affecting later calls.
     */
    @Override
    public List<AudioSong> getImplementations() {
        final List<AudioSong> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    @Override
    public String getArtist() {
        return track.getArtist();
    }

    @Override
    public void setArtist(final String artist) {
        track.setArtist(artist);
    }

    @Override
    public int getBpm() {
        return track.getBpm();
    }

    @Override
    public void setBpm(final int bpm) {
        track.setBpm(bpm);
    }

    /**
     * The proxy's finish value arrives as a double and is narrowed to float here; getStopTime
     * treats the same property as seconds and multiplies it by 1000.
     */
    @Override
    public float getFinish() {
        return (float)track.getFinish();
    }

    @Override
    public void setFinish(final float finish) {
        track.setFinish(finish);
    }

    @Override
    public String getGenre() {
        return track.getGenre();
    }

    @Override
    public void setGenre(final String genre) {
        track.setGenre(genre);
    }

    /**
     * Start works like finish: a double from the proxy narrowed to float, also read by
     * getStartTime and converted to milliseconds.
     */
    @Override
    public float getStart() {
        return (float)track.getStart();
    }

    @Override
    public void setStart(final float start) {
        track.setStart(start);
    }

    @Override
    public String getComments() {
        return track.getComment();
    }

    @Override
    public void setComments(final String comments) {
        track.setComment(comments);
    }

    @Override
    public String getComposer() {
        return track.getComposer();
    }

    @Override
    public void setComposer(final String composer) {
        track.setComposer(composer);
    }

    @Override
    public String getGrouping() {
        return track.getGrouping();
    }

    @Override
    public void setGrouping(final String grouping) {
        track.setGrouping(grouping);
    }

    /**
     * Normalises the lyrics read from the application. The two literal strings "missing value" and
     * "msng" are treated as absent and become null, and each carriage return gets a line feed
     * appended, so "line1\rline2" comes back as "line1\r\nline2".
     */
    @Override
    public String getLyrics() {
        String lyrics = track.getLyrics();
        if ("missing value".equals(lyrics) || "msng".equals(lyrics))
            lyrics = null;
        return lyrics != null? lyrics.replace("\r", "\r\n"):null;
    }

    @Override
    public void setLyrics(final String lyrics) {
        track.setLyrics(lyrics);
    }

    /**
     * Term frequencies are computed by AudioMetaDataNormalizer from this object rather than
     * fetched from the application.
     */
    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(this);
    }

    @Override
    public boolean isCompilation() {
        return track.isCompilation();
    }

    @Override
    public void setCompilation(final boolean compilation) {
        track.setCompilation(compilation);
    }

    @Override
    public void setYear(final int year) {
        track.setYear(year);
    }

    @Override
    public int getYear() {
        return track.getYear();
    }

    @Override
    public void setTrackNumber(final int trackNumber) {
        track.setTrackNumber(trackNumber);
    }

    @Override
    public int getTrackNumber() {
        return track.getTrackNumber();
    }

    @Override
    public void setTrackCount(final int trackCount) {
        track.setTrackCount(trackCount);
    }

    @Override
    public int getTrackCount() {
        return track.getTrackCount();
    }

    @Override
    public void setDiscNumber(final int discNumber) {
        track.setDiscNumber(discNumber);
    }

    @Override
    public int getDiscNumber() {
        return track.getDiscNumber();
    }

    @Override
    public void setDiscCount(final int discCount) {
        track.setDiscCount(discCount);
    }

    @Override
    public int getDiscCount() {
        return track.getDiscCount();
    }

    /**
     * Play and skip counts map to the application's played and skipped count properties;
     * getPlaySkipRatio reads the same two values.
     */
    @Override
    public void setPlayCount(final int count) {
        track.setPlayedCount(count);
    }

    @Override
    public int getPlayCount() {
        return track.getPlayedCount();
    }

    @Override
    public void setSkipCount(final int count) {
        track.setSkippedCount(count);
    }

    @Override
    public int getSkipCount() {
        return track.getSkippedCount();
    }

    /**
     * Fetches all artworks and converts them with MusicCollections.toArray. Only
     * JaplScriptException is caught: it is logged as a warning and an empty array is returned,
     * while other exceptions propagate to the caller.
     */
    @Override
    public AudioArtwork[] getArtworks() {
        try {
            final Artwork[] artworks = track.getArtworks();
            return MusicCollections.toArray(artworks);
        } catch (JaplScriptException e) {
            LOG.warn("Failed to get artworks. Does the file exist?\n" + e);
            return new AudioArtwork[0];
        }
    }

    /**
     * Replaces the track's artworks by position: entry i of the argument is written into artwork
     * i+1 of the track, and artworks beyond the argument's length are deleted afterwards.
     * ArtworkImpl's cache is cleared before any image changes. Any failure is logged and rethrown
     * as JaplScriptException, which can leave the track with only some artworks replaced.
     */
    public void setArtworks(final AudioArtwork... artworks) {
        ArtworkImpl.clearCache();
        try {
            // The original count is captured before writing so the cleanup loop below knows how
            // many artworks existed; if the argument has as many entries or more, that loop does
            // not run.
            final int count = track.countArtworks();
            for (int i = 0; i < artworks.length; i++) {
                final AudioArtwork audioArtwork = artworks[i];
                final int applescriptIndex = i + 1;
                // A MIME type containing "png" in any letter case gives a .png file; any other
                // type, including a null one, gives .jpeg.
                final String extension = audioArtwork.getMimeType() != null && audioArtwork.getMimeType().toLowerCase().contains("png") ? ".png" : ".jpeg";
                // Each image goes to its own temporary file, whose path the application reads back
                // below; the file name prefix carries the loop index.
                final Path image = Files.createTempFile("artwork" + i, extension);
                // The stream stays open while the application is asked to read the file inside
                // this block and is closed before the file is deleted below.
                try (final OutputStream out = Files.newOutputStream(image)) {
                    out.write(audioArtwork.getImageData());
                    // Addresses the target artwork through an object reference string of the form
                    // "artwork N of <track reference>", where N is 1-based; for i = 0 it names
                    // artwork 1.
                    final Artwork artwork = new ReferenceImpl("artwork " + applescriptIndex + " of " + track.getObjectReference(), track.getApplicationReference()).cast(Artwork.class);
                    // The new image data is a script expression that reads the temporary file,
                    // given by its POSIX path inside double quotes, as a picture.
                    artwork.setData(new ReferenceImpl("(read (POSIX file \"" + image + "\") as picture)", track.getApplicationReference()).cast(Picture.class));
                    // Kinds are stored as the ordinal of AudioArtwork.Kind, so the order of that
                    // enum's constants determines the stored values; the kind filters in
                    // setFrontCoverArtwork and setBackCoverArtwork use the same ordinals.
                    artwork.setKind(audioArtwork.getKind().ordinal());
                }
                // Removed right after the application has read it; addArtwork instead leaves its
                // temporary file for removal when the JVM exits.
                Files.deleteIfExists(image);
            }
            // are there more artworks in the track than provided?
            // then delete the ones too many.
            // NOTE: The indices shift whenever we delete one artwork,
            // so always delete the one with the same index.
            for (int i = artworks.length; i < count; i++) {
                // Example: with 3 existing artworks and 1 supplied, the loop runs for i = 1 and i
                // = 2 and both times deletes track.getArtwork(1).
                getApplication().delete(track.getArtwork(artworks.length));
            }
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new JaplScriptException("Failed to add cover art.", e);
        }
    }

    /**
     * Asks the application for the count directly rather than fetching and converting all
     * artworks.
     */
    @Override
    public int getArtworkCount() {
        return track.countArtworks();
    }

    @Override
    public String getShow() {
        return track.getShow();
    }

    @Override
    public void setShow(final String show) {
        track.setShow(show);
    }

    @Override
    public String getSortName() {
        return track.getSortName();
    }

    @Override
    public void setSortName(final String sortName) {
        track.setSortName(sortName);
    }

    @Override
    public String getSortComposer() {
        return track.getSortComposer();
    }

    @Override
    public void setSortComposer(final String sortComposer) {
        track.setSortComposer(sortComposer);
    }

    @Override
    public String getSortShow() {
        return track.getSortShow();
    }

    @Override
    public void setSortShow(final String sortShow) {
        track.setSortShow(sortShow);
    }

    @Override
    public String getSortAlbumArtist() {
        return track.getSortAlbumArtist();
    }

    @Override
    public void setSortAlbumArtist(final String sortAlbumArtist) {
        track.setSortAlbumArtist(sortAlbumArtist);
    }

    @Override
    public String getSortArtist() {
        return track.getSortArtist();
    }

    @Override
    public void setSortArtist(final String sortArtist) {
        track.setSortArtist(sortArtist);
    }

    @Override
    public String getSortAlbum() {
        return track.getSortAlbum();
    }

    @Override
    public void setSortAlbum(final String sortAlbum) {
        track.setSortAlbum(sortAlbum);
    }

    /**
     * Returns the first artwork's image regardless of its kind; null when the track has no
     * artworks or when the first image cannot be read, the latter being logged.
     */
    @Override
    public Image getImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        if (artworks != null && artworks.length > 0) {
            try {
                image = artworks[0].getImage();
            } catch (Exception e) {
                LOG.error("Failed to read image: " + e, e);
            }
        }
        return image;
    }

    /**
     * Collects the image of each artwork in order; an artwork whose image fails to load is logged
     * and skipped, so the array can be shorter than getArtworkCount() reports.
     */
    @Override
    public Image[] getImages() {
        final List<Image> images = new ArrayList<>();
        final AudioArtwork[] artworks = getArtworks();
        if (artworks != null) {
            for (final AudioArtwork artwork : artworks) {
                try {
                    images.add(artwork.getImage());
                } catch (Exception e) {
                    LOG.error("Failed to read image: " + e, e);
                }
            }
        }
        return images.toArray(new Image[images.size()]);
    }

    /**
     * Picks the first artwork whose kind is COVER_FRONT or OTHER, so an artwork of kind OTHER also
     * counts as a front cover. An artwork that throws while being inspected is logged and the
     * search moves on to the next one; no artworks or no match gives null.
     */
    @Override
    public Image getFrontCoverImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        if (artworks != null && artworks.length != 0) {
            for (final AudioArtwork artwork : artworks) {
                try {
                    final AudioArtwork.Kind kind = artwork.getKind();
                    if (kind == AudioArtwork.Kind.COVER_FRONT || kind == AudioArtwork.Kind.OTHER) {
                        image = artwork.getImage();
                        break;
                    }
                } catch (Exception e) {
                    LOG.error("Failed to read front cover image: " + e, e);
                }
            }
        } else {
            return null;
        }
        return image;
    }

    /**
     * Same search as getFrontCoverImage but only COVER_BACK qualifies; null when nothing matches
     * or the track has no artworks.
     */
    @Override
    public Image getBackCoverImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        if (artworks != null && artworks.length != 0) {
            for (final AudioArtwork artwork : artworks) {
                try {
                    final AudioArtwork.Kind kind = artwork.getKind();
                    if (kind == AudioArtwork.Kind.COVER_BACK) {
                        image = artwork.getImage();
                        break;
                    }
                } catch (Exception e) {
                    LOG.error("Failed to read back cover image: " + e, e);
                }
            }
        } else {
            return null;
        }
        return image;
    }

    /**
     * isEnabled, isDisabled and setDisabled all read or write the same enabled flag, the latter
     * two inverted.
     */
    @Override
    public boolean isEnabled() {
        return track.isEnabled();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        track.setEnabled(enabled);
    }

    /**
     * Maps the album's two flags to one value. Favorited is tested first, so if the application
     * reports both flags set, LOVED is returned.
     */
    @Override
    public AudioSong.Liking getAlbumLiking() {
        if (track.isAlbumFavorited()) {
            return AudioSong.Liking.LOVED;
        }
        if (track.isAlbumDisliked()) {
            return AudioSong.Liking.DISLIKED;
        }
        return AudioSong.Liking.UNKNOWN;
    }

    /**
     * Same mapping for the track's own favorited and disliked flags, with favorited again taking
     * precedence.
     */
    @Override
    public AudioSong.Liking getLiking() {
        if (track.isFavorited()) {
            return AudioSong.Liking.LOVED;
        }
        if (track.isDisliked()) {
            return AudioSong.Liking.DISLIKED;
        }
        return AudioSong.Liking.UNKNOWN;
    }

    /**
     * Writes both album flags for null, LOVED, DISLIKED and UNKNOWN, so after any of these the two
     * flags are never set together: null and UNKNOWN clear both, LOVED sets favorited and clears
     * disliked, DISLIKED does the reverse.
     */
    @Override
    public void setAlbumLiking(final AudioSong.Liking liking) {
        if (liking == null) {
            track.setAlbumDisliked(false);
            track.setAlbumFavorited(false);
        } else {
            switch (liking) {
                case LOVED:
                    track.setAlbumFavorited(true);
                    track.setAlbumDisliked(false);
                    break;
                case DISLIKED:
                    track.setAlbumDisliked(true);
                    track.setAlbumFavorited(false);
                    break;
                case UNKNOWN:
                    track.setAlbumDisliked(false);
                    track.setAlbumFavorited(false);
                    break;
                default:
            }
        }
    }

    @Override
    public void setLiking(final AudioSong.Liking liking) {
        // Null and UNKNOWN clear both flags. LOVED and DISLIKED each set their own flag and clear
        // the other.
        if (liking == null || liking == AudioSong.Liking.UNKNOWN) {
            track.setFavorited(false);
            track.setDisliked(false);
        } else {
            switch (liking) {
                case LOVED:
                    track.setFavorited(true);
                    track.setDisliked(false);
                    break;
                case DISLIKED:
                    track.setDisliked(true);
                    track.setFavorited(false);
                    break;
                default:
            }
        }
    }

    /**
     * Ratings are passed through unchanged; whether a rating was computed by the application is
     * reported separately by isRatingComputed.
     */
    @Override
    public int getRating() {
        return track.getRating();
    }

    @Override
    public void setRating(final int rating) {
        track.setRating(rating);
    }

    @Override
    public int getAlbumRating() {
        return track.getAlbumRating();
    }

    @Override
    public void setAlbumRating(final int rating) {
        track.setAlbumRating(rating);
    }

    /**
     * True only when the rating kind equals Ertk.COMPUTED; calling equals on the constant means a
     * null kind gives false instead of an exception.
     */
    @Override
    public boolean isRatingComputed() {
        return Ertk.COMPUTED.equals(track.getRatingKind());
    }

    @Override
    public boolean isAlbumRatingComputed() {
        return Ertk.COMPUTED.equals(track.getAlbumRatingKind());
    }

    @Override
    public void setVolumeAdjustment(final int volumeAdjustment) {
        track.setVolumeAdjustment(volumeAdjustment);
    }

    @Override
    public int getVolumeAdjustment() {
        return track.getVolumeAdjustment();
    }

    /**
     * Writable only when getFile() gives a path that Files.isWritable accepts; since getFile() in
     * this class returns null, the result here is false.
     */
    @Override
    public boolean canWrite() {
        boolean canWrite = false;
        final Path file = getFile();
        if (file != null) {
            canWrite = Files.isWritable(file);
        }
        return canWrite;
    }

    /**
     * Identifier sets, analysis algorithm names and colours have no counterpart in the application
     * and are rejected with UnsupportedOperationException.
     */
    @Override
    public Set<AudioId> getAlbumIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Set<AudioId> getArtistIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * The application stores BPM as an int, so this float is always a whole number.
     */
    @Override
    public float getBeatsPerMinute() {
        return getBpm();
    }

    /**
     * A BPM of 0 or less means no tempo and yields null; 120 becomes a Tempo of 120 in BPM units.
     */
    @Override
    public Tempo getTempo() {
        final float bpm = getBeatsPerMinute();
        return bpm > 0 ? new Tempo(bpm, TempoUnit.BPM) : null;
    }

    @Override
    public int getBitRate() {
        return track.getBitRate();
    }

    @Override
    public String getBeatsPerMinuteAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getTuningAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setTuningAlgorithm(final String tuningAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getMoodAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setMoodAlgorithm(final String moodAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getBeatsAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setBeatsAlgorithm(final String beatsAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setSegmentsAlgorithm(final String segmentsAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getSegmentsAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setSimilaritiesAlgorithm(final String similaritiesAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getSimilaritiesAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getTimeSignatureAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setTimeSignatureAlgorithm(final String timeSignatureAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Color getColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Color getTempoColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Color getTempoTimbreColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getContentRating() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Date getDateAdded() {
        return track.getDateAdded();
    }

    @Override
    public Date getDateModified() {
        return track.getModificationDate();
    }

    /**
     * The episode is the application's episode ID string, while getEpisodeOrder maps to the
     * episode number.
     */
    @Override
    public String getEpisode() {
        return track.getEpisodeId();
    }

    @Override
    public int getEpisodeOrder() {
        return track.getEpisodeNumber();
    }

    /**
     * No file path is exposed, which makes canWrite and hasProtectedFileExtension return false in
     * this class.
     */
    @Override
    public Path getFile() {
        return null;
    }

    @Override
    public Key getKey() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getKeyAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getKind() {
        return track.getKind();
    }

    @Override
    public String getLanguage() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getLocation() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setLocation(final String location) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getPath() {
        return null;
    }

    /**
     * Converts the played date to milliseconds since the epoch, using 0 when the application has
     * none; setPlayDate treats 0 as the signal to clear the date and mark the track unplayed.
     */
    @Override
    public long getPlayDate() {
        final Date date = track.getPlayedDate();
        return date == null? 0:date.getTime();
    }

    /**
     * Returns the application's played date object as is, without the millisecond conversion of
     * getPlayDate.
     */
    @Override
    public Date getPlayDateUTC() {
        return track.getPlayedDate();
    }

    @Override
    public double getPlayFrequency() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public byte[] getFingerprint() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setFingerprint(byte[] fingerprint) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * For example, 10 plays and 4 skips give 10 / 5 = 2.0, and 7 plays with no skips give 7.0.
     */
    @Override
    public double getPlaySkipRatio() {
        final int skipCount = track.getSkippedCount();
        final int playCount = track.getPlayedCount();
        // skip count is incremented by one to avoid division by zero
        return playCount / (skipCount + 1d);
    }

    @Override
    public Date getReleaseDate() {
        return track.getReleaseDate();
    }

    @Override
    public int getSampleRate() {
        return track.getSampleRate();
    }

    @Override
    public int getSeason() {
        return track.getSeasonNumber();
    }

    @Override
    public long getSize() {
        return track.getSize();
    }

    @Override
    public Date getSkipDate() {
        return track.getSkippedDate();
    }

    @Override
    public BarkSpectrum getSpectrum() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public TempoSpectrum getTempoSpectrum() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Converts the start position in seconds to whole milliseconds by truncation: 2.5 s gives 2500
     * and 0.0019 s gives 1.
     */
    @Override
    public int getStartTime() {
        return (int) (track.getStart() * 1000);
    }

    /**
     * Same truncating seconds-to-milliseconds conversion for the finish position.
     */
    @Override
    public int getStopTime() {
        return (int) (track.getFinish() * 1000);
    }

    @Override
    public Set<String> getTags() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Parses the application's minutes:seconds time string into milliseconds; for example "3:25"
     * gives 3 * 60000 + 25 * 1000 = 205000.
     */
    @Override
    public int getTotalTime() {
        final String time = track.getTime();
        // 15:15
        final int colon = time.indexOf(':');
        // A string without a colon cannot be split and is reported as -1; a null time string would
        // instead throw at indexOf above, outside the try.
        if (colon == -1)
            return -1;
        try {
            int minutes = Integer.parseInt(time.substring(0, colon));
            // Everything after the first colon must be one integer, so a string with a second
            // colon such as "1:02:03" fails here, is logged, and returns -1.
            int seconds = Integer.parseInt(time.substring(colon + 1));
            return minutes * 60 * 1000 + seconds * 1000;
        } catch (NumberFormatException e) {
            LOG.error(e.toString(), e);
            return -1;
        }
    }

    @Override
    public Set<AudioId> getTrackIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Classifies the track by its type class in a fixed order: shared first through isShared, then
     * URL, then file, otherwise UNKNOWN; each branch asks the proxy for the type class again.
     */
    @Override
    public AudioSong.TrackType getTrackType() {
        if (isShared()) {
            return AudioSong.TrackType.REMOTE;
        } else if (UrlTrack.CLASS.equals(track.getTypeClass())) {
            return AudioSong.TrackType.URL;
        } else if (FileTrack.CLASS.equals(track.getTypeClass())) {
            return AudioSong.TrackType.FILE;
        } else {
            return AudioSong.TrackType.UNKNOWN;
        }
    }

    /**
     * Case-sensitive suffix test on the file path for .m4v, .m4p and .m4b; with getFile()
     * returning null in this class the result is false.
     */
    @Override
    public boolean hasProtectedFileExtension() {
        final Path file = getFile();
        if (file == null) return false;
        final String location = file.toString();
        return location.endsWith(".m4v") || location.endsWith(".m4p") || location.endsWith(".m4b");
    }

    @Override
    public boolean isClean() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public boolean isDisabled() {
        return !track.isEnabled();
    }

    @Override
    public boolean isExplicit() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Only the MUSIC_VIDEO media kind counts as video; every other kind gives false.
     */
    @Override
    public boolean isHasVideo() {
        return Emdk.MUSIC_VIDEO.equals(track.getMediaKind());
    }

    @Override
    public boolean isHD() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public boolean isPartOfGaplessAlbum() {
        return track.isGapless();
    }

    @Override
    public boolean isProtected() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public boolean isPurchased() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public boolean isUnplayed() {
        return track.isUnplayed();
    }

    /**
     * The application keeps whole BPM values, so the float is rounded half up: 127.5 becomes 128
     * and 127.4 becomes 127.
     */
    @Override
    public void setBeatsPerMinute(final float bpm) {
        setBpm(Math.round(bpm));
    }

    /**
     * A null tempo writes 0 BPM, which getTempo later reads back as null.
     */
    @Override
    public void setTempo(final Tempo tempo) {
        setBeatsPerMinute(tempo == null ? 0 : tempo.getTempo(TempoUnit.BPM).floatValue());
    }

    @Override
    public void setBeatsPerMinuteAlgorithm(final String bpmAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setClean(final boolean clean) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setColor(final Color color) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    public void setTempoColor(final Color value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    public void setTempoTimbreColor(final Color value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setContentRating(final String contentRating) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setDisabled(final boolean disabled) {
        track.setEnabled(!disabled);
    }

    public void setEpisode(final String episode) {
        track.setEpisodeId(episode);
    }

    @Override
    public void setEpisodeOrder(final int episodeOrder) {
        track.setEpisodeNumber(episodeOrder);
    }

    @Override
    public void setExplicit(final boolean explicit) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * true switches the media kind to MUSIC_VIDEO; false only changes a track that is currently a
     * music video, turning it into SONG, and leaves any other kind as it is.
     */
    @Override
    public void setHasVideo(final boolean hasVideo) {
        if (hasVideo)
            track.setMediaKind(Emdk.MUSIC_VIDEO);
        else if (isHasVideo())
            track.setMediaKind(Emdk.SONG);
    }

    @Override
    public void setHD(final boolean hd) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setKey(final Key key) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setKeyAlgorithm(final String keyAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setKind(final String kind) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setLanguage(final String language) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Analysis values such as danceability, instrumentation, mood, beats, loudness, segments and
     * spectral statistics are not held by the application: their getters return null, UNKNOWN, 0
     * or an empty set, and their setters throw UnsupportedOperationException.
     */
    @Override
    public Float getDanceability() {
        return null;
    }

    @Override
    public void setDanceability(final Float danceability) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return null;
    }

    @Override
    public void setDanceabilityAlgorithm(String danceabilityAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public AudioSong.Instrumentation getInstrumentation() {
        return AudioSong.Instrumentation.UNKNOWN;
    }

    @Override
    public void setInstrumentation(AudioSong.Instrumentation instrumentation) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return null;
    }

    @Override
    public void setInstrumentationAlgorithm(String instrumentationAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setPartOfGaplessAlbum(final boolean partOfGaplessAlbum) {
        track.setGapless(partOfGaplessAlbum);
    }

    /**
     * 0 stands for never played: the date is cleared and the track marked unplayed. Any other
     * value is taken as milliseconds since the epoch and written as the played date without
     * touching the unplayed flag.
     */
    @Override
    public void setPlayDate(final long playDate) {
        if (playDate == 0) {
            track.setPlayedDate(null);
            track.setUnplayed(true);
        } else
            track.setPlayedDate(new java.util.Date(playDate));
    }

    /**
     * Same rule for a Date: null clears the date and marks the track unplayed. The finally block
     * sets the unplayed flag even if writing the null date throws, though that exception still
     * propagates.
     */
    @Override
    public void setPlayDateUTC(final java.util.Date playDateUTC) {
        try {
            track.setPlayedDate(playDateUTC);
        } finally {
            if (playDateUTC == null)
                track.setUnplayed(true);
        }
    }

    @Override
    public void setReleaseDate(final Date releaseDate) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setSeason(final int season) {
        track.setSeasonNumber(season);
    }

    @Override
    public void setSkipDate(final java.util.Date skipDate) {
        track.setSkippedDate(skipDate);
    }

    @Override
    public void setSpectrum(final BarkSpectrum spectrum) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setTempoSpectrum(final TempoSpectrum value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Converts milliseconds to fractional seconds, so 1500 becomes 1.5; getStartTime truncates on
     * the way back.
     */
    @Override
    public void setStartTime(final int startTime) {
        track.setStart(startTime / 1000.0);
    }

    /**
     * Same millisecond-to-second conversion for the finish position, read back by getStopTime.
     */
    @Override
    public void setStopTime(final int stopTime) {
        track.setFinish(stopTime / 1000.0);
    }

    @Override
    public void setTags(final Set<String> tags) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setTrackType(final AudioSong.TrackType trackType) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setUnplayed(final boolean unplayed) {
        track.setUnplayed(unplayed);
    }

    @Override
    public Integer getTuning() {
        return null;
    }

    @Override
    public void setTuning(final Integer tuning) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public float getMeasuresPerMinute() {
        return 0;
    }

    @Override
    public void setMood(final Mood mood) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Mood getMood() {
        return null;
    }

    /**
     * Collections.emptySet() is immutable, so callers cannot add keywords to the returned set.
     */
    @Override
    public Set<String> getMoodKeywords() {
        return Collections.emptySet();
    }

    @Override
    public void setMoodKeywords(final Set<String> moodKeywords) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setBeats(final Beats beats) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Beats getBeats() {
        return null;
    }

    @Override
    public Loudness getLoudness() {
        return null;
    }

    @Override
    public void setSegments(final Segments segments) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Segments getSegments() {
        return null;
    }

    @Override
    public Similarities getSimilarities() {
        return null;
    }

    @Override
    public void setSimilarities(final Similarities similarities) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setLoudness(final Loudness loudness) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public TimeSignature getTimeSignature() {
        return null;
    }

    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public void setRMSMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public void setRMSStandardDeviation(final Float standardDeviation) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public void setSpectralCentroidMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public void setSpectralSpreadMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public void setRelativeSpectralEntropyMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public void setSpectralNoveltyMean(Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public void setSpectralFluctuationPeak(final Float peak) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralFluxMean() {
        return null;
    }

    @Override
    public void setSpectralFluxMean(final Float averageSpectralFlux) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return null;
    }

    @Override
    public void setSpectralVariabilityMean(final Float averageSpectralVariability) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Replay gain is neither read nor written; both replay gain setters throw regardless of
     * updateITunNorm.
     */
    @Override
    public ReplayGain getTrackReplayGain() {
        return null;
    }

    @Override
    public void setTrackReplayGain(final ReplayGain replayGain, final boolean updateITunNorm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public void setAlbumReplayGain(final ReplayGain replayGain, final boolean updateITunNorm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * The five custom fields are not mapped: their getters return null and their setters throw.
     */
    @Override
    public String getCustom1() {
        return null;
    }

    @Override
    public void setCustom1(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getCustom2() {
        return null;
    }

    @Override
    public void setCustom2(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getCustom3() {
        return null;
    }

    @Override
    public void setCustom3(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getCustom4() {
        return null;
    }

    @Override
    public void setCustom4(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    @Override
    public String getCustom5() {
        return null;
    }

    @Override
    public void setCustom5(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstmusic.TrackImpl");
    }

    /**
     * Appends one artwork: the image bytes go to a temporary file, which is closed before
     * addCoverArtwork has the application read it as a picture with the artwork's own kind. The
     * file is marked for deletion when the JVM exits rather than removed right away. Write
     * failures are logged and rethrown as JaplScriptException.
     */
    public void addArtwork(final AudioArtwork audioArtwork) {
        // Same suffix rule as setArtworks: a MIME type containing "png" gives .png, anything else
        // including null gives .jpeg.
        final String suffix = audioArtwork.getMimeType() != null && audioArtwork.getMimeType().toLowerCase().contains("png") ? ".png" : ".jpeg";
        OutputStream out = null;
        final File temp;
        try {
            temp = File.createTempFile("iTunesAudioSongCover", suffix);
            temp.deleteOnExit();
            out = new FileOutputStream(temp);
            out.write(audioArtwork.getImageData());
        } catch (IOException e) {
            LOG.error(e.toString(), e);
            throw new JaplScriptException("Failed to add cover art.", e);
        } finally {
            // The finally block closes the stream whether or not the write succeeded; a failure
            // while closing is only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // Runs only after the stream is closed, so the application reads a complete file.
        addCoverArtwork(temp, audioArtwork.getKind());
    }

    /**
     * Replaces back covers: artworks of kind COVER_BACK are deleted one at a time until the
     * filtered list is empty, then each given file is appended. A null argument removes the back
     * covers and adds nothing; artworks of other kinds are left untouched.
     */
    @Override
    public void setBackCoverArtwork(final File... backCovers) {
        Artwork[] artworks;
        // The filter compares kind with the ordinal of COVER_BACK, matching how setKind stores
        // kinds; re-querying after each deletion avoids relying on positions that shift once an
        // artwork is removed.
        while ((artworks = track.getArtworks("kind is " + AudioArtwork.Kind.COVER_BACK.ordinal())).length > 0) {
            getApplication().delete(artworks[0]);
        }
        if (backCovers != null) {
            for (final File f : backCovers) {
                addBackCoverArtwork(f);
            }
        }
    }

    /**
     * Replaces front covers the same way, deleting artworks of kind COVER_FRONT or OTHER, the two
     * kinds getFrontCoverImage treats as front covers, before appending the new files as
     * COVER_FRONT.
     */
    @Override
    public void setFrontCoverArtwork(final File... frontCovers) {
        Artwork[] artworks;
        while ((artworks = track.getArtworks("kind is " + AudioArtwork.Kind.COVER_FRONT.ordinal() + " or kind is " + AudioArtwork.Kind.OTHER.ordinal())).length > 0) {
            getApplication().delete(artworks[0]);
        }
        if (frontCovers != null) {
            for (final File f : frontCovers) {
                addFrontCoverArtwork(f);
            }
        }
    }

    /**
     * Appends a single file as a COVER_FRONT artwork without removing any existing ones.
     */
    public void addFrontCoverArtwork(final File cover) {
        addCoverArtwork(cover, AudioArtwork.Kind.COVER_FRONT);
    }

    private void addBackCoverArtwork(final File cover) {
        addCoverArtwork(cover, AudioArtwork.Kind.COVER_BACK);
    }

    /**
     * Appends by writing to the artwork one past the current count: with 2 existing artworks it
     * sets the data of "artwork 3 of" the track's reference, read from the file's path as a
     * picture, and then sets its kind ordinal. Any failure is logged and rethrown as
     * JaplScriptException.
     */
    private void addCoverArtwork(final File cover, final AudioArtwork.Kind kind) {
        try {
            final int count = track.countArtworks();
            final int applescriptIndex = count + 1;
            final Artwork artwork = new ReferenceImpl("artwork " + applescriptIndex + " of " + track.getObjectReference(), track.getApplicationReference()).cast(Artwork.class);
            artwork.setData(new ReferenceImpl("(read (POSIX file \"" + cover + "\") as picture)", track.getApplicationReference()).cast(Picture.class));
            artwork.setKind(kind.ordinal());
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            throw new JaplScriptException("Failed to add cover art.", e);
        }
    }

}
