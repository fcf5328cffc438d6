/*
 * Maps a java.awt.Color onto five columns for Hibernate: red, green and blue as SMALLINT, then the
 * packed RGB and packed HSB values as INTEGER. The same order holds in getPropertyNames,
 * nullSafeSet and getPropertyValue. Reading rebuilds the color from the three component columns
 * alone, so the rgb and hsb columns are only written. Because the type reports itself immutable,
 * the copy, cache and merge hooks hand back the same object.
 */
package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.math.Floats;

import java.awt.Color;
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
 * Hibernate representation of a {@link java.awt.Color}.
 */
public class HibernateColorType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateColorType.class);

    public Type[] getPropertyTypes() {
        return new Type[]{Hibernate.SHORT, Hibernate.SHORT, Hibernate.SHORT,
                Hibernate.INTEGER, Hibernate.INTEGER};
    }

    public String[] getPropertyNames() {
        return new String[]{"red", "green", "blue", "rgb", "hsb"};
    }

    public Class returnedClass() {
        return Color.class;
    }

    /**
     * Null-safe value comparison: two nulls or the same reference are equal, exactly one null is
     * not, and a non-Color object never matches.
     */
    public boolean equals(Object x, Object y) throws HibernateException {
        if (x == y) {
            return true;
        }
        if (x == null && y != null || x != null && y == null) {
            return false;
        }
        if (x instanceof Color && y instanceof Color) {
            return x.equals(y);
        } else {
            return false;
        }
    }

    public int hashCode(Object x) throws HibernateException {
        if (x == null) {
            return 0;
        }
        return x.hashCode();
    }

    /**
     * Only the three component columns are read. wasNull refers to the last read, which is blue,
     * so a null blue column yields a null color.
     */
    public Object nullSafeGet(ResultSet resultSet, String[] names, SessionImplementor session, Object owner) throws HibernateException, SQLException {
        short red = resultSet.getShort(names[0]);
        short green = resultSet.getShort(names[1]);
        short blue = resultSet.getShort(names[2]);
        final Color color;
        if (resultSet.wasNull()) {
            color = null;
        } else {
            color = new Color(red, green, blue);
        }
        return color;
    }

    /**
     * Column offsets index to index + 4 must follow the property order. A null color sets all five
     * columns to null with the matching SQL types.
     */
    public void nullSafeSet(PreparedStatement statement, Object value, int index, SessionImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            // red
            statement.setNull(index, Types.SMALLINT);
            // green
            statement.setNull(index + 1, Types.SMALLINT);
            // blue
            statement.setNull(index + 2, Types.SMALLINT);
            // rgb
            statement.setNull(index + 3, Types.INTEGER);
            // hsb
            statement.setNull(index + 4, Types.INTEGER);
        } else {
            // Color.getRGB packs alpha into the top byte, so an opaque color is stored as a
            // negative int in the rgb column.
            Color c = (Color) value;
            // red
            statement.setShort(index, (short) c.getRed());
            // green
            statement.setShort(index + 1, (short) c.getGreen());
            // blue
            statement.setShort(index + 2, (short) c.getBlue());
            // rgb
            statement.setInt(index + 3, c.getRGB());
            // hsb
            statement.setInt(index + 4, getHSB(c));
        }
    }

    /**
     * Returning the same instance is enough because isMutable reports false and Color has no
     * setters.
     */
    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object value, SessionImplementor session) throws HibernateException {
        return (Serializable) value;
    }

    public Object assemble(Serializable cached, SessionImplementor session, Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(Object original, Object target, SessionImplementor session, Object owner) throws HibernateException {
        return original;
    }


    /**
     * The index follows getPropertyNames; any index outside 0 to 4 gives null.
     */
    public Object getPropertyValue(Object component,
                                   int property) throws HibernateException {
        Color color = (Color) component;
        switch (property) {
            case 0:
                return (short) color.getRed();
            case 1:
                return (short) color.getGreen();
            case 2:
                return (short) color.getBlue();
            case 3:
                return (int) color.getRGB();
            case 4:
                return getHSB(color);
        }
        return null;
    }

    /**
     * Only logs the request; the component is left unchanged.
     */
    public void setPropertyValue(Object component, int property,
                                 Object value) throws HibernateException {
        LOG.error("setProperty(property=" + property + ")");
    }

    /**
     * Packs hue, saturation and brightness, each scaled from 0..1 to 0..255 and masked to 8 bits,
     * into bits 16-23, 8-15 and 0-7. Pure red (255,0,0) has HSB (0,1,1), which scales to
     * (0,255,255) and gives 0x00FFFF, that is 65535.
     */
    public static int getHSB(Color color) {
        int rgb = 0;
        float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        Floats.scale(hsb, 255f); // scale components to integer range
        rgb = ((int) hsb[0] & 0xFF) << 16 |
                ((int) hsb[1] & 0xFF) << 8 |
                ((int) hsb[2] & 0xFF) << 0;
        return rgb;
    }
}
