/*
 * Composite key for Subprint, made of the owning song (joined on song_id) and the sequence number,
 * and Serializable as JPA requires of id classes. Equality and hashing use the song's id rather
 * than the Song object, so two Song instances with the same id give equal keys. A null song counts
 * as id 0 for hashing.
 */
package com.fenrerix.beatunes.library;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class SubprintId implements Serializable {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="song_id")
    private Song song;

    private short sequenceNumber;

    public Song getSong() {
        return song;
    }

    public void setSong(final Song song) {
        this.song = song;
    }

    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(final short sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SubprintId that = (SubprintId) o;

        if (sequenceNumber != that.sequenceNumber) return false;
        // These two null checks make sure that.song is set before its id is read below. Two keys
        // that both lack a song are compared on sequenceNumber alone.
        if (song == null && that.song != null) return false;
        if (song != null && that.song == null) return false;
        if (song != null && !Objects.equals(song.getId(), that.song.getId())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds the 64-bit id into 32 bits by XORing its halves, then mixes it with the sequence
        // number, so keys that are equal above hash alike.
        final long songId = (song == null ? 0 : song.getId());
        result = (int) sequenceNumber;
        result = 31 * result + (int) (songId ^ (songId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SubprintId{" +
                "song=" + (song == null ? "null" : song.getId()) +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }
}
