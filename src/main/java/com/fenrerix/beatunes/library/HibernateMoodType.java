/*
 * Stores a Mood as a Hibernate composite value over seven columns: valence and arousal as bytes,
 * strength and three derived sort values as shorts, and a category ordinal as a byte. Only valence
 * and arousal are read back to rebuild the Mood; this class computes the other five from it on
 * write and never reads them. A null Mood is written as MIN_VALUE sentinels instead of SQL NULL,
 * and reading treats the sentinel in valence or arousal as null. The overloads without a
 * SessionImplementor hold the logic, and the session-taking CompositeUserType methods delegate to
 * them.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.mood.Mood;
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

public class HibernateMoodType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateMoodType.class);

    /**
     * The three arrays are index-aligned, one entry per column, and the getters return them
     * without copying, so a caller that writes into one changes it for every use of this type.
     */
    private static final int[] sqlTypes = new int[7];
    private static final Type[] hibernateTypes = new Type[7];
    private static final String[] propertyNames= new String[7];
    static {
        // The loop sets indices 0 and 1; indices 2 to 6 are set one by one below.
        for (int i = 0; i < 2; i++) {
            sqlTypes[i] = Types.TINYINT;
            hibernateTypes[i] = Hibernate.BYTE;
        }
        propertyNames[0] = "valence";
        propertyNames[1] = "arousal";
        propertyNames[2] = "moodStrength";
        propertyNames[3] = "moodByValence";
        propertyNames[4] = "moodByArousal";
        propertyNames[5] = "moodByAngle";
        propertyNames[6] = "moodByCategory";
        sqlTypes[2] = Types.SMALLINT;
        hibernateTypes[2] = Hibernate.SHORT;
        sqlTypes[3] = Types.SMALLINT;
        hibernateTypes[3] = Hibernate.SHORT;
        sqlTypes[4] = Types.SMALLINT;
        hibernateTypes[4] = Hibernate.SHORT;
        sqlTypes[5] = Types.SMALLINT;
        hibernateTypes[5] = Hibernate.SHORT;
        sqlTypes[6] = Types.TINYINT;
        hibernateTypes[6] = Hibernate.BYTE;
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
        return Mood.class;
    }

    @Override
    public boolean equals(Object left, Object right) throws HibernateException {
        if (left == right) return true;
        if ((left == null && right != null) || (left != null && right == null)) return false;
        if (!(left instanceof Mood) || !(right instanceof Mood)) return false;
        return left.equals(right);
    }

    @Override
    public int hashCode(final Object o) throws HibernateException {
        if (o == null) return 0;
        return o.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final Object o) throws HibernateException, SQLException {
        Mood result = null;
        try {
            final byte valence = resultSet.getByte(names[0]);
            final byte arousal = resultSet.getByte(names[1]);
            // getByte returns 0 for SQL NULL, so a row of NULL columns yields Mood(0, 0) rather
            // than null; only -128 in either column gives null.
            if (valence != Byte.MIN_VALUE && arousal != Byte.MIN_VALUE) {
                result = new Mood(valence, arousal);
            }
        } catch (RuntimeException e) {
            HibernateMoodType.LOG.error(e.toString(), e);
        }
        return result;
    }

    @Override
    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SessionImplementor sessionImplementor, final Object o) throws HibernateException, SQLException {
        return nullSafeGet(resultSet, names, o);
    }

    public void nullSafeSet(final PreparedStatement preparedStatement, final Object o, final int i) throws HibernateException, SQLException {
        if (o instanceof Mood) {
            final Mood mood = (Mood) o;
            preparedStatement.setByte(i, (byte)mood.getValence());
            preparedStatement.setByte(i + 1, (byte)mood.getArousal());
            preparedStatement.setShort(i + 2, (short)mood.getStrength());
            preparedStatement.setShort(i + 3, valenceArousalShort(mood));
            preparedStatement.setShort(i + 4, arousalValenceShort(mood));
            preparedStatement.setShort(i + 5, moodByAngleShort(mood));
            // The offsets from i must follow the order of propertyNames.
            preparedStatement.setByte(i + 6, moodCategoryByte(mood));
        } else {
            // The category column at i + 6 receives -128 through setShort, the same sentinel
            // number used for the byte columns.
            preparedStatement.setByte(i, Byte.MIN_VALUE);
            preparedStatement.setByte(i + 1, Byte.MIN_VALUE);
            preparedStatement.setShort(i + 2, Short.MIN_VALUE);
            preparedStatement.setShort(i + 3, Short.MIN_VALUE);
            preparedStatement.setShort(i + 4, Short.MIN_VALUE);
            preparedStatement.setShort(i + 5, Short.MIN_VALUE);
            preparedStatement.setShort(i + 6, Byte.MIN_VALUE);
        }
    }

    private byte moodCategoryByte(final Mood mood) {
        return (byte)mood.getCategoryOrdinal();
    }


    /**
     * Example: valence 3 and arousal 5 give 3 * 128 + 5 = 389. While arousal stays within 0 to
     * 127, ordering on this value orders by valence first, then by arousal.
     */
    private short valenceArousalShort(final Mood mood) {
        return (short)(mood.getValence() * 128 + mood.getArousal());
    }

    /**
     * Uses the same packing with the roles swapped, so valence 3 and arousal 5 give 5 * 128 + 3 =
     * 643.
     */
    private short arousalValenceShort(final Mood mood) {
        return (short)(mood.getArousal() * 128 + mood.getValence());
    }

    /**
     * Scales the angle so that PI becomes 100, weights it by 150 and adds strength. For example,
     * an angle of PI / 2 with strength 20 gives 50 * 150 + 20 = 7520; the short cast truncates the
     * double result.
     */
    private short moodByAngleShort(final Mood mood) {
        return (short)(((mood.getAngle() * 100) / Math.PI) * 150 + mood.getStrength());
    }

    @Override
    public void nullSafeSet(final PreparedStatement preparedStatement, final Object o, final int i, final SessionImplementor sessionImplementor) throws HibernateException, SQLException {
        nullSafeSet(preparedStatement, o, i);
    }

    @Override
    public Object deepCopy(final Object o) throws HibernateException {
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
        return (Serializable) o;
    }

    public Object assemble(final Serializable serializable, final Object o) throws HibernateException {
        return serializable;
    }

    @Override
    public Object assemble(final Serializable serializable, final SessionImplementor sessionImplementor, final Object o) throws HibernateException {
        return assemble(serializable, o);
    }

    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }

    @Override
    public Object replace(final Object original, final Object target, final SessionImplementor sessionImplementor, final Object o) throws HibernateException {
        return original;
    }

    @Override
    public Object getPropertyValue(final Object o, final int i) throws HibernateException {
        final Mood mood = (Mood)o;
        if (i == 0)
            return mood.getValence();
        else if (i == 1)
            return mood.getArousal();
        else if (i == 2)
            return (short)mood.getStrength();
        else if (i == 3)
            return valenceArousalShort(mood);
        else if (i == 4)
            return arousalValenceShort(mood);
        else if (i == 5)
            return moodByAngleShort(mood);
        else if (i == 6)
            return moodCategoryByte(mood);
        else return null;
    }

    @Override
    public void setPropertyValue(final Object o, final int i, final Object o1) throws HibernateException {
        // Only logs the index; the Mood is treated as immutable and is not changed here.
        LOG.error("setProperty(property=" + i + ")");
    }

}
