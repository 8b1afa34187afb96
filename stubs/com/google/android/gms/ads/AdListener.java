// Stand-in for the ad SDK's ad listener: callbacks with empty defaults, which the stand-in never
// calls because no ad is ever served. Not the vendor's code.
package com.google.android.gms.ads;

/** Ad events. Override the ones of interest; the stand-in calls none of them. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
