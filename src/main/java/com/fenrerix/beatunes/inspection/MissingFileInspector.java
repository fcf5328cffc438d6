/*
 * Finds library songs of file type whose audio file does not exist and turns them into issues.
 * This only happens when the media library is described by an ITunesLibraryDescriptor; otherwise
 * inspect just clears the previous issues. Songs whose volume is reachable, or whose file cannot
 * be resolved, go into a single MissingFileIssue, while songs on an unreachable volume are grouped
 * into one VolumeUnavailableIssue per volume name. Every issue offers the same two solutions:
 * removing the songs from the library after an optional confirmation kept in Preferences, or
 * recording a FileNotMissing descriptor per song in the inspection's ignored issues set, which
 * later scans consult to skip those songs.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MissingFileInspector extends Inspector {

    private static final Logger logger = LoggerFactory.getLogger( MissingFileInspector.class );
    /**
     * Shared counter appended to each MissingFileSolution id; every new solution takes the current
     * value and increments it.
     */
    private static volatile int solutionCount = 0;
    /**
     * Per-user preferences node holding the "missings.confirm.delete" flag that decides whether
     * removal asks for confirmation.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(MissingFileInspector.class);

    public MissingFileInspector(final BeaTunes application) {
        super(application);
    }

    @Override
    public String getName() {
        return getApplication().localize("Missing_file");
    }

    @Override
    public String getPropertyName() {
        return "location";
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_refer_to_a_file_that_cannot_be_found_");
    }

    @Override
    public void inspect(final InspectionProgressListener inspectionProgressListener) {
        // Issues from an earlier run are dropped first, so a repeated inspection reports only what
        // this scan finds.
        clearIssues();
        if (logger.isDebugEnabled()) logger.debug("Starting inspection");
        if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
            final List<Long> missingSongIds = new ArrayList<Long>(); // all song ids of unavailable files, no matter what volume...
            // Maps a volume name, as returned by FileUtilities.getVolumeName, to the ids of its
            // songs whose file was not found while that volume was unavailable.
            final Map<String, List<Long>> songIdsByVolume = new HashMap<String, List<Long>>();
            // Kept as a float so the progress fraction below uses floating-point division; e.g.
            // the 251st of 1000 songs reports 250 / 1000 = 0.25.
            final float songCountF = getApplication().getMediaLibrary().countSongs();
            int i = 0;
            final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
            // The label lets the per-volume size check further down leave this outer loop from
            // inside its own loop.
            songLoop:
            for (final AudioSong song : getApplication().getMediaLibrary().getSongs()) {
                // Cancellation is polled once per song, and whatever was gathered up to that point
                // is still turned into issues after the loop.
                if (isCancelled()) {
                    break;
                }
                inspectionProgressListener.progress(MissingFileInspector.this, song.getName(), i++ / songCountF);
                // Only file-type tracks are checked; other track types go straight to the size
                // checks.
                if (song.getTrackType() == AudioSong.TrackType.FILE) {
                    final String location = song.getLocation();
                    final File file = song.getFile() == null ? null : song.getFile().toFile();
                    // A song is tested only when its location is null or a "file:" URL and no
                    // FileNotMissing descriptor for its persistent id is in the ignored set; the
                    // try statement below is the whole body of this if.
                    if (((location != null && location.startsWith("file:")) || location == null) && !ignoredIssuesSet.contains(new FileNotMissing(song.getNumericPersistentID())))
                        try {
                            if (file == null || (!file.exists())) {
                                if (logger.isDebugEnabled()) logger.debug("Missing file: " + file + ", location: " + location + ", name: " + song.getName());
                                // Without a file there is no volume to ask about, so the song
                                // counts as missing; the same holds if its volume is available,
                                // since then the file itself is gone. Otherwise the file may be
                                // absent only because its whole volume is offline, so the song is
                                // filed under that volume instead.
                                if (file == null || FileUtilities.isVolumeAvailable(file)) {
                                    missingSongIds.add(song.getNumericPersistentID());
                                } else {
                                    // check volume
                                    final String volume = FileUtilities.getVolumeName(file);
                                    List<Long> songIdsForVolume = songIdsByVolume.get(volume);
                                    if (songIdsForVolume == null) {
                                        songIdsForVolume = new ArrayList<Long>();
                                        songIdsByVolume.put(volume, songIdsForVolume);
                                    }
                                    songIdsForVolume.add(song.getNumericPersistentID());
                                }
                            }
                        } catch (final IllegalArgumentException e) {
                            logger.error(e.toString() + ": " + song.getName() + ", " + location, e);
                        }
                }
                // stop collecting once more than 1000 missing songs are found
                if (missingSongIds.size() > 1000) {
                    break;
                }
                // Each volume has its own cap: once any volume's list passes 1000 ids, the
                // labelled break ends the whole scan, whereas a plain break would only leave this
                // inner loop.
                for (final List<Long> volumeSongIds : songIdsByVolume.values()) {
                    if (volumeSongIds.size() > 1000) {
                        break songLoop;
                    }
                }
            }
            if (logger.isDebugEnabled()) logger.debug("Found " + missingSongIds.size() + " missing files.");
            // No MissingFileIssue is added when nothing is missing; a volume issue exists only for
            // a volume that received at least one id.
            if (!missingSongIds.isEmpty()) {
                addIssue(new MissingFileIssue(missingSongIds));
            }
            for (final Map.Entry<String, List<Long>> entry : songIdsByVolume.entrySet()) {
                addIssue(new VolumeUnavailableIssue(entry.getKey(), entry.getValue()));
            }
        }
    }

    /**
     * Issue for missing files whose volume is reachable or unknown; it holds only song ids and
     * offers removal and ignoring as solutions.
     */
    private class MissingFileIssue implements Issue {

        private List<Long> songIds;
        private Solution[] solutions;

        /**
         * Creates a missing file issue. Songs need not exist, so the list could
         * be longer than the number of songs currently found for the ids.
         * So on delete you should check, which songs actually still exist.
         *
         * @param songIds song ids
         */
        public MissingFileIssue(final List<Long> songIds) {
            this.songIds = songIds;
            this.solutions = new Solution[] {
                    new MissingFileSolution(this),
                    new FileNotMissingSolution(this)
            };
        }

        public String getDescription() {
            return getApplication().localize("Failed_to_find_audio_files");
        }

        public Collection<AudioSong> getSongs() {
            final List<AudioSong> songs = new ArrayList<AudioSong>();
            // Ids are resolved at call time and ids with no current song are dropped, so the
            // result may be shorter than getSongIds.
            for (final Long songId : songIds) {
                final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                if (song != null) {
                    songs.add(song);
                }
            }
            return songs;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return MissingFileInspector.this;
        }
    }

    class MissingFileSolution implements Solution<Issue> {

        /**
         * The id is the class name, "#" and the shared counter, e.g. the first solution created
         * gets the class name followed by "#0".
         */
        private final String id = (getClass().getName()+"#"+solutionCount++);
        private Issue issue;

        public MissingFileSolution(final Issue issue) {
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public Issue getIssue() {
            return issue;
        }

        public boolean solveIssue(final Collection<AudioSong> songs, boolean firstInVisibleSet) {
            // Only the first solution in the visible set asks, and only while the stored flag is
            // true, which is its default.
            if (firstInVisibleSet && preferences.getBoolean("missings.confirm.delete", true)) {
                final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_delete_the_selected_tracks_"), new JCheckBox(getApplication().localize("Do_not_ask_again")));
                final int answer = dialog.showDialog();
                // The flag is stored as the inverse of the "do not ask again" box, so ticking it
                // turns later confirmations off.
                preferences.putBoolean("missings.confirm.delete", !dialog.dontShowAgain());
                // An answer of 1 returns false and removes nothing; any other answer continues to
                // the removal.
                switch (answer) {
                    case 1:
                        return false;
                }
            }
            if (logger.isInfoEnabled()) logger.info("Removing files: " + songs);
            // The task's total step count is twice the song count, e.g. 5 songs give 10.
            final AsynchronousSolution delete = new AsynchronousSolution(this, getApplication().localize("Remove_tracks"), getApplication().localize("Removing_tracks"), songs.size() << 1) {
                public Object call() throws Exception {
                    return removeSongs();
                }

                private Void removeSongs() throws Exception {
                    try {
                        MissingFileInspector.this.getApplication().getMediaLibrary().getLibrary().removeSongs(getSongIds());
                        // The song table refresh is posted to the Swing event dispatch thread with
                        // invokeLater rather than run inside the task.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                MissingFileInspector.this.getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged(); // update songs that are still there
                            }
                        });
                    } finally {
                        // Progress is set to 1 in finally, so the task reports completion even
                        // when removal throws; the exception still leaves call.
                        fireProgress(1f);
                    }
                    return null;
                }
            };
            delete.setSongs(songs);
            getInspection().submitAsynchronousSolution(delete);
            // True is returned once the task is submitted, before any song has been removed.
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Permanently_remove_the_selected_songs_from_the_library");
        }

        public String getClassDescription() {
            return getApplication().localize("Permanently_remove_the_selected_songs_from_the_library");
        }

        public String getId() {
            return id;
        }

        public String getClassId() {
            return getClass().getName();
        }
    }

    private class VolumeUnavailableIssue implements Issue {

        private List<Long> songIds;
        private Solution[] solutions;
        private String volumeName;

        public VolumeUnavailableIssue(final String volumeName, final List<Long> songIds) {
            this.volumeName = volumeName;
            this.songIds = songIds;
            this.solutions = new Solution[] {
                    new MissingFileSolution(this),
                    new FileNotMissingSolution(this)
            };
        }

        public String getDescription() {
            // On macOS the message speaks of a volume, elsewhere of a drive; both get the volume
            // name as argument.
            if (OperatingSystem.isMac())
                return getApplication().localize("Volume_not_available", volumeName);
            else
                return getApplication().localize("Drive_not_available", volumeName);
        }

        /**
         * Same lookup as in MissingFileIssue: ids with no current song are skipped.
         */
        public Collection<AudioSong> getSongs() {
            final List<AudioSong> songs = new ArrayList<AudioSong>();
            for (final Long songId : songIds) {
                final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                if (song != null) {
                    songs.add(song);
                }
            }
            return songs;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public Inspector getInspector() {
            return MissingFileInspector.this;
        }
    }

    /**
     * Stores a FileNotMissing descriptor per song id so later inspections skip those songs; it
     * keeps its own static id counter, separate from the outer class's.
     */
    static class FileNotMissingSolution extends IgnoreIssueSolution<Issue> {
        private static volatile int solutionCount = 0;
        private final String id = (getClass().getName()+"#"+solutionCount++);

        private FileNotMissingSolution(final Issue issue) {
            super(issue);
        }

        public boolean solveIssue(final Collection<AudioSong> songs, boolean firstInVisibleSet) {
            // A one-step task adds one descriptor per id and then reports full progress; inspect
            // checks these descriptors before testing a song's file.
            final AsynchronousSolution s = new AsynchronousSolution(this, getApplication().localize("Confirm_that_the_corresponding_files_are_not_missing"), getApplication().localize("Ignoring_that_files_are_missing"), 1) {
                public Object call() throws Exception {
                    final Inspection inspection = FileNotMissingSolution.this.getIssue().getInspector().getInspection();
                    final IgnoredIssuesSet ignoredIssuesSet = inspection.getIgnoredIssuesSet();
                    for (final Long songId : getSongIds()) {
                        ignoredIssuesSet.add(new FileNotMissing(songId));
                    }
                    fireProgress(1f);
                    return null;
                }
            };
            s.setSongs(songs);
            getIssue().getInspector().getInspection().submitAsynchronousSolution(s);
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
