/*
 * Marker type; its package-private constructor limits creation to this package.
 */
package com.mivorio.dev593483.app560641;

public final class AccessToken {
    AccessToken() {}
}
