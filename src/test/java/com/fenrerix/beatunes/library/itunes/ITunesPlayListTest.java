/*
 * Checks ITunesPlayList over a library loaded from the test iTunes XML file. A listener that is
 * added, removed and added again receives exactly one intervalAdded event when a song id is added
 * to playlist 0xB2. A tag set taken from a song annotation keeps, after addAll and then retainAll,
 * only the tags retained.
 */
package com.fenrerix.beatunes.library.itunes;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.library.HibernateMediaLibrary;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.library.TestLibraries;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A playlist of an iTunes library tells the song table of the songs added to it, also when
 * the table showed another playlist in between; a song of it keeps only the tags left after an edit.
 */
class ITunesPlayListTest {

    @TempDir
    Path dir;

    @Test
    void tellsAListenerThatCameBack() throws Exception {
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir)));
        try {
            library.refresh(true, true);
            // Wraps the stored playlist 0xB2 so that additions go through ITunesPlayList and reach
            // its listeners.
            final PlayList playList = new ITunesPlayList(library.getPlayList(0xB2L), library);
            final List<ListDataEvent> added = new ArrayList<>();
            // Only intervalAdded events are recorded; the other two kinds are ignored.
            final ListDataListener listener = new ListDataListener() {
                public void intervalAdded(final ListDataEvent e) {
                    added.add(e);
                }

                public void intervalRemoved(final ListDataEvent e) {
                }

                public void contentsChanged(final ListDataEvent e) {
                }
            };
            playList.addListDataListener(listener);
            // Remove and add again: the listener has to end up registered once, since zero
            // registrations would give no event and two would give two.
            playList.removeListDataListener(listener);
            playList.addListDataListener(listener);
            playList.addSongIds(Collections.singletonList(0xA1L));
            // The empty task returns only after events queued on the Swing event thread before it
            // have been delivered, so the count is complete.
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, added.size());
        } finally {
            library.shutdown();
        }
    }

    @Test
    void keepsOnlyTheTagsLeftAfterAnEdit() throws Exception {
        final HibernateMediaLibrary<TestLibraries.App> library = TestLibraries.open(dir.resolve("db"), new ITunesLibraryDescriptor(TestLibraries.writeITunesXml(dir)));
        try {
            library.refresh(true, true);
            // as the Get Info dialog's tag pane writes them
            final Set<String> tags = ((Song) library.getPlayList(0xB2L).getSongs().iterator().next()).createSongAnnotation().getTags();
            tags.addAll(Set.of("sunny", "upbeat"));
            // retainAll drops "upbeat" and any tag the song had before that is not "sunny",
            // leaving exactly {"sunny"}.
            tags.retainAll(Set.of("sunny"));
            assertEquals(Set.of("sunny"), tags);
        } finally {
            library.shutdown();
        }
    }
}
