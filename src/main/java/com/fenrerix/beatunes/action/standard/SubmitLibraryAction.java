/*
 * Submits song metadata from the library to the online database in batches during a library batch
 * run. The processor adds each song passed to process to a pending list, sends the list through
 * OnlineDB.submitWithSongs whenever it reaches 1000 entries, then empties it. finishProcessing
 * sends whatever remains. Because the list is held in the processor, the calls must go to one
 * instance: startProcessing first, then process for each song, then finishProcessing.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.onlinedb.OnlineDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SubmitLibraryAction submits all metadata of the current itunes library to the beatunes database.
 */
public class SubmitLibraryAction extends LibraryBatchAction {

    private static final Logger log = LoggerFactory.getLogger(SubmitLibraryAction.class);

    public SubmitLibraryAction(final BeaTunes application) {
        super(application);
    }

    public String getId() {
        return "beatunesdb.submit";
    }

    protected void loadResources() {
        putValue(NAME, getApplication().localize("Submit_Library_to_Server"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Sends_your_library_meta_data_to_the_online_database_anonymously"));
    }

    protected String getConfirmationMessage() {
        return getApplication().localize("Submit_Metadata_to_online_Database_This_will_submit_");
    }

    protected EachSongProcessor createEachSongProcessor() {
        return new EachSongProcessor() {

            // Songs not yet sent; emptied after each full batch of 1000.
            private List<AudioSong> songs = new ArrayList<AudioSong>();
            // Timing starts when the processor is created, not in startProcessing, so the debug
            // duration also covers any time between the two.
            private long startTime = System.currentTimeMillis();

            public void startProcessing(final int songCount) {
                if (log.isDebugEnabled()) {
                    log.debug("Starting processing for " + songCount + " songs.");
                }
            }

            public void process(final AudioSong song, final int index) throws Exception {
                songs.add(song);
                // Example: for 2500 songs, sends happen after the 1000th and 2000th song, and the
                // last 500 are sent in finishProcessing.
                if (!songs.isEmpty() && songs.size() % 1000 == 0) {
                    // An IOException here propagates out of process; clear is then skipped, so the
                    // same songs stay pending.
                    submitSongs();
                    songs.clear();
                }
            }

            private void submitSongs()
                    throws IOException {
                // The OnlineDB implementation is looked up again for every send rather than held
                // by the processor.
                final OnlineDB onlineDB = getApplication().
                        getPluginManager().getImplementation(OnlineDB.class);
                onlineDB.submitWithSongs(songs);
            }

            public void finishProcessing() {
                try {
                    // Sends the remainder; a failure is only logged, so finishProcessing itself
                    // does not throw.
                    submitSongs();
                } catch (final IOException e) {
                    log.error(e.toString(), e);
                }
                if (log.isDebugEnabled()) {
                    log.debug("Finished processing in " + (System.currentTimeMillis() - startTime) + "ms");
                }
            }

            public String getProgressDialogMessage(AudioSong song) {
                return getApplication().localize("Sending_to_online_database_", song.getName());
            }

            public String getProgressDialogTitle() {
                return getApplication().localize("Submitting_library_to_online_database");
            }
        };
    }

}
