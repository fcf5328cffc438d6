/*
 * A modal dialog that lets the user tap along to a song to measure its tempo while previewing it
 * through its own QuickTimePlayer, then writes the result back to the song. Tap state lives in
 * three fields (lastTapTime, totalTapInterval, tapCount) that the tap button, Reset, startPlayback
 * and saveBpm all read or clear. The player is opened from the song's location URL when the dialog
 * is built and is driven by PlayAction and the two mouse adapters. It is closed on a background
 * thread by dispose, which OK, Cancel, Escape and the window close button all reach. Saving puts
 * the exact BPM on the song's annotation and the rounded BPM on the song, persists the
 * annotations, then updates the matching track through JaplUtilities.invokeLater.
 */
package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioPlayer;
import com.fenrerix.audiokern.ProgressListener;
import com.fenrerix.audiokern.player.QuickTimePlayer;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.tunes.Track;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.NumberFormat;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class BPMTapDialog extends JDialog {
    private static final Logger log = LogManager.getLogger(BPMTapDialog.class);

    private JPanel mainPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JButton tapButton;
    private JButton resetButton;
    private JLabel averageLabel;
    private JLabel lastTapLabel;
    private JLabel songLabel;
    private JButton playButton;
    /**
     * Time of the previous tap in epoch milliseconds; 0 means no tap has been recorded since
     * opening, Reset or the start of playback, so the next tap only starts timing.
     */
    private long lastTapTime;
    /**
     * Sum of all measured tap intervals in milliseconds; divided by tapCount to get the average
     * interval.
     */
    private long totalTapInterval;
    /**
     * Number of intervals, not taps: three taps give two intervals, so tapCount is 2; 0 means
     * nothing can be saved.
     */
    private int tapCount;
    /**
     * Formats every BPM value with exactly two fraction digits, e.g. 120 shows as "120.00" in the
     * default locale's style.
     */
    private NumberFormat numberFormat;
    /**
     * Set to null by closePlayer, which is why the mouse handlers and stopPlayback test it before
     * each use.
     */
    private AudioPlayer player;
    private Song song;
    private BeaTunes beaTunes;
    private JButton fastForwardButton;
    private JButton rewindButton;
    private JProgressBar progressBar;

    /**
     * Loaded once from MainWindow's resources and shared by all dialogs; PlayAction tests the
     * current icon by identity against playIcon, so the icon swaps must use these same instances.
     */
    private static final Icon playIcon = new ImageIcon(MainWindow.class.getResource("play_bpm_tap.png"));
    private static final Icon playPressedIcon = new ImageIcon(MainWindow.class.getResource("play_bpm_tap_pressed.png"));
    private static final Icon stopIcon = new ImageIcon(MainWindow.class.getResource("stop_bpm_tap.png"));
    private static final Icon stopPressedIcon = new ImageIcon(MainWindow.class.getResource("stop_bpm_tap_pressed.png"));
    private static final Icon rewindIcon = new ImageIcon(MainWindow.class.getResource("rewind_bpm_tap.png"));
    private static final Icon rewindPressedIcon = new ImageIcon(MainWindow.class.getResource("rewind_bpm_tap_pressed.png"));
    private static final Icon fastForwardIcon = new ImageIcon(MainWindow.class.getResource("fast_forward_bpm_tap.png"));
    private static final Icon fastForwardPressedIcon = new ImageIcon(MainWindow.class.getResource("fast_forward_bpm_tap_pressed.png"));

    /**
     * Builds the layout, wires the handlers, centres the dialog and opens the song in a new
     * player; all of this runs before the dialog is shown.
     */
    public BPMTapDialog(Frame owner, final BeaTunes beaTunes, final Song song) {
        super(owner);
        initComponents();
        setTitle("Tap BPM");
        this.song = song;
        this.beaTunes = beaTunes;
        // display song name and artist
        if (song.getArtist() != null && song.getArtist().length() != 0) {
            // Artist appears in parentheses only when it is non-null and non-empty, e.g. "Song
            // (Artist)"; otherwise the name stands alone.
            this.songLabel.setText(song.getName() + " (" + song.getArtist() + ")");
        } else {
            this.songLabel.setText(song.getName());
        }
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMinimumIntegerDigits(1);
        // A small 9-point font keeps the elapsed-time text painted inside the progress bar from
        // enlarging it.
        Font font = new Font("SansSerif", Font.PLAIN, 9);
        progressBar.setFont(font);
        setContentPane(mainPanel);
        // Being modal, setVisible(true) blocks the caller until one of the close paths disposes
        // the dialog.
        setModal(true);
        // Pressing Enter fires OK, so Enter saves the measured BPM.
        getRootPane().setDefaultButton(okButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveBpm();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialog();
            }
        });
        // The window manager's close is turned off so the close button goes through closeDialog
        // and therefore dispose, which also shuts the player down.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeDialog();
            }
        });
        // Escape works from any focused child of the panel, acting like Cancel.
        mainPanel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialog();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // The first tap after a reset only stores its time; each later tap measures the gap from
        // the previous tap, shows it as the last-tap BPM and folds it into the running average.
        tapButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (lastTapTime == 0L) {
                    lastTapTime = System.currentTimeMillis();
                }
                else {
                    long now = System.currentTimeMillis();
                    long millisSinceLastTap = now - lastTapTime;
                    lastTapLabel.setText(numberFormat.format(toBpm(millisSinceLastTap)));
                    lastTapTime = now;
                    tapCount = tapCount + 1;
                    totalTapInterval += millisSinceLastTap;
                    // The average uses integer division of the total, so it is truncated to whole
                    // milliseconds: taps 500, 501 and 500 ms apart give 1501 / 3 = 500 ms, shown
                    // as 120.00.
                    double averageBpm = toBpm(totalTapInterval / tapCount);
                    averageLabel.setText(numberFormat.format(averageBpm));
                }
            }
        });
        // The actions supply the icons and play toggling; register is called after setAction on
        // each button.
        final PlayAction playAction = new PlayAction(beaTunes);
        playButton.setAction(playAction);
        playAction.register(playButton);
        final RewindAction rewindAction = new RewindAction(beaTunes);
        rewindButton.setAction(rewindAction);
        rewindAction.register(rewindButton);
        final FastForwardAction fastForwardAction = new FastForwardAction(beaTunes);
        fastForwardButton.setAction(fastForwardAction);
        fastForwardAction.register(fastForwardButton);
        // The seek buttons' actions do nothing on click; seeking happens while the mouse is held
        // down, through these adapters.
        fastForwardButton.addMouseListener(new FastForwardMouseAdapter());
        rewindButton.addMouseListener(new RewindMouseAdapter());

        // Clears the same three tap fields as startPlayback, so the next tap starts a fresh
        // measurement; playback is left as it is.
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                totalTapInterval = 0L;
                tapCount = 0;
                lastTapTime = 0L;
                lastTapLabel.setText("-");
                averageLabel.setText("-");
            }
        });
        // pack must run before positioning, because the centring arithmetic needs the dialog's
        // real width and height.
        pack();
        if (owner != null) {
            // Centres over the owner: an owner at x=100 with width 800 and a 300-wide dialog gives
            // x = 100 + 400 - 150 = 350; with no owner, the screen centre is used instead.
            setLocation((owner.getX() + owner.getWidth()/2) - getWidth()/2, (owner.getY() + owner.getHeight()/2) - getHeight()/2);
        } else {
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(d.width/2 - getWidth()/2, d.height/2 - getHeight()/2);
        }
        // An IOException from creating or opening the player is only logged, so the dialog still
        // appears and can take taps without playback.
        try {
            this.player = new QuickTimePlayer();
            player.open(getSongFile());
        } catch (IOException e) {
            log.error(e, e);
        }
    }

    public void setVisible(final boolean b) {
        super.setVisible(b);
    }

    private File getSongFile() throws UnsupportedEncodingException, MalformedURLException {
        return new File(URLDecoder.decode(new URL(song.getLocation()).getPath(), "UTF-8"));
    }

    /**
     * Converts one beat interval to beats per minute: 500 ms gives 60000 / 500 = 120.0; because
     * the division is done in double, 0 ms yields Infinity rather than an exception.
     */
    private static double toBpm(final long millis) {
        return 60000.0d / millis;
    }

    /**
     * The dialog is disposed first, so the player closes whatever the outcome; with no measured
     * interval (fewer than two taps) nothing is written.
     */
    private void saveBpm() {
        dispose();
        if (tapCount == 0)
            return;
        final int roundedBpm;
        final float newBpm = (float)toBpm(totalTapInterval / tapCount);
        final SongAnnotation songAnnotation = song.getSongAnnotation();
        if (song.getBpm() != 0) { // replace
            // For the confirmation text, the exact annotation BPM is shown only when it rounds to
            // the song's stored integer BPM (e.g. 127.6 for stored 128); otherwise the integer BPM
            // is shown.
            final float oldBpm = songAnnotation != null && songAnnotation.getExactBPM() != 0f && song.getBpm() == Math.round(songAnnotation.getExactBPM())
                    ? songAnnotation.getExactBPM() : song.getBpm();
            MessageDialog md = new MessageDialog((Frame) getOwner(), "Are you sure you want to replace " + numberFormat.format(oldBpm) + " with " + numberFormat.format(newBpm) + "?", 3, 0);
            // Any answer other than 0 leaves the song untouched.
            if (md.showDialog() != 0)
                return;
        }
        // The exact, unrounded BPM goes on the annotation; a song without one gets a new
        // annotation keyed by its persistent ID before the value is set.
        if (songAnnotation != null) {
            songAnnotation.setExactBPM(newBpm);
        } else {
            final SongAnnotation newSongAnnotation = new SongAnnotation();
            newSongAnnotation.setPersistentID(song.getPersistentID());
            song.setSongAnnotation(newSongAnnotation);
            newSongAnnotation.setExactBPM(newBpm);
        }
        // Math.round on a float returns an int, e.g. 127.5 becomes 128; this rounded value is what
        // the song and the track receive.
        roundedBpm = (int)(Math.round(newBpm));
        song.setBpm(roundedBpm);
        try {
            // A failure to store the annotations is only logged; the track update below still
            // runs.
            beaTunes.getiTunesMusicLibrary().storeAnnotations(true, false);
        } catch (IOException e) {
            log.error(e, e);
        }
        // write to iTunes
        JaplUtilities.invokeLater(new Runnable() {
            public void run() {
                // The track is looked up in the library playlist by song; if no match is found,
                // the failure is only logged with the song's track ID.
                final Track track = JaplUtilities.getTrack(beaTunes.getTunes().getLibraryPlaylist(), song);
                if (track != null) {
                    track.setBpm(roundedBpm);
                } else {
                    log.error("Could not find track " + song.getTrackID());
                }
            }
        });
    }

    /**
     * Shared exit for Cancel, Escape and the window close button; no BPM is saved on this path.
     */
    private void closeDialog() {
        dispose();
    }

    /**
     * Runs close on a separate thread so dispose does not wait on the player; the finally block
     * nulls the field even when close fails, so later handlers skip the player.
     */
    private void closePlayer() {
        new Thread(new Runnable() {
            public void run() {
                if (player != null) {
                    try {
                        player.close();
                    } catch (Exception e) {
                        log.error(e, e);
                    } finally {
                        player = null;
                    }
                }
            }
        }).start();
    }

    /**
     * All close paths end here, so overriding dispose ensures the player is released with the
     * window.
     */
    public void dispose() {
        closePlayer();
        super.dispose();
    }

    /**
     * Holding the rewind button rewinds the player; releasing it, or dragging the pointer off it,
     * returns to normal playback.
     */
    private class RewindMouseAdapter extends MouseAdapter {
        public void mousePressed(final MouseEvent e) {
            if (player != null) {
                try {
                    player.rewind();
                } catch (IOException e1) {
                    log.error(e1, e1);
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            resumePlayback();
        }

        public void mouseExited(MouseEvent e) {
            resumePlayback();
        }

        private void resumePlayback() {
            if (player != null) {
                try {
                    player.resumePlayback();
                } catch (IOException e1) {
                    log.error(e1, e1);
                }
            }
        }
    }

    /**
     * Same press-to-seek behaviour as RewindMouseAdapter, but pressing fast-forwards.
     */
    private class FastForwardMouseAdapter extends MouseAdapter {
        public void mousePressed(final MouseEvent e) {
            if (player != null) {
                try {
                    player.fastForward();
                } catch (IOException e1) {
                    log.error(e1, e1);
                }
            }
        }

        public void mouseReleased(MouseEvent e) {
            resumePlayback();
        }

        public void mouseExited(MouseEvent e) {
            resumePlayback();
        }

        private void resumePlayback() {
            if (player != null) {
                try {
                    player.resumePlayback();
                } catch (IOException e1) {
                    log.error(e1, e1);
                }
            }
        }
    }

    /**
     * Builds the GridLayoutManager form: mainPanel row 0 holds song name, transport, progress and
     * tap readouts, row 1 holds OK, Cancel and Reset pushed right by a growing spacer.
     */
    private void initComponents() {
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridLayoutManager(2, 1, new Insets(10, 10, 10, 10), -1, -1));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        mainPanel.add(panel1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        panel1.add(panel2, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        okButton = new JButton();
        okButton.setOpaque(false);
        okButton.setText("OK");
        panel2.add(okButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cancelButton = new JButton();
        cancelButton.setOpaque(false);
        cancelButton.setText("Cancel");
        panel2.add(cancelButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        resetButton = new JButton();
        resetButton.setBorderPainted(true);
        resetButton.setOpaque(false);
        resetButton.setText("Reset");
        panel2.add(resetButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(4, 3, new Insets(0, 0, 0, 0), -1, -1));
        mainPanel.add(panel3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        tapButton = new JButton();
        tapButton.setOpaque(false);
        tapButton.setText("Tap!");
        // The tap button spans rows 2 and 3, level with both the Average and Last Tap readouts.
        panel3.add(tapButton, new GridConstraints(2, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("Average:");
        panel3.add(label1, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label2 = new JLabel();
        label2.setText("Last Tap:");
        panel3.add(label2, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        averageLabel = new JLabel();
        averageLabel.setHorizontalAlignment(4);
        averageLabel.setHorizontalTextPosition(11);
        averageLabel.setText("-");
        // A 50-pixel minimum width stops the readout column from jumping as the values change
        // length.
        panel3.add(averageLabel, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), null, null));
        lastTapLabel = new JLabel();
        lastTapLabel.setHorizontalAlignment(4);
        lastTapLabel.setText("-");
        panel3.add(lastTapLabel, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), null, null));
        final JPanel panel4 = new JPanel();
        // Spacers in columns 0 and 4 grow equally, centring rewind, play and fast-forward in
        // columns 1 to 3.
        panel4.setLayout(new GridLayoutManager(1, 5, new Insets(0, 0, 0, 0), 0, -1));
        panel3.add(panel4, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        playButton = new JButton();
        playButton.setBorderPainted(false);
        playButton.setContentAreaFilled(false);
        playButton.setEnabled(true);
        playButton.setFocusPainted(false);
        playButton.setFocusable(false);
        playButton.setMargin(new Insets(3, 3, 3, 3));
        playButton.setOpaque(false);
        playButton.setText("Play");
        panel4.add(playButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fastForwardButton = new JButton();
        fastForwardButton.setBorderPainted(false);
        fastForwardButton.setContentAreaFilled(false);
        fastForwardButton.setFocusPainted(false);
        fastForwardButton.setFocusable(false);
        fastForwardButton.setMargin(new Insets(3, 3, 3, 14));
        fastForwardButton.setOpaque(false);
        fastForwardButton.setText("FastForward");
        panel4.add(fastForwardButton, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        rewindButton = new JButton();
        rewindButton.setBorderPainted(false);
        rewindButton.setContentAreaFilled(false);
        rewindButton.setFocusPainted(false);
        rewindButton.setFocusable(false);
        rewindButton.setMargin(new Insets(3, 14, 3, 3));
        rewindButton.setOpaque(false);
        rewindButton.setText("Rewind");
        panel4.add(rewindButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel4.add(spacer2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        final Spacer spacer3 = new Spacer();
        panel4.add(spacer3, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        songLabel = new JLabel();
        songLabel.setText("");
        panel3.add(songLabel, new GridConstraints(0, 0, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        progressBar = new JProgressBar();
        progressBar.setBorderPainted(true);
        progressBar.setEnabled(false);
        progressBar.setFocusable(false);
        // A maximum of 1000 matches the progress listener, which scales the completed fraction by
        // 1000.
        progressBar.setMaximum(1000);
        progressBar.setOpaque(false);
        progressBar.setString("0:00");
        progressBar.setStringPainted(false);
        panel3.add(progressBar, new GridConstraints(1, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    }


    /**
     * Toggles playback; the current small icon is the only play/stop state, so play shows while
     * stopped and stop shows while playing.
     */
    private class PlayAction extends BaseAction {

        public PlayAction(final BeaTunes beaTunes) {
            super(beaTunes);
            putValue(Action.SMALL_ICON, playIcon);
            putValue("PressedIcon", playPressedIcon);
        }

        public String getId() {
            return "bpm.tap.play";
        }

        public void actionPerformed(ActionEvent e) {
            if (log.isDebugEnabled()) log.debug("ActionEvent: " + e);
            if (getValue(Action.SMALL_ICON) == playIcon) {
                startPlayback();
            }
            else {
                stopPlayback();
            }
        }

        /**
         * Restores the play icon and clears the progress bar at once, then stops and resets the
         * player on a background thread; reset runs in its own try, so a failed stop still
         * attempts it.
         */
        private void stopPlayback() {
            putValue(Action.SMALL_ICON, playIcon);
            putValue("PressedIcon", playPressedIcon);
            progressBar.setStringPainted(false);
            progressBar.setValue(0);
            progressBar.setEnabled(false);
            // stop play
            if (log.isDebugEnabled())
                log.debug("stop()");
            new Thread(new Runnable() {
                public void run() {
                    try {
                        if (player != null) player.stop();
                    } catch (IOException e1) {
                        log.error(e1, e1);
                    }
                    try {
                        if (player != null) player.reset();
                    } catch (Exception e1) {
                        log.error(e1, e1);
                    }
                }
            }).start();
        }

        /**
         * Pauses the main library player, clears the tap measurement, switches to the stop icon,
         * then resets and starts the dialog's player with a progress listener attached.
         */
        private void startPlayback() {
            // start play
            if (log.isDebugEnabled())
                log.debug("start()");
            JaplUtilities.invokeLater(new Runnable() {
                public void run() {
                    BPMTapDialog.this.beaTunes.getTunes().pause();
                }
            });
            progressBar.setEnabled(true);
            progressBar.setStringPainted(true);
            totalTapInterval = 0L;
            tapCount = 0;
            lastTapTime = 0L;
            lastTapLabel.setText("- ");
            averageLabel.setText("- ");
            try {
                putValue(Action.SMALL_ICON, stopIcon);
                putValue("PressedIcon", stopPressedIcon);
                // The icon is switched before reset and start, so if either throws, the
                // stopPlayback call in the catch block switches it back to play.
                player.reset();
                player.addProgressListener(new ProgressListener() {
                    public void progress(final float percentDone) {
                        if (log.isDebugEnabled())
                            log.debug("play percent done: " + percentDone * 100d);
                        // A fraction of exactly 1.0 means the song ended and resets the controls;
                        // otherwise the bar and elapsed time are updated, e.g. 0.25 sets the bar
                        // to 250 of 1000.
                        if (percentDone == 1.0f) {
                            stopPlayback();
                        } else {
                            progressBar.setValue((int) (1000.0 * percentDone));
                            try {
                                final long time = player.getTime();
                                // Elapsed milliseconds are split into whole minutes m and the
                                // seconds remainder h, padded to two digits: 125000 ms gives m=2,
                                // h=5 and the text "2:05".
                                final long h = time / 1000l % 60l;
                                final long m = time / 1000l / 60l;
                                final StringBuilder sb = new StringBuilder();
                                sb.append(m).append(':');
                                if (h < 10) sb.append('0');
                                sb.append(h);
                                progressBar.setString(sb.toString());
                            } catch (IOException e) {
                                log.error(e, e);
                            }
                        }
                    }
                });
                player.start();
            } catch (final IOException e1) {
                log.error(e1, e1);
                stopPlayback();
                // A message containing that error code gets the DRM explanation; any other message
                // gets the generic text; both paths then fall back to playing the song's location
                // in QuickTime.
                if (e1.getMessage() != null && e1.getMessage().contains("-2126=notAllowedToSaveMovieErr")) {
                    final MessageDialog md = new MessageDialog(BPMTapDialog.this,
                            "<html>Due to an Apple imposed DRM restriction, beaTunes is unable to play this song.<br>" +
                                    "Instead this song will be opened with QuickTime.</html>", 1,
                            -1);
                    md.showDialog();
                } else { 
                    final MessageDialog md = new MessageDialog(BPMTapDialog.this,
                            "<html>Unexpected error:<br>" + e1.getMessage() + "<br>" +
                            "beaTunes will attempt to open this song with QuickTime.</html>", 1,
                            -1);
                    md.showDialog();
                }
                // fallback: open with QuickTime
                JaplUtilities.invokeLater(new Runnable() {
                    public void run() {
                        getBeaTunes().getTunes().playInQuickTime(song.getLocation());
                    }
                });
            }
        }
    }

    /**
     * Supplies only the rewind icons and ID; clicking does nothing, since seeking is done by
     * RewindMouseAdapter.
     */
    private class RewindAction extends BaseAction {
        public RewindAction(BeaTunes beaTunes) {
            super(beaTunes);
            putValue(Action.SMALL_ICON, rewindIcon);
            putValue("PressedIcon", rewindPressedIcon);
        }

        public String getId() {
            return "bpm.tap.rewind";
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Supplies only the fast-forward icons and ID; seeking is done by FastForwardMouseAdapter.
     */
    private class FastForwardAction extends BaseAction {
        public FastForwardAction(BeaTunes beaTunes) {
            super(beaTunes);
            putValue(Action.SMALL_ICON, fastForwardIcon);
            putValue("PressedIcon", fastForwardPressedIcon);
        }

        public String getId() {
            return "bpm.tap.fastforward";
        }

        public void actionPerformed(ActionEvent e) {
        }
    }
}
