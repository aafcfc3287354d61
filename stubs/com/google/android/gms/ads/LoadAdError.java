// Stand-in for the Google Mobile Ads SDK, which is not served to this build. No ad ever loads.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
