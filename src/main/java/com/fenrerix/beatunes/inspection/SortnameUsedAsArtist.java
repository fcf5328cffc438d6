/*
 * Sets up the shared sort-name inspection for the artist field, so values such as "Beatles, The"
 * are reported and can be rewritten by the base class. The subclass supplies only the Property and
 * localized texts. Inspecting, the issues and all three solutions come from
 * SortnameUsedAsInspector. Methods that take a name get the flagged value, except the callable
 * texts, which get the proposed new value.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

public class SortnameUsedAsArtist extends SortnameUsedAsInspector {

    public SortnameUsedAsArtist(final BeaTunes beatunes) {
        super(beatunes);
    }

    @Override
    public String getName() {
        return getApplication().localize("Artist_looks_like_sort_artist");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspector_reports_artist_names_that_appear_to_be_sort_artists");
    }

    @Override
    protected Property<String> getProperty() {
        // Every read, song query, autocompletion list and write in the base class goes through
        // this property, so changing it retargets the whole inspector.
        return Property.ARTIST_PROPERTY;
    }

    @Override
    protected String getIssueDescription(final String name) {
        return getApplication().localize("Artist_X_appears_to_be_sort_artist", name);
    }

    @Override
    protected String getCallableSolutionDescription(final String name) {
        return getApplication().localize("Change_artist_into_X", name);
    }

    @Override
    protected String getCallableSolutionProgressMessage(final String name) {
        return getApplication().localize("Changing_artist_into_X", name);
    }

    @Override
    protected String getConfirmIgnoreProgressMessage(final String name) {
        return getApplication().localize("Ignoring_suspicious_artist_X", name);
    }

    @Override
    protected String getConfirmIgnoreDescription(final String name) {
        return getApplication().localize("Confirm_that_the_artist_X_is_correct", name);
    }

    @Override
    protected String getSolutionDescription(final String oldName, final String newName) {
        return getApplication().localize("Change_the_artist_X_of_the_selected_songs_into_Y", oldName, newName);
    }

    @Override
    protected String getSolutionClassDescription() {
        // Describes the rewrite rule that the base class applies when it builds a proposed name.
        return getApplication().localize("Move_the_substring_after_the_last_comma_to_the_front_of_the_artists_name");
    }

    @Override
    protected String getInputDescription() {
        return getApplication().localize("Enter_another_artist_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_artist");
    }

}
