/*
 * Application subclass holding a single interstitial ad. loadInterstitial must run first: it
 * creates the ad and sets its unit id from a string resource. Until then interstitialAd is null,
 * and the other three methods would throw a NullPointerException. requestAdConfig then starts a
 * load with a default request, isInterstitialLoaded reports whether that load has finished, and
 * showInterstitial displays the ad.
 */
package com.mirilix.nitnemwithaudio;

import android.app.Application;

public class AdInitiate extends Application {

    public com.google.android.gms.ads.InterstitialAd interstitialAd;

    public void loadInterstitial(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad));

    }
    public void showInterstitial(){
        interstitialAd.show();
    }
    public boolean  isInterstitialLoaded(){
        return interstitialAd.isLoaded();
    }
    public void requestAdConfig(){
        com.google.android.gms.ads.AdRequest adRequest =
                new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

}
