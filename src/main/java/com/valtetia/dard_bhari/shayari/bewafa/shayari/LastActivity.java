/*
 * Displays one entry at a time from a string array passed by the starting Intent, beginning at the
 * given position. The user can step backward and forward, copy the current text, or share it with
 * a store link. The index pos and the array are fields shared by every button listener, so each
 * listener reads and updates the same position. A collapsible adaptive banner is loaded into the
 * bannerAd frame first, and a missing or empty array ends the screen with a toast.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LastActivity extends AppCompatActivity {
    private Animation animation;
    private Button back_btn;
    private Button copy_btn;
    private Button next_btn;
    private int pos;
    private Button share_btn;
    private String[] shayari;
    private TextView textView;
    /**
     * Frame that receives the banner AdView built in LoadBanner.
     */
    private FrameLayout AdsFrameLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);


        // Runs before the input check below, so the banner request is made even when the screen
        // then closes because there are no entries.
        LoadBanner();
        this.animation = AnimationUtils.loadAnimation(this, R.anim.animation2);
        this.textView = findViewById(R.id.shayri_last_view);
        this.next_btn = findViewById(R.id.next);
        this.back_btn = findViewById(R.id.previous);
        this.share_btn = findViewById(R.id.share);
        this.copy_btn = findViewById(R.id.copy);
        // Defaults to 0 when no position extra is supplied, and it must lie inside the array
        // passed under "shayri".
        this.pos = getIntent().getIntExtra("position", 0);
        this.shayari = getIntent().getStringArrayExtra("shayri");

        // A null or empty array leaves nothing to show, so the screen closes, and return keeps the
        // listeners from being registered on a finishing activity.
        if (this.shayari == null || this.shayari.length == 0)
        {
            Toast.makeText(this,"No Shayari Found",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

            this.textView.setText(this.shayari[this.pos]);
            this.textView.setAnimation(this.animation);
            this.back_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Stops at the first entry, so at pos 0 a tap only shows the toast.
                    if (pos > 0) {
                        pos--;
                        // A fresh zoomin animation replaces the field on each tap, and that same
                        // instance is applied to both the text and the button.
                        animation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.zoomin);
                        textView.setAnimation(animation);
                        textView.setText(shayari[pos]);
                        back_btn.startAnimation(animation);
                        return;
                    }
                    Toast.makeText(LastActivity.this, "No Previous Shayari", Toast.LENGTH_SHORT).show();
                }
            });
            this.next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The upper bound is length minus one, so with 5 entries a tap at pos 4 shows
                    // "No More Shayari".
                    if (pos < shayari.length - 1) {
                        pos++;
                        animation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.zoomin);
                        textView.setAnimation(animation);
                        textView.setText(shayari[pos]);
                        next_btn.startAnimation(animation);
                        return;
                    }
                    Toast.makeText(LastActivity.this, "No More Shayari", Toast.LENGTH_SHORT).show();
                }
            });
            this.copy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.zoomin);
                    copy_btn.startAnimation(animation);
                    // Copies the text on screen rather than indexing the array, so the clipboard
                    // always matches the displayed entry.
                    String text = textView.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The custom toast appears only when a clipboard service was returned.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("shayari", text));
                        showToast();
                    }
                }
            });
            this.share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 // Blank lines around the entry separate it from the download line appended below.
                 String text = "\n" + textView.getText().toString() + "\n\n";
                    try {
                        animation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.zoomin);
                        share_btn.startAnimation(animation);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String withDownloadLine = text + "\nDownload This Shayari App: \n";

                        String withUrl = withDownloadLine + "https://play.google.com/store/apps/details?id=com.valtetia.dard_bhari.shayari.bewafa.shayari";


                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, withUrl);
                        // The chooser lets the user pick the target app; a failure to start is
                        // caught and reported by a toast.
                        startActivity(Intent.createChooser(intent, "Share via"));
                    } catch (Exception e) {
                        e.printStackTrace();


                        Toast.makeText(LastActivity.this, "Unable to share", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void showToast() {
        // Builds the copy confirmation from the toast_view layout instead of a plain text toast.
        View toastView = getLayoutInflater().inflate(R.layout.toast_view, findViewById(R.id.toast));
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }


    private void LoadBanner() {
        this.AdsFrameLayout = findViewById(R.id.bannerAd);
        AdView adView = new AdView(this);
        // Unlike Admob.setBanner, this takes the ad unit id from the banner_ads_2 string resource.
        adView.setAdUnitId(getResources().getString(R.string.banner_ads_2));
        adView.setAdSize(getAdSize());
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        // Uses the same collapsible-from-bottom request extra as Admob.setBanner.
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        AdsFrameLayout.removeAllViews();
        this.AdsFrameLayout.addView(adView);
    }


    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels;
        // On API 30 and later the window's current bounds give the width, while older versions
        // fall back to the display metrics width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            widthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        else {
            widthPixels = displayMetrics.widthPixels;
        }
        // Pixel width divided by density gives the width in dp, for example 720 px at density 2.0
        // gives 360.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / displayMetrics.density));

    }
}
