package com.mirilix.nitnemwithaudio;

import com.google.android.gms.ads.a_2;

/**
 * Forwards callback a to loadInterstitialAd on the held activity.
 */
class AdCallback extends a_2 {
    private final DetailActivity activity;

    AdCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
