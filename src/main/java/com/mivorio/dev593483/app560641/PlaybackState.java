/*
 * Playback states; their declaration order fixes their ordinal values.
 */
package com.mivorio.dev593483.app560641;

/**
 * Playback states.
 */
enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused;
}
