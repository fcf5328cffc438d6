/*
 * Serializable predicate that decides whether a single Song passes.
 */
package com.fenrerix.beatunes;

import com.fenrerix.beatunes.library.Song;

import java.io.Serializable;

public interface SongFilter extends Serializable {

    boolean accept(Song song);
}
