/*
 * Drives DetailActivity under Robolectric, always opening it through a real tap in List so that it
 * gets the intent List builds. Every track reports a fixed duration through ShadowMediaPlayer. The
 * main looper's clock is advanced by hand, which runs the progress ticks, track completion and the
 * ad classes' posted callbacks. The tests cover the list contents, script pages, button swapping,
 * progress, seeking, track end and both ads.
 */
package com.mirilix.nitnemwithaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import com.google.android.gms.ads.InterstitialAd;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * 65 s, so a start at 60000 ms plus 2500 ms of play stays short of the end.
     */
    private static final int TRACK_MILLIS = 65000;

    /**
     * Kept so that a test can take the last opened screen through pause, stop and destroy.
     */
    private ActivityController<DetailActivity> controller;

    @Before
    public void giveTracksTheirDuration() {
        // The host decodes no audio; a device would read this from the track.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(TRACK_MILLIS, 0));
    }

    /** Taps the row in List and opens the screen with the intent that List started. */
    private DetailActivity openFromList(int row) {
        List list = Robolectric.buildActivity(List.class).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        // The same tap a user makes, so ListItemClickListener builds the intent.
        shadowOf(rows).performItemClick(row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Fails if a row tap starts anything other than DetailActivity.
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        return controller.get();
    }

    private static void pass(long millis) {
        // Moves the main looper's clock forward and runs every task due by then, including tasks
        // posted during the run; pass(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String page(DetailActivity detail) {
        return shadowOf(detail.webView).getLastLoadedUrl();
    }

    @Test
    public void listShowsNineBanisAndATapPlaysAndShowsThatOne() {
        List list = Robolectric.buildActivity(List.class).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        String[] banis = {"Japji Sahib", "Shabad Hazare", "Jaap Sahib", "Tav Prasad", "Chaupai Sahib",
                "Anand Sahib", "Rehras Sahib", "Kirtan Sohila", "Ardas"};
        assertEquals(banis.length, rows.getCount());
        for (int i = 0; i < banis.length; i++) {
            assertEquals(banis[i], rows.getItemAtPosition(i));
        }

        // Row 3 is Tav Prasad; the page name uses the track's raw name, tav.
        DetailActivity detail = openFromList(3);
        assertEquals(3, detail.selectedIndex);
        // Reading mode 0 gives the "g_" page; further down, mode 1 gives "h_" and mode 2 gives
        // "e_".
        shadowOf(detail.languageDialog).clickOnItem(0);
        assertEquals("file:///android_asset/g_tav.html", page(detail));
        detail.playStopButton.performClick();
        assertTrue(detail.player.isPlaying());
    }

    @Test
    public void readingModeLoadsThePageOfTheChosenScript() throws Exception {
        DetailActivity detail = openFromList(1);
        assertTrue(detail.languageDialog.isShowing());
        shadowOf(detail.languageDialog).clickOnItem(1);
        assertEquals("file:///android_asset/h_sabad_hazare.html", page(detail));
        // Choosing a mode closes the dialog.
        assertFalse(detail.languageDialog.isShowing());
        // Opening the asset proves that the loaded page is packaged and holds the Hindi text of
        // that bani.
        try (InputStream in = detail.getAssets().open("h_sabad_hazare.html")) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("Shabad Hazare") && html.contains("Hindi"));
        }

        // Row 8 is Ardas, whose page and track are named aardas.
        detail = openFromList(8);
        shadowOf(detail.languageDialog).clickOnItem(2);
        assertEquals("file:///android_asset/e_aardas.html", page(detail));
    }

    @Test
    public void playAndPauseSwapTheButtons() {
        DetailActivity detail = openFromList(0);
        // Before any tap, only the play button is visible.
        assertEquals(View.VISIBLE, detail.playStopButton.getVisibility());
        assertEquals(View.GONE, detail.pauseButton.getVisibility());

        detail.playStopButton.performClick();
        assertTrue(detail.player.isPlaying());
        assertEquals(View.GONE, detail.playStopButton.getVisibility());
        assertEquals(View.VISIBLE, detail.pauseButton.getVisibility());

        detail.pauseButton.performClick();
        assertFalse(detail.player.isPlaying());
        assertEquals(View.VISIBLE, detail.playStopButton.getVisibility());
        assertEquals(View.GONE, detail.pauseButton.getVisibility());
    }

    @Test
    public void progressFollowsThePlayerEachSecond() {
        DetailActivity detail = openFromList(2);
        SeekBar seekBar = detail.findViewById(R.id.seekBar);
        // The seek bar's maximum equals the track length in milliseconds.
        assertEquals(TRACK_MILLIS, seekBar.getMax());

        // The seek happens while prepared and not playing, so it goes to the player directly, not
        // through seekToProgress.
        detail.player.seekTo(60000);
        detail.playStopButton.performClick();
        // Start sets progress to 60000, and ticks at 1 s and 2 s set 61000 and 62000. The position
        // is then 62500, so the gap is 500 ms and the label reads "01:02".
        pass(2500);
        int position = detail.player.getCurrentPosition();
        assertTrue(seekBar.getProgress() >= 62000 && position - seekBar.getProgress() < 1000);
        assertEquals("01:02", detail.currentTimeView.getText().toString());

        detail.pauseButton.performClick();
        // Had play gone on, 64500 ms would read "01:04"; the label staying put shows that playback
        // stopped.
        pass(2000);
        assertEquals("01:02", detail.currentTimeView.getText().toString());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        DetailActivity detail = openFromList(4);
        SeekBar seekBar = detail.findViewById(R.id.seekBar);
        // ACTION_DOWN at the origin. What matters is the progress set just before it, which the
        // touch listener reads.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        seekBar.setProgress(30000);
        seekBar.dispatchTouchEvent(touch);
        // Runs anything the touch posted before the position is read.
        pass(0);
        // The player is paused, so the 30000 ms progress is not applied.
        assertEquals(0, detail.player.getCurrentPosition());

        detail.playStopButton.performClick();
        seekBar.setProgress(30000);
        seekBar.dispatchTouchEvent(touch);
        pass(0);
        assertEquals(30000, detail.player.getCurrentPosition());
    }

    @Test
    public void trackEndResetsTheScreenAndReloadsTheTrack() {
        DetailActivity detail = openFromList(7);
        detail.playStopButton.performClick();
        // One second past the end lets the shadow player finish and call the completion listener.
        pass(TRACK_MILLIS + 1000);

        assertFalse(detail.player.isPlaying());
        assertEquals(View.VISIBLE, detail.playStopButton.getVisibility());
        assertEquals(View.GONE, detail.pauseButton.getVisibility());
        assertEquals("00:00", detail.currentTimeView.getText().toString());
        // PREPARED again means the completion path reloaded the track, here Kirtan Sohila for row
        // 7.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(detail.player).getState());
        assertEquals(DataSource.toDataSource("android.resource://com.mirilix.nitnemwithaudio/" + R.raw.kirtan),
                shadowOf(detail.player).getDataSource());

        // Destroying releases the player, which the shadow reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(detail.player).getState());
    }

    @Test
    public void bannerLoadShowsItsContainer() {
        DetailActivity detail = openFromList(5);
        // Runs the banner's posted load, after which the container is expected to be visible.
        pass(0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.adLayout).getVisibility());
    }

    @Test
    public void backShowsTheInterstitialAndItsCloseRequestsAFreshOne() {
        DetailActivity detail = openFromList(6);
        AdInitiate adInitiate = (AdInitiate) detail.getApplication();
        // Lets the interstitial's posted load complete.
        pass(0);
        InterstitialAd shown = adInitiate.interstitialAd;
        assertTrue(adInitiate.isInterstitialLoaded());

        // Back shows the loaded ad and still finishes the screen.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        // Delivers the posted close; the assertions then expect a new interstitial object, already
        // loaded, in place of the shown one.
        pass(0);
        assertNotSame(shown, adInitiate.interstitialAd);
        assertTrue(adInitiate.isInterstitialLoaded());
    }
}
