/*
 * Implements a find-and-replace bar for a JTable of songs. It searches the String-valued cells row
 * by row and, within each row, column by column. Matches are drawn through the cells' renderer
 * highlighter, and replacements are written back through each column's Property. Edits to the find
 * field and clicks on the checkboxes call updateSearch, which builds a PatternScanner (plain
 * Boyer-Moore, whole word or regex, with case folding optional) and moves the current Position on
 * a background Job. The work then returns to the event dispatch thread to select the row, scroll
 * to it and repaint. Each replacement leaves an undoable edit in pendingUndoableEdit, and
 * commitPendingEdit passes it to the registered UndoableEditListeners after the follow-up search.
 * setApplication must precede init, and setTable must precede any search.
 */
package com.fenrerix.beatunes.songtable;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.filter.FilterTableModel;
import com.fenrerix.beatunes.library.HibernatePlayList;
import com.fenrerix.beatunes.plaf.BeaTunesIndeterminateProgressBarUI;
import com.fenrerix.beatunes.plaf.ThemedSVGIcon;
import com.fenrerix.beatunes.songtable.renderer.StringTableCellRenderer;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.animation.SlideAnimator;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.swing.CalloutBorder;
import com.fenrerix.core.swing.Job;
import com.fenrerix.core.swing.PressedIcon;
import com.fenrerix.core.swing.PromptTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.TextUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The bar stacks the find row above the replace row on the Y axis and starts hidden; setVisible or
 * setVisibleAnimated shows it.
 */
public class FindBar extends JPanel {

    /**
     * The OS name is lowercased with Locale.US so that the "mac" test does not depend on the
     * default locale's casing rules.
     */
    private static final boolean onMac = System.getProperty("os.name").toLowerCase(Locale.US).contains("mac");
    public static final String CLIENT_PROPERTY = "FindBar";
    /**
     * A snapshot of a bar that was just constructed and never initialized: both text fields empty,
     * all three checkboxes cleared, no position and not visible. apply(null) restores it. Taking
     * it runs the whole constructor once at class initialization. Its root pane is null because
     * that callout was never installed.
     */
    private static final State defaultState = new State(new FindBar());
    private static final Logger logger = LoggerFactory.getLogger(FindBar.class);
    /**
     * The search origin sits before the first cell: row 0, column 0, with occurrence, start and
     * end all -1. findForward accepts a match in the starting cell only when its start is at least
     * from.getEnd(), so an end of -1 lets a match at offset 0 of cell (0,0) count.
     */
    private static final Position startPosition = new Position(0, 0, -1, -1, -1);

