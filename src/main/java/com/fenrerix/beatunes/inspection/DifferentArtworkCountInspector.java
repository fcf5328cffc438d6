/*
 * Reports albums whose local, non-WAV file songs carry differing numbers of artworks, and offers
 * two fixes per album. inspect walks the album keys the media library flags as mixed. It skips
 * ineligible songs and songs whose ArtworkCountDiffers descriptor is already in the inspection's
 * ignored set, and raises one DifferentArtworkCountIssue as soon as two remaining songs disagree.
 * Each issue carries all of the album's song ids and two solutions. MostOftenUsedArtworksSolution
 * groups songs by artwork set, picks the most common set (ties go to the largest image) and writes
 * it to the other songs. The ignore solution stores one ArtworkCountDiffers per song id, which
 * inspect checks on later runs.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioArtwork;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.Album;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.songtable.renderer.TableArtworkCache;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspection for songs on the same album that have different artwork counts.
 * <p>
 * The suggested solution
 * <p><ul>
 * <li>determines the most often used artworks among all songs on an album</li>
 * <li>in case of a tie, takes the largest among the most often used artworks</li>
 * <li>then applies the most often used artworks to all songs on the album.</li>
 * </ul></p>
 */
public class DifferentArtworkCountInspector extends Inspector {

    private static final Logger log = LoggerFactory.getLogger(DifferentArtworkCountInspector.class);
    /**
     * Static, so it is shared by every inspector instance; it is incremented once per
     * MostOftenUsedArtworksSolution to build that solution's id.
     */
    private static volatile int solutionCounter;

    public DifferentArtworkCountInspector(final BeaTunes application) {
        super(application);
        setSpeed(10);
    }

    @Override
    public String getCategory() {
        return getApplication().localize("Consistency_issues");
    }

    @Override
    public String getName() {
        return getApplication().localize("Different_artwork_count");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_songs_belonging_to_the_same_album_but_with_different_artwork_counts");
    }

    @Override
    public void inspect(final InspectionProgressListener listener) {
        final MediaLibrary mediaLibrary = getApplication().getMediaLibrary();
        final Set<Album.Key> keys = mediaLibrary.getAlbumKeysWithMixedArtworkCounts();
        // Counts albums, not songs, and is incremented before the song loop, so the first album
        // reports 1/size; with 10 keys the third album reports 0.3.
        int index = 0;
        for (final Album.Key key : keys) {
            // Cancellation is checked once per album, so an album already being scanned is always
            // finished.
            if (isCancelled()) {
                return;
            }
            index++;
            final List<AudioSong> songs = mediaLibrary.getAlbumSongs(key.getAlbum(), key.getArtist());
            // -1 marks that no reference count exists yet; the first eligible, non-ignored song
            // sets it and is not compared.
            int artworkCount = -1;
            for (final AudioSong song : songs) {
                if (!isFileSong(song)) {
                    continue;
                }
                // Ignored songs are left out of the comparison only; the issue below is still
                // built from the album's full song list.
                if (getInspection().getIgnoredIssuesSet().contains(new ArtworkCountDiffers(song.getId()))) {
                    continue;
                }
                listener.progress(this, song.getAlbum() + " - " + song.getName(), (float) index / keys.size());
                if (artworkCount == -1) {
                    artworkCount = song.getArtworkCount();
                    continue;
                }
                if (artworkCount != song.getArtworkCount()) {
                    // The issue receives every song of the album, including the skipped ones, and
                    // the break limits each album to at most one issue.
                    addIssue(new DifferentArtworkCountIssue(songs));
                    break;
                }
            }
        }
    }

    /**
     * Returns true only for FILE tracks whose location is non-null, starts with "file" and does
     * not end in ".wav" in any letter case.
     */
    private static boolean isFileSong(final AudioSong song) {
        if (song.getTrackType() != AudioSong.TrackType.FILE) {
            return false;
        }
        final String location = song.getLocation(true);
        // only local files, wav files are excluded
        return location != null && !location.toLowerCase(Locale.US).endsWith(".wav") && location.startsWith("file");
    }

    @Override
    public String getPropertyName() {
        return "artworkCount";
    }

    /**
     * Issue for one album; it keeps the album name and all song ids, and builds its two solutions
     * once in the constructor, so getSolutions returns the same array each time.
     */
    private class DifferentArtworkCountIssue implements Issue<DifferentArtworkCountInspector> {

        private final String album;
        private final List<Long> songIds;
        private Solution[] solutions;

