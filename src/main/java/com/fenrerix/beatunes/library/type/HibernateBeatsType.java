/*
 * Converts Beats to and from a single VARBINARY column for Hibernate, using a binary layout
 * written with DataOutputStream and read back with DataInputStream. nullSafeSet picks the layout
 * from the value's class and writes a leading kind byte. nullSafeGet reads that byte and rebuilds
 * a SteadyBeats or IrregularBeats from the fields that follow, so both methods must keep the same
 * field order. Values are treated as immutable, so copying, caching and merging all pass the same
 * instance through.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.beats.Beat;
import com.fenrerix.audiokern.beats.Beats;
import com.fenrerix.audiokern.beats.IrregularBeats;
import com.fenrerix.audiokern.beats.SteadyBeats;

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
import java.util.concurrent.TimeUnit;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate UserType implementation for storing {@link Beats} in the database.
 * The first byte tells the kind of beats: 0 for steady, 1 for irregular.
 */
public class HibernateBeatsType implements UserType {

    /**
     * The same array instance is returned on every call to sqlTypes.
     */
    private static final int[] sqlTypes = { Types.VARBINARY };

    public int[] sqlTypes() {
        return sqlTypes;
    }

    public Class returnedClass() {
        return Beats.class;
    }

    /**
     * Identical references, including two nulls, are equal, and null on exactly one side is not;
     * otherwise both must be Beats, and their own equals decides.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof Beats && y instanceof Beats) {
            return x.equals(y);
        }
        return false;
    }

    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        final byte[] bytes = resultSet.getBytes(names[0]);
        // An SQL NULL and a zero-length value both map to no beats, so no kind byte is ever read
        // from an empty array.
        if (bytes == null || bytes.length == 0) return null;
        final DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            final byte type = in.readByte();
            switch (type) {
                case 0 : { // SteadyBeats
                    // The steady layout is a fixed 26 bytes: the kind byte, three longs and the
                    // beats-per-measure byte.
                    final long anchorBeat = in.readLong();
                    final long microSecondsPerBeat = in.readLong();
                    final long duration = in.readLong();
                    final byte beatsPerMeasure = in.readByte();
                    in.close();
                    return new SteadyBeats(anchorBeat, microSecondsPerBeat, duration, beatsPerMeasure);
                }
                case 1 : { // IrregularBeats: one byte number plus one long time per beat
                    // The beat count is not stored but derived from the array length: each beat
                    // takes 9 bytes after the kind byte, so 28 bytes give (28-1)/9 = 3 beats, and
                    // trailing bytes too few for a whole beat are dropped by the integer division.
                    final int numberOfBeats = (bytes.length-1) / 9;
                    final Beat[] beats = new Beat[numberOfBeats];
                    for (int i=0; i<numberOfBeats; i++) {
                        final byte number = in.readByte();
                        final long microSeconds = in.readLong();
                        // Times are read back as microseconds, so the value written from getTime
                        // must be in that unit for a round trip to hold.
                        beats[i] = new Beat(microSeconds, TimeUnit.MICROSECONDS, number);
                    }
                    in.close();
                    return new IrregularBeats(beats);
                }
                // Any kind byte other than 0 or 1 is rejected instead of returning a partial
                // value.
                default : throw new HibernateException("Failed to deserialize Beats");
            }
        } catch (final IOException e) {
            // A value shorter than its layout needs ends the stream early, and the resulting
            // IOException surfaces here as a HibernateException.
            throw new HibernateException("Failed to deserialize Beats", e);
        }
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        try {
            if (value instanceof SteadyBeats) {
                final SteadyBeats beats = (SteadyBeats)value;
                // An initial capacity of 26 matches the exact size of the steady layout that
                // nullSafeGet reads back.
                final ByteArrayOutputStream byteOut = new ByteArrayOutputStream(26);
                final DataOutputStream out = new DataOutputStream(byteOut);
                out.writeByte(0);
                out.writeLong(beats.getAnchorBeat());
                out.writeLong(beats.getMicroSecondsPerBeat());
                out.writeLong(beats.getDuration());
                out.writeByte(beats.getBeatsPerMeasure());
                out.flush();
                statement.setBytes(index, byteOut.toByteArray());
            } else if (value instanceof IrregularBeats) {
                final IrregularBeats beats = (IrregularBeats)value;
                final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                final DataOutputStream out = new DataOutputStream(byteOut);
                out.writeByte(1);
                // No count is written, because the reader infers it from the total length; this
                // only works if each beat is exactly one byte plus one long.
                for (final Beat beat : beats) {
                    out.writeByte(beat.getNumber());
                    out.writeLong(beat.getTime());
                }
                out.flush();
                statement.setBytes(index, byteOut.toByteArray());
            } else {
                // Null and any value that is not one of the two Beats classes are both stored as
                // SQL NULL.
                statement.setNull(index, Types.VARBINARY);
            }
        } catch (final IOException e) {
            throw new HibernateException("Failed to serialize Beats", e);
        }
    }

    /**
     * Returning the same instance relies on the value never being changed in place, which
     * isMutable also declares.
     */
    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value) throws HibernateException {
        // The cached form is the value itself, so it must implement Serializable or the cast
        // throws ClassCastException.
        return (Serializable)value;
    }

    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
