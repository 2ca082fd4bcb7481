package com.mirilix.nitnemwithaudio;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards onAdClosed to loadInterstitialAd on the held activity.
 */
class AdCallback extends AdListener {
    private final DetailActivity activity;

    AdCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
