package com.fenrerix.obstunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.core.PList;
import com.fenrerix.core.imageio.ImageLoader;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.execution.Aspect;
import com.fenrerix.japlscript.language.ReferenceImpl;
import com.fenrerix.macos.itunes.Application;
import com.fenrerix.macos.itunes.Epls;
import com.fenrerix.macos.itunes.Erpt;
import com.fenrerix.macos.itunes.LibraryPlaylist;
import com.fenrerix.macos.itunes.Source;
import com.fenrerix.tunes.ITunes;
import com.fenrerix.tunes.ITunesDownloadedArtwork;
import com.fenrerix.tunes.ITunesRuntimeException;
import com.fenrerix.tunes.PlayerState;
import com.fenrerix.tunes.Playlist;
import com.fenrerix.tunes.RepeatMode;
import com.fenrerix.tunes.Track;

import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * JaplScript wrapper class for iTunes.
 */
public class ITunesImpl implements ITunes {

    private static final Logger LOG = LoggerFactory.getLogger(ITunesImpl.class);

    /**
     * Preferences file that lists recently used library XML files under the key below; read by
     * getRecentITunesLibraries and isLibraryXMLSharingEnabled.
     */
    private static final Path I_APPS_PREFERENCE_FILE = Paths.get(System.getProperty("user.home") + "/Library/Preferences/com.apple.iApps.plist");
    private static final String I_TUNES_RECENT_DATABASES = "iTunesRecentDatabases";
    /**
     * Text a scripting call can return instead of a value when the property is unset; the stream
     * getters map it to null.
     */
    public static final String MISSING_VALUE_OSASCRIPT = "missing value";
    /**
     * Short form of the missing value marker; the stream getters treat it the same as the long
     * form.
     */
    public static final String MISSING_VALUE_NSAPPLESCRIPT = "msng";
    
    private static final String FULL_ITUNES_PATH = "/Applications/iTunes.app";
    private static final String I_TUNES = "iTunes";

    private final Application application;
    private final Source librarySource;
    private final LibraryPlaylist libraryPlaylist;
    /**
     * Listeners are notified on the Swing event thread, because the second constructor argument is
     * true.
     */
    private final PropertyChangeSupport propertyChangeSupport = new SwingPropertyChangeSupport(ITunesImpl.class, true);

    private Path musicLibraryFile;
    private ITunesDownloadedArtwork iTunesDownloadedArtwork;
    private String version;
    private String name;

    /**
     * Creates a new iTunesImpl object.
     */
    public ITunesImpl() {
        this.application = createApplication();
        // Resolves the library source through an object specifier rather than an index, so the
        // reference stays valid whatever order the sources are in.
        this.librarySource = new ReferenceImpl("(first source where kind is library)", application.getApplicationReference()).cast(Source.class);
        this.libraryPlaylist = librarySource.getLibraryPlaylist(0);
    }

    static {
        // Registered once per class load and applied to every script JaplScript runs, not only to
        // calls made by this class.
        JaplScript.addGlobalAspect(new FixedIndexing());
    }

    /**
     * Adds "set fixed indexing to true" before every script sent to iTunes that mentions "item",
     * so that item indices stay stable instead of shifting as items are reordered.
     */
    private static class FixedIndexing  implements Aspect {
        @Override
        public String before(final String application, final String body) {
            // Plain substring tests, so any application name containing "iTunes" and any body
            // containing "item" (including words like "items") get the prefix.
            if (application.contains("iTunes") && body.contains("item"))
                return "  set fixed indexing to true";
            return null;
        }

        @Override
        public String after(final String application, final String body) {
            return null;
        }
    }

    public static Application createApplication() {
        // Prefers the absolute bundle path when it exists and falls back to addressing the
        // application by name otherwise.
        final String appName = new File(FULL_ITUNES_PATH).exists() ? FULL_ITUNES_PATH : I_TUNES;
        return JaplScript.getApplication(Application.class, appName);
    }

