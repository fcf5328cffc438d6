/*
 * Shows a modal dialog with an HTML message, an icon and title picked by JOptionPane message type,
 * and an optional extra component. The OK, Cancel and No buttons are shown according to the
 * JOptionPane option type. Each constructor runs buildUi, which creates the component fields, and
 * then initialize, which wires listeners and labels, then packs and centers the dialog; initialize
 * needs those fields, so the order is required. showDialog resets the result, blocks while the
 * dialog is open, and returns the value that onOK, onCancel or onNo stored before disposing. Links
 * in the message open in an external application.
 */
package com.fenrerix.beatunes;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.image.ImageScaler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageDialog extends JDialog {
    private static final Logger log = LoggerFactory.getLogger(MessageDialog.class);

    private JPanel contentPanel;
    private JButton okButton;
    private JLabel iconLabel;
    private JButton cancelButton;
    private JButton noButton;
    private JPanel componentPanel;
    /**
     * Stays CLOSED_OPTION until a button, Escape or the window close handler stores another value;
     * setVisible(true) resets it.
     */
    private int result = JOptionPane.CLOSED_OPTION;
    /**
     * An editor pane rather than a label, so the message can hold HTML with styled text and
     * clickable links.
     */
    private JEditorPane messageLabel;
    private JComponent component;

    public MessageDialog(final Dialog dialog, final String message, final int messageType, final int optionType) {
        super(dialog);
        // buildUi must come first: initialize reads contentPanel, the buttons and messageLabel,
        // which are null until then.
        buildUi();
        initialize(message, messageType, optionType, null);
    }

    public MessageDialog(final Dialog dialog, final String message, final int messageType, final int optionType, final JComponent component) {
        super(dialog);
        buildUi();
        initialize(message, messageType, optionType, component);
    }

    public MessageDialog(final Frame frame, final String message, final int messageType, final int optionType, final JComponent component) {
        // A null frame falls back to JOptionPane's shared root frame, and packAndPosition then
        // centers the dialog on the screen instead of on an owner.
        super(frame==null ? JOptionPane.getRootFrame() : frame);
        buildUi();
        initialize(message, messageType, optionType, component);
    }

    public MessageDialog(final Frame frame, final String message, final int messageType, final int optionType) {
        super(frame==null ? JOptionPane.getRootFrame() : frame);
        buildUi();
        initialize(message, messageType, optionType, null);
    }

    private void initialize(final String message, final int messageType, final int optionType, final JComponent component) {
        addWindowFocusListener(new RepaintWindowFocusListener());
        setTitle(getTitle(messageType));
        setContentPane(contentPanel);

        final MouseDragListener listener = new MouseDragListener(this);
        contentPanel.addMouseMotionListener(listener);
        contentPanel.addMouseListener(listener);

        setModal(true);
        getRootPane().setDefaultButton(okButton);

        setIcon(getIconForType(messageType));

        // All three labels are set first; the switch then only renames OK to "Yes" for the yes/no
        // types and picks which buttons show. For YES_NO_OPTION the user sees Yes and No, with
        // Cancel hidden.
        okButton.setText(BeaTunes.localizeWithoutTheme("OK"));
        cancelButton.setText(BeaTunes.localizeWithoutTheme("Cancel"));
        noButton.setText(BeaTunes.localizeWithoutTheme("No"));
        switch (optionType) {
            case JOptionPane.YES_NO_OPTION:
                okButton.setText(BeaTunes.localizeWithoutTheme("Yes"));
                okButton.setVisible(true);
                cancelButton.setVisible(false);
                noButton.setVisible(true);
                setDefaultButton(JOptionPane.OK_OPTION);
                break;
            case JOptionPane.YES_NO_CANCEL_OPTION:
                okButton.setText(BeaTunes.localizeWithoutTheme("Yes"));
                okButton.setVisible(true);
                cancelButton.setVisible(true);
                noButton.setVisible(true);
                setDefaultButton(JOptionPane.OK_OPTION);
                break;
            case JOptionPane.OK_CANCEL_OPTION:
                okButton.setVisible(true);
                cancelButton.setVisible(true);
                noButton.setVisible(false);
                setDefaultButton(JOptionPane.OK_OPTION);
                break;
            // DEFAULT_OPTION and any unrecognized value show the OK button alone.
            default:
                okButton.setVisible(true);
                cancelButton.setVisible(false);
                noButton.setVisible(false);
                setDefaultButton(JOptionPane.OK_OPTION);
                break;
        }
        // The editor kit is installed before setMessage because setting a kit gives the pane a
        // fresh document. Done later, that would drop the styled HTMLDocument that setMessage
        // installs.
        final HTMLEditorKit style = new HTMLEditorKit();
        style.setLinkCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        messageLabel.setEditable(false);
        messageLabel.setOpaque(false);
        messageLabel.setEditorKit(style);
        setMessage(message);
        messageLabel.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(final HyperlinkEvent e) {
                // Only clicks open the URL; entered and exited events are ignored. A failure to
                // open is logged and the dialog stays open.
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    try {
                        OperatingSystem.openWithExternalApplication(e.getURL());
                    } catch (IOException ex) {
                        log.error(ex.toString(), ex);
                    }
                }
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                onOK();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                onCancel();
            }
        });

        noButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                onNo();
            }
        });

