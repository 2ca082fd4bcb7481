/*
 * Makes the given layout visible once an ad finishes loading, so the layout keeps whatever
 * visibility it had until that callback fires.
 */
package com.mirilix.nitnemwithaudio;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the layout to reveal when onAdLoaded fires.
 */
class AdLayoutCallback extends AdListener {
    private final DetailActivity activity;
    private final LinearLayout layout;

    AdLayoutCallback(DetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }
}
