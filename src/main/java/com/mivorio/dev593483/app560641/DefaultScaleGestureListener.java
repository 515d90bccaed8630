/*
 * Accepts every scale step, so the tracker re-bases its start event on each move.
 */
package com.mivorio.dev593483.app560641;

public class DefaultScaleGestureListener implements ScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureTracker detector) {
        return true;
    }
}
