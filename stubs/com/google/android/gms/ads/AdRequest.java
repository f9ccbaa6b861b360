/* Stand-in for the ad SDK (play-services-ads), which is not served here: it serves no ads. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
