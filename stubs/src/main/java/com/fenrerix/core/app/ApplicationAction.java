/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.app;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * An action of the application, with an id, the places in the user interface where it goes
 * ({@link #getActionLocations()}), an optional shared button model (value "ButtonModel", for
 * toggles) and facades that show the same action as a menu item, a toolbar button, an icon
 * button or a button with a short name.
 * <p>
 * Besides the standard {@link Action} keys these values are read: "ButtonModel", "ShortName",
 * "PressedIcon", "SelectedIcon", "DisabledIcon", "DisabledSelectedIcon" and "RolloverIcon".
 */
public abstract class ApplicationAction extends AbstractAction {

    public static final String BUTTON_MODEL = "ButtonModel";
    public static final String SHORT_NAME = "ShortName";
    public static final String PRESSED_ICON = "PressedIcon";
    public static final String SELECTED_ICON = "SelectedIcon";
    public static final String DISABLED_ICON = "DisabledIcon";
    public static final String DISABLED_SELECTED_ICON = "DisabledSelectedIcon";
    public static final String ROLLOVER_ICON = "RolloverIcon";

    private static final ActionLocation[] NO_LOCATIONS = new ActionLocation[0];
    private static final Set<String> ICON_KEYS = new HashSet<>(Arrays.asList(SMALL_ICON, LARGE_ICON_KEY,
            PRESSED_ICON, SELECTED_ICON, DISABLED_ICON, DISABLED_SELECTED_ICON, ROLLOVER_ICON));

    private ApplicationAction menuFacade;
    private ApplicationAction toolbarButtonFacade;
    private ApplicationAction iconButtonFacade;
    private ApplicationAction smallNameFacade;
    private ApplicationAction punchButtonFacade;

    protected ApplicationAction() {
        this(true);
    }

    /**
     * @param enabled initial enabled state
     */
    protected ApplicationAction(final boolean enabled) {
        // the field, not setEnabled(): subclasses that forward setEnabled are not set up yet
        this.enabled = enabled;
    }

    /**
     * @return unique id of this action, or <code>null</code> for an action that is not registered
     */
    public abstract String getId();

    /**
     * Called once, after all components of the application exist.
     */
    public void init() {
    }

    /**
     * Called when the application shuts down.
     *
     * @throws ShutdownVetoException if the action does not allow the shutdown
     */
    public void shutdown() throws ShutdownVetoException {
    }

    /**
     * Where this action goes in the user interface.
     *
     * @return locations, by default none
     */
    public ActionLocation[] getActionLocations() {
        return NO_LOCATIONS;
    }

    /**
     * @return the shared button model (value "ButtonModel"), or <code>null</code>
     */
    public ButtonModel getButtonModel() {
        return (ButtonModel) getValue(BUTTON_MODEL);
    }

    /**
     * Binds a button to this action: it gets the shared button model (if any) and the extra
     * icons, and follows later changes of them. The caller still sets the action on the button.
     *
     * @param button button or menu item
     */
    public void register(final AbstractButton button) {
        final ButtonModel model = getButtonModel();
        if (model != null && button.getModel() != model) {
            button.setModel(model);
        }
        if (button instanceof JMenuItem) return;
        applyIcons(button, this);
        addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(final PropertyChangeEvent evt) {
                if (ICON_KEYS.contains(evt.getPropertyName())) applyIcons(button, ApplicationAction.this);
                else if (BUTTON_MODEL.equals(evt.getPropertyName()) && evt.getNewValue() != null) {
                    button.setModel((ButtonModel) evt.getNewValue());
                }
            }
        });
    }

    private static void applyIcons(final AbstractButton button, final Action action) {
        final Object pressed = action.getValue(PRESSED_ICON);
        if (pressed instanceof Icon) button.setPressedIcon((Icon) pressed);
        final Object selected = action.getValue(SELECTED_ICON);
        if (selected instanceof Icon) button.setSelectedIcon((Icon) selected);
        final Object disabled = action.getValue(DISABLED_ICON);
        if (disabled instanceof Icon) button.setDisabledIcon((Icon) disabled);
        final Object disabledSelected = action.getValue(DISABLED_SELECTED_ICON);
        if (disabledSelected instanceof Icon) button.setDisabledSelectedIcon((Icon) disabledSelected);
        final Object rollover = action.getValue(ROLLOVER_ICON);
        if (rollover instanceof Icon) {
            button.setRolloverEnabled(true);
            button.setRolloverIcon((Icon) rollover);
        }
    }

    /**
     * @return this action as a menu item shows it: name and accelerator, no icons
     */
    public synchronized ApplicationAction getMenuFacade() {
        if (menuFacade == null) menuFacade = new Facade(this, Facade.Kind.MENU);
        return menuFacade;
    }

    /**
     * @return this action as a toolbar button shows it: the icon on the button (the name stays
     * readable for a label beside it), the name or description as tooltip
     */
    public synchronized ApplicationAction getToolbarButtonFacade() {
        if (toolbarButtonFacade == null) toolbarButtonFacade = new Facade(this, Facade.Kind.TOOLBAR_BUTTON);
        return toolbarButtonFacade;
    }

    /**
     * @return this action as a small icon-only button shows it, with the description as tooltip
     */
    public synchronized ApplicationAction getIconButtonFacade() {
        if (iconButtonFacade == null) iconButtonFacade = new Facade(this, Facade.Kind.ICON_BUTTON);
        return iconButtonFacade;
    }

    /**
     * @return this action as a text button with its short name ("ShortName", else its name), no icon
     */
    public synchronized ApplicationAction getSmallNameFacade() {
        if (smallNameFacade == null) smallNameFacade = new Facade(this, Facade.Kind.SMALL_NAME);
        return smallNameFacade;
    }

    /**
     * @return this action as a square punch button (e.g. "+"/"-") shows it: icon only
     */
    public synchronized ApplicationAction getPunchButtonFacade() {
        if (punchButtonFacade == null) punchButtonFacade = new Facade(this, Facade.Kind.PUNCH_BUTTON);
        return punchButtonFacade;
    }

    /**
     * Shows the delegate's values filtered for one kind of control, and forwards everything else
     * (enabled state, button model, performing) to the delegate.
     */
    private static class Facade extends ApplicationAction {

        private enum Kind { MENU, TOOLBAR_BUTTON, ICON_BUTTON, SMALL_NAME, PUNCH_BUTTON }

        private final ApplicationAction delegate;
        private final Kind kind;

        private Facade(final ApplicationAction delegate, final Kind kind) {
            super(delegate.isEnabled());
            this.delegate = delegate;
            this.kind = kind;
            delegate.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent evt) {
                    final String name = evt.getPropertyName();
                    if ("enabled".equals(name)) {
                        firePropertyChange(name, evt.getOldValue(), evt.getNewValue());
                    } else if (SHORT_NAME.equals(name) && kind == Kind.SMALL_NAME) {
                        firePropertyChange(NAME, null, getValue(NAME));
                    } else if (SHORT_DESCRIPTION.equals(name) || NAME.equals(name)) {
                        firePropertyChange(name, null, getValue(name));
                        if (kind == Kind.TOOLBAR_BUTTON || kind == Kind.ICON_BUTTON || kind == Kind.PUNCH_BUTTON) {
                            firePropertyChange(SHORT_DESCRIPTION, null, getValue(SHORT_DESCRIPTION));
                        }
                    } else {
                        firePropertyChange(name, null, getValue(name));
                    }
                }
            });
        }

        @Override
        public Object getValue(final String key) {
            switch (kind) {
                case MENU:
                    return ICON_KEYS.contains(key) ? null : delegate.getValue(key);
                case SMALL_NAME:
                    if (NAME.equals(key)) {
                        final Object shortName = delegate.getValue(SHORT_NAME);
                        return shortName != null ? shortName : delegate.getValue(NAME);
                    }
                    return ICON_KEYS.contains(key) ? null : delegate.getValue(key);
                case ICON_BUTTON:
                case PUNCH_BUTTON:
                    if (NAME.equals(key)) return null;
                    // fall through
                case TOOLBAR_BUTTON:
                default:
                    if (SHORT_DESCRIPTION.equals(key)) {
                        final Object description = delegate.getValue(SHORT_DESCRIPTION);
                        return description != null ? description : delegate.getValue(NAME);
                    }
                    if (ACCELERATOR_KEY.equals(key) || MNEMONIC_KEY.equals(key)) return null;
                    return delegate.getValue(key);
            }
        }

        @Override
        public void putValue(final String key, final Object newValue) {
            // the values belong to the delegate
            delegate.putValue(key, newValue);
        }

        @Override
        public boolean isEnabled() {
            return delegate.isEnabled();
        }

        @Override
        public void setEnabled(final boolean enabled) {
            delegate.setEnabled(enabled);
        }

        @Override
        public String getId() {
            return delegate.getId();
        }

        @Override
        public ActionLocation[] getActionLocations() {
            return delegate.getActionLocations();
        }

        @Override
        public ButtonModel getButtonModel() {
            return delegate.getButtonModel();
        }

        @Override
        public void register(final AbstractButton button) {
            delegate.register(button);
            if (kind == Kind.TOOLBAR_BUTTON && !(button instanceof JMenuItem)) {
                button.setHideActionText(true);
            }
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            delegate.actionPerformed(e);
        }

        @Override
        public String toString() {
            return kind + " facade of " + delegate;
        }
    }
}
