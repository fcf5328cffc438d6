/*
 * Base for tool-menu actions that run one EachSongProcessor over every song in the library. A
 * confirmation dialog comes first, and a per-action preference lets the user turn it off. A new
 * background thread then walks the library sorted by artist and calls startProcessing with the
 * song count, process for each song, and finally finishProcessing. Meanwhile a cancellable
 * progress dialog shows each song's message. Subclasses supply the confirmation text, the id used
 * in the preference key, and a fresh processor for each run.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LibraryBatchAction extends BaseAction {

    /**
     * getClass() yields the runtime subclass, so the node belongs to the concrete action's
     * package.
     */
    private final Preferences preferences = Preferences.userNodeForPackage(getClass());

    static final Logger logger = LoggerFactory.getLogger(LibraryBatchAction.class);

    public LibraryBatchAction() {
    }

    public LibraryBatchAction(final BeaTunes application) {
        super(application);
    }

    public ActionLocation[] getActionLocations() {
         return new ActionLocation[]{new AbsoluteActionLocation(
                     BeaTunesUIRegion.TOOL_MENU, -1)};
     }

    protected Preferences getPreferences() {
        return preferences;
    }

    protected abstract String getConfirmationMessage();

    protected String getPreferencesConfirmationKey() {
        // Example: an action whose getId returns "fingerprint.lookup" stores its flag under
        // "fingerprint.lookup.confirmation.show".
        return getId() + ".confirmation.show";
    }

    protected abstract EachSongProcessor createEachSongProcessor();

    public void actionPerformed(final ActionEvent event) {

        // A missing key defaults to true, so the confirmation keeps appearing until the user ticks
        // the check box.
        if (preferences.getBoolean(getPreferencesConfirmationKey(), true)) {
            final ConfirmationDialog dialog = new ConfirmationDialog(getApplication().getMainWindow(),
                                                   getConfirmationMessage(),
                                                   new JCheckBox(getApplication().localize("Do_not_show_this_dialog_again")));

            final int confirmationChoice = dialog.showDialog();
            // Stored before the answer is checked, so ticking the box takes effect even when the
            // user answers No.
            preferences.putBoolean(getPreferencesConfirmationKey(), !dialog.dontShowAgain());
            if (confirmationChoice == JOptionPane.NO_OPTION) {
                return;
            }
        }

        new Thread(new Runnable() {

            // Set from the progress dialog's cancel callback and read by the worker thread. Both
            // accessors are synchronized so the worker sees the change.
            private boolean cancelled;

            final synchronized void cancel() {
                cancelled = true;
            }

            private synchronized boolean isCancelled() {
                return cancelled;
            }

            public void run() {

                final EachSongProcessor eachSongProcessor = createEachSongProcessor();

                final PlayList library = getApplication().getMediaLibrary().getLibrary();
                final Iterator librarySongs = library.getSongsOrderedBy("song.artist", PlayList.SortDirection.ASCENDING).iterator();
                final int count = library.countSongs(java.util.Collections.<com.fenrerix.audiokern.SongFilter>emptyList());
                // show progress dialog...
                final DiscreteProgressDialog progressDialog = new DiscreteProgressDialog(getApplication(), getApplication().getMainWindow(),
                        eachSongProcessor.getProgressDialogTitle()
                ) {
                    protected void onCancel() {
                        cancel();
                        super.onCancel();
                    }
                };
                progressDialog.setCancellable(true);
                progressDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                int i = 0;
                try {
                    eachSongProcessor.startProcessing(count);
                    try {
                        while (librarySongs.hasNext()) {
                            final AudioSong song = (AudioSong) librarySongs.next();
                            // Progress is reported before the cancel check. After a cancel, the
                            // current song's message is still shown, but that song is not
                            // processed and finishProcessing is skipped.
                            progressDialog.progress(eachSongProcessor.getProgressDialogMessage(song), i, count);
                            if (isCancelled()) return;
                            eachSongProcessor.process(song, i);
                            i++;
                        }
                        eachSongProcessor.finishProcessing();
                    } catch (Exception e) {
                        logger.error(e.toString(), e);
                        progressDialog.close();
                        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                                getApplication().localize("An_error_occurred_X", e.toString()),
                                JOptionPane.ERROR_MESSAGE,
                                JOptionPane.DEFAULT_OPTION);
                        dialog.showDialog();
                    }
                } catch (RuntimeException e) {
                    if (logger.isDebugEnabled()) logger.debug("Failed to start processing: " + e, e);
                    progressDialog.close();
                } finally {
                    // Runs on every path, including cancel and errors, so the dialog is closed and
                    // its cursor reset whatever happens.
                    progressDialog.setCursor(null);
                    if (logger.isDebugEnabled()) logger.debug("finally...");
                    progressDialog.close();
                }
            }
        }, "LibraryBatchActionThread-" + LibraryBatchAction.this.getClass().getName()).start();
    }


    /**
     * Callbacks for one batch run: startProcessing once with the total, process for each song with
     * its zero-based index, and finishProcessing once after the last song if no error or cancel
     * came first.
     */
    public static interface EachSongProcessor {
        void startProcessing(int count);
        void process(AudioSong song, int i) throws Exception;
        void finishProcessing() throws Exception;
        String getProgressDialogMessage(AudioSong song);
        String getProgressDialogTitle();
    }



}
