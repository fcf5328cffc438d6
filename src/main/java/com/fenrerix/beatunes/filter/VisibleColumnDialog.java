/*
 * Provides a modal view-options dialog where the user picks which table columns are shown and in
 * what order, and sets artwork size and tempo-sync display. The shown list is a live view of the
 * table's FilterTableColumnModel, so every add, move or remove there changes the table at once.
 * The available list is a sorted private copy of the possible columns not currently shown. Columns
 * travel between the two lists by drag and drop, carried as a JVM-local List in one shared flavor,
 * or by arrow keys, and each shown-list change is followed by updateArtworkControls. The
 * table-specific constructors delegate to the JTable constructor, adjust which tempo controls are
 * visible and finish with packAndPosition.
 */
package com.fenrerix.beatunes.filter;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.analysisqueue.AnalysisQueue;
import com.fenrerix.beatunes.draganddrop.VisualTransferHandler;
import com.fenrerix.beatunes.matchtable.MatchTable;
import com.fenrerix.beatunes.plaf.BeaTunesListUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.SongTable;
import com.fenrerix.beatunes.songtable.renderer.TableArtworkCache;
import com.fenrerix.core.image.ImageFX;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.DropMode;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VisibleColumnDialog is a dialog that allows reordering and hiding
 * of columns.
 */
public class VisibleColumnDialog extends JDialog {
    private static final Logger log = LoggerFactory.getLogger(VisibleColumnDialog.class);

