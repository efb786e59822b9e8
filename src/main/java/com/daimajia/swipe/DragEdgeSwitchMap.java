/*
 * Builds a table, filled once when the class loads, that turns a DragEdge's ordinal into a fixed
 * number: Top 1, Bottom 2, Left 3, Right 4.
 */
package com.daimajia.swipe;

import com.daimajia.swipe.SwipeLayout.DragEdge;

public abstract class DragEdgeSwitchMap {
    // Maps each drag edge's ordinal to its switch case index
    static final int[] $SwitchMap$com$daimajia$swipe$SwipeLayout$DragEdge = new int[DragEdge.values().length];

    static {
        // Each entry is set in its own try, so a missing enum constant skips only that slot, which
        // stays 0, while the other edges still get their numbers.
        try {
            $SwitchMap$com$daimajia$swipe$SwipeLayout$DragEdge[DragEdge.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$daimajia$swipe$SwipeLayout$DragEdge[DragEdge.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$daimajia$swipe$SwipeLayout$DragEdge[DragEdge.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$daimajia$swipe$SwipeLayout$DragEdge[DragEdge.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
