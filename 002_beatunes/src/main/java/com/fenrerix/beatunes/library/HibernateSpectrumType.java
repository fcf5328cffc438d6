/*
 * Hibernate composite user type that stores a Spectrum as 24 byte-valued columns named spectrum0
 * to spectrum23 and rebuilds it on load. nullSafeSet writes the spectrum's bytes into consecutive
 * statement parameters, or 24 copies of Byte.MIN_VALUE for a null value. nullSafeGet reads the
 * columns back and turns that marker into null. The shared static arrays describe the columns to
 * Hibernate, and equals and hashCode work on byte contents, so two spectra with the same bytes
 * count as the same value.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.spectrum.Spectrum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateSpectrumType.
 * <p/>
 * Maps a {@link Spectrum} onto 24 TINYINT columns, one per byte.
 * A stored value of {@link Byte#MIN_VALUE} marks a null spectrum.
 */
public class HibernateSpectrumType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateSpectrumType.class);

    /**
     * Filled once in the static block and returned without copying by the three describing
     * methods. The three arrays stay index-aligned: entry i is column spectrum{i}, with SQL type
     * TINYINT and Hibernate type BYTE.
     */
    private static final int[] sqlTypes = new int[24];
    private static final Type[] hibernateTypes = new Type[24];
    private static final String[] propertyNames = new String[24];
    static {
        for (int i = 0; i < sqlTypes.length; i++) {
            sqlTypes[i] = Types.TINYINT;
            hibernateTypes[i] = Hibernate.BYTE;
            propertyNames[i] = "spectrum"+i;
        }
    }

    public int[] sqlTypes() {
        return sqlTypes;
    }
    public String[] getPropertyNames() {
        return propertyNames;
    }
    public Type[] getPropertyTypes() {
        return hibernateTypes;
    }

    public Class returnedClass() {
        return Spectrum.class;
    }

    /**
     * Compares by byte content. Two nulls are equal through the identity check. A null against a
     * non-null compares unequal, and so does any pair that is not two Spectrum objects.
     */
    public boolean equals(Object x, Object y) throws HibernateException {
        if (x == y)  return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof Spectrum && y instanceof Spectrum) {
            return Arrays.equals(((Spectrum)x).getBytes(), ((Spectrum)y).getBytes());
        }
        return false;
    }

    /**
     * Hashes the same byte array that equals compares, so spectra that are equal here also get
     * equal hashes.
     */
    public int hashCode(Object value) throws HibernateException {
        if (value == null) return 0;
        if (value instanceof Spectrum) {
            return Arrays.hashCode(((Spectrum)value).getBytes());
        }
        return value.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet,
                              final String[] names,
                              final Object owner) throws HibernateException, SQLException {
        // Reads the columns in the order given by names. The first byte equal to -128 ends the
        // loop and yields null, so -128 is reserved as the null marker and is never returned as
        // spectrum data.
        final byte[] bytes = new byte[24];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = resultSet.getByte(names[i]);
            if (bytes[i] == Byte.MIN_VALUE) {
                // database has null value
                return null;
            }
        }
        return new Spectrum(bytes);
    }

    public Object nullSafeGet(final ResultSet resultSet,
                              final String[] names,
                              final SessionImplementor implementor,
                              final Object owner) throws HibernateException, SQLException {
        return nullSafeGet(resultSet, names, owner);
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index)
            throws HibernateException, SQLException {
        // A null or any non-Spectrum value takes the else branch. Parameters start at index: for
        // example, index 5 fills positions 5 through 28 for a 24-byte spectrum.
        if (value instanceof Spectrum) {
            final Spectrum spectrum = (Spectrum)value;
            final byte[] bytes = spectrum.getBytes();
            for (int i = 0; i < bytes.length; i++) {
                statement.setByte(i+index, bytes[i]);
            }
        } else {
            // set every byte to Byte.MIN_VALUE
            for (int i = 0; i < 24; i++) {
                statement.setByte(i+index, Byte.MIN_VALUE);
            }
        }
    }

    public void nullSafeSet(final PreparedStatement statement, 
                            final Object value, 
                            final int index, 
                            final SessionImplementor implementor)
            throws HibernateException, SQLException {
        nullSafeSet(statement, value, index);
    }

    /**
     * Returns the same instance, which matches isMutable reporting false, so Hibernate keeps no
     * separate snapshot copy.
     */
    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value, final SessionImplementor implementor)
            throws HibernateException {
        return disassemble(value);
    }

    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable)value;
    }

    public Object assemble(final Serializable serializable, final Object owner)
            throws HibernateException {
        return serializable;
    }

    public Object assemble(final Serializable serializable,
                           final SessionImplementor implementor,
                           final Object owner)
            throws HibernateException {
        return assemble(serializable, owner);
    }

    public Object replace(final Object original, final Object target, final Object owner)
            throws HibernateException {
        return original;
    }

    public Object replace(final Object original,
                          final Object target,
                          final SessionImplementor implementor,
                          final Object owner)
            throws HibernateException {
        return original;
    }

    /**
     * Casts owner to Spectrum and returns byte number property (0 to 23), boxed as a Byte to match
     * the BYTE property types.
     */
    public Object getPropertyValue(final Object owner, final int property) throws HibernateException {
        final Spectrum spectrum = (Spectrum)owner;
        return spectrum.getBytes()[property];
    }

    /**
     * Only logs the property index; the owner's bytes are left unchanged.
     */
    public void setPropertyValue(final Object owner, final int property, final Object value)
            throws HibernateException {
        LOG.error("setProperty(property="+property+")");
    }
}
