/*
 * Callback for each pinch move; returning true makes that move the tracker's new start event.
 */
package com.mivorio.dev593483.app560641;

public interface ScaleGestureListener {
    boolean onScale(ScaleGestureTracker detector);
}
