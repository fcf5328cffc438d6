/*
 * Adapts a scripted application track object to the library's Track and AudioSong interfaces by
 * forwarding each supported property to the wrapped reference. Several accessors convert on the
 * way: the 1-based script index becomes 0-based, start and stop seconds become milliseconds, the
 * SONG media kind becomes MUSIC, and separate loved and disliked flags become one Liking. Artwork
 * writes save image bytes to temporary files and give the application a script expression that
 * reads each file as a picture. Analysis data, algorithm names, custom fields and property change
 * listeners have no backing here: their getters return null, zero or empty values or throw, and
 * their setters throw.
 */
package com.fenrerix.obstunes;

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
import com.fenrerix.macos.itunes.Artwork;
import com.fenrerix.macos.itunes.Ecls;
import com.fenrerix.macos.itunes.Emdk;
import com.fenrerix.macos.itunes.Ertk;
import com.fenrerix.macos.itunes.Evdk;
import com.fenrerix.macos.itunes.FileTrack;
import com.fenrerix.macos.itunes.SharedTrack;
import com.fenrerix.macos.itunes.UrlTrack;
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

public class TrackImpl extends ItemImpl implements Track {

    /**
     * Class-wide logger. Failures in artwork reads, media kind, cloud status and time parsing are
     * logged through it and then swallowed, while artwork writes are logged and rethrown as
     * JaplScriptException.
     */
    private static final Logger LOG = LoggerFactory.getLogger(TrackImpl.class);

    /**
     * The same object that is handed to the superclass, kept here with its track-specific type so
     * that track properties such as album, lyrics, artworks and played count can be called without
     * casting. No property value is stored in this class; every accessor reads or writes through
     * this reference.
     */
    private final com.fenrerix.macos.itunes.Track track;

    /**
     * Wraps an existing script track reference. The superclass receives the same object, so
     * inherited item behavior and the track calls in this class act on one application object.
     */
    public TrackImpl(final com.fenrerix.macos.itunes.Track track) {
        super(track);
        this.track = track;
    }

    /**
     * Locates a track by persistent ID: the script expression asks for the first track of the
     * first library playlist of the first library source whose persistent ID equals the string
     * that PersistentId.longToIdString makes from id.
     */
    public TrackImpl(final long id) {
        // The expression is bound to the application reference of a newly created application
        // object and then cast to the track interface before it reaches the main constructor.
        this(new ReferenceImpl("(first track of item 1 of library playlists of (first source where kind is library) where persistent ID is \"" + PersistentId.longToIdString(id) + "\")", ITunesImpl.createApplication().getApplicationReference()).cast(com.fenrerix.macos.itunes.Track.class));
        // This call has to follow this(...), because Java allows a delegating constructor call
        // only as the first statement. It stores the numeric id given by the caller on the
        // inherited item state.
        setId(id);
    }

    /**
     * Returns the script class constant of the track type, which can be read without an instance.
     */
    public static TypeClass getTypeClass() {
        return com.fenrerix.macos.itunes.Track.CLASS;
    }

