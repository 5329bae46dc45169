/*
 * Lists the shayari of one category and opens the tapped one in LastActivity, with an adaptive
 * collapsible banner and an ad step on back. The category title arrives as the "title" Intent
 * extra and is looked up in a static map from titles to string-array resources. The resulting
 * array feeds SecondAdapter, and a tap passes the whole array and the tapped index onward.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import admobAds.Admob;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class ThirdActivity extends AppCompatActivity {
	// Maps category titles to their string-array resources
	private static final Map<String, Integer> categoryMap = new HashMap<>();

	static {
		// Keys must match the incoming title exactly, including case and spacing; a title not
		// listed here gives an empty list.
		categoryMap.put("Dard shayari", R.array.dard);
		categoryMap.put("Sad shayari", R.array.sad);
		categoryMap.put("Bewafa shayari", R.array.bewafa);
		categoryMap.put("Intezar shayari", R.array.intezar);
		categoryMap.put("Dhoka shayari", R.array.dhoka);
		categoryMap.put("Sharabi shayari", R.array.sharabi);
		categoryMap.put("Attitude shayari", R.array.attitude);
		categoryMap.put("Love shayari", R.array.loveshayri);
		categoryMap.put("Romantic shayari", R.array.romantic);
		categoryMap.put("Valentine shayari", R.array.valentine);
		categoryMap.put("Friend shayari", R.array.friend);
		categoryMap.put("Good morning shayari", R.array.goodmorning);
		categoryMap.put("Good night shayari", R.array.goodnight);
		categoryMap.put("Maa shayari", R.array.maa);
		categoryMap.put("Baap shayari", R.array.baap);
		categoryMap.put("Funny shayari", R.array.funny);
		categoryMap.put("Birthday shayari", R.array.birthday);
	}

	private ListView second_list;
	private String title;
	private String[] shayariArray;
	private FrameLayout AdsFrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third);
		// LoadBanner must run after setContentView, because it looks up the bannerAd frame in the
		// inflated layout.
		LoadBanner();
		second_list = findViewById(R.id.second_list);

		// Retrieve title from Intent
		title = getIntent().getStringExtra("title");

		// Use the Map to find the resource ID
		Integer arrayId = categoryMap.get(title);

		// A missing extra gives a null title, and HashMap.get(null) returns null for this map, so
		// that case also falls through to the empty array.
		if (arrayId != null) {
			shayariArray = getResources().getStringArray(arrayId);
		} else {
			// Empty list if the title isn't found
			shayariArray = new String[]{};
		}

		SecondAdapter adapter = new SecondAdapter(this, shayariArray);
		second_list.setAdapter(adapter);

		second_list.setOnItemClickListener((parent, view, position, id) -> {
			Intent intent = new Intent(ThirdActivity.this, LastActivity.class);
			// The full array plus the position lets LastActivity start at the tapped item; for
			// example, tapping the third row sends position 2.
			intent.putExtra("shayri", shayariArray);
			intent.putExtra("position", position);
			startActivity(intent);
		});
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// Finishing is handed to Admob as a callback rather than done here, so the
				// activity closes only when that callback runs. The enabled callback replaces the
				// default back handling.
				Admob admob = new Admob(() -> {
					finish();
				});
				admob.showIntertitialAds(ThirdActivity.this, true);
			}
		});
	}

	private void LoadBanner() {
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.banner_ads_1));
		AdSize adSize = getAdSize();
		mAdView.setAdSize(adSize);
		AdsFrameLayout = findViewById(R.id.bannerAd);
		AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, createCollapsibleBundle()).build();
		mAdView.loadAd(adRequest);
		// Clearing the frame first keeps it holding a single banner.
		AdsFrameLayout.removeAllViews();
		AdsFrameLayout.addView(mAdView);
	}

	private Bundle createCollapsibleBundle() {
		Bundle extras = new Bundle();
		// An AdMob network extra that asks for a collapsible banner anchored at the bottom.
		extras.putString("collapsible", "bottom");
		return extras;
	}

	private AdSize getAdSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		float widthPixels = displayMetrics.widthPixels;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// On API 30 and up, the width comes from the current window bounds, which can be
			// narrower than the display, for example in split screen.
			widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
		}
		float density = displayMetrics.density;
		// Converts pixels to dp for the adaptive size: 1080 px at density 3.0 gives 360 dp.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
}
