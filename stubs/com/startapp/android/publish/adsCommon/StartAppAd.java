// Stand-in for StartApp's StartAppAd (no ad network here): only the members the app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * A StartApp full-screen ad. With no fill, a show reports the ad not displayed; when a test sets
 * {@link #fill}, it reports the ad displayed, then hidden. The constructor keeps the context
 * only, so it may run while an activity is still being constructed.
 */
public class StartAppAd {

    /** Set by a test alone: shows then display an ad. */
    public static boolean fill;

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void showAd(AdDisplayListener listener) {
        Ad ad = new Ad();
        if (!fill) {
            listener.adNotDisplayed(ad);
            return;
        }
        Log.i("StartAppAd", "StartApp ad shown");
        listener.adDisplayed(ad);
        listener.adHidden(ad);
    }

    public static void showAd(Context context) {
        if (fill) {
            Log.i("StartAppAd", "StartApp ad shown");
        }
    }

    /** The back-press hook: a StartApp ad on the way out, when one is served. */
    public void onBackPressed() {
        showAd(context);
    }
}
