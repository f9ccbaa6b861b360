/* Stand-in for the ad SDK (play-services-ads), which is not served here: it serves no ads. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public final class RewardedVideoAd {
    /**
     * Loads nothing, unlike the SDK.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
    }
}
