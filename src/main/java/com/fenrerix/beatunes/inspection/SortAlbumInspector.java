/*
 * Adapts the generic sort-name inspection in SortInspector to the album field. It maps the
 * regular-name and sort-name accessors onto album and sort album for AudioSong and Track, and
 * supplies the localized texts for the inspection, its solutions and its input dialog. In the
 * message methods, a null proposal means a reset, one equal to the album means removal, and
 * anything else means a change.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.tunes.Track;

public class SortAlbumInspector extends SortInspector {


    public SortAlbumInspector(final BeaTunes application) {
        super(application);
    }

    public String getName() {
        return getApplication().localize("Suspicious_sort_albums");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_sort_albums_that_are_not_substrings_of_the_actual_album");
    }

    public String getPropertyName() {
        return "sortAlbum";
    }

    protected String getAsynchronousSolutionDescription(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Reset_sort_album");
        return getApplication().localize("Change_sort_album_to_X", sortName);
    }

    protected String getAsynchronousSolutionProgressMessage(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Resetting_sort_album");
        return getApplication().localize("Changing_sort_album_to_X", sortName);
    }

    /**
     * A missing album comes back as an empty string rather than null, so comparisons against the
     * result need no null check.
     */
    protected String getRegularName(final AudioSong song) {
        if (song.getAlbum() != null) return song.getAlbum();
        return "";
    }

    /**
     * Uses the same null-to-empty rule as getRegularName, so a song without a sort album yields
     * "".
     */
    protected String getSortName(final AudioSong song) {
        if (song.getSortAlbum() != null) return song.getSortAlbum();
        return "";
    }

    protected void setSortName(final AudioSong song, final String sortName) {
        song.setSortAlbum(sortName);
    }

    /**
     * Unlike getSortName, this passes the Track value through unchanged, null included.
     */
    protected String getTrackSortName(final Track track) {
        return track.getSortAlbum();
    }

    protected void setTrackSortName(final Track track, final String sortName) {
        track.setSortAlbum(sortName);
    }

    /**
     * The null test comes first because equals is called on sortName. If the proposal equals the
     * album, for example both are "Abbey Road", the removal message is chosen; for "Abbey Road,
     * The" the change message carries the new value.
     */
    protected String getSolutionDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_albums_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Change_the_sort_albums_of_the_selected_songs_to_This_solution_is_equivalent_to_removing_the_sort_album", regularName);
        return getApplication().localize("Change_the_sort_albums_of_the_selected_songs_to", sortName);
    }

    /**
     * Returns null when the sort name is neither null nor equal to the album, so only reset and
     * removal get a class description.
     */
    protected String getSolutionClassDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_albums_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Remove_the_sort_album");
        return null;
    }

    protected String getInappropriateSortNameDescription(final String sortName, final String regularName) {
        return getApplication().localize("Sort_album_does_not_seem_appropriate_for", sortName, regularName);
    }

    protected String getInputDescription() {
        return getApplication().localize("Enter_another_sort_album_for_the_selected_songs");
    }

    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_sort_album");
    }
}
