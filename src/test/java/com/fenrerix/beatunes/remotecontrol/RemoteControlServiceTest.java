package com.fenrerix.beatunes.remotecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.ListBackedPlayListIterator;
import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.songtable.Views;

import java.util.Map;

import org.json.simple.JSONValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The remote control service of the running program answers a local client with its action ids.
 */
class RemoteControlServiceTest {

    @BeforeAll
    static void start() throws Exception {
        TestApplication.get();
    }

    @Test
    void listsTheActionIdsAndRunsAnAction() throws Exception {
        final RemoteControlClient client = new RemoteControlClient();
        // The answer is a JSON object whose status is "ok" and which lists the ids.
        final String list = client.run("list");
        assertEquals("ok", ((Map<?, ?>) JSONValue.parse(list)).get("status"));
        // The ids are matched with their quotes, since "audioplayer.pause" alone would also be
        // found inside "audioplayer.pause.play".
        assertTrue(list.contains("\"audioplayer.pause.play\""), list);
        assertTrue(list.contains("\"blog\""), list);

        // an action that writes nothing itself is answered with "ok"
        final Map<?, ?> answer = (Map<?, ?>) JSONValue.parse(client.run("audioplayer.pause"));
        assertEquals("ok", answer.get("status"), answer.toString());
        assertEquals("audioplayer.pause", answer.get("request"));

        // a toggle runs as from its menu: the status bar hides, the selected song is loved, and back
        Views.start();
        Views.select("A");
        // The loved toggle follows the selection on a background thread, so song.loved run before
        // that settles could act on the songs selected before.
        settleLikingToggles();
        client.run("statusbar.show.hide");
        client.run("song.loved");
        assertFalse(Views.query(() -> Views.application().getMainWindow().isStatusBarVisible()));
        Views.waitFor("the loved song", () -> Views.stored("A").getLiking() == AudioSong.Liking.LOVED);
        Thread.sleep(500);
        settleLikingToggles();
        client.run("statusbar.show.hide");
        // Running both toggles a second time puts the status bar and the liking back.
        client.run("song.loved");
        Views.waitFor("the status bar and the song as before", () -> Views.application().getMainWindow().isStatusBarVisible()
                && Views.stored("A").getLiking() == AudioSong.Liking.UNKNOWN);

        // the playing song's liking, toggled from the remote: the answer names the new liking
        final PlayListPlayer player = Views.application().getPlayer();
        // An open player gives audioplayer.love.toggle a current song; it is closed in finally.
        player.open(new ListBackedPlayListIterator<>(TestApplication.getSongs()));
        try {
            final Map<?, ?> toggled = (Map<?, ?>) JSONValue.parse(client.run("audioplayer.love.toggle"));
            // The liking is read after the toggle, so the answer must name the new liking.
            assertEquals(player.getSong().getLiking().name(), toggled.get("liking"), toggled.toString());
        } finally {
            player.close();
        }
    }

    /** The loved toggle follows the selected songs from a background thread, as a user's next click would wait for. */
    private static void settleLikingToggles() throws Exception {
        Views.waitForThreads("LikingModelUpdate");
        // This empty task on the event thread returns after events those threads posted before it.
        Views.edt(() -> { });
    }

    @Test
    void answersAnUnknownActionIdWithAnError() throws Exception {
        // Only the first word is taken as the action id: the message names just "no.such.action",
        // while "request" echoes the whole line.
        final Map<?, ?> answer = (Map<?, ?>) JSONValue.parse(new RemoteControlClient().run("no.such.action now"));
        assertEquals("error", answer.get("status"));
        assertEquals("Failed to find action with id 'no.such.action'.", answer.get("message"));
        assertEquals("no.such.action now", answer.get("request"));
    }
}
