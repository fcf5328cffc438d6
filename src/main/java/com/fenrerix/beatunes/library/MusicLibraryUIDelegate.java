package com.fenrerix.beatunes.library;

import javax.swing.JDialog;

/**
 * An instance of this interface can be registered with a ITunesLibrary. It will
 * be notified of changes in the library. On notification the listener is
 * expected to act accordingly e.g. to announce a failed initialization process
 * to the user or to show a synchronization progress.
 */
public interface MusicLibraryUIDelegate {

    /**
     * Called when the library runs out of memory.
     */
    public void showOutOfMemoryMessage();

    public void showSeriousErrorMessage(final Throwable e);

    public void showInitializationFailureMessage(final Exception e);

    /**
     * Returns true if the user chose to retry the failed communication.
     */
    public boolean showRetryCommunicationDialog();

    /**
     * The caller shows and disposes the returned dialog.
     */
    public JDialog createSynchronizationProgressDialog();

}
