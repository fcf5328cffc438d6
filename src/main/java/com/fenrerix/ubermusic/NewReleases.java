package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.PlayList;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * A source of newly released playlists, selected by country.
 */
public interface NewReleases {

    /**
     * Returns all new releases this service knows at the time of calling this method.
     *
     * @param locale country
     * @return list of new releases
     * @throws IOException if the releases cannot be retrieved
     */
    List<PlayList> getNewReleases(final Locale locale) throws IOException;

}
