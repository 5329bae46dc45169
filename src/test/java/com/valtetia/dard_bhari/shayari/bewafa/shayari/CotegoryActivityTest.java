/*
 * Opens the category list through the start button. Checks that it shows the title string array
 * row for row through Mainadapter, and that back finishes the activity.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class CotegoryActivityTest extends AppTest {

    @Test
    public void startListsEveryCategoryAndBackClosesTheList() throws Exception {
        CotegoryActivity categories = categories();
        ListView list = categories.findViewById(R.id.listview);
        String[] titles = categories.getResources().getStringArray(R.array.title);
        assertTrue(list.getAdapter() instanceof Mainadapter);
        // The fixed 17 pins the expected length of R.array.title, and the loop then compares each
        // row's text in order.
        assertEquals(17, list.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        categories.onBackPressed();
        assertTrue(categories.isFinishing());
    }
}
