/*
 * Reports albums whose name appears inside the names of their songs and offers to strip it.
 * Inspection runs in two passes. Grouped song names per album pick out candidate albums, skipping
 * those the user marked as ignorable. The songs of those albums are then fetched and each is
 * rechecked, so only matching song ids end up in one issue per album. Each issue carries a
 * preferred solution that rewrites the names and a second one that records the album as legitimate
 * so later runs skip it. The rewrite stores new names in the library and, for two descriptor
 * types, also sets them on the matching Track objects inside a session.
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
 * Get rid of album name in song names.
 */
public class AlbumInTitleInspector extends Inspector {
    private static final Logger logger = LoggerFactory.getLogger(AlbumInTitleInspector.class);

    // field used to count ids for the solutions
    private static volatile int idCounter;

    public AlbumInTitleInspector(final BeaTunes application) {
        super(application);
        setSpeed(1000);
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Title_issues");
    }

    @Override
    public String getPropertyName() {
        return "name";
    }


    @Override
    public String getName() {
        return getApplication().localize("Album_in_title");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_their_album_in_their_name_and_offers_to_remove_that_part_of_their_name");
    }

    @Override
    public void inspect(final InspectionProgressListener listener) {
        final MediaLibrary library = getApplication().getMediaLibrary();
        // Keyed by album name, each value holding the song names found for that album; a null key
        // stands for songs without an album.
        final Map<String, Set<String>> songNamesPerAlbumName = library.getGroupedPropertyValues("name", "album", null);

        // first pass: collect candidates for song names that might be generated from an album name
        final Set<String> candidates = new HashSet<>();
        for (final Map.Entry<String, Set<String>> entry : songNamesPerAlbumName.entrySet()) {
            final String albumName = entry.getKey();
            if (albumName == null) {
                // ignore, if album is not set
                continue;
            }
            // check if this issue has been confirmed ignorable by user and don't report it.
            if (getInspection().getIgnoredIssuesSet().contains(new LegitAlbumNameInTitle(albumName))) continue;
            final Set<String> songNames = entry.getValue();
            for (final String songName : songNames) {
                if (songName == null) {
                    continue; // have no name
                }
                // A name exactly as long as the album can only contain it by being the album name
                // itself, e.g. a song "Help" on the album "Help", which is not reported.
                if (songName.length() == albumName.length()) continue;
                // The exact check runs first; the lowercase one catches case differences, so
                // "Intro to Abbey road" matches the album "Abbey Road".
                if (songName.contains(albumName) || songName.toLowerCase().contains(albumName.toLowerCase())) {
                    // song name contains album name somewhere
                    candidates.add(albumName);
                    // One matching song is enough to make the album a candidate.
                    break;
                }
            }
        }

        if (candidates.isEmpty()) {
            // no need to proceed
            return;
        }

        // now get the songs per multiple albums found in the song names
        final Map<String, List<Long>> songIdsPerAlbum = new HashMap<>();
        // The first pass only proved that some song of each album matches, so every fetched song
        // is checked again with the same rules and only matching ones are kept.
        final List<? extends AudioSong> songs = library.getSongsWithPropertyIn("album", candidates);
        for (final AudioSong song : songs) {
            final String albumName = song.getAlbum();
            if (albumName == null) continue;
            final String songName = song.getName();
            if (songName == null) continue;
            if (songName.length() == albumName.length()) continue;
            if (songName.contains(albumName) || songName.toLowerCase().contains(albumName.toLowerCase())) {
                songIdsPerAlbum.computeIfAbsent(albumName, s -> new ArrayList<>()).add(song.getId());
            }
        }

        // create issues
        int count = 0;
        for (final String albumName : new ArrayList<>(songIdsPerAlbum.keySet())) {
            // Progress is reported before each issue is added, so with four albums the listener
            // sees 0, 0.25, 0.5 and 0.75.
            listener.progress(this, albumName, ((float)count)/songIdsPerAlbum.keySet().size());
            count++;
            addIssue(new AlbumInTitleIssue(albumName, songIdsPerAlbum.get(albumName)));
        }
    }

    private class AlbumInTitleIssue implements Issue<AlbumInTitleInspector> {
        private final List<Long> songIds;
        private final Solution[] solutions;
        private final String value;

        public AlbumInTitleIssue(final String value, final List<Long> songIds) {
            this.songIds = songIds;
            this.value = value;
            // Solutions are built once per issue; the first, rewriting names, is marked preferred,
            // and the second ignores the album.
            this.solutions = createSolutions();
        }

        public String getValue() {
            return value;
        }

        private Solution[] createSolutions() {
            return new Solution[] {
                new AlbumInTitleSolution(this),
                new LegitAlbumInTitleSolution(this)
            };
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Song_name_contains_X", value);
        }

        @Override
        public Collection<Long> getSongIds() {
            return songIds;
        }

        @Override
        public Solution[] getSolutions() {
            return solutions;
        }

        @Override
        public AlbumInTitleInspector getInspector() {
            return AlbumInTitleInspector.this;
        }
    }

    private class AlbumInTitleSolution implements Solution<AlbumInTitleIssue> {

        private final String uniqueId;
        private final AlbumInTitleIssue issue;
        private final String issueValue;

        public AlbumInTitleSolution(final AlbumInTitleIssue issue) {
            // Each instance gets its class name plus the current counter value, e.g. a name ending
            // in #7, while getClassId returns only the class name shared by all instances.
            this.uniqueId = getClass().getName() + "#" + idCounter++;
            this.issue = issue;
            // The album name is copied from the issue and used both in the texts and as the text
            // to strip.
            this.issueValue = issue.getValue();
        }

