/*
 * Finds songs whose names contain the literal "(Album Version)" and offers either to strip that
 * text or to ignore it. inspect asks the library for songs matching the text and groups their ids
 * by album, with a missing album counted as "". It drops albums the inspection's ignored set
 * covers and adds one AlbumVersionIssue per remaining album. Each issue offers
 * AlbumVersionSolution, whose task renames the songs, and DontRemoveAlbumVersionSolution, which
 * carries a DontRemoveAlbumVersion marker for the album, the same kind of object inspect looks up
 * in the ignored set. For iTunes-backed libraries the library is updated first, then the iTunes
 * tracks in one scripting session.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.LibraryDescriptor;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks for and reports occurrences of the string <i>(Album Version)</i> in
 * song names, and offers to remove them.
 */
public class AlbumVersionInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(AlbumVersionInspector.class);

    /**
     * Fixed id returned by getId, kept as its own constant rather than taken from the class.
     */
    final static String ID = "AmazonAlbumVersionInspector";
    /**
     * Numbers AlbumVersionSolution ids across all instances.
     */
    private static volatile int idCounter = 0;

    public AlbumVersionInspector(final BeaTunes application) {
        super(application);
        setSpeed(1000);
    }

    @Override
    public String getId() {
        return ID;
    }

    public String getCategory() {
        return getApplication().localize("Title_issues");
    }

    public String getPropertyName() {
        return "name";
    }

    public String getName() {
        return getApplication().localize("Album_Version_in_title");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_Album_Version_in_their_name_and_offers_to_remove_that_part_of_their_name");
    }

    public void inspect(final InspectionProgressListener listener) {

        // The library matches songs by name against the literal text; getSongsWithPropertiesLike
        // decides how that match works.
        final Collection<AudioSong> songs = getApplication().getMediaLibrary().getSongsWithPropertiesLike(Collections.singletonMap("name","(Album Version)"));
        final IgnoredIssuesSet ignored = getInspection().getIgnoredIssuesSet();
        final Map<String, List<Long>> album2SongIds = new HashMap<>();
        for (final AudioSong song : songs) {
            // Null albums are grouped under "", so every song has a map key and a marker to check.
            final String album = song.getAlbum() == null ? "" : song.getAlbum();
            // A marker is built for each song's album and looked up in the ignored set; songs
            // whose album marker is present produce no issue.
            if (!ignored.contains(new DontRemoveAlbumVersion(album))) {
                List<Long> songIds = album2SongIds.get(album);
                if (songIds == null) {
                    songIds = new ArrayList<>();
                    album2SongIds.put(album, songIds);
                }
                songIds.add(song.getId());
            }
        }
        // HashMap iteration order, so issues are added in no fixed album order.
        for (final Map.Entry<String, List<Long>> albumAndSongIds : album2SongIds.entrySet()) {
            addIssue(new AlbumVersionIssue(albumAndSongIds.getKey(), albumAndSongIds.getValue()));
        }
    }

    private class AlbumVersionIssue implements Issue<AlbumVersionInspector> {

        private final List<Long>songIds;
        private final Solution[] solutions;
        /**
         * Album key shared by all songs of the issue; it is "" for songs without an album.
         */
        private final String album;

        public AlbumVersionIssue(final String album, List<Long> songIds) {
            this.songIds = songIds;
            this.album = album;
            this.solutions = createSolutions();
        }

        public String getAlbum() {
            return album;
        }

        private Solution[] createSolutions() {
            // Removal is offered first and ignoring second.
            return new Solution[] { new AlbumVersionSolution(this), new DontRemoveAlbumVersionSolution(this) };
        }

        public String getDescription() {
            // An empty album is shown as "--".
            final String name = "".equals(album) ? "--" : album;
            return getApplication().localize("Song_name_contains_the_string_Album_Version", name);
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public AlbumVersionInspector getInspector() {
            return AlbumVersionInspector.this;
        }
    }

    private class AlbumVersionSolution implements Solution<AlbumVersionIssue> {

        /**
         * Class name, '#', then the shared counter.
         */
        private final String id = getClass().getName() + '#' + idCounter++;
        private final AlbumVersionIssue issue;

        public AlbumVersionSolution(final AlbumVersionIssue issue) {
            this.issue = issue;
        }

        public AlbumVersionIssue getIssue() {
            return issue;
        }

        /**
         * No filtering, null result or step count here: every passed song goes to the task, and
         * call works from getSongIds.
         */
        public CallableSolution createCallable(final Collection<AudioSong> songs, final boolean interactive) {
            if (logger.isInfoEnabled()) logger.info("Removing album version from files: " + songs);
            final CallableSolution callable = new CallableSolution(this,
                    getApplication().localize("Remove_Album_Version_from_song_names"),
                    getApplication().localize("Renaming_tracks")) {
                @Override
                public Void call() throws Exception {
                    final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                    if (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor) {
                        // update library first
                        final Map<Long, String> id2name = new HashMap<>();
                        // Phase one updates the library. Only the first occurrence is cut out, and
                        // the remaining pieces are joined and then stripped; e.g. "Angel (Album
                        // Version)" becomes "Angel " and then "Angel".
                        for (final Long id : getSongIds()) {
                            // Lets a cancelled task stop between songs.
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(id);
                            if (song != null) {
                                final String name = song.getName();
                                if (name != null && name.contains("(Album Version)")) {
                                    final int index = name.indexOf("(Album Version)");
                                    final String newName = name.substring(0, index) + name.substring(index + "(Album Version)".length());
                                    final Song songImpl = song.getImplementation(Song.class);
                                    songImpl.setName(newName.strip());
                                }
                                // Records song.getName() read after the rename for every found
                                // song, changed or not, so phase two can look it up by id.
                                id2name.put(song.getId(), song.getName());
                                getApplication().getMediaLibrary().store(song, "name");
                            }
                        }
                        // After the per-song name stores, the whole passed collection is stored as
                        // well.
                        getApplication().getMediaLibrary().store(songs);
                        // now update iTunes
                        try {
                            // Blocks for up to five minutes on the iTunes thread.
                            final List<Track> tracks = TunesUtilities.invokeAndWait(() -> {
                                final Session session = Session.startSession();
                                try {
                                    final List<Track> tracks1 = getTracks(getApplication(), getSongIds());
                                    session.setIgnoreReturnValues(false);
                                    for (int i = 0; i < tracks1.size(); i++) {
                                        checkInterruption();
                                        final Track track = tracks1.get(i);
                                        // Each track gets the name stored in id2name under the
                                        // track's id.
                                        track.setName(id2name.get(track.getId()));
                                        fireProgress((float) i / getSteps());
                                    }
                                    session.setIgnoreReturnValues(false);
                                    return tracks1;
                                } finally {
                                    // Committing in finally sends the queued work even when a read
                                    // or rename throws.
                                    session.commit();
                                }
                            }, 5, TimeUnit.MINUTES);
                            refreshLocations(tracks);
                        } catch (ExecutionException e) {
                            // Unwraps the cause so callers see the original exception or error.
                            if (e.getCause() instanceof Exception) {
                                throw (Exception) e.getCause();
                            } else if (e.getCause() instanceof Error) {
                                throw (Error) e.getCause();
                            }
                        }
                        fireProgress(1.0f);
                    } else {
                        // Other libraries rename through AudioSong.setName, again removing only
                        // the first occurrence.
                        for (int i = 0; i < getSongIds().size(); i++) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                            if (song != null) {
                                final String name = song.getName();
                                if (name != null && name.contains("(Album Version)")) {
                                    final int index = name.indexOf("(Album Version)");
                                    final String newName = name.substring(0, index) + name.substring(index + "(Album Version)".length());
                                    song.setName(newName.strip());
                                    fireProgress((float) i / getSongIds().size());
                                }
                            }
                        }
                    }
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }
            };
            // The task receives the whole songs collection as passed in.
            callable.setSongs(songs);
            return callable;
        }

        public String getDescription() {
            return getApplication().localize("Remove_Album_Version_from_song_name");
        }

        public String getClassDescription() {
            return getApplication().localize("Remove_Album_Version_from_song_name");
        }

        public String getId() {
            return id;
        }

        /**
         * The same for every instance, unlike getId, which appends the counter.
         */
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Being static, it reaches the application through the issue's inspector. The marker it builds
     * from issue.getAlbum() is of the same type and album key that inspect looks up in the ignored
     * set.
     */
    private static class DontRemoveAlbumVersionSolution extends IgnoreIssueSolution<AlbumVersionIssue> {

        private DontRemoveAlbumVersionSolution(AlbumVersionIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Confirm_that_album_version_should_not_be_removed"),
                    issue.getInspector().getApplication().localize("Ignoring_album_version"),
                    new DontRemoveAlbumVersion(issue.getAlbum()));
        }

    }
}
