// Stand-in for the ad SDK's ad request: an empty value, since no ad service is contacted.
// Not the vendor's code.
package com.google.android.gms.ads;

/** A request for an ad. It carries nothing; the stand-in never serves an ad. */
public class AdRequest {

    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
