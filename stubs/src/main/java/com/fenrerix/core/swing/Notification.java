/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * A small message that appears in the top right corner of a window: title, text, an optional
 * image and up to two buttons. The action button tells the action listeners; either button, or
 * for notifications without buttons a few seconds, closes it.
 */
public class Notification {

    private static final int DISPLAY_MILLIS = 6000;
    private final String title;
    private final String text;
    private final Image image;
    private String actionButtonTitle;
    private String otherButtonTitle;
    private final List<ActionListener> actionListeners = new CopyOnWriteArrayList<>();
    private JWindow window;

    protected Notification(final String title, final String text, final Image image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }

    public static Notification create(final String title, final String text, final Image image) {
        return new Notification(title, text, image);
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Image getImage() {
        return image;
    }

    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    public void setActionButtonTitle(final String actionButtonTitle) {
        this.actionButtonTitle = actionButtonTitle;
    }

    public String getOtherButtonTitle() {
        return otherButtonTitle;
    }

    public void setOtherButtonTitle(final String otherButtonTitle) {
        this.otherButtonTitle = otherButtonTitle;
    }

    public void addActionListener(final ActionListener listener) {
        actionListeners.add(listener);
    }

    public void removeActionListener(final ActionListener listener) {
        actionListeners.remove(listener);
    }

    /**
     * Shows the notification over the given window (or the screen's corner without one).
     */
    public void post(final Window owner) {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(() -> post(owner));
            return;
        }
        if (java.awt.GraphicsEnvironment.isHeadless()) return;
        window = new JWindow(owner);
        final JPanel panel = new JPanel(new BorderLayout(8, 4));
        final Color background = UIManager.getColor("Notification.background");
        if (background != null) panel.setBackground(background);
        panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY), BorderFactory.createEmptyBorder(8, 8, 8, 8)));
        if (image != null) panel.add(new JLabel(new ImageIcon(image.getScaledInstance(48, 48, Image.SCALE_SMOOTH))), BorderLayout.WEST);
        final JPanel texts = new JPanel(new BorderLayout());
        texts.setOpaque(false);
        final JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        texts.add(titleLabel, BorderLayout.NORTH);
        if (text != null) texts.add(new JLabel("<html><body style='width: 220px'>" + escape(text) + "</body></html>"), BorderLayout.CENTER);
        panel.add(texts, BorderLayout.CENTER);
        if (actionButtonTitle != null || otherButtonTitle != null) {
            final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
            buttons.setOpaque(false);
            if (otherButtonTitle != null) {
                final JButton other = new JButton(otherButtonTitle);
                other.addActionListener(e -> close());
                buttons.add(other);
            }
            if (actionButtonTitle != null) {
                final JButton action = new JButton(actionButtonTitle);
                action.addActionListener(e -> {
                    close();
                    final ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionButtonTitle);
                    for (final ActionListener listener : actionListeners) listener.actionPerformed(event);
                });
                buttons.add(action);
            }
            panel.add(buttons, BorderLayout.SOUTH);
        }
        window.setContentPane(panel);
        window.pack();
        final Rectangle bounds = owner != null && owner.isShowing() ? owner.getBounds()
                : window.getGraphicsConfiguration().getBounds();
        window.setLocation(new Point(bounds.x + bounds.width - window.getWidth() - 16, bounds.y + 40));
        window.setVisible(true);
        if (actionButtonTitle == null && otherButtonTitle == null) {
            final Timer timer = new Timer(DISPLAY_MILLIS, e -> close());
            timer.setRepeats(false);
            timer.start();
        }
    }

    /**
     * Closes the notification, if it is shown.
     */
    public void close() {
        if (window != null) {
            window.setVisible(false);
            window.dispose();
            window = null;
        }
    }

    private static String escape(final String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
