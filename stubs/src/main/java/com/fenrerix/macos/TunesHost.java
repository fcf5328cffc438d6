/*
 * Imitates the scripting side of the application in memory. The constructor builds the application
 * object, its library source and its library playlist; when a library XML file is found, load
 * turns its track and playlist dictionaries into script objects through setFromXml, which renames
 * XML keys to scripting properties. The overridden getProperty, setProperty and command then
 * answer the script bridge's reads, writes and commands against those objects, and play, stop and
 * skip change only the player properties of the application object. fill copies the current tracks
 * and playlists into an ITLibrary; ITLibrary.getInstance and reloadData call it on the instance
 * kept in running.
 */
package com.fenrerix.macos;

import com.fenrerix.core.PList;
import com.fenrerix.japlscript.JaplScriptException;
import com.fenrerix.japlscript.Reference;
import com.fenrerix.japlscript.ScriptHost;
import com.fenrerix.japlscript.ScriptObject;
import com.fenrerix.japlscript.language.JaplScriptFile;
import com.fenrerix.japlscript.language.TypeClass;
import com.fenrerix.jitlibrary.ITLibAlbum;
import com.fenrerix.jitlibrary.ITLibArtist;
import com.fenrerix.jitlibrary.ITLibDistinguishedPlaylistKind;
import com.fenrerix.jitlibrary.ITLibMediaItem;
import com.fenrerix.jitlibrary.ITLibMediaItemLocationType;
import com.fenrerix.jitlibrary.ITLibMediaItemMediaKind;
import com.fenrerix.jitlibrary.ITLibPlaylist;
import com.fenrerix.jitlibrary.ITLibPlaylistKind;
import com.fenrerix.jitlibrary.ITLibrary;
import com.fenrerix.tunes.PersistentId;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Stand-in for the iTunes and Music applications (not available here), which the program
 * controls through com.fenrerix.japlscript and the interfaces com.fenrerix.macos.itunes and
 * com.fenrerix.macos.music. It is not the application: it holds in memory the library it was
 * started with (read from the iTunes library XML file named by the system property
 * com.fenrerix.macos.tunes.library, else from the standard location ~/Music/iTunes), the player
 * state, the current track and the volume, and it keeps every change the program makes, so that
 * a run or a test can read it again. Nothing is played and no file is written. The stand-in of
 * the iTunesLibrary framework (com.fenrerix.jitlibrary) shows the library of the one started last.
 */

/**
 * In-memory iTunes (or Music): one library source with its library playlist, tracks and
 * playlists, and the player.
 */
public final class TunesHost extends ScriptHost {

    /**
     * System property with the path of the library XML file to start with.
     */
    public static final String LIBRARY_PROPERTY = "com.fenrerix.macos.tunes.library";
    /**
     * iTunes version reported when the library file does not name the one that wrote it.
     */
    private static final String VERSION = "12.9.5.5";
    private static final Logger LOG = LoggerFactory.getLogger(TunesHost.class);
    private static final Map<String, String> XML_KEYS = new HashMap<>();

    static {
        // library XML keys whose scripting property has another name
        XML_KEYS.put("Track ID", "databaseId");
        XML_KEYS.put("Comments", "comment");
        XML_KEYS.put("Date Modified", "modificationDate");
        XML_KEYS.put("Play Count", "playedCount");
        XML_KEYS.put("Play Date UTC", "playedDate");
        XML_KEYS.put("Skip Count", "skippedCount");
        XML_KEYS.put("Skip Date", "skippedDate");
        XML_KEYS.put("Total Time", "duration");
        XML_KEYS.put("Series", "show");
        XML_KEYS.put("Sort Series", "sortShow");
        XML_KEYS.put("Episode", "episodeId");
        XML_KEYS.put("Episode Order", "episodeNumber");
        XML_KEYS.put("Season", "seasonNumber");
        XML_KEYS.put("Movement Name", "movement");
        XML_KEYS.put("Part Of Gapless Album", "gapless");
        XML_KEYS.put("Distinguished Kind", "specialKind");
    }

    private static volatile TunesHost running;
    private final boolean music;
    private final ScriptObject source;
    private final ScriptObject library;

