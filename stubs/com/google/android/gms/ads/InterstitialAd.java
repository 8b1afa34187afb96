// Stand-in for the ad SDK's full-screen ad: loads nothing and shows nothing. Not the vendor's code.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that is never loaded: isLoaded() is always false and show() does nothing. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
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

    /** Keeps the listener; the stand-in never calls it. */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Shows nothing, since nothing is ever loaded. */
    public void show() {
    }
}
