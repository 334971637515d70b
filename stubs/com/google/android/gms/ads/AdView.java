// Stand-in for the Google Mobile Ads SDK's banner. A plain View: no ad service is reachable
// here, so every request fails, reported after loadAd returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main thread, as a real request does, to the listener set by then. */
    public void loadAd(AdRequest adRequest) {
        // Ignores adRequest and never calls onAdLoaded, whereas the SDK fetches an ad and can
        // succeed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
