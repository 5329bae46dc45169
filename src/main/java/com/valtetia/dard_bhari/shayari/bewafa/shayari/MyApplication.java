/*
 * Shows an app-open ad whenever the app process comes back to the foreground, and lets activities
 * load or show one on demand. onCreate registers the class for per-activity callbacks and for
 * process lifecycle events, then builds the AppOpenAdManager that holds the ad, its load time and
 * the loading and showing flags. onActivityStarted records the foreground activity, and the
 * process onStart hands that activity to the manager. The manager then shows a cached ad, or, if
 * no fresh ad is held, reports completion at once and starts a load. After an ad is dismissed or
 * fails to show, the manager drops it and loads the next one.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class MyApplication extends Application implements
        Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private AppOpenAdManager appOpenAdManager;
    private static final String LOG_TAG = "AppOpenAdManager";

    /**
     * Holds at most one loaded ad. isLoadingAd stops a second load from starting while one is in
     * flight, and isShowingAd stops an ad from being shown over another.
     */
    private class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        @SuppressWarnings("unused")
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            String adUnitId = context.getString(R.string.OPENADS);
            // The flag is set before the asynchronous load starts, so a call made before either
            // callback runs returns early.
            isLoadingAd = true;
            AppOpenAd.load(
                    context, adUnitId, new AdRequest.Builder().build(),
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Records when the ad arrived, in milliseconds; isAdAvailable measures
                            // the ad's age from this value.
                            loadTime = (new Date()).getTime();
                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // appOpenAd is left unchanged on failure, so the next show attempt
                            // finds no fresh ad and requests another load.
                            isLoadingAd = false;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    }
            );
        }


        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // With 3,600,000 ms per hour and numHours 4, the limit is 14,400,000 ms: an ad loaded
            // 3 h 59 min ago passes, and one loaded exactly 4 h ago fails.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return dateDifference < (numMilliSecondsPerHour * numHours);
        }


        private boolean isAdAvailable() {
            // Before the first load appOpenAd is null, so the initial zero loadTime never makes an
            // ad count as available.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }


        private void showAdIfAvailable(@NonNull final Activity activity) {
            // Delegates with a no-op listener for callers that need no completion signal.
            showAdIfAvailable(activity, () -> {
            });
        }


        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // A request made while an ad is on screen is dropped without calling the listener.
            if (isShowingAd) {
                Log.d(LOG_TAG, "Ad already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "Ad not ready, loading new...");
                // The listener runs first, so the caller continues at once. The load then uses the
                // recorded foreground activity rather than the one passed in, and it is skipped if
                // no activity has been recorded.
                onShowAdCompleteListener.onShowAdComplete();
                if (currentActivity != null) {
                    loadAd(currentActivity);
                }
                return;
            }

            {
                appOpenAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad and the flag are cleared before loadAd, because loadAd
                                // returns early while a fresh ad is still held.
                                appOpenAd = null;
                                isShowingAd = false;
                                Log.d(LOG_TAG, "Ad dismissed.");
                                onShowAdCompleteListener.onShowAdComplete();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                                appOpenAd = null;
                                isShowingAd = false;
                                Log.d(LOG_TAG, "Ad failed to show: " + adError.getMessage());
                                onShowAdCompleteListener.onShowAdComplete();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(LOG_TAG, "Ad showed fullscreen.");
                                loadAd(activity);
                            }
                        });


                // The flag is set before show, so onActivityStarted, which fires for the ad's own
                // screen, does not overwrite currentActivity.
                isShowingAd = true;
                appOpenAd.show(activity);
            }
        }
    }

    /**
     * The last activity started while no ad was showing; it is null until the first activity
     * starts.
     */
    private Activity currentActivity;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        // This observer's onStart fires when the whole app process comes to the foreground, not on
        // each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if (currentActivity != null) {
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, its activity's start is ignored, so the app's own screen stays
        // recorded.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,@NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }


    /**
     * Both public methods depend on appOpenAdManager, which is assigned only in onCreate.
     */
    public void loadAd(Activity activity) {
        appOpenAdManager.loadAd(activity);
    }

    public void showAdIfAvailable(@NonNull final Activity activity,@NonNull OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }
}
