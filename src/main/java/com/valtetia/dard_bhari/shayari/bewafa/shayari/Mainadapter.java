/*
 * Shows a string array as list rows through ArrayAdapter's stock binding, with no custom view
 * code.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One cotegory_text row for each category title.
 */
public class Mainadapter extends ArrayAdapter<String> {

    public Mainadapter(Context context, String[] title) {
        // Position i shows title[i]: each element's toString() goes into R.id.textview, with no
        // sorting or filtering.
        super(context, R.layout.cotegory_text, R.id.textview, title);
    }
}
