/*
 * Drives the running program through its song info dialogs and checks the songs as the media
 * library stores them afterwards. Each test selects songs in the song table, runs the getinfo
 * action, finds the dialog's editable components by type, visibility or neighbouring label, and
 * presses OK. It then polls with waitFor until the stored song shows the edit. The tests share one
 * running program and its songs A, B and C, so most of them first set the values they check
 * against. Undo and redo run as program actions. The last test writes tags into the audio file
 * with jaudiotagger and has the program read them back.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.MinorKey;
import com.fenrerix.beatunes.InformationDialog;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.beatunes.songtable.Views;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.edt;
import static com.fenrerix.beatunes.songtable.Views.find;
import static com.fenrerix.beatunes.songtable.Views.stored;
import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Song information edited in the info dialogs of the running program, singly with a tapped tempo
 * and in batch, undone and redone, and the program's fields in the files.
 */
class SongInfoJobTest {

    /**
     * Views.start selects the music playlist and waits until the song table shows every test song,
     * so that select can find A, B and C by name.
     */
    @BeforeAll
    static void start() throws Exception {
        Views.start();
    }

    @Test
    void editsOneSongWithATappedTempoAsOneStepToUndo() throws Exception {
        // With the comment cleared first, "Good in the morning" can only come from this edit, and
        // the undo check below can expect null again.
        Views.set("A", Property.COMMENT_PROPERTY, null);
        // The tempo before the edit is what undo has to restore, within 0.01.
        final float oldBpm = stored("A").getBeatsPerMinute();
        Views.select("A");
        // Views.action runs the action through invokeLater, so the modal dialog it opens does not
        // block the test thread; Views.dialog then polls until such a dialog shows.
        Views.action("getinfo");
        final SingleItemInfoDialog dialog = Views.dialog(SingleItemInfoDialog.class);
        // the lyrics of a song file can be seen and fetched
        assertTrue(Views.query(() -> find(dialog, JTabbedPane.class, pane -> true).isEnabledAt(SingleItemInfoDialog.Tabs.LYRICS.ordinal())));
        // the artwork above leaves the tabs their room
        waitFor("the artwork", () -> find(dialog.getSummaryPane().getComponent(), JLabel.class, label -> label.getIcon() != null) != null);
        // A zero height would mean the artwork squeezed the tabs out of the layout.
        edt(() -> assertTrue(find(dialog, JTabbedPane.class, tabs -> true).getHeight() > 0));
        edt(() -> {
            // The first showing editable text area on the tab open at first is taken as the
            // comment field; the Tags tab is selected in the same event-thread step.
            find(dialog, JTextArea.class, area -> area.isShowing() && area.isEditable()).setText("Good in the morning");
            dialog.selectTab(SingleItemInfoDialog.Tabs.TAGS);
        });
        // On the Tags tab the first showing editable text field takes the tags; the check below
        // expects the two words as two tags.
        edt(() -> find(dialog, JTextField.class, field -> field.isShowing() && field.isEditable()).setText("sunny upbeat"));
        edt(() -> dialog.selectTab(SingleItemInfoDialog.Tabs.BPM));
        // The Tap button is found by its localized text, so the test runs under any locale.
        final String tap = Views.application().localize("Tap");
        final JButton tapButton = Views.query(() -> find(dialog, JButton.class, button -> tap.equals(button.getText())));
        // Four intervals of 500 ms between five taps give 60 / 0.5 = 120 BPM; doClick(0) presses
        // with no press delay, so only the extra time a click takes lowers the result.
        for (int i = 0; i < 5; i++) {
            edt(() -> tapButton.doClick(0));
            Thread.sleep(500);
        }
        // Views.press clicks through invokeLater and then waits one round on the event thread,
        // without waiting for the save itself.
        Views.press(dialog, Views.application().localize("OK"));

        // The comment stands for the whole save, which writes it together with the tags and the
        // tempo.
        waitFor("the new values", () -> "Good in the morning".equals(stored("A").getComments()));
        // The pause and the empty event-thread round give the rest of the save time to land before
        // the tags and tempo are read.
        Thread.sleep(500);
        edt(() -> { });
        final AudioSong edited = stored("A");
        assertEquals(new HashSet<>(Arrays.asList("sunny", "upbeat")), new HashSet<>(edited.getTags()));
        // "Tapped" as the algorithm shows the tempo came from the taps and not from an analysis.
        assertEquals("Tapped", edited.getBeatsPerMinuteAlgorithm());
        // five taps half a second apart, give or take the time a click takes
        assertTrue(edited.getBeatsPerMinute() > 95 && edited.getBeatsPerMinute() <= 120, String.valueOf(edited.getBeatsPerMinute()));

        // One undo has to take back comment, tags and tempo together, which is what makes the
        // dialog's edit a single step.
        Views.action("undo");
        waitFor("all values back", () -> stored("A").getComments() == null);
        // After undo the tags may be null or empty; either counts as no tags.
        assertTrue(stored("A").getTags() == null || stored("A").getTags().isEmpty());
        assertEquals(oldBpm, stored("A").getBeatsPerMinute(), 0.01f);

        // Redo brings the edit back; the comment again stands for all of its values.
        Views.action("redo");
        waitFor("the values again", () -> "Good in the morning".equals(stored("A").getComments()));
        assertEquals(new HashSet<>(Arrays.asList("sunny", "upbeat")), new HashSet<>(stored("A").getTags()));
    }

