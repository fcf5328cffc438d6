package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

/**
 * What makes a playlist special (for example the rules of a match list).
 */
public interface SpecialPlayListInfo {

    long getId();
}
