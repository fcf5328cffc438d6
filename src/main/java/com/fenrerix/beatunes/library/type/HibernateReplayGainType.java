/*
 * Maps a ReplayGain to three columns through Hibernate's composite type contract: a float decibel
 * change, an int peak and a tinyint bits per sample. The static arrays fix the column order.
 * nullSafeSet writes the values at index, index+1 and index+2, and nullSafeGet reads names[0..2]
 * in the same order. A null value is not stored as SQL NULL but as minimum-value sentinels, which
 * loading recognises and turns back into null. Each overload that takes a session delegates to its
 * session-less form, and values are treated as immutable.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.replaygain.ReplayGain;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.ByteType;
import org.hibernate.type.FloatType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateReplayGainType is a CompositeUserType for ReplayGain objects.
 *
 */
public class HibernateReplayGainType implements CompositeUserType {

    private static final Logger logger = LoggerFactory.getLogger(HibernateReplayGainType.class);

    /**
     * SqlTypes.
     */
    private static final int typeCodes[] = new int[3];
    /**
     * These arrays run parallel to typeCodes, indexed by property position, and positions 0 to 2
     * must agree with the offsets in nullSafeSet and the indices in getPropertyValue.
     */
    private static final Type propertyTypes[] = new Type[3];
    private static final String[] propertyNames = new String[3];
    static {
        typeCodes[0] = Types.FLOAT;          // decibelChange
        typeCodes[1] = Types.INTEGER;        // peak
        typeCodes[2] = Types.TINYINT;        // bit-per-sample
        propertyNames[0] = "decibelChange";
        propertyNames[1] = "peak";
        propertyNames[2] = "bitsPerSample";
        propertyTypes[0] = FloatType.INSTANCE;
        propertyTypes[1] = IntegerType.INSTANCE;
        propertyTypes[2] = ByteType.INSTANCE;
    }

    /**
     * {@inheritDoc}.
     */
    public int[] sqlTypes() {
        return typeCodes;
    }

    /**
     * {@inheritDoc}.
     */
    public String[] getPropertyNames() {
        return propertyNames;
    }

    /**
     * {@inheritDoc}.
     */
    public Type[] getPropertyTypes() {
        return propertyTypes;
    }

    /**
     * {@inheritDoc}.
     */
    public Class returnedClass() {
        return ReplayGain.class;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof ReplayGain && y instanceof ReplayGain) {
            // Once both values are ReplayGain instances, equality is left to ReplayGain.equals,
            // and a null equals only another null.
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
    public Object nullSafeGet(final ResultSet rs, final String[] names, final Object owner) throws HibernateException, SQLException {
        // All three columns are read before any check, and JDBC getFloat and getInt return 0 for
        // SQL NULL, so an all-NULL row builds a ReplayGain of zeros rather than returning null.
        final float decibelChange = rs.getFloat(names[0]);
        final int peak = rs.getInt(names[1]);
        final byte bitsPerSample = rs.getByte(names[2]);
        // This matches the sentinels nullSafeSet writes for null. A decibel change equal to
        // Float.MIN_VALUE, or any negative peak such as Integer.MIN_VALUE, loads as null whatever
        // the other columns hold.
        if (decibelChange == Float.MIN_VALUE || peak < 0) return null;
        final ReplayGain replayGain = new ReplayGain();
        replayGain.setBitsPerSample(bitsPerSample);
        replayGain.setDecibelChange(decibelChange);
        replayGain.setPeak(peak);
        return replayGain;
    }

    /**
     * {@inheritDoc}.
     */
    public Object nullSafeGet(final ResultSet rs, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        // The session is unused here, so both nullSafeGet signatures share one column-reading
        // path.
        return nullSafeGet(rs, names, owner);
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index) throws HibernateException, SQLException {
        if (value instanceof ReplayGain) {
            final ReplayGain replayGain = (ReplayGain) value;
            st.setFloat(index, replayGain.getDecibelChange());
            st.setInt(index + 1, replayGain.getPeak());
            // Bits per sample is narrowed to byte for the TINYINT column, so only values from -128
            // to 127 come back unchanged; 16 and 24 both fit.
            st.setByte(index + 2, (byte) replayGain.getBitsPerSample());
        } else {
            // Null or any non-ReplayGain value writes the minimum float, int and byte as markers.
            // Only the first two of these are tested when the row is loaded.
            st.setFloat(index, Float.MIN_VALUE);
            st.setInt(index + 1, Integer.MIN_VALUE);
            st.setByte(index + 2, Byte.MIN_VALUE);
        }
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        nullSafeSet(st, value, index);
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
    public Serializable disassemble(final Object value, final SharedSessionContractImplementor session) throws HibernateException {
        return disassemble(value);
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
    public Object assemble(final Serializable cached, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return assemble(cached, owner);
    }

    /**
     * {@inheritDoc}.
     */
    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }

    /**
     * {@inheritDoc}.
     */
    public Object replace(final Object original, final Object target, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return original;
    }

    /**
     * {@inheritDoc}.
     */
    public Object getPropertyValue(final Object component, final int property) throws HibernateException {
        final ReplayGain replayGain = (ReplayGain) component;
        if (property == 0) return replayGain.getDecibelChange();
        if (property == 1) return replayGain.getPeak();
        // Index 2 is narrowed to byte to match the ByteType declared at that position, and any
        // index outside 0 to 2 yields null.
        if (property == 2) return (byte) replayGain.getBitsPerSample();
        return null;
    }

    /**
     * {@inheritDoc}.
     */
    public void setPropertyValue(final Object component, final int property, final Object value) throws HibernateException {
        // A call only logs an error and leaves the component untouched, so ReplayGain instances
        // are built through nullSafeGet rather than property by property.
        logger.error("setProperty(property=" + property + ")");          
    }
}
