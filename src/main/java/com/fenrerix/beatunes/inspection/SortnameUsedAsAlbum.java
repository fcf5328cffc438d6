/*
 * Supplies the album-specific parts of the inherited sort-name check: the album property it works
 * on, plus localized texts for the issue, the solutions, the ignore confirmation and the input
 * prompt. Each text comes from a localization key, filled in with the album value wherever one is
 * passed.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

public class SortnameUsedAsAlbum extends SortnameUsedAsInspector {
    public SortnameUsedAsAlbum(BeaTunes app) {
        super(app);
    }

    public String getName() {
        return getApplication().localize("Album_looks_like_sort_album");
    }

    public String getDescription() {
        return getApplication().localize("This_inspector_reports_album_names_that_appear_to_be_sort_albums");
    }

    /**
     * Selects the album property as the one the inherited check works on.
     */
    @Override
    protected Property<String> getProperty() {
        return Property.ALBUM_PROPERTY;
    }

    @Override
    protected String getIssueDescription(final String value) {
        return getApplication().localize("Album_X_appears_to_be_sort_album", value);
    }

    @Override
    protected String getCallableSolutionDescription(final String value) {
        return getApplication().localize("Change_album_into_X", value);
    }

    @Override
    protected String getCallableSolutionProgressMessage(final String value) {
        return getApplication().localize("Changing_album_into_X", value);
    }

    @Override
    protected String getConfirmIgnoreProgressMessage(final String valueOfProperty) {
        return getApplication().localize("Ignoring_suspicious_album_X", valueOfProperty);
    }

    @Override
    protected String getConfirmIgnoreDescription(final String valueOfProperty) {
        return getApplication().localize("Confirm_that_the_album_X_is_correct", valueOfProperty);
    }

    /**
     * Passes the current album first and the proposed part second, in the order of X and Y in the
     * key.
     */
    @Override
    protected String getSolutionDescription(final String valueOfProperty, final String part) {
        return getApplication().localize("Change_the_album_X_of_the_selected_songs_into_Y", valueOfProperty, part);
    }

    /**
     * A fixed text that does not depend on any album value.
     */
    @Override
    protected String getSolutionClassDescription() {
        return getApplication().localize("Move_the_substring_after_the_last_comma_to_the_front_of_the_albums_name");
    }

    @Override
    protected String getInputDescription() {
        return getApplication().localize("Enter_another_album_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_album");
    }
}
