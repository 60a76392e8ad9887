// Stand-in for AdMob's AdListener (no ad network here): only the members the app calls.
package com.google.android.gms.ads;

/** Callbacks of an AdMob ad. */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
