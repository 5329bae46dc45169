/*
 * Checks MyApplication's app-open ad flow through the messages it logs under AppOpenAdManager and
 * through the listener of showAdIfAvailable, with the stub SDK answering on the main looper.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MyApplicationTest extends AppTest {

    @Test
    public void foregroundAsksForAnAppOpenAdThenShowsItWhenTheAppComesBack() throws Exception {
        ActivityController<? extends Activity> main = launchController();
        assertEquals(List.of("Ad not ready, loading new...", "onAdLoaded."), appOpenLogs());
        // Stopping and then restarting moves the process to the background and back, which shows
        // the ad loaded at start; a new ad is loaded after it is dismissed.
        main.pause().stop();
        idle();
        main.restart().resume();
        idle();
        assertEquals(List.of("Ad not ready, loading new...", "onAdLoaded.",
                "Ad showed fullscreen.", "Ad dismissed.", "onAdLoaded."), appOpenLogs());
    }

    @Test
    public void showAdIfAvailableTellsTheListenerAfterTheAdAndIgnoresCallsWhileItShows() throws Exception {
        MainActivity main = launch();
        MyApplication app = (MyApplication) main.getApplication();
        int[] done = {0};
        app.showAdIfAvailable(main, () -> done[0]++);
        // This call comes while the first ad is showing, so its listener never runs and the count
        // ends at 1, not 2.
        app.showAdIfAvailable(main, () -> done[0]++);
        assertEquals(0, done[0]);
        idle();
        assertEquals(1, done[0]);
    }
}
