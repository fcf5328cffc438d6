package com.fenrerix.ubermusic.lastfm;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.ubermusic.Tag;

import java.io.IOException;
import java.util.List;

/**
 * Binds a last.fm session key and user name to a LastFM client. Calls that need authentication
 * pass the key along.
 */
public class Session {

    private final String sessionKey;
    private final String username;
    private final LastFM lastFM;

    public Session(final LastFM lastFM, final LastFM.Session session) {
        this(lastFM, session.getKey(), session.getName());
    }

    public Session(final LastFM lastFM, final String sessionKey, final String username) {
        // The session key and client are required. The user name may be null.
        if (sessionKey == null) throw new IllegalArgumentException("Sessionkey must not be null");
        if (lastFM == null) throw new IllegalArgumentException("LastFM must not be null");
        this.sessionKey = sessionKey;
        this.username = username;
        this.lastFM = lastFM;
    }

    public LastFM getLastFM() {
        return lastFM;
    }

    public String getUsername() {
        return username;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void libraryAddTrack(final AudioSong song) throws IOException {
        lastFM.libraryAddTrack(song, sessionKey);
    }

    public void trackUpdateNowPlaying(final AudioSong song) throws IOException {
        lastFM.trackUpdateNowPlaying(song, sessionKey);
    }

    public boolean trackScrobble(AudioSong song, long timeOfPlaying) throws IOException {
        return lastFM.trackScrobble(song, timeOfPlaying, sessionKey);
    }

    /**
     * Retrieve top tags for this song.
     * @param song song
     * @return list of tag objects
     * @throws IOException in case of i/o errors
     */
    public List<Tag> trackTopTags(final AudioSong song) throws IOException {
        // Does not use the session key; it is the same tag lookup that LastFMTrack uses for its
        // mood.
        return lastFM.getTags(song);
    }

    /**
     * Retrieve more data about the specified AudioSong from last.fm.
     * @param song song
     * @return more authoritative data
     * @throws IOException in case of i/o issues
     */
    public AudioSong lookup(final AudioSong song) throws IOException {
        final List<AudioSong> lookup = lastFM.lookup(song);
        // Only the first match is returned; null means last.fm returned no match.
        return lookup.isEmpty() ? null : lookup.get(0);
    }

    public String toString() {
        return "Session{" +
                "sessionKey='" + sessionKey + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