        private DifferentArtworkCountIssue(final List<AudioSong> songs) {
            // The song list must be non-empty, since get(0) throws otherwise; inspect only creates
            // an issue after it has seen at least two songs.
            this.album = songs.get(0).getAlbum();
            songIds = new ArrayList<>(songs.size());
            // only for debugging
            final StringBuilder builder = new StringBuilder();
            for (final AudioSong song : songs) {
                songIds.add(song.getId());
                builder.append(song.getName())
                        .append("{artworkCount=").append(song.getArtworkCount())
                        .append("}\n");
            }
            if (log.isDebugEnabled()) {
                log.debug("DifferentArtworkCountIssue for album " + album + "\n" + builder);
            }
            // Called last, after album and songIds are set, so the solutions are built from a
            // fully initialised issue.
            initSolutions();
        }

        private void initSolutions() {
            solutions = new Solution[]{new MostOftenUsedArtworksSolution(this), new IgnoreDifferentArtworkCountSolution(this)};
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Differing_artwork_counts_in_album_X", album);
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
        public DifferentArtworkCountInspector getInspector() {
            return DifferentArtworkCountInspector.this;
        }
    }

    private static class IgnoreDifferentArtworkCountSolution extends IgnoreIssueSolution<DifferentArtworkCountIssue> {

        private IgnoreDifferentArtworkCountSolution(final DifferentArtworkCountIssue issue) {
            super(issue,
                    issue.getInspector().getApplication().localize("Confirm_that_artwork_should_not_be_replaced"),
                    issue.getInspector().getApplication().localize("Ignoring_varying_artwork_count"));
        }

        @Override
        public Collection<IssueDescriptor> getIssueDescriptors(List<Long> songIds) {
            return songIds.stream().map(ArtworkCountDiffers::new).collect(Collectors.toList());
        }
    }

    private class MostOftenUsedArtworksSolution implements Solution<DifferentArtworkCountIssue> {

        private final String solutionId;
        private final DifferentArtworkCountIssue issue;

        private MostOftenUsedArtworksSolution(final DifferentArtworkCountIssue issue) {
            // The id combines the class name with the shared counter, while getClassId uses the
            // bare class name common to all instances.
            this.solutionId = getClass().getName() + "#" + (solutionCounter++);
            this.issue = issue;
        }

        /**
         * Returns null for an empty array, and also when no artwork measures above 0, because
         * match only changes on a strictly larger size; among equal sizes the first one wins.
         */
        private AudioArtwork pickLargestArtwork(final AudioArtwork[] artworks) {
            if (artworks.length == 0) {
                return null;
            }
            int max = 0;
            AudioArtwork match = null;
            for (final AudioArtwork artwork : artworks) {
                final int size = measureArtwork(artwork);
                if (size > max) {
                    match = artwork;
                    max = size;
                }
            }
            return match;
        }

        /**
         * Measures an image as the square root of width times height; 600x400 gives sqrt(240000),
         * truncated to 489. A missing image or any exception yields -1. A null artwork, which
         * pickLargestArtwork can return, throws inside the try and also yields -1.
         */
        private int measureArtwork(final AudioArtwork artwork) {
            try {
                // read the actual image to determine size
                final Image image = artwork.getImage();
                if (image == null) {
                    log.warn("AudioArtwork didn't contain actual image: " + artwork);
                    return -1;
                }
                return (int)Math.sqrt(image.getWidth(null)*image.getHeight(null));
            } catch (Exception e) {
                log.error(e.toString(), e);
            }
            return -1;
        }

