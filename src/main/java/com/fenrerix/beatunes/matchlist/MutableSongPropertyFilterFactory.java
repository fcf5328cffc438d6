/*
 * Converts property-based song filters to and from saved specs. describe encodes a configured
 * filter's property, operator name and operands. create looks up the predefined filter for a
 * spec's property, resolves the operator by name among that filter's supported operators, and
 * decodes the operands into it. Every failure path logs a warning and yields an empty Optional
 * instead of throwing.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.SongFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link SongFilterFactory} bridging the live custom filter system and the
 * persistence layer for Match List filters. It recognizes the domain's
 * {@link MutableSongPropertyFilter} implementations built via
 * {@link MutableSongPropertyFilters} and converts them to a
 * {@link FilterSpec} of property name, operator name and
 * {@link Operand} values, and back.
 */
public class MutableSongPropertyFilterFactory implements SongFilterFactory {

    private static final Logger log = LoggerFactory.getLogger(MutableSongPropertyFilterFactory.class);

    @Override
    public Optional<FilterSpec> describe(SongFilter filter) {
        if (!(filter instanceof MutableSongPropertyFilter)) {
            return Optional.empty();
        }
        final MutableSongPropertyFilter propertyFilter = (MutableSongPropertyFilter) filter;
        final FilterOperator operator = propertyFilter.getFilterOperator();
        final String property = propertyFilter.getProperty();
        // A filter with no property or no operator cannot be rebuilt by create, so it is not
        // described.
        if (property == null || operator == null) {
            log.warn("Not persisting incompletely configured filter {}", filter);
            return Optional.empty();
        }

        final List<Operand> operands = new ArrayList<>();
        // Any operand that fails to encode drops the whole filter rather than saving a partial
        // operand list; the list keeps operand order, which create relies on when decoding by
        // index.
        try {
            for (final Object operand : propertyFilter.getOperands()) {
                operands.add(OperandCodecs.encode(operand));
            }
        } catch (final RuntimeException e) {
            log.warn("Not persisting filter {}: its operands cannot be encoded.", filter, e);
            return Optional.empty();
        }
        return Optional.of(new FilterSpec(property, operator.getName(), operands));
    }

    @Override
    public Optional<SongFilter> create(FilterSpec spec) {
        // spec.property() must not be null, since the lookup calls equals on it.
        final MutableSongPropertyFilter filter = findFilterByProperty(spec.property());
        if (filter == null) {
            log.warn("No match list filter for property \"{}\"; ignoring it.", spec.property());
            return Optional.empty();
        }
        final FilterOperator operator = findOperator(filter, spec.operator());
        if (operator == null) {
            log.warn("Match list filter for \"{}\" has no operator \"{}\"; ignoring it.",
                    spec.property(), spec.operator());
            return Optional.empty();
        }
        // The operator is set before decoding; if decoding then fails, the configured filter is
        // simply not returned.
        filter.setFilterOperator(operator);
        try {
            // Decoded operands keep the index they had in the spec, e.g. a spec with two operands
            // yields a two-element array in that order.
            final Object[] operands = new Object[spec.operands().size()];
            for (int i = 0; i < operands.length; i++) {
                operands[i] = OperandCodecs.decode(spec.operands().get(i));
            }
            filter.setOperands(operands);
        } catch (final RuntimeException e) {
            log.warn("Failed to apply operands of {}; ignoring the filter.", spec, e);
            return Optional.empty();
        }
        return Optional.of(filter);
    }

    /**
     * Finds the predefined filter for the given property name. The filter defines which
     * operators are recognized, so we use it to validate and configure a saved spec.
     */
    private static MutableSongPropertyFilter findFilterByProperty(final String property) {
        // The first candidate whose property name equals the given one wins; if none matches, the
        // result is null.
        for (final MutableSongPropertyFilter candidate : MutableSongPropertyFilters.createSet()) {
            if (property.equals(candidate.getProperty())) {
                return candidate;
            }
        }
        return null;
    }

    private static FilterOperator findOperator(final MutableSongPropertyFilter filter, final String name) {
        // A null operator array, or no entry whose name matches, yields null; null entries are
        // skipped.
        final FilterOperator[] operators = filter.getSupportedOperators();
        if (operators == null) {
            return null;
        }
        for (final FilterOperator operator : operators) {
            if (operator != null && name.equals(operator.getName())) {
                return operator;
            }
        }
        return null;
    }
}
