// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Nothing to set up; the listener is told later, on the main looper, as the SDK does. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status here is empty, while the SDK's reports each adapter's state.
        FullScreenAd.answerLater(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
