/*
 * Wraps a search input in one of two forms chosen by operating system. On macOS it is a plain
 * JTextField styled through Aqua client properties. Elsewhere it is a panel with a find-popup
 * icon, a prompt-painting text field and a cancel button. Callers configure either form through
 * the same client property keys: setCancelAction and setFindPopup put them on getComponent(), Aqua
 * reads them directly, and SearchFieldPanel listens for them to update its label and button.
 * newInstance builds the chosen form and also turns Space and Enter inside the text field into
 * no-ops.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.OperatingSystem;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public abstract class SearchTextField {

    /**
     * Kept so getFindPopup can return it; the popup is also stored as a client property.
     */
    private JPopupMenu findPopup;

    protected SearchTextField() {}

    public abstract JTextField getTextField();

    public abstract JComponent getComponent();

    public void setCancelAction(final BaseAction action) {
        // putClientProperty fires a property change named after the key, which is how
        // SearchFieldPanel learns of the action.
        getComponent().putClientProperty("JTextField.Search.CancelAction", action);
    }

    public void setFindPopup(final JPopupMenu findPopup) {
        this.findPopup = findPopup;
        getComponent().putClientProperty("JTextField.Search.FindPopup", findPopup);
        // Keeps the popup's enabled state in step with the component. The listener captures the
        // popup passed to this call, and one listener is added per call.
        getComponent().addPropertyChangeListener("enabled", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                // The new value of an enabled change is a Boolean.
                if (findPopup != null) findPopup.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
            }

        });
    }

    /**
     * Text to display when the search text field is empty and not focused.
     *
     * @param prompt prompt text
     */
    public abstract void setPrompt(String prompt);

    public JPopupMenu getFindPopup() {
        return findPopup;
    }

    public static SearchTextField newInstance() {
        // The OS test alone decides the variant; the look and feel in use is not checked.
        final SearchTextField searchTextField = OperatingSystem.isMac() ? new AquaSearchField() : new StandardSearchField();
        // Space and Enter are bound to a no-op, so typing does not reach the player's plain-key
        // accelerators (Pause/Play, Play).
        final AbstractAction ignoreKey = new AbstractAction() {
            public void actionPerformed(final ActionEvent e) {
            }
        };
        // These entries go into the field's own focused input map. They take precedence over
        // bindings inherited for the same keys and apply only while the field has focus.
        searchTextField.getTextField().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "SPACE");
        searchTextField.getTextField().getActionMap().put("SPACE", ignoreKey);
        searchTextField.getTextField().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        searchTextField.getTextField().getActionMap().put("ENTER", ignoreKey);
        return searchTextField;
    }

    private static class AquaSearchField extends SearchTextField {

        /**
         * The text field doubles as the component, so client properties set through
         * SearchTextField land on it directly.
         */
        private final JTextField textField;

        private AquaSearchField() {
            textField = new JTextField();
            // Asks the Aqua look and feel to draw the field as a search field.
            textField.putClientProperty("JTextField.variant", "search");
        }

        public JTextField getTextField() {
            return textField;
        }

        public JComponent getComponent() {
            return textField;
        }

        public void setPrompt(final String prompt) {
            // Aqua draws the prompt from this client property; nothing is painted by this class.
            textField.putClientProperty("JTextField.Search.Prompt", prompt);
        }
    }

    private static class StandardSearchField extends SearchTextField {

        /**
         * The panel is the component, while getTextField reaches the PromptTextField inside it, so
         * client properties land on the panel.
         */
        private final SearchFieldPanel searchPanel;

        private StandardSearchField() {
            searchPanel = new SearchFieldPanel();
        }

        public JTextField getTextField() {
            return searchPanel.getSearchTextField();
        }

        public JComponent getComponent() {
            return searchPanel;
        }

        public void setPrompt(final String prompt) {
            searchPanel.getSearchTextField().setPrompt(prompt);
        }
    }

    private static class SearchFieldPanel extends JPanel {

        /**
         * Loaded once when the class initialises, resolved relative to MainWindow's package.
         */
        private static final ImageIcon SEARCH_ICON = new ImageIcon(MainWindow.class.getResource("search_popup.png"));

        PromptTextField searchTextField = new PromptTextField();
        private JButton cancelButton = new JButton();
        JLabel findLabel = new JLabel();

        private SearchFieldPanel() {
            findLabel.setFocusable(false);
            findLabel.setIconTextGap(0);
            findLabel.setOpaque(false);
            findLabel.setRequestFocusEnabled(false);
            findLabel.setIcon(SEARCH_ICON);
            // Hidden until a find popup is supplied.
            findLabel.setVisible(false);
            findLabel.setBorder(null);
            cancelButton.setBorderPainted(false);
            cancelButton.setContentAreaFilled(false);
            cancelButton.setFocusPainted(false);
            cancelButton.setFocusable(false);
            cancelButton.setIconTextGap(0);
            cancelButton.setMargin(new Insets(0, 0, 0, 0));
            cancelButton.setOpaque(false);
            cancelButton.setRequestFocusEnabled(false);
            searchTextField.setBorder(null);
            searchTextField.setFont(UICustomizer.getStandardFont());
            setBorder(new RoundBorder());
            addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(final PropertyChangeEvent evt) {
                    // Mirrors the Aqua cancel-action property. A BaseAction value is installed on
                    // the cancel button; other values, including null, leave the button unchanged.
                    if ("JTextField.Search.CancelAction".equals(evt.getPropertyName()) && evt.getNewValue() instanceof BaseAction) {
                        final BaseAction action = (BaseAction) evt.getNewValue();
                        cancelButton.setAction(action);
                        action.register(cancelButton);
                        if (!OperatingSystem.isMac())
                            cancelButton.setBorder(null);
                    }
                }
            });
            addPropertyChangeListener(new PropertyChangeListener() {

                public void propertyChange(final PropertyChangeEvent evt) {
                    // A popup makes the search icon visible and clickable. A further non-null
                    // popup adds another opener alongside the first. Only a null value hides the
                    // label and strips every mouse listener from it.
                    if ("JTextField.Search.FindPopup".equals(evt.getPropertyName()) && evt.getNewValue() instanceof JPopupMenu) {
                        final JPopupMenu findJPopupMenu = (JPopupMenu) evt.getNewValue();
                        findLabel.setVisible(true);
                        findLabel.addMouseListener(new SearchTextFieldFindPopupOpener(findLabel, findJPopupMenu));
                        if (!OperatingSystem.isMac()) findLabel.setBorder(null);
                    }
                    if ("JTextField.Search.FindPopup".equals(evt.getPropertyName()) && evt.getNewValue() == null) {
                        findLabel.setVisible(false);
                        for (final MouseListener listener : findLabel.getMouseListeners()) {
                            findLabel.removeMouseListener(listener);
                        }
                    }
                }

            });
            setLayout(new GridBagLayout());
            // one constraints object is reused for all three components
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            // Column 0 holds the icon at its natural size.
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 0;
            gridBagConstraints.weighty = 1;
            add(findLabel, gridBagConstraints);
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.gridx = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            // Only the text field has a non-zero weightx, so it takes all extra width.
            gridBagConstraints.weightx = 2;
            gridBagConstraints.weighty = 1;
            add(searchTextField, gridBagConstraints);
            // The button keeps weighty 1, carried over from the shared constraints, and sits at
            // the east edge of column 2.
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.gridx = 2;
            gridBagConstraints.weightx = 0;
            add(cancelButton, gridBagConstraints);
        }

        public void setEnabled(final boolean b) {
            // Disabling the panel also disables the inner field and, through the enabled listener
            // from setFindPopup, the popup.
            super.setEnabled(b);
            searchTextField.setEnabled(b);
        }

        public PromptTextField getSearchTextField() {
            return searchTextField;
        }

        /**
         * Tracks focus itself to decide when the prompt text is drawn over the empty field.
         */
        static class PromptTextField extends JTextField {

            private String prompt;
            private boolean focused;

            private PromptTextField() {
                addFocusListener(new FocusListener() {
                    public void focusGained(final FocusEvent e) {
                        // Repaints after each focus change so the prompt appears or disappears at
                        // once.
                        focused = true;
                        repaint();
                    }

                    public void focusLost(final FocusEvent e) {
                        focused = false;
                        repaint();
                    }

                });
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(final String prompt) {
                this.prompt = prompt;
                repaint();
            }

            protected void paintComponent(final Graphics g) {
                super.paintComponent(g);
                // The prompt shows only when the field is unfocused, empty and has a prompt set.
                // Typing or focusing hides it on the next paint.
                if (!focused && getDocument().getLength() == 0 && prompt != null) {
                    // A throwaway JLabel, never added to the component hierarchy, draws the gray
                    // prompt in the field's font.
                    final JLabel promptLabel = new JLabel();
                    promptLabel.setBounds(getBounds());
                    promptLabel.setText(prompt);
                    promptLabel.setFont(getFont());
                    promptLabel.setForeground(Color.GRAY);
                    // Painting goes through a copy of the Graphics so the label cannot alter the
                    // state of g. The copy is disposed afterwards.
                    final Graphics gc = g.create();
                    promptLabel.paint(gc);
                    gc.dispose();
                }
            }

        }

    }

}
