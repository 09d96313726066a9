package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ad SDK's native ad: the headline that the stand-in AdLoader made for it.
 */
public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
