package com.fenrerix.beatunes.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Subsamples a subprint list, preferring the centers of runs of equal values.
 *
 */
public class NRunCenterSubsamplingStrategy {

    private final static int RUN_LENGTH   = 0;
    private final static int RUN_POSITION = 1;
    private final int minLength;

    public final static int TUNE_CORTEX_VERSION_2_MIN_LENGTH = 110;

    public NRunCenterSubsamplingStrategy() {
        this(TUNE_CORTEX_VERSION_2_MIN_LENGTH);
    }

    public NRunCenterSubsamplingStrategy(int minLength) {
        this.minLength = minLength;
    }

    /**
     * Keeps the centers of runs longer than one, then pads up to minLength with other nonzero
     * subprints and finally with zeros.
     */
    public List<Subprint> subsample(List<Subprint> subprintList) {
        for (int i=0; i < subprintList.size(); i++) {
            // Sequence numbers must equal list positions, meaning the list has not been subsampled
            // before.
            if (subprintList.get(i).getSequenceNumber() != i)
                throw new RuntimeException("Subprint list is already sparse.");
        }

        // discover the positions of the run centers
        final List<Subprint> sparse = new ArrayList<Subprint>();
        int[][] runInfo = computeRunInfo(subprintList);
        int[] runLength = runInfo[RUN_LENGTH];
        int[] runPosition = runInfo[RUN_POSITION];

        for (int i=0; i < subprintList.size(); i++) {
            // Center check: a run of 5 counts positions 5 down to 1 and keeps position
            // ceil(5/2)=3, the middle element.
            if (runLength[i] > 1 && Math.ceil((float) runLength[i] / 2f) == runPosition[i]
            && subprintList.get(i).getValue() != 0)  // we don't want zero-subprints
                sparse.add(subprintList.get(i));
        }

        // make sure, the sparse list has at least minLength elements.
        for (int i=0; sparse.size() < minLength
            && subprintList.size() > minLength &&  // only fill up, if the original file's been long enough
            i < subprintList.size(); i++) {
            final Subprint subprint = subprintList.get(i);
            if (subprint.getValue() != 0   // but we still don't want zero-subprints
            && !sparse.contains(subprint)) {
                sparse.add(subprint);
            }
        }

        // if still too short, fill up with any remaining subprints, zero-subprints included
        for (int i=0; sparse.size() < minLength
            && subprintList.size() > minLength &&  // only fill up, if the original file's been long enough
            i < subprintList.size(); i++) {
            final Subprint subprint = subprintList.get(i);
            if (!sparse.contains(subprint)) {
                sparse.add(subprint);
            }
        }

        return sparse;
    }

    /**
     * Computes run lengths and run positions for a given subprint list.
     *
     * @param subprintList list to analyze
     * @return two arrays indexed by sequence number: the length of the run each subprint belongs to,
     * and its position within that run, counting down from the run length
     */
    private static int[][] computeRunInfo(List<Subprint> subprintList) {
        // Row RUN_LENGTH holds each element's run length, row RUN_POSITION its countdown position
        // within the run.
        final int[][] runInfo = new int[2][subprintList.size()];
        int currentRunLength = subprintList.isEmpty() ? 0 : 1;
        for (int i=1; i < subprintList.size(); i++) {
            int valueBefore = subprintList.get(i-1).getValue();
            int value = subprintList.get(i).getValue();
            if (valueBefore == value) currentRunLength++;
            else {
                for (int j=0; j < currentRunLength; j++) {
                    // the i-j-1 points to last encountered total run length of value valueBefore
                    runInfo[RUN_LENGTH][i-j-1] = currentRunLength;
                    // run position is counting down ... from total run length (then currentRunLength-j equals total-run-length)
                    runInfo[RUN_POSITION][i-j-1] = currentRunLength-j;
                }
                currentRunLength = 1;
            }
        }

        // if the end of the list is a run, we do this again here
        for (int i=0; i < currentRunLength; i++) {
            runInfo[RUN_LENGTH][subprintList.size()-i-1] = currentRunLength;
            runInfo[RUN_POSITION][subprintList.size()-i-1] = currentRunLength-i;
        }

        return runInfo;
    }

}
