/*
 * Stand-in for TwoWayView (the RecyclerView-based one is not served here): a RecyclerView laid out
 * as a vertical grid of two lanes, so each cell takes half the width.
 */
package org.lucasr.twowayview.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import org.lucasr.twowayview.TwoWayLayoutManager;

public class TwoWayView extends RecyclerView {

    public TwoWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always a two-lane vertical grid, whereas TwoWayView takes its layout manager from its
        // XML attributes.
        setLayoutManager(new StaggeredGridLayoutManager(TwoWayLayoutManager.Orientation.VERTICAL, 2));
    }

    // RecyclerView has an Orientation of its own, so TwoWayLayoutManager's is named in full.
    public TwoWayLayoutManager.Orientation getOrientation() {
        return getLayoutManager().canScrollVertically()
                ? TwoWayLayoutManager.Orientation.VERTICAL : TwoWayLayoutManager.Orientation.HORIZONTAL;
    }
}
