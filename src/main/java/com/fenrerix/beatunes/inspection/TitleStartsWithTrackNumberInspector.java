/*
 * Finds library songs whose name begins with a run of digits equal to their track number, and
 * offers two fixes for each song found. inspect takes candidate ids from the media library and
 * loads those songs. It skips ids already marked as ignored, then parses each name's leading
 * digits; a match becomes an issue that carries the digit text. Each issue holds a preferred
 * solution that strips that prefix from the name, and a second one that records the song as
 * ignored so that later runs pass over it. For iTunes-backed libraries the strip renames songs in
 * the library first, then pushes the recorded names to the matching iTunes tracks in one scripting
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

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TitleStartsWithTrackNumberInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger(TitleStartsWithTrackNumberInspector.class);

    /**
     * Shared by all inspector instances; each new strip solution takes the next value, so its id
     * is distinct, e.g. "...TitleStartsWithTrackNumberSolution#0", then "#1".
     */
    private static volatile int solutionCounter;

    public TitleStartsWithTrackNumberInspector(final BeaTunes application) {
        super(application);
    }

    public String getCategory() {
        return getApplication().localize("Title_issues");
    }

    public String getPropertyName() {
        // Names the song property the issues concern; the strip solution also stores songs under
        // "name".
        return "name";
    }

    public String getName() {
        return getApplication().localize("Title_starts_with_tracknumber");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_whose_name_starts_with_their_tracknumber");
    }


    public void inspect(final InspectionProgressListener progressListener) {
        // Reports zero before the library query, so the listener shows a start even when there are
        // no candidates.
        progressListener.progress(this, 0f);
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();

        // The library only narrows the candidates; the exact digit check below decides which songs
        // become issues.
        final List<Long> songIdsWithPossibleTrackNumberInTitle = mediaLibrary.getSongIdsWithPossibleTrackNumberInTitle();

        // collect songs and create mapping
        final Map<Long, AudioSong> id2Song = new HashMap<>(songIdsWithPossibleTrackNumberInTitle.size() * 2);
        // Loads all candidates in one call and keys them by id, with the map sized at twice the id
        // count. Null entries are dropped so that the lookup below can treat a missing song as a
        // skip.
        final Iterable<AudioSong> songs = mediaLibrary.getSongs(songIdsWithPossibleTrackNumberInTitle);
        for (final AudioSong song : songs) {
            if (song != null) id2Song.put(song.getId(), song);
        }

        int count = 0;
        for (final Long songId : songIdsWithPossibleTrackNumberInTitle) {
            // This is the same kind of marker the ignore solution registers, so a song confirmed
            // as legitimate is skipped here on each later run.
            final LegitTracknumberInTitle legitTracknumberInTitle = new LegitTracknumberInTitle(songId);
            if (!getInspection().getIgnoredIssuesSet().contains(legitTracknumberInTitle)) {
                final AudioSong song = id2Song.get(songId);
                // Ids without a loaded song are passed over without advancing count.
                if (song == null) continue;

                // The fraction is taken before count is incremented, so with four songs the
                // listener sees 0, 0.25, 0.5 and 0.75.
                progressListener.progress(this, song.getName(), count / (float)songIdsWithPossibleTrackNumberInTitle.size());
                count++;
                final String name = song.getName();
                final int trackNumber = song.getTrackNumber();
                // A track number of zero or less, or a null or empty name, cannot match, so no
                // issue is raised.
                if (trackNumber > 0 && name != null && name.length() > 0) {
                    // Scans to the first non-digit; the digits before it form the candidate. For
                    // "03 Intro" with track 3, i stops at 2, and the prefix "03" parses to 3, so
                    // an issue with value "03" is added. A name starting with a letter stops at i
                    // = 0 and adds nothing. A name made only of digits never reaches a non-digit,
                    // so it is not reported either.
                    for (int i=0; i<name.length(); i++) {
                        if (!Character.isDigit(name.charAt(i))) {
                            if (i>0) {
                                try {
                                    final String potentialNumber = name.substring(0, i);
                                    // The comparison is numeric, so "3" and "003" both match track
                                    // 3. The issue keeps the digits as written, so the fix removes
                                    // exactly them.
                                    if (Integer.parseInt(potentialNumber) == trackNumber) {
                                        addIssue(new TitleStartsWithTrackNumberIssue(song.getId(), potentialNumber));
                                    }
                                } catch (Exception e) {
                                    // A digit run too long for an int makes parseInt throw; the
                                    // exception is logged and the song gets no issue.
                                    logger.error(e.toString(), e);
                                }
                            }
                            // Only the first non-digit matters, whether or not a prefix was found.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * One song whose name starts with its track number. value is the leading digit text found by
     * inspect, and the two solutions are built once in the constructor.
     */
    private class TitleStartsWithTrackNumberIssue implements Issue<TitleStartsWithTrackNumberInspector> {
        private final long songId;
        private final String value;
        private final Solution[] solutions;

        public TitleStartsWithTrackNumberIssue(final long songId, final String value) {
            this.songId = songId;
            this.value = value;
            this.solutions = createSolutions();
        }

        public String getValue() {
            return value;
        }

        public long getSongId() {
            return songId;
        }

        private Solution[] createSolutions() {
            // The strip solution comes first and is marked preferred; the ignore solution follows.
            return new Solution[]{
                    new TitleStartsWithTrackNumberSolution(this),
                    new LegitTrackNumberInTitleSolution(this)
            };
        }

        public String getDescription() {
            return getApplication().localize("Song_name_starts_with_X", value);
        }

        public Collection<Long> getSongIds() {
            return Collections.singletonList(songId);
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public TitleStartsWithTrackNumberInspector getInspector() {
            // LegitTrackNumberInTitleSolution is static and reaches the application through this
            // outer inspector.
            return TitleStartsWithTrackNumberInspector.this;
        }
    }

    /**
     * Removes the issue's digit prefix from song names; value is copied from the issue at
     * construction.
     */
    private class TitleStartsWithTrackNumberSolution implements Solution<TitleStartsWithTrackNumberIssue> {
        private final String id;
        private final TitleStartsWithTrackNumberIssue issue;
        private final String value;

        public TitleStartsWithTrackNumberSolution(final TitleStartsWithTrackNumberIssue issue) {
            this.id = this.getClass().getName() + '#' + (solutionCounter++);
            this.issue = issue;
            this.value = issue.getValue();
        }

        public boolean isPreferred() {
            return true;
        }

        public TitleStartsWithTrackNumberIssue getIssue() {
            return issue;
        }

        public CallableSolution createCallable(final Collection<AudioSong> songsInCallable, final boolean undoAfterCancel) {
            if (logger.isInfoEnabled()) logger.info("Removing '" + value + "' from files: " + songsInCallable);

            final CallableSolution callableSolution = new CallableSolution(this,
                    getApplication().localize("Remove_X_from_song_names", value),
                    getApplication().localize("Renaming_tracks")) {
                public Void call() throws Exception {
                    final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
                    // Both iTunes descriptor types take the two-phase path; any other library only
                    // has its songs renamed in place.
                    if (libraryDescriptor instanceof ITunesLibraryDescriptor
                            || libraryDescriptor instanceof ITLibraryDescriptor) {
                        // we first need to rename all the songs in beaTunes
                        // and note their new names
                        final Map<Long, String> songIdToNewSongName = new HashMap<>();
                        // Phase one renames songs in the library and records each song's final
                        // name. The name stays unchanged if the prefix was not at the start, so
                        // phase two has a name for every song found.
                        for (final Long songId : getSongIds()) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                            if (song != null) {

                                String newSongName = null;
                                String currentSongName = song.getName();
                                // Removes the value only where it starts the name, so
                                // "03 Intro 03" keeps the later copy. newSongName stays null if
                                // nothing matched.
                                if (indexOfValue(currentSongName, value) == 0) {
                                    newSongName = removeValueAt(currentSongName, value, 0);
                                }

                                if (newSongName != null) song.getImplementation(Song.class).setName(newSongName);
                                // The name is read back from the song after renaming, so the map
                                // holds whatever the library now reports.
                                songIdToNewSongName.put(song.getId(), song.getName());
                                // Persists only the name property.
                                getApplication().getMediaLibrary().store(song, "name");
                            }
                        }
                        try {
                            // then rename the corresponding tracks in iTunes
                            final List<Track> tracks = TunesUtilities.invokeAndWait(() -> {
                                // The iTunes renaming runs through TunesUtilities.invokeAndWait
                                // with a five-minute limit. The session is committed in finally,
                                // so queued changes are sent even when an interruption check
                                // throws.
                                Session session = Session.startSession();
                                try {
                                    final List<Track> tracks1 = getTracks(getApplication(), getSongIds());
                                    session.setIgnoreReturnValues(false);
                                    for (int i = 0; i < tracks1.size(); i++) {
                                        checkInterruption();
                                        final Track track = tracks1.get(i);
                                        // Each track gets the name recorded under its id in phase
                                        // one.
                                        track.setName(songIdToNewSongName.get(track.getId()));
                                        fireProgress(((float) i / (float) getSteps()));
                                    }
                                    session.setIgnoreReturnValues(false);
                                    return tracks1;
                                } finally {
                                    session.commit();
                                }
                            }, 5, TimeUnit.MINUTES);
                            // After the session ends, refreshLocations receives the renamed
                            // tracks.
                            refreshLocations(tracks);
                        } catch (ExecutionException e) {
                            // Unwraps the failure from invokeAndWait, so callers see the original
                            // exception or error rather than the wrapper.
                            if (e.getCause() instanceof Exception) throw ((Exception) e.getCause());
                            else if (e.getCause() instanceof Error) throw ((Error) e.getCause());
                        }
                        fireProgress(1);
                    } else {
                        // For other library types, setName is called directly on each AudioSong.
                        // Progress is reported only for songs that were actually renamed.
                        for (int i=0; i<getSongIds().size(); i++) {
                            checkInterruption();
                            final AudioSong song = getApplication().getMediaLibrary().getSong(getSongIds().get(i));
                            if (song != null) {

                                String newSongName = null;
                                String currentSongName = song.getName();
                                if (indexOfValue(currentSongName, value) == 0) {
                                    newSongName = removeValueAt(currentSongName, value, 0);
                                }

                                if (newSongName != null) {
                                    song.setName(newSongName);
                                    fireProgress(((float)i / (float)getSongIds().size()));
                                }
                            }
                        }
                    }
                    // When the preference is on, all song ids are queued for online submission,
                    // whether or not their name changed.
                    if (getApplication().getGeneralPreferences().isSubmitManuallyEnteredValuesCheckBox()) {
                        final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                        onlineDB.queueSongIdsForSubmittal(getSongIds());
                    }
                    return null;
                }

            };
            callableSolution.setSongs(songsInCallable);
            return callableSolution;
        }

        /**
         * Returns where value occurs in songName, trying an exact match first and then a match
         * lowercased under Locale.US. If either argument is null, it returns -1. Callers only act
         * on index 0, e.g. "03 Intro" with "03".
         */
        private int indexOfValue(final String songName, final String value) {
            if (songName != null && value != null) {
                int index = songName.indexOf(value);
                if (index < 0) index = songName.toLowerCase(Locale.US).indexOf(value.toLowerCase(Locale.US));
                return index;
            } else return -1;
        }

        /**
         * Cuts value at start plus any run of non-letter, non-digit characters after it, then
         * strips surrounding whitespace. For "03 - Intro" with "03" at 0, end begins at 2, skips "
         * - " and stops at 'I' (index 5), giving "Intro". If no letter or digit follows, end stays
         * at start plus the value length, so "03 -" gives "-". Requires start plus the value
         * length to be no more than the name length, or substring throws.
         */
        private String removeValueAt(final String songName, final String value, final int start) {
            if (start < 0) throw new IllegalArgumentException("Start must not be negative: " + start);
            if (songName == null) throw new IllegalArgumentException("Name must not be null");
            if (value == null) throw new IllegalArgumentException("Value must not be null");

            int end = start + value.length();
            for (int i=end; i<songName.length(); i++) {
                if (Character.isLetterOrDigit(songName.charAt(i))) {
                    end = i;
                    break;
                }
            }
            return (songName.substring(0, start) + songName.substring(end)).strip();
        }

        public String getDescription() {
            return getApplication().localize("Remove_X_from_song_name", value);
        }

        public String getClassDescription() {
            return getApplication().localize("Remove_tracknumber_from_song_name");
        }

        public String getId() {
            return this.id;
        }

        public String getClassId() {
            // The class id is shared by all strip solutions, while getId differs per instance.
            return this.getClass().getName();
        }
    }

    /**
     * The ignore fix hands IgnoreIssueSolution the confirmation and progress texts, plus a
     * LegitTracknumberInTitle marker for the issue's song; inspect looks up this kind of marker in
     * the ignored set.
     */
    private static class LegitTrackNumberInTitleSolution extends IgnoreIssueSolution<TitleStartsWithTrackNumberIssue> {
        public LegitTrackNumberInTitleSolution(final TitleStartsWithTrackNumberIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Confirm_that_X_should_be_left_in_title", issue.getValue()),
                    issue.getInspector().getApplication().localize("Ignoring_X_in_title", issue.getValue()),
                    new LegitTracknumberInTitle(issue.getSongId()));
        }
    }
}
