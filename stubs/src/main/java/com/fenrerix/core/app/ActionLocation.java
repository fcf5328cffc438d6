/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A place for an {@link ApplicationAction} in the user interface: a {@link UIRegion} (a path
 * resolved from a root object, see {@link #resolve(Object, String)}) and a position in it.
 */
public abstract class ActionLocation {

    private static final Logger LOG = LoggerFactory.getLogger(ActionLocation.class);

    private final UIRegion uiRegion;

    protected ActionLocation(final UIRegion uiRegion) {
        this.uiRegion = uiRegion;
    }

    public UIRegion getUIRegion() {
        return uiRegion;
    }

    public String getUIRegionPath() {
        return uiRegion.getPath();
    }

    /**
     * Index in the given container's children at which the action's control goes.
     *
     * @param children current children (menu components for a menu)
     * @return index from 0 to children.length
     */
    protected abstract int getIndex(Component[] children);

    /**
     * Puts a control for the action into the region that this location's path names below the
     * root: a menu item (a check box item if the action has a toggle button model) into a menu or
     * popup menu, else a button (a toggle button for a toggle model) into the container.
     *
     * @param root object the region path starts from, e.g. the application
     * @param action action
     * @return the control that was added, or <code>null</code> if the region is not there
     */
    public AbstractButton install(final Object root, final ApplicationAction action) {
        final Object target = resolve(root, getUIRegionPath());
        if (!(target instanceof Container)) {
            if (LOG.isDebugEnabled()) LOG.debug("No container at " + getUIRegionPath() + " for " + action.getId() + ": " + target);
            return null;
        }
        final AbstractButton control;
        if (target instanceof JMenu || target instanceof JPopupMenu) {
            final ApplicationAction facade = action.getMenuFacade();
            control = isToggle(action.getButtonModel()) ? new JCheckBoxMenuItem() : new JMenuItem();
            facade.register(control);
            control.setAction(facade);
            if (target instanceof JMenu) {
                final JMenu menu = (JMenu) target;
                menu.insert((JMenuItem) control, getIndex(menu.getMenuComponents()));
            } else {
                final JPopupMenu menu = (JPopupMenu) target;
                menu.insert(control, getIndex(menu.getComponents()));
            }
        } else {
            final Container container = (Container) target;
            final ApplicationAction facade = action.getToolbarButtonFacade();
            control = isToggle(action.getButtonModel()) ? new JToggleButton() : new JButton();
            facade.register(control);
            control.setAction(facade);
            container.add(control, getIndex(container.getComponents()));
            container.revalidate();
        }
        return control;
    }

    private static boolean isToggle(final ButtonModel model) {
        return model instanceof JToggleButton.ToggleButtonModel;
    }

    /**
     * Finds the id of the action behind a control, if any.
     */
    protected static String getActionId(final Component component) {
        if (component instanceof AbstractButton && ((AbstractButton) component).getAction() instanceof ApplicationAction) {
            return ((ApplicationAction) ((AbstractButton) component).getAction()).getId();
        }
        return null;
    }

    /**
     * Resolves a path like a bean path: for each dot-separated step "name" the getter
     * <code>getName()</code> (or <code>isName()</code>) of the current object is called; a
     * step "name:N" then takes element N of the array or list it returns. Without such a getter, a
     * step names the simple class name of a child component of the current container (e.g.
     * "JMenuBar" in a frame).
     *
     * @param root start object
     * @param path path
     * @return the object at the end, or <code>null</code> if a step leads nowhere
     */
    public static Object resolve(final Object root, final String path) {
        Object current = root;
        for (final String step : path.split("\\.")) {
            if (current == null) return null;
            final int colon = step.indexOf(':');
            final String name = colon < 0 ? step : step.substring(0, colon);
            Object next = callGetter(current, name);
            if (next == null && current instanceof Container) {
                next = findChild((Container) current, name);
            }
            if (next != null && colon >= 0) {
                final int index = Integer.parseInt(step.substring(colon + 1));
                if (next.getClass().isArray()) {
                    next = index < Array.getLength(next) ? Array.get(next, index) : null;
                } else if (next instanceof List) {
                    next = index < ((List<?>) next).size() ? ((List<?>) next).get(index) : null;
                } else {
                    next = null;
                }
            }
            current = next;
        }
        return current;
    }

    private static Object callGetter(final Object bean, final String name) {
        final String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (final String prefix : new String[]{"get", "is"}) {
            try {
                final Method method = bean.getClass().getMethod(prefix + capitalized);
                return method.invoke(bean);
            } catch (NoSuchMethodException e) {
                // try next
            } catch (Exception e) {
                LOG.warn("Failed to read " + name + " of " + bean.getClass().getName() + ": " + e);
                return null;
            }
        }
        return null;
    }

    private static Component findChild(final Container container, final String simpleClassName) {
        for (final Component child : container.getComponents()) {
            if (child.getClass().getSimpleName().equals(simpleClassName)) return child;
            if (child instanceof Container) {
                final Component found = findChild((Container) child, simpleClassName);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getUIRegionPath() + "]";
    }
}
