// Stand-in for Facebook Audience Network's AdChoicesView (no ad network here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark beside a native ad. */
public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
