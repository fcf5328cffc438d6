/*
 * Submits the dialog's song to the online database service found through the application's plugin
 * manager. The song is passed as a one-element list, and the results go to an item processor that
 * does nothing with them. An IOException is logged and not rethrown, so a failed submit does not
 * reach the caller.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.core.json.ItemProcessor;
import com.fenrerix.core.json.LibraryJSONContentHandler;
import com.fenrerix.core.json.ProcessingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

    class MoodRateDialog$7 implements Runnable {
		private MoodRateDialog dialog;

		MoodRateDialog$7(MoodRateDialog dialog) {
			this.dialog = dialog;
		}

		public void run() {
            // The service is looked up on every run rather than kept in a field.
            final OnlineDB onlineDB = (OnlineDB) dialog.getApplication().getPluginManager().getImplementation(OnlineDB.class);
            try {
                ArrayList songs = new ArrayList<>();
                songs.add(dialog.song);
                // The empty processor ignores every returned item, so only the submission itself
                // has an effect.
                onlineDB.submitWithSongs(songs, new ItemProcessor() {
                    public void process(LibraryJSONContentHandler handler, Map<String, Object> map) throws ProcessingException {

                    }
                });
            } catch (final IOException ioe) {
                // Logging through the dialog's shared logger keeps the failure out of whatever
                // thread runs this task.
                MoodRateDialog.logger.error(ioe.toString(), ioe);
            }
        }
	}
