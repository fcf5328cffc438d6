/*
 * Drives the running program through its user interface: songs A, B and C get years, a playlist is
 * made from them, and the sort dialog is set to the year in descending order. After the
 * confirmation, the test waits for the playlist's own song order and then checks that the song
 * table shows the same order.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.songtable.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.query;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A playlist of the running program, re-ordered for good by a property of its songs,
 * after the user confirms the re-arrangement.
 */
class SortByPropertyJobTest {

    @Test
    void reordersAPlayListByYearDescending() throws Exception {
        Views.start();
        Views.set("A", Property.YEAR_PROPERTY, 2001);
        Views.set("B", Property.YEAR_PROPERTY, 1999);
        Views.set("C", Property.YEAR_PROPERTY, 2005);
        Views.start();
        Views.select("A", "B", "C");
        Views.action("playlist.newfromselection");
        // Making a playlist from the selection opens its name for editing in the playlist tree,
        // and stopping the edit lets the program go on and show the new playlist.
        waitFor("the new playlist", () -> Views.playListTree().isEditing());
        edt(() -> Views.playListTree().stopEditing());
        // Three rows mean the table shows the new playlist, so the next line reads that playlist
        // rather than the library.
        waitFor("the songs of the new playlist", () -> Views.table().getRowCount() == 3);
        final PlayList playList = query(() -> Views.songTable().getSongTableModel().getPlayList());

        Views.action("property.sort");
        final MessageDialog dialog = Views.dialog(MessageDialog.class);
        edt(() -> {
            final JComboBox<?> properties = Views.find(dialog, JComboBox.class, c -> true);
            for (int i = 0; i < properties.getItemCount(); i++) {
                // Items are matched by their text; if none reads YEAR, the first combo box keeps
                // its current selection.
                if ("YEAR".equals(String.valueOf(properties.getItemAt(i)))) properties.setSelectedIndex(i);
            }
            // the second direction of a linear property: descending
            Views.find(dialog, JComboBox.class, c -> c != properties).setSelectedIndex(1);
        });
        Views.press(dialog, Views.application().localize("OK"));
        // the program warns before it re-arranges the playlist
        Views.press(Views.dialog(ConfirmationDialog.class), Views.application().localize("Yes"));

        // Descending by year gives C 2005, A 2001, B 1999. The playlist was read before sorting,
        // so this proves the stored order changed and not only the view.
        waitFor("the new order", () -> Arrays.asList("C", "A", "B").equals(names(playList)));
        assertEquals(Arrays.asList("C", "A", "B"), Views.names(Views.table()));
    }

    private static List<String> names(final PlayList playList) {
        final List<String> names = new ArrayList<>();
        for (final AudioSong song : playList.getSongs()) names.add(song.getName());
        return names;
    }
}
