/*
 * Builds the Swing panel for an inspection. A header holds a title, a progress bar and commit and
 * clear buttons, and a split pane shows a list of pending solutions above a song table. Selecting
 * exactly one solution loads its songs into the table on demand, and any other selection empties
 * it. Keyboard shortcuts and a popup menu remove or commit the selected solutions through the
 * Inspection. Property-change listeners on the Inspection drive the progress bar and disable
 * actions while a commit runs. The solution scroll pane must exist before $$$setupUI$$$ runs,
 * because the layout code places that pane rather than creating one.
 */
package com.fenrerix.beatunes.inspection;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.AbstractSongTableModel;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesSplitPaneUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the widgets built by $$$setupUI$$$ and the actions wired in the constructor; rootPanel is
 * the component handed to callers.
 */
public class InspectionView {
    private JPanel headerPanel;
    private BeaTunesEmphasizedLabel titleLabel;
    private JSplitPane splitPane;
    private JPanel songPanel;
    private JScrollPane solutionScrollPane;
    private JList solutionList;
    private JPanel rootPanel;
    private JButton commitButton;
    private JProgressBar progressBar;
    private JButton clearButton;
    private BeaTunes application;
    private SimpleSongTable songTable;
    /**
     * Commit-all and clear-all come from the application's action manager, while commitAction is
     * created locally and acts only on the current selection.
     */
    private BaseAction commitAllAction;
    private BaseAction commitAction;
    private BaseAction clearAllAction;


    /**
     * Creates the custom viewport first, then the layout, then the table, list, actions and
     * listeners; the later steps dereference widgets that $$$setupUI$$$ creates.
     */
    public InspectionView(final Inspection inspection) {
        // Inside the anonymous JViewport, this refers to the viewport, so the view is captured
        // here to reach getApplication() at paint time.
        final InspectionView self = this;
        solutionScrollPane = new JScrollPane();
        // Paints the viewport white and draws a lightened watermark image near the bottom-right
        // corner behind the transparent solution list.
        solutionScrollPane.setViewport(new JViewport() {

            // Created once and then reused; it stays null until the application is available.
            private BufferedImage lightenedImage;

            @Override
            protected void paintComponent(final Graphics g) {
                super.paintComponent(g);
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, g.getClipBounds().width, g.getClipBounds().height);
                // The viewport can paint before application is assigned below, so creation waits
                // until getApplication() is non-null.
                if (lightenedImage == null && self.getApplication() != null) {
                    lightenedImage = ImageFX.createLightenedImage(self.getApplication().getImageIcon("solution_512.png").getImage());
                }
                if (lightenedImage != null) {
                    // Offsets by two thirds of the image size, so part of the image runs past the
                    // right and bottom edges. For example, a 512-pixel-wide image in an 800-pixel
                    // viewport starts at x = 800 - 1024/3 = 459, leaving 341 pixels visible.
                    g.drawImage(lightenedImage, getWidth() - (lightenedImage.getWidth() << 1) / 3, getHeight() - (lightenedImage.getHeight() << 1) / 3, lightenedImage.getWidth(), lightenedImage.getHeight(), null);
                }
            }

        });

