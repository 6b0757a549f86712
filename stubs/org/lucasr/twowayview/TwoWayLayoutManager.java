/*
 * Stand-in for TwoWayView's TwoWayLayoutManager (not served here): only its Orientation.
 */
package org.lucasr.twowayview;

public abstract class TwoWayLayoutManager {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
