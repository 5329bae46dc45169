/*
 * Lists a string array the same way Mainadapter does, but each string fills R.id.last_view inside
 * a shayari_view row.
 */
package com.valtetia.dard_bhari.shayari.bewafa.shayari;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One shayari_view row for each shayari of the category.
 */
public class SecondAdapter extends ArrayAdapter<String> {

    public SecondAdapter(Context context, String[] shayari) {
        super(context, R.layout.shayari_view, R.id.last_view, shayari);
    }
}