    /**
     * Starts the application with the library of the file named by {@link #LIBRARY_PROPERTY}, or
     * else of the standard location, or else with an empty library.
     *
     * @param name application name
     * @param applicationInterface com.fenrerix.macos.itunes.Application or com.fenrerix.macos.music.Application
     */
    public TunesHost(final String name, final Class<?> applicationInterface) {
        super(name, applicationInterface);
        this.music = applicationInterface == com.fenrerix.macos.music.Application.class;
        final ScriptObject application = getApplicationObject();
        application.set("name", music ? "Music" : "iTunes");
        application.set("version", VERSION);
        application.set("soundVolume", 100);
        application.set("playerState", "stopped");
        application.set("songRepeat", "off");
        this.source = make(typeClass("source"), application);
        source.set("name", "Library");
        source.set("kind", "library");
        source.set("persistentId", newPersistentId());
        this.library = make(typeClass("library playlist"), source);
        library.set("name", "Library");
        library.set("persistentId", newPersistentId());
        final Path file = getLibraryFile();
        if (file != null) load(file);
        running = this;
    }

    /**
     * @return the stand-in started last, or null, if none was started
     */
    public static TunesHost getRunning() {
        return running;
    }

    /**
     * @param applicationInterface interface of an application
     * @return true, if this stand-in plays that application
     */
    public static boolean hosts(final Class<?> applicationInterface) {
        return applicationInterface == com.fenrerix.macos.itunes.Application.class
            || applicationInterface == com.fenrerix.macos.music.Application.class;
    }

    private static Path getLibraryFile() {
        final String property = System.getProperty(LIBRARY_PROPERTY);
        if (property != null) return Paths.get(property);
        final Path folder = Paths.get(System.getProperty("user.home"), "Music", "iTunes");
        for (final String name : new String[] {"iTunes Music Library.xml", "iTunes Library.xml"}) {
            if (Files.isReadable(folder.resolve(name))) return folder.resolve(name);
        }
        return null;
    }

    private static String newPersistentId() {
        return String.format(Locale.ROOT, "%016X", ThreadLocalRandom.current().nextLong());
    }

    /**
     * Reads tracks and playlists of a library XML file.
     */
    @SuppressWarnings("unchecked")
    private void load(final Path file) {
        final Map<String, Object> plist;
        try {
            plist = (Map<String, Object>) new PList<>(file).parse();
        } catch (final Exception e) {
            LOG.error("Failed to read library " + file, e);
            return;
        }
        if (plist.get("Application Version") != null) getApplicationObject().set("version", plist.get("Application Version"));
        if (plist.get("Library Persistent ID") != null) source.set("persistentId", plist.get("Library Persistent ID"));
        final Map<String, ScriptObject> tracks = new HashMap<>();
        final Map<String, Object> trackDicts = (Map<String, Object>) plist.getOrDefault("Tracks", Map.of());
        for (final Map.Entry<String, Object> entry : trackDicts.entrySet()) {
            final Map<String, Object> dict = (Map<String, Object>) entry.getValue();
            final String type = String.valueOf(dict.get("Track Type"));
            final String typeClass = "URL".equals(type) ? "URL track" : "Remote".equals(type) ? "shared track" : "file track";
            final ScriptObject track = make(typeClass(typeClass), library);
            track.set("enabled", true);
            track.set("mediaKind", "song");
            track.set("videoKind", "none");
            for (final Map.Entry<String, Object> property : dict.entrySet()) setFromXml(track, property.getKey(), property.getValue());
            tracks.put(entry.getKey(), track);
        }
        final Map<String, ScriptObject> playlists = new HashMap<>();
        final List<ScriptObject> children = new ArrayList<>();
        for (final Object o : (List<Object>) plist.getOrDefault("Playlists", List.of())) {
            final Map<String, Object> dict = (Map<String, Object>) o;
            final ScriptObject playlist;
            if (Boolean.TRUE.equals(dict.get("Master"))) {
                playlist = library;
            } else {
                playlist = make(typeClass(Boolean.TRUE.equals(dict.get("Folder")) ? "folder playlist" : "user playlist"), source);
                for (final Object item : (List<Object>) dict.getOrDefault("Playlist Items", List.of())) {
                    final ScriptObject track = tracks.get(String.valueOf(((Map<String, Object>) item).get("Track ID")));
                    if (track != null) playlist.getElements().add(track);
                }
            }
            for (final Map.Entry<String, Object> property : dict.entrySet()) {
                if (!"Playlist Items".equals(property.getKey())) setFromXml(playlist, property.getKey(), property.getValue());
            }
            playlist.set("persistentId", dict.get("Playlist Persistent ID"));
            playlists.put(String.valueOf(dict.get("Playlist Persistent ID")), playlist);
            if (dict.get("Parent Persistent ID") != null) children.add(playlist);
        }
        for (final ScriptObject child : children) {
            final ScriptObject parent = playlists.get(String.valueOf(child.get("parentPersistentId")));
            if (parent != null) child.set("parent", reference(parent, source));
        }
        LOG.info(getName() + " stand-in with " + tracks.size() + " tracks and " + playlists.size() + " playlists of " + file);
    }

