/*
 * These provide named lists of chart playlists for a locale, and fetching them can fail with
 * IOException.
 */
package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.PlayList;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public interface Charts {

    String getName();

    List<PlayList> getCharts(Locale locale) throws IOException;

}
