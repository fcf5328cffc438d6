/*
 * Builds a Swing panel that lists messages under a small clear button and hides itself until a
 * message arrives. addMessage appends to the shared list model and shows the panel, and on the
 * first message after an empty list it may play a sound and, on macOS, request user attention. The
 * clear action empties the model and hides the panel again. Every visibility change goes through
 * setVisible, which fires a "visible" property change to listeners added with
 * addPropertyChangeListener. The constructor lays out the widgets, then calls init, which loads
 * icons from the application and wires up the clear action.
 */
package com.fenrerix.beatunes.messages;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.plaf.BeaTunesListUI;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.AudioFeedback;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.ApplicationComponent;
import com.fenrerix.core.osx.OSXIntegration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MessagePanel.
 */
public class MessagePanel implements ApplicationComponent<BeaTunes> {
    private static final Logger logger = LoggerFactory.getLogger(MessagePanel.class);

    private JButton clearButton;
    private JPanel component;
    private JList messageList;
    private JScrollPane scrollPane;
    /**
     * Set by the constructor and by setApplication; init reads it to load every icon, so it must
     * be assigned before init runs.
     */
    BeaTunes application;
    /**
     * Backs messageList; its size is also how addMessage tells whether a message is the first one
     * since the list was last empty.
     */
    DefaultListModel listModel;
    /**
     * Created before the constructor's setVisible(false) call, because that call fires a change
     * through it.
     */
    private PropertyChangeSupport changeSupport;
    /**
     * Stays null until init loads it; the renderer then draws it on every row.
     */
    private ImageIcon attentionIcon;

    public MessagePanel(final BeaTunes application) {
        // build the component layout: message list below, clear button above
        component = new JPanel();
        component.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
        scrollPane = new JScrollPane();
        // The list sits in row 1, below the buttons, with a minimum height of 100 and a preferred
        // height of 240 pixels.
        component.add(scrollPane,
                new GridConstraints(1, 0, 1, 1, 0, 3, 5, 5, new Dimension(-1, 100), new Dimension(-1, 240), null, 0,
                false));
        messageList = new JList();
        scrollPane.setViewportView(messageList);
        final JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        // The button panel takes row 0, so the clear button sits above the list.
        component.add(buttonPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 2, null, null, null, 0, false));
        clearButton = new JButton();
        // Turning off the border, background fill and focus painting leaves only the button's icon
        // or text visible, and the button never takes keyboard focus.
        clearButton.setBorderPainted(false);
        clearButton.setContentAreaFilled(false);
        clearButton.setFocusPainted(false);
        clearButton.setFocusable(false);
        clearButton.setMargin(new Insets(0, 14, 6, 14));
        clearButton.setText("x");
        clearButton.setToolTipText("Clear messages.");
        // Anchor 4 pins the button to the right edge of its cell, and fill 0 keeps it at its own
        // size.
        buttonPanel.add(clearButton, new GridConstraints(0, 0, 1, 1, 4, 0, 3, 0, null, null, null, 0, false));

        this.application = application;
        listModel = new DefaultListModel();
        messageList.setModel(listModel);
        changeSupport = new PropertyChangeSupport(this);

        messageList.setUI(new BeaTunesListUI(messageList));
        messageList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
                // The superclass call sets the row text from Message.toString and applies the
                // selection colours; this override only adds the icon and the unselected
                // background.
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                setIcon(attentionIcon);
                // set the background
                if (!isSelected) {
                    // Unselected rows alternate colours: rows 0, 2 and 4 get the alternative
                    // colour, and rows 1, 3 and 5 get the list's own background.
                    if (index % 2 == 0)
                        setBackground(UICustomizer.getAlternativeBackgroundColor());
                    else
                        setBackground(list.getBackground());
                }    
                return this;
            }
        });
        scrollPane.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
        messageList.setBorder(BorderFactory.createEmptyBorder());

        scrollPane.putClientProperty("iApp", Boolean.TRUE);
        UICustomizer.customize(scrollPane);

        // A new JPanel starts out visible, so this call really changes the state to hidden and
        // fires a change before any listener is registered.
        setVisible(false);
        // Must run after application is assigned, since init loads its icons through it.
        init();    
    }

    @Override
    public void init() {
        attentionIcon = application.getImageIcon("message_attention.png");
        // The instance initializer sets the action's icons and tooltip; both disabled states use
        // the same trans_16.png image.
        final BaseAction clearAction = new BaseAction(getApplication()) {
            {
                putValue(SMALL_ICON, application.getImageIcon("clear_disabled.png"));
                putValue(SHORT_DESCRIPTION, "Clear and close message panel.");
                putValue("PressedIcon", application.getImageIcon("clear_pressed.png"));
                putValue("DisabledIcon", application.getImageIcon("trans_16.png"));
                putValue("DisabledSelectedIcon", application.getImageIcon("trans_16.png"));
                putValue("RolloverIcon", application.getImageIcon("clear_rollover.png"));
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Emptying the model first means the next addMessage sees a size of 1 and gives
                // the first-message feedback again.
                listModel.removeAllElements();
                setVisible(false);
            }

            @Override
            public String getId() {
                return null;
            }
        };
        clearButton.setAction(clearAction);
        clearAction.register(clearButton);
    }

    @Override
    public void shutdown() {
        // nothing
    }

    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Appends the message and shows the panel. The feedback below fires only when this message is
     * the sole entry, so three messages in a row play the sound once, and after a clear the next
     * message plays it again.
     */
    public void addMessage(final Message message) {
        listModel.addElement(message);
        setVisible(true);
        if (listModel.getSize() == 1) {
            // there is at least one message...
            // give user feedback and make the Mac Dock icon
            // jump.

            final Preferences prefs = Preferences.userNodeForPackage(BeaTunes.class);
            // The preference defaults to true, so the sound plays when the key has never been
            // stored.
            if (prefs.getBoolean("audiofeedback.enabled", true))
                AudioFeedback.HAND.play();

            if (OperatingSystem.isMac()) {
                // A failure here is only logged, so the message still stays in the list and the
                // panel stays shown.
                try {
                    OSXIntegration.getApplication().requestUserAttention(false);
                } catch (Exception e) {
                    logger.error("Failed to request attention: "+e);
                }
            }
        } 
    }


    /**
     * Declared final, so the constructor's call cannot reach a subclass override. It compares
     * against the panel's actual visibility and fires "visible" only when the value really
     * changes, so repeated calls with the same value are silent.
     */
    public final void setVisible(final boolean value) {
        final boolean oldValue = getComponent().isVisible();
        if (value != oldValue) {
            getComponent().setVisible(value);
            changeSupport.firePropertyChange("visible", oldValue, value);
        }
    }

    @Override
    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public String getId() {
        return "MessagePanel";
    }

    public JPanel getComponent() {
        return component;
    }

    /**
     * Returns the same panel as getComponent.
     */
    public JComponent $$$getRootComponent$$$() {
        return component;
    }
}
