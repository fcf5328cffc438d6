/*
 * Maps a TimeSignature onto three Hibernate columns: numerator and denominator as TINYINT bytes,
 * plus a SMALLINT that holds both as numerator * 100 + denominator. The three static arrays are
 * indexed in parallel by property position. nullSafeSet writes at index, index + 1 and index + 2.
 * nullSafeGet reads only the first two columns and rebuilds the object from them. The type reports
 * itself as immutable, so copy, cache and merge calls hand back the same instance.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.timesignature.TimeSignature;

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
 * HibernateTimeSignatureType.
 */
public class HibernateTimeSignatureType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateTimeSignatureType.class);

    /**
     * The arrays are parallel and indexed by property position 0..2, so this order must match the
     * column offsets in nullSafeSet and the indices in getPropertyValue.
     */
    private static final int[] sqlTypes = new int[3];
    private static final Type[] hibernateTypes = new Type[3];
    private static final String[] propertyNames = new String[3];

    static {
        // TimeSignature
        for (int i=0; i<2; i++) {
            // Positions 0 and 1 are single bytes, so a numerator or denominator outside -128..127
            // is truncated by the byte casts when stored.
            sqlTypes[i] = Types.TINYINT;
            hibernateTypes[i] = Hibernate.BYTE;
        }
        propertyNames[0] = "numerator";
        propertyNames[1] = "denominator";
        propertyNames[2] = "numeratorDenominator";
        // The combined column is a short, for example 6/8 is stored as 608.
        sqlTypes[2] = Types.SMALLINT;
        hibernateTypes[2] = Hibernate.SHORT;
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
        return TimeSignature.class;
    }

    public boolean equals(Object x, Object y) throws HibernateException {
        if (x == y) return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof TimeSignature && y instanceof TimeSignature) return x.equals(y);
        return false;
    }

    public int hashCode(Object x) throws HibernateException {
        if (x == null) return 0;
        return x.hashCode();
    }

    public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
        final byte numerator = rs.getByte(names[0]);
        final byte denominator = rs.getByte(names[1]);
        // A zero in either column means no time signature, which matches the zeros nullSafeSet
        // writes for a null value; the combined column is ignored on read.
        if (numerator == 0 || denominator == 0) return null;
        return new TimeSignature(numerator, denominator);
    }

    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner) throws HibernateException, SQLException {
        return nullSafeGet(rs, names, owner);
    }

    public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
        if (value instanceof TimeSignature) {
            final TimeSignature sig = (TimeSignature) value;
            st.setByte(index, (byte)sig.getNumerator());
            st.setByte(index + 1, (byte)sig.getDenominator());
            st.setShort(index + 2, encodeNumeratorDenominator(sig));
        } else {
            st.setByte(index, (byte)0);
            st.setByte(index + 1, (byte)0);
            st.setShort(index + 2, (short)0);
        }
    }

    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session) throws HibernateException, SQLException {
        nullSafeSet(st, value, index);
    }

    /**
     * The value is shared rather than copied, which is consistent with isMutable returning false.
     */
    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object value, SessionImplementor session) throws HibernateException {
        return disassemble(value);
    }
    public Serializable disassemble(Object value) throws HibernateException {
        return (Serializable)value;
    }

    public Object assemble(Serializable cached, Object owner) throws HibernateException {
        return cached;
    }

    public Object assemble(Serializable cached, SessionImplementor session, Object owner) throws HibernateException {
        return assemble(cached, owner);
    }

    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        return original;
    }

    public Object replace(Object original, Object target, SessionImplementor session, Object owner) throws HibernateException {
        return original;
    }

    /**
     * Index 0 yields the numerator and 1 the denominator; any other index yields the encoded
     * combined value. The component is cast without a type check.
     */
    public Object getPropertyValue(Object component, int property) throws HibernateException {
        final TimeSignature sig = (TimeSignature) component;
        if (property == 0) return sig.getNumerator();
        if (property == 1) return sig.getDenominator();
        return encodeNumeratorDenominator(sig);
    }

    // combined value: numerator * 100 + denominator
    private short encodeNumeratorDenominator(TimeSignature sig) {
        // For example, 7/8 gives 7 * 100 + 8 = 708; the code stays unambiguous only while the
        // denominator is below 100.
        return (short) (sig.getNumerator() * 100 + sig.getDenominator());
    }

    public void setPropertyValue(Object component, int property, Object value) throws HibernateException {
        // property values are not set, the call is only logged
        LOG.error("setProperty(property="+property+")");
    }
}
