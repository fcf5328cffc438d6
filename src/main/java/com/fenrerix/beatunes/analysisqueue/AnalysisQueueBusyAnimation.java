/*
 * Advances the busy indicator one tick per action event. It steps two counters on the shared
 * AnalysisQueue: one chooses how many dots follow the default label, and the other picks the
 * current icon frame. It then pushes the label, icon and status text.
 */
package com.fenrerix.beatunes.analysisqueue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Simple animation.
 * Used to implement a simple busy indicator.
 */
class AnalysisQueueBusyAnimation implements ActionListener {

    AnalysisQueueBusyAnimation(AnalysisQueue analysisQueue) {
        this.analysisQueue = analysisQueue;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        analysisQueue.animationStep++;
        analysisQueue.animationFrameIndex++;
        // The step counter goes back to 0 when step/4 reaches 4, which happens at step 16, so it
        // cycles through 0..15.
        if (analysisQueue.animationStep / 4 == 4) {
            AnalysisQueue.resetAnimationStep(analysisQueue, 0);
        }
        // The frame index goes back to 0 once it reaches the array length, which keeps the lookup
        // below in range.
        if (analysisQueue.animationFrameIndex == analysisQueue.animationFrames.length) {
            AnalysisQueue.resetAnimationFrameIndex(analysisQueue, 0);
        }
        // The dot count is (step/4)%4: steps 0-3 show none, 4-7 show ".", 8-11 show "..", and
        // 12-15 show "...".
        analysisQueue.setLabel(analysisQueue.defaultLabel + " " + "...".substring(0, (analysisQueue.animationStep / 4) % 4));
        analysisQueue.setAnimatedIcon(analysisQueue.animationFrames[analysisQueue.animationFrameIndex]);
        analysisQueue.updateStatusLabel();
    }

    private AnalysisQueue analysisQueue;
}
