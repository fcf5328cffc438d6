package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioMetaData;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.onlinedb.OnlineDB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SubmitFingerprintsAction creates fingerprints, if necessary, and submits all fingerprints to the online database.
 */
public class SubmitFingerprintsAction extends LibraryBatchAction {

    private static final Logger log = LoggerFactory.getLogger(SubmitFingerprintsAction.class);

    public SubmitFingerprintsAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "beatunesdb.fingerprints.submit";
    }

    protected void loadResources() {
        putValue(NAME, getApplication().localize("Submit_Fingerprints_to_Server"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Sends_your_song_fingerprints_to_the_online_database_anonymously"));
    }

    protected String getConfirmationMessage() {
        return getApplication().localize("Submit_Fingerprints_to_online_Database_This_will_submit_");
    }

    protected EachSongProcessor createEachSongProcessor() {
        return new EachSongProcessor() {

            private final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
            private long startTime = System.currentTimeMillis();

            public void startProcessing(final int songCount) {
                if (log.isDebugEnabled()) log.debug("Starting processing for " + songCount + " songs.");
            }

            public void process(final AudioSong song, final int index) throws Exception {
                // - perform creation of fingerprint (TuneCortex)
                // - submit fingerprints to beaTunes db

                // skip songs with a low bit rate or without a file
                if (song.getBitRate() < 192 || song.getFile()==null) return;

                final byte[] fp = song.getFingerprint();
                // Missing, empty or version 1 fingerprints are regenerated; a failure is logged
                // and the song is then skipped by the check below.
                if (fp == null || fp.length == 0 || TuneCortexFingerprint.getVersion(fp) < 2) { // fingerprint too old or not there -> try to get one...
                    try {
                        final TuneCortexFingerprint tuneCortexFingerprint = new TuneCortexFingerprint();
                        song.setFingerprint(tuneCortexFingerprint.createFingerprint(song.getFile()));
                    } catch (final Exception e) {
                        log.error("Failed to create fingerprint for " + song + ": " + e);
                    }
                }

                // submit to beaTunes db
                final byte[] checkFP = song.getFingerprint();
                // Rechecks after generation so only songs that end up with a fingerprint of
                // version 2 or later are queued.
                if (checkFP!=null && TuneCortexFingerprint.getVersion(checkFP) > 1) {
                    onlineDB.queueSongIdForSubmittal(song.getId());
                }
            }

            public void finishProcessing() throws Exception {
                // The queue is flushed once at the end, so queued IDs are not sent until the whole
                // batch has finished. The songs are read back from the database, so the fingerprints
                // written through the audio metadata executor and the delayed stores must reach it first.
                AudioMetaData.invokeLater(() -> {}).get();
                getApplication().getMediaLibrary().flushPendingWrites();
                final OnlineDB onlineDB = getApplication().getPluginManager().getImplementation(OnlineDB.class);
                onlineDB.flushSubmittalQueue();
                if (log.isDebugEnabled()) log.debug("Finished processing in " + (System.currentTimeMillis() - startTime) + "ms");
            }

            public String getProgressDialogMessage(AudioSong song) {
                return getApplication().localize("Sending_to_online_database_", song.getName());
            }

            public String getProgressDialogTitle() {
                return getApplication().localize("Submitting_fingerprints_to_online_database");
            }

        };
    }

}
