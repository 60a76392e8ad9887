// Stand-in for StartApp's Ad (no ad network here): only the members the app calls.
package com.startapp.android.publish.adsCommon;

/** A StartApp ad, handed to display callbacks. */
public class Ad {
}
