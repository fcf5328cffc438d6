/*
 * Stores one 32-bit word of a song's fingerprint, keyed by song and sequenceNumber through
 * SubprintId, with a table index on value and sequenceNumber. decode turns a song's stored
 * fingerprint bytes into a numbered list of Subprints tied to that song. samebits counts how many
 * of two words' 32 bits agree, and subsample hands a decoded list to
 * NRunCenterSubsamplingStrategy.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprintCompression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * This is what the song fingerprint consists of.
 */
@Entity
@Table(indexes = @Index(name="subprint_index_value_sequencenumber", columnList = "value,sequenceNumber"))
@IdClass(SubprintId.class)
public class Subprint {

    /**
     * First half of the composite key: the owning song, loaded lazily and joined on song_id.
     */
    @Id
    @AttributeOverrides({
            @AttributeOverride(name="sequenceNumber", column = @Column(name="sequenceNumber")),
            @AttributeOverride(name="song", column = @Column(name="song_id"))
    })
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="song_id")
    private Song song;

    /**
     * Second half of the key: the word's position in the decoded fingerprint.
     */
    @Id
    private short sequenceNumber;

    /**
     * The fingerprint word itself; it is not part of the key.
     */
    private int value;

    /**
     * JPA needs this no-argument constructor to build entities when loading them.
     */
    public Subprint() {
    }

    public Subprint(final SubprintId id) {
        this.song = id.getSong();
        this.sequenceNumber = id.getSequenceNumber();
    }

    public Subprint(final int value) {
        this.value = value;
    }

    /**
     * The int is narrowed to short, so 40000 is stored as -25536.
     */
    public Subprint(final int value, final int sequenceNumber) {
        this.value = value;
        this.sequenceNumber = (short)sequenceNumber;
    }

    public Subprint(final int value, final short sequenceNumber) {
        this.value = value;
        this.sequenceNumber = sequenceNumber;
    }

    public int getValue() {
        return value;
    }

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

    /**
     * Tests how many common bits two sub-prints have.
     *
     * @param other other sub-print
     * @return how many common bits there are 0..32
     */
    public int samebits(final Subprint other) {
        // Equal words agree on every bit, so the loop is skipped.
        if (this.value == other.value) {
            return 32;
        }
        // XOR leaves a 1 where the words differ, and each such bit lowers the count from 32. For
        // example, 0b1010 and 0b0110 give 0b1100, two differing bits, so the result is 30. The
        // unsigned shift feeds in zeros, so each of the 32 bits is counted once even for negative
        // words.
        int kk = this.value ^ other.value;
        int pc = 32;
        for (int i=0; i<32; i++) {
            pc -= kk & 1;
            kk = kk >>> 1;
        }
        return pc;
    }

    /**
     * Decodes the song fingerprint.
     *
     * @param song song
     * @return decoded subprints
     */
    public static List<Subprint> decode(final Song song) {
        // A null song yields a null fingerprint and so an empty list.
        return decode(song, song == null?null:song.getFingerprint());
    }

    /**
     * Decodes the song fingerprint.
     *
     * @param song        song
     * @param fingerprint fingerprint
     * @return decoded subprints
     */
    public static List<Subprint> decode(final Song song, final byte[] fingerprint) {
        // Null or empty input returns the shared immutable empty list.
        if (fingerprint == null || fingerprint.length == 0)
            return Collections.emptyList();
        // The first eight bytes are dropped before uncompressing, so a 40-byte fingerprint passes
        // 32 bytes on.
        final byte[] data = new byte[fingerprint.length - 8];
        // the first 64 bits are skipped

        System.arraycopy(fingerprint, 8, data, 0, data.length);
        final int[] uncompressedFingerprint = TuneCortexFingerprintCompression.uncompress(data);
        final List<Subprint> subprints = new ArrayList<>();
        // Each word gets its index in the uncompressed array as its sequence number, starting at
        // 0; as a short, the counter goes negative after 32767.
        short kk = 0;
        for (final int anUncompressedFingerprint : uncompressedFingerprint) {
            final Subprint subprint = new Subprint(anUncompressedFingerprint, kk);
            subprint.setSong(song);
            subprints.add(subprint);
            kk++;
        }

        return subprints;
    }

    public static List<Subprint> subsample(final List<Subprint> bits) {
        return new NRunCenterSubsamplingStrategy().subsample(bits);
    }

    /**
     * Compares sequenceNumber, value and song (by Song.equals), the same three fields that
     * hashCode combines.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Subprint)) return false;

        final Subprint subprint = (Subprint) o;

        if (sequenceNumber != subprint.sequenceNumber) return false;
        if (value != subprint.value) return false;
        if (song != null ? !song.equals(subprint.song) : subprint.song != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (song != null ? song.hashCode() : 0);
        result = 31 * result + (int) sequenceNumber;
        result = 31 * result + value;
        return result;
    }

    /**
     * Pads to three digits for toString: 7 gives "007", 42 gives "042", and 100 upward print as
     * they are.
     */
    private static String formatSequenceNumber(final short number) {
        if (number < 10) {
            return "00"+number;
        } else if (number < 100) {
            return "0"+number;
        } else {
            return Short.toString(number);
        }
    }

    /**
     * Left-pads the binary form to 32 characters, so 5 prints as 29 zeros then "101"; negative
     * values already have 32.
     */
    private static String toPaddedBinaryString(final int value) {
        String binary = Integer.toBinaryString(value);
        while (binary.length() < 32) {
            binary = "0" + binary;
        }
        return binary;
    }

    /**
     * Prints the song's id rather than the song, for example "Subprint{007: …0101/5, song=12}".
     */
    @Override
    public String toString() {
        return "Subprint{" +
                formatSequenceNumber(sequenceNumber) +
                ": " +
                toPaddedBinaryString(value) + "/" + value +
                ", song=" + (song == null ? "null" : song.getId()) +
                '}';
    }
}