    /**
     * Flavor shared by both transfer handlers and the Transferable they create: a JVM-local object
     * whose representation class is List, so the dragged TableColumn instances are handed over by
     * reference rather than serialized. If building it fails, the error is logged and the field
     * stays null.
     */
    private static DataFlavor listFlavor;
    static {
        try {
            listFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + List.class.getName() + "\"");
        } catch (ClassNotFoundException x) {
            log.error("Failed to set up flavors: " + x, x);
        }
    }

    private JPanel contentPane;
    private JList<TableColumn> availableColumnsList;
    private JList<TableColumn> usedColumnsList;
    private JLabel dragItemsLabel;
    private JLabel availableColumnsLabel;
    private JLabel shownColumnsLabel;
    private JPanel topPanel;
    private JSlider artworkSizeSlider;
    private JLabel artworkSizeLabel;
    private JCheckBox showOnlyFullArtworkCheckBox;
    private JButton resetButton;
    private JToggleButton tempoSyncButton;
    private JSpinner bpmSpinner;
    private JLabel bpmLabel;
    private JLabel displayKeyAsIfLabel;
    /**
     * Sorted copy of the possible columns not currently shown; edits here never touch the table.
     */
    private AvailableColumnsListModel availableModel;
    /**
     * Live view over the table's column model; every edit through it changes the table directly.
     */
    private ShownColumnsListModel usedModel;
    private BeaTunes application;
    /**
     * Supplies the sync toggle's tooltip and icons; the match-table and song-table constructors
     * overwrite its tooltip after the shared setup.
     */
    private BaseAction tempoSyncAction;

    /**
     * Creates a new VisibleColumnDialog that allows adjusting columns for
     * the table in the matching window.
     *
     * @param app application
     * @param matchTable matchTable to show/hide columns
     */
    public VisibleColumnDialog(final BeaTunes app, final MatchTable matchTable) {
        // Reuses the shared setup, then shows the sync toggle without the tempo spinner and binds
        // the toggle to the match table's own button model, so toggling here toggles the match
        // table's sync state. updateTempoSyncControls aligns the enabled state with that model's
        // current selection, and packAndPosition runs last so the size reflects the final
        // visibility.
        this(app, matchTable.getTable());

        bpmSpinner.setVisible(false);
        bpmLabel.setVisible(false);
        displayKeyAsIfLabel.setVisible(true);
        tempoSyncButton.setVisible(true);
        bpmSpinner.setVisible(false);
        displayKeyAsIfLabel.setText(application.localize("Display_key_as_if_played_at_selected_tempo"));
        displayKeyAsIfLabel.setToolTipText(application.localize("Show_keys_as_if_played_back_at_other_tempo"));
        tempoSyncButton.setModel(matchTable.getSyncButtonModel());
        tempoSyncAction.putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_keys_as_if_played_back_at_other_tempo"));
        updateTempoSyncControls();
        packAndPosition();
    }

    /**
     * Creates a new VisibleColumnDialog.
     *
     * @param app application
     * @param songTable songTable to show/hide columns
     */
    public VisibleColumnDialog(final BeaTunes app, final SongTable songTable) {
        // Like the match-table variant, but also shows the BPM spinner and label and binds both
        // the toggle and the spinner to models owned by the song table; the spinner model replaces
        // the default one set in the shared constructor.
        this(app, songTable.getTable());

        bpmSpinner.setVisible(true);
        bpmLabel.setVisible(true);
        displayKeyAsIfLabel.setVisible(true);
        tempoSyncButton.setVisible(true);
        bpmSpinner.setVisible(true);
        displayKeyAsIfLabel.setText(application.localize("Display_key_as_if_"));
        displayKeyAsIfLabel.setToolTipText(application.localize("When_the_sync_button_is_pressed_display_key_as_if_"));
        tempoSyncButton.setModel(songTable.getSyncButtonModel());
        bpmSpinner.setModel(songTable.getSyncTempoModel());
        // The NumberEditor is created after setModel because it formats against the spinner's
        // current number model; the pattern shows one decimal, e.g. 120.5.
        bpmSpinner.setEditor(new JSpinner.NumberEditor(bpmSpinner, "###.0"));
        tempoSyncAction.putValue(Action.SHORT_DESCRIPTION,  getApplication().localize("When_the_sync_button_is_pressed_display_key_as_if_"));
        updateTempoSyncControls();
        packAndPosition();
    }

    /**
     * Creates a new VisibleColumnDialog.
     *
     * @param app application
     * @param queue analysis queue to show/hide columns
     */
    public VisibleColumnDialog(final BeaTunes app, final AnalysisQueue queue) {
        // Leaves the tempo controls hidden as the shared constructor set them, so only the column
        // and artwork controls apply to the analysis queue.
        this(app, queue.getAnalysisQueueTable());

        packAndPosition();
    }

    /**
     * Shared setup used by the other constructors. initComponents must run first because every
     * component field is created there, and application must be set before the first localize
     * call. The table's column model must be a FilterTableColumnModel or the cast fails with a
     * ClassCastException. This constructor does not call packAndPosition itself.
     */
    public VisibleColumnDialog(final BeaTunes app, final JTable table) {
        super(app.getMainWindow());
        initComponents();
        this.application = app;

        // Tempo controls start hidden; the match-table and song-table constructors make the ones
        // they need visible again.
        bpmSpinner.setVisible(false);
        bpmLabel.setVisible(false);
        displayKeyAsIfLabel.setVisible(false);
        tempoSyncButton.setVisible(false);
        bpmSpinner.setVisible(false);

        final FilterTableColumnModel tableColumnModel = (FilterTableColumnModel)table.getColumnModel();

        // in HiDPI mode, scale the margin manually
        final int scaleFactor = ImageFX.getScaleFactor();
        // The designer margin is 10 on each side, so a scale factor of 2 makes it 20. The Insets
        // object is changed in place and then set back on the layout.
        if (scaleFactor>1) {
            final GridLayoutManager layout = (GridLayoutManager) contentPane.getLayout();
            final Insets insets = layout.getMargin();
            insets.top*=scaleFactor;
            insets.bottom *= scaleFactor;
            insets.left *= scaleFactor;
            insets.right *= scaleFactor;
            layout.setMargin(insets);
        }
        
        // Size hints read by the macOS Aqua look and feel; they are plain client properties, so
        // look and feels that don't read them are unaffected.
        getRootPane().putClientProperty("Window.style", "small");
        showOnlyFullArtworkCheckBox.putClientProperty("JComponent.sizeVariant", "small");
        artworkSizeSlider.putClientProperty("JComponent.sizeVariant", "small");

        // Default tempo range is 30 to 300 BPM in 0.1 steps, starting at 100. All four are Float
        // so the value, bounds and step share one Comparable type. The song-table constructor
        // replaces this model.
        bpmSpinner.setModel(new SpinnerNumberModel(Float.valueOf(100f), Float.valueOf(30f), Float.valueOf(300f), Float.valueOf(.1f)));
        displayKeyAsIfLabel.setText(application.localize("Display_key_as_if_"));
        displayKeyAsIfLabel.setToolTipText(application.localize("When_the_sync_button_is_pressed_display_key_as_if_"));
        // Clicking the label acts like clicking the toggle; doClick fires the item listener below,
        // which updates the enabled state.
        displayKeyAsIfLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent event) {
                tempoSyncButton.doClick();
            }
        });
        bpmLabel.setText(application.localize("BPM"));
        // Keeps the spinner and labels enabled exactly while the toggle is selected.
        tempoSyncButton.addItemListener(event -> updateTempoSyncControls());
        // Presentation-only action. It sets the tooltip and icon variants: lightness-adjusted
        // icons for normal, pressed and selected, and the plain icon for both disabled states. Its
        // actionPerformed does nothing, so the toggle's effect comes solely from the button model
        // it is bound to.
        tempoSyncAction = new BaseAction(getApplication()) {
            private static final String PATH = "song_matching_tempo_sync.png";

            {
                putValue(SHORT_DESCRIPTION, getApplication().localize("When_the_sync_button_is_pressed_display_key_as_if_"));
                putValue(SMALL_ICON, getApplication().getLightnessAdjustedIcon(PATH));
                putValue("PressedIcon", getApplication().getLightnessAdjustedIcon(PATH));
                putValue("SelectedIcon", getApplication().getLightnessAdjustedIcon(PATH));
                putValue("DisabledIcon", getApplication().getIcon(PATH));
                putValue("DisabledSelectedIcon", getApplication().getIcon(PATH));
            }
            @Override
            public String getId() {
                return null;
            }

            @Override
            public void actionPerformed(final ActionEvent event) {

            }
        };
        tempoSyncButton.setAction(tempoSyncAction);
        tempoSyncAction.register(tempoSyncButton);

        contentPane.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);
        topPanel.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        setTitle(application.localize("View_Options"));
        artworkSizeLabel.setText(application.localize("Artwork_size"));
        showOnlyFullArtworkCheckBox.setText(application.localize("Show_only_full_artwork"));
        // The note is shrunk to 80% of the label font, e.g. 13 pt becomes 10.4 pt.
        final Font font = dragItemsLabel.getFont();
        dragItemsLabel.setFont(font.deriveFont(font.getSize2D() * 0.8f));
        dragItemsLabel.setText(application.localize("Note_Drag_items_from_one_list_"));
        availableColumnsLabel.setText(application.localize("Available_columns"));
        shownColumnsLabel.setText(application.localize("Shown_columns"));

        // Built from the possible columns minus those currently in the table, sorted by localized
        // header.
        availableModel = new AvailableColumnsListModel(tableColumnModel);
        availableColumnsList.setModel(availableModel);
        availableColumnsList.setUI(new BeaTunesListUI(availableColumnsList));
        availableColumnsList.setBackground(UICustomizer.createColor(availableColumnsList.getBackground(), UICustomizer.getOffIncrement()));
        availableColumnsList.setCellRenderer(new TableColumnListCellRenderer(application));
        // INSERT mode lets drops land between rows; the available list still ignores the drop
        // position because it re-sorts after each add.
        availableColumnsList.setDropMode(DropMode.INSERT);
        availableColumnsList.setTransferHandler(new TableColumnListTransferHandler() {
            @Override
            public boolean canImport(final TransferSupport support) {
                try {
                    final List<TableColumn> columns = getColumnsFromTransferable(support.getTransferable());
                    if (availableModel.containsAny(columns)) {
                        return false;
                    }
                } catch (UnsupportedFlavorException | IOException e) {
                    log.error(e.toString(), e);
                }
                return super.canImport(support);
            }

            // Adds the dropped columns, which re-sorts the list, then selects them at their sorted
            // positions and scrolls the span from the lowest to the highest index into view. An
            // empty column list changes nothing but still reports success; a read failure returns
            // false.
            public boolean importData(final TransferSupport info) {
                try {
                    final List<TableColumn> columns = getColumnsFromTransferable(info.getTransferable());
                    if (!columns.isEmpty()) {
                        availableModel.add(columns);
                        // preselect the items
                        final int[] indices = availableModel.indicesOf(columns);
                        availableColumnsList.setSelectedIndices(indices);
                        // scroll to the added items
                        final int minIndex = Arrays.stream(indices).min().getAsInt();
                        final int maxIndex = Arrays.stream(indices).max().getAsInt();
                        availableColumnsList.scrollRectToVisible(availableColumnsList.getCellBounds(minIndex, maxIndex));
                    }
                } catch (UnsupportedFlavorException | IOException e) {
                    log.error(e.toString(), e);
                    return false;
                }
                return true;
            }

            @Override
            public void exportDone(final JComponent source, final Transferable data, final int action) {
                if (action == MOVE) {
                    try {
                        final List<TableColumn> columns = getColumnsFromTransferable(data);
                        availableModel.remove(columns);
                        final JList list = (JList)source;
                        list.getSelectionModel().clearSelection();
                    } catch (UnsupportedFlavorException | IOException e) {
                        log.error(e.toString(), e);
                    }
                }
            }
        });
        // Right arrow moves the selection to the end of the shown list, appending the columns to
        // the table. Passing the current size as the index makes add skip its reordering step.
        availableColumnsList.getActionMap().put("move", new AbstractAction() {
            public void actionPerformed(final ActionEvent event) {
                final List<TableColumn> columns = availableColumnsList.getSelectedValuesList();
                availableModel.remove(columns);
                usedModel.add(usedModel.getSize(), columns);
                updateArtworkControls();
            }
        });
        availableColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "move");

        usedModel = new ShownColumnsListModel(tableColumnModel);
        usedColumnsList.setModel(usedModel);
        usedColumnsList.setUI(new BeaTunesListUI(usedColumnsList));
        usedColumnsList.setBackground(UICustomizer.createColor(usedColumnsList.getBackground(), UICustomizer.getOffIncrement()));
        usedColumnsList.setCellRenderer(new TableColumnListCellRenderer(application));
        usedColumnsList.setDropMode(DropMode.INSERT);
        usedColumnsList.setTransferHandler(new TableColumnListTransferHandler() {
            // Tells exportDone whether the dragged columns left this list. It is set at each drag
            // start from here and cleared when the drop lands back inside this list as a reorder.
            private boolean remove;

            @Override
            public Transferable createTransferableImpl(final JComponent c) {
                remove = true;
                return super.createTransferableImpl(c);
            }

            public boolean importData(final TransferSupport info) {
                try {
                    final List<TableColumn> columns = getColumnsFromTransferable(info.getTransferable());
                    // With DropMode.INSERT this is the gap the user dropped into, from 0 up to the
                    // list size.
                    final int insertionIndex = ((JList.DropLocation)info.getDropLocation()).getIndex();

                    // is the column already in the used list?  Just move it ...
                    if (usedModel.containsAny(columns)) {
                        // Clearing the flag keeps exportDone from deleting the columns that were
                        // just reordered.
                        remove = false;
                        usedModel.move(insertionIndex, columns);
                    } else {
                        // Columns coming from the available list are inserted here; their removal
                        // from that list is handled by the available list's exportDone.
                        remove = true;
                        usedModel.add(insertionIndex, columns);
                    }

                    // preselect the items
                    usedColumnsList.setSelectedIndices(usedModel.indicesOf(columns));

                    // An artwork column may have entered or moved, so the artwork controls are
                    // re-evaluated.
                    updateArtworkControls();
                } catch (UnsupportedFlavorException | IOException e) {
                    log.error(e.toString(), e);
                    return false;
                }
                return true;
            }

            @Override
            public void exportDone(final JComponent source, final Transferable data, final int action) {
                // Removes the columns only when a MOVE carried them outside this list, i.e. the
                // flag was not cleared by a drop back into it.
                if (remove && action == MOVE) {
                    try {
                        final List<TableColumn> columns = getColumnsFromTransferable(data);
                        usedModel.remove(columns);
                        updateArtworkControls();

                        // clear selection
                        ((JList)source).getSelectionModel().clearSelection();
                    } catch (UnsupportedFlavorException | IOException e) {
                        log.error(e.toString(), e);
                    }
                }
            }
        });
        // Left arrow, Delete and Backspace all send the selected columns back to the available
        // list, which removes them from the table.
        usedColumnsList.getActionMap().put("move", new AbstractAction() {
            public void actionPerformed(final ActionEvent event) {
                final List<TableColumn> columns = usedColumnsList.getSelectedValuesList();
                usedModel.remove(columns);
                availableModel.add(columns);
                updateArtworkControls();
            }
        });
        usedColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "move");
        usedColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "move");
        usedColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "move");
        usedColumnsList.getActionMap().put("up", new AbstractAction() {
            public void actionPerformed(final ActionEvent event) {
                // if any selection above 0, we want to keep the
                // selected columns selected after the "up" operation
                final int index = usedColumnsList.getSelectedIndex();
                // getSelectedIndex is the lowest selected row, and the whole selection moves to
                // start one row above it. E.g. with rows 2 and 4 selected, move(1, …) places them
                // at 1 and 2. A scattered selection thus becomes contiguous, and reselecting
                // through indicesOf keeps it highlighted.
                if (index > 0) {
                    final List<TableColumn> columns = usedColumnsList.getSelectedValuesList();
                    usedModel.move(index - 1, columns);
                    usedColumnsList.setSelectedIndices(usedModel.indicesOf(columns));
                }
            }
        });
        // The menu-shortcut modifier is Command on macOS and Ctrl elsewhere, so plain Up and Down
        // still just change the selection.
        usedColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()), "up");
        usedColumnsList.getActionMap().put("down", new AbstractAction() {
            public void actionPerformed(final ActionEvent event) {
                // Starts one below the lowest selected row and refuses if the block would run past
                // the end. E.g. six columns with rows 1 and 2 selected: index is 2, 2 <= 4 passes,
                // and move(4, …) shifts both down by one, to rows 2 and 3. With rows 4 and 5
                // selected, 5 > 4 and nothing moves.
                final int index = usedColumnsList.getSelectedIndex() + 1;
                if (index <= usedModel.getSize() - usedColumnsList.getSelectedIndices().length) {
                    final List<TableColumn> columns = usedColumnsList.getSelectedValuesList();
                    usedModel.move(index + usedColumnsList.getSelectedIndices().length, columns);
                    usedColumnsList.setSelectedIndices(usedModel.indicesOf(columns));
                }
            }
        });
        usedColumnsList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()), "down");

        // Sets the initial enabled state of the artwork controls, now that usedModel exists.
        updateArtworkControls();

        // The slider value is set before its listener is attached, so loading the current width
        // does not write it straight back to the cache.
        final TableArtworkCache implementation = application.getPluginManager().getImplementation(TableArtworkCache.class);
        artworkSizeSlider.setValue(implementation.getWidth());
        artworkSizeSlider.addChangeListener(event -> {
            // Acts only once the user releases the knob, so the cache width is written and the
            // main window repainted once per drag rather than at every step.
            if (!artworkSizeSlider.getValueIsAdjusting()) {
                implementation.setWidth(artworkSizeSlider.getValue());
                application.getMainWindow().repaint();
                // while we are at it, maybe the size of the artwork column needs to be adjusted!
                usedModel.getColumns().stream().filter(column -> Property.IMAGE_PROPERTY.getLabel().equals(column.getHeaderValue())).findFirst().ifPresent(column -> {
                    // The artwork column is 16 px wider than the artwork, scaled for HiDPI: slider
                    // 100 at scale 2 gives (16 + 100) * 2 = 232. The minimum is set first so that
                    // setWidth is not clamped by a larger old minimum.
                    final int size = (16 + artworkSizeSlider.getValue()) * ImageFX.getScaleFactor();
                    column.setMinWidth(size);
                    column.setWidth(size);
                    column.setPreferredWidth(size);
                });
            }
        });
        // A non-positive cache height stands for full artwork only. Selecting writes -1, and
        // deselecting restores the look and feel's table row height. A ChangeListener also fires
        // on rollover and press, so the same height may be written several times.
        showOnlyFullArtworkCheckBox.setSelected(implementation.getHeight() <= 0);
        showOnlyFullArtworkCheckBox.addChangeListener(event -> {
            implementation.setHeight(showOnlyFullArtworkCheckBox.isSelected()?-1: UIManager.getInt("Table.rowHeight"));
            application.getMainWindow().repaint();
        });

        resetButton.setAction(new AbstractAction() {
            {
                putValue(Action.NAME, application.localize("Reset"));
                putValue(Action.SHORT_DESCRIPTION, application.localize("Reset_to_default_columns"));
            }

            // Returns the table to its standard columns. Every shown column goes to the available
            // list, the table is emptied, and the standard columns are inserted at the front and
            // then taken back out of the available list. getColumns returns a copy, so removing
            // those columns does not disturb the list being passed around.
            public void actionPerformed(final ActionEvent event) {
                final List<TableColumn> columns = usedModel.getColumns();
                availableModel.add(columns);
                usedModel.remove(columns);
                usedModel.add(0, Arrays.asList(tableColumnModel.getStandardTableColumns()));
                availableModel.remove(Arrays.asList(tableColumnModel.getStandardTableColumns()));
                updateArtworkControls();
            }
        });

        // Column edits have already been applied to the table, so closing needs no commit step.
        // The window close box and Escape both lead to closeDialog.
        setContentPane(contentPane);
        // A modal dialog makes setVisible(true) block its caller until the dialog is disposed.
        setModal(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                closeDialog();
            }
        });

        // Escape closes the dialog whenever focus is anywhere inside the content pane.
        contentPane.registerKeyboardAction(event -> closeDialog(), javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     * Enables the spinner and labels only while sync is selected; visibility is set separately by
     * the constructors.
     */
    private void updateTempoSyncControls() {
        final boolean enabled = tempoSyncButton.isSelected();
        bpmSpinner.setEnabled(enabled);
        bpmLabel.setEnabled(enabled);
        displayKeyAsIfLabel.setEnabled(enabled);
    }

    /**
     * Artwork size and the full-artwork checkbox matter only while the artwork column is shown, so
     * every shown-list change calls this.
     */
    private void updateArtworkControls() {
        final boolean active = hasArtworkColumn();
        artworkSizeSlider.setEnabled(active);
        artworkSizeLabel.setEnabled(active);
        showOnlyFullArtworkCheckBox.setEnabled(active);
    }

    private boolean hasArtworkColumn() {
        // Identifies the artwork column by a header value equal to the image property's label.
        return usedModel.getColumns().stream().anyMatch(column -> Property.IMAGE_PROPERTY.getLabel().equals(column.getHeaderValue()));
    }

    private List<TableColumn> getColumnsFromTransferable(final Transferable t) throws UnsupportedFlavorException, IOException {
        // Unchecked cast. For this dialog's own Transferable, the data is the source list's
        // selection at the moment of the call.
        return (List<TableColumn>)t.getTransferData(listFlavor);
    }

    public void packAndPosition() {
        // adjustWindowAppearance runs before pack, so pack measures the dialog as adjusted.
        UICustomizer.adjustWindowAppearance(this);

        final Window owner = getOwner();
        pack();
        // center the dialog on its owner or on the screen
        if (owner != null && owner != JOptionPane.getRootFrame()) {
            setLocation(owner.getX() + owner.getWidth() / 2 - getWidth() / 2, owner.getY() + owner.getHeight() / 2 - getHeight() / 2);
        } else {
            final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(screenSize.width / 2 - getWidth() / 2,  screenSize.height / 2 - getHeight() / 2);
        }
        // Fixing the minimum to the packed size keeps the user from shrinking the dialog below its
        // laid-out contents.
        int width = getWidth();
        int height = getHeight();
        final Dimension dimension = new Dimension(width, height);
        setMinimumSize(dimension);
        setPreferredSize(dimension);
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Returns the possible columns that are not in shownColumns, sorted; contains is a linear scan
     * for each possible column.
     */
    private List<TableColumn> getAvailableColumns(final FilterTableColumnModel tableColumnModel, final List<TableColumn> shownColumns) {
        final List<TableColumn> availableColumns = new ArrayList<>();
        for (final TableColumn possibleTableColumn : tableColumnModel.getPossibleTableColumns()) {
            if (!shownColumns.contains(possibleTableColumn)) {
                availableColumns.add(possibleTableColumn);
            }
        }
        sortColumnsByHeader(availableColumns);
        return availableColumns;
    }

    private void sortColumnsByHeader(final List<TableColumn> availableColumns) {
        // Sorts in place by localized header text. Headers that are not strings compare as the
        // empty string, so they sort first. String.compareTo is case sensitive, so uppercase
        // initials sort before lowercase ones.
        Collections.sort(availableColumns, (o1, o2) -> {
            final String t1 = o1.getHeaderValue() instanceof String ? application.localize((String) o1.getHeaderValue()) : "";
            final String t2 = o2.getHeaderValue() instanceof String ? application.localize((String) o2.getHeaderValue()) : "";
            return t1.compareTo(t2);
        });
    }

    private List<TableColumn> toColumnList(final FilterTableColumnModel tableColumnModel) {
        // Snapshot of the columns currently in the table, in display order.
        final List<TableColumn> list = new ArrayList<>();
        for (final Enumeration<TableColumn> e = tableColumnModel.getColumns(); e.hasMoreElements(); ) {
            list.add(e.nextElement());
        }
        return list;
    }

    private void closeDialog() {
        // Disposing also lets a blocked modal setVisible call return.
        dispose();
    }

    /**
     * This transfer handler is for lists containing columns.
     */
    private class TableColumnListTransferHandler extends VisualTransferHandler {

        private TableColumnListTransferHandler() {
            // The drag image shows the source list's selected rows.
            setDragImageRenderer(component -> {
                final JList<TableColumn> list = (JList<TableColumn>)component;
                return createDragImage(list, list.getSelectedIndices());
            });
        }

        private Icon createDragImage(final JList<TableColumn> list, final int[] indices) {
            // Height is the sum of the selected cells' heights and width is the visible list
            // width, each plus 2 for a one-pixel border. Three 20 px rows in a 200 px list give a
            // 202 x 62 image.
            final Rectangle rect = list.getVisibleRect();

            int height = 0;
            for (int index : indices) {
                Rectangle cell = list.getCellBounds(index, index);
                height += cell.height;
            }

            final BufferedImage image = new BufferedImage(rect.width + 2, height + 2, BufferedImage.TYPE_INT_ARGB);
            final Graphics2D graphics = (Graphics2D)image.getGraphics();

            // This 50% SRC_OVER composite stays set for all painting, so the white fill, the cells
            // and the border are all half transparent.
            graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));

            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());

            final AffineTransform originalTransform = graphics.getTransform();
            // Offsets the cells one pixel inside the border.
            graphics.translate(1, 1);

            for (int index : indices) {
                final TableColumn column = list.getModel().getElementAt(index);
                // Cells are stamped unselected and unfocused with a transparent background, then
                // the origin moves down by each cell's preferred height.
                final Component rubberStamp = list.getCellRenderer().getListCellRendererComponent(list, column, index, false, false);
                rubberStamp.setSize(rect.width, rubberStamp.getPreferredSize().height);
                rubberStamp.setBackground(new Color(0, 0, 0, 0));
                rubberStamp.paint(graphics);
                graphics.translate(0, rubberStamp.getPreferredSize().height);
            }

            // Restores the untranslated origin so the border frames the whole image.
            graphics.setTransform(originalTransform);
            graphics.setColor(Color.BLACK);
            graphics.drawRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
            graphics.dispose();

            return new ImageIcon(image);
        }

        public Transferable createTransferableImpl(final JComponent c) {
            // Holds no copy of the data: getTransferData returns the source list's selection at
            // the time of the call and rejects every flavor other than listFlavor.
            return new Transferable() {
                public Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException {
                    if (!listFlavor.equals(flavor))
                        throw new UnsupportedFlavorException(flavor);
                    final JList list = (JList)c;
                    return list.getSelectedValuesList();
                }

                public DataFlavor[] getTransferDataFlavors() {
                    return new DataFlavor[]{listFlavor};
                }

                public boolean isDataFlavorSupported(final DataFlavor flavor) {
                    return listFlavor.equals(flavor);
                }
            };
        }

        public boolean canImport(final TransferHandler.TransferSupport support) {
            // Accepts any transfer that offers listFlavor; the available list's handler adds a
            // further check on top of this.
            for (final DataFlavor flavor : support.getDataFlavors()) {
                if (listFlavor.equals(flavor))
                    return true;
            }
            return false;
        }

        public int getSourceActions(final JComponent c) {
            // Only MOVE is offered, so exportDone sees MOVE after a completed drop.
            return MOVE;
        }
    }

    /**
     * Modifiable list of columns shown. After each modification, a call to fireContentsChanged is necessary.
     */
    private class ShownColumnsListModel extends AbstractListModel<TableColumn> {

        /**
         * No copy is kept: every read and write goes straight to the table's column model, so list
         * indices are table column indices.
         */
        private final FilterTableColumnModel tableColumnModel;

        private ShownColumnsListModel(final FilterTableColumnModel tableColumnModel) {
            this.tableColumnModel = tableColumnModel;
        }

        @Override
        public TableColumn getElementAt(final int index) {
            return tableColumnModel.getColumn(index);
        }

        @Override
        public int getSize() {
            return tableColumnModel.getColumnCount();
        }

        /**
         * Add columns at given index.
         *
         * @param index   index where to add columns
         * @param columns columns to add
         */
        public void add(final int index, final List<TableColumn> columns) {
            // Appends each column, then moves them one by one from the tail to the target. E.g.
            // five columns with two added at 1: they are appended at 5 and 6, then moved 5→1 and
            // 6→2, ending at 1 and 2. Adding at the end skips the moves.
            final int offset = tableColumnModel.getColumnCount();
            columns.forEach(tableColumnModel::addColumn);
            if (offset != index) {
                for (int i = 0; i < columns.size(); i++) {
                    tableColumnModel.moveColumn(i + offset, i + index);
                }
            }
            fireIntervalAdded(this, index, index + columns.size());

            // do we need a refresh? (see below)
            boolean refresh = false;

            // make sure we don't add a column where it should not be!
            for (TableColumn column : columns) {
                // A SortableTableColumn whose descriptor marks it as not movable is pulled to its
                // descriptor's preferred index, wherever it was dropped. The whole list is then
                // refreshed because other rows shifted.
                if (column instanceof SortableTableColumn && ! ((SortableTableColumn)column).getColumnDescriptor().isMovable()) {
                    // Let's put the column where it belongs!
                    final int current = tableColumnModel.getColumnIndex(column.getIdentifier());
                    tableColumnModel.moveColumn(current, ((SortableTableColumn)column).getColumnDescriptor().getPreferredIndex());
                    refresh = true;
                }
            }

            if (refresh)
                fireContentsChanged(this, 0, tableColumnModel.getColumnCount() - 1);
        }

        /**
         * Move columns to new index.
         *
         * @param index   new index
         * @param columns columns to move
         */
        public void move(int index, final List<TableColumn> columns) {
            // Places the columns in order starting at index. Taking a column from above the target
            // shifts later rows up, so index is decremented first, and it advances after each
            // placement so the next column lands right after. E.g. [a,b,c,d] with move(3, [a]): a
            // is at 0, index becomes 2, and moveColumn(0, 2) gives [b,c,a,d], with a just before
            // d, where it was dropped.
            for (final TableColumn column : columns) {
                int columnIndex = tableColumnModel.getColumnIndex(column.getIdentifier());
                if (columnIndex < index) {
                    index--;
                }
                tableColumnModel.moveColumn(columnIndex, index);
                index++;
            }
            fireContentsChanged(this, 0, tableColumnModel.getColumnCount());
        }

        /**
         * Remove columns from list.
         *
         * @param columns columns to remove
         */
        public void remove(final List<TableColumn> columns) {
            // Removes each column from the table itself.
            columns.forEach(tableColumnModel::removeColumn);
            fireContentsChanged(this, 0, tableColumnModel.getColumnCount());
        }

        /**
         * Returns true, if any of the listed columns appears in the given columns.
         *
         * @param columns columns to check
         * @return true, if any of the listed columns appears in the given columns
         */
        public boolean containsAny(final List<TableColumn> columns) {
            // Builds a set of the current columns so each lookup is a hash lookup rather than a
            // scan.
            final Set<TableColumn> hash = new HashSet<>(getColumns());
            return columns.stream().anyMatch(hash::contains);
        }

        public List<TableColumn> getColumns() {
            // Returns a fresh list, so callers may change the model while using it.
            return new ArrayList<>(Collections.list(tableColumnModel.getColumns()));
        }

        public int indexOf(final TableColumn column) {
            // Looks the column up by its identifier rather than by instance.
            return tableColumnModel.getColumnIndex(column.getIdentifier());
        }

        /**
         * Positions are in the same order as the given columns; they are used to reselect the
         * columns after a change.
         */
        public int[] indicesOf(final List<TableColumn> columns) {
            int index = 0;
            int[] indices = new int[columns.size()];
            for (TableColumn column : columns) {
                indices[index++] = indexOf(column);
            }
            return indices;
        }
    }

    /**
     * Modifiable list of columns available for display. After each modification, a call to fireContentsChanged is necessary.
     */
    private class AvailableColumnsListModel extends AbstractListModel<TableColumn> {

        /**
         * Snapshot taken at construction and never re-read from the table; it is kept sorted by
         * localized header after each add.
         */
        private final List<TableColumn> availableColumnsList;

        private AvailableColumnsListModel(final FilterTableColumnModel tableColumnModel) {
            availableColumnsList = getAvailableColumns(tableColumnModel, toColumnList(tableColumnModel));
        }

        @Override
        public TableColumn getElementAt(final int index) {
            return availableColumnsList.get(index);
        }

        @Override
        public int getSize() {
            return availableColumnsList.size();
        }

        public int indexOf(final TableColumn column) {
            // Returns -1 for a column that is not in the list.
            return availableColumnsList.indexOf(column);
        }

        public int[] indicesOf(final List<TableColumn> columns) {
            int index = 0;
            int[] indices = new int[columns.size()];
            for (TableColumn column : columns) {
                indices[index++] = indexOf(column);
            }
            return indices;
        }

        public void add(final List<TableColumn> columns) {
            // Re-sorts after every add, so the drop position never matters in this list; the whole
            // range is reported as changed.
            availableColumnsList.addAll(columns);
            sortColumnsByHeader(availableColumnsList);
            fireContentsChanged(this, 0, availableColumnsList.size());
        }

        public void remove(final List<TableColumn> columns) {
            // removeAll drops every occurrence of each given column.
            availableColumnsList.removeAll(columns);
            fireContentsChanged(this, 0, availableColumnsList.size());
        }

        public boolean containsAny(final List<TableColumn> columns) {
            // Linear scan that returns true at the first column found.
            for (TableColumn column : columns) {
                if (availableColumnsList.contains(column))
                    return true;
            }
            return false;
        }
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer for internal use only.
     * <p>
     *
     * @noinspection ALL
     */
    private void initComponents() {
        // Builds the layout. The outer panel holds a four-row, two-column grid: headings, then the
        // available list on the left and the shown list on the right, then the note with the reset
        // button, then a row of tempo and artwork controls. The texts set here are defaults that
        // the constructor replaces with localized ones.
        contentPane = new JPanel();
        contentPane.setLayout(new GridLayoutManager(1, 1, new Insets(10, 10, 10, 10), -1, -1));
        topPanel = new JPanel();
        topPanel.setLayout(new GridLayoutManager(4, 2, new Insets(0, 0, 0, 0), -1, -1, true, false));
        topPanel.setOpaque(false);
        contentPane.add(topPanel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        availableColumnsLabel = new JLabel();
        availableColumnsLabel.setText("Available columns:");
        topPanel.add(availableColumnsLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(242, 16), null, 0, false));
        shownColumnsLabel = new JLabel();
        shownColumnsLabel.setText("Shown columns:");
        topPanel.add(shownColumnsLabel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JScrollPane scrollPane1 = new JScrollPane();
        topPanel.add(scrollPane1, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(200, 200), new Dimension(200, 300), null, 0, false));
        usedColumnsList = new JList<>();
        usedColumnsList.setDragEnabled(true);
        scrollPane1.setViewportView(usedColumnsList);
        final JScrollPane scrollPane2 = new JScrollPane();
        topPanel.add(scrollPane2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(200, 200), new Dimension(242, 300), null, 0, false));
        availableColumnsList = new JList<>();
        availableColumnsList.setDragEnabled(true);
        scrollPane2.setViewportView(availableColumnsList);
        final JPanel panel1 = new JPanel();
        // Seven columns: the sync toggle, key label, BPM spinner and BPM label span both rows,
        // then a spacer, the artwork label, and the slider above the full-artwork checkbox.
        panel1.setLayout(new GridLayoutManager(2, 7, new Insets(0, 0, 0, 0), 3, 0));
        panel1.setOpaque(false);
        topPanel.add(panel1, new GridConstraints(3, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        artworkSizeLabel = new JLabel();
        artworkSizeLabel.setText("Artwork size:");
        panel1.add(artworkSizeLabel, new GridConstraints(0, 5, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        showOnlyFullArtworkCheckBox = new JCheckBox();
        showOnlyFullArtworkCheckBox.setOpaque(false);
        showOnlyFullArtworkCheckBox.setText("Show only full artwork");
        panel1.add(showOnlyFullArtworkCheckBox, new GridConstraints(1, 6, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        // The slider runs from 50 to 200 and snaps to the 25-step minor ticks, so the artwork
        // width takes the values 50, 75, … 200.
        artworkSizeSlider = new JSlider();
        artworkSizeSlider.setMajorTickSpacing(50);
        artworkSizeSlider.setMaximum(200);
        artworkSizeSlider.setMinimum(50);
        artworkSizeSlider.setMinorTickSpacing(25);
        artworkSizeSlider.setOpaque(false);
        artworkSizeSlider.setPaintTicks(true);
        artworkSizeSlider.setSnapToTicks(true);
        artworkSizeSlider.setValue(100);
        panel1.add(artworkSizeSlider, new GridConstraints(0, 6, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        tempoSyncButton = new JToggleButton();
        tempoSyncButton.setFocusPainted(false);
        tempoSyncButton.setOpaque(false);
        tempoSyncButton.setText("SYNC");
        panel1.add(tempoSyncButton, new GridConstraints(0, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        displayKeyAsIfLabel = new JLabel();
        displayKeyAsIfLabel.setEnabled(false);
        displayKeyAsIfLabel.setText("Display key, as if played at");
        panel1.add(displayKeyAsIfLabel, new GridConstraints(0, 1, 2, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        bpmSpinner = new JSpinner();
        bpmSpinner.setEnabled(false);
        bpmSpinner.setOpaque(false);
        panel1.add(bpmSpinner, new GridConstraints(0, 2, 2, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        bpmLabel = new JLabel();
        bpmLabel.setEnabled(false);
        bpmLabel.setText("BPM");
        panel1.add(bpmLabel, new GridConstraints(0, 3, 2, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setOpaque(false);
        topPanel.add(panel2, new GridConstraints(2, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        dragItemsLabel = new JLabel();
        dragItemsLabel.setText("<html><font size=\"-2\"><b>Note:</b> Drag items from one list to the other to add or remove columns.</font></html> ");
        panel2.add(dragItemsLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        resetButton = new JButton();
        resetButton.setOpaque(false);
        resetButton.setText("Reset");
        panel2.add(resetButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the outer content panel built by initComponents.
        return contentPane;
    }

}
