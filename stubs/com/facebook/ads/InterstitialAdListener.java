// Stand-in for Facebook Audience Network's InterstitialAdListener (no ad network here).
package com.facebook.ads;

/** Callbacks of an Audience Network interstitial. */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