    @Test
    void editsTheAlbumArtistOnTheSortingTab() throws Exception {
        // Views.set writes the album artist on the library's write thread and flushes it, so the
        // dialog opens showing "Various".
        Views.set("B", Property.ALBUM_ARTIST_PROPERTY, "Various");
        // The artist is kept so the end of the test can show that editing the album artist leaves
        // it alone.
        final String artist = stored("B").getArtist();
        Views.select("B");
        Views.action("getinfo");
        final SingleItemInfoDialog dialog = Views.dialog(SingleItemInfoDialog.class);
        edt(() -> dialog.selectTab(SingleItemInfoDialog.Tabs.SORTING));
        final String headline = Views.application().getLocalizedString("Album_Artist_headline");
        // The one-element array carries the field's text out of the event-thread lambda; it is
        // checked only after the dialog is closed.
        final String[] shown = new String[1];
        edt(() -> {
            // the field below the album artist headline shows the album artist and edits it
            final JLabel label = find(dialog, JLabel.class, l -> l.isShowing() && headline.equals(l.getText()));
            final java.awt.Container pane = label.getParent();
            // The text field is taken as the component right after the headline label in its
            // parent's order, so this relies on the Sorting tab's layout.
            final JTextField field = (JTextField) pane.getComponent(Arrays.asList(pane.getComponents()).indexOf(label) + 1);
            shown[0] = field.getText();
            field.setText("Sampler");
        });
        Views.press(dialog, Views.application().localize("OK"));
        assertEquals("Various", shown[0]);
        waitFor("the new album artist", () -> "Sampler".equals(stored("B").getAlbumArtist()));
        assertEquals(artist, stored("B").getArtist());
    }

    @Test
    void editsSeveralSongsAtOnce() throws Exception {
        // editCell answers No when asked to change other songs too, so B and C get distinct genres
        // for undo to restore.
        Views.editCell("B", SongTableColumn.GENRE, "Jazz");
        Views.editCell("C", SongTableColumn.GENRE, "Blues");
        Views.select("B", "C");
        Views.action("getinfo");
        // first, the program points out that all selected songs get what is entered
        Views.press(Views.dialog(InformationDialog.class), Views.application().localize("OK"));
        // The row of the Genre label is scanned in component order, and the first text field after
        // the label gets the new genre.
        final MultipleItemsInfoDialog dialog = Views.dialog(MultipleItemsInfoDialog.class);
        edt(() -> {
            final JLabel genre = find(dialog, JLabel.class, label -> "Genre".equals(label.getText()));
            final java.awt.Container row = genre.getParent();
            boolean afterLabel = false;
            for (final Component component : row.getComponents()) {
                if (component == genre) afterLabel = true;
                else if (afterLabel && component instanceof JTextField) {
                    ((JTextField) component).setText("Road Rock");
                    break;
                }
            }
        });
        // One entry in the multi-song dialog has to reach both selected songs.
        Views.press(dialog, Views.application().localize("OK"));
        waitFor("the genre of both", () -> "Road Rock".equals(stored("B").getGenre()) && "Road Rock".equals(stored("C").getGenre()));
        // the edit reaches the undo manager right after the last song is written
        Thread.sleep(500);
        // The empty event-thread round lets whatever the pause allowed to queue run before undo.
        edt(() -> { });

        // A single undo has to restore both genres, Jazz for B and Blues for C.
        Views.action("undo");
        waitFor("the old genres", () -> "Jazz".equals(stored("B").getGenre()) && "Blues".equals(stored("C").getGenre()));
    }

