// Stand-in for the Google Mobile Ads SDK's ad request (the ad service cannot be reached here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