        application = inspection.getApplication();
        // Relies on solutionScrollPane already being set, since the layout adds that existing pane
        // to the split pane.
        $$$setupUI$$$();
        rootPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
        headerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);
        titleLabel.setText(inspection.getAsynchronousSolutionsLabel());
        titleLabel.setIcon(inspection.getSolutionIcon());
        splitPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        // Gives the divider the list's background so the divider blends with the solution area.
        splitPane.putClientProperty("SplitPaneDivider.background", solutionList.getBackground());
        splitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.BOTTOM_LINE);
        solutionScrollPane.setBorder(BorderFactory.createEmptyBorder());
        rootPanel.setBorder(BorderFactory.createEmptyBorder());
        rootPanel.setFont(UICustomizer.getStandardFont());

        songTable = new SimpleSongTable(application);
        songTable.setColumnPreferencesKey("inspection.solution.column.");
        // The preferences key is set before init() so that it is in place when the table
        // initializes.
        songTable.init();
        songTable.getComponent().setBorder(BorderFactory.createEmptyBorder());
        // Assumes the table's component is a JScrollPane; the same cast is repeated when
        // customizing it at the end.
        JScrollPane songTableScrollPane = ((JScrollPane)songTable.getComponent());
        songTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        songPanel.setLayout(new BorderLayout());
        songPanel.add(songTable.getComponent(), BorderLayout.CENTER);

        solutionList.setModel(inspection.getAsynchronousSolutionsModel());
        solutionList.setCellRenderer(new InspectionCellRenderer(application));
        solutionList.getSelectionModel().addListSelectionListener(new SolutionListSelectionListener());
        // Selects the first solution, which fires the selection listener and fills the song table.
        // On an empty model JList ignores an out-of-range index.
        solutionList.setSelectedIndex(0);
        // The renderer picks a different selection color depending on whether the list owns
        // permanent focus, so any focus change forces a repaint.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                solutionList.repaint();
            }
        });

        // Removes every selected solution. It is bound to Backspace and Delete on the list and
        // offered in the popup menu.
        final BaseAction action = new BaseAction(application) {
            {
                putValue(NAME, InspectionView.this.application.localize("Remove"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
            }

            public String getId() {
                return "solution.clear";
            }

            public void actionPerformed(final ActionEvent e) {
                // The anchor is saved before removal so the selection can stay at the same row.
                // With 5 solutions, anchor 4 and rows 3 and 4 removed, the count drops to 3, 4 is
                // not below 3, and row 2, the new last row, is selected.
                final int index = solutionList.getAnchorSelectionIndex();
                for (Object value : solutionList.getSelectedValues()) {
                    inspection.removeAsynchronousSolution((CallableSolution) value);
                }
                if (index < inspection.asynchronousSolutionCount())
                    solutionList.setSelectedIndex(index);
                else if (inspection.asynchronousSolutionCount() > 0)
                    solutionList.setSelectedIndex(inspection.asynchronousSolutionCount()-1);
            }
        };
        solutionList.getActionMap().put(action.getId(), action);
        solutionList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), action.getId());
        solutionList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), action.getId());

        // Builds the menu on each request. commitAction is assigned later in the constructor, but
        // it is read only when a popup opens, after construction has finished.
        solutionList.addMouseListener(new PopupMenuMouseAdapter(solutionList) {
            public JPopupMenu getPopupMenu() {
                JPopupMenu menu = new JPopupMenu();
                menu.add(new JMenuItem(action));
                menu.add(new JMenuItem(commitAction));
                return menu;
            }
        });

        // Buttons use the shared actions through their small-name facades, so the buttons and the
        // shared actions use the same action code.
        clearAllAction = application.getActionManager().getAction("solution.clear.all");
        clearButton.setAction(clearAllAction.getSmallNameFacade());
        clearButton.putClientProperty("JButton.buttonType", "roundRect");

        commitAllAction = application.getActionManager().getAction("solution.commit.all");
        commitButton.setAction(commitAllAction.getSmallNameFacade());
        commitButton.putClientProperty("JButton.buttonType", "roundRect");

        // Commits only the solutions currently selected in the list. Enter triggers it, and it
        // also appears in the popup menu.
        commitAction = new BaseAction(application) {

            {
                putValue(NAME, getApplication().localize("Commit"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
            }

            public void actionPerformed(ActionEvent e) {
                inspection.commitAsynchronousSolutions(getSelectedSolutions());
            }

            public String getId() {
                return "solution.commit";
            }

        };

        // Re-evaluates whether anything is left to commit each time the number of solutions
        // changes.
        inspection.addPropertyChangeListener("asynchronousSolutionCount", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                commitAction.setEnabled(inspection.hasUncommittedSolutions());
            }
        });

        solutionList.getActionMap().put(commitAction.getId(), commitAction);
        solutionList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), commitAction.getId());
        solutionList.getActionMap().put(commitAllAction.getId(), commitAllAction);
        // The platform's menu shortcut key plus Enter commits all solutions instead of just the
        // selection.
        solutionList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), commitAllAction.getId());

        inspection.addPropertyChangeListener("committingSolutionsProgress", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if ("committingSolutionsProgress".equals(evt.getPropertyName())) {
                    progressBar.setEnabled(true);
                    // Progress arrives as a Float fraction and is scaled to the bar's 0 to 1000
                    // range; 0.25 becomes 250.
                    progressBar.setValue((int) ((Float) evt.getNewValue() * 1000));
                }
            }
        });

        // When a commit starts, the bar is shown and the three actions are disabled; when it ends,
        // the bar is hidden and reset to 0. This listener does not re-enable the actions.
        inspection.addPropertyChangeListener("committingSolutions", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                if ("committingSolutions".equals(evt.getPropertyName())) {
                    final boolean on = (Boolean)evt.getNewValue();
                    progressBar.setVisible(on);
                    if (!on) {
                        progressBar.setValue(0);
                    } else {
                        commitAllAction.setEnabled(false);
                        commitAction.setEnabled(false);
                        clearAllAction.setEnabled(false);
                    }
                }
            }
        });

        // The property is set before UICustomizer.customize runs below.
        solutionScrollPane.putClientProperty("iApp", Boolean.TRUE);
        songTable.getComponent().putClientProperty("iApp", Boolean.TRUE);

        UICustomizer.customize(solutionScrollPane);
        UICustomizer.customize((JScrollPane)songTable.getComponent());
    }

    /**
     * Builds the form layout. The solution scroll pane must already exist,
     * since it is created with a custom viewport.
     */
    private void $$$setupUI$$$() {
        // A two-row, one-column grid: the header on row 0, and the split pane on row 1 taking the
        // remaining space.
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        headerPanel = new JPanel();
        // Five columns, in order: title 0, spacer 1, progress bar 2, commit 3, clear 4. Commit
        // sits left of clear even though clear is added first.
        headerPanel.setLayout(new GridLayoutManager(1, 5, new Insets(0, 10, 0, 0), 5, -1));
        rootPanel.add(headerPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 0, null, null, null, 0, false));
        titleLabel = new BeaTunesEmphasizedLabel();
        titleLabel.setText("Title");
        headerPanel.add(titleLabel, new GridConstraints(0, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setFocusable(false);
        // The 1000 maximum matches the scaling applied in the committingSolutionsProgress
        // listener.
        progressBar.setMaximum(1000);
        progressBar.setVisible(false);
        // Minimum, preferred and maximum widths are all 60, so the bar keeps a fixed width.
        headerPanel.add(progressBar, new GridConstraints(0, 2, 1, 1, 4, 0, 4, 0, new Dimension(60, -1), new Dimension(60, -1), new Dimension(60, -1), 0, false));
        clearButton = new JButton();
        clearButton.setText("Clear");
        headerPanel.add(clearButton, new GridConstraints(0, 4, 1, 1, 4, 0, 3, 0, null, null, null, 0, false));
        commitButton = new JButton();
        commitButton.setText("Commit");
        headerPanel.add(commitButton, new GridConstraints(0, 3, 1, 1, 4, 0, 3, 0, null, null, null, 0, false));
        final Spacer spacer = new Spacer();
        headerPanel.add(spacer, new GridConstraints(0, 1, 1, 1, 0, 1, 4, 1, null, null, null, 0, false));
        splitPane = new JSplitPane();
        splitPane.setContinuousLayout(true);
        splitPane.setDividerLocation(231);
        splitPane.setDividerSize(2);
        splitPane.setOpaque(false);
        // Orientation 0 is a vertical split, so the left component is shown on top and the right
        // component below.
        splitPane.setOrientation(0);
        // Extra height is shared equally between the solution list and the song table.
        splitPane.setResizeWeight(0.5);
        rootPanel.add(splitPane, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 3, null, new Dimension(750, 500), null, 0, false));
        songPanel = new JPanel();
        splitPane.setRightComponent(songPanel);
        // Uses the scroll pane created in the constructor with the watermark viewport.
        splitPane.setLeftComponent(solutionScrollPane);
        solutionList = new JList();
        // Kept transparent so the viewport's white fill and image show through rows that are not
        // selected.
        solutionList.setOpaque(false);
        solutionScrollPane.setViewportView(solutionList);
    }

    /**
     * Copies the list's raw selection into a typed list. Any element that is not a
     * CallableSolution causes a ClassCastException.
     */
    private List<CallableSolution> getSelectedSolutions() {
        final List<CallableSolution> solutionList = new ArrayList<CallableSolution>();
        for (Object value : this.solutionList.getSelectedValues()) {
            solutionList.add(((CallableSolution) value));
        }
        return solutionList;
    }

    public BeaTunes getApplication() {
        return application;
    }

    public void init() {
    }

    /**
     * Only the song table needs releasing; the other widgets hold no resources here.
     */
    public void shutdown() {
        songTable.shutdown();
    }

    public JComponent getComponent() {
        return rootPanel;
    }

    /**
     * Returns the same panel as getComponent().
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }

    class SolutionListSelectionListener implements ListSelectionListener {
        public void valueChanged(final ListSelectionEvent e) {
            // Only a selection of exactly one solution shows songs; empty and multiple selections
            // both clear the table.
            Object[] values = solutionList.getSelectedValues();
            if (values != null) {
                if (values.length == 1) {
                    final CallableSolution solution = (CallableSolution) values[0];
                    final List<Long> songIds = solution.getSongIds();
                    // The ids are sorted so that indexOf can use a binary search. The sort changes
                    // the list returned by getSongIds in place.
                    Collections.sort(songIds);
                    songTable.setSongModel(new AbstractSongTableModel(getApplication()) {

                        // An insertion-ordered cache capped at 500 entries. Adding the 501st song
                        // evicts the earliest inserted one, not the least recently read.
                        private LinkedHashMap<Long, AudioSong> songCache = new LinkedHashMap<Long, AudioSong>() {
                            @Override
                            protected boolean removeEldestEntry(Map.Entry eldest) {
                                if (size() > 500) return true;
                                return false;
                            }
                        };

                        public AudioSong getValueAt(final int row) {
                            // Rows map directly to positions in the sorted id list, and songs are
                            // fetched from the media library only on a cache miss.
                            final Long songId = songIds.get(row);
                            AudioSong song;
                            if ((song = songCache.get(songId)) == null) {
                                song = InspectionView.this.getApplication().getMediaLibrary().getSong(songId);
                                songCache.put(songId, song);
                            }
                            return song;
                        }

                        public int getRowCount() {
                            return songIds.size();
                        }

                        public int indexOf(final Object item) {
                            final AudioSong song = (AudioSong) item;
                            // The binary search is valid only because the ids were sorted above. A
                            // negative result means the id is absent, and it becomes -1.
                            final int index = Collections.binarySearch(songIds, song.getNumericPersistentID());
                            if (index < 0) return -1;
                            else return index;
                        }
                    });
                } else {
                    songTable.setSongs(new ArrayList<AudioSong>());
                }
            }
        }
    }

    /**
     * Renders each solution as HTML: its description, then a grey italic note naming the inspector
     * and the number of affected songs.
     */
    private class InspectionCellRenderer extends DefaultListCellRenderer {

        private Icon solutionIcon;
        private BeaTunes application;

        private InspectionCellRenderer(final BeaTunes application) {
            this.solutionIcon = application.getImageIcon("solution.png");
            this.application = application;
        }

        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            if (value instanceof CallableSolution) {
                // Opaque only when selected, so unselected rows let the watermark show through.
                setOpaque(isSelected);
                final CallableSolution solution = (CallableSolution) value;
                final String inspectorName = solution.getSolution().getIssue().getInspector().getName();
                // No suffix for 0 songs, a fixed localized phrase for 1, and otherwise a localized
                // phrase with the count; for example, 12 gives ", " plus X_songs_affected filled
                // with 12.
                final String songCount = solution.songCount() == 0 ? "" : solution.songCount() == 1 ? ", " + application.localize("one_song_affected") : ", " +application.localize("X_songs_affected", solution.songCount());
                // A light grey for the note on the selection background, and plain gray elsewhere.
                final String colorCode = isSelected ? "#F5F5F5" : "gray";
                final Component comp = super.getListCellRendererComponent(
                        list,
                        "<html>" + solution.getDescription() +
                         " <font color='" + colorCode + "'><i>" +
                         "(" + inspectorName + songCount + ")</font></i></html>",
                        index, isSelected, cellHasFocus);
                if (isSelected) {
                    // When the list does not own permanent focus, selected rows use the unfocused
                    // selection colors; the focus listener in the constructor triggers the
                    // repaint.
                    if (KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() != solutionList) {
                        super.setForeground(solutionList.getForeground());
                        super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
                    }
                }
                // A focused but unselected row is drawn with the list's normal colors, so it looks
                // like any other unselected row.
                if (cellHasFocus && !isSelected) {
                    setBackground(solutionList.getBackground());
                    setForeground(solutionList.getForeground());
                }
                // The 20-pixel left inset indents each row's icon and text from the list edge.
                setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
                setFont(UICustomizer.getStandardFont());
                setIcon(solutionIcon);
                return comp;
            } else {
                // Values that are not solutions get the default rendering, with none of the custom
                // styling.
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        }
    }
}
