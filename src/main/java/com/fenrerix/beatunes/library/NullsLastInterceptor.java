package com.fenrerix.beatunes.library;

import org.hibernate.EmptyInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Interceptor, that amends the columns of the <code>order by</code> clause of Hibernate queries
 * with 'NULLS LAST' (or 'NULLS FIRST' for descending columns). Note: This only works for queries,
 * that don't use sub-selects (). In other words: everything is fine, as long as the first unmatched
 * closing bracket after an <code>order by</code> clause is no part of the column/direction list.
 */
public class NullsLastInterceptor extends EmptyInterceptor {

    private static final long serialVersionUID = -3156853534261313031L;
    private static final Logger LOG = LoggerFactory.getLogger(NullsLastInterceptor.class);

    private static final String ORDER_BY_TOKEN = "order by";
    /** Any occurrence screws our plans. */
    private static final String DISTINCT_TOKEN = "distinct";

    /**
     * Appends nulls last to ascending and nulls first to descending order by columns so nulls stay
     * at the end either way.
     */
    @Override
    public String onPrepareStatement(String sql) {
        try {
            String lower = sql.toLowerCase();
            int start = lower.indexOf(ORDER_BY_TOKEN);
            // Any distinct anywhere in the statement makes it pass through unchanged.
            int distinct = lower.indexOf(DISTINCT_TOKEN);

            if (start < 0) {
                // Just pass-thru when there is no "order by" clause.
                return super.onPrepareStatement(sql);
            }

            if (distinct >= 0) {
                // Hibernate have written some sql so complex (probably subselects) that we cannot
                // program a "blind" query parser to parse it... just pass-thru.
                return super.onPrepareStatement(sql);
            }

            // Start parsing right after the "order by" token.
            int pos = start + ORDER_BY_TOKEN.length() + 1;

            // This is STILL too primitive to handle sub-selects. So we'll also pass-thru when we see
            // any "((" in the query after "order by"...
            if (lower.indexOf("((", pos) != -1) {
                return super.onPrepareStatement(sql);
            } else {
                // Look for any token that could terminate the order by clause; a ")" closes it only
                // if it has no matching "(" after "order by", e.g. not the one of lower(name).
                int stop = -1;
                for (int i = pos, depth = 0; i < lower.length() && stop < 0; i++) {
                    if (lower.charAt(i) == '(') depth++;
                    else if (lower.charAt(i) == ')' && depth-- == 0) stop = i;
                }
                if (stop < 0) {
                    stop = lower.indexOf(" union ", pos);
                    if (stop < 0) {
                        stop = lower.indexOf(" limit ", pos);
                        if (stop < 0) {
                            stop = lower.length();
                        }
                    }
                }
                // Splitting is done on the original sql so column case is kept; the indices match
                // the lowercased copy.
                String[] orderClauses = sql.substring(pos, stop).split("\\,");
                for ( int i = 0; i < orderClauses.length; i++ )
                    if ( orderClauses[i].trim().length() > 0 ) {
                        // Only a trailing desc is recognized; any other clause is treated as
                        // ascending.
                        if (orderClauses[i].trim().toLowerCase().endsWith("desc")) {
                            orderClauses[i] += " nulls first";
                        } else {
                            orderClauses[i] += " nulls last";
                        }
                    }
                String inject = join(orderClauses, ',');
                return super.onPrepareStatement(sql.substring(0, pos) + inject + sql.substring(stop));
            }
        }
        catch (Exception e) {
            // On any parsing failure the statement goes through unchanged instead of failing the
            // query.
            LOG.error("Error while trying to re-order statement: " + sql, e);
            return super.onPrepareStatement(sql);
        }
    }

    /* Some basic join utility method, since we have no joiner here or StringUtils, etc... */
    private static String join(Object[] chunks, char separator) {
        if (chunks == null) return null;

        int len = chunks.length;
        if (len <= 0) return "";

        // Estimates capacity from the first chunk; null chunks are written as empty strings.
        int ll = (chunks[0] == null ? 16 : chunks[0].toString().length());

        StringBuilder sb = new StringBuilder(len * (ll+1));
        for (int i = 0; i < len; i++) {
            if (i > 0) sb.append(separator);
            if (chunks[i] != null) sb.append(chunks[i]);
        }
        return sb.toString();
    }

}
