/*
 * Base class for the app's Robolectric tests. Subclasses reach activities through launch,
 * categories, open or next, and every controller made that way is recorded so closeApp can close
 * it. The other helpers read intents that Robolectric recorded instead of starting them, tap list
 * rows, drain the main looper and collect AppOpenAdManager log messages.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import admobAds.Admob;

/**
 * Starts the app as StartApp does, and opens each further activity with the intent that was
 * started for it. ProcessLifecycleOwner and Admob's interstitial outlive a test, so each test
 * begins with no interstitial and ends with its activities closed and its application unobserved.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Every controller built by launchController or open, in creation order; closeApp closes them
     * all.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void noInterstitialLoaded() throws Exception {
        // Reflection reaches the private field, and the null receiver in set works because the
        // field is static.
        Field ad = Admob.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(null, null);
    }

    @After
    public void closeApp() {
        controllers.forEach(ActivityController::close);
        // Drains whatever the closing lifecycle callbacks posted before the observer is removed.
        idle();
        // The cast assumes the application that Robolectric built from the manifest is a
        // MyApplication.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((MyApplication) RuntimeEnvironment.getApplication());
    }

    protected ActivityController<? extends Activity> launchController() throws Exception {
        ActivityController<? extends Activity> controller = StartApp.launch();
        controllers.add(controller);
        return controller;
    }

    protected MainActivity launch() throws Exception {
        return (MainActivity) launchController().get();
    }

    /** The start button's way to the categories. */
    protected CotegoryActivity categories() throws Exception {
        MainActivity main = launch();
        // The click only records an intent, and next() builds the activity from it.
        main.findViewById(R.id.start).performClick();
        return next(main);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = StartApp.buildActivity(intent);
        controllers.add(controller);
        return (T) controller.get();
    }

    protected <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call uses up one; if
        // nothing was started, the null fails in buildActivity.
        return open(shadowOf(from).getNextStartedActivity());
    }

    protected static Intent sent(Activity from) {
        // Share actions start a chooser, and the ACTION_SEND intent itself sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    protected static void tap(ListView list, int position) {
        // getView makes a fresh row to pass as the clicked view, and the position doubles as the
        // row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    protected static void idle() {
        // Advances fake time by one second and runs the main-looper tasks that fall due, which
        // covers the stub SDK's posted answers and the work they post in turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    protected static List<String> appOpenLogs() {
        // Keeps only the message text, in logging order; other tags are ignored.
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
