/*
 * Value object recording that a song, identified by its library id, should get a particular media
 * kind, stored as the kind's numeric id. Equality and hashing use both fields, so two records
 * match only when song and kind are both the same.
 */
package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

/**
 * Describes the correction of a song's media kind.
 */
public class CorrectMediaKind implements IssueDescriptor {

    private long id;
    private int mediaKindId;

    public CorrectMediaKind() {
    }

    public CorrectMediaKind(final long id, final AudioSong.MediaKind mediaKind) {
        this(id, mediaKind.getId());
    }

    public CorrectMediaKind(final long id, final int mediaKindId) {
        this.id = id;
        this.mediaKindId = mediaKindId;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public int getMediaKindId() {
        return mediaKindId;
    }

    public void setMediaKindId(final int mediaKindId) {
        this.mediaKindId = mediaKindId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CorrectMediaKind that = (CorrectMediaKind) o;

        if (id != that.id) return false;
        return mediaKindId == that.mediaKindId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its two halves, then mixes in the kind: id 5
        // with kind 2 gives 5 * 31 + 2 = 157.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + mediaKindId;
        return result;
    }

    @Override
    public String toString() {
        return "CorrectMediaKind(" + id + ":" + AudioSong.MediaKind.get(mediaKindId) + ")";
    }
}
