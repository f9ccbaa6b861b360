/* Stand-in for the ad SDK (play-services-ads), which is not served here: it serves no ads. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
