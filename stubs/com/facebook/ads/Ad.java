// Stand-in for Facebook Audience Network's Ad (no ad network here): only the members the app calls.
package com.facebook.ads;

/** An Audience Network ad, handed to its listener's callbacks. */
public interface Ad {
}
