/*
 * Puts a library into the online database server whose one item has song A's name, length and
 * audio fingerprint, along with a year. It then analyses A with a task made of an audio pump,
 * which holds the import task, followed by a remote data update. The test waits until A has that
 * year and a remote update date. Last, it looks up A's fingerprint through the OnlineDB plugin and
 * checks that A carries the reference song's id among its track ids and has its popularity.
 */
package com.fenrerix.beatunes.onlinedb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.analysis.AudioPumpAnalysisTask;
import com.fenrerix.beatunes.analysis.ImportOnlineDBMetaData;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.analysis.UpdateRemoteData;
import com.fenrerix.beatunes.songtable.Views;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.junit.jupiter.api.Test;

/**
 * Analysing a song with "import metadata from online resources" and "update popularity"
 * identifies it in the online database (its replacement server) and imports what the reference
 * song holds. Needs a display (xvfb-run under CI).
 */
class ImportOnlineDBMetaDataTest {

    @Test
    void importsTheValuesOfTheReferenceSongOfItsFingerprint() throws Exception {
        final BeaTunes application = TestApplication.get();
        final AudioSong song = Views.stored("A");
        // another library in the database holds the same recording, with its year
        final JSONObject other = new JSONObject(Map.of("numericPersistentID", 1L, "name", song.getName(), "year", 1999L,
                "totalTime", song.getTotalTime(), "fingerprint", Base64.getEncoder().encodeToString(new TuneCortexFingerprint().createFingerprint(song.getFile()))));
        // The library is posted as JSON to the test server's libraries resource; the fingerprint
        // is made from A's own audio file with the same fingerprinter, so a lookup by A's
        // fingerprint can find this item.
        final HttpURLConnection connection = (HttpURLConnection) new URL("http://" + TestApplication.getOnlineDBServer().getHost() + "/beatunesdb/resources/libraries").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject(Map.of("user", 2L, "items", List.of(other))).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        // 200 means the server took the library; without it the steps below would wait for
        // nothing.
        assertEquals(200, connection.getResponseCode());

        // as the analysis dialog sets the two tasks up, importing missing data
        application.getAnalysisQueue().offer(List.of(song), () -> {
            // The queue calls this to build the task: the import task, set to fill in missing data
            // from online resources, runs inside the pump, and the remote update comes after it in
            // the same task.
            final ImportOnlineDBMetaData importTask = new ImportOnlineDBMetaData();
            importTask.setImportMissingData(true);
            importTask.setUseOnlineResources(true);
            final AudioPumpAnalysisTask pump = new AudioPumpAnalysisTask();
            pump.add(importTask);
            final Task task = new Task();
            task.add(pump);
            task.add(new UpdateRemoteData());
            return task;
        }, false);
        // Both values are awaited because the import and the update are separate steps.
        Views.waitFor("the imported year", () -> Views.stored("A").getYear() == 1999 && Views.stored("A").getRemoteUpdateDate() != null);

        final AudioSong stored = Views.stored("A");
        // The first lookup result for the fingerprint that the analysis stored on A is taken as
        // A's reference song.
        final ReferenceSong reference = (ReferenceSong) application.getPluginManager().getImplementation(OnlineDB.class).lookup(stored.getFingerprint()).get(0);
        // The reference song's numeric id must appear, as a string, among the ids of A's track
        // ids.
        assertTrue(stored.getTrackIds().stream().map(AudioId::getId).anyMatch(String.valueOf(reference.getId())::equals));
        assertEquals(reference.getPopularity(), stored.getPopularity(), 0.001);
        // Rules out both popularities being 0, which would make the equality above prove nothing.
        assertTrue(stored.getPopularity() > 0);
    }
}
