/*
 * Stand-in for TwoWayView's StaggeredGridLayoutManager (not served here): the support library's
 * one lays out, and each view inflated into the list gets this class's LayoutParams.
 */
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.lucasr.twowayview.TwoWayLayoutManager.Orientation;

public class StaggeredGridLayoutManager extends android.support.v7.widget.StaggeredGridLayoutManager {

    public StaggeredGridLayoutManager(Orientation orientation, int lanes) {
        super(lanes, orientation == Orientation.VERTICAL ? VERTICAL : HORIZONTAL);
    }

    @Override
    public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    /**
     * span is never read, so each item takes one lane; TwoWayView's staggered grid lays an item
     * over span lanes.
     */
    public static class LayoutParams extends android.support.v7.widget.StaggeredGridLayoutManager.LayoutParams {
        /** Lanes the item spans. */
        public int span;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
