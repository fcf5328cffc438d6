/*
 * Sets up the shared sort-name inspection for song names, so a title such as "Beatles, The" is
 * reported and can be rewritten. The base class does the scanning, the ignore check, issue
 * creation and writing. This subclass contributes only NAME_PROPERTY and the localized texts for
 * dialogs and progress. Each text is looked up by key through getApplication().localize, with the
 * given names filled in.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

public class SortnameUsedAsName extends SortnameUsedAsInspector {

    public SortnameUsedAsName(final BeaTunes beatunes) {
        super(beatunes);
    }

    @Override
    public String getName() {
        return getApplication().localize("Name_looks_like_sort_name");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspector_reports_song_names_that_appear_to_be_sort_names");
    }

    @Override
    protected Property<String> getProperty() {
        // The base class reads candidate values from this property and writes the chosen
        // replacement back into it.
        return Property.NAME_PROPERTY;
    }

    @Override
    protected String getIssueDescription(final String name) {
        return getApplication().localize("Name_X_appears_to_be_sort_name", name);
    }

    @Override
    protected String getCallableSolutionDescription(final String name) {
        // Gets the proposed new name, not the flagged value.
        return getApplication().localize("Change_name_into_X", name);
    }

    @Override
    protected String getCallableSolutionProgressMessage(final String name) {
        return getApplication().localize("Changing_name_into_X", name);
    }

    @Override
    protected String getConfirmIgnoreProgressMessage(final String name) {
        return getApplication().localize("Ignoring_suspicious_name_X", name);
    }

    @Override
    protected String getConfirmIgnoreDescription(final String name) {
        return getApplication().localize("Confirm_that_the_name_X_is_correct", name);
    }

    @Override
    protected String getSolutionDescription(final String oldName, final String newName) {
        return getApplication().localize("Change_the_name_X_of_the_selected_songs_into_Y", oldName, newName);
    }

    @Override
    protected String getSolutionClassDescription() {
        return getApplication().localize("Move_the_substring_after_the_last_comma_to_the_front_of_the_name");
    }

    @Override
    protected String getInputDescription() {
        // Shown as the description of the solution that asks the user to type a name.
        return getApplication().localize("Enter_another_name_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_name");
    }

}
