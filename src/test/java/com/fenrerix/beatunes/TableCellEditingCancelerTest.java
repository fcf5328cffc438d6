/*
 * Builds a three-row table model on the event thread, with a TableCellEditingCanceler listening to
 * it. It checks that cell and row updates leave a running edit alone, while a row removal or a
 * full data change stops it. A second test checks that MediaKindComboBox offers only kinds without
 * video by default, and only video kinds after setVideoKinds(true).
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Inline editing in song tables is cancelled when the rows change underneath the edit,
 * and the media kind editor offers the kinds that fit the song.
 */
class TableCellEditingCancelerTest {

    @Test
    void cancelsEditsWhenRowsChangeButNotWhenCellsAreUpdated() throws Exception {
        // All the table work runs on the event thread. A failed assertion inside it reaches the
        // test as an InvocationTargetException from invokeAndWait, so the test still fails.
        SwingUtilities.invokeAndWait(() -> {
            final DefaultTableModel model = new DefaultTableModel(new Object[][]{{"a"}, {"b"}, {"c"}}, new Object[]{"name"});
            final JTable table = new JTable(model);
            model.addTableModelListener(new TableCellEditingCanceler(table));

            // DefaultTableModel cells are editable by default, so editCellAt starts an edit and
            // returns true.
            assertTrue(table.editCellAt(1, 0));
            model.fireTableCellUpdated(2, 0);
            assertTrue(table.isEditing());
            // An UPDATE event over rows 0 to 2 covers the row being edited, yet the edit must go
            // on.
            model.fireTableRowsUpdated(0, 2);
            assertTrue(table.isEditing());

            // removeRow fires a DELETE event, which must end the edit.
            model.removeRow(0);
            assertFalse(table.isEditing());

            assertTrue(table.editCellAt(0, 0));
            // fireTableDataChanged sends an UPDATE event over rows 0 to Integer.MAX_VALUE. It
            // differs from the row update above only in its range, and it must still end the edit.
            model.fireTableDataChanged();
            assertFalse(table.isEditing());
        });
    }

    @Test
    void mediaKindChoiceFollowsWhetherTheSongHasVideo() {
        final MediaKindComboBox comboBox = new MediaKindComboBox();
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            assertFalse(((AudioSong.MediaKind) comboBox.getItemAt(i)).isRequiresVideo());
        }
        comboBox.setVideoKinds(true);
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            assertTrue(((AudioSong.MediaKind) comboBox.getItemAt(i)).isRequiresVideo());
        }
        // A non-editable JComboBox ignores an item that is not in its list, so this also checks
        // that MOVIE is among the video kinds offered.
        comboBox.setSelectedItem(AudioSong.MediaKind.MOVIE);
        assertEquals(AudioSong.MediaKind.MOVIE, comboBox.getSelectedItem());
    }
}
