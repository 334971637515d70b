// Stand-in for the Google Mobile Ads SDK's initialization status (the ad service cannot be reached here).
package com.google.android.gms.ads.initialization;

/**
 * Lacks getAdapterStatusMap, which the SDK's interface declares.
 */
public interface InitializationStatus {
}
