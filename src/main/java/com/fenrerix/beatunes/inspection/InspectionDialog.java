/*
 * Shows the results of a library inspection in a modal dialog. A tree on the upper left lists
 * playlists, inspectors and issues, an HTML pane beside it describes the selection with clickable
 * solution links, and a song table below lists the songs of the selected issue. Following a
 * "solution:" link applies one solution to the selected songs, and a "solutionclass:" link applies
 * a whole group of solutions across issues. Each solved issue is removed from the tree.
 * Asynchronous solutions either run at once or are queued while commits are delayed. The queue
 * runs in commitSolutions on a worker thread, which the commit button, re-inspection and a
 * confirmed close all trigger.
 */
package com.fenrerix.beatunes.inspection;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.CSSSupport;
import com.fenrerix.beatunes.ConfirmationDialog;
import com.fenrerix.beatunes.DiscreteProgressDialog;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.MouseDragListener;
import com.fenrerix.beatunes.RepaintWindowFocusListener;
import com.fenrerix.beatunes.SimpleSongTable;
import com.fenrerix.beatunes.TunesUtilities;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.PlayList;
import com.fenrerix.beatunes.library.Song;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.beatunes.plaf.BeaTunesEmphasizedLabel;
import com.fenrerix.beatunes.plaf.BeaTunesSplitPaneUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.playlisttree.PlayListTreeNode;
import com.fenrerix.core.app.ApplicationAction;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.PanelUI;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * tree, songTable, solutionsById and commitAction are package-visible rather than private, so code
 * in this package can reach them directly; narrowing their visibility affects more than this
 * class.
 */
public class InspectionDialog extends JDialog {

    /**
     * Every debug message is guarded by isDebugEnabled, so the string concatenation only happens
     * when debug logging is on.
     */
    static final Logger log = LoggerFactory.getLogger(InspectionDialog.class);

    /**
     * The same shared instance is handed to songTable.setSongs by every dialog whenever the table
     * must be cleared, so nothing may ever be added to it.
     */
    private static final ArrayList<Song> noSongs = new ArrayList<Song>();
    /**
     * A per-user node for this package that persists across runs; it holds the two "do not ask
     * again" flags read by the hyperlink listener, both of which default to true.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(InspectionDialog.class);

    private JPanel contentPanel;
    private JButton closeButton;
    private JPanel songPanel;
    JTree tree;
    private JEditorPane editorPane;

    BeaTunes application;
    private Inspection inspection;
    SimpleSongTable songTable;
    /**
     * Resolves the id that follows "solution:" in a link href to its Solution; the link handler
     * expects every id it receives to be present.
     */
    Map<String, Solution> solutionsById;
    /**
     * Maps a solution class id to the solutions offered for it by the currently selected issues.
     * It is cleared and refilled only when an inspector or several issues are selected, and
     * "solutionclass:" links read from it.
     */
    private Map<String, Set<Solution>> solutionsByClass;
    private JButton reinspectButton;
    private JSplitPane treeSplitPane;
    private JSplitPane mainSplitPane;
    private JScrollPane treeScrollPane;
    private JScrollPane editorScrollPane;
    private BeaTunesEmphasizedLabel reinspectLabel;
    private BeaTunesEmphasizedLabel closeLabel;
    private JPanel buttonPanel;

    /**
     * Solutions queued while commits are delayed; submitAsynchronousSolution and commitSolutions
     * both access it while holding this dialog's monitor.
     */
    private List<AsynchronousSolution> pendingSolutions = new ArrayList<AsynchronousSolution>();

    /**
     * Bound to the close button; it is labelled "Commit_Solutions" and starts disabled when
     * commits are delayed, otherwise it is labelled "Done".
     */
    BaseAction commitAction;
    private BaseAction reinspectAction;

