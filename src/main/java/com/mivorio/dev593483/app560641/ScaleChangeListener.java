/*
 * A pinch step reports a relative factor, for example 1.1 for a 10 percent growth since the last
 * step, around the focus (centerX, centerY).
 */
package com.mivorio.dev593483.app560641;

/**
 * Told of each step of a pinch: the scale change since the last step and its focus.
 */
public interface ScaleChangeListener {
    boolean onScaleChanged(float delta, float centerX, float centerY);
}