    @Test
    void embedsKeyAndTempoIntoTheFileAndReadsTagsBackFromIt() throws Exception {
        // Selecting C again makes it the song the dialog edits, whatever a previous test left
        // selected.
        Views.select("C");
        Views.action("getinfo");
        final SingleItemInfoDialog dialog = Views.dialog(SingleItemInfoDialog.class);
        edt(() -> {
            dialog.selectTab(SingleItemInfoDialog.Tabs.INFO);
            // 124.5 is set in the tempo field; the file ends up with "125", so the tempo is
            // written as a whole number.
            dialog.getInfoPane().getBpmTextField().setValue(124.5f);
            // The key box is told apart from the dialog's other combo boxes by holding more than
            // two items, the third of them a Key.
            final JComboBox keys = find(dialog, JComboBox.class, box -> box.getItemCount() > 2 && box.getItemAt(2) instanceof Key);
            keys.setSelectedItem(MinorKey.E_MINOR);
        });
        Views.press(dialog, Views.application().localize("OK"));
        // The key reaches the library first and the file later, so the file is read in a loop
        // until "Em" appears.
        waitFor("the key", () -> MinorKey.E_MINOR.equals(stored("C").getKey()));
        final File file = stored("C").getFile().toFile();
        waitFor("the key in the file", () -> "Em".equals(AudioFileIO.read(file).getTag().getFirst(FieldKey.KEY)));
        assertEquals("125", AudioFileIO.read(file).getTag().getFirst(FieldKey.BPM));

        // another program changes the file; the program reads the tags back from it
        final AudioFile audioFile = AudioFileIO.read(file);
        // The genre is written straight into the file with jaudiotagger, past the program, to
        // stand for another program's change.
        audioFile.getTag().setField(FieldKey.GENRE, "Punk");
        audioFile.commit();
        Views.select("C");
        // song.refreshfromfile works on the selection, so C is selected first.
        Views.action("song.refreshfromfile");
        waitFor("the genre from the file", () -> "Punk".equals(stored("C").getGenre()));

        // a title in the file names the song; a file without a title leaves the name as it is
        for (final String title : new String[] {"Sea", null, "C"}) {
            // the program's previous refresh and its own tag writes to the file come first
            Views.waitForThreads("RefreshFromFile");
            // Flushing, then blocking until an empty task on the metadata executor has run, keeps
            // the program's writes from racing this direct edit of the file.
            Views.application().getMediaLibrary().flushPendingWrites();
            Views.application().getMediaLibrary().getAudioMetaDataExecutor().submit(() -> { }).get();
            final AudioFile changed = AudioFileIO.read(file);
            if (title == null) changed.getTag().deleteField(FieldKey.TITLE);
            else changed.getTag().setField(FieldKey.TITLE, title);
            changed.getTag().setField(FieldKey.GENRE, title == null ? "Soul" : "Punk");
            changed.commit();
            Views.action("song.refreshfromfile");
            // Without a title in the file, the name expected is the one left by the previous
            // round.
            final String name = title == null ? "Sea" : title;
            // The song is looked up by name among all test songs and not with stored, because
            // stored finds songs by name and the name changes in this loop.
            waitFor("the name " + name, () -> TestApplication.getSongs().stream()
                    .anyMatch(song -> name.equals(song.getName()) && (title == null ? "Soul" : "Punk").equals(song.getGenre())));
        }
    }
}
