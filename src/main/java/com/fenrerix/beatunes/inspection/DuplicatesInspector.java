/*
 * Finds groups of library songs that look like duplicates and offers ways to resolve each group.
 * inspect first groups songs with similar titles by album or by artist, then groups songs that
 * share a track id. It drops any track-id issue whose song set equals an issue already recorded
 * for its first song. Before grouping, songs must pass a readable, enabled and typical-length
 * filter, and pairs found in the inspection's ignored-issues set are left out. Each issue builds
 * its solution list once, in its constructor; keep-style solutions rank the selection with chained
 * comparators, keep one song and hand the rest to RemoveSongsAsynchronousSolution, which can merge
 * with other removals before it runs.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.MediaLibrary;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.songtable.SongComparatorSet;
import com.fenrerix.core.OperatingSystem;

import java.io.File;
import java.nio.file.Files;
import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Inspector that reports duplicate songs as issues and attaches solutions to them; the static
 * preferences node and the solution counter below are shared by all of its instances and inner
 * solution classes.
 */
public class DuplicatesInspector extends Inspector {

    private static final Logger LOG = LoggerFactory.getLogger(DuplicatesInspector.class);
    /**
     * Running number appended to every solution id, shared by all seven solution classes below and
     * incremented once per solution constructed.
     */
    private static volatile int nextSolutionNumber = 0;

    /**
     * Per-user preferences node that holds the "don't ask again" flags of the confirmation
     * dialogs, one boolean key per keep-style solution plus one for plain deletion.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(DuplicatesInspector.class);

    /**
     * Inverse of the date-added order, used as one link in the comparator chains of the keep
     * solutions; with an ascending sort, the song that DATE_ADDED_COMPARATOR ranks first ends up
     * last, which is where the keeper is taken from.
     */
    private static final Comparator<AudioSong> dateAddedReverseComparator = new ReverseComparator<AudioSong>(SongComparatorSet.DATE_ADDED_COMPARATOR);

    public DuplicatesInspector(final BeaTunes application) {
        super(application);
    }

    /**
     * Two passes feed the issue list: similar-title issues are added first and then indexed by
     * song id, so the later track-id pass can skip any group that repeats one of them exactly;
     * progress runs 0 to 0.5 in the first pass and 0.5 to 1 in the second.
     */
    public void inspect(final InspectionProgressListener listener) {
        clearIssues();
        // When the inspection is already cancelled, the title pass is skipped and an empty list
        // stands in for its result.
        final List<Issue> found = isCancelled()
                ? new ArrayList<Issue>()
                : findSimilarTitleIssues(listener);

        for (final Issue i :  found) {
            addIssue(i);
        }

        // Maps every song id to an issue that contains it; when a song is in several issues, the
        // issue visited last wins.
        final Map<Long, Issue> issueBySongId = new HashMap<Long, Issue>();
        for (final Issue<?> i :  getIssues()) {
            for (final Long id : i.getSongIds()) {
                issueBySongId.put(id, i);
            }
        }

        // Track-id issues are filtered against the map before being added, so a track-id group
        // with exactly the same songs as a title issue is not reported twice.
        addIssues(dedupeIssues(issueBySongId, findDuplicateTrackIdIssues(listener)));
    }

    /**
     * Returns the issues whose song set differs from the issue mapped to their first song id;
     * issues with no ids are dropped. Example: with title issue {1,2} in the map, track-id issue
     * [2,1] is skipped since its set equals {1,2}, while [1,2,3] is kept because the sets differ,
     * and it then becomes the mapped issue for 1, 2 and 3. The map passed in is updated in place.
     */
    private static List<Issue> dedupeIssues(final Map<Long, Issue> issueBySongId, final List<Issue> issues) {
        final List<Issue> result = new ArrayList<Issue>();
        for (final Issue<?> i : issues) {
            final Collection<Long> ids = i.getSongIds();
            if (!ids.isEmpty()) {
                // Only the first id is looked up, so an issue is skipped only when it equals the
                // issue mapped to that one song, not any other overlapping issue.
                final Issue duplicate = issueBySongId.get(ids.iterator().next());
                // don't do anything if issues are the same
                if (duplicate != null) {
                    final Set<Long> issueIds = new HashSet<Long>(duplicate.getSongIds());
                    // Compared as sets, so order and repeated ids don't matter.
                    if (issueIds.equals(new HashSet<Long>(ids))) {
                        continue;
                    }
                }
                result.add(i);
                // Each of this issue's ids now maps to it, so later issues in the same list are
                // compared against it as well.
                for (final Long durationInSeconds : i.getSongIds()) {
                    issueBySongId.put(durationInSeconds, i);
                }
            }
        }
        return result;
    }

    /**
     * For each track id string the library reports as duplicated, fetches the songs carrying it,
     * buckets them by AudioId and turns every bucket with at least two non-ignored songs into a
     * DuplicateIdsIssue labelled with that track id.
     */
    private List<Issue> findDuplicateTrackIdIssues(final InspectionProgressListener listener) {
        if (isCancelled()) return new ArrayList<Issue>();
        final List<Issue> issues = new ArrayList<Issue>();
        final MediaLibrary iTunesMusicLibrary = getApplication().getMediaLibrary();
        final List<String> duplicateTrackIds = iTunesMusicLibrary.getDuplicateTrackIds();
        // Fetched once and reused for every pair test in all buckets.
        final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
        int count = 0;
        for (final String trackId : duplicateTrackIds) {
            // Cancelling stops the loop and returns the issues found so far.
            if (isCancelled()) break;
            // Sort songs into idBuckets.
            // Each bucket contains all the songs with the same id.
            // Thus, each bucket is a duplicate id issue.
            final Map<AudioId, List<Long>> idBuckets = new HashMap<AudioId, List<Long>>();
            // Filters run readable, then enabled, then typical length, so the length median is
            // taken only over songs that are still candidates.
            for (final AudioSong song : keepTypicalLengths(filterEnabled(filterReadable(iTunesMusicLibrary.getSongsWithProperties(Collections.singletonMap("trackIds.identifierName", trackId)))))) {
                // A song with several track ids is placed in several buckets and can end up in
                // more than one issue.
                for (final AudioId id : song.getTrackIds()) {
                    List<Long> idBucket = idBuckets.get(id);
                    if (idBucket == null) {
                        idBucket = new ArrayList<Long>();
                        idBuckets.put(id, idBucket);
                    }
                    idBucket.add(song.getNumericPersistentID());
                }
            }
            // ignore ignored
            for (final List<Long> idBucket : idBuckets.values()) {
                final Set<Long> goodIds = new HashSet<Long>();
                for (int i = 0; i < idBucket.size(); i++) {
                    for (int j = i + 1; j < idBucket.size(); j++) {
                        if (!ignoredIssuesSet.contains(new DistinctTracks(idBucket.get(i), idBucket.get(j)))) {
                            goodIds.add(idBucket.get(i));
                            goodIds.add(idBucket.get(j));
                        }
                    }
                }
                // goodIds is filled two ids at a time, so a bucket whose pairs are all ignored
                // gives an empty set and no issue.
                if (goodIds.size() > 1) {
                    // now we have more than one song in a single bucket.
                    // that could be the result of an ignored issue between some of the songs, or
                    // it could be a real duplicateID bucket.
                    issues.add(new DuplicateIdsIssue(trackId, new ArrayList<Long>(goodIds)));
                }
            }
            // Maps this pass onto the upper half of the progress range: with 10 track ids and
            // count 3 this reports 0.5 + 3/10/2 = 0.65.
            listener.progress(this, trackId, 0.5f + (float) count / (float) duplicateTrackIds.size() / 2);
            ++count;
        }
        return issues;
    }

