/*
 * This supplies the tags for a song, and retrieval failures surface as IOException.
 */
package com.fenrerix.ubermusic;

import com.fenrerix.audiokern.AudioSong;

import java.io.IOException;
import java.util.List;

public interface TagProvider {

    public List<Tag> getTags(final AudioSong song) throws IOException;

}