        @Override
        public CallableSolution createCallable(final Collection<AudioSong> songs, final boolean issueFixed) {
            // Two progress steps are budgeted per song, one for each pass over the songs below.
            return new CallableSolution(this, songs, getApplication().localize("Replace_with_most_often_used_artworks"), getApplication().localize("Replacing_with_most_often_used_artworks"), songs.size() * 2) {
                @Override
                public Void call() throws Exception {
                    int progress = 0;
                    final List<Long> songIds = getSongIds();
                    // The songs are fetched again from the media library by id, and this iterable
                    // is walked twice, so it must support repeated iteration.
                    final Iterable<AudioSong> iterable = DifferentArtworkCountInspector.this.getApplication().getMediaLibrary().getSongs(songIds);
                    if (log.isDebugEnabled())
                        log.debug("Setting most often used artwork for " + songIds.size() + " songs.");
                    // for each song set the largest artwork
                    // first, determine max times often used
                    final Map<Set<AudioArtwork>, List<AudioSong>> songMap = new HashMap<>();
                    int max = 0;
                    if (log.isDebugEnabled())
                        log.debug("Finding most often used artworks...");
                    for (final AudioSong song : iterable) {
                        Inspector.checkInterruption();
                        progress++;
                        fireProgress((float)progress/getSteps());
                        if (!isFileSong(song)) {
                            continue;
                        }
                        final AudioArtwork[] artworks = song.getArtworks();
                        // Songs without artwork are not counted, so an empty set can never become
                        // the winning group.
                        if (artworks.length == 0) {
                            continue;
                        }
                        // songs are grouped by their artwork sets, relying on AudioArtwork equals
                        final List<AudioSong> curList = songMap.computeIfAbsent(new LinkedHashSet<>(Arrays.asList(artworks)), arg -> new ArrayList<>());
                        curList.add(song);
                        if (curList.size() > max) max = curList.size();
                    }
                    if (log.isDebugEnabled())
                        log.debug("Max number of artworks is " + max);
                    if (log.isDebugEnabled())
                        log.debug("Multiple candidates? Get the one with the largest image...");
                    int winnerSize = 0;
                    AudioArtwork[] winnerArtworks = null;
                    Set<AudioSong> winnerSongs = null;
                    // Only groups that reach max compete. The group whose largest artwork measures
                    // biggest wins; with equal sizes, the first one met in HashMap iteration order
                    // wins.
                    for (final Map.Entry<Set<AudioArtwork>, List<AudioSong>> entry : songMap.entrySet()) {
                        Inspector.checkInterruption();
                        if (entry.getValue().size() == max) {
                            final Set<AudioArtwork> curArtworkSet = entry.getKey();
                            final AudioArtwork[] curArtworks = curArtworkSet.toArray(new AudioArtwork[curArtworkSet.size()]);
                            final AudioArtwork curSizeArtwork = pickLargestArtwork(curArtworks);
                            final int curSize = measureArtwork(curSizeArtwork);
                            if (curSize > winnerSize) {
                                winnerArtworks = curArtworks;
                                winnerSize = curSize;
                                winnerSongs = new HashSet<>(entry.getValue());
                            }
                        }
                    }
                    // then assign the winning artworks
                    if (log.isDebugEnabled()) log.debug("Max size is " + winnerSize);
                    // winnerSize stays 0 when no eligible song has artwork or when no image could
                    // be measured, so the task throws before any song is changed.
                    if (winnerSize <= 0) {
                        throw new RuntimeException("Failed to find largest artwork.");
                    }
                    if (winnerArtworks == null || winnerArtworks.length <= 0) {
                        log.error("Failed to find largest, most often used artworks for album " + issue.album);
                        return null;
                    }
                    final TableArtworkCache cache = DifferentArtworkCountInspector.this.getApplication().getPluginManager().getImplementation(TableArtworkCache.class);
                    if (log.isDebugEnabled())
                        log.debug("Setting " + winnerArtworks.length + " artworks...");
                    for (final AudioSong song : iterable) {
                        Inspector.checkInterruption();
                        progress++;
                        fireProgress((float)progress/getSteps());
                        // The cache entry is evicted for every song, before the eligibility check,
                        // including songs that are left unchanged.
                        cache.remove(song);
                        if (!isFileSong(song)) {
                            if (log.isDebugEnabled()) log.debug("Song does not support artworks: " + song);
                            continue;
                        }
                        // A song in the winning group is skipped only if its count matches the
                        // winner array length. For instance, a song whose getArtworkCount reports
                        // 2 for artworks [x, x] has a set of size 1 and is rewritten with [x].
                        if (winnerSongs != null && winnerSongs.contains(song)) {
                            if (log.isDebugEnabled()) log.debug("Song already contains correct artworks: " + song);
                            if (song.getArtworkCount() != winnerArtworks.length) {
                                if (log.isDebugEnabled()) log.debug("...but artwork count does not match: Song{count=" + song.getArtworkCount() + "} vs max{count=" + winnerArtworks.length + "}");
                            } else {
                                continue;
                            }
                        }
                        if (log.isDebugEnabled()) log.debug("Setting most often used artworks: " + song);
                        // A failure is logged and the loop goes on, so one file that cannot be
                        // written does not stop the other songs.
                        try {
                            song.setArtworks(winnerArtworks);
                        } catch (Exception e) {
                            log.error("Failed to set artworks to " + song + " at " + song.getLocation(), e);
                        }
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("Done.");
                    }
                    // Reports completion explicitly, whatever fraction progress/getSteps reached.
                    fireProgress(1f);
                    return null;
                }
            };
        }

        @Override
        public boolean isPreferred() {
            return true;
        }

        @Override
        public String getDescription() {
            return getApplication().localize("Replace_with_most_often_used_artworks");
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Replace_with_most_often_used_artworks");
        }

        @Override
        public String getId() {
            return solutionId;
        }

        @Override
        public String getClassId() {
            return getClass().getName();
        }

        @Override
        public DifferentArtworkCountIssue getIssue() {
            return issue;
        }

    }

}
