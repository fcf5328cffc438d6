/*
 * Filters songs on the "mediaKind" property, testing it against the kind's id with EQUAL, or with
 * NOT_EQUAL when equal is false, and keeps the kind itself for getMediaKind.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.GenericSongPropertyFilter;
import com.fenrerix.beatunes.SongPropertyFilter;

/**
 * Filters songs by the id of their media kind.
 */
public class SongMediaKindFilter extends GenericSongPropertyFilter {

    private AudioSong.MediaKind mediaKind;

    /**
     * mediaKind must not be null, since its id is read while the superclass is built.
     */
    public SongMediaKindFilter(final AudioSong.MediaKind mediaKind, final boolean equal) {
        super("mediaKind", mediaKind.getId(), equal?SongPropertyFilter.PropertyComparator.EQUAL:SongPropertyFilter.PropertyComparator.NOT_EQUAL);
        this.mediaKind = mediaKind;
    }

    public AudioSong.MediaKind getMediaKind() {
        return mediaKind;
    }

    public String toString() {
        return "SongMediaKindFilter(" + toExpression() + ")";
    }

}
