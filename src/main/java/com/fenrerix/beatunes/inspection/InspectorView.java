/*
 * Builds and runs the Swing panel for one inspector's issues. The panel has a header (enable
 * checkbox, title, progress bar, re-inspect button), an issue list, a scrollable detail area
 * (description, one radio button per offered solution, an Apply button and a hint) and a table of
 * the affected songs. A list selection listener rebuilds the detail area whenever the issue
 * selection changes and stores the chosen solution in currentSolution: a single Solution for one
 * issue, or a Set of same-class solutions for several issues. The Apply action reads that field
 * and applies either the single solution to the selected songs or every solution in the set.
 * Property change listeners on the inspector keep progress, enabled state and issue count in step
 * with the view. When solved issues are removed, the selection moves to a nearby issue or, if none
 * are left, to another node of the play list tree.
 */
package com.fenrerix.beatunes.inspection;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PopupMenuMouseAdapter;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesSplitPaneUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationAction;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.image.ImageFX;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.TextUI;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both getComponent and $$$getRootComponent$$$ hand out rootPanel. The song table is released by
 * shutdown() and also by finalize().
 */
public class InspectorView implements ApplicationComponent<BeaTunes> {

    /**
     * Used only for debug output of selected songs, progress of mass removal and failures while
     * applying.
     */
    private static final Logger LOG = LoggerFactory.getLogger(InspectorView.class);
    /**
     * Holds three boolean flags for this package, each read with a default of true: whether to
     * show the pending-solutions notice, whether to ask if an issue is fully resolved, and whether
     * to confirm mass application of a solution.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(InspectorView.class);

    /**
     * Holds a Solution when one issue is selected, a Set of Solution when several are selected, or
     * null before any buttons are built. It is written by addSolutionButton for the first row and
     * by each SolutionButton's change listener, and read by the Apply action.
     */
    private Object currentSolution;
    private JLabel titleLabel;
    private JPanel headerPanel;
    private JSplitPane mainSplitPane;
    private JPanel songsPanel;
    private JSplitPane listSplitPane;
    private JScrollPane issueListScroll;
    private JList issueList;
    private JScrollPane solutionScroll;
    private JEditorPane descriptionPane;
    private JPanel rootPanel;
    private JButton reinspectButton;
    private JProgressBar progressBar;
    private JPanel solutionsContainer;
    private JPanel solutionButtonsPanel;
    private JEditorPane hintPane;
    private JButton applyButton;
    private Inspector inspector;
    private BeaTunes application;
    private SimpleSongTable songTable;
    /**
     * Shared map that solutionsByClassId clears and refills on every multi-selection. Clearing
     * drops only the map entries; each refill builds new HashSets, so sets already attached to
     * buttons are never changed afterwards.
     */
    private Map<String, Set<Solution>> solutionsByClassId;
    private ApplicationAction inspectAction;
    /**
     * Button of the ignore solution for the current selection, or null when the selection offers
     * none; the Delete/Backspace shortcut of the solution area clicks it.
     */
    private AbstractButton selectedSolutionButton;
    /**
     * Mirrors the inspector's enabled flag; setEnabled updates it, and clicking it pushes the new
     * value to the inspector.
     */
    private JCheckBox enabledCheckBox;


    /**
     * Empty song list shown in the song table while several issues are selected.
     */
    private static final ArrayList<AudioSong> multiSelectionSongs = new ArrayList<AudioSong>();

    /**
     * The editor panes, the solutions container and both scroll panes are created here, before
     * $$$setupUI$$$ runs, because that method configures and places them but does not create them.
     */
    public InspectorView(final Inspector inspector) {
        descriptionPane = new AncestorViewportAwareEditorPane();
        hintPane = new AncestorViewportAwareEditorPane();
        solutionsContainer = new ScrollablePanel();
        issueListScroll = new JScrollPane();
        solutionScroll = new JScrollPane();
        // Custom viewport that paints a lightened image behind the solutions area, offset so part
        // of it falls outside the bottom-right corner.
        solutionScroll.setViewport(new JViewport() {
            private BufferedImage image;

            @Override
            protected void paintComponent(final Graphics g) {
                super.paintComponent(g);

                // The image is made lazily on the first paint that has an application and is then
                // cached, so the lightening filter runs once per view.
                if (image == null && getApplication() != null) {
                    image = ImageFX.createLightenedImage(getApplication().getImageIcon("issue_512.png").getImage());
                }
                if (image != null) {
                    // For an image w wide and h high, its top-left corner goes to (width - 2w/3,
                    // height - 2h/3), so only the upper-left two thirds of each dimension are
                    // visible.
                    g.drawImage(image, getWidth() - image.getWidth() * 2 / 3, getHeight() - image.getHeight() * 2 / 3, image.getWidth(), image.getHeight(), null);
                }
            }

        });
        // Every layout field, such as rootPanel, headerPanel or issueList, is assigned here, so
        // nothing above may touch them.
        $$$setupUI$$$();

        rootPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);

        // Must precede the creation of SimpleSongTable below, which receives the application
        // field.
        setApplication(inspector.getApplication());

        solutionsByClassId = new HashMap<String, Set<Solution>>();

        // cycle focus through the components of this view
        rootPanel.setFocusTraversalPolicy(new SimplifiedFocusTraversalPolicy());
        // Lets rootPanel supply the custom policy to its focus cycle without itself becoming a
        // focus cycle root.
        rootPanel.setFocusTraversalPolicyProvider(true);

        solutionScroll.getViewport().setBackground(Color.WHITE);

