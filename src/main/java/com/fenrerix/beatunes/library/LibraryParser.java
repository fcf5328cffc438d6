package com.fenrerix.beatunes.library;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Subclasses parse a library file; the bind methods build objects, and the process and skip
 * methods are hooks that do nothing by default.
 */
public abstract class LibraryParser {

    protected static final String LIBRARY_PERSISTENT_ID = "Library Persistent ID";
    private static final String APPLICATION_VERSION = "Application Version";

    private ITunesMusicLibrary iTunesMusicLibrary;

    public LibraryParser(final ITunesMusicLibrary iTunesMusicLibrary) {
        this.iTunesMusicLibrary = iTunesMusicLibrary;
    }

    public ITunesMusicLibrary getITunesMusicLibrary() {
            return iTunesMusicLibrary;
    }

    /**
     * Implement this method to parse the library.
     * To create/modify a playlist or song, use the templates {@link #bindPlayList} and {@link #bindSong}.
     *
     * @return library object
     * @throws java.io.IOException            in case an IO error occurs
     * @throws javax.xml.parsers.ParserConfigurationException
     *                                        in case the parser configuration is not valid
     * @throws org.xml.sax.SAXException       in case the parser cannot be set up
     */
    public abstract Object parse() throws IOException, ParserConfigurationException, SAXException;

    /**
     * Return the root dict.
     * What the XML root dict is is format dependant.
     *
     * @return root dict
     */
    public abstract Map<String, Object> getRootDict();

    /**
     * Get the "Application Version"
     * @return application version
     */
    public String getApplicationVersion() {
        // Returns null if the root dict has no such key. A ClassCastException is thrown if the
        // value is not a String.
        return (String)getRootDict().get(APPLICATION_VERSION);
    }

    /**
     * Library persistent id.
     *
     * @return id
     */
    public String getLibraryPersistentID() {
        return (String)getRootDict().get(LIBRARY_PERSISTENT_ID);
    }

    /**
     * Internal processing of a library persistent id.
     *
     * @param id id
     */
    protected void processLibraryPersistentID(final String id) {
    }

    /**
     * Binds given map of data to a {@link PlayList}.
     *
     * @param playListdict map containing playlist info
     * @return the playlist
     */
    protected PlayList bindPlayList(final Map<String, Object> playListdict) {
        // Playlists are created through the library's factory, but songs are created directly with
        // new Song().
        final PlayList playList = iTunesMusicLibrary.createPlayList();
        PlayListBinder.bind(playList, playListdict);
        return playList;
    }

    /**
     * Internal processing of playlists.
     *
     * @param playList playlist
     */
    protected void processPlayList(final PlayList playList) {
    }

    /**
     * Return true, if the playlist should be skipped.
     *
     * @param playListdict playlist dict
     * @return <code>true</code>, if the playlist should be skipped, <code>false</code> otherwise
     */
    protected boolean skipPlayList(final Map<String, Object> playListdict) {
        // By default nothing is skipped; subclasses may override this to filter entries before
        // binding.
        return false;
    }

    /**
     * Bind the given Map of data to an {@link Song}.
     *
     * @param songdict song dict
     * @return song
     */
    protected Song bindSong(final Map<String, Object> songdict) {
        final Song song = new Song();
        SongBinder.bind(song, songdict);
        return song;
    }

    /**
     * Implement meta data write back.
     *
     * @param song song object
     */
    protected void processSong(final Song song) {
    }

    /**
     * Returns <code>true</code>, if this song should not be bound to a Song object.
     *
     * @param songdict song dict
     * @return <code>true</code> or <code>false</code>
     */
    protected boolean skipSong(final Map<String, Object> songdict) {
        return false;
    }

}