    /**
     * Initializes this iTunesImpl object by creating and deleting a temporary playlist, in order to
     * make sure an iTunes library is present.
     */
    public void init() {
        LOG.info("Initializing ...");

        // Creating a playlist forces iTunes to have a library ready; any failure here is logged
        // and does not stop initialization.
        try {
            final Playlist playlist = getLibraryPlaylist().createPlaylist();
            // Waits one second before deleting the temporary playlist.
            Thread.sleep(1000);
            playlist.delete();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }

        // The name and version are fetched here and cached for later calls.
        LOG.info(getName() + " version " + getVersion() + " is started.");
    }

    @Override
    public String getVersion() {
        // Cached after the first successful call; a null result is fetched again next time.
        if (this.version == null) {
            this.version = this.application.getVersion();
        }
        return version;
    }

    @Override
    public String getName() {
        if (this.name == null) {
            this.name = this.application.getName();
        }
        return name;
    }

    /**
     * Finds about all known iTunes Music Library files: the recent libraries listed in the iApps preferences,
     * followed by the library file in the standard location, if not already contained.
     *
     * @return array of library files
     */
    @Override
    public Path[] getITunesMusicLibraryFiles() {
        List<Path> files = getRecentITunesLibraries(I_APPS_PREFERENCE_FILE);
        // Copies the list so the default file can be appended. Recent libraries come first, and
        // the default file is appended only if it is not already listed. Both lists hold real
        // paths, so contains() compares resolved paths.
        final List<Path> libraries = new ArrayList<>(files);
        final Path defaultFile = getDefaultITunesMusicLibraryFile();
        if (defaultFile != null && !libraries.contains(defaultFile)) {
            libraries.add(defaultFile);
        }
        return libraries.toArray(new Path[0]);
    }

    /**
     * Returns the location of the iTunes Library.xml file that is currently being used in ObstTunes.
     *
     * @return path to Library.xml
     */
    @Override
    public Path getMusicLibraryFile() {
        return musicLibraryFile;
    }

    /**
     * Sets the location of the iTunes Music Library.xml file to be used in ObstTunes.
     *
     * @param musicLibraryFile path to the library file
     */
    @Override
    public void setMusicLibraryFile(final Path musicLibraryFile) {
        final Path oldMusicLibraryFile = this.musicLibraryFile;
        this.musicLibraryFile = musicLibraryFile;
        // Read before the branch so that a new artwork cache is keyed to the id of the current
        // library source.
        final long cachedLibraryId = getLibrarySource().getId();
        LOG.error("Setting musicLibraryFile to " + musicLibraryFile + ", old = " + oldMusicLibraryFile);
        // Keeps the existing artwork cache when the path is unchanged or null. A null path still
        // replaces the stored file, but the old cache stays.
        if (oldMusicLibraryFile != null && oldMusicLibraryFile.equals(musicLibraryFile) || musicLibraryFile == null) {
            LOG.error("iTunesDownloadedArtwork unchanged: " + iTunesDownloadedArtwork);
        } else {
            // The artwork folder sits next to the library file; for example, ~/Music/iTunes/iTunes
            // Library.xml gives ~/Music/iTunes/Album Artwork.
            final Path albumArtwork = musicLibraryFile.getParent().resolve("Album Artwork");
            LOG.error("new ITunesDownloadedArtwork with " + albumArtwork);
            iTunesDownloadedArtwork = new ITunesDownloadedArtwork(albumArtwork, cachedLibraryId);
        }
    }

    /**
     * Open a stream for the primary artwork.
     *
     * @param audioSong audio song
     * @return the image stream or null, if there is no artwork
     */
    public InputStream openPrimaryArtworkStreamFromCache(final AudioSong audioSong) {
        if (audioSong == null) return null;
        // The artwork field may still be null if no library file has been set; it is passed
        // through as is.
        return ITunesDownloadedArtwork.openPrimaryArtworkStreamFromCache(iTunesDownloadedArtwork, audioSong.getId(), getLibraryPlaylist());
    }

