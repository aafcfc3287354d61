// Stand-in for the Google Mobile Ads SDK, which is not served to this build. No ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * The SDK's Builder also takes keywords and other options; this one takes none.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
