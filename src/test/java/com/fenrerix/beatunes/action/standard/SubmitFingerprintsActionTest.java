package com.fenrerix.beatunes.action.standard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.songtable.Views;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 10: "beatunesdb.fingerprints.submit" (Tools menu) fingerprints the library's songs and sends
 * them to the online database (its replacement server), which then knows each song by its
 * fingerprint. Needs a display (xvfb-run under CI).
 */
class SubmitFingerprintsActionTest {

    @Test
    void theDatabaseKnowsEachSongByItsFingerprintAfterwards() throws Exception {
        final BeaTunes application = TestApplication.get();
        final OnlineDB onlineDB = application.getPluginManager().getImplementation(OnlineDB.class);
        final AudioSong song = TestApplication.getSongs().get(1);
        final byte[] fingerprint = new TuneCortexFingerprint().createFingerprint(song.getFile());
        assertTrue(onlineDB.lookup(fingerprint).isEmpty());

        Views.action("beatunesdb.fingerprints.submit");
        Views.press(Views.dialog(ConfirmationDialog.class), application.localize("Yes"));

        List<AudioSong> found = List.of();
        for (long deadline = System.currentTimeMillis() + 30_000; found.isEmpty() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(250);
            found = onlineDB.lookup(fingerprint);
        }
        assertEquals(1, found.size());
        assertEquals(song.getName(), found.get(0).getName());
        // the song keeps the fingerprint it was sent with
        Views.waitFor("the stored fingerprint", () -> Views.stored(song.getName()).getFingerprint() != null);
    }
}
