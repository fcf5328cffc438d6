/*
 * Builds the header panel of the song dialog, with an image label on the left and a column of
 * title and time, artist and album on the right. The constructor puts the image label in the
 * dialog's shared ImageBlender and sets up the layout. `update(song)` fills the texts on the
 * calling thread and loads the artwork on a new thread, which hands the icon to the blender on the
 * event dispatch thread. Getters expose the panel and the three text components.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.ImageBlender;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Head of the {@link SingleItemInfoDialog}: artwork, name and time, artist and album of the
 * current song. Other panes mirror its labels.
 */
public class SummaryPane {

    private final JPanel panel = new JPanel(new BorderLayout(10, 0));
    private final JLabel imageLabel = new JLabel();
    /**
     * A JTextArea rather than a JLabel so a long title can wrap. The settings in the constructor
     * make it look like a label: not editable, not focusable, transparent and without a border.
     */
    private final JTextArea titleTimeLabel = new JTextArea();
    private final JLabel artistLabel = new JLabel();
    private final JLabel albumLabel = new JLabel();
    private final SongIcon songIcon;
    private final ImageBlender imageBlender;

    public SummaryPane(final SingleItemInfoDialog dialog) {
        this.songIcon = new SongIcon(dialog.getApplication());
        this.imageBlender = dialog.getImageBlender();
        imageBlender.addLabel(imageLabel);
        titleTimeLabel.setEditable(false);
        titleTimeLabel.setFocusable(false);
        titleTimeLabel.setOpaque(false);
        titleTimeLabel.setLineWrap(true);
        titleTimeLabel.setWrapStyleWord(true);
        titleTimeLabel.setFont(UICustomizer.getStandardFont().deriveFont(Font.BOLD));
        titleTimeLabel.setBorder(null);
        artistLabel.setFont(UICustomizer.getStandardFont());
        albumLabel.setFont(UICustomizer.getStandardFont());
        final JPanel textPanel = new JPanel();
        textPanel.setOpaque(false);
        textPanel.setLayout(new BoxLayout(textPanel, BoxLayout.Y_AXIS));
        // A vertical BoxLayout positions children by their X alignment. Setting 0 on all three
        // keeps their left edges flush.
        titleTimeLabel.setAlignmentX(0f);
        artistLabel.setAlignmentX(0f);
        albumLabel.setAlignmentX(0f);
        textPanel.add(titleTimeLabel);
        textPanel.add(artistLabel);
        textPanel.add(albumLabel);
        // The glue takes any leftover height, so the text stays at the top when the image is
        // taller than the three lines.
        textPanel.add(Box.createVerticalGlue());
        panel.setOpaque(false);
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        panel.add(imageLabel, BorderLayout.WEST);
        panel.add(textPanel, BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return panel;
    }

    public JLabel getAlbumLabel() {
        return albumLabel;
    }

    public JLabel getArtistLabel() {
        return artistLabel;
    }

    public JTextArea getTitleTimeLabel() {
        return titleTimeLabel;
    }

    /**
     * Shows the given song; the artwork is loaded off the event dispatch thread.
     */
    public void update(final AudioSong song) {
        // The total time is read as milliseconds and truncated to whole seconds. For example,
        // 245,900 ms gives 245 s and is shown as "4:05". Minutes are not capped at 59, so 3,723 s
        // shows as "62:03".
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(song.getTotalTime());
        titleTimeLabel.setText(song.getName() + " (" + seconds / 60 + ":" + String.format("%02d", seconds % 60) + ")");
        artistLabel.setText(song.getArtist());
        albumLabel.setText(song.getAlbum());
        // Artwork loading runs on a fresh thread so the dialog isn't blocked. The result goes
        // through invokeLater because Swing components must be changed on the event dispatch
        // thread.
        new Thread(() -> {
            final javax.swing.ImageIcon icon = songIcon.getIcon(100, song);
            SwingUtilities.invokeLater(() -> imageBlender.setImageIcon(icon));
        }, "SummaryPane-Artwork").start();
    }
}
