/*
 * Sorting and substring search on a filter pipeline built by hand, without the running program. A
 * MatchTableModel holds the songs, and a substring filter and a sorter are added to the pipeline
 * in that order. Rows are read from the pipeline's filtered table model. Changes go through
 * SwingUtilities.invokeAndWait so they run on the event thread. The filter applies its text only
 * after a delay, so the tests poll until the row count changes or three seconds pass.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.filter.FilterPipeline;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.TableModelSorter;
import com.fenrerix.beatunes.filter.TableModelSubstringFilter;
import com.fenrerix.beatunes.library.AudioSongMatcher;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.matchtable.MatchTableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Sorting and searching songs in a table, through the filter pipeline of the match table.
 */
class SongSortingTest {

    /**
     * Each song made by the helper gets the next id, so songs stay distinct even with equal
     * fields; the counter is static and keeps counting across tests.
     */
    private static long nextId = 1;

    /**
     * Only id, name, artist and sort artist are set; the tests need nothing else.
     */
    private static Song song(final String name, final String artist, final String sortArtist) {
        final Song song = new Song();
        song.setId(nextId++);
        song.setName(name);
        song.setArtist(artist);
        song.setSortArtist(sortArtist);
        return song;
    }

    /**
     * Reads the filtered model row by row, in the order it shows them.
     */
    private static List<AudioSong> rows(final FilterTableModel<AudioSong> model) {
        final List<AudioSong> rows = new ArrayList<>();
        for (int i = 0; i < model.getRowCount(); i++) rows.add(model.getValueAt(i));
        return rows;
    }

    @Test
    void sortsByArtistPreferringSortArtistAndFiltersBySubstring() throws Exception {
        final Song beatles = song("Help", "The Beatles", "Beatles");
        final Song abba = song("Waterloo", "ABBA", null);
        final Song cure = song("Lullaby", "the Cure", null);
        // The songs are given to the model below on the event thread, through setMatchingSongs.
        final MatchTableModel model = new MatchTableModel(null);
        final FilterPipeline<AudioSong> pipeline = new FilterPipeline<>(model);
        final TableModelSubstringFilter<AudioSong, PlayList.SubstringFilterProperty> filter = new TableModelSubstringFilter<>();
        filter.setMatcher(AudioSongMatcher.INSTANCE);
        pipeline.add(filter);
        // The sorter comes after the filter, so the filtered rows stay sorted.
        final TableModelSorter<AudioSong> sorter = new TableModelSorter<>(SongComparatorSet.COMPARATORS);
        pipeline.add(sorter);
        final FilterTableModel<AudioSong> table = pipeline.getFilteredTableModel();
        // The songs go in as cure, beatles, abba, an order that differs from both sorted orders,
        // so a sorter that did nothing fails both checks.
        SwingUtilities.invokeAndWait(() -> model.setMatchingSongs(Arrays.asList(cure, beatles, abba)));

        SwingUtilities.invokeAndWait(() -> sorter.setOrder(SongTableColumn.ARTIST.getId()));
        // "Beatles" from the sort artist sorts before "the cure"
        assertEquals(Arrays.asList(abba, beatles, cure), rows(table));
        // Toggling the direction reverses the order: the Cure, Beatles, ABBA.
        SwingUtilities.invokeAndWait(sorter::toggleAscending);
        assertEquals(Arrays.asList(cure, beatles, abba), rows(table));

        SwingUtilities.invokeAndWait(() -> filter.setSubstringFilterProperty(PlayList.SubstringFilterProperty.ARTIST));
        // "the" is in "The Beatles" and "the Cure" but not in "ABBA", whatever the case of the
        // letters.
        SwingUtilities.invokeAndWait(() -> filter.setSubstring("the"));
        // the filter applies the search text after a pause in typing
        final long deadline = System.currentTimeMillis() + 3000;
        while (table.getRowCount() == 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> { });
        }
        // The descending order of the sort stays in force after filtering: cure before beatles.
        assertEquals(Arrays.asList(cure, beatles), rows(table));
    }

    @Test
    void searchTextIsMatchedAsWritten() throws Exception {
        final Song live = song("Help (Live)", "The Beatles", null);
        // Read as a pattern group, "(Live)" would also match "Live Forever"; read as text, it
        // matches only "Help (Live)".
        final Song oasis = song("Live Forever", "Oasis", null);
        final MatchTableModel model = new MatchTableModel(null);
        final FilterPipeline<AudioSong> pipeline = new FilterPipeline<>(model);
        final TableModelSubstringFilter<AudioSong, PlayList.SubstringFilterProperty> filter = new TableModelSubstringFilter<>();
        filter.setMatcher(AudioSongMatcher.INSTANCE);
        pipeline.add(filter);
        final FilterTableModel<AudioSong> table = pipeline.getFilteredTableModel();
        SwingUtilities.invokeAndWait(() -> model.setMatchingSongs(Arrays.asList(live, oasis)));

        // brackets are text to look for, not pattern syntax
        SwingUtilities.invokeAndWait(() -> filter.setSubstring("(Live)"));
        // Polls while both rows remain, for up to three seconds.
        final long deadline = System.currentTimeMillis() + 3000;
        while (table.getRowCount() == 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> { });
        }
        assertEquals(Arrays.asList(live), rows(table));
    }

    @Test
    void songTableColumnsAreFoundByTheirProperty() {
        // Each column's property name has to map back to that same column through get.
        for (final SongTableColumn column : SongTableColumn.values()) {
            assertEquals(column, SongTableColumn.get(column.getPropertyName()), column.name());
        }
        // The lower-case name "key" maps to the KEY column.
        assertEquals(SongTableColumn.KEY, SongTableColumn.get("key"));
    }
}
