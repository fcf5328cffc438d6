/*
 * Stores a musical Key in one TINYINT column as a small code: 0 for none, 1 to 12 for a MajorKey
 * and 13 to 24 for a MinorKey, each offset from the constant's ordinal. keyToShort and shortToKey
 * are the two directions of that code and are static, so they can be called without an instance.
 * Keys are treated as immutable, so the copy and merge methods return the same object.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.key.Key;
import com.fenrerix.audiokern.key.MajorKey;
import com.fenrerix.audiokern.key.MinorKey;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateKeyType implements UserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateKeyType.class);

    public int[] sqlTypes() {
        return new int[]{Types.TINYINT};
    }

    public Class returnedClass() {
        return Key.class;
    }

    public boolean equals(Object obj, Object obj1) throws HibernateException {
        if (obj == obj1) return true;
        if ((obj == null && obj1 != null) || (obj != null && obj1 == null)) return false;
        if (!(obj instanceof Key) || !(obj1 instanceof Key)) return false;
        return obj.equals(obj1);
    }

    public int hashCode(Object o) throws HibernateException {
        if (o == null) return 0;
        return o.hashCode();
    }

    public Object nullSafeGet(ResultSet rs, String[] names, Object o) throws HibernateException, SQLException {
        // getShort returns 0 for SQL NULL, and shortToKey maps that to null, the same result as a
        // stored 0.
        short k = rs.getShort(names[0]);
        Object result = shortToKey(k);
        return result;
    }

    /**
     * Example: 14 falls in the range 13 to 24 and gives MinorKey.values()[1], while 3 gives
     * MajorKey.values()[2]. Codes below 0 or above 24 also return null. Each enum needs at least
     * 12 constants for the top of its range to index correctly.
     */
    public static Object shortToKey(short k) {
        Enum result = null;
        if (k == 0) result = null;
        else if (k > 0 && k < 13)
            result = MajorKey.values()[k - 1];
        else if (k > 12 && k < 25)
            result = MinorKey.values()[k - 1 - 12];
        return result;
    }

    public void nullSafeSet(PreparedStatement preparedStatement, Object o, int i) throws HibernateException, SQLException {
        short k = 0;
        // A null or non-Key value is written as 0, not as SQL NULL.
        if (o instanceof Key) {
            k = keyToShort((Key) o);
        }
        preparedStatement.setShort(i, k);
    }


    public static short keyToShort(final Key key) {
        short result = 0;
        // The inverse of shortToKey: a MinorKey with ordinal 1 gives 14. A Key of neither enum
        // type gives 0, which reads back as null.
        if (key instanceof MinorKey)
            result = (short) (((MinorKey) key).ordinal() + 1 + 12);
        if (key instanceof MajorKey)
            result = (short) (((MajorKey) key).ordinal() + 1);
        return result;
    }

    public Object deepCopy(Object o) throws HibernateException {
        return o;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object o) throws HibernateException {
        return (Serializable) o;
    }

    public Object assemble(Serializable serializable, Object o) throws HibernateException {
        return serializable;
    }

    public Object replace(Object original, Object target, Object o) throws HibernateException {
        return original;
    }


}
