/*
 * Adapts the generic sort-name inspection in SortInspector to the artist field. It routes reads
 * and writes of the regular and sort names to artist and sort artist on AudioSong and Track, and
 * returns the localized strings for the inspection, its solutions, progress messages and input
 * prompt. In every message method, a null proposal means reset, a proposal equal to the artist
 * means removal, and anything else means a change.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.tunes.Track;

public class SortArtistInspector extends SortInspector {

    public SortArtistInspector(final BeaTunes application) {
        super(application);
    }

    public String getName() {
        return getApplication().localize("Suspicious_sort_artists");
    }

    public String getDescription() {
        return getApplication().localize("This_inspection_reports_sort_artists_that_are_not_substrings_of_the_actual_artists");
    }

    public String getPropertyName() {
        return "sortArtist";
    }

    protected String getAsynchronousSolutionDescription(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Reset_sort_artist");
        return getApplication().localize("Change_sort_artist_to_X", sortName);
    }

    protected String getAsynchronousSolutionProgressMessage(final String sortName) {
        if (sortName == null)
            return getApplication().localize("Resetting_sort_artist");
        return getApplication().localize("Changing_sort_artist_to_X", sortName);
    }

    /**
     * A null artist becomes "", so callers comparing names always get a non-null string.
     */
    protected String getRegularName(final AudioSong song) {
        if (song.getArtist() != null) return song.getArtist();
        return "";
    }

    /**
     * A missing sort artist also becomes "", so it cannot be told apart from an empty stored
     * value.
     */
    protected String getSortName(final AudioSong song) {
        if (song.getSortArtist() != null) return song.getSortArtist();
        return "";
    }

    protected void setSortName(final AudioSong song, final String sortName) {
        song.setSortArtist(sortName);
    }

    /**
     * Returns the Track's sort artist as is, without the null-to-empty conversion applied to
     * AudioSong.
     */
    protected String getTrackSortName(final Track track) {
        return track.getSortArtist();
    }

    protected void setTrackSortName(final Track track, final String sortName) {
        track.setSortArtist(sortName);
    }

    /**
     * The branches are ordered so that sortName is known to be non-null before equals is called.
     * For the proposal "Beatles" against the artist "Beatles", the removal-equivalent text with
     * the artist is chosen; for "Beatles, The" the change text is chosen.
     */
    protected String getSolutionDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_artists_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Change_the_sort_artists_of_the_selected_songs_to_This_solution_is_equivalent_to_removing_the_sort_artist", regularName);
        return getApplication().localize("Change_the_sort_artists_of_the_selected_songs_to", sortName);
    }

    /**
     * Gives a class description only for reset or removal; any other proposal yields null.
     */
    protected String getSolutionClassDescription(final String sortName, final String regularName) {
        if (sortName == null)
            return getApplication().localize("Reset_the_sort_artists_of_the_selected_songs_to_iTunes_default_value");
        if (sortName.equals(regularName))
            return getApplication().localize("Remove_the_sort_artist");
        return null;
    }

    protected String getInappropriateSortNameDescription(final String sortName, final String regularName) {
        return getApplication().localize("Sort_artist_does_not_seem_appropriate_for", sortName, regularName);
    }

    protected String getInputDescription() {
        return getApplication().localize("Enter_another_sort_artist_for_the_selected_songs");
    }

    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_sort_artist");
    }
}
