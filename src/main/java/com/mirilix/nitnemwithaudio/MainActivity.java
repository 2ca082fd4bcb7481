/*
 * Holds the splash for SPLASH_DELAY_MILLIS on a main-thread Handler while the interstitial loads;
 * that delay is the ad's only chance to load before showTask runs. Back asks to exit, with Yes
 * going through FinishClickListener.
 */
package com.mirilix.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;

/**
 * The splash: loads the interstitial, then after a short delay ShowAdRunnable shows it or opens
 * List.
 */
public class MainActivity extends Activity {
    /**
     * Tests idle the looper for exactly this long to reach List.
     */
    static final long SPLASH_DELAY_MILLIS = 3000;

    AdInitiate adInitiate;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, here
     * the main one.
     */
    private final Handler handler = new Handler();
    private ShowAdRunnable showTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adInitiate = (AdInitiate) getApplication();
        adInitiate.loadInterstitial();
        adInitiate.requestAdConfig();
        showTask = new ShowAdRunnable(this);
        handler.postDelayed(showTask, SPLASH_DELAY_MILLIS);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new FinishClickListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // An exit during the splash must not open List afterwards.
        handler.removeCallbacks(showTask);
        super.onDestroy();
    }
}
