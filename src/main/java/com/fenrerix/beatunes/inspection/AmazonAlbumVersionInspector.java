/*
 * Finds library songs whose name matches "(Album Version)", groups their persistent ids by album,
 * and reports one issue per album that has not been marked as ignored. Each issue offers two
 * solutions. One strips the first "(Album Version)" from each song name in a background task,
 * pushing the new names to iTunes tracks when the library is an iTunes one. The other records the
 * album in the inspection's ignored-issues set, so that later runs of inspect skip it.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.japlscript.JaplScript;
import com.fenrerix.japlscript.Session;
import com.fenrerix.tunes.Track;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspector that groups the matching songs by album and builds one issue for each album group.
 */
public class AmazonAlbumVersionInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(AmazonAlbumVersionInspector.class);

    /** counter for unique solution ids */
    private static volatile int idCounter = 0;

    public AmazonAlbumVersionInspector(BeaTunes beaTunes) {
        super(beaTunes);
    }

    public String getCategory() {
        return getApplication().localize("Title_issues");
    }

    public String getPropertyName() {
        return "name";
    }

    public String getName() {
        return getApplication().localize("Amazon_Album_Version");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_Album_Version_in_their_name_and_offers_to_remove_that_part_of_their_name");
    }

    @SuppressWarnings("unchecked")
    public void inspect(final InspectionProgressListener listener) {
        // Issues from an earlier run are discarded, so each call reports only the current library
        // state.
        clearIssues();
        listener.progress(this, 0f);
        final List<AudioSong> songs = getApplication().getMediaLibrary().getSongsWithPropertiesLike(Collections.singletonMap("name", "(Album Version)"));
        final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
        final Map<String, List<Long>> albumVersions = new HashMap<String, List<Long>>();
        for (final AudioSong song : songs) {
            // Songs without an album share the empty-string key, so they form a single group, and
            // the ignore marker for that group also uses the empty string.
            final String key = song.getAlbum() == null?"":song.getAlbum();
            // Albums the user chose to ignore are dropped here, so no issue is built for them.
            if (!ignoredIssuesSet.contains(new DontRemoveAlbumVersion(key))) {
                List<Long> album = albumVersions.get(key);
                if (album == null) {
                    album = new ArrayList<Long>();
                    albumVersions.put(key, album);
                }
                album.add(song.getNumericPersistentID());
            }
        }
        // One issue per album key, each holding the ids of all matching songs on that album.
        for (final Map.Entry<String, List<Long>> entry : albumVersions.entrySet())
            addIssue(new AmazonAlbumVersionIssue(entry.getKey(), entry.getValue()));
    }

    /**
     * Issue for one album that stores song ids rather than songs, so songs are looked up again
     * whenever they are needed.
     */
    class AmazonAlbumVersionIssue implements Issue {
        private List<Long> persistentIds;
        private Solution[] solutions;
        private String album;

        public AmazonAlbumVersionIssue(final String album, final List<Long> persistentIds) {
            this.persistentIds = persistentIds;
            // Both solutions receive this issue before the album field is assigned, so they must
            // not read the album in their constructors.
            this.solutions = new Solution[] {
                    new AmazonAlbumVersionSolution(this),
                    new DontRemoveAlbumVersionSolution(this)
            };
            this.album = album;
        }

        public String getAlbum() {
            return album;
        }

        public String getDescription() {
            final String album;
            // The empty key for album-less songs is shown as "--" in the message.
            if ("".equals(getAlbum())) {
                album = "--";
            } else {
                album = getAlbum();
            }
            return getApplication().localize("Song_name_contains_the_string_Album_Version", album);
        }

        /**
         * Resolves each stored id through the media library and leaves out ids that no longer
         * resolve to a song, so the result can be shorter than getSongIds.
         */
        public Collection<AudioSong> getSongs() {
            final List<AudioSong> result = new ArrayList<AudioSong>();
            AudioSong audioSong;
            for (final Long persistentId : persistentIds)
                if ((audioSong = getApplication().getMediaLibrary().getSong(persistentId)) != null)
                    result.add(audioSong);
            return result;
        }

        public Collection<Long> getSongIds() {
            return persistentIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return AmazonAlbumVersionInspector.this;
        }
    }

    class AmazonAlbumVersionSolution implements Solution<Issue> {

        /**
         * The id joins the class name and a counter shared with the other solution class, so ids
         * differ between the instances this inspector creates.
         */
        final private String id = getClass().getName() + "#" + idCounter++;
        private Issue issue;

        public AmazonAlbumVersionSolution(final Issue issue) {
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;

        }

        public Issue getIssue() {
            return issue;
        }

        /**
         * Only schedules the work and returns true at once, and the renaming runs later in call().
         * Inside call, getSongIds() is the list of the asynchronous solution, which receives the
         * songs through setSongs before it is submitted.
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean confirm) {
            if (logger.isInfoEnabled()) logger.info("Removing album version from files: " + songs);
            final AsynchronousSolution solution = new AsynchronousSolution(this, getApplication().localize("Remove_Album_Version_from_song_names"), getApplication().localize("Renaming_tracks")) {
                public Object call() throws Exception {
                    final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                    // For an iTunes library the new names are stored locally and then also written
                    // to the matching iTunes tracks in one script session. Other libraries only
                    // get the local rename.
                    if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                        final Map<Long, String> persistentId2Description = new HashMap<Long, String>();
                        for(final Long persistentId : getSongIds()) {
                            final AudioSong song = getApplication().getMediaLibrary().getSong(persistentId);
                            if (song != null) {
                                final String currentName = song.getName();
                                if (currentName!=null && currentName.contains("(Album Version)")) {
                                    // Only the first occurrence is removed. For example, "Hello
                                    // (Album Version)" has begin 6 and end 21, since 15 is the
                                    // length of the marker, which gives "Hello " and, after
                                    // trimming, "Hello".
                                    final int begin = currentName.indexOf("(Album Version)");
                                    final int end = begin + 15;
                                    final String newName = (currentName.substring(0, begin) + currentName.substring(end)).trim();
                                    song.getImplementation(Song.class).setName(newName);
                                }
                                // Records the name each song has after this step, renamed or not,
                                // so the loop over tracks below can copy the same name to iTunes.
                                persistentId2Description.put(song.getNumericPersistentID(), song.getName());
                                getApplication().getMediaLibrary().store(song);
                            }
                        }

                        getApplication().getMediaLibrary().store(songs);

                        // Every track update below runs inside this session, which is committed in
                        // the finally block even when a rename throws.
                        final Session session = JaplScript.startSession();
                        try {

                            final List<Track> tracks = getTracks(getApplication(), getSongIds());

                            session.setIgnoreReturnValues(false);
                            for (int i=0; i<tracks.size(); i++) {
                                final Track track = tracks.get(i);
                                // The track's id is the map key. A track missing from the map
                                // would be renamed to null.
                                track.setName(persistentId2Description.get(track.getId()));
                                // Progress runs from 0 toward 1 by track index over the solution's
                                // step count, and it is set to 1 after the locations are
                                // refreshed.
                                fireProgress((float) i / getSteps());
                            }

                            // finally get location info right to ensure that we have the right file name.
                            session.setIgnoreReturnValues(false);
                            // Reads the file locations back after renaming, so the library keeps
                            // the current file name of each track.
                            refreshLocations(tracks);

                            fireProgress(1f);
                        } finally {
                            session.commit();
                        }
                    } else {
                        AudioSong song;
                        for (int i=0; i<getSongIds().size(); i++) {
                            // Songs that no longer resolve are skipped, and progress is reported
                            // only for songs that were actually renamed.
                            song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                            if (song != null) {
                                final String currentName = song.getName();
                                if (currentName!=null && currentName.contains("(Album Version)")) {
                                    final int begin = currentName.indexOf("(Album Version)");
                                    final int end = begin + 15;
                                    final String newName = (currentName.substring(0, begin) + currentName.substring(end)).trim();
                                    song.setName(newName);
                                    fireProgress((float)i/getSongIds().size());
                                }
                            }
                        }
                    }
                    // When the user has enabled submitting manually entered values, the changed
                    // song ids are queued with the OnlineDB plugin after either branch finishes.
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }
            };
            solution.setSongs(songs);
            getInspection().submitAsynchronousSolution(solution);
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Remove_Album_Version_from_song_name");
        }

        /**
         * Returns the same localized text as getDescription.
         */
        public String getClassDescription() {
                   return getApplication().localize("Remove_Album_Version_from_song_name");
        }

        /**
         * The id - an identifier that must be unique.
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * The class id - a unique id for all instances of this class. An example is "always delete this song".
         * This could be implemented as a getter for a constant string field. Not equals to null.
         * @return String
         */
        public String getClassId() {
            // Every instance returns the same class id, which groups solutions of this kind, while
            // getId stays unique for each instance.
            return getClass().getName();
        }

    }

    /**
     * Solution that does not rename anything. It adds a marker for the issue's album to the
     * ignored-issues set, and inspect checks that set before grouping songs.
     */
    class DontRemoveAlbumVersionSolution extends IgnoreIssueSolution<AmazonAlbumVersionIssue> {

        final private String id = getClass().getName() + "#" + idCounter++;

        private DontRemoveAlbumVersionSolution(final AmazonAlbumVersionIssue issue) {
            super(issue);
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean confirm) {
            // Created with a step count of 1, since the whole task is a single insert into the
            // ignored set.
            final AsynchronousSolution asynchronousSolution = new AsynchronousSolution(this, getApplication().localize("Confirm_that_album_version_should_not_be_removed"), getApplication().localize("Ignoring_album_version"), 1) {
                public Object call() throws Exception {
                    // Reaches the inspection through the issue's inspector, so the marker goes
                    // into the same ignored set that inspect reads.
                    final Inspection inspection = DontRemoveAlbumVersionSolution.this.getIssue().getInspector().getInspection();
                    final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                    // The marker is built from the album key, which is the empty string for songs
                    // without an album, so it matches the check made in inspect.
                    ignoredIssuesSet.add(new DontRemoveAlbumVersion(DontRemoveAlbumVersionSolution.this.getIssue().getAlbum()));
                    fireProgress(1f);
                    return null;
                }
            };
            asynchronousSolution.setSongs(songs);
            getIssue().getInspector().getInspection().submitAsynchronousSolution(asynchronousSolution);
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Ignore_this_issue_in_the_future");
        }

        public String getId() {
            return id;
        }

    }
}
