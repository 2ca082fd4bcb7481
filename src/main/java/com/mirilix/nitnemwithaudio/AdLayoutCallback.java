package com.mirilix.nitnemwithaudio;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.a_2;

/**
 * Holds the layout to reveal when callback d fires.
 */
class AdLayoutCallback extends a_2 {
    private final DetailActivity activity;
    private final LinearLayout layout;

    AdLayoutCallback(DetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void d() {
        // The layout is only ever made visible here and never hidden again.
        layout.setVisibility(View.VISIBLE);
    }
}
