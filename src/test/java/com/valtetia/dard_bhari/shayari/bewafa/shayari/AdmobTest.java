/*
 * Checks Admob's two entry points against the stub SDK. The first test covers setBanner on one
 * frame. The second covers the interstitial cycle, where a counter in the dismiss callback shows
 * each time control returns to the caller. AppTest clears any interstitial before each test.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import admobAds.Admob;

public class AdmobTest extends AppTest {

    @Test
    public void setBannerLeavesExactlyOneBannerInTheFrame() throws Exception {
        MainActivity main = launch();
        FrameLayout frame = new FrameLayout(main);
        // Starting hidden proves that setBanner is what makes the frame visible.
        frame.setVisibility(View.GONE);
        Admob.setBanner(frame, main);
        // The second call must replace the banner, not add a second one.
        Admob.setBanner(frame, main);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialIsShownWhenLoadedAndReloadedOnlyWhenAsked() throws Exception {
        MainActivity main = launch();
        // A one-element array lets the lambda change a count that the test can read.
        int[] dismissed = {0};
        Admob admob = new Admob(() -> dismissed[0]++);
        admob.showIntertitialAds(main, true);
        assertEquals("the ad loaded at start is shown first", 0, dismissed[0]);
        // The stub posts both show and dismiss to the main looper, so the count moves only after
        // idle().
        idle();
        assertEquals(1, dismissed[0]);
        // Passing true at first made Admob load a replacement, which this call shows; passing
        // false now means no replacement follows.
        admob.showIntertitialAds(main, false);
        assertEquals("a new ad was loaded after the first", 1, dismissed[0]);
        idle();
        assertEquals(2, dismissed[0]);
        // No ad is loaded, so the dismiss callback runs during the call itself and the count
        // reaches 3 without idle().
        admob.showIntertitialAds(main, false);
        assertEquals("none was loaded, so OnDismissAds comes at once", 3, dismissed[0]);
    }
}