    /**
     * Groups each similar-title set from the library by album, or failing that by artist, and
     * returns album issues ahead of artist issues; progress covers 0 to 0.5.
     */
    private List<Issue> findSimilarTitleIssues(final InspectionProgressListener listener) {
        final Collator collator = Collator.getInstance(getApplication().getLocale());
        // PRIMARY strength makes album and artist names that differ only in case or accents
        // produce equal collation keys, so they land in one group.
        collator.setStrength(Collator.PRIMARY);
        final MediaLibrary iTunesMusicLibrary = getApplication().getMediaLibrary();
        final List<Issue> sameArtistIssues = new ArrayList<Issue>();
        final List<Issue> sameAlbumIssues = new ArrayList<Issue>();
        final Collection<Set<Long>> similarTitles = iTunesMusicLibrary.getSimilarTitles();
        int i = 0;
        for (final Set<Long> titleSet : similarTitles) {
            if (isCancelled()) break;
            // Same filter chain as the track-id pass: unreadable and disabled songs go first, then
            // songs far from the median length.
            final List<AudioSong> songs = keepTypicalLengths(filterEnabled(filterReadable(iTunesMusicLibrary.getSongs(titleSet))));
            // A set that filters down to nothing adds no issues and reports no progress, but the
            // counter still advances.
            if (!songs.isEmpty()) {
                // Video-like songs and audio-only songs are grouped in separate calls, so a video
                // never shares an issue with an audio-only song.
                addSimilarTitleIssues(keepVideoSongs(songs), sameArtistIssues, sameAlbumIssues, collator);
                addSimilarTitleIssues(keepAudioOnly(songs), sameArtistIssues, sameAlbumIssues, collator);
                // Lower half of the progress range: with 10 sets and i = 4 this reports 4/10/2 =
                // 0.2, labelled with the first remaining song's name.
                listener.progress(this, songs.get(0).getName(), (float) i / (float) similarTitles.size() / 2f);
            }
            ++i;
        }
        // album issues first, then artist issues
        final List<Issue> issues = new ArrayList<Issue>();
        issues.addAll(sameAlbumIssues);
        issues.addAll(sameArtistIssues);
        return issues;
    }

    /**
     * Filter out songs that cannot be read.
     *
     * @param songs songs
     * @return songs with only readable file.
     */
    private static List<AudioSong> filterReadable(final Iterable<AudioSong> songs) {
        // Order is kept; only songs that have a file which exists and can be read survive.
        final List<AudioSong> result = new ArrayList<AudioSong>();
        for (final AudioSong song : songs) {
            // A song without a file path counts as unreadable and is dropped.
            final File file = song.getFile() == null ? null : song.getFile().toFile();
            if (file != null && file.exists() && file.canRead()) {
                result.add(song);
            } else if (LOG.isDebugEnabled()) {
                LOG.debug("Dropped from duplicates as the file can't be read or does not exist: " + song);
            }
        }
        return result;
    }

    /**
     * Keeps the enabled songs in their original order; disabled ones are only logged at debug
     * level.
     */
    private static List<AudioSong> filterEnabled(final Iterable<AudioSong> songs) {
        final List<AudioSong> result = new ArrayList<AudioSong>();
        for (final AudioSong song : songs) {
            if (song.isEnabled())
                result.add(song);
            else
                if (LOG.isDebugEnabled())
                    LOG.debug("Dropped from duplicates as the song is disabled: " + song);
        }
        return result;
    }

    /**
     * Keep songs with video.
     *
     * @param songs songs
     * @return songs that are a music video, have video, are a movie or a TV show.
     */
    private static List<AudioSong> keepVideoSongs(List<AudioSong> songs) {
        // Keeps songs for which any of the video-related flags is set; together with
        // keepAudioOnly, whose test is the exact negation, every song goes to exactly one of the
        // two lists.
        final List<AudioSong> result = new ArrayList<AudioSong>();
        for (final AudioSong song : songs) {
            if (song.isMusicVideo()
                    || song.isHasVideo()
                    || song.isMovie()
                    || song.isMusicVideo()
                    || song.isTvShow())
                result.add(song);
        }
        return result;
    }

    private static List<AudioSong> keepAudioOnly(List<AudioSong> songs) {
        // Keeps songs with none of the video-related flags set, the complement of keepVideoSongs.
        final List<AudioSong> result = new ArrayList<AudioSong>();
        for (final AudioSong song : songs) {
            if (!song.isMusicVideo()
                    && !song.isHasVideo()
                    && !song.isMovie()
                    && !song.isMusicVideo()
                    && !song.isTvShow())
                result.add(song);
        }
        return result;
    }

    /**
     * Drops songs whose total time is 4000 or more away from the median total time, in the units
     * getTotalTime returns. Example: 180000, 182000, 200000 gives median 182000; 180000 (off by
     * 2000) stays and 200000 (off by 18000) goes.
     */
    private static List<AudioSong> keepTypicalLengths(final List<AudioSong> songs) {
        // With zero or one song there is nothing to compare, and the same list is returned
        // unchanged.
        if (songs.size() < 2) return songs;
        final int[] songLengths = new int[songs.size()];
        for (int i = 0; i < songLengths.length; i++) {
            songLengths[i] = songs.get(i).getTotalTime();
        }
        // Sorts the copied array of lengths; the songs list keeps its order.
        Arrays.sort(songLengths);
        final int median;
        if (songLengths.length % 2 == 0) {
            // Even count averages the two middle values with integer division: 100000, 102000,
            // 104000, 300000 gives (102000 + 104000) / 2 = 103000, so the first three stay and
            // 300000 goes.
            median = (songLengths[songLengths.length / 2] + songLengths[songLengths.length / 2 - 1]) / 2;
        } else {
            median = songLengths[songLengths.length / 2];
        }
        final List<AudioSong> result = new ArrayList<AudioSong>();
        for (final AudioSong song : songs) {
            final int totalTime = song.getTotalTime();
            // Strict comparison, so a song exactly 4000 from the median is dropped.
            if (Math.abs(totalTime - median) < 4000) {
                result.add(song);
            }
        }
        return result;
    }

