/*
 * Plays one bani's raw audio track through a MediaPlayer and keeps a seek bar and an mm:ss label
 * in step with it, while a WebView shows the text in the script picked from a dialog shown at
 * start. onCreate wires the views to listener classes that call back into the package-private
 * methods here. It then runs the completion path once to set the screen up and load the track.
 * Progress is refreshed by refreshTask, which is posted on the seek bar each second only while
 * playing, and onDestroy cancels it before releasing the player. The application object, cast to
 * AdInitiate, holds the interstitial shown on back.
 */
package com.mirilix.nitnemwithaudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.io.IOException;
import java.util.Locale;

/**
 * One bani: its audio with play, pause and a seek bar, beside its text in the chosen script.
 */
public class DetailActivity extends Activity {
    /**
     * Tick period for the progress refresh; one second suits the label, which shows whole seconds.
     */
    static final long REFRESH_MILLIS = 1000;

    /**
     * Row index that List passed in the "val" extra; it is 0 when the extra is absent.
     */
    int selectedIndex;
    MediaPlayer player;
    ImageButton playStopButton;
    ImageButton pauseButton;
    TextView currentTimeView;
    WebView webView;
    AlertDialog languageDialog;
    private SeekBar seekBar;
    private AdInitiate adInitiate;
    /**
     * A single instance, so that removeCallbacks in updateProgress and onDestroy can find and
     * cancel the pending tick.
     */
    private final RefreshRunnable refreshTask = new RefreshRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        selectedIndex = getIntent().getIntExtra("val", 0);
        webView = findViewById(R.id.webView);
        seekBar = findViewById(R.id.seekBar);
        currentTimeView = findViewById(R.id.currentTime);
        playStopButton = findViewById(R.id.ButtonPlayStop);
        pauseButton = findViewById(R.id.media_pause);
        DetailClickListener clickListener = new DetailClickListener(this);
        playStopButton.setOnClickListener(clickListener);
        pauseButton.setOnClickListener(clickListener);
        seekBar.setOnTouchListener(new DetailTouchListener(this));

        // The completion listener also puts the screen in its first state and loads the track.
        player = new MediaPlayer();
        PlaybackCompletionListener completionListener = new PlaybackCompletionListener(this);
        player.setOnCompletionListener(completionListener);
        // Called by hand before any playback. It must follow the findViewById calls, since loading
        // a track sets the seek bar's maximum.
        completionListener.onCompletion(player);

        languageDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.reading_mode)
                .setItems(R.array.reading_modes, new ReadingModeDialogListener(this))
                .create();
        languageDialog.show();

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AdLayoutCallback(this, findViewById(R.id.adLayout)));
        adView.loadAd(new AdRequest.Builder().build());
        // The cast fails with ClassCastException unless the manifest names AdInitiate as the
        // application class.
        adInitiate = (AdInitiate) getApplication();
        loadInterstitialAd();
    }

    void loadInterstitialAd() {
        adInitiate.loadInterstitial();
        // The listener goes on the object that loadInterstitial leaves in interstitialAd, so this
        // must follow that call and come before requestAdConfig.
        adInitiate.interstitialAd.setAdListener(new AdCallback(this));
        adInitiate.requestAdConfig();
    }

    /**
     * Toggles: pauses when playing, else starts. Pausing cancels nothing, so the pending tick
     * fires once more, sees the player stopped and does not repost.
     */
    void startPlayback() {
        if (player.isPlaying()) {
            player.pause();
            pauseButton.setVisibility(View.GONE);
            playStopButton.setVisibility(View.VISIBLE);
        } else {
            player.start();
            playStopButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
            updateProgress();
        }
    }

    /**
     * Self-rescheduling tick; removing the pending one first keeps repeated calls from running two
     * chains. Example: a position of 62500 ms gives 62 s, shown as "01:02". Minutes are not
     * capped, so an hour shows "60:00".
     */
    void updateProgress() {
        int position = player.getCurrentPosition();
        seekBar.setProgress(position);
        int seconds = position / 1000;
        currentTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        seekBar.removeCallbacks(refreshTask);
        if (player.isPlaying()) {
            seekBar.postDelayed(refreshTask, REFRESH_MILLIS);
        }
    }

    /**
     * Touches while paused are ignored. The view must be a SeekBar, and its progress is in
     * milliseconds.
     */
    void seekToProgress(View view) {
        if (player.isPlaying()) {
            player.seekTo(((SeekBar) view).getProgress());
        }
    }

    void loadJapjiSahib() {
        loadTrack(R.raw.japji);
    }

    void loadShabadHazare() {
        loadTrack(R.raw.sabad_hazare);
    }

    void loadJaapSahib() {
        loadTrack(R.raw.jaap);
    }

    void loadTavPrasad() {
        loadTrack(R.raw.tav);
    }

    void loadChaupaiSahib() {
        loadTrack(R.raw.chaupai);
    }

    void loadAnandSahib() {
        loadTrack(R.raw.anand);
    }

    void loadRehrasSahib() {
        loadTrack(R.raw.rehras);
    }

    void loadKirtanSohila() {
        loadTrack(R.raw.kirtan);
    }

    void loadArdas() {
        loadTrack(R.raw.aardas);
    }

    /**
     * MediaPlayer accepts setDataSource only in its idle state, so the player must be new or reset
     * before each call; prepare runs synchronously.
     */
    private void loadTrack(int rawId) {
        try {
            player.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + rawId));
            player.prepare();
        } catch (IOException e) {
            // A missing or unreadable track surfaces as an unchecked exception rather than leaving
            // a player with no track.
            throw new IllegalStateException("Cannot load track " + rawId, e);
        }
        // Seek bar units are milliseconds, the same units getCurrentPosition and seekTo use.
        seekBar.setMax(player.getDuration());
    }

    @Override
    public void onBackPressed() {
        if (adInitiate.isInterstitialLoaded()) {
            adInitiate.showInterstitial();
        }
        // Finishing goes ahead whether or not an ad is shown; the ad's close is reported later to
        // the AdCallback set on it.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The tick is cancelled first, because a pending one would query the released player,
        // which throws IllegalStateException.
        seekBar.removeCallbacks(refreshTask);
        player.release();
        super.onDestroy();
    }
}
