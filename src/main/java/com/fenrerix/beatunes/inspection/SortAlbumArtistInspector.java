/*
 * Adapts SortInspector to the sort album artist field. Its overrides name the 'sortAlbumArtist'
 * property, supply the localized names, descriptions and prompts, and read and write that field on
 * both library songs and iTunes tracks. In the solution, progress and class description texts, a
 * null value stands for resetting the field to its default.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.tunes.Track;

/**
 * Inspector that analyses the usage of "sort album artists".
 */
public class SortAlbumArtistInspector extends SortInspector {

    public SortAlbumArtistInspector(final BeaTunes application) {
        super(application);
    }

    @Override
    public String getName() {
        return getApplication().localize("Suspicious_sort_album_artists");
    }

    @Override
    public String getDescription() {
        return getApplication().localize("This_inspection_reports_sort_album_artists_that_are_not_substrings_of_the_actual_album_artists");
    }

    @Override
    public String getPropertyName() {
        return "sortAlbumArtist";
    }

    @Override
    protected String getAsynchronousSolutionDescription(final String value) {
        if (value == null) return getApplication().localize("Reset_sort_album_artist");
        else return getApplication().localize("Change_sort_album_artist_to_X", value);
    }

    @Override
    protected String getAsynchronousSolutionProgressMessage(final String value) {
        if (value == null) return getApplication().localize("Resetting_sort_album_artist");
        else return getApplication().localize("Changing_sort_album_artist_to_X", value);
    }

    @Override
    protected String getRegularName(final AudioSong audioSong) {
        // A missing value becomes an empty string, so a song without an album artist yields ""
        // rather than null; the same holds for the sort name below.
        return audioSong.getAlbumArtist()!=null?audioSong.getAlbumArtist():"";
    }

    @Override
    protected String getSortName(final AudioSong audioSong) {
        return audioSong.getSortAlbumArtist()!=null?audioSong.getSortAlbumArtist():"";
    }

    @Override
    protected void setSortName(final AudioSong song, final String value) {
        song.setSortAlbumArtist(value);
    }

    @Override
    protected String getTrackSortName(final Track track) {
        // Unlike the song getters, this returns the track value as is, without mapping null to an
        // empty string.
        return track.getSortAlbumArtist();
    }

    @Override
    protected void setTrackSortName(final Track track, final String value) {
        track.setSortAlbumArtist(value);
    }

    @Override
    protected String getSolutionDescription(final String candidate, final String mainSortValue) {
        // There are three cases. Null gives the reset text. A candidate equal to mainSortValue
        // gives the text saying the change equals removing the sort album artist. Any other
        // candidate gives the plain change text that names it.
        if (candidate == null)
            return getApplication().localize("Reset_the_sort_album_artists_of_the_selected_songs_to_iTunes_default_value");
        else
            return candidate.equals(mainSortValue) ? getApplication().localize("Change_the_sort_album_artists_of_the_selected_songs_to_This_solution_is_equivalent_to_removing_the_sort_album_artist", mainSortValue)
                    : getApplication().localize("Change_the_sort_album_artists_of_the_selected_songs_to", candidate);
    }

    @Override
    protected String getSolutionClassDescription(final String candidate, final String mainSortValue) {
        // Only the reset and remove cases get a class description; an ordinary candidate returns
        // null.
        if (candidate == null)
            return getApplication().localize("Reset_the_sort_album_artists_of_the_selected_songs_to_iTunes_default_value");
        else
            return candidate.equals(mainSortValue) ? getApplication().localize("Remove_the_sort_album_artist") : null;
    }

    @Override
    protected String getInappropriateSortNameDescription(final String sortName, final String regularName) {
        // The sort name is passed before the regular name as the message arguments.
        return getApplication().localize("Sort_album_artist_does_not_seem_appropriate_for", sortName, regularName);
    }

    @Override
    protected String getInputDescription() {
        return getApplication().localize("Enter_another_sort_album_artist_for_the_selected_songs");
    }

    @Override
    protected String getInputPrompt() {
        return getApplication().localize("Please_enter_the_sort_album_artist");
    }

}