    /**
     * Find album and artist duplicates.
     *
     * @param songs            songs
     * @param sameArtistIssues updated with issues found for songs by the same artist
     * @param sameAlbumIssues  updated with issues found for songs from the same album
     * @param collator         collator used to compare album and artist names
     */
    private void addSimilarTitleIssues(final List<AudioSong> songs, final List<Issue> sameArtistIssues, final List<Issue> sameAlbumIssues, final Collator collator) {
        // Songs sharing an album (by collation key) form album groups; only songs that share their
        // album with no other song are then grouped by artist. Example: A and B on album X, C on
        // album Y and D without album, all by artist P, give album group [A,B] and artist group
        // [C,D].
        final Map<CollationKey, List<AudioSong>> songsWithSameAlbum = new HashMap<CollationKey, List<AudioSong>>();
        // Starts as every song and loses those that turn out to share an album, leaving the
        // candidates for artist grouping.
        final Set<AudioSong> remainingSongs = new HashSet<AudioSong>(songs);
        for (final AudioSong s : songs) {
            final String album = s.getAlbum();
            // A song with no album is never put in an album group and so stays in remainingSongs.
            if (album == null || album.length() == 0) continue;
            final CollationKey key = collator.getCollationKey(album);
            List<AudioSong> albumSongs = songsWithSameAlbum.get(key);
            if (albumSongs == null) {
                albumSongs = new ArrayList<AudioSong>();
                songsWithSameAlbum.put(key, albumSongs);
            } else {
                // When the second song of an album arrives, both it and the earlier songs are
                // taken out of the artist candidates; for later songs of that album the removeAll
                // just repeats harmlessly.
                remainingSongs.removeAll(albumSongs); // if we have more songs in the same album, drop the songs from the remainingSongs set
                remainingSongs.remove(s);
            }
            albumSongs.add(s);
        }
        final Map<CollationKey,List<AudioSong>> songsWithSameArtist = new HashMap<CollationKey,List<AudioSong>>();
        // Iterates a HashSet, so the order of songs inside each artist list is not fixed; a song
        // with neither album match nor artist lands in no group.
        for (final AudioSong s : remainingSongs) {
            final String artist = s.getArtist();
            if (artist == null || artist.length() == 0) continue;
            final CollationKey key = collator.getCollationKey(artist);
            List<AudioSong> artistSongs = songsWithSameArtist.get(key);
            if (artistSongs == null) {
                artistSongs = new ArrayList<AudioSong>();
                songsWithSameArtist.put(key, artistSongs);
            }
            artistSongs.add(s);
        }
        for (final List<AudioSong> songsFromAlbum : songsWithSameAlbum.values()) {
            // A single-song group yields no pairs and hence no issue.
            final Set<AudioSong> keepers = collectDuplicatePairSongs(songsFromAlbum);
            if (keepers.size() > 1) {
                sameAlbumIssues.add(new DuplicateTitleSameAlbumIssue(new ArrayList<AudioSong>(keepers)));
            }
        }
        for (final List<AudioSong> songsFromArtist : songsWithSameArtist.values()) {
            final Set<AudioSong> keepers = collectDuplicatePairSongs(songsFromArtist);
            if (keepers.size() > 1) {
                sameArtistIssues.add(new DuplicateTitleSameArtistIssue(new ArrayList<AudioSong>(keepers)));
            }
        }
    }

    /**
     * Returns every song that forms at least one pair not found in the ignored-issues set; songs
     * whose every pairing is ignored are left out, and fewer than two songs give an empty set.
     */
    private Set<AudioSong> collectDuplicatePairSongs(final List<AudioSong> copy) {
        final IgnoredIssuesSet ignoredIssuesSet = getInspection().getIgnoredIssuesSet();
        final Set<AudioSong> keepers = new HashSet<AudioSong>();
        for (int i = 0; i < copy.size(); i++) {
            for (int j = i + 1; j < copy.size(); j++) {
                // Pairs are tested in list order (i < j) only, relying on the ignored set to match
                // a pair given in either order.
                if (!ignoredIssuesSet.contains(new DistinctTracks(copy.get(i).getNumericPersistentID(), copy.get(j).getNumericPersistentID()))) {
                    keepers.add(copy.get(i));
                    keepers.add(copy.get(j));
                }
            }
        }
        return keepers;
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_duplicates_Before_choosing_a_solution_please_double_check_that_the_file_in_question_is_really_a_duplicate");
    }

    public String getName() {
        return getApplication().localize("Duplicates");
    }

    public String getPropertyName() {
        return null;
    }

    /**
     * Decides by file-name extension alone, lower-cased, so "Song.MP3" counts; the song must have
     * a file path.
     */
    private static boolean isMp3(final AudioSong song) {
        return song.getFile().getFileName().toString().toLowerCase().endsWith(".mp3");
    }

    private static boolean isMpeg4(final AudioSong song) {
        // Matches any of the listed MPEG-4 family extensions, case-insensitively, by file name
        // only.
        final String songFileNameLoweCase = song.getFile().getFileName().toString().toLowerCase();
        return songFileNameLoweCase.endsWith(".m4a")
                || songFileNameLoweCase.endsWith(".m4b")
                || songFileNameLoweCase.endsWith(".m4p")
                || songFileNameLoweCase.endsWith(".m4v")
                || songFileNameLoweCase.endsWith(".m4r")
                || songFileNameLoweCase.endsWith(".3gp")
                || songFileNameLoweCase.endsWith(".mp4")
                || songFileNameLoweCase.endsWith(".aac");
    }

    /**
     * Collect all persistent ids.
     *
     * @param songs songs
     * @return ids
     */
    private static List<Long> collectPersistentIds(final Collection<AudioSong> songs) {
        // Keeps input order and skips null songs and songs without a numeric persistent id, so the
        // result can be shorter than the input.
        final List<Long> result = new ArrayList<Long>();
        for (final AudioSong song : songs) {
            if (song != null && song.getNumericPersistentID() != null)
                result.add(song.getNumericPersistentID());
        }
        return result;
    }

    /**
     * Package-visible delegate to isMp3.
     */
    static boolean access$000(final AudioSong song) {
        return isMp3(song);
    }

    /**
     * Package-visible delegate to isMpeg4.
     */
    static boolean access$100(final AudioSong song) {
        return isMpeg4(song);
    }

    /**
     * Package-visible delegate to collectPersistentIds, taking an untyped collection.
     */
    static List access$500(final Collection collection) {
        return collectPersistentIds(collection);
    }

    /**
     * Inverts a comparator by negating its result, so an ascending sort puts the delegate's last
     * element first.
     */
    private static class ReverseComparator<T> implements Comparator<T> {
        private Comparator<T> delegate;

        public ReverseComparator(final Comparator<T> delegate) {
            this.delegate = delegate;
        }

        public int compare(final T o1, final T o2) {
            return -delegate.compare(o1, o2);
        }
    }

    /**
     * Compares with each comparator in turn and returns the first non-zero result. Example: with
     * play count then bit rate, two songs with 5 plays are ordered by bit rate, while 2 plays
     * against 5 decides at once.
     */
    private static class MultiComparator<T> implements Comparator<T> {
        private Comparator<T>[] comparators;

        private MultiComparator(final Comparator<T>... comparators) {
            this.comparators = comparators;
        }

