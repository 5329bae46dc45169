// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
