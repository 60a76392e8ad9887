// Stand-in for Facebook Audience Network's InterstitialAd (no ad network here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen Audience Network ad. A load reports an error (no fill) unless a test sets
 * {@link #fill}; a shown ad is reported displayed, then dismissed.
 */
public class InterstitialAd implements Ad {

    /** Set by a test alone: loads then succeed. */
    public static boolean fill;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = fill;
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("No fill"));
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "Audience Network interstitial shown: " + placementId);
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    /** Drops the ad and its listener; a later show does nothing. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
