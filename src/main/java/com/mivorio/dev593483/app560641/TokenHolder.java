/*
 * Holds one shared AccessToken, created when this class is first initialized.
 */
package com.mivorio.dev593483.app560641;

final class TokenHolder {
    public static final AccessToken accessToken = new AccessToken();
}
