/*
 * Holds an audio fingerprint as a list of subprints, each keyed by a short sequence number, and
 * compares two fingerprints by bit error rate. A fingerprint can be built from subprints directly,
 * from a byte array with an eight-byte header followed by data that decompresses to one int per
 * subprint, or from a resource ID, which is Base64 with '_' in place of '/'. Every change to the
 * subprint list goes through setSubprints, which rebuilds the lookup map, the largest sequence
 * number and the sparse flag that bitErrorRate relies on.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprintCompression;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fingerprint {

    /**
     * Fingerprints built here get this version, and hasCurrentVersion treats any lower version as
     * outdated while newer ones still count as current.
     */
    public static final int CURRENT_VERSION = 2;

    private List<Subprint> subprints;
    private Song song;
    private int version;

    /**
     * Index from sequence number to subprint used by getSubprint; when two subprints share a
     * number, the later one wins.
     */
    private Map<Short, Subprint> subprintMap = new HashMap<Short, Subprint>();
    /**
     * True when some subprint's sequence number differs from its position in the list.
     */
    private boolean sparse;
    private short maxSequenceNumber;

    public Fingerprint(final List<Subprint> subprints) {
        setSubprints(subprints);
        // The song is taken from the first subprint; with null or empty input it stays null.
        if (subprints != null && !subprints.isEmpty())
        song = subprints.get(0).getSong();
        // A null list is replaced by an empty one so that setSong and toString can iterate it.
        if (subprints == null) setSubprints(new ArrayList<Subprint>());
        this.version = CURRENT_VERSION;
    }

    public Fingerprint(Song song, List<Subprint> subprints) {
        setSubprints(subprints);
        this.song = song;
        if (subprints == null) setSubprints(new ArrayList<Subprint>());
        this.version = CURRENT_VERSION;
    }

    public Fingerprint(final String base64) throws IOException {
        this(fromResourceId(base64));
    }

    public Fingerprint(final byte[] fp) throws IOException {
        final DataInputStream data = new DataInputStream(new ByteArrayInputStream(fp));
        final byte[] version = new byte[4];
        data.read(version);
        data.read(version);
        final byte v0 = version[0];
        final byte v1 = version[1];
        final byte v2 = version[2];
        final byte v3 = version[3];
        // The version comes from the first byte of the second four-byte read, that is fp[4].
        this.version = v0;
        final List<Subprint> blocks = new ArrayList<Subprint>();
        // Everything after the eight header bytes is compressed subprint data; an array shorter
        // than eight bytes gives a negative size here and throws.
        final byte[] compressed = new byte[fp.length - 8];
        System.arraycopy(fp, 8, compressed, 0, compressed.length);
        final int[] uncompressedData = TuneCortexFingerprintCompression.uncompress(compressed);
        short i = 0;
        // Each decompressed int becomes one subprint, numbered 0, 1, 2 and so on in order.
        for (final int fpData : uncompressedData) {
            blocks.add(new Subprint(fpData, i++));
        }
        setSubprints(blocks);
    }

    public static byte[] fromResourceId(final String resourceId) {
        // Turns '_' back into '/' before decoding, which reverses toResourceId.
        return decodeBase64(underscoreToSlash(resourceId));
    }

    public static String toResourceId(final byte[] fp) {
        // Standard Base64 with '/' swapped for '_', so the ID contains no slash; '+' and '=' are
        // left unchanged.
        return slashToUnderscore(encodeBase64(fp));
    }

    private static byte[] decodeBase64(final String base64) {
        return Base64.getDecoder().decode(base64.getBytes(StandardCharsets.US_ASCII));
    }

    private static String encodeBase64(final byte[] fp) {
        return new String(Base64.getEncoder().encode(fp), StandardCharsets.US_ASCII);
    }

    private static String slashToUnderscore(final String base64) {
        return base64.replace('/', '_');
    }

    private static String underscoreToSlash(final String base64) {
        return base64.replace('_', '/');
    }

    private void updateSubprintMap() {
        subprintMap.clear();
        if (subprints != null) {
            for (final Subprint subprint : subprints) {
                short sequenceNumber = subprint.getSequenceNumber();
                // Tracks the largest sequence number seen, which bitErrorRate uses as its loop
                // bound.
                maxSequenceNumber = (short) Math.max(sequenceNumber, maxSequenceNumber);
                subprintMap.put(sequenceNumber, subprint);
            }
        }
    }

    public boolean isSparse() {
        return sparse;
    }

    public void subsample() {
        // Replaces the list through setSubprints so the map, the maximum and the sparse flag are
        // recomputed for the subsampled list.
        setSubprints(new NRunCenterSubsamplingStrategy().subsample(subprints));
    }

    public boolean hasCurrentVersion() {
        return this.version >= CURRENT_VERSION;
    }

    public int getVersion() {
        return version;
    }

    public List<Subprint> getSubprints() {
        return subprints;
    }

    private void setSubprints(final List<Subprint> subPrints) {
        this.subprints = subPrints;
        updateSubprintMap();
        updateSparseFlag();
    }

    private void updateSparseFlag() {
        this.sparse = false;
        if (subprints != null) {
            for (int i = 0; i < subprints.size(); i++) {
                // Example: sequence numbers 0, 1, 3 differ from their positions at index 2, so the
                // fingerprint is sparse.
                if (subprints.get(i).getSequenceNumber() != i) {
                    sparse = true;
                    break;
                }
            }
        }
    }

    public Song getSong() {
        return song;
    }

    public void setSong(final Song song) {
        this.song = song;
        // Each subprint is pointed at the same song as this fingerprint.
        this.subprints.forEach(subprint -> subprint.setSong(song));
    }

    public Subprint getSubprint(final short sequenceNumber) {
        return subprintMap.get(sequenceNumber);
    }

    public short getMaxSequenceNumber() {
        return maxSequenceNumber;
    }

    /**
     * Compares this to another fingerprint and returns the bit error rate.
     * 0 == identical 1 == different; 1 is also returned if too few subprints overlap.
     * @param another fingerprint
     * @param anotherToThisOffset offset used to position this fingerprint
     * @param thisToAnotherOffset offset used to position the other fingerprint
     * @return float bitErrorRate
     */
    public float bitErrorRate(final Fingerprint another, final int anotherToThisOffset, final int thisToAnotherOffset) {
        // Both offsets are shifted so the smaller one becomes 0; offsets 5 and 2 give offsetThis 3
        // and offsetAnother 0, so this subprint 3 is compared with the other's subprint 0, then 4
        // with 1, and so on.
        short offsetThis = (short) (anotherToThisOffset - Math.min(anotherToThisOffset, thisToAnotherOffset));
        short offsetAnother = (short) (thisToAnotherOffset - Math.min(anotherToThisOffset, thisToAnotherOffset));
        int totalBits = 0;
        int count = 0;
        while (offsetThis <= this.getMaxSequenceNumber() && offsetAnother < another.getMaxSequenceNumber()) {
            Subprint subprintA = this.getSubprint(offsetThis);
            Subprint subprintB = another.getSubprint(offsetAnother);
            // Positions missing from either fingerprint are skipped and do not count toward the
            // overlap.
            if (subprintA != null && subprintB != null) {
                totalBits += subprintA.samebits(subprintB);
                count++;
            }
            offsetThis++;
            offsetAnother++;
        }
        // The formula counts 32 bits per compared pair; 300 pairs with totalBits 9000 give (9600 -
        // 9000) / 9600 = 0.0625. At least 110 pairs are needed if either side is sparse, otherwise
        // 256; with fewer pairs the result is 1.0.
        return count >= (this.isSparse() || another.isSparse() ? 110 : 256) ? (count * 32f - totalBits) / (count * 32f) : 1.0f;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Fingerprint{");
        sb.append("version=").append(version);
        sb.append(", subPrints=").append(subprints.size());
        sb.append("}");
        return sb.toString();
    }

}
