/*
 * Before each test, the shared application's InternalPlayer opens the library's songs in name
 * order, with repeat off, and starts playing. A listener pushes the name of each started song into
 * a blocking queue, and the tests take from that queue in order. The tests cover automatic and
 * manual advance, seeking through the main window's time slider, volume, the end of the list,
 * wrap-around under repeat-all, and the case where repeat-all still ends because every song
 * reports itself disabled. After each test the listener is removed and the player is closed.
 */
package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.PlayListPlayerListener;
import com.fenrerix.beatunes.player.SimilaritySlider;
import com.fenrerix.beatunes.player.TimeSlider;
import com.fenrerix.beatunes.songtable.Views;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The internal player plays a playlist of the library on the stand-in audio device.
 */
class InternalPlayerTest {

    /**
     * JUnit creates a new instance for each test method by default, so each test starts with an
     * empty queue.
     */
    private final BlockingQueue<String> started = new LinkedBlockingQueue<>();
    private final PlayListPlayerListener listener = new PlayListPlayerListener() {
        // add on an unbounded LinkedBlockingQueue never blocks, and the queue hands the name to
        // the test thread that waits in poll.
        public void started(final PlayListPlayer player, final AudioSong song) {
            started.add(song.getName());
        }

        public void finished(final PlayListPlayer player, final AudioSong song, final boolean completed) {
        }
    };
    private InternalPlayer player;
    private List<AudioSong> songs;

    @BeforeEach
    void open() throws Exception {
        final BeaTunes application = TestApplication.get();
        // These are the library's three songs sorted by name, so indexes 0 to 2 follow the play
        // order.
        songs = TestApplication.getSongs();
        player = (InternalPlayer) application.getPlayer();
        // The listener is registered before open and play, so the start of the first song is not
        // missed.
        player.addPlayListPlayerListener(listener);
        // Repeat off is the baseline for each test, because the end-of-list test expects next to
        // throw after the last song.
        player.setRepeatMode(PlayListPlayer.RepeatMode.OFF);
        player.open(new ListBackedPlayListIterator<>(songs));
        player.play();
    }

    @AfterEach
    void close() {
        player.removePlayListPlayerListener(listener);
        player.close();
    }

    private String nextStarted() throws InterruptedException {
        // poll returns null after 15 seconds without a start, and the assertion turns that into a
        // clear failure instead of a NullPointerException later.
        final String name = started.poll(15, TimeUnit.SECONDS);
        assertNotNull(name, "no song started");
        return name;
    }

    @Test
    void playsThePlayListSongAfterSong() throws Exception {
        assertEquals(songs.get(0).getName(), nextStarted());
        // the main window's sliders follow this player; a press on the middle of the time slider
        // seeks to the middle of the song
        final Container window = TestApplication.get().getMainWindow().getContentPane();
        assertNotNull(Views.query(() -> Views.find(window, SimilaritySlider.class, s -> s.getPlayer() == player)));
        final TimeSlider slider = Views.query(() -> Views.find(window, TimeSlider.class, s -> s.getPlayer() == player));
        // A synthetic MOUSE_PRESSED event with button 1 and one click, placed at half the slider's
        // width.
        Views.edt(() -> slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_PRESSED, 0, 0, slider.getWidth() / 2, slider.getHeight() / 2, 1, false, MouseEvent.BUTTON1)));
        // The tolerance is one second: for a 3-second song the middle is 1500 ms, so any time from
        // 500 to 2500 ms passes.
        assertEquals(player.getDuration().toMillis() / 2, player.getTime().toMillis(), 1000);
        player.setVolume(0.25f);
        assertEquals(0.25f, player.getVolume(), 0.001f);
        // skip to the end of the first song: the player goes on to the second by itself
        player.setTime(player.getDuration().minus(Duration.ofMillis(300)));
        assertEquals(songs.get(1).getName(), nextStarted());
        // The index is zero-based, so 1 means the second song.
        assertEquals(1, player.currentIndex());
        player.next();
        assertEquals(songs.get(2).getName(), nextStarted());
        assertTrue(player.getTime().toMillis() < 3000);
    }

    @Test
    void endsAtTheLastSongUnlessAllAreRepeated() throws Exception {
        assertEquals(songs.get(0).getName(), nextStarted());
        player.next();
        assertEquals(songs.get(1).getName(), nextStarted());
        player.next();
        assertEquals(songs.get(2).getName(), nextStarted());
        // With repeat off, next after the third and last song throws instead of wrapping around.
        assertThrows(NoSuchElementException.class, player::next);
        player.setRepeatMode(PlayListPlayer.RepeatMode.ALL);
        // The same call now wraps around to the first song, because repeat-all is on.
        player.next();
        assertEquals(songs.get(0).getName(), nextStarted());
    }

    @Test
    void repeatingAllEndsWhenEverySongIsDisabled() throws Exception {
        assertEquals(songs.get(0).getName(), nextStarted());
        // every song of the list is disabled now, so there is nothing to go on with even when all
        // are repeated
        final List<AudioSong> list = ((ListBackedPlayListIterator<AudioSong>) player.getIterator()).getList();
        // Each song is replaced by a dynamic proxy that answers isDisabled with true and forwards
        // every other call to the original song. This works because AudioSong is an interface, and
        // it changes the very list the player's iterator reads.
        list.replaceAll(song -> (AudioSong) Proxy.newProxyInstance(AudioSong.class.getClassLoader(), new Class<?>[]{AudioSong.class},
                (proxy, method, args) -> "isDisabled".equals(method.getName()) ? Boolean.TRUE : method.invoke(song, args)));
        player.setRepeatMode(PlayListPlayer.RepeatMode.ALL);
        // With no enabled song left, next has nothing to go on with even under repeat-all, so it
        // throws.
        assertThrows(NoSuchElementException.class, player::next);
    }
}
