/*
 * Round-trips a MatchListInfo through the library's database: seeds, a year filter, two limit
 * filters and a threshold are stored with a new playlist, the library is shut down and reopened,
 * and the playlist's special info is read back. The stored limits and seed ids are also fetched as
 * raw column bytes and decoded by LegacyMatchListReader, so the byte format the library writes
 * must stay readable by that reader. A file-system descriptor with an empty music root gives a
 * library without songs.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SongFilter;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongPropertyFilter;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.matchlist.LimitSongFilter;
import com.fenrerix.beatunes.matchlist.LimitSpec;
import com.fenrerix.beatunes.matchlist.MinuteLimitFilter;
import com.fenrerix.beatunes.matchlist.SongLimitFilter;
import com.fenrerix.beatunes.matchlist.legacy.LegacyMatchListReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A match list's settings are stored with its playlist and read back, by the library and
 * by the reader of stored match lists.
 */
class MatchListInfoTest {

    @TempDir
    Path dir;

    @Test
    void matchListIsStoredWithItsPlaylistAndReadBack() throws Exception {
        final FileSystemLibraryDescriptor descriptor = new FileSystemLibraryDescriptor();
        descriptor.addRoot(Files.createDirectories(dir.resolve("music")));
        final MatchListInfo info = new MatchListInfo();
        // Seed ids 7 and 8 need no matching songs; they are only stored and compared.
        info.setSeedSongIds(new ArrayList<>(List.of(7L, 8L)));
        // Year at least 1959; read back, its expression must be " song.year >= 1959", leading
        // space included.
        info.setMatchListFilters(new ArrayList<>(List.of(new GenericSongPropertyFilter("year", 1959, SongPropertyFilter.PropertyComparator.GREATER_OR_EQUAL))));
        // 25 songs and 60 minutes, whose labels read back as "songs" and "minutes".
        final SongLimitFilter songs = new SongLimitFilter();
        songs.setLimit(25);
        final MinuteLimitFilter minutes = new MinuteLimitFilter();
        minutes.setLimit(60);
        info.setLimitSongFilters(new ArrayList<>(List.of(songs, minutes)));
        info.setThreshold(0.5f);

        HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), descriptor);
        // Declared outside the try so the second open can look the playlist up.
        final long playListId;
        try {
            library.refresh(true, true);
            final PlayList playList = library.createPlayList("Matches");
            playListId = playList.getId();
            // The info is stored once before it knows its playlist, then again with the target id
            // once the playlist exists, and the playlist is stored last with the info attached.
            library.store(info);
            info.setTargetPlayListId(playListId);
            library.store(info);
            playList.setSpecialPlayListInfo(info);
            library.store(playList);
        } finally {
            library.shutdown();
        }

        library = TestLibraries.open(dir.resolve("db"), descriptor);
        try {
            // The match list comes back through its playlist, not by its own id, and is cast from
            // the general special-info type.
            final MatchListInfo read = (MatchListInfo) library.getPlayList(playListId).getSpecialPlayListInfo();
            assertEquals(List.of(7L, 8L), read.getSeedSongIds());
            assertEquals(0.5f, read.getThreshold());
            final List<SongFilter> filters = read.getMatchListFilters();
            assertEquals(List.of(" song.year >= 1959"), List.of(filters.get(0).toExpression()));
            final List<String> limits = new ArrayList<>();
            // Each limit becomes "<limit> <label>", so 25 with label songs gives "25 songs".
            for (final LimitSongFilter limit : read.getLimitSongFilters()) limits.add(limit.getLimit() + " " + limit.getLabel());
            assertEquals(List.of("25 songs", "60 minutes"), limits);

            // the stored limits and seeds as the reader of stored match lists sees them
            final Object[] columns = library.getHibernateUtil().execute(session -> (Object[]) session
                    .createSQLQuery("select limitSongFilters, seedSongIDs from MatchListInfo where id = :id")
                    .setParameter("id", read.getId()).uniqueResult());
            // columns[0] holds limitSongFilters and columns[1] seedSongIDs, in the order of the
            // select.
            assertEquals(List.of(new LimitSpec("songs", 25), new LimitSpec("minutes", 60)), LegacyMatchListReader.readLimits((byte[]) columns[0]));
            assertEquals(List.of(7L, 8L), LegacyMatchListReader.readSeedSongIds((byte[]) columns[1]));
        } finally {
            library.shutdown();
        }
    }
}
