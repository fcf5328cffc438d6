/*
 * Opens the find bar that belongs to the component with permanent keyboard focus. A focused JTable
 * uses the FindBar stored in its "FindBar" client property. A focused JTree qualifies only when
 * its selected node holds a playlist user object, and then it uses the main song table's find bar.
 * A focus listener registered in init keeps the enabled state in step with whether such a bar
 * exists.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;
import com.fenrerix.beatunes.songtable.FindBar;
import com.fenrerix.core.metric.Metric;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

public class FindAction extends BaseAction {
    private static final Metric metric = Metric.getMetric(FindAction.class);

    public FindAction(final BeaTunes application) {
        super(application);
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx()));
    }

    @Override
    public void init() {
        super.init();
        // A null new focus owner fails the instanceof checks in isFindable, so the action becomes
        // disabled when nothing holds permanent focus.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", event -> setEnabled(findBarFor((Component) event.getNewValue()) != null));
    }

    @Override
    protected void loadResources() {
        putValue(NAME, getApplication().localize("Find"));
    }

    @Override
    public String getId() {
        return "find";
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        metric.incCount();
        final FindBar bar = findBarFor(KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner());
        if (bar != null) {
            // A hidden bar is shown with an animation, while a bar that is already visible only
            // gets setVisible(true) again.
            if (!bar.isVisible()) bar.setVisibleAnimated(true);
            else bar.setVisible(true);
        }
    }

    private FindBar findBarFor(final Component focusOwner) {
        // isFindable runs first, so the casts below only ever see components that qualify.
        if (!isFindable(focusOwner))
            return null;
        if (focusOwner instanceof JTable) {
            return (FindBar) ((JTable) focusOwner).getClientProperty("FindBar");
        } else if (focusOwner instanceof JTree) {
            // the playlist tree uses the find bar of the song table
            return (FindBar) getApplication().getMainWindow().getSongTable().getTable().getClientProperty("FindBar");
        }
        return null;
    }

    private boolean isFindable(final Component focusOwner) {
        // For a tree, the last selected path component must be a DefaultMutableTreeNode whose user
        // object is a PlayListUO; a tree with no selection fails the test.
        return (focusOwner instanceof JTable && ((JTable) focusOwner).getClientProperty("FindBar") != null)
                || (focusOwner instanceof JTree
                && (((JTree)focusOwner).getLastSelectedPathComponent() instanceof DefaultMutableTreeNode
                && ((DefaultMutableTreeNode) ((JTree)focusOwner).getLastSelectedPathComponent()).getUserObject() instanceof PlayListTreeModel.PlayListUO));
    }
}
