/*
 * Starts a background thread on construction that submits the given ids to the OnlineDB plugin. As
 * items stream back, each parsed ReferenceSong, or null for an invalid item, is offered to the
 * queue's lookup buffer under its numeric persistent id. pendingIds and receivedIds, guarded by
 * the job's monitor, give its state: sending while nothing has arrived, receiving once some ids
 * have arrived and others are still pending, and ended once none are pending. The thread's finally
 * clears the pending ids, wakes any waiters and asks the queue to drop ended jobs. Cancellation is
 * checked for each item.
 */
package com.fenrerix.beatunes.analysisqueue;

import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.onlinedb.OnlineDB;
import com.fenrerix.beatunes.onlinedb.OnlineDBException;
import com.fenrerix.beatunes.onlinedb.ReferenceSong;
import com.fenrerix.core.json.ItemProcessor;
import com.fenrerix.core.json.LibraryJSONContentHandler;
import com.fenrerix.core.json.ProcessingException;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates a single remote call to look up
 * ReferenceSongs on whatever server is being used.
 * It hands the fully parsed objects to the AnalysisQueue,
 * which then is ultimately responsible for processing these
 * reference songs.
 */
public class ReferenceSongLookupJob {

    static final Logger logger = LoggerFactory.getLogger(ReferenceSongLookupJob.class);

    // all ids that this job is looking up
    Set<Long> pendingIds;

    // all ids, for which we already received some data
    Set<Long> receivedIds = new HashSet<Long>();

    // true when this lookup job has been cancelled
    private boolean cancelled;

    /**
     * Constructor for ReferenceSongLookupJob. Creates a new thread performing
     * an actual lookup of the song data using the given ids. The job adds the
     * objects to the ReferenceSongLookupBuffer of the AnalysisQueue.
     * @param ids ids of songs, for which to look up reference songs.
     * @param queue reference to the <code>AnalysisQueue</code>
     */
    public ReferenceSongLookupJob(final List<Long> ids, final AnalysisQueue queue) {
        // Copying the ids into a set means duplicate ids count once, while the list itself is what
        // gets submitted. pendingIds is assigned before the thread starts, so the thread sees it.
        this.pendingIds = new HashSet<Long>(ids);
        // The thread is named after this job's toString and starts inside the constructor.
        final Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    final OnlineDB onlineDB = queue.getApplication().getPluginManager().getImplementation(OnlineDB.class);
                    onlineDB.submitWithIds(ids, new ItemProcessor() {
                        @Override
                        public void process(LibraryJSONContentHandler parser, Map<String, Object> item) throws ProcessingException {
                            // Throwing from the item processor stops the handling of any remaining
                            // items.
                            if (isCancelled()) throw new CancelException();
                            // The id is read before the validity check, so even invalid items can
                            // be marked as received.
                            final Long localId = (Long)item.get("numericPersistentID");
                            if (ReferenceSong.isValidMap(item)) {
                                try {
                                    final ReferenceSong referenceSong = ReferenceSong.createWithNumericPersistentID(item);
                                    if (logger.isDebugEnabled()) logger.debug("Processing "+referenceSong);
                                    // Waits up to 60 s for buffer space; on timeout the song is
                                    // dropped with a warning, and a worker waiting on that id then
                                    // times out.
                                    if (!queue.getReferenceSongLookupBuffer().offer(referenceSong.getNumericPersistentID(), referenceSong, 60, TimeUnit.SECONDS)) {
                                        logger.warn("Failed to add "+referenceSong+" to ReferenceSongLookupBuffer.");
                                    }
                                } catch (RuntimeException e) {
                                    logger.error(e.toString(), e);
                                } catch (InterruptedException e) {
                                    //noinspection ThrowableInstanceNeverThrown
                                    new ProcessingException("Thread was interrupted while offering reference song to buffer.", e);
                                }
                            } else {
                                try {
                                    if (localId != null) {
                                        // A null value is offered so that a worker waiting on this
                                        // id wakes quickly and runs without a reference song,
                                        // since poll only checks that the key is present.
                                        if (!queue.getReferenceSongLookupBuffer().offer(localId, null, 1, TimeUnit.SECONDS)) {
                                            logger.warn("Failed to add null reference song to ReferenceSongLookupBuffer.");
                                        }
                                    }
                                } catch (InterruptedException e) {
                                    //noinspection ThrowableInstanceNeverThrown
                                    new ProcessingException("Thread was interrupted while offering null reference song to buffer.", e);
                                }
                                if (logger.isDebugEnabled()) logger.debug("SongMap invalid: " + item);
                            }
                            // The id moves from pending to received under the job's lock;
                            // notifyAll wakes waitWhileSending, which stops waiting once the first
                            // id arrives.
                            if (localId != null) {
                                synchronized(ReferenceSongLookupJob.this) {
                                    receivedIds.add(localId);
                                    pendingIds.remove(localId);
                                    ReferenceSongLookupJob.this.notifyAll();
                                }
                            }
                        }
                    });
                } catch (OnlineDBException e) {
                    logger.error(e.toString(), e);
                    String message;
                    // An HTTP 500 gets a generic server error message; any other status includes
                    // the exception in the text.
                    if (e.getStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR)
                  		message = queue.getApplication().localize("A_server_error_occurred");
                    else
                    	message = queue.getApplication().localize("Failed_to_use_online_resources_X", e);
                    queue.getMessagePanel().addMessage(new Message(message));
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                    queue.getMessagePanel().addMessage(new Message(queue.getApplication().localize("Failed_to_use_online_resources_X", e)));
                } finally {
                    synchronized(ReferenceSongLookupJob.this) {
                        // Runs on success, failure and cancellation alike, so hasEnded becomes
                        // true and waiters leave, even for ids the server never returned.
                        pendingIds.clear();
                        ReferenceSongLookupJob.this.notifyAll();
                    }
                    queue.removeEndedReferenceSongLookupJobs();
                }
            }
        }, toString());
        thread.start();
    }

    public synchronized void cancel() {
        this.cancelled = true;
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * The timed wait re-checks isSending at least once a second, so a missed notify cannot block
     * it for good.
     */
    public synchronized void waitWhileSending() throws InterruptedException {
        while (isSending()) {
            wait(1000); // timeout just in case
        }
    }

    public synchronized boolean isReceiving() {
        // For example, with 3 ids submitted and 1 received, the job is receiving; once all have
        // arrived, nothing is pending and it is neither sending nor receiving.
        return  !receivedIds.isEmpty() && !pendingIds.isEmpty();
    }

    public synchronized boolean isSending() {
        return  receivedIds.isEmpty() && !pendingIds.isEmpty();
    }

    public synchronized boolean hasEnded() {
        return pendingIds.isEmpty();
    }

    public synchronized boolean willBeLookedUp(long id) {
        return pendingIds.contains(id);
    }

    /**
     * Received ids stay recorded after they leave the pending set, and the finally clears only the
     * pending set, so this keeps reporting them.
     */
    public synchronized boolean willOrHasBeenBeLookedUp(long id) {
        return pendingIds.contains(id) || receivedIds.contains(id);
    }

    /**
     * Exception signalling that this lookup has been
     * cancelled.
     */
    static class CancelException extends ProcessingException {

        private CancelException() {
            super("Processing was cancelled by user.");
        }
    }
}
