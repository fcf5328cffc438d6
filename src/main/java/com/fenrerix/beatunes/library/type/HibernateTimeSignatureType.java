/*
 * Maps a TimeSignature to three columns: numerator and denominator as TINYINT, plus a SMALLINT
 * holding 100 times the numerator plus the denominator. The static arrays define that layout, and
 * nullSafeSet writes index through index+2. nullSafeGet reads only the first two columns and
 * obtains the instance from TimeSignature.getInstance. A null signature is stored as zeros, and a
 * zero numerator or denominator loads as null. Overloads taking a session delegate to the
 * session-less ones, and values are treated as immutable.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.timesignature.TimeSignature;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.ByteType;
import org.hibernate.type.ShortType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateTimeSignatureType is a CompositeUserType for TimeSignature objects.
 *
 */
public class HibernateTimeSignatureType implements CompositeUserType {

    private static final Logger logger = LoggerFactory.getLogger(HibernateTimeSignatureType.class);

    /**
     * SqlTypes.
     */
    private static final int typeCodes[] = new int[3];
    private static final Type propertyTypes[] = new Type[3];
    private static final String[] propertyNames = new String[3];
    static {
        // The loop fills only positions 0 and 1 with the byte type, and position 2 is set
        // separately below.
        for (int i=0; i<2; i++) {
            typeCodes[i] = Types.TINYINT;
            propertyTypes[i] = ByteType.INSTANCE;
        }
        propertyNames[0] = "numerator";
        propertyNames[1] = "denominator";
        propertyNames[2] = "numeratorDenominator";
        // The third column needs a wider type because the packed value leaves the byte range; 4/4
        // packs to 404, which is above 127.
        typeCodes[2] = Types.SMALLINT;
        propertyTypes[2] = ShortType.INSTANCE;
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
        return TimeSignature.class;
    }

    /**
     * {@inheritDoc}.
     */
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof TimeSignature && y instanceof TimeSignature) {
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
        // getByte returns 0 for SQL NULL, so NULL columns also load as null through the zero check
        // below.
        final byte numerator = rs.getByte(names[0]);
        final byte denominator = rs.getByte(names[1]);
        if (numerator == 0 || denominator == 0) return null;
        return TimeSignature.getInstance(numerator, denominator);
    }

    /**
     * {@inheritDoc}.
     */
    public Object nullSafeGet(final ResultSet rs, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        return nullSafeGet(rs, names, owner);
    }

    /**
     * {@inheritDoc}.
     */
    public void nullSafeSet(final PreparedStatement st, final Object value, final int index) throws HibernateException, SQLException {
        if (value instanceof TimeSignature) {
            final TimeSignature timeSignature = (TimeSignature) value;
            // Numerator and denominator are narrowed to byte for TINYINT, so they come back
            // unchanged only from -128 to 127.
            st.setByte(index, (byte) timeSignature.getNumerator());
            st.setByte(index + 1, (byte) timeSignature.getDenominator());
            // The packed column is derived from the same signature, so 6/8 stores 608.
            st.setShort(index + 2, packNumeratorDenominator(timeSignature));
        } else {
            // Null, or any non-TimeSignature value, writes zeros, and a zero in either of the
            // first two columns is what nullSafeGet treats as no signature.
            st.setByte(index, (byte) 0);
            st.setByte(index + 1, (byte) 0);
            st.setShort(index + 2, (short) 0);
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
        final TimeSignature timeSignature = (TimeSignature) component;
        // Any index other than 0 or 1 falls through to the packed value rather than to null.
        if (property == 0) return timeSignature.getNumerator();
        if (property == 1) return timeSignature.getDenominator();
        return packNumeratorDenominator(timeSignature);
    }

    /**
     * Pack numerator and denominator into a (short) integer value.
     *
     * @return numerator&denominator packed into an integer
     */
    private short packNumeratorDenominator(final TimeSignature timeSignature) {
        // 7/8 packs to 708. The encoding keeps the numerator and denominator apart only while the
        // denominator is below 100, and it fits a short only up to 32767, for example a numerator
        // up to 326 with any denominator below 100.
        return (short) (100 * timeSignature.getNumerator() + timeSignature.getDenominator());
    }

    /**
     * {@inheritDoc}.
     */
    public void setPropertyValue(final Object component, final int property, final Object value) throws HibernateException {
        // A call only logs an error and leaves the component unchanged, so TimeSignature values
        // come from nullSafeGet.
        logger.error("setProperty(property=" + property + ")");
    }
}