        @Override
        public boolean isPreferred() {
            return true;
        }

        @Override
        public AlbumInTitleIssue getIssue() {
            return issue;
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> userSelectedSongs, final boolean userSelectedAudioFilesOnly) {
            if (logger.isInfoEnabled()) logger.info("Removing '" +issueValue + "' from files: " + userSelectedSongs);
            final CallableSolution result = new CallableSolution(this,
                    getApplication().localize("Remove_X_from_song_names", issueValue),
                    getApplication().localize("Renaming_tracks")) {
                @Override
                public Void call() throws Exception {
                    final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                    // For these two descriptor types the new names are written twice, first into
                    // the library and then onto the tracks; any other library only gets
                    // song.setName.
                    if (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor) {
                        final Map<Long, String> songIdsToUpdatedName = new HashMap<>();
                        for (final Long songId : getSongIds()) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                            if (song != null) {
                                final String name = song.getName();
                                final String strippedName = removeAlbumName(name, issueValue);
                                if (strippedName != null) {
                                    song.getImplementation(Song.class).setName(strippedName);
                                }
                                // The map gets every found song's current name, whether or not
                                // stripping changed it, so unchanged songs pass their existing
                                // name on to their track.
                                songIdsToUpdatedName.put(song.getId(), song.getName());
                                // store the changed name in the library
                                getApplication().getMediaLibrary().store(song, "name");
                            }
                        }
                        // now reflect the changes in iTunes
                        try {
                            // Track updates run through TunesUtilities.invokeAndWait with a
                            // five-minute limit; failures inside are caught below as an
                            // ExecutionException.
                            final List<Track> tracks = TunesUtilities.invokeAndWait(() -> {
                                final Session session = Session.startSession();
                                try {
                                    final List<Track> trackList = getTracks(getApplication(), getSongIds());
                                    session.setIgnoreReturnValues(false);
                                    for (int i = 0; i < trackList.size(); i++) {
                                        checkInterruption();
                                        final Track track = trackList.get(i);
                                        // Each track's name is looked up by its id in the map
                                        // filled above.
                                        track.setName(songIdsToUpdatedName.get(track.getId()));
                                        fireProgress(((float) i) / getSteps());
                                    }
                                    session.setIgnoreReturnValues(false);
                                    return trackList;
                                }
                                finally {
                                    // Committing in finally sends the changes made so far even
                                    // when an interruption or an error ends the loop early.
                                    session.commit();
                                }
                            }, 5, TimeUnit.MINUTES);
                            refreshLocations(tracks);
                        }
                        catch (ExecutionException ex) {
                            // The wrapped cause is rethrown as is, so callers see the original
                            // Exception or Error instead of the ExecutionException.
                            if (ex.getCause() instanceof Exception) {
                                throw (Exception)ex.getCause();
                            }
                            if (ex.getCause() instanceof Error) {
                                throw (Error)ex.getCause();
                            }
                        }
                        fireProgress(1f);
                    }
                    else {
                        // In this branch progress is fired only for songs whose name was actually
                        // changed.
                        for (int i = 0; i < getSongIds().size(); i++) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                            if (song != null) {
                                final String songName = song.getName();
                                final String newName = removeAlbumName(songName, issueValue);
                                if (newName != null) {
                                    song.setName(newName);
                                    fireProgress(((float) i) / getSongIds().size());
                                }
                            }
                        }
                    }
                    // When the preference is set, all song ids of this callable are queued for
                    // submittal, changed or not.
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }

            };
            result.setSongs(userSelectedSongs);
            return result;
        }

        /**
         * Returns null when the name is null or the album is not found, which callers treat as
         * leaving the name unchanged. The exact position is tried first, then the case-insensitive
         * one. After the album, start skips ahead to the next letter or digit, so separators go
         * too: "Abbey Road - Come Together" with album "Abbey Road" gives pos 0, start 10 moved to
         * 13, and the result "Come Together". If no letter or digit follows, start stays right
         * after the album, so trailing characters such as a closing bracket are kept.
         */
        private String removeAlbumName(final String songName, final String issueValue) {
            String result = null;
            if (songName != null) {
                int pos = songName.indexOf(issueValue);
                if (pos < 0) {
                    pos = songName.toLowerCase().indexOf(issueValue.toLowerCase());
                }
                if (pos >= 0) {
                    // move start forward to next letter or digit
                    int start = pos + issueValue.length();
                    for (int i = start; i < songName.length(); i++) {
                        final char c = songName.charAt(i);
                        if (Character.isLetterOrDigit(c)) {
                            start = i;
                            break;
                        }
                    }
                    result = songName.substring(0, pos) + songName.substring(start);
                    // strip trims whitespace at both ends, such as the space left before the cut
                    // in "Come Together Abbey Road", which becomes "Come Together".
                    result = result.strip();
                }
            }
            return result;
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Remove_X_from_song_name", issueValue);
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Remove_album_from_song_name");
        }

        @Override
        public String getId() {
            return uniqueId;
        }

        @Override
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Static, so the application is reached through the issue's inspector. The
     * LegitAlbumNameInTitle marker it passes on carries the album name that inspect later compares
     * against the ignored issues.
     */
    private static class LegitAlbumInTitleSolution extends IgnoreIssueSolution<AlbumInTitleIssue> {
        public LegitAlbumInTitleSolution(final AlbumInTitleIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Confirm_that_X_should_be_left_in_title", issue.getValue()),
                    issue.getInspector().getApplication().localize("Ignoring_X_in_title", issue.getValue()),
                    new LegitAlbumNameInTitle(issue.getValue()));
        }
    }

}
