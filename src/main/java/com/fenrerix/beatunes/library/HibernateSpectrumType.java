/*
 * Stores a Spectrum as a Hibernate composite value of 24 TINYINT columns named spectrum0 to
 * spectrum23, one column per entry of Spectrum.getBytes. A null spectrum is written as -128 in
 * every column, and reading returns null as soon as any column holds -128. Equality and hashing
 * compare the byte arrays by content rather than comparing the Spectrum objects. Values are
 * treated as immutable, so the copy, cache and merge methods pass the same instance through.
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

public class HibernateSpectrumType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateSpectrumType.class);

    /**
     * The three arrays are index-aligned, one entry per column, and the getters return them
     * without copying.
     */
    private static final int[] sqlTypes = new int[24];
    private static final Type[] hibernateTypes = new Type[24];
    private static final String[] propertyNames= new String[24];
    static {
        for (int i = 0; i < sqlTypes.length; i++) {
            sqlTypes[i] = Types.TINYINT;
            hibernateTypes[i] = Hibernate.BYTE;
            propertyNames[i] = "spectrum" + i;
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

    @SuppressWarnings("rawtypes")
    public Class returnedClass() {
        return Spectrum.class;
    }

    public boolean equals(Object left, Object right) throws HibernateException {
        if (left == right) return true;
        if ((left == null && right != null) || (left != null && right == null)) return false;
        if (!(left instanceof Spectrum) || !(right instanceof Spectrum)) return false;
        // Arrays.equals compares element by element, so two distinct Spectrum objects with the
        // same 24 bytes count as equal. hashCode below uses Arrays.hashCode, so equal spectra
        // share a hash.
        return Arrays.equals(((Spectrum)left).getBytes(), ((Spectrum)right).getBytes());
    }

    public int hashCode(Object o) throws HibernateException {
        if (o == null)
            return 0;
        if (o instanceof Spectrum)
            return Arrays.hashCode(((Spectrum)o).getBytes());
        // A value that is not a Spectrum falls back to its own hashCode.
        return o.hashCode();
    }

    public Object nullSafeGet(ResultSet resultSet, String[] names, Object o) throws HibernateException, SQLException {
        // getByte returns 0 for SQL NULL, so a row of NULL columns reads as an all-zero spectrum,
        // not as null.
        byte[] bytes = new byte[24];
        for (int i = 0; i < 24; i++) {
            bytes[i] = resultSet.getByte(names[i]);
            // A stored spectrum that holds -128 at any position therefore reads back as null.
            if (bytes[i] == Byte.MIN_VALUE) {
                // sentinel written for a missing spectrum
                return null;
            }
        }
        Spectrum result = new Spectrum(bytes);
        return result;
    }

    /**
     * The session-taking CompositeUserType methods delegate to the overloads without a session,
     * which hold the logic.
     */
    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SessionImplementor sessionImplementor, final Object o) throws HibernateException, SQLException {
        return nullSafeGet(resultSet, names, o);
    }

    public void nullSafeSet(PreparedStatement preparedStatement, Object o, int i) throws HibernateException, SQLException {
        if (o instanceof Spectrum) {
            byte[] bytes = ((Spectrum)o).getBytes();
            // bytes.length must be 24 so that exactly the parameters i to i + 23 are bound.
            for (int k = 0; k < bytes.length; k++) {
                preparedStatement.setByte(k + i, bytes[k]);
            }
        } else {
            // This loop covers the same 24 columns as propertyNames, so every parameter is bound
            // with the sentinel.
            for (int k = 0; k < 24; k++) {
                preparedStatement.setByte(k + i, Byte.MIN_VALUE);
            }
        }
    }

    @Override
    public void nullSafeSet(final PreparedStatement preparedStatement, final Object o, final int i, final SessionImplementor sessionImplementor) throws HibernateException, SQLException {
        nullSafeSet(preparedStatement, o, i);
    }

    public Object deepCopy(Object o) throws HibernateException {
        return o;
    }

    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(final Object o, final SessionImplementor sessionImplementor) throws HibernateException {
        return disassemble(o);
    }

    public Serializable disassemble(final Object o) throws HibernateException {
        return (Serializable) o;
    }

    public Object assemble(final Serializable serializable, final Object o) throws HibernateException {
        return serializable;
    }

    @Override
    public Object assemble(final Serializable serializable, final SessionImplementor sessionImplementor, final Object o) throws HibernateException {
        return assemble(serializable, o);
    }

    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        return original;
    }

    @Override
    public Object replace(Object original, Object target, SessionImplementor sessionImplementor, Object owner) throws HibernateException {
        return original;
    }

    @Override
    public Object getPropertyValue(final Object o, final int i) throws HibernateException {
        // The index goes straight into the array, so an index outside the spectrum's bytes throws
        // ArrayIndexOutOfBoundsException.
        return ((Spectrum)o).getBytes()[i];
    }

    @Override
    public void setPropertyValue(final Object o, final int i, final Object o1) throws HibernateException {
        // Only logs the index; the Spectrum is left unchanged.
        LOG.error("setProperty(property=" + i + ")");
    }

}
