/*
 * Finds songs whose local file cannot be written and offers to widen the file's permissions.
 * inspect first collects all songs ordered by location, then runs checkSong for each one on a pool
 * of 16 threads. The threads share a per-directory cache of DirectoryWritePermissions, a
 * synchronized issue list and an atomic progress counter. Only after the pool has terminated does
 * inspect pass the collected issues to addIssue on the calling thread. Each ReadOnlyFileIssue
 * offers ChangeModeSolution, which retries permissions with growing scope, and
 * IgnoreFileReadOnlySolution, whose IgnoreFileReadOnly descriptors make checkSong skip those songs
 * later.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.core.DirectoryWritePermissions;
import com.fenrerix.core.FileUtilities;
import com.fenrerix.core.OperatingSystem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This inspection reports any songs, whose corresponding file is read only.
 */
public class ReadOnlyFileInspector extends Inspector {
    private static final Logger log = LoggerFactory.getLogger(ReadOnlyFileInspector.class);

    /**
     * Shared by every ChangeModeSolution; each new solution appends the next value of this counter
     * to its id.
     */
    private volatile static int solutionCounter = 0;

    public ReadOnlyFileInspector(final BeaTunes app) {
        super(app);
        setSpeed(10);
    }

    public String getName() {
        return getApplication().localize("Read_only_file");
    }

    public String getPropertyName() {
        return "location";
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_that_refer_to_a_file_that_is_read_only_");
    }

    public void inspect(final InspectionProgressListener inspectionProgressListener) {
        if (log.isDebugEnabled()) log.debug("Starting inspection");
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
        final List<AudioSong> songsToInspect = new ArrayList<>(); // this is to show the progress correctly
        // Cancellation while collecting returns before any check is submitted, so no issues are
        // added in that case.
        for (AudioSong song : mediaLibrary.getSongsOrderedBy(Property.LOCATION_PROPERTY.getFullyQualifiedName(), PlayList.SortDirection.ASCENDING)) {
            if (isCancelled()) return;
            else {
                songsToInspect.add(song);
            }
        }
        // Kept as a float so that the progress division in checkSong is not an integer division.
        final float songsToInspectCount = songsToInspect.size();
        // Holds one entry per parent directory, shared by all threads; an empty Optional records
        // that reading that directory's permissions failed.
        final ConcurrentHashMap<Path, Optional<DirectoryWritePermissions>> dwpByDirectory = new ConcurrentHashMap<>();
        // Checks run concurrently on a thread pool, so the list must be synchronized. Issues are
        // added to the inspector only after all checks finish.
        final List<Issue<?>> issues = Collections.synchronizedList(new ArrayList<>());
        // Counts checks as they start on any thread, so progress reflects how many songs have been
        // taken up, not which ones.
        final AtomicInteger progressCounter = new AtomicInteger(0);

        // Waiting for the executor to terminate makes sure that issues is complete before it is
        // read on the next line.
        final ExecutorService service = Executors.newFixedThreadPool(16); // the checks mostly wait for the disk
        try {
            for (final AudioSong song : songsToInspect) {
                // Breaking out still runs the finally block, which waits for the checks already
                // submitted; their issues are still added at the end.
                if (isCancelled()) break;
                service.submit(() -> checkSong(song, dwpByDirectory, issues, ignoredIssuesSet, inspectionProgressListener, progressCounter, songsToInspectCount));
            }
        } finally {
            service.shutdown();
            try {
                // A wait of Long.MAX_VALUE nanoseconds is in effect unbounded.
                service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for callers further up; the method then goes on to
                // add the issues gathered so far.
                Thread.currentThread().interrupt();
            }
        }
        issues.forEach(this::addIssue);
    }

