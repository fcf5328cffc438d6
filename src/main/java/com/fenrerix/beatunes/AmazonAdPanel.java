/*
 * Shows one ad at a time: title, cover image, artist and a button bar. A Swing timer calls
 * refresh, which takes the next ad from the AdFactory and fills the labels. The panel stays hidden
 * until the first ad arrives; the enclosing dialog is then resized around its center and the panel
 * shown. The Amazon button opens the current ad's product page in an external viewer. start and
 * stop control the timer, and setDelay changes its period.
 */
package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class AmazonAdPanel {


    private static final Logger logger = LogManager.getLogger(AmazonAdPanel.class);

    private JLabel artistLabel;
    private JLabel titleLabel;
    private JLabel imageLabel;
    private JPanel panel;

    private BeaTunes beaTunes;
    /**
     * Fires every ten seconds unless setDelay changes it. As a Swing timer it calls refresh on the
     * event dispatch thread, where updating the labels is allowed.
     */
    private Timer timer;
    private JButton amazonButton;
    private JButton itunesButton;
    /**
     * The ad currently shown, which the Amazon button reads; null until the factory returns one.
     */
    private Advertisement currentAd;

    public AmazonAdPanel(final BeaTunes beaTunes) {
        // buildUi must run first, because the font changes and listeners below use the components
        // it creates.
        buildUi();
        this.beaTunes = beaTunes;
        timer = new Timer(10 * 1000, new ActionListener() {
            public void actionPerformed(final ActionEvent event) {
                refresh();
            }
        });
        // The first refresh runs right after start instead of after a full period.
        timer.setInitialDelay(0);
        // The title becomes bold and four points larger than the default label font; the artist
        // becomes two points larger.
        this.titleLabel.setFont(this.titleLabel.getFont().deriveFont(Font.BOLD, this.titleLabel.getFont().getSize()+4));
        this.artistLabel.setFont(this.artistLabel.getFont().deriveFont(this.artistLabel.getFont().getSize()+2f));
        panel.setVisible(false);
        amazonButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // Clicks before any ad arrives, or on an ad without a product URL, do nothing.
                if (currentAd == null || currentAd.getDetailURL() == null) return;
                try {
                    ExternalViewer.displayURL(currentAd.getDetailURL());
                } catch (IOException e1) {
                    logger.error(e1, e1);
                }
            }
        });
    }

    public void setDelay(final int delayTime) {
        timer.setDelay(delayTime);
    }

    public void start() {
        timer.start();
    }

    public void stop() {
        timer.stop();
    }

    private synchronized void refresh() {
        this.currentAd = beaTunes.getAdFactory().nextAd();
        // With nothing queued the labels keep the previous ad's content, while the Amazon button
        // does nothing until the next tick supplies an ad.
        if (this.currentAd == null) return;
        imageLabel.setIcon(this.currentAd.getScaledImage());
        artistLabel.setText(this.currentAd.getArtist());
        titleLabel.setText(this.currentAd.getTitle());
        boolean initial = false;
        // The dialog is repositioned only while the panel is still hidden. positionDialog is also
        // what makes the panel visible, so once it finds a dialog the step is not repeated.
        if (!panel.isVisible())
            initial = true;
        if (initial)
            positionDialog();
    }

    private void positionDialog() {
        // Walks up the component tree to the enclosing JDialog; without one the panel stays hidden
        // and the next refresh tries again.
        Component parent = panel;
        while (parent != null && !(parent instanceof JDialog)) parent = parent.getParent();
        if (parent != null && parent instanceof JDialog) {
            final JDialog dialog = (JDialog)parent;
            final Point location = dialog.getLocation();
            final Dimension size = dialog.getSize();
            // Sets the dialog to 550 by 600 with the same center. For a dialog at (100, 100) of
            // size 400 by 300, the center is (300, 250) and the new origin is (25, -50).
            dialog.setBounds(location.x + size.width / 2 - 275, location.y + size.height / 2 - 300, 550, 600);
            dialog.setResizable(false);
            panel.setVisible(true);
        }
    }

    /** Builds the Swing components. */
    private void buildUi() {
            panel = new JPanel();
            // Five rows in one column: row 0 title, row 1 image, row 2 artist, row 3 the button
            // bar, row 4 a thin bordered panel.
            GridLayoutManager layoutManager = new GridLayoutManager(5, 1, new Insets(0, 0, 0, 0), -1, -1);
            panel.setLayout(layoutManager);
            {
                    JPanel p3 = new JPanel();
                    GridLayoutManager layoutManager1 = new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1);
                    p3.setLayout(layoutManager1);
                    // The button bar has a growing spacer in column 0 that pushes the two buttons
                    // in column 1 to the right edge.
                    panel.add(p3, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
                    {
                            JPanel p1 = new JPanel();
                            GridLayoutManager layoutManager2 = new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, 2);
                            p1.setLayout(layoutManager2);
                            p3.add(p1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_SOUTHEAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
                            {
                                    amazonButton = new JButton();
                                    amazonButton.setOpaque(false);
                                    amazonButton.setText("Amazon");
                                    p1.add(amazonButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
                            }
                            {
                                    itunesButton = new JButton();
                                    itunesButton.setOpaque(false);
                                    itunesButton.setText("iTunes");
                                    p1.add(itunesButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
                            }
                    }
                    {
                            final Spacer spacer1 = new Spacer();
                            p3.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
                    }
            }
            {
                    titleLabel = new JLabel();
                    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
                    titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
                    titleLabel.setText("");
                    panel.add(titleLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
            }
            {
                    artistLabel = new JLabel();
                    artistLabel.setHorizontalAlignment(SwingConstants.CENTER);
                    artistLabel.setHorizontalTextPosition(SwingConstants.CENTER);
                    artistLabel.setText("");
                    panel.add(artistLabel, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
            }
            {
                    imageLabel = new JLabel();
                    imageLabel.setHorizontalAlignment(SwingConstants.CENTER);
                    imageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
                    imageLabel.setText("");
                    imageLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
                    panel.add(imageLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
            }
            {
                    JPanel p2 = new JPanel();
                    // The maximum size limits this etched-border panel to two pixels of height, so
                    // it shows as a thin line under the buttons.
                    panel.add(p2, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, new Dimension(-1, 2)));
                    p2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
            }
    }

    public JPanel getPanel() {
            return panel;
    }
}
