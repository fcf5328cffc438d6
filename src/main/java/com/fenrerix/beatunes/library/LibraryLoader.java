/*
 * Runs library loads on a single background thread named after the concrete loader class, so loads
 * queue and run one at a time. Subclasses supply the actual load and the media library. The public
 * load wraps it with timing logs, adjusts the library's timeout factor from the number of song
 * changes, and disposes an optional progress dialog on the Swing event thread once the load ends.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.core.ProgressListener;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LibraryLoader {

    private static final Logger LOG = LoggerFactory.getLogger(LibraryLoader.class);

    /**
     * The pool creates its one thread when the first task is submitted, and getClass then names it
     * after the subclass.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(1, runnable -> new Thread(runnable, getClass().getSimpleName()));

    public abstract HibernateMediaLibrary<?> getHibernateMediaLibrary();

    protected abstract MediaLibraryEvent load(final LibraryDescriptor libraryDescriptor, final ProgressListener progressListener) throws Exception;

    /**
     * Reports the progress of a load.
     *
     * @param progressListener listener, may be null
     * @param progress progress from 0 to 1
     */
    protected static void notifyProgress(final ProgressListener progressListener, final float progress) {
        if (progressListener != null) progressListener.progress(progress);
    }

    /**
     * Reports the progress of a load and logs the step it has reached.
     *
     * @param progressListener listener, may be null
     * @param progress progress from 0 to 1
     * @param key message key of the step, e.g. "Synch_deleting_orphans"
     * @param arguments arguments of the message, e.g. a count
     */
    protected static void notifyProgress(final ProgressListener progressListener, final float progress, final String key, final Object... arguments) {
        // The log line is the key alone, or the key followed by its arguments, e.g.
        // "Synch_deleting_orphans [12]".
        if (LOG.isInfoEnabled()) LOG.info(key + (arguments.length == 0 ? "" : " " + Arrays.toString(arguments)));
        notifyProgress(progressListener, progress);
    }

    /**
     * Returns at once. Failures of the subclass load are logged and rethrown, so Future.get
     * reports them as ExecutionException; an interrupt takes the same rethrow path after an info
     * log.
     */
    public Future<MediaLibraryEvent> load(final LibraryDescriptor libraryDescriptor, final ProgressListener progressListener, final JDialog dialog) {
        return executorService.submit(() -> {
            final long startTime = System.currentTimeMillis();
            if (LOG.isInfoEnabled()) LOG.info("Starting to load " + libraryDescriptor);
            try {
                final MediaLibraryEvent mediaLibraryEvent = load(libraryDescriptor, progressListener);
                if (mediaLibraryEvent instanceof SynchronizedEvent && ((SynchronizedEvent)mediaLibraryEvent).getSongChanges() != null) {
                    final int total = ((SynchronizedEvent) mediaLibraryEvent).getSongChanges().getTotal();
                    // One timeout unit per 50000 changed songs, never below 1: 120000 changes give
                    // 2, and 30000 give 1.
                    getHibernateMediaLibrary().setTimeoutFactor(Math.max(1, total / 50000));
                }
                if (LOG.isInfoEnabled()) LOG.info("Finished loading " + libraryDescriptor + " in " + (System.currentTimeMillis() - startTime) + "ms");
                return mediaLibraryEvent;
            } catch (InterruptedException e) {
                if (LOG.isInfoEnabled()) LOG.info("Aborted loading " + libraryDescriptor + " after " + (System.currentTimeMillis() - startTime) + "ms due to " + e);
                throw e;
            } catch (Exception e) {
                LOG.error("Error during loading of " + libraryDescriptor + " after " + (System.currentTimeMillis() - startTime) + "ms: " + e, e);
                throw e;
            } finally {
                // Runs on success, failure and interruption alike; dispose is posted to the event
                // dispatch thread, where Swing components must be handled.
                if (dialog != null)
                    SwingUtilities.invokeLater(dialog::dispose);
            }
        });
    }

}
