/*
 * UI callbacks the library uses for error messages and its synchronization progress dialog.
 */
package com.fenrerix.beatunes.library;

import javax.swing.JDialog;

public interface MusicLibraryUIDelegate {
    void showOutOfMemoryMessage();

    void showSeriousErrorMessage(final Throwable e);

    void showInitializationFailureMessage(final Exception e);

    JDialog createSynchronizationProgressDialog();
}
