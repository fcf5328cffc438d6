package com.fenrerix.beatunes.inspection;

/**
 * Base for work queued through Inspection.submitAsynchronousSolution: subclasses supply call() or run(),
 * and report progress to listeners as fractions from 0 to 1. This is the older name of a
 * {@link CallableSolution}; it only adds the joining of solutions of its own kind.
 */
public abstract class AsynchronousSolution extends CallableSolution implements Runnable {

    protected AsynchronousSolution(final Solution solution, final String description, final String progressMessage) {
        super(solution, description, progressMessage);
    }

    protected AsynchronousSolution(final Solution solution, final String description, final String progressMessage, final int steps) {
        super(solution, description, progressMessage, steps);
    }

    /**
     * Solutions of the older form do their work in {@link #run()}, which this runs.
     */
    @Override
    public Object call() throws Exception {
        run();
        return null;
    }

    /**
     * Does the work of solutions of the older form; others override {@link #call()} instead.
     */
    public void run() {
        throw new UnsupportedOperationException(getClass().getName() + " does neither override call() nor run()");
    }

    /**
     * By default solutions are never merged; subclasses that return true must also override add,
     * which otherwise always throws.
     */
    public boolean canAdd(final AsynchronousSolution asolution) {
        return false;
    }

    public void add(final AsynchronousSolution asolution) {
        throw new IllegalArgumentException("Can't add "+asolution+" to "+this);
    }

    @Override
    public boolean canAdd(final CallableSolution other) {
        return other instanceof AsynchronousSolution && canAdd((AsynchronousSolution) other);
    }

    @Override
    public void add(final CallableSolution other) {
        add((AsynchronousSolution) other);
    }
}
