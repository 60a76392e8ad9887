// Stand-in for Facebook Audience Network's NativeAdListener (no ad network here).
package com.facebook.ads;

/** Callbacks of an Audience Network native ad. */
public interface NativeAdListener {

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
