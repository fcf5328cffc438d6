/*
 * Sets up the shared sort-name inspection for the composer field. The base class finds composer
 * values whose text after the last comma is an article and offers to move it to the front, ignore
 * the value, or type a replacement. This subclass contributes only the composer Property and the
 * localized strings. Each string is fetched by key through getApplication().localize, with the
 * name arguments substituted.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

public class SortnameUsedAsComposer extends SortnameUsedAsInspector {

    public SortnameUsedAsComposer(final BeaTunes beatunes) {
        super(beatunes);
    }

    @Override
    public String getName() {
        return getApplication().localize("Composer_looks_like_sort_composer");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspector_reports_composer_names_that_appear_to_be_sort_composers");
    }

    @Override
    protected Property<String> getProperty() {
        // The base class both scans and rewrites this property, so composer values are read from
        // it and written back to it.
        return Property.COMPOSER_PROPERTY;
    }

    @Override
    protected String getIssueDescription(final String name) {
        return getApplication().localize("Composer_X_appears_to_be_sort_composer", name);
    }

    @Override
    protected String getCallableSolutionDescription(final String name) {
        // Called with the proposed new composer, e.g. "The Beatles" computed from "Beatles, The".
        return getApplication().localize("Change_composer_into_X", name);
    }

    @Override
    protected String getCallableSolutionProgressMessage(final String name) {
        return getApplication().localize("Changing_composer_into_X", name);
    }

    @Override
    protected String getConfirmIgnoreProgressMessage(final String name) {
        return getApplication().localize("Ignoring_suspicious_composer_X", name);
    }

    @Override
    protected String getConfirmIgnoreDescription(final String name) {
        return getApplication().localize("Confirm_that_the_composer_X_is_correct", name);
    }

    @Override
    protected String getSolutionDescription(final String oldName, final String newName) {
        // Used only by the rewrite solution, whose description shows the old and new values
        // together.
        return getApplication().localize("Change_the_composer_X_of_the_selected_songs_into_Y", oldName, newName);
    }

    @Override
    protected String getSolutionClassDescription() {
        return getApplication().localize("Move_the_substring_after_the_last_comma_to_the_front_of_the_composers_name");
    }

    @Override
    protected String getInputDescription() {
        return getApplication().localize("Enter_another_composer_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_composer");
    }

}
