// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