    /**
     * Puts the tracks and playlists of the library, as they are now, into a library of the
     * iTunesLibrary framework, as macOS shows the application's library there.
     */
    public synchronized void fill(final ITLibrary itLibrary) {
        for (final ScriptObject track : library.getElements(typeClass("track"))) {
            final ITLibMediaItem item = new ITLibMediaItem(id(track));
            item.setName(text(track, "name"));
            item.setSortTitle(text(track, "sortName"));
            item.setKind(text(track, "kind"));
            item.setGenre(text(track, "genre"));
            item.setGrouping(text(track, "grouping"));
            item.setComments(text(track, "comment"));
            item.setComposer(text(track, "composer"));
            item.setSortComposer(text(track, "sortComposer"));
            item.setDescription(text(track, "description"));
            item.setReleaseDate((Date) track.get("releaseDate"));
            item.setAddedDate((Date) track.get("dateAdded"));
            // a track that was never changed was last changed when it was added
            item.setModifiedDate((Date) (track.get("modificationDate") != null ? track.get("modificationDate") : track.get("dateAdded")));
            item.setLastPlayedDate((Date) track.get("playedDate"));
            item.setSkipDate((Date) track.get("skippedDate"));
            item.setBitRate(number(track, "bitRate"));
            item.setSampleRate(number(track, "sampleRate"));
            item.setBeatsPerMinute(number(track, "bpm"));
            item.setFileSize(number(track, "size"));
            item.setPlayCount(number(track, "playedCount"));
            item.setSkipCount(number(track, "skippedCount"));
            item.setRating(number(track, "rating"));
            item.setRatingComputed("computed".equals(track.get("ratingKind")));
            item.setTrackNumber(number(track, "trackNumber"));
            item.setYear(number(track, "year"));
            item.setTotalTime(number(track, "duration"));
            if (track.get("start") instanceof Number) item.setStartTime((int) (((Number) track.get("start")).doubleValue() * 1000));
            if (track.get("finish") instanceof Number) item.setStopTime((int) (((Number) track.get("finish")).doubleValue() * 1000));
            item.setDRMProtected(Boolean.TRUE.equals(track.get("protected")));
            item.setPurchased(Boolean.TRUE.equals(track.get("purchased")));
            item.setUserDisabled(Boolean.FALSE.equals(track.get("enabled")));
            if (typeClass("url track").isAssignableFrom(track.getTypeClass())) {
                item.setLocationType(ITLibMediaItemLocationType.ITLibMediaItemLocationTypeURL);
                if (track.get("address") != null) item.setLocation(URI.create(text(track, "address")));
            } else if (typeClass("shared track").isAssignableFrom(track.getTypeClass())) {
                item.setLocationType(ITLibMediaItemLocationType.ITLibMediaItemLocationTypeRemote);
            } else if (track.get("location") != null) {
                item.setLocation(((Path) track.get("location")).toUri());
            }
            // e.g. "song", "TV Show" or "music video"
            for (final ITLibMediaItemMediaKind kind : ITLibMediaItemMediaKind.values()) {
                if (kind.name().equalsIgnoreCase("ITLibMediaItemMediaKind" + String.valueOf(track.get("mediaKind")).replace(" ", ""))) item.setMediaKind(kind);
            }
            final ITLibAlbum album = new ITLibAlbum();
            album.setName(text(track, "album"));
            album.setSortTitle(text(track, "sortAlbum"));
            album.setAlbumArtist(text(track, "albumArtist"));
            album.setSortAlbumArtist(text(track, "sortAlbumArtist"));
            album.setDiscCount(number(track, "discCount"));
            album.setDiscNumber(number(track, "discNumber"));
            album.setTrackCount(number(track, "trackCount"));
            album.setRating(number(track, "albumRating"));
            album.setRatingComputed("computed".equals(track.get("albumRatingKind")));
            album.setCompilation(Boolean.TRUE.equals(track.get("compilation")));
            album.setGapless(Boolean.TRUE.equals(track.get("gapless")));
            item.setAlbum(album);
            item.setArtist(new ITLibArtist(text(track, "artist"), text(track, "sortArtist")));
            itLibrary.addMediaItem(item);
        }
        for (final ScriptObject playlist : source.getElements(typeClass("playlist"))) {
            final ITLibPlaylist itLibPlaylist = new ITLibPlaylist(id(playlist), text(playlist, "name"));
            itLibPlaylist.setMaster(playlist == library);
            if (typeClass("folder playlist").isAssignableFrom(playlist.getTypeClass())) itLibPlaylist.setKind(ITLibPlaylistKind.ITLibPlaylistKindFolder);
            else if (playlist.get("smartInfo") != null) itLibPlaylist.setKind(ITLibPlaylistKind.ITLibPlaylistKindSmart);
            itLibPlaylist.setDistinguishedKind(distinguishedKind(playlist.get("specialKind")));
            itLibPlaylist.setVisible(!Boolean.FALSE.equals(playlist.get("visible")));
            if (playlist.get("parent") != null) itLibPlaylist.setParentId(id(resolve(text(playlist, "parent")).object));
            itLibPlaylist.setItemsIds(playlist.getElements(typeClass("track")).stream().mapToLong(TunesHost::id).toArray());
            itLibrary.addPlaylist(itLibPlaylist);
        }
    }

