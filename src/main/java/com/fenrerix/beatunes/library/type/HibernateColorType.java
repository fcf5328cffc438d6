/*
 * Maps a Color to two integer columns for Hibernate: the packed ARGB value from getRGB, and a
 * packed hue/saturation/brightness value computed by getHSB. Only the first column is read back to
 * rebuild the Color; the second is derived data written alongside it. getPropertyNames,
 * getPropertyTypes and getPropertyValue all use the same index order, 0 for rgb and 1 for hsb, and
 * nullSafeSet follows it as index and index+1.
 */
package com.fenrerix.beatunes.library.type;

import java.awt.Color;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.type.IntegerType;
import org.hibernate.type.Type;
import org.hibernate.usertype.CompositeUserType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps {@link Color}s to the database. RGB-value is stored in <tt>rgb</tt>,
 * and HSB-value in <tt>hsb</tt>.
 */
public class HibernateColorType implements CompositeUserType {

    private static final Logger log = LoggerFactory.getLogger(HibernateColorType.class);

    public Type[] getPropertyTypes() {
        return new Type[] {
                IntegerType.INSTANCE,
                IntegerType.INSTANCE,
        };
    }

    public String[] getPropertyNames() {
        return new String[] {
                "rgb",
                "hsb",
        };
    }

    public Class returnedClass() {
        return Color.class;
    }

    public boolean equals(final Object x, final Object y) throws HibernateException {
        if (x == y) return true;
        if ((x == null && y != null) || (x != null && y == null)) return false;
        if (x instanceof Color && y instanceof Color) {
            return x.equals(y);
        }
        return false;
    }

    public int hashCode(final Object x) throws HibernateException {
        return x == null ? 0 : x.hashCode();
    }

    public Object nullSafeGet(final ResultSet resultSet, final String[] names, final SharedSessionContractImplementor session, final Object owner) throws HibernateException, SQLException {
        // Only the rgb column is read. new Color(int) treats the value as opaque RGB, so any
        // stored alpha bits are dropped on load.
        final int rgb = resultSet.getInt(names[0]);
        final Object result;
        // wasNull must be checked after getInt, because getInt returns 0 for NULL, and 0 is also a
        // valid colour value (black).
        if (resultSet.wasNull()) result = null;
        else result = new Color(rgb);
        return result;
    }

    public void nullSafeSet(final PreparedStatement statement, final Object value, final int index, final SharedSessionContractImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            statement.setNull(index, Types.INTEGER);
            statement.setNull(index+1, Types.INTEGER);
        } else {
            final Color color = (Color)value;
            // getRGB includes the alpha byte, so opaque red is stored as 0xFFFF0000, which is
            // -65536.
            statement.setInt(index, color.getRGB());
            statement.setInt(index+1, getHSB(color));
        }
    }

    public Object deepCopy(final Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(final Object value, final SharedSessionContractImplementor session) throws HibernateException {
        return (Serializable)value;
    }

    public Object assemble(final Serializable cached, final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(final Object original,final Object target,final SharedSessionContractImplementor session, final Object owner) throws HibernateException {
        return original;
    }

    public Object getPropertyValue(final Object component,final int property) throws HibernateException {
        // A component that is not a Color fails here with ClassCastException.
        final Color color = (Color)component;
        switch (property) {
            case 0:
                return color.getRGB();
            case 1:
                return getHSB(color);
            default:
                // Indices other than 0 and 1 yield null.
                return null;
        }
    }

    public void setPropertyValue(final Object component,final int property, final Object value) throws HibernateException {
        // Properties cannot be set on a Color; the call only logs an error and leaves the
        // component unchanged.
        log.error("setProperty(property=" + property + ")");
    }

    /**
     * Scales each HSB component from 0..1 to 0..255 and packs hue, saturation and brightness into
     * bits 23-16, 15-8 and 7-0, with & 0xFF keeping each part within its byte. Pure red (255,0,0)
     * has hue 0, saturation 1 and brightness 1, which gives 0, 255 and 255 and the packed value
     * 0x00FFFF = 65535.
     */
    public static int getHSB(final Color color) {
        float hsb [] = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        for (int i=0; i<hsb.length; i++) hsb[i] *= 255;
        return (((int)hsb[0] & 0xFF) << 16) | (((int)hsb[1] & 0xFF) << 8 ) | ((int)hsb[2] & 0xFF);
    }
}
