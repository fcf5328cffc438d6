/*
 * Opens an info dialog for the songs selected in whichever table holds keyboard focus, one dialog
 * type for a single row and another for several rows. The action stays enabled only while the main
 * song table, the match table or a simple song table is focused and has a selection, which init
 * keeps current through focus, selection and detail-view listeners. init must run before the
 * action is used, since it also sets the localized name and looks up both tables. Dialogs are
 * built on a worker thread and shown on the event thread, with a wait cursor meanwhile.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.InformationDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.songinfo.MultipleItemsInfoDialog;
import com.fenrerix.beatunes.songinfo.SingleItemInfoDialog;
import com.fenrerix.beatunes.songtable.SongTable;

import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Allows the user to modify information for songs.
 */
public class GetInfoAction extends BaseAction {
	
	/**
	 * Holds the "show.multipleitems.warning" flag that controls the multiple-items notice.
	 */
	private static final Preferences preferences = Preferences.userNodeForPackage(GetInfoAction.class);
    static final Logger logger = LoggerFactory.getLogger(GetInfoAction.class);

    public GetInfoAction(BeaTunes application) {
		super(application);
		// Menu-shortcut plus I; disabled until the listeners added in init see a focused table
		// with a selection.
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		setEnabled(false);
	}

	public String getId() {
		return "getinfo";
	}
	
	public void init() {
		putValue(NAME, getApplication().localize("Get_Info"));
		putValue(SHORT_DESCRIPTION, getApplication().localize("Shows_info_about_the_selected_songs"));
        final JTable songTable = getApplication().getMainWindow().getSongTable().getSongTable();
        // Requires the plugin registered as "songcontextcomponent.matchtable" to exist and to be a
        // MatchTable, or the cast fails.
        final JTable matchTable = ((MatchTable)getApplication().getPluginManager().getPlugin("songcontextcomponent.matchtable")).getMatchTable();

		final KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Seeds the focus owner with the current one so the action works before the first focus
		// change.
		if (focusManager.getPermanentFocusOwner() instanceof JComponent) {
			setFocusOwner((JComponent)focusManager.getPermanentFocusOwner());
        }
        // On each permanent focus change the enabled state is recomputed; focus on something that
        // is not a JComponent clears the owner but leaves the enabled state as it was.
        focusManager.addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				final Object newValue = e.getNewValue();
				if (newValue instanceof JComponent) {
					setFocusOwner((JComponent)newValue);
					setEnabled((isSongTableFocused() && numberOfSelectedSongs(songTable)!=SelectionCount.ZERO)
						|| (isMatchTableFocused() && numberOfSelectedSongs(matchTable)!=SelectionCount.ZERO)
						|| (isSimpleSongTableFocused() && numberOfSelectedSongs((JTable)newValue)!=SelectionCount.ZERO)
					);
				} else 
					setFocusOwner(null);
			}
		});
		// Selection changes in the main song table only matter while that table has focus.
		songTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (isSongTableFocused())
					setEnabled(numberOfSelectedSongs(songTable)!=SelectionCount.ZERO);
			}
		});
		// Switching the detail view enables the action only if the new view is a SongTable and the
		// main song table has a selection.
		getApplication().getMainWindow().addPropertyChangeListener("detailView", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				 final Object newValue = e.getNewValue();
				 setEnabled(newValue instanceof SongTable && numberOfSelectedSongs(songTable)!=SelectionCount.ZERO);
			}
		});
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// Acts on the component that last held permanent focus; null or a non-table does nothing.
		final JComponent component = getFocusOwner();
		if (component != null) {
			if (component instanceof JTable) {
				final JTable table = (JTable)component;
				final int[] selectedRows = table.getSelectedRows();
				// Exactly one selected row opens the single-item dialog, two or more the
				// multiple-items dialog, and none does nothing.
				if (selectedRows.length == 1) {
					getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	                try {
	                    // The dialog is built and filled off the event thread; showing it and
	                    // resetting the cursor happen later on the event thread.
	                    new Thread(new Runnable() {
	                        public void run() {
	                            final SingleItemInfoDialog dialog = new SingleItemInfoDialog(getApplication());
	                            // The table model is assumed to be a FilterTableModel and the
	                            // selected row index is passed to it unchanged.
	                            dialog.setTableModel((FilterTableModel)table.getModel(), selectedRows[0]);
	                            dialog.update();
	                            SwingUtilities.invokeLater(new Runnable() {
	                                public void run() {
	                                    try {
	                                        dialog.setVisible(true);
	                                    } finally {
	                                        getApplication().getMainWindow().setCursor(null);
	                                    }
	                                }
	                            });
	                        }
	                    }).start();
	                } finally {
	                    getApplication().getMainWindow().setCursor(null);
	                }
				} else if (selectedRows.length != 0) {
					// The notice is modal and blocks before any work starts; ticking "don't show
					// again" stores false so it is skipped from then on.
					if (preferences.getBoolean("show.multipleitems.warning", true)) {
						final InformationDialog informationDialog = new InformationDialog(getApplication().getMainWindow(), getApplication().localize("Please_note_that_you_are_about_to_edit_information_for_multiple_items"));
						informationDialog.setVisible(true);
						if (informationDialog.dontShowAgain()) {
							preferences.putBoolean("show.multipleitems.warning", false);	
						}
					}
					getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	                new Thread(new Runnable() {
	                    public void run() {
	                        if (logger.isDebugEnabled()) logger.debug("Creating MultipleItemsInfoDialog ...");
	                        final MultipleItemsInfoDialog dialog = new MultipleItemsInfoDialog(getApplication());
	                        if (logger.isDebugEnabled()) logger.debug("Collecting songs from table ...");
	                        final FilterTableModel tableModel = (FilterTableModel)table.getModel();
	                        Collection<AudioSong> songs = new ArrayList<AudioSong>();
							// Rows whose value is null are skipped with a warning, so the dialog
							// may get fewer songs than rows selected.
							for (int row : selectedRows) {
								final AudioSong song = (AudioSong)tableModel.getValueAt(row);
								if (song != null) songs.add(song);
								else logger.warn("Retrieved null value for row "+row);
							}
							if (logger.isDebugEnabled()) logger.debug("Setting songs ...");
							dialog.setSongs(songs);
	                        SwingUtilities.invokeLater(new Runnable() {
	                            public void run() {
	                                try {
	                                    if (logger.isDebugEnabled()) logger.debug("Making dialog visible ...");
	                                    dialog.setVisible(true);
	                                } finally {
	                                    getApplication().getMainWindow().setCursor(null);
	                                }
	                            }
	                        });
	                    }
	                }).start();
				}
			}
		}
	}

}
