/*
 * Moves to the next match in the find bar belonging to the focused component. The bar is found by
 * walking up the parent chain from the permanent focus owner until it reaches either a FindBar or
 * a JTable with a "FindBar" client property. The action is enabled only when that bar is visible,
 * has non-empty text and has matches. A focus listener recomputes this on each focus change, and a
 * listener on the most recent bar recomputes it when the bar changes. The two listeners share
 * currentFindBar.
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
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTable;
import javax.swing.KeyStroke;

public class FindNextAction extends BaseAction {
    private static final Metric metric = Metric.getMetric(FindNextAction.class);

    /**
     * The last bar found by the focus listener; it is kept when focus moves to a component without
     * a bar, so findBarListener keeps reading it.
     */
    private FindBar currentFindBar = null;

    public FindNextAction(final BeaTunes application) {
        super(application);
        // On macOS the shortcut is the menu shortcut modifier plus G; on other systems it is F3
        // with no modifier.
        putValue(ACCELERATOR_KEY, OperatingSystem.isMac() ? KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()) : KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        // The action starts disabled until a focus change finds a qualifying bar.
        setEnabled(false);
    }

    @Override
    public void init() {
        super.init();
        // The check reads whatever currentFindBar holds when an event arrives, which is not
        // necessarily the bar that fired the event.
        final PropertyChangeListener findBarListener = event -> setEnabled(currentFindBar != null && currentFindBar.isVisible() && !currentFindBar.getFindText().isEmpty() && !currentFindBar.isNoMatches());
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", event -> {
            final Component focusOwner = (Component) event.getNewValue();
            // A null owner returns early and leaves the enabled state unchanged, unlike
            // FindAction, which disables in that case.
            if (focusOwner == null)
                return;
            final FindBar findBar = findBarFor(focusOwner);
            setEnabled(findBar != null && findBar.isVisible() && !findBar.getFindText().isEmpty() && !findBar.isNoMatches());
            if (findBar != null) {
                currentFindBar = findBar;
                // Removing before adding means a bar that gains focus again does not end up
                // holding this listener twice.
                currentFindBar.removePropertyChangeListener(findBarListener);
                currentFindBar.addPropertyChangeListener(findBarListener);
            }
        });
    }

    @Override
    protected void loadResources() {
        putValue(NAME, getApplication().localize("Find_Next"));
        putValue(SHORT_DESCRIPTION, getApplication().localize("Find_Next"));
        // Both icons are 12 pixels and draw the FORWARD shape with a 1.5 round stroke. The pressed
        // state reuses the normal icon, and both disabled states use the gray one.
        final int size = 12;
        final BasicStroke stroke = new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
        final PlayerActionShapes.ShapeIcon icon = new PlayerActionShapes.ShapeIcon(PlayerActionShapes.FORWARD, ImageFX.adjustToPanelBackground(Color.DARK_GRAY), size, false, stroke);
        final PlayerActionShapes.ShapeIcon disabledIcon = new PlayerActionShapes.ShapeIcon(PlayerActionShapes.FORWARD, Color.GRAY, size, false, stroke);
        putValue(SMALL_ICON, icon);
        putValue("PressedIcon", icon);
        putValue("DisabledIcon", disabledIcon);
        putValue("DisabledSelectedIcon", disabledIcon);
    }

    @Override
    public String getId() {
        return "find.next";
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        metric.incCount();
        // The bar is resolved again from the current focus owner instead of relying on
        // currentFindBar.
        final FindBar findBar = findBarFor(KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner());
        if (findBar != null) findBar.findNext();
    }

    private FindBar findBarFor(final Component focusOwner) {
        if (focusOwner == null)
            return null;
        // Focus inside the find bar, such as on a child component, resolves to the bar once the
        // upward walk reaches it.
        if (focusOwner instanceof FindBar)
            return (FindBar) focusOwner;

        if (isFindable(focusOwner)) {
            return (FindBar) ((JTable) focusOwner).getClientProperty("FindBar");
        }
        // The walk recurses to the parent and ends with null once it passes the top of the
        // hierarchy. For example, a focused child of a FindBar fails both tests, and its parent,
        // the bar itself, is returned.
        return findBarFor(focusOwner.getParent());
    }

    private boolean isFindable(final Component focusOwner) {
        // Unlike FindAction, this check does not consider JTrees.
        return focusOwner instanceof JTable && ((JTable) focusOwner).getClientProperty("FindBar") != null;
    }
}