        // Relies on titleLabel from $$$setupUI$$$, since it copies the inspector's name and
        // description into the header.
        setInspector(inspector);
        // be sure to give header panel the dedicated "unfocused" background color
        headerPanel.putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);

        listSplitPane.setBorder(null);
        listSplitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.LEFT_LINE);
        // The dividers take the list's background so the thin split lines blend with the issue
        // list.
        listSplitPane.putClientProperty("SplitPaneDivider.background", issueList.getBackground());
        mainSplitPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        mainSplitPane.putClientProperty("SplitPaneDivider.background", issueList.getBackground());
        mainSplitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.BOTTOM_LINE);
        issueListScroll.setBorder(BorderFactory.createEmptyBorder());
        solutionScroll.setBorder(BorderFactory.createEmptyBorder());
        // Keeps the solutions area at least 300x100 when the split panes are dragged.
        solutionScroll.setMinimumSize(new Dimension(300, 100));
        rootPanel.setBorder(BorderFactory.createEmptyBorder());
        rootPanel.setFont(UICustomizer.getStandardFont());


        solutionButtonsPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));
        solutionButtonsPanel.setFont(UICustomizer.getStandardFont());
        solutionButtonsPanel.putClientProperty("JPanel.dontPaintFancyBackground", true);
        solutionsContainer.putClientProperty("JPanel.dontPaintFancyBackground", true);

        songTable = new SimpleSongTable(application);
        // Column settings are stored per inspector; for an inspector whose id is "dup" the key
        // prefix becomes "inspection.column.dup.".
        songTable.setColumnPreferencesKey("inspection.column." + inspector.getId() + ".");
        songTable.init();
        songTable.getComponent().setBorder(BorderFactory.createEmptyBorder());
        // The cast assumes SimpleSongTable.getComponent returns its scroll pane, as the customize
        // call further down also does.
        final JScrollPane songsScroll = (JScrollPane)songTable.getComponent();
        songsScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        songsPanel.setLayout(new BorderLayout());
        songsPanel.add(songTable.getComponent(), BorderLayout.CENTER);

        issueListScroll.setMinimumSize(new Dimension(100, 100));
        // Replaces the placeholder DefaultListModel set during layout with the inspector's own
        // issue model.
        issueList.setModel(inspector.getIssueModel());
        issueList.setCellRenderer(new InspectorCellRenderer(getApplication()));
        issueList.getSelectionModel().addListSelectionListener(new InspectionListSelectionListener());

        // The renderer colours a selected cell differently depending on whether the list holds
        // permanent focus, so every change of the focus owner triggers a repaint.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                issueList.repaint();
            }
        });

        // Apply action: shows a wait cursor, dispatches on the type held in currentSolution, and
        // always restores the cursor in finally, including after the early return.
        final BaseAction applyAction = new BaseAction(application) {
            {
                putValue(NAME, application.localize("Apply"));
            }
            public String getId() {
                return "solution.apply";
            }

            public void actionPerformed(final ActionEvent e) {
                getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try {
                    if (getCurrentSolution() == null) return;

                    // A single issue's button carries a Solution and is applied to the songs
                    // selected in the table; a multi-selection button carries a Set and is applied
                    // to each solution's own issue songs.
                    if (getCurrentSolution() instanceof Solution) confirmAndApplySolution((Solution)getCurrentSolution());
                    if (getCurrentSolution() instanceof Set) confirmAndApplySolutions((Set<Solution>)getCurrentSolution());

                } finally {
                    getApplication().getMainWindow().setCursor(null);
                }
            }
        };

        applyButton.setAction(applyAction);
        applyButton.putClientProperty("JButton.buttonType", "gradient");
        applyButton.setVisible(false);


        // Ignore action for the issue list: for each selected issue it takes the first
        // IgnoreIssueSolution, solves it and removes the issue. Issues that offer no such solution
        // stay in the list.
        final BaseAction ignoreAction = new BaseAction(application) {
            {
                putValue(NAME, application.localize("Ignore"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
            }
            public String getId() {
                return "issuelist.ignore";
            }

            public void actionPerformed(final ActionEvent e) {
                // The anchor index is captured before removals, because removing issues shifts the
                // positions of the ones after them.
                final int selectionIndex = issueList.getAnchorSelectionIndex();
                for (Object selectedValue : issueList.getSelectedValues()) {
                    Issue issue = (Issue) selectedValue;
                    Solution[] solutions = issue.getSolutions();
                    for (Solution solution : solutions) {
                        if (solution instanceof IgnoreIssueSolution) {
                            // delete from list
                            solution.solveIssue(issue.getSongs(), true);
                            // The break stops at the first ignore solution, so each issue is
                            // solved and removed at most once.
                            inspector.removeIssue(issue);
                            break;
                        }
                    }
                }
                // Reselects at the old anchor if it still exists, else the last issue. For
                // example, an anchor of 4 with 3 issues left selects index 2; with no issues left
                // nothing is selected.
                if (selectionIndex < inspector.issueCount()) {
                    issueList.setSelectedIndex(selectionIndex);
                } else {
                    if (inspector.issueCount() > 0) issueList.setSelectedIndex(inspector.issueCount() - 1);
                }
            }
        };
        issueList.getActionMap().put(ignoreAction.getId(), ignoreAction);
        // Registered in the list's default WHEN_FOCUSED input map, so Backspace and Delete ignore
        // issues only while the list itself has focus.
        issueList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), ignoreAction.getId());
        issueList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), ignoreAction.getId());


        // Same keys inside the solutions area: they select the remembered ignore button and click
        // Apply, so the issue is handled through the normal apply path. Nothing happens when the
        // selection offers no ignore solution.
        final BaseAction ignoreHintAction = new BaseAction(application) {
            {
                putValue(NAME, application.localize("Ignore"));
                putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0));
            }

            public String getId() {
                return "solutions.apply.ignore";
            }

            public void actionPerformed(final ActionEvent e) {
                if (selectedSolutionButton != null) {
                    selectedSolutionButton.setSelected(true);
                    selectedSolutionButton.requestFocusInWindow();
                    // Selecting the button first makes its change listener store the ignore
                    // solution in currentSolution, which the Apply action then reads.
                    applyButton.doClick();
                }
            }
        };
        solutionsContainer.getActionMap().put(ignoreHintAction.getId(), ignoreHintAction);
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the keys work while any solution button or the
        // Apply button inside the container has focus.
        solutionsContainer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), ignoreHintAction.getId());
        solutionsContainer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), ignoreHintAction.getId());


        // Digit keys 1 to 9 pick the solution buttons at positions 0 to 8. Key 3, for example,
        // gives i = 2, the third button, which is labelled "3" by addSolutionButton.
        for (int index = 0; index < 9; index++) {
            final int i = index;
            final BaseAction solutionAction = new BaseAction(application) {
                {
                    // The accelerator only describes the action; the actual binding is made
                    // through the input maps below.
                    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke((char)(KeyEvent.VK_1 + i), 0));
                }

                public String getId() {
                    return "solutions.apply." + i;
                }

                public void actionPerformed(final ActionEvent e) {
                    // Keys beyond the number of buttons shown are ignored.
                    if (solutionButtonsPanel.getComponentCount() > i) {
                        Component component = solutionButtonsPanel.getComponent(i);
                        if (component instanceof JRadioButton) {
                            JRadioButton button = (JRadioButton)component;
                            // Clicking only selects the solution and moves focus; applying still
                            // needs Apply, Enter or a double click.
                            button.doClick();
                            button.setSelected(true);
                            button.requestFocusInWindow();
                        }
                    }
                }
            };
            solutionsContainer.getActionMap().put(solutionAction.getId(), solutionAction);
            solutionsContainer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_1 + i, 0), solutionAction.getId());
            // Both the main digit row and the numeric keypad are bound to the same action.
            solutionsContainer.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_NUMPAD1 + i, 0), solutionAction.getId());

        }

        // The popup menu is built anew on each request, so the re-inspect entry is present only
        // while no inspection is running.
        issueList.addMouseListener(new PopupMenuMouseAdapter(issueList) {
            public JPopupMenu getPopupMenu() {
                final JPopupMenu popupMenu = new JPopupMenu();
                popupMenu.add(new JMenuItem(ignoreAction));
                if (!inspector.isInspecting()) {
                    final JMenuItem reinspectMenuItem = new JMenuItem(InspectorView.this.getApplication().getActionManager().getAction("inspect").getMenuFacade());
                    popupMenu.add(reinspectMenuItem);
                }
                return popupMenu;
            }
        });

        // One editor kit and style sheet serve both HTML panes, and the fonts in every rule derive
        // from rootPanel's font so the HTML text matches the Swing text.
        final HTMLEditorKit kit = new HTMLEditorKit();
        kit.setLinkCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        final Font font = rootPanel.getFont();
        final StyleSheet ss = new StyleSheet();
        ss.addRule("Body { margin: 0 0 5 5; " + com.fenrerix.beatunes.CSSSupport.toCSSFont(font) + "}");
        ss.addRule("P { margin-top: 10}");
        ss.addRule("I {" + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(Font.ITALIC)) + "}");
        ss.addRule("B {" + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(Font.BOLD)) + "}");
        ss.addRule("EM {" + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(Font.ITALIC)) + "}");
        // H1 is two points and H2 one point larger than the base font, while H3 stays the base
        // size in bold.
        ss.addRule("H1 { margin-top: 10; margin-bottom: 0; " + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(font.getSize2D() + 2)) + "}");
        ss.addRule("H2 { margin-top: 10; margin-bottom: 0; " + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(font.getSize2D() + 1)) + "}");
        ss.addRule("H3 { margin-top: 10; margin-bottom: 0; " + com.fenrerix.beatunes.CSSSupport.toCSSFont(font.deriveFont(Font.BOLD)) + "}");
        ss.addRule("A {" + com.fenrerix.beatunes.CSSSupport.toCSSColor(Color.BLUE) + " text-decoration: none;}");
        ss.addRule("UL LI { margin: 5 0 0 0; }");
        final StyleSheet styleSheet = ss;

        descriptionPane.setEditorKit(kit);
        // Both panes get documents built on the same StyleSheet instance, so a rule added later
        // would affect both.
        descriptionPane.setDocument(new HTMLDocument(styleSheet));
        // Initial text before any issue is selected; resetDetailView restores the same text when
        // the selection is cleared.
        descriptionPane.setText("<html><body><h1>" + application.localize("Issue_Description") + "</h1><p>" + inspector.getDescription() + "</p></body></html>");

        hintPane.setDocument(new HTMLDocument(styleSheet));


        // The shared inspect action, in its short-name form, drives the header button and the
        // menu-shortcut+R binding on the issue list.
        inspectAction = getApplication().getActionManager().getAction("inspect").getSmallNameFacade();
        reinspectButton.setAction(inspectAction);
        reinspectButton.putClientProperty("JButton.buttonType", "roundRect");
        issueList.getActionMap().put(inspectAction.getId(), inspectAction);
        // getMenuShortcutKeyMask gives the platform's menu modifier, so the shortcut follows the
        // platform convention.
        issueList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), inspectAction.getId());

        // listen to progress
        inspector.addPropertyChangeListener("inspectionProgress", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                if ("inspectionProgress".equals(evt.getPropertyName())) {
                    // Progress arrives as a Float fraction and is scaled to the bar's maximum of
                    // 1000; 0.25, for example, becomes 250.
                    progressBar.setValue((int)((Float)evt.getNewValue() * 1000));
                }
            }
        });
        // Shows the progress bar while an inspection runs and hides and resets it when the
        // inspection ends.
        inspector.addPropertyChangeListener("inspecting", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                if ("inspecting".equals(evt.getPropertyName())) {
                    final boolean inspecting = (Boolean)evt.getNewValue();
                    setInspecting(inspecting);
                }
            }
        });

        // Keeps the whole view in step when the inspector's enabled flag changes from any source,
        // including the checkbox below.
        inspector.addPropertyChangeListener("enabled", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                final Boolean enabled = (Boolean)evt.getNewValue();
                setEnabled(enabled);
            }
        });

        // Applies the current enabled state once the listeners are in place; setEnabled needs
        // songTable, which exists by now.
        setEnabled(inspector.isEnabled());

        solutionScroll.putClientProperty("iApp", Boolean.TRUE);
        issueListScroll.putClientProperty("iApp", Boolean.TRUE);
        songTable.getComponent().putClientProperty("iApp", Boolean.TRUE);
        // The three scroll panes are customized after their client properties are set, since
        // customize may read them.
        UICustomizer.customize(issueListScroll);
        UICustomizer.customize(solutionScroll);
        UICustomizer.customize((JScrollPane)songTable.getComponent());
        // Syncs the progress bar with an inspection that may already be running when the view is
        // built.
        setInspecting(inspector.isInspecting());

        // The checkbox only tells the inspector; the rest of the view follows through the
        // "enabled" listener above.
        enabledCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                inspector.setEnabled(enabledCheckBox.isSelected());
            }
        });
        // Clicking the title toggles the checkbox through doClick, so its action listener fires as
        // if the box itself were clicked.
        titleLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(final MouseEvent e) {
                enabledCheckBox.doClick();
            }
        });

        inspector.addPropertyChangeListener("issueCount", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // Any new value other than Integer 0 counts as having issues.
                final boolean hasIssues = new Integer(0).equals(evt.getNewValue()) ? false : true;
                solutionsContainer.setVisible(hasIssues);
                // hasIssues reads the inspector's current count, not the event value; with no
                // issues the song table is emptied.
                if (!hasIssues()) songTable.setSongs(new ArrayList<AudioSong>());
                // Selects the first issue only on a transition from zero to a non-zero count, for
                // example old 0 and new 5, so an existing selection is kept when issues are added
                // to a non-empty list.
                if (new Integer(0).equals(evt.getOldValue()) && !new Integer(0).equals(evt.getNewValue())) issueList.setSelectedIndex(0);
            }
        });

        // Deferred to the event queue so the first selection happens after construction has
        // finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                issueList.setSelectedIndex(0);
            }
        });
    }

    /**
     * Builds the layout. The root grid has two rows: the header (checkbox, title, progress bar,
     * re-inspect button in columns 0 to 3) and the main split pane. The split pane's top is a
     * horizontal split of the issue list and the solutions area, and its bottom is the songs
     * panel.
     */
    private void $$$setupUI$$$() {
        rootPanel = new JPanel();
        rootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        headerPanel = new JPanel();
        headerPanel.setLayout(new GridLayoutManager(1, 4, new Insets(0, 10, 0, 0), 5, -1));
        rootPanel.add(headerPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 0, null, null, null, 0, false));
        titleLabel = new BeaTunesEmphasizedLabel();
        titleLabel.setFocusable(false);
        titleLabel.setText("Title");
        headerPanel.add(titleLabel, new GridConstraints(0, 1, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        reinspectButton = new JButton();
        reinspectButton.setText("Re-Inspect");
        headerPanel.add(reinspectButton, new GridConstraints(0, 3, 1, 1, 4, 0, 3, 0, null, null, null, 0, false));
        progressBar = new JProgressBar();
        progressBar.setFocusable(false);
        progressBar.setIndeterminate(false);
        // The maximum of 1000 matches the progress scaling in the "inspectionProgress" listener.
        progressBar.setMaximum(1000);
        progressBar.setVisible(false);
        headerPanel.add(progressBar, new GridConstraints(0, 2, 1, 1, 4, 0, 4, 0, new Dimension(60, -1), new Dimension(60, -1), new Dimension(60, -1), 0, false));
        enabledCheckBox = new JCheckBox();
        enabledCheckBox.setOpaque(false);
        // Initial state only; setEnabled overwrites it from the inspector in the constructor.
        enabledCheckBox.setSelected(true);
        enabledCheckBox.setText("");
        enabledCheckBox.setToolTipText("enable/disable");
        headerPanel.add(enabledCheckBox, new GridConstraints(0, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        mainSplitPane = new JSplitPane();
        mainSplitPane.setContinuousLayout(true);
        mainSplitPane.setDividerLocation(300);
        mainSplitPane.setDividerSize(2);
        mainSplitPane.setFocusable(false);
        mainSplitPane.setOpaque(false);
        // Orientation 0 is JSplitPane.VERTICAL_SPLIT, so the left component (list and solutions)
        // sits above the right component (songs).
        mainSplitPane.setOrientation(0);
        mainSplitPane.setResizeWeight(0.5);
        rootPanel.add(mainSplitPane, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 3, null, new Dimension(750, 500), null, 0, false));
        songsPanel = new JPanel();
        mainSplitPane.setRightComponent(songsPanel);
        listSplitPane = new JSplitPane();
        listSplitPane.setContinuousLayout(true);
        listSplitPane.setDividerLocation(385);
        listSplitPane.setDividerSize(2);
        listSplitPane.setFocusable(false);
        listSplitPane.setOpaque(false);
        listSplitPane.setResizeWeight(0.5);
        mainSplitPane.setLeftComponent(listSplitPane);
        issueListScroll.setFocusable(false);
        issueListScroll.setRequestFocusEnabled(false);
        listSplitPane.setLeftComponent(issueListScroll);
        issueList = new JList();
        // Placeholder model; the constructor installs the inspector's issue model.
        final DefaultListModel defaultListModel = new DefaultListModel();
        issueList.setModel(defaultListModel);
        issueListScroll.setViewportView(issueList);
        solutionScroll.setBackground(new Color(-1));
        solutionScroll.setFocusable(false);
        listSplitPane.setRightComponent(solutionScroll);
        // Replaces the GridBagLayout that ScrollablePanel's constructor installed with a new one.
        // Its rows are: description (0), solution buttons (1), Apply (2), hint (3).
        solutionsContainer.setLayout(new GridBagLayout());
        solutionsContainer.setOpaque(false);
        solutionsContainer.setRequestFocusEnabled(true);
        solutionScroll.setViewportView(solutionsContainer);
        descriptionPane.setContentType("text/html");
        descriptionPane.setEditable(false);
        descriptionPane.setFocusCycleRoot(false);
        descriptionPane.setFocusable(false);
        descriptionPane.setOpaque(false);
        descriptionPane.setRequestFocusEnabled(false);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        solutionsContainer.add(descriptionPane, gbc);
        solutionButtonsPanel = new JPanel();
        solutionButtonsPanel.setLayout(new GridBagLayout());
        solutionButtonsPanel.setFocusCycleRoot(false);
        solutionButtonsPanel.setOpaque(false);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        solutionsContainer.add(solutionButtonsPanel, gbc);
        hintPane.setContentType("text/html");
        hintPane.setEditable(false);
        hintPane.setFocusCycleRoot(false);
        hintPane.setFocusable(false);
        hintPane.setOpaque(false);
        hintPane.setRequestFocusEnabled(false);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The hint fills only horizontally and is anchored to the top, so it sits directly below
        // the Apply button however much space is left.
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        solutionsContainer.add(hintPane, gbc);
        applyButton = new JButton();
        applyButton.setDefaultCapable(false);
        applyButton.setText("Apply");
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.anchor = GridBagConstraints.EAST;
        // Apply is right-aligned with 10 pixels above it and 50 pixels to its right.
        gbc.insets = new Insets(10, 0, 0, 50);
        solutionsContainer.add(applyButton, gbc);
    }

    /**
     * Shows the bar while inspecting. On finish it hides the bar, selects the first issue if the
     * list has any, and resets the value so the next run starts from zero.
     */
    private void setInspecting(final boolean inspecting) {
        if (inspecting) {
            progressBar.setVisible(true);
        } else {
            progressBar.setVisible(false);
            if (issueList.getModel().getSize() != 0) issueList.setSelectedIndex(0);
            progressBar.setValue(0);
        }
    }

    /**
     * The Boolean is unboxed, so it must not be null.
     */
    private void setEnabled(final Boolean enabled) {
        if (!enabled) {
            // clear selection
            issueList.setSelectedIndices(new int[0]);
        }
        // Clearing the selection above first makes the selection listener reset the detail view,
        // which also removes the solution buttons.
        progressBar.setEnabled(enabled);
        issueList.setEnabled(enabled);
        songTable.getComponent().setEnabled(enabled);
        applyButton.setEnabled(enabled);
        // Covers the buttons present now; buttons built later take their state from
        // inspector.isEnabled() in addSolutionButton.
        for (Component component : solutionButtonsPanel.getComponents()) {
            component.setEnabled(enabled);
        }
        // Keeps the checkbox in line when the change came from the inspector instead of the box.
        enabledCheckBox.setSelected(enabled);
    }

    /**
     * Get the application instance.
     *
     * @return Application instance.
     */
    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Set the application instance.
     *
     * @param application Application instance.
     */
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    /**
     * Fixed id shared by every instance, whatever the inspector.
     */
    public String getId() {
        return "InspectorView";
    }

    public void init() {
        // ignore
    }

    /**
     * Releases the song table; finalize does the same if the view is collected.
     */
    public void shutdown() {
        songTable.shutdown();
    }

    public Inspector getInspector() {
        return inspector;
    }

    /**
     * Sets the inspector and shows its name and description in the header.
     *
     * @param inspector inspector
     */
    public void setInspector(final Inspector inspector) {
        // Needs titleLabel from $$$setupUI$$$ to exist.
        this.inspector = inspector;
        titleLabel.setText(inspector.getName());
        titleLabel.setToolTipText(inspector.getDescription());
    }

    public JComponent getComponent() {
        return rootPanel;
    }

    public JList getIssueList() {
        return issueList;
    }

    /**
     * Assumes the list shows issues in the same order as inspector.getIssues(), since the index
     * from that list is used directly as the list index.
     */
    public void select(final Issue issue) {
        int index = inspector.getIssues().indexOf(issue);
        issueList.setSelectedIndex(index);
        issueList.ensureIndexIsVisible(index);
    }

    /**
     * Applies each solution of a class to its own issue's songs. Issues whose solution throws are
     * logged and kept. The boolean result of solveIssue is not consulted here, so any call that
     * returns normally counts as solved.
     */
    private void applySolutions(final Set<Solution> solutions) {
        final List<Issue> issuesSolved = new ArrayList<Issue>();
        for (Solution solution : solutions) {
            try {
                solution.solveIssue(solution.getIssue().getSongs(), false);
                issuesSolved.add(solution.getIssue());
            } catch (Exception e) {
                LOG.error("Failed to apply class solution: " + e.toString(), e);
            }
        }
        final List<Issue> deleteNodes = issuesSolved;
        if (deleteNodes != null && !deleteNodes.isEmpty()) {
            if (LOG.isDebugEnabled()) LOG.debug("Removing " + deleteNodes.size() + " issue nodes.");
            long now = System.currentTimeMillis();
            // The selected index is captured before the removal shifts the list.
            int selectedIndex = issueList.getSelectedIndex();
            // All solved issues are removed in one call, and the selection is then moved once.
            inspector.removeIssues(deleteNodes);
            selectIssueAtOrNear(selectedIndex);
            if (LOG.isDebugEnabled()) LOG.debug("Removed " + deleteNodes.size() + " issue nodes in " + (System.currentTimeMillis() - now) + "ms");
        }
        // Refreshes the song table so changed song data is redrawn.
        songTable.fireTableDataChanged();
        // The notice appears only when commits are delayed and the user has not suppressed it; the
        // checkbox result is saved negated as the new flag.
        if (PREFERENCES.getBoolean("inspection.show.appended_to_pending_solutions", true) && getApplication().getInspectionPreferences().isDelayCommit()) {
            final JCheckBox dontShowAgainCheckBox = new JCheckBox(getApplication().localize("Do_not_show_again"));
            final MessageDialog d = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("The_solutions_has_been_added_to_the_list_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, dontShowAgainCheckBox);
            final ImageIcon icon = application.getImageIcon("solution_64.png");
            if (icon != null) d.setIcon(icon);
            d.showDialog();
            PREFERENCES.putBoolean("inspection.show.appended_to_pending_solutions", !dontShowAgainCheckBox.isSelected());
        }
    }

    /**
     * Maps each selected row through the table's FilterTableModel to its song and skips rows that
     * yield null. The result is what a single solution is applied to.
     */
    private List<AudioSong> getSelectedSongs() {
        final JTable songs = songTable.getSongTable();
        final int[] selectedRows = songs.getSelectedRows();
        final FilterTableModel model = (FilterTableModel)songs.getModel();
        final List<AudioSong> songList = new ArrayList<AudioSong>();
        for (final int selectedRow : selectedRows) {
            final AudioSong song = (AudioSong)model.getValueAt(selectedRow);
            if (song != null) songList.add(song);
        }
        // The song names are concatenated only when debug logging is on, to avoid building the
        // string otherwise.
        if (LOG.isDebugEnabled()) {
            final StringBuilder log = new StringBuilder();
            for (AudioSong audioSong : songList) {
                log.append("\"").append(audioSong.getName()).append("\", ");
            }
            LOG.debug(inspector.getName() + " selected songs (" + songList.size() + "): " + log);
        }
        return songList;
    }

    /**
     * Equivalent to inspector.issueCount() > 0.
     */
    public boolean hasIssues() {
        if (inspector.issueCount() > 0) return true;
        else return false;
    }


    /**
     * Removes the issue and select another issue, if there is one left.
     * @param issue issue to remove
     */
    private void removeIssueAndReselect(final Issue issue) {
        // Captured before removal so selectIssueAtOrNear can pick the issue that moves into the
        // vacated slot.
        final int selectedIndex = issueList.getSelectedIndex();
        inspector.removeIssue(issue);
        selectIssueAtOrNear(selectedIndex);
    }

    /**
     * With 5 issues and index 2 selected, removing one leaves 4 and index 2 now holds the
     * following issue. If index 4 was selected, 4 is not below 4, so index 3 is selected. Focus
     * goes to the first solution button either way.
     */
    private void selectIssueAtOrNear(final int selectedIndex) {
        if (selectedIndex < issueList.getModel().getSize()) {
            issueList.setSelectedIndex(selectedIndex);
            solutionButtonsPanel.getComponent(0).requestFocusInWindow();
        } else {
            if (issueList.getModel().getSize() > 0) {
                issueList.setSelectedIndex(selectedIndex - 1);
                solutionButtonsPanel.getComponent(0).requestFocusInWindow();
            } else {
                // no issues left in this inspector; try to find another inspector with issues
                final DefaultMutableTreeNode prevLeaf = getPreviousLeaf();
                // The tree is searched only when this inspector has no issues left. A non-empty
                // inspector after the current node is preferred, then one before it, then an
                // inspection node after it, then any following leaf. Otherwise nothing is
                // selected.
                DefaultMutableTreeNode nextLeaf = getNextLeaf();
                if (nextLeaf != null && nextLeaf.getUserObject() instanceof PlayListTreeModel.InspectorUO) {
                    selectTreeNode(nextLeaf);
                } else if (prevLeaf != null && prevLeaf.getUserObject() instanceof PlayListTreeModel.InspectorUO) {
                    selectTreeNode(prevLeaf);
                } else if (nextLeaf != null && nextLeaf.getUserObject() instanceof PlayListTreeModel.InspectionUO) {
                    selectTreeNode(nextLeaf);
                } else if (nextLeaf != null) {
                    LOG.warn("no prev or next leaf, no pending solutions");
                    selectTreeNode(nextLeaf);
                }
            }
        }
    }

    /**
     * Selects the leaf in the play list tree. For an inspector node, it also focuses the first
     * solution button of that inspector's own view, reached through its private field.
     */
    private void selectTreeNode(final DefaultMutableTreeNode leaf) {
        final TreeSelectionModel selectionModel = application.getMainWindow().getPlayListTree().getPlayListTree().getSelectionModel();
        final TreePath treePath = new TreePath(leaf.getPath());
        selectionModel.setSelectionPath(treePath);
        if (leaf.getUserObject() instanceof PlayListTreeModel.InspectorUO) {
            ((PlayListTreeModel.InspectorUO)leaf.getUserObject()).getInspector().getInspectorView().solutionButtonsPanel.getComponent(0).requestFocusInWindow();
        }
    }


    /**
     * Walks forward from the tree's selected node to the next leaf, skipping inspector leaves
     * whose counter is 0. Any other kind of leaf ends the walk. Returns null when nothing is
     * selected or no leaf follows.
     */
    private DefaultMutableTreeNode getNextLeaf() {
        DefaultMutableTreeNode nextLeaf = null;
        final TreeSelectionModel selectionModel = application.getMainWindow().getPlayListTree().getPlayListTree().getSelectionModel();
        if (selectionModel.getSelectionPath() != null) {
            final DefaultMutableTreeNode actualNode = (DefaultMutableTreeNode)selectionModel.getSelectionPath().getLastPathComponent();
            nextLeaf = actualNode.getNextLeaf();
            while (nextLeaf != null && nextLeaf.getUserObject() instanceof PlayListTreeModel.InspectorUO && ((PlayListTreeModel.InspectorUO)nextLeaf.getUserObject()).getCounterValue() == 0) {
                nextLeaf = nextLeaf.getNextLeaf();
            }
        }
        return nextLeaf;
    }

    /**
     * Mirror of getNextLeaf that walks backward, skipping inspector leaves whose counter is 0.
     */
    private DefaultMutableTreeNode getPreviousLeaf() {
        DefaultMutableTreeNode previousLeaf = null;
        final TreeSelectionModel selectionModel = application.getMainWindow().getPlayListTree().getPlayListTree().getSelectionModel();
        if (selectionModel.getSelectionPath() != null) {
            final DefaultMutableTreeNode actualNode = (DefaultMutableTreeNode)selectionModel.getSelectionPath().getLastPathComponent();
            previousLeaf = actualNode.getPreviousLeaf();
            while (previousLeaf != null && previousLeaf.getUserObject() instanceof PlayListTreeModel.InspectorUO && ((PlayListTreeModel.InspectorUO)previousLeaf.getUserObject()).getCounterValue() == 0) {
                previousLeaf = previousLeaf.getPreviousLeaf();
            }
        }
        return previousLeaf;
    }

    private Object getCurrentSolution() {
        return currentSolution;
    }

    private void setCurrentSolution(final Object currentSolution) {
        this.currentSolution = currentSolution;
    }

    /**
     * Renders an issue as its description with its icon. A selected cell gets the unfocused
     * selection colour whenever the list does not hold permanent focus.
     */
    private class InspectorCellRenderer extends DefaultListCellRenderer {
        private BeaTunes application;
        private Icon icon;
        private final InspectorView inspectorView = InspectorView.this;

        private InspectorCellRenderer(final BeaTunes application) {
            this.application = application;
            loadIcon();
            // Reloads the icon when the display scale factor changes, so the image matches the new
            // scale.
            ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    loadIcon();
                }
            });
        }

        private void loadIcon() {
            icon = application.getImageIcon("issue.png");
        }

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            // Only selected cells paint their own background; the others let the list show
            // through.
            setOpaque(isSelected);
            final String text = ((Issue)value).getDescription();
            // Only &gt; and &lt; are turned back into characters, and the resulting text, not the
            // Issue itself, is handed to the default renderer.
            super.getListCellRendererComponent(list, text.replaceAll("&gt;", ">").replaceAll("&lt;", "<"), index, isSelected, cellHasFocus);
            final Component permanentFocusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
            // Overrides the default selection colours after the super call, which would otherwise
            // apply them.
            if (isSelected && permanentFocusOwner != inspectorView.issueList) {
                super.setForeground(inspectorView.issueList.getForeground());
                super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
            }
            // A focused but unselected cell keeps the list's normal colours instead of the default
            // focus look.
            if (cellHasFocus && !isSelected) {
                setBackground(inspectorView.issueList.getBackground());
                setForeground(inspectorView.issueList.getForeground());
            }
            setIcon(icon);
            // Every cell gets a 20-pixel left indent.
            setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
            setFont(UICustomizer.getStandardFont());
            return this;
        }

    }

    /**
     * Panel holding description, solution buttons and hint. It always tracks the viewport width
     * and takes its preferred width from the solution buttons panel.
     */
    private class ScrollablePanel extends JPanel implements Scrollable {
        private final InspectorView inspectorView = InspectorView.this;

        private ScrollablePanel() {
            super(new GridBagLayout());
        }

        /**
         * Scroll steps are taken from the description pane, so wheel and arrow scrolling move by
         * its text metrics.
         */
        public int getScrollableUnitIncrement(final Rectangle visibleRect, final int orientation, final int direction) {
            return inspectorView.descriptionPane.getScrollableUnitIncrement(visibleRect, orientation, direction);
        }

        public int getScrollableBlockIncrement(final Rectangle visibleRect, final int orientation, final int direction) {
            return inspectorView.descriptionPane.getScrollableBlockIncrement(visibleRect, orientation, direction);
        }

        public Dimension getPreferredScrollableViewportSize() {
            return getPreferredSize();
        }

        /**
         * Tracking the viewport width makes the viewport give this panel exactly its own width, so
         * the solutions area never scrolls horizontally.
         */
        public boolean getScrollableTracksViewportWidth() {
            final JViewport viewport = (JViewport)SwingUtilities.getAncestorOfClass(JViewport.class, this);
            final int viewwidth = viewport.getWidth();
            final int preferredwidth = solutionButtonsPanel.getPreferredSize().width;
            // always track the viewport width
            return true;
        }

        public boolean getScrollableTracksViewportHeight() {
            return false;
        }

        /**
         * The preferred width comes from the solution buttons and the height from the GridBag
         * layout of all rows.
         */
        public Dimension getPreferredSize() {
            return new Dimension(solutionButtonsPanel.getPreferredSize().width, super.getPreferredSize().height);
        }

    }

    /**
     * Editor pane that tracks the size of its enclosing viewport only while that size lies
     * between the UI's minimum and maximum size. Otherwise its preferred size is raised
     * to at least the UI's minimum size.
     */
    private static class AncestorViewportAwareEditorPane extends JEditorPane {

        /**
         * The pane must sit inside a JViewport, since the width is read from the nearest one. For
         * example, with a UI minimum of 200, a 150-wide viewport returns false and a 300-wide one
         * returns true, as long as 300 does not exceed the maximum.
         */
        @Override
        public boolean getScrollableTracksViewportWidth() {
            final JViewport vp = (JViewport)SwingUtilities.getAncestorOfClass(
                    javax.swing.JViewport.class, this);
            final TextUI ui = getUI();

            int rw = vp.getWidth();
            final Dimension min = ui.getMinimumSize(this);
            final Dimension max = ui.getMaximumSize(this);
            if ((rw >= min.width) && (rw <= max.width)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Same rule as the width check, applied to the viewport height.
         */
        @Override
        public boolean getScrollableTracksViewportHeight() {
            final JViewport vp = (JViewport)SwingUtilities.getAncestorOfClass(
                    javax.swing.JViewport.class, this);
            final TextUI ui = getUI();

            int rh = vp.getHeight();
            final Dimension min = ui.getMinimumSize(this);
            final Dimension max = ui.getMaximumSize(this);
            if ((rh >= min.height) && (rh <= max.height)) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public Dimension getPreferredSize() {
            Dimension d = super.getPreferredSize();
            final JViewport vp = (JViewport)SwingUtilities.getAncestorOfClass(
                    javax.swing.JViewport.class, this);
            final TextUI ui = getUI();

            int rw = d.width;
            int rh = d.height;
            // A viewport wider than the maximum also turns tracking off, but the width is then not
            // below the minimum, so the preferred width is kept.
            if (!getScrollableTracksViewportWidth()) {
                int w = vp.getWidth();
                final Dimension min = ui.getMinimumSize(this);
                if ((w != 0) && (w < min.width)) {
                    rw = min.width;
                }
            }
            if (!getScrollableTracksViewportHeight()) {
                int h = vp.getHeight();
                final Dimension min = ui.getMinimumSize(this);
                if ((h != 0) && (h < min.height)) {
                    rh = min.height;
                }
            }
            // A new Dimension is made only when a value changed; otherwise the super result is
            // returned as is.
            if (rw != d.width || rh != d.height) {
                d = new Dimension(rw, rh);
            }

            return d;
        }

    }

    /**
     * Turns the issue list selection into the detail view. No selection resets the view, one issue
     * shows its own solutions, and several issues show solutions grouped by class.
     */
    private class InspectionListSelectionListener implements ListSelectionListener {

        private final String backspaceLabel;


        private InspectionListSelectionListener() {
            // Text appended to the ignore button as its shortcut hint: a symbol on Mac, the word
            // "Backspace" elsewhere.
            backspaceLabel = OperatingSystem.isMac() ? "\u232B" : "Backspace";
        }

        /**
         * getValueIsAdjusting is not checked, so the view is rebuilt on every intermediate event,
         * for example while dragging a selection.
         */
        public void valueChanged(final ListSelectionEvent e) {
            final Object[] values = issueList.getSelectedValues();
            if (values != null) {
                if (values.length == 0) {
                    resetDetailView();
                } else if (values.length == 1) {
                    applyButton.setVisible(true);
                    final Issue issue = (Issue)values[0];
                    final String issuesTitle = getApplication().localize("Possible_Solutions");

                    // Shows the inspector's general description, then the issue's own description
                    // with a period added, then the solutions heading.
                    descriptionPane.setText("<html><body><h1>" + application.localize("Issue_Description") + "</h1><p>" + issue.getInspector().getDescription() + "</p><p>" + issue.getDescription() + ".</p><h1>" + issuesTitle + "</h1></body></html>");
                    // Solutions are keyed by their description, so each distinct description gets
                    // one button.
                    buildSolutionButtons(solutionsByDescription(issue));
                    applyButton.setVisible(true);
                    hintPane.setText("<html><body><p>" + getApplication().localize("To_accept_one_of_the_offered_solutions_make_sure_") + "</p></body></html>");
                    final Collection<AudioSong> songs = issue.getSongs();
                    songTable.setSongs(new ArrayList<AudioSong>(songs));
                    // All of the issue's songs start selected, so a single solution applies to all
                    // of them unless the user narrows the table selection.
                    songTable.getSongTable().getSelectionModel().setSelectionInterval(0, songs.size() - 1);
                } else if (values.length > 1) {
                    // multiple selections
                    applyButton.setVisible(true);
                    // With several issues the Apply button acts on class sets, each solution going
                    // to its own issue's songs.
                    final List<Issue> issues = toIssueList(values);
                    final StringBuilder body = new StringBuilder();
                    final Inspector inspector;

                    final String issueDescriptionLabel = getApplication().localize("Issue_Description");
                    body.append("<html><body><h1>").append(issueDescriptionLabel).append("</h1>");
                    // The common inspector's description is used when all issues share one;
                    // otherwise this view's inspector describes them.
                    if ((inspector = commonInspectorOf(issues)) != null) {
                        body.append("<p>").append(inspector.getDescription()).append("</p>");
                    } else {
                        body.append("<p>").append(InspectorView.this.inspector.getDescription()).append("</p>");
                    }
                    final String possibleSolutionsLabel = getApplication().localize("Possible_solutions_for_all_or_some_of_the_selected_issues");
                    body.append("<h1>").append(possibleSolutionsLabel).append("</h1></body></html>");

                    descriptionPane.setText(body.toString());
                    // One button per class id, labelled with the class description of an arbitrary
                    // member of its set. Button order follows the HashMap's iteration over class
                    // ids.
                    buildSolutionButtons(firstSolutionsByClassDescription(solutionsByClassId(issues).values()));
                    applyButton.setVisible(true);
                    hintPane.setText("<html><body><p>" + getApplication().localize("Please_note_that_by_choosing_one_of_the_offered_solutions_you_are_making_changes_to_multiple_songs_") + "</p></body></html>");
                    // The song table is emptied, because a class set applies to each issue's own
                    // songs rather than to a table selection.
                    songTable.setSongs(multiSelectionSongs);
                }
                // Moves the caret to the start so the description scrolls back to its top.
                descriptionPane.setCaretPosition(0);
            } else {
                resetDetailView();
            }
        }

        /**
         * Check if all issues are produced by the same inspector and return that inspector or null.
         *
         * @return inspector or <span class="keyword">null</span>
         */
        private Inspector commonInspectorOf(final List<Issue> issues) {
            // The list must not be empty. Inspectors are compared by identity.
            Inspector inspector = issues.get(0).getInspector();
            for (Issue issue : issues) {
                if (issue.getInspector() != inspector) {
                    inspector = null;
                    break;
                }
            }
            return inspector;
        }

        private Map<String, Set<Solution>> solutionsByClassId(final List<Issue> issues) {
            // group the solutions that have a class by their class-id
            solutionsByClassId.clear();
            // Solutions without a class description or class id are left out, so they never appear
            // in a multi-selection. For example, two issues each offering a solution of class id
            // "X" produce one set of two.
            for (Issue issue : issues) {
                for (Solution solution : issue.getSolutions()) {
                    if (solution.getClassDescription() == null || solution.getClassId() == null) continue;
                    Set<Solution> solutions = solutionsByClassId.get(solution.getClassId());
                    if (solutions == null) {
                        solutions = new HashSet<Solution>();
                        solutionsByClassId.put(solution.getClassId(), solutions);
                    }
                    // HashSet merges solutions that are equal, so duplicates across issues are
                    // kept once.
                    solutions.add(solution);
                }
            }
            // Returns the shared field itself, so the caller must use it before the next call
            // refills it.
            return solutionsByClassId;
        }

        private List<Issue> toIssueList(final Object[] values) {
            final List<Issue> issues = new ArrayList<Issue>();
            for (Object value : values) {
                issues.add((Issue)value);
            }
            return issues;
        }

        /**
         * Shows only the inspector description, removes every solution button so the next build
         * creates fresh ones, clears the hint and hides Apply.
         */
        private void resetDetailView() {
            descriptionPane.setText("<html><body><h1>" + application.localize("Issue_Description") + "</h1><p>" + inspector.getDescription() + "</p></body></html>");
            solutionButtonsPanel.removeAll();
            hintPane.setText("");
            applyButton.setVisible(false);
        }

        private Map<String, Object> solutionsByDescription(final Issue issue) {
            final Map<String, Object> solutions = new LinkedHashMap<String, Object>();
            // A LinkedHashMap keeps the solutions in issue order. For a duplicate description the
            // later solution replaces the value but keeps the first one's position.
            for (final Solution solution : issue.getSolutions()) solutions.put(solution.getDescription(), solution);
            return solutions;
        }

        /**
         * Each non-empty set becomes one entry, keyed by the class description of its first
         * element and holding the whole set. A later set with the same description replaces the
         * earlier value.
         */
        private Map<String, Object> firstSolutionsByClassDescription(final Collection<Set<Solution>> solutionSetCollection) {
            final Map<String, Object> solutionsByClassDescription = new LinkedHashMap<String, Object>();
            for (final Set<Solution> solutionSet : solutionSetCollection) {
                final Iterator<Solution> it;
                if ((it = solutionSet.iterator()).hasNext()) {
                    solutionsByClassDescription.put(it.next().getClassDescription(), solutionSet);
                }
            }
            return solutionsByClassDescription;
        }

        /**
         * Fills the button panel in three passes: preferred non-ignore solutions, then the other
         * non-ignore ones, then ignore. Existing buttons are reused row by row, and each call uses
         * a fresh ButtonGroup, so exactly one button can be selected.
         */
        private void buildSolutionButtons(final Map<String, Object> solutions) {
            // The shared constraints start at the default gridy of RELATIVE (-1), and
            // addSolutionButton increments it first, so the first button lands in row 0.
            final GridBagConstraints c = new GridBagConstraints();
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 2;
            c.weighty = 0;
            c.insets = new Insets(1, 0, 1, 0);

            final ButtonGroup solutionsGroup = new ButtonGroup();

            // add preferred first
            for (Map.Entry<String,Object> entry : solutions.entrySet()) {
                // isIgnoreSolution and isPreferredSolution inspect only one element of a set, so a
                // whole class set counts as preferred or ignore by that element.
                if (isPreferredSolution(entry.getValue()) && !isIgnoreSolution(entry.getValue())) {
                    solutionsGroup.add(addSolutionButton(c, entry));
                }
            }

            // then all other solutions except "ignore"
            for (Map.Entry<String,Object> entry : solutions.entrySet()) {
                if (!isPreferredSolution(entry.getValue()) && !isIgnoreSolution(entry.getValue())) {
                    solutionsGroup.add(addSolutionButton(c, entry));
                }
            }

            // "ignore" goes last; its button is remembered for the backspace/delete shortcut
            selectedSolutionButton = null;
            // This pass also sets selectedSolutionButton through addSolutionButton; with several
            // ignore entries, the last one wins.
            for (Map.Entry<String,Object> entry : solutions.entrySet()) {
                if (isIgnoreSolution(entry.getValue())) {
                    solutionsGroup.add(addSolutionButton(c, entry));
                }
            }


            // remove buttons left over from a previous selection
            while (solutionButtonsPanel.getComponentCount() > solutions.entrySet().size()) {
                // The three passes divide the entries so that each lands in exactly one, so the
                // buttons added equal the map size. For example, 5 old buttons and 3 new entries
                // reuse rows 0 to 2 and remove components 4 and 3.
                solutionButtonsPanel.remove(solutionButtonsPanel.getComponentCount() - 1);
            }
        }

        private SolutionButton addSolutionButton(final GridBagConstraints c, final Map.Entry<String, Object> entry) {
            // Each call claims the next row, so row and component index stay equal.
            c.gridy += 1;
            SolutionButton button;
            // The snapshot is taken before any add, so the same length check decides both adds
            // below.
            final Component[] components = solutionButtonsPanel.getComponents();
            if (components.length <= c.gridy) {
                button = new SolutionButton();
                solutionButtonsPanel.add(button, c);
            } else {
                // Reuse assumes every child of the panel is a SolutionButton.
                button = (SolutionButton)components[c.gridy];
            }
            // The shown number is row + 1 and matches the digit shortcuts; row 9 would give 10,
            // which gets no number because there is no key for it.
            int i = c.gridy + 1;
            String appendix = "";
            boolean isIgnore = isIgnoreSolution(entry.getValue());
            final boolean isPreferred = isPreferredSolution(entry.getValue());
            // The ignore button gets the Backspace hint and becomes the target of the
            // Delete/Backspace shortcut.
            if (isIgnore) {
                appendix = " <font color='#555555'>" + backspaceLabel + "</font>";
                selectedSolutionButton = button;
            }
            // Preferred solutions get the rounded VignetteBorder painted behind them; the others
            // get an empty border that paints nothing.
            Border bottomBorder = isPreferred ? new VignetteBorder() : BorderFactory.createEmptyBorder(2, 8, 2, 8);
            button.putClientProperty("JComponent.sizeVariant", "small");

            if (i < 10) {
                button.setText("<html><font color='#555555'>" + i + "</font> " + entry.getKey() + appendix + "</html>");
            } else {
                button.setText("<html>" + entry.getKey() + appendix + "</html>");
            }
            // The real border is always the same padding. The bottom border is only painted, so a
            // preferred button takes the same room as a plain one.
            button.setBorder(BorderFactory.createEmptyBorder(2, 8, 2, 8));
            button.setBorderPainted(true);
            button.setOpaque(false);
            button.setBottomBorder(bottomBorder);
            // Taken from the inspector because setEnabled only updates buttons that existed when
            // it ran.
            button.setEnabled(inspector.isEnabled());
            button.setSolution(entry.getValue());
            // The first row, the top preferred solution when one exists, is preselected and
            // becomes currentSolution, so Apply works without a choice. Reused buttons in other
            // rows are cleared explicitly.
            if (c.gridy == 0) {
                button.getModel().setSelected(true);
                setCurrentSolution(entry.getValue());
            } else {
                button.getModel().setSelected(false);
            }
            if (components.length <= c.gridy) solutionButtonsPanel.add(button, c);
            return button;
        }

        /**
         * For a set, only its first iterated element is checked; the set must be non-empty, which
         * firstSolutionsByClassDescription guarantees.
         */
        private boolean isIgnoreSolution(final Object solution) {
            if (solution instanceof IgnoreIssueSolution) return true;
            if (solution instanceof Set) {
                if (((Set<Solution>)solution).iterator().next() instanceof IgnoreIssueSolution) return true;
            }
            return false;
        }

        private boolean isPreferredSolution(final Object solution) {
            if (solution instanceof Solution) return ((Solution)solution).isPreferred();
            // Same one-element rule as isIgnoreSolution, again requiring a non-empty set.
            if (solution instanceof Set) return ((Set<Solution>)solution).iterator().next().isPreferred();
            return false;
        }

        /**
         * Radio button for a solution that can paint an extra border behind its content.
         */
        private class SolutionButton extends JRadioButton {

            /**
             * Painted behind the button's content in paintComponent, never used as the layout
             * border.
             */
            private Border bottomBorder;
            /**
             * A Solution or a Set of Solution, handed to setCurrentSolution when this button is
             * selected.
             */
            private Object solution;

            public SolutionButton() {
                super();
                // Enter selects this button and clicks Apply. Consuming the event keeps other
                // handlers from also acting on it.
                addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyPressed(final KeyEvent e) {
                        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                            SolutionButton.this.setSelected(true);
                            applyButton.doClick();
                            e.consume();
                        }
                    }
                });
                addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(final MouseEvent e) {
                        // Only a double click with the left button applies directly; single clicks
                        // just select.
                        if (e.getClickCount() == 2 && e.getButton() == MouseEvent.BUTTON1) {
                            SolutionButton.this.setSelected(true);
                            applyButton.doClick();
                            e.consume();
                        }
                    }
                });
                // Change events also fire for rollover and press, so the assignment repeats while
                // the button is selected. Repeating it gives the same result.
                addChangeListener(new ChangeListener() {
                    public void stateChanged(final ChangeEvent e) {
                        if (isSelected()) {
                            setCurrentSolution(solution);
                        }
                    }
                });
            }

            public Border getBottomBorder() {
                return bottomBorder;
            }

            /**
             * Sets a specific border that is painted in the paintComponent method
             * before the button itself.
             *
             * @param border border
             */
            public void setBottomBorder(final Border border) {
                this.bottomBorder = border;
            }

            public Object getSolution() {
                return solution;
            }

            public void setSolution(final Object solution) {
                this.solution = solution;
            }

            @Override
            protected void paintComponent(final Graphics g) {
                // The border is painted first and the content over it; buttons are non-opaque, so
                // the border stays visible.
                if (bottomBorder != null) bottomBorder.paintBorder(this, g, 0, 0, getWidth(), getHeight());
                super.paintComponent(g);
            }
        }

        /**
         * Paints a rounded, semi-transparent fill with a grey outline behind preferred solution
         * buttons.
         */
        private class VignetteBorder extends AbstractBorder {

            /**
             * Insets are 4 pixels at top and bottom and double that, 8, at left and right.
             */
            private int inset = 4;

            /**
             * The one-argument form fills a new Insets through the two-argument form, so both
             * return the same values.
             */
            public Insets getBorderInsets(final Component component) {
                return getBorderInsets(component, new Insets(inset, inset, inset, inset));
            }

            public Insets getBorderInsets(final Component c, final Insets insets) {
                insets.left = inset * 2;
                insets.top = inset;
                insets.right = inset * 2;
                insets.bottom = inset;
                return insets;
            }

            public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
                // Drawn through an ARGB image each time. BufferedImage rejects a zero width or
                // height, so this needs a component with a positive size.
                final BufferedImage shadow = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                final Graphics2D g2d = shadow.createGraphics();

                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                // The alpha of 153 out of 255 makes the fill about 60 percent opaque.
                g2d.setColor(new Color(170, 170, 176, 153));
                final int arc = 10;
                // Sizes are reduced by 1 so the outline stays inside the image.
                g2d.fillRoundRect(0, 0, width - 1, height - 1, arc, arc);
                g2d.setColor(new Color(170, 170, 170));
                g2d.drawRoundRect(0, 0, width - 1, height - 1, arc, arc);

                g2d.dispose();

                g.drawImage(shadow, x, y, null);
            }
        }

    }

    /**
     * Focus traversal policy that cycles through issue list, solution buttons, apply button,
     * song table, enable checkbox and re-inspect button.
     */
    private class SimplifiedFocusTraversalPolicy extends FocusTraversalPolicy {
        /**
         * Tab order is: issue list, solution buttons in order, Apply, song table, enable checkbox,
         * re-inspect button, then back to the list. Components outside this chain return null.
         */
        private final InspectorView inspectorView = InspectorView.this;

        @Override
        public Component getDefaultComponent(final Container aContainer) {
            return inspectorView.issueList;
        }

        @Override
        public Component getLastComponent(final Container aContainer) {
            return inspectorView.reinspectButton;
        }

        @Override
        public Component getFirstComponent(final Container aContainer) {
            return inspectorView.issueList;
        }

        @Override
        public Component getComponentBefore(final Container aContainer, final Component aComponent) {
            final Component result;
            // Shift+Tab from the list wraps around to the re-inspect button.
            if (aComponent == inspectorView.issueList) {
                result = inspectorView.reinspectButton;
            } else if (aComponent instanceof JRadioButton) {
                final List<Component> allSolutionRadioButtons = Arrays.asList(inspectorView.solutionButtonsPanel.getComponents());
                final int index = allSolutionRadioButtons.indexOf(aComponent);
                if (index == 0) {
                    result = inspectorView.issueList;
                } else {
                    result = inspectorView.solutionButtonsPanel.getComponent(index - 1);
                }
            } else if (aComponent == inspectorView.applyButton) {
                // From Apply, going back lands on the last solution button.
                result = inspectorView.solutionButtonsPanel.getComponent(inspectorView.solutionButtonsPanel.getComponentCount() - 1);
            } else if (aComponent == inspectorView.songTable.getSongTable()) {
                result = inspectorView.applyButton;
            } else if (aComponent == inspectorView.enabledCheckBox) {
                result = inspectorView.songTable.getSongTable();
            } else if (aComponent == inspectorView.reinspectButton) {
                result = inspectorView.enabledCheckBox;
            } else {
                result = null;
            }
            return result;
        }

        @Override
        public Component getComponentAfter(final Container aContainer, final Component aComponent) {
            final Component result;
            // Tab from the list goes to the first solution button only when buttons exist;
            // otherwise no branch matches and the result is null.
            if (aComponent == inspectorView.issueList && inspectorView.solutionButtonsPanel.getComponentCount() > 0) {
                result = inspectorView.solutionButtonsPanel.getComponent(0);
            } else if (aComponent instanceof JRadioButton) {
                final List<Component> allSolutionRadioButtons = Arrays.asList(inspectorView.solutionButtonsPanel.getComponents());
                final int index = allSolutionRadioButtons.indexOf(aComponent);
                // From the last solution button, Tab moves on to Apply.
                if (index == inspectorView.solutionButtonsPanel.getComponentCount() - 1) {
                    result = inspectorView.applyButton;
                } else {
                    result = inspectorView.solutionButtonsPanel.getComponent(index + 1);
                }
            } else if (aComponent == inspectorView.applyButton) {
                result = inspectorView.songTable.getSongTable();
            } else if (aComponent == inspectorView.songTable.getSongTable()) {
                result = inspectorView.enabledCheckBox;
            } else if (aComponent == inspectorView.enabledCheckBox) {
                result = inspectorView.reinspectButton;
            } else if (aComponent == inspectorView.reinspectButton) {
                result = inspectorView.issueList;
            } else {
                result = null;
            }
            return result;
        }
    }

    /**
     * Returns the same root panel as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return rootPanel;
    }

    /**
     * Releases the song table when the view is garbage collected, in addition to any call to
     * shutdown().
     */
    @Override
    protected void finalize() throws Throwable {
        songTable.shutdown();
        super.finalize();
    }

    /**
     * Applies one solution to the songs selected in the table, after a registration check. It may
     * show the pending-solutions notice, and removes the issue either at once or after the user
     * confirms that it is resolved.
     */
    private void confirmAndApplySolution(final Solution solution) {
        if (LOG.isDebugEnabled()) LOG.debug("Applying solution " + solution + " for issue " + solution.getIssue());
        // Unregistered applications only get an information dialog and nothing is applied.
        if (!getApplication().isRegistered()) {
            final MessageDialog d = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Thank_you_for_trying_beaTunes_Applying_solutions_is_not_supported_by_this_trial_version_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
            d.setTitle(getApplication().localize("Registration_Required"));
            d.showDialog();
            return;
        }
        try {
            // The true flag is passed where applySolutions passes false. A false result means
            // nothing was applied and ends the method without dialogs.
            final boolean applied = solution.solveIssue(getSelectedSongs(), true);
            if (!applied) return;
            // Refreshes the table so songs changed by the solution are redrawn.
            songTable.fireTableDataChanged();
            if (PREFERENCES.getBoolean("inspection.show.appended_to_pending_solutions", true) && getApplication().getInspectionPreferences().isDelayCommit()) {
                final JCheckBox dontShowAgainCheckBox = new JCheckBox(getApplication().localize("Do_not_show_again"));
                final MessageDialog d = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("The_solutions_has_been_added_to_the_list_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, dontShowAgainCheckBox);
                final ImageIcon icon = application.getImageIcon("solution_64.png");
                if (icon != null) d.setIcon(icon);
                d.showDialog();
                PREFERENCES.putBoolean("inspection.show.appended_to_pending_solutions", !dontShowAgainCheckBox.isSelected());
            }
            // With the confirmation turned off, a successfully applied solution removes its issue
            // at once.
            if (!PREFERENCES.getBoolean("inspection.issue_solved.confirmation", true)) {
                removeIssueAndReselect(solution.getIssue());
                return;
            }
            final ConfirmationDialog d = new ConfirmationDialog(getApplication().getMainWindow(), getApplication().localize("Is_this_issue_completely_resolved"), new JCheckBox(getApplication().localize("Do_not_ask_again")));
            final ImageIcon icon = application.getImageIcon("issue_64.png");
            if (icon != null) d.setIcon(icon);
            // The issue is removed only when the user answers yes; otherwise it stays selected for
            // further work.
            if (d.showDialog() == JOptionPane.YES_OPTION) {
                removeIssueAndReselect(solution.getIssue());
            }
            // Saved after every answer. Ticking "do not ask again" with No still turns off the
            // question, and later applied issues are then removed without asking.
            PREFERENCES.putBoolean("inspection.issue_solved.confirmation", !d.dontShowAgain());
        } catch (Exception e) {
            // Any failure while applying or during the dialogs is logged and the issue stays in
            // the list.
            LOG.error(e.toString(), e);
        }
    }


    /**
     * Applies a class set to several issues at once, after a registration check and an optional
     * confirmation.
     */
    private void confirmAndApplySolutions(final Set<Solution> solutions) {
        if (LOG.isDebugEnabled()) LOG.debug("Applying solutions " + solutions);
        if (!getApplication().isRegistered()) {
            final MessageDialog d = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Thank_you_for_trying_beaTunes_Applying_solutions_is_not_supported_by_this_trial_version_"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
            d.setTitle(getApplication().localize("Registration_Required"));
            d.showDialog();
            return;
        }
        // The confirmation runs only while its preference is true; afterwards the preference is
        // set from the dialog's "do not ask again" box.
        if (PREFERENCES.getBoolean("inspection.mass_apply_solution.confirmation", true)) {
            final ConfirmationDialog d = new ConfirmationDialog(getApplication().getMainWindow(), getApplication().localize("Do_you_really_want_to_apply_this_solution_to_multiple_issues_without_reviewing_the_affected_songs"), new JCheckBox(getApplication().localize("Do_not_ask_again")));
            // Only an explicit yes applies the solutions; any other answer leaves all issues
            // untouched.
            if (d.showDialog() == JOptionPane.YES_OPTION) {
                applySolutions(solutions);
            }
            PREFERENCES.putBoolean("inspection.mass_apply_solution.confirmation", !d.dontShowAgain());
        } else {
            // With the confirmation turned off, the set is applied without asking.
            applySolutions(solutions);
        }

    }

}
