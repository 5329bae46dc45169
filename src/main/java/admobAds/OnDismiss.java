/*
 * Declares a single-method callback, OnDismissAds, with no arguments or result.
 */
package admobAds;

public interface OnDismiss {
    void OnDismissAds ();
}
