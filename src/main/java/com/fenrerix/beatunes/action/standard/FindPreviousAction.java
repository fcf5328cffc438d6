/*
 * Provides the Find Previous command for find bars. It tracks which find bar owns keyboard focus
 * and enables itself only while that bar is visible, has non-empty text and has matches. When
 * invoked, it asks the focused bar to step back to its previous match. The focus-owner listener
 * registered in init finds the bar by walking up from the focused component. The walk ends at
 * either the bar itself or a table carrying the bar as its "FindBar" client property. The listener
 * then attaches a property-change listener to that bar, so later edits to the bar update the
 * enabled state.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.player.PlayerActionShapes;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.songtable.FindBar;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.image.ImageFX;
import com.fenrerix.core.metric.Metric;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class FindPreviousAction extends BaseAction {

    private static final Metric metric = Metric.getMetric(FindPreviousAction.class);

    /**
     * Find bar that last held focus, read by the property-change listener. Moving focus to a
     * component without a bar disables the action but leaves this field set, so a later property
     * change on the old bar can enable it again.
     */
    private FindBar currentFindBar;

    public FindPreviousAction(final BeaTunes beaTunes) {
        super(beaTunes);
        currentFindBar = null;
        // The accelerator is Shift plus the platform menu shortcut key and G on macOS, and
        // Shift+F3 elsewhere.
        putValue(AbstractAction.ACCELERATOR_KEY,
                 OperatingSystem.isMac()?
                    KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.SHIFT_DOWN_MASK | Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx())
                    :KeyStroke.getKeyStroke(KeyEvent.VK_F3, InputEvent.SHIFT_DOWN_MASK));
        setEnabled(false);
    }

    /**
     * Adds focus and find bar listeners.
     */
    public void init() {
        super.init();

        // Re-evaluates enablement whenever any property of the current find bar changes, using the
        // same three conditions as the focus listener.
        final PropertyChangeListener findBarListener = evt -> {
            setEnabled(currentFindBar != null && currentFindBar.isVisible()
                    && !currentFindBar.getFindText().isEmpty()
                    && !currentFindBar.isNoMatches());
        };

        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", evt -> {
            final Component component = (Component) evt.getNewValue();
            // On a null new focus owner, both the enabled state and the tracked bar are left
            // unchanged.
            if (component == null) {
                return;
            }
            final FindBar findBar = findFindBar(component);
            setEnabled(findBar != null && findBar.isVisible()
                    && !findBar.getFindText().isEmpty()
                    && !findBar.isNoMatches());
            if (findBar != null) {
                currentFindBar = findBar;
                // Removing before adding keeps findBarListener registered at most once, even when focus
                // returns to the same find bar several times.
                currentFindBar.removePropertyChangeListener(findBarListener);
                currentFindBar.addPropertyChangeListener(findBarListener);
            }
        });
    }

    protected void loadResources() {
        putValue(NAME, getApplication().localize("Find_Previous"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Find_Previous"));
        final BasicStroke stroke = new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        final PlayerActionShapes.ShapeIcon backward = new PlayerActionShapes.ShapeIcon(PlayerActionShapes.BACKWARD,
                ImageFX.adjustToPanelBackground(Color.DARK_GRAY), 12, false, stroke);
        final PlayerActionShapes.ShapeIcon disabledBackward = new PlayerActionShapes.ShapeIcon(PlayerActionShapes.BACKWARD,
                Color.GRAY, 12, false, stroke);
        putValue(SMALL_ICON, backward);
        putValue("PressedIcon", backward);
        putValue("DisabledIcon", disabledBackward);
        putValue("DisabledSelectedIcon", disabledBackward);
    }

    @Override
    public String getId() {
        return "find.previous";
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        metric.incCount();
        // Uses the current permanent focus owner rather than the event source, so the accelerator
        // acts on whichever bar the user is working in; nothing happens if none is found.
        final Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        final FindBar findBar = findFindBar(owner);
        if (findBar != null) {
            findBar.findPrevious();
        }
    }

    /**
     * Walks up the parent chain and returns the first FindBar it meets, or the bar attached to a
     * JTable through its "FindBar" client property. It returns null at the top of the hierarchy,
     * so a component nested inside such a table resolves to that table's bar.
     */
    private FindBar findFindBar(final Component component) {
        if (component == null) {
            return null;
        }
        if (component instanceof FindBar) {
            return (FindBar)component;
        }
        if (isFindBarTable(component)) {
            return (FindBar)((JTable)component).getClientProperty("FindBar");
        }
        return findFindBar(component.getParent());
    }

    private boolean isFindBarTable(final Component component) {
        return (component instanceof JTable) && ((JTable) component).getClientProperty("FindBar") != null;
    }

}
