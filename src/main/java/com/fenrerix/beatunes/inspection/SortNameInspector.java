/*
 * Binds SortInspector to a song's name and its sort name, stored under the property "sortName",
 * and supplies the localized texts shown for its issues and solutions. Missing names and sort
 * names are read as empty strings, so the base class never receives null from them.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.tunes.Track;

public class SortNameInspector extends SortInspector {

    public SortNameInspector(final BeaTunes application) {
        super(application);
    }

    public String getName() {
        return getApplication().localize("Suspicious_sort_names");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_sort_names_that_are_not_substrings_of_the_actual_names");
    }

    public String getPropertyName() {
        return "sortName";
    }

    protected String getAsynchronousSolutionDescription(final String newSortName) {
        if (newSortName == null) return getApplication().localize("Reset_sort_name");
        else return getApplication().localize("Change_sort_name_to_X", newSortName);
    }

    protected String getAsynchronousSolutionProgressMessage(final String newSortName) {
        if (newSortName == null) return getApplication().localize("Resetting_sort_name");
        else return getApplication().localize("Changing_sort_name_to_X", newSortName);
    }

    /**
     * A missing name becomes "", so inspect reports any non-empty sort value of such a song as not
     * a substring.
     */
    protected String getRegularName(final AudioSong song) {
        if (song.getName() != null) return song.getName(); else return "";
    }

    /**
     * The empty string also fills issue descriptions and the accepted pair when a song has no sort
     * name.
     */
    protected String getSortName(final AudioSong song) {
        if (song.getSortName() != null) return song.getSortName(); else return "";
    }

    protected void setSortName(final AudioSong song, final String sortName) {
        song.setSortName(sortName);
    }

    protected String getTrackSortName(final Track track) {
        return track.getSortName();
    }

    /**
     * When resetting, the base class passes "" here rather than null.
     */
    protected void setTrackSortName(final Track track, final String sortName) {
        track.setSortName(sortName);
    }

    /**
     * Null means a reset to the iTunes default, a value equal to the name is worded as removing
     * the sort name, and any other value is named in the text.
     */
    protected String getSolutionDescription(final String sortName, final String regularName) {
        if (sortName == null) return getApplication().localize("Reset_the_sort_names_of_the_selected_songs_to_iTunes_default_value");
        else if (sortName.equals(regularName)) return getApplication().localize("Change_the_sort_names_of_the_selected_songs_to_This_solution_is_equivalent_to_removing_the_sort_name", regularName);
        else return getApplication().localize("Change_the_sort_names_of_the_selected_songs_to", sortName);
    }

    /**
     * Custom values get no class description, matching the null class id for them in
     * SortNameSolution.
     */
    protected String getSolutionClassDescription(final String sortName, final String regularName) {
        if (sortName == null) return getApplication().localize("Reset_the_sort_names_of_the_selected_songs_to_iTunes_default_value");
        else if (sortName.equals(regularName)) return getApplication().localize("Remove_the_sort_name");
        else return null;
    }

    protected String getInappropriateSortNameDescription(final String name, final String language) {
        return getApplication().localize("Sort_name_does_not_seem_appropriate_for", name, language);
    }

    protected String getInputDescription() {
        return getApplication().localize("Enter_another_sort_name_for_the_selected_songs");
    }

    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_sort_name");
    }

}
