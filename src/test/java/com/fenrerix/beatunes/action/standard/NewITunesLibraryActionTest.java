/*
 * Writes an iTunes XML library into a "chosen" folder under the test home and brings the shared
 * application's main window to the front. It waits for the synchronization that activating the
 * window starts, then fires "library.new.itunes" and drives the file chooser that appears to
 * approve the XML file. Finally it polls until the library holds an ITunesLibraryDescriptor with
 * two songs, and checks that descriptor's file and id. The steps must happen in this order: focus,
 * the end of synchronization, the chooser, then the switch. Each wait is bounded, so the test
 * never hangs.
 */
package com.fenrerix.beatunes.action.standard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.library.TestLibraries;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * "library.new.itunes" off macOS asks for a library XML file and switches to it. Needs a
 * display (xvfb-run under CI).
 */
class NewITunesLibraryActionTest {

    @Test
    void switchesToTheChosenLibraryFile() throws Exception {
        final BeaTunes application = TestApplication.get();
        final Path xml = TestLibraries.writeITunesXml(Files.createDirectories(TestApplication.getHome().resolve("chosen")));
        final BaseAction action = application.getActionManager().getAction("library.new.itunes");
        // the external player is reached through the iTunes bridge here, so the action is offered
        assertTrue(action.isVisible() && action.isEnabled());

        // chosen from the menu of the active main window
        SwingUtilities.invokeAndWait(() -> {
            application.getMainWindow().toFront();
            application.getMainWindow().requestFocus();
        });
        // Waits up to 100 × 100 ms, or 10 seconds, for the main window to become active; the loop
        // ends without failing if it does not.
        for (int i = 0; i < 100 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow() != application.getMainWindow(); i++) Thread.sleep(100);
        // activating the window starts a synchronization of the library; the switch comes after it
        Thread.sleep(1000);
        // Waits up to 300 × 100 ms, or 30 seconds, for the synchronization to end, so the switch
        // does not run over it.
        for (int i = 0; i < 300 && application.getMediaLibrary().isSynchronizing(); i++) Thread.sleep(100);
        // Posted with invokeLater, so the test thread goes on at once and can look for the chooser
        // while the action runs.
        SwingUtilities.invokeLater(() -> action.actionPerformed(null));
        JFileChooser chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(100);
            // Every showing dialog is checked on each pass, so if several of them hold a chooser,
            // the last one found is used.
            for (final Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) chooser = find(((JDialog) window).getContentPane());
            }
        }
        assertNotNull(chooser);
        // Copied into a final local so the lambda below can capture it.
        final JFileChooser fileChooser = chooser;
        SwingUtilities.invokeAndWait(() -> {
            fileChooser.setSelectedFile(xml.toFile());
            fileChooser.approveSelection();
        });

        final long deadline = System.currentTimeMillis() + 60_000;
        int songs = 0;
        // The count is reset on each pass and taken only once the descriptor is an
        // ITunesLibraryDescriptor, so songs of the old folder library are never counted; the poll
        // gives up after 60 seconds.
        while (songs != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(250);
            songs = 0;
            if (application.getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor) {
                try {
                    for (final Object song : application.getMediaLibrary().getSongs()) songs++;
                } catch (RuntimeException e) {
                    // the old library's database closes while the switch goes on
                }
            }
        }
        // If the switch never happened, this cast throws a ClassCastException and the test fails.
        final ITunesLibraryDescriptor descriptor = (ITunesLibraryDescriptor) application.getMediaLibrary().getLibraryDescriptor();
        assertEquals(xml, descriptor.getFile());
        assertEquals("0123456789ABCDEF", descriptor.getIdAsString());
        assertEquals(2, songs);
    }

    /**
     * Checks the container itself first, then searches its children depth-first, and returns the
     * first chooser found or null.
     */
    private static JFileChooser find(final Container container) {
        if (container instanceof JFileChooser) return (JFileChooser) container;
        for (final Component component : container.getComponents()) {
            final JFileChooser chooser = component instanceof Container ? find((Container) component) : null;
            if (chooser != null) return chooser;
        }
        return null;
    }
}
