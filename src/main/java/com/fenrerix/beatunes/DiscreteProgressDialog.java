/*
 * A Swing dialog that reports step-by-step progress from progress calls, showing a bar, an "n/max"
 * count label, a message and an optional bold headline. Each progress call adds the offset, clamps
 * to the maximum, and on its first call records the start time and makes the bar determinate when
 * a positive maximum is known. The dialog becomes visible only once a later call finds that more
 * than showDelay milliseconds have passed. Label updates go to the event thread at most once per
 * minRefreshDelay. The cancel button, window close and Escape all set a cancelled flag readable
 * through isCancelled, and close hides and disposes the dialog on the event thread.
 */
package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.core.DiscreteProgressListener;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Form for discrete progress, as opposed to animated one - a dialog implementation
 * of {@link com.fenrerix.core.DiscreteProgressListener}.
 */
public class DiscreteProgressDialog extends JDialog implements DiscreteProgressListener {
    private static final Logger logger = LoggerFactory.getLogger(DiscreteProgressDialog.class);
    private javax.swing.JPanel mainPanel;
    private javax.swing.JButton cancelButton;
    private javax.swing.JProgressBar progressBar;
    private javax.swing.JLabel progressLabel;
    private JLabel messageLabel;
    private javax.swing.JPanel buttonPanel;
    private JLabel headlineLabel;
    /**
     * Time in ms of the last label refresh; zero means no progress call has happened yet, which
     * triggers the one-time initialisation in progress.
     */
    private long lastRefreshTime;
    /**
     * Time of the first progress call, against which showDelay is measured.
     */
    private long startTime;
    /**
     * The default renderer shows an empty string for a null message and toString otherwise.
     */
    private DiscreteProgressMessageRenderer messageRenderer = new DiscreteProgressMessageRenderer() {
        public String render(final Object message) {
            if (message == null) return "";
            return message.toString();
        }
    };
    private int showDelay = 1000; // milliseconds
    private boolean suppressProgressLabel;
    /**
     * Set once setVisible(true) has been queued, so later progress calls don't queue it again.
     */
    private boolean showScheduled;
    private BeaTunes application;
    /**
     * Last maximum passed to progress or setMax; zero or below means indeterminate.
     */
    private int max;
    /**
     * Added to every incoming progress value before it is clamped to max.
     */
    private int offset;
    /**
     * Accessed only through synchronized methods, so a value set on the event thread is seen by
     * other threads calling isCancelled.
     */
    private boolean cancelled;
    /**
     * Minimum gap in ms between two label refreshes; calls arriving sooner change nothing on
     * screen.
     */
    private long minRefreshDelay = 500L;

    /**
     * Each constructor builds the components first, because setUpDialog uses mainPanel,
     * cancelButton and headlineLabel, which $$$setupUI$$$ creates; the headline stays hidden
     * unless showHeadline is true.
     */
    public DiscreteProgressDialog(final BeaTunes application, final Dialog owner, final String title) {
        super(owner, title);
        $$$setupUI$$$();
        setUpDialog(application, owner, false);
    }

    public DiscreteProgressDialog(final BeaTunes application, final Frame owner, final String title) {
        super(owner, title);
        $$$setupUI$$$();
        setUpDialog(application, owner, false);
    }

    public DiscreteProgressDialog(final BeaTunes application, final Dialog owner, final String title, final boolean showHeadline) {
        super(owner, title);
        $$$setupUI$$$();
        setUpDialog(application, owner, showHeadline);
    }

    public DiscreteProgressDialog(final BeaTunes application, final Frame owner, final String title, final boolean showHeadline) {
        super(owner, title);
        $$$setupUI$$$();
        setUpDialog(application, owner, showHeadline);
    }

