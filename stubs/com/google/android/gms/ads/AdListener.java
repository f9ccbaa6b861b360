/* Stand-in for the ad SDK (play-services-ads), which is not served here: it serves no ads. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
