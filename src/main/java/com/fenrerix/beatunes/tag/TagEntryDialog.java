/*
 * Modal dialog for editing tags as space-separated text, with a tag cloud of popular tags
 * underneath that toggles tags in the same field. The constructor builds the component tree,
 * localizes the labels, and links the cloud to the text field. It maps OK to OK_OPTION, and
 * Cancel, the window close button and Escape to CANCEL_OPTION, each followed by dispose.
 * showDialog blocks until the dialog is disposed and returns that result, after which getTags
 * yields the normalized tag text.
 */
package com.fenrerix.beatunes.tag;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.library.Tags;
import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Tagging Dialog.
 */
public class TagEntryDialog extends JDialog {
    private JPanel contentPanel;
    private JButton okButton;
    private JButton cancelButton;
    private JTextField tagsTextField;
    private TagCloud tagCloud;
    private JLabel promptLabel;
    private JLabel previousTagsLabel;
    private BeaTunes application;
    private int result;

    public TagEntryDialog(final MainWindow mw, Tags tags) {
        super(mw);
        // Must come first: it creates every component that the following lines dereference.
        $$$setupUI$$$();
        application = mw.getApplication();
        setTitle(getApplication().localize("Tags"));
        promptLabel.setText(getApplication().localize("Please_enter_space_separated_tags"));
        previousTagsLabel.setText(getApplication().localize("Previously_used_tags"));
        setContentPane(contentPanel);
        setModal(true);
        getRootPane().setDefaultButton(okButton);
        // Set before setApplication because init builds the buttons and TagLayout wraps them to
        // this 380-pixel preferred width.
        tagCloud.setPreferredSize(new Dimension(380, 150));
        tagCloud.setApplication(application);
        tagCloud.setTagsTextField(tagsTextField);
        okButton.setText(getApplication().localize("OK"));
        cancelButton.setText(getApplication().localize("Cancel"));

        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                result = JOptionPane.OK_OPTION;
                dispose();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                result = JOptionPane.CANCEL_OPTION;
                dispose();
            }
        });

        // cancel on window close and on ESCAPE
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                result = JOptionPane.CANCEL_OPTION;
                dispose();
            }
        });
        // Registered with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape works while focus is in
        // the text field or on a cloud button.
        contentPanel.registerKeyboardAction(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        result = JOptionPane.CANCEL_OPTION;
                        dispose();
                    }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Set after the document listener is installed, so the cloud buttons for the existing tags
        // start out selected.
        if (tags != null) tagsTextField.setText(tags.toString().trim());
        // pack must run before centering, because the position below uses the packed width and
        // height.
        pack();

        // center
        if (mw != null) {
            // Centers on the owner. For example, an owner at x=100 that is 800 wide and a dialog
            // 420 wide give x = 100 + 400 - 210 = 290.
            setLocation(mw.getX() + mw.getWidth() / 2 - getWidth() / 2, mw.getY() + mw.getHeight() / 2 - getHeight() / 2);
        } else {
            final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation(dim.width / 2 - getWidth() / 2, dim.height / 2 - getHeight() / 2);
        }

    }

    /**
     * Builds the dialog's component tree.
     */
    private void $$$setupUI$$$() {
        contentPanel = new BeaTunesBackgroundPanel();
        // Three rows in one column: the tags panel, a thin separator panel, and the button bar.
        contentPanel.setLayout(new GridLayoutManager(3, 1, new Insets(10, 10, 10, 10), -1, -1));
        final JPanel buttonBar = new JPanel();
        buttonBar.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        buttonBar.setOpaque(false);
        contentPanel.add(buttonBar, new GridConstraints(2, 0, 1, 1, 0, 3, 3, 1, null, null, null, 0, false));
        buttonBar.add(new Spacer(), new GridConstraints(0, 0, 1, 1, 0, 1, 4, 1, null, null, null, 0, false));
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1, true, false));
        buttonPanel.setOpaque(false);
        buttonBar.add(buttonPanel, new GridConstraints(0, 1, 1, 1, 0, 3, 3, 3, null, null, null, 0, false));
        okButton = new JButton();
        // These texts are placeholders that the constructor overwrites with localized strings.
        okButton.setText("OK");
        buttonPanel.add(okButton, new GridConstraints(0, 0, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));
        cancelButton = new JButton();
        cancelButton.setText("Cancel");
        buttonPanel.add(cancelButton, new GridConstraints(0, 1, 1, 1, 0, 1, 3, 0, null, null, null, 0, false));
        final JPanel tagsPanel = new JPanel();
        tagsPanel.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1));
        tagsPanel.setOpaque(false);
        contentPanel.add(tagsPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 5, null, null, null, 0, false));
        promptLabel = new JLabel();
        promptLabel.setText("Please enter space separated tags:");
        tagsPanel.add(promptLabel, new GridConstraints(0, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        tagsTextField = new JTextField();
        tagsPanel.add(tagsTextField, new GridConstraints(1, 0, 1, 1, 8, 1, 2, 0, null, new Dimension(400, -1), null, 0, false));
        previousTagsLabel = new JLabel();
        previousTagsLabel.setText("Previously used tags:");
        tagsPanel.add(previousTagsLabel, new GridConstraints(2, 0, 1, 1, 8, 0, 0, 0, null, null, null, 0, false));
        final JScrollPane scrollPane = new JScrollPane();
        tagsPanel.add(scrollPane,
                new GridConstraints(3, 0, 1, 1, 0, 3, 5, 5, new Dimension(300, 75), new Dimension(400, 150), null, 0,
                false));
        tagCloud = new TagCloud();
        // As the viewport view, the cloud's Scrollable methods govern its width tracking and
        // scroll increments.
        scrollPane.setViewportView(tagCloud);
        final JPanel separatorPanel = new JPanel();
        separatorPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.add(separatorPanel, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 3, null, null, new Dimension(-1, 2), 0, false));
        separatorPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), null));
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Because the dialog is modal, setVisible returns only after one of the closing paths has set
     * result and disposed.
     */
    public int showDialog() {
        setVisible(true);
        return result;
    }

    /**
     * Tokenizes the field, sorts the tokens and drops exact duplicates through the TreeSet, then
     * re-quotes multi-word tags. For example, jazz rock jazz "hip hop" becomes "hip hop" jazz
     * rock. Empty text yields "".
     */
    public String getTags() {
        if (tagsTextField.getText() != null) {
            final TreeSet<String> tags = new TreeSet<String>(Tags.tokenize(tagsTextField.getText()));
            StringBuilder tagString = new StringBuilder();
            for (String tag : tags) {
                if (tag.contains(" ")) {
                    tagString.append('"').append(tag).append('"').append(' ');
                } else {
                    tagString.append(tag).append(' ');
                }
            }
            return tagString.toString().trim();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public JComponent $$$getRootComponent$$$() {
        return contentPanel;
    }
}
