/*
 * Produces a JSON request body lazily as an InputStream, so the whole library never has to be
 * serialized in memory at once. The first read fills the buffer with a header holding the version,
 * user id, a salted MD5 signature of the user id, the default language and the library id, and
 * then opens an items array. Each time the buffer is drained, the next song is serialized with
 * JSONSongSerializer, with a comma before every song but the first. When the iterator runs out,
 * the closing "]}" is emitted, and once that is drained, reads return -1. Each read copies only
 * from the current buffer, so it may return fewer bytes than requested.
 */
package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.LoggerFactory;

/**
 * LibraryRequestBody generates the serialized request body of a library ratings request.
 */
public class LibraryRequestBody extends InputStream {

    private Iterator<AudioSong> songs;
    /**
     * Holds the chunk currently being handed out: the header, one serialized song, or the closing
     * sequence.
     */
    private byte[] buffer;
    /**
     * Index of the next unread byte in buffer; a refill happens only when it reaches
     * buffer.length.
     */
    private int offset;
    private boolean first = true;
    /**
     * Set once the closing sequence has been buffered, so it is emitted exactly once.
     */
    private boolean finished = false;
    private final Long libraryId;
    private final Long userId; 
    private final String signature;
    private Set<String> excludedFields;
    /**
     * The first song returned by the iterator; comparing by identity against it decides whether a
     * comma is needed.
     */
    private AudioSong firstSong;

    static {
        LoggerFactory.getLogger(LibraryRequestBody.class);
    }

    /**
     * Creates a new LibraryRequestBody.
     *
     * @param songs            iterable of songs
     * @param libraryId        library id
     * @param userId           user id, that can be used to signify a particular user to the server
     * @param excludedFields   song properties to leave out of the serialized songs
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     */
    public LibraryRequestBody(final Iterable<AudioSong> songs, final Long libraryId, final Long userId, final Set<String> excludedFields) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        this.libraryId = libraryId;
        this.userId = userId;
        this.songs = songs.iterator();
        // Computed once from the user id and a fixed salt joined by a colon. userId must not be
        // null, because unboxing it here would throw.
        this.signature = new String(
                        Base64.encodeBase64(
                                MessageDigest.getInstance("MD5").digest((userId.longValue() + ":" + "YOUR_SIGNATURE_SALT").getBytes("UTF-8"))), 
                        "ASCII");
        this.excludedFields = excludedFields;
    }

    @Override
    public int read(final byte b[], final int off, final int len) throws IOException {
        // These checks follow the InputStream contract, and a zero-length request returns 0 before
        // any state changes.
        if (b == null)
            throw new NullPointerException();
        else if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0)
            throw new IndexOutOfBoundsException();
        else if (len == 0) {
            return 0;
        }

        // The header is built lazily on the first non-empty read.
        if (first) {
            buffer = startSequence().getBytes("UTF-8");
            first = false;
        }
        if (finished && offset >= buffer.length) return -1;
        if (offset >= buffer.length) {
            if (songs.hasNext()) {
                final AudioSong song = songs.next();
                if (firstSong == null) firstSong = song;
                // For songs A and B the stream reads as the header ending in "items":[, then {A},
                // then ,{B}, then ]}.
                buffer = ((firstSong == song ? "" : ",") + JSONSongSerializer.toJSONString(song, excludedFields)).getBytes("UTF-8");
                offset = 0;
            } else {
                // With no songs at all, the header is followed directly by "]}", which gives an
                // empty items array.
                if (!finished) {
                    buffer = endSequence().getBytes("UTF-8");
                    offset = 0;
                    finished = true;
                }
            }
        }
        // Copies only what is left of the current chunk: with a 300-byte buffer, an offset of 256
        // and a len of 1024, this returns 44.
        final int readLen = Math.min(len, buffer.length - offset);
        System.arraycopy(buffer, offset, b, off, readLen);
        offset += readLen;
        return readLen;
    }

    public String endSequence() {
        return "]}";
    }

    public String startSequence() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{\"version\":\"").append(BeaTunes.getVersion()).append("\",");
        sb.append("\"").append("user\":").append(userId).append(",");
        sb.append("\"").append("signature").append("\":\"").append(signature).append("\",");
        // Uses the three-letter code of the JVM's default locale, for example "eng" for English.
        sb.append("\"").append("language\":\"").append(Locale.getDefault().getISO3Language()).append("\",");
        sb.append("\"").append("library\":").append(libraryId).append(",");
        sb.append("\"").append("items").append("\":[");
        return sb.toString();
    }

    @Override
    public int read() throws IOException {
        final byte[] b = new byte[1];
        final int numRead = read(b);
        if (numRead == -1) return -1;
        // A zero-byte result is also reported as end of stream.
        if (numRead == 0) return -1;
        return returnOneByte(b);
    }

    private int returnOneByte(final byte[] b) {
        // Masking maps a byte of 0xFF to 255 instead of -1, which would otherwise be mistaken for
        // end of stream.
        return b[0] & 0xFF;
    }

}
