/*
 * Asks the user for a URL in an OK/Cancel dialog. On OK, it opens the URL in the player, starts
 * playback and adds it to the media library. The URL field is a wrapping text area with its own
 * cut/copy/paste popup, whose items call the text area's built-in clipboard actions. Opening,
 * playing and adding all run on a new thread named "OpenStream". Any exception there is logged and
 * reported through PlaySelectedAction's error message.
 */
package com.fenrerix.beatunes.action.player;

import com.fenrerix.audiokern.PlayListPlayer;
import com.fenrerix.audiokern.URLAudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.core.metric.Metric;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens an audio stream from a URL entered by the user.
 */
public class OpenStreamAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(OpenStreamAction.class);
    private static final Metric metric = Metric.getMetric(OpenStreamAction.class);

    public OpenStreamAction(final BeaTunes application) {
        super(application);
        putValue(NAME, getApplication().localize("Open_Stream"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Open_a_stream"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        // Only delegates; labels and shortcut are already set in the constructor.
        super.init();
    }

    @Override
    public String getId() {
        return "audioplayer.openstream";
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        metric.incCount();
        final JTextArea textArea = new JTextArea(3, 50);
        textArea.setLineWrap(true);
        // Wraps at any character rather than at word boundaries, so a long URL with no spaces
        // still wraps within the 50 columns; horizontal scrolling is disabled below.
        textArea.setWrapStyleWord(false);

        final JPopupMenu menu = new JPopupMenu();
        menu.add(new JMenuItem(new AbstractAction() {
            {
                putValue(NAME, getApplication().localize("Cut"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
            }
            @Override
            public void actionPerformed(ActionEvent e) {
                // Delegates to the standard editor action registered in the text area's action map
                // under this name; copy and paste below work the same way.
                textArea.getActionMap().get("cut-to-clipboard").actionPerformed(e);
            }
        }));
        menu.add(new JMenuItem(new AbstractAction() {
            {
                putValue(NAME, getApplication().localize("Copy"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
            }
            @Override
            public void actionPerformed(ActionEvent e) {
                textArea.getActionMap().get("copy-to-clipboard").actionPerformed(e);
            }
        }));
        menu.add(new JMenuItem(new AbstractAction() {
            {
                putValue(NAME, getApplication().localize("Paste"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
            }
            @Override
            public void actionPerformed(ActionEvent e) {
                textArea.getActionMap().get("paste-from-clipboard").actionPerformed(e);
            }
        }));
        // The menu opens on the platform's popup trigger over the text area.
        textArea.setComponentPopupMenu(menu);

        final JScrollPane scrollPane = new JScrollPane(textArea);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                "URL:", JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, scrollPane);
        dialog.setTitle(getApplication().localize("Open_Stream"));
        // Waits until the dialog closes; any result other than OK, including closing the window,
        // does nothing.
        final int choice = dialog.showDialog();
        if (choice == JOptionPane.OK_OPTION) {
            new Thread(() -> {
                try {
                    final PlayListPlayer player = getApplication().getPlayer();
                    // Leading and trailing whitespace is removed. Any exception from building,
                    // opening or playing the song goes to the catch block below.
                    final URLAudioSong song = new URLAudioSong(textArea.getText().strip());
                    player.open(song);
                    player.play();
                    // The library add happens only after open and play succeed, using the song's
                    // location as returned by getLocation(true).
                    getApplication().getMediaLibrary().getLibrary().addSongs(-1, new String[]{song.getLocation(true)});
                } catch (Exception e) {
                    log.error(e.toString(), e);
                    // The error message is shown from this background thread, not from the event
                    // thread.
                    PlaySelectedAction.showOpenSongErrorMessage(e, getApplication());
                }
            }, "OpenStream").start();
        }
    }

}
