/*
 * Opens an iTunes library from the chosen file and makes it the active library; run is meant for a
 * worker thread, and any failure is logged and shown in an error dialog.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class GeneralPreferencesITunesLibraryCreator implements Runnable {
    private File file;
    final GeneralPreferences.AddITunesLibraryAction action;

    GeneralPreferencesITunesLibraryCreator(final GeneralPreferences.AddITunesLibraryAction action, final File file) {
        this.action = action;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            Thread.currentThread().setContextClassLoader(action.getApplication().getPluginManager().getPluginClassLoader());
            ITunesLibraryDescriptor descriptor = new ITunesLibraryDescriptor(file.toPath());
            // The id is read before switching, so a file that cannot be read fails here and
            // switchLibrary is never reached.
            descriptor.readId();
            GeneralPreferences.switchLibrary(action.preferences, descriptor);
        } catch (Exception ex) {
            GeneralPreferences.log.error(ex.toString(), ex);
            // The dialog is built on the Swing event thread through invokeLater, whatever thread
            // run executes on.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    new MessageDialog(action.preferences.getApplication().getPreferencesDialog(), action.getApplication().localize("Failed_to_create_library", ex.toString()), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                }
            });
        }
    }
}
