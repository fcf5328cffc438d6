package com.fenrerix.audiokern.audioprocessor;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import com.fenrerix.core.ProgressListener;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pipeline member that reports the pump's progress: the frames seen so far against the expected
 * number of frames.
 */
public class PumpProgressAdapter implements SignalProcessor<AudioBuffer, Void> {

    private final int totalFrames;
    private final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    private long frames;
    private int lastPermille = -1;

    /**
     * @param totalFrames expected number of frames
     */
    public PumpProgressAdapter(final int totalFrames) {
        this.totalFrames = totalFrames;
    }

    /**
     * @param listener listener; null is ignored
     */
    public void addProgressListener(final ProgressListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void process(final AudioBuffer buffer) {
        frames += buffer.getFrames();
        if (totalFrames > 0) {
            final int permille = (int) Math.min(1000, frames * 1000 / totalFrames);
            if (permille != lastPermille) {
                lastPermille = permille;
                fire(permille / 1000f);
            }
        }
    }

    private void fire(final float progress) {
        for (final ProgressListener listener : listeners) listener.progress(progress);
    }

    @Override
    public void flush() {
        fire(1f);
    }

    @Override
    public Void getOutput() {
        return null;
    }

    @Override
    public Object getId() {
        return null;
    }
}
