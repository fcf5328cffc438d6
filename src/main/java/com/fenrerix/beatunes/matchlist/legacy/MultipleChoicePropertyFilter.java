package com.fenrerix.beatunes.matchlist.legacy;

/**
 * Historical stand-in for legacy multiple choice property filters.
 */
public class MultipleChoicePropertyFilter extends MutableSongPropertyFilter {
    private static final long serialVersionUID = 42L;
}
