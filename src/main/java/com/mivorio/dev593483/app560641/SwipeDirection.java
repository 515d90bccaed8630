/*
 * Three swipe states, none, down or up, passed to overlay show calls.
 */
package com.mivorio.dev593483.app560641;

public enum SwipeDirection {
    NONE, DOWN, UP
}
