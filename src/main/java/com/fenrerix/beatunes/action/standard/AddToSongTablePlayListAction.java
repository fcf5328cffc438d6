/*
 * Adds the selected songs to the playlist shown in the main song table, and keeps the action's
 * name and enabled state in step with that playlist and the match table. init sets the name,
 * shortcut and description, then registers listeners that each call updateNameAndEnabled.
 * actionPerformed reads the displayed playlist's id, looks the playlist up again in the media
 * library and adds the selected song ids. When exactly one song is added to an unfiltered,
 * unsorted playlist, it also selects and scrolls to the new row on a later event-thread turn.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.core.metric.Metric;
import com.fenrerix.core.swing.PressedIcon;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action that adds the match-table selection to the playlist shown in the main song table.
 */
public class AddToSongTablePlayListAction extends BaseAction {
	private static final Logger logger = LoggerFactory.getLogger(AddToSongTablePlayListAction.class);
	private static final Metric metric = Metric.getMetric(AddToSongTablePlayListAction.class);

    /**
     * Only the application is handed on here; name, accelerator, description and listeners are all
     * set up in init.
     */
    public AddToSongTablePlayListAction(BeaTunes application) {
        super(application);
    }

    @Override
    public void init() {
        super.init();
        putValue(NAME, getApplication().localize("Add_to_displayed_playlist", ""));
        // Alt+Enter, which differs from the menu-shortcut+Enter used by the currently-playing
        // playlist action.
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.ALT_DOWN_MASK));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Add_to_the_playlist_that_is_currently_displayed"));
        // Refreshes when the displayed playlist, the match-table selection or the match-table
        // contents change.
        getApplication().getMainWindow().getSongTable().getFilterTableModel().addPropertyChangeListener("playList", event -> updateNameAndEnabled()
        );
        final MatchTable matchTable = getApplication().getPluginManager().getImplementation(MatchTable.class);
        matchTable.getTable().getSelectionModel().addListSelectionListener(e -> updateNameAndEnabled());
        matchTable.getFilterTableModel().addTableModelListener(e -> updateNameAndEnabled());
        // Runs once now so the initial state is right before any of the listeners has fired.
        updateNameAndEnabled();
        addSelectionViewListener(event -> updateNameAndEnabled());
    }

    @Override
    protected void loadResources() {
        // All three icons come from the same SVG; the pressed icon wraps the lightness-adjusted
        // one.
        final Icon icon = getApplication().getLightnessAdjustedIcon("addtosongtable.svg");
        putValue(SMALL_ICON, icon);
        putValue("DisabledIcon", getApplication().getDisabledIcon("addtosongtable.svg"));
        putValue("PressedIcon", new PressedIcon(icon));
    }

    private void updateNameAndEnabled() {
        final MatchTable matchTable = getApplication().getPluginManager().getImplementation(MatchTable.class);
        boolean enabled = false;
        // When the match table's items are not editable, the name is left as it was and the action
        // ends up disabled.
        if (matchTable.getFilterTableModel().isItemsEditable()) {
            final JTable table = matchTable.getTable();
            final PlayList playList = getApplication().getMainWindow().getSongTable().getFilterTableModel().getPlayList();
            if (playList != null) {
                // Enabled only when the playlist accepts items, the match table is the active
                // selection view and at least one row is selected.
                enabled =
                        playList.canAddItem()
                        && table == getSelectionView()
                        && table.getSelectedRowCount() > 0;
                putValue(NAME, getApplication().localize("Add_to_displayed_playlist", "(" + playList.getName() + ")"));
            }
            if (!enabled) putValue(NAME, getApplication().localize("Add_to_displayed_playlist", ""));
        }
        setEnabled(enabled);
    }

    @Override
	public String getId() {
    	return "addto.playlist.displayed";
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// Counted on every invocation, even when nothing ends up being added.
		metric.incCount();
		final MainWindow mainWindow = getApplication().getMainWindow();
        mainWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			if (getSelectionView() instanceof JTable) {
				// getPlayList() here is not null-checked, unlike in updateNameAndEnabled.
				final Long playlistId = mainWindow.getSongTable().getFilterTableModel().getPlayList().getId();
                if (playlistId != null) {
					// The id is resolved again through the media library; an unknown id leaves the
					// playlist unchanged.
					final PlayList playList = getApplication().getMediaLibrary().getPlayList(playlistId);
                    if (playList != null) {
                        final List<Long> ids = toLongList(getSelectedSongIds());
                        // The unfiltered size taken before adding is the row the new song gets,
                        // e.g. 12 songs puts the addition at row 12.
                        final int firstIndex = playList.getUnfilteredSize();
                        // Runs directly on the calling thread, so the wait cursor stays up while
                        // the ids are added.
                        playList.addSongIds(ids);
                        // select
                        if (ids.size() == 1 && (playList.getSubstringFilter() == null || playList.getSubstringFilter().isEmpty()) && playList.getSortProperties().length == 0) {
                            // Deferred so the table has seen the new row before it is selected.
                            SwingUtilities.invokeLater(() -> {
                                // The new row is only predictable for a single added song with no
                                // substring filter and no sort order, which the condition above
                                // requires.
                                final JTable jTable = mainWindow.getSongTable().getTable();
                                jTable.setRowSelectionInterval(firstIndex, firstIndex);
                                // With includeSpacing true, the rectangle also covers the cell's
                                // intercell spacing.
                                final Rectangle cellRect = jTable.getCellRect(firstIndex, 0, true);
                                // An empty rectangle means the cell has no bounds, so scrolling is
                                // skipped.
                                if (!cellRect.equals(new Rectangle())) jTable.scrollRectToVisible(cellRect);
                            });
                        }
                    }
				}
			}
		}
		finally {
            // This runs before the deferred row selection, so the cursor is restored while that
            // selection may still be pending.
            mainWindow.setCursor(null);
		}
	}

	/**
	 * Boxes each id in order; an empty array gives an empty list, which is still passed to
	 * addSongIds.
	 */
	private static List<Long> toLongList(long[] ids) {
		final List<Long> list = new ArrayList<>();
		for (long id: ids) {
			list.add(id);
		}
		return list;
	}
}