        public int compare(final T o1, final T o2) {
            for (final Comparator<T> comparator : comparators) {
                final int r = comparator.compare(o1, o2);
                if (r != 0) return r;
            }
            return 0;
        }
    }

    /**
     * Issue for songs that share one AudioId under a duplicated track id; stores only persistent
     * ids and resolves them to songs on demand.
     */
    private class DuplicateIdsIssue implements Issue {

        private String trackId;
        private List<Long> songIds;
        private Solution[] solutions;

        public DuplicateIdsIssue(final String trackId, final List<Long> songIds) {
            this.trackId = trackId;
            this.songIds = songIds;
            // Must come after songIds is set, since createSolutions reads the songs through
            // getSongs; the solution list is fixed from then on.
            this.solutions = createSolutions();
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public String getDescription() {
            return getApplication().localize("Multiple_tracks_with_the_PUID", trackId);
        }

        /**
         * Resolves each stored id through the media library at call time and skips ids whose song
         * is no longer found, so the result can hold fewer songs than getSongIds.
         */
        public Collection<AudioSong> getSongs() {
            final List<AudioSong> result = new ArrayList<AudioSong>();
            for (final Long persistentId : songIds) {
                final AudioSong song = getApplication().getMediaLibrary().getSong(persistentId);
                if (song != null)
                    result.add(song);
            }
            return result;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Inspector getInspector() {
            return DuplicatesInspector.this;
        }

        /**
         * Builds the offered solutions in display order; the MP3 and MPEG-4 variants appear only
         * when at least one current song has a matching extension, and disabling only for
         * libraries whose descriptor is an ITunesLibraryDescriptor.
         */
        private Solution[] createSolutions() {
            final ArrayList<Solution> s = new ArrayList<Solution>();
            s.add(new KeepHighestPlayCountSolution(this));
            s.add(new KeepHighestBitRateSolution(this));
            final Collection<AudioSong> songs = getSongs();
            boolean mpeg4Present = false;
            boolean mp3Present = false;
            for (final AudioSong song : songs) {
                if (isMp3(song)) mp3Present = true;
                if (isMpeg4(song)) mpeg4Present = true;
                // Stops scanning once both formats are known, since further songs can't change
                // either flag.
                if (mp3Present && mpeg4Present) break;
            }
            if (mp3Present) s.add(new KeepMP3HighestBitRateSolution(this));
            if (mpeg4Present) s.add(new KeepMpeg4HighestBitRateSolution(this));
            s.add(new KeepAddedEarliestSolution(this));
            s.add(new DuplicatesSolution(this));
            if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor)
                s.add(new DisableDuplicatesSolution(this));
            s.add(new NoDuplicatesSolution(this));
            return s.toArray(new Solution[s.size()]);
        }
    }

    /**
     * Issue for songs with similar titles on the same album; keeps persistent ids plus the
     * distinct song names for the description.
     */
    private class DuplicateTitleSameAlbumIssue implements Issue {

        private List<Long> songIds;
        private Solution[] solutions;
        private Set<String> titles;

        public DuplicateTitleSameAlbumIssue(final List<AudioSong> songs) {
            // A set, so songs with identical names contribute one title; that count picks the
            // message in getDescription.
            this.titles = new HashSet<String>();
            this.songIds = new ArrayList<Long>();
            for (final AudioSong s : songs) {
                this.songIds.add(s.getNumericPersistentID());
                this.titles.add(s.getName());
            }
            // Placed last because createSolutions resolves songIds through getSongs.
            this.solutions = createSolutions();
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        public String getDescription() {
            // Joins the distinct titles as quoted, comma-separated text; the set's iteration order
            // decides their order.
            final StringBuilder sb = new StringBuilder();
            for (final String s : titles) {
                sb.append('\'').append(s).append("', ");
            }
            // Cuts the trailing ", ". Example: {"Hey", "Hey (Live)"} builds "'Hey', 'Hey (Live)',
            // " and becomes "'Hey', 'Hey (Live)'".
            final String similarTitles = sb.substring(0, sb.length() - 2);
            // Two songs both named "Hey" leave one title and use the same-title message; differing
            // names use the similar-titles message.
            if (titles.size() > 1)
                return getApplication().localize("Multiple_tracks_with_same_album_and_similar_titles_X", similarTitles);
            else
                return getApplication().localize("Multiple_tracks_with_same_album_and_title_X", similarTitles);
        }

        public Collection<AudioSong> getSongs() {
            final List<AudioSong> result = new ArrayList<AudioSong>();
            for (final Long persistentId : songIds) {
                final AudioSong song = getApplication().getMediaLibrary().getSong(persistentId);
                if (song != null)
                    result.add(song);
            }
            return result;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Inspector getInspector() {
            return DuplicatesInspector.this;
        }

        /**
         * Same choices as for track-id issues, except that disabling is listed before plain
         * deletion here.
         */
        private Solution[] createSolutions() {
            final ArrayList<Solution> s = new ArrayList<Solution>();
            s.add(new KeepHighestPlayCountSolution(this));
            s.add(new KeepHighestBitRateSolution(this));
            final Collection<AudioSong> songs = getSongs();
            boolean mpeg4Present = false;
            boolean mp3Present = false;
            for (final AudioSong song : songs) {
                if (isMp3(song)) mp3Present = true;
                if (isMpeg4(song)) mpeg4Present = true;
                if (mp3Present && mpeg4Present) break;
            }
            if (mp3Present) s.add(new KeepMP3HighestBitRateSolution(this));
            if (mpeg4Present) s.add(new KeepMpeg4HighestBitRateSolution(this));
            s.add(new KeepAddedEarliestSolution(this));
            if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor)
                s.add(new DisableDuplicatesSolution(this));
            s.add(new DuplicatesSolution(this));
            s.add(new NoDuplicatesSolution(this));
            return s.toArray(new Solution[s.size()]);
        }
    }

    /**
     * Issue for songs with similar titles by the same artist whose albums are not shared;
     * otherwise built like the same-album issue.
     */
    private class DuplicateTitleSameArtistIssue implements Issue {

        private List<Long> songIds;
        private Solution[] solutions;
        private Set<String> titles;

        public DuplicateTitleSameArtistIssue(final List<AudioSong> songs) {
            this.titles = new HashSet<String>();
            this.songIds = new ArrayList<Long>();
            for (final AudioSong s : songs) {
                this.songIds.add(s.getNumericPersistentID());
                this.titles.add(s.getName());
            }
            this.solutions = createSolutions();
        }

        public Solution[] getSolutions() {
            return solutions;
        }

        /**
         * Same text building as the same-album issue, with artist-neutral message keys chosen by
         * the number of distinct titles.
         */
        public String getDescription() {
            final StringBuilder sb = new StringBuilder();
            for (final String s : titles) {
                sb.append('\'').append(s).append("', ");
            }
            final String similarTitles = sb.substring(0, sb.length() - 2);
            if (titles.size() > 1)
                return getApplication().localize("Multiple_tracks_with_similar_titles", similarTitles);
            else
                return getApplication().localize("Multiple_tracks_with_the_title", similarTitles);
        }

