// Stand-in for the Google Mobile Ads SDK's ad listener (the ad service cannot be reached here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
