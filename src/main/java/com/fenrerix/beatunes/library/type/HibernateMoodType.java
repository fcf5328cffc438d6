/*
 * Maps a Mood to seven columns for Hibernate: valence and arousal, which are read back, plus five
 * values derived from them that are only written. The column order is valence, arousal, strength,
 * valence/arousal packing, arousal/valence packing, angle with strength, and category. A missing
 * mood is written as minimum-value markers rather than SQL NULL, and nullSafeGet turns those
 * markers back into null. Session-taking overloads delegate to session-less ones, and the static
 * arrays fix the order shared by getPropertyNames, getPropertyTypes, sqlTypes, nullSafeSet and
 * getPropertyValue.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.mood.Mood;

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
 * Maps {@link Mood}s to seven database columns: valence and arousal plus values derived from them.
 */
public class HibernateMoodType implements CompositeUserType {

    private final static Logger log = LoggerFactory.getLogger(HibernateMoodType.class);

    /**
     * The three arrays are parallel by column index and must stay in the same order as the writes
     * in nullSafeSet. They are filled once in the static block, and the same instances are
     * returned on each call.
     */
    private static final int[] sqlTypeCodes = new int[7];
    private static final Type[] propertyTypes = new Type[7];
    private static final String[] propertyNames = new String[7];

    static {
        // Columns 0 and 1, valence and arousal, are single bytes.
        for (int i=0; i<2; i++) {
            sqlTypeCodes[i] = Types.TINYINT;
            propertyTypes[i] = ByteType.INSTANCE;
        }
        int i = 0;
        propertyNames[i++] = "valence";
        propertyNames[i++] = "arousal";
        propertyNames[i++] = "moodStrength";
        propertyNames[i++] = "moodByValence";
        propertyNames[i++] = "moodByArousal";
        propertyNames[i++] = "moodByAngle";
        propertyNames[i++] = "moodByCategory";

        // types of the columns after valence and arousal
        i = 2;
        // Columns 2 to 5 hold shorts, since packed values such as 6380 do not fit in a byte;
        // column 6, the category, is a byte again.
        sqlTypeCodes[i] = Types.SMALLINT;
        propertyTypes[i++] = ShortType.INSTANCE;
        sqlTypeCodes[i] = Types.SMALLINT;
        propertyTypes[i++] = ShortType.INSTANCE;
        sqlTypeCodes[i] = Types.SMALLINT;
        propertyTypes[i++] = ShortType.INSTANCE;
        sqlTypeCodes[i] = Types.SMALLINT;
        propertyTypes[i++] = ShortType.INSTANCE;
        sqlTypeCodes[i] = Types.TINYINT;
        propertyTypes[i++] = ByteType.INSTANCE;
    }

    public int[] sqlTypes() {
        return sqlTypeCodes;
    }

    @Override
    public String[] getPropertyNames() {
        return propertyNames;
    }

    @Override
    public Type[] getPropertyTypes() {
        return propertyTypes;
    }

    @Override
    public Class returnedClass() {
        return Mood.class;
    }

