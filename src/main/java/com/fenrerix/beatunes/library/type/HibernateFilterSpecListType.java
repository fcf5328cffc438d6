/*
 * Stores a list of filter specs in one long-text column as the codec's tagged JSON and reads it
 * back. Writes pass through nullSafeSet and reads through nullSafeGet. Because the type reports
 * itself as mutable, Hibernate keeps snapshots made by deepCopy and compares them with equals.
 * deepCopy, disassemble, assemble and replace each hand out a new ArrayList, so an entity's list
 * and a cached or snapshot list never share one collection.
 */
package com.fenrerix.beatunes.library.type;

import com.fenrerix.beatunes.matchlist.FilterSpec;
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
 * Hibernate {@link UserType} that maps a list of {@link FilterSpec}s to a single text column as a tagged
 * JSON document (see {@link MatchListCriteriaCodec}).
 */
public class HibernateFilterSpecListType implements UserType<List<FilterSpec>> {

    @Override
    public int getSqlType() {
        return Types.LONGVARCHAR;
    }

    @Override
    public Class<List<FilterSpec>> returnedClass() {
        // Generic type information is erased at runtime, so the raw List class is cast to the
        // parameterized class type.
        return (Class<List<FilterSpec>>) (Class<?>) List.class;
    }

    @Override
    public boolean equals(final List<FilterSpec> x, final List<FilterSpec> y) throws HibernateException {
        return Objects.equals(x, y);
    }

    @Override
    public int hashCode(final List<FilterSpec> x) throws HibernateException {
        return Objects.hashCode(x);
    }

    @Override
    public List<FilterSpec> nullSafeGet(final ResultSet rs, final int position,
                                        final WrapperOptions session) throws HibernateException, SQLException {
        // A NULL or blank column yields an empty list, not null, because the codec returns an
        // empty list when there is nothing to parse.
        return new ArrayList<>(MatchListCriteriaCodec.decodeFilters(rs.getString(position)));
    }

    @Override
    public void nullSafeSet(final PreparedStatement st, final List<FilterSpec> value,
                            final int index, final WrapperOptions session) throws HibernateException, SQLException {
        if (value == null) {
            st.setNull(index, Types.LONGVARCHAR);
        } else {
            st.setString(index, MatchListCriteriaCodec.encodeFilters(value));
        }
    }

    @Override
    public List<FilterSpec> deepCopy(final List<FilterSpec> value) throws HibernateException {
        // Only the list is copied. FilterSpec records copy their operands into an immutable list,
        // so shared elements cannot drift apart.
        return value == null ? null : new ArrayList<>(value);
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public Serializable disassemble(final List<FilterSpec> value) throws HibernateException {
        // We are isMutable=true, so disassemble(...) is expected to return a deep copy of the state. The filters
        // are already immutable records; copying only the list to keep value and state in two collections.
        return value == null ? null : new ArrayList<>(value);
    }

    @Override
    public List<FilterSpec> assemble(final Serializable cached, final Object owner) throws HibernateException {
        return cached == null ? null : new ArrayList<>((List<FilterSpec>) cached);
    }

    @Override
    public List<FilterSpec> replace(final List<FilterSpec> original, final List<FilterSpec> target,
                                    final Object owner) throws HibernateException {
        // The target is ignored. Merging always yields a fresh copy of the original list.
        return deepCopy(original);
    }
}
