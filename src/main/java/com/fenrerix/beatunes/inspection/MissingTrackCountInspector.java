/*
 * Finds album discs where some songs have a track count of 0 and offers to set one count on them.
 * inspect asks the library for the album values linked to a zero track count, loads each album's
 * songs, groups them by disc number, and skips discs with fewer than two songs or with any ignored
 * song. For each remaining disc, findHighestCount tallies how often each count occurs and finds
 * the largest track number or count, and findMostUsedCount picks the most frequent non-zero count.
 * Both values feed a MissingTrackCountIssue, which builds its solution list once; a chosen
 * MissingTrackCountSolution later writes its count to those selected songs whose count differs.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.songtable.SongComparatorSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reports songs that belong to an album disc with at least two songs, but lack a track count.
 */
public class MissingTrackCountInspector extends Inspector {

    private static final Logger log = LoggerFactory.getLogger(MissingTrackCountInspector.class);

    /**
     * Shared by every MissingTrackCountSolution and its subclass; each new solution appends the
     * next value of this counter to its id.
     */
    private static volatile int solutionCounter = 0;

    public MissingTrackCountInspector(final BeaTunes app) {
        super(app);
        setSpeed(10);
    }

    @Override
    public String getName() {
        return getApplication().localize("Missing_trackcount");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_any_songs_belonging_to_an_album_but_lacking_the_trackcount");
    }

    @Override
    public String getPropertyName() {
        return "trackCount";
    }

    @Override
    public void inspect(final InspectionProgressListener inspectionProgressListener) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();

        if (log.isDebugEnabled()) log.debug("Getting all albums...");

        // The HashSet drops repeated album values, so each album is processed once, and its size
        // is the divisor for progress.
        final Set<String> allSuspicious = new HashSet<>(mediaLibrary.getSongPropertyValues(
                "album",
                "trackCount",
                (short)0)
        );

        if (log.isDebugEnabled()) log.debug("Found " + allSuspicious.size() + " albums with at least one song that has a 0 track count");

