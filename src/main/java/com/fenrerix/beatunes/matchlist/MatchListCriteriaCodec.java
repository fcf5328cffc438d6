/*
 * Turns filter specs, limit specs and seed song ids into small JSON documents, and decodes them
 * back while tolerating bad input. Encoding builds the text by hand in a StringBuilder, starting
 * with the version field. Decoding parses with json-simple through parseCriteria, then walks the
 * expected array and skips entries that are not objects or that lack required fields, logging a
 * warning. Decoders never return null: empty, blank, unparsable, non-object or newer-version input
 * all give an empty list.
 */
package com.fenrerix.beatunes.matchlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lossless text codec for the filter and limit criteria and the seed song ids of a match list. Each list is
 * stored as a tagged JSON document, for example
 * {@code {"version":1,"limits":[{"type":"hours","limit":2}]}}.
 */
public final class MatchListCriteriaCodec {
    private static final Logger LOG = LoggerFactory.getLogger(MatchListCriteriaCodec.class);

    /** The version this codec writes; decoding tolerates any value up to and including this one. */
    public static final int VERSION = 1;

    private static final String VERSION_KEY = "version";
    private static final String FILTERS_KEY = "filters";
    private static final String LIMITS_KEY = "limits";
    private static final String TYPE_KEY = "type";
    private static final String SEED_SONG_IDS_KEY = "seedSongIds";

    /**
     * This is the only filter type tag written. On decoding, a filter with this tag or with no tag
     * at all is accepted.
     */
    private static final String FILTER_TYPE_SONG_PROPERTY = "songProperty";
    private static final String FILTER_PROPERTY_KEY = "property";
    private static final String FILTER_OPERATOR_KEY = "operator";
    private static final String FILTER_OPERANDS_KEY = "operands";

    private static final String OPERAND_VALUE_KEY = "value";

    private static final String LIMIT_KEY = "limit";

    private MatchListCriteriaCodec() {
    }

    /**
     * @return the given filters in their tagged JSON representation
     */
    public static String encodeFilters(final List<FilterSpec> filters) {
        // Every document opens with the version field, so each later field is appended with a
        // leading comma.
        final StringBuilder json = startDocument();
        json.append(",\"").append(FILTERS_KEY).append("\":[");
        // For example, one filter with property "genre", operator "is" and one string operand
        // gives a filter object with type "songProperty", property "genre", operator "is" and an
        // operands array holding {"type":"string","value":...}.
        for (int i = 0; i < filters.size(); i++) {
            final FilterSpec filterSpec = filters.get(i);
            if (i > 0)
                json.append(',');
            json.append("{\"").append(TYPE_KEY).append("\":\"").append(FILTER_TYPE_SONG_PROPERTY).append('"');
            appendStringField(json, FILTER_PROPERTY_KEY, filterSpec.property());
            appendStringField(json, FILTER_OPERATOR_KEY, filterSpec.operator());
            json.append(",\"").append(FILTER_OPERANDS_KEY).append("\":[");
            for (int operandIndex = 0; operandIndex < filterSpec.operands().size(); operandIndex++) {
                final Operand operand = filterSpec.operands().get(operandIndex);
                if (operandIndex > 0)
                    json.append(',');
                // Only the operand type and value pass through escape here. Property and operator
                // are escaped by appendStringField.
                json.append("{\"").append(TYPE_KEY).append("\":\"").append(escape(operand.type())).append('"');
                // Non-null values are serialized as strings. A null value is simply left out of the JSON.
                if (operand.value() != null)
                    appendStringField(json, OPERAND_VALUE_KEY, operand.value());
                json.append('}');
            }
            json.append("]}");
        }
        json.append("]}");
        return json.toString();
    }

    /**
     * @return the given limits in their tagged JSON representation
     */
    public static String encodeLimits(final List<LimitSpec> limits) {
        final StringBuilder json = startDocument();
        json.append(",\"").append(LIMITS_KEY).append("\":[");
        for (int i = 0; i < limits.size(); i++) {
            final LimitSpec limitSpec = limits.get(i);
            if (i > 0)
                json.append(',');
            json.append("{\"").append(TYPE_KEY).append("\":\"").append(escape(limitSpec.type())).append('"');
            // The limit is written as a bare JSON number, which is why decodeLimits requires a
            // Number.
            json.append(",\"").append(LIMIT_KEY).append("\":").append(limitSpec.limit()).append('}');
        }
        json.append("]}");
        return json.toString();
    }

    /**
     * @return the given song ids in the tagged JSON representation
     */
    public static String encodeSeedSongIds(final List<Long> seedIds) {
        final StringBuilder json = startDocument();
        json.append(",\"").append(SEED_SONG_IDS_KEY).append("\":[");
        for (int i = 0; i < seedIds.size(); i++) {
            if (i > 0)
                json.append(',');
            // For example, ids 5 and 7 produce {"version":1,"seedSongIds":[5,7]}.
            json.append(seedIds.get(i).longValue());
        }
        json.append("]}");
        return json.toString();
    }

