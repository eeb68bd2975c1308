// Stand-in for the ad library's AdRequest (the ad service is not rebuilt here): a request
// carries nothing, it is only built and handed to InterstitialAd.loadAd.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
