/*
 * Maps a QuantizedSpectrum to a single VARBINARY column. Saving stores the bytes from getBytes,
 * and loading builds a new spectrum from the column bytes. Values are treated as immutable, so
 * copying, caching and merging all hand back the instance they were given. Null, and any value
 * that is not a spectrum, is written as SQL NULL.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.QuantizedSpectrum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * HibernateQuantizedSpectrumType is a UserType implementation for QuantizedSpectrum objects.
 *
 */
public class HibernateQuantizedSpectrumType implements UserType {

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
        return QuantizedSpectrum.class;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        // Null equals only null, and two spectra are equal when their byte arrays match element by
        // element, whatever the references.
        if (x == y) return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof QuantizedSpectrum && y instanceof QuantizedSpectrum) {
            return Arrays.equals(((QuantizedSpectrum) x).getBytes(), ((QuantizedSpectrum) y).getBytes());
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}.
     */
    public int hashCode(final Object x) throws HibernateException {
        if (x == null) return 0;
        // Null hashes to 0, and any other value uses its own hashCode.
        return x.hashCode();
    }

    /**
     * {@inheritDoc}.
     */
    public Object nullSafeGet(final ResultSet rs, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        final byte[] bytes = rs.getBytes(names[0]);
        // A NULL column, an empty array and an array whose first byte is Byte.MIN_VALUE all load
        // as a null spectrum instead of being passed to the constructor.
        if (bytes == null || bytes.length == 0 || bytes[0] == Byte.MIN_VALUE) return null;
        return new QuantizedSpectrum(bytes);
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        if (value instanceof QuantizedSpectrum) {
            st.setBytes(index, ((QuantizedSpectrum) value).getBytes());
        } else {
            // Null, or any object that is not a QuantizedSpectrum, is stored as SQL NULL of the
            // same VARBINARY type the column declares.
            st.setNull(index, Types.VARBINARY);
        }
    }

    /**
     * {@inheritDoc}.
     */
    public Object deepCopy(final Object value) throws HibernateException {
        // Handing back the same instance matches isMutable returning false, so Hibernate keeps no
        // separate snapshot to compare against.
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
        // The cached form is the object itself, so the cast throws ClassCastException for any
        // value that is not Serializable.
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
