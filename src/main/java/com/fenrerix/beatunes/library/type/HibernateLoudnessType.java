/*
 * Converts a Loudness value to and from one VARBINARY column for Hibernate. nullSafeSet writes the
 * sample rate and then each value as floats through a DataOutputStream. nullSafeGet reads them
 * back in the same order and works out the value count from the byte length. A null value maps to
 * SQL NULL, and a null or empty column maps back to null. The copy, cache and merge methods pass
 * the same instance through, which matches isMutable reporting false.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.replaygain.Loudness;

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

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate UserType implementation for storing {@link com.fenrerix.audiokern.replaygain.Loudness} in the database.
 *
 */
public class HibernateLoudnessType implements UserType {

    /**
     * The layout is the sample rate as a float, followed by one big-endian float per value.
     */
    private static final int[] sqlTypes = { Types.VARBINARY };

    public int[] sqlTypes() {
        return sqlTypes;
    }

    public Class returnedClass() {
        return Loudness.class;
    }

    /**
     * Two nulls are equal through the identity check. Otherwise the check hands off to
     * Loudness.equals only when both sides are Loudness.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof Loudness && y instanceof Loudness) {
            return x.equals(y);
        }
        return false;
    }

    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        final byte[] bytes = resultSet.getBytes(names[0]);
        // An empty or null column reads as no loudness.
        if (bytes == null || bytes.length == 0) return null;
        final DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            // A column of one to three bytes has no full float, so this read throws EOFException,
            // which the catch turns into a HibernateException.
            final float sampleRate = in.readFloat();
            // each float takes four bytes
            final float[] values = new float[(bytes.length-4)/4];
            // For example, 16 bytes hold (16-4)/4 = 3 values after the sample rate. One to three
            // trailing bytes that don't fill a float are ignored.
            for (int i=0; i<values.length; i++) {
                final float value = in.readFloat();
                values[i] = value;
            }
            in.close();
            return new Loudness(sampleRate, values);
        } catch (final Exception e) {
            throw new HibernateException("Failed to deserialize Loudness", e);
        }
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        try {
            // A non-null value that isn't a Loudness throws ClassCastException here, which the
            // IOException handler does not catch.
            final Loudness loudness = (Loudness)value;
            if (loudness != null) {
                final float[] values = loudness.getValues();
                // The capacity is only a hint. The stream grows to 4 + 4*values.length bytes as
                // needed.
                final ByteArrayOutputStream byteOut = new ByteArrayOutputStream(values.length+4);
                final DataOutputStream out = new DataOutputStream(byteOut);
                // The sample rate must be written first because nullSafeGet reads the leading
                // float as the sample rate.
                out.writeFloat(loudness.getSampleRate());
                for (final float f : values) {
                    out.writeFloat(f);
                }
                out.flush();
                statement.setBytes(index, byteOut.toByteArray());
            } else {
                statement.setNull(index, Types.VARBINARY);
            }
        } catch (final IOException e) {
            throw new HibernateException("Failed to serialize Loudness", e);
        }
    }

    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    /**
     * The cached form is the value itself, and assemble returns it unchanged.
     */
    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable)value;
    }

    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    /**
     * The original is returned as is, since nothing is copied into the target.
     */
    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
