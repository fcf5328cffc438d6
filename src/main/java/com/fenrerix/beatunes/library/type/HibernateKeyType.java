/*
 * Stores a musical key as a single small number and converts it back; keyToShort and shortToKey
 * are the shared codec behind nullSafeSet and nullSafeGet. The mapping interleaves the two kinds
 * of key: odd numbers are major keys, even numbers above zero are minor keys, and 0 means no key.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.key.MinorKey;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hibernate UserType implementation for storing a {@link MinorKey} or a {@link MajorKey} in the database.
 * The key is converted to a short where
 *
 *  0 = no key
 *  odd = {@link MajorKey} with ordinal number/2
 *  even = {@link MinorKey} with ordinal number/2 - 1
 */
public class HibernateKeyType implements UserType {

    private static final Logger log = LoggerFactory.getLogger(HibernateKeyType.class);

    @Override
    public int[] sqlTypes() {
        return new int[]{Types.TINYINT};
    }

    @Override
    public Class returnedClass() {
        return Key.class;
    }

    @Override
    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof Key && y instanceof Key)
            return x.equals(y);
        return false;
    }

    @Override
    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    @Override
    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        // JDBC getShort returns 0 for SQL NULL, and shortToKey maps 0 to null, so a NULL column
        // and a stored 0 both read as no key.
        return shortToKey(resultSet.getShort(names[0]));
    }

    /**
     * Reverses keyToShort. For 7, which is odd, it returns the MajorKey with ordinal 7/2 = 3; for
     * 8, which is even, the MinorKey with ordinal 8/2 - 1 = 3. A number whose derived index falls
     * outside the enum's values throws ArrayIndexOutOfBoundsException.
     */
    public static Key shortToKey(final short number) {
        final Key key;
        if (number == 0) key = null;
        else if (number % 2 == 0) key = MinorKey.values()[(number / 2) - 1];
        else key = MajorKey.values()[number / 2];
        return key;
    }

    @Override
    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        // Null and any value that is not a Key are stored as 0 rather than SQL NULL.
        short number = 0;
        if (value instanceof Key) {
            number = keyToShort((Key)value);
        }
        statement.setShort(index, number);
    }

    /**
     * Minor keys become ordinal*2 + 2 and every other key ordinal*2 + 1. So MinorKey ordinal 0
     * becomes 2 and a major key with ordinal 0 becomes 1, which keeps 0 free for no key.
     */
    public static short keyToShort(final Key key) {
        final short number;
        if (key == null) number = 0;
        else if (key instanceof MinorKey) number = (short)(key.ordinal()*2 + 2);
        else number = (short)(key.ordinal()*2 + 1);
        return number;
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
    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable)value;
    }

    @Override
    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    @Override
    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
