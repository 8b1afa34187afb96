// Stand-in for the ad SDK's initialisation entry point: does nothing. Not the vendor's code.
package com.google.android.gms.ads;

import android.content.Context;

/** SDK set-up. The stand-in has nothing to set up. */
public class MobileAds {

    private MobileAds() {
    }

    /** Does nothing. */
    public static void initialize(Context context, String applicationCode) {
    }
}
