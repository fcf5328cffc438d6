package com.fenrerix.beatunes.filter;

import java.util.regex.Pattern;

/**
 * An object that can be matched, for example, by a filter.
 * 
 */
public interface Matchable {

	/**
	 * Returns whether or not this object matches against the patterns
	 * passed.
	 * 
	 * @param patterns patterns to match against
	 * @return <code>true</code>, if one or more of the fields match
	 */
	boolean matches(Pattern[] patterns);
}
