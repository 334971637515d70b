// Stand-in for the Google Mobile Ads SDK's load error (the ad service cannot be reached here).
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
}
