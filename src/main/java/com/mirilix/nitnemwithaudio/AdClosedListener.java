/*
 * Ad listener that, once the interstitial shown by ShowAdRunnable is dismissed, starts the List
 * class and finishes the MainActivity held by that runnable.
 */
package com.mirilix.nitnemwithaudio;

import android.content.Intent;

class AdClosedListener extends com.google.android.gms.ads.AdListener {
    final ShowAdRunnable showTask;

    AdClosedListener(ShowAdRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(showTask.activity, List.class);
        showTask.activity.startActivity(intent);
        showTask.activity.finish();
    }
}
