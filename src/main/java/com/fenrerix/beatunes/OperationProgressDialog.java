package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.core.Operation;
import com.fenrerix.core.ProgressListener;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Dialog with an operation's progress information.
 */
public class OperationProgressDialog extends JDialog implements ProgressListener {
    private JPanel contentPanel;
    private JButton cancelButton;
    private JProgressBar progressBar;
    private JLabel messageLabel;
    private JButton okButton;

    private ProgressListener progressListener;
    private Operation operation;
    private boolean cancelled;
    private boolean done;

    public OperationProgressDialog(final Frame frame) {
        super(frame);
        createComponents();
        initialize();
    }

    public OperationProgressDialog(final JDialog jDialog) {
        super(jDialog);
        createComponents();
        initialize();
    }

    private void initialize() {
        addWindowFocusListener(new RepaintWindowFocusListener());
        setTitle("beaTunes");
        setContentPane(contentPanel);
        setModal(true);
        getRootPane().setDefaultButton(okButton);
        getRootPane().putClientProperty("Window.style", "small");
        messageLabel.setText(BeaTunes.localizeWithoutTheme("Initializing"));

        okButton.setText(BeaTunes.localizeWithoutTheme("OK"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        cancelButton.setText(BeaTunes.localizeWithoutTheme("Cancel"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (operation != null && operation.canBeCancelled()) {
                    operation.cancel();
                }
                cancelled = true;
                dispose();
            }
        });

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        progressListener = new ProgressBarProgressListener();

        // center
        pack();
        if (getOwner() != null && getOwner().isVisible()) {
            setLocation(getOwner().getX() + getOwner().getWidth() / 2 - getWidth() / 2, getOwner().getY() + getOwner().getHeight() / 2 - getHeight() / 2);
        } else {
            // if no owner is visible, use screen
            final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(screenSize.width / 2 - getWidth() / 2, screenSize.height / 2 - getHeight() / 2);
        }
        setResizable(false);
    }

    public void setOperation(final Operation operation) {
        this.operation = operation;
        if (operation != null) {
            cancelButton.setVisible(operation.canBeCancelled());
            setMessage(operation.getName());
        } else cancelButton.setEnabled(false);
    }

    public JProgressBar getOperationProgressBar() {
        return progressBar;
    }

    public void setMessage(final String message) {
        messageLabel.setText(message);
    }

    public String getMessage() {
        return messageLabel.getText();
    }

    public void setIcon(final Icon icon) {
        messageLabel.setIcon(icon);
    }

    public void setOKEnabled(final boolean enable) {
        okButton.setEnabled(enable);
    }

    public void setOKVisible(boolean visible) {
        okButton.setVisible(visible);
    }

    public ProgressListener getOperationProgressListener() {
        return this;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isDone() {
        return done;
    }

    private synchronized void setDone(final boolean done) {
        this.done = done;
    }

    public void showIfNotDone() {
        if (!isDone()) show();
    }

    public void dispose() {
        setDone(true);
        super.dispose();
    }

    public void progress(float v) {
        progressListener.progress(v);
    }

    private class ProgressBarProgressListener implements ProgressListener {
        private int lastValue;

        public void progress(float v) {
            final int value = (int) (v * (progressBar.getMaximum() - progressBar.getMinimum()));
            if (value != lastValue) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progressBar.setValue(value);
                    }
                });
                if (v >= 1) setDone(true);
            }
            lastValue = value;
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void createComponents() {
        contentPanel = new BeaTunesBackgroundPanel();
        contentPanel.setLayout(new GridLayoutManager(2, 1, new Insets(20, 20, 20, 20), -1, -1));
        contentPanel.setOpaque(true);
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        buttonPanel.setOpaque(false);
        contentPanel.add(buttonPanel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        buttonPanel.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        okButton = new JButton();
        okButton.setEnabled(false);
        okButton.setText("OK");
        buttonPanel.add(okButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        cancelButton = new JButton();
        cancelButton.setText("Cancel");
        buttonPanel.add(cancelButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        panel1.setOpaque(false);
        contentPanel.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(400, -1), new Dimension(400, -1), new Dimension(400, -1), 0, false));
        messageLabel = new JLabel();
        messageLabel.setIconTextGap(20);
        messageLabel.setText("Initializing...");
        panel1.add(messageLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setBorderPainted(true);
        progressBar.setMaximum(1000);
        progressBar.setOpaque(false);
        progressBar.setStringPainted(false);
        panel1.add(progressBar, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }


    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return contentPanel;
    }

}
