/*
 * Orders subprint offsets so that the centers of the longest runs of equal nonzero values come
 * first. One pass splits the list into runs: zero runs add their offsets to a trailing list, and
 * nonzero runs become NRun records. The runs are sorted longest first. Their centers are emitted,
 * then each run's other offsets, and finally the zero offsets.
 */
package com.fenrerix.beatunes.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NRunCenterStrategy {

    /**
     * Needs at least one subprint, because an empty list throws from get(0). Example: values
     * 5,5,5,0,7 give runs 5 (length 3 at offset 0) and 7 (length 1 at offset 4), with a zero at 3,
     * and the result is 1,4,0,2,3.
     */
    public int[] getOrderedOffsets(List<Subprint> subprints) {
        int length = 1;
        int current = subprints.get(0).getValue();
        List<NRun> nRunList = new ArrayList<NRun>();
        List<Integer> zeroes = new ArrayList<Integer>();

        int i;
        for (i=1; i < subprints.size(); i++) {
            int value = subprints.get(i).getValue();
            if (current == value) length++;
            else {
                if (current == 0) {
                    // The offsets of a zero run are added in descending order, for example 5,4,3.
                    for (int j=0; j < length; j++) zeroes.add(i-j-1);
                } else {
                    nRunList.add(new NRun(current, length, i-length));
                }
                length = 1;
            }
            current = value;
        }

        // Adds the final run; a zero run goes to the trailing offsets.
        if (current == 0) for (int j=0; j < length; j++) zeroes.add(i-j-1);
        else if (length >= 1) nRunList.add(new NRun(current, length, i-length));

        // The sort is stable, so runs of equal length keep their list order.
        Collections.sort(nRunList);

        List<Integer> offsets = new ArrayList<Integer>(collectOffsets(nRunList));
        for (Integer zero : zeroes) offsets.add(zero);

        return toIntArray(offsets);
    }

    private static int[] toIntArray(List<Integer> offsets) {
        final int[] result = new int[offsets.size()];
        for (int i=0; i< offsets.size(); i++) result[i] = offsets.get(i).intValue();
        return result;
    }

    private List<Integer> collectOffsets(List<NRun> nRunList) {
        final List<Integer> offsets = new ArrayList<Integer>();
        // Even lengths take the lower middle: length 4 at offset 10 gives 11.
        for (final NRun nRun : nRunList) offsets.add(nRun.getOffset() + (nRun.getStrength() -1)/2);
        for (final NRun nRun : nRunList)
            for (int i=0; i < nRun.getStrength(); i++)
                if (i != (nRun.getStrength() -1)/2) offsets.add(nRun.getOffset() +i);
        return offsets;
    }

    private static class NRun implements Comparable {

        private int offset;
        private int value;
        private int strength;

        private NRun(int value, int strength, int offset) {
            this.value = value;
            this.strength = strength;
            this.offset = offset;
        }
        public int getOffset() {
            return offset;
        }

        public int getStrength() {
            return strength;
        }

        public int getValue() {
            return value;
        }

        public int compareStrength(NRun nRun) {
            // The comparison is negated so that longer runs sort first.
            return -(strength < nRun.strength ? -1 : (strength == nRun.strength ? 0 : 1));
        }

        public String toString() {
            return "NRun{" +
                "offset=" + offset +
                ", value=" + value +
                ", strength=" + strength +
                '}';
        }

        public int compareTo(Object nRun) {
            return compareStrength((NRun) nRun);
        }
    }

}