    /**
     * Routes all three cancel paths to onCancel and installs the content pane and the drag
     * listener. It then packs and centres the dialog on a visible owner, or else on the screen;
     * pack must come first because the centring math uses getWidth and getHeight.
     */
    private void setUpDialog(final BeaTunes application, final Window owner, final boolean showHeadline) {
        this.application = application;
        headlineLabel.setVisible(showHeadline);
        addWindowFocusListener(new RepaintWindowFocusListener());
        setContentPane(mainPanel);
        MouseDragListener mouseDragListener = new MouseDragListener(this);
        mainPanel.addMouseMotionListener(mouseDragListener);
        mainPanel.addMouseListener(mouseDragListener);
        getRootPane().setDefaultButton(cancelButton);
        getRootPane().putClientProperty("Window.style", "small");
        cancelButton.setText(getApplication().localize("Cancel"));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(final java.awt.event.ActionEvent e) {
                onCancel();
            }
        });
        // Closing the window does nothing by itself, so that onCancel decides whether the dialog
        // is disposed.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                onCancel();
            }
        });
        mainPanel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                onCancel();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        pack();
        // Example: a 1000x800 owner at (100,50) and a 400x120 dialog give a location of
        // (100+500-200, 50+400-60) = (400, 390).
        if (owner == null || !owner.isVisible()) {
            final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(screenSize.width / 2 - getWidth() / 2, screenSize.height / 2 - getHeight() / 2);
        } else {
            setLocation(owner.getX() + owner.getWidth() / 2 - getWidth() / 2, owner.getY() + owner.getHeight() / 2 - getHeight() / 2);
        }
        setResizable(false);
    }

    public void setMessage(final String message) {
        messageLabel.setText(message);
    }

    public void setHeadline(final String headline) {
        // Text can only be set on a headline enabled at construction; otherwise this fails at once
        // instead of filling a label that is never shown.
        if (!headlineLabel.isVisible()) throw new RuntimeException("Headline is not visible.");
        headlineLabel.setText(headline);
    }

    public void setProgress(final String progress) {
        progressLabel.setText(progress);
    }

    public void setIndeterminate(final boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public BeaTunes getApplication() {
        return application;
    }

    public DiscreteProgressMessageRenderer getDiscreteProgressMessageRenderer() {
        return messageRenderer;
    }

    public void setDiscreteProgressMessageRenderer(final DiscreteProgressMessageRenderer messageRenderer) {
        this.messageRenderer = messageRenderer;
    }

    public int getShowDelay() {
        return showDelay;
    }

    /**
     * Sets the time before the dialog is actually shown.
     *
     * @param showDelay time in milliseconds - default is 1 second.
     */
    public void setShowDelay(final int showDelay) {
        this.showDelay = showDelay;
    }

    public long getMinRefreshDelay() {
        return minRefreshDelay;
    }

    public void setMinRefreshDelay(long minRefreshDelay) {
        this.minRefreshDelay = minRefreshDelay;
    }

    /**
     * Marks the dialog cancelled, but disposes it only if the cancel button is visible, so after
     * setCancellable(false) Escape and window close just set the flag and leave the dialog open.
     */
    protected void onCancel() {
        setCancelled(true);
        if (cancelButton.isVisible()) dispose();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    private synchronized void setCancelled(final boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Hides the whole button row, not only the button, and also decides whether onCancel disposes
     * the dialog.
     */
    public void setCancellable(final boolean cancellable) {
        cancelButton.setVisible(cancellable);
        buttonPanel.setVisible(cancellable);
    }

    public boolean isSuppressProgressLabel() {
        return suppressProgressLabel;
    }

    /**
     * Takes effect only at the first progress call with a positive maximum, where the count
     * label's visibility is decided.
     */
    public void setSuppressProgressLabel(final boolean suppressProgressLabel) {
        this.suppressProgressLabel = suppressProgressLabel;
    }

    /**
     * Progress has been made.
     *
     * @param message optional message - indicating the item that has been
     *                processed
     * @param value   current progress value
     */
    public void progress(final Object message, final int value) {
        // Reuses the maximum from the previous call or from setMax.
        progress(message, value, max);
    }

    /**
     * Progress has been made.
     *
     * @param message optional message - indicating the item that has been
     *                processed
     * @param value   current progress value
     * @param max     maximum value
     */
    public void progress(final Object message, final int value, final int max) {
        // Passes an empty headline, so a visible headline label is cleared on the next refresh.
        progress("", message, value, max);
    }

    /**
     * Progress has been made.
     *
     * @param headline (optional) headline
     * @param message  optional message - indicating the item that has been processed
     * @param value    current progress value
     * @param max      maximum value
     */
    public void progress(final Object headline, final Object message, final int value, final int max) {
        // Stored first so that later calls without a maximum reuse it.
        setMax(max);
        final int currentValue = Math.min(offset + value, max);
        // Runs once: the first call sets both timestamps to now, so it neither shows the dialog
        // nor refreshes the labels itself.
        if (lastRefreshTime == 0) {
            // initialize
            lastRefreshTime = System.currentTimeMillis();
            startTime = lastRefreshTime;
            if (max > 0) {
                progressBar.setIndeterminate(false);
                progressBar.setMaximum(max);
                progressBar.setValue(0);
                progressLabel.setVisible(!suppressProgressLabel);
            } else {
                progressLabel.setVisible(false);
            }
        }
        // Evaluated on every call so the bar can switch between determinate and spinning when the
        // maximum changes.
        progressBar.setIndeterminate(max <= 0);
        if (max > 0 && max != progressBar.getMaximum()) progressBar.setMaximum(max);
        final long currentTime = System.currentTimeMillis();
        // Visibility is only checked here, so the dialog appears on the first call made more than
        // showDelay ms after the first one, and not at all once cancelled.
        if (!showScheduled && !isVisible()) {
            if (currentTime - startTime > showDelay && !cancelled) {
                showScheduled = true;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (logger.isDebugEnabled()) logger.debug("Making discrete progress dialog visible...");
                        setVisible(true);
                    }
                });
            }
        }
        final long diff;
        // With the 500 ms default, calls at 0, 300, 600 and 800 ms refresh only at 600; the others
        // leave the screen unchanged. The runnable uses values captured as final locals of this
        // call.
        if (((diff = (currentTime - lastRefreshTime)) > minRefreshDelay)) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progressBar.setValue(currentValue);
                    progressLabel.setText(currentValue + "/" + max);
                    messageLabel.setText(messageRenderer.render(message));
                    if (headlineLabel.isVisible()) headlineLabel.setText(headline == null ? "" : headline.toString());
                }
            });
            lastRefreshTime = currentTime;
        }
        // Example: offset 10, value 95 and max 100 give currentValue min(105,100) = 100, which
        // closes the dialog. With max 0 it never closes here, so close must then be called
        // explicitly.
        if (currentValue >= max && max > 0) close();
    }

    public void setMax(final int max) {
        this.max = max;
    }

    /**
     * Maximum number of steps for progress to be finished.
     * This number is used to populate the progress bar. A value
     * of 0 or below means progress will be indeterminate, i.e. just a
     * spinner.
     *
     * @return maximum number of steps
     */
    public int getMax() {
        return max;
    }

    /**
     * Offset all values defined by a call to {@code progress} about a certain offset.
     * The offset defaults to 0.
     *
     * @return the current offset.
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Sets the current offset for all values defined by a call to {@code progress}.
     * The offset defaults to 0.
     *
     * @param offset the offset to use all progress values
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Closes this dialog - make sure to call this method always (also if the max is known!)
     * after all work is done!
     */
    public void close() {
        // Hiding and disposing are queued on the event thread behind any refresh or show runnable
        // that progress queued earlier.
        if (logger.isDebugEnabled()) logger.debug("Closing discrete progress dialog...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (logger.isDebugEnabled()) logger.debug("Actually calling setVisible(false)");
                setVisible(false);
                dispose();
                if (logger.isDebugEnabled()) logger.debug("Actually calling setVisible(false) - done.");
            }
        });
    }

    public void setVisible(final boolean visible) {
        // Refuses to show once cancelled, which also stops a show queued by progress before the
        // cancel from opening the dialog.
        if (visible && cancelled) return;
        super.setVisible(visible);
    }

    /**
     * A renderer for progress messages in each step.
     */
    public interface DiscreteProgressMessageRenderer {
        public String render(final Object message);
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer.
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Row 0 holds a 400-pixel-wide panel with headline, message, progress bar and count label.
        // Row 1 holds the button row, where a growing spacer pushes Cancel to the right.
        mainPanel = new BeaTunesBackgroundPanel();
        mainPanel.setLayout(new GridLayoutManager(2, 1, new java.awt.Insets(10, 10, 10, 10), -1, -1));
        buttonPanel = new javax.swing.JPanel();
        buttonPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        buttonPanel.setOpaque(false);
        mainPanel.add(buttonPanel, new com.intellij.uiDesigner.core.GridConstraints(1, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_GROW, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        buttonPanel.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        panel1.setOpaque(false);
        buttonPanel.add(panel1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        cancelButton = new javax.swing.JButton();
        cancelButton.setBorderPainted(true);
        // Replaced with the localized text in setUpDialog.
        cancelButton.setText("Cancel");
        panel1.add(cancelButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(3, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setOpaque(false);
        mainPanel.add(panel2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(400, -1), new Dimension(400, -1), null, 0, false));
        progressBar = new javax.swing.JProgressBar();
        progressBar.setIndeterminate(true);
        panel2.add(progressBar, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        progressLabel = new JLabel();
        progressLabel.setHorizontalAlignment(0);
        progressLabel.setText("0/0");
        panel2.add(progressLabel, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), null, null, 0, false));
        messageLabel = new JLabel();
        messageLabel.setText("Working...");
        panel2.add(messageLabel, new GridConstraints(1, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(380, -1), new Dimension(380, -1), new Dimension(380, -1), 0, false));
        headlineLabel = new JLabel();
        headlineLabel.setFont(new Font(headlineLabel.getFont().getName(), Font.BOLD, headlineLabel.getFont().getSize()));
        headlineLabel.setText("Headline");
        headlineLabel.setVisible(false);
        panel2.add(headlineLabel, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(380, -1), new Dimension(380, -1), new Dimension(380, -1), 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // The same panel that setUpDialog installs as content pane.
        return mainPanel;
    }
}
