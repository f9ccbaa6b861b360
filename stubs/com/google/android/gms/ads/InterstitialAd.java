/* Stand-in for the ad SDK (play-services-ads), which is not served here: it serves no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** No ad is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing, unlike the SDK.
     */
    public void show() {
    }
}
