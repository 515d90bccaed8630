package com.mivorio.dev593483.app560641;

public final class AccessToken2 {
    private AccessToken2() {}

    /**
     * The byte argument is ignored; it only gives package code a constructor.
     */
    AccessToken2(byte b) {
        this();
    }
}
