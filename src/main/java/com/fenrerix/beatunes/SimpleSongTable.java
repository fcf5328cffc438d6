/*
 * Shows a list of songs in a sortable Swing table inside a scroll pane, with a column chooser on
 * the header, a right-click menu of play and open actions, and a double-click action picked from
 * the media library type. Songs flow from a list-backed model through a FilterPipeline, and the
 * table displays the pipeline's filtered model. The pipeline's TableModelSorter is shared with the
 * column model and the header sort listener. Callers may add their own items to getContextMenu();
 * each popup borrows them and puts them back when it closes. The column preferences key must be
 * set before init() for saved columns to load, and shutdown() writes them back under the same key.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.standard.OpenInAction;
import com.fenrerix.beatunes.action.standard.OpenInExternalPlayerAction;
import com.fenrerix.beatunes.filter.FilterPipeline;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.filter.PersistentTableColumnsSupport;
import com.fenrerix.beatunes.filter.TableHeaderFactory;
import com.fenrerix.beatunes.filter.TableHeaderSortListener;
import com.fenrerix.beatunes.filter.TableModelSorter;
import com.fenrerix.beatunes.filter.VisibleColumnPopup;
import com.fenrerix.beatunes.library.LibraryDescriptor;
import com.fenrerix.beatunes.library.filesystem.FileSystemLibraryDescriptor;
import com.fenrerix.beatunes.library.itunes.ITunesLibraryDescriptor;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.beatunes.plaf.BeaTunesTable;
import com.fenrerix.beatunes.songtable.SongComparatorSet;
import com.fenrerix.beatunes.songtable.SongTableColumnModel;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Similar to the normal song display, but this table does
 * not synchronize with any other user interface elements.
 * This class implements ApplicationComponent, such
 * that panels added in plugins have the same lifecycle and capabilities
 * as any other beaTunes component.
 * <p/>
 * You can use SimpleSongTable in connection with a {@link org.jdesktop.swingx.JXTaskPane} as shown below.
 * <pre>
 *             <code>
 *             final SimpleSongTable simpleSongTable = new SimpleSongTable(application);
 *             final JXTaskPane playListTaskPane = new JXTaskPane("My Songs");
 *             playListTaskPane.add(simpleSongTable.getComponent());
 *             </code>
 *          </pre>
 */