    private final JTextField findTextField;
    private final JButton closeButton;
    private final JCheckBox matchCaseButton;
    private final JCheckBox regexButton;
    private final JCheckBox wordsButton;
    private final JButton previousButton;
    private final JButton nextButton;
    private final JProgressBar progressBar;
    private final JLabel messageLabel;
    private final JButton replaceSelectedButton;
    private final PromptTextField replaceTextField;
    private final JButton replaceButton;
    private final JButton replaceAllButton;
    /**
     * Decides whether Replace Selected is enabled. The selected rows are scanned on a background
     * Job, and the button is switched back on the event dispatch thread.
     */
    private final ListSelectionListener tableRowSelectionListener = new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent e) {
            // Adjusting events are skipped, so dragging out a selection causes only one scan, when
            // the drag settles; with no table attached nothing is scanned.
            if (table != null && !e.getValueIsAdjusting()) {
                Job.runLater(() -> {
                    // find if anything in the selection matches
                    final boolean hasMatchInSelection = hasMatchInSelection();
                    SwingUtilities.invokeLater(() -> {
                        // enable / disable replaceSelectedButton
                        replaceSelectedButton.setEnabled(hasMatchInSelection);
                    });
                });
            }
        }
    };
    private BeaTunes application;
    private JTable table;
    /**
     * Every column add, remove, move or margin change rebuilds properties, so that index i of
     * properties keeps matching view column i. A change in column selection does not affect that
     * mapping and is ignored.
     */
    private final TableColumnModelListener tableColumnModelListener = new TableColumnModelListener() {
        public void columnAdded(TableColumnModelEvent tableColumnModelEvent) {
            updateProperties();
        }

        public void columnRemoved(TableColumnModelEvent tableColumnModelEvent) {
            updateProperties();
        }

        public void columnMoved(TableColumnModelEvent tableColumnModelEvent) {
            updateProperties();
        }

        public void columnMarginChanged(ChangeEvent changeEvent) {
            updateProperties();
        }

        public void columnSelectionChanged(ListSelectionEvent listSelectionEvent) {
        }
    };
    /**
     * Indexed by view column. A slot is null when its column has no String property, and
     * findForward, findBackward, hasMatchInSelection and findNextInCell skip those slots.
     */
    private Property<String>[] properties;
    /**
     * Null whenever the find text is empty or the regex failed to compile. updateSearch then
     * clears the position instead of searching.
     */
    private PatternScanner scanner;
    /**
     * The current match, or null when there is none. It drives isNoMatches, the red current-match
     * highlight, the replace target and the callout's placement.
     */
    private Position position;
    private final boolean wrap = true;
    /**
     * The previous find text, sent as the old value of the "findText" property change that
     * updateSearch fires.
     */
    private String oldFindText = "";
    /**
     * A translucent label floating over the table that previews a regex replacement above the
     * current match; it is only in use while Regex is checked.
     */
    private RegexReplacement regexCallout;
    /**
     * Set from the PatternSyntaxException description when a regex fails to compile. Only a
     * successful regex compile clears it.
     */
    private String badRegexDescription;
    /**
     * The tag the find field's highlighter returned for the red mark on the bad regex character;
     * the next compileScanner removes it.
     */
    private Object badRegexHighlight;
    /**
     * Handed to the SlideAnimator on every animated show or hide.
     */
    private SlideAnimator.Direction slideDirection;
    private JComponent slideRelativeComponent;
    /**
     * The edit for the last replacement, or a CompoundEdit for a batch. replaceAt sets it;
     * commitPendingEdit fires it to listeners and then clears it.
     */
    private UndoableEdit pendingUndoableEdit;
    private final JPanel replacePanel;
    private final JPanel findPanel;

    public FindBar() {
        // Every pixel size below is multiplied by this factor; at factor 2 the find field asks for
        // a preferred width of 400 and at most 600.
        final int scale = ImageFX.getScaleFactor();
        setBorder(BorderFactory.createEmptyBorder());
        // These client properties are hints for the installed look and feel; plain Swing stores
        // unknown keys without acting on them.
        putClientProperty("JPanel.paintFancyBackground", Boolean.TRUE);
        setBackground(UIManager.getColor("Tree.background"));
        putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        putClientProperty("JPanel.alwaysUnfocusedBackground", Boolean.TRUE);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        this.findPanel = new JPanel();
        this.findPanel.setOpaque(false);
        this.findPanel.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        this.replacePanel = new JPanel();
        this.replacePanel.setOpaque(false);
        this.replacePanel.putClientProperty("JPanel.dontPaintFancyBackground", Boolean.TRUE);
        this.findPanel.setLayout(new BoxLayout(this.findPanel, BoxLayout.LINE_AXIS));
        this.replacePanel.setLayout(new BoxLayout(this.replacePanel, BoxLayout.LINE_AXIS));
        // The find panel goes first, so it lies above the replace panel in the vertical BoxLayout.
        add(this.findPanel);
        add(this.replacePanel);

        // A no-op action bound to SPACE and ENTER in both text fields. A binding at the focused
        // field handles the keystroke there, so bindings for the same keys on ancestor components
        // do not fire while the user types in the bar.
        final AbstractAction ignoreKey = new AbstractAction() {
            @Override
            public void actionPerformed(final ActionEvent e) {
            }
        };
        // On macOS a plain JTextField with the native search variant is used; elsewhere a
        // PromptTextField supplies the prompt. init casts this field to PromptTextField on
        // Windows, which is sound only because onMac is false there.
        this.findTextField = onMac ? new JTextField() : new PromptTextField();
        this.findTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        this.findTextField.getActionMap().put("SPACE", ignoreKey);
        this.findTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        this.findTextField.getActionMap().put("ENTER", ignoreKey);
        if (OperatingSystem.isMac() || ImageFX.getScaleFactor() == 1)
            this.findTextField.putClientProperty("JTextField.variant", "search");
        // Only the width is fixed here; the height is taken from the field's own current preferred
        // height so the look and feel's metrics stay intact.
        this.findTextField.setPreferredSize(new Dimension(200* scale, this.findTextField.getPreferredSize().height));
        this.findTextField.setMaximumSize(new Dimension(300* scale, this.findTextField.getPreferredSize().height));
        // Each insert, removal or attribute change re-runs the whole search. Typing "beat"
        // therefore starts four searches, each on its own Job.
        this.findTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                updateSearch();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateSearch();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                updateSearch();
            }
        });
        // Both arrow buttons start disabled; init attaches the find actions, and setAction then
        // takes the enabled state from those actions.
        this.previousButton = new JButton("<");
        this.previousButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        this.previousButton.putClientProperty("JButton.segmentPosition", "first");
        this.previousButton.putClientProperty("JComponent.sizeVariant", "small");
        this.previousButton.setFocusable(false);
        this.previousButton.setEnabled(false);
        if (onMac)
            previousButton.setMargin(new Insets(0, 0, 0, 0));
        else
            previousButton.setBorder(new BorderUIResource(BorderFactory.createEmptyBorder(3* scale, 10* scale, 3* scale, 10* scale)));
        this.nextButton = new JButton(">");
        this.nextButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        this.nextButton.putClientProperty("JButton.segmentPosition", "last");
        this.nextButton.putClientProperty("JComponent.sizeVariant", "small");
        this.nextButton.setFocusable(false);
        this.nextButton.setEnabled(false);
        if (onMac)
            nextButton.setMargin(new Insets(0, 0, 0, 0));
        else
            nextButton.setBorder(new BorderUIResource(BorderFactory.createEmptyBorder(3* scale, 10* scale, 3* scale, 10* scale)));
        // Toggling any of the three option checkboxes recompiles the scanner and searches again
        // through updateSearch.
        this.matchCaseButton = new JCheckBox("Match Case");
        this.matchCaseButton.setFocusable(false);
        this.matchCaseButton.putClientProperty("JComponent.sizeVariant", "small");
        this.matchCaseButton.addActionListener(e -> updateSearch());
        this.matchCaseButton.setOpaque(false);
        this.regexButton = new JCheckBox("Regex");
        this.regexButton.setFocusable(false);
        this.regexButton.putClientProperty("JComponent.sizeVariant", "small");
        // Checking Regex greys out Words and installs the callout on the table's root pane;
        // unchecking removes it. Both branches dereference table, so a table must be attached
        // before the checkbox is used.
        this.regexButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                wordsButton.setEnabled(!regexButton.isSelected());
                if (regexButton.isSelected()) {
                    // The table is bound first so that the callout listens to the viewport and has
                    // a table to measure cells against before it is shown.
                    regexCallout.setTable(table);
                    regexCallout.install(table.getRootPane());
                } else {
                    regexCallout.uninstall(table.getRootPane());
                }
                updateSearch();
            }
        });
        this.regexButton.setOpaque(false);
        this.wordsButton = new JCheckBox("Words");
        this.wordsButton.setFocusable(false);
        this.wordsButton.putClientProperty("JComponent.sizeVariant", "small");
        this.wordsButton.addActionListener(e -> updateSearch());
        this.wordsButton.setOpaque(false);
        this.progressBar = new JProgressBar();
        this.progressBar.setVisible(false);
        this.progressBar.setOpaque(false);
        this.progressBar.setIndeterminate(true);
        this.progressBar.putClientProperty("JProgressBar.style", "circular");
        if (!onMac) {
            this.progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
            final Dimension d = new Dimension(20* scale, 20* scale);
            this.progressBar.setMinimumSize(d);
            this.progressBar.setPreferredSize(d);
            this.progressBar.setMaximumSize(d);
        }
        this.progressBar.setOpaque(false);
        this.closeButton = new JButton("x");
        this.closeButton.setBorderPainted(false);
        this.closeButton.setFocusable(false);
        this.closeButton.setContentAreaFilled(false);
        this.messageLabel = new JLabel("No Matches");
        this.messageLabel.putClientProperty("JComponent.sizeVariant", "small");
        this.messageLabel.setVisible(false);
        // Any property change on the bar, including "position", "findText" and "visible",
        // refreshes the message. The bad-pattern case is tested first because isBadPattern is a
        // stricter form of isNoMatches; both need application to be set before they can show text.
        addPropertyChangeListener(e -> {
            if (isBadPattern()) {
                messageLabel.setText("<html><b>" + application.localize("Invalid_Reg_Exp", badRegexDescription) + "</b></html>");
                messageLabel.setVisible(true);
            } else if (isNoMatches()) {
                messageLabel.setText("<html><b>" + application.localize("No_matches") + "</b></html>");
                messageLabel.setVisible(true);
            } else {
                messageLabel.setVisible(false);
            }
        });
        this.replaceTextField = new PromptTextField();
        this.replaceTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        this.replaceTextField.getActionMap().put("SPACE", ignoreKey);
        this.replaceTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        this.replaceTextField.getActionMap().put("ENTER", ignoreKey);
        this.replaceTextField.setPreferredSize(new Dimension(200* scale, this.findTextField.getPreferredSize().height));
        this.replaceTextField.setMaximumSize(new Dimension(300* scale, this.findTextField.getPreferredSize().height));
        this.replaceTextField.setPrompt("Replace");
        // Editing the replacement text only refreshes the callout preview; it never starts a new
        // search.
        this.replaceTextField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                updateReplacePreview();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateReplacePreview();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                updateReplacePreview();
            }
        });
        this.replaceButton = new JButton("Replace");
        this.replaceButton.setFocusable(false);
        this.replaceButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        this.replaceButton.putClientProperty("JButton.segmentPosition", "first");
        this.replaceButton.putClientProperty("JComponent.sizeVariant", "small");
        this.replaceButton.setEnabled(false);
        // Replace runs on a background Job. It replaces at the current position, stores the
        // position that spans the inserted text and reloads the table. On the event dispatch
        // thread it then moves to the next match, and only after that fires the undo edit.
        // replaceAt reads position directly, so a current match must exist.
        this.replaceButton.addActionListener(e -> Job.runLater(() -> {
            final Position oldPosition = position;
            setPosition(replaceAt(oldPosition));
            refreshTable();
            SwingUtilities.invokeLater(() -> {
                findNext();
                commitPendingEdit();
            });
        }));
        this.replaceAllButton = new JButton("All");
        this.replaceAllButton.setFocusable(false);
        this.replaceAllButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        this.replaceAllButton.putClientProperty("JButton.segmentPosition", "middle");
        this.replaceAllButton.putClientProperty("JComponent.sizeVariant", "small");
        this.replaceAllButton.setEnabled(false);
        // Replace All starts at startPosition and does not wrap, so the loop ends at the last row
        // instead of cycling. Each replaceAt returns a position ending after the inserted text,
        // and the next search only accepts matches that start at or after that end, so the
        // inserted text is not scanned again.
        this.replaceAllButton.addActionListener(e -> Job.runLater(() -> {
            final CompoundEdit compoundEdit = new CompoundEdit();
            Position startingPoint = startPosition;
            Position candidate;
            // Example: a cell "a a" with find "a" and replacement "aa". The first match [0,1]
            // becomes "aa a" with new end 2. Matches now start at 0, 1 and 3, and only the one at
            // 3 qualifies, so the loop finishes after two replacements.
            while ((candidate = findForward(startingPoint, false)) != null) {
                startingPoint = replaceAt(candidate);
                // replaceAt overwrites pendingUndoableEdit on each pass, so each edit is collected
                // into the compound right away; the compound undoes its parts in reverse order.
                if (pendingUndoableEdit != null) {
                    compoundEdit.addEdit(pendingUndoableEdit);
                }
            }
            compoundEdit.end();
            // When at least one replacement ran, the compound takes the place of the single last
            // edit, so one undo step reverts the whole batch.
            if (pendingUndoableEdit != null) {
                pendingUndoableEdit = compoundEdit;
            }
            refreshTable();
            SwingUtilities.invokeLater(() -> {
                findNext();
                commitPendingEdit();
            });
        }));
        this.replaceSelectedButton = new JButton("Selected");
        this.replaceSelectedButton.setFocusable(false);
        this.replaceSelectedButton.putClientProperty("JButton.buttonType", "segmentedRoundRect");
        this.replaceSelectedButton.putClientProperty("JButton.segmentPosition", "last");
        this.replaceSelectedButton.putClientProperty("JComponent.sizeVariant", "small");
        this.replaceSelectedButton.setEnabled(false);
        // Replace Selected walks from the first to the last selected row and replaces only in rows
        // that are selected. In a non-contiguous selection, matches in the unselected rows between
        // them are stepped over.
        this.replaceSelectedButton.addActionListener(e -> {
            Job.runLater(() -> {
                final int min = table.getSelectionModel().getMinSelectionIndex();
                final int max = table.getSelectionModel().getMaxSelectionIndex();
                // -1 means nothing is selected, so no edit is made and no refresh happens.
                if (min < 0) return;
                final CompoundEdit compoundEdit = new CompoundEdit();
                // Starting at column 0 with end -1 lets a match at offset 0 of the first selected
                // row's first cell count.
                Position startingPoint = new Position(min, 0, -1, -1, -1);
                Position candidate;
                // The search stops at the first match found beyond the last selected row, and
                // there is no wrap.
                while ((candidate = findForward(startingPoint, false)) != null && candidate.getRow() <= max) {
                    if (table.getSelectionModel().isSelectedIndex(candidate.getRow()))
                        startingPoint = replaceAt(candidate);
                    else {
                        // Advancing to the skipped match makes the next search resume after its
                        // end, so the same unselected match is not found again.
                        startingPoint = candidate;
                        continue;
                    }
                    if (pendingUndoableEdit != null) {
                        compoundEdit.addEdit(pendingUndoableEdit);
                    }
                }
                compoundEdit.end();
                if (pendingUndoableEdit != null) {
                    pendingUndoableEdit = compoundEdit;
                }
                // Setting the unchanged position again refreshes the callout preview. The property
                // change it schedules carries equal old and new values, which Swing does not
                // deliver unless both are null.
                setPosition(position);
                refreshTable();
                SwingUtilities.invokeLater(() -> {
                    findNext();
                    commitPendingEdit();
                });
            });
        });

        // On Windows, 5-pixel struts are placed between the controls. The glue pushes the progress
        // indicator and the close button to the right edge.
        this.findPanel.add(Box.createHorizontalStrut(5* scale));
        this.findPanel.add(this.findTextField);
        if (OperatingSystem.isWindows())
            this.findPanel.add(Box.createHorizontalStrut(5* scale));
        this.findPanel.add(this.previousButton);
        this.findPanel.add(this.nextButton);
        if (OperatingSystem.isWindows()) {
            this.findPanel.add(Box.createHorizontalStrut(5* scale));
        }
        this.findPanel.add(this.matchCaseButton);
        if (OperatingSystem.isWindows()) {
            this.findPanel.add(Box.createHorizontalStrut(5* scale));
        }
        this.findPanel.add(this.regexButton);
        if (OperatingSystem.isWindows()) {
            this.findPanel.add(Box.createHorizontalStrut(5* scale));
        }
        this.findPanel.add(this.wordsButton);
        this.findPanel.add(Box.createHorizontalStrut(30* scale));
        this.findPanel.add(this.messageLabel);
        this.findPanel.add(Box.createHorizontalGlue());
        this.findPanel.add(this.progressBar);
        this.findPanel.add(this.closeButton);

        this.replacePanel.add(Box.createHorizontalStrut(5* scale));
        this.replacePanel.add(this.replaceTextField);
        if (OperatingSystem.isWindows()) {
            this.replacePanel.add(Box.createHorizontalStrut(5* scale));
        }
        this.replacePanel.add(this.replaceButton);
        this.replacePanel.add(this.replaceAllButton);
        this.replacePanel.add(this.replaceSelectedButton);
        this.replacePanel.add(Box.createHorizontalGlue());

        // Created here but not added to any layered pane until install is called.
        this.regexCallout = new RegexReplacement();

        // The panels are not laid out yet, so their preferred heights give the bar's height.
        final int height = replacePanel.getPreferredSize().height + findPanel.getPreferredSize().height;
        // A width of Short.MAX_VALUE lets a BoxLayout parent stretch the bar horizontally while
        // its height stays fixed.
        setPreferredSize(new Dimension(Short.MAX_VALUE, height));
        setMaximumSize(new Dimension(Short.MAX_VALUE, height));
        // A new JPanel starts visible, so this call takes the hide path of the overridden
        // setVisible. With no table yet, that path asks the focus manager to move focus onward.
        setVisible(false);
    }

    public JPanel getReplacePanel() {
        return replacePanel;
    }

    public JPanel getFindPanel() {
        return findPanel;
    }

    /**
     * Called on the event dispatch thread after a replacement's follow-up findNext has been
     * queued. Clearing the field stops the same edit from being fired twice.
     */
    private void commitPendingEdit() {
        // commit the change in the document
        if (pendingUndoableEdit != null) {
            fireUndoableEditUpdate(new UndoableEditEvent(this, pendingUndoableEdit));
            pendingUndoableEdit = null;
        }
    }

    /**
     * Computes only the text that a replacement at the current position would insert, not the
     * whole new cell. A null or empty result shows the localized empty marker. Any exception, such
     * as a group reference like $3 when the regex has only one group, shows the bad capturing
     * group message. With no callout visible nothing is computed.
     */
    private void updateReplacePreview() {
        if (regexCallout.isVisible()) {
            try {
                // A null position yields a null replacement, which then takes the empty-marker
                // branch.
                final String replacement = position == null ? null : scanner.replacement(getCellText(position), getReplaceText(), position.getStart());
                if (replacement == null || replacement.isEmpty()) {
                    regexCallout.setText(application.localize("empty_string"), position);
                } else {
                    regexCallout.setText(replacement, position);
                }
            } catch (final Exception ex) {
                regexCallout.setText(application.localize("bad_capturing_group"), position);
            }
        }
    }

    private void refreshTable() {
        // A SongTableModel reloads through its playlist's HibernatePlayList refresh; any other
        // model gets a full tableChanged event. This runs on the replace Job, not on the event
        // dispatch thread.
        final TableModel tableModel = table.getModel();
        // force a reload
        if (tableModel instanceof SongTableModel)
            ((SongTableModel) tableModel).getPlayList().getImplementation(HibernatePlayList.class).refresh();
        else
            table.tableChanged(new TableModelEvent(tableModel));
    }

    public void setApplication(BeaTunes application) {
        this.application = application;
    }

    /**
     * Localizes every label and wires the actions, icons and key bindings, so it needs
     * setApplication first and should be called once.
     */
    public void init() {
        if (OperatingSystem.isMac() || ImageFX.getScaleFactor() == 1)
            this.findTextField.putClientProperty("JTextField.Search.Prompt", application.localize("Find"));
        // On Windows onMac is false, so the constructor built a PromptTextField and this cast
        // holds.
        if (OperatingSystem.isWindows())
            ((PromptTextField)this.findTextField).setPrompt(application.localize("Find"));
        this.replaceTextField.setPrompt(application.localize("Replace"));
        this.matchCaseButton.setText(application.localize("Match_Case"));
        this.regexButton.setText(application.localize("Regex"));
        this.wordsButton.setText(application.localize("Words"));
        this.replaceButton.setText(application.localize("Replace"));
        this.replaceAllButton.setText(application.localize("Replace_All"));
        this.replaceSelectedButton.setText(application.localize("Replace_Selected"));
        Icon closeIcon = application.getIcon("close.svg");
        // The close action slides the bar away. The button shows a muted icon at rest, the full
        // icon on rollover and a pressed variant while held.
        final AbstractAction closeAction = new AbstractAction(null, ThemedSVGIcon.toMuted(closeIcon)) {
            @Override
            public void actionPerformed(final ActionEvent actionEvent) {
                setVisibleAnimated(false);
            }
        };
        this.closeButton.setAction(closeAction);
        this.closeButton.setToolTipText(application.localize("Close"));
        this.closeButton.setRolloverEnabled(true);
        this.closeButton.setRolloverIcon(closeIcon);
        this.closeButton.setPressedIcon(new PressedIcon(closeIcon));
        this.messageLabel.setText("<html><b>" + application.localize("No_matches") + "</b></html>");

        // Both actions must be registered under these ids, since their icon facades are
        // dereferenced at once; register ties each button to its action.
        final BaseAction nextAction = application.getActionManager().getAction("find.next");
        final BaseAction previousAction = application.getActionManager().getAction("find.previous");
        this.nextButton.setAction(nextAction.getIconButtonFacade());
        this.previousButton.setAction(previousAction.getIconButtonFacade());
        if (onMac) {
            this.nextButton.setContentAreaFilled(true);
            this.previousButton.setContentAreaFilled(true);
        }
        nextAction.register(this.nextButton);
        previousAction.register(this.previousButton);
        // Outside macOS the progress UI is set again and both text fields are resized to the
        // height of a fresh PromptTextField, so the two fields match each other.
        if (!onMac) {
            final int scale = ImageFX.getScaleFactor();
            this.progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
            Dimension d = new Dimension(20* scale, 20* scale);
            this.progressBar.setMinimumSize(d);
            this.progressBar.setPreferredSize(d);
            this.progressBar.setMaximumSize(d);
            final JTextField findTextField = new PromptTextField();
            this.findTextField.setPreferredSize(new Dimension(200* scale, findTextField.getPreferredSize().height));
            this.findTextField.setMaximumSize(new Dimension(300* scale, findTextField.getPreferredSize().height));
            this.replaceTextField.setPreferredSize(new Dimension(200* scale, findTextField.getPreferredSize().height));
            this.replaceTextField.setMaximumSize(new Dimension(300* scale, findTextField.getPreferredSize().height));
        } else if (application.getTheme() == null || !application.getTheme().isLight()) {
            // On macOS with no theme or a dark theme, the custom progress UI is used at a fixed,
            // unscaled 20 by 20.
            this.progressBar.setUI(new BeaTunesIndeterminateProgressBarUI());
            Dimension d = new Dimension(20, 20);
            this.progressBar.setMinimumSize(d);
            this.progressBar.setPreferredSize(d);
            this.progressBar.setMaximumSize(d);
        }
        // key bindings for next, previous and close on the bar and both text fields
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "FindNext");
        // These ancestor bindings fire while any component inside the bar has focus.
        getActionMap().put("FindNext", nextAction);
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "FindPrevious");
        getActionMap().put("FindPrevious", previousAction);
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Close");
        getActionMap().put("Close", closeAction);

        // A focused component's own bindings are consulted before its ancestors', so binding the
        // keys on each field as well makes Up, Down and Escape reach the find actions even if the
        // field's input map handles the same keys.
        this.findTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "FindNext");
        this.findTextField.getActionMap().put("FindNext", nextAction);
        this.findTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "FindPrevious");
        this.findTextField.getActionMap().put("FindPrevious", previousAction);
        this.findTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Close");
        this.findTextField.getActionMap().put("Close", closeAction);

        this.replaceTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "FindNext");
        this.replaceTextField.getActionMap().put("FindNext", nextAction);
        this.replaceTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "FindPrevious");
        this.replaceTextField.getActionMap().put("FindPrevious", previousAction);
        this.replaceTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Close");
        this.replaceTextField.getActionMap().put("Close", closeAction);
    }

    /**
     * Listeners are kept in JComponent's shared listenerList next to the panel's other listener
     * types.
     */
    public void addUndoableEditListener(final UndoableEditListener listener) {
        listenerList.add(UndoableEditListener.class, listener);
    }

    /**
     * listenerList stores flat pairs of class and listener. Stepping down by two from the end
     * visits each pair in reverse order of registration and notifies only the undo listeners.
     */
    protected void fireUndoableEditUpdate(final UndoableEditEvent e) {
        // Guaranteed to return a non-null array
        final Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==UndoableEditListener.class) {
                ((UndoableEditListener)listeners[i+1]).undoableEditHappened(e);
            }
        }
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Detaches the column and selection listeners from the previous table and pulls the callout
     * off that table's root pane, then attaches to the new table and rebuilds properties. With
     * null, the old table is only detached; updateProperties then leaves properties as they were.
     */
    public void setTable(final JTable table) {
        if (this.table != null) {
            this.table.getColumnModel().removeColumnModelListener(this.tableColumnModelListener);
            this.table.getSelectionModel().removeListSelectionListener(this.tableRowSelectionListener);
            // The callout is removed from the old table's root pane, if it still has one.
            if (this.table.getRootPane() != null)
                this.table.getRootPane().getLayeredPane().remove(this.regexCallout);
        }
        this.table = table;
        if (this.table != null) {
            this.table.getColumnModel().addColumnModelListener(this.tableColumnModelListener);
            this.table.getSelectionModel().addListSelectionListener(this.tableRowSelectionListener);
        }
        updateProperties();
    }

    public SlideAnimator.Direction getSlideDirection() {
        return slideDirection;
    }

    public void setSlideDirection(final SlideAnimator.Direction slideDirection) {
        this.slideDirection = slideDirection;
    }

    public JComponent getSlideRelativeComponent() {
        return slideRelativeComponent;
    }

    public void setSlideRelativeComponent(final JComponent slideRelativeComponent) {
        this.slideRelativeComponent = slideRelativeComponent;
    }

    /**
     * Does nothing when the bar is already in the requested state. Otherwise it starts a slide
     * with duration argument 300 in the configured direction, and shows or hides the callout with
     * the bar only while Regex is checked, which needs a table.
     */
    public void setVisibleAnimated(final boolean visible) {
        if (visible != isVisible()) {
            SlideAnimator sa = new SlideAnimator(this, 300);
            sa.setDirection(this.slideDirection);
            sa.setRelativeComponent(this.slideRelativeComponent);
            sa.start();

            if (regexButton.isSelected()) {
                if (visible) {
                    regexCallout.setTable(table);
                    regexCallout.install(table.getRootPane());
                } else {
                    regexCallout.uninstall(table.getRootPane());
                }
            }
        }
    }

    /**
     * requestFocusInWindow returns false when the focus request is sure to fail.
     */
    private boolean focusFindField() {
        return findTextField.requestFocusInWindow();
    }

    @Override
    public void setVisible(boolean visible) {
        final boolean oldValue = isVisible();
        // Before a showing bar is hidden, focus is moved to the table, or to the next component if
        // there is no table, so it does not stay inside a hidden component.
        if (!visible && oldValue) {
            if (table != null)
                table.requestFocusInWindow();
            else
                FocusManager.getCurrentManager().focusNextComponent();
        }
        super.setVisible(visible);
        // Showing the bar puts the caret in the find field so the user can type at once.
        if (visible)
            focusFindField();
        // Fired by hand as "visible". The panel's property listener picks it up and refreshes the
        // message label; nothing is sent when the value did not change.
        firePropertyChange("visible", oldValue, visible);
    }

    /**
     * Called for each rendered cell. It scans only the renderer's searchable text and shifts the
     * match offsets by where that text begins inside the displayed text. Example: displayed
     * "Artist: Foo" with searchable "Foo" gives offset 8, so a match at [0,3] is highlighted at
     * [8,11].
     */
    public void addHighlights(StringTableCellRenderer stringTableCellRenderer, final int row, final int column, final boolean isSelected) {
        // An empty find field or a null scanner means there is nothing to highlight.
        if (findTextField.getText() == null || findTextField.getText().isEmpty() || scanner == null) return;

        // Row selection together with table focus decides which painter shade is used.
        final boolean tableHasFocus = table.isFocusOwner();
        final String searchableText = stringTableCellRenderer.getSearchableText();
        final String text = stringTableCellRenderer.getText();
        final int startOfSearchableText = text.indexOf(searchableText);
        if (startOfSearchableText < 0) logger.error("Failed to find " + searchableText + " in " + text);
        // Scanned afresh on each paint instead of cached, so highlights follow the current scanner
        // settings.
        final MatchResult[] matchResults = scanner.scan(searchableText);

        // need to draw all highlights first, so current is on top
        for (int i = 0; i < matchResults.length; i++) {
            final MatchResult matchResult = matchResults[i];
            // The occurrence index i takes part in Position.equals, so a match counts as current
            // only when row, column, index and both offsets all agree.
            final Position p = new Position(row, column, i, startOfSearchableText + matchResult.start(), startOfSearchableText + matchResult.end());
            try {
                if (!p.equals(position)) // draw not current matches
                    stringTableCellRenderer.getHighlighter().addHighlight(startOfSearchableText + matchResult.start(), startOfSearchableText + matchResult.end(), matchPainter(isSelected, tableHasFocus));
            } catch (BadLocationException e) {
                logger.error(e.toString(), e);
            }
        }
        // A second pass paints the current match last, over the others.
        for (int i = 0; i < matchResults.length; i++) {
            final MatchResult matchResult = matchResults[i];
            final Position p = new Position(row, column, i, startOfSearchableText + matchResult.start(), startOfSearchableText + matchResult.end());
            try {
                if (p.equals(position)) // draw current match
                    stringTableCellRenderer.getHighlighter().addHighlight(startOfSearchableText + matchResult.start(), startOfSearchableText + matchResult.end(), currentMatchPainter(isSelected, tableHasFocus));
            } catch (BadLocationException e) {
                logger.error(e.toString(), e);
            }
        }
    }

    /**
     * Searches forward from the current match and wraps once to the top. If nothing is found the
     * position stays as it was, and the row is still selected, scrolled to and repainted on the
     * event dispatch thread.
     */
    public void findNext() {
        progressBar.setVisible(true);
        Job.runLater(() -> {
            // A null position makes findForward start from startPosition.
            final Position candidate = findForward(position, true);
            if (candidate != null) {
                setPosition(candidate);
            }
            SwingUtilities.invokeLater(() -> {
                selectPosition(position);
                if (table != null)
                    table.repaint();
                progressBar.setVisible(false);
            });
        });
    }

    /**
     * The backward counterpart of findNext. A null position makes findBackward start from the last
     * cell.
     */
    public void findPrevious() {
        progressBar.setVisible(true);
        Job.runLater(() -> {
            final Position candidate = findBackward(position, true);
            if (candidate != null) {
                setPosition(candidate);
            }
            SwingUtilities.invokeLater(() -> {
                selectPosition(position);
                if (table != null)
                    table.repaint();
                progressBar.setVisible(false);
            });
        });
    }

    /**
     * Never returns null, so callers can call isEmpty on the result directly.
     */
    public String getFindText() {
        return findTextField.getText() == null ? "" : findTextField.getText();
    }

    private String getReplaceText() {
        return replaceTextField.getText() == null ? "" : replaceTextField.getText();
    }

    /** Right now returns true if there is a non-empty findText, but no position. */
    public boolean isNoMatches() {
        // Also true for a bad regex, because a failed compile leaves no position.
        return position == null && !getFindText().isEmpty();
    }

    /**
     * True only after a regex failed to compile: no scanner, but a description is stored.
     */
    public boolean isBadPattern() {
        return position == null && !getFindText().isEmpty() && scanner == null && badRegexDescription != null;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * Often called from background Jobs. The callout preview is updated right away, and the
     * callout itself posts its change to the event dispatch thread. The property change is posted
     * there too, so the message label and other listeners run on that thread.
     */
    private void setPosition(final Position p) {
        final Position oldPosition = position;
        this.position = p;
        updateReplacePreview();
        SwingUtilities.invokeLater(() -> firePropertyChange("position", oldPosition, p));
    }

    /**
     * Fires the "findText" change on the calling thread, which is the event dispatch thread for
     * document and checkbox events. It enables Replace and All when there is find text, then
     * compiles and searches on a Job. compileScanner must run before hasMatchInSelection because
     * the latter reads scanner.
     */
    private void updateSearch() {
        firePropertyChange("findText", oldFindText, getFindText());
        oldFindText = getFindText();
        this.replaceAllButton.setEnabled(!oldFindText.isEmpty());
        this.replaceButton.setEnabled(!oldFindText.isEmpty());
        progressBar.setVisible(true);
        Job.runLater(() -> {
            compileScanner();

            // Computed on the Job and captured for the event dispatch thread, where it enables or
            // disables Replace Selected.
            final boolean containsMatch = hasMatchInSelection();

            if (getFindText().isEmpty() || scanner == null) {
                setPosition(null);
            } else {
                // First tries to keep the match in the current cell, so typing that extends the
                // pattern keeps the highlight in place. Example: "be" current at [4,6] in "The
                // beat" becomes "bea" at [4,7], because a match starts at 4, which is at least 4.
                if (!findNextInCell()) {
                    Position candidate;
                    // getSelectedRow is -1 when nothing is selected, which falls through to
                    // startPosition.
                    final int selectedRow = table.getSelectedRow();
                    Position begin;
                    // With a selection, a fresh search begins at column 0 of the selected row so
                    // the first match is found near what the user is looking at.
                    if (selectedRow > 0)
                        begin = new Position(selectedRow, 0, -1, -1, -1);
                    else
                        begin = startPosition;
                    // An existing position continues past its end instead of restarting from the
                    // chosen row; wrap is on, so one match anywhere in the table is enough.
                    candidate = findForward(position == null ? begin : position, true);
                    setPosition(candidate);
                }
            }
            // back to event dispatch thread
            SwingUtilities.invokeLater(() -> {
                selectPosition(getPosition());
                replaceSelectedButton.setEnabled(containsMatch);
                if (table != null)
                    table.repaint();
                progressBar.setVisible(false);
            });
        });
    }

    /**
     * Reads the cell, computes both the inserted text and the whole new cell text, writes the new
     * value through the column's Property and returns a position that spans the inserted text. The
     * undo edit it leaves captures the song, the property, the old and new text and both
     * positions.
     */
    private Position replaceAt(final Position p) {
        final String text = getCellText(p);
        // Must run before the value is written, since both scanner calls work on the original cell
        // text at the match offset.
        final String replacement = scanner.replacement(text, getReplaceText(), p.getStart());
        final String replaced = scanner.replace(text, getReplaceText(), p.getStart());
        final Property property = properties[p.getColumn()];
        final AudioSong song = getSong(p.getRow());
        // set the new value in table
        property.set(song, replaced);

        final Position newPosition;
        // Example: find "cat" replaced with "tiger" at start 4 gives end 4+5=9. When the lengths
        // are equal the old position already covers the new text.
        if (replacement.length() != getFindText().length()) {
            newPosition = new Position(p.getRow(), p.getColumn(), p.getOccurrence(), p.getStart(), p.getStart() + replacement.length());
        } else {
            newPosition = p;
        }


        // Undo writes the old text back and moves the current match to the original span; redo
        // does the reverse. An AbstractTableModel also gets a row-updated event so the row
        // repaints.
        pendingUndoableEdit = new AbstractUndoableEdit() {
            @Override
            public void undo() throws CannotUndoException {
                super.undo();
                property.set(song, text);
                setPosition(p);
                if (FindBar.this.table.getModel() instanceof AbstractTableModel)
                    ((AbstractTableModel)FindBar.this.table.getModel()).fireTableRowsUpdated(p.getRow(), p.getRow());
            }

            @Override
            public void redo() throws CannotRedoException {
                super.redo();
                property.set(song, replaced);
                setPosition(newPosition);
                if (FindBar.this.table.getModel() instanceof AbstractTableModel)
                    ((AbstractTableModel)FindBar.this.table.getModel()).fireTableRowsUpdated(p.getRow(), p.getRow());
            }

            @Override
            public String getPresentationName() {
                return application.localize("Replace");
            }
        };

        return newPosition;
    }

    /**
     * Returns false when the current cell has no match starting at or after the current start,
     * which leaves the caller to search further on. It returns true after moving the position to
     * the first match that does qualify.
     */
    private boolean findNextInCell() {
        // try to find the next only in the current cell
        if (position != null && position.getOccurrence() >= 0 && position.getStart() >= 0) {
            final Property property = properties[position.getColumn()];
            if (property != null) { // skip columns that are not string based
                final String text = (String) property.get(getSong(position.getRow()));
                // Rescanned with the new scanner, so the occurrence index and offsets reflect the
                // changed pattern rather than the old one.
                final MatchResult[] matchResults = scanner.scan(text);
                for (int i = 0; i < matchResults.length; i++) {
                    final MatchResult matchResult = matchResults[i];
                    // Note, that candidate might be 'match.start() > position.getStart()' instead we use '>='.
                    // If match.start() == position.getStart(), the pattern has changed,
                    // but we still want to keep the position.
                    if (matchResult.start() >= position.getStart()) {
                        setPosition(new Position(position.getRow(), position.getColumn(), i, matchResult.start(), matchResult.end()));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Words takes precedence over Regex, and Regex over plain text. The previous red mark on the
     * find field is removed before any new one is added.
     */
    private void compileScanner() {
        final String pattern = getFindText();
        if (badRegexHighlight != null)
            findTextField.getHighlighter().removeHighlight(badRegexHighlight);
        if (pattern.isEmpty()) {
            scanner = null;
        } else if (wordsButton.isSelected()) {
            scanner = maybeCaseInsensitive(new WordScanner(normalizeCase(pattern)));
        } else if (regexButton.isSelected()) {
            try {
                // Case is handled by the Pattern flags here, but the wrapper still lowercases the
                // scanned text when Match Case is off.
                scanner = maybeCaseInsensitive(new RegexScanner(pattern, matchCaseButton.isSelected()));
                badRegexDescription = null;
            } catch (final PatternSyntaxException e) {
                try {
                    // An index at or past the last character is pulled back by one so the
                    // one-character mark stays inside the text. Example: length 3 with index 3
                    // marks offsets 2 to 3.
                    final int index = (e.getIndex() < pattern.length() - 1) ? e.getIndex() : e.getIndex() - 1;
                    badRegexHighlight = findTextField.getHighlighter().addHighlight(index, index + 1,
                            new DefaultHighlighter.DefaultHighlightPainter(Color.red.brighter()));
                } catch (BadLocationException bad) {
                    logger.error(bad.toString(), bad);
                }
                scanner = null;
                // Stored for isBadPattern and the message label, which shows it inside the
                // localized invalid-regex text.
                badRegexDescription = e.getDescription();
                logger.error("Pattern not valid: " + pattern, e);
            } catch (RuntimeException re) {
                scanner = null;
            }
        } else {
            scanner = maybeCaseInsensitive(new BoyerMooreScanner(normalizeCase(pattern)));
        }
    }

    /**
     * Wraps only when Match Case is off; with it on, the scanner compares the original text.
     */
    private PatternScanner maybeCaseInsensitive(final PatternScanner scanner) {
        return matchCaseButton.isSelected() ? scanner : new CaseInsensitiveScanner(scanner);
    }

    private String normalizeCase(final String pattern) {
        return pattern == null ? null : (matchCaseButton.isSelected() ? pattern : pattern.toLowerCase());
    }

    /**
     * Selects the whole row of the match and scrolls that cell into view; nothing happens when
     * either argument is missing.
     */
    private void selectPosition(final Position p) {
        if (p != null && table != null) {
            table.getSelectionModel().setSelectionInterval(p.getRow(), p.getRow());
            table.scrollRectToVisible(table.getCellRect(p.getRow(), p.getColumn(), true));
        }
    }

    /**
     * Finds the next match after {@code from}.
     * @param from start from this position
     * @param wrapAround start over from the top if nothing is found
     * @return the next matching position forward 
     */
    private Position findForward(Position from, final boolean wrapAround) {
        // A null origin means starting before the first cell of the table.
        if (from == null) from = startPosition;

        // Rows are scanned in view order from the origin row. That row starts at the origin
        // column, and every later row starts at column 0.
        for (int row = from.getRow(); row < table.getRowCount(); row++) {
            AudioSong song = getSong(row);

            for (int column = row == from.getRow() ? from.getColumn() : 0; column < properties.length; column++) {
                final Property property = properties[column];
                if (property == null) // skip columns that are not string based
                    continue;
                final String text = (String) property.get(song);
                final MatchResult[] matchResults = scanner.scan(text);
                // In the origin cell only matches starting at or after the origin's end count, so
                // the current match itself is skipped. In any other cell the first match is
                // returned.
                if (from.getColumn() == column && from.getRow() == row) {
                    for (int i = 0; i < matchResults.length; i++) {
                        final MatchResult matchResult = matchResults[i];
                        if (matchResult.start() >= from.getEnd())
                            return new Position(row, column, i, matchResult.start(), matchResult.end());
                    }
                } else if (from.getColumn() == column && from.getRow() == row) {
                    continue;
                } else {
                    if (matchResults.length > 0) {
                        return new Position(row, column, 0, matchResults[0].start(), matchResults[0].end());
                    }
                }
            }
        }
        // Wrapping restarts once from the top with wrapping off, so at most one more full pass
        // runs, and a table without matches returns null.
        return (wrapAround) ? findForward(null, false) : null;
    }

    /**
     * Scans rows upward and columns right to left from the origin and returns the last match that
     * ends at or before the origin's start. With no origin, it starts at the last cell with
     * Integer.MAX_VALUE offsets, so every match there qualifies. An exception while scanning a
     * cell is logged and that cell is skipped.
     */
    private Position findBackward(Position from, final boolean wrapAround) {
        if (from == null) from = new Position(table.getRowCount() - 1,
                table.getColumnCount()-1, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        for (int row = from.getRow(); row >= 0; row--) {
            AudioSong song = getSong(row);

            // The origin row starts at the origin column; every earlier row starts at the
            // rightmost column.
            for (int column = row == from.getRow() ? from.getColumn() : properties.length - 1; column >= 0; column--) {
                final Property property = properties[column];
                try {
                    if (property == null) // skip columns that are not string based
                        continue;
                    final String text = (String) property.get(song);
                    final MatchResult[] matchResults = scanner.scan(text);
                    if (from.getColumn() == column && from.getRow() == row) {
                        // Walks the origin cell's matches from last to first, so the nearest match
                        // before the current one wins.
                        for (int i = matchResults.length-1; i >= 0 ; i--) {
                            final MatchResult matchResult = matchResults[i];
                            if (matchResult.end() <= from.getStart())
                                return new Position(row, column, i, matchResult.start(), matchResult.end());
                        }
                        return new Position(row, column, from.getOccurrence() - 1, matchResults[from.getOccurrence() - 1].start(), matchResults[from.getOccurrence() - 1].end());
                    } else if (from.getColumn() == column && from.getRow() == row) {
                        continue;
                    } else {
                        // In cells other than the origin, the last match is taken because the
                        // search is moving backward.
                        if (matchResults.length > 0) {
                            return new Position(row, column, matchResults.length-1, matchResults[matchResults.length - 1].start(),
                                    matchResults[matchResults.length - 1].end());
                        }
                    }
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        // As in findForward, the wrap happens only once, this time from the bottom.
        return (wrapAround) ? findBackward(null, false) : null;
    }

    /**
     * The column's property must be non-null, which holds for any position a search produced.
     */
    private String getCellText(final Position candidate) {
        return properties[candidate.getColumn()].get(getSong(candidate.getRow()));
    }

    /**
     * The row index is used directly as the playlist or filter model index.
     */
    private AudioSong getSong(int row) {
        AudioSong song;
        final TableModel tableModel = table.getModel();
        if (tableModel instanceof SongTableModel) {
            // Song tables look the song up by the id stored at that row, through the media
            // library.
            final Long id = ((SongTableModel) tableModel).getPlayList().getIdAt(row);
            song = application.getMediaLibrary().getSong(id);
        } else { // NOT a List table
            // Any other model is expected to be a FilterTableModel that returns the song itself
            // for a row.
            song = (AudioSong)((FilterTableModel) tableModel).getValueAt(row);
        }
        return song;
    }

    private void updateProperties() {
        if (table != null) {
            final TableColumnModel tableColumnModel = table.getColumnModel();
            // One slot per visible column; a column whose property is not string based stays null
            // and every search skips it.
            Property<String>[] newProperties = new Property[tableColumnModel.getColumnCount()];
            for (int i = 0, size = tableColumnModel.getColumnCount(); i < size; i++) {
                final TableCellRenderer tableCellRenderer = tableColumnModel.getColumn(i).getCellRenderer();
                final Property property = tableCellRenderer instanceof StringTableCellRenderer ? ((StringTableCellRenderer)tableCellRenderer).getProperty() : null;
                // Only properties whose value class is exactly String qualify, because every
                // search casts the cell value to String.
                if (property != null && property.getValueClass() == String.class)
                    newProperties[i] = property;
            }
            properties = newProperties;
        }
    }

    /**
     * Scans every String column of each selected row and returns as soon as one match is found. It
     * runs on background Jobs and needs a table.
     */
    private boolean hasMatchInSelection() {
        // if the scanner is not set, return (fast)
        if (scanner == null || getFindText().isEmpty()) return false;
        // iterate
        final int[] ints = table.getSelectedRows();
        // getSelectedRows returns an empty array when nothing is selected, which gives false.
        for (final int i :ints) {
            AudioSong song = getSong(i);
            for (final Property property :properties) {
                if (property == null) // skip columns that are not string based
                    continue;
                final String text = (String) property.get(song);
                if (text != null) {
                    // if a single match is found, return
                    if (scanner.scan(text).length > 0) return true;
                }
            }
        }
        
        return false;
    }

    public State createState() {
        return new State(this);
    }

    /**
     * Passing null resets the bar to the state of a freshly built bar.
     */
    public void apply(final State state) {
        if (state != null) {
            state.apply(this);
        } else {
            defaultState.apply(this);
        }
    }

    /**
     * Paints the delegate first, then draws a white rounded outline over the same span. On one
     * line that is a single box from the start caret to the end caret. Across lines it is a top
     * box to the right edge, an optional middle block of full width and a bottom box from the left
     * edge to the end caret.
     */
    private static class HighlightPainterDecorator implements Highlighter.HighlightPainter {

        private final Highlighter.HighlightPainter delegate;

        private HighlightPainterDecorator(final Highlighter.HighlightPainter delegate) {
            this.delegate = delegate;
        }

        public void paint(final Graphics g, final int startOffset, final int endOffset, final Shape shape, final JTextComponent jTextComponent) {
            delegate.paint(g, startOffset, endOffset, shape, jTextComponent);

            final Graphics2D g2 = (Graphics2D)g;
            final Rectangle allocation = shape.getBounds();

            try {
                final TextUI textUI = jTextComponent.getUI();
                final Rectangle2D start = textUI.modelToView2D(jTextComponent, startOffset, javax.swing.text.Position.Bias.Forward);
                final Rectangle2D end = textUI.modelToView2D(jTextComponent, endOffset, javax.swing.text.Position.Bias.Forward);

                g.setColor(Color.WHITE);
                // Used as both arc width and arc height of the rounded corners.
                int stroke = 3;
                if (start.getY() == end.getY()) { // top & left
                    final Rectangle2D union = start.createUnion(end);
                    g2.draw(new RoundRectangle2D.Double(union.getX(), union.getY(), union.getWidth(), union.getHeight(), stroke, stroke));
                } else { // multiple segments are mapped, need to box top and bottom individually!
                    // top
                    double w = allocation.x + allocation.width - start.getX();
                    // Example: allocation x 0 and width 200 with the start caret at x 150 gives a
                    // top box 50 wide.
                    g2.draw(new RoundRectangle2D.Double(start.getX(), start.getY(), w, start.getHeight(), stroke, stroke));
                    // middle
                    if (start.getY() + start.getHeight() != end.getY()) {
                        g2.draw(new RoundRectangle2D.Double(allocation.x, start.getY() + start.getHeight(),
                                allocation.width, end.getY() - (start.getY() + start.getHeight()), stroke, stroke));
                    }
                    // bottom
                    g2.draw(new RoundRectangle2D.Double(allocation.x, end.getY(),
                            end.getX() - allocation.x, end.getHeight(), stroke, stroke));
                }
            } catch (BadLocationException ble) {
            }
        }
    }

    /**
     * Draws a rounded outline around the highlighted text, using the paint of the delegate.
     */
    private static class RoundedHighlightPainter implements Highlighter.HighlightPainter {

        /**
         * The delegate is only used to obtain its colour; the outline geometry is computed here.
         */
        private final Highlighter.HighlightPainter delegate;

        private RoundedHighlightPainter(final Highlighter.HighlightPainter delegate) {
            this.delegate = delegate;
        }

        /**
         * The delegate paints into a throwaway 1x1 image with offsets 0 to 0, so whatever it draws
         * is discarded and only the colour it set remains in that context's paint. That paint is
         * then used to outline the match, drawn rather than filled.
         */
        public void paint(final Graphics g, final int startOffset, final int endOffset, final Shape shape, final JTextComponent jTextComponent) {
            // get delegate to paint itself at an offscreen location
            // in a different Graphics context
            final BufferedImage offscreen = new BufferedImage(1, 1, BufferedImage.TYPE_3BYTE_BGR);
            Graphics localG =  offscreen.getGraphics();
            delegate.paint(localG, 0, 0, shape, jTextComponent);

            // take over the paint the delegate left in its context
            final Graphics2D localG2d = (Graphics2D) localG;
            Graphics2D g2d = (Graphics2D) g;
            g2d.setPaint(localG2d.getPaint());
            // The offscreen context is disposed once its paint has been copied, since it is not
            // needed for the drawing that follows.
            localG2d.dispose();

            final Rectangle2D allocation = shape.getBounds2D();

            try {
                final TextUI textUI = jTextComponent.getUI();
                
                final Rectangle2D start = textUI.modelToView2D(jTextComponent, startOffset, javax.swing.text.Position.Bias.Forward);
                final Rectangle2D end = textUI.modelToView2D(jTextComponent, endOffset, javax.swing.text.Position.Bias.Forward);

                int stroke = 3;
                // Start and end carets on the same line mean the match is one segment; otherwise
                // it wraps across lines within the cell.
                if (start.getY() == end.getY()) { // top & left
                    final Rectangle2D union = start.createUnion(end);
                    ((Graphics2D)g).draw(new RoundRectangle2D.Double(union.getX(), union.getY(), union.getWidth(), union.getHeight(), stroke, stroke));
                } else { // multiple segments are mapped, need to box top and bottom individually!
                    // top
                    double w = allocation.getX() + allocation.getWidth() - start.getX();
                    ((Graphics2D)g).draw(new RoundRectangle2D.Double(start.getX(), start.getY(), w, start.getHeight(), stroke, stroke));
                    // middle
                    if (start.getY() + start.getHeight() != end.getY()) {
                        ((Graphics2D)g).draw(new RoundRectangle2D.Double(allocation.getX(), start.getY() + start.getHeight(),
                                    allocation.getWidth(), end.getY() - (start.getY() + start.getHeight()), stroke, stroke));
                    }
                    // bottom
                    ((Graphics2D)g).draw(new RoundRectangle2D.Double(allocation.getX(), end.getY(),
                                    end.getX() - allocation.getX(), end.getHeight(), stroke, stroke));
                }
            } catch (BadLocationException ble) {
            }
        }
    }
    
    /**
     * Darker yellow when the row is selected and the table has focus, plain yellow otherwise; each
     * is wrapped in both outline painters.
     */
    private Highlighter.HighlightPainter matchPainter(boolean isSelected, boolean hasFocus) {
        if (isSelected && hasFocus) 
            return new HighlightPainterDecorator(new RoundedHighlightPainter(new DefaultHighlighter.DefaultHighlightPainter(Color.yellow.darker())));
        return new HighlightPainterDecorator(new RoundedHighlightPainter(new DefaultHighlighter.DefaultHighlightPainter(Color.yellow)));
    }

    /**
     * The current match is drawn in a brighter red so that it stands out from the yellow matches.
     */
    private Highlighter.HighlightPainter currentMatchPainter(boolean isSelected, boolean hasFocus) {
        if (isSelected && hasFocus)
           return new HighlightPainterDecorator(new RoundedHighlightPainter(new DefaultHighlighter.DefaultHighlightPainter(Color.red.brighter())));
        return new HighlightPainterDecorator(new RoundedHighlightPainter(new DefaultHighlighter.DefaultHighlightPainter(Color.red.brighter())));
    }

    /** Identifies a match by table row, column, occurrence within the cell text and its start and end offsets. */ 
    public static class Position {

        /**
         * An immutable value: equals and hashCode use all five fields. occurrence is the index of
         * the match among the cell's scan results, and start and end are offsets within the cell
         * text.
         */
        private final int row;
        private final int column;
        private final int start;
        private final int end;
        private final int occurrence;

        private Position(final int row, final int column, final int occurrence, final int start, final int end) {
            this.row = row;
            this.column = column;
            this.occurrence = occurrence;
            this.start = start;
            this.end = end;
        }

        private int getColumn() {
            return column;
        }

        private int getOccurrence() {
            return occurrence;
        }

        private int getRow() {
            return row;
        }

        private int getStart() {
            return start;
        }

        private int getEnd() {
            return end;
        }

        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Position position = (Position) o;

            if (column != position.column) return false;
            if (occurrence != position.occurrence) return false;
            if (row != position.row) return false;
            if (start != position.start) return false;
            if (end != position.end) return false;

            return true;
        }

        /**
         * Combines the same five fields as equals with the usual factor 31, so equal positions
         * share a hash.
         */
        public int hashCode() {
            int result = row;
            result = 31 * result + column;
            result = 31 * result + occurrence;
            result = 31 * result + start;
            result = 31 * result + end;
            return result;
        }

        public String toString() {
            return "Position{" +
                    "row=" + row +
                    ", column=" + column +
                    ", occurrence=" + occurrence +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    /**
     * scan returns the matches of a cell in increasing start order; a null or empty text gives an
     * empty array. replace returns the whole new cell text with the match at offset swapped;
     * replacement returns only the text that would be inserted there.
     */
    private interface PatternScanner {

        MatchResult[] scan(String text);

        String replace(String text, String replacement, int offset);

        String replacement(String text, String replacement, int offset);

    }

    /**
     * Lowercases only the scanned text; the wrapped scanner's pattern must already be lowercased,
     * which normalizeCase does. replace and replacement pass the original text through, so the
     * casing outside the match is kept.
     */
    private static class CaseInsensitiveScanner implements PatternScanner {
        private final PatternScanner delegate;

        private CaseInsensitiveScanner(final PatternScanner delegate) {
            this.delegate = delegate;
        }

        public MatchResult[] scan(String text) {
            return delegate.scan(text == null ? null : text.toLowerCase());
        }

        public String replace(final String text, final String replacement, final int offset) {
            return delegate.replace(text, replacement, offset);
        }

        public String replacement(final String text, final String replacement, final int offset) {
            return delegate.replacement(text, replacement, offset);
        }
    }

    /**
     * Splits the text into tokens on whitespace with java.util.Scanner and compares each token
     * exactly with the pattern. Example: "a ab a" with pattern "a" matches [0,1] and [5,6] but not
     * the "a" inside "ab".
     */
    private static class WordScanner implements PatternScanner {
        private String pattern;

        public WordScanner(final String pattern) {
            if (pattern == null)
                throw new NullPointerException("Pattern must not be null");
            this.pattern = pattern;
        }

        public MatchResult[] scan(String text) {
            if (text == null || text.isEmpty()) return new MatchResult[0];
            final Scanner scanner = new Scanner(text);
            List<MatchResult> results = new ArrayList<MatchResult>();
            String token;
            while (scanner.hasNext()) {
                token = scanner.next();
                if (pattern.equals(token)) {
                    // The scanner's last match result gives the token's offsets within the text.
                    final MatchResult matchResult = scanner.match();
                    results.add(matchResult);
                }
            }
            return results.toArray(new MatchResult[results.size()]);
        }

        /**
         * Removes exactly pattern.length() characters at offset. Example: "a ab a", offset 5 and
         * "x" give "a ab x".
         */
        public String replace(final String text, final String replacement, final int offset) {
            return text.substring(0, offset) + replacement + text.substring(offset + pattern.length());
        }
        public String replacement(final String text, final String replacement, final int offset) {
            return replacement;
        }
    }

    /**
     * Wraps java.util.regex; an empty pattern leaves pattern null, and then scan returns no
     * matches.
     */
    private static class RegexScanner implements PatternScanner {
        private Pattern pattern;

        /**
         * RegexScanner constructor.
         *
         * @param pattern
         * @param matchCase
         * @throws PatternSyntaxException if pattern is not valid.
         */
        public RegexScanner(final String pattern, final boolean matchCase) throws PatternSyntaxException {
            // CANON_EQ is always set; without Match Case, UNICODE_CASE and CASE_INSENSITIVE are
            // added.
            if (pattern == null)
                throw new NullPointerException("Pattern must not be null");
            if (!pattern.isEmpty())
                this.pattern = Pattern.compile(pattern, matchCase ? Pattern.CANON_EQ : Pattern.CANON_EQ | Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        }

        /**
         * Each search resumes at the previous match's end, and it stops once that end reaches the
         * text length.
         */
        public MatchResult[] scan(final String text) {
            if (text == null || text.isEmpty() || pattern == null) return new MatchResult[0];
            final List<MatchResult> results = new ArrayList<MatchResult>();
            final Matcher matcher = pattern.matcher(text);
            // in order to avoid an infinite loop, we check that the matcher keeps moving forward
            int start = 0;
            while (matcher.find(start) && start < text.length()) {
                // The values are copied into a SimpleMatchResult because the same Matcher is
                // reused by the next find.
                results.add(new SimpleMatchResult(matcher));
                final int oldStart = start;
                start = matcher.end();
                // Example: "x*" on "abc" finds an empty match at 0, the end stays 0, so the list
                // is emptied and the cell reports no matches.
                if (start == oldStart) {
                    // the matcher did not move forward, which is invalid for a find bar. Stop.
                    results.clear();
                    break;
                }
            }
            return results.toArray(new MatchResult[results.size()]);
        }

        /**
         * Searching from offset replaces the match at that offset. appendReplacement expands $n
         * group references and backslash escapes, and appendTail copies the rest. Example: pattern
         * "(\w+)@", text "ab@ cd@", offset 4 and replacement "$1!" give "ab@ cd!".
         */
        public String replace(final String text, final String replacement, final int offset) {
            Matcher matcher = pattern.matcher(text);
            // Searching from offset replaces the match at that offset rather than an earlier one
            // in the same cell.
            if (!matcher.find(offset)) return text;
            final StringBuffer sb = new StringBuffer();
            matcher.appendReplacement(sb, replacement);
            matcher.appendTail(sb);
            return sb.toString();
        }

        /**
         * appendReplacement writes everything from 0 up to the match, then the replacement, so
         * cutting at offset keeps only the replacement. In the "ab@ cd@" example that is "cd!".
         * Without a match, appendReplacement throws IllegalStateException, which
         * updateReplacePreview catches.
         */
        public String replacement(final String text, final String replacement, final int offset) {
            Matcher matcher = pattern.matcher(text);
            matcher.find(offset);
            final StringBuffer sb = new StringBuffer();
            matcher.appendReplacement(sb, replacement);
            return sb.substring(offset);
        }

    }

    /**
     * A Boyer-Moore search using only the bad-character rule. Matches never overlap, because a
     * full match advances by the pattern length; "aaa" with pattern "aa" yields only [0,2].
     */
    private static class BoyerMooreScanner implements PatternScanner {
        private String pattern;
        /**
         * Maps each pattern character to the index of its last occurrence in the pattern.
         */
        private Map<Character, Integer> badCharTable;

        public BoyerMooreScanner(final String pattern) {
            if (pattern == null)
                throw new NullPointerException("Pattern must not be null");
            this.pattern = pattern;
            this.badCharTable = new HashMap<Character, Integer>();
            // Walking from the right records the last occurrence first and keeps it. Example:
            // "abca" gives a to 3, c to 2 and b to 1.
            for (int i = pattern.length() - 1; i >= 0; i--) {
                final char c = pattern.charAt(i);
                // record the last occurrence of each character
                if (!badCharTable.containsKey(c))
                    badCharTable.put(c, i);
            }
        }

        /**
         * synchronized, so scans running at the same time on one scanner instance are serialized.
         */
        public synchronized MatchResult[] scan(final String text) {
            // Note that pattern.isEmpty() might be true, also text.isEmpty()
            if (pattern.isEmpty() || text == null || text.isEmpty()) return new MatchResult[0];
            final List<MatchResult> results = new ArrayList<MatchResult>();
            final int length = text.length();
            final int patternLength = pattern.length();
            int i = 0;
            // The loop runs while the window of pattern length starting at i still fits inside the
            // text; characters are compared from right to left.
            while (i + (patternLength - 1) < length) {
                for (int j = patternLength - 1; j >= 0; j--) {
                    final int position = i + j;
                    final char c = text.charAt(position);
                    char p = pattern.charAt(j);
                    if (position >= length) {
                        break;
                    }
                    if (c != p) {
                        final Integer last = badCharTable.get(c);
                        if (last == null) {
                            // increment already here
                            i = position + 1;
                            break;
                        }
                        // Aligns the character's last occurrence in the pattern under the
                        // mismatching text position. Example: text "xxabc", pattern "abc": at i=0,
                        // text[2]='a' mismatches 'c', last['a']=0, diff 2, so i=2, and the window
                        // then matches [2,5].
                        int diff = position - (i + last);
                        if (diff > 0) {
                            i += diff;
                        } else {
                            // When the occurrence already lies right of the mismatch, the window
                            // moves by one so that it always advances.
                            i += 1;
                        }
                        break;
                    } else if (j == 0) {
                        results.add(new SimpleMatchResult(i, i + patternLength, text.substring(i, i + patternLength)));
                        // After a full match the scan continues right after it.
                        i += patternLength;
                    }
                }
            }
            return results.toArray(new MatchResult[results.size()]);
        }


        /**
         * Identical to the word scanner's slicing: pattern.length() characters at offset are
         * swapped.
         */
        public String replace(final String text, final String replacement, final int offset) {
            return text.substring(0, offset) + replacement + text.substring(offset + pattern.length());
        }

        public String replacement(final String text, final String replacement, final int offset) {
            return replacement;
        }

    }

    /**
     * A fixed match result holding only group 0. groupCount is 0, other groups return -1 or null,
     * and the toString label is kept as it stands.
     */
    private static class SimpleMatchResult implements MatchResult {
        private final int end;
        private final int start;
        private final String group;

        private SimpleMatchResult(final MatchResult result) {
            this(result.start(), result.end(), result.group());
        }

        private SimpleMatchResult(final int start, final int end, final String group) {
            this.start = start;
            this.end = end;
            this.group = group;
        }

        public int end() {
            return end;
        }

        public int start() {
            return start;
        }

        public int start(final int group) {
            if (group == 0) return start;
            else return -1;
        }

        public int end(final int group) {
            if (group == 0) return end;
            else return -1;
        }

        public String group() {
            return group;
        }

        public String group(final int group) {
            if (group == 0) return this.group;
            return null;
        }

        public int groupCount() {
            return 0;
        }

        public String toString() {
            return "NoRegexMatchResult{" +
                    "start=" + start +
                    ", end=" + end +
                    ", group='" + group + '\'' +
                    '}';
        }
    }

    /**
     * Captures everything needed to restore find and replace for a table: both texts, the three
     * options, the current match, visibility and the root pane that the callout was last installed
     * on or removed from.
     */
    public static class State {
        private final String findText;
        private final String replaceText;
        private final Position position;
        private final boolean wholeWords;
        private final boolean regexEnabled;
        private final boolean matchCase;
        private final boolean visible;
        private final JRootPane rootPane;

        /** Captures the state needed to restore find and replace. */
        public State(final FindBar findBar) {
            // getText results are stored as they are; apply passes them back to setText.
            this.findText = findBar.findTextField.getText();
            this.replaceText = findBar.replaceTextField.getText();
            this.position = findBar.position;
            this.wholeWords = findBar.wordsButton.isSelected();
            this.regexEnabled = findBar.regexButton.isSelected();
            this.matchCase = findBar.matchCaseButton.isSelected();
            this.visible = findBar.isVisible();
            // The callout's last root pane; apply installs the callout there again or removes it
            // from there.
            this.rootPane = findBar.regexCallout.rootPane;
        }

        /** Applies this state to findBar. */
        public void apply(final FindBar findBar) {
            // The checkboxes are restored before the text fields, so the searches started by the
            // document changes see the restored options. The background search can still move the
            // position that is set just below.
            findBar.wordsButton.setSelected(wholeWords);
            findBar.regexButton.setSelected(regexEnabled);
            findBar.matchCaseButton.setSelected(matchCase);
            findBar.findTextField.setText(findText);
            findBar.replaceTextField.setText(replaceText);
            findBar.setPosition(position);

            // Goes through the overridden setVisible, so focus moves and the "visible" change
            // fires exactly as for a user action.
            findBar.setVisible(visible);

            // Installing needs table to be set, because setTable casts the table's parent to a
            // JViewport.
            if (findBar.regexButton.isSelected()) {
                findBar.regexCallout.setTable(findBar.table);
                findBar.regexCallout.install(rootPane);
            } else {
                findBar.regexCallout.uninstall(rootPane);
            }
        }
    }

    /**
     * A label floating in the root pane's layered pane, centred above the current match, that
     * follows scrolling through a viewport listener. Its callout shape is filled with its
     * background at 75% alpha.
     */
    private static class RegexReplacement extends JLabel {

        /**
         * Above JLayeredPane's standard layers, the highest of which, DRAG_LAYER, is 400, so the
         * callout draws over popups.
         */
        public static final Integer LAYER = 499;
        /**
         * Scrolling moves the match on screen, so the location is computed again and the label
         * repainted.
         */
        private final ChangeListener viewportChangeListener = new ChangeListener() {
            @Override
            public void stateChanged(final ChangeEvent event) {
                location = computeLocation();
                repaint();
            }
        };
        private JTable table;
        private JRootPane rootPane;
        private Position position;
        private Point location;

        private RegexReplacement() {
            setOpaque(false);
            setForeground(UIManager.getColor("SymbolOverlay.foreground"));
            setBackground(UIManager.getColor("SymbolOverlay.background"));
            setVisible(false);
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        /**
         * Rebuilds the callout border in the new colour; the constructor's setBackground also goes
         * through here.
         */
        @Override
        public void setBackground(Color bg) {
            super.setBackground(bg);
            setBorder(new CalloutBorder(CalloutBorder.Side.BOTTOM, bg, 7));
        }

        /**
         * Remembers the root pane even when removing, so that State can capture it, and hides the
         * label.
         */
        public void uninstall(final JRootPane rootPane) {
            this.rootPane = rootPane;
            if (rootPane != null) {
                rootPane.getLayeredPane().remove(this);
            }
            setVisible(false);
        }

        /**
         * Adds the label only when it is not already in its layer, so repeated installs keep a
         * single entry.
         */
        public void install(final JRootPane rootPane) {
            this.rootPane = rootPane;
            if (rootPane != null) {
                final JLayeredPane layeredPane = rootPane.getLayeredPane();
                final Component[] components = layeredPane.getComponentsInLayer(LAYER);
                boolean inserted = false;
                for (final Component component: components) {
                    if (component == this) {
                        inserted = true;
                        break;
                    }
                }
                if (!inserted)
                    layeredPane.add(this, LAYER);
            }
            setVisible(true);
        }

        /**
         * The table must sit directly in a JViewport; the listener moves from the old viewport to
         * the new one.
         */
        public void setTable(JTable table) {
            if (this.table != null) {
                ((JViewport)this.table.getParent()).removeChangeListener(viewportChangeListener);
            }
            this.table = table;
            if (this.table != null) {
                ((JViewport)this.table.getParent()).addChangeListener(viewportChangeListener);
            }
        }

        /**
         * Posted to the event dispatch thread because callers run on background Jobs; the width is
         * kept at least 50 so short previews stay readable.
         */
        public void setText(String text, final Position position) {
            SwingUtilities.invokeLater(() -> {
                this.position = position;
                super.setText(text);
                // make sure the callout has a minimum width
                setSize(Math.max(getPreferredSize().width, 50), getPreferredSize().height);
                this.location = computeLocation();
                if (location != null)
                    setLocation(location);
                repaint();
            });
        }

        /**
         * Prepares the cell's renderer at the cell's size and maps the match offsets to view
         * rectangles. The top centre of their union is the anchor. It returns null when there is
         * no match, when the anchor is outside the table's visible area or when anything fails,
         * such as a renderer that is not a JTextComponent.
         */
        private Point computeLocation() {
            if (position == null) return null;
            try {
                final Rectangle cellRect = table.getCellRect(position.getRow(), position.getColumn(), true);
                final TableCellRenderer cellRenderer = table.getCellRenderer(position.getRow(), position.getColumn());
                // simple text based renderers implement JTextComponent. Once we find more that implement a different interface, we should handle that:
                final JTextComponent textComponent = (JTextComponent)cellRenderer;
                // The renderer is sized to the cell so that modelToView2D gives coordinates
                // relative to the cell's origin.
                textComponent.setBounds(0, 0, cellRect.width, cellRect.height);
                table.prepareRenderer(cellRenderer, position.getRow(), position.getColumn());
                final TextUI textUI = textComponent.getUI();
                final Rectangle2D p = textUI.modelToView2D(textComponent, position.getStart(), javax.swing.text.Position.Bias.Forward);
                final Rectangle2D pp = textUI.modelToView2D(textComponent, position.getEnd(), javax.swing.text.Position.Bias.Forward);
                final Rectangle2D union = p.createUnion(pp);
                // Cell-relative coordinates are moved into table space by adding the cell's
                // origin.
                final Point2D location = new Point2D.Double(union.getCenterX() + cellRect.getX(), union.getY() + cellRect.getY());
                if (!table.getVisibleRect().contains(location)) 
                    return null;
                // Returns the label's top-left corner so that its bottom centre touches the
                // anchor. Example: anchor (420,240) and label 60 by 20 give (390,220), converted
                // to layered-pane coordinates.
                return SwingUtilities.convertPoint(table, new Point((int)location.getX()-getWidth()/2, (int)location.getY() - getHeight()), table.getRootPane().getLayeredPane());
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Paints nothing without a location or while the table is not in a window. The label is
         * not opaque, so the fill here is its only background.
         */
        @Override
        protected void paintComponent(Graphics g) {
            if (location != null && isTableVisible()) {
                setLocation(location);
                final Area area = ((CalloutBorder)getBorder()).getArea(0, 0, getWidth(), getHeight());
                g.setColor(withAlpha(getBackground(), 0.75f));
                ((Graphics2D)g).fill(area);
                super.paintComponent(g);
            }
        }

        /**
         * getRGBComponents returns red, green, blue and alpha as floats from 0 to 1; only the
         * alpha is replaced.
         */
        private static Color withAlpha(final Color color, final float alpha) {
            float[] components = color.getRGBComponents(null);
            components[3] = alpha;
            return new Color(components[0], components[1], components[2], components[3]);
        }

        /**
         * The border is painted under the same conditions as the body, so no outline appears
         * without its fill.
         */
        @Override
        protected void paintBorder(Graphics g) {
            if (location != null && isTableVisible()) {
                super.paintBorder(g);
            }
        }

        /**
         * A table counts as visible here when it has a window ancestor.
         */
        private boolean isTableVisible() {
            return SwingUtilities.getWindowAncestor(this.table) != null;
        }
    }
}
