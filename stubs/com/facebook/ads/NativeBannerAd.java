// Stand-in for Facebook Audience Network's NativeBannerAd (no ad network here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native banner ad. A load reports an error (no fill) unless a test sets {@link #served}; the
 * loaded ad then carries those texts.
 */
public class NativeBannerAd implements Ad {

    /**
     * Set by a test alone: the texts of the ad served, in order advertiser name, social context,
     * sponsored label and call to action (null or empty for none). Null: no fill.
     */
    public static String[] served;

    private NativeAdListener listener;
    private String[] texts;
    private final List<View> registered = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        texts = served;
        if (texts == null) {
            listener.onError(this, new AdError("No fill"));
        } else {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getSponsoredTranslation() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public boolean hasCallToAction() {
        return texts[3] != null && !texts[3].isEmpty();
    }

    /** Taps on the clickable views report the ad clicked; the others stay as they were. */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
            registered.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** Drops the ad, its views and its listener. */
    public void destroy() {
        unregisterView();
        texts = null;
        listener = null;
    }
}
