package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ImageBlender;
import com.fenrerix.beatunes.ScrollingSongDialog;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog that shows and edits the information of one song, in one tab per
 * {@link AbstractSongInfoPane}. Previous and next move through the rows of the table the song was
 * taken from, committing the changes of the song that was shown.
 */
public class SingleItemInfoDialog extends ScrollingSongDialog {

    private static final Logger logger = LoggerFactory.getLogger(SingleItemInfoDialog.class);

    /**
     * The tabs, in the order they are shown.
     */
    public enum Tabs { INFO, SORTING, LYRICS, TAGS, BPM }

    private final ImageBlender imageBlender = new ImageBlender();
    private final SummaryPane summaryPane;
    private final InfoPane infoPane;
    private final List<AbstractSongInfoPane> panes = new ArrayList<>();
    private final JTabbedPane tabbedPane = new JTabbedPane();
    private AudioSong song;
    private CompoundEdit commitEdit;

    public SingleItemInfoDialog(final BeaTunes application) {
        super(application.getMainWindow(), application);
        setModal(true);
        summaryPane = new SummaryPane(this);
        infoPane = new InfoPane(this);
        // The order of these adds must match Tabs, and update relies on pane i being tab i.
        panes.add(infoPane);
        panes.add(new SortPane(this));
        panes.add(new LyricsPane(this));
        panes.add(new TagPane(this));
        panes.add(new BPMTapPane(this));
        for (final AbstractSongInfoPane pane : panes) {
            tabbedPane.addTab(pane.getTitle(), pane.getComponent());
        }

        final JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
        setContentPane(contentPane);
        contentPane.add(summaryPane.getComponent(), BorderLayout.NORTH);
        contentPane.add(tabbedPane, BorderLayout.CENTER);

        final JButton okButton = new JButton(application.localize("OK"));
        okButton.addActionListener(e -> onOK());
        final JButton cancelButton = new JButton(application.localize("Cancel"));
        cancelButton.addActionListener(e -> onCancel());
        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(new JButton(getPreviousAction()));
        buttonPanel.add(new JButton(getNextAction()));
        buttonPanel.add(cancelButton);
        buttonPanel.add(okButton);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        // Escape, the Cancel button and the window close button all end in onCancel, so every way
        // out closes the panes.
        contentPane.registerKeyboardAction(e -> onCancel(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

        // The dialog is not closed directly; windowClosing routes through onCancel so the panes
        // get their onClose call.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                onCancel();
            }
        });
        pack();
        setLocationRelativeTo(getOwner());
    }

    public ImageBlender getImageBlender() {
        return imageBlender;
    }

    public SummaryPane getSummaryPane() {
        return summaryPane;
    }

    public InfoPane getInfoPane() {
        return infoPane;
    }

    /**
     * @return the library song behind the song currently shown
     */
    public Song getSong() {
        // This is null until setSong has been called.
        return song == null ? null : song.getImplementation(Song.class);
    }

    /**
     * @return the song currently shown, as the library hands it out
     */
    public AudioSong getAudioSong() {
        return song;
    }

    @Override
    protected void setSong(final AudioSong song) {
        this.song = song;
    }

    public void selectTab(final Tabs tab) {
        tabbedPane.setSelectedIndex(tab.ordinal());
    }

    /**
     * Shows the current song in all panes; panes that do not apply to it get a disabled tab.
     */
    @Override
    public void update() {
        summaryPane.update(song);
        for (int i = 0; i < panes.size(); i++) {
            final AbstractSongInfoPane pane = panes.get(i);
            final boolean enabled = pane.isEnabled();
            // Index i works for both lists because the tabs were added in list order.
            tabbedPane.setEnabledAt(i, enabled);
            if (enabled) pane.update();
        }
        // If the selected tab was just disabled, the first tab is selected instead.
        if (!tabbedPane.isEnabledAt(tabbedPane.getSelectedIndex())) tabbedPane.setSelectedIndex(0);
    }

    @Override
    protected void commit() {
        // what the panes write in one commit is undone in one step
        commitEdit = new CompoundEdit();
        // The finally block clears commitEdit even if a pane throws an Error, so later edits go to
        // the undo manager again. A RuntimeException from one pane is logged, and the other panes
        // still commit.
        try {
            for (final AbstractSongInfoPane pane : panes) {
                if (pane.isEnabled()) {
                    try {
                        pane.commit();
                    } catch (RuntimeException e) {
                        logger.error("Failed to commit " + pane.getTitle() + " for " + song, e);
                    }
                }
            }
        } finally {
            final CompoundEdit edit = commitEdit;
            // This is cleared before addEdit(edit); otherwise addEdit would put the compound edit
            // into itself.
            commitEdit = null;
            // The compound edit must be ended before it can be undone. It is significant only if
            // some pane added a significant edit, so an empty commit leaves no undo step.
            edit.end();
            if (edit.isSignificant()) addEdit(edit);
        }
    }

    /**
     * Passes an edit the panes made to the program's undo manager; during a commit, the edits of
     * all panes are collected first.
     *
     * @param edit edit
     */
    void addEdit(final UndoableEdit edit) {
        // During commit, edits are only collected; the compound edit is handed on as a whole.
        if (commitEdit != null) {
            commitEdit.addEdit(edit);
            return;
        }
        final ObservableUndoManager undoManager = application.getPluginManager().getImplementation(ObservableUndoManager.class);
        // Without an undo manager the edit is dropped.
        if (undoManager == null) return;
        // The undo manager is only touched on the event dispatch thread; edits from other threads
        // are posted there.
        if (SwingUtilities.isEventDispatchThread()) undoManager.addEdit(edit);
        else SwingUtilities.invokeLater(() -> undoManager.addEdit(edit));
    }

    @Override
    protected void onOK() {
        // Cancel skips commit, so changes to the song shown are not written; songs left by
        // previous or next were already committed.
        commit();
        onClose();
    }

    @Override
    protected void onCancel() {
        onClose();
    }

    @Override
    protected void onClose() {
        for (final AbstractSongInfoPane pane : panes) {
            pane.onClose();
        }
        dispose();
    }
}
