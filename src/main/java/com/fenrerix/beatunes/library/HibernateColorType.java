/*
 * Stores a java.awt.Color as a Hibernate composite value over five columns: red, green and blue as
 * SMALLINT, then Color.getRGB and a packed hue/saturation/brightness value as INTEGER. Writing
 * fills all five columns, or five SQL NULLs for a null color. Reading rebuilds the color from the
 * first three columns only, so the last two are derived copies kept in the row. Colors are handled
 * as immutable: the copy, cache and merge methods pass the same instance through, and
 * setPropertyValue changes nothing.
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

public class HibernateColorType implements CompositeUserType {

    private static final Logger LOG = LoggerFactory.getLogger(HibernateColorType.class);


    /**
     * The index order here must match getPropertyNames, getPropertyValue and the column offsets
     * used in nullSafeSet.
     */
    public Type[] getPropertyTypes() {
        return new Type[]{Hibernate.SHORT, Hibernate.SHORT, Hibernate.SHORT, Hibernate.INTEGER, Hibernate.INTEGER};
    }

    public String[] getPropertyNames() {
        return new String[]{"red", "green", "blue", "rgb", "hsb"};
    }

    public Class returnedClass() {
        return Color.class;
    }

    public boolean equals(Object obj, Object obj1) throws HibernateException {
        if (obj == obj1) return true;
        if ((obj == null && obj1 != null) || (obj != null && obj1 == null)) return false;
        if (!(obj instanceof Color) || !(obj1 instanceof Color)) return false;
        // Color.equals compares the packed ARGB values, so two distinct Color objects with the
        // same channels and alpha are equal.
        return obj.equals(obj1);
    }

    public int hashCode(Object o) throws HibernateException {
        if (o == null) return 0;
        return o.hashCode();
    }

    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor sessionImplementor, Object o) throws HibernateException, SQLException {
        short red = rs.getShort(names[0]), green = rs.getShort(names[1]), blue = rs.getShort(names[2]);
        Color result;
        // wasNull reports only on the last column read, which is blue, so only a NULL blue makes
        // the result null; a NULL red or green reads as 0. The three-argument constructor gives an
        // opaque color, so any alpha held in the rgb column is not restored.
        if (rs.wasNull()) result = null;
        else result = new Color(red, green, blue);
        return result;
    }

    public void nullSafeSet(PreparedStatement preparedStatement, Object o, int i, SessionImplementor sessionImplementor) throws HibernateException, SQLException {
        if (o == null) {
            preparedStatement.setNull(i, Types.SMALLINT);
            preparedStatement.setNull(i + 1, Types.SMALLINT);
            preparedStatement.setNull(i + 2, Types.SMALLINT);
            preparedStatement.setNull(i + 3, Types.INTEGER);
            preparedStatement.setNull(i + 4, Types.INTEGER);
        } else {
            Color color = (Color) o;
            preparedStatement.setShort(i, (short) color.getRed());
            preparedStatement.setShort(i + 1, (short) color.getGreen());
            preparedStatement.setShort(i + 2, (short) color.getBlue());
            // getRGB packs alpha into bits 24 to 31, so an opaque color is stored as a negative
            // int; for example, opaque white is 0xFFFFFFFF, which is -1.
            preparedStatement.setInt(i + 3, color.getRGB());
            preparedStatement.setInt(i + 4, getHSB(color));
        }
    }

    public Object deepCopy(Object o) throws HibernateException {
        return o;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object o, SessionImplementor sessionImplementor) throws HibernateException {
        return (Serializable) o;
    }

    public Object assemble(Serializable serializable, SessionImplementor sessionImplementor, Object o) throws HibernateException {
        return serializable;
    }

    public Object replace(Object original, Object target, SessionImplementor sessionImplementor, Object o) throws HibernateException {
        return original;
    }

    /**
     * Returns, for each index, the value that nullSafeSet binds at offset i plus that index; any
     * index outside 0 to 4 yields null.
     */
    public Object getPropertyValue(Object o, int i) throws HibernateException {
        final Color color = (Color)o;
        switch (i) {
            case 0: return (short)color.getRed();
            case 1: return (short)color.getGreen();
            case 2: return (short)color.getBlue();
            case 3: return color.getRGB();
            case 4: return getHSB(color);
        }
        return null;
    }

    /**
     * Only logs the index and leaves the Color unchanged, consistent with isMutable returning
     * false.
     */
    public void setPropertyValue(Object o, int i, Object o1) throws HibernateException {
        LOG.error("setProperty(property=" + i + ")");
    }

    /**
     * Packs hue into bits 16 to 23, saturation into bits 8 to 15 and brightness into bits 0 to 7,
     * each truncated by the int cast and masked to its low eight bits. For example, scaled values
     * 0, 255 and 255 give 0x00FFFF, which is 65535.
     */
    public static int getHSB(final Color color) {
        int rgb = 0;
        // hue, saturation and brightness scaled to 0-255 and packed into one int
        final float[] hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
        Floats.scale(hsb, 255);
        rgb |= ((int)hsb[0] & 0xFF) << 16;
        rgb |= ((int)hsb[1] & 0xFF) << 8;
        rgb |= (int)hsb[2] & 0xFF;
        return rgb;
    }

}
