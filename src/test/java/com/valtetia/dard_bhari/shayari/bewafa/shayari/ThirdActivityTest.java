/*
 * Checks ThirdActivity, which picks a string array by its title extra and lists it through
 * SecondAdapter under a banner. On back it lets a loaded interstitial show before finishing. A
 * title that matches no category, including one that differs only in case, gives an empty list, as
 * does a missing title.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class ThirdActivityTest extends AppTest {

    @Test
    public void categoryListsItsShayariWithABannerAndBackPassesTheInterstitial() throws Exception {
        CotegoryActivity categories = categories();
        // Row 1 of the categories is expected to send the title "Sad shayari".
        tap(categories.findViewById(R.id.listview), 1);
        ThirdActivity third = next(categories);
        assertEquals("Sad shayari", third.getIntent().getStringExtra("title"));

        ListView list = third.findViewById(R.id.second_list);
        String[] sad = third.getResources().getStringArray(R.array.sad);
        assertTrue(list.getAdapter() instanceof SecondAdapter);
        assertEquals(sad.length, list.getCount());
        assertEquals(sad[1], ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        FrameLayout banner = third.findViewById(R.id.bannerAd);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        third.onBackPressed();
        // The activity finishes only after the interstitial is dismissed, which the stub posts to
        // the looper; the idle() below lets that happen.
        assertFalse("the loaded interstitial is shown first", third.isFinishing());
        idle();
        assertTrue(third.isFinishing());
    }

    @Test
    public void unknownOrMissingTitleGivesAnEmptyList() throws Exception {
        MainActivity main = launch();
        for (Intent intent : new Intent[] {
                new Intent(main, ThirdActivity.class).putExtra("title", "sad shayari"),
                new Intent(main, ThirdActivity.class)}) {
            ThirdActivity third = open(intent);
            assertEquals(0, ((ListView) third.findViewById(R.id.second_list)).getCount());
        }
    }
}
