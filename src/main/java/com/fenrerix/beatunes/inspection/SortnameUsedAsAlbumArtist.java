/*
 * Sets up the shared sort-name inspection for the album artist field. The base class scans every
 * album artist value, flags those whose text after the last comma is an article, and offers to
 * move that text to the front. This subclass only supplies the property and the localized texts.
 * Each text is looked up by key through getApplication().localize, with the affected name filled
 * in where one is passed.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;

public class SortnameUsedAsAlbumArtist extends SortnameUsedAsInspector {

    public SortnameUsedAsAlbumArtist(final BeaTunes beatunes) {
        super(beatunes);
    }

    @Override
    public String getName() {
        return getApplication().localize("Album_artist_looks_like_sort_artist");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspector_reports_album_artist_names_that_appear_to_be_sort_album_artists");
    }

    @Override
    protected Property<String> getProperty() {
        // Selects the field the base class reads, queries songs by, and writes corrected names
        // into.
        return Property.ALBUM_ARTIST_PROPERTY;
    }

    @Override
    protected String getIssueDescription(final String name) {
        return getApplication().localize("Album_artist_X_appears_to_be_sort_album_artist", name);
    }

    @Override
    protected String getCallableSolutionDescription(final String name) {
        // Receives the proposed new name rather than the flagged one, e.g. "The Beatles" for the
        // flagged "Beatles, The".
        return getApplication().localize("Change_album_artist_into_X", name);
    }

    @Override
    protected String getCallableSolutionProgressMessage(final String name) {
        return getApplication().localize("Changing_album_artist_into_X", name);
    }

    @Override
    protected String getConfirmIgnoreProgressMessage(final String name) {
        return getApplication().localize("Ignoring_suspicious_album_artist_X", name);
    }

    @Override
    protected String getConfirmIgnoreDescription(final String name) {
        return getApplication().localize("Confirm_that_the_album_artist_X_is_correct", name);
    }

    @Override
    protected String getSolutionDescription(final String oldName, final String newName) {
        // oldName is the flagged value and newName is the solution's current proposal.
        return getApplication().localize("Change_the_album_artist_X_of_the_selected_songs_into_Y", oldName, newName);
    }

    @Override
    protected String getSolutionClassDescription() {
        return getApplication().localize("Move_the_substring_after_the_last_comma_to_the_front_of_the_album_artists_name");
    }

    @Override
    protected String getInputDescription() {
        return getApplication().localize("Enter_another_album_artist_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_album_artist");
    }

}
