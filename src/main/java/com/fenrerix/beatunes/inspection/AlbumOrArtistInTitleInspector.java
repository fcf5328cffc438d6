/*
 * Finds songs whose titles seem to contain an artist or album name and offers to cut that name out
 * of them. inspect reads the artist and album values from the media library and asks the library
 * for the songs it matches by name against each value. It then adds one AlbumInTitleIssue per
 * value, carrying song ids. Each issue builds a single RemoveAlbumFromTitleSolution, whose
 * createCallable filters the chosen songs and returns a CallableSolution that renames them. For
 * iTunes-backed libraries the new name is stored in the library first and then written to the
 * iTunes tracks inside one scripting session; any other library renames each song through
 * AudioSong.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.japlscript.execution.Session;
import com.fenrerix.tunes.Track;
import com.fenrerix.tunes.TunesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlbumOrArtistInTitleInspector checks for song titles that contain the name
 * of the album or artist.
 */
public class AlbumOrArtistInTitleInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(AlbumOrArtistInTitleInspector.class);
    /**
     * Numbers every RemoveAlbumFromTitleSolution id; being static, the count runs across all
     * inspector instances.
     */
    private static volatile int idCounter = 0;

    public AlbumOrArtistInTitleInspector(BeaTunes application) {
        super(application);
        // Integer division, so the speed passed on is 10.
        setSpeed(1000/100);
    }

    public String getCategory() {
        return "Title issues";
    }

    public String getPropertyName() {
        return "name";
    }

    public String getName() {
        return "Album or artist in title";
    }

    public String getDescription() {
        return "This inspection reports any songs that seem to have album or artist names in their title.";
    }

    public void inspect(final InspectionProgressListener progressListener) {
        long start = System.currentTimeMillis();
        final MediaLibrary library = getApplication().getMediaLibrary();
        final List<String> albums = library.getSongPropertyValues("album");
        if (logger.isDebugEnabled()) logger.debug("Found " + albums.size() + " albumArtists...");
        final List<String> artists = library.getSongPropertyValues("artist");
        if (logger.isDebugEnabled()) logger.debug("Found " + artists.size() + " artists...");

        final Set<String> lowerCaseArtistsAndAlbums = new HashSet<>();
        lowerCaseArtistsAndAlbums.addAll(artists);
        lowerCaseArtistsAndAlbums.addAll(albums);
        final Set<Long> allSongIds = new HashSet<>();
        final Map<String, Map<String, AudioSong>> artist2album2Song = new HashMap<>();
        // For each artist value, the matched songs are split: a song whose own non-empty album
        // also occurs in its title is set aside in album2Song under that album, and every other
        // song's id goes into songIds. E.g. artist "Queen", title "Queen Innuendo", album
        // "Innuendo" lands in album2Song; title "Queen Song" with album "Hits" lands in songIds.
        for (final String artist : artists) {
            // Cancellation is checked once per value; returning here keeps the issues already
            // added.
            if (isCancelled()) return;
            final Collection<AudioSong> songs = getApplication().getMediaLibrary().getSongsWithPropertiesLike(Collections.singletonMap("name",artist));
            final Map<String, AudioSong> album2Song = new HashMap<>();
            artist2album2Song.put(artist, album2Song);
            final List<Long> songIds = new ArrayList<>();
            for (final AudioSong song : songs) {
                allSongIds.add(song.getId());
                final String title = song.getName();
                final String album = song.getAlbum();
                if (album != null && album.length() > 0
                        && title.contains(album))
                    album2Song.put(album, song);
                else songIds.add(song.getId());
            }
            // One issue is added per artist value, named after the artist, even when songIds is
            // empty.
            addIssue(new AlbumInTitleIssue(artist, songIds));
        }
        // now do the same for the albums
        final List<String> albumsDirect = library.getSongPropertyValues("album");
        if (logger.isDebugEnabled()) logger.debug("Found " + albumsDirect.size() + " albums...");
        // Same split with the roles swapped: a song whose non-empty artist occurs in its title is
        // recorded under that artist in artist2album2Song, whose inner map is created on first
        // use; the rest form this album's issue.
        for (final String album : albumsDirect) {
            if (isCancelled()) return;
            final Collection<AudioSong> songs = getApplication().getMediaLibrary().getSongsWithPropertiesLike(Collections.singletonMap("name",album));
            final List<Long> songIds = new ArrayList<>();
            for (final AudioSong song : songs) {
                allSongIds.add(song.getId());
                final String title = song.getName();
                final String artist = song.getArtist();
                if (artist != null && artist.length() > 0
                        && title.contains(artist)) {
                    Map<String, AudioSong> album2Song = artist2album2Song.get(artist);
                    if (album2Song == null) {
                        album2Song = new HashMap<>();
                        artist2album2Song.put(artist, album2Song);
                    }
                    album2Song.put(album, song);
                } else songIds.add(song.getId());
            }
            addIssue(new AlbumInTitleIssue(album, songIds));
        }
        // Elapsed time is measured from start, taken before the first library query.
        if (logger.isDebugEnabled()) logger.debug("Found " + issueCount() + " issues in " + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * An issue for a single album or artist name, holding the ids of the matching songs. Its only
     * offered solution removes that name from the titles.
     */
    private class AlbumInTitleIssue implements Issue<AlbumOrArtistInTitleInspector> {

        private final String description;
        private final Solution[] solutions;
        private final List<Long> songIds;
        /**
         * Holds the artist or album value the issue is about, whatever the field name says; the
         * solution removes exactly this text.
         */
        private final String album;

        public AlbumInTitleIssue(final String album, final List<Long>songIds) {
            this.songIds = songIds;
            this.album = album;
            this.description = "Title contains '" + album + "'";
            // Solutions are built last, after album is set, because createSolutions hands album to
            // the solution.
            this.solutions = createSolutions();
        }

        private Solution[] createSolutions() {
            final List<Solution> solutions = new ArrayList<>();
            // This uses the two-argument constructor, so the solution knows the name to remove.
            solutions.add(new RemoveAlbumFromTitleSolution(this, album));
            return solutions.toArray(new Solution[solutions.size()]);
        }

        public String getDescription() {
            return description;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public AlbumOrArtistInTitleInspector getInspector() {
            return AlbumOrArtistInTitleInspector.this;
        }
    }

    /**
     * This solution removes an album or artist string from song titles. For iTunes-backed
     * libraries it also pushes a change to each iTunes track.
     */
    private class RemoveAlbumFromTitleSolution implements Solution<AlbumInTitleIssue> {

        /**
         * Class name, '#', then the shared counter, so the first instance ends in "#0" and each
         * later one takes the next number.
         */
        private final String id = getClass().getName() + '#' + idCounter++;
        /**
         * Text removed from titles; filterSongIds also compares it against each song's album
         * artist.
         */
        private String album;
        private final AlbumInTitleIssue issue;

        protected RemoveAlbumFromTitleSolution(final AlbumInTitleIssue issue) {
            this.issue = issue;
        }

        public RemoveAlbumFromTitleSolution(final AlbumInTitleIssue issue, final String album) {
            this.album = album;
            this.issue = issue;
        }

        public AlbumInTitleIssue getIssue() {
            return issue;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(final String album) {
            this.album = album;
        }

        /**
         * Returns null when filtering leaves no songs, so an empty selection yields no task. Steps
         * are three per song, and the iTunes branch reports progress starting at one third.
         */
        public CallableSolution createCallable(final Collection<AudioSong> songs, final boolean interactive) {
            if (logger.isInfoEnabled()) logger.info("Removing " + album + " from song titles.");
            // Read once before the task is built; the iTunes track renames use this copy, while
            // the library renames read the field.
            final String albumArtist = getAlbum();
            final List<Long> songIds = filterSongIds(songs);
            if (!songIds.isEmpty()) {
                final CallableSolution callable = new CallableSolution(this, songs,
                        "Remove '" + album + "' from song titles.",
                        "Removing '" + album + "' from song titles.", songIds.size()* 3) {
                    @Override
                    public Void call() throws Exception {
                        // The library kind picks the path: either iTunes descriptor type takes the
                        // two-phase update, and any other library renames through
                        // AudioSong.setName.
                        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                        if (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor) {
                            // store directly in library
                            for (final Long id : getSongIds()) {
                                // Ids no longer found in the library are skipped.
                                final AudioSong song = getApplication().getMediaLibrary().getSong(id);
                                if (song!=null) {
                                    // The name is set on the underlying Song implementation, and
                                    // then only the name property is stored.
                                    song.getImplementation(Song.class).setName(removeAlbum(song.getName(), RemoveAlbumFromTitleSolution.this.album));
                                    getApplication().getMediaLibrary().store(song, "name");
                                }
                            }
                            // now operate on iTunes
                            try {
                                // Runs on the iTunes thread and blocks for up to five minutes; a
                                // failure inside arrives as an ExecutionException.
                                final List<Track> tracks = TunesUtilities.invokeAndWait(() -> {
                                    final Session session = Session.startSession();
                                    try {
                                        final List<Track> tracks1 = getTracks(getApplication(), getSongIds());
                                        final List<String> names = new ArrayList<>();
                                        // New names are computed from each track's own current
                                        // name, and all of them before any write.
                                        for (final Track track : tracks1) names.add(removeAlbum(track.getName(), albumArtist));
                                        // Return values of the setName calls are ignored while
                                        // writing and are switched back on afterwards.
                                        session.setIgnoreReturnValues(true);
                                        for (int i = 0; i < tracks1.size(); i++) {
                                            Track track = tracks1.get(i);
                                            track.setName(names.get(i));
                                            // Progress starts at one third: with 4 songs, steps is
                                            // 12, so i = 0..3 reports about 0.333 to 0.583.
                                            fireProgress(1.0f /3 + (float) i / getSteps());
                                        }
                                        session.setIgnoreReturnValues(false);
                                        return tracks1;
                                    } finally {
                                        // Committing in finally sends the session's queued work
                                        // even when reading or renaming throws.
                                        session.commit();
                                    }
                                }, 5, TimeUnit.MINUTES);
                                refreshLocations(tracks);
                            } catch (ExecutionException e) {
                                // Unwraps the cause so callers see the original exception or
                                // error; any other cause falls through to the final progress.
                                if (e.getCause() instanceof Exception) {
                                    throw (Exception) e.getCause();
                                } else if (e.getCause() instanceof Error) {
                                    throw (Error) e.getCause();
                                }
                            }
                            fireProgress(1.0f);
                        } else {
                            // Progress is the fraction of ids handled and is reported only for
                            // songs that are found.
                            for (int i = 0; i < getSongIds().size(); i++) {
                                final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                                if (song != null) {
                                    song.setName(removeAlbum(song.getName(), album));
                                    fireProgress((float)i / getSongIds().size());
                                }
                            }
                            fireProgress(1.0f);
                        }
                        // When the preference to submit manually entered values is on, the
                        // affected ids are queued with the OnlineDB plugin.
                        if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                            final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                            onlineDB.queueSongIdsForSubmittal(getSongIds());
                        }
                        return null;
                    }
                };
                // Hands the filtered ids to the task; call reads them back through getSongIds.
                callable.setSongIds(songIds);
                return callable;
            }
            return null;
        }

        private String removeAlbum(final String title, final String album) {
            // Removes every occurrence and then strips surrounding whitespace: "Abbey Road - Abbey
            // Road Medley" minus "Abbey Road" gives " -  Medley", which becomes "-  Medley".
            return title.replace(album,"").strip();
        }

        /**
         * Keeps songs whose album artist differs from the name, so a song whose album artist is
         * "Queen" is left out when the name is "Queen". A null album artist does not equal the
         * name, so that song is kept.
         */
        private List<Long> filterSongIds(final Collection<AudioSong> songs) {
            final List<Long> songIds = new ArrayList<>();
            for (final AudioSong song : songs)
                if (!album.equals(song.getAlbumArtist())) {
                    if (logger.isDebugEnabled()) logger.debug("Added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                    songIds.add(song.getId());
                } else {
                    if (logger.isDebugEnabled()) logger.debug("NOT added to song list    : " + song.getName() + " by AlbumArtist: " + song.getAlbumArtist());
                }
            if (logger.isDebugEnabled()) logger.debug("Song list: " + songIds);
            return songIds;
        }

        public String getDescription() {
            return "Remove '" + album + "' from the selected song titles.";
        }

        public String getId() {
            return id;
        }
    }
}
