// Stand-in for the Mobile Ads SDK's AdRequest, which no registry here serves: an empty request
// and the "no fill" error code.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