    /**
     * Runs on a pool thread for one song and adds at most one ReadOnlyFileIssue. The shared
     * arguments are a concurrent map, a synchronized list and an atomic counter. Progress is
     * reported before any filter, so skipped songs still count, with values from 1/n to n/n. Songs
     * that carry an IgnoreFileReadOnly descriptor, as created by IgnoreFileReadOnlySolution, are
     * then skipped.
     */
    private void checkSong(
            final AudioSong song,
            final ConcurrentHashMap<Path, Optional<DirectoryWritePermissions>> dwpByDirectory,
            final List<Issue<?>> issues,
            final IgnoredIssuesSet ignoredIssuesSet,
            final InspectionProgressListener inspectionProgressListener,
            final AtomicInteger progressCounter,
            final float songsToInspectCount) {

        // If we were cancelled, return.
        if (isCancelled()) return;

        // Update the progress.
        inspectionProgressListener.progress(ReadOnlyFileInspector.this, song.getName(), progressCounter.incrementAndGet() / songsToInspectCount);

        // Check for an ignored issue descriptor
        if (ignoredIssuesSet.contains(new IgnoreFileReadOnly(song.getId()))) return;

        // Check that we have a songs that has a valid file URI.
        // Any online link or a playlist reference need not be inspected.
        if (!AudioSong.TrackType.FILE.equals(song.getTrackType())) return;
        // Never resolve!
        final String location = song.getLocation(false);
        // Songs without a location, or with a location that is not a file URI, have no local file
        // to check.
        if (location == null) return;
        if (!location.startsWith("file:")) return;

        final Path file = song.getFile(false); // never resolve!
        if (file == null) return;

        // Read permissions for the parent directory
        final Optional<DirectoryWritePermissions> dwpOptional = dwpByDirectory.computeIfAbsent(file.getParent(), path -> {
            // computeIfAbsent reads each directory's permissions at most once for the map. Any
            // exception becomes an empty Optional, which is cached too, so a failing directory is
            // not read again and all of its files use the fallback check.
            try {
                return Optional.of(new DirectoryWritePermissions(path));
            } catch (Exception error) {
                log.error("Failed to read DirectoryWritePermissions for " + path, error);
                return Optional.empty();
            }
        });

        // Only one branch applies per song: the cached directory permissions when they exist,
        // otherwise FileUtilities.canWrite. A NoSuchFileException from either means the file
        // vanished after listing, and no issue is reported.
        try {
            // If we have permissions, use them.
            if (dwpOptional.isPresent() && !dwpOptional.get().canWrite(file)) {
                if (log.isDebugEnabled()) log.debug("DWP: Not writeable " + file + ", name: " + song.getName());
                issues.add(new ReadOnlyFileIssue(song));
            }
            // Else, use the fallback method.
            else if (dwpOptional.isEmpty() && !FileUtilities.canWrite(file)) {
                if (log.isDebugEnabled()) log.debug("REG: Not writeable " + file + ", name: " + song.getName());
                issues.add(new ReadOnlyFileIssue(song));
            }
        } catch (NoSuchFileException ignore) {
            // ignore, the file no longer exists
        }
    }

    /**
     * Copies the name and artist out of the song at construction time, using an empty name or a
     * localized unknown artist when they are null, so the description never needs the song again.
     */
    private class ReadOnlyFileIssue implements Issue<ReadOnlyFileInspector> {

        private final long songId;
        private final Solution[] solutions;
        private final String songName;
        private final String artistName;

        public ReadOnlyFileIssue(final AudioSong song) {
            this.songId = song.getId();
            this.songName = song.getName() == null ? "" : song.getName();
            this.artistName = song.getArtist() == null ? getApplication().localize("unknown_artist") : song.getArtist();
            this.solutions = createSolutions();
        }

        /**
         * ChangeModeSolution is listed first and is the preferred one.
         */
        private Solution[] createSolutions() {
            return new Solution[] {
                new ChangeModeSolution(this),
                new IgnoreFileReadOnlySolution(this)};
        }

        public String getDescription() {
            return getApplication().localize("File_is_read_only", songName, artistName);
        }

        public Collection<Long> getSongIds() {
            return Collections.singletonList(songId);
        }

        public Solution[] getSolutions() {
            return this.solutions;
        }

        public ReadOnlyFileInspector getInspector() {
            return ReadOnlyFileInspector.this;
        }

    }

    /**
     * Static, so it reaches the application through the issue's inspector rather than through an
     * enclosing instance.
     */
    private static class IgnoreFileReadOnlySolution extends IgnoreIssueSolution<ReadOnlyFileIssue> {

        private IgnoreFileReadOnlySolution(final ReadOnlyFileIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Ignore_that_files_are_read_only"),
                    issue.getInspector().getApplication().localize("Ignoring_that_files_are_read_only"));
        }

