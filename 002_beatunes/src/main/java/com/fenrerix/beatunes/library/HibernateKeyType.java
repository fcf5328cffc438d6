/*
 * Maps a song key to a single TINYINT column and back. 0 means no key, 1 to 12 are MajorKey values
 * by ordinal plus one, and 13 to 24 are MinorKey values by ordinal plus 13. Keys are treated as
 * immutable, so the copy, cache and merge hooks hand back the same object.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.key.MinorKey;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hibernate type for storing song keys.
 *
 */
public class HibernateKeyType implements UserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateKeyType.class);

    public int[] sqlTypes() {
        return new int[]{java.sql.Types.TINYINT};
    }

    public Class returnedClass() {
        return Key.class;
    }

    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x==y) return true;
        if (x == null && y != null) return false;
        if (x != null && y == null) return false;
        if (x instanceof Key && y instanceof Key) return x.equals(y);
        return false;
    }

    public int hashCode(final Object x) throws HibernateException {
        if (x==null) return 0;
        return x.hashCode();
    }

    public Object nullSafeGet(final ResultSet rs, final String[] names, final Object owner) throws HibernateException, SQLException {
        // JDBC getShort returns 0 for an SQL NULL, so a NULL column reads back as no key, the same
        // as a stored 0.
        short s = rs.getShort(names[0]);
        return shortToKey(s);
    }

    public static Object shortToKey(final short s) {
        Key p = null;
        // Example: 14 is in the minor range, so it gives MinorKey.values()[14-1-12], the element
        // at index 1. Any value outside 0 to 24, including negatives, also gives null.
        if (s == 0) {
            p = null;
        } else if (s > 0 && s < 13) {
            p = MajorKey.values()[s-1];
        } else if (s > 12 && s < 25) {
            p = MinorKey.values()[s-1-12];
        }
        return p;
    }


    public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
        // A null value or any object that is not a Key is written as 0, so it reads back as null.
        short s = 0;
        if (value instanceof Key) {
            Key key = (Key) value;
            s = keyToShort(key);
        }
        st.setShort(index, s);
    }

    public static short keyToShort(Key key) {
        short s = 0;
        // Example: a MinorKey with ordinal 2 is stored as 1+2+12 = 15. Any Key that is neither a
        // MajorKey nor a MinorKey stays 0.
        if (key instanceof MinorKey) s = (short) (1 + ((MinorKey)key).ordinal() + 12);
        if (key instanceof MajorKey) s = (short) (1 + ((MajorKey)key).ordinal());
        return s;
    }

    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value) throws HibernateException {
        return (Serializable) value;
    }

    public Object assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(final Object original, final Object target, final Object owner) throws HibernateException {
        return original;
    }
}
