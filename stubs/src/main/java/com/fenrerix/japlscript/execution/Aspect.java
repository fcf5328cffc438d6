package com.fenrerix.japlscript.execution;

/*
 * Stand-in for the outside library com.fenrerix.japlscript (not available here), written from its callers.
 */

/**
 * Adds script lines before and after each script block sent to an application.
 */
public interface Aspect {

    /**
     * @return lines to put before the block, or null
     */
    String before(String application, String body);

    /**
     * @return lines to put after the block, or null
     */
    String after(String application, String body);
}
