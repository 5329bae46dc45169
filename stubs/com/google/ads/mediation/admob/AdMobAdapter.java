// A stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server, network or tracking.
package com.google.ads.mediation.admob;

/** Names the network that a request's extras bundle is for. */
public final class AdMobAdapter {
}
