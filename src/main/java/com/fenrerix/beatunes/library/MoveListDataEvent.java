package com.fenrerix.beatunes.library;

import com.fenrerix.audiokern.math.Integers;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.event.ListDataEvent;

/**
 * ListDataEvent signalling the move of list element(s).
 *
 */
public class MoveListDataEvent extends ListDataEvent {

    /**
     * Maps each index from before the move to its index after the move.
     */
    private int[] oldToNewOrder;

    public MoveListDataEvent(final Object source, final int[] indices, final int index, final int length) {
        // The changed range spans from the lowest moved index or target to the highest.
        super(source, ListDataEvent.CONTENTS_CHANGED, minIndex(indices, index), maxIndex(indices, index));
        this.oldToNewOrder = computeOldToNewOrder(indices, index, length);
    }

    /**
     * Copies the range and shares the same mapping array with the copy rather than cloning it.
     */
    public MoveListDataEvent(Object source, MoveListDataEvent copy) {
        super(source, ListDataEvent.CONTENTS_CHANGED, copy.getIndex0(), copy.getIndex1());
        this.oldToNewOrder = copy.oldToNewOrder;
    }

    /**
     * Converts an index from before the move to the index after the move.
     *
     * @param index index before move
     * @return index after move or <code>-1</code> if the <code>index</code> was out of range
     */
    public int convertPreviousIndex(final int index) {
        if (index < 0 || index >= oldToNewOrder.length ) {
            return -1;
        }
        return oldToNewOrder[index];
    }

    private static int minIndex(int[] indices, int order) {
        return Math.min(order, Integers.min(indices));
    }

    private static int maxIndex(int[] indices, int order) {
        return Math.max(order, Integers.max(indices));
    }

    /**
     * Example: length 5, indices {1}, order 3 gives new order 0,2,1,3,4, so old index 1 maps to 2
     * and old 2 maps to 1.
     */
    private static int[] computeOldToNewOrder(final int[] indices, final int order, final int length) {
        final LinkedList<Integer> newOrderList = new LinkedList<Integer>();
        final Set<Integer> indexSet = new HashSet<Integer>(); // so we can query later for contains
        for (final int i : indices) indexSet.add(i);
        int orderCopy = order;

        for (int i=0; i < length; i++) {
            if (!indexSet.contains(i)) newOrderList.add(i);  // add only those not yet moved
            else if (i < order) orderCopy--;  // if order element moved ahead of target index, reduce target index by one
        }

        // Inserting each at the same position puts later indices before earlier ones in the
        // result.
        for (final int i : indices) newOrderList.add(orderCopy, i);  // add target indices at target location

        // Generate an array out of newOrderList
        final int[] oldToNewOrder = new int[newOrderList.size()];
        for (int i=0; i < newOrderList.size(); i++) oldToNewOrder[newOrderList.get(i)] = i;

        return oldToNewOrder;
    }

}
