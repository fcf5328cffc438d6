package com.fenrerix.beatunes;

import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Shows the program's name, version, build date and to whom it is registered.
 */
public class AboutDialog extends JDialog {

    public AboutDialog(final Frame owner) {
        // The third argument makes the dialog modal, so it blocks input to the owner until
        // disposed.
        super(owner, BeaTunes.localizeWithoutTheme("About_beaTunes"), true);
        final JPanel contentPanel = new BeaTunesBackgroundPanel();
        contentPanel.setLayout(new BorderLayout(20, 10));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

        final Icon icon = BeaTunes.getIcon("beatunes_64.png", null);
        // The icon is added only when the lookup returns one; without it the text column starts at
        // the left border.
        if (icon != null) contentPanel.add(new JLabel(icon), BorderLayout.WEST);

        // Zero rows with one column lets the grid grow by one row per added label, each row the
        // same height with a 4 px gap.
        final JPanel textPanel = new JPanel(new GridLayout(0, 1, 0, 4));
        textPanel.setOpaque(false);
        final JLabel nameLabel = new JLabel(BeaTunes.RESOURCES.getString("name"));
        // Scales the current size by 1.5, e.g. a 12 pt font becomes 18 pt bold.
        nameLabel.setFont(nameLabel.getFont().deriveFont(Font.BOLD, nameLabel.getFont().getSize2D() * 1.5f));
        textPanel.add(nameLabel);
        textPanel.add(new JLabel(BeaTunes.localizeWithoutTheme("Version") + " " + BeaTunes.getVersion()));
        // The build date is read as milliseconds since the epoch and printed in the default
        // locale's long date style.
        textPanel.add(new JLabel(DateFormat.getDateInstance(DateFormat.LONG).format(new Date(BeaTunes.getBuildDate()))));
        final String registrationName = BeaTunes.getRName();
        // An empty registration name selects the "Unregistered" text; any other name is appended
        // after "Registered to".
        textPanel.add(new JLabel(registrationName.isEmpty()
                ? BeaTunes.localizeWithoutTheme("Unregistered")
                : BeaTunes.localizeWithoutTheme("Registered_to") + " " + registrationName));
        textPanel.add(new JLabel(BeaTunes.RESOURCES.getString("copyright")));
        contentPanel.add(textPanel, BorderLayout.CENTER);

        final JButton okButton = new JButton(BeaTunes.localizeWithoutTheme("OK"));
        okButton.addActionListener(e -> dispose());
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.add(okButton);
        contentPanel.add(buttonPanel, BorderLayout.SOUTH);
        nameLabel.setHorizontalAlignment(SwingConstants.LEFT);

        setContentPane(contentPanel);
        getRootPane().setDefaultButton(okButton);
        getRootPane().registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        setResizable(false);
        // Packing first gives the dialog its final size, which setLocationRelativeTo needs to
        // centre it.
        pack();
        setLocationRelativeTo(owner);
    }
}
