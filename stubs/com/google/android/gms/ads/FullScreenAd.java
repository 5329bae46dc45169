// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A blank full-screen ad, shared by the interstitial and the app-open ad. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** The SDK answers a load later, not during the call. */
    protected static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows, then dismisses; each event goes to the callback set when it runs. */
    public void show(Activity activity) {
        // Ignores the activity and dismisses with no user action, whereas in the SDK the user
        // closes the ad.
        answerLater(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        answerLater(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