// call onCancel() when cross is clicked
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // Closing the window therefore yields CANCEL_OPTION, not CLOSED_OPTION.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                onCancel();
            }
        });

// call onCancel() on ESCAPE
        contentPanel.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // setComponent repacks too; with a null component it only clears the panel.
        setComponent(component);

        packAndPosition();
    }

    /**
     * When the label already shows an icon and the new one is an ImageIcon of another height, the
     * new icon is scaled to a square of the old height. A 48x48 icon replacing a 32-pixel one
     * becomes 32x32. The first icon, set from initialize while the label is empty, and any
     * non-ImageIcon are used as given.
     */
    public void setIcon(final Icon icon) {
        if (iconLabel.getIcon()!=null && (icon instanceof ImageIcon)) {
            if (iconLabel.getIcon().getIconHeight() != icon.getIconHeight()) {
                // need to resize
                final BufferedImage image = ImageFX.toBufferedImage(icon);
                final BufferedImage resized =
                        ImageScaler.scale(
                                image,
                                iconLabel.getIcon().getIconHeight(),
                                iconLabel.getIcon().getIconHeight(),
                                RenderingHints.VALUE_INTERPOLATION_BILINEAR,
                                true);
                iconLabel.setIcon(new ImageIcon(resized));
                return;
            }
        }
        iconLabel.setIcon(icon);
    }

    /**
     * Packs to the preferred size, then centers on the owner, or on the screen when the owner is
     * absent or the shared root frame. A 400x200 dialog on a 1920x1080 screen goes to (760, 440);
     * over an owner at (100, 50) sized 800x600 it goes to (300, 250). Resizing is allowed only
     * during pack and is switched off afterwards.
     */
    public void packAndPosition() {
        final Window owner = getOwner();
        setResizable(true);
        pack();
        if (owner==null || owner == JOptionPane.getRootFrame()) {
            final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(screen.width/2-getWidth()/2, screen.height/2-getHeight()/2);
        } else {
            setLocation(owner.getX()+owner.getWidth()/2-getWidth()/2,
                    owner.getY()+owner.getHeight()/2-getHeight()/2);
        }
        setResizable(false);
    }

    public JButton getOKButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    public JButton getNoButton() {
        return noButton;
    }

    /**
     * Message types without a case, such as PLAIN_MESSAGE, give an empty title.
     */
    public static String getTitle(final int messageType) {
        final String title;
        switch (messageType) {
            case JOptionPane.ERROR_MESSAGE:
                title = BeaTunes.localizeWithoutTheme("Error");
                break;
            case JOptionPane.INFORMATION_MESSAGE:
                title = BeaTunes.localizeWithoutTheme("Information");
                break;
            case JOptionPane.WARNING_MESSAGE:
                title = BeaTunes.localizeWithoutTheme("Warning");
                break;
            case JOptionPane.QUESTION_MESSAGE:
                title = BeaTunes.localizeWithoutTheme("Question");
                break;
            default:
                title = "";
        }
        return title;
    }

    /**
     * Builds a new style sheet from the dialog font, or Label.font when the dialog has none. It
     * installs a new HTMLDocument with that sheet before setting the text, so the rules apply to
     * the message. Headings grow from the base size: with 13-point text H1 is 15 and H2 is 14,
     * while H3 stays 13 in bold.
     */
    private void setMessage(final String message) {
        final MessageDialog _this = this;
        final StyleSheet styleSheet = new StyleSheet();
        final Font defaultFont = UIManager.getFont("Label.font");
        final Font dialogFont = _this.getFont() == null ? defaultFont : _this.getFont();
        styleSheet.addRule("Body {" + CSSSupport.toCSSFont(dialogFont) + "}");
        styleSheet.addRule("I {" + CSSSupport.toCSSFont(dialogFont.deriveFont(Font.ITALIC)) + "}");
        styleSheet.addRule("B {" + CSSSupport.toCSSFont(dialogFont.deriveFont(Font.BOLD)) + "}");
        styleSheet.addRule("EM {" + CSSSupport.toCSSFont(dialogFont.deriveFont(Font.ITALIC)) + "}");
        styleSheet.addRule("H1 {" + CSSSupport.toCSSFont(dialogFont.deriveFont(dialogFont.getSize2D() + 2.0f)) + "}");
        styleSheet.addRule("H2 {" + CSSSupport.toCSSFont(dialogFont.deriveFont(dialogFont.getSize2D() + 1.0f)) + "}");
        styleSheet.addRule("H3 {" + CSSSupport.toCSSFont(dialogFont.deriveFont(Font.BOLD)) + "}");
        styleSheet.addRule("A {" +
                CSSSupport.toCSSColor(Color.BLUE) + " text-decoration: none;}"); // remove underline on a links
        final HTMLDocument document = new HTMLDocument(styleSheet);
        messageLabel.setDocument(document);
        messageLabel.setText(message);
    }

    public JEditorPane getMessageLabel() {
        return messageLabel;
    }

    public void setFont(final Font font) {
        super.setFont(font);
        // Re-applies the current HTML so the style sheet follows the new font; setMessage reads
        // the dialog font that was just set.
        setMessage(messageLabel.getText()); // reset font info
    }

    /**
     * Sets the default button. The value indicates the button
     * that will be selected by pressing the Enter key.
     *
     * @param buttonOption one of <code>JOptionPane.OK_OPTION</code>,
     *                     <code>JOptionPane.NO_OPTION</code> or <code>JOptionPane.CANCEL_OPTION</code>.
     */
    public void setDefaultButton(final int buttonOption) {
        // Also moves focus to that button; values other than the three listed change nothing.
        switch (buttonOption) {
            case JOptionPane.OK_OPTION:
                getRootPane().setDefaultButton(okButton);
                okButton.requestFocus();
                break;
            case JOptionPane.NO_OPTION:
                getRootPane().setDefaultButton(noButton);
                noButton.requestFocus();
                break;
            case JOptionPane.CANCEL_OPTION:
                getRootPane().setDefaultButton(cancelButton);
                cancelButton.requestFocus();
                break;
            default:
                break;
        }
    }

    private Icon getIconForType(final int messageType) {
        // The numbers are JOptionPane's ERROR_MESSAGE 0, INFORMATION_MESSAGE 1, WARNING_MESSAGE 2
        // and QUESTION_MESSAGE 3. Anything else, such as PLAIN_MESSAGE (-1), gives no icon.
        if (messageType < 0 || messageType > 3)
            return null;
        String propertyName = null;
        switch (messageType) {
            case 3:
                propertyName = "OptionPane.questionIcon";
                break;
            case 1:
                propertyName = "OptionPane.informationIcon";
                break;
            case 2:
                propertyName = "OptionPane.warningIcon";
                break;
            case 0:
                propertyName = "OptionPane.errorIcon";
                break;
            default:
                break;
        }
        // Icons come from the current look and feel through UIManager, and are null if it defines
        // none under that key.
        if (propertyName != null)
            return (Icon) UIManager.get(propertyName);
        else
            return null;
    }


    /**
     * The result is stored before dispose so that showDialog, which returns once the modal dialog
     * closes, reads it.
     */
    protected void onOK() {
        result = JOptionPane.OK_OPTION;
        dispose();
    }

    protected void onCancel() {
        result = JOptionPane.CANCEL_OPTION;
        dispose();
    }

    protected void onNo() {
        result = JOptionPane.NO_OPTION;
        dispose();
    }

    public JComponent getComponent() {
        return component;
    }

    /**
     * Clears the panel first, so a null argument removes any earlier component. Components other
     * than text components are made transparent so the background panel shows through. The dialog
     * is then repacked and recentered for its new size.
     */
    public void setComponent(final JComponent component) {
        componentPanel.removeAll();
        if (component != null) {
            componentPanel.setLayout(new BorderLayout());
            componentPanel.add(component, BorderLayout.CENTER);
            if (!(component instanceof JTextComponent)) component.setOpaque(false);
            this.component = component;
        }
        this.component = component;
        packAndPosition();
    }

    /**
     * Blocks until the dialog closes because initialize made it modal. For example, Escape returns
     * CANCEL_OPTION, and Enter on the default OK button returns OK_OPTION.
     */
    public int showDialog() {
        setVisible(true);
        return result;
    }

    public void setVisible(final boolean b) {
        // Resets before showing, so a dialog shown again does not report its previous answer.
        if (b) result = JOptionPane.CLOSED_OPTION; // reset value
        super.setVisible(b);
    }

    public int getResult() {
        return result;
    }

    /**
     * Builds the component tree of the dialog.
     */
    private void buildUi() {
        contentPanel = new BeaTunesBackgroundPanel();
        contentPanel.setLayout(new GridLayoutManager(2, 1, new Insets(10, 10, 10, 10), -1, -1));
        contentPanel.setFocusable(false);
        contentPanel.setOpaque(true);
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel1.setFocusable(false);
        panel1.setOpaque(false);
        contentPanel.add(panel1, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        // The spacer wants to grow and takes the free width, so the buttons stay at the right
        // edge.
        panel1.add(spacer1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        panel2.setOpaque(false);
        panel1.add(panel2, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        panel3.setFocusable(false);
        panel3.setOpaque(false);
        panel2.add(panel3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        noButton = new JButton();
        noButton.setOpaque(false);
        noButton.setText("No");
        panel3.add(noButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        cancelButton = new JButton();
        cancelButton.setOpaque(false);
        cancelButton.setText("Cancel");
        panel3.add(cancelButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        okButton = new JButton();
        okButton.setOpaque(false);
        okButton.setText("OK");
        panel3.add(okButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1));
        panel4.setFocusable(false);
        panel4.setOpaque(false);
        contentPanel.add(panel4, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        iconLabel = new JLabel();
        iconLabel.setFocusable(false);
        iconLabel.setText("");
        // Anchored north at a fixed size, so the icon stays at the top beside a message of several
        // lines.
        panel4.add(iconLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null, 0, false));
        componentPanel = new JPanel();
        componentPanel.setFocusable(false);
        componentPanel.setOpaque(false);
        panel4.add(componentPanel, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, 3, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        messageLabel = new JEditorPane();
        messageLabel.setContentType("text/html");
        messageLabel.setEditable(false);
        messageLabel.setFocusCycleRoot(false);
        messageLabel.setFocusable(false);
        messageLabel.setOpaque(false);
        messageLabel.setRequestFocusEnabled(false);
        panel4.add(messageLabel, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
    }

    /**
     * Shows an error message in a dialog above the main window.
     *
     * @param application application
     * @param message message
     */
    public static void showErrorMessage(final BeaTunes application, final String message) {
        // Blocks until the dialog is dismissed and ignores which button was used.
        new MessageDialog(application.getMainWindow(), message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION).showDialog();
    }

    /**
     * Describes an exception for the user: its message, or its name if it has none.
     *
     * @param throwable exception
     * @return text
     */
    public static String toErrorString(final Throwable throwable) {
        final String message = throwable.getLocalizedMessage();
        // With no message the text is the exception's toString, for example "java.io.IOException"
        // for new IOException(). An empty message is treated the same way.
        return message == null || message.isEmpty() ? throwable.toString() : message;
    }

    /** @noinspection ALL */
    public JComponent $$$getRootComponent$$$() { return contentPanel; }
}
