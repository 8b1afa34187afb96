// Stand-in for the ad SDK's full-screen ad: loads nothing and shows nothing. Not the vendor's code.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that is never loaded: isLoaded() is always false and show() does nothing. */
public class InterstitialAd {

    private String adUnitId;
    private boolean loading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Starts a request that never completes: isLoading() answers true from then on. */
    public void loadAd(AdRequest request) {
        loading = true;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Always false: no ad is ever served. */
    public boolean isLoaded() {
        return false;
    }

    /** No ad is ever served, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Shows nothing, since nothing is ever loaded. */
    public void show() {
    }
}
