/*
 * Adapts the generic sort-name inspection in SortInspector to the composer field. It binds the
 * regular and sort name accessors to composer and sort composer on AudioSong and Track, and
 * provides the localized texts the inspection shows for its name, description, solutions, progress
 * and input dialog. The message methods choose a text by the proposed sort name: null for a reset,
 * equal to the composer for a removal, and otherwise a change to that value.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.tunes.Track;

public class SortComposerInspector extends SortInspector {


    public SortComposerInspector(final BeaTunes application) {
        super(application);
    }

    public String getName() {
        return getApplication().localize("Suspicious_sort_composers");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_sort_composers_that_are_not_substrings_of_the_actual_composers");
    }

    public String getPropertyName() {
        return "sortComposer";
    }

    protected String getAsynchronousSolutionDescription(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Reset_sort_composer");
        return getApplication().localize("Change_sort_composer_to_X", sortName);
    }

    protected String getAsynchronousSolutionProgressMessage(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Resetting_sort_composer");
        return getApplication().localize("Changing_sort_composer_to_X", sortName);
    }

    /**
     * Turns a null composer into "", so the comparison logic always receives a string.
     */
    protected String getRegularName(final AudioSong song) {
        if (song.getComposer() != null) return song.getComposer();
        return "";
    }

    /**
     * Also maps a null sort composer to "", matching getRegularName.
     */
    protected String getSortName(final AudioSong song) {
        if (song.getSortComposer() != null) return song.getSortComposer();
        return "";
    }

    protected void setSortName(final AudioSong song, final String sortName) {
        song.setSortComposer(sortName);
    }

    /**
     * No null-to-empty conversion here: a Track without a sort composer returns whatever its
     * getter gives, possibly null.
     */
    protected String getTrackSortName(final Track track) {
        return track.getSortComposer();
    }

    protected void setTrackSortName(final Track track, final String sortName) {
        track.setSortComposer(sortName);
    }

    /**
     * Checks null first, since equals is called on sortName next. If the proposal "Bach" equals
     * the composer "Bach", the text saying this is equivalent to removal is used; "Bach, Johann
     * Sebastian" gets the plain change text.
     */
    protected String getSolutionDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_composer_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Change_the_sort_composers_of_the_selected_songs_to_This_solution_is_equivalent_to_removing_the_sort_composer", regularName);
        return getApplication().localize("Change_the_sort_composers_of_the_selected_songs_to", sortName);
    }

    /**
     * Returns null for any proposal other than reset or one equal to the composer.
     */
    protected String getSolutionClassDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_composer_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Remove_the_sort_composer");
        return null;
    }

    protected String getInappropriateSortNameDescription(final String sortName, final String regularName) {
        return getApplication().localize("Sort_composer_does_not_seem_appropriate_for", sortName, regularName);
    }

    protected String getInputDescription() {
        return getApplication().localize("Enter_another_sort_composer_for_the_selected_songs");
    }

    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_sort_composer");
    }
}