    /**
     * Order matters: the inspection must be fetched first, $$$setupUI$$$ must create the
     * components before any of them are touched, and application must be set before
     * getApplication() is first used for the title.
     */
    public InspectionDialog(final BeaTunes pApplication) {
        super(pApplication.getMainWindow());
        inspection = (Inspection) pApplication.getPluginManager().getImplementation(Inspection.class);
        // Creates every component field; all of them are null until this call returns.
        $$$setupUI$$$();
        addWindowFocusListener(new RepaintWindowFocusListener());
        // The application is taken from the inspection plugin rather than from the parameter, and
        // getApplication() returns this field.
        application = inspection.getApplication();
        // A single listener instance receives both the press and the motion events from the button
        // strip, so any state it keeps between a press and the following drags is shared.
        final MouseDragListener dragListener = new MouseDragListener(this);
        buttonPanel.addMouseMotionListener(dragListener);
        buttonPanel.addMouseListener(dragListener);
        treeSplitPane.setBorder(null);
        treeSplitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.RIGHT_LINE);
        treeSplitPane.putClientProperty("SplitPaneDivider.background", tree.getBackground());
        // This anonymous border paints only a top and a bottom line, each thickness pixels deep.
        // With thickness 1 and i = 0, the top line runs from (x, y) to (x + width - 1, y) and the
        // bottom line from (x, y + height - 1) to (x + width - 1, y + height - 1).
        mainSplitPane.setBorder(new LineBorder(Color.GRAY, 1) {
            public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width, final int height) {
                // The graphics color is saved and restored so that painting after the border keeps
                // its own color.
                final Color oldColor = g.getColor();
                g.setColor(lineColor);
                for(int i = 0; i < thickness; i++)  {
                    g.drawLine(x + i, y + i, x + i + width - i - i - 1, y + i);
                    g.drawLine(x + i, y + i + height - i - i - 1, x + i + width - i - i - 1, y + i + height - i - i - 1);
                }
                g.setColor(oldColor);
            }

            // Insets match the painted lines: space at the top and bottom only, with 0 on the
            // sides so the split pane reaches the dialog edges.
            public Insets getBorderInsets(final Component c) {
                return new Insets(thickness, 0, thickness, 0);
            }
        });
        mainSplitPane.putClientProperty("SplitPaneDivider.background", getBackground());
        mainSplitPane.putClientProperty("SplitPaneDivider.line", BeaTunesSplitPaneUI.TOP_LINE);
        treeScrollPane.setBorder(BorderFactory.createEmptyBorder());
        editorScrollPane.setBorder(BorderFactory.createEmptyBorder());
        // derive dialog font
        setFont(UICustomizer.getStandardFont());
        // Relies on application having been assigned above, because getApplication() simply
        // returns that field.
        setTitle(getApplication().getLocalizedString("Inspection"));
        setContentPane(contentPanel);
        // Copies the look-and-feel's brushed-metal setting, which may be null, onto this dialog's
        // root pane.
        final Object brushedMetal = UIManager.getDefaults().get("apple.awt.brushMetalLook");
        getRootPane().putClientProperty("apple.awt.brushMetalLook", brushedMetal);
        // Replaces the button panel's UI delegate with the one UIManager resolves for that
        // component.
        final PanelUI panelUI = (PanelUI) UIManager.getDefaults().getUI(buttonPanel);
        buttonPanel.setUI(panelUI);
        contentPanel.setUI(((PanelUI) UIManager.getDefaults().getUI(buttonPanel)));
        // Modal, so showing the dialog blocks its caller until close() disposes it.
        setModal(true);
        // Pressing Enter fires the close button, and registerAction below binds that button to
        // commitAction.
        getRootPane().setDefaultButton(closeButton);
        solutionsById = new HashMap<String, Solution>();
        solutionsByClass = new HashMap<String, Set<Solution>>();

        // Commits any queued solutions and then closes the dialog. Because commitSolutions empties
        // the queue, close() finds nothing pending and asks no question.
        commitAction = new BaseAction(pApplication) {

            {
                putValue(Action.NAME, getApplication().getLocalizedString("Commit_Solutions"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().getLocalizedString("Apply_all_changes"));
                putValue(Action.SMALL_ICON, pApplication.getImageIcon("ok.png"));
                putValue("PressedIcon", pApplication.getImageIcon("ok_pressed.png"));
                putValue("DisabledIcon", pApplication.getImageIcon("ok_disabled.png"));
                putValue("DisabledSelectedIcon", pApplication.getImageIcon("inspect_disabled.png"));
            }

            public void actionPerformed(final ActionEvent pEvent) {
                commitSolutions();
                InspectionDialog.this.close();
            }

            public String getId() {
                return null;
            }

        };
        // The close button and its label are driven by commitAction, so they do not simply close
        // the dialog.
        registerAction(commitAction.getToolbarButtonFacade(), closeButton, closeLabel);
        // With delayed commits the action stays disabled until submitAsynchronousSolution queues
        // something. Otherwise nothing is ever queued, and the button acts as a plain "Done".
        if (getApplication().getInspectionPreferences().isDelayCommit()) {
            commitAction.putValue(Action.NAME, getApplication().getLocalizedString("Commit_Solutions"));
            commitAction.putValue(Action.SHORT_DESCRIPTION, getApplication().getLocalizedString("Apply_all_changes"));
            commitAction.setEnabled(false);
        } else {
            commitAction.putValue(Action.NAME, getApplication().getLocalizedString("Done"));
            commitAction.putValue(Action.SHORT_DESCRIPTION, getApplication().getLocalizedString("Close_this_dialog"));
        }
        // Routes the window's close box through close(), so the song table is shut down and
        // uncommitted changes are offered for commit.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent pEvent) {
                close();
            }
        });
        // Escape and the platform close-window shortcut both call close() while focus is anywhere
        // inside the content panel.
        contentPanel.registerKeyboardAction(
                new ActionListener() {
                    public void actionPerformed(final ActionEvent actionEvent) {
                        InspectionDialog.this.close();
                    }
                },
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        contentPanel.registerKeyboardAction(
                new ActionListener() {
                    public void actionPerformed(final ActionEvent actionEvent) {
                        InspectionDialog.this.close();
                    }
                },
                UICustomizer.getCloseWindowAccelerator(),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Applies queued solutions before starting a new inspection, so the fresh inspection reads
        // the library after those changes have been started.
        reinspectAction = new BaseAction(pApplication) {

            {
                putValue(Action.NAME, getApplication().getLocalizedString("Re_Inspect_Library"));
                putValue(Action.SHORT_DESCRIPTION, getApplication().getLocalizedString("Re_Inspect_the_entire_Library"));
                putValue(Action.SMALL_ICON, pApplication.getImageIcon("inspect_refresh.png"));
                putValue("PressedIcon", pApplication.getImageIcon("inspect_refresh_pressed.png"));
                putValue("DisabledIcon", pApplication.getImageIcon("inspect_refresh_disabled.png"));
                putValue("DisabledSelectedIcon", pApplication.getImageIcon("inspect_disabled.png"));
            }

            public void actionPerformed(final ActionEvent pEvent) {
                commitSolutions();
                InspectionDialog.this.inspect();
            }

            public String getId() {
                return null;
            }

        };
        registerAction(reinspectAction.getToolbarButtonFacade(), reinspectButton, reinspectLabel);

        // The column preferences key is set before init().
        songTable = new SimpleSongTable(pApplication);
        songTable.setColumnPreferencesKey("inspection.column.");
        songTable.init();
        songTable.getComponent().setBorder(BorderFactory.createEmptyBorder());
        // This cast assumes getComponent() returns a JScrollPane and throws ClassCastException
        // otherwise. The vertical scrollbar is always shown and the lower-right corner component
        // is removed.
        final JScrollPane scrollPane = (JScrollPane) songTable.getComponent();
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, null);
        songPanel.setLayout(new BorderLayout());
        songPanel.add(songTable.getComponent(), BorderLayout.CENTER);
        // Changing the tree selection is what fills the HTML pane and the song table, through
        // InspectionTreeSelectionListener.
        tree.setCellRenderer(new InspectionCellRenderer(inspection.getApplication()));
        tree.getSelectionModel().addTreeSelectionListener(new InspectionTreeSelectionListener());
        // A JEditorPane only fires hyperlink events while it is not editable, so
        // setEditable(false) is what makes the solution links clickable.
        final HTMLEditorKit kit = new HTMLEditorKit();
        kit.setLinkCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        editorPane.setEditable(false);
        editorPane.setEditorKit(kit);
        // Dispatches on the href prefix. "solution:" applies one solution to the selected songs,
        // "solutionclass:" applies every solution of a class, and any other link is ignored. The
        // two prefixes differ at their ninth character (':' versus 'c'), so a class link never
        // matches the first test.
        editorPane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(final HyperlinkEvent pHle) {
                if (pHle.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    // For example, the description "solution:42" yields the id "42" through
                    // substring(9), and "solutionclass:tag" yields "tag" through substring(14).
                    final String description = pHle.getDescription();
                    if (description.startsWith("solution:")) {
                        if (getApplication().isRegistered()) {
                            // The assert is only checked when assertions are enabled. Without
                            // them, a missing id gives a null solution whose call below throws
                            // inside the try and is only logged.
                            final Solution solution = solutionsById.get(description.substring("solution:".length()));
                            assert solution != null;
                            try {
                                // Applies the solution to the songs selected in the table, which
                                // are all of the issue's songs unless the user changed the
                                // selection. The second argument is true here and false in the
                                // class-wide path.
                                solution.solveIssue(getSelectedSongs(), true);
                                // The table is refreshed before the question is asked, so the user
                                // sees the changed values when judging the result.
                                songTable.fireTableDataChanged();
                                // If the user answers anything other than YES, the issue stays in
                                // the tree and stays selected.
                                if (preferences.getBoolean("inspection.issue_solved.confirmation", true)) {
                                    final ConfirmationDialog dialog = new ConfirmationDialog(
                                        getApplication().getMainWindow(),
                                        getApplication().getLocalizedString("Is_this_issue_completely_resolved"),
                                        new JCheckBox(getApplication().getLocalizedString("Do_not_ask_again")));
                                    if (dialog.showDialog() == JOptionPane.YES_OPTION) {
                                        removeIssue(solution.getIssue());
                                    }
                                    // The inverted checkbox state is stored whatever the answer,
                                    // so ticking "do not ask again" makes later solved issues
                                    // disappear without a question.
                                    preferences.putBoolean("inspection.issue_solved.confirmation", !dialog.dontShowAgain());

                                } else {
                                    removeIssue(solution.getIssue());
                                }
                            } catch (Exception e) {
                                log.error(e.toString(), e);
                            }
                        } else {
                            // Without registration nothing is applied; an information message is
                            // shown instead.
                            final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                                                                                  getApplication().getLocalizedString("Thank_you_for_trying_beaTunes_Applying_solutions_is_not_supported_by_this_trial_version_"),
                                                                                  JOptionPane.INFORMATION_MESSAGE,
                                                                                  JOptionPane.DEFAULT_OPTION);
                            messageDialog.setTitle(getApplication().getLocalizedString("Registration_Required"));
                            messageDialog.showDialog();
                        }
                    } else if (description.startsWith("solutionclass:")) {
                        if (getApplication().isRegistered()) {
                            // When the user declines, no solution runs, but the checkbox state is
                            // still stored below.
                            if (preferences.getBoolean("inspection.mass_apply_solution.confirmation", true)) {
                                final ConfirmationDialog dialog = new ConfirmationDialog(
                                    getApplication().getMainWindow(),
                                    getApplication().getLocalizedString("Do_you_really_want_to_apply_this_solution_to_multiple_issues_without_reviewing_the_affected_songs"),
                                    new JCheckBox(getApplication().getLocalizedString("Do_not_ask_again")));
                                if (dialog.showDialog() == JOptionPane.YES_OPTION) {
                                    // Each solution runs on all songs of its own issue, not on the
                                    // table selection, and its issue is then removed. A failing
                                    // solution is logged and the loop goes on with the next one.
                                    final Set<Solution> solutions = solutionsByClass.get(description.substring("solutionclass:".length()));
                                    assert solutions != null;
                                    for (final Solution solution : solutions) {
                                        try {
                                            solution.solveIssue(solution.getIssue().getSongs(), false);
                                            songTable.fireTableDataChanged();
                                            removeIssue(solution.getIssue());
                                        } catch (Exception e) {
                                            log.error(e.toString(), e);
                                        }
                                    }
                                }
                                preferences.putBoolean("inspection.mass_apply_solution.confirmation", !dialog.dontShowAgain());
                            } else {
                                // Same loop as above for the case where the confirmation has been
                                // turned off.
                                final Set<Solution> solutions = solutionsByClass.get(description.substring("solutionclass:".length()));
                                assert solutions != null;
                                for (final Solution solution : solutions) {
                                    try {
                                        solution.solveIssue(solution.getIssue().getSongs(), false);
                                        songTable.fireTableDataChanged();
                                        removeIssue(solution.getIssue());
                                    } catch (Exception e) {
                                        log.error(e.toString(), e);
                                    }
                                }
                            }
                        } else {
                            final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(),
                                                                                  getApplication().getLocalizedString("Thank_you_for_trying_beaTunes_Applying_solutions_is_not_supported_by_this_trial_version_"),
                                                                                  JOptionPane.INFORMATION_MESSAGE,
                                                                                  JOptionPane.DEFAULT_OPTION);
                            messageDialog.setTitle(getApplication().getLocalizedString("Registration_Required"));
                            messageDialog.showDialog();
                        }
                    }
                }
            }

        });
        // All rules derive from the dialog font set above, so they must be built after setFont.
        // With a 13pt font, H1 becomes 15pt, H2 becomes 14pt and H3 is bold at 13pt. Links are
        // blue without underline, and list bullets use the bullet.png resource next to MainWindow.
        final StyleSheet styleSheet = new StyleSheet();
        styleSheet.addRule("Body { margin: 5 5 5 5; " + CSSSupport.toCSSFont(getFont()) + "}");
        styleSheet.addRule("P { margin-top: 15}");
        styleSheet.addRule("I {" + CSSSupport.toCSSFont(getFont().deriveFont(Font.ITALIC)) + "}");
        styleSheet.addRule("B {" + CSSSupport.toCSSFont(getFont().deriveFont(Font.BOLD)) + "}");
        styleSheet.addRule("EM {" + CSSSupport.toCSSFont(getFont().deriveFont(Font.ITALIC)) + "}");
        styleSheet.addRule("H1 { margin-top: 10; margin-bottom: 0; " + CSSSupport.toCSSFont(getFont().deriveFont(getFont().getSize2D() + 2f)) + "}");
        styleSheet.addRule("H2 { margin-top: 10; margin-bottom: 0; " + CSSSupport.toCSSFont(getFont().deriveFont(getFont().getSize2D() + 1f)) + "}");
        styleSheet.addRule("H3 { margin-top: 10; margin-bottom: 0; " + CSSSupport.toCSSFont(getFont().deriveFont(Font.BOLD)) + "}");
        styleSheet.addRule("A {" + CSSSupport.toCSSColor(Color.BLUE) + " text-decoration: none;}");
        styleSheet.addRule("UL { margin-top: 10; margin-bottom: 10; margin-left-ltr: 50; margin-right-rtl: 50; list-style-type: none; list-style-image: URL(" + MainWindow.class.getResource("bullet.png") + ") -bullet-gap: 10; }");
        styleSheet.addRule("UL LI { margin: 0 0 0 0; }");
        final HTMLDocument document = new HTMLDocument(styleSheet);
        editorPane.setDocument(document);
        // When brushed metal is not in use, the corner between the tree's scrollbars is filled
        // with a panel in the alternative background color.
        if (!OSXIntegration.isBrushMetalLook()) {
            final JPanel cornerComponent = new JPanel();
            cornerComponent.putClientProperty("JPanel.dontPaintFancyBackground", true);
            cornerComponent.setBackground(UICustomizer.getAlternativeBackgroundColor());
            treeScrollPane.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, cornerComponent);
        }
        // pack() sizes the dialog first so that getWidth/getHeight are valid for centering. For a
        // main window at x = 100 with width 1000 and a dialog 750 wide, the dialog goes to x = 100
        // + 500 - 375 = 225. Without a main window, the dialog is centered on the screen.
        pack();
        final MainWindow mainWindow = pApplication.getMainWindow();
        if (mainWindow != null) {
            setLocation(
                    mainWindow.getX() + mainWindow.getWidth() / 2 - getWidth() / 2,
                    mainWindow.getY() + mainWindow.getHeight() / 2 - getHeight() / 2);
        } else {
            final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(
                screenSize.width / 2 - getWidth() / 2,
                screenSize.height / 2 - getHeight() / 2);
        }
    }

    /**
     * Binds one action to a button and its emphasized label. AbstractButton.setAction copies the
     * action's name, icon and enabled state and follows later changes, so enabling or renaming the
     * action updates the button.
     */
    private static void registerAction(final ApplicationAction pAction, final AbstractButton pButton, final BeaTunesEmphasizedLabel pEmphasizedLabel) {
        pAction.register(pButton);
        pEmphasizedLabel.setAction(pAction);
        pEmphasizedLabel.setButton(pButton);
        pButton.setAction(pAction);
    }

    public Inspection getInspection() {
        return inspection;
    }

    /**
     * A new asynchronous solution is submitted here.
     * If commits are delayed, the solution is only queued and executed later
     * in <code>commitSolutions()</code>, otherwise it is executed right away.
     *
     * @param solution asynchronous solution
     */
    public synchronized void submitAsynchronousSolution(AsynchronousSolution solution) {
        // With delayed commits, only the most recent queued solution is offered the new one. For
        // example, with [A] queued, A.canAdd(B) true merges B into A and the queue stays [A],
        // otherwise it becomes [A, B]. A later C compatible with A but not with B is appended,
        // giving [A, B, C]. Without delayed commits, the solution is handed to
        // TunesUtilities.invokeLater immediately and nothing is queued.
        if (getApplication().getInspectionPreferences().isDelayCommit()) {
            // delay commit just means that we are adding them to a list here
            // and execute them later on when the commit action is actually used
            if (!pendingSolutions.isEmpty()) {
                // we try to combine this solution with others, if possible
                final AsynchronousSolution lastSolution = pendingSolutions.get(pendingSolutions.size() - 1);
                if (lastSolution.canAdd(solution)) {
                    if (log.isDebugEnabled()) log.debug("Combining " + lastSolution + " with " + solution);
                    lastSolution.add(solution);
                } else {
                    pendingSolutions.add(solution);
                }
            } else {
                pendingSolutions.add(solution);
            }
            // "Window.documentModified" is the root-pane property that macOS reads to show a
            // window as having unsaved changes.
            getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);
            commitAction.setEnabled(true);
        } else {
            // actually execute
            TunesUtilities.invokeLater(solution);
        }
    }

    /**
     * Execute all pending asynchronous solutions.
     */
    private synchronized void commitSolutions() {
        // Does nothing when the queue is empty. Otherwise the queue is copied and cleared first,
        // so solutions submitted while the commit runs land in a fresh list.
        if (!pendingSolutions.isEmpty()) {
            if (log.isDebugEnabled()) log.debug("Committing AsynchronousSolutions....");
            final List<AsynchronousSolution> solutionsCopy = new ArrayList<AsynchronousSolution>(pendingSolutions);
            pendingSolutions.clear();
            final CommitChangesProgress progressDialog = new CommitChangesProgress(this, solutionsCopy);
            // The copy and the progress dialog are handed to InspectionDialogClosure8, which runs
            // on a new thread started before the progress dialog is shown.
            new Thread(new InspectionDialogClosure8(this, solutionsCopy, progressDialog), "CommitAsynchrounousSolutions").start();
            progressDialog.setVisible(true);
            if (log.isDebugEnabled()) log.debug("Committing AsynchronousSolutions.... Done.");
        }
    }

    /**
     * Both of these methods pass straight through to the inspection plugin.
     */
    public void writeIgnoredIssueDescriptorSet() {
        inspection.writeIgnoredIssueDescriptorSet();
    }

    public Set<IssueDescriptor> getIgnoredIssueDescriptorSet() {
        return inspection.getIgnoredIssueDescriptorSet();
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Maps each selected row index through the table's FilterTableModel to its Song and skips null
     * entries. An empty selection yields an empty list, and the songs are listed in the debug log.
     */
    private List<Song> getSelectedSongs() {
        final JTable songTable = this.songTable.getSongTable();
        final int[] selectedRows = songTable.getSelectedRows();
        final FilterTableModel model = (FilterTableModel) songTable.getModel();
        final List<Song> songs = new ArrayList<Song>();
        for (int i : selectedRows) {
            final Song song = (Song) model.getValueAt(i);
            if (song != null) {
                songs.add(song);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("selected songs:");
            for (Song song : songs) {
                log.debug("  " + song.getName());
            }
        }
        return songs;
    }

    /**
     * Counts top-level nodes, not issues. It stays in step with the issues because removeIssue
     * also removes a parent that the removal left without children.
     */
    public boolean hasIssues() {
        final DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
        return root.getChildCount() != 0;
    }

    /**
     * Returns at once. The library playlist is handed to InspectionDialogClosure9, which runs on a
     * new thread named "Inspection".
     */
    public void inspect() {
        final PlayList library = application.getiTunesMusicLibrary().getLibrary();
        final Thread inspectionThread = new Thread(new InspectionDialogClosure9(this, library), "Inspection");
        inspectionThread.start();
    }


    /**
     * Builds the component tree. contentPanel has two grid rows: the button strip on top, and
     * below it the main split pane with a preferred size of 750x500. Orientation 0 is
     * JSplitPane.VERTICAL_SPLIT, so "left" means top: the tree/editor split sits above the song
     * panel, with the divider at 250. The inner split puts the tree left and the editor right,
     * with the divider at 385. A resize weight of 0.5 shares extra space evenly.
     */
    private void $$$setupUI$$$() {
        contentPanel = new JPanel();
        contentPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.setOpaque(true);
        mainSplitPane = new JSplitPane();
        mainSplitPane.setContinuousLayout(true);
        mainSplitPane.setDividerLocation(250);
        mainSplitPane.setDividerSize(2);
        mainSplitPane.setOpaque(false);
        mainSplitPane.setOrientation(0);
        mainSplitPane.setResizeWeight(0.5);
        contentPanel.add(mainSplitPane, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, new Dimension(750, 500), null, 0, false));
        songPanel = new JPanel();
        mainSplitPane.setRightComponent(songPanel);
        treeSplitPane = new JSplitPane();
        treeSplitPane.setContinuousLayout(true);
        treeSplitPane.setDividerLocation(385);
        treeSplitPane.setDividerSize(2);
        treeSplitPane.setOpaque(false);
        treeSplitPane.setResizeWeight(0.5);
        mainSplitPane.setLeftComponent(treeSplitPane);
        treeScrollPane = new JScrollPane();
        treeSplitPane.setLeftComponent(treeScrollPane);
        tree = new JTree();
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        treeScrollPane.setViewportView(tree);
        editorScrollPane = new JScrollPane();
        treeSplitPane.setRightComponent(editorScrollPane);
        editorPane = new JEditorPane();
        editorPane.setContentType("text/html");
        editorPane.setEditable(false);
        editorScrollPane.setViewportView(editorPane);
        buttonPanel = new BeaTunesBackgroundPanel();
        // The button strip is a 2x4 grid. Column 0 is a fixed 20px spacer, columns 1 and 2 hold
        // the re-inspect and close buttons with their labels in row 1, and column 3 is a growing
        // spacer that keeps the buttons at the left.
        buttonPanel.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), -1, 0));
        buttonPanel.setOpaque(false);
        contentPanel.add(buttonPanel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        buttonPanel.add(spacer1, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        buttonPanel.add(spacer2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(20, -1), new Dimension(20, -1), 0, false));
        reinspectButton = new JButton();
        reinspectButton.setActionCommand("Re-inspect");
        reinspectButton.setBorderPainted(false);
        reinspectButton.setContentAreaFilled(false);
        reinspectButton.setFocusPainted(false);
        reinspectButton.setMargin(new Insets(3, 3, 3, 3));
        reinspectButton.setOpaque(false);
        reinspectButton.setText("Re-Inspect");
        reinspectButton.setToolTipText("Re-runs the inspection process.");
        buttonPanel.add(reinspectButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(100, -1), null, 0, false));
        closeButton = new JButton();
        closeButton.setBorderPainted(false);
        closeButton.setContentAreaFilled(false);
        closeButton.setMargin(new Insets(3, 3, 3, 3));
        closeButton.setOpaque(false);
        // The texts set here are replaced once registerAction binds the actions, because setAction
        // copies the action name.
        closeButton.setText("Close");
        buttonPanel.add(closeButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(100, -1), null, 0, false));
        closeLabel = new BeaTunesEmphasizedLabel();
        buttonPanel.add(closeLabel, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        reinspectLabel = new BeaTunesEmphasizedLabel();
        buttonPanel.add(reinspectLabel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return contentPanel;
    }

    /**
     * Just removes an issue from the issue list. No database intervention.
     *
     * @param issue issue to remove
     */
    private void removeIssue(final Issue issue) {
        DefaultMutableTreeNode issueNode = findIssueNode((TreeNode) tree.getModel().getRoot(), issue);
        if (issueNode != null) {
            if (log.isDebugEnabled()) log.debug("nextSibling : " + issueNode.getNextSibling());
            if (log.isDebugEnabled()) log.debug("nextNode    : " + issueNode.getNextNode());
            if (log.isDebugEnabled()) log.debug("previousNode: " + issueNode.getPreviousNode());
            final DefaultMutableTreeNode nextSelectedNode;
            DefaultMutableTreeNode nextNode = issueNode.getNextSibling();
            if (nextNode == null)
                nextNode = issueNode.getNextNode();
            if (nextNode == null)
                nextNode = issueNode.getPreviousNode();
            final DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) issueNode.getParent();
            issueNode.removeFromParent();
            DefaultMutableTreeNode changedNode = parentNode;
            if (parentNode.isLeaf()) {
                nextNode = (DefaultMutableTreeNode) parentNode.getParent();
                changedNode = nextNode;
                parentNode.removeFromParent();
            }
            ((DefaultTreeModel) tree.getModel()).reload(changedNode);
            nextSelectedNode = nextNode;
            if (log.isDebugEnabled()) log.debug("nextSelectedNode: " + nextSelectedNode);
            // Changing the selection fires InspectionTreeSelectionListener, which refills the HTML
            // pane and the song table for the new node.
            tree.setSelectionPath(new TreePath(nextSelectedNode.getPath()));
        }
        if (log.isDebugEnabled()) {
            log.debug("Issues left: " + countIssues((TreeNode) tree.getModel().getRoot()));
        }
        // The closing question only appears while the dialog is showing. YES starts a new
        // inspection thread and NO closes the dialog.
        if (!hasIssues() && isVisible()) {
            final MessageDialog messageDialog = new MessageDialog(this, getApplication().getLocalizedString("All_known_issues_have_been_resolved_Would_you_like_to_re_inspect_your_library"), JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
            if (messageDialog.showDialog() == JOptionPane.YES_OPTION) {
                inspect();
            } else {
                close();
            }
        }
    }

    /**
     * Counts nodes whose user object is an Issue and never descends below an issue node. Here it
     * only feeds the debug log.
     */
    private int countIssues(final TreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof Issue)
            return 1;
        int num = 0;
        final int childCount = node.getChildCount();
        for (int i = 0; i < childCount; i++) {
            num += countIssues(node.getChildAt(i));
        }
        return num;
    }

    /**
     * Finds the tree node containing the issue.
     *
     * @param node tree node
     * @param issue issue to look for
     * @return node containing the issue, <code>null</code> if nobody was found
     */
    private DefaultMutableTreeNode findIssueNode(final TreeNode node, final Issue issue) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() == issue) {
            return (DefaultMutableTreeNode) node;
        } else {
            final int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final DefaultMutableTreeNode result = findIssueNode(node.getChildAt(i), issue);
                if (result != null)
                    return result;
            }
            return null;
        }
    }

    /**
     * Finds the first issue node from the given node.
     *
     * @param node the node to look for underneath
     * @return first issue node or <code>null</code> if none was found.
     */
    final DefaultMutableTreeNode findFirstIssueNode(final TreeNode node) {
        if (node instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)node).getUserObject() instanceof Issue) {
            return (DefaultMutableTreeNode) node;
        } else {
            final int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final DefaultMutableTreeNode result = findFirstIssueNode(node.getChildAt(i));
                if (result != null)
                    return result;
            }
            return null;
        }
    }

    /**
     * The song table is shut down first. If solutions are still queued, the user is asked whether
     * to commit them; on NO they are not run. The dialog is disposed in every case.
     */
    final void close() {
        if (log.isDebugEnabled())
            log.debug("onClose() - solutions: " + pendingSolutions.size());
        songTable.shutdown();
        if (!pendingSolutions.isEmpty()) {
            final MessageDialog dialog = new MessageDialog(getApplication().getMainWindow(),
                                                           getApplication().getLocalizedString("There_are_uncomitted_changes_Would_you_like_to_commit_them_now"),
                                                           JOptionPane.QUESTION_MESSAGE,
                                                           JOptionPane.YES_NO_OPTION);
            dialog.setTitle(getApplication().getLocalizedString("Commit_changes"));
            dialog.setVisible(true);
            if (dialog.getResult() == JOptionPane.YES_OPTION) {
                commitSolutions();
            }
        }
        dispose();
    }

    /**
     * Combines per-inspector progress into one bar scaled to inspectorCount * 100. For example,
     * with 4 inspectors, 1 completed and the current one at 0.5, the bar shows 150 of 400.
     * incInspector must be called once as each inspector finishes, and pProgress is expected to
     * lie in 0..1.
     */
    public class InspectionProgressListener {

        private DiscreteProgressDialog progressDialog;
        private int inspectorCount;
        private int completedInspectors;

        InspectionProgressListener(final DiscreteProgressDialog pProgressDialog, final int pInspectorCount) {
            progressDialog = pProgressDialog;
            inspectorCount = pInspectorCount;
        }

        public void incInspector() {
            completedInspectors++;
        }

        public void progress(final Object pItem, final float pProgress) {
            progressDialog.progress(pItem, completedInspectors * 100 + (int) (pProgress * 100f), inspectorCount * 100);
        }

    }

    /**
     * Handles three cases based on the lead node's user object: a playlist clears both views; an
     * inspector, or an issue among several selected nodes, shows class-wide solutions; a single
     * issue shows its own solutions and songs. An empty selection, for example while nodes are
     * being removed, is ignored.
     */
    private class InspectionTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(final TreeSelectionEvent pE) {
            if (tree.getSelectionPath() == null) {
                return;
            }
            final DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
            final Object userObject = selectedNode.getUserObject();
            if (userObject instanceof PlayList) {
                editorPane.setText(null);
                songTable.setSongs(noSongs);
            } else if (userObject instanceof Inspector || (userObject instanceof Issue && tree.getSelectionCount() > 1)) {
                // Every selected issue is registered into solutionsByClass, which is keyed by
                // class id alone across all selected inspectors. inspectorClassClass groups the
                // same solutions per inspector, and only for display.
                solutionsByClass.clear();
                final Map<Inspector, Map<String, Set<Solution>>> inspectorClassClass = new HashMap<Inspector, Map<String, Set<Solution>>>();
                for (final TreePath selectedPath : tree.getSelectionPaths()) {
                    final DefaultMutableTreeNode node = (DefaultMutableTreeNode) selectedPath.getLastPathComponent();
                    Inspector inspector = null;
                    final Map<String, Set<Solution>> selectedSolutionsByClass = new HashMap<String, Set<Solution>>();
                    if (node.getUserObject() instanceof Inspector) {
                        inspector = (Inspector) node.getUserObject();
                        // Every child of an inspector node is cast to an Issue, so those children
                        // must hold Issue user objects.
                        final Enumeration issueEnum = node.children();
                        while (issueEnum.hasMoreElements()) {
                           final DefaultMutableTreeNode issueNode = (DefaultMutableTreeNode) issueEnum.nextElement();
                           final Issue issue = (Issue) issueNode.getUserObject();
                           registerIssue(issue);
                           addIssueSolutions(selectedSolutionsByClass, issue);
                        }

                    } else if (node.getUserObject() instanceof Issue) {
                        final Issue issue = (Issue) node.getUserObject();
                        inspector = issue.getInspector();
                        registerIssue(issue);
                        addIssueSolutions(selectedSolutionsByClass, issue);
                    }
                    // Selections from the same inspector are merged per class id. For example,
                    // issues X1 and X2 that both offer class "c" end up in one set {s1, s2}, which
                    // produces a single link. Set semantics drop a solution that is reached twice.
                    if (inspector != null) {
                        final Map<String, Set<Solution>> inspectorSolutions = inspectorClassClass.get(inspector);
                        if (inspectorSolutions == null) {
                            inspectorClassClass.put(inspector, selectedSolutionsByClass);
                        } else {
                            //merge!
                            for (final Map.Entry<String, Set<Solution>> entry : selectedSolutionsByClass.entrySet()) {
                                final Set<Solution> original = inspectorSolutions.get(entry.getKey());
                                if (original == null)
                                    inspectorSolutions.put(entry.getKey(), entry.getValue());
                                else
                                    original.addAll(entry.getValue());
                            }
                        }
                    }
                }
                final StringBuilder text = new StringBuilder();
                text.append("<html>");
                text.append("<body>");
                // Inspector order follows HashMap iteration and is not stable. Each class id
                // produces one link whose text comes from whichever solution its set yields first.
                // The heading, list and note are written only when that inspector has class
                // solutions.
                for (final Inspector inspector : inspectorClassClass.keySet()) {
                    text.append("<h1>").append(inspector.getName()).append("</h1>");
                    text.append("<p>").append(inspector.getDescription()).append("</p>");
                    final Map<String, Set<Solution>> inspectorSolutions = inspectorClassClass.get(inspector);
                    if (!inspectorSolutions.isEmpty()) {
                        final String possibleSolutionsForAll = getApplication().getLocalizedString("Possible_solutions_for_all_or_some_of_the_selected_issues");
                        text.append("<h2>" + possibleSolutionsForAll + "</h2>");
                        text.append("<ul>");
                    }
                    for (final Set<Solution> solutions : inspectorSolutions.values()) {
                        if (!solutions.isEmpty()) {
                            final Solution solution = solutions.iterator().next();
                            text.append("<li>");
                            text.append("<a href=\"solutionclass:" + solution.getClassId() + "\">");
                            text.append(solution.getClassDescription());
                            text.append("</a>");
                            text.append("</li>");
                        }
                    }
                    if (!inspectorSolutions.isEmpty()) {
                        final String pleaseNote = getApplication().getLocalizedString("Please_note_that_by_choosing_one_of_the_offered_solutions_you_are_making_changes_to_multiple_songs_");
                        text.append("</ul>");
                        text.append("<p>" + pleaseNote + "</p>");
                    }
                }
                text.append("</body></html>");
                editorPane.setText(text.toString());
                // The summary view refers to many issues, so no songs are listed.
                songTable.setSongs(noSongs);

            } else if (userObject instanceof Issue) {
                // Each solution with a description becomes a "solution:<id>" link, which the
                // hyperlink listener resolves through solutionsById. Solutions without a
                // description are not offered here.
                final Issue issue = (Issue) userObject;
                final StringBuilder solutions = new StringBuilder();
                for (final Solution solution : issue.getSolutions()) {
                    if (solution.getDescription() != null) {
                        solutions.append("<li>").append("<a href=\"solution:" + solution.getId() + "\">");
                        solutions.append(solution.getDescription());
                        solutions.append("</a>").append("</li>");
                    }
                }
                final String possibleSolutions = getApplication().getLocalizedString("Possible_Solutions");
                final String doubleCheck = getApplication().getLocalizedString("To_accept_one_of_the_offered_solutions_make_sure_");
                final StringBuilder text = new StringBuilder()
                    .append("<html>")
                    .append("<body>")
                    .append("<h1>")
                    .append(issue.getInspector().getName())
                    .append("</h1>")
                    .append("<p>")
                    .append(issue.getDescription())
                    .append("</p>")
                    .append("<h2>")
                    .append(possibleSolutions)
                    .append("</h2>")
                    .append("<ul>")
                    .append(solutions.toString())
                    .append("</ul>")
                    .append("<p>")
                    .append(doubleCheck)
                    .append("</p>")
                    .append("</body>")
                    .append("</html>");
                editorPane.setText(text.toString());
                final Collection<Song> songs = issue.getSongs();
                songTable.setSongs(new ArrayList<Song>(songs));
                // Every song of the issue is selected, so a clicked solution applies to all of
                // them unless the user narrows the selection.
                songTable.getSongTable().getSelectionModel().setSelectionInterval(0, songs.size()-1);
            }
            // Moves the caret back to the start so each new text is shown from the top.
            editorPane.setCaretPosition(0);
        }

        /**
         * Adds the issue's class solutions to the dialog-wide solutionsByClass used by
         * "solutionclass:" links.
         */
        private void registerIssue(final Issue issue) {
            addIssueSolutions(solutionsByClass, issue);
        }

        /**
         * Only solutions with both a class id and a class description are kept; the others can
         * only be applied through single "solution:" links. The kept solutions are bucketed by
         * class id, and a set is created the first time a class id is met.
         */
        private void addIssueSolutions(final Map<String, Set<Solution>> mapClassSolutions, final Issue pIssue) {
            final Set<Solution> solutions = new HashSet<Solution>();
            for (final Solution solution : pIssue.getSolutions()) {
                if (solution.getClassDescription() != null && solution.getClassId() != null)
                    solutions.add(solution);
            }
            for (final Solution solution : solutions) {
                final String solutionClass = solution.getClassId();
                Set<Solution> solutionSet = mapClassSolutions.get(solutionClass);
                if (solutionSet == null) {
                    solutionSet = new HashSet<Solution>();
                    mapClassSolutions.put(solutionClass, solutionSet);
                }
                solutionSet.add(solution);
            }
        }

    }

    /**
     * Text and icons depend on the node's user object. Top-level nodes, whose parent is the root,
     * are drawn as bold dark-gray headings with no icon and never look selected.
     */
    private static class InspectionCellRenderer extends DefaultTreeCellRenderer {
        private Icon issueIcon;
        private Font baseFont;


        private InspectionCellRenderer(final BeaTunes pApplication) {
            issueIcon = pApplication.getImageIcon("issue.png");
        }

        public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
            Object v = value;
            // Reset on every call because a single renderer component paints every row.
            backgroundNonSelectionColor = tree.getBackground();
            if (value instanceof DefaultMutableTreeNode) {
                final DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
                final Object o = node.getUserObject();
                // The leaf, open and closed icons are set before the superclass call, since that
                // call picks one of them for the row. They must be set for every row, or a
                // playlist icon would carry over to the next row.
                setLeafIcon(o instanceof PlayList ? new PlayListTreeNode((PlayList)o).getIcon() : o instanceof Issue? issueIcon : UIManager.getIcon("Tree.leafIcon"));
                setOpenIcon(o instanceof PlayList ? new PlayListTreeNode((PlayList)o).getIcon() : UIManager.getIcon("Tree.openIcon"));
                setClosedIcon(o instanceof PlayList ? new PlayListTreeNode((PlayList)o).getIcon() : UIManager.getIcon("Tree.closedIcon"));
                if (o instanceof PlayList) {
                    v = ((PlayList)o).getName();
                } else if (o instanceof Inspector) {
                    v = unescapeHtml(((Inspector)o).getName());
                } else if (o instanceof Issue) {
                    v = unescapeHtml(((Issue)o).getDescription());
                }
            }
            super.getTreeCellRendererComponent(tree, v, selected, expanded, leaf, row, hasFocus);
            // The first font the superclass applies is remembered and restored on each call;
            // otherwise the bold font derived for one heading row would stick to all later rows.
            if (baseFont == null) {
                baseFont = getFont();
            }
            setFont(baseFont);
            if (value instanceof TreeNode) {
                final TreeNode node = (TreeNode) value;
                // Clearing the protected selected field, the border and the border selection color
                // stops heading rows from painting a selection highlight or focus border.
                if (node.getParent() == tree.getModel().getRoot()) {
                    setForeground(Color.DARK_GRAY);
                    setFont(getFont().deriveFont(Font.BOLD));
                    setIcon(null);
                    setBackground(tree.getBackground());
                    setBorder(null);
                    setBorderSelectionColor(null);
                    this.selected = false;
                }
            }
            return this;
        }

        /**
         * For example, "a &lt;b&gt; c" becomes "a <b> c", while "Rock &amp; Roll" is left as it
         * is.
         */
        private static String unescapeHtml(final String escaped) {
            // Only &gt; and &lt; are turned back into characters, because the tree shows plain
            // text while names and descriptions are HTML-escaped for the editor pane.
            return escaped.replaceAll("&gt;", ">").replaceAll("&lt;", "<");
        }
    }

}
