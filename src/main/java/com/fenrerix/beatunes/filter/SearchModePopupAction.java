/*
 * Menu action for one search mode. Its name is the localized label of one substring filter
 * property, and its tooltip is the localized "Limit_to" text with that label. Performing it sets
 * that property on the given substring filter.
 */
package com.fenrerix.beatunes.filter;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class SearchModePopupAction extends AbstractAction {

    private SubstringFilter substringFilter;
    private PlayList.SubstringFilterProperty substringFilterProperty;
    private BeaTunes beaTunes;

    public SearchModePopupAction(final BeaTunes beaTunes, final SubstringFilter substringFilter, final PlayList.SubstringFilterProperty substringFilterProperty) {
        super();
        this.beaTunes = beaTunes;
        this.substringFilter = substringFilter;
        this.substringFilterProperty = substringFilterProperty;
        // The property must be non-null, since its label is read here.
        putValue( Action.NAME, beaTunes.localize(substringFilterProperty.getLabel()));
        putValue( Action.SHORT_DESCRIPTION, getApplication().localize("Limit_to",
        				beaTunes.localize(substringFilterProperty.getLabel())));
    }

    public BeaTunes getApplication() {
        return beaTunes;
    }

    /**
     * Sets this action's property on the substring filter.
     */
    public void actionPerformed(final ActionEvent e) {
        substringFilter.setSubstringFilterProperty(substringFilterProperty);
    }
}
