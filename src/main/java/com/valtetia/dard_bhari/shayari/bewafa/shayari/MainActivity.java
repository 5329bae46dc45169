/*
 * Runs the home screen: a toolbar with a navigation drawer, buttons to browse categories, rate the
 * app, see more apps or exit, and an exit confirmation dialog. It starts an interstitial load into
 * Admob's static slot as soon as it is created. Store pages and links are opened through
 * ACTION_VIEW intents, with a fallback or a toast when no app can handle them. The back key first
 * closes an open drawer and otherwise asks before exiting.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import admobAds.Admob;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    private Button exit_btn;
    private Button more_btn;
    private NavigationView navigationView;
    private Button rate_btn;
    private Button start_btn;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts loading early so an ad may be ready when Admob is later asked to show one, and
        // the call returns before the load completes.
        Admob.loadInterstitial(this);


        // Must run before the navigation listener and the back callback, since both use the
        // drawerLayout field it assigns.
        setupToolbar();

        this.navigationView = findViewById(R.id.navigation_view);
        this.navigationView.setNavigationItemSelectedListener(this::handleNavigationItemSelected);

        this.start_btn = findViewById(R.id.start);

        this.rate_btn = findViewById(R.id.rate);
        this.more_btn = findViewById(R.id.more);
        this.exit_btn = findViewById(R.id.exits);


        this.start_btn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CotegoryActivity.class));
              }
        });

        this.rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppInPlayStore();
            }
        });

        this.more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openUrl("https://play.google.com/store/apps/developer?id=Sample+Studio");
            }
        });

        this.exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              alertDialog();
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An open drawer takes the back press, and only with the drawer closed does the
                // exit dialog appear.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    return;
                }
                alertDialog();
            }
        });


    }

    private void setupToolbar() {
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout.addDrawerListener(this.actionBarDrawerToggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state after the
        // listener is attached.
        this.actionBarDrawerToggle.syncState();
    }

    private boolean handleNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Closes the drawer for every item before acting on it.
        this.drawerLayout.closeDrawer(GravityCompat.START);

        // Home is this screen, so selecting it only closes the drawer.
        if (id == R.id.side_home) {
            return true;
        }
        // The ids are checked by separate ifs, and since an item has one id only the matching
        // branch runs.
        if (id == R.id.siderate) {
         openAppInPlayStore();
        }
        if (id == R.id.sideshare) {

           shareApp();
        }
        if (id == R.id.sidemore) {
         openUrl("https://play.google.com/store/apps/developer?id=Sample+Studio");
        }
        if (id == R.id.sideprivacy) { openUrl("https://privacy.example/p/policy.html?m=1"); }
        if (id == R.id.side_exit) {
            Toast.makeText(this, "Exit App", Toast.LENGTH_SHORT).show();
            // finishAffinity closes this activity and every activity below it in the task.
            finishAffinity();
        }
        // Returning true marks the item as handled and shows it as selected.
        return true;
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The message ends with a store link built from this app's package name, so it follows the
        // installed package id.
        String app_url = "🌹 उसने दर्द इतना दिया कि सहा ना गया 🌹\n\n🌹 उसकी आदत सी थी इसलिए रहा न गया 🌹\n\n🌹 आज भी रोती हूं उसे दूर देख के 🌹\n\n🌹 लेकिन दर्द देने वाले से यह कहा ना गया 🌹\n\nHi! I am using Dard Bhari Bewafa Shayari App. \uD83D\uDC47\nDownload Here:\nhttps://play.google.com/store/apps/details?id="+ getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, "Dard Bewafa Shayari");
        intent.putExtra(Intent.EXTRA_TEXT, app_url);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    private void openAppInPlayStore() {
        try {
            // The market scheme opens the store app, and if no app handles it the thrown exception
            // switches to the web store URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // A link that no app can handle shows a toast instead of crashing.
            Toast.makeText(this, "Unable to open link", Toast.LENGTH_SHORT).show();
        }
    }

    private void alertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so tapping outside or pressing back does not close it, and one of the
        // three buttons must be chosen.
        builder.setTitle("Exit").setIcon(R.drawable.side_logo).setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes every activity in this task to exit the app.
                finishAffinity();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Opens the rating page, and the dialog also closes because AlertDialog buttons
              // dismiss it by default.
              openAppInPlayStore();
            }
        }).show();
    }

  }
