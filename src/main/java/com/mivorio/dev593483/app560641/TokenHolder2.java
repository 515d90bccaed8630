/*
 * Holds one shared AccessToken2, created when this class is first initialized.
 */
package com.mivorio.dev593483.app560641;

final class TokenHolder2 {
    public static final AccessToken2 accessToken = new AccessToken2();
}
