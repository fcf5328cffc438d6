package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.PlayListPlayerListener;
import com.fenrerix.beatunes.InternalPlayer;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.songtable.Views;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static com.fenrerix.beatunes.songtable.Views.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * "Radio" in the running program: the internal player starts with the selected song at
 * once and looks for similar songs to play next. The library's three-second tones are all shorter
 * than the minute and a half a radio song must last, so the program reports that none matched.
 */
class StartRadioJobTest {

    @Test
    void playsTheSelectedSongAndLooksForSimilarOnes() throws Exception {
        Views.start();
        final InternalPlayer player = (InternalPlayer) Views.application().getPlayer();
        // A blocking queue hands names from the player's callbacks to the test, which polls with a
        // timeout.
        final BlockingQueue<String> started = new LinkedBlockingQueue<>();
        final PlayListPlayerListener listener = new PlayListPlayerListener() {
            public void started(final PlayListPlayer p, final AudioSong song) {
                started.add(song.getName());
            }

            public void finished(final PlayListPlayer p, final AudioSong song, final boolean completed) {
            }
        };
        player.addPlayListPlayerListener(listener);
        try {
            Views.select("B");
            Views.action("radio.startselected");
            // Up to 15 seconds for playback to start.
            assertEquals("B", started.poll(15, TimeUnit.SECONDS));
            // the search ends with its report, beside a hint about the few analyzed songs
            final List<String> messages = new ArrayList<>();
            // Each dialog is closed once its text is read, so the wait goes on until the second
            // message shows.
            waitFor("two messages", () -> {
                for (final Window window : Window.getWindows()) {
                    if (window.isShowing() && window instanceof MessageDialog) {
                        messages.add(((MessageDialog) window).getMessageLabel().getText());
                        ((MessageDialog) window).getOKButton().doClick();
                    }
                }
                return messages.size() >= 2;
            });
            final String noMatches = Views.application().localize("beaTunes_could_not_find_any_matching_songs");
            assertTrue(messages.stream().anyMatch(message -> message.contains(noMatches)), messages.toString());
            // songs put next in line play next, one after the other, as the radio queues its matches
            player.setRepeatMode(PlayListPlayer.RepeatMode.OFF);
            for (final String name : new String[]{"A", "C"}) {
                // Drops earlier starts, such as a song the player went on to by itself.
                started.clear();
                Views.select(name);
                Views.action("insertinto.playlist.current");
                try {
                    player.next();
                } catch (NoSuchElementException e) {
                    // the three-second song before it ended meanwhile, and the player went on by itself
                }
                assertEquals(name, started.poll(15, TimeUnit.SECONDS));
            }
        } finally {
            // So neither the listener nor the playback outlasts this test.
            player.removePlayListPlayerListener(listener);
            player.close();
        }
    }
}
