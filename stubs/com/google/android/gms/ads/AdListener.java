// Stand-in for the ads library: only the members that the app calls. It shows no ads.
package com.google.android.gms.ads;

/**
 * Told of an ad's events: onAdClosed() when it closes, onAdLoaded() when it has loaded.
 */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
