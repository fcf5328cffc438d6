/*
 * Maps a Tempo to four columns: exact BPM, alternative BPM and salience as floats, plus a short
 * holding the BPM times ten. nullSafeSet writes index through index+3. nullSafeGet reads only the
 * first three columns and rebuilds the Tempo in BPM units, so the short column is written but
 * never read back. A null Tempo is stored with a zero BPM, which loading maps back to null. The
 * property arrays are built fresh on every call, and values are treated as immutable.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.bpm.TempoUnit;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.FloatType;
import org.hibernate.type.ShortType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HibernateTempoType is a CompositeUserType for Tempo objects.
 *
 */
public class HibernateTempoType implements CompositeUserType  {

    private static final Logger logger = LoggerFactory.getLogger(HibernateTempoType.class);

    /**
     * Positions here must match getPropertyNames, the column offsets in nullSafeSet and the switch
     * cases in getPropertyValue.
     */
    public Type[] getPropertyTypes() {
        return new Type[] {
                FloatType.INSTANCE,
                FloatType.INSTANCE,
                FloatType.INSTANCE,
                ShortType.INSTANCE
        };
    }

    public String[] getPropertyNames() {
        return new String[] {
                "exactBPM",
                "exactBPMAlt",
                "exactBPMSalience",
                "sortBPM"
        };
    }

    public Class<?> returnedClass() {
        return Tempo.class;
    }

    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y)
            return true;
        if (x == null && y != null)
            return false;
        if (x != null && y == null)
            return false;
        if (x instanceof Tempo && y instanceof Tempo) {
            return x.equals(y);
        } else {
            return false;
        }
    }

    public int hashCode(final Object x) throws HibernateException {
        if (x == null)
            return 0;
        return x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] name, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        // Reading with getObject and casting to Number accepts any numeric class the driver
        // returns, and toFloat turns it into a Float.
        final Number exactBPM = (Number) resultSet.getObject(name[0]);
        final Number exactBPMAlt = (Number) resultSet.getObject(name[1]);
        final Number exactBPMSalience = (Number) resultSet.getObject(name[2]);
        final Tempo tempo;
        // A missing or zero exact BPM means no tempo, so rows written for a null Tempo load as
        // null. A null alternative BPM or salience is passed through as null.
        if (toFloat(exactBPM) == null || toFloat(exactBPM).floatValue() == 0) {
            tempo = null;
        } else {
            tempo = new Tempo(toFloat(exactBPM), toFloat(exactBPMAlt), TempoUnit.BPM, toFloat(exactBPMSalience));
        }
        return tempo;
    }

    public void nullSafeSet(final PreparedStatement st, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            // A null Tempo stores 0 instead of SQL NULL in the first column, which is the marker
            // nullSafeGet maps back to null, while the other three columns are set NULL.
            st.setObject(index, Integer.valueOf(0));
            st.setNull(index + 1, Types.FLOAT);
            st.setNull(index + 2, Types.FLOAT);
            st.setNull(index + 3, Types.SMALLINT);
        } else {
            final Tempo tempo = (Tempo) value;
            // A Tempo without a BPM value is stored as 0 and therefore loads back as null.
            final float bpm = tempo.getTempo(TempoUnit.BPM) ==  null ? 0f : tempo.getTempo(TempoUnit.BPM).floatValue();
            st.setObject(index, Float.valueOf(bpm));
            if (tempo.getAlternativeTempo(TempoUnit.BPM) == null)
                st.setNull(index + 1, Types.FLOAT);
            else
                st.setObject(index + 1, tempo.getAlternativeTempo(TempoUnit.BPM));
            if (tempo.getRelativeSalience() == null)
                st.setNull(index +2, Types.FLOAT);
            else
                st.setObject(index + 2, tempo.getRelativeSalience());
            // The short column is derived from the same bpm written to the first column, so 120.5
            // BPM stores 1205.
            st.setObject(index + 3, Short.valueOf(toScaledShort(bpm)));
        }
    }

    private static Float toFloat(final Number n) {
        // Null passes through as null, and any other Number is narrowed to a Float.
        return n == null ? null : Float.valueOf(n.floatValue());
    }

    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value, final SharedSessionContractImplementor session) throws HibernateException {
        return (Serializable) value;
    }

    public Object assemble(final Serializable cached, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(final Object original, final Object target, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return original;
    }

    /**
     * Indices 0 to 3 follow the order of getPropertyNames, and any other index returns null.
     */
    public Object getPropertyValue(final Object component, final int property) throws HibernateException {
        final Tempo tempo = (Tempo) component;
        switch(property) {
            case 0:
                return tempo.getTempo(TempoUnit.BPM);
            case 1:
                return tempo.getAlternativeTempo(TempoUnit.BPM);
            case 2:
                return tempo.getRelativeSalience();
            case 3:
                // The scaled value is computed from the current BPM instead of being kept on the
                // Tempo.
                return toScaledShort(tempo.getTempo(TempoUnit.BPM).floatValue());
        }
        return null;
    }

    /**
     * Multiplies by ten and rounds to keep one decimal place: 128.04 becomes 1280.4 and then 1280,
     * and 99.96 becomes 999.6 and then 1000. Anything above 3276.7 BPM is clamped to
     * Short.MAX_VALUE so the cast cannot wrap.
     */
    private static short toScaledShort(final float bpm) {
        final float v = bpm * 10f; // to keep 1 decimal place
        if (v > Short.MAX_VALUE) return Short.MAX_VALUE;
        return (short) Math.round(v);
    }

    /**
     * A call only logs an error and leaves the component unchanged, so Tempo instances come from
     * nullSafeGet.
     */
    public void setPropertyValue(final Object component, final int property, final Object value) throws HibernateException {
        logger.error("setProperty(property=" + property + ")");
    }
}
