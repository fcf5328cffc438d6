/*
 * Starts an inspection of the whole library through the Inspection implementation taken from the
 * plugin manager. The action disables itself while that inspection reports "inspecting" as true.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.core.image.ImageFX;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class InspectLibraryAction extends BaseAction {

    public InspectLibraryAction(final BeaTunes application) {
        super(application);
        // Menu shortcut key plus Shift plus I.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_MASK));
    }

    protected void loadResources() {
        final ImageIcon icon = getApplication().getImageIcon("inspect.png");
        putValue(Action.SMALL_ICON, icon);
        // The disabled icon is derived from the normal one, so both always show the same image.
        putValue("DisabledIcon", ImageFX.createDisabledIcon(icon));
        putValue(Action.NAME, getApplication().localize("Inspect"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Inspects_the_entire_library"));
    }

    public void init() {
        super.init();
        final Inspection inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
        // The enabled flag changes only on these events, so it keeps its earlier state until the
        // first "inspecting" change arrives.
        inspection.addPropertyChangeListener("inspecting", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                setEnabled(!inspection.isInspecting());
            }
        });
    }

    public String getId() {
        return "inspect.all";
    }

    public void actionPerformed(ActionEvent e) {
        // The implementation is looked up again on each invocation rather than reusing the one
        // found in init.
        final Inspection inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
        inspection.inspect();
    }
}
