/*
 * Maps a ReplayGain value onto three columns for Hibernate: a float gain, an integer peak and a
 * byte for bits per sample. Hibernate reads the column layout from the three static arrays, writes
 * values through nullSafeSet and reads them back through nullSafeGet. The overloads that take a
 * SessionImplementor only delegate to the plain versions. The arrays, the parameter offsets in
 * nullSafeSet and the indices in getPropertyValue must all keep one order. Because the type
 * reports itself immutable, copying, caching and merging return the object they are given.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.replaygain.ReplayGain;
import com.fenrerix.audiokern.spectrum.Spectrum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores ReplayGain as gain in decibels, peak and bits per sample. Absence is marked with
 * MIN_VALUE sentinels instead of SQL NULL.
 */
public class HibernateReplayGainType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateReplayGainType.class);

    /**
     * All instances share these arrays, and the getters return them directly; index k in each
     * array describes the column bound at i + k in nullSafeSet.
     */
    private static final int[] sqlTypes = new int[3];
    private static final Type[] hibernateTypes = new Type[3];
    private static final String[] propertyNames= new String[3];
    static {
        // Bits per sample goes into a TINYINT and is cast to byte when written, so only values
        // from -128 to 127 come back unchanged.
        sqlTypes[0] = Types.FLOAT;
        sqlTypes[1] = Types.INTEGER;
        sqlTypes[2] = Types.TINYINT;
        propertyNames[0] = "decibelChange";
        propertyNames[1] = "peak";
        propertyNames[2] = "bitsPerSample";
        hibernateTypes[0] = Hibernate.FLOAT;
        hibernateTypes[1] = Hibernate.INTEGER;
        hibernateTypes[2] = Hibernate.BYTE;
    }

    public int[] sqlTypes() {
        return sqlTypes;
    }

    @Override
    public String[] getPropertyNames() {
        return propertyNames;
    }

    @Override
    public Type[] getPropertyTypes() {
        return hibernateTypes;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Class returnedClass() {
        return ReplayGain.class;
    }

    @Override
    public boolean equals(Object left, Object right) throws HibernateException {
        // Two nulls count as equal and exactly one null as unequal; non-ReplayGain objects are
        // unequal even to each other, and only two ReplayGain instances reach ReplayGain.equals.
        if (left == right) return true;
        if ((left == null && right != null) || (left != null && right == null)) return false;
        if (!(left instanceof ReplayGain) || !(right instanceof ReplayGain)) return false;
        return left.equals(right);
    }

    @Override
    public int hashCode(final Object o) throws HibernateException {
        // Null hashes to 0, which matches equals treating two nulls as equal.
        if (o == null) return 0;
        return o.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final Object o) throws HibernateException, SQLException {
        ReplayGain result = null;
        // All three columns are read before the absence test, and bitsPerSample plays no part in
        // it, so a row with a real gain and peak loads whatever byte is stored.
        final float decibelChange = resultSet.getFloat(names[0]);
        final int peak = resultSet.getInt(names[1]);
        final byte bitsPerSample = resultSet.getByte(names[2]);
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so the
        // exact-equality check works only because the same constant is written for a missing
        // value. Any negative peak, including the Integer.MIN_VALUE sentinel, also marks the value
        // as absent. SQL NULL reads as 0 and 0.0, so it loads as a real ReplayGain.
        if (decibelChange != Float.MIN_VALUE && peak >= 0) {
            // The object starts empty and is filled through setters, using bits per sample as read
            // from its byte column.
            result = new ReplayGain();
            result.setBitsPerSample(bitsPerSample);
            result.setDecibelChange(decibelChange);
            result.setPeak(peak);
        }
        return result;
    }

    @Override
    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SessionImplementor sessionImplementor, final Object o) throws HibernateException, SQLException {
        return nullSafeGet(resultSet, names, o);
    }

    public void nullSafeSet(final PreparedStatement preparedStatement, final Object o, final int i) throws HibernateException, SQLException {
        // Null and any object that is not a ReplayGain take the sentinel branch, so all three
        // parameters are always bound.
        if (o instanceof ReplayGain) {
            final ReplayGain replayGain = (ReplayGain) o;
            // Hibernate passes i as the index of the first column; the next two follow in the
            // order of sqlTypes.
            preparedStatement.setFloat(i, replayGain.getDecibelChange());
            preparedStatement.setInt(i + 1, replayGain.getPeak());
            preparedStatement.setByte(i + 2, (byte)replayGain.getBitsPerSample());
        } else {
            // These three sentinels must stay in step with the test in nullSafeGet.
            preparedStatement.setFloat(i, Float.MIN_VALUE);
            preparedStatement.setInt(i + 1, Integer.MIN_VALUE);
            preparedStatement.setByte(i + 2, Byte.MIN_VALUE);
        }
    }

    @Override
    public void nullSafeSet(final PreparedStatement preparedStatement, final Object o, final int i, final SessionImplementor sessionImplementor) throws HibernateException, SQLException {
        nullSafeSet(preparedStatement, o, i);
    }

    @Override
    public Object deepCopy(final Object o) throws HibernateException {
        // The argument itself is returned, which matches isMutable returning false.
        return o;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(final Object o, final SessionImplementor sessionImplementor) throws HibernateException {
        return disassemble(o);
    }

    public Serializable disassemble(final Object o) throws HibernateException {
        // A value that is not Serializable throws ClassCastException here, and null passes through
        // as null.
        return (Serializable) o;
    }

    public Object assemble(final Serializable serializable, final Object o) throws HibernateException {
        // The cached form is the ReplayGain itself, so it is returned unchanged.
        return serializable;
    }

    @Override
    public Object assemble(final Serializable serializable, final SessionImplementor sessionImplementor, final Object o) throws HibernateException {
        return assemble(serializable, o);
    }

    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        // A merge hands back the incoming value and leaves target untouched.
        return original;
    }

    @Override
    public Object replace(final Object original, final Object target, final SessionImplementor sessionImplementor, final Object o) throws HibernateException {
        return original;
    }

    @Override
    public Object getPropertyValue(final Object o, final int i) throws HibernateException {
        // Columns are in the order decibelChange, peak, bitsPerSample; other indices return null.
        final ReplayGain replayGain = (ReplayGain)o;
        // The values are boxed as Float, Integer and Byte, in line with hibernateTypes.
        if (i == 0)
            return replayGain.getDecibelChange();
        else if (i == 1)
            return replayGain.getPeak();
        else if (i == 2)
            return (byte)replayGain.getBitsPerSample();
        else return null;
    }

    @Override
    public void setPropertyValue(final Object o, final int i, final Object o1) throws HibernateException {
        // The call only logs at error level and leaves the component unchanged.
        LOG.error("setProperty(property=" + i + ")");
    }

}