    private static long id(final ScriptObject object) {
        return PersistentId.idStringToLong(text(object, "persistentId"));
    }

    private static String text(final ScriptObject object, final String property) {
        return object.get(property) == null ? null : String.valueOf(object.get(property));
    }

    private static int number(final ScriptObject object, final String property) {
        return object.get(property) instanceof Number ? ((Number) object.get(property)).intValue() : 0;
    }

    /**
     * @param specialKind number of the library XML's "Distinguished Kind"
     */
    private static ITLibDistinguishedPlaylistKind distinguishedKind(final Object specialKind) {
        return switch (specialKind instanceof Number ? ((Number) specialKind).intValue() : 0) {
            case 2 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindMovies;
            case 3 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindTVShows;
            case 4 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindMusic;
            case 5, 42 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindAudiobooks;
            case 9, 43 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindBooks;
            case 10 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindPodcasts;
            case 11 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindApplications;
            case 19 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindPurchases;
            case 31 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindiTunesU;
            case 47 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindMusicVideos;
            case 48 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindHomeVideos;
            case 65 -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindVoiceMemos;
            default -> ITLibDistinguishedPlaylistKind.ITLibDistinguishedPlaylistKindNone;
        };
    }

    /**
     * Stores a value of the library XML under its scripting property, e.g. "Album Artist" as
     * "albumArtist", "Location" as path, "Disabled" as not "enabled".
     */
    private void setFromXml(final ScriptObject object, final String key, final Object value) {
        switch (key) {
            case "Location":
                object.set("location", Paths.get(URI.create(String.valueOf(value)).getPath()));
                return;
            case "Disabled":
                object.set("enabled", !Boolean.TRUE.equals(value));
                return;
            case "Start Time":
            case "Stop Time":
                object.set(key.startsWith("Start") ? "start" : "finish", ((Number) value).doubleValue() / 1000.0);
                return;
            case "Rating Computed":
            case "Album Rating Computed":
                object.set(key.startsWith("Album") ? "albumRatingKind" : "ratingKind", "computed");
                return;
            case "Podcast":
            case "Movie":
            case "TV Show":
            case "Music Video":
            case "Audiobook":
                if (Boolean.TRUE.equals(value)) object.set("mediaKind", key);
                if (Boolean.TRUE.equals(value) && "Music Video".equals(key)) object.set("videoKind", key);
                return;
            default:
                final String property = XML_KEYS.getOrDefault(key, property(key));
                // Music calls loved "favorited"
                object.set(music ? property.replace("loved", "favorited").replace("Loved", "Favorited") : property, value);
        }
    }

