/*
 * Runnable that moves MainActivity on to List. If the shared interstitial is loaded, it shows the
 * ad and leaves the switch to AdClosedListener, which runs when the ad closes. Otherwise it starts
 * List and finishes MainActivity at once.
 */
package com.mirilix.nitnemwithaudio;

import android.content.Intent;

class ShowAdRunnable implements Runnable {
    final MainActivity activity;

    ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.adInitiate.isInterstitialLoaded()) {
            activity.adInitiate.showInterstitial();
            activity.adInitiate.interstitialAd.setAdListener(new AdClosedListener(this));
        }else{
            Intent intent = new Intent(activity, List.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