        int stepNumber = 0;
        for (final String album : allSuspicious) {
            // Progress is reported before the increment, so for n albums the values run from 0 up
            // to (n-1)/n; an empty set never enters the loop, so the division never sees a zero
            // size.
            inspectionProgressListener.progress(this, album, (float) stepNumber / (float) allSuspicious.size());
            stepNumber++;

            // Null or blank albums are skipped only after the step counter has advanced, so
            // progress still accounts for them.
            if (album == null || album.isBlank()) continue;

            final List<AudioSong> songs = new ArrayList<>(mediaLibrary.getSongsWithProperties(Collections.singletonMap("album", album)));
            // Sorting first keeps each disc list below in track-number order, because songs are
            // appended to their disc list in this sorted order.
            Collections.sort(songs, SongComparatorSet.TRACK_NUMBER_COMPARATOR);

            // Maps a disc number to the songs of that disc; all songs with the same disc number
            // share one list.
            final Map<Integer, List<AudioSong>> songsByDiscNumber = new HashMap<>();
            for (final AudioSong song : songs) {
                List<AudioSong> songsByThisDisc = songsByDiscNumber.get(song.getDiscNumber());
                if (songsByThisDisc == null) {
                    songsByThisDisc = new ArrayList<>();
                    songsByDiscNumber.put(song.getDiscNumber(), songsByThisDisc);
                }
                songsByThisDisc.add(song);
            }
            if (songsByDiscNumber.size() > 1) {
                if (log.isDebugEnabled()) log.debug("Found multiple discs for album '" + album + "': " + songsByDiscNumber);
            }

            // The label lets the ignore check, which sits in an inner loop, jump straight to the
            // next disc.
            discsLoop: for (final Map.Entry<Integer, List<AudioSong>> entry : songsByDiscNumber.entrySet()) {
                final int discId = entry.getKey();
                final List<AudioSong> songsOfDisc = entry.getValue();
                // A disc with a single song is skipped even when that song's count is 0.
                if (songsOfDisc.size() < 2) {
                    if (log.isDebugEnabled()) log.debug("Album '" + album + "' disc " + discId + " contains less than two songs. => We ignore it.");
                    continue discsLoop;
                }
                final List<Long> songIds = songsOfDisc.stream().map(AudioSong::getId).collect(Collectors.toList());

                // If one of the songIds of the current album belongs to a set of ignored songs, we completely ignore it for the whole album
                for (final Long songId : songIds) {
                    // One ignored song is enough: continue discsLoop leaves the rest of this disc
                    // unchecked and moves on to the next disc of the same album, so no issue is
                    // raised for this disc.
                    if (getInspection().getIgnoredIssuesSet().contains(new MissingTrackCountDescriptor(songId))) {
                        if (log.isDebugEnabled()) log.debug("An id (" + songId +") of album '" + album + "' disc " + discId + " is marked as having the correct count. => We ignore the whole album.");
                        continue discsLoop;
                    }
                }

                // check whether there are any songs with a valid trackcount on the current disc
                final Map<Integer, Integer> numCountDistribution = new HashMap<>(); // number that is used as count, the occurrences of that number
                // findHighestCount fills numCountDistribution as a side effect, so it must run
                // before the map is read on the next line.
                final int highestCount = findHighestCount(album, songsOfDisc, numCountDistribution);
                // remove(0) both tests that at least one song on this disc has count 0 and takes 0
                // out of the tally, so findMostUsedCount cannot pick it. Example: counts 0, 10,
                // 10, 12 on tracks 1 to 4 give {0:1, 10:2, 12:1} and a highest value of 12; after
                // the removal, 10 is the most used.
                if (numCountDistribution.remove(0) != null && highestCount > 0) {
                    // now, it's somewhat messy to figure out what numbers to put in solutions,
                    // however, from a user's perspective, they will also not understand, if we, for instance, put in
                    // the most used number, which does not quite match up with the algorithm that leads up
                    // to the highest count of all tracks
                    final int mostUsedCount = findMostUsedCount(album, numCountDistribution);
                    addIssue(new MissingTrackCountIssue(album, songIds, highestCount, mostUsedCount));
                } else {
                    // Reached when no song on this disc has count 0, for instance when the album's
                    // zero-count songs sit on other discs, or when every track number and count on
                    // the disc is 0.
                    log.warn("Weird... no track count == 0 tracks in album set for album '" + album + "' disc " + discId + ". Perhaps the issue in on another disc?");
                }
            }

        }
    }

    /**
     * Counts how many songs use each track count, 0 included, and returns the largest value among
     * all track numbers and track counts together. Two songs with counts 0 and 0 but track numbers
     * 1 and 7 return 7, so a count can still be derived from the numbering.
     */
    private int findHighestCount(final String album, final List<AudioSong> songs, final Map<Integer, Integer> numCountDistribution) {
        int highestCount = 0;
        for (final AudioSong song : songs) {
            Integer num = numCountDistribution.get(song.getTrackCount());
            if (num == null) num = 0;
            num++;
            numCountDistribution.put(song.getTrackCount(), num);

            // add the highest track number
            if (highestCount < song.getTrackNumber()) highestCount = song.getTrackNumber();
            // add the highest track count
            if (highestCount < song.getTrackCount()) highestCount = song.getTrackCount();
        }
        if (log.isDebugEnabled()) log.debug("Highest often used count/number for '" + album + "' is " + highestCount + ". Distribution is: " + numCountDistribution);
        return highestCount;
    }

    /**
     * Returns the count with the most occurrences. A count must beat the current best strictly, so
     * among tied counts the first one in HashMap iteration order wins. An empty map, as when every
     * song had count 0, returns 0, which MissingTrackCountIssue treats as having no preferred
     * solution.
     */
    private int findMostUsedCount(final String album, final Map<Integer, Integer> numCountDistribution) {
        // find out which count is the most used (the caller already removed the case of '0')
        int mostUsedCount = 0;
        int mostUsedNum = 0;
        for (final Map.Entry<Integer, Integer> numOccurrence : numCountDistribution.entrySet()) {
            if (numOccurrence.getValue() > mostUsedNum) {
                mostUsedCount = numOccurrence.getKey();
                mostUsedNum = numOccurrence.getValue();
            }
        }
        if (log.isDebugEnabled()) log.debug("Most often used count for '" + album + "' is " + mostUsedCount + " (" + mostUsedNum + ").");
        return mostUsedCount;
    }

    /**
     * Holds the song ids of one disc together with the solutions offered for them; the solution
     * array is built once in the constructor and returned as is.
     */
    private class MissingTrackCountIssue implements Issue<MissingTrackCountInspector> {

        private final Collection<Long> songIds;
        private final String album;
        private final Solution[] solutions;

        public MissingTrackCountIssue(final String album, final Collection<Long> songIds, final int highestCount, final int mostUsedCount) {
            this.album = album;
            this.songIds = songIds;

            final List<Solution> solutionList = new ArrayList<>();
            // Solutions are added in a fixed order. First comes the most used count, the only
            // preferred one. Next is the highest value if it differs from that. Then comes the
            // number of songs on the disc if it matches neither, followed by the input dialog and
            // the ignore option. Four songs with counts 0, 10, 10, 12 yield 10 (preferred), 12, 4,
            // dialog, ignore. All counts 0 on tracks 1 to 3 yield only 3, dialog, ignore, because
            // 3 equals the song count.
            if (mostUsedCount != 0) solutionList.add(new MissingTrackCountSolution(this, true, mostUsedCount));
            if (highestCount != mostUsedCount && highestCount != 0) solutionList.add(new MissingTrackCountSolution(this, false, highestCount));
            if (highestCount != songIds.size() && mostUsedCount != songIds.size() && !songIds.isEmpty()) solutionList.add(new MissingTrackCountSolution(this, false, songIds.size()));
            solutionList.add(new MissingTrackCountInputDialogSolution(this));
            solutionList.add(new IgnoreMissingTrackCountSolution(this));

            this.solutions = solutionList.toArray(new Solution[solutionList.size()]);
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Some_songs_in_album_are_missing_track_count_", album);
        }

        @Override
        public Collection<Long> getSongIds() {
            return this.songIds;
        }

        @Override
        public Solution[] getSolutions() {
            return this.solutions;
        }

        @Override
        public MissingTrackCountInspector getInspector() {
            return MissingTrackCountInspector.this;
        }

    }

    /**
     * Sets one fixed track count on the selected songs; trackCount has a setter so the dialog
     * subclass can store the user's choice before it builds the callable.
     */
    private class MissingTrackCountSolution implements Solution<MissingTrackCountIssue> {

        /**
         * Combines the runtime class name, which differs for the dialog subclass, with the next
         * value of the static counter.
         */
        private final String uniqueId = getClass().getName() + "#" + (solutionCounter++);
        private final MissingTrackCountIssue issue;
        private final boolean preferred;
        private int trackCount;

        public MissingTrackCountSolution(final MissingTrackCountIssue issue, final boolean preferred, final int trackCount) {
            this.issue = issue;
            this.preferred = preferred;
            this.trackCount = trackCount;
        }

        public int getTrackCount() {
            return trackCount;
        }

        public void setTrackCount(final int trackCount) {
            this.trackCount = trackCount;
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Change_the_track_count_of_the_selected_songs_to", trackCount);
        }

        @Override
        public String getClassDescription() {
            // Only a preferred solution reports a class description and a class id; the others
            // return null for both.
            return this.preferred ? getApplication().localize("Change_the_track_count_to_the_count_most_often_used_in_the_album") : null;
        }

        @Override
        public boolean isPreferred() {
            return this.preferred;
        }

        @Override
        public String getId() {
            return this.uniqueId;
        }

        @Override
        public String getClassId() {
            return this.preferred ? getClass().getName() : null;
        }

        @Override
        public MissingTrackCountIssue getIssue() {
            return this.issue;
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> selectedSongs, final boolean warning) {
            if (log.isInfoEnabled()) log.info("Changing track count to: " + trackCount);
            // Songs whose count already equals the target are left out; if every selected song
            // already has it, no callable is created and null is returned.
            final List<Long> songIds = songIdsToChange(selectedSongs);
            if (!songIds.isEmpty()) {
                final CallableSolution callable = new CallableSolution(this, selectedSongs,
                        getApplication().localize("Change_track_count_to_X", trackCount),
                        getApplication().localize("Changing_track_count_to_X", trackCount),
                        songIds.size()) {

                    @Override
                    public Void call() throws Exception {
                        int stepNumber = 0;
                        for (final Long songId : getSongIds()) {
                            // check for interruption
                            checkInterruption();

                            // A song that the library no longer returns for its id is skipped, but
                            // progress still advances for it.
                            final AudioSong song = getApplication().getMediaLibrary().getSong(songId);
                            if(song != null) {
                                song.setTrackCount(trackCount);
                            }
                            // Progress is fired before the increment, so inside the loop it
                            // reaches (n-1)/n, and the final 1 is sent after the loop.
                            fireProgress((float) stepNumber / (float) getSteps());
                            stepNumber++;
                        }
                        fireProgress(1f);
                        return null;
                    }

                };
                callable.setSongIds(songIds);

                return callable;
            } else return null;
        }

        /**
         * Collects the ids of the given songs whose track count differs from trackCount, in the
         * iteration order of the collection.
         */
        private List<Long> songIdsToChange(final Collection<AudioSong> songs) {
            final List<Long> songIdList = new ArrayList<>();
            for (final AudioSong song : songs) {
                if (trackCount != song.getTrackCount()) {
                    if(log.isDebugEnabled()) log.debug("Added to song list    : " + song.getName() + " with track count: " + song.getTrackCount());
                    songIdList.add(song.getId());
                }
                else {
                    if(log.isDebugEnabled()) log.debug("NOT added to song list    : " + song.getName() + " with track count: " + song.getTrackCount());
                }
            }
            if(log.isDebugEnabled()) log.debug("Song list: " + songIdList);
            return songIdList;
        }

    }

    /**
     * Asks the user for a count instead of using a computed one; the initial 1 passed to the
     * parent is replaced on OK, before any callable is built.
     */
    private class MissingTrackCountInputDialogSolution extends MissingTrackCountSolution {

        public MissingTrackCountInputDialogSolution(final MissingTrackCountIssue issue) {
            super(issue, false, 1);
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Choose_a_track_count_for_the_selected_songs");
        }

        @Override
        public String getClassDescription() {
            return null;
        }

        @Override
        public String getClassId() {
            return null;
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> selectedSongs, final boolean warning) {
            // The spinner starts at 1 and accepts whole numbers from 1 to 100.
            final JSpinner spinner = new JSpinner(new SpinnerNumberModel(1, 1, 100, 1));
            spinner.setOpaque(false);
            final MessageDialog md = new MessageDialog(getInspection().getApplication().getMainWindow(), getApplication().localize("Please_choose_a_track_count"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, spinner);
            // Only OK applies the spinner value. Any other dialog result aborts.
            if (md.showDialog() != JOptionPane.OK_OPTION) {
                // cancelled
                return null;
            } else {
                // Storing the choice first means the parent's filter and its callable both use the
                // chosen count.
                setTrackCount(((Number)spinner.getValue()).intValue());
                return super.createCallable(selectedSongs, true);
            }
        }

    }



}
