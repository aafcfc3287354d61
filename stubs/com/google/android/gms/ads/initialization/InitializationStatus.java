// Stand-in for the Google Mobile Ads SDK, which is not served to this build. No ad ever loads.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