    /**
     * @param json a tagged JSON document produced by {@link #encodeFilters(List)}, or {@code null}
     * @return the decoded filters, with filters of an unknown type skipped with a warning
     */
    public static List<FilterSpec> decodeFilters(final String json) {
        // A fresh mutable list is returned even on failure, so callers may add to it.
        final List<FilterSpec> filters = new ArrayList<>();
        final Map<?, ?> criteria = parseCriteria(json);
        if (criteria == null)
            return filters;
        // asList turns a missing key or a non-array value into an empty list, so such documents
        // decode to no filters.
        for (final Object filterObject : asList(criteria.get(FILTERS_KEY))) {
            if (!(filterObject instanceof Map))
                continue;
            final Map<?, ?> filter = (Map<?, ?>) filterObject;
            final Object type = filter.get(TYPE_KEY);
            // A missing type is accepted along with "songProperty". Any other tag is skipped so
            // that unknown filter kinds are never misread.
            if (type != null && !FILTER_TYPE_SONG_PROPERTY.equals(type)) {
                LOG.warn("Ignoring match list filter of unknown type \"{}\"", type);
                continue;
            }
            final Object property = filter.get(FILTER_PROPERTY_KEY);
            final Object operator = filter.get(FILTER_OPERATOR_KEY);
            if (property == null || operator == null) {
                LOG.warn("Ignoring match list filter without property or operator: {}", filter);
                continue;
            }
            final List<Operand> operands = new ArrayList<>();
            for (final Object operandObject : asList(filter.get(FILTER_OPERANDS_KEY))) {
                if (!(operandObject instanceof Map))
                    continue;
                final Map<?, ?> operand = (Map<?, ?>) operandObject;
                final Object operandType = operand.get(TYPE_KEY);
                // Operands without a type are dropped silently, because an Operand requires a
                // non-null type. Non-string values are kept via toString.
                if (operandType == null)
                    continue;
                final Object operandValue = operand.get(OPERAND_VALUE_KEY);
                operands.add(new Operand(operandType.toString(), operandValue == null ? null : operandValue.toString()));
            }
            filters.add(new FilterSpec(property.toString(), operator.toString(), operands));
        }
        return filters;
    }

    /**
     * @param json a tagged JSON document produced by {@link #encodeLimits(List)}, or {@code null}
     * @return the decoded limits, with malformed entries skipped with a warning
     */
    public static List<LimitSpec> decodeLimits(final String json) {
        final List<LimitSpec> limits = new ArrayList<>();
        final Map<?, ?> criteria = parseCriteria(json);
        if (criteria == null)
            return limits;
        for (final Object limitObject : asList(criteria.get(LIMITS_KEY))) {
            if (!(limitObject instanceof Map))
                continue;
            final Map<?, ?> limit = (Map<?, ?>) limitObject;
            final Object type = limit.get(TYPE_KEY);
            final Object limitValue = limit.get(LIMIT_KEY);
            // json-simple parses integer literals as Long and fractions as Double. Both pass this
            // check, and intValue truncates, so 2.5 becomes 2.
            if (type == null || !(limitValue instanceof Number)) {
                LOG.warn("Ignoring malformed limit song filter: {}", limit);
                continue;
            }
            limits.add(new LimitSpec(type.toString(), ((Number) limitValue).intValue()));
        }
        return limits;
    }

    /**
     * @param json a tagged JSON document produced by {@link #encodeSeedSongIds(List)}, or {@code null}
     * @return the decoded song ids, with non-numeric entries skipped with a warning
     */
    public static List<Long> decodeSeedSongIds(final String json) {
        final List<Long> seedIds = new ArrayList<>();
        final Map<?, ?> criteria = parseCriteria(json);
        if (criteria == null)
            return seedIds;
        for (final Object seedIdObject : asList(criteria.get(SEED_SONG_IDS_KEY))) {
            // Fractional ids are truncated by longValue, so 3.9 becomes 3. Strings, nulls and
            // nested structures are logged and skipped.
            if (seedIdObject instanceof Number)
                seedIds.add(((Number) seedIdObject).longValue());
            else
                LOG.warn("Ignoring non-numeric seed song id: {}", seedIdObject);
        }
        return seedIds;
    }

    private static StringBuilder startDocument() {
        // Yields the prefix {"version":1, left open for the caller to append the payload field and
        // closing brace.
        return new StringBuilder("{\"").append(VERSION_KEY).append("\":").append(VERSION);
    }

    private static void appendStringField(final StringBuilder json, final String key, final String value) {
        json.append(",\"").append(key).append("\":\"").append(escape(value)).append('"');
    }

    private static String escape(final String value) {
        // json-simple escapes quotes, backslashes and control characters, so any string value
        // stays a valid JSON string literal.
        return JSONValue.escape(value);
    }

    private static List<?> asList(final Object value) {
        return value instanceof List ? (List<?>) value : List.of();
    }

    private static Map<?, ?> parseCriteria(final String json) {
        // null or whitespace-only input counts as "no criteria", and the decoders return an empty
        // list without logging.
        if (json == null || json.isBlank())
            return null;
        final Object parsed;
        try {
            parsed = new JSONParser().parse(json);
        } catch (final ParseException | RuntimeException e) {
            LOG.warn("Ignoring malformed match list criteria: {}", truncate(json), e);
            return null;
        }
        if (!(parsed instanceof Map)) {
            LOG.warn("Ignoring match list criteria that are not a JSON object: {}", truncate(json));
            return null;
        }
        final Map<?, ?> criteria = (Map<?, ?>) parsed;
        // A missing or non-numeric version is accepted as readable. Only a number above VERSION,
        // for example 2, rejects the whole document.
        if (criteria.get(VERSION_KEY) instanceof Number && ((Number) criteria.get(VERSION_KEY)).intValue() > VERSION) {
            // Criteria written in a newer format version are ignored rather than misread.
            LOG.warn("Ignoring match list criteria written in format version {}; this beaTunes reads up to version {}.",
                    Integer.valueOf(((Number) criteria.get(VERSION_KEY)).intValue()), Integer.valueOf(VERSION));
            return null;
        }
        return criteria;
    }

    private static String truncate(final String value) {
        // Keeps warnings short. For example, a 500-character input is logged as its first 200
        // characters followed by an ellipsis.
        return value.length() <= 200 ? value : value.substring(0, 200) + "\u2026";
    }
}
