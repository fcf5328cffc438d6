/*
 * Finds songs whose name contains one of the library's artist or album-artist names, and offers to
 * strip that name or to accept it. inspect groups song names by artist and by album artist, skips
 * names the user has accepted, and files one ArtistInTitleIssue per remaining name with the ids of
 * all matching songs. Each issue holds a rename solution and an ignore solution. The rename
 * solution builds a CallableSolution that cuts the name out of each title and stores the change;
 * for iTunes-type libraries it also writes the new names to the player's tracks in one scripting
 * session.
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
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports songs whose name contains their artist or album artist name.
 */
public class ArtistInTitleInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(ArtistInTitleInspector.class);
    /**
     * Shared by every solution of every inspector instance; each ArtistInTitleSolution takes the
     * next value when it is built, to number its id.
     */
    private static volatile int solutionCounter = 0;

    public ArtistInTitleInspector(final BeaTunes application) {
        super(application);
        setSpeed(10);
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
        return getApplication().localize("Artist_in_title");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_have_their_artist_in_their_name_and_offers_to_remove_that_part_of_their_name");
    }

    @Override
    public void inspect(final InspectionProgressListener listener) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        // Each map is keyed by artist (or album artist) value and holds the set of song names
        // found under it; the title check below reads only these sets, before any song is loaded.
        final Map<String, Set<String>> artist2title = mediaLibrary.getGroupedPropertyValues("name", "artist", null);
        final Map<String, Set<String>> albumArtist2title = mediaLibrary.getGroupedPropertyValues("name", "albumArtist", null);

        // Union of artist and album artist names, so each name is inspected once even if it
        // appears in both roles. Songs without an (album) artist are grouped under null, no name.
        final Set<String> artists = new HashSet<>(artist2title.keySet());
        artists.addAll(albumArtist2title.keySet());
        artists.remove(null);

        int progress = 0;
        for (final String artist : artists) {

            final LegitArtistNameInTitle legitArtist = new LegitArtistNameInTitle(artist);
            // A name accepted through LegitArtistInTitleSolution is stored as this same descriptor
            // in the ignored set, so it is skipped here on later runs without reporting progress.
            if (getInspection().getIgnoredIssuesSet().contains(legitArtist)) continue;

            // Progress is the share of names already handled, reported before the work: with 4
            // names, the third reports 2/4 = 0.5.
            listener.progress(this, artist, (float)(progress) / (float)artists.size());
            progress++;

            final Set<String> titles = new HashSet<>();
            if (artist2title.containsKey(artist)) {
                titles.addAll(artist2title.get(artist));
            }
            if (albumArtist2title.containsKey(artist)) {
                titles.addAll(albumArtist2title.get(artist));
            }

            // if no title contains the artist, continue
            if (!titles.stream().anyMatch(matchesArtistIgnoreCase(artist))) continue;

            // collect all artist songs, check if there are songs where the artist name is in the title
            final List<Long> candidateIds = new ArrayList<>();
            // Both lookups are merged here because a name can match as artist on some songs and as
            // album artist on others.
            final Set<AudioSong> songs = new HashSet<>();
            songs.addAll(mediaLibrary.getSongsWithProperties(Collections.singletonMap("artist", artist)));
            songs.addAll(mediaLibrary.getSongsWithProperties(Collections.singletonMap("albumArtist", artist)));
            for (AudioSong song : songs) {
                final String name = song.getName();
                // The set-level check above only shows that some title matches; each song is
                // tested again so that only its own matching songs become candidates.
                if (name != null && matchesArtistIgnoreCase(artist).test(name)) {
                    candidateIds.add(song.getId());
                }
            }

            if (!candidateIds.isEmpty()) {
                addIssue(new ArtistInTitleIssue(artist, candidateIds));
            }
        }
    }

    /**
     * True when the title contains the name, with exact case or ignoring case, unless the title
     * has the same length as the name. For artist "Abba", "Abba" (equal length) is skipped, "ABBA
     * - Waterloo" matches through the lower-case test, and a null title never matches.
     */
    private static Predicate<String> matchesArtistIgnoreCase(final String artist) {
        return title -> title != null && title.length() != artist.length() && (title.contains(artist) || title.toLowerCase().contains(artist.toLowerCase()));
    }

    /**
     * One issue per artist name, listing every matching song id; its two solutions are built once
     * and reused.
     */
    private class ArtistInTitleIssue implements Issue<ArtistInTitleInspector> {

        private final List<Long> songIds;
        private final String value;
        private final Solution[] solutions;

        public ArtistInTitleIssue(final String value, final List<Long> candidateIds) {
            this.songIds = candidateIds;
            this.value = value;
            // Must come after value is set, because both solution constructors read
            // issue.getValue().
            this.solutions = createSolutions();
        }

        public String getValue() {
            return value;
        }

        private Solution[] createSolutions() {
            return new Solution[] {
                    new ArtistInTitleSolution(this),
                    new LegitArtistInTitleSolution(this),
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
        public ArtistInTitleInspector getInspector() {
            // Gives the static LegitArtistInTitleSolution a path to the application.
            return ArtistInTitleInspector.this;
        }
    }

    private class ArtistInTitleSolution implements Solution<ArtistInTitleIssue> {

        /**
         * Class name, "#" and the shared counter, e.g. "...ArtistInTitleSolution#3", so each
         * rename solution object gets its own id, while getClassId is the same for all of them.
         */
        private final String id = getClass().getName() + "#" + (solutionCounter++);

        private final ArtistInTitleIssue issue;
        private final String value;

        public ArtistInTitleSolution(final ArtistInTitleIssue issue) {
            this.issue = issue;
            this.value = issue.getValue();
        }

        @Override
        public boolean isPreferred() {
            // Marks renaming, not ignoring, as the default choice for this issue.
            return true;
        }

        @Override
        public ArtistInTitleIssue getIssue() {
            return issue;
        }

        @Override
        public CallableSolution createCallable(Collection<AudioSong> songs, boolean submitAllManuallyEnteredValues) {
            if (logger.isInfoEnabled()) logger.info("Removing '" + value + "' from files: " + songs);
            final CallableSolution callable = new CallableSolution(
                    this,
                    getApplication().localize("Remove_X_from_song_names", value),
                    getApplication().localize("Renaming_tracks")) {
                @Override
                public Void call() throws Exception {
                    final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
                    final LibraryDescriptor libraryDescriptor = mediaLibrary.getLibraryDescriptor();
                    // iTunes-type libraries are renamed in two stages, first in the library and
                    // then in the player's tracks; any other library is renamed through the song
                    // alone.
                    if (libraryDescriptor instanceof ITunesLibraryDescriptor || libraryDescriptor instanceof ITLibraryDescriptor) {
                        // Maps each song id to its name after the change, or to its old name when
                        // nothing was removed, so the scripted step can set every track from this
                        // map.
                        final Map<Long, String> newNames = new HashMap<>();
                        for (final Long songId : getSongIds()) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                            if (song != null) {
                                final String name = song.getName();
                                final String correctedTitle = removeArtistName(name, value);
                                if (correctedTitle != null) {
                                    // The name is set on the Song implementation and then stored
                                    // as the "name" property; the store runs even when the name
                                    // did not change.
                                    song.getImplementation(Song.class).setName(correctedTitle);
                                }
                                newNames.put(song.getId(), song.getName());
                                getApplication().getMediaLibrary().store(song, "name");
                            }
                        }
                        try {
                            // Waits at most five minutes for the scripted rename; a failure inside
                            // the lambda arrives wrapped in an ExecutionException.
                            final List<Track> tracks =
                                TunesUtilities.invokeAndWait(
                                    () -> {
                                        // commit sits in finally, so the session is committed even
                                        // when an interruption or a scripting error ends the loop
                                        // early.
                                        final Session session = Session.startSession();
                                        try {
                                            final List<Track> trackList = getTracks(getApplication(), getSongIds());
                                            session.setIgnoreReturnValues(false);
                                            for (int i=0; i<trackList.size(); i++) {
                                                checkInterruption();
                                                final Track t = trackList.get(i);
                                                t.setName(newNames.get(t.getId()));
                                                // Progress is the track index over getSteps(), and
                                                // reaches 1 only at the fireProgress after the
                                                // session.
                                                fireProgress((float)i / (float)getSteps());
                                            }
                                            session.setIgnoreReturnValues(false);
                                            return trackList;
                                        } finally {
                                            session.commit();
                                        }
                                    },
                                    5, TimeUnit.MINUTES);

                            refreshLocations(tracks);
                        } catch (final ExecutionException e) {
                            // Unwraps the cause so the caller sees the lambda's own exception or
                            // error, not the wrapper.
                            if (e.getCause() instanceof Exception) throw (Exception)e.getCause();
                            else if (e.getCause() instanceof Error) throw (Error)e.getCause();
                        }
                        fireProgress(1f);
                    } else {
                        // Songs are renamed directly here, and progress is reported only for songs
                        // whose title was corrected.
                        for (int i=0; i<getSongIds().size(); i++) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                            if (song != null) {
                                final String name = song.getName();
                                final String correctedTitle = removeArtistName(name, value);
                                if (correctedTitle != null) {
                                    song.setName(correctedTitle);
                                    fireProgress((float)i / (float)getSongIds().size());
                                }
                            }
                        }
                    }
                    // submit corrections if preference set
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        // All song ids of the solution are queued, including those whose name was
                        // left unchanged.
                        getApplication().getPluginManager().getImplementation(OnlineDB.class).queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }
            };
            callable.setSongs(songs);
            return callable;
        }

        /**
         * Returns the name with the first occurrence of value removed, or null when name is null
         * or holds no match; a null result leaves the song as it was.
         */
        private String removeArtistName(final String name, final String value) {
            String correctedTitle = null;
            if (name != null) {
                // An exact-case match is tried first; only when it fails is the lower-case search
                // used, so with both present the exact one is cut.
                int pos = name.indexOf(value); // matching case
                if (pos < 0) {
                    pos = name.toLowerCase(). indexOf(value.toLowerCase()); // ignoring case
                }
                if (pos >= 0) {
                    int posAfterArtist = pos + value.length();
                    // Skips separators after the name up to the next letter or digit: "Abba -
                    // Waterloo" gives pos 0, then index 7 ('W'), so the result is "Waterloo". If
                    // none follows, posAfterArtist stays just past the name and trailing
                    // punctuation is kept.
                    for (int i=posAfterArtist; i<name.length(); i++) {
                        if (Character.isLetterOrDigit(name.charAt(i))) {
                            posAfterArtist = i;
                            break;
                        }
                    }
                    correctedTitle = name.substring(0, pos) + name.substring(posAfterArtist);
                    // strip removes spaces left before the cut, since separators in front of the
                    // name are not skipped.
                    correctedTitle = correctedTitle.strip();
                }
            }
            return correctedTitle;
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Remove_X_from_song_name", value);
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Remove_artist_from_song_name");
        }

        @Override
        public String getId() {
          return id;
        }

        @Override
        public String getClassId() {
            return getClass().getName();
        }
    }

    /**
     * Accepts the name by recording LegitArtistNameInTitle(value), the same descriptor inspect
     * looks up in the ignored set, so later runs leave this name alone.
     */
    private static class LegitArtistInTitleSolution extends IgnoreIssueSolution<ArtistInTitleIssue> {
        public LegitArtistInTitleSolution(final ArtistInTitleIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Confirm_that_X_should_be_left_in_title", issue.getValue()),
                    issue.getInspector().getApplication().localize("Ignoring_X_in_title", issue.getValue()),
                    new LegitArtistNameInTitle(issue.getValue())
              );
        }
    }
}