    /**
     * Listener registration is not supported. Both add variants and both remove variants throw
     * UnsupportedOperationException, and the message names the runtime class, so a subclass shows
     * up under its own name.
     */
    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + getClass());
    }

    public void addPropertyChangeListener(String property, PropertyChangeListener propertyChangeListener) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("addPropertyChangeListener is not supported by " + getClass());
    }

    public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
        throw new UnsupportedOperationException("removePropertyChangeListener is not supported by " + getClass());
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        throw new UnsupportedOperationException("removePropertyChangeListener is not supported by " + getClass());
    }

    /**
     * Both listener queries return a new empty array on each call instead of throwing. Code that
     * only inspects listeners therefore keeps working, even though registration always fails.
     */
    @Override
    public PropertyChangeListener[] getPropertyChangeListeners(String property) {
        return new PropertyChangeListener[0];
    }

    public PropertyChangeListener[] getPropertyChangeListeners() {
        return new PropertyChangeListener[0];
    }

    public void setDescription(String name) {
        track.setDescription(name);
    }

    public String getDescription() {
        return track.getDescription();
    }

    /**
     * The application provides no analysis date or popularity here. The getters return null and 0,
     * and the matching setters throw.
     */
    public Date getDateAnalyzed() {
        return null;
    }

    public void setDateAnalyzed(Date date) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public float getPopularity() {
        return 0;
    }

    public void setPopularity(float popularity) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * All the remote statistics setters throw: disliked, loved, play frequency, skip ratio, rating
     * and update date. Of these, only the update date has a getter in this class, and it returns
     * null.
     */
    public void setRemoteDisliked(float remoteDisliked) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setRemoteLoved(float remoteLoved) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setRemotePlayFrequency(float remotePlayFrequency) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setRemotePlaySkipRatio(float remotePlaySkipRatio) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setRemoteRating(int remoteRating) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Date getRemoteUpdateDate() {
        return null;
    }

    public void setRemoteUpdateDate(Date remoteUpdateDate) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * @return the Playlist, if track is assigned to a Playlist
     */
    public Playlist getPlaylist() {
        // The track's container is cast to the playlist interface and wrapped. Any exception from
        // reading the container, from the cast or from the wrapper is caught and gives null, so
        // callers must be ready for a null playlist.
        try {
            return new PlaylistImpl(track.getContainer().cast(com.fenrerix.macos.itunes.Playlist.class));
        } catch (Exception e) {
            return null;
        }
    }

    public void download() {
        // Only tracks whose script class is the shared-track class are downloaded, through the
        // application object. For any other track the call is logged as a warning and does
        // nothing.
        if (isShared())
            getApplication().download(track);
        else
            LOG.warn("Track " + track + " is not shared. Call to download will be ignored.");
    }

    public AudioSong.CloudStatus getCloudStatus() {
        try {
            final Ecls cloudStatus = track.getCloudStatus();
            // Cloud status is matched to AudioSong.CloudStatus by constant name, so both enums
            // must spell each value the same way. An unmatched name makes valueOf throw
            // IllegalArgumentException, and a null status makes toString throw
            // NullPointerException. Both are logged and give null.
            return AudioSong.CloudStatus.valueOf(cloudStatus.toString());
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Set the Media Kind of this track.
     *
     * @param kind media kind
     */
    public void setMediaKind(final AudioSong.MediaKind kind) {
        try {
            // MUSIC is the one value whose name differs, because the application calls it SONG, so
            // it is mapped explicitly. Every other kind is matched by constant name. A null kind
            // fails at kind.toString() and an unmatched name fails in valueOf. Either failure
            // happens before setMediaKind is called and is only logged as a warning, so nothing is
            // written.
            if (kind == AudioSong.MediaKind.MUSIC) {
                track.setMediaKind(Emdk.SONG);
            } else {
                track.setMediaKind(Emdk.valueOf(kind.toString()));
            }
        } catch (Exception e) {
            LOG.warn("Failed to set media kind to " + kind, e);
        }
    }

    public AudioSong.MediaKind getMediaKind() {
        // The kind is read outside the try, so a failure to read it reaches the caller. Only the
        // name conversion is guarded: an unmatched name, or a null kind failing at toString, is
        // logged and mapped to UNKNOWN.
        final Emdk mediaKind = track.getMediaKind();
        try {
            // The application names MUSIC as SONG, the reverse of setMediaKind.
            if (mediaKind == Emdk.SONG) return AudioSong.MediaKind.MUSIC;
            return AudioSong.MediaKind.valueOf(mediaKind.toString());
        } catch (Exception e) {
            LOG.warn("Failed convert AppleScript media kind '" + mediaKind + "' to AudioSong.MediaKind", e);
            return AudioSong.MediaKind.UNKNOWN;
        }
    }

    /**
     * The index of this track in the playlist.
     *
     * @return index (0-based)
     */
    public int getIndex() {
        // For example, the first track of a playlist has script index 1 and is reported here as 0.
        return track.getIndex() - 1; // apple script is 1-based!!
    }

    public boolean isShared() {
        // Shared status is decided only by comparing the script class of the wrapped object with
        // the shared-track class. Both download and getTrackType rely on this test.
        return SharedTrack.CLASS.equals(track.getTypeClass());
    }

    public void delete() {
        getApplication().delete(track);
    }

    @Override
    public void play() {
        getApplication().play(track, false);
    }

    public int getDatabaseID() {
        return track.getDatabaseId();
    }

    public String getAlbumArtist() {
        return track.getAlbumArtist();
    }

    public void setAlbumArtist(final String albumArtist) {
        track.setAlbumArtist(albumArtist);
    }

    public String getAlbum() {
        return track.getAlbum();
    }

    public void setAlbum(final String album) {
        track.setAlbum(album);
    }

    public String getWork() {
        return track.getWork();
    }

    public void setWork(final String work) {
        track.setWork(work);
    }

    public String getMovement() {
        return track.getMovement();
    }

    public void setMovement(final String movement) {
        track.setMovement(movement);
    }

    public int getMovementNumber() {
        return track.getMovementNumber();
    }

    public void setMovementNumber(final int number) {
        track.setMovementNumber(number);
    }

    public int getMovementCount() {
        return track.getMovementCount();
    }

    public void setMovementCount(int count) {
        track.setMovementCount(count);
    }


    /**
     * Returns this object cast to klass when it is an instance of that class, and null otherwise;
     * no other implementation is consulted. For example, AudioSong.class gives this object back,
     * while a class this object does not implement gives null.
     */
    public <T> T getImplementation(final Class<T> klass) {
        return klass.isInstance(this) ? (T) this : null;
    }

    public List<AudioSong> getImplementations() {
        // Builds a new mutable list holding only this object on each call, so a caller can change
        // it without affecting anything here. This matches getImplementation, which also only ever
        // answers with this object.
        final ArrayList<AudioSong> list = new ArrayList<AudioSong>();
        list.add(this);
        return list;
    }

    public String getArtist() {
        return track.getArtist();
    }

    public void setArtist(String artist) {
        track.setArtist(artist);
    }

    /**
     * The application stores tempo as a whole number. getBeatsPerMinute, getTempo,
     * setBeatsPerMinute and setTempo all pass through these two accessors.
     */
    public int getBpm() {
        return track.getBpm();
    }

    public void setBpm(int bpm) {
        track.setBpm(bpm);
    }

    public float getFinish() {
        // The application keeps start and finish as double seconds, and these accessors narrow
        // them to float. getStartTime and getStopTime below report the same values as whole
        // milliseconds.
        return (float) track.getFinish();
    }

    public void setFinish(float finish) {
        track.setFinish(finish);
    }

    public String getGenre() {
        return track.getGenre();
    }

    public void setGenre(String genre) {
        track.setGenre(genre);
    }

    public float getStart() {
        return (float) track.getStart();
    }

    public void setStart(float start) {
        track.setStart(start);
    }

    public String getComments() {
        // The interface's plural "comments" maps to the application's single comment property.
        return track.getComment();
    }

    public void setComments(String comments) {
        track.setComment(comments);
    }

    public String getComposer() {
        return track.getComposer();
    }

    public void setComposer(String composer) {
        track.setComposer(composer);
    }

    public String getGrouping() {
        return track.getGrouping();
    }

    public void setGrouping(String grouping) {
        track.setGrouping(grouping);
    }

    public String getLyrics() {
        // The application can report an unset value as the literal text "missing value" or "msng".
        // Both of these, and null, are returned as null.
        String lyrics = track.getLyrics();
        // Any other text has each carriage return replaced by a carriage return plus line feed.
        // For example, "a\rb" becomes "a\r\nb".
        if (!"missing value".equals(lyrics) && !"msng".equals(lyrics)) return lyrics != null ? lyrics.replace("\r", "\r\n") : null;
        return null;
    }

    public void setLyrics(String lyrics) {
        track.setLyrics(lyrics);
    }

    @Override
    public List<TermFrequency> getLyricsTermFrequencies() {
        // Term frequencies are computed by the shared normalizer from this track object; they are
        // not read from the application.
        return AudioMetaDataNormalizer.getLyricsTermFrequencies(this);
    }

    public boolean isCompilation() {
        return track.isCompilation();
    }

    public void setCompilation(boolean compilation) {
        track.setCompilation(compilation);
    }

    public void setYear(int year) {
        track.setYear(year);
    }

    public int getYear() {
        return track.getYear();
    }

    public void setTrackNumber(final int trackNumber) {
        track.setTrackNumber(trackNumber);
    }

    public int getTrackNumber() {
        return track.getTrackNumber();
    }

    public void setTrackCount(final int trackCount) {
        track.setTrackCount(trackCount);
    }

    public int getTrackCount() {
        return track.getTrackCount();
    }

    public void setDiscNumber(final int discNumber) {
        track.setDiscNumber(discNumber);
    }

    public int getDiscNumber() {
        return track.getDiscNumber();
    }

    public void setDiscCount(final int discCount) {
        track.setDiscCount(discCount);
    }

    public int getDiscCount() {
        return track.getDiscCount();
    }

    public void setPlayCount(final int count) {
        // The play and skip counts map to the application's played and skipped count properties.
        // getPlaySkipRatio reads the same two values.
        track.setPlayedCount(count);
    }

    public int getPlayCount() {
        return track.getPlayedCount();
    }

    public void setSkipCount(int count) {
        track.setSkippedCount(count);
    }

    public int getSkipCount() {
        return track.getSkippedCount();
    }

    public AudioArtwork[] getArtworks() {
        try {
            // ITunesCollections.toArray converts the application's artworks into AudioArtwork
            // form. A JaplScriptException while reading is logged as a warning and gives an empty
            // array, so the image helpers below see no artworks rather than an exception.
            final Artwork[] artworks = track.getArtworks();
            return ITunesCollections.toArray(artworks);
        } catch (JaplScriptException e) {
            // often this just means, we have no artworks, b/c the file was not found?
            LOG.warn("Failed to get artworks. Does the file exist?\n" + e);
            return new AudioArtwork[0];
        }

    }

    public void setArtworks(AudioArtwork... artworks) {
        // ArtworkImpl's cache is cleared before any artwork of this track is rewritten.
        ArtworkImpl.clearCache();
        // how many should we delete?
        try {
            // The existing count is read once, before any write, so the trimming loop after the
            // writes knows how many slots there were at the start. For example, with 3 existing
            // artworks and 1 new one, slot 1 is written and the trimming loop then runs for i = 1
            // and i = 2.
            final int count = track.countArtworks();
            for (int i = 0; i < artworks.length; i++) {
                AudioArtwork audioArtwork = artworks[i];
                // Script collections count from 1, so array element i is written to script slot i
                // + 1.
                final int applescriptIndex = i + 1;
                // The temp file suffix comes from the MIME type. Any type that contains "png", in
                // any letter case, gets .png; everything else, including a null type, gets .jpeg.
                final String extension = audioArtwork.getMimeType() != null && audioArtwork.getMimeType().toLowerCase().contains("png") ? ".png" : ".jpeg";
                final Path image = Files.createTempFile("artwork" + i, extension);
                try (OutputStream out = Files.newOutputStream(image)) {
                    out.write(audioArtwork.getImageData());
                    // The slot is addressed as "artwork N of" followed by the track's own object
                    // reference, in the track's application context, so the writes that follow go
                    // to that slot of this track.
                    final Artwork artwork = new ReferenceImpl("artwork " + applescriptIndex + " of " + track.getObjectReference(), track.getApplicationReference()).cast(Artwork.class);
                    // The picture is passed as a script expression that reads the temp file by its
                    // POSIX path, written inside double quotes. The file must still exist when
                    // setData runs, which is why deletion waits until after this block.
                    artwork.setData(new ReferenceImpl("(read (POSIX file \"" + image + "\") as picture)", track.getApplicationReference()).cast(Picture.class));
                    // The kind is stored as the ordinal of AudioArtwork.Kind, so the declared
                    // order of that enum's constants is what the application receives. The kind
                    // filters in setFrontCoverArtwork and setBackCoverArtwork depend on the same
                    // ordinals.
                    artwork.setKind(audioArtwork.getKind().ordinal());
                }
                // Each temp file is removed once its slot has been set. addArtwork, by contrast,
                // keeps its file until the JVM exits.
                Files.deleteIfExists(image);
            }
            // remove old artworks, if any
            for (int i = artworks.length; i < count; i++) {
                // Slots beyond the new array are removed one at a time, count minus
                // artworks.length times, each time asking for the artwork at position
                // artworks.length. With an empty array the loop runs count times.
                getApplication().delete(track.getArtwork(artworks.length));
            }
        } catch (Exception e) {
            // Any failure in either loop, including temp file I/O, is logged and rethrown as
            // JaplScriptException. Slots written before the failure are not restored.
            LOG.error(e.toString(), e);
            throw new JaplScriptException("Failed to add cover art.", e);
        }
    }

    public int getArtworkCount() {
        // Counts artworks directly in the application, without the conversion that getArtworks
        // performs.
        return track.countArtworks();
    }

    public String getShow() {
        return track.getShow();
    }

    public void setShow(String show) {
        track.setShow(show);
    }

    public String getSortName() {
        return track.getSortName();
    }

    public void setSortName(String sortName) {
        track.setSortName(sortName);
    }

    public String getSortComposer() {
        return track.getSortComposer();
    }

    public void setSortComposer(String sortComposer) {
        track.setSortComposer(sortComposer);
    }

    public String getSortShow() {
        return track.getSortShow();
    }

    public void setSortShow(String sortShow) {
        track.setSortShow(sortShow);
    }

    public String getSortAlbumArtist() {
        return track.getSortAlbumArtist();
    }

    public void setSortAlbumArtist(String sortAlbumArtist) {
        track.setSortAlbumArtist(sortAlbumArtist);
    }

    public String getSortArtist() {
        return track.getSortArtist();
    }

    public void setSortArtist(String sortArtist) {
        track.setSortArtist(sortArtist);
    }

    public String getSortAlbum() {
        return track.getSortAlbum();
    }

    public void setSortAlbum(String sortAlbum) {
        track.setSortAlbum(sortAlbum);
    }

    public Image getImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        // Only the first artwork is used, whatever its kind. A failure to read its image is logged
        // and gives null, the same result as a track with no artworks.
        if (artworks != null && artworks.length > 0) {
            try {
                image = artworks[0].getImage();
            } catch (Exception e) {
                LOG.error("Failed to read image: " + e, e);
            }
        }
        return image;
    }

    public Image[] getImages() {
        List<Image> images = new ArrayList<Image>();
        final AudioArtwork[] artworks = getArtworks();
        // An artwork whose image cannot be read is logged and skipped. The returned array can
        // therefore be shorter than getArtworkCount, and its positions need not match the artwork
        // slots.
        if (artworks != null) {
            for (AudioArtwork artwork : artworks) {
                try {
                    images.add(artwork.getImage());
                } catch (Exception e) {
                    LOG.error("Failed to read image: " + e, e);
                }
            }
        }
        return images.toArray(new Image[images.size()]);
    }

    public Image getFrontCoverImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        // The front cover is the first artwork whose kind is COVER_FRONT or OTHER, the same pair
        // that setFrontCoverArtwork removes. An exception on one artwork is logged and the scan
        // continues with the next. For example, kinds COVER_BACK, OTHER, COVER_FRONT give the
        // image of the second artwork.
        if (artworks != null && artworks.length != 0)
            for (AudioArtwork artwork : artworks) {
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
        else
            image = null;
        return image;
    }

    public Image getBackCoverImage() {
        Image image = null;
        final AudioArtwork[] artworks = getArtworks();
        if (artworks != null && artworks.length != 0)
            for (AudioArtwork artwork : artworks) {
                try {
                    final AudioArtwork.Kind kind = artwork.getKind();
                    // Only COVER_BACK matches, with no fallback kind, so a track that has only
                    // front or other artwork gives null.
                    if (kind == AudioArtwork.Kind.COVER_BACK) {
                        image = artwork.getImage();
                        break;
                    }
                } catch (Exception e) {
                    LOG.error("Failed to read back cover image: " + e, e);
                }
            }
        else
            image = null;
        return image;
    }

    public boolean isEnabled() {
        return track.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        track.setEnabled(enabled);
    }

    public Liking getAlbumLiking() {
        // If the application reports both flags as set, LOVED wins because it is tested first;
        // neither flag gives UNKNOWN. getLiking below follows the same order for the track's own
        // flags.
        if (track.isAlbumLoved()) return Liking.LOVED;
        else if (track.isAlbumDisliked()) return Liking.DISLIKED;
        else return Liking.UNKNOWN;
    }

    public Liking getLiking() {
        if (track.isLoved()) return Liking.LOVED;
        else if (track.isDisliked()) return Liking.DISLIKED;
        else return Liking.UNKNOWN;
    }

    public void setAlbumLiking(Liking liking) {
        // null and UNKNOWN both clear both album flags. LOVED and DISLIKED each set their own flag
        // and clear the other, so this method never leaves both flags set.
        if (liking == null) {
            track.setAlbumDisliked(false);
            track.setAlbumLoved(false);
        } else {
            switch (liking) {
                case DISLIKED:
                    track.setAlbumDisliked(true);
                    track.setAlbumLoved(false);
                    break;
                case LOVED:
                    track.setAlbumLoved(true);
                    track.setAlbumDisliked(false);
                    break;
                case UNKNOWN:
                    track.setAlbumDisliked(false);
                    track.setAlbumLoved(false);
                    break;
            }
        }
    }

    public void setLiking(Liking liking) {
        // null and UNKNOWN clear both flags. The switch below sets the flag for the chosen value
        // and clears the other one.
        if (liking == null || liking == Liking.UNKNOWN) {
            track.setLoved(false);
            track.setDisliked(false);
        } else {
            // UNKNOWN never reaches this switch, so only the two cases that set a flag are listed.
            switch (liking) {
                case DISLIKED:
                    track.setDisliked(true);
                    track.setLoved(false);
                    break;
                case LOVED:
                    track.setLoved(true);
                    track.setDisliked(false);
                    break;
            }
        }
    }

    public int getRating() {
        return track.getRating();
    }

    public void setRating(int rating) {
        track.setRating(rating);
    }

    public int getAlbumRating() {
        return track.getAlbumRating();
    }

    public void setAlbumRating(int rating) {
        track.setAlbumRating(rating);
    }

    public boolean isRatingComputed() {
        // A rating counts as computed only when the application's rating kind equals COMPUTED. Any
        // other kind, including null, gives false, because COMPUTED.equals(null) is false. The
        // album variant below works the same way.
        return Ertk.COMPUTED.equals(track.getRatingKind());
    }

    public boolean isAlbumRatingComputed() {
        return Ertk.COMPUTED.equals(track.getAlbumRatingKind());
    }

    public void setVolumeAdjustment(int volumeAdjustment) {
        track.setVolumeAdjustment(volumeAdjustment);
    }

    public int getVolumeAdjustment() {
        return track.getVolumeAdjustment();
    }

    public boolean canWrite() {
        // The result depends on getFile, which returns null in this class, so here it is false.
        // Only an override of getFile that returns a path leads to the Files.isWritable check.
        boolean canWrite = false;
        final Path file = getFile();
        if (file != null) {
            canWrite = Files.isWritable(file);
        }
        return canWrite;
    }

    @Override
    public Set<AudioId> getAlbumIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Set<AudioId> getArtistIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public float getBeatsPerMinute() {
        // Widens the whole-number tempo to float; a track without a tempo gives 0.
        return getBpm();
    }

    public Tempo getTempo() {
        final float bpm = getBeatsPerMinute();
        // Zero or a negative value means no tempo and gives null. For example, a stored tempo of
        // 128 gives a Tempo of 128 BPM.
        return bpm > 0f ? new Tempo(bpm, TempoUnit.BPM) : null;
    }

    public int getBitRate() {
        return track.getBitRate();
    }

    /**
     * Every algorithm name accessor from here through the time signature pair throws, so none of
     * these names is tracked for this track.
     */
    public String getBeatsPerMinuteAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate tuning.
     *
     * @return algorithm
     */
    public String getTuningAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate tuning.
     *
     * @param tuningAlgorithm algorithm
     */
    public void setTuningAlgorithm(String tuningAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate mood.
     *
     * @return algorithm
     */
    public String getMoodAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate mood.
     *
     * @param moodAlgorithm algorithm
     */
    public void setMoodAlgorithm(String moodAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public String getBeatsAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate beats.
     *
     * @param beatsAlgorithm properly formed algorithm string
     */
    public void setBeatsAlgorithm(String beatsAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate segments.
     *
     * @param segmentsAlgorithm properly formed algorithm string
     */
    public void setSegmentsAlgorithm(String segmentsAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate segments.
     *
     * @return algorithm
     */
    public String getSegmentsAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate similarities.
     *
     * @param similaritiesAlgorithm properly formed algorithm string
     */
    public void setSimilaritiesAlgorithm(String similaritiesAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate similarities.
     *
     * @return algorithm
     */
    public String getSimilaritiesAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate time signature.
     *
     * @return algorithm
     */
    public String getTimeSignatureAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name used to estimate time signature.
     *
     * @param algorithm algorithm
     */
    public void setTimeSignatureAlgorithm(String algorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Colors and content rating have no backing here, and their getters throw.
     */
    public Color getColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Color getTempoColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Color getTempoTimbreColor() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public String getContentRating() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Date getDateAdded() {
        return track.getDateAdded();
    }

    public Date getDateModified() {
        // The modified date is the application's modification date, read as it is stored.
        return track.getModificationDate();
    }

    public String getEpisode() {
        // The episode maps to the application's episode ID text, and the episode order to its
        // episode number.
        return track.getEpisodeId();
    }

    public int getEpisodeOrder() {
        return track.getEpisodeNumber();
    }

    public Path getFile() {
        // No file path is exposed: getFile and getPath both return null here. As a result,
        // canWrite and hasProtectedFileExtension both return false.
        return null;
    }

    public Key getKey() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get the algorithm name used to estimate key.
     *
     * @return algorithm
     */
    public String getKeyAlgorithm() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public String getKind() {
        return track.getKind();
    }

    public String getLanguage() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public String getLocation() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setLocation(String location) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public String getPath() {
        return null;
    }

    public long getPlayDate() {
        final Date date = track.getPlayedDate();
        // A missing played date is reported as 0 milliseconds. setPlayDate treats that same value
        // as "clear the date and mark unplayed".
        return date == null ? 0 : date.getTime();
    }

    public Date getPlayDateUTC() {
        return track.getPlayedDate();
    }

    public double getPlayFrequency() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Get previously stored fingerprint.
     *
     * @return fingerprint
     */
    public byte[] getFingerprint() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set fingerprint for this track.
     *
     * @param fingerprint fingerprint(s)
     */
    public void setFingerprint(final byte[] fingerprint) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Return the ratio between playcount and skip count.
     * Please note, we add 1 to the skipcount as a smoother.
     *
     * @return ratio
     */
    public double getPlaySkipRatio() {
        final int skipCount = track.getSkippedCount();
        final int playCount = track.getPlayedCount();
        // For example, 10 plays and 4 skips give 10 / 5.0 = 2.0. With no skips the ratio equals
        // the play count. The added 1.0 also makes the division floating point and keeps the
        // divisor from being zero.
        return playCount / (skipCount + 1.0);
    }

    public Date getReleaseDate() {
        return track.getReleaseDate();
    }

    public int getSampleRate() {
        return track.getSampleRate();
    }

    public int getSeason() {
        return track.getSeasonNumber();
    }

    public long getSize() {
        return track.getSize();
    }

    public Date getSkipDate() {
        return track.getSkippedDate();
    }

    public BarkSpectrum getSpectrum() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public TempoSpectrum getTempoSpectrum() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Start Time in ms.
     */
    public int getStartTime() {
        // Seconds are scaled to milliseconds, and the int cast truncates toward zero. For example,
        // a start of 1.5 seconds gives 1500; getStopTime converts the finish the same way.
        return (int) (track.getStart() * 1000d);
    }

    /**
     * Stop Time in ms.
     */
    public int getStopTime() {
        return (int) (track.getFinish() * 1000d);
    }

    @Override
    public Set<String> getTags() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public int getTotalTime() {
        // The application reports duration as text in minutes:seconds form.
        final String time = track.getTime();
        final int colon = time.indexOf(':');
        if (colon == -1) {
            return -1;
        } else {
            try {
                int minutes = Integer.parseInt(time.substring(0, colon));
                int seconds = Integer.parseInt(time.substring(colon + 1));
                // For example, "3:25" gives 3 * 60000 + 25 * 1000 = 205000 ms. Text with a second
                // colon, such as "1:02:03", leaves "02:03" after the first colon, which fails to
                // parse and, after logging, gives -1 like text with no colon at all.
                return minutes * 60 * 1000 + seconds * 1000;
            } catch (NumberFormatException e) {
                LOG.error(e.toString(), e);
                return -1;
            }
        }
    }

    public Set<AudioId> getTrackIds() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public TrackType getTrackType() {
        // Shared is tested first, so a shared track is REMOTE; then come the URL and file track
        // classes. Any other script class gives UNKNOWN.
        if (isShared()) return TrackType.REMOTE;
        else if (UrlTrack.CLASS.equals(track.getTypeClass())) return TrackType.URL;
        else if (FileTrack.CLASS.equals(track.getTypeClass())) return TrackType.FILE;
        else return TrackType.UNKNOWN;
    }

    public boolean hasProtectedFileExtension() {
        final Path file = getFile();
        if (file == null) return false;
        final String location = file.toString();
        // The suffix test is case-sensitive and covers only these three extensions. Because
        // getFile returns null in this class, the method returns false before reaching it.
        return location.endsWith(".m4v") || location.endsWith(".m4p") || location.endsWith(".m4b");
    }

    public boolean isClean() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public boolean isDisabled() {
        return !track.isEnabled();
    }

    public boolean isExplicit() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public boolean isHasVideo() {
        // Any video kind other than NONE counts as video, including a null kind, because
        // NONE.equals(null) is false.
        return !Evdk.NONE.equals(track.getVideoKind());
    }

    public boolean isHD() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public boolean isPartOfGaplessAlbum() {
        return track.isGapless();
    }

    public boolean isProtected() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public boolean isPurchased() {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public boolean isUnplayed() {
        return track.isUnplayed();
    }


    public void setBeatsPerMinute(float bpm) {
        // The value is rounded to the nearest whole number before storing. For example, 120.6
        // becomes 121 and 120.4 becomes 120.
        setBpm(Math.round(bpm));
    }

    public void setTempo(final Tempo tempo) {
        // A null tempo stores 0, which getTempo later reports as null.
        setBeatsPerMinute(tempo == null ? 0f : tempo.getTempo(TempoUnit.BPM));
    }

    public void setBeatsPerMinuteAlgorithm(String bpmAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setClean(boolean clean) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setColor(Color color) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set tempo color.
     *
     * @param value color
     */
    public void setTempoColor(final Color value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setTempoTimbreColor(final Color value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setContentRating(String contentRating) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setDisabled(boolean disabled) {
        // Disabled is stored as the inverse of the enabled flag, and isDisabled reads it back the
        // same way.
        track.setEnabled(!disabled);
    }

    public void setEpisode(String episode) {
        track.setEpisodeId(episode);
    }

    public void setEpisodeOrder(int episodeOrder) {
        track.setEpisodeNumber(episodeOrder);
    }

    public void setExplicit(boolean explicit) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * true always writes MUSIC_VIDEO, replacing any other video kind already set, and false writes
     * NONE. In both cases isHasVideo then reports the same boolean back.
     */
    public void setHasVideo(boolean hasVideo) {
        // since we don't know the type of video, we need to guess
        track.setVideoKind(hasVideo ? Evdk.MUSIC_VIDEO : Evdk.NONE);
    }

    public void setHD(boolean HD) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setKey(Key key) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set the algorithm name extracting key.
     *
     * @param keyAlgorithm properly formed algorithm string
     */
    public void setKeyAlgorithm(final String keyAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setKind(String kind) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setLanguage(String language) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Danceability and instrumentation have no backing. The getters report null or UNKNOWN, and
     * each setter in this group throws.
     */
    @Override
    public Float getDanceability() {
        return null;
    }

    @Override
    public void setDanceability(Float danceability) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getDanceabilityAlgorithm() {
        return null;
    }

    @Override
    public void setDanceabilityAlgorithm(String danceabilityAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public AudioSong.Instrumentation getInstrumentation() {
        return AudioSong.Instrumentation.UNKNOWN;
    }

    @Override
    public void setInstrumentation(AudioSong.Instrumentation instrumentation) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getInstrumentationAlgorithm() {
        return null;
    }

    @Override
    public void setInstrumentationAlgorithm(String instrumentationAlgorithm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setPartOfGaplessAlbum(boolean partOfGaplessAlbum) {
        track.setGapless(partOfGaplessAlbum);
    }

    public void setPlayDate(long playDate) {
        // 0 means no date: the played date is cleared and the track is marked unplayed. Any other
        // value is taken as milliseconds since the epoch, and the unplayed flag is left as it was.
        if (playDate == 0) {
            track.setPlayedDate(null);
            track.setUnplayed(true);
        }
        else {
            track.setPlayedDate(new Date(playDate));
        }
    }

    public void setPlayDateUTC(Date playDateUTC) {
        // The finally block makes sure a null date still marks the track unplayed, even if
        // clearing the date throws; that exception then reaches the caller after the flag has been
        // set. A non-null date leaves the flag unchanged.
        try {
            track.setPlayedDate(playDateUTC);
        } finally {
            if (playDateUTC == null) {
                track.setUnplayed(true);
            }
        }
    }

    public void setReleaseDate(Date releaseDate) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setSeason(int season) {
        track.setSeasonNumber(season);
    }

    public void setSkipDate(Date skipDate) {
        track.setSkippedDate(skipDate);
    }

    public void setSpectrum(BarkSpectrum spectrum) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Set tempo spectrum.
     *
     * @param value spectrum
     */
    public void setTempoSpectrum(final TempoSpectrum value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setStartTime(int startTime) {
        // Dividing by 1000d keeps the fraction: 1500 ms becomes 1.5 seconds, where integer
        // division would give 1. setStopTime converts the same way.
        track.setStart(startTime / 1000d);
    }

    public void setStopTime(int stopTime) {
        track.setFinish(stopTime / 1000d);
    }

    @Override
    public void setTags(Set<String> tags) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setTrackType(TrackType trackType) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setUnplayed(boolean unplayed) {
        track.setUnplayed(unplayed);
    }

    /**
     * Tuning is not tracked; the getter gives null and the setter throws.
     */
    public Integer getTuning() {
        return null;
    }

    public void setTuning(final Integer tuning) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public float getMeasuresPerMinute() {
        // Always 0, because no measure data exists for this track.
        return 0;
    }

    public void setMood(Mood mood) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Mood getMood() {
        return null;
    }

    /**
     * Mood keywords.
     *
     * @return mood keywords
     */
    public Set<String> getMoodKeywords() {
        // Collections.emptySet is immutable, so a caller cannot add keywords to the returned set.
        return Collections.emptySet();
    }

    /**
     * Set mood keywords.
     *
     * @param moodKeywords mood keywords
     */
    public void setMoodKeywords(Set<String> moodKeywords) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public void setBeats(Beats beats) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Beats, segments, similarities, loudness and time signature have no backing: their getters
     * return null and their setters throw.
     */
    public Beats getBeats() {
        return null;
    }

    @Override
    public Loudness getLoudness() {
        return null;
    }

    public void setSegments(Segments segments) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    public Segments getSegments() {
        return null;
    }

    @Override
    public Similarities getSimilarities() {
        return null;
    }

    @Override
    public void setSimilarities(final Similarities similarities) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public void setLoudness(final Loudness loudness) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public void setTimeSignature(final TimeSignature timeSignature) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public TimeSignature getTimeSignature() {
        return null;
    }

    /**
     * The RMS and spectral statistics that follow all read as null, and every setter in this group
     * throws.
     */
    @Override
    public Float getRMSMean() {
        return null;
    }

    @Override
    public void setRMSMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getRMSStandardDeviation() {
        return null;
    }

    @Override
    public void setRMSStandardDeviation(final Float standardDeviation) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralCentroidMean() {
        return null;
    }

    @Override
    public void setSpectralCentroidMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralSpreadMean() {
        return null;
    }

    @Override
    public void setSpectralSpreadMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getRelativeSpectralEntropyMean() {
        return null;
    }

    @Override
    public void setRelativeSpectralEntropyMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralFluctuationPeak() {
        return null;
    }

    @Override
    public void setSpectralNoveltyMean(final Float average) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralNoveltyMean() {
        return null;
    }

    @Override
    public void setSpectralFluctuationPeak(final Float peak) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralFluxMean() {
        return null;
    }

    @Override
    public void setSpectralFluxMean(final Float averageSpectralFlux) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public Float getSpectralVariabilityMean() {
        return null;
    }

    @Override
    public void setSpectralVariabilityMean(final Float averageSpectralVariability) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * Track and album replay gain read as null, and both setters throw whatever updateITunNorm is.
     */
    @Override
    public ReplayGain getTrackReplayGain() {
        return null;
    }

    @Override
    public void setTrackReplayGain(final ReplayGain replayGain, final boolean updateITunNorm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public ReplayGain getAlbumReplayGain() {
        return null;
    }

    @Override
    public void setAlbumReplayGain(final ReplayGain replayGain, final boolean updateITunNorm) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    /**
     * The five custom fields read as null, and every custom setter throws.
     */
    @Override
    public String getCustom1() {
        return null;
    }

    @Override
    public void setCustom1(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getCustom2() {
        return null;
    }

    @Override
    public void setCustom2(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getCustom3() {
        return null;
    }

    @Override
    public void setCustom3(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getCustom4() {
        return null;
    }

    @Override
    public void setCustom4(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public String getCustom5() {
        return null;
    }

    @Override
    public void setCustom5(final String value) {
        throw new UnsupportedOperationException("Method not supported in com.fenrerix.obstunes.TrackImpl");
    }

    @Override
    public void addArtwork(final AudioArtwork audioArtwork) {
        // The suffix follows the same MIME rule as setArtworks: .png when the type contains "png",
        // otherwise .jpeg.
        final String suffix = audioArtwork.getMimeType() != null && audioArtwork.getMimeType().toLowerCase().contains("png") ? ".png" : ".jpeg";
        File temp;
        OutputStream out = null;
        try {
            temp = File.createTempFile("iTunesAudioSongCover", suffix);
            // The file is kept until the JVM exits instead of being deleted after use, because
            // addCoverArtwork reads it by path after this block. deleteOnExit is registered as
            // soon as the file exists.
            temp.deleteOnExit();
            out = new FileOutputStream(temp);
            out.write(audioArtwork.getImageData());
        } catch (IOException e) {
            LOG.error(e.toString(), e);
            // An IOException while creating or writing the file is logged and rethrown as
            // JaplScriptException, before any artwork of the track is touched.
            throw new JaplScriptException("Failed to add cover art.", e);
        } finally {
            // The stream is closed here, before addCoverArtwork reads the file. A failure to close
            // is only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
        // The image is appended after the existing artworks, with the kind taken from
        // audioArtwork. Unlike setArtworks, nothing is replaced or trimmed.
        addCoverArtwork(temp, audioArtwork.getKind());
    }

    /**
     * Sets back cover artwork.
     *
     * @param backCovers back cover artworks
     */
    public void setBackCoverArtwork(final File... backCovers) {
        // first, delete all back cover artworks
        Artwork[] artworks;
        // The kind-filtered query is run again after each deletion, and its first match is
        // deleted, until the query returns nothing. Each pass therefore works from the current
        // list rather than from one read before the deletions began.
        while ((artworks = track.getArtworks("kind is " + AudioArtwork.Kind.COVER_BACK.ordinal())).length > 0) {
            getApplication().delete(artworks[0]);
        }
        // A null array only removes back covers. Otherwise each file is then appended as
        // COVER_BACK, in array order.
        if (backCovers != null)
            for (File f : backCovers) {
                addBackCoverArtwork(f);
            }
    }

    /**
     * Sets front cover artwork.
     *
     * @param frontCovers front cover artworks
     */
    public void setFrontCoverArtwork(final File... frontCovers) {
        // first, delete all front cover artworks
        Artwork[] artworks;
        // Front covers include OTHER, as in getFrontCoverImage, and all of them are removed first.
        // The new files are all added as COVER_FRONT, so a replaced OTHER artwork does not come
        // back as OTHER.
        while ((artworks = track.getArtworks("kind is " + AudioArtwork.Kind.COVER_FRONT.ordinal() + " or kind is " + AudioArtwork.Kind.OTHER.ordinal())).length > 0) {
            getApplication().delete(artworks[0]);
        }
        if (frontCovers != null)
            for (File f : frontCovers) {
                addFrontCoverArtwork(f);
            }
    }

    public void addFrontCoverArtwork(final File cover) {
        // Appends one file as a COVER_FRONT artwork without removing any existing ones.
        // setFrontCoverArtwork calls it after clearing the front covers.
        addCoverArtwork(cover, AudioArtwork.Kind.COVER_FRONT);
    }

    private void addBackCoverArtwork(final File cover) {
        // The back cover counterpart of the method above, used by setBackCoverArtwork after it
        // removes all back covers.
        addCoverArtwork(cover, AudioArtwork.Kind.COVER_BACK);
    }

    private void addCoverArtwork(final File cover, final AudioArtwork.Kind kind) {
        try {
            final int count = track.countArtworks();
            // add the artwork
            final int applescriptIndex = count + 1;
            // Appends by writing to the slot one past the current count. For example, with 2
            // artworks the new one goes to "artwork 3 of" this track. Reading the count and
            // writing the slot are separate script calls.
            final Artwork artwork = new ReferenceImpl("artwork " + applescriptIndex + " of " + track.getObjectReference(), track.getApplicationReference()).cast(Artwork.class);
            // The file path is placed inside double quotes in the script expression, so the file
            // must still exist at the point when setData runs.
            artwork.setData(new ReferenceImpl("(read (POSIX file \"" + cover + "\") as picture)", track.getApplicationReference()).cast(Picture.class));
            // The kind ordinal is written after the data, matching the order used in setArtworks.
            artwork.setKind(kind.ordinal());
        } catch (Exception e) {
            // Any failure is logged and wrapped in JaplScriptException, so addArtwork and the
            // cover setters report one exception type.
            LOG.error(e.toString(), e);
            throw new JaplScriptException("Failed to add cover art.", e);
        }
    }

}