    /**
     * Returns the primary artwork image of the specified track - or null, if there is none.
     *
     * @param audioSong audio song
     * @return image or null, if no album artwork image has been retrieved yet
     * @see #isPrimaryArtworkInCache(com.fenrerix.audiokern.AudioSong)
     */
    public Image getPrimaryArtworkFromCache(final AudioSong audioSong) {
        if (audioSong == null) return null;
        InputStream in = null;
        try {
            in = openPrimaryArtworkStreamFromCache(audioSong);
            // A null stream means there is no artwork, so nothing needs closing.
            if (in == null) return null;
            try {
                // Decoding failures are logged and reported as null instead of being thrown.
                return ImageLoader.load(in);
            } catch (Exception e) {
                LOG.error("Failed to load image for " + audioSong, e);
                return null;
            }
        } finally {
            // The stream is closed on every path, including when decoding fails.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LOG.error(e.toString(), e);
                }
            }
        }
    }

    /**
     * Tests, whether an image is cached in iTunes for the specified track.
     *
     * @param audioSong audio song
     * @return true, if album artwork is cached locally, false otherwise
     */
    public boolean isPrimaryArtworkInCache(final AudioSong audioSong) {
        if (audioSong == null) return false;
        return ITunesDownloadedArtwork.isPrimaryArtworkInCache(iTunesDownloadedArtwork, audioSong.getId(), getLibraryPlaylist());
    }

    /**
     * Removes the artwork for the provided song id from the local cache.
     *
     * @param songId song id
     */
    public void removePrimaryArtworkFromCache(final long songId) {
        ITunesDownloadedArtwork.removeFromCache(iTunesDownloadedArtwork, songId);
    }

    /**
     * Retrieves the Path to iTunes Music Library.xml file.
     *
     * @return the iTunes Music Library.xml file. Can be null, if not found in the standard location.
     */
    @Override
    public Path getDefaultITunesMusicLibraryFile() {
        // ok, let's see, first let's find the iTunes Music Library.xml file
        // first check the standard location
        Path defaultFileName = Paths.get(System.getProperty("user.home") + "/Music/iTunes/iTunes Music Library.xml");
        // Tries the older file name first, then the newer name; a file that exists but cannot be
        // read counts as missing.
        if (Files.notExists(defaultFileName) || !Files.isReadable(defaultFileName)) {
            defaultFileName = null;
        }
        if (defaultFileName == null) {
            defaultFileName = Paths.get(System.getProperty("user.home") + "/Music/iTunes/iTunes Library.xml");
        }
        if (Files.notExists(defaultFileName) || !Files.isReadable(defaultFileName)) {
            defaultFileName = null;
        }
        if (defaultFileName == null) {
            LOG.info("iTunes Library.xml file not found in the standard location.");
            return null;
        }
        try {
			// Resolved to a real path so it compares equal to the real paths collected from the
			// preferences file. On failure the unresolved path is returned.
			defaultFileName = defaultFileName.toRealPath();
		} catch (IOException e) {
			LOG.error("Failed to get real path for " + defaultFileName, e);
		}
        return defaultFileName;
    }

    /**
     * Reads, which iTunes library files are stored in the recent preferences file.
     *
     * @param iAppsPreferenceFile the path to the apple iApps preferences file.
     * @return list of recent iTunes Library.xml files (never null)
     */
    public static List<Path> getRecentITunesLibraries(final Path iAppsPreferenceFile) {
    	final List<Path> recentLibraries = new ArrayList<>();
        // A missing or unreadable preferences file yields an empty list, not an exception.
        if (Files.exists(iAppsPreferenceFile) && Files.isReadable(iAppsPreferenceFile)) {
            if (LOG.isDebugEnabled())
                LOG.debug(iAppsPreferenceFile + " exists and can be read.");
            try {
                final PList<?> iAppsPrefs = new PList(iAppsPreferenceFile);
                Map<String, Object> dict = (Map<String, Object>) iAppsPrefs.parse();
                final List<String> iTunesRecentDatabasePaths = (List<String>) dict.get(I_TUNES_RECENT_DATABASES);
                if (iTunesRecentDatabasePaths == null) {
                    LOG.error(I_TUNES_RECENT_DATABASES + " does not exist in " + iAppsPreferenceFile);
                    // A missing key is treated as XML sharing being off and is the only error
                    // thrown out of this method; parse and I/O errors are only logged.
                    throw new ITunesRuntimeException("Please make sure, sharing of the iTunes Library XML file is enabled in the iTunes advanced preferences.");
                }
                for (final String path : iTunesRecentDatabasePaths) {
                    try {
                        final Path library = Paths.get(Normalizer.normalize(new URI(path).getPath(), Normalizer.Form.NFC));
                        if (Files.exists(library) && Files.isReadable(library)) {
                            recentLibraries.add(library.toRealPath());
                        } else {
                            LOG.warn("Path " + path + " found in " + iAppsPreferenceFile + " either does not exist or is not readable.");
                        }
                    } catch (Exception e) {
                        LOG.error("Failed to create real path from " + path, e);
                    }
                }
            } catch (SAXParseException e) {
                LOG.error("[" + e.getLineNumber() + ":" + e.getColumnNumber() + "] " + e.getPublicId() + "/" + e.getSystemId() + ": " + e, e);
            } catch (ParserConfigurationException | IOException | SAXException e) {
                LOG.error(e.toString(), e);
            }
        }
        if (LOG.isDebugEnabled())
            LOG.debug("RecentITunesLibraries: " + recentLibraries);
        return recentLibraries;
    }

    @Override
    public boolean isLibraryXMLSharingEnabled() {
        if (Files.exists(I_APPS_PREFERENCE_FILE) && Files.isReadable(I_APPS_PREFERENCE_FILE)) {
            if (LOG.isDebugEnabled())
                LOG.debug(I_APPS_PREFERENCE_FILE + " exists and can be read.");
            try {
                final PList<?> iAppsPrefs = new PList(I_APPS_PREFERENCE_FILE);
                Map<String, Object> dict = (Map<String, Object>) iAppsPrefs.parse();
                final List<String> iTunesRecentDatabasePaths = (List<String>) dict.get(I_TUNES_RECENT_DATABASES);
                // Sharing counts as enabled only if the key exists and lists at least one path.
                return iTunesRecentDatabasePaths != null && !iTunesRecentDatabasePaths.isEmpty();
            } catch (SAXParseException e) {
                LOG.error("[" + e.getLineNumber() + ":" + e.getColumnNumber() + "] " + e.getPublicId() + "/" + e.getSystemId() + ": " + e, e);
                throw new ITunesRuntimeException("Failed to parse " + I_APPS_PREFERENCE_FILE, e);
            } catch (ParserConfigurationException | IOException | SAXException e) {
                LOG.error(e.toString(), e);
                throw new ITunesRuntimeException("Failed to parse " + I_APPS_PREFERENCE_FILE, e);
            }
        } else {
            LOG.warn("Failed to read " + I_APPS_PREFERENCE_FILE);
            // Unlike getRecentITunesLibraries, a missing file is an error here rather than an
            // empty result.
            throw new ITunesRuntimeException(I_APPS_PREFERENCE_FILE + " does not exist or cannot be read.");
        }
    }

    /**
     * Plays/pauses the current song.
     */
    @Override
    public void playPause() {
        this.application.playpause();
    }

    /**
     * Pauses the current track.
     */
    @Override
    public void pause() {
        this.application.pause();
    }

    /**
     * Stops the current track.
     */
    @Override
    public void stop() {
        this.application.stop();
    }

    /**
     * Returns the mute status.
     *
     * @return mute
     */
    @Override
    public boolean getMute() {
        return this.application.isMute();
    }

    /**
     * @param mute The mute to set.
     */
    @Override
    public void setMute(boolean mute) {
        this.application.setMute(mute);
    }

    @Override
    public void eject() {
        try {
            // Ejects through the system drutil tool instead of iTunes. The process is started
            // without waiting for it, and its exit status is not checked.
            ProcessBuilder processBuilder = new ProcessBuilder().command("/usr/bin/drutil", "tray", "eject");
            Process process = processBuilder.start();
            if (LOG.isDebugEnabled())
                LOG.debug(process.pid() + ": " + process.info());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Plays the next song in the current song source.
     */
    @Override
    public void next() {
        this.application.nextTrack();
    }

    /**
     * Plays the previous song in the current play list/album.
     */
    @Override
    public void previous() {
        this.application.previousTrack();
    }

    @Override
    public void setVolume(float volume) {
        // Maps 0.0–1.0 to iTunes' 0–100 scale by truncating; for example, 0.555 becomes 55.
        this.application.setSoundVolume((int) (volume * 100.0f));
    }

    @Override
    public float getVolume() {
        // Inverse of setVolume; for example, 55 becomes 0.55.
        return application.getSoundVolume() / 100.0f;
    }

    /**
     * Plays the provided track.
     *
     * @param track track
     */
    @Override
    public void play(Track track) {
        track.play();
    }

    /**
     * Starts playing the provided list.
     *
     * @param playList play list
     */
    @Override
    public void play(final Playlist playList) {
        // Assumes every Playlist passed in is a PlaylistImpl; any other implementation throws
        // ClassCastException.
        application.play(((PlaylistImpl) playList).getItem(), false);
    }

    /**
     * Returns the library source.
     *
     * @return library source
     */
    @Override
    public  com.fenrerix.tunes.Source getLibrarySource() {
        // A new wrapper is returned on each call; the underlying reference is shared.
        return new SourceImpl(librarySource);
    }

    @Override
    public com.fenrerix.tunes.LibraryPlaylist getLibraryPlaylist() {
        return new LibraryPlaylistImpl(libraryPlaylist);
    }

    /**
     * Returns this player's currently playing play list.
     *
     * @return current play list
     */
    @Override
    public Playlist getCurrentPlaylist() {
        try {
            final com.fenrerix.macos.itunes.Playlist currentPlaylist = this.application.getCurrentPlaylist();
            return new PlaylistImpl(currentPlaylist);
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Opens the provided URL.
     *
     * @param url internet address
     */
    @Override
    public void openLocation(final String url) {
        this.application.openLocation(url);
    }

    /**
     * Returns the stream title of the currently playing radio station.
     *
     * @return stream title - null, if this is no radio station
     */
    @Override
    public String getCurrentStreamTitle() {
        final String currentStreamTitle = this.application.getCurrentStreamTitle();
        // Maps both forms of the missing value marker to null, so callers need only check for
        // null.
        return MISSING_VALUE_OSASCRIPT.equals(currentStreamTitle) || MISSING_VALUE_NSAPPLESCRIPT.equals(currentStreamTitle) ? null : currentStreamTitle;
    }

    /**
     * Returns the URL to the currently playing stream
     *
     * @return stream url - null, if this is no radio station
     */
    @Override
    public String getCurrentStreamURL() {
        final String currentStreamURL = this.application.getCurrentStreamUrl();
        return MISSING_VALUE_OSASCRIPT.equals(currentStreamURL) || MISSING_VALUE_NSAPPLESCRIPT.equals(currentStreamURL) ? null : currentStreamURL;
    }

    /**
     * Returns the currently playing track.
     *
     * @return current track
     */
    @Override
    public Track getCurrentTrack() {
        try {
            final com.fenrerix.macos.itunes.Track currentTrack = application.getCurrentTrack();
            return new TrackImpl(currentTrack);
        } catch (Exception e) {
            // The "no current track" error is expected when nothing is playing, so it is not
            // logged. The match uses a typographic apostrophe (U+2019).
            if (!e.toString().contains("Can\u2019t get current track.")) {
                LOG.error("Can't get current track: " + e, e);
            }
            return null;
        }
    }

    /**
     * Returns the track with the specified id.
     *
     * @param id track id
     * @return track for the id
     */
    public Track getTrack(final long id) {
        return new TrackImpl(id);
    }

    /**
     * Currently supports the following types:
     * <ul>
     * <li>{@link PlayList.Kind#AUDIOBOOKS}</li>
     * <li>{@link PlayList.Kind#MOVIES}</li>
     * <li>{@link PlayList.Kind#TV_SHOWS}</li>
     * <li>{@link PlayList.Kind#MUSIC_VIDEOS}</li>
     * <li>{@link PlayList.Kind#MUSIC}</li>
     * <li>{@link PlayList.Kind#PODCASTS}</li>
     * <li>{@link PlayList.Kind#GENIUS}</li>
     * </ul>
     *
     * @param kind queried play list kind
     * @return true, if the specified type is currently supported by ObstTunes.
     */
    @Override
    public boolean isSupportedPlayList(final PlayList.Kind kind) {
        // A null kind counts as supported.
        if (kind == null) return true;
        return
            Arrays.asList(
                PlayList.Kind.AUDIOBOOKS,
                PlayList.Kind.MOVIES,
                PlayList.Kind.TV_SHOWS,
                PlayList.Kind.MUSIC_VIDEOS,
                PlayList.Kind.MUSIC,
                PlayList.Kind.PODCASTS,
                PlayList.Kind.GENIUS).contains(kind);
    }

    /**
     * @return repeat status
     */
    @Override
    public RepeatMode getRepeatMode() {
        Erpt songRepeat = this.application.getSongRepeat();
        switch (songRepeat) {
            case ONE:
                return RepeatMode.ONE;
            case OFF:
                return RepeatMode.OFF;
            case ALL:
                return RepeatMode.ALL;
        }
        // Reached only if Erpt has a constant not handled above.
        return null;
    }

    /**
     * @param repeatMode repeatMode
     */
    @Override
    public void setRepeatMode(final RepeatMode repeatMode) {
        // Throws NullPointerException for a null mode.
        switch (repeatMode) {
            case ONE:
                this.application.setSongRepeat(Erpt.ONE);
                break;
            case ALL:
                this.application.setSongRepeat(Erpt.ALL);
                break;
            case OFF:
                this.application.setSongRepeat(Erpt.OFF);
        }
    }

    /**
     * @return player position in milliseconds
     */
    @Override
    public long getTime() {
    	try {
    		// The player position is expressed in seconds.
    		// ObstTunes always uses ms, so we have to convert.
    		return (long)(this.application.getPlayerPosition() * 1000.0);
    	} catch (NullPointerException ignore) {
    		return 0;
    	}
    }

    /**
     * Sets the position in milliseconds.
     *
     * @param seconds position in milliseconds
     */
    @Override
    public void setTime(final long seconds) {
        // The player position is expressed in seconds.
        // ObstTunes always uses ms, so we have to convert.
        this.application.setPlayerPosition(seconds / 1000.0);
    }

    /**
     * Returns the current player state.
     * @return state
     */
    @Override
    public PlayerState getPlayerState() {
        final Epls playerState = application.getPlayerState();
        switch (playerState) {
            case FAST_FORWARDING:
                return PlayerState.FAST_FORWARDING;
            case PAUSED:
                return PlayerState.PAUSED;
            case PLAYING:
                return PlayerState.PLAYING;
            case REWINDING:
                return PlayerState.REWINDING;
            case STOPPED:
                return PlayerState.STOPPED;
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        // always returns true
        return true;
    }

	@Override
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.addPropertyChangeListener(propertyName, propertyChangeListener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.removePropertyChangeListener(propertyName, propertyChangeListener);
	}
}
