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
    private FrameLayout AdsFrameLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);


        // The banner loads before the empty check below, so it is requested even when the screen
        // then closes.
        LoadBanner();
        this.animation = AnimationUtils.loadAnimation(this, R.anim.animation2);
        this.textView = findViewById(R.id.shayri_last_view);
        this.next_btn = findViewById(R.id.next);
        this.back_btn = findViewById(R.id.previous);
        this.share_btn = findViewById(R.id.share);
        this.copy_btn = findViewById(R.id.copy);
        // The index defaults to 0. Callers must pass a position inside the "shayri" array, or the
        // first setText throws.
        this.pos = getIntent().getIntExtra("position", 0);
        String[] stringArrayExtra = getIntent().getStringArrayExtra("shayri");
        this.shayari = stringArrayExtra;

        // A null or empty array closes the screen. The return keeps the setText and the listeners
        // below from running.
        if (stringArrayExtra == null || stringArrayExtra.length == 0)
        {
            Toast.makeText(this,"No Shayari Found",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

            this.textView.setText(this.shayari[this.pos]);
            this.textView.setAnimation(this.animation);
            this.back_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Holds pos at 0 or above. At the first item it shows a toast and nothing
                    // changes.
                    if (LastActivity.this.pos > 0) {
                        LastActivity.this.pos--;
                        LastActivity lastActivity = LastActivity.this;
                        // Each click loads a new animation and stores it in the shared field,
                        // which replaces the previous one.
                        lastActivity.animation = AnimationUtils.loadAnimation(lastActivity, R.anim.zoomin);
                        LastActivity.this.textView.setAnimation(LastActivity.this.animation);
                        LastActivity.this.textView.setText(LastActivity.this.shayari[LastActivity.this.pos]);
                        LastActivity.this.back_btn.startAnimation(LastActivity.this.animation);
                        return;
                    }
                    Toast.makeText(LastActivity.this, "No Previous Shayari", Toast.LENGTH_SHORT).show();
                }
            });
            this.next_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Holds pos at length - 1 or below. At the last item it only shows a toast.
                    if (LastActivity.this.pos < LastActivity.this.shayari.length - 1) {
                        LastActivity.this.pos++;
                        LastActivity lastActivity = LastActivity.this;
                        lastActivity.animation = AnimationUtils.loadAnimation(lastActivity, R.anim.zoomin);
                        LastActivity.this.textView.setAnimation(LastActivity.this.animation);
                        LastActivity.this.textView.setText(LastActivity.this.shayari[LastActivity.this.pos]);
                        LastActivity.this.next_btn.startAnimation(LastActivity.this.animation);
                        return;
                    }
                    Toast.makeText(LastActivity.this, "No More Shayari", Toast.LENGTH_SHORT).show();
                }
            });
            this.copy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LastActivity lastActivity = LastActivity.this;
                    lastActivity.animation = AnimationUtils.loadAnimation(lastActivity, R.anim.zoomin);
                    LastActivity.this.copy_btn.startAnimation(LastActivity.this.animation);
                    // Copies the text currently displayed, which always matches shayari[pos].
                    String str = LastActivity.this.textView.getText().toString();
                    ClipboardManager clipboardManager = (ClipboardManager) LastActivity.this.getSystemService(CLIPBOARD_SERVICE);
                    // The custom toast appears only when the clipboard service exists and the copy
                    // was made.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("shayari", str));
                        LastActivity.this.showToast();
                    }
                }
            });
            this.share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 // The text is padded with newlines, so "abc" becomes "\nabc\n\n", followed by the
                 // download line and the store link.
                 String  title =  "\n" + LastActivity.this.textView.getText().toString() + "\n\n";
                    try {
                        LastActivity lastActivity = LastActivity.this;
                        lastActivity.animation = AnimationUtils.loadAnimation(lastActivity, R.anim.zoomin);
                        LastActivity.this.share_btn.startAnimation(LastActivity.this.animation);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String title2 = title + "\nDownload This Shayari App: \n";

                        // The store link uses a fixed package id rather than getPackageName().
                        String withUrl = title2 + "https://play.google.com/store/apps/details?id=com.valtetia.dard_bhari.shayari.bewafa.shayari";


                        intent.putExtra(Intent.EXTRA_SUBJECT, LastActivity.this.getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, withUrl);
                        // Any failure in building or launching the chooser ends in the "Unable to
                        // share" toast and nothing is sent.
                        LastActivity.this.startActivity(Intent.createChooser(intent, "Share via"));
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
        // R.id.toast is looked up in this activity's layout. If it is not there, the toast view is
        // inflated with no parent.
        View inflate = getLayoutInflater().inflate(R.layout.toast_view, findViewById(R.id.toast));
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
    }


    private void LoadBanner() {
        this.AdsFrameLayout = findViewById(R.id.bannerAd);
        AdView second = new AdView(LastActivity.this);
        second.setAdUnitId(getResources().getString(R.string.banner_ads_2));
        second.setAdSize(getAdSize());
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        second.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        AdsFrameLayout.removeAllViews();
        this.AdsFrameLayout.addView(second);
    }


    /**
     * Same pixel-to-dp conversion as the banner helper. On SDK 30 and later it uses the window
     * bounds, and earlier it uses the resource display width.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int serviceVersion = Build.VERSION.SDK_INT;
        float f = 0.0f;
        if (serviceVersion >= 30)
            f = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        else {
            f = displayMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(LastActivity.this, (int) (f / displayMetrics.density));

    }
}
