package com.fenrerix.beatunes.inspection;

import com.fenrerix.audiokern.AudioSong;

import java.util.Collection;

/**
 * A solution is the answer to an issue. It allows for a translation of an
 * issue into concrete changes.
 */
public interface Solution<T extends Issue> {

    /**
     * Executes the solution, thereby resolving the issue. By default the work of
     * {@link #createCallable(Collection, boolean)} is submitted to the inspection, which commits it
     * at once or, if committing is delayed, when the user commits the pending solutions.
     *
     * @param songs song that need to be changed in order to resolve the
     *              underlying issue
     * @param addToUndo indicates whether the changes made to songs should be
     *                  undoable
     * @return <code>true</code>, if the solution was applied, <code>false</code> otherwise
     */
    default boolean solveIssue(final Collection<AudioSong> songs, final boolean addToUndo) {
        final CallableSolution callable = createCallable(songs, addToUndo);
        return callable != null && getIssue().getInspector().getInspection().submit(callable);
    }

    /**
     * Creates the work that resolves the issue for the given songs.
     *
     * @param songs songs that need to be changed in order to resolve the underlying issue
     * @param addToUndo indicates whether the changes made to songs should be undoable
     * @return the work to commit, or <code>null</code>, if this solution applies itself in
     *         {@link #solveIssue(Collection, boolean)}
     */
    default CallableSolution createCallable(final Collection<AudioSong> songs, final boolean addToUndo) {
        return null;
    }

    /**
     * Returns <code>true</code> if this solution is probably the one intended by the user.
     *
     * @return <code>true</code> if the solution is probably preferred by the user
     */
    default boolean isPreferred() {
        return false;
    }

    /**
     * Returns a description of the solution that will result
     * if this solution is applied.
     *
     * @return solution description
     */
    String getDescription();

    /**
     * Returns a description of this class of solutions. This description is used in the UI. All members of the
     * same class should return the same value for this method.
     *
     * @return solution description
     */
    default String getClassDescription() {
        return null;
    }

    /**
     * Returns an id for this solution. All instances of this type should differ on some level, so that they can
     * be distinguished through their ids alone.
     *
     * @return id for this (type of) solution
     */
    String getId();

    /**
     * Returns an id for this type of solution. Each instance of this type should have the same classId.
     *
     * @return id for the type of solution
     */
    default String getClassId() {
        return getClass().getName();
    }
    
    /**
     * @return issue that this solution rectifies
     */
    T getIssue();

    /**
     * Releases what the solution holds, e.g. temporary files. Called, when the inspector drops the
     * solution's issue.
     */
    default void close() {
    }

}
