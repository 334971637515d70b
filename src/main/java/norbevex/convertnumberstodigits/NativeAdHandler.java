/*
 * Shows a banner ad in a given AdView once the Mobile Ads SDK is ready, then shows or hides the
 * view depending on whether an ad arrives.
 */
package norbevex.convertnumberstodigits;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NativeAdHandler {
    public static void loadNativeAds(Activity activity, AdView adView) {
        // The request is sent only from the completion callback, so loading never starts before
        // the SDK has finished initializing.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)  {
                NativeAdHandler.loadAd(activity,adView);
            }
        });
    }
    private static void loadAd(Activity activity, AdView adView){
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // GONE rather than INVISIBLE, so a slot with no ad takes no space in the layout;
                // onAdLoaded makes the view visible again if a later load succeeds.
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }
}
