package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Tab of the {@link SingleItemInfoDialog} to find the BPM of the current song by tapping along.
 * The average of the tapped intervals is put into the BPM field of the {@link InfoPane}, which
 * stores it as a tapped BPM.
 */
public class BPMTapPane extends AbstractSongInfoPane {

    private final JPanel panel = new JPanel(new GridBagLayout());
    private final JButton tapButton = new JButton();
    private final JButton resetButton = new JButton();
    private final JLabel lastTapLabel = new JLabel("-");
    private final JLabel averageLabel = new JLabel("-");
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * 0 means no tap since the last reset.
     */
    private long lastTapTime;
    private long totalTapInterval;
    private int tapCount;

    public BPMTapPane(final SingleItemInfoDialog dialog) {
        super(dialog);
        // Always two decimals, e.g. 120 is shown as "120.00", with the locale's separator.
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        tapButton.setText(getApplication().localize("Tap"));
        resetButton.setText(getApplication().localize("Reset"));
        tapButton.addActionListener(e -> tap(System.currentTimeMillis()));
        resetButton.addActionListener(e -> reset());
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridy = 0;
        panel.add(new JLabel(getApplication().localize("Last_Tap_BPM")), gbc);
        panel.add(lastTapLabel, gbc);
        gbc.gridy = 1;
        panel.add(new JLabel(getApplication().localize("Average_BPM")), gbc);
        panel.add(averageLabel, gbc);
        gbc.gridy = 2;
        panel.add(tapButton, gbc);
        panel.add(resetButton, gbc);
        panel.setOpaque(false);
        setLabelFont(panel, UICustomizer.getStandardFont());
    }

    /**
     * Registers one tap. The first tap only starts the clock; every further tap adds an interval,
     * and the average interval becomes the song's BPM in the info pane.
     *
     * @param now time of the tap in ms
     */
    void tap(final long now) {
        // The first tap only records its time. Intervals of 500 and 520 ms give a last BPM of
        // 60000/520 = 115.38 and an average of 60000/510 = 117.65.
        if (lastTapTime != 0L) {
            final long interval = now - lastTapTime;
            tapCount++;
            totalTapInterval += interval;
            lastTapLabel.setText(numberFormat.format(toBpm(interval)));
            // The cast keeps the fraction of the average interval.
            final float averageBpm = toBpm((float) totalTapInterval / tapCount);
            averageLabel.setText(numberFormat.format(averageBpm));
            final InfoPane infoPane = getDialog().getInfoPane();
            if (infoPane != null) {
                // Written on every tap. The info pane stores it on commit and marks it as tapped.
                infoPane.getBpmTextField().setValue(averageBpm);
                infoPane.setBpmTapped(true);
            }
        }
        lastTapTime = now;
    }

    private void reset() {
        lastTapTime = 0L;
        totalTapInterval = 0L;
        tapCount = 0;
        lastTapLabel.setText("-");
        averageLabel.setText("-");
    }

    /**
     * Two taps in the same millisecond give a float division by 0, i.e. Infinity.
     */
    private static float toBpm(final float millisPerBeat) {
        return 60000f / millisPerBeat;
    }

    @Override
    public String getTitle() {
        return getApplication().localize("Tap_Beat");
    }

    @Override
    public JComponent getComponent() {
        return panel;
    }

    @Override
    public void update() {
        // Taps from the previously shown song must not enter the new average.
        reset();
        tapButton.requestFocusInWindow();
    }

    /**
     * The tapped BPM is committed by the info pane.
     */
    @Override
    public void commit() {
    }
}