public class SimpleSongTable implements DoubleClickListener, ApplicationComponent<BeaTunes> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleSongTable.class);

    private static final ArrayList<AudioSong> EMPTY_SONGS = new ArrayList<AudioSong>();
    /**
     * All instances keep column layouts in this one per-user node for the package, so tables that
     * want separate layouts must use different column preferences keys.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(SimpleSongTable.class);
    private JScrollPane scrollPane;
    private JTable songTable;
    private final FilterPipeline<AudioSong> filterPipeline;
    private BeaTunes application;
    private SongTableColumnModel columnModel;
    /**
     * When null, columns are neither loaded nor stored, and init shows every possible column
     * instead.
     */
    private String columnPreferencesKey;
    /**
     * Set only by registerDoubleClick and run by doubleClick; it stays null when the library is
     * neither iTunes nor file system and no action is registered afterwards.
     */
    private BaseAction doubleClickAction;
    /**
     * Holds caller-supplied menu items; it is never shown itself, because each popup built in the
     * constructor borrows its items.
     */
    private JPopupMenu contextMenu = new JPopupMenu();

    /**
     * @param application beaTunes application.
     */
    public SimpleSongTable(final BeaTunes application) {
        this(application, EMPTY_SONGS);
    }

    /**
     * @param application beaTunes application
     * @param songs       initial songs to display.
     */
    public SimpleSongTable(final BeaTunes application, final Iterable<AudioSong> songs) {
        super();
        // Must run first, because it creates scrollPane and songTable, which every later line
        // uses.
        $$$setupUI$$$();
        this.application = application;
        final AbstractSongTableModel<AudioSong> songModel = createSongModel(songs);
        filterPipeline = new FilterPipeline<AudioSong>(songModel);
        // The sorter is the pipeline's stage that reorders rows. Handing the same sorter to the
        // column model and the header listener makes header clicks and columns act on one
        // ordering.
        final TableModelSorter<AudioSong> sorter = new TableModelSorter<AudioSong>(SongComparatorSet.COMPARATORS);
        filterPipeline.add(sorter);
        columnModel = new SongTableColumnModel(sorter, songTable, application);
        songTable.putClientProperty("SimpleSongTable", Boolean.TRUE);
        songTable.setColumnModel(columnModel);
        // Automatic column creation was turned off in setup, so installing the model here keeps
        // the SongTableColumnModel columns instead of rebuilding them from the model.
        songTable.setModel(filterPipeline.getFilteredTableModel());
        songTable.getTableHeader().addMouseListener(new TableHeaderSortListener(songTable, sorter));
        // Right-clicking the header opens a popup for choosing which of the possible song columns
        // are shown.
        songTable.getTableHeader().addMouseListener(new PopupMenuMouseAdapter(songTable.getTableHeader(), new VisibleColumnPopup(application, songTable, columnModel.getPossibleTableColumns())));
        scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, TableHeaderFactory.createTableHeader());
        if (!OSXIntegration.isBrushMetalLook()) scrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new BeaTunesBackgroundPanel());
        final ActionManager actionManager = application.getActionManager();
        // A fresh popup is built on every trigger, so its entries reflect the current library type
        // and selection.
        songTable.addMouseListener(new PopupMenuMouseAdapter(songTable) {
            public JPopupMenu getPopupMenu() {
                final JPopupMenu menu = new JPopupMenu();
                // Items are moved into the new menu as they are added, since a Swing component has
                // only one parent; they are put back into contextMenu when the menu closes.
                final List<Component> customItems = new ArrayList<Component>();
                final List<Integer> customIndexes = new ArrayList<Integer>();
                // Each index is read before any item is moved, so every recorded position refers
                // to the full original order of contextMenu.
                for (final MenuElement menuElement : contextMenu.getSubElements()) {
                    customItems.add((Component) menuElement);
                    customIndexes.add(contextMenu.getComponentIndex((Component) menuElement));
                }
                for (final Component item : customItems) {
                    menu.add(item);
                }
                menu.addPopupMenuListener(new PopupMenuListener() {
                    public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
                    }

                    // Reinserting in ascending recorded order keeps each index valid: items
                    // recorded at 0, 1 and 2 go back as 0, then 1, then 2, rebuilding the original
                    // order.
                    public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
                        for (int i = 0; i < customItems.size(); i++) {
                            contextMenu.insert(customItems.get(i), customIndexes.get(i));
                        }
                    }

                    public void popupMenuCanceled(final PopupMenuEvent e) {
                    }
                });

                // The library type decides the entries: an iTunes library adds the DJ actions and
                // iTunes play ahead of QuickTime play, which is always present.
                final boolean isITunesLibrary = application.getMediaLibrary().getLibraryDescriptor() instanceof ITunesLibraryDescriptor;
                if (isITunesLibrary) {
                    menu.add(application.getActionManager().getAction("itunes.song.playnext.dj").getMenuFacade());
                    menu.add(application.getActionManager().getAction("itunes.song.addto.dj").getMenuFacade());
                    menu.addSeparator();
                }
                if (isITunesLibrary) {
                    menu.add(actionManager.getAction("itunes.play").getMenuFacade());
                }
                menu.add(actionManager.getAction("quicktime.play").getMenuFacade());
                menu.addSeparator();

                final JMenu openInSubmenu = new JMenu(getApplication().getLocalizedString("Open_in_"));
                // External players are offered only when exactly one row is selected. The row is
                // resolved through the filtered model, so a sorted view row maps to the right
                // song.
                if (songTable.getSelectedRowCount() == 1) {
                    final FilterTableModel<AudioSong> simpleSongTableModel = (FilterTableModel<AudioSong>) songTable.getModel();
                    final AudioSong song = simpleSongTableModel.getValueAt(songTable.getSelectedRow());
                    try {
                        // The song location must parse as a URL; if it does not, the error is
                        // logged and no external players are listed, but the plugin entries below
                        // are still added.
                        for (final OpenInExternalPlayerAction action : OpenInExternalPlayerAction.create(SimpleSongTable.this.getApplication(), new URL(song.getLocation()))) {
                            // Players already offered by the top-level play items are left out:
                            // iTunes and QuickTime for an iTunes library, and QuickTime otherwise.
                            if (isITunesLibrary) {
                                if (!action.isITunes() && !action.isQuickTime())
                                    openInSubmenu.add(action.getMenuFacade());
                            } else {
                                if (!action.isQuickTime())
                                    openInSubmenu.add(action.getMenuFacade());
                            }
                        }
                        // The separator divides external players from plugin entries and is added
                        // only when at least one player was listed.
                        if (openInSubmenu.getMenuComponentCount() > 0) openInSubmenu.addSeparator();
                    } catch (MalformedURLException e) {
                        LOGGER.error(e.toString(), e);
                    }
                }
                // Every OpenInAction implementation from the plugin manager is appended, whatever
                // the selection.
                for (Iterator iterator = SimpleSongTable.this.getApplication().getPluginManager().getImplementations(OpenInAction.class).iterator(); iterator.hasNext(); ) {
                    OpenInAction action = (OpenInAction) iterator.next();
                    openInSubmenu.add(action.getMenuFacade());
                }

                menu.add(openInSubmenu);

                menu.addSeparator();

                menu.add(actionManager.getAction("finder.reveal").getMenuFacade());

                return menu;
            }
        });
        // Double clicks go to doubleClick on this object, which runs the registered action.
        songTable.addMouseListener(new DoubleClickMouseAdapter(this));
        final LibraryDescriptor libraryDescriptor = getApplication().getMediaLibrary().getLibraryDescriptor();
        // The default double-click action follows the library type; other library types leave
        // doubleClickAction null until registerDoubleClick is called.
        if (libraryDescriptor instanceof ITunesLibraryDescriptor)
            registerDoubleClick("itunes.play");
        else if (libraryDescriptor instanceof FileSystemLibraryDescriptor)
            registerDoubleClick("preferred.externalplayer.play");
    }

    /**
     * Creates the scroll pane and the table it shows.
     */
    private void $$$setupUI$$$() {
        scrollPane = new JScrollPane();
        scrollPane.setEnabled(true);
        // 32 is HORIZONTAL_SCROLLBAR_ALWAYS; the 20 set below is VERTICAL_SCROLLBAR_AS_NEEDED.
        scrollPane.setHorizontalScrollBarPolicy(32);
        // A preferred height of 32767 (Short.MAX_VALUE) asks for as much vertical room as the
        // layout grants.
        scrollPane.setPreferredSize(new Dimension(454, 32767));
        scrollPane.setVerticalScrollBarPolicy(20);
        songTable = new BeaTunesTable();
        // Columns come only from the SongTableColumnModel installed in the constructor, never from
        // the table model.
        songTable.setAutoCreateColumnsFromModel(false);
        // 0 is AUTO_RESIZE_OFF, so columns keep their widths and the always-present horizontal
        // scroll bar takes any overflow.
        songTable.setAutoResizeMode(0);
        songTable.setDragEnabled(false);
        songTable.setIntercellSpacing(new Dimension(1, 0));
        songTable.setOpaque(false);
        songTable.setPreferredScrollableViewportSize(new Dimension(450, 150));
        songTable.setShowHorizontalLines(false);
        songTable.setShowVerticalLines(true);
        // Typing in a cell does not start editing it.
        songTable.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        scrollPane.setViewportView(songTable);
    }

    /**
     * Items added here appear at the top of every context menu built for the table, ahead of the
     * standard entries.
     */
    public JPopupMenu getContextMenu() {
        return contextMenu;
    }

    /**
     * Registers an action to be invoked when a double click on a song occurs.
     *
     * @param actionId id of a registered action.
     */
    public void registerDoubleClick(final String actionId) {
        // An unknown id is only logged, and any earlier action stays in place.
        final BaseAction playAction = getApplication().getActionManager().getAction(actionId);
        if (playAction != null) {
            doubleClickAction = playAction;
        } else {
            LOGGER.error("Attempt to register non-existent action for double clicks with id: " + actionId);
        }
    }

    /**
     * Carries out the registered double click action.
     *
     * @param e action event.
     */
    public void doubleClick(final ActionEvent e) {
        // Forwards the event to the action chosen by registerDoubleClick or by the constructor.
        doubleClickAction.actionPerformed(e);
    }

    /**
     * Provides access to the main beaTunes body.
     *
     * @return application
     */
    public BeaTunes getApplication() {
        return application;
    }


    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * No id.
     *
     * @return null
     */
    public String getId() {
        return null;
    }

    /**
     * Initializes column model.
     */
    public void init() {
        // Call this after setColumnPreferencesKey. With a key, the saved layout is loaded from
        // PREFERENCES; without one, every possible column is added.
        if (columnPreferencesKey != null) {
            PersistentTableColumnsSupport.loadTableColumns(columnModel, PREFERENCES, columnPreferencesKey);
        } else {
            // add all available columns
            columnModel.addAllPossibleColumns();
        }
    }

    /**
     * Store column preferences if possible.
     */
    public void shutdown() {
        storeColumnPreferences();
    }

    public void storeColumnPreferences() {
        // Without a key nothing is written, so the layouts of keyless tables are not kept.
        if (columnPreferencesKey != null) {
            PersistentTableColumnsSupport.storeTableColumns(columnModel, PREFERENCES, columnPreferencesKey);
        }
    }

    public String getColumnPreferencesKey() {
        return columnPreferencesKey;
    }

    public void setColumnPreferencesKey(final String columnPreferencesKey) {
        this.columnPreferencesKey = columnPreferencesKey;
    }

    /**
     * Creates simple song table model.
     *
     * @param songs songs
     * @return song table model
     */
    private AbstractSongTableModel<AudioSong> createSongModel(final Iterable<AudioSong> songs) {
        final List<AudioSong> songList;
        // A List is wrapped as it is, with no copy. Any other Iterable is read once into a new
        // ArrayList, so later changes to it are not seen.
        if (!(songs instanceof List)) {
            songList = new ArrayList<AudioSong>();
            for (AudioSong song : songs) {
                songList.add(song);
            }
        } else {
            songList = (List<AudioSong>) songs;
        }
        return new AbstractSongTableModel<AudioSong>() {

            public int getRowCount() {
                return songList.size();
            }

            public AudioSong getValueAt(final int row) {
                return songList.get(row);
            }

            // Uses List.indexOf, so equals decides matches, and -1 means the song is not present.
            public int indexOf(final AudioSong o) {
                return songList.indexOf(o);
            }
        };
    }

    /**
     * Sets songs.
     *
     * @param songs songs.
     */
    public void setSongs(final Iterable<AudioSong> songs) {
        final AbstractSongTableModel<AudioSong> songModel = createSongModel(songs);
        // The pipeline gets the new source model, the table is pointed at the pipeline's filtered
        // model again, and only then is the data-changed event fired.
        filterPipeline.setTableModel(songModel);
        songTable.setModel(filterPipeline.getFilteredTableModel());
        fireTableDataChanged();
    }

    public void setSongModel(final AbstractSongTableModel<AudioSong> songModel) {
        // Same sequence as setSongs, but with a model built by the caller in place of the list
        // wrapper.
        filterPipeline.setTableModel(songModel);
        songTable.setModel(filterPipeline.getFilteredTableModel());
        fireTableDataChanged();
    }

    /**
     * Tells the table model that the data changed.
     */
    public void fireTableDataChanged() {
        ((AbstractSongTableModel) filterPipeline.getTableModel()).fireTableDataChanged();
    }

    public JComponent getComponent() {
        // Callers embed this scroll pane rather than the table; getSongTable returns the JTable
        // itself.
        return scrollPane;
    }

    /**
     * The actual table displayed.
     *
     * @return song table
     */
    public JTable getSongTable() {
        return songTable;
    }

    /**
     * Returns the same scroll pane as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return scrollPane;
    }

}
