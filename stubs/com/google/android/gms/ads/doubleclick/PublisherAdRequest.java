package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the ad SDK's ad request, which the stand-in AdLoader takes as it is.
 */
public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
