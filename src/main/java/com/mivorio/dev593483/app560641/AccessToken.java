package com.mivorio.dev593483.app560641;

public final class AccessToken {
    private AccessToken() {}

    /**
     * The byte argument is ignored; it only gives package code a constructor.
     */
    AccessToken(byte b) {
        this();
    }
}
