/*
 * Stores a SegmentList in one VARBINARY column as a small binary record stream, written with
 * DataOutputStream and read back with DataInputStream. The stream starts with a version byte of 0.
 * Each segment then follows as its start and its duration, both 8-byte longs, and then its label
 * and its type name, both as length-prefixed modified UTF-8. serialize writes this layout and
 * nullSafeGet parses it inline, so a change to either side must be made to both. Values are
 * treated as immutable, so copy, cache and merge return the given instance.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.segments.Segment;
import com.fenrerix.audiokern.segments.SegmentList;
import com.fenrerix.audiokern.segments.Segments;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * HibernateSegmentsType is a UserType implementation for SegmentList objects (Segments).
 *
 */
public class HibernateSegmentsType implements UserType {

    /**
     * SqlTypes.
     */
    private static final int typeCodes[] = { Types.VARBINARY };

    /**
     * {@inheritDoc}.
     */
    public int[] sqlTypes() {
        return typeCodes;
    }

    /**
     * {@inheritDoc}.
     */
    public Class returnedClass() {
        return Segments.class;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        // After the identity check, a single null means unequal, and two Segments values are
        // compared with their own equals.
        if (x == null || y == null) return false;
        if (x instanceof Segments && y instanceof Segments) {
            return x.equals(y);
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}.
     */
    public int hashCode(final Object x) throws HibernateException {
        if (x == null) return 0;
        return x.hashCode();
    }

    /**
     * {@inheritDoc}.
     */
    public Object nullSafeGet(final ResultSet rs, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        final byte[] bytes = rs.getBytes(names[0]);
        // A NULL or empty column loads as null without reaching the version check.
        if (bytes == null || bytes.length == 0) return null;
        final DataInputStream dIn = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            // readByte is signed, and any version other than 0 is rejected with a
            // HibernateException instead of being parsed.
            int version = dIn.readByte();
            if (version != 0) throw new HibernateException("Failed to deserialize Segments");
            final List<Segment> segments = new ArrayList<Segment>();
            // The format stores no record count, so parsing runs until the buffer is used up. A
            // truncated final record makes readLong or readUTF throw EOFException, which is
            // wrapped below.
            while (dIn.available() > 0) {
                final long start = dIn.readLong();
                final long duration = dIn.readLong();
                final String label = dIn.readUTF();
                final String typeAsString = dIn.readUTF();
                // The type is rebuilt with valueOf from the string serialize wrote via toString,
                // so that string must equal a Segment.Type constant name. An unknown name throws
                // IllegalArgumentException, which the IOException handler does not catch.
                final Segment segment = new Segment(label, start, duration, Segment.Type.valueOf(typeAsString));
                segments.add(segment);
            }
            dIn.close();
            return new SegmentList(segments);
        } catch (IOException e) {
            throw new HibernateException("Failed to deserialize Segments", e);
        }
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        try {
            if (value instanceof SegmentList) {
                st.setBytes(index, serialize((SegmentList) value));
            } else {
                // Null, or any value that is not a SegmentList, is stored as SQL NULL.
                st.setNull(index, Types.VARBINARY);
            }
        } catch (IOException e) {
            throw new HibernateException("Failed to serialize Segments", e);
        }
    }

    /**
     * Serialize SegmentList to byte array.
     *
     * @param segments SegmentList
     * @return byte array
     * @throws IOException
     */
    public byte[] serialize(final SegmentList segments) throws IOException {
        final ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        final DataOutputStream dOut = new DataOutputStream(bOut);
        // This byte must stay 0, the only version nullSafeGet accepts.
        dOut.writeByte(0); // version
        for (final Segment segment : segments) {
            dOut.writeLong(segment.getStart());
            dOut.writeLong(segment.getDuration());
            // A segment with label "intro" and a four-character ASCII type name takes 8 + 8 + 2 +
            // 5 + 2 + 4 = 29 bytes. writeUTF throws UTFDataFormatException past 65535 encoded
            // bytes, and nullSafeSet wraps that as a HibernateException.
            dOut.writeUTF(segment.getLabel());
            dOut.writeUTF(segment.getType().toString());
        }
        // Flushing before toByteArray makes sure every record written through dOut is in the
        // returned array.
        dOut.flush();
        return bOut.toByteArray();
    }

    /**
     * {@inheritDoc}.
     */
    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean isMutable() {
        return false;
    }

    /**
     * {@inheritDoc}.
     */
    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable) value;
    }

    /**
     * {@inheritDoc}.
     */
    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    /**
     * {@inheritDoc}.
     */
    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
