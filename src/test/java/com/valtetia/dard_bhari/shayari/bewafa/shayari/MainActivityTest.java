/*
 * Drives the home screen: its toolbar and drawer, the Start, Rate, More and Exit buttons, the
 * drawer items picked through the menu, and the exit dialog. Links are checked through the data of
 * the intent Robolectric recorded. Robolectric accepts any started intent until
 * checkActivities(true) makes it require an activity that resolves it, and that is how the
 * fallback paths are reached. Each test sets main before using the helpers.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import admobAds.Admob;

public class MainActivityTest extends AppTest {
    /**
     * The More Apps target, opened both by the button and by the drawer item.
     */
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    private MainActivity main;

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /**
     * Runs a drawer item as if it were chosen, without opening the drawer; flags 0 asks for no
     * special handling.
     */
    private void pick(int item) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
    }

    private String opened() {
        // Removes and reads the next recorded intent; if nothing was started, the null throws
        // here.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    private String text(int id) {
        return ((Button) main.findViewById(id)).getText().toString();
    }

    private AlertDialog exitDialog() {
        // The newest dialog shown, so after each reopening it is the fresh one; the cast assumes
        // an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String market() {
        // The store app's URI for this package, the first target tried for rating.
        return "market://details?id=" + main.getPackageName();
    }

    @Test
    public void startShowsTheToolbarDrawerAndButtonsAndStartsTheAds() throws Exception {
        main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(main.getString(R.string.drawer_open), toolbar.getNavigationContentDescription());
        // Six items: home, rate, more, privacy, share and exit, all used in the tests below.
        assertEquals(6, ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().size());
        assertEquals(List.of("Start", "Rate App", "More Apps", "Exit"), List.of(text(R.id.start), text(R.id.rate), text(R.id.more), text(R.id.exits)));
        // MyApplication saw the activity start and the process come to the foreground.
        assertEquals(List.of("Ad not ready, loading new...", "onAdLoaded."), appOpenLogs());
        // idle() has not run, so a shown ad cannot have been dismissed yet; 0 means the ad was
        // shown rather than skipped, since with none loaded the count would already be 1.
        int[] dismissed = {0};
        new Admob(() -> dismissed[0]++).showIntertitialAds(main, false);
        assertEquals("an interstitial was loaded, so it is shown first", 0, dismissed[0]);
    }

    /** The drawer slides while it is drawn; Robolectric draws nothing, so the test draws it. */
    private static void settle(DrawerLayout drawer) {
        idle();
        // computeScroll advances the slide by hand, and the idle() calls around it run what was
        // posted before and after.
        drawer.computeScroll();
        idle();
    }

    @Test
    public void homeAndBackCloseTheDrawer() throws Exception {
        main = launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        pick(R.id.side_home);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back must close it without showing the exit dialog or finishing.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() throws Exception {
        main = launch();
        click(R.id.rate);
        // No store app is needed, because Robolectric records the intent without checking that
        // anything resolves it.
        assertEquals(market(), opened());
        pick(R.id.siderate);
        assertEquals(market(), opened());

        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL resolves now, to a fake browser, so the market intent fails and rate
        // falls back to the web page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.rate);
        assertEquals(web, opened());
    }

    @Test
    public void moreAndPrivacyOpenTheirPagesOrSayWhenNothingCan() throws Exception {
        main = launch();
        click(R.id.more);
        assertEquals(DEVELOPER_PAGE, opened());
        pick(R.id.sidemore);
        assertEquals(DEVELOPER_PAGE, opened());
        pick(R.id.sideprivacy);
        assertEquals("https://privacy.example/p/policy.html?m=1", opened());

        // No resolver is registered for the developer page, so the button must toast instead of
        // starting anything.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.more);
        assertEquals("Unable to open link", ShadowToast.getTextOfLatestToast());
        // Nothing is queued, so no intent was recorded for the failed link.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareItemSharesTheAppWithItsStoreLink() throws Exception {
        main = launch();
        pick(R.id.sideshare);
        Intent send = sent(main);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the ending is fixed; any text before the label is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download Here:\nhttps://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }

    @Test
    public void exitDialogDismissesRatesOrEndsTheTask() throws Exception {
        main = launch();
        click(R.id.exits);
        // Negative closes the dialog and leaves the activity running.
        exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exitDialog().isShowing());
        assertFalse(main.isFinishing());

        // Back reopens the exit dialog, which is then fetched again as the newest one.
        main.onBackPressed();
        // Neutral opens the store page, like Rate.
        exitDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(market(), opened());

        main.onBackPressed();
        // Positive finishes the activity.
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitItemEndsTheTask() throws Exception {
        main = launch();
        pick(R.id.side_exit);
        // The exit item toasts and finishes at once, with no dialog.
        assertEquals("Exit App", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
