package com.fenrerix.beatunes.library.type;

import com.fenrerix.beatunes.matchlist.MatchListCriteriaCodec;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.HibernateException;
import org.hibernate.type.descriptor.WrapperOptions;
import org.hibernate.usertype.UserType;

/**
 * Hibernate {@link UserType} that maps a list of longs (seed song ids) to a single text column as a tagged
 * JSON document (see {@link MatchListCriteriaCodec}).
 */
public class HibernateLongListType implements UserType<List<Long>> {

    @Override
    public int getSqlType() {
        return Types.LONGVARCHAR;
    }

    @Override
    public Class<List<Long>> returnedClass() {
        // The double cast is needed because List.class cannot carry the element type; the element
        // type is not checked at runtime.
        return (Class<List<Long>>) (Class<?>) List.class;
    }

    @Override
    public boolean equals(final List<Long> x, final List<Long> y) throws HibernateException {
        // Order matters for equality, so reordering the ids marks the entity dirty.
        return Objects.equals(x, y);
    }

    @Override
    public int hashCode(final List<Long> x) throws HibernateException {
        return Objects.hashCode(x);
    }

    @Override
    public List<Long> nullSafeGet(final ResultSet rs, final int position, final WrapperOptions session) throws HibernateException, SQLException {
        // A null or blank column, unparsable text or a newer format version all decode to an empty
        // list, never null; non-numeric entries are dropped.
        return new ArrayList<>(MatchListCriteriaCodec.decodeSeedSongIds(rs.getString(position)));
    }

    @Override
    public void nullSafeSet(final PreparedStatement st, final List<Long> value, final int index, final WrapperOptions session) throws HibernateException, SQLException {
        if (value == null)
            st.setNull(index, Types.LONGVARCHAR);
        else
            st.setString(index, MatchListCriteriaCodec.encodeSeedSongIds(value));
    }

    @Override
    public List<Long> deepCopy(final List<Long> value) throws HibernateException {
        // Long values are immutable, so copying the list alone gives an independent snapshot for
        // dirty checking.
        return value == null ? null : new ArrayList<>(value);
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public Serializable disassemble(final List<Long> value) throws HibernateException {
        // We are isMutable=true, so disassemble(...) is expected to return a deep copy of the state. The ids
        // are immutable; copying only the list to keep value and state in two separate collections.
        return value == null ? null : new ArrayList<>(value);
    }

    @Override
    public List<Long> assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached == null ? null : new ArrayList<>((List<Long>) cached);
    }

    @Override
    public List<Long> replace(final List<Long> original, final List<Long> target, final Object owner) throws HibernateException {
        // The detached value replaces the managed one outright, so target is not reused.
        return deepCopy(original);
    }
}