    @Override
    protected Object getProperty(final ScriptObject object, final ScriptObject container, final String property) {
        final Object duration = object.get("duration");
        switch (property) {
            case "time":
                if (duration == null) return null;
                final long seconds = ((Number) duration).longValue() / 1000;
                return seconds / 60 + ":" + String.format(Locale.ROOT, "%02d", seconds % 60);
            case "finish":
                if (object.get("finish") == null && duration != null) return ((Number) duration).doubleValue() / 1000.0;
                break;
            case "format":
                final byte[] data = (byte[]) object.get("rawData");
                if (data == null) return null;
                return data.length > 1 && data[0] == (byte) 0x89 && data[1] == 'P' ? "«class PNGf»" : "JPEG picture";
            default:
        }
        return super.getProperty(object, container, property);
    }

    @Override
    protected void setProperty(final ScriptObject object, final String property, final Object value) {
        if ("data".equals(property)) super.setProperty(object, "rawData", value);
        else if ("soundVolume".equals(property)) super.setProperty(object, property, Math.max(0, Math.min(100, (Integer) value)));
        else super.setProperty(object, property, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object command(final String command, final Object[] args, final Class<?> returnType) {
        final ScriptObject application = getApplicationObject();
        switch (command) {
            case "playpause":
                if ("playing".equals(application.get("playerState"))) {
                    application.set("playerState", "paused");
                } else if (application.get("currentTrack") == null) {
                    if (!library.getElements().isEmpty()) play(library.getElements().get(0), library);
                } else {
                    application.set("playerState", "playing");
                }
                return null;
            case "pause":
                if ("playing".equals(application.get("playerState"))) application.set("playerState", "paused");
                return null;
            case "stop":
                stop();
                return null;
            case "nextTrack":
            case "previousTrack":
                skip("nextTrack".equals(command) ? 1 : -1);
                return null;
            case "play":
                final Resolved item = resolve(args[0]);
                if (typeClass("playlist").isAssignableFrom(item.object.getTypeClass())) {
                    if (!item.object.getElements().isEmpty()) play(item.object.getElements().get(0), item.object);
                } else {
                    play(item.object, item.container);
                }
                return null;
            case "openLocation":
                final ScriptObject stream = make(typeClass("URL track"), library);
                stream.set("name", args[0]);
                stream.set("address", args[0]);
                stream.set("persistentId", newPersistentId());
                stream.set("duration", 0);
                play(stream, library);
                application.set("currentStreamUrl", args[0]);
                return null;
            case "make":
                if (args.length == 1) return makePlaylist(typeClass(((Class<?>) args[0]).getSimpleName()), null, null, (Class<?>) args[0]);
                return makePlaylist((TypeClass) args[0], (Reference) args[1], (Map<String, Object>) args[2], Reference.class);
            case "add":
                return add((JaplScriptFile[]) args[0], resolve(args[1]).object, returnType);
            case "duplicate":
                final ScriptObject target = resolve(args[1]).object;
                final ScriptObject object = resolve(args[0]).object;
                target.getElements().add(object);
                return view(object, target, Reference.class);
            case "delete":
                delete(resolve(args[0]));
                return null;
            case "move":
                final ScriptObject to = resolve(args[1]).object;
                resolve(args[0]).object.set("parent", typeClass("folder playlist").isAssignableFrom(to.getTypeClass()) ? reference(to, source) : null);
                return null;
            // The application's refresh updates a file track's information from its file; this
            // stub reads only the file size again and leaves name, duration and the other
            // properties as they were.
            case "refresh":
                final ScriptObject refreshed = resolve(args[0]).object;
                final Path location = (Path) refreshed.get("location");
                try {
                    if (location != null) refreshed.set("size", Files.size(location));
                } catch (final IOException e) {
                    throw new JaplScriptException("Can’t refresh " + location + ".", e);
                }
                return null;
            // The application downloads the given cloud or store item; this stub has no store, so
            // the command always fails, whatever the argument.
            case "download":
                throw new JaplScriptException("Can’t download " + resolve(args[0]).object + ": there is no store here.");
            default:
                return NOT_A_COMMAND;
        }
    }

    /**
     * Only the player properties change here: nothing is decoded or heard, and nothing in this
     * stub advances playerPosition from 0.0, whereas the application moves it forward while a
     * track plays.
     */
    private void play(final ScriptObject track, final ScriptObject playlist) {
        final ScriptObject application = getApplicationObject();
        application.set("currentTrack", reference(track, playlist));
        application.set("currentPlaylist", reference(playlist, playlist.getHome()));
        application.set("currentStreamUrl", null);
        application.set("playerPosition", 0.0);
        application.set("playerState", "playing");
    }

    private void stop() {
        final ScriptObject application = getApplicationObject();
        application.set("currentTrack", null);
        application.set("currentPlaylist", null);
        application.set("currentStreamUrl", null);
        application.set("playerPosition", 0.0);
        application.set("playerState", "stopped");
    }

    /**
     * Moves to the next or previous track of the current playlist; past the end the player
     * stops, unless it repeats all.
     */
    private void skip(final int direction) {
        final ScriptObject application = getApplicationObject();
        if (application.get("currentTrack") == null) return;
        final Resolved current = resolve((String) application.get("currentTrack"));
        final List<ScriptObject> tracks = current.container.getElements();
        int index = tracks.indexOf(current.object) + direction;
        if ((index < 0 || index >= tracks.size()) && "all".equals(application.get("songRepeat")))
            index = (index + tracks.size()) % tracks.size();
        if (index < 0) index = 0;
        if (index >= tracks.size()) stop();
        else play(tracks.get(index), current.container);
    }

    /**
     * Makes a playlist in the library source, in the given folder, if any.
     */
    private Object makePlaylist(final TypeClass typeClass, final Reference at, final Map<String, Object> properties, final Class<?> view) {
        final ScriptObject playlist = make(typeClass, source);
        playlist.set("name", typeClass("folder playlist").isAssignableFrom(typeClass) ? "untitled folder" : "untitled playlist");
        playlist.set("persistentId", newPersistentId());
        if (at != null) {
            final ScriptObject folder = resolve(at).object;
            if (typeClass("folder playlist").isAssignableFrom(folder.getTypeClass())) playlist.set("parent", reference(folder, source));
        }
        if (properties != null) properties.forEach((key, value) -> setProperty(playlist, property(key), value));
        return view(playlist, source, view);
    }

    /**
     * Adds files to the library (a file already there is not added twice) and to a playlist.
     */
    private Object add(final JaplScriptFile[] files, final ScriptObject playlist, final Class<?> view) {
        ScriptObject track = null;
        for (final JaplScriptFile file : files) {
            final Path path = file.getPath();
            track = null;
            for (final ScriptObject t : library.getElements()) {
                if (path.equals(t.get("location"))) track = t;
            }
            if (track == null) {
                track = make(typeClass("file track"), library);
                final String fileName = path.getFileName().toString();
                // The application takes a new track's name and other tags from the file's
                // metadata; this stub uses only the file name without its last extension, so
                // "a.b.mp3" gives the name "a.b" and a name without a dot is kept whole.
                track.set("name", fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName);
                track.set("location", path);
                track.set("persistentId", newPersistentId());
                track.set("databaseId", (int) track.getId());
                track.set("dateAdded", new Date());
                // the length of the file is not known without decoding it
                track.set("duration", 0);
                track.set("enabled", true);
                track.set("mediaKind", "song");
                track.set("videoKind", "none");
                try {
                    track.set("size", Files.size(path));
                } catch (final IOException e) {
                    throw new JaplScriptException("Can’t add " + path + ".", e);
                }
            }
            if (playlist != library) playlist.getElements().add(track);
        }
        return track == null ? null : view(track, library, view);
    }

    /**
     * Deletes a track from a playlist, or from the library (and so from every playlist), a
     * playlist with the playlists in it, or an artwork.
     */
    private void delete(final Resolved item) {
        if (typeClass("track").isAssignableFrom(item.object.getTypeClass()) && item.container != library) {
            item.container.getElements().remove(item.object);
            return;
        }
        if (typeClass("playlist").isAssignableFrom(item.object.getTypeClass())) {
            final String reference = reference(item.object, source);
            for (final ScriptObject playlist : new ArrayList<>(source.getElements())) {
                if (reference.equals(playlist.get("parent"))) delete(new Resolved(playlist, source));
            }
        }
        remove(item.object);
    }
}
