/*
 * Runs the splash and the list under Robolectric with ad classes that report load and close as
 * main-looper tasks, so the looper's clock decides when the splash moves on. It covers both splash
 * outcomes, one where no ad has loaded and one where a loaded ad is shown and then closed. It also
 * covers the exit dialog on both screens.
 */
package com.mirilix.nitnemwithaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashAndListTest {
    /**
     * Advances the clock by exactly the splash delay, which is enough for the posted task and
     * anything that task posts.
     */
    private static void passSplashDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY_MILLIS));
    }

    /**
     * Both splash outcomes must start List and finish the splash.
     */
    private static void assertOpenedListAndFinished(MainActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(List.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void answerExitYes(Activity activity) {
        activity.onBackPressed();
        // The dialog shown by onBackPressed is the latest one Robolectric recorded.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs anything the Yes click posted before the caller checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsSplashThenListWhenNoAdHasLoaded() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mirilix.nitnemwithaudio");
        // Confirms that the manifest marks MainActivity as the launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A fresh ad object drops the one requested at start, so none has loaded.
        splash.adInitiate.loadInterstitial();

        // Nothing is started and nothing finishes before the delay runs out.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        passSplashDelay();
        assertOpenedListAndFinished(splash);
    }

    @Test
    public void loadedAdIsShownAndItsCloseOpensList() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup idles the main looper, so the posted load has already completed.
        assertTrue(splash.adInitiate.isInterstitialLoaded());

        passSplashDelay();
        // The flag is cleared because show() ran, and the close it posted opened List within the
        // same idle.
        assertFalse(splash.adInitiate.isInterstitialLoaded());
        assertOpenedListAndFinished(splash);
    }

    @Test
    public void backOnSplashAsksAndYesFinishes() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerExitYes(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnListAsksAndYesFinishes() {
        List list = Robolectric.buildActivity(List.class).setup().get();
        answerExitYes(list);
        assertTrue(list.isFinishing());
    }
}
