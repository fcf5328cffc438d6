/*
 * Toggles full-screen display of the charts view through a shared toggle ButtonModel;
 * actionPerformed does nothing. register installs that model on every registered button, so all of
 * them show one selected state. Selection changes reach itemStateChanged, which switches the main
 * window's full-screen mode, swaps the tooltip and pressed icon, and adds or removes an Escape key
 * listener. init keeps the action enabled only while the main window's detail view is a
 * ChartPanel.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MainWindow;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.charts.ChartPanel;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

/**
 * Toggles full screen mode for the charts view.
 */
public class ChartsFullscreenAction extends BaseAction implements ItemListener {

    /**
     * Holds the full-screen state; selecting or deselecting it, whether by button or by Escape,
     * triggers itemStateChanged.
     */
    private ButtonModel fullscreenModel = new JToggleButton.ToggleButtonModel();

    private KeyAdapter escapeKeyAdapter;

    public ChartsFullscreenAction(final BeaTunes app) {
        super(app);
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        fullscreenModel.addItemListener(this);
        // Flips the model's selection when Escape is pressed. itemStateChanged adds this adapter
        // only when entering full screen and removes it when leaving, so Escape pressed while it
        // is installed leaves full screen.
        escapeKeyAdapter = new KeyAdapter() {
            public void keyPressed(final KeyEvent e) {
                if (e.getKeyCode() == KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0).getKeyCode()) {
                    fullscreenModel.setSelected(!fullscreenModel.isSelected());
                }
            }
        };
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getImageIcon("fullscreen_enter.png"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_charts_on_full_screen"));
        putValue("SelectedIcon", getApplication().getImageIcon("fullscreen_exit.png"));
        putValue("PressedIcon", getApplication().getImageIcon("fullscreen_enter_pressed.png"));
        putValue(Action.NAME, getApplication().localize("Full_Screen"));
    }

    public void init() {
        super.init();
        final MainWindow mainWindow = getApplication().getMainWindow();
        // Set here for the current view and again on every detailView change, so switching away
        // from the charts disables the toggle.
        setEnabled(mainWindow.getDetailView() instanceof ChartPanel);
        mainWindow.addPropertyChangeListener("detailView", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setEnabled(mainWindow.getDetailView() instanceof ChartPanel);
            }
        });
    }

    public String getId() {
        return "charts.fullscreen";
    }

    public void register(final AbstractButton button) {
        super.register(button);
        button.setModel(fullscreenModel);
    }

    public ButtonModel getModel() {
        return fullscreenModel;
    }

    /**
     * Does nothing, because full-screen changes are driven by the model's item events handled in
     * itemStateChanged.
     */
    public void actionPerformed(final ActionEvent e) {
    }

    public void itemStateChanged(final ItemEvent e) {
        final MainWindow mainWindow = getApplication().getMainWindow();
        // The window mode follows the model's current state, not the event's, so this works the
        // same for button clicks and for Escape.
        mainWindow.setFullScreen(fullscreenModel.isSelected());
        if (fullscreenModel.isSelected()) {
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Leave_full_screen_mode"));
            putValue("PressedIcon", getApplication().getImageIcon("fullscreen_exit_pressed.png"));
            mainWindow.addKeyListener(escapeKeyAdapter);
        } else {
            putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Show_charts_on_full_screen"));
            putValue("PressedIcon", getApplication().getImageIcon("fullscreen_enter_pressed.png"));
            mainWindow.removeKeyListener(escapeKeyAdapter);
        }
    }

}
