/*
 * Exercises LastActivity, the single-shayari reader, which gets a string array and a start index.
 * Tests reach it both through a tapped row of ThirdActivity and through an intent built directly.
 * They check paging with a toast at each end, closing when there is nothing to show, copying, and
 * sharing. The reader field holds the activity under test for the shown and click helpers.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LastActivityTest extends AppTest {
    /**
     * Two entries are enough to reach both ends in one step.
     */
    private static final String[] SHAYARI = {"pehli", "doosri"};

    /**
     * Set by read, open or next; shown() and click() assume it is not null.
     */
    private LastActivity reader;

    private LastActivity read(String[] shayari, int position) throws Exception {
        MainActivity main = launch();
        // The extras "shayri" and "position" carry the array and the index to show.
        reader = open(new Intent(main, LastActivity.class).putExtra("shayri", shayari).putExtra("position", position));
        return reader;
    }

    private String shown() {
        return ((TextView) reader.findViewById(R.id.shayri_last_view)).getText().toString();
    }

    private void click(int id) {
        reader.findViewById(id).performClick();
    }

    @Test
    public void tappedShayariIsShownAndNextAndPreviousStopAtTheEnds() throws Exception {
        MainActivity main = launch();
        ThirdActivity third = open(new Intent(main, ThirdActivity.class).putExtra("title", "Dard shayari"));
        // Row 1 is expected to be the last entry of dard, so the first next already hits the end.
        tap(third.findViewById(R.id.second_list), 1);
        reader = next(third);
        String[] dard = reader.getResources().getStringArray(R.array.dard);
        assertEquals(dard[1], shown());
        click(R.id.next);
        // At the end only a toast appears: the previous click below lands on index 0, which proves
        // the text stayed on index 1.
        assertEquals("No More Shayari", ShadowToast.getTextOfLatestToast());
        click(R.id.previous);
        assertEquals(dard[0], shown());
        click(R.id.previous);
        assertEquals("No Previous Shayari", ShadowToast.getTextOfLatestToast());
        // Stepping back past index 0 leaves the text unchanged.
        assertEquals(dard[0], shown());
        click(R.id.next);
        assertEquals(dard[1], shown());

        // The stub AdView takes no room, but it still counts as a child of the frame.
        FrameLayout banner = reader.findViewById(R.id.bannerAd);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void missingOrEmptyArrayClosesTheReader() throws Exception {
        MainActivity main = launch();
        // Both a missing extra (null) and an empty array must give the toast and finish the
        // reader.
        for (String[] shayari : new String[][] {null, {}}) {
            // Resetting makes each pass read its own toast rather than one left from the earlier
            // pass.
            ShadowToast.reset();
            reader = open(new Intent(main, LastActivity.class).putExtra("shayri", shayari));
            assertEquals("No Shayari Found", ShadowToast.getTextOfLatestToast());
            assertTrue(reader.isFinishing());
        }
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() throws Exception {
        read(SHAYARI, 1);
        click(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text being shown, which read put at index 1.
        assertEquals("doosri", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy toast carries a custom layout, so the test identifies it by that view's id.
        assertEquals(R.id.toast, ShadowToast.getLatestToast().getView().getId());
    }

    @Test
    public void shareSendsThePaddedTextWithTheStoreLink() throws Exception {
        read(SHAYARI, 0);
        click(R.id.share);
        Intent send = sent(reader);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(reader.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Expected layout: a newline, the text, three newlines, the label and a newline, then the
        // store link for this package.
        assertEquals("\npehli\n\n\nDownload This Shayari App: \n"
                + "https://play.google.com/store/apps/details?id=com.valtetia.dard_bhari.shayari.bewafa.shayari",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
