/*
 * Builds a modal dialog with a localized shutdown message above an indeterminate progress bar. It
 * is sized to at least 300 pixels wide and placed over its owner, or in the middle of the screen
 * when the owner is null or hidden. The window's close button does nothing, so the dialog stays up
 * until the code that shows it disposes it.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Modal dialog shown while the program shuts down. Whoever shuts down disposes it when done.
 */
public class ShutdownProgressDialog extends JDialog {

    public ShutdownProgressDialog(final Frame owner) {
        super(owner, "beaTunes", true);
        final JPanel contentPanel = new BeaTunesBackgroundPanel();
        contentPanel.setLayout(new BorderLayout(0, 10));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        contentPanel.add(new JLabel(BeaTunes.localizeWithoutTheme("Shutting_down_beaTunes")), BorderLayout.NORTH);
        final JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        contentPanel.add(progressBar, BorderLayout.CENTER);
        setContentPane(contentPanel);
        // Ignores the window's close button, so the user cannot dismiss the dialog while shutdown
        // is still running.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setResizable(false);
        pack();
        // pack() gives the preferred size first, and then only the width is raised: a packed width
        // of 220 becomes 300, and the packed height stays.
        setSize(Math.max(getWidth(), 300), getHeight());
        // centered on the owner, or on the screen if the owner is not showing
        if (owner != null && owner.isShowing()) {
            setLocationRelativeTo(owner);
        } else {
            final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Centers by hand from the screen size: on a 1920 by 1080 screen, a 300 by 100 dialog
            // is placed at 810, 490.
            setLocation(screenSize.width / 2 - getWidth() / 2, screenSize.height / 2 - getHeight() / 2);
        }
    }
}