        public Collection<AudioSong> getSongs() {
            final List<AudioSong> result = new ArrayList<AudioSong>();
            for (final Long persistentId : songIds) {
                final AudioSong song = getApplication().getMediaLibrary().getSong(persistentId);
                if (song != null)
                    result.add(song);
            }
            return result;
        }

        public Collection<Long> getSongIds() {
            return songIds;
        }

        public Inspector getInspector() {
            return DuplicatesInspector.this;
        }

        /**
         * Same solution order as the same-album issue.
         */
        private Solution[] createSolutions() {
            final ArrayList<Solution> s = new ArrayList<Solution>();
            s.add(new KeepHighestPlayCountSolution(this));
            s.add(new KeepHighestBitRateSolution(this));
            final Collection<AudioSong> songs = getSongs();
            boolean mpeg4Present = false;
            boolean mp3Present = false;
            for (final AudioSong song : songs) {
                if (isMp3(song)) mp3Present = true;
                if (isMpeg4(song)) mpeg4Present = true;
                if (mp3Present && mpeg4Present) break;
            }
            if (mp3Present) s.add(new KeepMP3HighestBitRateSolution(this));
            if (mpeg4Present) s.add(new KeepMpeg4HighestBitRateSolution(this));
            s.add(new KeepAddedEarliestSolution(this));
            if (getApplication().getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor)
                s.add(new DisableDuplicatesSolution(this));
            s.add(new DuplicatesSolution(this));
            s.add(new NoDuplicatesSolution(this));
            return s.toArray(new Solution[s.size()]);
        }
    }

    /**
     * Keeps the selected song that ranks highest on play count, with bit rate, date added and
     * artwork count as tie-breakers, and submits the others for removal.
     */
    private class KeepHighestPlayCountSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private KeepHighestPlayCountSolution(final Issue issue) {
            // Unique per instance, e.g. the nested class name followed by "#7".
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Delete all but the song with the highest playcount.
         *
         * @param songs songs
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            // Fewer than two selected songs (or none) do nothing and still report success by
            // returning true.
            if (songs != null && songs.size() >= 2) {
                // The dialog shows only in interactive mode and while the stored flag is true,
                // which is its default.
                if (interactive && preferences.getBoolean("duplicates.confirm.keep.highest.playcount", true)) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                            getApplication().localize("Do_you_really_want_to_keep_only_the_song_with_the_highest_playcount"),
                            new JCheckBox(getApplication().localize("Do_not_ask_again")));
                    final int answer = dialog.showDialog();
                    // Stores the inverse of the checkbox, so ticking "don't ask again" turns the
                    // prompt off for later calls.
                    preferences.putBoolean("duplicates.confirm.keep.highest.playcount", !dialog.dontShowAgain());
                    // An answer of NO_OPTION cancels and returns false; any other answer
                    // continues.
                    if (answer == JOptionPane.NO_OPTION)
                        return false;
                }

