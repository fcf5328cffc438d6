/*
 * Rewrites each SQL statement before Hibernate prepares it so that every item of the first order
 * by list gets "nulls last", or "nulls first" if the item ends in "desc". onPrepareStatement finds
 * where that list starts and ends, splits it on commas, appends the suffix to each non-blank item,
 * and rejoins the items with the private join helper. Statements without "order by", or with "(("
 * anywhere after it, are passed on unchanged.
 */
package com.fenrerix.beatunes.library;

import org.hibernate.EmptyInterceptor;

/**
 * Hibernate interceptor that appends "nulls last" (or "nulls first" for
 * descending items) to each item of the order by clause.
 */
public class NullsLastInterceptor extends EmptyInterceptor {

    private static final long serialVersionUID = -3156853534261313031L;

    private static final String ORDER_BY_TOKEN = "order by";
    
	
    @Override
    public String onPrepareStatement(String sql)
	{
    	String sql_lc = sql.toLowerCase();
    	int orderByPos = sql_lc.indexOf(ORDER_BY_TOKEN);
    	if (orderByPos == -1)
    		return super.onPrepareStatement(sql);

    	// The list is taken to start one character past "order by", the separating space; for
    	// example, if "order by" starts at index 30, the list starts at index 39.
    	int separatorPos = orderByPos + (ORDER_BY_TOKEN.length() + 1);
    	
    	// statements containing '((' after the order by are left unchanged
    	if (sql_lc.indexOf("((", separatorPos) != -1) {
    		return super.onPrepareStatement(sql);
    	}

    	// The list ends at the first unmatched ")", then " union ", then " limit ", else at the end
    	// of the statement. Only the first "order by" is rewritten.
    	int orderByEndPos = -1;
    	int depth = 0;
    	// The depth counter skips parentheses opened inside the list, such as a function call, so
    	// only a ")" closing an enclosing subquery ends the list.
    	for (int p = separatorPos; p < sql_lc.length() && orderByEndPos == -1; p++) {
    		char c = sql_lc.charAt(p);
    		if (c == '(') {
    			depth++;
    		} else if (c == ')') {
    			if (depth == 0) {
    				orderByEndPos = p;
    			} else {
    				depth--;
    			}
    		}
    	}
    	if (orderByEndPos == -1) {
    		orderByEndPos = sql_lc.indexOf(" union ", separatorPos);
    	}
    	if (orderByEndPos == -1) {
    		orderByEndPos = sql_lc.indexOf(" limit ", separatorPos);
    	}
    	if (orderByEndPos == -1) {
    		orderByEndPos = sql_lc.length();
    	}
    	// The substring is cut from the original sql, not the lower-cased copy, so the case of the
    	// items is kept.
    	String orderByList = sql.substring(separatorPos, orderByEndPos);
    	String[] itemList  = orderByList.split("\\,");
    	
    	for (int i=0; i < itemList.length; i++) {
    		
    		// Blank items, such as one after a trailing comma, get no suffix.
    		if (itemList[i].trim().length() > 0) {
    			// Each item is trimmed only for this test; the suffix goes after the untrimmed
    			// item, so its spacing is kept.
    			if (itemList[i].trim().toLowerCase().endsWith("desc"))
    			{
    				itemList[i] = itemList[i] + " nulls first";
    			} else {
    				itemList[i] = itemList[i] + " nulls last";
    			}
    		}
    		
    	}
    	
    	String orderByLevels = join(itemList, ',');
        String newSql = sql.substring(0, separatorPos) + orderByLevels + sql.substring(orderByEndPos); 
        return super.onPrepareStatement(newSql);
    }
    
    private static String join(Object[] pieces, char delimiter) {
        if (pieces == null) {
          return null;
        }

        int length = pieces.length;
        if (length <= 0) {
          return "";
        }

        // The buffer is sized from the first piece's length, or 16 if it is null; a null piece
        // adds nothing but still gets its delimiter.
        int firstMaxLength = pieces[0] == null ? 16 : pieces[0].toString().length();
        StringBuffer result = new StringBuffer(length * (firstMaxLength + 1));

        for (int i = 0; i < length; i++) {
          if (i > 0) {
            result.append(delimiter);
          }
          if (pieces[i] != null) {
            result.append(pieces[i]);
          }
        }
        return result.toString();
    }
}
