/*
 * A text field that looks like a flat, read-only label until the user clicks it twice within two
 * seconds, then becomes an editable box with an off-white background and a line border. Enter
 * keeps the edit and revalidates the parent, while Escape or losing focus leaves edit mode and
 * restores the text saved when editing began. Painting can draw an embossed copy of the text one
 * pixel lower in an emphasis colour, which getForeground returns while the useEmphasisColor flag
 * is set. A setText call from code also leaves edit mode and clears the undo history.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.swing.ObservableUndoManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.undo.UndoManager;

public class BeaTunesEmphasizedTextField extends JTextField {

    /**
     * Read once at class load; on macOS the embossed copy is painted whatever the enabled and
     * editable state.
     */
    private static final boolean macOs = System.getProperty("os.name").toLowerCase().contains("mac");

    /**
     * Set only during the shifted paint pass, so getForeground returns the emphasis colour just
     * for that pass.
     */
    private boolean useEmphasisColor;
    private boolean emphasize = true;
    /**
     * Text captured when editing starts and written back by Escape or focus loss.
     */
    private String originalText;
    private boolean allowEditing = true;
    private final UndoManager undoManager;
    private Color emphasisColor;
    private Color focusedForegroundColor;
    private final Color unfocusedForegroundColor;
    private Border regularBorder;
    private Border editingBorder;
    /**
     * Background to return to after editing; startEditing changes the colour through
     * setBackgroundColor so this value is kept.
     */
    private Color originalBackground;

    public BeaTunesEmphasizedTextField() {
        this(null, 0);
    }

    public BeaTunesEmphasizedTextField(String s) {
        this(s, 0);
    }

    public BeaTunesEmphasizedTextField(String s, int i) {
        super(s, i);
        undoManager = new ObservableUndoManager();
        emphasisColor = BeaTunesEmphasizedLabel.OS_X_EMPHASIZED_FONT_COLOR;
        focusedForegroundColor = UIManager.getColor("BeaTunesEmphasizedLabel.foreground");
        unfocusedForegroundColor = UIManager.getColor("BeaTunesEmphasizedLabel.unfocusedForeground");

        regularBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        editingBorder = BorderFactory.createLineBorder(Color.DARK_GRAY);

        originalBackground = getBackground();
        setEditable(false);
        setBorder(getRegularBorder());
        setDisabledTextColor(Color.black);
        setOpaque(false);
        addMouseListener(new MouseAdapter() {
            long lastClick = 0;

            public void mouseClicked(MouseEvent e) {
                // The first click only records its time because lastClick starts at 0; a second
                // click 1500 ms later starts editing, while one 2500 ms later just resets the
                // timer.
                if (allowEditing && System.currentTimeMillis() - lastClick < 2000) {
                    startEditing();
                }
                lastClick = System.currentTimeMillis();
            }
        });
        addActionListener(e -> {
            // Enter keeps the typed text; the parent is revalidated because the preferred size
            // follows the text.
            stopEditing();
            revalidateParent();
        });
        addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    stopEditing();
                    restoreOriginalText();
                }
            }

            public void keyReleased(KeyEvent e) {
            }
        });
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                if (isEditable()) {
                    stopEditing();
                    restoreOriginalText();
                }
            }
        });
        getDocument().addUndoableEditListener(undoManager);
        putClientProperty("UndoManager", undoManager);
    }

    public boolean isEmphasize() {
        return emphasize;
    }

    public void setEmphasize(boolean emphasize) {
        this.emphasize = emphasize;
    }

    public void setBorder(Border b) {
        // The argument is ignored: the border is picked from the editable state at call time,
        // editing border when editable and regular border otherwise.
        super.setBorder(isEditable() ? getEditingBorder() : getRegularBorder());
    }

    public Border getRegularBorder() {
        return regularBorder;
    }

    public void setRegularBorder(Border regularBorder) {
        this.regularBorder = regularBorder;
    }

    public Border getEditingBorder() {
        return editingBorder;
    }

    public void setEditingBorder(Border editingBorder) {
        this.editingBorder = editingBorder;
    }

    public void setAllowEditing(boolean allowEditing) {
        this.allowEditing = allowEditing;
    }

    private void revalidateParent() {
        if (getParent() != null && getParent() instanceof JComponent) {
            getParent().revalidate();
        }
    }

    public void setText(String s) {
        stopEditing();
        super.setText(s);
        // undoManager is still null if setText runs from the superclass constructor, before this
        // constructor assigns it; clearing edits keeps text set from code out of the undo history.
        if (undoManager != null) undoManager.discardAllEdits();
    }

    private void restoreOriginalText() {
        super.setText(originalText);
    }

    public void startEditing() {
        if (allowEditing) {
            requestFocusInWindow();
            // Runs later on the event thread, after the focus request above has been issued.
            SwingUtilities.invokeLater(() -> {
                originalText = getText();
                setEditable(true);
                selectAll();
                getCaret().setVisible(true);
                setBackgroundColor(UICustomizer.getOffWhite());
                setOpaque(true);
                setBorder(getEditingBorder());
            });
        }
    }

    private void stopEditing() {
        // Moves the caret to the start so a long text shows from its beginning once the field is a
        // label again.
        setCaretPosition(0);
        setOpaque(false);
        setEditable(false);
        getCaret().setVisible(false);
        setBorder(getRegularBorder());
        if (originalBackground != null) setBackground(originalBackground);
    }

    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        // One extra pixel of height for the copy drawn one pixel lower, and three pixels of width.
        d.height++;
        d.width += 3;
        return d;
    }

    @Override
    public Color getForeground() {
        final Window windowAncestor = SwingUtilities.getWindowAncestor(this);
        final boolean isKeyWindow = windowAncestor != null && windowAncestor.isFocused();
        return useEmphasisColor ? emphasisColor : (isKeyWindow ? focusedForegroundColor : unfocusedForegroundColor);
    }

    @Override
    public void setForeground(Color foreground) {
        this.focusedForegroundColor = foreground;
        // The emphasis colour is the inverse of the foreground at alpha 110 of 255: black (0,0,0)
        // gives translucent white (255,255,255,110).
        emphasisColor = new Color(255 - foreground.getRed(), 255 - foreground.getGreen(), 255 - foreground.getBlue(), 110);
    }

    public void setBackground(Color originalBackground) {
        this.originalBackground = originalBackground;
        // Records the colour for stopEditing to restore and applies it.
        setBackgroundColor(originalBackground);
    }

    private void setBackgroundColor(Color color) {
        super.setBackground(color);
    }

    protected void paintComponent(Graphics g) {
        // Empty text is painted once, with no embossed copy.
        if (getText() == null || "".equals(getText())) {
            super.paintComponent(g);
        } else {
            // With emphasize on, a disabled editable field skips the copy except on macOS.
            if (emphasize && (macOs || isEnabled() || !isEditable())) {
                // draw an embossed copy of the text one pixel lower, behind the main text
                useEmphasisColor = true;
                g.translate(0, 1);
                super.paintComponent(g);
                g.translate(0, -1);
                useEmphasisColor = false;
            }
            super.paintComponent(g);
        }
    }
}