                // Sorted copy, so the caller's collection is not reordered.
                final List<AudioSong> selectedSongs = new ArrayList<AudioSong>(songs);
                // Ascending chain: play count, then bit rate, then reversed date added, then
                // artwork count. Assuming ascending comparators, A (5 plays, 128) and B (5 plays,
                // 256) and C (2 plays) sort C, A, B, and B is kept.
                Collections.sort(selectedSongs, new MultiComparator<AudioSong>(SongComparatorSet.PLAYCOUNT_COMPARATOR, SongComparatorSet.BIT_RATE_COMPARATOR, dateAddedReverseComparator, SongComparatorSet.ARTWORK_COUNT_COMPARATOR));
                final AudioSong songToKeep = selectedSongs.remove(selectedSongs.size() - 1); // last, since we started with the lowest
                if (LOG.isInfoEnabled()) LOG.info("Song to keep: " + songToKeep + " " + songToKeep.getLocation() + " " + songToKeep.getPlayCount());
                if (LOG.isInfoEnabled()) LOG.info("Removing files: " + selectedSongs);
                // The keeper's file must still exist; otherwise nothing is submitted and false is
                // returned.
                if (songToKeep.getFile() != null && Files.exists(songToKeep.getFile())) {
                    // Submits the remaining songs' ids with the keeper id, which the removal later
                    // excludes even after merging.
                    getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(selectedSongs), songToKeep.getNumericPersistentID()));
                    return true;
                }
                LOG.error("File for " + songToKeep + " does not exist anymore. Aborting " + this);
                return false;
            } else {
                LOG.warn("Less than 2 songs selected. Will do nothing.");
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Keep_the_song_with_the_highest_playcount_delete_the_others");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Keep_the_song_with_the_highest_playcount_delete_the_others");
        }
    }

    /**
     * Keeps the selected song that ranks highest on bit rate, then reversed date added, play count
     * and artwork count, and submits the rest for removal.
     */
    private class KeepHighestBitRateSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private KeepHighestBitRateSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Delete all but the song with the highest bit rate.
         *
         * @param songs songs
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            if (songs != null && songs.size() >= 2) {
                if (interactive && preferences.getBoolean("duplicates.confirm.keep.highest.bitrate", true)) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                            getApplication().localize("Do_you_really_want_to_keep_only_the_song_with_the_highest_bitrate"),
                            new JCheckBox(getApplication().localize("Do_not_ask_again")));
                    final int answer = dialog.showDialog();
                    preferences.putBoolean("duplicates.confirm.keep.highest.bitrate", !dialog.dontShowAgain());
                    if (answer == JOptionPane.NO_OPTION)
                        return false;
                }

                final List<AudioSong> selectedSongs = new ArrayList<AudioSong>(songs);
                // Bit rate decides first; the date link comes before play count here, unlike in
                // the play-count solution.
                Collections.sort(selectedSongs, new MultiComparator<AudioSong>(SongComparatorSet.BIT_RATE_COMPARATOR, dateAddedReverseComparator, SongComparatorSet.PLAYCOUNT_COMPARATOR, SongComparatorSet.ARTWORK_COUNT_COMPARATOR));
                final AudioSong songToKeep = selectedSongs.remove(selectedSongs.size() - 1); // last, since we started with the lowest bit rate
                if (LOG.isInfoEnabled()) LOG.info("Song to keep: " + songToKeep + " " + songToKeep.getLocation() + " " + songToKeep.getBitRate());
                if (LOG.isInfoEnabled()) LOG.info("Removing files: " + selectedSongs);
                if (songToKeep.getFile() != null && Files.exists(songToKeep.getFile())) {
                    getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(selectedSongs), songToKeep.getNumericPersistentID()));
                    return true;
                }
                LOG.error("File for " + songToKeep + " does not exist anymore. Aborting " + this);
                return false;
            } else {
                LOG.warn("Less than 2 songs selected. Will do nothing.");
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Keep_the_song_with_the_highest_bitrate_delete_the_others");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Keep_the_song_with_the_highest_bitrate_delete_the_others");
        }
    }

    /**
     * Keeps the best-ranked MP3 in the selection and submits every other selected song, MP3 or
     * not, for removal.
     */
    private class KeepMP3HighestBitRateSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private KeepMP3HighestBitRateSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Delete all but the mp3 song with the highest bit rate.
         *
         * @param songs songs
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            if (songs != null && songs.size() >= 2) {
                if (interactive && preferences.getBoolean("duplicates.confirm.keep.mp3.highest.bitrate", true)) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                            getApplication().localize("Do_you_really_want_to_keep_only_the_mp3_encoded_song_with_the_highest_bitrate"),
                            new JCheckBox(getApplication().localize("Do_not_ask_again")));
                    final int answer = dialog.showDialog();
                    preferences.putBoolean("duplicates.confirm.keep.mp3.highest.bitrate", !dialog.dontShowAgain());
                    if (answer == JOptionPane.NO_OPTION)
                        return false;
                }

                final List<AudioSong> selectedSongs = new ArrayList<AudioSong>(songs);
                // Chain is bit rate, play count, artwork count, then reversed date added;
                // reversing afterwards puts the best-ranked song first.
                Collections.sort(selectedSongs, new MultiComparator<AudioSong>(SongComparatorSet.BIT_RATE_COMPARATOR, SongComparatorSet.PLAYCOUNT_COMPARATOR, SongComparatorSet.ARTWORK_COUNT_COMPARATOR, dateAddedReverseComparator));
                Collections.reverse(selectedSongs);
                AudioSong songToKeep = null;
                // Takes the first MP3 in best-first order; removing at i is followed straight by
                // break, so the index shift never matters.
                for (int i = 0; i < selectedSongs.size(); i++) {
                    final AudioSong song = selectedSongs.get(i);
                    if (isMp3(song)) {
                        songToKeep = selectedSongs.remove(i);
                        if (LOG.isInfoEnabled()) LOG.info("Song to keep: " + songToKeep + " " + songToKeep.getLocation() + " " + songToKeep.getBitRate());
                        // If the chosen MP3's file is gone the whole solution aborts instead of
                        // trying the next MP3.
                        if (songToKeep.getFile() == null || !Files.exists(songToKeep.getFile())) {
                            LOG.error("File for " + songToKeep + " does not exist anymore. Aborting " + this);
                            return false;
                        }
                        break;
                    }
                }
                if (LOG.isInfoEnabled()) LOG.info("Removing files: " + selectedSongs);
                // songToKeep stays null when the selection holds no MP3, and then no keeper id is
                // passed along.
                getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(selectedSongs), songToKeep == null ? null : songToKeep.getNumericPersistentID()));
                return true;
            } else {
                LOG.warn("Less than 2 songs selected. Will do nothing.");
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Keep_the_mp3_song_with_the_highest_bitrate_delete_the_others");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Keep_the_mp3_song_with_the_highest_bitrate_delete_the_others");
        }
    }

    /**
     * Same procedure as the MP3 solution, but the keeper is the best-ranked song whose extension
     * isMpeg4 accepts.
     */
    private class KeepMpeg4HighestBitRateSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private KeepMpeg4HighestBitRateSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Delete all but the MPEG4 song with the highest bit rate.
         *
         * @param songs songs
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            if (songs != null && songs.size() >= 2) {
                if (interactive && preferences.getBoolean("duplicates.confirm.keep.mpeg4.highest.bitrate", true)) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                            getApplication().localize("Do_you_really_want_to_keep_only_the_MPEG4_AAC_encoded_song_with_the_highest_bitrate"),
                            new JCheckBox(getApplication().localize("Do_not_ask_again")));
                    final int answer = dialog.showDialog();
                    preferences.putBoolean("duplicates.confirm.keep.mpeg4.highest.bitrate", !dialog.dontShowAgain());
                    if (answer == JOptionPane.NO_OPTION)
                        return false;
                }

                final List<AudioSong> selectedSongs = new ArrayList<AudioSong>(songs);
                // Same comparator chain as the MP3 variant, then reversed so the best-ranked song
                // comes first.
                Collections.sort(selectedSongs, new MultiComparator<AudioSong>(SongComparatorSet.BIT_RATE_COMPARATOR, SongComparatorSet.PLAYCOUNT_COMPARATOR, SongComparatorSet.ARTWORK_COUNT_COMPARATOR, dateAddedReverseComparator));
                Collections.reverse(selectedSongs);
                AudioSong songToKeep = null;
                for (int i = 0; i < selectedSongs.size(); i++) {
                    final AudioSong song = selectedSongs.get(i);
                    // First MPEG-4 match in best-first order becomes the keeper; every other
                    // selected song is submitted for removal.
                    if (isMpeg4(song)) {
                        songToKeep = selectedSongs.remove(i);
                        if (LOG.isInfoEnabled())
                            LOG.info("Song to keep: " + songToKeep + " " + songToKeep.getLocation() + " " + songToKeep.getBitRate());
                        if (songToKeep.getFile() == null || !Files.exists(songToKeep.getFile())) {
                            LOG.error("File for " + songToKeep + " does not exist anymore. Aborting " + this);
                            return false;
                        }
                        break;
                    }
                }
                if (LOG.isInfoEnabled()) LOG.info("Removing files: " + selectedSongs);
                getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(selectedSongs), songToKeep == null ? null : songToKeep.getNumericPersistentID()));
                return true;
            } else {
                LOG.warn("Less than 2 songs selected. Will do nothing.");
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Keep_the_MPEG4_AAC_song_with_the_highest_bitrate_delete_the_others");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Keep_the_MPEG4_AAC_song_with_the_highest_bitrate_delete_the_others");
        }
    }

    /**
     * Keeps the song that sorts last with reversed date added as the primary key, with bit rate,
     * play count and artwork count breaking ties.
     */
    private class KeepAddedEarliestSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private KeepAddedEarliestSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        /**
         * Delete all but the song that was added to the library first.
         *
         * @param songs songs
         */
        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            if (songs != null && songs.size() >= 2) {
                if (interactive && preferences.getBoolean("duplicates.confirm.keep.oldest.dateadded", true)) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                            getApplication().localize("Do_you_really_want_to_keep_only_the_song_that_was_added_to_the_library_first"),
                            new JCheckBox(getApplication().localize("Do_not_ask_again")));
                    final int answer = dialog.showDialog();
                    preferences.putBoolean("duplicates.confirm.keep.oldest.dateadded", !dialog.dontShowAgain());
                    if (answer == JOptionPane.NO_OPTION)
                        return false;
                }

                final List<AudioSong> selectedSongs = new ArrayList<AudioSong>(songs);
                // Reversed date added leads the chain, so when DATE_ADDED_COMPARATOR ranks a song
                // first it sorts last and is kept.
                Collections.sort(selectedSongs, new MultiComparator<AudioSong>(dateAddedReverseComparator, SongComparatorSet.BIT_RATE_COMPARATOR, SongComparatorSet.PLAYCOUNT_COMPARATOR, SongComparatorSet.ARTWORK_COUNT_COMPARATOR));
                final AudioSong songToKeep = selectedSongs.remove(selectedSongs.size() - 1); // last, since we started with the youngest
                if (LOG.isInfoEnabled()) LOG.info("Song to keep: " + songToKeep + " " + songToKeep.getLocation() + " " + songToKeep.getDateAdded());
                if (LOG.isInfoEnabled()) LOG.info("Removing files: " + selectedSongs);
                if (songToKeep.getFile() != null && Files.exists(songToKeep.getFile())) {
                    getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(selectedSongs), songToKeep.getNumericPersistentID()));
                    return true;
                }
                LOG.error("File for " + songToKeep + " does not exist anymore. Aborting " + this);
                return false;
            } else {
                LOG.warn("Less than 2 songs selected. Will do nothing.");
            }
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Keep_the_song_that_was_added_to_the_library_first_delete_the_others");
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return getClass().getName();
        }

        public Issue getIssue() {
            return issue;
        }

        @Override
        public String getClassDescription() {
            return getApplication().localize("Keep_the_song_that_was_added_to_the_library_first_delete_the_others");
        }
    }

    /**
     * Deletes exactly the selected songs with no keeper; unlike the keep solutions it has no
     * minimum selection size.
     */
    private class DuplicatesSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private DuplicatesSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {

            // Selecting as many songs as the issue has ids triggers a separate dialog that has no
            // "don't ask again" box, so it is shown in every interactive call.
            if (interactive && songs.size() == issue.getSongIds().size()) {
                // all songs of the issue are selected: always ask before deleting all of them
                MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_delete_all_selected_songs_If_you_click_yes_"),
                        JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                dialog.setTitle(getApplication().localize("Confirmation"));
                int answer = dialog.showDialog();
                if (answer == JOptionPane.NO_OPTION)
                    return false;
            } else if (interactive && preferences.getBoolean("duplicates.confirm.delete", true)) {
                // standard confirmation
                final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                        getApplication().localize("Are_you_sure_that_you_want_to_delete_the_selected_songs_This_operation_"),
                        new JCheckBox(getApplication().localize("Do_not_ask_again")));
                final int answer = dialog.showDialog();
                // Stored inverted, as in the keep solutions, so ticking the box disables the
                // standard prompt only.
                preferences.putBoolean("duplicates.confirm.delete", !dialog.dontShowAgain());
                if (answer == JOptionPane.NO_OPTION)
                    return false;
            }

            if (LOG.isInfoEnabled()) LOG.info("Removing files: " + songs);
            // A null keeper id means every collected id is removed.
            getInspection().submitAsynchronousSolution(new RemoveSongsAsynchronousSolution(this, collectPersistentIds(songs), null));
            return true;
        }

        public String getDescription() {
            return getApplication().localize("Delete_the_selected_songs");
        }

        public String getId() {
            return solutionId;
        }

        /**
         * Returns null here, where the keep solutions return their class name.
         */
        public String getClassId() {
            return null;
        }

        public Issue getIssue() {
            return issue;
        }

        public String getClassDescription() {
            return null;
        }
    }

    /**
     * Disables the selected songs instead of deleting them; offered only for libraries with an
     * ITunesLibraryDescriptor.
     */
    class DisableDuplicatesSolution implements Solution<Issue> {

        private final String solutionId;
        private Issue issue;

        private DisableDuplicatesSolution(final Issue issue) {
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            this.issue = issue;
        }

        public boolean isPreferred() {
            return false;
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            // Asks only when the whole issue is selected; a partial selection is disabled without
            // any prompt.
            if (interactive && songs.size() == issue.getSongIds().size()) {
                // all songs of the issue are selected: always ask before disabling all of them
                MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_disable_all_selected_songs_If_you_click_yes_"),
                        JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
                dialog.setTitle(getApplication().localize("Confirmation"));
                int answer = dialog.showDialog();
                if (answer == JOptionPane.NO_OPTION)
                    return false;
            }

            if (LOG.isInfoEnabled()) LOG.info("Disabling files: " + songs);
            // Already disabled songs are left out of the ids passed on.
            List<Long> songIds = collectEnabledSongIds(songs);
            // The asynchronous job receives this solution in both of its first two arguments, plus
            // localized title and progress texts.
            final DuplicatesInspectorDisableDuplicatesAsynchronousSolution disableAsynchronousSolution = new DuplicatesInspectorDisableDuplicatesAsynchronousSolution(this, this,
                    getApplication().localize("Disable_tracks"),
                    getApplication().localize("Disabling_tracks"));
            disableAsynchronousSolution.setSongIds(songIds);
            getInspection().submitAsynchronousSolution(disableAsynchronousSolution);
            return true;
        }

        /**
         * Keeps the enabled songs' persistent ids in input order and logs each decision at debug
         * level.
         */
        private static List<Long> collectEnabledSongIds(final Collection<AudioSong> songs) {
            final List<Long> songsToDisable = new ArrayList<Long>();
            for (final AudioSong song : songs) {
                if (song.isEnabled()) {
                    if (LOG.isDebugEnabled())
                        LOG.debug("Added to song list    : " + song.getName() + " by artist: " + song.getArtist());
                    songsToDisable.add(song.getNumericPersistentID());
                } else {
                    if (LOG.isDebugEnabled())
                        LOG.debug("NOT added to song list    : " + song.getName() + " by artist: " + song.getArtist());
                }
            }
            if (LOG.isDebugEnabled()) LOG.debug("Song list: " + songsToDisable);
            return songsToDisable;
        }

        public String getDescription() {
            return getApplication().localize("Disable_the_selected_songs");
        }

        public String getClassDescription() {
            return null;
        }

        public String getId() {
            return solutionId;
        }

        public String getClassId() {
            return null;
        }

        public Issue getIssue() {
            return issue;
        }
    }

    /**
     * Marks the selected songs as not being duplicates by handing them to an asynchronous job that
     * is submitted to the inspection.
     */
    class NoDuplicatesSolution extends IgnoreIssueSolution<Issue> {

        private final String solutionId;
        private DuplicatesInspector owner;

        public NoDuplicatesSolution(final Issue issue) {
            super(issue);
            this.solutionId = getClass().getName() + "#" + nextSolutionNumber++;
            // Keeps a direct reference to the enclosing inspector, used to reach its inspection
            // when submitting.
            this.owner = DuplicatesInspector.this;
        }

        public boolean solveIssue(final Collection<AudioSong> songs, final boolean interactive) {
            // The job gets this solution twice, localized title and progress texts, and the value
            // 1.
            final DuplicatesInspectorNoDuplicatesAsynchronousSolution ignoreAsynchronousSolution = new DuplicatesInspectorNoDuplicatesAsynchronousSolution(this, this,
                    getApplication().localize("Confirm_that_the_tracks_are_not_duplicates"),
                    getApplication().localize("Ignoring_Duplicates"), 1);
            ignoreAsynchronousSolution.setSongs(songs);
            owner.getInspection().submitAsynchronousSolution(ignoreAsynchronousSolution);
            return true;
        }

        public String getDescription() {
            return getApplication().localize("The_selected_songs_arent_duplicates_Ignore_this_issue_in_the_future");
        }

        public String getId() {
            return solutionId;
        }
    }

    /**
     * Removal job holding the ids to remove and a set of keeper ids that must survive; several
     * such jobs can be merged into one before running.
     */
    class RemoveSongsAsynchronousSolution extends AsynchronousSolution {

        private final Collection<Long> songIds;
        /**
         * A set, so merges can add keepers from several solutions without repeats.
         */
        private Set<Long> keeperIds = new HashSet<Long>();

        public RemoveSongsAsynchronousSolution(final Solution solution, final Collection<Long> songIds, final Long keeperId) {
            super(solution, DuplicatesInspector.this.getApplication().localize("Remove_tracks"), DuplicatesInspector.this.getApplication().localize("Removing_tracks"));
            this.songIds = songIds;
            // A null keeper id, as passed by plain deletion, adds no keeper.
            if (keeperId != null)
                this.keeperIds.add(keeperId);
        }

        /**
         * Appends another removal's ids, keepers and step count to this one. Example: merging B
         * (remove [1,4], keep 5) into A (remove [2,3], keep 1) warns nothing, since 5 is not in
         * [2,3]; merging A into B warns because keeper 1 is in [1,4].
         */
        public void add(final AsynchronousSolution solution) {
            if (!canAdd(solution))
                throw new IllegalArgumentException("Can't add " + solution + " to " + this);
            final RemoveSongsAsynchronousSolution other = (RemoveSongsAsynchronousSolution) solution;
            // if we get a keeper, that is supposed to be deleted, something went wrong
            for (final Long keeperId : other.keeperIds) {
                // Only the other job's keepers are checked against this job's ids, not the
                // reverse.
                if (this.songIds.contains(keeperId)) {
                    final AudioSong songWithPersistentID = DuplicatesInspector.this.getApplication().getMediaLibrary().getSong(keeperId);
                    LOG.warn("Added RemoveSongsAsynchronousSolution with keeper that was already supposed to be deleted: " + songWithPersistentID);
                }
            }
            // Appends in place, so songIds must be a mutable collection such as the list
            // collectPersistentIds builds.
            this.songIds.addAll(other.songIds);
            this.keeperIds.addAll(other.keeperIds);
            // Combined step count drives the progress fraction in removeSongs.
            setSteps(getSteps() + solution.getSteps());
        }

        public boolean canAdd(final AsynchronousSolution solution) {
            return solution instanceof RemoveSongsAsynchronousSolution;
        }

        @SuppressWarnings({"unchecked"})
        public List<Long> getSongIds() {
            // Copy minus all keepers, so a keeper from any merged job is excluded even if another
            // job listed it for removal. Example: ids [2,3,1,4] with keepers {1,5} give [2,3,4].
            final ArrayList<Long> allSongIds = new ArrayList<Long>(songIds);
            allSongIds.removeAll(keeperIds);
            return allSongIds;
        }

        @Override
        public String toString() {
            return "RemoveSongsAsynchronousSolution[songs=" + songIds.size() + ",keepers=" + keeperIds.size() + ",steps=" + getSteps() + "]";
        }

        /**
         * Chooses the removal path from the library descriptor type; for any other descriptor type
         * nothing is removed and null is still returned.
         */
        private Void runRemoval() throws Exception {
            final LibraryDescriptor libraryDescriptor = DuplicatesInspector.this.getApplication().getMediaLibrary().getLibraryDescriptor();
            // In this branch songs are only removed from the library through PlayList.removeSongs;
            // no file is moved to the trash here.
            if (libraryDescriptor instanceof ITunesLibraryDescriptor) {
                final RemoveSongsAsynchronousSolution self = this;
                try {
                    // Set difference against the keepers, as in getSongIds, also removing repeated
                    // ids.
                    final Set<Long> songIdsToRemoveFromLibrary = new HashSet<Long>(self.songIds);
                    songIdsToRemoveFromLibrary.removeAll(self.keeperIds);
                    int delIndex = 0;
                    for (final Long longId : songIdsToRemoveFromLibrary) {
                        final AudioSong song = DuplicatesInspector.this.getApplication().getMediaLibrary().getSong(longId);
                        ++delIndex;
                        // Every id in this set is looked up. An id whose song is no longer in the
                        // library is logged with a null file, and the removal below still runs.
                        LOG.info(delIndex + " Deleting " + song + ", file=" + (song == null ? null : song.getFile()));
                    }
                    final PlayList library = DuplicatesInspector.this.getApplication().getMediaLibrary().getLibrary();
                    library.removeSongs(songIdsToRemoveFromLibrary);
                    // The song table refresh is posted to the Swing event thread rather than run
                    // on this worker thread.
                    SwingUtilities.invokeLater(new DuplicatesInspectorRemoveSongsAsynchronousSolutionTableRefresh(self));
                } finally {
                    // In finally, so progress reaches 1 even when the removal throws.
                    self.fireProgress(1f);
                }
            } else if (libraryDescriptor instanceof FileSystemLibraryDescriptor) {
                // For file-system libraries each file is moved to the trash before the library
                // entries are removed.
                removeSongs();
            }
            return null;
        }

        /**
         * Moves each non-keeper song's file to the trash where possible, then removes all those
         * ids from the library in one call and refreshes the song table on the event thread.
         */
        private void removeSongs() {
            final PlayList library = DuplicatesInspector.this.getApplication().getMediaLibrary().getLibrary();
            int step = 0;
            final Set<Long> songIdsToRemoveFromLibrary = new HashSet<Long>(songIds);
            songIdsToRemoveFromLibrary.removeAll(keeperIds);
            for (final Long longId : songIdsToRemoveFromLibrary) {
                // Both try blocks log and go on, so one failing song doesn't stop the others or
                // the final library removal.
                try {
                    if (longId != null) {
                        final AudioSong song = DuplicatesInspector.this.getApplication().getMediaLibrary().getSong(longId);
                        if (song != null) {
                            try {
                                // Songs without a file path are skipped for trashing but are still
                                // removed from the library below.
                                final File file = song.getFile() == null ? null : song.getFile().toFile();
                                if (file != null)
                                    OperatingSystem.moveToTrashIfPossible(file);
                            } catch (Exception e) {
                                LOG.error(e.toString(), e);
                            }
                        }
                    }
                } catch (Exception e) {
                    LOG.error(e.toString(), e);
                }
                // Reported before step is increased, so with 4 steps the values are 0, 0.25, 0.5,
                // 0.75 and the final call below sends 1.
                fireProgress((float) step / (float) getSteps());
                ++step;
            }
            // The library removal runs even for songs whose files could not be trashed.
            library.removeSongs(songIdsToRemoveFromLibrary);
            // Table model events must fire on the Swing event thread, hence invokeLater.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    DuplicatesInspector.this.getApplication().getMainWindow().getSongTable().getSongTableModel().fireTableDataChanged();
                }
            });
            fireProgress(1f);
        }

        /**
         * Runs the removal; the result is always null.
         */
        public Object call() throws Exception {
            return runRemoval();
        }
    }
}
