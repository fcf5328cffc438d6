/*
 * Reacts to a library chosen in the preferences by switching the application's media library on a
 * background thread. The switch pauses and shuts down the analysis queue, installs and refreshes
 * the new library and saves preferences; on failure it puts the previous descriptor back and shows
 * an error. In both cases the queue is initialised again with its earlier paused state, and
 * afterwards the library file check runs on the Swing event thread.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class GeneralPreferencesLibrarySwitchListener implements ItemListener {
    final BeaTunes application;
    final GeneralPreferences preferences;

    GeneralPreferencesLibrarySwitchListener(final GeneralPreferences preferences, final BeaTunes application) {
        this.preferences = preferences;
        this.application = application;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // only interested in selection
        if (e.getStateChange() == ItemEvent.SELECTED) {
            Runnable switchLibrary = new Runnable() {
                @Override
                public void run() {
                    // Kept so the previous library can be restored if the switch fails.
                    LibraryDescriptor currentDescriptor = application.getMediaLibrary().getLibraryDescriptor();
                    final LibraryDescriptor descriptor = (LibraryDescriptor) e.getItem();
                    if (GeneralPreferences.log.isDebugEnabled()) GeneralPreferences.log.debug("Selected new library: " + descriptor);
                    // Holds whether the queue was paused before the switch; the finally block
                    // restores exactly this state.
                    boolean analysisActive = application.getAnalysisQueue().isPaused();
                    try {
                        application.getAnalysisQueue().setPaused(true);
                        application.getAnalysisQueue().shutdown();
                        // Both options are hidden when the chosen library is a file-system library
                        // and shown for any other kind.
                        preferences.embedAudioMetaDataCheckBox.setVisible(!(descriptor instanceof FileSystemLibraryDescriptor));
                        preferences.minimizeITunesCheckBox.setVisible(!(descriptor instanceof FileSystemLibraryDescriptor));
                        application.getMediaLibrary().setLibraryDescriptor(descriptor);
                        application.getMediaLibrary().refresh(false, true);
                        application.storePreferences();
                    } catch (Exception ex) {
                        GeneralPreferences.log.error(ex.toString(), ex);
                        // A failed rollback is only logged, so the user still gets the dialog
                        // below.
                        try {
                            application.getMediaLibrary().setLibraryDescriptor(currentDescriptor);
                        } catch (Exception unable) {
                            GeneralPreferences.log.error(unable.toString(), unable);
                        }
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                new MessageDialog(preferences.getApplication().getPreferencesDialog(),
                                        preferences.getApplication().localize("Failed_to_switch_library", ex.toString()),
                                        JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
                            }
                        });
                    } finally {
                        // Runs after success and failure alike, so the queue shut down above is
                        // started again on both paths.
                        application.getAnalysisQueue().init();
                        application.getAnalysisQueue().setPaused(analysisActive);
                    }
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            preferences.checkLibraryFile();
                        }
                    });
                }
            };
            // The switch runs on its own thread so the event thread that delivered the selection
            // is not blocked while the library refreshes.
            new Thread(switchLibrary, "Switch Library").start();
        }
    }
}
