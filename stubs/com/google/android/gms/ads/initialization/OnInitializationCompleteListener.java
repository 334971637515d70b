// Stand-in for the Google Mobile Ads SDK's initialization callback (the ad service cannot be reached here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
