// Stand-in for AdMob's AdRequest (no ad network here): only the members the app calls.
package com.google.android.gms.ads;

/**
 * A request for an AdMob ad. There is no ad network here, so every request answers no fill,
 * unless a test sets {@link #fill}.
 */
public class AdRequest {

    /** Set by a test alone: requests are then answered with an ad. */
    public static boolean fill;

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
