package com.fenrerix.beatunes.action;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

/**
 * BaseActionFacade behaves the same as a BaseAction, but delegates all methods to an
 * original BaseAction.
 * <p/>
 * Only "enabled" and the properties passed to the constructor are read from and
 * forwarded from the original action. The name is taken from the original
 * action's short name; all other values are <code>null</code>.
 *
 */
class BaseActionFacade extends BaseAction {
    private final BaseAction delegate;
    private final Set<String> forwardedProperties = new HashSet<String>();

    /**
     * "enabled" is always forwarded on top of the given property names.
     */
    public BaseActionFacade(final BaseAction delegate, final String... properties) {
        this.delegate = delegate;
        this.forwardedProperties.addAll(Arrays.asList(properties));
        this.forwardedProperties.add("enabled");

        // Only forwarded properties are re-fired from this facade, so listeners never see changes
        // to the delegate's other values.
        delegate.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (forwardedProperties.contains(evt.getPropertyName())) {
                    BaseActionFacade.this.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
                }
            }
        });
    }

    @Override
    public Object getValue(String key) {
        if (this.forwardedProperties.contains(key)) {
            return delegate.getValue(key);
        } else if (Action.NAME.equals(key)) {
            // NAME is served from the delegate's "ShortName" value unless NAME itself is among the
            // forwarded properties.
            return delegate.getValue("ShortName");
        } else {
            return null;
        }
    }

    @Override
    public void setEnabled(boolean b) {
        delegate.setEnabled(b);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    public void actionPerformed(ActionEvent e) {
        delegate.actionPerformed(e);
    }
}