        @Override
        public Collection<IssueDescriptor> getIssueDescriptors(final List<Long> songIds) {
            // Creates one IgnoreFileReadOnly descriptor per song id, the same type that checkSong
            // looks up to skip a song.
            return songIds.stream().map(IgnoreFileReadOnly::new).collect(Collectors.toList());
        }

    }

    /**
     * Tries to make the selected songs' files writable, resolving their locations interactively,
     * unlike the inspection. All instances report the class name as their class id.
     */
    private class ChangeModeSolution implements Solution<ReadOnlyFileIssue> {

        private final String uniqueId = getClass().getName() + "#" + (solutionCounter++);
        private final ReadOnlyFileIssue issue;

        public ChangeModeSolution(final ReadOnlyFileIssue issue) {
            this.issue = issue;
        }

        @Override
        public boolean isPreferred() {
            return true;
        }

        public ReadOnlyFileIssue getIssue() {
            return this.issue;
        }

        public CallableSolution createCallable(final Collection<AudioSong> selectedSongs, final boolean warning) {
            if (log.isInfoEnabled()) log.info("Making files writable: " + selectedSongs);
            // Nothing is filtered here: every selected song counts as a step, even if its file is
            // already writable.
            return new CallableSolution(this, selectedSongs,
                    getApplication().localize("Attempt_to_escalate_write_privileges"),
                    getApplication().localize("Attempting_to_escalate_write_privileges"),
                    selectedSongs.size()) {
                public Void call() throws Exception {
                    try {
                        final Iterable<AudioSong> songs = getApplication().getMediaLibrary().getSongs(getSongIds());
                        int stepNumber = 0;
                        final float songCount = getSongIds().size();
                        for (final AudioSong song : songs) {

                            // check for interruption
                            checkInterruption();

                            final Path file = song.getFile(true); // interactively resolve
                            try {
                                // On macOS the POSIX route is tried first; any exception from it,
                                // including missing POSIX support, falls back to the java.io
                                // route.
                                if (OperatingSystem.isMac()) {
                                    try {
                                        makeWritablePosix(file);
                                    } catch (Exception error) {
                                        ReadOnlyFileInspector.log.warn("POSIX method failed for " + file + ": " + error);
                                        makeWritable(file);
                                    }
                                } else {
                                    makeWritable(file);
                                }
                            } catch (Exception e) {
                                // A failure on one file is logged, and the loop goes on with the
                                // next song.
                                ReadOnlyFileInspector.log.error("Failed to escalate write privileges for " + file, e);
                            }

                            // Fired before the increment, so inside the loop progress runs from 0
                            // to (n-1)/n.
                            fireProgress(stepNumber / songCount);
                            stepNumber++;
                        }
                        // invokeLater runs the table refresh on the Swing event thread, so the
                        // table shows the changed files.
                        SwingUtilities.invokeLater(getApplication().getMainWindow().getSongTable().getFilterTableModel()::fireTableDataChanged);
                    } finally {
                        // The finally block sends 1 even when an interruption or error ends the
                        // loop early.
                        fireProgress(1f);
                    }
                    return null;
                }

                // First grants write to the owner only; if the file is still not writable, it
                // grants write to everyone, and it logs a warning if even that did not help.
                private void makeWritable(final Path file) {
                    final File out = file.toFile();
                    out.setWritable(true);
                    if (!Files.isWritable(file)) {
                        // retry with write permission for everybody
                        out.setWritable(true, false);
                    }
                    if (!Files.isWritable(file)) {
                        ReadOnlyFileInspector.log.warn("Even though we tried to escalate permissions, the file " + file + " is still not writable.");
                    }
                }

                /**
                 * Make all permission combinations writable, which might in theory require a lot of round trips to the disk.
                 * Since we only need to do that on macs, it probably doesn't matter.
                 * @param file file to be made writable
                 * @throws IOException if something goes wrong
                 * @throws UnsupportedOperationException if posix methods are not supported
                 */
                private void makeWritablePosix(final Path file) throws IOException, UnsupportedOperationException {
                    // readAttributes throws UnsupportedOperationException where POSIX attributes
                    // are not supported, which the caller catches to use the fallback.
                    final PosixFileAttributes attrs = Files.readAttributes(file, PosixFileAttributes.class);
                    final PosixFileAttributeView fileAtributeView = Files.getFileAttributeView(file, PosixFileAttributeView.class);
                    // Each step adds to this same set, so later setPermissions calls keep earlier
                    // additions. A step runs only while the file is still not writable, so scope
                    // widens from owner to group to others only as far as needed.
                    final Set<PosixFilePermission> permissions = attrs.permissions();

                    if (!permissions.contains(PosixFilePermission.OWNER_WRITE)) {
                        permissions.add(PosixFilePermission.OWNER_WRITE);
                        try {
                            fileAtributeView.setPermissions(permissions);
                        } catch (Exception ex) {
                            // A failed setPermissions is only logged, so the next, wider step is
                            // still tried.
                            log.warn(ex.toString(), ex);
                        }
                    }
                    if (!Files.isWritable(file)) {
                        if (!permissions.contains(PosixFilePermission.GROUP_WRITE)) {
                            permissions.add(PosixFilePermission.GROUP_WRITE);
                            try {
                                fileAtributeView.setPermissions(permissions);
                            } catch (Exception ex) {
                                log.warn(ex.toString(), ex);
                            }
                        }
                    }
                    if (!Files.isWritable(file)) {
                        if (!permissions.contains(PosixFilePermission.OTHERS_WRITE)) {
                            permissions.add(PosixFilePermission.OTHERS_WRITE);
                            try {
                                fileAtributeView.setPermissions(permissions);
                            } catch (Exception ex) {
                                log.warn(ex.toString(), ex);
                            }
                        }
                    }
                    if (!Files.isWritable(file)) {
                        ReadOnlyFileInspector.log.warn("Even though we tried to escalate permissions, the file " + file + " is still not writable.");
                    }
                }

            };
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Attempt_to_escalate_write_privileges");
        }

        @Override
        public String getClassDescription() {
            // Uses the same text as getDescription.
            return getApplication().localize("Attempt_to_escalate_write_privileges");
        }

        @Override
        public String getId() {
            return this.uniqueId;
        }

        @Override
        public String getClassId() {
            return getClass().getName();
        }

    }

}
