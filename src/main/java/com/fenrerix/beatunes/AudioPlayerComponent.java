package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.core.OperatingSystem;

import java.awt.Insets;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple audio player.
 */
public class AudioPlayerComponent {

    private static final Logger logger = LoggerFactory.getLogger(AudioPlayerComponent.class);

    private JButton previousButton;
    private JPanel panel;
    private JButton backButton;
    private JButton playButton;
    private JButton forwardButton;
    private JButton nextButton;
    private JSlider timeSlider;
    private JLabel timeLabel;
    private JButton volumeButton;
    private BeaTunes application;
	private AudioPlayerModel model;
    private final ChangeListener timeListener;

    public AudioPlayerComponent(final BeaTunes application) {
        this(new AudioPlayerModel(application));
    }

    public AudioPlayerComponent(final AudioPlayerModel pModel) {
        $$$setupUI$$$();
        this.application = pModel.getApplication();

        this.timeListener = new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (model != null && model.getAudioPlayer() != null) {
                    try {
                        AudioPlayerComponent.this.setTimeLabel(model.getAudioPlayer().getTime());
                    } catch (IOException ex) {
                        logger.error(ex.toString(), ex);
                    }
                }
            }
        };


        if (OperatingSystem.isWindows()) {
            previousButton.setBorder(null);
            nextButton.setBorder(null);
            playButton.setBorder(null);
            backButton.setBorder(null);
            forwardButton.setBorder(null);
            volumeButton.setBorder(null);
        }
        if (OperatingSystem.isMac()) {
            final Border empty = BorderFactory.createEmptyBorder(1,1,1,1);
            previousButton.setBorder(empty);
            nextButton.setBorder(empty);
            playButton.setBorder(empty);
            backButton.setBorder(empty);
            forwardButton.setBorder(empty);
            volumeButton.setBorder(BorderFactory.createEmptyBorder(1,4,1,1));
        }
        this.setModel(pModel);
    }

    public void setModel(final AudioPlayerModel pModel) {
        if (pModel == null) throw new IllegalArgumentException("AudioPlayerModel must not be null");
        if (this.model != pModel) {
            if (this.model != null) {
                this.model.getTimeModel().removeChangeListener(this.timeListener);
            }
        }
        this.model = pModel;
        AudioPlayerComponent.this.playButton.setAction(this.model.createPlayAction());
        AudioPlayerComponent.this.backButton.setAction(this.model.createBackAction());
        AudioPlayerComponent.this.backButton.addMouseListener(this.model.createBackMouseListener());
        AudioPlayerComponent.this.forwardButton.setAction(this.model.createForwardAction());
        AudioPlayerComponent.this.forwardButton.addMouseListener(this.model.createForwardMouseListener());
        AudioPlayerComponent.this.nextButton.setAction(this.model.createNextAction());
        AudioPlayerComponent.this.previousButton.setAction(this.model.createPreviousAction());
        AudioPlayerComponent.this.timeSlider.setModel(this.model.getTimeModel());
        AudioPlayerComponent.this.volumeButton.setAction(this.model.createVolumeAction());
        AudioPlayerComponent.this.volumeButton.addMouseListener(this.model.createVolumeMouseListener());
        this.model.getTimeModel().addChangeListener(timeListener);
    }

    public AudioPlayerModel getModel() {
        return this.model;
    }

    public AudioPlayer getAudioPlayer() {
        if (this.model != null) {
            return this.model.getAudioPlayer();
        }
        return null;
    }

    private void setTimeLabel(final long pTime) {
        final long hours = pTime / 1000 / 60 / 60;
        final long minutes = (pTime / 1000 / 60) % 60;
        final long seconds = (pTime / 1000) % 60;
        final StringBuilder builder = new StringBuilder();
        if (hours < 10) builder.append('0');
        builder.append(hours).append(':');
        if (minutes < 10) builder.append('0');
        builder.append(minutes).append(':');
        if (seconds < 10) builder.append('0');
        builder.append(seconds);
        timeLabel.setText(builder.toString());
    }

    public BeaTunes getBeaTunes() {
        return this.application;
    }

    /**
     * Sets a new reference to the beatunes instance.
     *
     * @param pApplication beatunes instance
     */
    public void setApplication(final BeaTunes pApplication) {
        this.application = pApplication;
    }

    /**
     * Get the visible component.
     *
     * @return component
     */
    public JPanel getComponent() {
        return this.panel;
    }

    /**
     * Get the associated song.
     *
     * @return song
     */
    public AudioSong getSong() {
        return this.model.getSong();
    }

    /**
     * Sets the associated song.
     *
     * @param pSong song
     */
    public void setSong(final AudioSong pSong) {
        this.model.setSong(pSong);
    }

    /**
     * Play the associated song.
     */
    public void play() {
        playButton.getAction().actionPerformed(null);
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panel = new JPanel();
        panel.setLayout(new GridLayoutManager(1, 8, new Insets(0, 0, 0, 0), 2, -1));
        panel.setOpaque(false);
        previousButton = new JButton();
        previousButton.setBorderPainted(false);
        previousButton.setContentAreaFilled(false);
        previousButton.setFocusPainted(false);
        previousButton.setFocusable(false);
        previousButton.setMargin(new Insets(3, 3, 3, 3));
        previousButton.setText("|<");
        panel.add(previousButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        backButton = new JButton();
        backButton.setBorderPainted(false);
        backButton.setContentAreaFilled(false);
        backButton.setFocusPainted(false);
        backButton.setFocusable(false);
        backButton.setMargin(new Insets(3, 3, 3, 3));
        backButton.setText("<<");
        panel.add(backButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        playButton = new JButton();
        playButton.setBorderPainted(false);
        playButton.setContentAreaFilled(false);
        playButton.setFocusPainted(false);
        playButton.setFocusable(false);
        playButton.setMargin(new Insets(3, 3, 3, 3));
        playButton.setText(">");
        panel.add(playButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        forwardButton = new JButton();
        forwardButton.setBorderPainted(false);
        forwardButton.setContentAreaFilled(false);
        forwardButton.setFocusPainted(false);
        forwardButton.setFocusable(false);
        forwardButton.setMargin(new Insets(3, 3, 3, 3));
        forwardButton.setText(">>");
        panel.add(forwardButton, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        nextButton = new JButton();
        nextButton.setBorderPainted(false);
        nextButton.setContentAreaFilled(false);
        nextButton.setFocusPainted(false);
        nextButton.setFocusable(false);
        nextButton.setMargin(new Insets(3, 3, 3, 3));
        nextButton.setText(">|");
        panel.add(nextButton, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        timeSlider = new JSlider();
        timeSlider.setFocusable(false);
        timeSlider.setMaximum(1000);
        timeSlider.setOpaque(false);
        timeSlider.setValue(0);
        panel.add(timeSlider, new GridConstraints(0, 5, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        timeLabel = new JLabel();
        timeLabel.setText("00:00:00");
        panel.add(timeLabel, new GridConstraints(0, 6, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        volumeButton = new JButton();
        volumeButton.setBorderPainted(false);
        volumeButton.setContentAreaFilled(false);
        volumeButton.setFocusable(false);
        volumeButton.setMargin(new Insets(3, 3, 3, 3));
        volumeButton.setText("V");
        panel.add(volumeButton, new GridConstraints(0, 7, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panel;
    }
}
