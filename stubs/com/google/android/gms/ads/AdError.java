// Stand-in for the Google Mobile Ads SDK, which is not served to this build. No ad ever loads.
package com.google.android.gms.ads;

/**
 * Keeps its values but, unlike the SDK, has no getters for them.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
