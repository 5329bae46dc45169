/*
 * Loads and shows Google Mobile Ads content: an adaptive collapsible banner placed into a given
 * FrameLayout, and a single interstitial kept in a static field. loadInterstitial fills that field
 * asynchronously, and showIntertitialAds shows it if present, optionally reloading after
 * dismissal. The dismissal listener is also static and set by constructing an Admob, so every
 * instance reports to the listener supplied most recently. A show call made before a load has
 * completed finds no ad and fires the listener at once.
 */
package admobAds;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Admob {


    /**
     * Holds the one loaded interstitial; it is null until a load succeeds, after a load fails, and
     * once the ad has been shown.
     */
    private static InterstitialAd mInterstitialAd;
     /**
      * Static, so constructing a new Admob replaces the listener used by every instance.
      */
     private static   OnDismiss onDismiss;

 public Admob (OnDismiss onDismiss) {
     Admob.onDismiss = onDismiss;
   }

    public static void setBanner(FrameLayout adsFramelayout, Activity context) {

        try {
            // Initialization is started but not awaited, and the empty listener ignores its
            // status.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            AdView adView = new AdView(context);
            adView.setAdUnitId(AdsUnit.BANNER);
            // The adaptive size depends on the current window width; see getAdSize.
            adView.setAdSize(getAdSize(context));


                adsFramelayout.setVisibility(View.VISIBLE);
                Bundle extras = new Bundle();
                // Network extras ask the AdMob adapter for a collapsible banner anchored at the
                // bottom.
                extras.putString("collapsible", "bottom");
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                adView.loadAd(adRequest);

                // Clears earlier children so repeated calls leave just one AdView in the frame.
                adsFramelayout.removeAllViews();
                adsFramelayout.addView(adView);


        } catch (Exception e) {
            // Any exception while building or attaching the banner is only printed and not
            // rethrown.
            e.printStackTrace();
        }

    }

    private static AdSize getAdSize(Activity context) {
        float widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            widthPixels = context.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        else {
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            widthPixels = metrics.widthPixels;
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Converts pixels to density-independent pixels, for example 1080 px at density 2.75 gives
        // 392 after truncation.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static void loadInterstitial(Context  activity) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so the field is set later in the callback, not by the time
        // this method returns.
        InterstitialAd.load(activity,AdsUnit.INTERTITIAL, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;


                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;


                    }
                });
    }

    public void showIntertitialAds(Activity activity , boolean isReloadAds) {

        // With no ad loaded, the else branch calls the listener right away so the caller's flow
        // continues.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {

                    // Reloads only after dismissal; the field was already cleared when the ad
                    // showed.
                    if (isReloadAds) {
                        mInterstitialAd = null;
                        loadInterstitial(activity);

                    }

                    if (onDismiss != null) {onDismiss.OnDismissAds();}

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failure to show still reports a dismissal, so the caller is not left
                    // waiting.
                    if (onDismiss != null) {onDismiss.OnDismissAds();}

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad is shown, so the same ad cannot be shown a second
                    // time.
                    mInterstitialAd = null;

                }
            });
        } else {
            if (onDismiss != null) {onDismiss.OnDismissAds();}

        }
    }

    /**
     * Nested callback type used for dismissal, separate from the top-level OnDismiss interface in
     * the same package.
     */
    public interface OnDismiss {
      void OnDismissAds ();
    }
}