    @Override
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof Mood && y instanceof Mood) {
            return x.equals(y);
        }
        return false;
    }

    @Override
    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final Object owner) throws HibernateException, SQLException {
        try {
            final byte valence = resultSet.getByte(names[0]);
            final byte arousal = resultSet.getByte(names[1]);
            // Byte.MIN_VALUE in either column is the marker written for a missing mood, so it
            // yields null. Only these two columns are read, and the derived ones are ignored.
            if (valence == Byte.MIN_VALUE || arousal==Byte.MIN_VALUE) return null;
            // Values are clamped to -100..100 before the Mood is built, so a stored 120 is read
            // back as 100.
            return new Mood(clampToByte(valence), clampToByte(arousal));
        } catch (final RuntimeException e) {
            log.error(e.toString(), e);
            return null;
        }
    }

    /**
     * Limits a value to -100..100; for example -128 would become -100, although the marker check
     * above intercepts it first.
     */
    private static byte clampToByte(final long l) {
        if (l < -100) return (byte)-100;
        else if (l > 100) return (byte)100;
        else return (byte)l;
    }

    @Override
    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        return nullSafeGet(resultSet, names, owner);
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index) throws HibernateException, SQLException {
        if (value instanceof Mood) {
            final Mood mood = (Mood)value;
            int i = 0;
            // The order of writes must match the column order in propertyNames; index+i++ advances
            // one column per call.
            statement.setByte(index+i++, (byte)mood.getValence());
            statement.setByte(index+i++, (byte)mood.getArousal());
            statement.setShort(index+i++, (short)mood.getStrength());
            statement.setShort(index+i++, packValenceArousal(mood));
            statement.setShort(index+i++, packArousalValence(mood));
            statement.setShort(index+i++, getAngleLength(mood));
            statement.setByte(index+i++, categoryOrdinal(mood));
        } else {
            int i = 0;
            // Minimum values mark a missing mood in all seven columns, but only the first two
            // markers are checked when reading.
            statement.setByte(index+i++, Byte.MIN_VALUE);
            statement.setByte(index+i++, Byte.MIN_VALUE);
            statement.setShort(index+i++, Short.MIN_VALUE);
            statement.setShort(index+i++, Short.MIN_VALUE);
            statement.setShort(index+i++, Short.MIN_VALUE);
            statement.setShort(index+i++, Short.MIN_VALUE);
            statement.setShort(index+i++, Byte.MIN_VALUE);
        }
    }

    private byte categoryOrdinal(final Mood mood) {
        return (byte)mood.getCategoryOrdinal();
    }

    /**
     * Packs valence in the high part and arousal in the low part: valence 50 and arousal -20 give
     * 50*128 - 20 = 6380.
     */
    private short packValenceArousal(final Mood mood) {
        return (short)(mood.getValence()*128 + mood.getArousal());
    }

    /**
     * Uses the same packing with arousal in the high part: arousal -20 and valence 50 give -20*128
     * + 50 = -2510.
     */
    private short packArousalValence(final Mood mood) {
        return (short)(mood.getArousal()*128 + mood.getValence());
    }

    /**
     * Scales the angle from radians so that PI maps to 15000, then adds the strength, and the cast
     * truncates the result. An angle of PI/2 with strength 50 gives 100*0.5*150 + 50 = 7550.
     */
    public static short getAngleLength(final Mood mood) {
        return (short)(100.F * mood.getAngle() /Math.PI * 150 + mood.getStrength());
    }

    @Override
    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        // Delegates to the session-less overload, which does all the writing.
        nullSafeSet(statement, value, index);
    }

    @Override
    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(final Object value, final SharedSessionContractImplementor session) throws HibernateException {
        // Caching uses the Mood itself, which must be Serializable for the cast to succeed.
        return disassemble(value);
    }

    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable)value;
    }

    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    @Override
    public Object assemble(final Serializable cached, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return assemble(cached, (Object) owner);
    }

    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }

    @Override
    public Object replace(final Object original, final Object target, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return replace(original, target, (Object) owner);
    }

    @Override
    public Object getPropertyValue(final Object component, final int property) throws HibernateException {
        // Returns the same derived values that nullSafeSet writes, indexed like propertyNames;
        // indices outside 0..6 yield null.
        final Mood mood = (Mood)component;
        if (property == 0) {
            return mood.getValence();
        } else if (property == 1) {
            return mood.getArousal();
        } else if (property == 2) {
            return (short)mood.getStrength();
        } else if (property == 3) {
            return packValenceArousal(mood);
        } else if (property == 4) {
            return packArousalValence(mood);
        } else if (property == 5) {
            return getAngleLength(mood);
        } else if (property == 6) {
            return categoryOrdinal(mood);
        } else {
            return null;
        }
    }

    @Override
    public void setPropertyValue(final Object component, final int property, final Object value) throws HibernateException {
        // Columns cannot be written back into a Mood; the call only logs an error.
        log.error("setProperty(property=" + property + ")");
    }
}
