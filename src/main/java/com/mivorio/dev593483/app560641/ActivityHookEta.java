package com.mivorio.dev593483.app560641;

/**
 * Disabled in this build, like the NoOp networks: the network behind it is not part of the app.
 */
public final class ActivityHookEta extends NoOpOverlay {
}
