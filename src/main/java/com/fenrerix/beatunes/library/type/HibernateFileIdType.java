/*
 * Maps a FileId to two BIGINT columns for Hibernate, the device id followed by the file id.
 * nullSafeSet writes both parts, or two NULLs if any part is missing. nullSafeGet reads both
 * columns back into a new FileId whose first constructor argument is null. The property index
 * order (0 for device, 1 for file) matches the column order used by both methods.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.core.FileId;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.LongType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps {@link FileId}s to the database.
 */
public class HibernateFileIdType implements CompositeUserType {

    private static final Logger log = LoggerFactory.getLogger(HibernateFileIdType.class);

    public Type[] getPropertyTypes() {
        return new Type[] {
                LongType.INSTANCE,
                LongType.INSTANCE,
        };
    }

    public String[] getPropertyNames() {
        return new String[] {
                "deviceId",
                "fileId",
        };
    }

    public Class returnedClass() {
        return FileId.class;
    }

    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof FileId && y instanceof FileId) {
            return x.equals(y);
        }
        return false;
    }

    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each read to tell a
        // stored 0 from a missing value.
        Long deviceId = resultSet.getLong(names[0]);
        if (resultSet.wasNull()) deviceId = null;
        Long fileId = resultSet.getLong(names[1]);
        if (resultSet.wasNull()) fileId = null;
        // A FileId is always returned, even when both columns are NULL; in that case it carries
        // null parts instead of the whole value being null.
        return new FileId(null, deviceId, fileId);
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        // A value that is neither null nor a FileId fails here with ClassCastException.
        final FileId fileId = (FileId)value;
        // Both columns are written as NULL together when either part is null, so a partial id is
        // never stored.
        if (fileId == null || fileId.getDeviceId() == null || fileId.getFileId() == null) {
            statement.setNull(index, Types.BIGINT);
            statement.setNull(index+1, Types.BIGINT);
        } else {
            statement.setLong(index, fileId.getDeviceId());
            statement.setLong(index+1, fileId.getFileId());
        }
    }

    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value, final SharedSessionContractImplementor session) throws HibernateException {
        // Caching relies on FileId being Serializable; otherwise the cast throws
        // ClassCastException.
        return (Serializable)value;
    }

    public Object assemble(final Serializable cached, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(final Object original,final Object target,final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return original;
    }

    public Object getPropertyValue(final Object component,final int property) throws HibernateException {
        final FileId fileId = (FileId)component;
        switch (property) {
            case 0:
                return fileId.getDeviceId();
            case 1:
                return fileId.getFileId();
            default:
                // Indices other than 0 and 1 yield null.
                return null;
        }
    }

    public void setPropertyValue(final Object component,final int property, final Object value) throws HibernateException {
        // The parts cannot be set through Hibernate; the call only logs and leaves the FileId
        // unchanged.
        log.error("setProperty(property=" + property + ")");
    }
}
