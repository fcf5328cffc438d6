/*
 * Runs as a worker that keeps taking tasks from the analysis queue and running them until it is
 * cancelled or interrupted. Each pass reserves an analysis allowance slot, polls a task and hands
 * the slot back if no task came. Tasks that use online resources first take their reference song
 * from the queue's lookup buffer, waiting up to 15 s, and bring the song's TuneCortex id in line
 * with it. Every polled task is reported to the queue as done, whatever the outcome. Out-of-memory
 * and other unexpected errors pause the queue, show an error dialog and shut the application down.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.audiokern.AudioId;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.analysis.AnalysisException;
import com.fenrerix.beatunes.analysis.Task;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the worker part of the analysis queue.
 */
public class AnalysisTaskWorker implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(AnalysisTaskWorker.class);

    private BeaTunes application;
    private AnalysisQueue queue;
    // true, if this worker is cancelled
    private boolean cancelled;

    public AnalysisTaskWorker(AnalysisQueue queue) {
        this.queue = queue;
        this.application = queue.getApplication();
    }

    public void run() {
        // short delay before starting to work
        synchronized (this) {
            try {
                // Waits up to one second on this worker's monitor; an interrupt here is only
                // logged and the loop still starts.
                wait(1000);
            } catch (InterruptedException e) {
                logger.error(e.toString(), e);
            }
        }
        try {
            // The cancel flag is checked only between tasks, so a running task is finished first.
            while (!isCancelled()) {
                Task task = null;
                try {
                    // Each song needs a slot of the analysis allowance; once it is spent, the
                    // queue waits paused.
                    if (!queue.getAnalysisAllowance().reserve()) {
                        // When no slot is left, the worker waits while the queue is paused, then
                        // rechecks cancellation and tries to reserve again.
                        queue.allowanceExhausted();
                        queue.waitWhilePaused();
                        continue;
                    }
                    try {
                        task = queue.poll();
                    } finally {
                        // The finally makes sure a reserved slot is returned when poll yields
                        // nothing or throws; otherwise the slot is tied to the song's id.
                        if (task == null) queue.getAnalysisAllowance().release();
                        else queue.getAnalysisAllowance().admit(task.getSongNumericPersistentID());
                    }
                    if (task != null) {
                        if (logger.isDebugEnabled()) logger.debug("Starting " + task);
                        try {
                            if (task.isDeepUseOnlineResources()) {
                                queue.waitWhileSending();

                                final BoundedBufferMap<Long, ReferenceSong> referenceSongLookupBuffer = queue.getReferenceSongLookupBuffer();
                                ReferenceSong referenceSong = null;
                                // For an id that no lookup job is handling, the buffer is only
                                // polled when peek shows an entry is already there, which avoids a
                                // 15-second wait for a result that will never come.
                                if (!queue.willOrHasBeenBeLookedUp(task.getSongNumericPersistentID())) {
                                    // not scheduled for lookup, but a result may still be buffered
                                    if (referenceSongLookupBuffer.peek(task.getSongNumericPersistentID()) != null) {
                                        referenceSong = referenceSongLookupBuffer.poll(task.getSongNumericPersistentID(), 15, TimeUnit.SECONDS);
                                    }
                                } else {
                                    // For a scheduled id, this waits up to 15 s; both a timeout
                                    // and a null entry yield null, and the task then runs without
                                    // a reference song.
                                    referenceSong = referenceSongLookupBuffer.poll(task.getSongNumericPersistentID(), 15, TimeUnit.SECONDS);
                                }
                                if (referenceSong != null) {
                                    if (logger.isDebugEnabled()) logger.debug("Processing reference song for " + task.getSongPersistentID());
                                    // make sure TuneCortex Id in song is up to date
                                    syncTuneCortexId(task, referenceSong);
                                    // use the reference song to guide analysis
                                    task.setReferenceSong(referenceSong);
                                    task.process();
                                    // A false result is only logged; the task still runs below.
                                    boolean removed = task.removeDeadLeaves();
                                    if (!removed) {
                                        logger.error("deepRemove(" + task + ") failed");
                                    }
                                } else {
                                    if (logger.isDebugEnabled()) logger.debug("Failed to get reference song for " + task.getSongPersistentID());
                                }
                            }

                            // Runs for every polled task, with or without a reference song.
                            task.run();
                            queue.fireSongSuccessfullyAnalyzed(task);
                        } catch (RuntimeException e) {
                            logger.error(e.toString(), e);
                        } catch (AnalysisException e) {
                            logger.error(e.toString(), e);
                        } catch (OutOfMemoryError e) {
                            // The garbage collection log is saved and the queue paused before the
                            // dialog is shown and the application shut down; the error is then
                            // rethrown to the outer Throwable handler, which logs it.
                            BeaTunes.saveGarbageCollectionLog();
                            queue.setPaused(true);
                            logger.error("OutOfMemoryError while analyzing.", e);
                            final MessageDialog msgDialog = new MessageDialog(application.getMainWindow(), application.localize("Fatal_Error_The_Java_VM_ran_out_of_memory_Please_contact_"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                            msgDialog.showDialog();
                            application.shutdown();
                            throw e;
                        } catch (InterruptedException e) {
                            // Interruption is rethrown through both levels to the outermost
                            // handler; apart from cancel, this is the only way out of the loop.
                            throw e;
                        } catch (Throwable t) {
                            // Any other failure gets the same pause, dialog and shutdown, with the
                            // cause wrapped in an Error.
                            logger.error(t.toString(), t);
                            queue.setPaused(true);
                            final MessageDialog msgDialog = new MessageDialog(application.getMainWindow(), application.localize("A_serious_error_occurred_during_analysis_Please_contact_beaTunes_support_and_mention_this_message_", t.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                            msgDialog.showDialog();
                            application.shutdown();
                            throw new Error(t);
                        }
                    }
                } catch (InterruptedException e) {
                    throw e;
                } catch (Throwable e) { // Report even the most horrendous errors and try to continue
                    logger.error(e.toString(), e);
                } finally {
                    if (task != null) {
                        // Fires for every task that was polled, including after errors.
                        queue.fireAnalysisDone(task);
                    }
                }
            }
        } catch (InterruptedException e) {
            // quit
            logger.error("Interrupted", e);
        }
    }

    public synchronized void cancel() {
        this.cancelled = true;
    }

    private synchronized boolean isCancelled() {
        return this.cancelled;
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * A reference id of 0 means there is nothing to sync. The song's collections are fetched
     * before its track ids are read. If no TuneCortex id exists, one is added, and a message is
     * posted when the file exists but is read-only. If the stored id differs, it is replaced.
     */
    private void syncTuneCortexId(final Task task, final ReferenceSong referenceSong) {
        final long numericPersistentId = referenceSong.getId();
        if (numericPersistentId != 0) {
            final AudioSong song = task.getSong();
            getApplication().getiTunesMusicLibrary().fetchCollections(song);
            AudioId tuneCortexId = null;
            final Set<AudioId> ids = song.getTrackIds();
            if (ids != null) {
	            for (final AudioId id : ids) {
	                // The generator name is compared ignoring case, and the first match wins.
	                if ("TuneCortex".equalsIgnoreCase(id.getGeneratorName())) {
	                    tuneCortexId = id;
	                    break;
	                }
	            }
            }
            if (tuneCortexId == null) {
                if (logger.isDebugEnabled()) logger.debug("Storing TuneCortex id: " + numericPersistentId);
                // For a reference id of 4711, this adds an AudioId with generator "TuneCortex" and
                // id "4711".
                song.getTrackIds().add(song.createAudioId("TuneCortex", Long.toString(numericPersistentId)));
                // check whether the file is writable, if not, inform the user (for now only a message in the message panel)
                final File file = song.getFile() == null ? null : song.getFile().toFile();
                // The check is made only when the file exists on disk; the user is told through
                // the message panel, not a dialog.
                if (file != null && file.exists() && !file.canWrite()) {
                    queue.getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_track_ID_may_not_have_been_saved_permanently", song.getName())));
                }
            } else if (!Long.toString(numericPersistentId).equals(tuneCortexId.getId())) {
                logger.error("TuneCortex id in local database and in TuneCortex database don't match. Remote: " + numericPersistentId + " Local: " + tuneCortexId.getId() + " Adjusting local id.");
                // The mismatching id is replaced instead of a second one being added.
                ids.remove(tuneCortexId);
                ids.add(song.createAudioId("TuneCortex", Long.toString(numericPersistentId)));
            }
        }
    }
}
