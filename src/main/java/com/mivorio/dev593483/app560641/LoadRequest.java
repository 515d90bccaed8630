/*
 * One image request: the owning loader, the asset path to open, and a callback that may be null,
 * in which case delivery is skipped.
 */
package com.mivorio.dev593483.app560641;

final class LoadRequest {
    final ImageLoader loader;
    final String assetPath;
    final ImageCallback callback;

    public LoadRequest(ImageLoader loader, String assetPath, ImageCallback callback) {
        this.loader = loader;
        this.assetPath = assetPath;
        this.callback = callback;
    }
}
